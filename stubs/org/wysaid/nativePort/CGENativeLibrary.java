package org.wysaid.nativePort;

import android.graphics.Bitmap;

/**
 * Stand-in for the Java side of the CGE filter library (a native renderer, not served); keeps
 * the image-load callback that MyApplication registers.
 */
public class CGENativeLibrary {
    public static LoadImageCallback loadImageCallback;
    public static Object loadImageCallbackArg;

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageCallbackArg = arg;
    }
}
