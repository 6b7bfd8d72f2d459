package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the app's logging utility, which can't be had here: writes the values to
 * Android's error log.
 */
public class LogUtils {
    public static void e(Object... values) {
        Log.e("LogUtils", Arrays.toString(values));
    }
}
