/*
 * Concrete binding for activity_ip_cam_full_scr with the same id-to-slot table and dirty-flag
 * cycle as ActivityIpCamFullScrBindingImpl. It fills the four view fields from a four-slot array
 * and binds no expressions.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class ActivityIpCamFullScrBindingLandImpl extends ActivityIpCamFullScrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * exo_player goes to slot 1, layout_controller to slot 2 and btn_nav_back to slot 3; slot 0 is
   * left to the layout root mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.exo_player, 1);
    sViewsWithIds.put(R.id.layout_controller, 2);
    sViewsWithIds.put(R.id.btn_nav_back, 3);
  }

  public ActivityIpCamFullScrBindingLandImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityIpCamFullScrBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are cast in constructor order, so slot 3, the back button, is passed first even
    // though it is mapped last.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (rogo.iot.module.rogo_app.utils.common_ui.VideoPlayerExoView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.videoContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind straight after construction.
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
    // No observable fields are registered (the local field count is 0), so no field change can
    // make the binding dirty.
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
