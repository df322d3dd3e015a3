/*
 * Gives typed access to the nineteen views of the remote-control dialog layout,
 * R.layout.dialog_control_play_box: fourteen AppCompatImageView buttons, two CardViews, two
 * TextViews and one plain View. Static inflate methods create the views, and static bind methods
 * wrap a view that was already inflated. Each path delegates to ViewDataBinding, which supplies
 * the concrete binding for the layout and returns it cast to this type. That concrete binding
 * finds each view and passes it to the protected constructor, which stores it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class DialogControlPlayBoxBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnApps;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnMenu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnMute;
    /**
     * Typed as a plain View, unlike the image buttons, so callers needing widget methods must cast
     * it.
     */
    @NonNull
    public final View btnNavBack;
    /**
     * btnOk is a CardView rather than an image view, so it takes clicks through the CardView and
     * does not offer AppCompatImageView methods.
     */
    @NonNull
    public final androidx.cardview.widget.CardView btnOk;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPlayPause;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPower;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnVolDown;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnVolUp;
    /**
     * cardNav is a second CardView, separate from btnOk; both are held only as references here.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardNav;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTitle0;

    /**
     * The fourteen AppCompatImageView parameters run almost back to back, with only btnNavBack and
     * btnOk between them. Changing this order on either side would still compile but would wire,
     * for example, the btnVolUp view into btnVolDown. The subclass must pass its views in exactly
     * this sequence.
     */
    protected DialogControlPlayBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnApps
        , androidx.appcompat.widget.AppCompatImageView btnBack
        , androidx.appcompat.widget.AppCompatImageView btnBottom
        , androidx.appcompat.widget.AppCompatImageView btnHome
        , androidx.appcompat.widget.AppCompatImageView btnLabel
        , androidx.appcompat.widget.AppCompatImageView btnLeft
        , androidx.appcompat.widget.AppCompatImageView btnMenu
        , androidx.appcompat.widget.AppCompatImageView btnMute
        , View btnNavBack
        , androidx.cardview.widget.CardView btnOk
        , androidx.appcompat.widget.AppCompatImageView btnPlayPause
        , androidx.appcompat.widget.AppCompatImageView btnPower
        , androidx.appcompat.widget.AppCompatImageView btnRight
        , androidx.appcompat.widget.AppCompatImageView btnTop
        , androidx.appcompat.widget.AppCompatImageView btnVolDown
        , androidx.appcompat.widget.AppCompatImageView btnVolUp
        , androidx.cardview.widget.CardView cardNav
        , TextView txtTitle
        , TextView txtTitle0
    ) {
        // The field count passed here sets how many observable fields the base class tracks for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApps = btnApps;
        this.btnBack = btnBack;
        this.btnBottom = btnBottom;
        this.btnHome = btnHome;
        this.btnLabel = btnLabel;
        this.btnLeft = btnLeft;
        this.btnMenu = btnMenu;
        this.btnMute = btnMute;
        this.btnNavBack = btnNavBack;
        this.btnOk = btnOk;
        this.btnPlayPause = btnPlayPause;
        this.btnPower = btnPower;
        this.btnRight = btnRight;
        this.btnTop = btnTop;
        this.btnVolDown = btnVolDown;
        this.btnVolUp = btnVolUp;
        this.cardNav = cardNav;
        this.txtTitle = txtTitle;
        this.txtTitle0 = txtTitle0;
    }

    @NonNull
    public static DialogControlPlayBoxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlPlayBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the root returns detached, and its layout params are not
        // resolved.
        return (DialogControlPlayBoxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_control_play_box, null, false, component);
    }
    @NonNull
    public static DialogControlPlayBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When a parent is given, the root's layout params resolve against it, and attachToRoot
        // true also adds the root to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlPlayBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is taken as an Object and passed to ViewDataBinding.inflateInternal
        // unchanged.
        return (DialogControlPlayBoxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_control_play_box, root, attachToRoot, component);
    }
    @NonNull
    public static DialogControlPlayBoxBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from dialog_control_play_box instead of creating
        // a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogControlPlayBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding returns for this layout id to this type.
        return (DialogControlPlayBoxBinding)bind(component, view, R.layout.dialog_control_play_box);
    }
}
