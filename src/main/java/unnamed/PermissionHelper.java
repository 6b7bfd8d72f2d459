package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionHelper {
    public final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    /**
     * True when the app may not read images: READ_MEDIA_IMAGES from API 33 on,
     * READ_EXTERNAL_STORAGE below.
     */
    public boolean isPermissionDenied() {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return this.context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }
}
