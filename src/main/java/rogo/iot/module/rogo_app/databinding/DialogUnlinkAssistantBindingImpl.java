/*
 * Builds the concrete binding for dialog_unlink_assistant by mapping the inflated hierarchy into a
 * seven-slot array. Slots 1 to 6 go to the parent's fields and the root ConstraintLayout sits in
 * slot 0. The rebind cycle tracks a single dirty bit: construction and invalidateAll set it and
 * request a rebind, executeBindings clears it, and hasPendingBindings reports it, all under the
 * instance lock.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogUnlinkAssistantBindingImpl extends DialogUnlinkAssistantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order, from the animation at 1 to the confirm text at 6; slot 0
        // is left for the root.
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_message, 3);
        sViewsWithIds.put(R.id.ll_button, 4);
        sViewsWithIds.put(R.id.txt_cancel, 5);
        sViewsWithIds.put(R.id.txt_confirm, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUnlinkAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers indices 0 to 6 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUnlinkAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects alphabetical field order, so the slots are reordered here; for
        // example llButton comes from slot 4 and txtTitle from slot 2.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag already holds all bits from its initializer. This call sets it to 0x1 and
        // schedules the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because the local field count passed to super is 0, so no observable is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flag makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
