/*
 * Maps an inflated dialog_establish_cmd tree onto DialogEstablishCmdBinding. mapBindings fills
 * nineteen slots. Slots 0 and 1 hold the outer and inner LinearLayouts, which have no id entries
 * and are kept privately. Slots 2 to 18 hold the seventeen views with ids, as laid out in
 * sViewsWithIds. The private constructor then reorders those slots into the superclass's
 * alphabetical argument order. The only state is a dirty flag that invalidateAll sets and
 * executeBindings clears; no data is pushed into any view.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogEstablishCmdBindingImpl extends DialogEstablishCmdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, not field order, and the constructor below re-sorts them. A
        // new view therefore needs both a slot here and its place in the argument list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.btn_cmd_type, 5);
        sViewsWithIds.put(R.id.img_cmd_type, 6);
        sViewsWithIds.put(R.id.txt_cmd_type_title, 7);
        sViewsWithIds.put(R.id.txt_cmd_type_desc, 8);
        sViewsWithIds.put(R.id.btn_cmd_target, 9);
        sViewsWithIds.put(R.id.img_cmd_target, 10);
        sViewsWithIds.put(R.id.txt_target_title, 11);
        sViewsWithIds.put(R.id.txt_target_desc, 12);
        sViewsWithIds.put(R.id.btn_cmd_delay, 13);
        sViewsWithIds.put(R.id.img_cmd_delay, 14);
        sViewsWithIds.put(R.id.txt_cmd_delay_title, 15);
        sViewsWithIds.put(R.id.txt_cmd_delay_desc, 16);
        sViewsWithIds.put(R.id.txt_error, 17);
        sViewsWithIds.put(R.id.btn_confirm, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogEstablishCmdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18 for btn_confirm, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogEstablishCmdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: btn_cmd_delay is slot 13 and is passed first, btn_cmd_target (slot 9)
        // second and btn_cmd_type (slot 5) third, matching the superclass parameter names.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout is held here but has no public handle.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work; executeBindings resets it to 0.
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
        // Ignores variableId and the value, and returns true each time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
