/*
 * Wraps KeyModule.provide() as a Dagger Factory for the GroupViewModel key string, reached through
 * one lazily created shared instance.
 */
package rogo.iot.module.rogo_app.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Passes the module's string through checkNotNullFromProvides, which throws NullPointerException
  // if the @Provides method returned null, so a null never reaches the multibound set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
