/*
 * Abstract ContextBaseCache subclass that only hands the Android Context to its parent.
 */
package jalvelix;

import android.content.Context;

public abstract class ContextBase2 extends ContextBaseCache {
    public ContextBase2(Context app) {
        super(app);
    }
}
