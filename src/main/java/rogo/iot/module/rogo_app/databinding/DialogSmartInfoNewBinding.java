/*
 * Holds typed references to the views of the dialog_smart_info_new layout and offers static
 * factories that produce them. The inflate overloads build the view tree from the layout resource,
 * and bind wraps a tree that already exists. Each factory ends in ViewDataBinding, which creates
 * the concrete subclass and hands every located view to the protected constructor. Overloads
 * without a component argument look up DataBindingUtil's default component and pass it to the
 * deprecated overload that takes one.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.WeekView;
import rogo.iot.module.rogo_app.R;

/**
 * Abstract, so callers depend only on these final fields while the concrete subclass supplies view
 * lookup and the rebind cycle.
 */
public abstract class DialogSmartInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final TextView btnDeleteEmptySmart;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Typed only as View, unlike the other buttons, so code that needs a more specific widget API
   * has to cast it.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final RelativeLayout btnTrigger1;

  @NonNull
  public final RelativeLayout btnTrigger2;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final AppCompatImageView imgTrigger1;

  @NonNull
  public final AppCompatImageView imgTrigger2;

  @NonNull
  public final LinearLayout layoutSchedule;

  @NonNull
  public final LinearLayout llTrigger;

  @NonNull
  public final RecyclerView rvCmd;

  @NonNull
  public final TextView txtCmdTitle;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final TextView txtTitleTrigger;

  @NonNull
  public final TextView txtTrigger1;

  @NonNull
  public final TextView txtTrigger1Desc;

  @NonNull
  public final TextView txtTrigger2;

  @NonNull
  public final TextView txtTrigger2Desc;

  @NonNull
  public final WeekView weekView;

  /**
   * The subclass passes the views already cast, matched purely by position. Many parameters share
   * a type, such as the eleven TextViews, so a swapped argument still compiles but points a field
   * at the wrong view.
   */
  protected DialogSmartInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDelete, TextView btnDeleteEmptySmart, AppCompatImageView btnLabel,
      AppCompatImageView btnMenu, View btnNavBack, RelativeLayout btnTrigger1,
      RelativeLayout btnTrigger2, TextView btnUpgrade, AppCompatImageView imgTrigger1,
      AppCompatImageView imgTrigger2, LinearLayout layoutSchedule, LinearLayout llTrigger,
      RecyclerView rvCmd, TextView txtCmdTitle, TextView txtSchedule, TextView txtTime,
      TextView txtTitle, TextView txtTitle0, TextView txtTitleTrigger, TextView txtTrigger1,
      TextView txtTrigger1Desc, TextView txtTrigger2, TextView txtTrigger2Desc,
      WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDeleteEmptySmart = btnDeleteEmptySmart;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnTrigger1 = btnTrigger1;
    this.btnTrigger2 = btnTrigger2;
    this.btnUpgrade = btnUpgrade;
    this.imgTrigger1 = imgTrigger1;
    this.imgTrigger2 = imgTrigger2;
    this.layoutSchedule = layoutSchedule;
    this.llTrigger = llTrigger;
    this.rvCmd = rvCmd;
    this.txtCmdTitle = txtCmdTitle;
    this.txtSchedule = txtSchedule;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
    this.txtTitleTrigger = txtTitleTrigger;
    this.txtTrigger1 = txtTrigger1;
    this.txtTrigger1Desc = txtTrigger1Desc;
    this.txtTrigger2 = txtTrigger2;
    this.txtTrigger2Desc = txtTrigger2Desc;
    this.weekView = weekView;
  }

  @NonNull
  public static DialogSmartInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil. With attachToRoot true the new
    // tree is added to root; otherwise root only supplies layout parameters for the returned root
    // view.
    return (DialogSmartInfoNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_smart_info_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned root view has no parent and no parent-derived
    // layout parameters. The caller must place it somewhere itself.
    return (DialogSmartInfoNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_smart_info_new, null, false, component);
  }

  @NonNull
  public static DialogSmartInfoNewBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from dialog_smart_info_new, because the layout
    // id passed below decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // This unqualified call resolves to ViewDataBinding's protected static bind, which takes the
    // component first and the layout id last.
    return (DialogSmartInfoNewBinding)bind(component, view, R.layout.dialog_smart_info_new);
  }
}
