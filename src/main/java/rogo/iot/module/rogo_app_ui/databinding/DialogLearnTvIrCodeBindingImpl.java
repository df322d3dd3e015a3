/*
 * Builds the binding for the dialog_learn_tv_ir_code views by mapping 46 slots in one pass over
 * the inflated tree. Slots 0 and 1 are LinearLayouts kept in private fields. Slots 2 to 45 come
 * from the id table and are cast into the parent's 44 constructor parameters. The view in slot 2
 * is wrapped in its own NavBackButtonBinding when present. After construction, invalidateAll sets
 * the dirty flag to 1 and requests a rebind. executeBindings only resets the flag to 0, and
 * hasPendingBindings reports true while it is non-zero.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app_ui.R;

public class DialogLearnTvIrCodeBindingImpl extends DialogLearnTvIrCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table is used. The btn_nav_back view is found through the id table below and
        // only wrapped as a nested binding inside the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 hold the two LinearLayouts that are not in
        // this table. The highest slot, 45, sets the array size of 46 passed to mapBindings.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.layout_remote, 3);
        sViewsWithIds.put(R.id.btn_power, 4);
        sViewsWithIds.put(R.id.btn_top, 5);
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
        // btn_0 gets slot 41, after btn_1 to btn_9 in slots 32 to 40. The parent constructor takes
        // btn0 first, so its argument reads bindings[41] rather than 32.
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
     * A second LinearLayout that is not in the id table. It is reached only through slot 1 and is
     * not exposed to callers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogLearnTvIrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private DialogLearnTvIrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter type at that position. Slot 2 is null-checked and,
        // when present, turned into a NavBackButtonBinding; otherwise the parent's btnNavBack is
        // null.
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
            , (bindings[2] != null) ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((View) bindings[2]) : null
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
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so later bind or getBinding calls on the same
        // root return this instance.
        setRootTag(root);
        // Runs last so the rebind it requests sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to a single bit; either value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept; every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given a local field count of 0, so no observed
        // field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view. Clearing the flag is the whole rebind, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
