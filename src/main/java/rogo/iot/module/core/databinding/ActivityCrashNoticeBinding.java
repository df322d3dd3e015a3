/*
 * Data-binding base for the crash notice screen: it holds typed references to the screen's six
 * views (two buttons, a banner image and three text views) and offers static factories that either
 * inflate the activity_crash_notice layout or bind a view tree that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the real work. A concrete subclass resolves the views and hands them to the
 * protected constructor.
 */
package rogo.iot.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.core.R;

public abstract class ActivityCrashNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRestart;

  @NonNull
  public final AppCompatButton btnShowDetail;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtErrorEmoji;

  @NonNull
  public final TextView txtErrorTitle;

  /**
   * The views arrive already looked up by the subclass, and _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ActivityCrashNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRestart, AppCompatButton btnShowDetail, AppCompatImageView imgBanner,
      TextView txtDetail, TextView txtErrorEmoji, TextView txtErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestart = btnRestart;
    this.btnShowDetail = btnShowDetail;
    this.imgBanner = imgBanner;
    this.txtDetail = txtDetail;
    this.txtErrorEmoji = txtErrorEmoji;
    this.txtErrorTitle = txtErrorTitle;
  }

  @NonNull
  public static ActivityCrashNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrashNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches the result only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityCrashNoticeBinding>inflateInternal(inflater, R.layout.activity_crash_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrashNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrashNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the inflated tree is returned detached, so the caller must add it
    // or set it as the content view.
    return ViewDataBinding.<ActivityCrashNoticeBinding>inflateInternal(inflater, R.layout.activity_crash_notice, null, false, component);
  }

  public static ActivityCrashNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrashNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ActivityCrashNoticeBinding)bind(component, view, R.layout.activity_crash_notice);
  }
}
