/*
 * Holds typed, final references to the views of the fragment_create_playbox_setup_code layout: a
 * nav-back include, a banner, a title, a row of six code TextViews, a countdown text and two text
 * buttons. The inflate overloads build the tree from R.layout.fragment_create_playbox_setup_code.
 * The bind overloads wrap an existing root of that layout. The component-less overloads supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, which sets each field once.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentCreatePlayboxSetupCodeBinding extends ViewDataBinding {
  public final TextView btnCreateCode;

  /**
   * This is the nested binding of the nav-back include, not a view. It is null when the root lacks
   * that id.
   */
  @Nullable
  public final NavBackButtonBinding btnNavBack;

  public final TextView btnTryAgain;

  public final AppCompatImageView imgBanner;

  public final LinearLayout llCode;

  /**
   * txt1 to txt6 are six separate fields with no array. Code that fills or clears them has to
   * address each one by name.
   */
  public final TextView txt1;

  public final TextView txt2;

  public final TextView txt3;

  public final TextView txt4;

  public final TextView txt5;

  public final TextView txt6;

  public final TextView txtCountDown;

  /**
   * This is the only text field typed as AppCompatTextView; the other text views are plain
   * TextView.
   */
  public final AppCompatTextView txtTitle;

  /**
   * The order of the nine TextView parameters must match the subclass's arguments exactly. Because
   * they share a type, a misordered argument would compile and silently show text in the wrong
   * view.
   */
  protected FragmentCreatePlayboxSetupCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCreateCode, NavBackButtonBinding btnNavBack,
      TextView btnTryAgain, AppCompatImageView imgBanner, LinearLayout llCode, TextView txt1,
      TextView txt2, TextView txt3, TextView txt4, TextView txt5, TextView txt6,
      TextView txtCountDown, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateCode = btnCreateCode;
    this.btnNavBack = btnNavBack;
    this.btnTryAgain = btnTryAgain;
    this.imgBanner = imgBanner;
    this.llCode = llCode;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtCountDown = txtCountDown;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentCreatePlayboxSetupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePlayboxSetupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding using this layout id; root and attachToRoot have
    // LayoutInflater.inflate meaning.
    return ViewDataBinding.<FragmentCreatePlayboxSetupCodeBinding>inflateInternal(inflater, R.layout.fragment_create_playbox_setup_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePlayboxSetupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePlayboxSetupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentCreatePlayboxSetupCodeBinding>inflateInternal(inflater, R.layout.fragment_create_playbox_setup_code, null, false, component);
  }

  public static FragmentCreatePlayboxSetupCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePlayboxSetupCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view whose layout is fragment_create_playbox_setup_code.
    return (FragmentCreatePlayboxSetupCodeBinding)bind(component, view, R.layout.fragment_create_playbox_setup_code);
  }
}
