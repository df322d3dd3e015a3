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
 * Class for the binding of the layout command_selection_item.
 */
public abstract class CommandSelectionItemBinding extends ViewDataBinding {

    // View Data Binding Variables
    public final @NonNull AppCompatImageView imgCmd;
    /**
     * Both text fields are TextViews. A swapped argument in the subclass compiles anyway and shows
     * the description where the title belongs.
     */
    public final @NonNull TextView txtCmdDesc;

    public final @NonNull TextView txtCmdTitle;

    ///////////////////////////////////////////////////
    // Constructor

    /**
     * Constructor for the binding of the layout command_selection_item.
     *
     * @param bindingComponent   The bindings.
     * @param root               The root view the bindings were inflated for.
     * @param localFieldCount    The number of fields.
     * @param imgCmd                        View Data Binding Variable: imgCmd
     * @param txtCmdDesc                        View Data Binding Variable: txtCmdDesc
     * @param txtCmdTitle                        View Data Binding Variable: txtCmdTitle
    */
    protected CommandSelectionItemBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,

                                          AppCompatImageView imgCmd,
                                          TextView txtCmdDesc,
                                          TextView txtCmdTitle

    ) {
        // The base constructor runs first, so imgCmd and the text fields are still null while it
        // runs.
        super(bindingComponent, root, localFieldCount);

        // Fields are assigned in name order, which the subclass call must follow.
        this.imgCmd = imgCmd;
            this.txtCmdDesc = txtCmdDesc;
            this.txtCmdTitle = txtCmdTitle;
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
     * @return CommandSelectionItemBinding.
     */
    @NonNull
    public static CommandSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // This code is responsible for allowing the data binding system to use custom data binding components.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Forwards the default component to the overload that actually inflates.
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
     * @return CommandSelectionItemBinding.
     */
    @Deprecated
    @NonNull
    public static CommandSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is false, container is used only to build layout params for the root.
        return ViewDataBinding.<CommandSelectionItemBinding>inflateInternal(inflater, R.layout.command_selection_item, container, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view using the default dataBindingComponent.
     *
     * @param inflater    {@link android.view.LayoutInflater}
     *
     * @return CommandSelectionItemBinding.
     */
    @NonNull
    public static CommandSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return CommandSelectionItemBinding.
     */
    @Deprecated
    @NonNull
    public static CommandSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until it is
        // added to one.
        return ViewDataBinding.<CommandSelectionItemBinding>inflateInternal(inflater, R.layout.command_selection_item, null, false, bindingComponent);
    }

    /**
     * Binds the view using the default dataBindingComponent.
     *
     * @param view    {@link android.view.View}
     *
     * @return CommandSelectionItemBinding.
     */
    @NonNull  public static CommandSelectionItemBinding bind(@NonNull View view) {
        // This code is responsible for allowing the data binding system to use custom data binding components.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Uses the same default component lookup as inflate.
        return bind(view,  bindingComponent);
    }

    /**
     * Binds the view using the passed through dataBindingComponent.
     *
     * @param view                {@link android.view.View}
     *
     * @param bindingComponent    the data binding component
     *
     * @return CommandSelectionItemBinding.
     */
    @Deprecated
    @NonNull   public static CommandSelectionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from command_selection_item.
    return (CommandSelectionItemBinding)bind(bindingComponent, view, R.layout.command_selection_item);
    }
}
