/*
 * Binds the reverse on/off automation dialog, a layout rooted at a LinearLayout, to the view
 * fields declared by DialogAutomationReverseOnOffBinding. A static table gives each view id a slot
 * number, mapBindings fills an array of those slots while walking the inflated tree, and the
 * private constructor passes the slots to the parent constructor before marking the binding dirty.
 * No observable fields or variables are wired, so a rebind does nothing except reset the dirty
 * flag.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class DialogAutomationReverseOnOffBindingImpl extends DialogAutomationReverseOnOffBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root layout, so id slots start at 1 and run to 17.
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_smart_name, 3);
        sViewsWithIds.put(R.id.btn_device, 4);
        sViewsWithIds.put(R.id.img_trigger_1, 5);
        sViewsWithIds.put(R.id.txt_trigger_1, 6);
        sViewsWithIds.put(R.id.txt_trigger_1_desc, 7);
        sViewsWithIds.put(R.id.txt_time_working, 8);
        sViewsWithIds.put(R.id.btn_time_start, 9);
        sViewsWithIds.put(R.id.txt_time_start, 10);
        sViewsWithIds.put(R.id.btn_time_end, 11);
        sViewsWithIds.put(R.id.txt_time_end, 12);
        sViewsWithIds.put(R.id.txt_min_time, 13);
        sViewsWithIds.put(R.id.rl_minute_view, 14);
        sViewsWithIds.put(R.id.rl_second_view, 15);
        sViewsWithIds.put(R.id.txt_error, 16);
        sViewsWithIds.put(R.id.btn_confirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogAutomationReverseOnOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the array size: one root slot plus the 17 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogAutomationReverseOnOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched; each cast reads the slot of the
        // matching id, so bindings[17] becomes the confirm button because btn_confirm was put at
        // 17.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[14]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root has no id, so mapBindings locates it by its tag; clearing the tag afterwards
        // leaves it free for other code.
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding on the same view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the low bit marks work as pending; the constructor's call here
                // overwrites the all-ones starting value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as handled, although nothing is stored.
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
            // With nothing bound, running the bindings only clears the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
