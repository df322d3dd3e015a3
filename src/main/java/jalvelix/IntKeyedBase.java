package jalvelix;

public final class IntKeyedBase extends BaseEntity {

    // The flag is ignored; the parent always receives 0.
    public IntKeyedBase(boolean flag) {
        super(0);
    }
}
