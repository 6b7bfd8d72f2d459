package unnamed;

/**
 * Stand-in for the image loader's disk-cache strategy; see Fo.
 */
public class Zp {
    public static final Zp b = new Zp();
}
