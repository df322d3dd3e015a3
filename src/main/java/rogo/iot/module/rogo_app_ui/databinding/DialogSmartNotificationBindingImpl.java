/*
 * Supplies the concrete binding for dialog_smart_notification. A static table gives each view id a
 * slot number, and mapBindings walks the inflated tree into an array indexed by those slots. The
 * private constructor then passes the typed slots to the abstract parent in its parameter order.
 * Slot 0 is the root LinearLayout, which is kept here and not exposed. No variables or expressions
 * are declared, so the rebind cycle only moves one dirty-flag field: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

@SuppressWarnings("unchecked")
public class DialogSmartNotificationBindingImpl extends DialogSmartNotificationBinding  {

    /**
     * The layout has no include entries, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 16 and must match the bindings[] indexes read in the
        // constructor. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_smart_name, 3);
        sViewsWithIds.put(R.id.btn_device, 4);
        sViewsWithIds.put(R.id.img_trigger_1, 5);
        sViewsWithIds.put(R.id.txt_trigger_1, 6);
        sViewsWithIds.put(R.id.txt_trigger_1_desc, 7);
        sViewsWithIds.put(R.id.txt_time_working, 8);
        sViewsWithIds.put(R.id.btn_time_start, 9);
        sViewsWithIds.put(R.id.txt_time_start, 10);
        sViewsWithIds.put(R.id.btn_time_end, 11);
        sViewsWithIds.put(R.id.txt_time_end, 12);
        sViewsWithIds.put(R.id.txt_min_time, 13);
        sViewsWithIds.put(R.id.rl_view, 14);
        sViewsWithIds.put(R.id.txt_error, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSmartNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 is the 16 id-mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogSmartNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast depends on the slot table:
        // btn_confirm was registered as 16, so it is read from bindings[16] and becomes the first
        // view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root so it
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables whose changes need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings next clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs to be written into the views; clearing the flags is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
