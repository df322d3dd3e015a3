/*
 * Exposes the views of the dialog_enter_user_password layout as typed fields: a title, a label, a
 * password field, an error text and a create action. Shortcut inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, and the concrete subclass supplies the views through the protected constructor.
 */
package rogo.iot.module.fptapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;

public abstract class DialogEnterUserPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCreate;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtLabel;
    @NonNull
    public final TextView txtTitle;

    /**
     * The parameter order here does not match the order of the subclass's view slots; the subclass
     * reorders the slots when it calls this constructor.
     */
    protected DialogEnterUserPasswordBinding(Object obj, View view, int i, TextView btnCreate, EditText edtPassword, TextView txtError, TextView txtLabel, TextView txtTitle) {
        super(obj, view, i);
        this.btnCreate = btnCreate;
        this.edtPassword = edtPassword;
        this.txtError = txtError;
        this.txtLabel = txtLabel;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogEnterUserPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEnterUserPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // With attachToParent true the root is added to viewGroup; with a null viewGroup it is
        // returned detached.
        return (DialogEnterUserPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_enter_user_password, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static DialogEnterUserPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEnterUserPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching, so the caller places the returned root, for
        // example as a dialog's content.
        return (DialogEnterUserPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_enter_user_password, null, false, obj);
    }

    public static DialogEnterUserPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEnterUserPasswordBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id selects which mapping ViewDataBinding applies to the given root.
        return (DialogEnterUserPasswordBinding) bind(obj, view, R.layout.dialog_enter_user_password);
    }
}
