/*
 * Builds one ActivityComponentManager per activity on first use and routes every component lookup
 * through it, so injection, the generated component and the saved-state holder all share that
 * instance. The constructor registers a listener that calls inject, and the injected flag limits
 * that to a single pass. onCreate sets up a SavedStateHandleHolder only when the application is
 * itself a GeneratedComponentManager, and onDestroy clears the holder if one was set.
 */
package rogo.iot.module.rogo_app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rogo.iot.module.core.base.core.RMainActivity;

/**
 * Base of RogoMainActivity (@AndroidEntryPoint): injects it through the activity component as
 * soon as a context is available, and gives its view models Hilt's default factory. It extends
 * RMainActivity, whose mainNavigation RogoMainActivity overrides.
 */
public abstract class Hilt_RogoMainActivity<T extends ViewDataBinding> extends RMainActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Stays null unless the application is a GeneratedComponentManager, which is why onDestroy
   * checks it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Read without the lock on the fast path, so it is volatile; the double-checked locking in
   * componentManager relies on this so that other threads see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RogoMainActivity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  /**
   * Registered from the constructor so the listener exists before any context does; if it were
   * added later, the callback could already have fired and inject would never run.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are applied only to an invalid holder, so a holder that already has extras keeps
      // them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the context is available and componentManager can reach the
    // application's component.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Override point for the manager; componentManager calls it at most once, under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // A second call, for example a repeated context-available event, returns here without touching
    // the component again.
    if (!injected) {
      injected = true;
      // Safe because RogoMainActivity is the only class that extends this one.
      ((RogoMainActivity_GeneratedInjector) this.generatedComponent()).injectRogoMainActivity(UnsafeCasts.<RogoMainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the delegate that Hilt's activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
