package com.image.videophotomaker.view.imagecropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted inside the view with a crop frame over it, which the user moves by
 * dragging inside it and resizes by dragging a corner. The frame is kept in the picture's pixels.
 */
public class CropImageView extends View {
    private static final int DRAG_NONE = 0, DRAG_MOVE = 1, DRAG_CORNER = 2;
    // The smallest side a corner drag leaves, in picture pixels, and a corner's reach in dp.
    private static final float MIN_FRAME_SIZE = 16f, CORNER_TOUCH_DP = 24f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private Bitmap bitmap;
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1, aspectRatioY = 1;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private int dragMode = DRAG_NONE;
    private boolean dragLeft, dragTop;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        this.outlinePaint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetFrame();
    }

    public CropShape getCropShape() {
        return this.cropShape;
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    /**
     * Fixing the ratio sets the frame afresh; freeing it leaves the frame where it is.
     */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        if (fixedAspectRatio) {
            resetFrame();
        }
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        if (this.fixedAspectRatio) {
            resetFrame();
        }
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        this.onSetImageUriCompleteListener = listener;
    }

    /**
     * Cuts the frame out of the picture on a background thread, then hands the result to the
     * listener set when it arrives on the main thread. Without a picture the result's bitmap is
     * null.
     */
    public void getCroppedImageAsync() {
        final Bitmap source = this.bitmap;
        final Rect rect = new Rect();
        this.frame.round(rect);
        new Thread(() -> {
            Bitmap cropped = source == null ? null : Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
            new Handler(Looper.getMainLooper()).post(() -> {
                if (this.onCropImageCompleteListener != null) {
                    this.onCropImageCompleteListener.onCropComplete(this, new CropResult(cropped));
                }
            });
        }).start();
    }

    /**
     * The whole picture while the ratio is free, else the largest centred frame of the ratio.
     */
    private void resetFrame() {
        if (this.bitmap != null) {
            float width = this.bitmap.getWidth(), height = this.bitmap.getHeight();
            if (this.fixedAspectRatio) {
                float frameWidth = Math.min(width, height * this.aspectRatioX / this.aspectRatioY);
                float frameHeight = frameWidth * this.aspectRatioY / this.aspectRatioX;
                this.frame.set((width - frameWidth) / 2, (height - frameHeight) / 2, (width + frameWidth) / 2, (height + frameHeight) / 2);
            } else {
                this.frame.set(0, 0, width, height);
            }
        }
        invalidate();
    }

    /**
     * Maps the picture's pixels to the view, fitted inside it with the aspect kept.
     */
    private Matrix imageMatrix() {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bitmap == null) {
            return;
        }
        Matrix matrix = imageMatrix();
        RectF shown = new RectF(this.frame);
        matrix.mapRect(shown);
        canvas.drawBitmap(this.bitmap, matrix, this.bitmapPaint);
        // Dims all outside the frame.
        canvas.save();
        canvas.clipOutRect(shown);
        canvas.drawColor(0x99000000);
        canvas.restore();
        if (this.cropShape == CropShape.OVAL) {
            canvas.drawOval(shown, this.outlinePaint);
        } else {
            canvas.drawRect(shown, this.outlinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.bitmap == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        imageMatrix().invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        float x = point[0], y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = inverse.mapRadius(CORNER_TOUCH_DP * getResources().getDisplayMetrics().density);
                this.dragLeft = Math.abs(x - this.frame.left) < Math.abs(x - this.frame.right);
                this.dragTop = Math.abs(y - this.frame.top) < Math.abs(y - this.frame.bottom);
                if (Math.abs(x - (this.dragLeft ? this.frame.left : this.frame.right)) <= reach && Math.abs(y - (this.dragTop ? this.frame.top : this.frame.bottom)) <= reach) {
                    this.dragMode = DRAG_CORNER;
                } else {
                    this.dragMode = this.frame.contains(x, y) ? DRAG_MOVE : DRAG_NONE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.dragMode == DRAG_MOVE) {
                    // The frame moves with the finger but no further than the picture's edges.
                    float dx = Math.max(-this.frame.left, Math.min(x - this.lastX, this.bitmap.getWidth() - this.frame.right));
                    float dy = Math.max(-this.frame.top, Math.min(y - this.lastY, this.bitmap.getHeight() - this.frame.bottom));
                    this.frame.offset(dx, dy);
                } else if (this.dragMode == DRAG_CORNER) {
                    resizeFrame(x, y);
                }
                invalidate();
                break;
        }
        this.lastX = x;
        this.lastY = y;
        return true;
    }

    /**
     * Moves the dragged corner to (x, y) while the opposite corner stays, within the picture and
     * keeping the ratio while it is fixed.
     */
    private void resizeFrame(float x, float y) {
        float anchorX = this.dragLeft ? this.frame.right : this.frame.left;
        float anchorY = this.dragTop ? this.frame.bottom : this.frame.top;
        float maxWidth = this.dragLeft ? anchorX : this.bitmap.getWidth() - anchorX;
        float maxHeight = this.dragTop ? anchorY : this.bitmap.getHeight() - anchorY;
        float width = Math.min(Math.max(this.dragLeft ? anchorX - x : x - anchorX, MIN_FRAME_SIZE), maxWidth);
        float height = Math.min(Math.max(this.dragTop ? anchorY - y : y - anchorY, MIN_FRAME_SIZE), maxHeight);
        if (this.fixedAspectRatio) {
            width = Math.min(Math.max(width, height * this.aspectRatioX / this.aspectRatioY), Math.min(maxWidth, maxHeight * this.aspectRatioX / this.aspectRatioY));
            height = width * this.aspectRatioY / this.aspectRatioX;
        }
        this.frame.set(this.dragLeft ? anchorX - width : anchorX, this.dragTop ? anchorY - height : anchorY, this.dragLeft ? anchorX : anchorX + width, this.dragTop ? anchorY : anchorY + height);
    }

    public enum CropShape {
        RECTANGLE, OVAL
    }

    public interface OnCropImageCompleteListener {
        void onCropComplete(CropImageView view, CropResult result);
    }

    public interface OnSetImageUriCompleteListener {
    }

    public static class CropResult {
        private final Bitmap bitmap;

        public CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }
    }
}
