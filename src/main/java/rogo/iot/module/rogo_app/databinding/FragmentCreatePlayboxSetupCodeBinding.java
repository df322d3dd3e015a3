/*
 * Holds typed, non-null references to the views of a setup-code screen: a title, a banner, a
 * countdown label, create, try-again and back controls, a LinearLayout, and six numbered text
 * views, txt1 through txt6. Callers get an instance from a static inflate overload, which builds
 * the view tree from a fixed layout, or from bind, which wraps an existing one. Every route goes
 * through ViewDataBinding, and the data binding library provides the concrete subclass that fills
 * the final fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentCreatePlayboxSetupCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreateCode;

  @NonNull
  public final View btnNavBack;

  /**
   * Typed TextView here, while the Zigbee configuration binding types its btnTryAgain as
   * AppCompatImageView.
   */
  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtCountDown;

  /**
   * Typed AppCompatTextView, which is also a TextView, so TextView setters apply.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * txt1 to txt6 are six adjacent TextView parameters. A subclass passing them out of order would
   * compile, yet each field would point at a different view than its name implies.
   */
  protected FragmentCreatePlayboxSetupCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCreateCode, View btnNavBack, TextView btnTryAgain,
      AppCompatImageView imgBanner, LinearLayout llCode, TextView txt1, TextView txt2, TextView txt3,
      TextView txt4, TextView txt5, TextView txt6, TextView txtCountDown, AppCompatTextView txtTitle) {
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
    // Supplies the default binding component. root and attachToRoot work as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePlayboxSetupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and creates its binding in one step. attachToRoot true adds the
    // tree to root.
    return ViewDataBinding.<FragmentCreatePlayboxSetupCodeBinding>inflateInternal(inflater, R.layout.fragment_create_playbox_setup_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePlayboxSetupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePlayboxSetupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is not attached to anything.
    return ViewDataBinding.<FragmentCreatePlayboxSetupCodeBinding>inflateInternal(inflater, R.layout.fragment_create_playbox_setup_code, null, false, component);
  }

  public static FragmentCreatePlayboxSetupCodeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePlayboxSetupCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic ViewDataBinding that the base bind returns.
    return (FragmentCreatePlayboxSetupCodeBinding)bind(component, view, R.layout.fragment_create_playbox_setup_code);
  }
}
