package unnamed;

import android.content.Context;

/**
 * Stand-in for an outside library that MyApplication.initLibraries starts; keeps the app context.
 */
public class AppUtils {
    public static Context context;

    public static void init(Context context) {
        AppUtils.context = context.getApplicationContext();
    }
}
