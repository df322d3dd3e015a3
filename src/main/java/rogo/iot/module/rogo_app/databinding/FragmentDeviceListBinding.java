/*
 * Exposes the views of the fragment_device_list layout as final typed fields and provides static
 * factories that create the binding. The inflate overloads inflate that layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that is already
 * inflated. The overloads without a component argument forward DataBindingUtil's default
 * component. The constructor is protected, so instances come through those factories from
 * FragmentDeviceListBindingImpl, which finds each view and passes it in.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentDeviceListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnAdd;

    @NonNull
    public final ShapeableImageView imgEmpty;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvDevices;

    @NonNull
    public final TextView txtEmptySubtitle;

    @NonNull
    public final TextView txtEmptyTitle;

    /**
     * Arguments are matched by position: FragmentDeviceListBindingImpl passes bindings[6] first as
     * btnAdd, then bindings[3] as imgEmpty, and so on, so adding or reordering a parameter means
     * changing that call in step. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnAdd, ShapeableImageView imgEmpty, LinearLayout llEmpty,
            ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView rvDevices,
            TextView txtEmptySubtitle, TextView txtEmptyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.imgEmpty = imgEmpty;
        this.llEmpty = llEmpty;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rvDevices = rvDevices;
        this.txtEmptySubtitle = txtEmptySubtitle;
        this.txtEmptyTitle = txtEmptyTitle;
    }

    @NonNull
    public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters, as in LayoutInflater.
        return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root has no parent until the
        // caller adds it.
        return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, null, false, component);
    }

    public static FragmentDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind returns for
        // R.layout.fragment_device_list.
        return (FragmentDeviceListBinding)bind(component, view, R.layout.fragment_device_list);
    }
}
