/*
 * Concrete binding for the setup-command dialog layout. It finds each identified view once through
 * a static ID-to-index table, passes the views to the parent constructor, and keeps a dirty flag
 * that drives rebinding. The layout declares no variables and no observable fields, so a binding
 * pass only clears the flag and never writes to a view.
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

public class DialogSetupCmdSmartBindingImpl extends DialogSetupCmdSmartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root
     * LinearLayout, which has no ID here, so the ID slots run from 1 to 13 and mapBindings is
     * asked for 14 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_label, 3);
        sViewsWithIds.put(R.id.targetPicker, 4);
        sViewsWithIds.put(R.id.showControl, 5);
        sViewsWithIds.put(R.id.img_action, 6);
        sViewsWithIds.put(R.id.txt_label_action, 7);
        sViewsWithIds.put(R.id.txt_label_action_desc, 8);
        sViewsWithIds.put(R.id.rcv_list_cmd, 9);
        sViewsWithIds.put(R.id.btn_hide_detail, 10);
        sViewsWithIds.put(R.id.ll_check_same_dev, 11);
        sViewsWithIds.put(R.id.cb_apply_all, 12);
        sViewsWithIds.put(R.id.btn_continue, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSetupCmdSmartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills a 14-slot array by using sViewsWithIds;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSetupCmdSmartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order and argument order differ, so each argument is picked by its ID's slot. For
        // example, R.id.btn_continue maps to 13, so bindings[13] becomes btnContinue, the first
        // view argument. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (rogo.iot.module.resource.ui.widget.TargetElementPicker) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared first, then setRootTag records this binding on the root
        // view, and invalidateAll schedules the first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 marks the whole layout dirty; the instance lock keeps this write from racing with
        // executeBindings, which clears the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that guards its writes, so a pass that is only
        // half-recorded is never reported.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared for this layout, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; with no binding expressions nothing is written to the views,
            // and hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
