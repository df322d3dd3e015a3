/*
 * Binds the sync power item layout, whose root is a LinearLayout, by collecting its nine id views
 * plus the root in one mapBindings pass. The collected views are handed to the superclass in its
 * field order. The only state is mDirtyFlags, which is guarded by the instance lock: invalidateAll
 * sets it, and executeBindings clears it without writing to any view.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class CmdTypeSyncPowerItemBindingImpl extends CmdTypeSyncPowerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_sync_onoff, 1);
        sViewsWithIds.put(R.id.img_sync_onoff, 2);
        sViewsWithIds.put(R.id.txt_sync_onoff_title, 3);
        sViewsWithIds.put(R.id.txt_desc, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.btn_off, 6);
        sViewsWithIds.put(R.id.txt_off, 7);
        sViewsWithIds.put(R.id.btn_on, 8);
        sViewsWithIds.put(R.id.txt_on, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CmdTypeSyncPowerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CmdTypeSyncPowerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example, btn_off at
        // slot 6 comes first and btn_sync_onoff at slot 1 comes third.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after the root tag is set, so the rebind it requests applies to a fully
        // built binding.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0 above), so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
