/*
 * Registers ROTPSignInViewModel in the injection graph. BindsModule binds the view model into a
 * multibound ViewModel map under its fully qualified class name, and KeyModule adds that same name
 * to a multibound string set. Neither module can be instantiated.
 */
package rogo.iot.module.core.base.common.auth.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ROTPSignInViewModel_HiltModules {
  private ROTPSignInViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("rogo.iot.module.core.base.common.auth.otp.ROTPSignInViewModel")
    public abstract ViewModel binds(ROTPSignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "rogo.iot.module.core.base.common.auth.otp.ROTPSignInViewModel";
    }
  }
}
