/*
 * Wraps the nav_back_button root view without data binding, so there is no dirty state or rebind.
 * inflate builds the view, and bind only checks and casts it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import rogo.iot.module.rogo_app_ui.R;

/**
 * View binding for nav_back_button, the back button that other layouts include as btn_nav_back.
 * The layout is the button alone, so the binding holds only its root.
 */
public final class NavBackButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private NavBackButtonBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view manually so the returned root is the button,
    // not the parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.nav_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBackButtonBinding bind(@NonNull View rootView) {
    // Runtime check, since @NonNull is not enforced by Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NavBackButtonBinding((AppCompatImageView) rootView);
  }
}
