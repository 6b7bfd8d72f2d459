/*
 * Robolectric tests of MyApplication, run against the application the runner has already started.
 * A fake provider under the media authority answers every query with the same six rows, giving
 * fixed input of two buckets and two GIFs. The tests then drive album loading, the counted
 * selection, cache clearing, the saved theme, the service lookup and the CGE asset callback
 * through the application's public members.
 */
package com.image.videophotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;

import com.image.videophotomaker.activity.CropActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.wysaid.nativePort.CGENativeLibrary;

import unnamed.ImageData;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * The device's media store.
     */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Each row string gets " 0" appended and is split on spaces, so "a.jpg Camera 1"
            // becomes path a.jpg, album Camera, bucket 1, date 0; every row has the same date.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "bucket_display_name", "bucket_id", "datetaken"});
            // b.gif and c.GIF, one lower-case and one upper-case, are the rows the album test
            // expects to vanish.
            for (String row : new String[]{"a.jpg Camera 1", "b.gif Camera 1", "c.GIF Shots 2", "d.png Shots 2", "e.jpg Camera 1", "f.jpg Camera 1"}) {
                cursor.addRow((row + " 0").split(" "));
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private MyApplication app;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // "media" is MediaStore's authority, so the application's MediaStore queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    private static List<String> paths(List<ImageData> images) {
        List<String> paths = new ArrayList<>();
        for (ImageData image : images) {
            paths.add(image.path);
        }
        return paths;
    }

    @Test
    public void startSetsUpAppAndLoadsAlbumsOnlyWithPermission() {
        assertSame(app, MyApplication.getInstance());
        assertSame(app, SessionManager.getInstance().context);
        // Startup installs the application's own callback in CGENativeLibrary's static field,
        // which the last test calls directly.
        assertSame(app.imageLoadCallback, CGENativeLibrary.loadImageCallback);
        // Without a granted read permission, startup leaves the albums unloaded.
        assertNull(app.getAlbumMap());
        // READ_MEDIA_IMAGES is what PermissionHelper checks from API 33 on; once granted,
        // loadImagesIfNeeded loads the buckets.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        app.loadImagesIfNeeded();
        assertEquals(Arrays.asList("1", "2"), app.bucketIds);
    }

    @Test
    public void loadImagesGroupsNonGifImagesByBucketNewestFirst() {
        // No permission is granted here, yet loadImages loads.
        app.loadImages();
        assertEquals(Arrays.asList("1", "2"), app.bucketIds);
        assertEquals("1", app.currentBucketId);
        // f, e, a is the reverse of the provider's rows, whose dates are all equal; b.gif is
        // dropped.
        assertEquals(Arrays.asList("f.jpg", "e.jpg", "a.jpg"), paths(app.getImagesByBucket("1")));
        assertEquals(Arrays.asList("d.png"), paths(app.getImagesByBucket("2")));
        // folderName comes from the bucket's display name; c.GIF was excluded despite its
        // upper-case extension.
        assertEquals("Shots", app.getImagesByBucket("2").get(0).folderName);
        assertTrue(app.getImagesByBucket("9").isEmpty());
    }

    @Test
    public void selectionCountsHowOftenEachImageIsSelected() {
        // Adding a, b, a gives [a, b, a] with a counted 2 and b 1.
        ImageData a = new ImageData(), b = new ImageData(), c = new ImageData();
        app.addSelectedImage(a);
        app.addSelectedImage(b);
        app.addSelectedImage(a);
        // Index 3 is past the end; a still counts 2, so nothing was removed.
        app.removeSelectedImage(3);
        assertEquals(2, a.selectedCount);
        // Swapping index 0 gives [c, b, a], with a down to 1 and c up to 1.
        app.replaceSelectedImage(c, 0);
        assertEquals(Arrays.asList(c, b, a), app.getSelectedImages());
        assertEquals(1, a.selectedCount);
        assertEquals(1, c.selectedCount);
        app.removeSelectedImage(1);
        assertEquals(0, b.selectedCount);
        // After replacing the list, a still counts 1.
        app.setSelectedImages(new ArrayList<>(Arrays.asList(a, c)));
        assertEquals(Arrays.asList(a, c), app.getSelectedImages());
        assertEquals(1, a.selectedCount);
    }

    @Test
    public void clearCacheEmptiesSelectionAndReloadsAlbums() {
        // The albums start unloaded here, yet bucket 1 holds its three images afterwards, so
        // clearCache also reloads them.
        app.addSelectedImage(new ImageData());
        app.recentPaths.add("a.jpg");
        app.clearCache();
        assertTrue(app.getSelectedImages().isEmpty());
        assertTrue(app.recentPaths.isEmpty());
        assertEquals(3, app.getImagesByBucket("1").size());
    }

    @Test
    public void themeIsShineUntilOneIsSaved() {
        // With nothing saved, loadTheme gives Shine.
        assertEquals("Shine", app.loadTheme());
        app.saveTheme("Night");
        assertEquals("Night", app.loadTheme());
    }

    @Test
    public void isServiceRunningMatchesRunningServiceClass() {
        // A fake running-service entry naming CropActivity's class; the lookup matches it, and
        // MyApplication, absent from the list, gives false.
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName(app, CropActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(service));
        assertTrue(MyApplication.isServiceRunning(app, CropActivity.class));
        assertFalse(MyApplication.isServiceRunning(app, MyApplication.class));
    }

    @Test
    public void filterImagesComeFromAssetsAndAreRecycled() {
        // filter.png is an asset four pixels wide; a missing asset yields null, not an exception.
        Bitmap bitmap = CGENativeLibrary.loadImageCallback.loadImage("filter.png", null);
        assertEquals(4, bitmap.getWidth());
        assertNull(CGENativeLibrary.loadImageCallback.loadImage("none.png", null));
        CGENativeLibrary.loadImageCallback.loadImageOK(bitmap, null);
        // loadImageOK recycles the bitmap it is handed, so nothing may use it afterwards.
        assertTrue(bitmap.isRecycled());
    }
}
