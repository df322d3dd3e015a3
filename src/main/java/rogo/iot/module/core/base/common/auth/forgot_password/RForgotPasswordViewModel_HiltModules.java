/*
 * Registers RForgotPasswordViewModel in the injection graph through two modules that cannot be
 * instantiated. BindsModule places the view model into a multibound map of ViewModel keyed by its
 * fully qualified class name, and KeyModule contributes that same name string to a multibound set.
 */
package rogo.iot.module.core.base.common.auth.forgot_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RForgotPasswordViewModel_HiltModules {
  private RForgotPasswordViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("rogo.iot.module.core.base.common.auth.forgot_password.RForgotPasswordViewModel")
    public abstract ViewModel binds(RForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "rogo.iot.module.core.base.common.auth.forgot_password.RForgotPasswordViewModel";
    }
  }
}
