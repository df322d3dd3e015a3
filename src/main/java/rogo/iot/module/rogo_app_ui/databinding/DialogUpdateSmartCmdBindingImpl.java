/*
 * Concrete binding for dialog_update_smart_cmd; it finds its views once and has no variables or
 * expressions. mapBindings fills twenty-one slots: slot 0 is the root LinearLayout, and slots 1 to
 * 20 come from the id table in the static block. The private constructor casts every slot,
 * including the NavBackView and RecycleViewPickNumber widgets, and passes them to the parent
 * constructor. Rebinding is tracked by one dirty-flag word under the instance lock, set by
 * invalidateAll and cleared by executeBindings.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogUpdateSmartCmdBindingImpl extends DialogUpdateSmartCmdBinding  {

    /**
     * Null since no other bound layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its slot. For example, R.id.rl_view goes to slot 18, which is cast to
        // RecycleViewPickNumber and stored as rlView. All slots must stay below the count of 21
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title0, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.img_device, 4);
        sViewsWithIds.put(R.id.linearLayout4, 5);
        sViewsWithIds.put(R.id.txt_device_title, 6);
        sViewsWithIds.put(R.id.txt_device_desc, 7);
        sViewsWithIds.put(R.id.rv_elms, 8);
        sViewsWithIds.put(R.id.btn_cmd_type, 9);
        sViewsWithIds.put(R.id.img_cmd_type, 10);
        sViewsWithIds.put(R.id.txt_cmd_type_title, 11);
        sViewsWithIds.put(R.id.txt_cmd_type_desc, 12);
        sViewsWithIds.put(R.id.rv_cmd_type, 13);
        sViewsWithIds.put(R.id.btn_cmd_delay, 14);
        sViewsWithIds.put(R.id.img_cmd_delay, 15);
        sViewsWithIds.put(R.id.txt_cmd_delay_title, 16);
        sViewsWithIds.put(R.id.txt_cmd_delay_desc, 17);
        sViewsWithIds.put(R.id.rl_view, 18);
        sViewsWithIds.put(R.id.txt_error, 19);
        sViewsWithIds.put(R.id.btn_confirm, 20);
    }
    /**
     * Root LinearLayout at slot 0, reached without an id entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUpdateSmartCmdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogUpdateSmartCmdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Arguments follow the parent's parameter order, not
        // slot order, so the first is slot 14 (btnCmdDelay) and the last is slot 2 (txtTitle0). If
        // the layout's view at a slot is of another class, including a different widget in place
        // of NavBackView or RecycleViewPickNumber, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view, so DataBindingUtil.getBinding can return it from
        // that view.
        setRootTag(root);
        // Sets the dirty flag and requests the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending, and one bit suffices because no variables exist to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards writes to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the value is ignored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags, since no expressions exist; hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
