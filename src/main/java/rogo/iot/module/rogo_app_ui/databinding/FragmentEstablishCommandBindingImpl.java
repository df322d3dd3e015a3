/*
 * Fills the establish-command binding by collecting nineteen id-tagged views and the
 * ConstraintLayout root into a twenty-slot array, then casting each slot into the parent
 * constructor. The back-button slot is wrapped in NavBackButtonBinding. Nothing is observed and no
 * variables exist, so a rebind only resets the dirty flag, and hasPendingBindings tracks that
 * flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

@SuppressWarnings("unchecked")
public class FragmentEstablishCommandBindingImpl extends FragmentEstablishCommandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 19 in layout order, with each group's container, icon, title and
        // value adjacent. Slot 0 is the root, which gives 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title0, 2);
        sViewsWithIds.put(R.id.txt_title1, 3);
        sViewsWithIds.put(R.id.btn_cmd_type, 4);
        sViewsWithIds.put(R.id.img_cmd_type, 5);
        sViewsWithIds.put(R.id.txt_cmd_type_title, 6);
        sViewsWithIds.put(R.id.txt_cmd_type, 7);
        sViewsWithIds.put(R.id.btn_cmd_target, 8);
        sViewsWithIds.put(R.id.img_cmd_target, 9);
        sViewsWithIds.put(R.id.txt_cmd_target_title, 10);
        sViewsWithIds.put(R.id.txt_cmd_target, 11);
        sViewsWithIds.put(R.id.btn_time_delay, 12);
        sViewsWithIds.put(R.id.img_delay, 13);
        sViewsWithIds.put(R.id.txt_delay_title, 14);
        sViewsWithIds.put(R.id.txt_delay, 15);
        sViewsWithIds.put(R.id.btn_time_working, 16);
        sViewsWithIds.put(R.id.img_time_working, 17);
        sViewsWithIds.put(R.id.txt_time_working_title, 18);
        sViewsWithIds.put(R.id.txt_time_working, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEstablishCommandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEstablishCommandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters come in name order, so the slots arrive shuffled: slot 8
        // (btn_cmd_target) is first and slot 4 (btn_cmd_type) is second. When slot 1 holds no
        // view, the nested back-button binding is null.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , bindings[1] != null ? NavBackButtonBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 0x1 and requests a rebind, so one rebind is pending right after
        // construction.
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

    /**
     * There are no variables, so every id is accepted with true and nothing is stored.
     */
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
            // Clearing the flags is the whole rebind. The field starts with every bit set until
            // the constructor's invalidateAll sets it to 0x1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
