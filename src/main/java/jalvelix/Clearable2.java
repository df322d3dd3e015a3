package jalvelix;

/**
 * Implemented by anything whose contents are emptied through one clear call.
 */
public interface Clearable2 {
    void clear();
}
