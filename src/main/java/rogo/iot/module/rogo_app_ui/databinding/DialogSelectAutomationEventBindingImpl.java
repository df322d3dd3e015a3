/*
 * Walks the inflated event dialog tree once, collects the views with ids into a 36-slot array and
 * hands them to the parent constructor as typed fields. The layout declares no binding variables
 * or observable fields. So setVariable stores nothing, onFieldChange reports no change, and
 * executeBindings only clears the dirty flag. The flag is set to pending in the constructor and
 * cleared by the first bind pass, and hasPendingBindings reports which of the two states it is in.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogSelectAutomationEventBindingImpl extends DialogSelectAutomationEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 and 1 are missing
     * because those two views are found by tag instead. Every slot must be unique and below 36,
     * the size passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is bound through the include mechanism here. The nav back view is collected by
        // id like any other and wrapped afterwards in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.layout_device, 5);
        sViewsWithIds.put(R.id.img_device, 6);
        sViewsWithIds.put(R.id.txt_device_title, 7);
        sViewsWithIds.put(R.id.txt_device_desc, 8);
        sViewsWithIds.put(R.id.layout_event_type, 9);
        sViewsWithIds.put(R.id.img_event, 10);
        sViewsWithIds.put(R.id.txt_event_title, 11);
        sViewsWithIds.put(R.id.txt_event_desc, 12);
        sViewsWithIds.put(R.id.txt_event, 13);
        sViewsWithIds.put(R.id.layout_type_list, 14);
        sViewsWithIds.put(R.id.rv_devices, 15);
        sViewsWithIds.put(R.id.rv_action_type, 16);
        sViewsWithIds.put(R.id.layout_condition, 17);
        sViewsWithIds.put(R.id.btn_any, 18);
        sViewsWithIds.put(R.id.btn_bettween, 19);
        sViewsWithIds.put(R.id.btn_greater_than, 20);
        sViewsWithIds.put(R.id.btn_greater_equal, 21);
        sViewsWithIds.put(R.id.btn_less_than, 22);
        sViewsWithIds.put(R.id.btn_less_equal, 23);
        sViewsWithIds.put(R.id.txt_condition_title, 24);
        sViewsWithIds.put(R.id.txt_condition_value, 25);
        sViewsWithIds.put(R.id.layout_value, 26);
        sViewsWithIds.put(R.id.txt_value_start, 27);
        sViewsWithIds.put(R.id.sb_value, 28);
        sViewsWithIds.put(R.id.txt_value_end, 29);
        sViewsWithIds.put(R.id.layout_range, 30);
        sViewsWithIds.put(R.id.txt_range_start, 31);
        sViewsWithIds.put(R.id.rangeView, 32);
        sViewsWithIds.put(R.id.txt_range_end, 33);
        sViewsWithIds.put(R.id.view_confirm, 34);
        sViewsWithIds.put(R.id.btn_confirm, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot-1 LinearLayout, found by tag rather than id. It is kept only so that its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogSelectAutomationEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array: bindings[0] is the root, bindings[1] is the tagged inner
        // view, and each id in sViewsWithIds lands at its mapped slot, for example
        // R.id.btn_confirm at 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DialogSelectAutomationEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter order. For example, btnAny takes slot 18
        // because btn_any maps to 18. Slot 2 is wrapped in NavBackButtonBinding only when present,
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , bindings[2] != null ? NavBackButtonBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (rogo.iot.module.resource.ui.widget.RogoRangeView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (rogo.iot.module.resource.ui.widget.SeekBarView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[34]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the framework used to locate this view, so it does not linger for other
        // code reading getTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view. A later bind or DataBindingUtil.getBinding on that
        // root then returns this instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, which for this layout changes
        // no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables. The field starts as all
                // ones, and this call from the constructor narrows it to 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings rather than running it now, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a flag just cleared by executeBindings on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object and stores neither; nothing in this layout is driven
        // by a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this path never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and updates no views. All content comes from caller code writing through
        // the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
