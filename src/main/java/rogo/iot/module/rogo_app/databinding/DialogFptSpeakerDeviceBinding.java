/*
 * Holds typed references to the views of the dialog_fpt_speaker_device layout and offers static
 * ways to get them, either by inflating that layout or by binding a view that is already inflated.
 * Each overload without a component argument fetches the default component from DataBindingUtil
 * and passes it to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding. The view fields are final and set once in the constructor, so they are filled
 * as soon as a binding is returned.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class DialogFptSpeakerDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Typed only as View, so a caller that needs a more specific widget API must cast it.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Receives views already located in the layout; the first three arguments go straight to
   * ViewDataBinding, which keeps the component, the root and the count of observed local fields.
   */
  protected DialogFptSpeakerDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLabel, AppCompatImageView btnMenu, View btnNavBack, TextView txtTitle,
      TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogFptSpeakerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil; the four-argument
    // overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFptSpeakerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFptSpeakerDeviceBinding>inflateInternal(inflater, R.layout.dialog_fpt_speaker_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFptSpeakerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFptSpeakerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // place getRoot() into a dialog or container itself.
    return ViewDataBinding.<DialogFptSpeakerDeviceBinding>inflateInternal(inflater, R.layout.dialog_fpt_speaker_device, null, false, component);
  }

  public static DialogFptSpeakerDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFptSpeakerDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for dialog_fpt_speaker_device; the cast
    // holds only for a view inflated from that layout.
    return (DialogFptSpeakerDeviceBinding)bind(component, view, R.layout.dialog_fpt_speaker_device);
  }
}
