/*
 * Concrete binding for dialog_select_smart_type that collects sixteen views into an array with
 * mapBindings and passes fourteen of them to the parent constructor. It keeps the root
 * ConstraintLayout and an inner LinearLayout as private fields. Nothing is bound to data:
 * setVariable stores nothing, onFieldChange reports no change and executeBindings only clears the
 * dirty flag. The flag therefore just tracks whether a requested rebind has run yet.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSelectSmartTypeBindingImpl extends DialogSelectSmartTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are taken by the root ConstraintLayout and the LinearLayout, so the
        // id-based slots start at 2 and end at 15.
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_nav_back, 2);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_title0, 3);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_scenario, 4);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.img_power, 5);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_scenario, 6);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_power_description, 7);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_schedule, 8);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.img_brightness, 9);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_schedule, 10);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_brightness_description, 11);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_automation, 12);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.img_open_close, 13);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_automation, 14);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_open_close_description, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogSelectSmartTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals the two slots without id entries plus the fourteen id entries; the array must
        // reach the highest index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSelectSmartTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: bindings[12] is
        // btnAutomation, bindings[2] is btnNavBack and bindings[3] is txtTitle0.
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
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds; the view mapBindings placed there is held in this
        // field and its tag cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, which lets a later bind or
        // DataBindingUtil.getBinding on that root find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set initial value with a single bit; any nonzero value
                // makes hasPendingBindings return true until executeBindings runs.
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
        // Accepts any id and value and reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps reads and writes of the 64-bit
            // flag consistent across threads; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
