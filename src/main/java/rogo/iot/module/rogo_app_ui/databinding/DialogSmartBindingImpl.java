/*
 * Concrete binding for the dialog_smart layout. It finds the identified views once through a
 * static ID-to-index table, turns the included back-button view into its own nested binding, and
 * passes everything to the parent constructor. A dirty flag drives rebinding, but the layout
 * declares no variables or observed fields, so a binding pass only clears the flag.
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

public class DialogSmartBindingImpl extends DialogSmartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 and 1 belong to the two LinearLayouts that have no ID here, so ID slots start at 2
     * and end at 19, which is why mapBindings is asked for 20 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.layout_main, 5);
        sViewsWithIds.put(R.id.btn_rule, 6);
        sViewsWithIds.put(R.id.img_rule, 7);
        sViewsWithIds.put(R.id.txt_rule_title, 8);
        sViewsWithIds.put(R.id.txt_rule_desc, 9);
        sViewsWithIds.put(R.id.btn_schedule, 10);
        sViewsWithIds.put(R.id.img_schedule, 11);
        sViewsWithIds.put(R.id.txt_schedule_title, 12);
        sViewsWithIds.put(R.id.txt_schedule_desc, 13);
        sViewsWithIds.put(R.id.week_view, 14);
        sViewsWithIds.put(R.id.rv_cmd, 15);
        sViewsWithIds.put(R.id.ll_empty, 16);
        sViewsWithIds.put(R.id.txt_empty_title, 17);
        sViewsWithIds.put(R.id.txt_empty_subtitle, 18);
        sViewsWithIds.put(R.id.btn_create, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A second ID-less LinearLayout, found at slot 1; its tag is cleared in the constructor, just
     * like the root's.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public DialogSmartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the 20-slot array by using sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSmartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by its ID's slot. For example, R.id.btn_nav_back maps to 2: if
        // bindings[2] holds a view, NavBackButtonBinding.bind wraps it so the field holds a nested
        // binding, and if that slot is empty, null is passed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (bindings[2] != null) ? NavBackButtonBinding.bind((View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (rogo.iot.module.resource.ui.widget.WeekView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on both ID-less layouts before setRootTag records this binding on the
        // root view and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks everything dirty; the lock keeps this write from racing with
                // executeBindings clearing the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that guards its writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared for this layout, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, a pass only resets the flag, and hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
