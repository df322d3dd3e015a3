/*
 * Finds thirteen views by id under a LinearLayout root, passes them in slot order to the
 * DialogWileOtaProgress2Binding constructor, and runs a dirty-flag cycle with no variables.
 * mapBindings fills fourteen slots; the private constructor casts them, registers the binding on
 * the root and invalidates. The executeBindings pass that follows only clears mDirtyFlags.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogWileOtaProgress2BindingImpl extends DialogWileOtaProgress2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 13 in parameter order, for example rv_ota at slot 8. With the root
        // in slot 0, that makes the 14 given to mapBindings, and any new id needs a higher count
        // and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel_test_mode, 1);
        sViewsWithIds.put(R.id.btn_start, 2);
        sViewsWithIds.put(R.id.edt_count, 3);
        sViewsWithIds.put(R.id.layout_dev_join, 4);
        sViewsWithIds.put(R.id.layout_input, 5);
        sViewsWithIds.put(R.id.layout_ota_test, 6);
        sViewsWithIds.put(R.id.layout_progress, 7);
        sViewsWithIds.put(R.id.rv_ota, 8);
        sViewsWithIds.put(R.id.txt_dev_join_percent, 9);
        sViewsWithIds.put(R.id.txt_dev_join_status, 10);
        sViewsWithIds.put(R.id.txt_ota_percent, 11);
        sViewsWithIds.put(R.id.txt_remaining1, 12);
        sViewsWithIds.put(R.id.txt_remaining2, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogWileOtaProgress2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogWileOtaProgress2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be an EditText and slot 8 a RecyclerView. A different view type there throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup from that view finds it.
        setRootTag(root);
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
                // Any nonzero flag, from the all-ones start or the 1 set by invalidateAll, reads
                // as pending.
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
            mDirtyFlags = 0;
        }
    }
}
