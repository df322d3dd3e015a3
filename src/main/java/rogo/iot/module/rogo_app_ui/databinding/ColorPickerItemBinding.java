package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

/**
 * Class for the binding of the layout color_picker_item.
 */
public abstract class ColorPickerItemBinding extends ViewDataBinding {

    // View Data Binding Variables
    public final @NonNull AppCompatImageView imgPicked;

    ///////////////////////////////////////////////////
    // Constructor

    /**
     * Constructor for the binding of the layout color_picker_item.
     *
     * @param bindingComponent   The bindings.
     * @param root               The root view the bindings were inflated for.
     * @param localFieldCount    The number of fields.
     * @param imgPicked                        View Data Binding Variable: imgPicked
    */
    protected ColorPickerItemBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,

                                          AppCompatImageView imgPicked

    ) {
        // localFieldCount is the number of observed fields. The subclass passes 0.
        super(bindingComponent, root, localFieldCount);

        // imgPicked is the only mapped view. The root view is held by the subclass instead.
        this.imgPicked = imgPicked;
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
     * @return ColorPickerItemBinding.
     */
    @NonNull
    public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // This code is responsible for allowing the data binding system to use custom data binding components.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Reads the default component at call time and hands it to the four-argument overload,
        // which does the inflating.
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
     * @return ColorPickerItemBinding.
     */
    @Deprecated
    @NonNull
    public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the view is added to container. Otherwise container only
        // provides layout params for the root.
        return ViewDataBinding.<ColorPickerItemBinding>inflateInternal(inflater, R.layout.color_picker_item, container, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view using the default dataBindingComponent.
     *
     * @param inflater    {@link android.view.LayoutInflater}
     *
     * @return ColorPickerItemBinding.
     */
    @NonNull
    public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This code is responsible for allowing the data binding system to use custom data binding components.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Routes to the parentless two-argument form.
        return inflate(inflater,  bindingComponent);
    }

    /**
     * Inflates the view using the passed through dataBindingComponent.
     *
     * @param inflater            {@link android.view.LayoutInflater}
     *
     * @param bindingComponent    the data binding component
     *
     * @return ColorPickerItemBinding.
     */
    @Deprecated
    @NonNull
    public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false. The returned root is detached and has no
        // layout params from a parent.
        return ViewDataBinding.<ColorPickerItemBinding>inflateInternal(inflater, R.layout.color_picker_item, null, false, bindingComponent);
    }

    /**
     * Binds the view using the default dataBindingComponent.
     *
     * @param view    {@link android.view.View}
     *
     * @return ColorPickerItemBinding.
     */
    @NonNull  public static ColorPickerItemBinding bind(@NonNull View view) {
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
     * @return ColorPickerItemBinding.
     */
    @Deprecated
    @NonNull   public static ColorPickerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from color_picker_item.
    return (ColorPickerItemBinding)bind(bindingComponent, view, R.layout.color_picker_item);
    }
}
