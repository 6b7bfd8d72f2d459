/*
 * Robolectric tests of the crop screen: each writes a red-left, blue-right PNG to a temp file,
 * names it in PathConstants.cropImagePath, starts CropActivity and waits until its CropImageView
 * holds the picture. Tests click the shape and ratio controls, drive the view with touch events,
 * and read the frame back by cropping through getCroppedImageAsync, whose result arrives on the
 * main thread from a background thread. Saving is checked through the overwritten file and the
 * MessageEvent messages this object collects as an EventBus subscriber.
 */
package com.image.videophotomaker.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.image.videophotomaker.R;
import com.image.videophotomaker.view.imagecropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.MessageEvent;
import unnamed.PathConstants;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    /**
     * Messages of every MessageEvent posted while this instance is registered, in order.
     */
    private final List<String> events = new ArrayList<>();
    private ActivityController<CropActivity> controller;
    private CropActivity activity;
    private File file;

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        events.add(event.message);
    }

    @Before
    public void setUp() throws Exception {
        // EventBus.getDefault is process-wide, so tearDown must unregister or later tests' posts
        // would land in this list.
        EventBus.getDefault().register(this);
        file = File.createTempFile("crop", ".png");
        // Each test points the static path at its own temp file, which CropActivity reads and
        // overwrites.
        PathConstants.cropImagePath = file.getPath();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    // Red on the left half, blue on the right.
    private static Bitmap halves(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawColor(Color.BLUE);
        return bitmap;
    }

    /**
     * Polls up to 500 times, 10 ms apart, running main-looper tasks each round so results posted
     * from the crop thread get delivered; on timeout it returns silently and the next assertion
     * fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Bitmap crop() throws InterruptedException {
        AtomicReference<CropImageView.CropResult> result = new AtomicReference<>();
        // Setting the listener replaces any earlier one, so each call sees only its own result.
        activity.cropImageView.setOnCropImageCompleteListener((view, cropResult) -> result.set(cropResult));
        activity.cropImageView.getCroppedImageAsync();
        waitFor(() -> result.get() != null);
        return result.get().getBitmap();
    }

    /**
     * Samples the first and last pixel of the middle row, telling which halves of the red-blue
     * picture the frame covers.
     */
    private void assertCrop(int width, int height, int leftColor, int rightColor) throws InterruptedException {
        Bitmap cropped = crop();
        assertEquals(width + "x" + height, cropped.getWidth() + "x" + cropped.getHeight());
        assertEquals(leftColor, cropped.getPixel(0, height / 2));
        assertEquals(rightColor, cropped.getPixel(width - 1, height / 2));
    }

    // In view pixels, where the 2000x1000 picture shows at a fifth of its size.
    private void drag(float fromX, float fromY, float toX, float toY) {
        // Fixes the view at 400x200 so touches map to picture pixels at the scale the coordinates
        // assume.
        activity.cropImageView.layout(0, 0, 400, 200);
        activity.cropImageView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // A down and a move with no up; the next drag's down chooses the mode afresh.
        activity.cropImageView.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
    }

    private void start(Bitmap picture) throws Exception {
        // Written before the activity starts, since CropActivity loads from that path when it is
        // created.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller = Robolectric.buildActivity(CropActivity.class).setup();
        activity = controller.get();
        // The picture arrives asynchronously; the bitmap field, read by reflection, turns non-null
        // once setImageBitmap has run.
        waitFor(() -> ReflectionHelpers.getField(activity.cropImageView, "bitmap") != null);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertHighlighted(int ratioId, int textId) {
        // Only the chosen ratio icon is tinted white, all others black, and only its label is
        // selected.
        for (int id : activity.ratioIds) {
            int color = id == ratioId ? Color.WHITE : Color.BLACK;
            assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), ((ImageView) activity.findViewById(id)).getColorFilter());
        }
        assertTrue(activity.findViewById(textId).isSelected());
        for (int id : activity.ratioTextIds) {
            assertEquals(id == textId, activity.findViewById(id).isSelected());
        }
    }

    private Bitmap done() throws InterruptedException {
        click(R.id.btnDone);
        // The crop is asynchronous; finishing marks its end, by which time exactly one
        // RELOAD_PHOTO_CROP has been posted.
        waitFor(activity::isFinishing);
        assertEquals(List.of("RELOAD_PHOTO_CROP"), events);
        return BitmapFactory.decodeFile(file.getPath());
    }

    @Test
    public void opensPictureScaledToCoverOverrideSizeWithRectangleAndCustomRatio() throws Exception {
        // 200x100 arrives as 2000x1000; with the ratio free the frame covers it all, red at the
        // left edge and blue at the right.
        start(halves(200, 100));
        assertTrue(activity.btnRec.isSelected());
        assertHighlighted(R.id.ratioCustom, R.id.tvRatioCustom);
        assertCrop(2000, 1000, Color.RED, Color.BLUE);
    }

    @Test
    public void shapeButtonsSwitchShapeAndIndicators() throws Exception {
        start(halves(200, 100));
        click(R.id.btnOval);
        assertEquals(CropImageView.CropShape.OVAL, activity.cropImageView.getCropShape());
        assertTrue(activity.btnOval.isSelected() && !activity.btnRec.isSelected());
        assertEquals(View.VISIBLE, activity.viewOval.getVisibility());
        assertEquals(View.INVISIBLE, activity.viewSquare.getVisibility());
        click(R.id.btnRec);
        assertEquals(CropImageView.CropShape.RECTANGLE, activity.cropImageView.getCropShape());
        assertTrue(activity.btnRec.isSelected() && !activity.btnOval.isSelected());
        assertEquals(View.VISIBLE, activity.viewSquare.getVisibility());
        assertEquals(View.INVISIBLE, activity.viewOval.getVisibility());
    }

    @Test
    public void ratioButtonsFixFrameAndHighlightThemselves() throws Exception {
        // 300x200 arrives as 1500x1000.
        start(halves(300, 200));
        int[][] ratios = {{R.id.ratio_1_1, R.id.tvRatio11, 1, 1}, {R.id.ratio_2_3, R.id.tvRatio23, 2, 3}, {R.id.ratio_3_2, R.id.tvRatio32, 3, 2},
                {R.id.ratio_3_4, R.id.tvRatio34, 3, 4}, {R.id.ratio_3_5, R.id.tvRatio35, 3, 5}, {R.id.ratio_4_3, R.id.tvRatio43, 4, 3},
                {R.id.ratio_4_5, R.id.tvRatio45, 4, 5}, {R.id.ratio_5_3, R.id.tvRtio53, 5, 3}, {R.id.ratio_5_4, R.id.tvRatio54, 5, 4},
                {R.id.ratio_9_16, R.id.tvRatio916, 9, 16}, {R.id.ratio_10_16, R.id.tvRatio1016, 10, 16}, {R.id.ratio_16_9, R.id.tvRatio169, 16, 9},
                {R.id.ratio_16_10, R.id.tvRatio1610, 16, 10}, {R.id.ratioCustom, R.id.tvRatioCustom, 16, 10}};
        for (int[] ratio : ratios) {
            click(ratio[0]);
            assertHighlighted(ratio[0], ratio[1]);
            Bitmap frame = crop();
            // The largest frame of the ratio is as wide or as high as the picture. Custom keeps
            // the 16:10 frame.
            assertTrue(frame.getWidth() == 1500 || frame.getHeight() == 1000);
            // For 16:9, width is min(1500, 1000·16/9) = 1500 and height 843.75 with top 78.125;
            // rounding the edges to 78 and 922 gives 1500x844, ratio 1.777, inside the 0.02
            // tolerance that absorbs such rounding.
            assertEquals(ratio[2] / (double) ratio[3], frame.getWidth() / (double) frame.getHeight(), 0.02);
        }
    }

    @Test
    public void dragsMoveOrResizeFrameWithinPicture() throws Exception {
        start(halves(200, 100));
        // 1:1 on 2000x1000 gives a 1000x1000 frame at left 500, top 0.
        click(R.id.ratio_1_1);
        // View (100,0) is picture (500,0), the top-left corner, so this resizes: moving to
        // (900,300) asks 600 wide and 700 high, the fixed ratio raises the width to 700, and with
        // (1500,1000) anchored the frame spans x 800..1500, y 300..1000.
        drag(100, 0, 180, 60);
        assertCrop(700, 700, Color.RED, Color.BLUE);
        // Picture (1100,650) is inside the frame and far from its corners, so this moves it: the
        // wanted 1500 step stops at 500, where the right edge meets 2000, leaving x 1300..2000,
        // all blue.
        drag(220, 130, 520, 130);
        assertCrop(700, 700, Color.BLUE, Color.BLUE);
        // Custom frees the ratio and leaves the frame; a still-fixed 1:1 would have made the next
        // drag 1000x1000.
        click(R.id.ratioCustom);
        // From the top-left corner (1300,300) to (1700,-300): width 300, and the wanted height of
        // 1300 stops at 1000, the room above the anchored bottom.
        drag(260, 60, 340, -60);
        assertCrop(300, 1000, Color.BLUE, Color.BLUE);
    }

    @Test
    public void doneSavesCropOverPictureAndPostsReload() throws Exception {
        start(halves(200, 100));
        click(R.id.ratio_1_1);
        // The 1:1 frame at x 500..1500 is saved as 1000x1000, its left column from red and its
        // right from blue.
        Bitmap saved = done();
        assertEquals(1000, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(0, 0));
        assertEquals(Color.BLUE, saved.getPixel(999, 999));
    }

    @Test
    public void doneWithOvalSavesTransparentCorners() throws Exception {
        start(halves(200, 100));
        click(R.id.btnOval);
        // The free ratio keeps the whole 2000x1000 picture; the oval leaves corner (0,0) fully
        // transparent while (500,500) inside it stays red.
        Bitmap saved = done();
        assertEquals(0, Color.alpha(saved.getPixel(0, 0)));
        assertEquals(Color.RED, saved.getPixel(500, 500));
    }

    @Test
    public void failedCropIsLoggedAndKeepsPictureAndScreen() throws Exception {
        // Text bytes, not a picture: no bitmap ever loads, so the activity is started directly
        // rather than through start, which would wait for one.
        Files.write(file.toPath(), "no picture".getBytes());
        controller = Robolectric.buildActivity(CropActivity.class).setup();
        activity = controller.get();
        click(R.id.btnDone);
        // The failure is logged at error level under LogUtils, while the screen stays open,
        // nothing is posted and the file keeps its text.
        waitFor(() -> !ShadowLog.getLogsForTag("LogUtils").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("LogUtils").stream().anyMatch(log -> log.type == Log.ERROR));
        assertFalse(activity.isFinishing());
        assertEquals(List.of(), events);
        assertEquals("no picture", Files.readString(file.toPath()));
    }

    @Test
    public void backClosesAndKeepsPicture() throws Exception {
        start(halves(200, 100));
        // Bytes taken before back are compared after, showing the file is left as it was.
        byte[] before = Files.readAllBytes(file.toPath());
        click(R.id.btnBack);
        assertTrue(activity.isFinishing());
        assertArrayEquals(before, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void destroyUnbindsFieldsAndListenersOnce() throws Exception {
        start(halves(200, 100));
        View back = activity.findViewById(R.id.btnBack);
        View ratio = activity.findViewById(R.id.ratio_16_10);
        // Destroy unbinds ButterKnife, nulling bound fields and dropping click listeners;
        // ButterKnife throws IllegalStateException on a second unbind, so unbinding may happen
        // only once.
        controller.pause().stop().destroy();
        assertNull(activity.cropImageView);
        assertNull(activity.btnRec);
        assertFalse(back.hasOnClickListeners() || ratio.hasOnClickListeners());
        assertThrows(IllegalStateException.class, activity.unbinder::unbind);
    }
}
