/*
 * Holds typed references to the views of the dialog_smart_no_motion_detect_fake layout and exposes
 * static factories for them. These views include two RecycleViewPickNumber pickers and a
 * NavBackView from the shared resource module. inflate builds the tree from the layout resource,
 * and bind wraps a tree that already exists. Each factory ends in ViewDataBinding, which picks the
 * concrete subclass from the layout id and supplies the views to the protected constructor.
 * Component-free overloads delegate with DataBindingUtil's default component.
 */
package rogo.iot.module.rogo_app.databinding;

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
import rogo.iot.module.rogo_app.R;

/**
 * Abstract, so the concrete subclass finds the views and runs the rebind cycle while callers rely
 * only on these final fields.
 */
public abstract class DialogSmartNoMotionDetectFakeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout btnDevice;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final LinearLayout btnTimeEnd;

  @NonNull
  public final LinearLayout btnTimeStart;

  @NonNull
  public final AppCompatImageView imgTrigger1;

  /**
   * rlMinuteView and rlSecondView share a type and sit next to each other in the constructor, so
   * their order there decides which picker each field refers to.
   */
  @NonNull
  public final RecycleViewPickNumber rlMinuteView;

  @NonNull
  public final RecycleViewPickNumber rlSecondView;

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
   * Ten TextView parameters and two LinearLayout parameters are matched purely by position. The
   * subclass must pass the views in exactly this order, or a field silently gets the wrong view.
   */
  protected DialogSmartNoMotionDetectFakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, RelativeLayout btnDevice, NavBackView btnNavBack,
      LinearLayout btnTimeEnd, LinearLayout btnTimeStart, AppCompatImageView imgTrigger1,
      RecycleViewPickNumber rlMinuteView, RecycleViewPickNumber rlSecondView, TextView txtError,
      TextView txtMinTime, TextView txtSmartName, TextView txtTimeEnd, TextView txtTimeStart,
      TextView txtTimeWorking, TextView txtTitle, TextView txtTrigger1, TextView txtTrigger1Desc) {
    // Passes the parent the number of observed local fields, which the subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDevice = btnDevice;
    this.btnNavBack = btnNavBack;
    this.btnTimeEnd = btnTimeEnd;
    this.btnTimeStart = btnTimeStart;
    this.imgTrigger1 = imgTrigger1;
    this.rlMinuteView = rlMinuteView;
    this.rlSecondView = rlSecondView;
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

  @NonNull
  public static DialogSmartNoMotionDetectFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartNoMotionDetectFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters for the returned root view.
    return (DialogSmartNoMotionDetectFakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_smart_no_motion_detect_fake, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartNoMotionDetectFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartNoMotionDetectFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned root view has no parent and no parent-derived
    // layout parameters.
    return (DialogSmartNoMotionDetectFakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_smart_no_motion_detect_fake, null, false, component);
  }

  @NonNull
  public static DialogSmartNoMotionDetectFakeBinding bind(@NonNull View view) {
    // The view must be the root of a tree from this layout, because the id passed below decides
    // which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartNoMotionDetectFakeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's protected static bind, with the component first and the layout
    // id last.
    return (DialogSmartNoMotionDetectFakeBinding)bind(component, view, R.layout.dialog_smart_no_motion_detect_fake);
  }
}
