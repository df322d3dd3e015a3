/*
 * Binds the dialog_generate_smart_cmd layout: a confirm text view and a RecyclerView of devices.
 * Obtain an instance through a static inflate method or through bind on an inflated view. Every
 * overload without a component argument adds DataBindingUtil's default component and forwards to
 * the overload that takes one. That overload calls ViewDataBinding with this layout's id.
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

public abstract class DialogGenerateSmartCmdBinding extends ViewDataBinding {
  /**
   * A TextView that acts as the confirm control; this class sets no click listener, so the owner
   * must attach one.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * This class sets no adapter on the list; the owning code must supply one before any rows can
   * show.
   */
  @NonNull
  public final RecyclerView rcvDevice;

  protected DialogGenerateSmartCmdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, RecyclerView rcvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rcvDevice = rcvDevice;
  }

  @NonNull
  public static DialogGenerateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenerateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only shapes its
    // layout parameters.
    return ViewDataBinding.<DialogGenerateSmartCmdBinding>inflateInternal(inflater, R.layout.dialog_generate_smart_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenerateSmartCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenerateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogGenerateSmartCmdBinding>inflateInternal(inflater, R.layout.dialog_generate_smart_cmd, null, false, component);
  }

  public static DialogGenerateSmartCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenerateSmartCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_generate_smart_cmd; the layout
    // id picks the matching binding.
    return (DialogGenerateSmartCmdBinding)bind(component, view, R.layout.dialog_generate_smart_cmd);
  }
}
