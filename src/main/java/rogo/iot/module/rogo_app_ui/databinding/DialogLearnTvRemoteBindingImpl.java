/*
 * Finds the views of dialog_learn_tv_remote once and stores them in the fields of
 * DialogLearnTvRemoteBinding. A static table maps each view id to a slot in the array that
 * mapBindings fills while walking the root, and the private constructor casts each slot into its
 * field. The layout declares no variables, so the dirty-flag cycle still runs, yet executeBindings
 * only clears the flag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * and read or write it only while holding the lock on this object.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogLearnTvRemoteBindingImpl extends DialogLearnTvRemoteBinding {

    /**
     * Null because this table registers no included layouts; the back button in slot 2 is instead
     * wrapped by hand with NavBackButtonBinding.bind in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slots in the bindings array. The 25 values run
        // from 2 to 26 without gaps, so they fit the 27-slot array; slots 0 and 1 have no id entry
        // and are read as mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.layout_number, 4);
        sViewsWithIds.put(R.id.layout_remote, 5);
        sViewsWithIds.put(R.id.btn_power, 6);
        sViewsWithIds.put(R.id.btn_top, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
        sViewsWithIds.put(R.id.btn_bottom, 9);
        sViewsWithIds.put(R.id.btn_left, 10);
        sViewsWithIds.put(R.id.btn_right, 11);
        sViewsWithIds.put(R.id.btn_back, 12);
        sViewsWithIds.put(R.id.btn_home, 13);
        sViewsWithIds.put(R.id.linearLayout5, 14);
        sViewsWithIds.put(R.id.btn_vol_up, 15);
        sViewsWithIds.put(R.id.btn_vol_mute, 16);
        sViewsWithIds.put(R.id.btn_vol_down, 17);
        sViewsWithIds.put(R.id.linearLayout6, 18);
        sViewsWithIds.put(R.id.btn_channel_up, 19);
        sViewsWithIds.put(R.id.btn_channel_down, 20);
        sViewsWithIds.put(R.id.btn_apps, 21);
        sViewsWithIds.put(R.id.btn_number, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
        sViewsWithIds.put(R.id.linearLayout7, 24);
        sViewsWithIds.put(R.id.btn_matched, 25);
        sViewsWithIds.put(R.id.btn_next, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public DialogLearnTvRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 27 slots, one more than the highest slot
        // 26; a new entry above 26 needs this size raised or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogLearnTvRemoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then reads each view from the slot its id maps to: btnApps
        // reads bindings[21], the slot for R.id.btn_apps, and btnBack reads bindings[12]. Slot 2
        // is wrapped in NavBackButtonBinding when present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , bindings[2] != null ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[24]
            , (ProgressBar) bindings[23]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's tag once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on that root
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding defines, as the mapping at the end of the
                // class lists.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll until the next executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id reports true, so any value passed here is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pass; with no expressions in the layout nothing is
            // written to the views.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
