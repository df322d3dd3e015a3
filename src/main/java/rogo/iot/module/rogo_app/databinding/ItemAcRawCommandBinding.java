/*
 * Holds typed references to the views of the item_ac_raw_command layout: a temperature label, a
 * mode icon and label, a speed icon and label, two row containers and a delete button. Every
 * static inflate and bind entry point ends in ViewDataBinding, which returns a concrete subclass
 * whose constructor fills these final fields once from the inflated tree.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class ItemAcRawCommandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView imgMode;

  @NonNull
  public final AppCompatImageView imgSpeed;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtTemp;

  /**
   * Called only from a subclass constructor, with views already located in the inflated layout.
   * Each argument is stored as given, so the fields stay tied to that one view tree for the
   * binding's lifetime.
   */
  protected ItemAcRawCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDelete, AppCompatImageView imgMode, AppCompatImageView imgSpeed,
      LinearLayout linearLayout10, LinearLayout linearLayout9, TextView txtMode, TextView txtSpeed,
      TextView txtTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgMode = imgMode;
    this.imgSpeed = imgSpeed;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
    this.txtMode = txtMode;
    this.txtSpeed = txtSpeed;
    this.txtTemp = txtTemp;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the inflated view
   * is added to root. A non-null root also supplies the layout params for the item's top view.
   */
  @NonNull
  public static ItemAcRawCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcRawCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcRawCommandBinding>inflateInternal(inflater, R.layout.item_ac_raw_command, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top element are not applied
   * until the view is added somewhere. Pass a parent with attachToRoot false when those sizes
   * matter, as in a list row.
   */
  @NonNull
  public static ItemAcRawCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcRawCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAcRawCommandBinding>inflateInternal(inflater, R.layout.item_ac_raw_command, null, false, component);
  }

  /**
   * Wraps a view that was already inflated elsewhere. The view must be the top view of
   * item_ac_raw_command, because the lookup is keyed to that layout id, and the result is cast to
   * this type.
   */
  @NonNull
  public static ItemAcRawCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcRawCommandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAcRawCommandBinding)bind(component, view, R.layout.item_ac_raw_command);
  }
}
