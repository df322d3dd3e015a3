/*
 * BaseEntity that carries one public string, read through getValue.
 */
package jalvelix;

public final class StringPayload extends BaseEntity {
    public String value;

    public String getValue() {
        return value;
    }
}
