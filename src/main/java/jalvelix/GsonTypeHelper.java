/*
 * Its constructor builds an IntLongMapTypeToken and discards the resulting Type.
 */
package jalvelix;

public final class GsonTypeHelper {

    public GsonTypeHelper () {
        new IntLongMapTypeToken ().getType ();
    }
}
