package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Stand-in for the image loader's bitmap request; see Fo. It keeps no cache: the caching choices
 * only return the request.
 */
public class No {
    public File file;
    public ut options;

    public No a(Zp diskCacheStrategy) {
        return this;
    }

    public No a(boolean skipMemoryCache) {
        return this;
    }

    public No a(File file) {
        this.file = file;
        return this;
    }

    public No a(ut options) {
        this.options = options;
        return this;
    }

    public void a(BitmapTarget target) {
        Bitmap bitmap = BitmapFactory.decodeFile(this.file.getPath());
        if (bitmap == null) {
            return;
        }
        float scale = Math.min(1f, Math.min(this.options.width / (float) bitmap.getWidth(), this.options.height / (float) bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        target.onResourceReady(bitmap);
    }
}
