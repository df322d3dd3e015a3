/*
 * Collects a name for a smart, either to create a new one or to rename an existing IoTSmart. Each
 * show overload builds the title from name_pattern and a type-specific string before showing the
 * dialog. Passing an IoTSmart stores it, so confirm routes to onUpdateSmart instead of
 * onCreateSmart. Confirm rejects blank input with an error and keeps the dialog open, cancel hands
 * control to onNavBack, and both successful paths dismiss the dialog. onDismiss clears the stored
 * smart, so a later show without one creates rather than updates.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.other

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartLabelBinding
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.resource.R as ResR

class DialogSmartLabel(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    val onCreateSmart: (String) -> Unit,
    val onUpdateSmart: (IoTSmart, String, RogoDialog<*>) -> Unit
) : RogoDialog<DialogSmartLabelBinding>(context, R.layout.dialog_smart_label) {
    /**
     * Non-null only between show(lifecycle, ioTSmart) and the next dismiss; it decides whether
     * confirm updates or creates.
     */
    var ioTSmart: IoTSmart? = null
    /**
     * Written into the edit field in onDialogShown. It is not reset on dismiss, so the
     * type-and-subtype overload shows whatever label the last label-setting show stored.
     */
    private var label = ""
    override fun initBinding(): DialogSmartLabelBinding {
        return DialogSmartLabelBinding.bind(contentView)
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.edtLabel.setText(label)
    }

    override fun onCreate() {
        binding.apply {
            btnConfirm.setPreventDoubleClick {
                val txt = edtLabel.text.toString()
                // isBlank treats whitespace-only input as empty too, so "   " shows the error and
                // leaves the dialog open.
                if (txt.isBlank()) {
                    txtError.setText(ResR.string.label_cannot_be_empty)
                    return@setPreventDoubleClick
                }

                txtError.text = ""
                ioTSmart?.let {
                    onUpdateSmart(it, txt, this@DialogSmartLabel)
                    onDismissAndRemoveRes()
                    // Returning here keeps onCreateSmart from also running for an existing smart.
                    return@setPreventDoubleClick
                }

                onCreateSmart(txt)
                onDismissAndRemoveRes()
            }

            btnCancel.setPreventDoubleClick {
                onNavBack(this@DialogSmartLabel)
                onDismissAndRemoveRes()
            }

            edtLabel.activeRightButtonWhenType(
                ResR.drawable.ic_label_active, ResR.drawable.ic_label_normal) {
                // Clears a shown error once the field holds non-blank text again.
                if (!it.isNullOrBlank()) {
                    txtError.setText("")
                }
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun show(lifecycle: Lifecycle, smartType: Int, smartSubType: Int) {
        binding.txtTitle.setText(
            String.format(
                getString(ResR.string.name_pattern),
                when (smartType) {
                    0 -> getString(ResR.string.scenario)
                    1 -> getString(ResR.string.schedule)
                    2 -> {
                        when (smartSubType) {
                            64 -> {
                                getString(ResR.string.stairs_switch)
                            }
                            65 -> {
                                getString(ResR.string.notification)
                            }
                            66 -> {
                                getString(ResR.string.motion_detected)
                            }

                            67 -> {
                                getString(ResR.string.motion_not_detected)
                            }

                            70 -> {
                                getString(ResR.string.smart_self_reverse)
                            }

                            else -> getString(ResR.string.automation)
                        }
                    }
                    else -> getString(ResR.string.smart)
                }
            )
        )
        super.show(lifecycle)
    }

    @SuppressLint("StringFormatInvalid")
    fun show(lifecycle: Lifecycle, smartType: Int, label: String) {
        this.label = label
        binding.txtTitle.setText(
            String.format(
                getString(ResR.string.name_pattern),
                when (smartType) {
                    0 -> getString(ResR.string.scenario)
                    1 -> getString(ResR.string.schedule)
                    2 -> getString(ResR.string.automation)
                    else -> getString(ResR.string.smart)
                }
            )
        )
        super.show(lifecycle)
    }

    fun show(lifecycle: Lifecycle, ioTSmart: IoTSmart) {
        // Stored first so confirm updates this smart; its type and label then feed the title and
        // the field.
        this.ioTSmart = ioTSmart
        show(lifecycle, ioTSmart.type,ioTSmart.label)
    }

    override fun onDismiss() {
        super.onDismiss()
        ioTSmart = null
    }

}
