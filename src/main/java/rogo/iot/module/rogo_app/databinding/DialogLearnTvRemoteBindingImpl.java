/*
 * Gives typed access to the views of one dialog layout that binds no variables. A static table
 * maps 25 view ids to slots 2 to 26, and mapBindings fills a 27-slot array by walking the view
 * tree. The private constructor casts each slot to the type its superclass parameter expects. A
 * single dirty-flag word tracks pending work, and executeBindings only clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class DialogLearnTvRemoteBindingImpl extends DialogLearnTvRemoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Values run from 2 to 26 with no gaps or repeats. Slots 0 and 1 are left for the two views
     * located by binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
        // Slot 21 is also the first view argument in the constructor, because btnApps is the first
        // view parameter of the superclass.
        sViewsWithIds.put(R.id.btn_apps, 21);
        sViewsWithIds.put(R.id.btn_number, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
        sViewsWithIds.put(R.id.linearLayout7, 24);
        sViewsWithIds.put(R.id.btn_matched, 25);
        sViewsWithIds.put(R.id.btn_next, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 1 stay here because the superclass accepts only the id-mapped views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogLearnTvRemoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: 25 id-mapped views plus slots 0 and 1. The count must exceed the largest
        // mapped value, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogLearnTvRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout, or a ClassCastException is thrown here.
        // For example, btn_matched maps to slot 25, and that slot is cast to TextView to fill
        // btnMatched. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the flag set and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so invalidating sets exactly that bit, under the same lock
                // that the reads and clears take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting all-ones value also counts as pending until the first executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so running the bindings only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
