/*
 * Abstract base that only forwards an Android Context to ContextTaskBase.
 */
package jalvelix;

import android.content.Context;

public abstract class ContextApiBase extends ContextTaskBase {
    public ContextApiBase(Context context) {
        super(context);
    }
}
