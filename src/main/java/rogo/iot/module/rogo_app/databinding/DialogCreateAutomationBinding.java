/*
 * Declares typed view references for the automation-creation dialog layout, plus static entry
 * points that either inflate that layout or attach to a tree that is already inflated. A concrete
 * subclass fills the bindings array and passes each view to the protected constructor, which only
 * stores them. Callers use inflate when they need a new view tree and bind when the tree already
 * exists. They then reach the buttons, images, texts and the two lists through the public final
 * fields.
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

import rogo.iot.module.rogo_app.R;

/**
 * Abstract so that the concrete class, which knows the layout's slots, creates the instances;
 * callers get one only through inflate or bind.
 */
public abstract class DialogCreateAutomationBinding extends ViewDataBinding {

    /**
     * Every field is assigned once in the constructor and never reassigned, so a reference stays
     * pointing at the same view for the life of the binding.
     */
    public final RelativeLayout btnDoorState;

    public final RelativeLayout btnMotionEvent;

    /**
     * Typed as a plain View rather than a layout or image, so only View methods such as click
     * listeners and visibility are available without a cast.
     */
    public final View btnNavBack;

    public final RelativeLayout btnNotification;

    /**
     * A TextView, unlike the RelativeLayout btn fields around it; btnStairCompleted below is a
     * TextView too.
     */
    public final TextView btnNotificationCompleted;

    public final RelativeLayout btnSceneSwitch;

    public final TextView btnStairCompleted;

    public final RelativeLayout btnStairsSwitch;

    public final RelativeLayout btnSwitch;

    public final RelativeLayout btnTimeWorking;

    public final AppCompatImageView imgAction1;

    public final AppCompatImageView imgAction2;

    public final AppCompatImageView imgAction3;

    public final AppCompatImageView imgDeviceItem;

    public final AppCompatImageView imgDoorState;

    public final AppCompatImageView imgMotionEvent;

    public final AppCompatImageView imgNotification;

    public final AppCompatImageView imgNotificationDevice;

    public final AppCompatImageView imgSceneSwitch;

    public final AppCompatImageView imgSelectedAction;

    public final AppCompatImageView imgStairBtn1;

    public final AppCompatImageView imgStairBtn2;

    public final AppCompatImageView imgStairsSwitch;

    public final AppCompatImageView imgSwitch;

    public final AppCompatImageView imgTimeWorking;

    /**
     * The seven LinearLayout fields from here each hold a group of child views; changing a group's
     * visibility affects all of its children at once.
     */
    public final LinearLayout layoutAction;

    public final LinearLayout layoutContent;

    public final LinearLayout layoutNotification;

    public final LinearLayout layoutStair;

    public final LinearLayout layoutStateSelection;

    public final LinearLayout layoutSupportedDevices;

    public final LinearLayout layoutTypeSelection;

    /**
     * Nothing in this class sets an adapter on the two RecyclerViews, so callers must attach one
     * before they show any items.
     */
    public final RecyclerView rvCommand;

    public final RecyclerView rvDevices;

    public final TextView txtAction1Desc;

    public final TextView txtAction1Title;

    public final TextView txtAction2Desc;

    public final TextView txtAction2Title;

    public final TextView txtAction3Desc;

    public final TextView txtAction3Title;

    public final TextView txtActionTitle;

    public final TextView txtDeviceItemDesc;

    public final TextView txtDeviceItemTitle;

    public final TextView txtDoorStateDesc;

    public final TextView txtDoorStateTitle;

    public final TextView txtMotionEventDesc;

    public final TextView txtMotionEventTitle;

    public final TextView txtNotificationDesc;

    public final TextView txtNotificationDeviceDesc;

    public final TextView txtNotificationDeviceTitle;

    public final TextView txtNotificationTitle;

    public final TextView txtSceneSwitchDescription;

    public final TextView txtSceneSwitchTitle;

    public final TextView txtSelectedTitle;

    public final TextView txtStairBtn1;

    public final TextView txtStairBtn1Desc;

    public final TextView txtStairBtn2;

    public final TextView txtStairBtn2Desc;

    public final TextView txtStairsSwitchDescription;

    public final TextView txtStairsSwitchTitle;

    public final TextView txtStairsTitle;

    public final TextView txtSupportedDeviceTitle;

    public final TextView txtSwitchDescription;

    public final TextView txtSwitchTitle;

    public final TextView txtTimeWorking;

    public final TextView txtTimeWorkingTitle;

    /**
     * Last field in alphabetical order, matching the last constructor parameter.
     */
    public final TextView txtTitle0;

    /**
     * Parameters follow the fields in alphabetical order, and a subclass must pass the views in
     * exactly this order. Many neighbours share a type, so a swap would still compile but point
     * fields at the wrong views.
     */
    protected DialogCreateAutomationBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btnDoorState, RelativeLayout btnMotionEvent, View btnNavBack, RelativeLayout btnNotification, TextView btnNotificationCompleted, RelativeLayout btnSceneSwitch, TextView btnStairCompleted, RelativeLayout btnStairsSwitch, RelativeLayout btnSwitch, RelativeLayout btnTimeWorking, AppCompatImageView imgAction1, AppCompatImageView imgAction2, AppCompatImageView imgAction3, AppCompatImageView imgDeviceItem, AppCompatImageView imgDoorState, AppCompatImageView imgMotionEvent, AppCompatImageView imgNotification, AppCompatImageView imgNotificationDevice, AppCompatImageView imgSceneSwitch, AppCompatImageView imgSelectedAction, AppCompatImageView imgStairBtn1, AppCompatImageView imgStairBtn2, AppCompatImageView imgStairsSwitch, AppCompatImageView imgSwitch, AppCompatImageView imgTimeWorking, LinearLayout layoutAction, LinearLayout layoutContent, LinearLayout layoutNotification, LinearLayout layoutStair, LinearLayout layoutStateSelection, LinearLayout layoutSupportedDevices, LinearLayout layoutTypeSelection, RecyclerView rvCommand, RecyclerView rvDevices, TextView txtAction1Desc, TextView txtAction1Title, TextView txtAction2Desc, TextView txtAction2Title, TextView txtAction3Desc, TextView txtAction3Title, TextView txtActionTitle, TextView txtDeviceItemDesc, TextView txtDeviceItemTitle, TextView txtDoorStateDesc, TextView txtDoorStateTitle, TextView txtMotionEventDesc, TextView txtMotionEventTitle, TextView txtNotificationDesc, TextView txtNotificationDeviceDesc, TextView txtNotificationDeviceTitle, TextView txtNotificationTitle, TextView txtSceneSwitchDescription, TextView txtSceneSwitchTitle, TextView txtSelectedTitle, TextView txtStairBtn1, TextView txtStairBtn1Desc, TextView txtStairBtn2, TextView txtStairBtn2Desc, TextView txtStairsSwitchDescription, TextView txtStairsSwitchTitle, TextView txtStairsTitle, TextView txtSupportedDeviceTitle, TextView txtSwitchDescription, TextView txtSwitchTitle, TextView txtTimeWorking, TextView txtTimeWorkingTitle, TextView txtTitle0) {
        // The parent keeps the root and component and reserves _localFieldCount listener slots for
        // observed fields before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no checks; a null argument leaves that field null.
        this.btnDoorState = btnDoorState;
        this.btnMotionEvent = btnMotionEvent;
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
     * Inflates a new tree with the default component from DataBindingUtil. Unless attachToRoot is
     * true, root only supplies layout parameters; when it is true, the tree is added to root.
     */
    @NonNull
    public static DialogCreateAutomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCreateAutomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads that take a component end here with the dialog_create_automation layout
        // id; the other two delegate to them.
        return ViewDataBinding.<DialogCreateAutomationBinding>inflateInternal(inflater, R.layout.dialog_create_automation, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCreateAutomationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent: the tree comes back detached, and the caller must
        // add it or set it as content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCreateAutomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater cannot apply the root
        // element's XML layout parameters, so a caller placing the view in a container may need to
        // set them.
        return ViewDataBinding.<DialogCreateAutomationBinding>inflateInternal(inflater, R.layout.dialog_create_automation, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static DialogCreateAutomationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCreateAutomationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of dialog_create_automation; the layout id
        // tells the library which binding class to create.
        return (DialogCreateAutomationBinding)bind(component, view, R.layout.dialog_create_automation);
    }
}
