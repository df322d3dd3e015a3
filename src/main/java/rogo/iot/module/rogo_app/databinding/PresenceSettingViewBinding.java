/*
 * Holds typed references to the update control and the zone list of the presence_setting_view
 * layout. The static methods either inflate the layout, optionally under a parent, or bind to a
 * view that is already inflated. The overloads without a component fill in DataBindingUtil's
 * default one and forward to the deprecated overloads that take it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app.R;

@SuppressWarnings("deprecation")
public abstract class PresenceSettingViewBinding extends ViewDataBinding {
  /**
   * btnUpdate is typed as TextView, so only TextView methods are reachable on it without a cast.
   */
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final RecyclerView rvZone;

  /**
   * Keeps the text view and RecyclerView from a subclass after the base constructor records the
   * root and the observed-field count.
   */
  protected PresenceSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdate, RecyclerView rvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.rvZone = rvZone;
  }

  @NonNull
  public static PresenceSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root gains the new tree or only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresenceSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresenceSettingViewBinding>inflateInternal(inflater, R.layout.presence_setting_view, root, attachToRoot, component);
  }

  @NonNull
  public static PresenceSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresenceSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached tree, and its root's layout_ attributes go unused.
    return ViewDataBinding.<PresenceSettingViewBinding>inflateInternal(inflater, R.layout.presence_setting_view, null, false, component);
  }

  public static PresenceSettingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresenceSettingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from presence_setting_view and creates no new views.
    return (PresenceSettingViewBinding)bind(component, view, R.layout.presence_setting_view);
  }
}
