/*
 * Concrete binding for the dialog_smart_by_device layout. It finds each identified view once
 * through a static ID-to-index table, passes the views to the parent constructor, and keeps a
 * dirty flag for rebinding. No variables or observed fields exist, so a binding pass changes no
 * view and only clears the flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogSmartByDeviceBindingImpl extends DialogSmartByDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the ID-less root LinearLayout, so the ID slots run from 1 to 8 and
     * mapBindings is asked for 9 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.layout_main, 3);
        sViewsWithIds.put(R.id.img_device, 4);
        sViewsWithIds.put(R.id.linearLayout4, 5);
        sViewsWithIds.put(R.id.txt_device_title, 6);
        sViewsWithIds.put(R.id.txt_device_desc, 7);
        sViewsWithIds.put(R.id.rv_smart, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSmartByDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the 9-slot array from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSmartByDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in array order. For example, R.id.txt_title maps to 2,
        // so bindings[2] becomes txtTitle, the last argument, while bindings[1] becomes
        // btnNavBack.
        super(bindingComponent, root, 0
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it; invalidateAll
        // then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks everything dirty; the lock keeps this write from racing with
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that guards its writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared for this layout, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, after which hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
