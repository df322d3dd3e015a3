/*
 * Supplies the concrete binding for dialog_ir_protocol_ac_info. It walks the inflated tree once,
 * collects the 18 views that have ids plus the root, and passes them to the abstract parent. There
 * are no variables or observed fields. The constructor's invalidateAll sets one dirty bit and
 * requests a rebind, and executeBindings clears that bit without setting any view value.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogIrProtocolAcInfoBindingImpl extends DialogIrProtocolAcInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slots 1 to 18 are keyed by view id. Slot 0 is left for the root, which mapBindings finds
        // through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title0, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_manufacturer, 4);
        sViewsWithIds.put(R.id.ll_select_info, 5);
        sViewsWithIds.put(R.id.edt_min_temp, 6);
        sViewsWithIds.put(R.id.edt_max_temp, 7);
        sViewsWithIds.put(R.id.rv_mode, 8);
        sViewsWithIds.put(R.id.rv_fan, 9);
        sViewsWithIds.put(R.id.txt_swing, 10);
        sViewsWithIds.put(R.id.rv_swing, 11);
        sViewsWithIds.put(R.id.ll_temp_allow_in, 12);
        sViewsWithIds.put(R.id.rv_temp_allow_in, 13);
        sViewsWithIds.put(R.id.ll_fan_allow_in, 14);
        sViewsWithIds.put(R.id.rv_fan_allow_in, 15);
        sViewsWithIds.put(R.id.txt_error, 16);
        sViewsWithIds.put(R.id.btn_next_n_confirm, 17);
        sViewsWithIds.put(R.id.btn_back_n_cancel, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogIrProtocolAcInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 19 equals the root plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogIrProtocolAcInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slots. For example, btnBackNCancel comes
        // first and reads slot 18, and edtMaxTemp reads slot 7 before edtMinTemp reads slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind runs on a fully assigned object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with nothing to track separately.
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
        // Always returns true and discards the value, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
