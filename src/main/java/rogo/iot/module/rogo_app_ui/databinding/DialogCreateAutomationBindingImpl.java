/*
 * Concrete binding for the layout behind DialogCreateAutomationBinding that fills 69 slots once
 * with mapBindings. It passes slots 2 through 68 to the superclass in that class's parameter order
 * and keeps the two ConstraintLayouts at slots 0 and 1 private. Slot 2 is wrapped as a
 * NavBackButtonBinding instead of being cast to a view. With no variables or observed fields,
 * invalidateAll, requestRebind and executeBindings only set and clear one dirty bit.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogCreateAutomationBindingImpl extends DialogCreateAutomationBinding  {

    /**
     * sIncludes is null, so the nested back-button layout is located through its id at slot 2
     * rather than through an includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id maps to a fixed slot in the bindings array, and related views sit in consecutive
     * slots, grouped as below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold the back control and the title TextView; slot 4 is the content
        // LinearLayout.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        // Slot 5 is the type-selection LinearLayout, followed by six option rows of four slots
        // each (button, image, title, description): switch 6 to 9, stairs switch 10 to 13, scene
        // switch 14 to 17, door state 18 to 21, motion event 22 to 25, notification 26 to 29.
        sViewsWithIds.put(R.id.layout_type_selection, 5);
        sViewsWithIds.put(R.id.btn_switch, 6);
        sViewsWithIds.put(R.id.img_switch, 7);
        sViewsWithIds.put(R.id.txt_switch_title, 8);
        sViewsWithIds.put(R.id.txt_switch_description, 9);
        sViewsWithIds.put(R.id.btn_stairs_switch, 10);
        sViewsWithIds.put(R.id.img_stairs_switch, 11);
        sViewsWithIds.put(R.id.txt_stairs_switch_title, 12);
        sViewsWithIds.put(R.id.txt_stairs_switch_description, 13);
        sViewsWithIds.put(R.id.btn_scene_switch, 14);
        sViewsWithIds.put(R.id.img_scene_switch, 15);
        sViewsWithIds.put(R.id.txt_scene_switch_title, 16);
        sViewsWithIds.put(R.id.txt_scene_switch_description, 17);
        sViewsWithIds.put(R.id.btn_door_state, 18);
        sViewsWithIds.put(R.id.img_door_state, 19);
        sViewsWithIds.put(R.id.txt_door_state_title, 20);
        sViewsWithIds.put(R.id.txt_door_state_desc, 21);
        sViewsWithIds.put(R.id.btn_motion_event, 22);
        sViewsWithIds.put(R.id.img_motion_event, 23);
        sViewsWithIds.put(R.id.txt_motion_event_title, 24);
        sViewsWithIds.put(R.id.txt_motion_event_desc, 25);
        sViewsWithIds.put(R.id.btn_notification, 26);
        sViewsWithIds.put(R.id.img_notification, 27);
        sViewsWithIds.put(R.id.txt_notification_title, 28);
        sViewsWithIds.put(R.id.txt_notification_desc, 29);
        // Supported devices: container 30, title 31, list 32.
        sViewsWithIds.put(R.id.layout_supported_devices, 30);
        sViewsWithIds.put(R.id.txt_supported_device_title, 31);
        sViewsWithIds.put(R.id.rv_devices, 32);
        // State selection: container 33, action title 34, device-item image, title and description
        // 35 to 37, selected image and title 38 and 39, command list 40.
        sViewsWithIds.put(R.id.layout_state_selection, 33);
        sViewsWithIds.put(R.id.txt_action_title, 34);
        sViewsWithIds.put(R.id.img_device_item, 35);
        sViewsWithIds.put(R.id.txt_device_item_title, 36);
        sViewsWithIds.put(R.id.txt_device_item_desc, 37);
        sViewsWithIds.put(R.id.img_selected_action, 38);
        sViewsWithIds.put(R.id.txt_selected_title, 39);
        sViewsWithIds.put(R.id.rv_command, 40);
        // Action area: container 41, then three actions of image, title and description at 42 to
        // 44, 45 to 47 and 48 to 50.
        sViewsWithIds.put(R.id.layout_action, 41);
        sViewsWithIds.put(R.id.img_action_1, 42);
        sViewsWithIds.put(R.id.txt_action_1_title, 43);
        sViewsWithIds.put(R.id.txt_action_1_desc, 44);
        sViewsWithIds.put(R.id.img_action_2, 45);
        sViewsWithIds.put(R.id.txt_action_2_title, 46);
        sViewsWithIds.put(R.id.txt_action_2_desc, 47);
        sViewsWithIds.put(R.id.img_action_3, 48);
        sViewsWithIds.put(R.id.txt_action_3_title, 49);
        sViewsWithIds.put(R.id.txt_action_3_desc, 50);
        // Stairs area: container 51, title 52, two buttons of image, text and description at 53 to
        // 55 and 56 to 58, completion button 59.
        sViewsWithIds.put(R.id.layout_stair, 51);
        sViewsWithIds.put(R.id.txt_stairs_title, 52);
        sViewsWithIds.put(R.id.img_stair_btn_1, 53);
        sViewsWithIds.put(R.id.txt_stair_btn_1, 54);
        sViewsWithIds.put(R.id.txt_stair_btn_1_desc, 55);
        sViewsWithIds.put(R.id.img_stair_btn_2, 56);
        sViewsWithIds.put(R.id.txt_stair_btn_2, 57);
        sViewsWithIds.put(R.id.txt_stair_btn_2_desc, 58);
        sViewsWithIds.put(R.id.btn_stair_completed, 59);
        // Notification area: container 60, device image, title and description 61 to 63,
        // time-working button, image, title and text 64 to 67, and completion button 68, the
        // highest slot.
        sViewsWithIds.put(R.id.layout_notification, 60);
        sViewsWithIds.put(R.id.img_notification_device, 61);
        sViewsWithIds.put(R.id.txt_notification_device_title, 62);
        sViewsWithIds.put(R.id.txt_notification_device_desc, 63);
        sViewsWithIds.put(R.id.btn_time_working, 64);
        sViewsWithIds.put(R.id.img_time_working, 65);
        sViewsWithIds.put(R.id.txt_time_working_title, 66);
        sViewsWithIds.put(R.id.txt_time_working, 67);
        sViewsWithIds.put(R.id.btn_notification_completed, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the ConstraintLayout at slot 1, held only here with no public field, like the root
     * at slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCreateAutomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 69 sizes the array for indexes 0 to 68, so it must be at least one more than
        // the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array already filled by mapBindings; slot 2 goes through
     * NavBackButtonBinding.bind when present, and null reaches the superclass when no view was
     * found for that id.
     */
    private DialogCreateAutomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 since nothing is observed. The arguments follow the superclass
        // parameter order, not slot order: for example, btn_notification_completed maps to 68, so
        // bindings[68] is cast to TextView and passed fifth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , bindings[2] != null ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[59]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root ConstraintLayout; the next
        // two lines do the same for slot 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so that a later bind of that view returns it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts as all ones and is narrowed here to 0x1, the only bit used; the lock
        // pairs with the one in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, from construction or invalidateAll until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
