/*
 * Deprecated abstract base that hands its Context straight to ContextBase2.
 */
package jalvelix;

import android.content.Context;

@Deprecated
public abstract class LegacyContextBase extends ContextBase2 {
    public LegacyContextBase (Context context) {
        super (context);
    }
}
