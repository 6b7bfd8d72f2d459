/*
 * Lets the user pick a rectangle or oval crop and a free or fixed aspect ratio over one image
 * file, then saves the cropped result. initView decodes the file through Glide, with caching off,
 * into a CropBitmapTarget. onViewClicked turns each button into a change on cropImageView. Done
 * starts an asynchronous crop whose result reaches onCropComplete, a listener registered in
 * onStart and removed in onStop. Two id arrays, one for ratio icons and one for ratio labels,
 * drive which controls look selected.
 */
package com.image.videophotomaker.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.image.videophotomaker.R;
import com.image.videophotomaker.view.imagecropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.CropBitmapTarget;
import unnamed.LogUtils;
import unnamed.MessageEvent;
import unnamed.PathConstants;

/**
 * Crops the image stored at PathConstants.cropImagePath, writes the result back to that same path,
 * then posts a reload event and closes. A failed save leaves the picture and the screen as they
 * were.
 */
public class CropActivity extends BaseActivity implements CropImageView.OnCropImageCompleteListener {

    /**
     * These view fields are filled by CropActivity_ViewBinding before they are used.
     */
    public ImageView btnOval;
    public ImageView btnRec;

    public CropImageView cropImageView;

    public View viewOval;
    public View viewSquare;
    
    /**
     * Label ids scanned by selectRatioText. Their order differs from ratioIds, which is fine
     * because each array is walked on its own and matched by id, never by index.
     */
    public Integer[] ratioTextIds = new Integer[]{R.id.tvRatioCustom, R.id.tvRatio11, R.id.tvRatio23, R.id.tvRatio32, R.id.tvRatio34, R.id.tvRatio35, R.id.tvRatio43, R.id.tvRatio45, R.id.tvRtio53, R.id.tvRatio54, R.id.tvRatio169, R.id.tvRatio916, R.id.tvRatio1016, R.id.tvRatio1610};
    public Integer[] ratioIds = new Integer[]{R.id.ratioCustom, R.id.ratio_1_1, R.id.ratio_2_3, R.id.ratio_3_2, R.id.ratio_3_4, R.id.ratio_3_5, R.id.ratio_4_3, R.id.ratio_4_5, R.id.ratio_5_3, R.id.ratio_5_4, R.id.ratio_9_16, R.id.ratio_10_16, R.id.ratio_16_9, R.id.ratio_16_10};
    /**
     * Fixed mode is turned on before the ratio is set; for example, setAspectRatio(16, 9) locks
     * the crop window to a 16:9 shape. Every ratio button uses this except Custom, which turns
     * fixed mode off instead.
     */
    public final void setAspectRatio(int i, int i2) {
        this.cropImageView.setFixedAspectRatio(true);
        this.cropImageView.setAspectRatio(i, i2);
    }

    @Override 
    public void onCropComplete(CropImageView cropImageView, CropImageView.CropResult result) {
        Bitmap bitmap;
        // The output replaces the file initView loaded from only once it is fully written, so a
        // failed crop keeps the picture. try-with-resources closes the stream on every path.
        File file = new File(PathConstants.cropImagePath);
        // The temp file sits beside the target with a .tmp suffix, so the rename stays within one
        // directory.
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream fileOutputStream = new FileOutputStream(temp)) {
            // The shape is read from the view when the result arrives, not when Done was tapped.
            if (this.cropImageView.getCropShape() == CropImageView.CropShape.RECTANGLE) {
                bitmap = result.getBitmap();
            } else {
                bitmap = BitmapUtils.toOvalBitmap(result.getBitmap());
            }
            // Quality 100 has no effect for PNG, which is lossless. A false return from either
            // compress or renameTo becomes an IOException, so both failures take the same logged
            // return path and the activity stays open.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream) || !temp.renameTo(file)) {
                throw new IOException("Crop not saved to " + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
            LogUtils.e(e2.getMessage());
            return;
        }
        // Reached only after the rename succeeds. The event name is the contract with whichever
        // subscriber reloads the picture.
        EventBus.getDefault().post(new MessageEvent("RELOAD_PHOTO_CROP", null));
        finish();
    }

    // Tints the chosen ratio icon white and all others black.
    public void highlightRatioButton(int i) {
        // Walks every icon id. In the match branch, i equals ratioIds[i2]. An id not in the array
        // leaves every icon black.
        int i2 = 0;
        while (true) {
            Integer[] numArr = this.ratioIds;
            if (i2 < numArr.length) {
                if (i == numArr[i2].intValue()) {
                    ((ImageView) findViewById(i)).setColorFilter(getResources().getColor(android.R.color.white));
                } else {
                    ((ImageView) findViewById(this.ratioIds[i2])).setColorFilter(getResources().getColor(R.color.textview_black));
                }
                i2++;
            } else {
                return;
            }
        }
    }

    @Override 
    public void initView(Bundle bundle) {
        // This starting state matches a rectangle crop with a free ratio. setCropShape is not
        // called here, so the view keeps whatever shape it starts with.
        this.btnRec.setSelected(true);
        highlightRatioButton(R.id.ratioCustom);
        selectRatioText(R.id.tvRatioCustom);
        // Both disk and memory caches are bypassed, so after a crop overwrites the same path,
        // reopening decodes the new bytes instead of a cached copy.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        requestBuilder.load(new File(PathConstants.cropImagePath));
        // override(1000, 1000) asks Glide for a bitmap sized to that box instead of full
        // resolution. The result is delivered to CropBitmapTarget.
        requestBuilder.apply(new RequestOptions().override(1000, 1000)).into(new CropBitmapTarget(this));
    }

    @Override 
    public int getLayoutId() {
        return R.layout.activity_crop;
    }

    
    /**
     * Same scan as highlightRatioButton, but it toggles the selected state of the ratio labels.
     * Exactly one label ends up selected when i is in ratioTextIds, and none otherwise.
     */
    public void selectRatioText(int i) {
        int i2 = 0;
        while (true) {
            Integer[] numArr = this.ratioTextIds;
            if (i2 < numArr.length) {
                if (i == numArr[i2].intValue()) {
                    findViewById(i).setSelected(true);
                } else {
                    findViewById(this.ratioTextIds[i2]).setSelected(false);
                }
                i2++;
            } else {
                return;
            }
        }
    }

    @Override 
    public void onStart() {
        super.onStart();
        // Paired with onStop, which clears both listeners, so each return to the foreground sets
        // the crop listener again.
        this.cropImageView.setOnCropImageCompleteListener(this);
    }

    @Override 
    public void onStop() {
        super.onStop();
        this.cropImageView.setOnSetImageUriCompleteListener(null);
        this.cropImageView.setOnCropImageCompleteListener(null);
    }

    public void onViewClicked(View view) {
        // Ids not listed fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                return;
            case R.id.btnDone:
                // Nothing is saved here; the result arrives later in onCropComplete.
                this.cropImageView.getCroppedImageAsync();
                return;
            case R.id.btnOval:
                // Oval and Rec keep the two toggle buttons and the two indicator views mutually
                // exclusive: one selected and visible, the other not.
                this.cropImageView.setCropShape(CropImageView.CropShape.OVAL);
                this.btnOval.setSelected(true);
                this.btnRec.setSelected(false);
                this.viewOval.setVisibility(View.VISIBLE);
                this.viewSquare.setVisibility(View.INVISIBLE);
                return;
            case R.id.btnRec:
                this.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                this.btnRec.setSelected(true);
                this.btnOval.setSelected(false);
                this.viewSquare.setVisibility(View.VISIBLE);
                this.viewOval.setVisibility(View.INVISIBLE);
                return;
            case R.id.ratioCustom:
                // Only Custom unlocks the ratio.
                this.cropImageView.setFixedAspectRatio(false);
                highlightRatioButton(R.id.ratioCustom);
                selectRatioText(R.id.tvRatioCustom);
                return;
            case R.id.ratio_10_16:
                // Each ratio case sets the ratio, then highlights its icon and its label. The icon
                // id and label id must belong to the same ratio, or the two highlights disagree.
                setAspectRatio(10, 16);
                highlightRatioButton(R.id.ratio_10_16);
                selectRatioText(R.id.tvRatio1016);
                return;
            case R.id.ratio_16_10:
                setAspectRatio(16, 10);
                highlightRatioButton(R.id.ratio_16_10);
                selectRatioText(R.id.tvRatio1610);
                return;
            case R.id.ratio_16_9:
                setAspectRatio(16, 9);
                highlightRatioButton(R.id.ratio_16_9);
                selectRatioText(R.id.tvRatio169);
                return;
            case R.id.ratio_1_1:
                setAspectRatio(1, 1);
                highlightRatioButton(R.id.ratio_1_1);
                selectRatioText(R.id.tvRatio11);
                return;
            case R.id.ratio_2_3:
                setAspectRatio(2, 3);
                highlightRatioButton(R.id.ratio_2_3);
                selectRatioText(R.id.tvRatio23);
                return;
            case R.id.ratio_3_2:
                setAspectRatio(3, 2);
                highlightRatioButton(R.id.ratio_3_2);
                selectRatioText(R.id.tvRatio32);
                return;
            case R.id.ratio_3_4:
                setAspectRatio(3, 4);
                highlightRatioButton(R.id.ratio_3_4);
                selectRatioText(R.id.tvRatio34);
                return;
            case R.id.ratio_3_5:
                setAspectRatio(3, 5);
                highlightRatioButton(R.id.ratio_3_5);
                selectRatioText(R.id.tvRatio35);
                return;
            case R.id.ratio_4_3:
                setAspectRatio(4, 3);
                highlightRatioButton(R.id.ratio_4_3);
                selectRatioText(R.id.tvRatio43);
                return;
            case R.id.ratio_4_5:
                setAspectRatio(4, 5);
                highlightRatioButton(R.id.ratio_4_5);
                selectRatioText(R.id.tvRatio45);
                return;
            case R.id.ratio_5_3:
                setAspectRatio(5, 3);
                highlightRatioButton(R.id.ratio_5_3);
                selectRatioText(R.id.tvRtio53);
                return;
            case R.id.ratio_5_4:
                setAspectRatio(5, 4);
                highlightRatioButton(R.id.ratio_5_4);
                selectRatioText(R.id.tvRatio54);
                return;
            case R.id.ratio_9_16:
                setAspectRatio(9, 16);
                highlightRatioButton(R.id.ratio_9_16);
                selectRatioText(R.id.tvRatio916);
                return;
            default:
                return;
        }
    }
}
