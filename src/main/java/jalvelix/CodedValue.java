/*
 * Immutable pair of a name and an integer code.
 */
package jalvelix;

public final class CodedValue extends BaseEntity {
    public final String name;
    public final int code;

    public CodedValue(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
