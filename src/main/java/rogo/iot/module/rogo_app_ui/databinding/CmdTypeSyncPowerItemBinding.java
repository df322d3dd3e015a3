package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

/**
 * Class for the binding of the layout cmd_type_sync_power_item.
 */
public abstract class CmdTypeSyncPowerItemBinding extends ViewDataBinding {

    // View Data Binding Variables
    public final @NonNull LinearLayout btnOff;
    /**
     * Every view field is final and set once in the constructor. The subclass picks each one out
     * of its bindings array by slot.
     */
    public final @NonNull LinearLayout btnOn;
    /**
     * btnSyncOnoff is the only RelativeLayout field. The subclass cast must match the element type
     * in the layout, or construction throws ClassCastException.
     */
    public final @NonNull RelativeLayout btnSyncOnoff;

    public final @NonNull AppCompatImageView imgSyncOnoff;

    public final @NonNull LinearLayout llContent;
    public final @NonNull TextView txtDesc;

    public final @NonNull TextView txtOff;

    public final @NonNull TextView txtOn;

    public final @NonNull TextView txtSyncOnoffTitle;

    ///////////////////////////////////////////////////
    // Constructor

    /**
     * Constructor for the binding of the layout cmd_type_sync_power_item.
     *
     * @param bindingComponent   The bindings.
     * @param root               The root view the bindings were inflated for.
     * @param localFieldCount    The number of fields.
     * @param btnOff                        View Data Binding Variable: btnOff
     * @param btnOn                        View Data Binding Variable: btnOn
     * @param btnSyncOnoff                        View Data Binding Variable: btnSyncOnoff
     * @param imgSyncOnoff                        View Data Binding Variable: imgSyncOnoff
     * @param llContent                        View Data Binding Variable: llContent
     * @param txtDesc                        View Data Binding Variable: txtDesc
     * @param txtOff                        View Data Binding Variable: txtOff
     * @param txtOn                        View Data Binding Variable: txtOn
     * @param txtSyncOnoffTitle                        View Data Binding Variable: txtSyncOnoffTitle
    */
    protected CmdTypeSyncPowerItemBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,

                                          LinearLayout btnOff,
                                          LinearLayout btnOn, RelativeLayout btnSyncOnoff,
                                          AppCompatImageView imgSyncOnoff,
                                          LinearLayout llContent, TextView txtDesc,
                                          TextView txtOff,
                                          TextView txtOn,
                                          TextView txtSyncOnoffTitle

    ) {
        // The base constructor runs before the assignments below, so the view fields are still
        // null while it runs.
        super(bindingComponent, root, localFieldCount);

        // Parameters come sorted by field name, not by position in the layout. btnOff, llContent
        // and txtOff share types with their neighbours, so a swapped argument still compiles and
        // binds the wrong view.
        this.btnOff = btnOff;
            this.btnOn = btnOn;
            this.btnSyncOnoff = btnSyncOnoff;
            this.imgSyncOnoff = imgSyncOnoff;
            this.llContent = llContent;
            this.txtDesc = txtDesc;
            this.txtOff = txtOff;
            this.txtOn = txtOn;
            this.txtSyncOnoffTitle = txtSyncOnoffTitle;
    }

    ////////////////////////////////////////////////
    // Static Methods

    /**
     * Inflates the view using the default dataBindingComponent.
     *
     * @param inflater    {@link android.view.LayoutInflater}
     * @param container   {@link android.view.ViewGroup}
     * @param attachToRoot     whether to attach to the container
     *
     * @return CmdTypeSyncPowerItemBinding.
     */
    @NonNull
    public static CmdTypeSyncPowerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // This code is responsible for allowing the data binding system to use custom data binding components.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Reads the current default component and forwards it. The four-argument overload does the
        // actual inflating.
        return inflate(inflater, container, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view using the passed through dataBindingComponent.
     *
     * @param inflater            {@link android.view.LayoutInflater}
     * @param container           {@link android.view.ViewGroup}
     * @param attachToRoot        whether to attach to the container
     *
     * @param bindingComponent    the data binding component
     *
     * @return CmdTypeSyncPowerItemBinding.
     */
    @Deprecated
    @NonNull
    public static CmdTypeSyncPowerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, container only supplies layout params for the root. When it
        // is true, the view is also added to container.
        return ViewDataBinding.<CmdTypeSyncPowerItemBinding>inflateInternal(inflater, R.layout.cmd_type_sync_power_item, container, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view using the default dataBindingComponent.
     *
     * @param inflater    {@link android.view.LayoutInflater}
     *
     * @return CmdTypeSyncPowerItemBinding.
     */
    @NonNull
    public static CmdTypeSyncPowerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This code is responsible for allowing the data binding system to use custom data binding components.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Routes to the two-argument form, which inflates without a parent.
        return inflate(inflater,  bindingComponent);
    }

    /**
     * Inflates the view using the passed through dataBindingComponent.
     *
     * @param inflater            {@link android.view.LayoutInflater}
     *
     * @param bindingComponent    the data binding component
     *
     * @return CmdTypeSyncPowerItemBinding.
     */
    @Deprecated
    @NonNull
    public static CmdTypeSyncPowerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so layout_ attributes on the root element are not turned into layout
        // params. They are set only when the caller adds the view to a parent.
        return ViewDataBinding.<CmdTypeSyncPowerItemBinding>inflateInternal(inflater, R.layout.cmd_type_sync_power_item, null, false, bindingComponent);
    }

    /**
     * Binds the view using the default dataBindingComponent.
     *
     * @param view    {@link android.view.View}
     *
     * @return CmdTypeSyncPowerItemBinding.
     */
    @NonNull  public static CmdTypeSyncPowerItemBinding bind(@NonNull View view) {
        // This code is responsible for allowing the data binding system to use custom data binding components.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Uses the same default component lookup as the inflate overloads.
        return bind(view,  bindingComponent);
    }

    /**
     * Binds the view using the passed through dataBindingComponent.
     *
     * @param view                {@link android.view.View}
     *
     * @param bindingComponent    the data binding component
     *
     * @return CmdTypeSyncPowerItemBinding.
     */
    @Deprecated
    @NonNull   public static CmdTypeSyncPowerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from cmd_type_sync_power_item.
    return (CmdTypeSyncPowerItemBinding)bind(bindingComponent, view, R.layout.cmd_type_sync_power_item);
    }
}
