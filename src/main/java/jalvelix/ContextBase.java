package jalvelix;

import android.content.Context;

/**
 * Deprecated; only forwards the context to ContextHolderBase.
 */
@Deprecated
public abstract class ContextBase extends ContextHolderBase {

    public ContextBase(Context context) {
        super(context);
    }
}
