/*
 * Registers CommonViewModel with Hilt's view model lookup. BindsModule enters the view model into
 * a ViewModel map under its class-name key, and KeyModule adds that same name to a set of strings.
 */
package rogo.iot.module.core.base.core;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonViewModel_HiltModules {
  private CommonViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("rogo.iot.module.core.base.core.CommonViewModel")
    public abstract ViewModel binds(CommonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must equal the StringKey on binds so that the set and map entries match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "rogo.iot.module.core.base.core.CommonViewModel";
    }
  }
}
