/*
 * Implements the fragment_fpt_speaker_config binding, which binds no variables or expressions.
 * mapBindings walks the root and fills a 24-slot array: slot 0 is the root LinearLayout, and slots
 * 1 to 23 are the id views, numbered in alphabetical order of their id names. The private
 * constructor casts each slot to its view class and passes them to the superclass in slot order.
 * These are four Lottie animation views, twelve TextViews, four ConstraintLayouts, a LinearLayout,
 * a NavBackView and a SetupInfoView. mDirtyFlags marks a pending rebind, which executeBindings
 * clears.
 */
package rogo.iot.module.fptapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;

public class FragmentFptSpeakerConfigBindingImpl extends FragmentFptSpeakerConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The id-to-slot table read by mapBindings. Slot 0 is kept for the root, so numbering starts
     * at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anim_view, 1);
        sViewsWithIds.put(R.id.anim_view_prepare, 2);
        sViewsWithIds.put(R.id.anim_view_setup, 3);
        sViewsWithIds.put(R.id.anim_view_success, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
        sViewsWithIds.put(R.id.btn_finish, 6);
        sViewsWithIds.put(R.id.btn_nav_back, 7);
        sViewsWithIds.put(R.id.btn_start, 8);
        sViewsWithIds.put(R.id.layout_prepare, 9);
        sViewsWithIds.put(R.id.layout_scanning, 10);
        sViewsWithIds.put(R.id.layout_setup, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.ll_btn_success, 13);
        sViewsWithIds.put(R.id.setup_info_view, 14);
        sViewsWithIds.put(R.id.txt_desc_1, 15);
        sViewsWithIds.put(R.id.txt_desc_prepare, 16);
        sViewsWithIds.put(R.id.txt_device_name_setup, 17);
        sViewsWithIds.put(R.id.txt_percent, 18);
        sViewsWithIds.put(R.id.txt_scan_des, 19);
        sViewsWithIds.put(R.id.txt_setup_desc, 20);
        sViewsWithIds.put(R.id.txt_success_title, 21);
        sViewsWithIds.put(R.id.txt_title1, 22);
        sViewsWithIds.put(R.id.txt_title_prepare, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFptSpeakerConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: the root plus the 23 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFptSpeakerConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot matches the table. For example, txt_percent maps to 18, so
        // bindings[18] is cast to TextView and takes the eighteenth view position. A cast that
        // disagrees with the layout's view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (rogo.iot.module.rogo_app.utils.magic_view.SetupInfoView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, then setRootTag stores this binding on root
        // so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings once.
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
                // Non-zero from construction until executeBindings has run.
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
        // No observable fields are registered, so nothing triggers a rebind from data.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
