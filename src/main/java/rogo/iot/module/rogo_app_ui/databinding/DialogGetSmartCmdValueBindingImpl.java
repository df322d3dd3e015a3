/*
 * Supplies the concrete binding for dialog_get_smart_cmd_value. It walks the inflated tree once,
 * picks out the views that have ids and passes them to the abstract parent. The layout declares no
 * variables and no observed fields, so the rebind cycle tracks a single dirty bit. The constructor
 * sets that bit through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings clears the bit without touching any view. hasPendingBindings reports true only
 * between those two steps.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogGetSmartCmdValueBindingImpl extends DialogGetSmartCmdValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included here, so there is no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // mapBindings locates through its binding tag rather than an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title0, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.current_cmds_info, 5);
        sViewsWithIds.put(R.id.btn_cmd_type, 6);
        sViewsWithIds.put(R.id.rl_cmd_header, 7);
        sViewsWithIds.put(R.id.img_cmd_type, 8);
        sViewsWithIds.put(R.id.txt_cmd_type_title, 9);
        sViewsWithIds.put(R.id.txt_cmd_type_desc, 10);
        sViewsWithIds.put(R.id.rv_cmd_type, 11);
        sViewsWithIds.put(R.id.btn_cmd_delay, 12);
        sViewsWithIds.put(R.id.img_cmd_delay, 13);
        sViewsWithIds.put(R.id.txt_cmd_delay_title, 14);
        sViewsWithIds.put(R.id.txt_cmd_delay_desc, 15);
        sViewsWithIds.put(R.id.rl_view, 16);
        sViewsWithIds.put(R.id.txt_error, 17);
        sViewsWithIds.put(R.id.ckb_apply_same_dev, 18);
        sViewsWithIds.put(R.id.btn_confirm, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGetSmartCmdValueBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 20: one slot for the root plus the 19 ids above. An id missing from
        // the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogGetSmartCmdValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Arguments follow the parent's
        // parameter order, not slot order: btnCmdDelay comes first yet reads slot 12, the slot put
        // for R.id.btn_cmd_delay.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag has served its purpose once mapping is done, so it is cleared
        // here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables or fields to track separately.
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
        // Accepts any id, stores nothing and reports true, since the layout has no variables to
        // receive the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind. This binding gives no view a
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
