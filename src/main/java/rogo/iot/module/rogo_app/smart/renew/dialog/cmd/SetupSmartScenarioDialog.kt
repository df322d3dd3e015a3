/*
 * Runs a dialog wizard that attaches device commands to a smart scenario, creating the scenario
 * first when none is given. createNewScenario opens the device picker. Choosing a device leads to
 * the AC command dialog or to the value dialog, then optionally to a picker for same-type devices,
 * then to a label prompt or straight to binding. Each forward step dismisses the current dialog
 * and pushes it onto recentDialogStack, and back callbacks pop it through showRecentDialog. The
 * shared fields ioTSmart, deviceSelections, currentVal and messageSuccess are reset by
 * clearCmdCache once a bind succeeds.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.cmd

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import java.util.Stack
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdAC
import rogo.iot.module.rogo_app.smart.renew.dialog.other.DialogGeneratorSmartInfo
import rogo.iot.module.rogo_app.smart.renew.dialog.other.DialogSmartLabel
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure as showNotificationDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess as showCommonDialogSuccess
import rogo.iot.module.rogo_app_ui.CmdDeviceSelectionView
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

class SetupSmartScenarioDialog(
  private val context: Context,
  private val lifecycle: Lifecycle,
  private val onRefreshSmartList: () -> Unit
) {
  /**
   * A null value means no scenario exists yet, so startCreateCmd creates one and stores it here
   * before binding.
   */
  private var ioTSmart: IoTSmart? = null
  /**
   * Holds the first selected device. Going back from the same-type dialog trims the selections
   * down to this device.
   */
  private var targetOrigin: IoTDevice? = null
  /**
   * Holds the value from the value dialog. bindCmd and bindListCmd copy it into every command they
   * build.
   */
  private var currentVal: DeviceValue = DeviceValue.Undefined
  private val smartHelper = SmartHelper()

  /**
   * Set in startCreateCmd before binding and shown by the success dialog on both the single-device
   * and multi-device paths.
   */
  private var messageSuccess = ""

  /**
   * Holds dialogs hidden while moving forward. showRecentDialog pops one to go back, and
   * clearStack dismisses and drops all of them.
   */
  private val recentDialogStack = Stack<RogoDialog<*>>()
  /**
   * Keyed by device uuid. The picker and clearCmdCache replace the whole map, while the same-type
   * dialog changes it in place.
   */
  private var deviceSelections = hashMapOf<String, CmdDeviceSelectionView.DeviceSelection>()

  private val dialogLoading = DialogLoading(context = context)
  /**
   * Lazy because these callbacks refer to this dialog itself and to other lazy dialogs.
   */
  private val dialogSelectCmdDevice: DialogSelectCmdDevice by lazy {
    DialogSelectCmdDevice(
      context, {
        clearCmdCache()
      }, {
        deviceSelections = it
        addDialogToStack(dialogSelectCmdDevice)
        // elementAt(0) throws if the picker returns an empty map, so at least one selection is
        // required here.
        targetOrigin = SmartSdk.deviceHandler().get(it.keys.elementAt(0))
        targetOrigin?.let { device ->
          // AC device types go straight to the AC command dialog
          if (device.devType == 16 || device.devType == 96) {
            dialogCmdAC.show(lifecycle, true)
          } else {
            var label = ""

            // For each selected element id, uses its label or else the buttons string with the
            // element's 1-based position in elementInfos. With element keys 5 and 7, both
            // unlabelled, and cmds {7}, this gives "<buttons> 2, ".
            it.values.elementAt(0).cmds.keys.toIntArray().forEach {
              if (device.elementInfos[it]?.label == null) {
                device.elementInfos.entries.forEachIndexed { index, entry ->
                  if (entry.key == it) {
                    label += "${context.getString(R.string.buttons)} ${index + 1}, "
                  }
                }
              } else {
                label += "${device.elementInfos[it]?.label}, "
              }
            }
            // trim removes the final space and dropLast(1) removes the final comma, so "A, B, "
            // becomes "A, B". An empty string stays empty.
            label = label.trim().dropLast(1)

            // Only devType 3 keeps the element text, as "device - elements". Every other type
            // shows just the device label.
            if (device.devType == 3) {
              val t = device.label
              label = String.format("%s - %s", t, label)
            } else {
              label = device.label
            }
            dialogGetSmartCmdValue.show(lifecycle, label, filterFeaturesCmdType(device), device.devType)
          }
        }
      })
  }
  private val dialogGetSmartCmdValue: DialogGetSmartCmdValue by lazy {
    DialogGetSmartCmdValue(context, { dialog ->
      showRecentDialog(dialog)
      // Going back re-marks the earlier selections in the device picker.
      dialogSelectCmdDevice.markSelected(deviceSelections)
    }, { deviceValue, b ->
      currentVal = deviceValue
      addDialogToStack(dialogGetSmartCmdValue)
      // When true, the same value is offered to other devices of the same type. When false, the
      // wizard moves on to saving.
      if (b) {
        if (ioTSmart != null) {
          dialogSelectSameTypeDev.refreshListDevices(ioTSmart!!.uuid)
        }

        // Preselects the origin device and its element ids in the same-type picker.
        dialogSelectSameTypeDev.setDefaultSelected(
          deviceSelections.keys.elementAt(0),
          deviceSelections.values.elementAt(0).cmds.keys.toIntArray()
        )
        dialogSelectSameTypeDev.show(lifecycle, deviceValue, deviceSelections)
      } else {
        if (ioTSmart != null) {
          startCreateCmd(ioTSmart?.label.toString())
        } else {
          dialogSmartLabel.show(lifecycle)
        }
      }
    })
  }
  private val dialogSelectSameTypeDev: DialogSelectSameTypeDev by lazy {
    DialogSelectSameTypeDev(context, { dialog ->
      showRecentDialog(dialog)
      // Going back drops every selection except targetOrigin. Keys are collected into a copy
      // first, because removing from the map while iterating over it would throw
      // ConcurrentModificationException.
      val cloneMap = hashMapOf<String, CmdDeviceSelectionView.DeviceSelection>()
      deviceSelections.forEach {
        if (it.key != targetOrigin?.uuid) {
          cloneMap[it.key] = it.value
        }
      }
      cloneMap.forEach {
        deviceSelections.remove(it.key)
      }
    }, { selections ->
      addDialogToStack(dialogSelectSameTypeDev)
      // Merges the new selections, and an existing uuid is overwritten.
      selections.forEach {
        deviceSelections[it.key] = it.value
      }
      if (ioTSmart != null) {
        startCreateCmd(ioTSmart?.label.toString())
      } else {
        dialogSmartLabel.show(lifecycle)
      }
    })
  }
  private val dialogSmartLabel = DialogSmartLabel(context, {
    showRecentDialog(it)
  }, {
    startCreateCmd(it)
  }, { _, _, _ -> })
  /**
   * Used only for multi-device binding. When it completes, it shows success, refreshes the list
   * and resets the wizard.
   */
  private val dialogGeneratorSmartInfo = DialogGeneratorSmartInfo(context) {
    showDialogSuccess(messageSuccess) {
      onRefreshSmartList.invoke()
      clearCmdCache()
      clearStack()
    }
  }
  /**
   * Its callbacks are, in order, go back, bind the AC command, and push this dialog then reopen
   * the AC dialog.
   */
  private val dialogUpdateSmartCmd: DialogUpdateSmartCmd = DialogUpdateSmartCmd(context, {
    showRecentDialog(it)
  }, {
    dialogLoading.show(lifecycle, R.string.please_wait)
    // The stack is emptied before the request, so the failure dialog's confirm has no dialog to
    // restore.
    clearStack()
    smartHelper.bindDeviceSmartCmd(it.smartId, it.targetId, it.cmds)
      .onSuccess {
        showDialogSuccess(context.getString(R.string.create_smart_cmd_success))
        onRefreshSmartList.invoke()
        clearCmdCache()
      }.onFailure { code, message ->
        showDialogFailure(code, message.orEmpty())
      }
  }, {
    addDialogToStack(it)
    dialogCmdAC.show(lifecycle, true)
  })

  private val dialogCmdAC = DialogCmdAC(context, {
    showRecentDialog(it)
  }, {}, {
    dialogUpdateSmartCmd.show(lifecycle, it)
  })

  private fun showDialogSuccess(message: String, onConfirm: () -> Unit = {}) {
    dialogLoading.onDismissAndRemoveRes()
    context.showCommonDialogSuccess(
        titleRes = R.string.success,
        lifecycle = lifecycle,
        messStr = message,
        onConfirm = onConfirm
    )
  }

  private fun showDialogFailure(code: Int, message: String?) {
    dialogLoading.onDismissAndRemoveRes()
    ILogR.D("ERROR_TAG", code, message)
    // Only code 101 shows the returned message. Every other code shows the generic retry text.
    val mess = if (code == 101) {
      message.orEmpty()
    } else {
      context.getString(R.string.something_went_wrong_please_retry)
    }
    // Confirming reopens the top stacked dialog, if there is one.
    context.showNotificationDialogFailure(
        titleRes = R.string.error,
        messStr = mess,
        lifecycle = lifecycle,
        onConfirm = { showRecentDialog(null) })
  }

  /**
   * A non-null smart is kept so that later steps bind to it instead of creating a new scene. A
   * null smart leaves the device list unrefreshed.
   */
  fun createNewScenario(ioTSmart: IoTSmart?) {
    ioTSmart?.let {
      this.ioTSmart = it
      dialogSelectCmdDevice.refreshListDevices(it.uuid)
    }
    dialogSelectCmdDevice.show(lifecycle)
  }

  private fun startCreateCmd(label: String) {
    dialogLoading.show(lifecycle, R.string.please_wait)
    if (ioTSmart == null) {
      ILogR.D("BIND_CMD create smart first - $label")
      smartHelper.createScene(label, -1)
        .onSuccess {
          messageSuccess = context.getString(R.string.create_smart_cmd_success)
          // Stored so that bindCmd and any further steps in this round use the newly created
          // scene.
          this.ioTSmart = it
          bindCmd(it)
        }.onFailure(::showDialogFailure)
    } else {
      ILogR.D("BIND_CMD smart is created")
      messageSuccess = String.format(
        "%s %s",
        context.getString(R.string.create_command),
        context.getString(R.string.success_lowcase)
      )
      bindCmd(ioTSmart!!)
    }
  }

  private fun bindCmd(smart: IoTSmart) {
    // With no selections, neither branch runs and nothing is bound.
    if (deviceSelections.size == 1) {
      val targetId = deviceSelections.keys.elementAt(0)
      val deviceSelection = deviceSelections.values.elementAt(0)
      deviceSelection.setDeviceValue(currentVal)
      val cmds = hashMapOf<Int, IoTTargetCmd>()
      // Builds one IoTTargetCmd per selected element id, all from currentVal. reversing takes
      // reverseDelay only when hasReverse is true, and it casts currentVal to Power.
      deviceSelection.cmds.forEach { (id, _) ->
        cmds[id] = IoTTargetCmd().apply {
          delay = currentVal.timeDelay
          cmd = currentVal.toValues()
          reversing = if (currentVal.hasReverse()) {
            (currentVal as DeviceValue.Power).reverseDelay
          } else {
            0
          }
        }
      }
      ILogR.D("ESTABLISH_CMD ", smart.label, smart.uuid, targetId, Gson().toJson(cmds))
      smartHelper.bindDeviceSmartCmd(smartId = smart.uuid, devId = targetId, cmds = cmds)
        .onSuccess {
          ILogR.D("ESTABLISH_CMD success", Gson().toJson(it))
          showDialogSuccess(messageSuccess) {
            onRefreshSmartList.invoke()
            clearCmdCache()
            clearStack()
          }
        }.onFailure { code, message ->
          showDialogFailure(code, message.orEmpty())
        }
    } else if (deviceSelections.size > 1) {
      // Swaps the loading dialog for the progress dialog, which counts up to the number of
      // devices.
      dialogLoading.onDismissAndRemoveRes()
      dialogGeneratorSmartInfo.show(lifecycle, totalItem = deviceSelections.size)
      bindListCmd(smart.uuid, deviceSelections, 0)
    }
  }

  /**
   * Binds the targets one at a time by recursion. Each call binds the target at position and then
   * moves on after success or failure alike, so one failure does not stop the rest. With 3
   * targets, it runs for positions 0, 1 and 2, and position 3 reports completion.
   */
  private fun bindListCmd(
    smartId: String,
    targets: HashMap<String, CmdDeviceSelectionView.DeviceSelection>,
    position: Int
  ) {
    // elementAt(position) indexes the map's iteration order, which stays the same as long as the
    // map is not changed between calls.
    if (targets.size == position) {
      dialogGeneratorSmartInfo.updateRenderNumber(position)
      return
    }
    val targetId = targets.keys.elementAt(position)
    val deviceSelection = targets.values.elementAt(position)

    dialogGeneratorSmartInfo.updateRenderNumber(position, targetId)

    val cmds = hashMapOf<Int, IoTTargetCmd>()
    deviceSelection.cmds.forEach { (id, _) ->
      dialogGeneratorSmartInfo.updateRenderNumber(
        position,
        targetId,
        id
      )
      cmds[id] = IoTTargetCmd().apply {
        delay = currentVal.timeDelay
        cmd = currentVal.toValues()
        reversing = if (currentVal.hasReverse()) {
          (currentVal as DeviceValue.Power).reverseDelay
        } else {
          0
        }
      }
    }

    ILogR.D("RENDER_POS ", Gson().toJson(cmds))
    smartHelper.bindDeviceSmartCmd(smartId, devId = targets.keys.elementAt(position), cmds = cmds)
      .onSuccess { _ ->
        bindListCmd(smartId, targets, position + 1)
      }
      .onFailure { _, message ->
        ILogR.D("updateRenderStateAt ", message)
        bindListCmd(smartId, targets, position + 1)
      }
  }

  /**
   * AC types 16 and 96 offer only feature 1. Other devices use their features, or an empty array
   * when there are none.
   */
  private fun filterFeaturesCmdType(device: IoTDevice): IntArray {
    return if (device.devType == 16 || device.devType == 96) {
      intArrayOf(1)
    } else {
      device.features ?: intArrayOf()
    }
  }

  /**
   * Resets the wizard so that the next createNewScenario starts with no scenario, selections or
   * value.
   */
  private fun clearCmdCache() {
    currentVal = DeviceValue.Undefined
    ioTSmart = null
    deviceSelections = hashMapOf()
    dialogGetSmartCmdValue.clearData()
    dialogSelectCmdDevice.clearCache()
    dialogSelectSameTypeDev.clearCache()
  }

  /**
   * Dismisses the dialog before pushing it, so only the next dialog stays visible.
   */
  private fun addDialogToStack(dialog: RogoDialog<*>) {
    dialog.onDismissAndRemoveRes()
    recentDialogStack.push(dialog)
  }

  private fun clearStack() {
    recentDialogStack.forEach {
      it.onDismissAndRemoveRes()
    }
    recentDialogStack.clear()
  }

  private fun showRecentDialog(dialog: RogoDialog<*>?) {
    if (recentDialogStack.isNotEmpty()) {
      // When a dialog is given, pops only if the top of the stack is a different dialog. A null
      // argument always pops. For example, going back from the value dialog with the picker on top
      // pops and shows the picker.
      if (dialog == null || recentDialogStack.peek() != dialog) {
        recentDialogStack.pop().show(lifecycle)
      }
    }
  }
}
