/*
 * Concrete binding for the Spotify linking layout: a static table assigns each view id a slot,
 * mapBindings fills a 13-slot array from the root view, and the constructor casts each slot into
 * the matching field of SpotifyServiceLinkingViewBinding. No variables or expressions are bound,
 * so the dirty flag only records whether a rebind is pending. invalidateAll sets that flag and
 * schedules a pass, and executeBindings clears it without touching any view.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class SpotifyServiceLinkingViewBindingImpl extends SpotifyServiceLinkingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root FrameLayout, so the id table starts at 1 and runs to 12, giving
        // the 13 slots requested below. For example, R.id.btn_unlink maps to 12, and bindings[12]
        // becomes btnUnlink.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_spotify, 1);
        sViewsWithIds.put(R.id.ll_linking_success, 2);
        sViewsWithIds.put(R.id.header_bg, 3);
        sViewsWithIds.put(R.id.spotify_logo, 4);
        sViewsWithIds.put(R.id.btn_nav_back, 5);
        sViewsWithIds.put(R.id.type_account, 6);
        sViewsWithIds.put(R.id.txt_info_linking, 7);
        sViewsWithIds.put(R.id.txt_spotify_display_name, 8);
        sViewsWithIds.put(R.id.txt_spotify_mail, 9);
        sViewsWithIds.put(R.id.anim_view, 10);
        sViewsWithIds.put(R.id.ll_btn, 11);
        sViewsWithIds.put(R.id.btn_unlink, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SpotifyServiceLinkingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SpotifyServiceLinkingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
