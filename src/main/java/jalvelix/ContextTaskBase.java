package jalvelix;

import android.content.Context;

/**
 * Adds nothing beyond passing the context to ContextBaseService.
 */
public abstract class ContextTaskBase extends ContextBaseService {
   public ContextTaskBase(Context context) {
      super(context);
   }
}
