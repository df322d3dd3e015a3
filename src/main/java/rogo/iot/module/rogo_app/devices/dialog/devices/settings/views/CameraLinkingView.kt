/*
 * Shows the camera devices for one IoT device in two lists, linked and unlinked, and passes camera
 * clicks to a registered callback. submit loads every device whose devType is 13 into listCam.
 * Each camera is marked linked when the SDK's linked-device list for the given device contains it.
 * mappingUI splits listCam by isLink into the two ListAdapters and sets the visibility of the
 * lists and their empty layouts. A click records selectedCamera and calls onItemSelected. An
 * updated item passed to onRebindListCamera copies its isLink into the matching listCam entry and
 * redraws both lists.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R as ResourceR
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.databinding.AddRemoveItemBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class CameraLinkingView : LinearLayout {
    //region member view
    private val rvCameraLinked: RecyclerView
    private val rvCameraUnlink: RecyclerView

    private val llLinkedEmpty: LinearLayout
    private val llUnlinkEmpty: LinearLayout
    private val btnAddDevice: TextView
    private val txtTitle: TextView

    // proxy
    private var selectedCamera: CameraItem? = null
    /**
     * Starts as a no-op, so clicks before onItemSelected(...) is registered only update
     * selectedCamera.
     */
    private var onItemSelected: (CameraItem) -> Unit = {}

    /**
     * Both constructors inflate the same layout into this view and look up the same six children,
     * so any change to layout ids must be made in both.
     */
    constructor(context: Context) : super(context, null) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.item_linking_camera_view, this, true)
        rvCameraLinked = findViewById(R.id.rv_camera_linked)
        rvCameraUnlink = findViewById(R.id.rv_camera_unlink)
        llLinkedEmpty = findViewById(R.id.ll_linked_empty)
        llUnlinkEmpty = findViewById(R.id.ll_unlink_empty)
        btnAddDevice = findViewById(R.id.btn_add_camera)
        txtTitle = findViewById(R.id.txt_title)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.item_linking_camera_view, this, true)
        rvCameraLinked = findViewById(R.id.rv_camera_linked)
        rvCameraUnlink = findViewById(R.id.rv_camera_unlink)
        llLinkedEmpty = findViewById(R.id.ll_linked_empty)
        llUnlinkEmpty = findViewById(R.id.ll_unlink_empty)
        btnAddDevice = findViewById(R.id.btn_add_camera)
        txtTitle = findViewById(R.id.txt_title)


    }

    /**
     * Blocks selecting an unlinked camera while any camera in listCam is linked and shows a toast
     * instead. Because it is lazy, it is built on first use and reads listCam when each click
     * happens.
     */
    private val adapterUnLink: DialogDeviceListAdapter by lazy {
        DialogDeviceListAdapter {
            if (listCam.any { it.isLink }) {
                context.showToast(context.getString(ResourceR.string.noti_maximum_camera_can_link_with_device))
            } else {
                selectedCamera = it
                onItemSelected.invoke(it)
            }
        }
    }

    /**
     * Linked cameras can always be selected, so the caller can act on an existing link.
     */
    private val adapterLinked: DialogDeviceListAdapter by lazy {
        DialogDeviceListAdapter {
            selectedCamera = it
            onItemSelected.invoke(it)
        }
    }

    /**
     * Clears the selection and rebuilds listCam from scratch. Example: with three devType 13
     * devices, one of them in getLinkedDevice, listCam holds one item with isLink true and two
     * with false. Only this method attaches the adapters to their RecyclerViews.
     */
    fun submit(header: String, device: IoTDevice) {
        selectedCamera = null
        val listLinked = SmartSdk.deviceHandler().getLinkedDevice(device.uuid).toMutableList();
        ILogR.D("CameraLinkingView", "listLinked", Gson().toJson(listLinked))
        val listDeviceCamera = DeviceHelper().getAllDevice()
            .filter { it.devType == 13 }
            .map {
                CameraItem(
                    id = it.uuid,
                    device = it,
                    isLink = listLinked.contains(it)
                )
            }.toMutableList()
        listCam = listDeviceCamera
        ILogR.D("CameraLinkingView", "listUnlink", Gson().toJson(listCam))

        rvCameraUnlink.adapter = adapterUnLink
        rvCameraLinked.adapter = adapterLinked
        mappingUI()
    }

    /**
     * This list is the only source for both lists. The adapters receive filtered lists holding the
     * same CameraItem objects, so isLink changes made here are shared with them.
     */
    var listCam: MutableList<CameraItem> = mutableListOf()

    //region method
    fun onRebindListCamera(camera: CameraItem) {
        // Matches by id rather than equality because the incoming item may differ in isLink. An id
        // not found in listCam changes nothing, but the UI is still redrawn.
        listCam.find { it.id == camera.id }?.also {
            it.isLink = camera.isLink
        }
        ILogR.D("CameraLinkingView", "listCam", Gson().toJson(listCam))
        mappingUI()
    }

    /**
     * Visibility and list contents are derived from listCam alone, so repeated calls with the same
     * listCam give the same result.
     */
    private fun mappingUI(){
        llLinkedEmpty.show(listCam.any { it.isLink })
        rvCameraLinked.show(listCam.none { it.isLink })
        llUnlinkEmpty.show(listCam.any { !it.isLink })
        rvCameraUnlink.show(listCam.all { it.isLink })
        // Each item goes to exactly one adapter, chosen by its isLink value.
        adapterUnLink.submitList(listCam.filter { !it.isLink })
        adapterLinked.submitList(listCam.filter { it.isLink })
    }


    //endregion
    // region adapter
    data class CameraItem(
        val id: String,
        val device: IoTDevice,
        var isLink: Boolean
    )

    /**
     * Takes the click handler per instance, so the two lists react differently while sharing one
     * row layout.
     */
    inner class DialogDeviceListAdapter(
        private val onItemClick: (CameraItem) -> Unit
    ) : ListAdapter<CameraItem, DialogDeviceListAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<CameraItem>() {
        override fun areItemsTheSame(
            oldItem: CameraItem,
            newItem: CameraItem
        ): Boolean {
            return oldItem.isLink == newItem.isLink
        }

        override fun areContentsTheSame(
            oldItem: CameraItem,
            newItem: CameraItem
        ): Boolean {
            return oldItem == newItem
        }
    }) {

        // Used on each bind to look up the group label shown as the row description.
        private val groupHelper = GroupHelper()
        inner class ViewHolder(private val binding: AddRemoveItemBinding) :
            RogoViewHolder<CameraItem>(binding.root) {

            // Fills the icon, title and group label, then sets the button. A linked item shows the
            // unlink text in the error color; otherwise the button shows Link in the main purple.
            // The click is wired with double-click prevention.
            override fun onBind(item: CameraItem, onItemClick: (CameraItem) -> Unit) {
                super.onBind(item)
                binding.imgDevice.setImageResource(
                    ProductResourceHelper.getResImage(
                        item.device.productId,
                        item.device.devType
                    )
                )
                binding.txtTitle.text = item.device.label
                // Devices without a groupId show the no-group text instead.
                item.device.groupId?.also {
                    binding.txtDesc.text =
                        groupHelper.getGroup(it).label
                } ?: run {
                    binding.txtDesc.setText(ResourceR.string.no_group_set_yet)
                }

                if (item.isLink) {
                    binding.btnLink.text =
                        context.getString(ResourceR.string.unlink)
                    binding.btnLink.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ResourceR.color.error
                        )
                    )
                } else {
                    binding.btnLink.text = "Link"
                    binding.btnLink.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ResourceR.color.purple_main
                        )
                    )
                }

                binding.btnLink.setPreventDoubleClick {
                    onItemClick(item)
                }
            }
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // With no payloads, the normal two-argument bind runs, which also sets the click
            // handler. With payloads, the row is rebound once per payload through the one-argument
            // onBind.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                for (payload in payloads) {
                    val data = currentList[position]
                    holder.onBind(data)
                }
            }
        }

        // Inflated without attaching, because RecyclerView adds the row to the parent itself.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = AddRemoveItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = currentList[position]
            holder.onBind(data, onItemClick)
        }

        // Notifies a removal at the item's index only if currentList holds an equal item.
        fun notifyItem(item: CameraItem) {
            if (currentList.contains(item)) {
                notifyItemRemoved(currentList.indexOf(item))
            }
        }
    }
    // end region

    //region proxy
    fun onItemSelected(onItemSelected: (CameraItem) -> Unit) {
        // Replaces any earlier callback; only one listener is kept at a time.
        this.onItemSelected = onItemSelected
    }
    //endregion
}
