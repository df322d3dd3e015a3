/*
 * Abstract base that only passes an Android Context to ContextBase.
 */
package jalvelix;

import android.content.Context;

public abstract class ContextProcessor extends ContextBase {
    public ContextProcessor(Context context) {
        super(context);
    }
}
