/*
 * Holds typed, final references to the views of the fragment_create_location layout, along with a
 * nested binding for its nav-back include. The inflate overloads create the tree from
 * R.layout.fragment_create_location. The bind overloads wrap an existing root view of that layout.
 * The component-less overloads forward DataBindingUtil.getDefaultComponent(). A concrete subclass
 * locates each view and passes it to the protected constructor, which assigns every field once.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentCreateLocationBinding extends ViewDataBinding {
  public final AppCompatImageView btnCreateLoc;

  /**
   * This field is the binding of the included nav-back layout rather than a plain view. It is null
   * when the root has no view with that id, so callers must check before use.
   */
  @Nullable
  public final NavBackButtonBinding btnNavBack;

  public final EditText edtLocation;

  public final AppCompatImageView imgBanner;

  public final ScrollView scrollView;

  public final AppCompatSpinner spLocationType;

  public final TextView txtError;

  public final TextView txtLocation;

  public final TextView txtLocationType;

  /**
   * The parameter order must match what the subclass passes. Three TextViews and two
   * AppCompatImageViews share types, so a swap would compile unnoticed.
   */
  protected FragmentCreateLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCreateLoc, NavBackButtonBinding btnNavBack, EditText edtLocation,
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
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_create_location through ViewDataBinding; root and attachToRoot
    // follow LayoutInflater.inflate rules.
    return ViewDataBinding.<FragmentCreateLocationBinding>inflateInternal(inflater, R.layout.fragment_create_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentCreateLocationBinding>inflateInternal(inflater, R.layout.fragment_create_location, null, false, component);
  }

  public static FragmentCreateLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_create_location.
    return (FragmentCreateLocationBinding)bind(component, view, R.layout.fragment_create_location);
  }
}
