/*
 * Base for the main screen activity: it inflates the given layout through BaseActivity and
 * requires a MainNavigation.
 */
package rogo.iot.module.core.base.core

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import rogo.iot.module.core.base.navigation.MainNavigation

abstract class RMainActivity<T : ViewDataBinding>(@LayoutRes layoutRes: Int) : BaseActivity<T>(layoutRes) {

    abstract val mainNavigation: MainNavigation
}
