package jalvelix;

import android.content.Context;

/**
 * Deprecated; only forwards the context to ContextBaseHandler.
 */
@Deprecated
public abstract class ContextBase extends ContextBaseHandler {

    public ContextBase(Context context) {
        super(context);
    }
}
