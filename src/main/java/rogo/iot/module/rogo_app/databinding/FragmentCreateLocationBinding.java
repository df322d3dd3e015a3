/*
 * Holds typed, non-null references to the views of the location creation form: a back control, a
 * banner, a scroll view, a name input with its label, a type spinner with its label, an error text
 * and a create button. Callers get an instance from a static inflate overload, which builds the
 * tree from a fixed layout, or from bind, which wraps an existing tree. Both go through
 * ViewDataBinding, and the library supplies the subclass that fills the fields.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentCreateLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCreateLoc;

  @NonNull
  public final View btnNavBack;

  @NonNull
  public final EditText edtLocation;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spLocationType;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtLocationType;

  /**
   * btnCreateLoc and imgBanner are both AppCompatImageView, and three parameters are TextView, so
   * argument position alone decides which view each field gets.
   */
  protected FragmentCreateLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnCreateLoc, View btnNavBack, EditText edtLocation,
      AppCompatImageView imgBanner, ScrollView scrollView, AppCompatSpinner spLocationType,
      TextView txtError, TextView txtLocation, TextView txtLocationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateLoc = btnCreateLoc;
    this.btnNavBack = btnNavBack;
    this.edtLocation = edtLocation;
    this.imgBanner = imgBanner;
    this.scrollView = scrollView;
    this.spLocationType = spLocationType;
    this.txtError = txtError;
    this.txtLocation = txtLocation;
    this.txtLocationType = txtLocationType;
  }

  @NonNull
  public static FragmentCreateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component. root and attachToRoot act as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One call inflates the fixed layout and builds its binding. When attachToRoot is false, root
    // only provides layout parameters.
    return ViewDataBinding.<FragmentCreateLocationBinding>inflateInternal(inflater, R.layout.fragment_create_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout_ attributes on the root element are not resolved against a
    // container.
    return ViewDataBinding.<FragmentCreateLocationBinding>inflateInternal(inflater, R.layout.fragment_create_location, null, false, component);
  }

  public static FragmentCreateLocationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the generic ViewDataBinding.
    return (FragmentCreateLocationBinding)bind(component, view, R.layout.fragment_create_location);
  }
}
