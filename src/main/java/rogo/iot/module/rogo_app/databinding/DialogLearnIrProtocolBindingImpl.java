/*
 * Ties the protocol dialog's views, whose root is a ConstraintLayout, to the fields of the
 * abstract binding through an 8-slot array that mapBindings fills. The private constructor casts
 * each slot and forwards it in the parent's parameter order. The dirty-flag methods only record
 * whether a pass is pending, because executeBindings writes nothing to the views.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogLearnIrProtocolBindingImpl extends DialogLearnIrProtocolBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by tag, so the id entries take slots 1 to 7, which makes a
        // total of 8.
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title0, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.ll_user_guide, 4);
        sViewsWithIds.put(R.id.anim_view, 5);
        sViewsWithIds.put(R.id.btn_start_learn, 6);
        sViewsWithIds.put(R.id.ll_protocol_info, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at the start, so hasPendingBindings returns true until the first binding
     * pass.
     */
    private long mDirtyFlags = -1L;

    public DialogLearnIrProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLearnIrProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, anim_view maps to slot 5, which is cast to LottieAnimationView and passed
        // first as animView. Every cast has to match the real view class at that id.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag marker once mapBindings has finished with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, after setRootTag has attached this binding to the root.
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
        // No variable is stored, and the method returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs under the same lock as invalidateAll, so a concurrent invalidate either lands
        // before this reset or sets the flag again afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
