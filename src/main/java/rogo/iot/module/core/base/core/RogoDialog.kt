package rogo.iot.module.core.base.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import rogo.iot.module.core.R

/**
 * Base of the app's dialogs. The content view is inflated from getLayoutId(), bound by initBinding()
 * and set up by onCreate() once, when the dialog is constructed, so subclasses may use binding
 * before the first show. initControl() runs once, when the dialog is first shown; onDialogShown()
 * runs on every show(lifecycle) call. show(lifecycle) ties the dialog to a lifecycle: it is dismissed when that
 * lifecycle is destroyed, and onResume/onPause follow it while the dialog is showing.
 */
abstract class RogoDialog<T : ViewDataBinding>(
    context: Context,
    @LayoutRes private val layout: Int = -1
) : Dialog(context), LifecycleEventObserver {

    val contentView: View
    val binding: T

    private var currentLifecycle: Lifecycle? = null

    private var isInit = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null)
        binding = initBinding()
        setOnDismissListener { onDismiss() }
        onCreate()
    }

    open fun getLayoutId(): Int = layout

    abstract fun initBinding(): T

    abstract fun onCreate()

    open fun initControl() {}

    open fun onDialogShown() {}

    open fun onDismiss() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun isCancellable(): Boolean = true

    open fun isCanceledOnTouchOutside(): Boolean = true

    open fun isFullScreen(): Boolean = false

    open fun dialogGravity(): Int = Gravity.BOTTOM

    fun getString(@StringRes res: Int): String = context.getString(res)

    /**
     * Marks the one-time setup in initControl() as done, so it is not run again.
     */
    fun setInit(isInit: Boolean) {
        this.isInit = isInit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (isFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(dialogGravity())
            setWindowAnimations(R.style.RogoDialogAnimation)
        }
        if (!isInit) initControl()
    }

    /**
     * Shows the dialog and follows lifecycle until it is dismissed with onDismissAndRemoveRes or
     * the lifecycle is destroyed. A destroyed lifecycle shows nothing.
     */
    open fun show(lifecycle: Lifecycle) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        setCancelable(isCancellable())
        setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        show()
        // Observed once showing: adding the observer replays the lifecycle's events up to its
        // state, so a resumed lifecycle's ON_RESUME reaches onResume on the first show.
        if (currentLifecycle !== lifecycle) {
            currentLifecycle?.removeObserver(this)
            currentLifecycle = lifecycle
            lifecycle.addObserver(this)
        }
        onDialogShown()
    }

    /**
     * Dismisses the dialog and stops following the lifecycle given to show.
     */
    open fun onDismissAndRemoveRes() {
        currentLifecycle?.removeObserver(this)
        currentLifecycle = null
        if (isShowing) dismiss()
    }

    /**
     * Back and a touch outside cancel the dialog: it stops following the lifecycle as with
     * onDismissAndRemoveRes, so show(lifecycle) follows it again and onResume reaches a dialog
     * shown again.
     */
    override fun cancel() {
        currentLifecycle?.removeObserver(this)
        currentLifecycle = null
        super.cancel()
    }

    /**
     * Dismisses the dialog but keeps following the lifecycle given to show, so it can be shown
     * again with its state.
     */
    open fun onDismissAndNotRemoveRes() {
        if (isShowing) dismiss()
    }

    /**
     * One step back. A dialog with steps of its own overrides this; by default it closes the
     * dialog as onDismissAndRemoveRes does.
     */
    open fun onBackStack() {
        onDismissAndRemoveRes()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> if (isShowing) onResume()
            Lifecycle.Event.ON_PAUSE -> if (isShowing) onPause()
            Lifecycle.Event.ON_DESTROY -> onDismissAndRemoveRes()
            else -> {}
        }
    }
}
