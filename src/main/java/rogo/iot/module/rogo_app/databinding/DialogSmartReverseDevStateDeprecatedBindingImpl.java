/*
 * Concrete binding for dialog_smart_reverse_dev_state_deprecated: it locates its views once and
 * afterwards keeps only a dirty flag. The public constructor calls mapBindings to fill a 24-slot
 * array. Slots 0 and 1 hold two untagged LinearLayouts kept privately, and slots 2 to 23 hold the
 * id-bearing views passed to the base class. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public class DialogSmartReverseDevStateDeprecatedBindingImpl extends DialogSmartReverseDevStateDeprecatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve through sIncludes.
        sIncludes = null;
        // Id-bearing views take slots 2 to 23; slots 0 and 1 are left for the two LinearLayouts
        // held as mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.btn_device, 5);
        sViewsWithIds.put(R.id.img_device, 6);
        sViewsWithIds.put(R.id.txt_primary_title, 7);
        sViewsWithIds.put(R.id.txt_device_desc, 8);
        sViewsWithIds.put(R.id.btn_secondary_trigger, 9);
        sViewsWithIds.put(R.id.img_secondary, 10);
        sViewsWithIds.put(R.id.txt_secondary_title, 11);
        sViewsWithIds.put(R.id.txt_secondary_desc, 12);
        sViewsWithIds.put(R.id.txt_time_working, 13);
        sViewsWithIds.put(R.id.ll_time_working, 14);
        sViewsWithIds.put(R.id.btn_time_start, 15);
        sViewsWithIds.put(R.id.txt_time_start, 16);
        sViewsWithIds.put(R.id.btn_time_end, 17);
        sViewsWithIds.put(R.id.txt_time_end, 18);
        sViewsWithIds.put(R.id.txt_min_time, 19);
        sViewsWithIds.put(R.id.rl_minute_view, 20);
        sViewsWithIds.put(R.id.rl_second_view, 21);
        sViewsWithIds.put(R.id.txt_error, 22);
        sViewsWithIds.put(R.id.btn_confirm, 23);
    }
    /**
     * A nonzero value means a rebind is pending. It starts at -1, so the binding reads as dirty
     * even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Like mboundView0, it is kept only to clear its tag and is never exposed.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public DialogSmartReverseDevStateDeprecatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover the highest index in sViewsWithIds (23) plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogSmartReverseDevStateDeprecatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds: for example, btnNavBack is bindings[2] because
        // R.id.btn_nav_back maps to 2. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[23]
            , (LinearLayout) bindings[5]
            , (View) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[14]
            , (RecycleViewPickNumber) bindings[20]
            , (RecycleViewPickNumber) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the tag this view carried while mapBindings was locating views, as done for
        // mboundView0 just above.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Must follow the field assignments: it schedules executeBindings, which only resets the
        // flag to 0 here.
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
        // Always false, because with a local field count of 0 no observable field is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll, so a concurrent invalidation is not lost between
        // reading and clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
