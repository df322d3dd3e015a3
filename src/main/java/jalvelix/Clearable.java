/*
 * Declares a single no-argument clear() method for implementers.
 */
package jalvelix;

public interface Clearable {
   void clear();
}
