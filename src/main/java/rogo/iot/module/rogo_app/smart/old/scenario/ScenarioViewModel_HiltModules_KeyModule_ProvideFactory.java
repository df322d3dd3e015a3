/*
 * Exposes KeyModule.provide as a Dagger Factory of ScenarioViewModel's key string. Every get or
 * provide call re-runs that static method and checks the result is non-null before returning it.
 */
package rogo.iot.module.rogo_app.smart.old.scenario;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScenarioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScenarioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the provides method returns null, since the
    // contribution carries no nullable marker.
    return Preconditions.checkNotNullFromProvides(ScenarioViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScenarioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScenarioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
