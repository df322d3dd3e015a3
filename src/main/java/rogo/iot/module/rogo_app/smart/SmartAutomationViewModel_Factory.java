/*
 * Gives Dagger one shared factory object. Both get and newInstance call the no-argument
 * constructor, so each request returns a new SmartAutomationViewModel.
 */
package rogo.iot.module.rogo_app.smart;

import dagger.internal.Factory;

public final class SmartAutomationViewModel_Factory implements Factory<SmartAutomationViewModel> {
  @Override
  public SmartAutomationViewModel get() {
    return newInstance();
  }

  public static SmartAutomationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartAutomationViewModel newInstance() {
    return new SmartAutomationViewModel();
  }

  /**
   * The holder class is initialized the first time create reads it, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SmartAutomationViewModel_Factory INSTANCE = new SmartAutomationViewModel_Factory();
  }
}
