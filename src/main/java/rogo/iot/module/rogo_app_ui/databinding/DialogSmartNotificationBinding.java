/*
 * Holds typed references to the sixteen named views of the dialog_smart_notification layout and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in ViewDataBinding.bind. The data binding library then builds the
 * concrete subclass, which fills the final fields through the protected constructor. Callers read
 * the public fields to set text and click handlers, since no bindable variables are declared here.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract, so the only instances are the subclasses the data binding library creates. Each field
 * is public final and marked NonNull, so each one is expected to exist in the layout.
 */
@SuppressWarnings("unchecked")
public abstract class DialogSmartNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout btnDevice;

  /**
   * Here the back control is a NavBackView widget, not a nested binding as in the reverse-state
   * dialog.
   */
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final LinearLayout btnTimeEnd;

  @NonNull
  public final LinearLayout btnTimeStart;

  @NonNull
  public final AppCompatImageView imgTrigger1;

  @NonNull
  public final RecycleViewPickNumber rlView;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtMinTime;

  @NonNull
  public final TextView txtSmartName;

  @NonNull
  public final TextView txtTimeEnd;

  @NonNull
  public final TextView txtTimeStart;

  @NonNull
  public final TextView txtTimeWorking;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTrigger1;

  @NonNull
  public final TextView txtTrigger1Desc;

  /**
   * The views arrive already located and cast by the implementation class, in this exact parameter
   * order. _localFieldCount is handed to ViewDataBinding unchanged and is the number of observable
   * fields the binding tracks.
   */
  protected DialogSmartNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, RelativeLayout btnDevice, NavBackView btnNavBack, LinearLayout btnTimeEnd,
      LinearLayout btnTimeStart, AppCompatImageView imgTrigger1, RecycleViewPickNumber rlView,
      TextView txtError, TextView txtMinTime, TextView txtSmartName, TextView txtTimeEnd,
      TextView txtTimeStart, TextView txtTimeWorking, TextView txtTitle, TextView txtTrigger1,
      TextView txtTrigger1Desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDevice = btnDevice;
    this.btnNavBack = btnNavBack;
    this.btnTimeEnd = btnTimeEnd;
    this.btnTimeStart = btnTimeStart;
    this.imgTrigger1 = imgTrigger1;
    this.rlView = rlView;
    this.txtError = txtError;
    this.txtMinTime = txtMinTime;
    this.txtSmartName = txtSmartName;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeStart = txtTimeStart;
    this.txtTimeWorking = txtTimeWorking;
    this.txtTitle = txtTitle;
    this.txtTrigger1 = txtTrigger1;
    this.txtTrigger1Desc = txtTrigger1Desc;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated tree is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogSmartNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the binding's constructor, so custom binding adapters can
   * be supplied instead of the default ones.
   */
  @Deprecated
  @NonNull
  public static DialogSmartNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmartNotificationBinding>inflateInternal(inflater, R.layout.dialog_smart_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static DialogSmartNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<DialogSmartNotificationBinding>inflateInternal(inflater, R.layout.dialog_smart_notification, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflation of dialog_smart_notification. No new views
   * are created; only references are gathered.
   */
  public static DialogSmartNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    return (DialogSmartNotificationBinding)bind(component, view, R.layout.dialog_smart_notification);
  }
}
