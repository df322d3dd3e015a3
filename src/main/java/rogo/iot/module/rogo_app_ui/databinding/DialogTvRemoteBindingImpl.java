/*
 * Finds the views of dialog_tv_remote in an inflated tree and passes them to
 * DialogTvRemoteBinding. A static table maps view ids to slot numbers. The public constructor
 * fills an Object array from that table, and the private one casts each slot and passes it up in
 * field order. The layout binds no variables or observables, so the rebind cycle is just a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogTvRemoteBindingImpl extends DialogTvRemoteBinding {

    /**
     * With no include table, the nav back layout is found by its id in slot 2 and bound separately
     * in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 2 because slots 0 and 1 hold the two LinearLayouts that have no id entry.
        // Every slot up to 44 is used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.btn_label, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.layout_remote, 6);
        sViewsWithIds.put(R.id.btn_power, 7);
        sViewsWithIds.put(R.id.btn_top, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
        sViewsWithIds.put(R.id.btn_bottom, 10);
        sViewsWithIds.put(R.id.btn_left, 11);
        sViewsWithIds.put(R.id.btn_right, 12);
        sViewsWithIds.put(R.id.layout_func_content, 13);
        sViewsWithIds.put(R.id.ll_func, 14);
        sViewsWithIds.put(R.id.btn_back, 15);
        sViewsWithIds.put(R.id.btn_home, 16);
        sViewsWithIds.put(R.id.linearLayout5, 17);
        sViewsWithIds.put(R.id.btn_vol_up, 18);
        sViewsWithIds.put(R.id.btn_vol_mute, 19);
        sViewsWithIds.put(R.id.btn_vol_down, 20);
        sViewsWithIds.put(R.id.linearLayout6, 21);
        sViewsWithIds.put(R.id.btn_channel_up, 22);
        sViewsWithIds.put(R.id.txt_channel, 23);
        sViewsWithIds.put(R.id.btn_channel_down, 24);
        sViewsWithIds.put(R.id.btn_apps, 25);
        sViewsWithIds.put(R.id.btn_number, 26);
        sViewsWithIds.put(R.id.btn_input, 27);
        sViewsWithIds.put(R.id.ll_media, 28);
        sViewsWithIds.put(R.id.btn_prev, 29);
        sViewsWithIds.put(R.id.btn_stop, 30);
        sViewsWithIds.put(R.id.btn_play, 31);
        sViewsWithIds.put(R.id.btn_pause, 32);
        sViewsWithIds.put(R.id.btn_next, 33);
        sViewsWithIds.put(R.id.ll_number, 34);
        sViewsWithIds.put(R.id.btn_1, 35);
        sViewsWithIds.put(R.id.btn_2, 36);
        sViewsWithIds.put(R.id.btn_3, 37);
        sViewsWithIds.put(R.id.btn_4, 38);
        sViewsWithIds.put(R.id.btn_5, 39);
        sViewsWithIds.put(R.id.btn_6, 40);
        sViewsWithIds.put(R.id.btn_7, 41);
        sViewsWithIds.put(R.id.btn_8, 42);
        sViewsWithIds.put(R.id.btn_9, 43);
        sViewsWithIds.put(R.id.btn_0, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0, this field is kept only so its tag can be reset; the parent class exposes
     * neither container.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogTvRemoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and puts each view whose id is in sViewsWithIds into
        // its slot, for example R.id.btn_0 into slot 44. The count 45 is the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private DialogTvRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 0 means nothing is observed. Arguments must follow the parent's
        // parameter order: btn0 takes bindings[44] and btn1 to btn9 take slots 35 to 43. Slot 2
        // becomes a NavBackButtonBinding only when that view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (TextView) bindings[44]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[4]
            , bindings[2] != null ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((android.view.View) bindings[2]) : null
            , (AppCompatImageView) bindings[33]
            , (TextView) bindings[26]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[32]
            , (AppCompatImageView) bindings[31]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[30]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 and 1 have no id entry; once the array is built, their tags are reset to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, so a later bind on the same view finds this object.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x1 before
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this binding's lock, so a flag set here is not lost
        // against the clear in executeBindings.
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, flags equal 0x1 after invalidateAll, so this returns true; after
            // executeBindings they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: any id is accepted, the value is ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push into the views, so running the bindings only clears the
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
