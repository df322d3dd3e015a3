/*
 * Shows a device card (image, label, group name) and, for devices whose devType is 3, a row for
 * choosing one of the device's button elements. initElementFromTarget must be called after
 * construction to fill the views. It stores the device and the active element id, fills the
 * header, and wires an adapter whose pick callback updates the same header views and idElmActive.
 * elmActive reads or overrides the stored id without touching the views.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.ButtonResource
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class TargetElementPicker : LinearLayout {
    private val imgSwitch: AppCompatImageView
    private val imgElmPicked: AppCompatImageView
    private val txtSwTitle: TextView
    private val txtSwDesc: TextView
    private val txtElmPicked: TextView
    private val rcvListElm: RecyclerView
    private val llButton: LinearLayout
    private val rlDevice: RelativeLayout
    /**
     * Element id currently picked. It is written by initElementFromTarget, by each adapter pick
     * and by the elmActive setter.
     */
    private var idElmActive = 0
    private var device: IoTDevice? = null
    private var elementIds: IntArray = IntArray(0)
    /**
     * Assigned only when a devType 3 device has other than one element, so it stays uninitialized
     * otherwise.
     */
    private lateinit var elementPickerAdapter: ElementPickerAdapter

    /**
     * Inflates the layout attached to this view, then binds the child views; both constructors
     * repeat the same steps so every val field is set.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.picker_element_target, this, true)

        imgSwitch = findViewById(R.id.img_switch)
        imgElmPicked = findViewById(R.id.img_btn_picked)
        txtSwTitle = findViewById(R.id.txt_switch_title)
        txtSwDesc = findViewById(R.id.txt_switch_desc)
        txtElmPicked = findViewById(R.id.txt_ele_picked)
        rcvListElm = findViewById(R.id.rcv_list_elm)
        llButton = findViewById(R.id.llButton)
        rlDevice = findViewById(R.id.rlDevice)
    }

    constructor(context: Context) : super(context, null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.picker_element_target, this, true)

        imgSwitch = findViewById(R.id.img_switch)
        imgElmPicked = findViewById(R.id.img_btn_picked)
        txtSwTitle = findViewById(R.id.txt_switch_title)
        txtSwDesc = findViewById(R.id.txt_switch_desc)
        txtElmPicked = findViewById(R.id.txt_ele_picked)
        rcvListElm = findViewById(R.id.rcv_list_elm)
        llButton = findViewById(R.id.llButton)
        rlDevice = findViewById(R.id.rlDevice)
    }

    @Suppress("UNUSED")
    var elmActive: Int
        get() = idElmActive
        set(value) {
            idElmActive = value
        }

    fun initElementFromTarget(device: IoTDevice, idElmActive: Int) {
        this.idElmActive = idElmActive
        this.device = device

        imgSwitch.setImageResource(ProductResourceHelper.getResImage(device.productId))
        txtSwTitle.text = device.label
        // A null or blank group id shows the placeholder string; otherwise the label comes from
        // GroupHelper.
        txtSwDesc.text = if (device.groupId.isNullOrBlank()) {
            this.context.getString(R.string.no_group_set_yet)
        } else {
            GroupHelper().getGroup(device.groupId).label
        }
        // Only devType 3 shows the button row and sets up elements; any other type hides the row.
        if (device.devType == 3) {
            llButton.show()

            val elementIds: IntArray = device.elementIds
            // Position of the active id in the element list, e.g. ids [11, 12, 13] with active 12
            // gives index 1: image for position 1 of 3 and a label of the button text followed by
            // 2. If the id is absent, -1 is passed on as-is.
            val indexElm = elementIds.indexOf(idElmActive)

            imgElmPicked.setImageResource(
                ButtonResource.getElementResPos(
                    device.elementIds.size,
                    indexElm
                )
            )
            txtElmPicked.text = String.format(
                "%s %d",
                context.getText(R.string.button),
                indexElm + 1
            )
            // With a single element nothing can be chosen, so no adapter is created and the list
            // keeps whatever adapter it already had.
            if (device.elementIds.size != 1) {
                // The callback repeats the header update for the newly picked id, so the header
                // always reflects the latest pick.
                this.elementPickerAdapter = ElementPickerAdapter(idElmActive) { elementId ->
                    this.idElmActive = elementId
                    val pickedIndex = device.elementIds.indexOf(elementId)
                    imgElmPicked.setImageResource(
                        ButtonResource.getElementResPos(
                            device.elementIds.size,
                            pickedIndex
                        )
                    )
                    val tag: String = String.format(
                        "%s %d",
                        context.getText(R.string.button),
                        pickedIndex + 1)
                    txtElmPicked.text = tag
                }
                elementPickerAdapter.submitList(device.elementIds.toList())
                rcvListElm.adapter = this.elementPickerAdapter

            }
            // The click lambda captures this local flag, and each call resets it to false. Each
            // click passes the current value to show and then flips it, so the first click passes
            // false.
            var isShowElms = false
            rlDevice.setPreventDoubleClick {
                rcvListElm.show(isShowElms)
                isShowElms = !isShowElms
            }
        } else {
            llButton.gone()
        }
    }
}
