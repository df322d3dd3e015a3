/*
 * Concrete binding for dialog_select_type_event: mapBindings fills a five-slot array with the root
 * LinearLayout and four id-mapped views, and the constructor hands those four to the parent. No
 * data is bound. The dirty flag set by invalidateAll is therefore cleared by executeBindings
 * without updating any view.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSelectTypeEventBindingImpl extends DialogSelectTypeEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_nav_back, 1);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_title, 2);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_label, 3);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.rcv_event_type, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectTypeEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus four ids; the array must reach the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectTypeEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: bindings[4] is the RecyclerView, and
        // bindings[3] and bindings[2] are txtLabel and txtTitle.
        super(bindingComponent, root, 0
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass runs; hasPendingBindings stays true until it does.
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
            // Any nonzero flag, including the all-bits-set initial value, counts as pending.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
