/*
 * Fixed category lists. Each entry pairs a device type number with a title string id, an icon
 * drawable id and an isDev flag, which is false unless given.
 */
package rogo.iot.module.rogo_app.devices.entity

import rogo.iot.module.resource.R

class Category(val deviceType: Int, val title: Int, val icon: Int, val isDev: Boolean = false) {
	companion object {
		internal val irCategories = listOf(
			Category(17, R.string.tv, R.drawable.ic_tv_general),
			Category(16, R.string.ac, R.drawable.ic_ac_general),
			Category(18, R.string.fan, R.drawable.ic_fan_general, true),
			Category(-1, R.string.ir_detect, R.drawable.img_guide_learn_ac, true)
		)

		/**
		 * Two entries share device type 13, so the type alone does not identify which entry was
		 * picked.
		 */
		internal val thirdPartyCamera = listOf(
			Category(8, R.string.intercom_device, R.drawable.model_camera),
			Category(13, R.string.nvr_device, R.drawable.model_camera),
			Category(13, R.string.camera_device, R.drawable.model_camera)
		)
	}
}
