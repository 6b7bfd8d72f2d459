package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the app's logging utility, which can't be had here: writes the values to
 * Android's error log.
 */
public class po {
    public static void a(Object... values) {
        Log.e("po", Arrays.toString(values));
    }
}
