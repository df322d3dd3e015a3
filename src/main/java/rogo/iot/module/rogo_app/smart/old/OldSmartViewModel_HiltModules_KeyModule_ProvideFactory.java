/*
 * Wraps KeyModule.provide as a Dagger Factory for the view model's key string. Every call goes
 * back to that static method, and the result is checked to be non-null before it is returned.
 */
package rogo.iot.module.rogo_app.smart.old;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OldSmartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldSmartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method ever returns null, because the
    // contribution is not marked nullable.
    return Preconditions.checkNotNullFromProvides(OldSmartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OldSmartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldSmartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
