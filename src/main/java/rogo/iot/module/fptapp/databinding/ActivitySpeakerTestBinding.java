/*
 * Exposes the three buttons of the activity_speaker_test layout as typed fields, with static
 * inflate and bind entry points. Each shortcut overload passes DataBindingUtil's default component
 * to the deprecated overload that takes a component explicitly. That overload passes the layout id
 * to ViewDataBinding, which creates the concrete subclass that fills these fields.
 */
package rogo.iot.module.fptapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;

public abstract class ActivitySpeakerTestBinding extends ViewDataBinding {
    @NonNull
    public final Button btnScan;
    @NonNull
    public final Button btnStopScan;
    @NonNull
    public final Button btnTest;

    /**
     * The int goes to ViewDataBinding as the number of local fields to observe. The buttons arrive
     * already resolved from the view array that the subclass maps.
     */
    protected ActivitySpeakerTestBinding(Object obj, View view, int i, Button btnScan, Button btnStopScan, Button btnTest) {
        super(obj, view, i);
        this.btnScan = btnScan;
        this.btnStopScan = btnStopScan;
        this.btnTest = btnTest;
    }

    @NonNull
    public static ActivitySpeakerTestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeakerTestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ActivitySpeakerTestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_speaker_test, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ActivitySpeakerTestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeakerTestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false for attaching mean the root is inflated without a parent's
        // layout params and is returned detached.
        return (ActivitySpeakerTestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_speaker_test, null, false, obj);
    }

    public static ActivitySpeakerTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpeakerTestBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which layout's bindings to apply to the given root
        // view.
        return (ActivitySpeakerTestBinding) bind(obj, view, R.layout.activity_speaker_test);
    }
}
