package unnamed;

import android.graphics.Bitmap;

import com.image.videophotomaker.activity.CropActivity;

/**
 * Shows the picture that CropActivity.initView loads in its cropImageView.
 */
public class CropBitmapTarget extends BitmapTarget {
    public final CropActivity activity;

    public CropBitmapTarget(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap) {
        this.activity.cropImageView.setImageBitmap(bitmap);
    }
}
