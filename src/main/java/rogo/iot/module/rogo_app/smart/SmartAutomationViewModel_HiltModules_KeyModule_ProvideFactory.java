/*
 * Exposes KeyModule.provide as a Dagger Factory of String through one lazily created shared
 * instance. Each get goes through provide, which passes the module's result to
 * checkNotNullFromProvides, and that check throws if the @Provides method returns null.
 */
package rogo.iot.module.rogo_app.smart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartAutomationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartAutomationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmartAutomationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first call to create, so only one factory object ever exists.
   */
  private static final class InstanceHolder {
    private static final SmartAutomationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartAutomationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
