// Stand-in for the SVGA animation player's parser (com.scorenet.sncomponent.svgalib), which no
// registry serves: it reads the named asset and hands its bytes on; it decodes no animation.
package com.scorenet.sncomponent.svgalib;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class SVGAParser {

    public static final Companion Companion = new Companion();

    private Context context;

    public void init(Context context) {
        this.context = context;
    }

    /** Calls onComplete with the asset's content, or onError when it cannot be read. */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            callback.onComplete(new SVGAVideoEntity(out.toByteArray()));
        } catch (Exception e) {
            callback.onError();
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static class Companion {
        private static final SVGAParser SHARED = new SVGAParser();

        public SVGAParser shareParser() {
            return SHARED;
        }
    }
}
