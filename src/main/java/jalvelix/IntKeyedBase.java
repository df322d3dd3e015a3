package jalvelix;

public final class IntKeyedBase extends IntKeyed {

    // The flag is ignored; the parent always receives 0.
    public IntKeyedBase(boolean flag) {
        super(0);
    }
}
