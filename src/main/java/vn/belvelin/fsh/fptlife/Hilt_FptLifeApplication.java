/*
 * Wires the application into Hilt. onCreate calls hiltInternalInject, which asks componentManager
 * for the generated component. The supplier builds that component once through the Dagger builder,
 * with this application as context, and it is then cast to the injector that fills
 * FptLifeApplication's fields.
 */
package vn.belvelin.fsh.fptlife;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rogo.iot.module.fptapp.FptApplication;

/**
 * Base of FptLifeApplication: holds the SingletonC component, built on first use from this
 * application, and injects FptLifeApplication before the rest of onCreate runs.
 */
public abstract class Hilt_FptLifeApplication extends FptApplication implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second injection if hiltInternalInject is called again after onCreate.
   */
  private boolean injected = false;

  /**
   * The supplier runs only when generatedComponent is first asked for, not when the application
   * object is constructed.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFptLifeApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_FptLifeApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe because FptLifeApplication is the only subclass.
      ((FptLifeApplication_GeneratedInjector) generatedComponent()).injectFptLifeApplication(UnsafeCasts.<FptLifeApplication>unsafeCast(this));
    }
  }
}
