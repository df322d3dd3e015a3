/*
 * Extension functions on ConfigCameraDeviceFragment drive a step-by-step IP camera setup: pick a
 * group, enter credentials, enter address and ports to discover the camera, then name and add it.
 * The steps share fragment state. userName and password saved by startSetupConnectionInfo are
 * reused by startPreviewCamera. That step stores the discovered camera in ioTIpCameraFound, which
 * addCamera requires. Each step calls showNextStep only when its inputs are non-blank or its async
 * call succeeds.
 */
package rogo.iot.module.rogo_app.devices.config.camera

import java.net.URL
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.group.GroupSelectionItem
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.ILogR

fun ConfigCameraDeviceFragment.refreshGroupList() {
    // The list always begins with a "new group" entry, so even with no saved groups the adapter
    // gets one item and real groups start at index 1.
    val list: MutableList<UIItem> = mutableListOf(FirstItem(R.string.new_group))
    list.addAll(groupHelper.getAllGroup().map { GroupSelectionItem(it) })
    groupAdapter.submitList(list)
}
fun ConfigCameraDeviceFragment.initSetupDeviceView() = binding.run {
    binding.rvGroup.layoutManager = LinearLayoutManager(
        context, LinearLayoutManager.HORIZONTAL, false
    )
    binding.rvGroup.setHasFixedSize(false)
    binding.rvGroup.adapter = groupAdapter
    refreshGroupList()
}
fun ConfigCameraDeviceFragment.startSetupConnectionInfo() = binding.run {
    userName = edtUserName.text.toString()
    password = edtPassword.text.toString()
    if (userName.isNotBlank() && password.isNotBlank()) {
        showNextStep()
        // The public address lookup is asynchronous and only fills views in the step just shown.
        getInternetIpAddr()
    }
}
fun ConfigCameraDeviceFragment.startPreviewCamera() = binding.run {
    rtspPort = edtRtspPort.text.toString()
    httpPort = edtHttpPort.text.toString()
    internetAddr = edtInternetPath.text.toString()
    // httpPort and rtspPort are later converted with toInt, so besides being non-blank they must
    // hold plain integers.
    if (internetAddr.isNotBlank() && rtspPort.isNotBlank() && httpPort.isNotBlank()) {
        dialogLoading.show(lifecycle, R.string.please_wait, R.string.scanning_device)
        cameraHelper.discoveryIpCamera(internetAddr, httpPort.toInt(), userName, password, 214)
            .onDiscoveredIpCamera {
                dialogLoading.onDismissAndRemoveRes()
                if (it != null) {
                    // The user's address, RTSP port and credentials replace what discovery
                    // returned before the camera is kept for addCamera.
                    it.url = internetAddr
                    it.port = rtspPort.toInt()
                    it.userName = userName
                    it.pwd = password
                    ioTIpCameraFound = it
                    ILogR.D("IP_CAMERA", it.urlRtsp)
                    DialogConfirmCameraInfo(requireContext()) {
                        showNextStep()
                    }.show(lifecycle, it)
                }
            }
            .onDiscoveryFailure {
                // Discovery failure is reported through the fragment's shared onFailure handler
                // with code -1.
                onFailure.invoke(-1, it)
            }
    }
}
fun ConfigCameraDeviceFragment.addCamera(): Unit = binding.run {
    // Without a camera from startPreviewCamera, the function returns early and nothing is added.
    val _ioTIpCamera = ioTIpCameraFound ?: return@run
    val label = edtLabel.text.toString()
    if (label.isNotBlank()) {
        dialogLoading.show(lifecycle, R.string.please_wait)
        cameraHelper.addIpCamera(_ioTIpCamera, label, selectedGroup)
            .onSuccess {
                dialogLoading.onDismissAndRemoveRes()
                showNextStep()
            }
            .onFailure(onFailure)
    } else binding.txtError.setText(R.string.empty_label_mess)
}
fun ConfigCameraDeviceFragment.confirmCameraInfo() = binding.run {
    showNextStep()
}
// Looks up the public IP address and shows it
fun ConfigCameraDeviceFragment.getInternetIpAddr() {
    try {
        // The request runs on the IO dispatcher and the views are updated back on Main. A network
        // or JSON error yields null, so the IP views simply stay as they were.
        CoroutineScope(Dispatchers.Main).launch {
            val ip = try {
                withContext(Dispatchers.IO) {
                    URL("https://api.ipify.org?format=json").readText()
                }
            } catch (e: Exception) {
                null
            }
            ip ?.let {
                val ipAddr = (try { JSONObject(it).getString("ip") } catch (e: Exception) { null }) ?: return@let
                binding.txtIpAddr.text = ipAddr
                binding.txtIpAddr.show()
                binding.txtIpInternetAddr.show()
                // Cancels the standalone scope created for this one lookup once the address is
                // displayed.
                this.cancel()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
