/*
 * Supplies ScenarioViewModel instances to Dagger: get and newInstance each build a new view model
 * with no dependencies, while create always hands back one shared factory.
 */
package rogo.iot.module.rogo_app.smart.old.scenario;

import dagger.internal.Factory;

public final class ScenarioViewModel_Factory implements Factory<ScenarioViewModel> {
  @Override
  public ScenarioViewModel get() {
    return newInstance();
  }

  public static ScenarioViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScenarioViewModel newInstance() {
    return new ScenarioViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create first runs, and JVM class
   * initialisation builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final ScenarioViewModel_Factory INSTANCE = new ScenarioViewModel_Factory();
  }
}
