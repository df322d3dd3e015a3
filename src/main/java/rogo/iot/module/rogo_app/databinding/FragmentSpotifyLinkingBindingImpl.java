/*
 * Concrete binding for fragment_spotify_linking that resolves views by index and tracks one dirty
 * flag. The public constructor runs mapBindings over 13 slots: sViewsWithIds places the twelve
 * views with ids at indices 1 to 12, and slot 0 holds the root FrameLayout. That root is kept
 * privately as mboundView0 rather than passed to the parent. The private constructor casts each
 * slot into the parent's fields, tags the root and requests the first rebind. The layout has no
 * variables, so setVariable, onFieldChange and executeBindings only report or clear state.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class FragmentSpotifyLinkingBindingImpl extends FragmentSpotifyLinkingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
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

  /**
   * All bits are set at the start, so hasPendingBindings reports true until the first
   * executeBindings clears the flag.
   */
  private long mDirtyFlags = -1L;

  public FragmentSpotifyLinkingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentSpotifyLinkingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot given in sViewsWithIds. For example, wv_spotify maps to 1, so
    // bindings[1] becomes the WebView field.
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
    // The root's tag is cleared before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the flag to 0x1 under the lock and then asks for a rebind. The rebind ends in
        // executeBindings, which sets the flag to 0.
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
    // Accepts any variableId by returning true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass, since the layout has no expressions.
      mDirtyFlags = 0;
    }
  }
}
