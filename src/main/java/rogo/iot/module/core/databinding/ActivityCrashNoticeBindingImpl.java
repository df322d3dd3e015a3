/*
 * Concrete binding for the crash notice layout, which declares no variables and no observable
 * fields. A static table maps each view id to a slot in the array that mapBindings fills, and slot
 * 0 holds the root ScrollView. The constructor passes those slots to the superclass and then marks
 * the binding dirty. executeBindings only clears that flag, because nothing needs to be bound.
 */
package rogo.iot.module.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.core.R;

public class ActivityCrashNoticeBindingImpl extends ActivityCrashNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings[] casts in the private constructor, for example
    // img_banner at 1 becomes imgBanner. The size of 7 passed to mapBindings covers slots 0
    // through 6.
    sViewsWithIds.put(R.id.img_banner, 1);
    sViewsWithIds.put(R.id.txt_error_title, 2);
    sViewsWithIds.put(R.id.txt_error_emoji, 3);
    sViewsWithIds.put(R.id.btn_restart, 4);
    sViewsWithIds.put(R.id.btn_show_detail, 5);
    sViewsWithIds.put(R.id.txt_detail, 6);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  public ActivityCrashNoticeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCrashNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 as the local field count means no observable fields are watched.
    super(bindingComponent, root, 0
      , (AppCompatButton) bindings[4]
      , (AppCompatButton) bindings[5]
      , (AppCompatImageView) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so a later bind on the same view can find
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only dirty bit in use; it marks that a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This stays true from invalidateAll until executeBindings resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted, and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags is all that executing does, so afterwards hasPendingBindings returns
        // false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
