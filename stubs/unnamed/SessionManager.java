package unnamed;

import android.content.Context;

/**
 * Stand-in for an outside library that MyApplication.initLibraries starts; keeps the app context.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    public Context context;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
