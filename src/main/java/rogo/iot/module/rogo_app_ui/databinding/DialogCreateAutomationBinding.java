/*
 * Exposes every id-bearing view of the create-automation dialog layout as a public final field, so
 * callers can read, fill or show and hide them directly. A concrete subclass finds the views and
 * passes them, already cast, to the protected constructor, which assigns each one to its field.
 * The static inflate overloads build a tree from dialog_create_automation, and the bind overloads
 * attach to one that already exists; both return that subclass typed as this class. The views fall
 * into clickable rows, icons, text labels, section containers and two lists.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

/**
 * Abstract because a concrete subclass supplies the views. The fields are final and assigned once
 * in the constructor, so a binding never swaps a view after it is built.
 */
public abstract class DialogCreateAutomationBinding extends ViewDataBinding {
  /**
   * These three icons are declared first but are taken as later constructor parameters, after all
   * the btn views. Declaration order does not matter; the constructor's parameter order is what
   * the subclass must follow.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgAction1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgAction2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgAction3;

  /**
   * Binding of the included nav-back layout rather than a View. Its views are reached through that
   * binding's own fields, and its root view through getRoot().
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  /**
   * Most of the btn views are RelativeLayouts, so a listener set on one covers the whole row and
   * not a single widget.
   */
  @NonNull
  public final RelativeLayout btnDoorState;

  @NonNull
  public final RelativeLayout btnMotionEvent;

  @NonNull
  public final RelativeLayout btnNotification;

  /**
   * A TextView, unlike the RelativeLayout btn rows, so the subclass must cast its slot to
   * TextView.
   */
  @NonNull
  public final TextView btnNotificationCompleted;

  @NonNull
  public final RelativeLayout btnSceneSwitch;

  /**
   * Also a TextView; keep it apart from btnStairsSwitch, which is a RelativeLayout with a similar
   * name.
   */
  @NonNull
  public final TextView btnStairCompleted;

  @NonNull
  public final RelativeLayout btnStairsSwitch;

  @NonNull
  public final RelativeLayout btnSwitch;

  @NonNull
  public final RelativeLayout btnTimeWorking;

  /**
   * An AppCompatImageView like every other img field, so AppCompat image attributes such as
   * tinting apply to it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgDeviceItem;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgDoorState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgMotionEvent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgNotification;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgNotificationDevice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSceneSwitch;

  /**
   * Separate from the per-row icons above.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSelectedAction;

  /**
   * The stair icons come in pairs that match txtStairBtn1 and txtStairBtn2 below.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgStairBtn1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgStairBtn2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgStairsSwitch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSwitch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgTimeWorking;

  /**
   * These LinearLayouts are containers; hiding one with setVisibility hides every child view
   * inside it.
   */
  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout layoutStair;

  @NonNull
  public final LinearLayout layoutStateSelection;

  @NonNull
  public final LinearLayout layoutSupportedDevices;

  @NonNull
  public final LinearLayout layoutTypeSelection;

  /**
   * A RecyclerView shows nothing until the caller gives it a LayoutManager and an adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommand;

  /**
   * The same applies here; the two lists are independent views and share no adapter through this
   * class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDevices;

  /**
   * Text fields mostly come in Title and Desc or Description pairs per row, for example
   * txtAction1Title with txtAction1Desc.
   */
  @NonNull
  public final android.widget.TextView txtAction1Desc;

  @NonNull
  public final android.widget.TextView txtAction1Title;

  @NonNull
  public final android.widget.TextView txtAction2Desc;

  @NonNull
  public final android.widget.TextView txtAction2Title;

  @NonNull
  public final android.widget.TextView txtAction3Desc;

  @NonNull
  public final android.widget.TextView txtAction3Title;

  @NonNull
  public final android.widget.TextView txtActionTitle;

  @NonNull
  public final android.widget.TextView txtDeviceItemDesc;

  @NonNull
  public final android.widget.TextView txtDeviceItemTitle;

  @NonNull
  public final android.widget.TextView txtDoorStateDesc;

  @NonNull
  public final android.widget.TextView txtDoorStateTitle;

  @NonNull
  public final android.widget.TextView txtMotionEventDesc;

  @NonNull
  public final android.widget.TextView txtMotionEventTitle;

  @NonNull
  public final android.widget.TextView txtNotificationDesc;

  @NonNull
  public final android.widget.TextView txtNotificationDeviceDesc;

  @NonNull
  public final android.widget.TextView txtNotificationDeviceTitle;

  @NonNull
  public final android.widget.TextView txtNotificationTitle;

  @NonNull
  public final android.widget.TextView txtSceneSwitchDescription;

  @NonNull
  public final android.widget.TextView txtSceneSwitchTitle;

  @NonNull
  public final android.widget.TextView txtSelectedTitle;

  /**
   * txtStairBtn1 has no Title suffix but pairs with txtStairBtn1Desc in the same way.
   */
  @NonNull
  public final android.widget.TextView txtStairBtn1;

  @NonNull
  public final android.widget.TextView txtStairBtn1Desc;

  @NonNull
  public final android.widget.TextView txtStairBtn2;

  @NonNull
  public final android.widget.TextView txtStairBtn2Desc;

  @NonNull
  public final android.widget.TextView txtStairsSwitchDescription;

  @NonNull
  public final android.widget.TextView txtStairsSwitchTitle;

  @NonNull
  public final android.widget.TextView txtStairsTitle;

  @NonNull
  public final android.widget.TextView txtSupportedDeviceTitle;

  @NonNull
  public final android.widget.TextView txtSwitchDescription;

  @NonNull
  public final android.widget.TextView txtSwitchTitle;

  /**
   * txtTimeWorking and txtTimeWorkingTitle are two separate TextViews.
   */
  @NonNull
  public final android.widget.TextView txtTimeWorking;

  @NonNull
  public final android.widget.TextView txtTimeWorkingTitle;

  /**
   * A separate label from txtSelectedTitle and the row titles.
   */
  @NonNull
  public final android.widget.TextView txtTitle0;

  /**
   * The parameters run roughly alphabetically and include long runs of the same type, so swapping
   * two neighbouring TextView or AppCompatImageView arguments in a subclass still compiles but
   * puts each view in the wrong field. For example, passing txtAction1Title where txtAction1Desc
   * belongs makes code that sets the description write into the title.
   */
  protected DialogCreateAutomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnDoorState, RelativeLayout btnMotionEvent,
      NavBackButtonBinding btnNavBack, RelativeLayout btnNotification, TextView btnNotificationCompleted,
      RelativeLayout btnSceneSwitch, TextView btnStairCompleted, RelativeLayout btnStairsSwitch,
      RelativeLayout btnSwitch, RelativeLayout btnTimeWorking, AppCompatImageView imgAction1,
      AppCompatImageView imgAction2, AppCompatImageView imgAction3, AppCompatImageView imgDeviceItem,
      AppCompatImageView imgDoorState, AppCompatImageView imgMotionEvent,
      AppCompatImageView imgNotification, AppCompatImageView imgNotificationDevice,
      AppCompatImageView imgSceneSwitch, AppCompatImageView imgSelectedAction,
      AppCompatImageView imgStairBtn1, AppCompatImageView imgStairBtn2,
      AppCompatImageView imgStairsSwitch, AppCompatImageView imgSwitch,
      AppCompatImageView imgTimeWorking, LinearLayout layoutAction, LinearLayout layoutContent,
      LinearLayout layoutNotification, LinearLayout layoutStair, LinearLayout layoutStateSelection,
      LinearLayout layoutSupportedDevices, LinearLayout layoutTypeSelection,
      RecyclerView rvCommand, RecyclerView rvDevices, TextView txtAction1Desc,
      TextView txtAction1Title, TextView txtAction2Desc, TextView txtAction2Title,
      TextView txtAction3Desc, TextView txtAction3Title, TextView txtActionTitle,
      TextView txtDeviceItemDesc, TextView txtDeviceItemTitle, TextView txtDoorStateDesc,
      TextView txtDoorStateTitle, TextView txtMotionEventDesc, TextView txtMotionEventTitle,
      TextView txtNotificationDesc, TextView txtNotificationDeviceDesc,
      TextView txtNotificationDeviceTitle, TextView txtNotificationTitle,
      TextView txtSceneSwitchDescription, TextView txtSceneSwitchTitle,
      TextView txtSelectedTitle, TextView txtStairBtn1, TextView txtStairBtn1Desc,
      TextView txtStairBtn2, TextView txtStairBtn2Desc, TextView txtStairsSwitchDescription,
      TextView txtStairsSwitchTitle, TextView txtStairsTitle, TextView txtSupportedDeviceTitle,
      TextView txtSwitchDescription, TextView txtSwitchTitle, TextView txtTimeWorking,
      TextView txtTimeWorkingTitle, TextView txtTitle0) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter to the field of the same name; every final field has to
    // be assigned exactly once here, or the class will not compile.
    this.btnDoorState = btnDoorState;
    this.btnMotionEvent = btnMotionEvent;
    // Stores the included layout's binding as given; this class does not check it.
    this.btnNavBack = btnNavBack;
    this.btnNotification = btnNotification;
    this.btnNotificationCompleted = btnNotificationCompleted;
    this.btnSceneSwitch = btnSceneSwitch;
    this.btnStairCompleted = btnStairCompleted;
    this.btnStairsSwitch = btnStairsSwitch;
    this.btnSwitch = btnSwitch;
    this.btnTimeWorking = btnTimeWorking;
    this.imgAction1 = imgAction1;
    this.imgAction2 = imgAction2;
    this.imgAction3 = imgAction3;
    this.imgDeviceItem = imgDeviceItem;
    this.imgDoorState = imgDoorState;
    this.imgMotionEvent = imgMotionEvent;
    this.imgNotification = imgNotification;
    this.imgNotificationDevice = imgNotificationDevice;
    this.imgSceneSwitch = imgSceneSwitch;
    this.imgSelectedAction = imgSelectedAction;
    this.imgStairBtn1 = imgStairBtn1;
    this.imgStairBtn2 = imgStairBtn2;
    this.imgStairsSwitch = imgStairsSwitch;
    this.imgSwitch = imgSwitch;
    this.imgTimeWorking = imgTimeWorking;
    this.layoutAction = layoutAction;
    this.layoutContent = layoutContent;
    this.layoutNotification = layoutNotification;
    this.layoutStair = layoutStair;
    this.layoutStateSelection = layoutStateSelection;
    this.layoutSupportedDevices = layoutSupportedDevices;
    this.layoutTypeSelection = layoutTypeSelection;
    // The two lists are stored in the same way as the plain views; their setup is left to the
    // caller.
    this.rvCommand = rvCommand;
    this.rvDevices = rvDevices;
    this.txtAction1Desc = txtAction1Desc;
    this.txtAction1Title = txtAction1Title;
    this.txtAction2Desc = txtAction2Desc;
    this.txtAction2Title = txtAction2Title;
    this.txtAction3Desc = txtAction3Desc;
    this.txtAction3Title = txtAction3Title;
    this.txtActionTitle = txtActionTitle;
    this.txtDeviceItemDesc = txtDeviceItemDesc;
    this.txtDeviceItemTitle = txtDeviceItemTitle;
    this.txtDoorStateDesc = txtDoorStateDesc;
    this.txtDoorStateTitle = txtDoorStateTitle;
    this.txtMotionEventDesc = txtMotionEventDesc;
    this.txtMotionEventTitle = txtMotionEventTitle;
    this.txtNotificationDesc = txtNotificationDesc;
    this.txtNotificationDeviceDesc = txtNotificationDeviceDesc;
    this.txtNotificationDeviceTitle = txtNotificationDeviceTitle;
    this.txtNotificationTitle = txtNotificationTitle;
    this.txtSceneSwitchDescription = txtSceneSwitchDescription;
    this.txtSceneSwitchTitle = txtSceneSwitchTitle;
    this.txtSelectedTitle = txtSelectedTitle;
    this.txtStairBtn1 = txtStairBtn1;
    this.txtStairBtn1Desc = txtStairBtn1Desc;
    this.txtStairBtn2 = txtStairBtn2;
    this.txtStairBtn2Desc = txtStairBtn2Desc;
    this.txtStairsSwitchDescription = txtStairsSwitchDescription;
    this.txtStairsSwitchTitle = txtStairsSwitchTitle;
    this.txtStairsTitle = txtStairsTitle;
    this.txtSupportedDeviceTitle = txtSupportedDeviceTitle;
    this.txtSwitchDescription = txtSwitchDescription;
    this.txtSwitchTitle = txtSwitchTitle;
    this.txtTimeWorking = txtTimeWorking;
    this.txtTimeWorkingTitle = txtTimeWorkingTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree becomes a child of
   * root; otherwise root only supplies layout params for the tree's root view.
   */
  @NonNull
  public static DialogCreateAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_create_automation and returns its binding. The cast to this
    // class holds only because that layout id is passed.
    return ViewDataBinding.<DialogCreateAutomationBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.dialog_create_automation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogCreateAutomationBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.dialog_create_automation, null, false, component);
  }

  @NonNull
  public static DialogCreateAutomationBinding bind(@NonNull View view) {
    // For a view tree already inflated from dialog_create_automation, such as one set as a
    // dialog's content; the binding class is chosen from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateAutomationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout; a view from any other layout does
    // not yield this binding.
    return (DialogCreateAutomationBinding)bind(component, view, rogo.iot.module.rogo_app_ui.R.layout.dialog_create_automation);
  }
}
