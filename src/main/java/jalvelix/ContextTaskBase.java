package jalvelix;

import android.content.Context;

/**
 * Adds nothing beyond passing the context to ContextBoundTask.
 */
public abstract class ContextTaskBase extends ContextBoundTask {
   public ContextTaskBase(Context context) {
      super(context);
   }
}
