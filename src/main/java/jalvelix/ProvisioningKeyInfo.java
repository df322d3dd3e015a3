package jalvelix;

/**
 * Entity holding a name and two flag bytes.
 */
public final class ProvisioningKeyInfo extends BaseEntity {
    /**
     * name never changes. Both flags stay 0 unless the three-argument constructor sets them, and
     * they can be changed afterwards.
     */
    public final String name;
    public byte flag1;
    public byte flag2;

    /**
     * Constructor for ProvisioningKeyInfo with only the name.
     *
     * @param str Name.
     */
    public ProvisioningKeyInfo(String str) {
        this.name = str;
    }

    /**
     * Constructor for ProvisioningKeyInfo with name and flags.
     *
     * @param str  Name.
     * @param b    First flag byte.
     * @param b2   Second flag byte.
     */
    public ProvisioningKeyInfo(String str, byte b, byte b2) {
        this.name = str;
        this.flag1 = b;
        this.flag2 = b2;
    }
}
