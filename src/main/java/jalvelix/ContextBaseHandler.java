/*
 * Abstract LegacyContextBase subclass that only passes the Android Context to its parent.
 */
package jalvelix;

import android.content.Context;

public abstract class ContextBaseHandler extends LegacyContextBase {

    public ContextBaseHandler(Context context) {
        super(context);
    }
}
