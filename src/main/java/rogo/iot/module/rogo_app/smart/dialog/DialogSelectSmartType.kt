/*
 * A menu for choosing whether to create a scenario, an automation or a schedule. A choice passes
 * the matching EstablishState and this dialog to onSmartTypeSelected, dismisses, and then calls
 * onNavBack with null. The back button dismisses and passes the dialog itself to onNavBack.
 */
package rogo.iot.module.rogo_app.smart.dialog

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.smart.entity.EstablishState
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectSmartTypeBinding

@Deprecated("Will be replace by new UI soon!!!")
class DialogSelectSmartType(
    context: Context,
    private val onNavBack: (RogoDialog<*>?) -> Unit,
    private val onSmartTypeSelected: (state: EstablishState, dialog: RogoDialog<*>) -> Unit
) : RogoDialog<DialogSelectSmartTypeBinding>(context, R.layout.dialog_select_smart_type) {


    override fun onCreate() {
        binding.apply {
            btnScenario.setPreventDoubleClick {
                selectType(EstablishState.CREATE_SCENARIO)
            }

            btnAutomation.setPreventDoubleClick {
                selectType(EstablishState.CREATE_AUTOMATION)
            }
            btnSchedule.setPreventDoubleClick {
                selectType(EstablishState.CREATE_SCHEDULE)
            }
            // Passing the dialog, rather than null, tells onNavBack this was a back navigation and
            // not a type selection.
            btnNavBack.setPreventDoubleClick {
                onDismissAndRemoveRes()
                onNavBack(this@DialogSelectSmartType)
            }
        }
    }

    /**
     * The callback fires before dismissal. onNavBack then receives null to mark that a type was
     * chosen.
     */
    private fun selectType(state: EstablishState) {
        onSmartTypeSelected(state, this)
        onDismissAndRemoveRes()
        onNavBack(null)
    }

    override fun initBinding(): DialogSelectSmartTypeBinding {
        return DialogSelectSmartTypeBinding.bind(contentView)
    }
}
