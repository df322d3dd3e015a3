/*
 * Fills DialogAutomationDetailBinding's fields from an inflated dialog_automation_detail tree,
 * with no data variables or expressions. The public constructor has mapBindings collect views into
 * a 9-entry array using sViewsWithIds. The private constructor passes the typed slots to the
 * parent, clears the tags of the two ConstraintLayouts at slots 0 and 1, tags the root and marks
 * the binding dirty. The dirty flag is the only state, shared under a lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogAutomationDetailBindingImpl extends DialogAutomationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven id-bearing views use slots 2 to 8 after slots 0 and 1, and 7 + 2 = 9 is the size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.layout_selected_device, 4);
        sViewsWithIds.put(R.id.img_selected_device, 5);
        sViewsWithIds.put(R.id.txt_selected_device_title, 6);
        sViewsWithIds.put(R.id.txt_selected_device_desc, 7);
        sViewsWithIds.put(R.id.txt_settings, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    /**
     * -1L marks the binding fully dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogAutomationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAutomationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are given in the parent's parameter order: 2, 5, 4, 7, 6, 8, 3 fill btnNavBack,
        // imgSelectedDevice, layoutSelectedDevice, txtSelectedDeviceDesc, txtSelectedDeviceTitle,
        // txtSettings and txtTitle0.
        super(bindingComponent, root, 0
            , bindings[2] != null ? NavBackButtonBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the first rebind is requested on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding sets; executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, the value is ignored, and true is returned.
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
            // Only the flag is reset because no views depend on data.
            mDirtyFlags = 0;
        }
    }
}
