/*
 * Concrete binding for dialog_establish_cmd: it finds every view once during construction, and its
 * rebind cycle has nothing to compute. sViewsWithIds maps each view id to a slot in the array that
 * mapBindings fills while it walks the tree. Slots 0 and 1 have no id entry and hold two
 * LinearLayouts that stay private. The constructor passes the other slots to the parent's fields,
 * clears the tags on the private views, registers itself on the root and marks itself dirty.
 * executeBindings then only clears the dirty flag, because the layout declares no variables or
 * observed fields.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class DialogEstablishCmdBindingImpl extends DialogEstablishCmdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // No included layouts, so the id map alone decides where each view is stored.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices start at 2 because slots 0 and 1 belong to the two LinearLayouts, which are
        // found through their tags rather than through this map.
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
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 1; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogEstablishCmdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, slots 0 to 18, which is one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogEstablishCmdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the index order. For example,
        // R.id.btn_cmd_delay maps to 13 above, so bindings[13] is passed first and ends up in
        // btnCmdDelay. The 0 means no observable fields are tracked.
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
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root's tag so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a rebind has only one thing to redo.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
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
            // The layout declares no variables, so nothing is stored and true is returned for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into the views; clearing the flag is the only
            // step, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
