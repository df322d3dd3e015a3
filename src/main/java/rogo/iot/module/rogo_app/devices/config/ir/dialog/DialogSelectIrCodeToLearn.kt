/*
 * Lets the user pick which IR codes to learn for the current device type from a two-column grid,
 * and returns the chosen codes with that type when confirm is tapped. The selection lives in
 * irCodeList. The adapter asks that set whether each code is checked and reports each toggle to
 * onSelected, which applies the TV grouping rules and the fan exclusions before it updates the
 * set. show sets the device type, onDialogShown loads the matching code list and title, and
 * onDismiss clears both the selection and the list so the dialog can be shown again.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app.devices.adapter.IrCodeSelectionAdapter
import rogo.iot.module.rogo_app.devices.config.ir.getIrCodeByDevType
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectIrCodeToLearnBinding

class DialogSelectIrCodeToLearn(
    context: Context,
    private val confirmIRCodes: (
        irDevType: Int,
        irCodeList: List<Int>
    ) -> Unit
) : RogoDialog<DialogSelectIrCodeToLearnBinding>(context, R.layout.dialog_select_ir_code_to_learn) {

    /**
     * Keeps insertion order, because mutableSetOf gives a LinkedHashSet, so codes reach
     * confirmIRCodes in the order they were selected. Codes added twice by a group are stored only
     * once.
     */
    private val irCodeList: MutableSet<Int> = mutableSetOf()

    // 17 is the TV device type, 18 the fan device type
    private var deviceType: Int = 17

    /**
     * The adapter passes the toggled code, its new checked state and itself. isChecked answers
     * from irCodeList, so the set is the only record of what is selected.
     */
    private val irCodeAdapter = IrCodeSelectionAdapter(
            onSelected = onClick@ { irCode, isChecked, adapter ->
                if (deviceType == 17) {
                    // Codes of one group are selected and deselected together
                    when (irCode) {
                        // For TV, a grouped code returns early, so the plain add or remove at the
                        // end never runs for it. Example: checking 21 puts 20, 21, 22 and 23 into
                        // the set at once.
                        20,
                        21,
                        22,
                        23 -> {
                            run {
                                if (isChecked) {
                                    irCodeList.addAll(listOf(20,
                                        21,
                                        22,
                                        23))
                                } else {
                                    irCodeList.removeAll(listOf(20,
                                        21,
                                        22,
                                        23))
                                }
                                // The other rows of the group are told to refresh only when the
                                // RecyclerView is not computing layout. The set already holds the
                                // new state, so rows bound later read it through isChecked.
                                if (!binding.rvIrCode.isComputingLayout) {
                                    adapter.notifySelected(20,
                                        21,
                                        22,
                                        23)
                                }
                                return@onClick
                            }
                        }
                        // Codes 0 through 9 follow the same pattern: checking any one selects all
                        // ten, and unchecking any one clears all ten.
                        0,
                        1,
                        2,
                        3,
                        4,
                        5,
                        6,
                        7,
                        8,
                        9 -> {
                            run {
                                if (isChecked) {
                                    irCodeList.addAll(listOf(0,
                                        1,
                                        2,
                                        3,
                                        4,
                                        5,
                                        6,
                                        7,
                                        8,
                                        9))
                                } else {
                                    irCodeList.removeAll(listOf(
                                        0,
                                        1,
                                        2,
                                        3,
                                        4,
                                        5,
                                        6,
                                        7,
                                        8,
                                        9,
                                    ))
                                }
                                if (!binding.rvIrCode.isComputingLayout) {
                                    adapter.notifySelected(
                                        0,
                                        1,
                                        2,
                                        3,
                                        4,
                                        5,
                                        6,
                                        7,
                                        8,
                                        9,
                                    )
                                }
                                return@onClick
                            }
                        }
                        // Codes 16 and 17 form a pair, as do 13 and 14 below, and both pairs are
                        // handled the same way.
                        17,
                        16 -> {
                            run {
                                if (isChecked) {
                                    irCodeList.addAll(listOf(
                                        17,
                                        16
                                    ))
                                } else {
                                    irCodeList.removeAll(listOf(
                                        17,
                                        16
                                    ))
                                }
                                if (!binding.rvIrCode.isComputingLayout) {
                                    adapter.notifySelected(
                                        17,
                                        16
                                    )
                                }
                                return@onClick
                            }
                        }
                        13,
                        14 -> {
                            run {
                                if (isChecked) {
                                    irCodeList.addAll(listOf(
                                        13,
                                        14
                                    ))
                                } else {
                                    irCodeList.removeAll(listOf(
                                        13,
                                        14
                                    ))
                                }
                                if (!binding.rvIrCode.isComputingLayout) {
                                    adapter.notifySelected(
                                        13,
                                        14
                                    )
                                }
                                return@onClick
                            }
                        }
                    }
                }
                // Fan codes have no early return. Conflicting codes are cleared here, and then the
                // code itself is added or removed below.
                if (deviceType == 18) {
                    // Code 2 excludes codes 0 and 1, and the other way round
                    if (irCode == 2) {
                        // Runs whether 2 is being checked or unchecked. Example: with {0, 1}
                        // selected, checking 2 leaves {2}.
                        irCodeList.remove(1)
                        irCodeList.remove(0)

                        if (!binding.rvIrCode.isComputingLayout) {
                            adapter.notifySelected(1, 0)
                        }
                    }

                    // Example: with {2} selected, checking 0 removes 2 and then adds 0, leaving
                    // {0}.
                    if (irCode == 0 || irCode == 1) {
                        irCodeList.remove(2)

                        if (!binding.rvIrCode.isComputingLayout) {
                            adapter.notifySelected(2)
                        }
                    }
                }
                // Reached for TV codes outside the four groups and for every fan code. For any
                // other device type, only this step runs.
                if (isChecked) {
                    irCodeList.add(irCode)
                } else {
                    irCodeList.remove(irCode)
                }
            },
            isChecked = {
                irCodeList.contains(it)
            },
        )

    /**
     * Gives the adapter the device type and submits the list that getIrCodeByDevType returns for
     * it, both taken from deviceType as set by show.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        irCodeAdapter.devType = deviceType
        irCodeAdapter.submitList(getIrCodeByDevType(deviceType))
        binding.apply {
            // Only types 18 and 17 set a title. Any other type keeps whatever text the layout or
            // an earlier show left there.
            if (deviceType == 18) {
                this.txtTitle.setText(rogo.iot.module.resource.R.string.fan)
            }
            if (deviceType == 17) {
                this.txtTitle.setText(rogo.iot.module.resource.R.string.tv)
            }
        }
    }

    /**
     * Attaches the adapter; the grid layout manager is set in onCreate.
     */
    override fun initControl() {
        super.initControl()
        binding.rvIrCode.adapter = irCodeAdapter
    }

    override fun onCreate() {
        binding.apply {
            this.rvIrCode.layoutManager = GridLayoutManager(this.root.context, 2)
            this.btnConfirmIrCodes.setPreventDoubleClick {
                // Confirm does nothing while no code is selected, and the dialog stays open.
                if (irCodeList.isEmpty()) return@setPreventDoubleClick
                // toList copies the set, so the list the caller receives is unaffected when
                // onDismiss clears irCodeList.
                confirmIRCodes.invoke(deviceType, irCodeList.toList())
                onDismissAndRemoveRes()
            }
            this.btnNavBack.onClickListener {
                onDismissAndRemoveRes()
            }
        }
    }

    /**
     * Clears the selection and empties the list, so a later show of the same instance starts with
     * nothing checked.
     */
    override fun onDismiss() {
        super.onDismiss()
        irCodeList.clear()
        irCodeAdapter.submitList(emptyList())
    }

    /**
     * deviceType is set before super.show because onDialogShown reads it to pick the code list and
     * the title.
     */
    fun show(
        lifecycle: Lifecycle,
        devType: Int,
        manufacturer: Int,
        hubId: String
    ) {
        deviceType = devType
        super.show(lifecycle = lifecycle)
    }

    override fun initBinding(): DialogSelectIrCodeToLearnBinding {
        return DialogSelectIrCodeToLearnBinding.bind(contentView)
    }
}
