/*
 * Registers ScenarioViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map under its fully qualified class name.
 * KeyModule adds that same name to a string set of keys.
 */
package rogo.iot.module.rogo_app.smart.old.scenario;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScenarioViewModel_HiltModules {
  private ScenarioViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text matches the string KeyModule.provide returns, so both entries name the
     * same view model and must be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("rogo.iot.module.rogo_app.smart.old.scenario.ScenarioViewModel")
    public abstract ViewModel binds(ScenarioViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key as a single element of a multibound string set shared with other view models'
     * keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "rogo.iot.module.rogo_app.smart.old.scenario.ScenarioViewModel";
    }
  }
}
