/*
 * Fills the dimmer row binding from an inflated view tree. A static id table gives each view a
 * slot. mapBindings fills a 24-slot array with the root LinearLayout in slot 0, and the private
 * constructor passes the slots to the base constructor grouped by type. No expression or
 * observable is bound. So the binding pass only clears a dirty-flag word, which invalidateAll,
 * hasPendingBindings and executeBindings share under the instance lock.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class TargetSwitchDimmerItemBindingImpl extends TargetSwitchDimmerItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the switch icon, title and description. Each button then takes four
        // slots in the order container, icon, element text, check box, so button n starts at 4 *
        // n. For button 5 that is 20, with its check box at 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_switch, 1);
        sViewsWithIds.put(R.id.txt_switch_title, 2);
        sViewsWithIds.put(R.id.txt_switch_desc, 3);
        sViewsWithIds.put(R.id.btn_1, 4);
        sViewsWithIds.put(R.id.img_btn_1, 5);
        sViewsWithIds.put(R.id.txt_ele_1, 6);
        sViewsWithIds.put(R.id.cb_btn_1, 7);
        sViewsWithIds.put(R.id.btn_2, 8);
        sViewsWithIds.put(R.id.img_btn_2, 9);
        sViewsWithIds.put(R.id.txt_ele_2, 10);
        sViewsWithIds.put(R.id.cb_btn_2, 11);
        sViewsWithIds.put(R.id.btn_3, 12);
        sViewsWithIds.put(R.id.img_btn_3, 13);
        sViewsWithIds.put(R.id.txt_ele_3, 14);
        sViewsWithIds.put(R.id.cb_btn_3, 15);
        sViewsWithIds.put(R.id.btn_4, 16);
        sViewsWithIds.put(R.id.img_btn_4, 17);
        sViewsWithIds.put(R.id.txt_ele_4, 18);
        sViewsWithIds.put(R.id.cb_btn_4, 19);
        sViewsWithIds.put(R.id.btn_5, 20);
        sViewsWithIds.put(R.id.img_btn_5, 21);
        sViewsWithIds.put(R.id.txt_ele_5, 22);
        sViewsWithIds.put(R.id.cb_btn_5, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TargetSwitchDimmerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one. The array must be this long for cb_btn_5 to be
        // captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TargetSwitchDimmerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order matches the base constructor: containers 4, 8, 12, 16, 20, then check boxes 7
        // to 23 in steps of four, icons 5 to 21, the switch icon 1, element texts 6 to 22, and
        // finally the description 3 before the title 2. A wrong slot fails with ClassCastException
        // only when the view types differ. Otherwise it silently stores the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root. Its tag is cleared, and setRootTag records this binding on root so
        // it can be found from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the rebind it schedules sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag in use. The field starts with all bits set, and this call lowers
        // it to 1. The lock matches the one in executeBindings, so setting and clearing never
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept. Every id and value, null included, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and change callbacks are
        // refused.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing to 0 ends the pending state until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
