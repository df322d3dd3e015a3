/*
 * Registers GroupViewModel with Dagger in two halves: KeyModule adds its class name to a
 * multibound set of strings, and BindsModule puts the view model into a multibound map of
 * ViewModel keyed by that same name.
 */
package rogo.iot.module.rogo_app.group;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupViewModel_HiltModules {
  private GroupViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "rogo.iot.module.rogo_app.group.GroupViewModel";
    }
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The map key repeats the string KeyModule provides; each is spelled out on its own, so moving
    // or renaming the class means changing both.
    @Binds
    @IntoMap
    @StringKey("rogo.iot.module.rogo_app.group.GroupViewModel")
    public abstract ViewModel binds(GroupViewModel viewModel);
  }
}
