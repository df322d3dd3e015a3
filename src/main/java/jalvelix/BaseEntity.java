/*
 * Abstract entity base whose two constructors do nothing; the int is ignored.
 */
package jalvelix;

public abstract class BaseEntity {
    public BaseEntity() {}

    public BaseEntity(int i) {}
}
