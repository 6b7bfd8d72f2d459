/*
 * A Glide target that passes each loaded bitmap to the activity's cropImageView, whose
 * setImageBitmap resets the crop frame to fit the new picture.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.image.videophotomaker.activity.CropActivity;

/**
 * Shows the picture that CropActivity.initView loads in its cropImageView.
 */
public class CropBitmapTarget extends CustomTarget<Bitmap> {
    public final CropActivity activity;

    public CropBitmapTarget(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.cropImageView.setImageBitmap(bitmap);
    }

    /**
     * Clearing the load leaves the view showing the bitmap it already has.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
