/*
 * Finds the views of dialog_get_smart_cmd_value and hands them to DialogGetSmartCmdValueBinding.
 * The static table maps each view id to a slot, and mapBindings fills a 20-slot array: the root
 * goes in slot 0, the mapped views in slots 1 to 19. The private constructor casts each slot to
 * its widget type and passes it up. A dirty-flag long, guarded by synchronizing on this, tracks
 * pending binding work. invalidateAll raises it and executeBindings clears it, with no bound
 * variables or observed fields in between.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogGetSmartCmdValueBindingImpl extends DialogGetSmartCmdValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to its slot in the bindings array; the numbers must match the
        // indices read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title0, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.current_cmds_info, 5);
        sViewsWithIds.put(R.id.btn_cmd_type, 6);
        sViewsWithIds.put(R.id.rl_cmd_header, 7);
        sViewsWithIds.put(R.id.img_cmd_type, 8);
        sViewsWithIds.put(R.id.txt_cmd_type_title, 9);
        sViewsWithIds.put(R.id.txt_cmd_type_desc, 10);
        sViewsWithIds.put(R.id.rv_cmd_type, 11);
        sViewsWithIds.put(R.id.btn_cmd_delay, 12);
        sViewsWithIds.put(R.id.img_cmd_delay, 13);
        sViewsWithIds.put(R.id.txt_cmd_delay_title, 14);
        sViewsWithIds.put(R.id.txt_cmd_delay_desc, 15);
        sViewsWithIds.put(R.id.rl_view, 16);
        sViewsWithIds.put(R.id.txt_error, 17);
        sViewsWithIds.put(R.id.ckb_apply_same_dev, 18);
        sViewsWithIds.put(R.id.btn_confirm, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGetSmartCmdValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the root at slot 0 plus the nineteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Works on the array from mapBindings. Each cast must agree with the widget type in the
     * layout, or construction throws ClassCastException.
     */
    private DialogGetSmartCmdValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked. The slot order
        // here follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is always the layout root, mapped by mapBindings rather than by an entry in
        // sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
        // Runs after the views are stored, so the rebind it requests sees filled fields.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so the
        // check sees their latest write.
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
