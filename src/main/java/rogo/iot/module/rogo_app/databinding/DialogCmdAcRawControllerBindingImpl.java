/*
 * Fills the twenty view fields of the raw controller binding from an inflated tree. A static table
 * maps twenty ids to slots 1 to 20. The public constructor has mapBindings collect a 21-slot
 * array, and the private constructor passes the slots in the parent's alphabetical parameter
 * order. There are no variables or observable fields, so the bind cycle only sets and clears one
 * dirty flag.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogCmdAcRawControllerBindingImpl extends DialogCmdAcRawControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root. The highest slot, 20 for rv_command, is why
        // mapBindings is asked for 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_menu, 1);
        sViewsWithIds.put(R.id.fl_controller, 2);
        sViewsWithIds.put(R.id.pb_temp, 3);
        sViewsWithIds.put(R.id.txt_min_temp, 4);
        sViewsWithIds.put(R.id.txt_max_temp, 5);
        sViewsWithIds.put(R.id.txt_notice, 6);
        sViewsWithIds.put(R.id.btn_decrease, 7);
        sViewsWithIds.put(R.id.btn_increase, 8);
        sViewsWithIds.put(R.id.txt_current_temp, 9);
        sViewsWithIds.put(R.id.sb_speed, 10);
        sViewsWithIds.put(R.id.btn_power, 11);
        sViewsWithIds.put(R.id.btn_fan_speed, 12);
        sViewsWithIds.put(R.id.btn_mode, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.ll_button, 15);
        sViewsWithIds.put(R.id.txt_cancel, 16);
        sViewsWithIds.put(R.id.txt_confirm, 17);
        sViewsWithIds.put(R.id.fl_command, 18);
        sViewsWithIds.put(R.id.btn_off, 19);
        sViewsWithIds.put(R.id.rv_command, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCmdAcRawControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id txt_notice is stored at bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogCmdAcRawControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the parent's parameter order: btnDecrease takes slot 7 from btn_decrease,
        // while txtNotice, the last parameter, takes slot 6. A new view needs a table entry, a
        // larger array size and an argument at its alphabetical place.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (rogo.iot.module.resource.ui.widget.CircleArcProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no id entry. Clearing its tag and calling setRootTag lets the root view be
        // mapped back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it marks the whole binding for a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a bind is still due; the read shares the lock used by the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so true is returned for every id and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so there is never anything to rebind for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views; clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
