/*
 * Concrete binding for dialog_select_smart_type. The public constructor calls mapBindings once to
 * fill a sixteen-slot array: slot 0 is the root ConstraintLayout, slot 1 is a LinearLayout with no
 * ID, and slots 2 to 15 are the views listed in sViewsWithIds. It then passes the fourteen views
 * with IDs to the parent in field order. It keeps the two untagged containers for itself. The
 * layout has no variables or observed fields, so the dirty-flag cycle only sets mDirtyFlags to 1
 * and clears it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogSelectSmartTypeBindingImpl extends DialogSelectSmartTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs start at slot 2 because slots 0 and 1 hold the two containers that have no ID and
        // are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.btn_scenario, 4);
        sViewsWithIds.put(R.id.img_power, 5);
        sViewsWithIds.put(R.id.txt_scenario, 6);
        sViewsWithIds.put(R.id.txt_power_description, 7);
        sViewsWithIds.put(R.id.btn_schedule, 8);
        sViewsWithIds.put(R.id.img_brightness, 9);
        sViewsWithIds.put(R.id.txt_schedule, 10);
        sViewsWithIds.put(R.id.txt_brightness_description, 11);
        sViewsWithIds.put(R.id.btn_automation, 12);
        sViewsWithIds.put(R.id.img_open_close, 13);
        sViewsWithIds.put(R.id.txt_automation, 14);
        sViewsWithIds.put(R.id.txt_open_close_description, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectSmartTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the two containers in 0 and 1 plus the fourteen IDs mapped above, in 2 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSelectSmartTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot order is mixed. btnAutomation, the
        // first field, comes from slot 12 because R.id.btn_automation maps to 12, and txtTitle0,
        // the last field, comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both containers were found by tag, and their tags are cleared once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a pass, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, since the binding has no variable fields to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; none of the sixteen views is modified.
            mDirtyFlags = 0;
        }
    }
}
