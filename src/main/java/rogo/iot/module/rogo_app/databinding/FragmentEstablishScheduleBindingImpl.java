/*
 * Concrete binding for the fragment_establish_schedule layout. It walks the inflated tree once,
 * puts each view that has an id into a fixed slot, and hands those views to the parent's fields.
 * The layout has no variables and no observed fields, so the binding cycle comes down to a dirty
 * flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. Every read and write of the flag holds this
 * object's monitor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class FragmentEstablishScheduleBindingImpl extends FragmentEstablishScheduleBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root view. The 22 entries plus the root
        // give the array size of 23 passed to mapBindings.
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
        sViewsWithIds.put(R.id.btn_time_working, 12);
        sViewsWithIds.put(R.id.img_time_working, 13);
        sViewsWithIds.put(R.id.txt_time_working_title, 14);
        sViewsWithIds.put(R.id.txt_time_working, 15);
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

    /**
     * Collects the views into a 23-slot array first, then chains to the private constructor that
     * unpacks it.
     */
    public FragmentEstablishScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentEstablishScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. For
        // example, btnCmdTarget comes first and takes bindings[8], the slot mapped to
        // R.id.btn_cmd_target above. A field count of 0 means nothing is observed.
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
        // Slot 0 is the layout's root, and the cast requires that root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried while its views were being mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with one pending pass, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this layout uses.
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
        // Nothing is stored; any id with any value returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a pass is to mark the binding clean; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
