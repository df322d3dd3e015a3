package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

/**
 * Class for the binding of the layout condition_value_item.
 */
public abstract class ConditionValueItemBinding extends ViewDataBinding {

    // View Data Binding Variables
    public final @NonNull TextView txtVal;

    ///////////////////////////////////////////////////
    // Constructor

    /**
     * Constructor for the binding of the layout condition_value_item.
     *
     * @param bindingComponent   The bindings.
     * @param root               The root view the bindings were inflated for.
     * @param localFieldCount    The number of fields.
     * @param txtVal                        View Data Binding Variable: txtVal
    */
    protected ConditionValueItemBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,

                                          TextView txtVal

    ) {
        // localFieldCount is the number of observed fields. The subclass passes 0.
        super(bindingComponent, root, localFieldCount);

        // txtVal is the only mapped view of condition_value_item.
        this.txtVal = txtVal;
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
     * @return ConditionValueItemBinding.
     */
    @NonNull
    public static ConditionValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // This code is responsible for allowing the data binding system to use custom data binding components.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Reads the default component and passes it to the four-argument overload that inflates.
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
     * @return ConditionValueItemBinding.
     */
    @Deprecated
    @NonNull
    public static ConditionValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, container only provides layout params for the root. With true,
        // the view is also added to it.
        return ViewDataBinding.<ConditionValueItemBinding>inflateInternal(inflater, R.layout.condition_value_item, container, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view using the default dataBindingComponent.
     *
     * @param inflater    {@link android.view.LayoutInflater}
     *
     * @return ConditionValueItemBinding.
     */
    @NonNull
    public static ConditionValueItemBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return ConditionValueItemBinding.
     */
    @Deprecated
    @NonNull
    public static ConditionValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's layout_ attributes are not applied until the caller adds
        // the view to a parent.
        return ViewDataBinding.<ConditionValueItemBinding>inflateInternal(inflater, R.layout.condition_value_item, null, false, bindingComponent);
    }

    /**
     * Binds the view using the default dataBindingComponent.
     *
     * @param view    {@link android.view.View}
     *
     * @return ConditionValueItemBinding.
     */
    @NonNull  public static ConditionValueItemBinding bind(@NonNull View view) {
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
     * @return ConditionValueItemBinding.
     */
    @Deprecated
    @NonNull   public static ConditionValueItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from condition_value_item.
    return (ConditionValueItemBinding)bind(bindingComponent, view, R.layout.condition_value_item);
    }
}
