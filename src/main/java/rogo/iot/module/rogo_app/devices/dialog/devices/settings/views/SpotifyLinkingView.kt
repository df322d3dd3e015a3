/*
 * A Spotify linking panel for one IoT device, built as a vertical LinearLayout that inflates its
 * own layout and moves between sub-panels through a StepView whose steps are identified by those
 * panels' view ids. The host calls submit first, which stores the device, fills in the label and
 * image, asks SmartSdk's third-party handler for service and device linkings, and picks the
 * starting step. Action-button clicks either run the host's finish or login callback or advance
 * the step, and the step listener then updates the button for the new step. unlinkSpotify and
 * checkStep share the isLoading flag, so checkStep returns false while an unlink request is
 * pending.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTLinking

class SpotifyLinkingView : LinearLayout {

    private val btnAction: TextView
    private val btnUnlink: TextView
    private val txtInputPassMess: TextView
    private val txtMessLinking: TextView
    private val edtPassword: EditText
    private val txtError: TextView
    private val txtdeviceLabel: TextView
    private val imgDevice: AppCompatImageView

    private val llMess: LinearLayout
    private val llVerify: LinearLayout
    private val llSuccess: LinearLayout
    private val llLoading: LinearLayout
    private val llLoginSpotify: LinearLayout
    private val animSuccess: LottieAnimationView
    private val pbLoading: ProgressBar

    /**
     * The callbacks default to no-ops, so clicks that come before the host registers a callback do
     * nothing instead of failing.
     */
    private var onFinish: () -> Unit = {}
    private var onUnlink: () -> Unit = {}
    private var onLoginSpotify: () -> Unit = {}

    /**
     * Built in code, not found in the layout; its steps are keyed by the ids of the panels below,
     * which is why currentStep is compared with values such as llSuccess.id.
     */
    private val stepView = StepView(context)

    /**
     * Set only by submit; onVerifyAccount and unlinkSpotify read it, so calling either before
     * submit throws UninitializedPropertyAccessException.
     */
    private lateinit var ioTDevice: IoTDevice
    /**
     * Both are filled by submit, and null means the handler returned no linking for that lookup.
     */
    private var serviceLinking: IoTLinking? = null
    private var deviceLinking: IoTLinking? = null
    private var isLoading: Boolean = false

    /**
     * Each constructor inflates the layout with attachToRoot true, so the panels become children
     * of this view and findViewById can bind them; each constructor must assign every val field.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.item_linking_spotify_view, this, true)
        orientation = VERTICAL

        btnAction = findViewById(R.id.btn_action)
        btnUnlink = findViewById(R.id.btn_unlink)
        txtInputPassMess = findViewById(R.id.txt_input_pass_mess)
        txtMessLinking = findViewById(R.id.txt_mess_linking)
        edtPassword = findViewById(R.id.edt_password)
        txtError = findViewById(R.id.txt_error)
        txtdeviceLabel = findViewById(R.id.device_label)
        imgDevice = findViewById(R.id.img_device)

        llMess = findViewById(R.id.ll_mess)
        llVerify = findViewById(R.id.ll_verify)
        llSuccess = findViewById(R.id.ll_linking_success)
        llLoading = findViewById(R.id.ll_loading)
        llLoginSpotify = findViewById(R.id.ll_login_potify)
        animSuccess = findViewById(R.id.anim_view_success)
        pbLoading = findViewById(R.id.pb_loading)

        // Runs last because the listeners it sets up use the views bound just above.
        initEvents()
    }

    constructor(context: Context) : super(context, null) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.item_linking_spotify_view, this, true)
        orientation = VERTICAL

        btnAction = findViewById(R.id.btn_action)
        btnUnlink = findViewById(R.id.btn_unlink)
        txtInputPassMess = findViewById(R.id.txt_input_pass_mess)
        txtMessLinking = findViewById(R.id.txt_mess_linking)
        edtPassword = findViewById(R.id.edt_password)
        txtError = findViewById(R.id.txt_error)
        txtdeviceLabel = findViewById(R.id.device_label)
        imgDevice = findViewById(R.id.img_device)

        llMess = findViewById(R.id.ll_mess)
        llVerify = findViewById(R.id.ll_verify)
        llSuccess = findViewById(R.id.ll_linking_success)
        llLoading = findViewById(R.id.ll_loading)
        llLoginSpotify = findViewById(R.id.ll_login_potify)
        animSuccess = findViewById(R.id.anim_view_success)
        pbLoading = findViewById(R.id.pb_loading)

        initEvents()
    }

    private fun initControls() {

    }

    private fun initEvents() {
        // The click meaning depends on the current step: the success step finishes, the login step
        // hands off to the host, and any other step advances.
        btnAction.setPreventDoubleClick {
            when (stepView.currentStep) {
                llSuccess.id -> {
                    onFinish()
                }
                llLoginSpotify.id -> {
                    onLoginSpotify()
                }
                else -> {
                    stepView.nextStep()
                }
            }
        }

        btnUnlink.setPreventDoubleClick {
            onUnlink()
        }

        // Called with the id of the new step; the loading step hides the button and starts
        // verification, and ids with no branch leave the button unchanged.
        stepView.onNextStep {
            when (it) {
                llVerify.id -> {
                    btnAction.text = context.getString(rogo.iot.module.resource.R.string.next)
                    btnAction.show()
                }
                llLoading.id -> {
                    btnAction.gone()
                    onVerifyAccount()
                }
                llSuccess.id -> {
                    btnAction.text = context.getString(rogo.iot.module.resource.R.string.finish)
                    btnAction.show()
                }
            }
        }
    }

    /**
     * Only shows the device label and checks the password locally, without sending any request.
     * Here it is always called with skipPassword false, so a blank password such as "  ", which
     * trims to empty, puts the retry message into txtError, while any other input leaves txtError
     * as it is.
     */
    private fun onVerifyAccount(skipPassword: Boolean = false) {
        btnAction.gone()
        txtdeviceLabel.text = ioTDevice.label.orEmpty()
        if (!skipPassword) {
            if (edtPassword.text.trim().isEmpty())
                txtError.text = context.getString(rogo.iot.module.resource.R.string.password_not_valid_please_retry)
        }
    }

    fun submit(header: String, device: IoTDevice) {
        ioTDevice = device

        val productId = device.productId
        imgDevice.setImageResource(ProductResourceHelper.getResImage(productId))
        txtMessLinking.text = "Liên kết Spotify với ${ioTDevice.label}"
        // Looks up the service linking under the fixed key 48, and looks up the device's own
        // linking by its uuid.
        serviceLinking = SmartSdk.thirdPartyHandler().get(48)
        deviceLinking = SmartSdk.thirdPartyHandler().getLinkingSpotifyByDevice(device.getUuid())
        if (serviceLinking != null) {
            btnAction.show(deviceLinking != null)
            btnUnlink.show(deviceLinking == null)
            // When the device already has a linking, the steps become the success panel alone, so
            // the next action click calls onFinish.
            if (deviceLinking != null) stepView.setStep(listOf(StepView.Step(llSuccess)))
        } else {
            btnAction.text = context.getString(rogo.iot.module.resource.R.string.linking_now)
            // With no service linking, the login panel is the only step, so an action click calls
            // onLoginSpotify.
            stepView.setStep(
                listOf(
                    StepView.Step(llLoginSpotify)
                )
            )
        }
    }

    fun unlinkSpotify() {
        // While this flag is set, `checkStep` refuses to leave the view. It is cleared when the
        // device answers the unlink; on a failure the unlink button comes back.
        isLoading = true
        animSuccess.gone()
        pbLoading.show()
        btnUnlink.gone()
        // post queues the UI updates on the UI thread, so the views are touched there whatever
        // thread the callback runs on.
        SmartSdk.thirdPartyHandler().unlinkSpotifyAccount(ioTDevice.uuid) { success ->
            post {
                isLoading = false
                pbLoading.gone()
                btnUnlink.show(success)
            }
        }
    }

    /**
     * Always resets the action label to next before deciding. It returns true on the success step,
     * and false while loading or on the loading step. Otherwise it returns the negation of
     * prevStep, so if the step moved back the result is false.
     */
    fun checkStep(): Boolean {
        btnAction.text = context.getString(rogo.iot.module.resource.R.string.next)
        if (isLoading) return false
        if (stepView.currentStep == llSuccess.id) {
            return true
        }
        if (stepView.currentStep == llLoading.id) {
            return false
        }
        return !stepView.prevStep()
    }

    /**
     * Each of these setters replaces the callback it stores, and only the last one registered is
     * called.
     */
    fun onFinishSetup(onFinish: () -> Unit) {
        this.onFinish = onFinish
    }

    fun onLoginSpotify(onLoginSpotify: () -> Unit) {
        this.onLoginSpotify = onLoginSpotify
    }

    fun onUnlinkSetup(onUnlink: () -> Unit) {
        this.onUnlink = onUnlink
    }
}
