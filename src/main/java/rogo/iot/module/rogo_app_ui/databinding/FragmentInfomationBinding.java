/*
 * Holds typed references to the six id'd views of R.layout.fragment_infomation. It creates that
 * binding either by inflating the layout or by binding a view already inflated from it. Every
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the matching deprecated overload, which does the work through
 * ViewDataBinding. The final fields are filled once by the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentInfomationBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPhoneNum;

  @NonNull
  public final TextView txtUserName;

  protected FragmentInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack,
      ShapeableImageView imgAvatar,
      LinearLayout layoutUserInfo,
      TextView txtEmail,
      TextView txtPhoneNum,
      TextView txtUserName) {
    // _localFieldCount sets how many observable fields the base class can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.imgAvatar = imgAvatar;
    this.layoutUserInfo = layoutUserInfo;
    this.txtEmail = txtEmail;
    this.txtPhoneNum = txtPhoneNum;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static FragmentInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfomationBinding>inflateInternal(inflater, R.layout.fragment_infomation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are not applied and the view
    // is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfomationBinding>inflateInternal(inflater, R.layout.fragment_infomation, null, false, component);
  }

  public static FragmentInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfomationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfomationBinding)bind(component, view, R.layout.fragment_infomation);
  }
}
