package unnamed;

import android.content.Context;

/**
 * Stand-in for an outside library that MyApplication.initLibraries starts; keeps the app context.
 */
public class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();
    public Context context;

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
