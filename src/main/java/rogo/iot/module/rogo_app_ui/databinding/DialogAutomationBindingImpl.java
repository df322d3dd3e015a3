/*
 * Binds the automation dialog layout to typed view fields, with no data variables or expressions.
 * A static table gives each view id a slot in a 30-entry array, and the private constructor passes
 * those slots to the parent's fields. Construction runs in a fixed order: mapBindings fills the
 * array from the inflated tree, the parent stores the typed views, the two unnamed LinearLayouts
 * have their tags cleared, the root is tagged with this binding, and invalidateAll marks it dirty.
 * Because nothing is bound, executeBindings only clears the dirty flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogAutomationBindingImpl extends DialogAutomationBinding  {

    /**
     * Null, so mapBindings gets no include table; the nav-back view at slot 2 is wrapped by
     * NavBackButtonBinding.bind in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 and 1 have no entry here and end
     * up in boundView0 and boundView1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because 0 and 1 hold the two LinearLayouts kept below; the highest
        // slot, 29, is why the public constructor asks mapBindings for 30 entries.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.btn_primary_trigger, 5);
        sViewsWithIds.put(R.id.txt_primary, 6);
        sViewsWithIds.put(R.id.img_primary, 7);
        sViewsWithIds.put(R.id.txt_primary_title, 8);
        sViewsWithIds.put(R.id.txt_primary_desc, 9);
        sViewsWithIds.put(R.id.btn_secondary_trigger, 10);
        sViewsWithIds.put(R.id.txt_secondary, 11);
        sViewsWithIds.put(R.id.img_secondary, 12);
        sViewsWithIds.put(R.id.txt_secondary_title, 13);
        sViewsWithIds.put(R.id.txt_secondary_desc, 14);
        sViewsWithIds.put(R.id.txt_active_at, 15);
        sViewsWithIds.put(R.id.rdr_active_at, 16);
        sViewsWithIds.put(R.id.rb_either_trigger, 17);
        sViewsWithIds.put(R.id.rb_both_trigger, 18);
        sViewsWithIds.put(R.id.txt_time_working, 19);
        sViewsWithIds.put(R.id.ll_time_working, 20);
        sViewsWithIds.put(R.id.btn_time_start, 21);
        sViewsWithIds.put(R.id.txt_time_start, 22);
        sViewsWithIds.put(R.id.btn_time_end, 23);
        sViewsWithIds.put(R.id.txt_time_end, 24);
        sViewsWithIds.put(R.id.cb_reverse, 25);
        sViewsWithIds.put(R.id.rl_minute_view, 26);
        sViewsWithIds.put(R.id.rl_second_view, 27);
        sViewsWithIds.put(R.id.txt_error, 28);
        sViewsWithIds.put(R.id.btn_confirm, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;
    /**
     * Starts at -1L, every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogAutomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call because the private constructor needs the
        // filled array for its super call, which must be its first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogAutomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, not slot order: bindings[29]
        // comes first and bindings[3] last. The 0 is the count of observed fields, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , bindings[2] != null ? NavBackButtonBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[26]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used this view's tag to place it, so the tag is cleared and the
        // view is left with no tag.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        // Tags the root with this binding so that later lookups on the same root can return this
        // object.
        setRootTag(root);
        // Kept last so the first rebind is requested only after every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A long write is not guaranteed to be atomic in Java, so the flag is changed under the
        // same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means invalidateAll has run since the last executeBindings; the -1L from
            // construction counts as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this layout, so every id is accepted, the value is dropped, and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change can be reported, so false never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting only the flag is enough because no views have expressions; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
