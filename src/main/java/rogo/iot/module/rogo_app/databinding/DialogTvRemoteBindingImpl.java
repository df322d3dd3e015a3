/*
 * Supplies the concrete binding for dialog_tv_remote. A static table maps each view id to a slot,
 * and the constructor walks the inflated hierarchy once to fill a slot array. It then hands the
 * slots to the parent constructor in that class's field order. setVariable stores nothing and no
 * observable field is registered, so the rebind cycle shrinks to a dirty-flag handshake: the
 * constructor and invalidateAll set the flag and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that has happened. Every read and write of the flag is
 * synchronized on the instance, because the rebind can run later than the request.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogTvRemoteBindingImpl extends DialogTvRemoteBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Indices 0 and 1 do not
     * appear here; the constructor reads them back as mboundView0 and mboundView1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.btn_label, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_last_active, 6);
        sViewsWithIds.put(R.id.layout_remote, 7);
        sViewsWithIds.put(R.id.btn_power, 8);
        sViewsWithIds.put(R.id.btn_top, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
        sViewsWithIds.put(R.id.btn_bottom, 11);
        sViewsWithIds.put(R.id.btn_left, 12);
        sViewsWithIds.put(R.id.btn_right, 13);
        sViewsWithIds.put(R.id.layout_func_content, 14);
        sViewsWithIds.put(R.id.ll_func, 15);
        sViewsWithIds.put(R.id.btn_back, 16);
        sViewsWithIds.put(R.id.btn_home, 17);
        sViewsWithIds.put(R.id.linearLayout5, 18);
        sViewsWithIds.put(R.id.btn_vol_up, 19);
        sViewsWithIds.put(R.id.btn_vol_mute, 20);
        sViewsWithIds.put(R.id.btn_vol_down, 21);
        sViewsWithIds.put(R.id.linearLayout6, 22);
        sViewsWithIds.put(R.id.btn_channel_up, 23);
        sViewsWithIds.put(R.id.txt_channel, 24);
        sViewsWithIds.put(R.id.btn_channel_down, 25);
        sViewsWithIds.put(R.id.btn_apps, 26);
        sViewsWithIds.put(R.id.btn_number, 27);
        sViewsWithIds.put(R.id.btn_input, 28);
        sViewsWithIds.put(R.id.ll_media, 29);
        sViewsWithIds.put(R.id.btn_prev, 30);
        sViewsWithIds.put(R.id.btn_stop, 31);
        sViewsWithIds.put(R.id.btn_play, 32);
        sViewsWithIds.put(R.id.btn_pause, 33);
        sViewsWithIds.put(R.id.btn_next, 34);
        sViewsWithIds.put(R.id.ll_number, 35);
        // The digit slots follow the layout order: btn_1 to btn_9 take slots 36 to 44 and btn_0
        // takes 45, the highest slot. That is why the array size passed to mapBindings is 46.
        sViewsWithIds.put(R.id.btn_1, 36);
        sViewsWithIds.put(R.id.btn_2, 37);
        sViewsWithIds.put(R.id.btn_3, 38);
        sViewsWithIds.put(R.id.btn_4, 39);
        sViewsWithIds.put(R.id.btn_5, 40);
        sViewsWithIds.put(R.id.btn_6, 41);
        sViewsWithIds.put(R.id.btn_7, 42);
        sViewsWithIds.put(R.id.btn_8, 43);
        sViewsWithIds.put(R.id.btn_9, 44);
        sViewsWithIds.put(R.id.btn_0, 45);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These two LinearLayouts have no public field; they are held only so their tags can be
     * cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings scans root and its descendants into an Object array of 46 slots, indexed by the
     * table above, before the private constructor runs.
     */
    public DialogTvRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is a slot cast to the parent's declared type, given in the parent's field
     * order; for example btn0 comes from slot 45 and btnApps from slot 26. A view of the wrong
     * type in a slot throws ClassCastException here, and a slot that was never filled passes null.
     */
    private DialogTvRemoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so the base class keeps no observable-field listeners;
        // onFieldChange below matches that.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once mapping is done, so later code finds it empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on root, which lets DataBindingUtil.getBinding return it
        // later from the view alone.
        setRootTag(root);
        // Java has already run the field initializer right after super returned, setting all 64
        // flag bits. invalidateAll now narrows the flag to 0x1 and schedules the first rebind, so
        // hasPendingBindings stays true until that rebind runs.
        invalidateAll();
    }

    /**
     * Assigns bit 0 rather than OR-ing it in, because no other bit is ever read. requestRebind
     * then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flag. For example,
     * right after the constructor the flag is 0x1, so this returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with a local field count of 0, no observable is registered that could report a
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view properties are written here, so a rebind only clears the flag, and
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
