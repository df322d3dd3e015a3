/*
 * Exposes the image, title text and root LinearLayout of R.layout.first_item as typed fields, with
 * static ways to obtain them. inflate builds the view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a tree already inflated from that layout.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class FirstItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFirst;

  @NonNull
  public final TextView txtTitle;

  /**
   * FirstItemBindingImpl passes the layout's root view here, so viewRoot and getRoot() refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout viewRoot;

  protected FirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFirst, TextView txtTitle, LinearLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFirst = imgFirst;
    this.txtTitle = txtTitle;
    this.viewRoot = viewRoot;
  }

  /**
   * When attachToRoot is false the new view stays detached. It still takes layout parameters from
   * root if root is not null.
   */
  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstItemBinding>inflateInternal(inflater, R.layout.first_item, root, attachToRoot, component);
  }

  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FirstItemBinding>inflateInternal(inflater, R.layout.first_item, null, false, component);
  }

  /**
   * Needs the root view of a tree inflated from R.layout.first_item.
   */
  public static FirstItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FirstItemBinding)bind(component, view, R.layout.first_item);
  }
}
