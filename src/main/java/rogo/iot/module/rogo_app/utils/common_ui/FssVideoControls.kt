/*
 * Compound view that inflates the playback controls layout into itself through view binding when
 * it is constructed.
 */
package rogo.iot.module.rogo_app.utils.common_ui

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import rogo.iot.module.rogo_app.databinding.FssPlaybackControlsBinding

class FssVideoControls @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null):
    LinearLayout(context, attrs) {
    private lateinit var binding: FssPlaybackControlsBinding
    private val mSurfaceView: GLSurfaceView? = null

    init {
        // Passing true for attachToParent adds the inflated views directly as children of this
        // LinearLayout.
        binding = FssPlaybackControlsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initVideoView() {
    }

}
