package rogo.iot.module.core.base.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Inflates layoutId with data binding. When the view is created it runs initControls, initEvents
 * and then onSetViewInfo. Back presses reach onBackPressed only when isCustomBackPressed is true;
 * otherwise the activity handles them.
 */
abstract class BaseFragment<T : ViewDataBinding?>(@LayoutRes val layoutId: Int) : Fragment(),
    Initialization {

    private var _binding: T? = null

    /**
     * Throws IllegalStateException outside onCreateView..onDestroyView.
     */
    val binding: T & Any
        get() = checkNotNull(_binding) {
            "Fragment $this binding cannot be accessed before onCreateView() or after onDestroyView()"
        }

    val navController: NavController
        get() = findNavController()

    /**
     * True when another destination lies under this one in the back stack, so there is a screen
     * to go back to.
     */
    fun checkOnTop(): Boolean = navController.previousBackStackEntry != null

    open fun isCustomBackPressed(): Boolean = false

    open fun onBackPressed() {}

    protected open fun onSetViewInfo() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        @Suppress("UNCHECKED_CAST")
        _binding = viewBinding as T
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isCustomBackPressed()) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressed()
                    }
                })
        }
        initControls(savedInstanceState)
        initEvents()
        onSetViewInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.unbind()
        _binding = null
    }
}
