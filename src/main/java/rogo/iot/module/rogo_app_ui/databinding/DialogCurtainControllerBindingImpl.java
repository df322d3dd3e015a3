/*
 * Concrete binding for dialog_curtain_controller. Its public constructor walks the inflated tree
 * once through mapBindings into a 48-slot array, placing each id-bearing view at the index given
 * in sViewsWithIds, then casts every slot to the field type the parent expects. A single dirty
 * flag under the instance lock tracks pending work: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. The layout binds no variables or observables, so rebinding writes
 * nothing to any view.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogCurtainControllerBindingImpl extends DialogCurtainControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 47 are keyed by view id, one for each field of the parent. Slot 0 is not
        // listed because mapBindings puts the root LinearLayout there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.fl_upgrade, 2);
        sViewsWithIds.put(R.id.btn_upgrade, 3);
        sViewsWithIds.put(R.id.ll_ota_anim, 4);
        sViewsWithIds.put(R.id.anim_view_ota, 5);
        sViewsWithIds.put(R.id.pi_ota, 6);
        sViewsWithIds.put(R.id.txt_current_ver, 7);
        sViewsWithIds.put(R.id.btn_ble, 8);
        sViewsWithIds.put(R.id.btn_label, 9);
        sViewsWithIds.put(R.id.btn_menu, 10);
        sViewsWithIds.put(R.id.txt_title0, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.txt_last_active, 13);
        sViewsWithIds.put(R.id.ln_settings, 14);
        sViewsWithIds.put(R.id.img_camera, 15);
        sViewsWithIds.put(R.id.img_log_history, 16);
        sViewsWithIds.put(R.id.img_log_control_history, 17);
        sViewsWithIds.put(R.id.ll_control, 18);
        sViewsWithIds.put(R.id.ln_streaming, 19);
        sViewsWithIds.put(R.id.frame_streaming, 20);
        sViewsWithIds.put(R.id.img_curtain, 21);
        sViewsWithIds.put(R.id.btn_close, 22);
        sViewsWithIds.put(R.id.btn_stop, 23);
        sViewsWithIds.put(R.id.btn_open, 24);
        sViewsWithIds.put(R.id.history_log_parent, 25);
        sViewsWithIds.put(R.id.ln_date, 26);
        sViewsWithIds.put(R.id.txt_date, 27);
        sViewsWithIds.put(R.id.btn_drop_down, 28);
        sViewsWithIds.put(R.id.fl_history_log, 29);
        sViewsWithIds.put(R.id.rv_log, 30);
        sViewsWithIds.put(R.id.ll_empty_log, 31);
        sViewsWithIds.put(R.id.btn_reload, 32);
        sViewsWithIds.put(R.id.fl_history_control_log, 33);
        sViewsWithIds.put(R.id.swipe_control_logs, 34);
        sViewsWithIds.put(R.id.rv_control_log, 35);
        sViewsWithIds.put(R.id.ll_empty_control_log, 36);
        sViewsWithIds.put(R.id.btn_control_reload, 37);
        sViewsWithIds.put(R.id.txt_error_upgrade, 38);
        sViewsWithIds.put(R.id.ln_direct_connect, 39);
        sViewsWithIds.put(R.id.btn_play_cam, 40);
        sViewsWithIds.put(R.id.btn_retry, 41);
        sViewsWithIds.put(R.id.btn_show_full_screen, 42);
        sViewsWithIds.put(R.id.fvv, 43);
        sViewsWithIds.put(R.id.ll_stream_err, 44);
        sViewsWithIds.put(R.id.pb_loading, 45);
        sViewsWithIds.put(R.id.rl_stream, 46);
        // Index 47 is the highest slot used, so the array passed to mapBindings needs 48 entries.
        sViewsWithIds.put(R.id.txt_stream_error, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCurtainControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 covers indices 0 to 47. A lower count would not fit txt_stream_error at slot 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The casts happen here, in the order of the parent constructor's parameters. If a view's type
     * changes in the layout, a ClassCastException is thrown when the binding is created. For
     * example, slot 23 (btn_stop) must remain a LinearLayout, and slot 1 (btn_nav_back) a
     * NavBackView.
     */
    private DialogCurtainControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (rogo.iot.module.rogo_app.utils.common_ui.FssVideoView) bindings[43]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[45]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The root at slot 0 is a LinearLayout. Its tag, used only to locate it during mapping, is
        // cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view; this is how a later lookup on the same view finds
        // it instead of creating a second binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. It replaces the all-ones starting value, so
                // after construction the flag is only ever 0 or 1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind only schedules executeBindings, so this method
        // returns before any rebind happens.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any invalidateAll, until executeBindings runs; no
            // other path sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores every variable id, since the layout declares none. Callers get true
        // even for ids that mean nothing here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because the 0 passed as _localFieldCount means no observables
        // are registered that could call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. View state is set by callers through the
            // parent's fields, and nothing here overwrites it.
            mDirtyFlags = 0;
        }
    }
}
