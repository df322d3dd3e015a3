/*
 * Holds a product model id string together with its label, icon and image resource ids. A fixed
 * catalog of them lives in the companion object.
 */
package rogo.iot.module.resource

class ProductModelResource(val modelId: String, val label: Int, val iconRes: Int, val imgRes: Int) {

    companion object {
        /**
         * Two different model ids here share the same label and drawables. Each entry passes the
         * same drawable for both iconRes and imgRes.
         */
        val models = listOf(
            ProductModelResource("726738018C040002",
                R.string.ir_controller, R.drawable.ic_rg_ir_controller, R.drawable.ic_rg_ir_controller),
            ProductModelResource("0006482098040003",
                R.string.occupancy_sensor, R.drawable.model_motion_general, R.drawable.model_motion_general),
            ProductModelResource("0006482084040001",
                R.string.occupancy_sensor, R.drawable.model_motion_general, R.drawable.model_motion_general)
        )
    }

}
