/*
 * Screen for setting up a scenario, schedule or automation. It reads mode, type and label from
 * Unicorn.releaseRainbow(), fills in the titles, and passes label and type to an
 * EstablishSmartDialogCache, which runs the schedule, trigger and command dialogs. Device lists
 * from DeviceListViewModel are filtered off the main thread and handed to that cache on the main
 * thread. When the cache calls back, refreshCmd reloads the commands of the cache's current
 * IoTSmart and shows either the command grid or the empty view.
 */
package rogo.iot.module.rogo_app.smart

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.BaseActivity
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.utils.Unicorn
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.DeviceListViewModel
import rogo.iot.module.rogo_app.smart.adapter.SmartCmdAdapter
import rogo.iot.module.rogo_app.smart.caching.EstablishSmartDialogCache
import rogo.iot.module.rogo_app.smart.command.entity.SmartCmdUIItem
import rogo.iot.module.rogo_app_ui.databinding.ActivityEstablishSmartBinding
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart

class EstablishSmartActivity : BaseActivity<ActivityEstablishSmartBinding>(rogo.iot.module.rogo_app_ui.R.layout.activity_establish_smart) {

  /**
   * Built on first use with this activity and its lifecycle; its callback is the only path shown
   * that runs refreshCmd.
   */
  internal val dialogStack by lazy {
    EstablishSmartDialogCache(this, lifecycle) {
      refreshCmd()
    }
  }

  /**
   * Read from the cache on every access, so it follows whichever smart the dialogs last set; while
   * it is null, refreshCmd does nothing.
   */
  private val ioTSmart: IoTSmart? get() = dialogStack.ioTSmart
  private val viewmodel: DeviceListViewModel by viewModels()

  private val smartHelper by lazy { SmartHelper() }
  private val cmdAdapter by lazy {
    SmartCmdAdapter(
      onItemClick = { item ->
        if (item !is FirstItem) {
          // FirstItem entries ignore taps; every other item must be a SmartCmdUIItem or the cast
          // throws.
          dialogStack.showCmdInfo(item as SmartCmdUIItem)
        }
      },
      onMenuItemClick = {
        dialogStack.showCmdInfo(it as SmartCmdUIItem)
      }
    )
  }

  @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
  override fun initControls(savedInstanceState: Bundle?) {
    super.initControls(savedInstanceState)

    Unicorn.releaseRainbow()?.let {
      binding.apply {
        val mode = it.getData<Int>("SMART_STATE")
        val type = it.getData<Int>("SMART_TYPE")
        val title = it.getData<String>("SMART_LABEL")

        // 0 = scenario, 1 = schedule, 2 = automation
        val smartType = when (type) {
          0 -> getString(rogo.iot.module.resource.R.string.scenario)
          1 -> getString(rogo.iot.module.resource.R.string.schedule)
          2 -> getString(rogo.iot.module.resource.R.string.automation)
          else -> ""
        }

        txtTitle0.text = "${getString(rogo.iot.module.resource.R.string.establish)} ${smartType.lowercase()}"
        txtTitle1.text = title

        dialogStack.label = title.orEmpty()
        // A missing type is stored as 0, while the title above shows an empty word for it.
        dialogStack.smartType = type ?: 0

        // For types 0 and 1, the automation section is marked optional; type 2 keeps the layout's
        // own text.
        if (type == 0 || type == 1) {
          txtAutomationTitle.text = "${getString(rogo.iot.module.resource.R.string.automation)} (${getString(rogo.iot.module.resource.R.string.optional).lowercase()})"
        }

        // For types 0 and 2, the schedule section is marked optional.
        if (type == 0 || type == 2) {
          txtScheduleTitle.text = "${getString(rogo.iot.module.resource.R.string.schedule)} (${getString(rogo.iot.module.resource.R.string.optional).lowercase()})"
        }

        // Mode 1 is the only mode that shows the remove button.
        if (mode == 1) {
          btnRemove.show()
        }
      }
    }

    viewmodel.devicesLiveData.observe(this) {
      // Each emission starts its own coroutine: filtering runs on Default, and the cache is
      // updated only on Main.
      lifecycleScope.launch(Dispatchers.Default) {
        val controllableDev = it.filter { DeviceHelper.isSupportedDev(it) }

        withContext(Dispatchers.Main) {
          dialogStack.noticeControllableDevicesChange(controllableDev)
          dialogStack.noticeAllDevices(it)
        }
      }
    }

    // Requests the first device list, which reaches the cache through the observer above.
    viewmodel.refreshDeviceList()

    binding.apply {
      rvCmd.adapter = cmdAdapter
      rvCmd.layoutManager = GridLayoutManager(this@EstablishSmartActivity, 2)
    }
  }

  override fun initEvents() {
    super.initEvents()

    binding.apply {
      btnSchedule.setPreventDoubleClick {
        dialogStack.showDialogSchedule()
      }

      btnAutomation.setPreventDoubleClick {
        dialogStack.showDialogCreateCustomTrigger()
      }

      btnCreate.setPreventDoubleClick {
      }

      btnNavBack.setPreventDoubleClick {
        finish()
      }

      btnRemove.setPreventDoubleClick {
      }
    }
  }

  internal fun refreshCmd() {
    ioTSmart?.let { ioTSmart ->
      val cmds = smartHelper.getSmartCmds(ioTSmart.uuid)
      val items = mutableListOf<SmartCmdUIItem>()

      // Commands for which fromIoTCmd returns null are dropped, so the empty view can appear even
      // when cmds is not empty.
      cmds.forEach { cmd ->
        SmartCmdUIItem.fromIoTCmd(cmd)?.let { items.add(it) }
      }

      dialogStack.noticeCmdChange(items)

      if (items.isEmpty()) {
        binding.rvCmd.gone()
        binding.llEmpty.show()
      } else {
        binding.rvCmd.show()
        binding.llEmpty.gone()
        // A new list instance is submitted on each refresh rather than the local one.
        cmdAdapter.submitList(items.toMutableList())
      }
    }
  }
}
