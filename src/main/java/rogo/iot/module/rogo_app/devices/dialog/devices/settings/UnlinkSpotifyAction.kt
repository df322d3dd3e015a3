/*
 * Wraps a SpotifyLinkingView as a no-argument action that unlinks Spotify through that view.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import rogo.iot.module.rogo_app.devices.dialog.devices.settings.views.SpotifyLinkingView

internal class UnlinkSpotifyAction(
    private val view: SpotifyLinkingView
) : Function0<Unit> {
    override fun invoke() {
        view.unlinkSpotify()
    }
}
