/*
 * Binds the dialog_guide layout, a title, a message and a confirm text view, as typed fields.
 * Callers either inflate the layout through a static inflate method or wrap an inflated view with
 * bind. Overloads without a component use DataBindingUtil's default component. The component
 * overloads call ViewDataBinding with this layout's id.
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

import rogo.iot.module.rogo_app.R;

public abstract class DialogGuideBinding extends ViewDataBinding {
  /**
   * A TextView used as the confirm control; no click listener is set in this class.
   */
  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the three text views as passed, after ViewDataBinding keeps the component, root and
   * field count.
   */
  protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtConfirm, TextView txtMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtConfirm = txtConfirm;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one has been set, and the next overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide, null, false, component);
  }

  public static DialogGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dialog_guide; the layout id lets ViewDataBinding
    // pick the matching binding.
    return (DialogGuideBinding)bind(component, view, R.layout.dialog_guide);
  }
}
