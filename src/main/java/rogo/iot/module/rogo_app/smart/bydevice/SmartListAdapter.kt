/*
 * Shows a list of smart automations grouped under headers in a staggered grid and rebuilds each
 * row's icons and text from live SDK data every time it is bound. The DiffUtil callback matches
 * smart rows by uuid and headers by the identity of their text. getItemViewType and getViewHolder
 * turn each item's viewType into a full-width header holder or a smart row holder. A smart row's
 * onBind clears its views, then, for smarts of type 2, sends control by subType to one set*Info
 * method. That method fetches feature data for the smart's uuid from SmartSdk and maps the trigger
 * value through CmdRes.getResource to a text and an icon.
 */
package rogo.iot.module.rogo_app.smart.bydevice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.res.CmdRes
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.AutomationItemBinding
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.smart.IoTReverseOnOff
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger

/**
 * Clicks reach callers only through onItemClick, which onBindViewHolder passes to each holder's
 * two-argument onBind.
 */
class SmartListAdapter(private val onItemClick: (SmartListUIItem) -> Unit) :
    ListAdapter<SmartListUIItem, SmartListAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<SmartListUIItem>() {
        override fun areItemsTheSame(
            oldItem: SmartListUIItem,
            newItem: SmartListUIItem
        ): Boolean {
            if (oldItem is SmartListUIItem.Header && newItem is SmartListUIItem.Header) {
                // Headers are compared with ===, by reference, not by equals, so an equal but
                // newly created str makes DiffUtil treat the header as removed and re-added.
                return oldItem.str === newItem.str
            }
            // A header and a smart item never match, so a row that changes kind is always replaced
            // rather than rebound.
            return if (oldItem is SmartListUIItem.SmartItem && newItem is SmartListUIItem.SmartItem)
                oldItem.smart.uuid == newItem.smart.uuid
            else false
        }

        /**
         * Headers use the same key as areItemsTheSame. A smart item always counts as changed,
         * since its label and triggers are read when it is bound.
         */
        override fun areContentsTheSame(
            oldItem: SmartListUIItem,
            newItem: SmartListUIItem
        ): Boolean {
            if (oldItem is SmartListUIItem.Header && newItem is SmartListUIItem.Header) {
                return oldItem.str === newItem.str
            }

            return false
        }
    }) {

    // Creation goes through the public getViewHolder so the view-type mapping lives in one place.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return this.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position), onItemClick)
    }

    // The value returned here must match getViewHolder's rule: 99 for smart rows, any other value
    // for headers.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    // The cast needs the RecyclerView to use a StaggeredGridLayoutManager, and the view must be
    // inflated with its parent so layoutParams exist; otherwise this throws.
    private fun setFullSizeItem(root: View) {
        val params = root.layoutParams
        (params as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
    }

    fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View type 99 is a smart item, anything else is a full-width header
        if (viewType == 99) {
            val bind = AutomationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder.SmartItem(bind)
        }

        val bind = HeaderDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        setFullSizeItem(bind.root)
        return ViewHolder.Header(bind)
    }

    // Sealed, so each holder that getViewHolder returns is either Header or SmartItem.
    sealed class ViewHolder(view: View) : RogoViewHolder<SmartListUIItem>(view) {
        class Header(private val binding: HeaderDeviceItemBinding) : ViewHolder(binding.root) {
            override fun onBind(item: SmartListUIItem) {
                super.onBind(item)
                // The cast holds only because getViewHolder hands Header holders to non-99 view
                // types; a smart item bound here would throw ClassCastException.
                binding.txtTitle.setText((item as SmartListUIItem.Header).str)
            }
        }

        class SmartItem(private val binding: AutomationItemBinding) : ViewHolder(binding.root) {
            /**
             * Every feature lookup below uses this smart's uuid, so the set*Info methods are
             * called only after super.onBind in onBind; null means no smart item is current.
             */
            val ioTSmart: IoTSmart?
                get() = (currentItem as SmartListUIItem.SmartItem?)?.smart

            override fun onBind(item: SmartListUIItem) {
                super.onBind(item)
                binding.apply {
                    // Holders are recycled, so both icons and both texts are cleared first.
                    // Branches that set no drawable then show no icon instead of the previous row's.
                    imgPrimaryTrigger.setImageDrawable(null)
                    imgSecondaryTrigger.setImageDrawable(null)
                    txtAutomationTitle.text = ""
                    txtAutomationDesc.text = ""
                    val smart = ioTSmart
                    // Smarts of any other type keep a blank title and description and show no
                    // icons.
                    if (smart != null && smart.type == 2) {
                        txtAutomationTitle.text = smart.label

                        // The sub type selects which feature describes the smart
                        if (smart.subType == 65)
                            // For example, subType 68 fails the 65 test and matches the 67 or 68
                            // test, so setMotionNotDetectedInfo runs; a subType with no listed
                            // case, such as 66, falls to setCustomTrigger.
                            setNotificationInfo()
                        else if (smart.subType == 67 || smart.subType == 68)
                            setMotionNotDetectedInfo()
                        else if (smart.subType == 64)
                            setStairSwitchInfo()
                        else if (smart.subType == 70)
                            setReverseOnOffInfo()
                        else
                            setCustomTrigger()

                    }
                }
            }

            /**
             * The default argument is evaluated at call time, so callers may pass a stair switch
             * directly or let it be looked up by the current smart's uuid.
             */
            private fun setStairSwitchInfo(
                ioTSmartStairSwitch: IoTSmartStairSwitch? =
                    SmartSdk.smartFeatureHandler()?.getSmartFeatureStairSwitch(ioTSmart?.uuid)
            ) {
                binding.apply {
                    // A generic stair icon is set first and stays if the feature or the owner
                    // device is missing; with no feature the description remains empty.
                    imgPrimaryTrigger.setImageResource(R.drawable.auto_stair_switch_event)
                    ioTSmartStairSwitch?.let { stair ->
                        var info = ""
                        SmartSdk.deviceHandler().get(stair.devIdOwner)?.let { owner ->
                            val resId = ProductResourceHelper.getResImage(owner.productId)
                            imgPrimaryTrigger.setImageResource(resId)
                            // The index of the matching element gives the 1-based button number
                            // used when the element has no label.
                            for (i in owner.elementIds.indices) {
                                val id = owner.elementIds[i]
                                if (stair.elmOwner == id) {
                                    // For example, if the owner's matching element is at index 0
                                    // with no label, this adds the button string followed by " 1".
                                    info += owner.elementInfos[id]?.label
                                        ?: "${
                                            getString(R.string.button)
                                        } ${i + 1}"
                                    break
                                }
                            }
                        }

                        // If the owner device was not found, info starts with " - ", because the
                        // separator is added here unconditionally.
                        SmartSdk.deviceHandler().get(stair.devIdExt)?.let { ext ->
                            for (i in ext.elementIds.indices) {
                                val id = ext.elementIds[i]
                                if (stair.elmExt == id) {
                                    info += " - " + (ext.elementInfos[id]?.label
                                        ?: "${getString(R.string.button)} ${i + 1}")
                                    break
                                }
                            }
                            // The extension device's label is added after two spaces even when
                            // none of its elements matched elmExt.
                            info += "  ${ext.label}"
                        }
                        // For example, an unlabelled owner element at index 0 and an extension
                        // element labelled X on a device labelled Y give "<button> 1 - X  Y".
                        txtAutomationDesc.text = info
                    }
                }
            }

            /**
             * If the feature or its device is missing, only the fallback notification icon is
             * shown and the description stays empty.
             */
            fun setNotificationInfo(
                ioTSmartNotification: IoTSmartNotification? =
                    SmartSdk.smartFeatureHandler()?.getSmartFeatureNotification(ioTSmart?.uuid)
            ) {
                binding.apply {
                    if (ioTSmartNotification != null) {
                        val device = SmartSdk.deviceHandler()?.get(ioTSmartNotification.devId)
                        if (device != null) {
                            // The first value entry is passed to CmdRes.getResource on its own and
                            // the rest as an IntArray, so value must hold at least one entry.
                            val arr = ioTSmartNotification.value
                            val resource = CmdRes.getResource(
                                arr[0],
                                arr.slice(1 until arr.size).toIntArray(),
                                device.devType
                            )
                            // As used here, getResource returns a string resource at index 0 and a
                            // drawable resource at index 1.
                            imgPrimaryTrigger.setImageResource(resource[1])
                            var timeJob = ""
                            // A non-empty timeJob is read at indices 0 and 1 as minute values, so
                            // it must hold at least two entries; for example, [480, 1020] adds " -
                            // (" + minuteToHourStr(480) + "-" + minuteToHourStr(1020) + ")".
                            ioTSmartNotification.timeJob?.let {
                                if (it.isNotEmpty())
                                    timeJob =
                                        " - (${TimeUtils.minuteToHourStr(it[0])}-${
                                            TimeUtils.minuteToHourStr(
                                                it[1]
                                            )
                                        })"
                            }
                            txtAutomationDesc.text = getString(resource[0]) + timeJob
                        } else
                            imgPrimaryTrigger.setImageResource(R.drawable.ic_notification)
                    } else
                        imgPrimaryTrigger.setImageResource(R.drawable.ic_notification)
                }
            }

            /**
             * Same flow as setNotificationInfo: the feature's value selects the text and icon,
             * timeJob adds an optional time range, and the fallback icon is the motion-off one.
             */
            fun setMotionNotDetectedInfo(
                ioTSmartMotionNotDetected: IoTSmartMotionNotDetected? =
                    SmartSdk.smartFeatureHandler()
                        ?.getSmartFeatureMotionNotDetected(ioTSmart?.uuid)
            ) {
                binding.apply {
                    if (ioTSmartMotionNotDetected != null) {
                        val device =
                            SmartSdk.deviceHandler()?.get(ioTSmartMotionNotDetected.devId)
                        if (device != null) {
                            val arr = ioTSmartMotionNotDetected.value
                            val resource = CmdRes.getResource(
                                arr[0],
                                arr.slice(1 until arr.size).toIntArray(),
                                device.devType
                            )
                            imgPrimaryTrigger.setImageResource(resource[1])
                            var timeJob = ""
                            ioTSmartMotionNotDetected.timeJob?.let {
                                if (it.isNotEmpty())
                                    timeJob =
                                        " - (${TimeUtils.minuteToHourStr(it[0])}-${
                                            TimeUtils.minuteToHourStr(
                                                it[1]
                                            )
                                        })"
                            }
                            txtAutomationDesc.text = getString(resource[0]) + timeJob
                        } else
                            imgPrimaryTrigger.setImageResource(R.drawable.ic_event_motion_off)
                    } else
                        imgPrimaryTrigger.setImageResource(R.drawable.ic_event_motion_off)
                }
            }

            /**
             * A null handler or a null trigger list becomes an empty list, which leads to the
             * generic state icons in both slots.
             */
            fun setCustomTrigger(
                triggers: List<IoTSmartTrigger> =
                    SmartSdk.smartFeatureHandler()?.getSmartTriggers(ioTSmart?.uuid)?.toList()
                        ?: listOf()
            ) {
                binding.apply {
                    if (triggers.isNotEmpty()) {
                        // Only the first trigger sets the primary icon; no description is written
                        // for a single trigger, and the secondary icon stays cleared.
                        val device = SmartSdk.deviceHandler().get(triggers[0].devId)
                        if (device != null) {
                            val resource = CmdRes.getResource(triggers[0].value[0],
                                triggers[0].value.slice(1 until triggers[0].value.size)
                                    .toIntArray(),
                                device.devType)
                            imgPrimaryTrigger.setImageResource(resource[1])
                        } else {
                            // A first trigger whose device cannot be found fills both slots with
                            // the generic icon, even when a second trigger's device is found
                            // later.
                            imgPrimaryTrigger.setImageResource(R.drawable.auto_state_event)
                            imgSecondaryTrigger.setImageResource(R.drawable.auto_state_event)
                        }

                        // A third or later trigger is never read.
                        if (triggers.size >= 2) {
                            val d1 = SmartSdk.deviceHandler().get(triggers[1].devId)
                            if (d1 != null) {
                                val resource = CmdRes.getResource(triggers[1].value[0],
                                    triggers[1].value.slice(1 until triggers[1].value.size)
                                        .toIntArray(),
                                    d1.devType)
                                imgSecondaryTrigger.setImageResource(resource[1])
                                // The description becomes the current item's cmdSize as text, and
                                // it is set only when the second trigger's device is found.
                                txtAutomationDesc.text =
                                    (currentItem as SmartListUIItem.SmartItem?)?.cmdSize?.toString()
                            } else {
                                // A missing second device also replaces the primary icon that the
                                // first trigger may already have set.
                                imgPrimaryTrigger.setImageResource(R.drawable.auto_state_event)
                                imgSecondaryTrigger.setImageResource(R.drawable.auto_state_event)
                            }
                        }
                    } else {
                        imgPrimaryTrigger.setImageResource(R.drawable.auto_state_event)
                        imgSecondaryTrigger.setImageResource(R.drawable.auto_state_event)
                    }
                }
            }

            /**
             * Same flow as setNotificationInfo, for reverse on-off smarts, with the on-off command
             * icon as the fallback.
             */
            fun setReverseOnOffInfo(
                ioTReverseOnOff: IoTReverseOnOff? =
                    SmartSdk.smartFeatureHandler()?.getSmartReverseOnOff(ioTSmart?.uuid)
            ) {

                binding.apply {
                    if (ioTReverseOnOff != null) {
                        val device =
                            SmartSdk.deviceHandler()?.get(ioTReverseOnOff.devId)
                        if (device != null) {
                            val arr = ioTReverseOnOff.value
                            val resource = CmdRes.getResource(
                                arr[0],
                                arr.slice(1 until arr.size).toIntArray(),
                                device.devType
                            )
                            imgPrimaryTrigger.setImageResource(resource[1])
                            var timeJob = ""
                            ioTReverseOnOff.timeJob?.let {
                                if (it.isNotEmpty())
                                    timeJob =
                                        " - (${TimeUtils.minuteToHourStr(it[0])}-${
                                            TimeUtils.minuteToHourStr(
                                                it[1]
                                            )
                                        })"
                            }
                            // The description is the resource text plus the optional time range;
                            // with no time window it is the resource text alone.
                            txtAutomationDesc.text = getString(resource[0]) + timeJob
                        } else
                            imgPrimaryTrigger.setImageResource(R.drawable.ic_action_cmd_on_off)
                    } else
                        imgPrimaryTrigger.setImageResource(R.drawable.ic_action_cmd_on_off)
                }
            }
        }
    }
}
