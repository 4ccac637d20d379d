// Stand-in for SVGAPlayer-Android's SVGAParser (not served). It downloads an SVGA file and parses
// its movie header: a zlib-deflated protobuf MovieEntity (SVGA 2.x) or a zip holding
// movie.binary (protobuf) or movie.spec (JSON, SVGA 1.x). The result or the error is reported on
// the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored in this stub, whereas SVGAPlayer-Android's parser keeps it.
     */
    public SVGAParser(Context context) {
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        executor.execute(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = url.openStream()) {
                entity = parse(readAll(in));
            } catch (Exception e) {
                e.printStackTrace();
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

    static SVGAVideoEntity parse(byte[] data) throws IOException {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                    if (e.getName().endsWith("movie.binary")) {
                        return parseMovieEntity(readAll(zip));
                    }
                    if (e.getName().endsWith("movie.spec")) {
                        return parseSpec(new String(readAll(zip), StandardCharsets.UTF_8));
                    }
                }
            }
            throw new IOException("zip holds no movie.binary or movie.spec");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated SVGA data");
                }
                out.write(buf, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException("not an SVGA file", e);
        } finally {
            inflater.end();
        }
        return parseMovieEntity(out.toByteArray());
    }

    private static SVGAVideoEntity parseSpec(String json) throws IOException {
        try {
            JSONObject spec = new JSONObject(json);
            JSONObject movie = spec.getJSONObject("movie");
            JSONObject viewBox = movie.getJSONObject("viewBox");
            Set<String> keys = new HashSet<>();
            JSONObject images = spec.optJSONObject("images");
            if (images != null) {
                for (Iterator<String> it = images.keys(); it.hasNext(); ) {
                    keys.add(it.next());
                }
            }
            return new SVGAVideoEntity(viewBox.getDouble("width"), viewBox.getDouble("height"),
                    movie.getInt("fps"), movie.getInt("frames"), keys);
        } catch (org.json.JSONException e) {
            throw new IOException("bad movie.spec", e);
        }
    }

    /** MovieEntity: 1 version, 2 params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}, 3 images map. */
    private static SVGAVideoEntity parseMovieEntity(byte[] data) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        float width = 0, height = 0;
        int fps = 0, frames = 0;
        boolean hasParams = false;
        Set<String> keys = new HashSet<>();
        while (in.hasRemaining()) {
            long tag = readVarint(in);
            int field = (int) (tag >>> 3);
            // Only params (field 2) and images (field 3) are read here; every other field, sprites
            // included, is skipped, so unlike SVGAPlayer-Android's parser this entity holds no
            // sprites or frames to draw.
            if (field == 2 && (tag & 7) == 2) {
                ByteBuffer params = slice(in);
                hasParams = true;
                while (params.hasRemaining()) {
                    long t = readVarint(params);
                    int f = (int) (t >>> 3);
                    if ((t & 7) == 5 && (f == 1 || f == 2)) {
                        float v = params.getFloat();
                        if (f == 1) width = v; else height = v;
                    } else if ((t & 7) == 0 && (f == 3 || f == 4)) {
                        int v = (int) readVarint(params);
                        if (f == 3) fps = v; else frames = v;
                    } else {
                        skip(params, (int) (t & 7));
                    }
                }
            } else if (field == 3 && (tag & 7) == 2) {
                ByteBuffer entry = slice(in);
                while (entry.hasRemaining()) {
                    long t = readVarint(entry);
                    // Each images entry keeps only its key and skips its image bytes, whereas
                    // SVGAPlayer-Android's parser decodes those bytes into bitmaps.
                    if ((t >>> 3) == 1 && (t & 7) == 2) {
                        ByteBuffer key = slice(entry);
                        keys.add(new String(key.array(), key.arrayOffset() + key.position(), key.remaining(), StandardCharsets.UTF_8));
                    } else {
                        skip(entry, (int) (t & 7));
                    }
                }
            } else {
                skip(in, (int) (tag & 7));
            }
        }
        if (!hasParams) {
            throw new IOException("SVGA movie has no params");
        }
        return new SVGAVideoEntity(width, height, fps, frames, keys);
    }

    private static long readVarint(ByteBuffer in) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (!in.hasRemaining()) {
                throw new IOException("truncated varint");
            }
            byte b = in.get();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("malformed varint");
    }

    private static ByteBuffer slice(ByteBuffer in) throws IOException {
        int length = (int) readVarint(in);
        if (length < 0 || length > in.remaining()) {
            throw new IOException("truncated field");
        }
        ByteBuffer part = ByteBuffer.wrap(in.array(), in.arrayOffset() + in.position(), length).slice().order(ByteOrder.LITTLE_ENDIAN);
        in.position(in.position() + length);
        return part;
    }

    private static void skip(ByteBuffer in, int wireType) throws IOException {
        switch (wireType) {
            case 0: readVarint(in); break;
            case 1: in.position(in.position() + 8); break;
            case 2: slice(in); break;
            case 5: in.position(in.position() + 4); break;
            default: throw new IOException("unknown wire type " + wireType);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
