/*
 * Concrete binding for the schedule setup layout. Twenty-two view ids get slots 1 to 22 in layout
 * order, and mapBindings fills a 23-slot array from the root. The private constructor reorders
 * those slots into the parent's alphabetical parameter list, casting each to its widget type, and
 * slot 0, a ConstraintLayout, becomes the root. No variables are bound, so the dirty flag only
 * tracks whether the first, empty rebind has run.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class FragmentEstablishScheduleBindingImpl extends FragmentEstablishScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, while the parent constructor wants alphabetical order; the
        // mapping between the two lives in the private constructor's casts.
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
        sViewsWithIds.put(R.id.btn_time_working, 12);
        sViewsWithIds.put(R.id.img_time_working, 13);
        sViewsWithIds.put(R.id.txt_time_working_title, 14);
        sViewsWithIds.put(R.id.txt_time_working, 15);
        // txt_sun through txt_sat take slots 16 to 22, in that order.
        sViewsWithIds.put(R.id.txt_sun, 16);
        sViewsWithIds.put(R.id.txt_mon, 17);
        sViewsWithIds.put(R.id.txt_tue, 18);
        sViewsWithIds.put(R.id.txt_wed, 19);
        sViewsWithIds.put(R.id.txt_thu, 20);
        sViewsWithIds.put(R.id.txt_fri, 21);
        sViewsWithIds.put(R.id.txt_sat, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEstablishScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus the root slot; adding an id to the table means raising this
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentEstablishScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first parameter, btnCmdTarget, takes slot 8, and txtFri, twelfth in
        // alphabetical order, takes slot 21. A wrong index here swaps views of the same type
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 holds the root, here cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the scheduled
        // executeBindings clears it.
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
        // No observables are registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero is all it does, since no expression writes into these
            // views.
            mDirtyFlags = 0;
        }
    }
}
