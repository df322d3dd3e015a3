/*
 * Abstract base extending AbstractAttr, with no-argument and int constructors.
 */
package jalvelix;

public abstract class ConfigBaseTask extends AbstractAttr {
   public ConfigBaseTask() {
   }

   public ConfigBaseTask(int value) {
      super(0);
   }
}
