/*
 * Gives typed access to the create button and NavBackView of the dialog_addition_setup_speaker
 * layout through Android data binding. The static inflate and bind overloads supply the fixed
 * layout id and hand off to ViewDataBinding, which builds the implementation class and passes the
 * found views to the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default.
 */
package rogo.iot.module.fptapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;
import rogo.iot.module.resource.ui.widget.NavBackView;

public abstract class DialogAdditionSetupSpeakerBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get click and visibility calls such as setPreventDoubleClick or
   * gone, but need a cast for anything more specific.
   */
  @NonNull
  public final View btnCreate;

  /**
   * Keeps its NavBackView type, so its own methods can be called without a cast.
   */
  @NonNull
  public final NavBackView btnNavBack;

  protected DialogAdditionSetupSpeakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCreate,
      NavBackView btnNavBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnNavBack = btnNavBack;
  }

  @NonNull
  public static DialogAdditionSetupSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdditionSetupSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdditionSetupSpeakerBinding>inflateInternal(inflater, R.layout.dialog_addition_setup_speaker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to the dialog
   * itself.
   */
  @NonNull
  public static DialogAdditionSetupSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdditionSetupSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdditionSetupSpeakerBinding>inflateInternal(inflater, R.layout.dialog_addition_setup_speaker, null, false, component);
  }

  public static DialogAdditionSetupSpeakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdditionSetupSpeakerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAdditionSetupSpeakerBinding)bind(component, view, R.layout.dialog_addition_setup_speaker);
  }
}
