package jalvelix;

public final class CounterUtil {
    // Converts a one-based value to zero-based; zero is rejected.
    public static int decrementChecked(int value) {
        // For zero input, throw null raises a NullPointerException.
        int decremented = value - 1;
        if (value == 0) {
            throw null;
        }
        return decremented;
    }
}
