/*
 * A form for naming a device and optionally choosing a group before adding it. Callers register
 * callbacks through chainable setters, then call init with a Lifecycle, which attaches the adapter
 * and fills a horizontal list with a "new group" entry followed by the groups from GroupHelper.
 * Tapping a group toggles selectedGroup and the text of txtSelectGroup. Tapping the first entry
 * opens a create-group dialog, and a successful create reloads the list. The add button hands the
 * label and selectedGroup to onAddDevice only when the label is not blank.
 */
package rogo.iot.module.rogo_app.utils.magic_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.group.GroupSelectionItem
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.dialog.showCreateGroupDialog
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app.utils.magic_view.adapter.GroupSelectionAdapter
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class SetupInfoView : ConstraintLayout {
    private var lifecycle: Lifecycle? = null
    private val edtLabel: EditText
    private val txtError: TextView
    private val rvGroup: RecyclerView
    private val imgDevice: ImageView
    private val btnAddDevice: TextView
    private val txtSelectGroup: TextView
    private val btnSkip: TextView
    private var selectedGroup: IoTGroup? = null
    private val groupHelper: GroupHelper by lazy { GroupHelper() }
    /**
     * Receives two string resource ids, a title and a message, just before a group is created; it
     * does nothing until a caller registers a handler.
     */
    private var onLoading: (Int, Int) -> Unit = { _, _ -> }
    private var onSuccess: (String) -> Unit = {}
    private var onFailure: (Int, String?) -> Unit = { _, _ -> }
    private var onAddDevice: (String, IoTGroup?) -> Unit = { _, _ -> }
    private var onSkip: () -> Unit = {}
    /**
     * Groups are compared by uuid, so tapping group A once selects it, and tapping A again sets
     * selectedGroup back to null and restores the placeholder text.
     */
    private val groupAdapter by lazy {
        GroupSelectionAdapter { item ->
            if (item is FirstItem) showDialogCreateGroup()
            if (item is GroupSelectionItem) {
                // Selecting the already selected group clears the selection
                if (selectedGroup?.uuid != item.group.uuid) {
                    selectedGroup = item.group
                    txtSelectGroup.text = item.group.label
                } else {
                    selectedGroup = null
                    txtSelectGroup.setText(R.string.select_group)
                }
            }
        }
    }
    /**
     * Holds the closer returned by the last create-group dialog. It is invoked before a new dialog
     * opens, so this view keeps at most one open, and again after a group is created successfully.
     */
    private var onCancelCreateGroupDialog: () -> Unit = {}

    /**
     * Both constructors repeat the same steps because the view fields are vals assigned here.
     * Inflating attaches the layout to this view, so findViewById can resolve the children before
     * listeners are wired.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(rogo.iot.module.rogo_app_ui.R.layout.setup_info_view, this, true)
        edtLabel = findViewById(rogo.iot.module.rogo_app_ui.R.id.edt_label)
        txtError = findViewById(rogo.iot.module.rogo_app_ui.R.id.txt_error)
        rvGroup = findViewById(rogo.iot.module.rogo_app_ui.R.id.rv_group)
        imgDevice = findViewById(rogo.iot.module.rogo_app_ui.R.id.img_device)
        btnAddDevice = findViewById(rogo.iot.module.rogo_app_ui.R.id.btn_add_device)
        txtSelectGroup = findViewById(rogo.iot.module.rogo_app_ui.R.id.txt_select_group)
        btnSkip = findViewById(rogo.iot.module.rogo_app_ui.R.id.btn_skip)
        initControls()
        initEvents()
    }

    constructor(context: Context) : super(context, null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(rogo.iot.module.rogo_app_ui.R.layout.setup_info_view, this, true)
        edtLabel = findViewById(rogo.iot.module.rogo_app_ui.R.id.edt_label)
        txtError = findViewById(rogo.iot.module.rogo_app_ui.R.id.txt_error)
        rvGroup = findViewById(rogo.iot.module.rogo_app_ui.R.id.rv_group)
        imgDevice = findViewById(rogo.iot.module.rogo_app_ui.R.id.img_device)
        btnAddDevice = findViewById(rogo.iot.module.rogo_app_ui.R.id.btn_add_device)
        txtSelectGroup = findViewById(rogo.iot.module.rogo_app_ui.R.id.txt_select_group)
        btnSkip = findViewById(rogo.iot.module.rogo_app_ui.R.id.btn_skip)
        initControls()
        initEvents()
    }

    /**
     * Each setter returns this so that calls can be chained, as in view.onAddDevice { ... }.onSkip
     * { ... }.
     */
    fun onLoading(func: (res: Int, mess: Int) -> Unit): SetupInfoView {
        this.onLoading = func
        return this
    }
    fun onSuccess(func: (mess: String) -> Unit): SetupInfoView {
        this.onSuccess = func
        return this
    }
    fun onFailure(func: (code: Int, mess: String?) -> Unit): SetupInfoView {
        this.onFailure = func
        return this
    }
    fun onAddDevice(func: (label: String, group: IoTGroup?) -> Unit): SetupInfoView {
        this.onAddDevice = func
        return this
    }
    fun onSkip(func: () -> Unit): SetupInfoView {
        this.onSkip = func
        return this
    }
    fun setInfo(label: String, imgRes: Int) {
        edtLabel.setText(label)
        imgDevice.setImageResource(imgRes)
    }
    /**
     * Here label is a string resource id rather than literal text.
     */
    fun setInfo(label: Int, imgRes: Int) {
        edtLabel.setText(label)
        imgDevice.setImageResource(imgRes)
    }

    /**
     * Clears the typed label, the group choice and the error text; the group list and the device
     * image stay as they are.
     */
    fun resetInfo() {
        edtLabel.setText("")
        selectedGroup = null
        txtError.text = ""
        txtSelectGroup.setText(R.string.select_group)
    }

    /**
     * Expects layoutParams to be non-null, which means the view already has a parent's params.
     * Reassigning them applies the new size. Until this runs, lifecycle is null and the
     * create-group dialog cannot open.
     */
    fun init(lifecycle: Lifecycle) {
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = LayoutParams.MATCH_PARENT
        layoutParams = layoutParams
        this.lifecycle = lifecycle
        rvGroup.adapter = groupAdapter
        refreshGroupList()
    }

    fun init(lifecycle: Lifecycle, hasSkipButton: Boolean) {
        init(lifecycle)
        btnSkip.show(!hasSkipButton)
    }

    private fun showDialogCreateGroup() {
        onCancelCreateGroupDialog()
        lifecycle?.let {
            val context = context
            // The dialog callback receives the new group's label and description; any failure is
            // passed straight to the caller's onFailure.
            onCancelCreateGroupDialog = showCreateGroupDialog(context, it) { label, desc ->
                this.onLoading(R.string.please_wait, R.string.creating_group)
                groupHelper.createGroup(label, desc)
                    .onFailure(onFailure)
                    .onSuccess {
                        // Uses the context captured before the asynchronous call to build the
                        // success message.
                        this.onSuccess(context.getString(R.string.creating_group_successful))
                        onCancelCreateGroupDialog()
                        refreshGroupList()
                    }
            }
        }
    }

    private fun initControls() {
        rvGroup.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The list size changes whenever groups are reloaded, so the fixed-size hint is turned
        // off.
        rvGroup.setHasFixedSize(false)
    }
    private fun initEvents() {
        btnAddDevice.setPreventDoubleClick {
            // The text is not trimmed: " lamp " is passed as typed, while "   " is blank and shows
            // the error instead.
            val label = edtLabel.text.toString()
            if (label.isNotBlank()) {
                this.onAddDevice(label, selectedGroup)
                txtError.text = ""
            } else {
                txtError.setText(R.string.empty_label_mess)
            }
        }
        btnSkip.setPreventDoubleClick {
            this.onSkip()
        }
        edtLabel.activeRightButtonWhenType(
            R.drawable.ic_label_active,
            R.drawable.ic_label_normal
        ) {
            // Typing non-blank text clears a shown error; clearing the field does not show the
            // error again until add is pressed.
            it?.let {
                if (it.isNotBlank()) {
                    txtError.text = ""
                }
            }
        }

        // Tapping empty space in the form dismisses the soft keyboard.
        setOnClickListener {
            hideKeyboard()
        }
    }

    private fun refreshGroupList() {
        // The list always begins with the new-group entry, so with zero groups it holds one item.
        val groupList = mutableListOf<UIItem>(
            FirstItem(R.string.new_group)
        )
        // The groups are read once per refresh, so later changes appear only after init runs again
        // or a group is created here.
        groupList.addAll(groupHelper.getAllGroup().map { GroupSelectionItem(it) })
        groupAdapter.submitList(groupList)
    }

}
