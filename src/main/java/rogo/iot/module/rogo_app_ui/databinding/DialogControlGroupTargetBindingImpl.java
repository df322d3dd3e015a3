/*
 * Wires the views of the control-group-target dialog layout into the typed fields of its binding
 * superclass, and tracks whether a rebind is pending. The public constructor has mapBindings walk
 * the view tree once into a twelve-slot array, using the id-to-slot table built in the static
 * block. The private constructor then casts each slot into its superclass field. With no variables
 * or observable fields, a rebind does nothing but clear the dirty flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogControlGroupTargetBindingImpl extends DialogControlGroupTargetBinding {

    /**
     * Null because no include is declared here; the nav-back include is listed in the id table at
     * slot 2 and is wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Slots 0 and 1 are not listed because
     * the two LinearLayouts are located through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title1, 3);
        sViewsWithIds.put(R.id.edt_device_name, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.rv_devices, 7);
        sViewsWithIds.put(R.id.rv_elements, 8);
        sViewsWithIds.put(R.id.ll_button, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogControlGroupTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one, so every id in the table has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogControlGroupTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. If slot 2 is null
        // because the include is absent, the nav-back binding is null too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , bindings[2] != null ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
            // Nothing is stored, and the result is true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
