package unnamed;

import android.content.Context;

/**
 * Stand-in for the image loader (Glide, under obfuscated names Fo, No, Zp, ut) that
 * CropActivity.initView calls; its AAR needs AndroidX artifacts that are not served. a(target) of
 * the request, a No, decodes the file at once, scaled down to fit the override size.
 */
public class Fo {
    public static Fo a(Context context) {
        return new Fo();
    }

    public No b() {
        return new No();
    }
}
