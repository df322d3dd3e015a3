/*
 * Binds the smart trigger device selection dialog by collecting eighteen id-tagged views and the
 * root LinearLayout into a nineteen-slot array. The private constructor casts slots 1 to 18 in
 * order and hands them to the DialogSmartTriggerDeviceSelectionBinding parent. It then keeps slot
 * 0 as the root and calls invalidateAll to request a first rebind. The layout has no variables or
 * observed fields, so executeBindings only clears the dirty flag, and setVariable and
 * onFieldChange do no work.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogSmartTriggerDeviceSelectionBindingImpl extends DialogSmartTriggerDeviceSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table is sorted by id name and each slot matches the parent's parameter position;
        // btn_confirm in slot 1 is cast to TextView, and txt_title in slot 18 is the last
        // argument.
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.btn_elm_1_expand, 2);
        sViewsWithIds.put(R.id.btn_nav_back, 3);
        sViewsWithIds.put(R.id.img_device, 4);
        sViewsWithIds.put(R.id.img_event, 5);
        sViewsWithIds.put(R.id.layout_device, 6);
        sViewsWithIds.put(R.id.layout_device_selection, 7);
        sViewsWithIds.put(R.id.layout_event_type, 8);
        sViewsWithIds.put(R.id.layout_trigger, 9);
        sViewsWithIds.put(R.id.rv_devices, 10);
        sViewsWithIds.put(R.id.rv_event_single, 11);
        sViewsWithIds.put(R.id.txt_device_desc, 12);
        sViewsWithIds.put(R.id.txt_device_title, 13);
        sViewsWithIds.put(R.id.txt_elm_1, 14);
        sViewsWithIds.put(R.id.txt_event_desc, 15);
        sViewsWithIds.put(R.id.txt_event_title, 16);
        sViewsWithIds.put(R.id.txt_smart_name, 17);
        sViewsWithIds.put(R.id.txt_title, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSmartTriggerDeviceSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is one root slot plus eighteen ids; adding an id means raising this count
        // and extending the constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogSmartTriggerDeviceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types; slots 6 and 8 are RelativeLayouts, while
        // slots 7 and 9 are LinearLayouts, so swapping these ids would fail at the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root LinearLayout; it is kept privately because the parent exposes no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used during mapping; setRootTag then marks the root with this binding so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned so the rebind it requests runs on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is set because the layout tracks only the need for a first rebind; the
                // initial all-ones value has already marked it pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reads the flag under the lock shared with invalidateAll and executeBindings, so
                // a concurrent reset is seen consistently.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the count of observed fields passed to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind sets no view properties; it only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
