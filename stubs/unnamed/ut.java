package unnamed;

/**
 * Stand-in for the image loader's request options, b(width, height) being the override size; see Fo.
 */
public class ut {
    public int width;
    public int height;

    public ut b(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
