/*
 * Information screen that, once its controls are set up, rounds every corner of the avatar image.
 */
package rogo.iot.module.rogo_app.information

import android.os.Bundle
import com.google.android.material.shape.CornerFamily

import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.FragmentInfomationBinding

class InformationFragment : BaseFragment<FragmentInfomationBinding>(R.layout.fragment_infomation) {
    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        // The radius is half of the spacing dimension, so an avatar whose sides equal that
        // dimension draws as a circle.
        val cornerSize = resources.getDimension(rogo.iot.module.resource.R.dimen._space48dp) / 2
        binding.imgAvatar.apply {
            // The existing shape model is copied into a builder so that only the corner treatment
            // changes.
            shapeAppearanceModel =
                shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, cornerSize)
                    .build()
        }
    }
}
