/*
 * Holds typed, final references to every id-bearing view of the play-box dialog layout, so callers
 * reach its buttons and titles without lookups. The static inflate overloads create a view tree
 * from that layout. The bind overloads attach to a tree that is already inflated. Both return an
 * instance of the concrete subclass, which hands the found views to the protected constructor. The
 * nav-back control is held as its own binding object rather than as a View.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because a concrete subclass locates the views and passes them to the constructor; the
 * fields are public and final, so they are set exactly once.
 */
public abstract class DialogControlPlayBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnApps;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnBottom;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnLeft;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatImageView btnMute;

  /**
   * Binding of the included nav-back layout. Reach its views through that binding's own fields.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  /**
   * Unlike the other buttons this is a CardView, and cardNav is one too, so the subclass must cast
   * those two slots differently.
   */
  @NonNull
  public final CardView btnOk;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnPlayPause;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnRight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnTop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnVolDown;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnVolUp;

  @NonNull
  public final androidx.cardview.widget.CardView cardNav;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView txtTitle0;

  /**
   * The subclass passes each view already cast to its type. _localFieldCount is the number of
   * observable fields the base class should track.
   */
  protected DialogControlPlayBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnApps, AppCompatImageView btnBack, AppCompatImageView btnBottom,
      AppCompatImageView btnHome, AppCompatImageView btnLabel, AppCompatImageView btnLeft,
      AppCompatImageView btnMenu, AppCompatImageView btnMute, NavBackButtonBinding btnNavBack,
      CardView btnOk, AppCompatImageView btnPlayPause, AppCompatImageView btnPower,
      AppCompatImageView btnRight, AppCompatImageView btnTop, AppCompatImageView btnVolDown,
      AppCompatImageView btnVolUp, CardView cardNav, TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApps = btnApps;
    this.btnBack = btnBack;
    this.btnBottom = btnBottom;
    this.btnHome = btnHome;
    this.btnLabel = btnLabel;
    this.btnLeft = btnLeft;
    this.btnMenu = btnMenu;
    this.btnMute = btnMute;
    this.btnNavBack = btnNavBack;
    this.btnOk = btnOk;
    this.btnPlayPause = btnPlayPause;
    this.btnPower = btnPower;
    this.btnRight = btnRight;
    this.btnTop = btnTop;
    this.btnVolDown = btnVolDown;
    this.btnVolUp = btnVolUp;
    this.cardNav = cardNav;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new tree is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static DialogControlPlayBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogControlPlayBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast holds because the
    // layout id passed is this class's own.
    return ViewDataBinding.<DialogControlPlayBoxBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.dialog_control_play_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogControlPlayBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogControlPlayBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogControlPlayBoxBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.dialog_control_play_box, null, false, component);
  }

  @NonNull
  public static DialogControlPlayBoxBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout, because the binding class is
    // chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogControlPlayBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dialog_control_play_box.
    return (DialogControlPlayBoxBinding)bind(component, view, rogo.iot.module.rogo_app_ui.R.layout.dialog_control_play_box);
  }
}
