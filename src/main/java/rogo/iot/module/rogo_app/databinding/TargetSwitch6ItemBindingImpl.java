/*
 * Holds the view references of a six-button switch-target row and wires them up from an inflated
 * view tree. A static table gives each view id a slot number. mapBindings fills a 34-slot Object
 * array by those numbers, with the root LinearLayout in slot 0, and the private constructor passes
 * the slots to the base class in its parameter order. No expression or observable is bound. So the
 * binding pass only clears a dirty-flag word, which invalidateAll, hasPendingBindings and
 * executeBindings share under the instance lock.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class TargetSwitch6ItemBindingImpl extends TargetSwitch6ItemBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the switch icon, title and description. Each button then takes five
        // slots in the order container, icon, element text, check box, command-type text. Button n
        // starts at 4 + 5 * (n - 1): for button 3 that is 14, and its command-type text is 18.
        // Slot 0 stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_switch, 1);
        sViewsWithIds.put(R.id.txt_switch_title, 2);
        sViewsWithIds.put(R.id.txt_switch_desc, 3);
        sViewsWithIds.put(R.id.btn_1, 4);
        sViewsWithIds.put(R.id.img_btn_1, 5);
        sViewsWithIds.put(R.id.txt_ele_1, 6);
        sViewsWithIds.put(R.id.cb_btn_1, 7);
        sViewsWithIds.put(R.id.txt_cmd_type_name_1, 8);
        sViewsWithIds.put(R.id.btn_2, 9);
        sViewsWithIds.put(R.id.img_btn_2, 10);
        sViewsWithIds.put(R.id.txt_ele_2, 11);
        sViewsWithIds.put(R.id.cb_btn_2, 12);
        sViewsWithIds.put(R.id.txt_cmd_type_name_2, 13);
        sViewsWithIds.put(R.id.btn_3, 14);
        sViewsWithIds.put(R.id.img_btn_3, 15);
        sViewsWithIds.put(R.id.txt_ele_3, 16);
        sViewsWithIds.put(R.id.cb_btn_3, 17);
        sViewsWithIds.put(R.id.txt_cmd_type_name_3, 18);
        sViewsWithIds.put(R.id.btn_4, 19);
        sViewsWithIds.put(R.id.img_btn_4, 20);
        sViewsWithIds.put(R.id.txt_ele_4, 21);
        sViewsWithIds.put(R.id.cb_btn_4, 22);
        sViewsWithIds.put(R.id.txt_cmd_type_name_4, 23);
        sViewsWithIds.put(R.id.btn_5, 24);
        sViewsWithIds.put(R.id.img_btn_5, 25);
        sViewsWithIds.put(R.id.txt_ele_5, 26);
        sViewsWithIds.put(R.id.cb_btn_5, 27);
        sViewsWithIds.put(R.id.txt_cmd_type_name_5, 28);
        sViewsWithIds.put(R.id.btn_6, 29);
        sViewsWithIds.put(R.id.img_btn_6, 30);
        sViewsWithIds.put(R.id.txt_ele_6, 31);
        sViewsWithIds.put(R.id.cb_btn_6, 32);
        sViewsWithIds.put(R.id.txt_cmd_type_name_6, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TargetSwitch6ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the highest slot, 33, plus one, so every id in the table and the root in slot 0
        // fit. With a smaller size the last views would not be captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private TargetSwitch6ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is tracked. Each slot is only cast
        // here, so putting two same-typed entries in the wrong order compiles but stores the wrong
        // view. For example, bindings[3] is the view the table maps to txt_switch_desc, and
        // bindings[2] is txt_switch_title.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root comes from slot 0. Its tag is cleared, and setRootTag then records this binding
        // on root so it can be found from that view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the rebind it schedules works on
        // a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is ever used. It replaces the all-ones start value the field is given. The
        // lock pairs with the one in executeBindings, so setting and clearing never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This is called outside the lock. requestRebind schedules executeBindings instead of
        // binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Every variable id and value, null included, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and every change callback is
        // refused.
        return false;
    }


    @Override
    protected void executeBindings() {
        // There is no expression to evaluate, so this only clears the flags. After it,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
