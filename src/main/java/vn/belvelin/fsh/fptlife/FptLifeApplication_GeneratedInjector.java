/*
 * Declares one method that injects dependencies into a FptLifeApplication instance.
 */
package vn.belvelin.fsh.fptlife;

public interface FptLifeApplication_GeneratedInjector {
  void injectFptLifeApplication(FptLifeApplication fptLifeApplication);
}
