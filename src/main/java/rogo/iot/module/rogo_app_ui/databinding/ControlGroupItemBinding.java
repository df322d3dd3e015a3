package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

/**
 * Class for the binding of the layout control_group_item.
 */
public abstract class ControlGroupItemBinding extends ViewDataBinding {

    // View Data Binding Variables
    public final @NonNull AppCompatImageView imgColor;
    /**
     * The four image fields share one type, so a swapped argument in the subclass still compiles
     * and puts the wrong icon slot on each field.
     */
    public final @NonNull AppCompatImageView imgCurtain;
    public final @NonNull AppCompatImageView imgDim;
    public final @NonNull AppCompatImageView imgOnOff;
    /**
     * txtDesc and txtTitle are both TextViews, so the same swap risk applies to them.
     */
    public final @NonNull TextView txtDesc;

    public final @NonNull TextView txtTitle;

    ///////////////////////////////////////////////////
    // Constructor

    /**
     * Constructor for the binding of the layout control_group_item.
     *
     * @param bindingComponent   The bindings.
     * @param root               The root view the bindings were inflated for.
     * @param localFieldCount    The number of fields.
     * @param imgColor                        View Data Binding Variable: imgColor
     * @param imgCurtain                        View Data Binding Variable: imgCurtain
     * @param imgDim                        View Data Binding Variable: imgDim
     * @param imgOnOff                        View Data Binding Variable: imgOnOff
     * @param txtDesc                        View Data Binding Variable: txtDesc
     * @param txtTitle                        View Data Binding Variable: txtTitle
    */
    protected ControlGroupItemBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,

                                          AppCompatImageView imgColor,
                                          AppCompatImageView imgCurtain, AppCompatImageView imgDim,
                                          AppCompatImageView imgOnOff,
                                          TextView txtDesc,
                                          TextView txtTitle

    ) {
        // The base constructor runs before any field below is assigned, so the fields are still
        // null during it.
        super(bindingComponent, root, localFieldCount);

        // Fields are assigned in parameter order, which is sorted by name. The subclass must pass
        // its slots in that same order.
        this.imgColor = imgColor;
            this.imgCurtain = imgCurtain;
            this.imgDim = imgDim;
            this.imgOnOff = imgOnOff;
            this.txtDesc = txtDesc;
            this.txtTitle = txtTitle;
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
     * @return ControlGroupItemBinding.
     */
    @NonNull
    public static ControlGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // This code is responsible for allowing the data binding system to use custom data binding components.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Reads the default component at call time and forwards it to the overload that inflates.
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
     * @return ControlGroupItemBinding.
     */
    @Deprecated
    @NonNull
    public static ControlGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, container only supplies layout params for the root. With true,
        // the view is added to it as well.
        return ViewDataBinding.<ControlGroupItemBinding>inflateInternal(inflater, R.layout.control_group_item, container, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view using the default dataBindingComponent.
     *
     * @param inflater    {@link android.view.LayoutInflater}
     *
     * @return ControlGroupItemBinding.
     */
    @NonNull
    public static ControlGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This code is responsible for allowing the data binding system to use custom data binding components.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Routes to the two-argument form, which has no parent.
        return inflate(inflater,  bindingComponent);
    }

    /**
     * Inflates the view using the passed through dataBindingComponent.
     *
     * @param inflater            {@link android.view.LayoutInflater}
     *
     * @param bindingComponent    the data binding component
     *
     * @return ControlGroupItemBinding.
     */
    @Deprecated
    @NonNull
    public static ControlGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false. The root stays detached, and its
        // layout_ attributes wait until it is added to a parent.
        return ViewDataBinding.<ControlGroupItemBinding>inflateInternal(inflater, R.layout.control_group_item, null, false, bindingComponent);
    }

    /**
     * Binds the view using the default dataBindingComponent.
     *
     * @param view    {@link android.view.View}
     *
     * @return ControlGroupItemBinding.
     */
    @NonNull  public static ControlGroupItemBinding bind(@NonNull View view) {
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
     * @return ControlGroupItemBinding.
     */
    @Deprecated
    @NonNull   public static ControlGroupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from control_group_item.
    return (ControlGroupItemBinding)bind(bindingComponent, view, R.layout.control_group_item);
    }
}
