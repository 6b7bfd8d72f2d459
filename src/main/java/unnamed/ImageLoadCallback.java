package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.image.videophotomaker.MyApplication;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Gives the CGE renderer the images its filters name, from the app's assets.
 */
public class ImageLoadCallback implements CGENativeLibrary.LoadImageCallback {
    public final MyApplication application;

    public ImageLoadCallback(MyApplication application) {
        this.application = application;
    }

    /**
     * The asset called name, decoded; null when there is none.
     */
    @Override
    public Bitmap loadImage(String name, Object arg) {
        try (InputStream inputStream = this.application.getAssets().open(name)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void loadImageOK(Bitmap bitmap, Object arg) {
        bitmap.recycle();
    }
}
