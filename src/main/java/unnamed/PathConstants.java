package unnamed;

public class PathConstants {
    /**
     * The picture CropActivity crops in place; set by the screen that starts the crop.
     */
    public static String cropImagePath;
}
