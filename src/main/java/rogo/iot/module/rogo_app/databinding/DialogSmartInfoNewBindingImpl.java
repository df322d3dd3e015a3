/*
 * Concrete binding for dialog_smart_info_new that finds every view once, in the constructor, and
 * keeps the references. A static table maps each view id to a slot in the array that mapBindings
 * fills, and the private constructor casts those slots into the parent's fields. No binding
 * expressions are evaluated, so the rebind cycle only tracks a dirty flag. invalidateAll sets the
 * flag and schedules executeBindings through requestRebind, and executeBindings clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.WeekView;
import rogo.iot.module.rogo_app.R;

public class DialogSmartInfoNewBindingImpl extends DialogSmartInfoNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the 26-slot bindings array, with ids filling slots 2 to 25.
        // Two ids sharing an index would leave one view unbound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.btn_label, 4);
        sViewsWithIds.put(R.id.btn_menu, 5);
        sViewsWithIds.put(R.id.txt_title0, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.txt_title_trigger, 8);
        sViewsWithIds.put(R.id.ll_trigger, 9);
        sViewsWithIds.put(R.id.btn_trigger_1, 10);
        sViewsWithIds.put(R.id.img_trigger_1, 11);
        sViewsWithIds.put(R.id.txt_trigger_1, 12);
        sViewsWithIds.put(R.id.txt_trigger_1_desc, 13);
        sViewsWithIds.put(R.id.btn_trigger_2, 14);
        sViewsWithIds.put(R.id.img_trigger_2, 15);
        sViewsWithIds.put(R.id.txt_trigger_2, 16);
        sViewsWithIds.put(R.id.txt_trigger_2_desc, 17);
        sViewsWithIds.put(R.id.layout_schedule, 18);
        sViewsWithIds.put(R.id.txt_schedule, 19);
        sViewsWithIds.put(R.id.txt_time, 20);
        sViewsWithIds.put(R.id.week_view, 21);
        sViewsWithIds.put(R.id.txt_cmd_title, 22);
        sViewsWithIds.put(R.id.rv_cmd, 23);
        sViewsWithIds.put(R.id.btn_upgrade, 24);
        sViewsWithIds.put(R.id.btn_delete_empty_smart, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogSmartInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot index (25) plus one. A new id entry above 25 needs this count
        // raised as well, or mapBindings writes outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogSmartInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, btnDelete
        // comes from slot 3 and btnNavBack from slot 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[25]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (View) bindings[2]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[24]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[15]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (WeekView) bindings[21]
            );
        // Slots 0 and 1 have no id entry, so mapBindings locates these two layouts by their
        // binding tags. Clearing each tag here removes that marker once it has been read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so later lookups of the root's binding return
        // this instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with a single bit, since any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // call from another thread sees the current value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so no change
        // callback can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no view values to update.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
