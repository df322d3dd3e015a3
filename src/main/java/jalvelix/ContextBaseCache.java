/*
 * Abstract ContextApiBase subclass that only passes the Android Context to its parent.
 */
package jalvelix;

import android.content.Context;

public abstract class ContextBaseCache extends ContextApiBase {

    public ContextBaseCache(Context context) {
        super(context);
    }
}
