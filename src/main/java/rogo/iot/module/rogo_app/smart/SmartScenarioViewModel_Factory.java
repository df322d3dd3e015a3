/*
 * Gives Dagger one shared factory object. Both get and newInstance call the no-argument
 * constructor, so each request returns a new SmartScenarioViewModel.
 */
package rogo.iot.module.rogo_app.smart;

import dagger.internal.Factory;

public final class SmartScenarioViewModel_Factory implements Factory<SmartScenarioViewModel> {
  @Override
  public SmartScenarioViewModel get() {
    return newInstance();
  }

  public static SmartScenarioViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartScenarioViewModel newInstance() {
    return new SmartScenarioViewModel();
  }

  /**
   * The holder class is initialized the first time create reads it, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SmartScenarioViewModel_Factory INSTANCE = new SmartScenarioViewModel_Factory();
  }
}
