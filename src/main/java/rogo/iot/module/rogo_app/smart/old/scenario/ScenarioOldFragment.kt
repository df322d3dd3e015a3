/*
 * Shows the user's scenarios in two grids, fed by a view model's LiveData: a three-column grid of
 * preset scenarios and a two-column grid of the user's own. Taps run, edit, create or delete
 * scenarios. A lazily built dialog helper receives this fragment's update, delete and create
 * functions as callbacks and drives the create and edit flow. A preset with no linked scenario
 * first opens a confirmation dialog, and currentDefaultScenario remembers which preset was tapped
 * until the user confirms. Data is loaded when view info is set and again on swipe-to-refresh, and
 * deletions report their result through success or failure dialogs.
 */
package rogo.iot.module.rogo_app.smart.old.scenario

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.event.ControlHelper
import rogo.iot.module.core.utils.sdk.node.ScenarioHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.old.scenario.adapter.DefaultScenarioAdapter
import rogo.iot.module.rogo_app.smart.old.scenario.adapter.ScenarioAdapter
import rogo.iot.module.rogo_app.smart.old.scenario.entity.DefaultScenario
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.DialogNotificationWithConfirmButton
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.databinding.FragmentScenarioBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario

class ScenarioOldFragment : BaseFragment<FragmentScenarioBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_scenario) {

    /**
     * Set by either preset callback when an unlinked preset is tapped, and cleared once the
     * confirm handler starts creating it, so a confirm with nothing pending does nothing.
     */
    private var currentDefaultScenario: DefaultScenario? = null
    private val scenarioHelper: ScenarioHelper by lazy { ScenarioHelper() }
    private val scenarioViewModel: ScenarioViewModel by viewModels()
    /**
     * Also used by the create button; it goes through the lazily built dialog helper.
     */
    fun startCreateScenario() {
        createScenarioHelper.startCreateScenario()
    }

    /**
     * The helper's dialogs call back into updateScenario, deleteScenario and createScenario;
     * building it calls requireContext(), so it must first be touched only while the fragment is
     * attached.
     */
    private val createScenarioHelper: ScenarioDialogHelper by lazy {
        ScenarioDialogHelper(
            requireContext(),
            this@ScenarioOldFragment,
            lifecycle,
            ::updateScenario,
            ::deleteScenario,
            ::createScenario
        )
    }
    private val controlHelper: ControlHelper by lazy { ControlHelper() }
    private val dialogLoading: DialogLoading by lazy { DialogLoading(requireContext()) }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        // Creates the dialog helper up front
        createScenarioHelper
        // If the view model delivers an empty preset list, the grid shows the built-in
        // DefaultScenario.defaultScenarios instead.
        scenarioViewModel.defaultScenarioLiveData.observe(viewLifecycleOwner) { scenarioList ->
            if (scenarioList.isNotEmpty()) {
                this.defaultScenarioAdapter.submitList(scenarioList)
            } else {
                this.defaultScenarioAdapter.submitList(DefaultScenario.defaultScenarios)
            }
        }
        // Every delivery, empty or not, stops the refresh spinner; an empty list hides the grid
        // and shows the empty layout without resubmitting, so the adapter keeps its previous items
        // while hidden.
        scenarioViewModel.scenarioLiveData.observe(viewLifecycleOwner) { scenarioList ->
            binding.swRefresh.isRefreshing = false
            if (scenarioList.isNotEmpty()) {
                binding.rvScenario.show()
                binding.layoutEmpty.gone()
                this.scenarioAdapter.submitList(scenarioList)
            } else {
                binding.rvScenario.gone()
                binding.layoutEmpty.show()
            }
        }
        // Presets are laid out three per row and user scenarios two per row.
        binding.rvDefaultScenario.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvDefaultScenario.setHasFixedSize(true)
        binding.rvDefaultScenario.adapter = this.defaultScenarioAdapter
        binding.rvScenario.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvScenario.setHasFixedSize(true)
        binding.rvScenario.adapter = this.scenarioAdapter
    }

    /**
     * Confirm starts creation with the remembered preset's resolved title and the name of its
     * default type; cancel leaves currentDefaultScenario set until the next tap overwrites it.
     */
    private val dialogConfirmCreateDefaultScenario: DialogNotificationWithConfirmButton by lazy {
        DialogNotificationWithConfirmButton(requireContext(),
            onConfirm = {
                if (currentDefaultScenario != null) {
                    createScenarioHelper.startCreateDefaultScenario(
                        getString(currentDefaultScenario!!.titleRes),
                        currentDefaultScenario!!.defaultType.name
                    )
                    currentDefaultScenario = null
                }
            },
            onCancel = {}
        )
    }

    /**
     * A preset linked to a stored scenario runs on tap and opens for editing from its menu; an
     * unlinked preset, from either action, is remembered and the "not set up yet" prompt inserts
     * its title into the message.
     */
    private val defaultScenarioAdapter: DefaultScenarioAdapter by lazy {
        DefaultScenarioAdapter(onItemClick = { defaultScenario ->
            if (defaultScenario.scenario != null) {
                controlHelper.activeScenario(defaultScenario.scenario?.uuid ?: "")
            } else {
                currentDefaultScenario = defaultScenario
                dialogConfirmCreateDefaultScenario.show(
                    lifecycle, getString(R.string.not_setup_yet),
                    String.format(
                        getString(R.string.setup_default_scenario_mess),
                        getString(defaultScenario.titleRes)
                    )
                )
            }

        }, onMenu = { defaultScenario ->
            if (defaultScenario.scenario != null) {
                defaultScenario.scenario?.let { createScenarioHelper.updateScenario(it) }
            } else {
                currentDefaultScenario = defaultScenario
                dialogConfirmCreateDefaultScenario.show(
                    lifecycle, getString(R.string.not_setup_yet),
                    String.format(
                        getString(R.string.setup_default_scenario_mess),
                        getString(defaultScenario.titleRes)
                    )
                )
            }
        })
    }

    /**
     * A tap runs the scenario by uuid and logs it as JSON; the menu opens it in the dialog helper
     * for editing.
     */
    private val scenarioAdapter: ScenarioAdapter by lazy {
        ScenarioAdapter(
            onItemClick = {
                controlHelper.activeScenario(it.uuid)
                ILogR.D("EXECUTE_SCENARIO", Gson().toJson(it))
            },
            onMenu = {
                createScenarioHelper.updateScenario(it)
            }
        )
    }

    /**
     * The dialog helper calls this with the entered label, description and a string-keyed command
     * map; it shows the loading dialog with a title and a creating message.
     */
    private fun createScenario(
        label: String,
        desc: String,
        commands: HashMap<String, IoTCmdOldExt>
    ) {
        dialogLoading.show(
            lifecycle,
            R.string.loading,
            R.string.creating_scenario
        )
    }

    /**
     * Called by the helper for edits, with the id of the scenario being changed; it shows the
     * loading dialog with a single updating message.
     */
    private fun updateScenario(
        id: String, label: String, desc: String, commands: HashMap<String, IoTCmdOldExt>
    ) {
        dialogLoading.show(
            lifecycle, R.string.updating_scenario_mess
        )
    }

    /**
     * Nothing is deleted until the user confirms a prompt that names the scenario by its label. On
     * confirm, the loading dialog is shown and scenarioHelper.delete runs with the uuid; both
     * outcomes dismiss the loading dialog before showing their result dialog.
     */
    private fun deleteScenario(scenario: IoTScenario) {
        requireContext().showDialogNegative(titleRes = R.string.remove_scenario,
            messStr = String.format(
                getString(R.string.remove_scenario_mess), scenario.label
            ),
            lifecycle = lifecycle,
            onCancel = {},
            onConfirm = {
                dialogLoading.show(
                    lifecycle, R.string.deleting_scenario_mess
                )
                this.scenarioHelper.delete(scenario.uuid).onFailure { code, mess ->
                    dialogLoading.onDismissAndRemoveRes()
                    onFailure(code, mess)
                }.onSuccess {
                    dialogLoading.onDismissAndRemoveRes()
                    onSuccess(R.string.delete_scenario_success_mess)
                }
            }
        )
    }


    private fun onFailure(code: Int, mess: String?) {
        // A null message is shown as an empty string.
        requireContext().showDialogFailure(messStr = mess ?: "", lifecycle = lifecycle)
    }

    private fun onSuccess(messId: Int) {
        requireContext().showDialogSuccess(
            R.string.success, messRes = messId, lifecycle = lifecycle
        )
    }

    override fun initEvents() {
        super.initEvents()

        // Turns the spinner on and asks the view model to reload; the scenario observer turns it
        // off when the list arrives.
        binding.swRefresh.setOnRefreshListener {
            binding.swRefresh.isRefreshing = true
            scenarioViewModel.refreshScenario()
        }

        binding.btnCreate.setPreventDoubleClick {
            startCreateScenario()
        }
    }

    override fun onSetViewInfo() {
        super.onSetViewInfo()
        // Initial load of the scenario lists, run when the view info step runs.
        scenarioViewModel.refreshScenario()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from another screen.
        createScenarioHelper.pop()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment is created without a Bundle.
         */
        fun newInstance(): ScenarioOldFragment {
            return ScenarioOldFragment()
        }
    }
}
