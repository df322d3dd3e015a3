package rogo.iot.module.core.base.core

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * BaseFragmentActivity with access to the NavController of the activity's navigation host.
 */
abstract class BaseActivity<T : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseFragmentActivity<T>(layoutId) {

    /**
     * The controller of the first NavHostFragment the activity holds; throws if it holds none.
     */
    val navController: NavController
        get() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
}
