#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs' classes onto the class paths, builds the
# resources with aapt (app R, a small R per library package, the .ap_ Robolectric loads), and links
# the sources that build/left-out.txt does not name into target/app-src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
LEFT_OUT=${2:-build/left-out.txt}
mkdir -p $T/aar-classes/main $T/aar-classes/test $T/aar $T/generated-sources/r $T/res-gen
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

unpack() { # aar-dir class-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$T/aar/$name
    [ "$2" = $T/aar-classes/test ] && [ -e $T/aars/main/$name.aar ] && continue
    if [ ! -f "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      case $name in refresh-layout-kernel-*|jiecaovideoplayer-*|arouter-api-*) # built against the support library
        java -cp "$T/tools/*" build/Jetify.java "$dir/classes.jar" "$dir/classes-x.jar"
        mv "$dir/classes-x.jar" "$dir/classes.jar";; esac
      [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
      for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2"; done
      touch "$dir/.unpacked"
    fi
  done
}
unpack $T/aars/main $T/aar-classes/main
unpack $T/aars/test $T/aar-classes/test
# the class directories start from the AARs' classes alone, so no class of an earlier build lingers
rm -rf $T/classes $T/test-classes
cp -a $T/aar-classes/main $T/classes
cp -a $T/aar-classes/test $T/test-classes

python3 build/resources.py "$FRAMEWORK" "$T"

# sources: every file of src/main/java that build/left-out.txt does not name
rm -rf $T/app-src; mkdir -p $T/app-src
T=$T LEFT_OUT=$LEFT_OUT python3 - <<'PY'
import os
root='src/main/java'; out=os.environ['T']+'/app-src'
left=set(l.strip() for l in open(os.environ['LEFT_OUT']) if l.strip() and not l.startswith('#'))
n=0
for d,_,fs in os.walk(root):
    for f in fs:
        rel=os.path.relpath(os.path.join(d,f),root)
        if rel in left or not f.endswith(('.java','.kt')): continue
        dst=os.path.join(out,rel); os.makedirs(os.path.dirname(dst),exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(d,f)),dst); n+=1
print(f'prepare: {n} source files in the build, {len(left)} left out')
PY
