/*
 * Gives typed access to the views of one dialog layout, which binds no variables or expressions. A
 * static table maps 44 view ids to array slots, and the library's mapBindings fills a 46-slot
 * array by walking the inflated view tree. The constructor casts each slot to its widget type and
 * hands it to the superclass. The only state is one dirty-flag word: construction and
 * invalidateAll set it, requestRebind later runs executeBindings, which clears it, and
 * hasPendingBindings reports whether that has happened yet.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class DialogLearnTvIrCodeBindingImpl extends DialogLearnTvIrCodeBinding  {

    /**
     * Null means the layout has no included layouts with bindings of their own, so mapBindings
     * looks for none.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings returns. The values run
        // from 2 to 45 with no gaps or repeats, which leaves slots 0 and 1 for views found through
        // their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.layout_remote, 3);
        sViewsWithIds.put(R.id.btn_power, 4);
        sViewsWithIds.put(R.id.btn_top, 5);
        // For example, btn_ok maps to slot 6, so after mapping bindings[6] holds that view, and
        // the constructor passes it on cast to TextView as the 23rd view argument.
        sViewsWithIds.put(R.id.btn_ok, 6);
        sViewsWithIds.put(R.id.btn_bottom, 7);
        sViewsWithIds.put(R.id.btn_left, 8);
        sViewsWithIds.put(R.id.btn_right, 9);
        sViewsWithIds.put(R.id.layout_func_content, 10);
        sViewsWithIds.put(R.id.ll_func, 11);
        sViewsWithIds.put(R.id.btn_back, 12);
        sViewsWithIds.put(R.id.btn_home, 13);
        sViewsWithIds.put(R.id.linearLayout5, 14);
        sViewsWithIds.put(R.id.btn_vol_up, 15);
        sViewsWithIds.put(R.id.btn_vol_mute, 16);
        sViewsWithIds.put(R.id.btn_vol_down, 17);
        sViewsWithIds.put(R.id.linearLayout6, 18);
        sViewsWithIds.put(R.id.btn_channel_up, 19);
        sViewsWithIds.put(R.id.txt_channel, 20);
        sViewsWithIds.put(R.id.btn_channel_down, 21);
        sViewsWithIds.put(R.id.btn_apps, 22);
        sViewsWithIds.put(R.id.btn_number, 23);
        sViewsWithIds.put(R.id.btn_input, 24);
        sViewsWithIds.put(R.id.ll_media, 25);
        sViewsWithIds.put(R.id.btn_prev, 26);
        sViewsWithIds.put(R.id.btn_stop, 27);
        sViewsWithIds.put(R.id.btn_play, 28);
        sViewsWithIds.put(R.id.btn_pause, 29);
        sViewsWithIds.put(R.id.btn_next, 30);
        sViewsWithIds.put(R.id.ll_number, 31);
        sViewsWithIds.put(R.id.btn_1, 32);
        sViewsWithIds.put(R.id.btn_2, 33);
        sViewsWithIds.put(R.id.btn_3, 34);
        sViewsWithIds.put(R.id.btn_4, 35);
        sViewsWithIds.put(R.id.btn_5, 36);
        sViewsWithIds.put(R.id.btn_6, 37);
        sViewsWithIds.put(R.id.btn_7, 38);
        sViewsWithIds.put(R.id.btn_8, 39);
        sViewsWithIds.put(R.id.btn_9, 40);
        sViewsWithIds.put(R.id.btn_0, 41);
        sViewsWithIds.put(R.id.linearLayout7, 42);
        sViewsWithIds.put(R.id.txt_learn_code_guide, 43);
        sViewsWithIds.put(R.id.btn_learn_or_confirm, 44);
        sViewsWithIds.put(R.id.btn_retry, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 1 are kept here because the superclass constructor takes only the id-mapped
     * views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * The 46 is the slot count: 44 id-mapped views plus slots 0 and 1. It must exceed the largest
     * value in sViewsWithIds, which is 45.
     */
    public DialogLearnTvIrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private DialogLearnTvIrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 41 comes first,
        // then slots 32 to 40. Each cast must match the widget the layout declares, or
        // construction throws ClassCastException. The 0 means no observable fields are tracked, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[43]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to place this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly one flag bit is in use, so invalidating sets it alone. The lock pairs
                // with the ones in hasPendingBindings and executeBindings so that threads see a
                // consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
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
        synchronized(this) {
            // With nothing to apply, running the bindings only clears the flags, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
