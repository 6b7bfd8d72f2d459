package unnamed;

/**
 * Held by MyApplication for whoever installs it.
 */
public interface MediaProcessor {
}
