/*
 * Concrete binding for ota_wile_testing. mapBindings fills a five-slot array with the root and
 * four views with ids, and the constructor passes the four views up, keeps the root LinearLayout
 * privately, and marks the binding dirty. With no variables in the layout, executing bindings just
 * resets the dirty flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OtaWileTestingBindingImpl extends OtaWileTestingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers per view id; slot 0 is reserved for the root, so the ids take 1 to 4 and
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.txt_mac, 1);
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.txt_provision_status, 2);
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.txt_ota_status, 3);
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.btn_send_learn, 4);
    }
    /**
     * All bits set at first, so the binding reads as pending before invalidateAll in the
     * constructor sets the single bit used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root LinearLayout, held here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OtaWileTestingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OtaWileTestingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0). Slots are reordered into parameter order: slot 4
        // (btn_send_learn) to btnSendLearn, slot 1 (txt_mac) to txtMac, slot 3 to txtOtaStatus and
        // slot 2 to txtProvisionStatus.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried from the layout; setRootTag then stores this binding on
        // the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag used, then requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No view is written; the flags are only cleared, so hasPendingBindings turns false
            // until invalidated again.
            mDirtyFlags = 0;
        }
    }
}
