/*
 * Wraps KeyModule.provide as a Dagger factory for CommonViewModel's key string. get and provide
 * return the same value, and create hands out one shared factory.
 */
package rogo.iot.module.core.base.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(CommonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
