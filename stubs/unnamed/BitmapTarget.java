package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the image loader's target type; see Fo.
 */
public abstract class BitmapTarget {
    public abstract void onResourceReady(Bitmap bitmap);
}
