"""Builds the resources: copies each AAR's res/ with the rewrites aapt 1 needs, runs aapt once for
the app package, then writes a small R class for each library package (names from the library's
R.txt, values from the app's) and the test config that Robolectric reads."""
import os, re, shutil, subprocess, sys, glob
framework = sys.argv[1]
T = sys.argv[2] if len(sys.argv) > 2 else 'target'
aar_res = []
for d in sorted(glob.glob(f'{T}/aar/*')):
    res = os.path.join(d, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    fixed = os.path.join(d, 'res-fixed')
    if not os.path.isdir(fixed):
        shutil.copytree(res, fixed)
        for path in glob.glob(f'{fixed}/**/*.xml', recursive=True):
            text = open(path, encoding='utf-8').read()
            new = text
            if '/values' not in path:
                new = re.sub(r'"@id/', '"@+id/', new)
            else:
                new = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', new)
                new = re.sub(r'<id name=("[^"]*")>\s*</id>', r'<item type="id" name=\1/>', new)
                new = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r'<attr \1', new)
                new = re.sub(r'<dimen name=("[^"]*")>([-0-9.]+%p?)</dimen>',
                             r'<item type="dimen" format="fraction" name=\1>\2</item>', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
    aar_res.append(d)

gen = f'{T}/res-gen'
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
       '-S', 'src/main/res']
for d in aar_res:
    cmd += ['-S', os.path.join(d, 'res-fixed')]
if os.path.isdir('src/main/assets'):
    cmd += ['-A', 'src/main/assets']
cmd += ['-I', framework, '-J', gen, '--output-text-symbols', gen, '-F', f'{T}/app.ap_']
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stderr)
    sys.exit('aapt failed')

out = f'{T}/generated-sources/r'
shutil.rmtree(out, ignore_errors=True)
app_r = glob.glob(f'{gen}/**/R.java', recursive=True)[0]
dst = os.path.join(out, 'com/dorberix/live/show/R.java')
os.makedirs(os.path.dirname(dst))
shutil.copy(app_r, dst)

# the app's symbols: (type, name) -> (javatype, value)
values = {}
for line in open(f'{gen}/R.txt'):
    jt, typ, name, val = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (jt, val)

own = {'com.dorberix.live.show', 'com.hn.common', 'com.dl.module.im', 'com.dl.show'}
done = set()
for d in aar_res:
    man = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
    pkg = re.search(r'package="([^"]+)"', man).group(1)
    rtxt = os.path.join(d, 'R.txt')
    if pkg in own or pkg in done or not os.path.exists(rtxt):
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4:
            continue
        jt, typ, name, _ = parts
        if (typ, name) in values:
            types.setdefault(typ, []).append((values[(typ, name)][0], name, values[(typ, name)][1]))
    src = [f'package {pkg};\n\npublic final class R {{']
    for typ, rows in sorted(types.items()):
        src.append(f'  public static final class {typ} {{')
        for jt, name, val in rows:
            src.append(f'    public static {jt} {name} = {val};')
        src.append('  }')
    src.append('}\n')
    path = os.path.join(out, pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(src))

cfg = f'{T}/test-classes/com/android/tools'
os.makedirs(cfg, exist_ok=True)
with open(f'{cfg}/test_config.properties', 'w') as f:
    f.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n')
    f.write(f'android_resource_apk={os.path.abspath(T + "/app.ap_")}\n')
    f.write('android_custom_package=com.dorberix.live.show\n')
print(f'resources: app R and {len(done)} library R classes')
