// Stand-in for SVGAPlayer's SVGAParser (not served): fetches and decodes SVGA 1.x (zip + JSON spec) and 2.x (zlib + protobuf) movies; anything it can't fetch or decode is reported through onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "SVGAParser");
        t.setDaemon(true);
        return t;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored in this stub, which also has no decodeFromAssets. SVGAParser uses the
     * context to read assets.
     */
    public SVGAParser(Context context) {
    }

    /** Result of a parse, given on the main thread. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity = null;
            try {
                // SVGAPlayer downloads from any address. Here a URL that isFetchable refuses is
                // never requested, and the callback gets onError.
                if (isFetchable(url.toString())) {
                    entity = decode(fetch(url));
                }
            } catch (Exception ignored) {
                entity = null;
            }
            final SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        });
    }

    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    /** Local files and this machine's loopback server are the only places fetched from. */
    static boolean isFetchable(String url) {
        try {
            URL u = new URL(url);
            String protocol = u.getProtocol();
            if ("file".equals(protocol)) {
                return true;
            }
            if (!"http".equals(protocol) && !"https".equals(protocol)) {
                return false;
            }
            String host = u.getHost();
            return "localhost".equalsIgnoreCase(host) || host.startsWith("127.")
                    || "::1".equals(host) || "[::1]".equals(host);
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] fetch(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (connection instanceof HttpURLConnection
                && ((HttpURLConnection) connection).getResponseCode() / 100 != 2) {
            throw new IOException("HTTP " + ((HttpURLConnection) connection).getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity decode(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            return decodeZip(data);
        }
        return decodeMovieEntity(inflate(data), null);
    }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                throw new IOException("truncated or not zlib data");
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    // SVGA 1.x: a zip holding movie.spec (JSON) or movie.binary (protobuf) and the images as <name>.png.
    private static SVGAVideoEntity decodeZip(byte[] data) throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                if (entry.isDirectory() || name.contains("..")) {
                    continue;
                }
                int slash = name.lastIndexOf('/');
                files.put(slash >= 0 ? name.substring(slash + 1) : name, readAll(zip));
            }
        }
        if (files.containsKey("movie.binary")) {
            return decodeMovieEntity(files.get("movie.binary"), files);
        }
        byte[] spec = files.get("movie.spec");
        if (spec == null) {
            throw new IOException("no movie.spec in the archive");
        }
        return decodeSpec(new JSONObject(new String(spec, StandardCharsets.UTF_8)), files);
    }

    private static SVGAVideoEntity decodeSpec(JSONObject spec, Map<String, byte[]> files) throws Exception {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        JSONObject movie = spec.getJSONObject("movie");
        JSONObject viewBox = movie.getJSONObject("viewBox");
        entity.viewBoxWidth = (float) viewBox.optDouble("width", 0);
        entity.viewBoxHeight = (float) viewBox.optDouble("height", 0);
        entity.fps = movie.optInt("fps", 20);
        entity.frames = movie.optInt("frames", 0);
        JSONObject images = spec.optJSONObject("images");
        if (images != null) {
            Iterator<String> keys = images.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String file = images.optString(key);
                byte[] bytes = files.get(file + ".png");
                if (bytes == null) {
                    bytes = files.get(file);
                }
                putImage(entity, key, bytes);
            }
        }
        JSONArray sprites = spec.optJSONArray("sprites");
        for (int i = 0; sprites != null && i < sprites.length(); i++) {
            JSONObject s = sprites.getJSONObject(i);
            SVGAVideoEntity.Sprite sprite = new SVGAVideoEntity.Sprite();
            sprite.imageKey = s.optString("imageKey", null);
            JSONArray frames = s.optJSONArray("frames");
            for (int f = 0; frames != null && f < frames.length(); f++) {
                JSONObject fr = frames.getJSONObject(f);
                SVGAVideoEntity.Frame frame = new SVGAVideoEntity.Frame();
                frame.alpha = (float) fr.optDouble("alpha", 0);
                JSONObject layout = fr.optJSONObject("layout");
                if (layout != null) {
                    float x = (float) layout.optDouble("x", 0);
                    float y = (float) layout.optDouble("y", 0);
                    frame.layout.set(x, y, x + (float) layout.optDouble("width", 0),
                            y + (float) layout.optDouble("height", 0));
                }
                // Only alpha, layout and transform are read from a 1.x frame. Its shapes and
                // clipPath entries, which SVGAPlayer draws, are dropped.
                JSONObject t = fr.optJSONObject("transform");
                if (t != null) {
                    setTransform(frame, (float) t.optDouble("a", 1), (float) t.optDouble("b", 0),
                            (float) t.optDouble("c", 0), (float) t.optDouble("d", 1),
                            (float) t.optDouble("tx", 0), (float) t.optDouble("ty", 0));
                }
                sprite.frames.add(frame);
            }
            entity.sprites.add(sprite);
        }
        return check(entity);
    }

    private static void setTransform(SVGAVideoEntity.Frame frame, float a, float b, float c, float d, float tx, float ty) {
        // x' = a*x + c*y + tx, y' = b*x + d*y + ty
        frame.transform.setValues(new float[]{a, c, tx, b, d, ty, 0f, 0f, 1f});
    }

    private static void putImage(SVGAVideoEntity entity, String key, byte[] bytes) {
        if (key == null || bytes == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            entity.images.put(key, bitmap);
        }
    }

    private static SVGAVideoEntity check(SVGAVideoEntity entity) throws IOException {
        if (entity.frames <= 0 || entity.fps <= 0 || entity.viewBoxWidth <= 0 || entity.viewBoxHeight <= 0) {
            throw new IOException("not an SVGA movie");
        }
        return entity;
    }

    // SVGA 2.x MovieEntity: 2 params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames},
    // 3 images (map string -> bytes), 4 sprites {1 imageKey, 2 frames {1 alpha, 2 layout {x, y, width, height},
    // 3 transform {a, b, c, d, tx, ty}}}.
    private static SVGAVideoEntity decodeMovieEntity(byte[] data, Map<String, byte[]> files) throws Exception {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        Proto movie = new Proto(data, 0, data.length);
        while (movie.more()) {
            int tag = movie.tag();
            int field = tag >>> 3;
            // Top-level fields other than 2, 3 and 4 are skipped, including field 5, the movie's
            // audios, so this stub plays no sound where SVGAPlayer would.
            if (field == 2 && (tag & 7) == 2) {
                Proto params = movie.message();
                while (params.more()) {
                    int t = params.tag();
                    switch (t >>> 3) {
                        case 1: entity.viewBoxWidth = params.float32(t); break;
                        case 2: entity.viewBoxHeight = params.float32(t); break;
                        case 3: entity.fps = (int) params.varint(); break;
                        case 4: entity.frames = (int) params.varint(); break;
                        default: params.skip(t);
                    }
                }
            } else if (field == 3 && (tag & 7) == 2) {
                Proto pair = movie.message();
                String key = null;
                byte[] value = null;
                while (pair.more()) {
                    int t = pair.tag();
                    if ((t >>> 3) == 1 && (t & 7) == 2) {
                        key = pair.string();
                    } else if ((t >>> 3) == 2 && (t & 7) == 2) {
                        value = pair.bytes();
                    } else {
                        pair.skip(t);
                    }
                }
                if (value != null && files != null && value.length < 256) {
                    // In 1.x archives holding movie.binary an image value can name the file instead.
                    byte[] file = files.get(new String(value, StandardCharsets.UTF_8) + ".png");
                    if (file != null) {
                        value = file;
                    }
                }
                putImage(entity, key, value);
            } else if (field == 4 && (tag & 7) == 2) {
                entity.sprites.add(readSprite(movie.message()));
            } else {
                movie.skip(tag);
            }
        }
        return check(entity);
    }

    private static SVGAVideoEntity.Sprite readSprite(Proto p) throws IOException {
        SVGAVideoEntity.Sprite sprite = new SVGAVideoEntity.Sprite();
        while (p.more()) {
            int t = p.tag();
            // Field 3 of a sprite, its matteKey, falls to the skip below, so masks are not applied
            // the way SVGAPlayer applies them.
            if ((t >>> 3) == 1 && (t & 7) == 2) {
                sprite.imageKey = p.string();
            } else if ((t >>> 3) == 2 && (t & 7) == 2) {
                Proto f = p.message();
                SVGAVideoEntity.Frame frame = new SVGAVideoEntity.Frame();
                while (f.more()) {
                    int ft = f.tag();
                    switch (ft >>> 3) {
                        case 1:
                            frame.alpha = f.float32(ft);
                            break;
                        case 2: {
                            Proto l = f.message();
                            float[] v = new float[4];
                            while (l.more()) {
                                int lt = l.tag();
                                int i = (lt >>> 3) - 1;
                                if (i >= 0 && i < 4) {
                                    v[i] = l.float32(lt);
                                } else {
                                    l.skip(lt);
                                }
                            }
                            frame.layout.set(v[0], v[1], v[0] + v[2], v[1] + v[3]);
                            break;
                        }
                        case 3: {
                            Proto m = f.message();
                            float[] v = new float[6];
                            while (m.more()) {
                                int mt = m.tag();
                                int i = (mt >>> 3) - 1;
                                if (i >= 0 && i < 6) {
                                    v[i] = m.float32(mt);
                                } else {
                                    m.skip(mt);
                                }
                            }
                            setTransform(frame, v[0], v[1], v[2], v[3], v[4], v[5]);
                            break;
                        }
                        // Frame fields 4 (clipPath) and 5 (shapes) end up here and are skipped, so
                        // unlike SVGAPlayer, 2.x clipping and vector shapes are not drawn.
                        default:
                            f.skip(ft);
                    }
                }
                sprite.frames.add(frame);
            } else {
                p.skip(t);
            }
        }
        return sprite;
    }

    /** A reader over one protobuf message. */
    private static final class Proto {
        private final byte[] buf;
        private int pos;
        private final int end;

        Proto(byte[] buf, int start, int end) {
            this.buf = buf;
            this.pos = start;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        int tag() throws IOException {
            return (int) varint();
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte b = buf[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        float float32(int tag) throws IOException {
            if ((tag & 7) != 5) {
                skip(tag);
                return 0f;
            }
            if (pos + 4 > end) {
                throw new IOException("truncated fixed32");
            }
            int bits = (buf[pos] & 0xff) | (buf[pos + 1] & 0xff) << 8 | (buf[pos + 2] & 0xff) << 16
                    | (buf[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        private int length() throws IOException {
            long len = varint();
            if (len < 0 || pos + len > end) {
                throw new IOException("bad length");
            }
            return (int) len;
        }

        Proto message() throws IOException {
            int len = length();
            Proto p = new Proto(buf, pos, pos + len);
            pos += len;
            return p;
        }

        byte[] bytes() throws IOException {
            int len = length();
            byte[] out = new byte[len];
            System.arraycopy(buf, pos, out, 0, len);
            pos += len;
            return out;
        }

        String string() throws IOException {
            return new String(bytes(), StandardCharsets.UTF_8);
        }

        void skip(int tag) throws IOException {
            switch (tag & 7) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: {
                    int len = length();
                    pos += len;
                    break;
                }
                case 5: pos += 4; break;
                default: throw new IOException("unsupported wire type " + (tag & 7));
            }
            if (pos > end) {
                throw new IOException("truncated field");
            }
        }
    }
}
