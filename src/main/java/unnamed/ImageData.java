package unnamed;

/**
 * One device image as MyApplication groups it into albums and selections.
 */
public class ImageData {
    public String path;
    public String folderName;
    /**
     * How many times this image sits in MyApplication's selection.
     */
    public int selectedCount;
}
