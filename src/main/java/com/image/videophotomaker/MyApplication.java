/*
 * Holds process-wide state that the app's screens share: a static reference to the application,
 * device images grouped by bucket id with the list of those ids, the current ordered selection of
 * images, and settings such as zoom scale and theme. onCreate publishes the instance, then scans
 * MediaStore through loadImages unless permission is denied, then initialises helper singletons,
 * and last registers a native image-load callback. Add, remove and replace adjust each ImageData's
 * selectedCount as entries enter or leave the selection list. The theme choice is stored in
 * SharedPreferences.
 */
package com.image.videophotomaker;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import org.wysaid.nativePort.CGENativeLibrary;

import unnamed.AppConfig;
import unnamed.AppListener;
import unnamed.AppUtils;
import unnamed.ImageData;
import unnamed.ImageLoadCallback;
import unnamed.MediaProcessor;
import unnamed.PermissionHelper;
import unnamed.ResourceManager;
import unnamed.SessionManager;
import unnamed.ThemeType;

@SuppressLint("Registered")
public class MyApplication extends MultiDexApplication {
    public static boolean isInitialized;
    /**
     * Set in onCreate, so getInstance returns null before that.
     */
    public static MyApplication instance = null;
    public int currentIndex = -1;
    public boolean isPaused = false;
    public boolean isRunning = false;
    public AppListener listener;
    public int maxSelectCount = Integer.MAX_VALUE;
    public MediaProcessor processor;
    public float zoomScale = 2.0f;
    /**
     * Maps a bucket id to the images in that bucket. It is null until loadImages runs, and stays
     * null if the permission check skips the scan.
     */
    public HashMap<String, ArrayList<ImageData>> albumImages;
    /**
     * Holds bucket ids in the order they are first met while scanning, with no duplicates. Each
     * loadImages call rebuilds it.
     */
    public ArrayList<String> bucketIds;
    public String currentBucketId = "";
    /**
     * Final, so holders of this list see setSelectedImages and clear changes in place. The same
     * ImageData may appear more than once, which is why each entry carries a counter.
     */
    public final ArrayList<ImageData> selectedImages = new ArrayList<>();
    public ThemeType themeType = ThemeType.Shine;

    /**
     * Walks every running service that ActivityManager reports and compares fully qualified class
     * names. Returns false when none matches.
     */
    public static boolean isServiceRunning(Context context, Class<?> cls) {

        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter the album. An unknown id gets a
     * fresh empty list that is not put in the map. Needs a completed loadImages, since getAlbumMap
     * is null before then.
     */
    public ArrayList<ImageData> getImagesByBucket(String str) {
        ArrayList<ImageData> arrayList = getAlbumMap().get(str);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    /**
     * Drops recent paths, album data and the selection, asks for a GC, then rescans with
     * loadImages, which builds new containers. The selection is emptied with clear(), not
     * removeSelectedImage, so selectedCount on the dropped images is left as it was.
     */
    public void clearCache() {
        this.recentPaths.clear();
        this.albumImages = null;
        getSelectedImages().clear();
        System.gc();
        loadImages();
    }

    public HashMap<String, ArrayList<ImageData>> getAlbumMap() {
        return this.albumImages;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public AppListener getListener() {
        return this.listener;
    }

    public MediaProcessor getProcessor() {
        return this.processor;
    }

    public float getZoomScale() {
        return this.zoomScale;
    }

    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale;
    }

    public ArrayList<ImageData> getSelectedImages() {
        return this.selectedImages;
    }

    /**
     * Out-of-range indexes are ignored. A valid removal lowers that image's count by one; for
     * example, an image selected twice goes from 2 to 1.
     */
    public void removeSelectedImage(int i) {
        if (i >= 0 && i < this.selectedImages.size()) {
            ImageData imageData = this.selectedImages.remove(i);
            imageData.selectedCount--;
        }
    }

    /**
     * Appends without a duplicate check, so adding the same image twice leaves its selectedCount
     * at 2.
     */
    public void addSelectedImage(ImageData imageData) {
        this.selectedImages.add(imageData);
        imageData.selectedCount++;
    }

    /**
     * The index must be in range, or ArrayList.get throws before any count changes. The old entry
     * loses one and the new entry gains one, so replacing an image with itself leaves its count
     * unchanged.
     */
    public void replaceSelectedImage(ImageData imageData, int i) {
        ImageData previous = this.selectedImages.get(i);
        previous.selectedCount--;
        this.selectedImages.set(i, imageData);
        imageData.selectedCount++;
    }

    /**
     * Installing a listener also resets isRunning to false.
     */
    public void setListener(AppListener listener) {
        this.isRunning = false;
        this.listener = listener;
    }

    /**
     * Copies the entries into the existing list instead of swapping the reference. selectedCount
     * values are not adjusted here.
     */
    public void setSelectedImages(ArrayList<ImageData> arrayList) {
        this.selectedImages.clear();
        this.selectedImages.addAll(arrayList);
    }

    public void setProcessor(MediaProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install comes after super.attachBaseContext because it needs the base context
        // to load the secondary dex files.
        MultiDex.install(this);
    }

    public void saveTheme(String str) {
        SharedPreferences.Editor edit = getSharedPreferences("theme", Context.MODE_PRIVATE).edit();
        edit.putString("current_theme", str);
        // commit() writes synchronously, unlike apply().
        edit.commit();
    }

    public String loadTheme() {
        // Falls back to the Shine theme's toString() when nothing has been saved.
        return getSharedPreferences("theme", Context.MODE_PRIVATE).getString("current_theme", ThemeType.Shine.toString());
    }

    public void setCurrentBucketId(String str) {
        this.currentBucketId = str;
    }

    /**
     * clearCache empties this list in place, while resetRecentPaths swaps in a new one, so
     * references held elsewhere keep the old list.
     */
    public ArrayList<String> recentPaths = new ArrayList<>();

    /**
     * Created during construction with this application; onCreate passes it to CGENativeLibrary.
     */
    public CGENativeLibrary.LoadImageCallback imageLoadCallback = new ImageLoadCallback(this);

    // Groups all device images (except GIFs) by bucket id.
    public void loadImages() {
        Cursor query;
        ArrayList<ImageData> arrayList;
        // New containers on each call, so a rescan replaces earlier results instead of merging
        // with them.
        this.bucketIds = new ArrayList<>();
        this.albumImages = new HashMap<>();
        // Below API 29 the selection text goes inside the provider's WHERE clause and carries a
        // GROUP BY on the first column, and rows are sorted by date_modified descending. From API
        // 29 on, no selection or sort order is passed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name", "bucket_id", "_id", "orientation", "datetaken", "_data"}, "1) GROUP BY 1,(2", null, "date_modified DESC");
        } else {
            query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name", "bucket_id", "_id", "orientation", "datetaken", "_data"}, null, null, null);
        }
        // An empty result skips the whole block, leaving both containers empty and currentBucketId
        // unchanged.
        if (query.moveToFirst()) {
            int columnIndex = query.getColumnIndex("bucket_display_name");
            int columnIndex2 = query.getColumnIndex("bucket_id");
            int columnIndex3 = query.getColumnIndex("datetaken");
            // Takes the first row's bucket before the GIF filter runs, so the current bucket can
            // be one whose only rows are GIFs.
            setCurrentBucketId(query.getString(columnIndex2));
            do {
                Log.d("a", "abcd....");
                ImageData imageData = new ImageData();
                imageData.path = query.getString(query.getColumnIndex("_data"));
                // The suffix test ignores case, so ".GIF" files are skipped too.
                if (!imageData.path.toLowerCase(Locale.ROOT).endsWith(".gif")) {
                    query.getString(columnIndex3);
                    String string2 = query.getString(columnIndex);
                    String string3 = query.getString(columnIndex2);
                    // contains is a linear scan per row. It keeps bucketIds free of duplicates and
                    // in first-seen order.
                    if (!this.bucketIds.contains(string3)) {
                        this.bucketIds.add(string3);
                    }
                    // Example: rows A in bucket 7, B in bucket 9 and C in bucket 7 give bucketIds
                    // [7, 9] and albumImages {7: [A, C], 9: [B]}. The put is needed only for a
                    // newly created list and does no harm for an existing one.
                    if (this.albumImages.get(string3) == null) {
                        arrayList = new ArrayList<>();
                    } else {
                        arrayList = this.albumImages.get(string3);
                    }
                    imageData.folderName = string2;
                    arrayList.add(imageData);
                    this.albumImages.put(string3, arrayList);
                }
            } while (query.moveToNext());
            // From API 29 on, with no sort order, each album is reversed once after all rows are
            // read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Continuing the example, bucket 7 becomes [C, A].
                for (ArrayList<ImageData> album : this.albumImages.values()) {
                    Collections.reverse(album);
                }
            }
        }
        query.close();
    }

    public final void loadImagesIfNeeded() {
        // When PermissionHelper reports the permission denied, the scan is skipped and albumImages
        // and bucketIds stay null.
        if (!new PermissionHelper(this).isPermissionDenied()) {
            loadImages();
        }
    }

    public final void initLibraries() {
        AppConfig.init(this);
        AppUtils.init(this);
        SessionManager.getInstance().init(this);
        ResourceManager.getInstance().init(this);
    }

    public void resetRecentPaths() {
        this.recentPaths = new ArrayList<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first, so code run by the following steps can reach the application through
        // getInstance.
        instance = this;
        // A VmPolicy built with no detect calls replaces the process VM policy with one that
        // checks nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The image scan runs synchronously on the main thread during startup.
        loadImagesIfNeeded();
        initLibraries();
        CGENativeLibrary.setLoadImageCallback(this.imageLoadCallback, null);
    }

    public static int maxImageWidth = 480, maxImageHeight = 720;
}
