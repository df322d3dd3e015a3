/*
 * Connects the views of one dialog layout to its abstract binding parent and tracks whether a
 * rebind is pending. A static table gives each view id a slot in an array that mapBindings fills
 * by walking the root view. The private constructor casts each slot to the type the parent expects
 * and hands them over in the parent's parameter order. No variables or observable fields are
 * handled, so a rebind pass only clears the dirty flag.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogLearnAcRemoteBindingImpl extends DialogLearnAcRemoteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 2 because slots 0 and 1 hold the two LinearLayouts that mapBindings
        // finds by their binding tags rather than by id. The highest slot here, 17, is why the
        // array size passed to mapBindings is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.pb_temp, 3);
        sViewsWithIds.put(R.id.txt_min_temp, 4);
        sViewsWithIds.put(R.id.txt_max_temp, 5);
        sViewsWithIds.put(R.id.btn_decrease, 6);
        sViewsWithIds.put(R.id.btn_increase, 7);
        sViewsWithIds.put(R.id.txt_current_temp, 8);
        sViewsWithIds.put(R.id.sb_speed, 9);
        sViewsWithIds.put(R.id.btn_power, 10);
        sViewsWithIds.put(R.id.btn_fan_speed, 11);
        sViewsWithIds.put(R.id.btn_mode, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.linearLayout7, 15);
        sViewsWithIds.put(R.id.btn_matched, 16);
        sViewsWithIds.put(R.id.btn_next, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings pass sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogLearnAcRemoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 18 must cover the largest slot in sViewsWithIds, since the private
        // constructor reads indexes 0 through 17 from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogLearnAcRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view actually found at that slot, and the order must follow the
        // parent constructor's parameters. For example, R.id.btn_power maps to slot 10, which is
        // cast to AppCompatImageView and passed as the eighth view argument. The 0 means there are
        // no observable local fields, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (rogo.iot.module.resource.ui.widget.CircleArcProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because no variable or field here needs a bit of its own.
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
        // Accepts any variableId and reports true without storing anything.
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
            // Nothing is written to any view. The pass only resets the flags, under the same lock
            // that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
