/*
 * Registers SmartScheduleViewModel with Hilt under its fully qualified class name. BindsModule
 * places the injected instance into a String-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings. The two literals are identical, so changing one without the other
 * would put the set and the map out of step.
 */
package rogo.iot.module.rogo_app.smart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmartScheduleViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules, and the private constructor keeps it from
   * being instantiated.
   */
  private SmartScheduleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("rogo.iot.module.rogo_app.smart.SmartScheduleViewModel")
    public abstract ViewModel binds(SmartScheduleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "rogo.iot.module.rogo_app.smart.SmartScheduleViewModel";
    }
  }
}
