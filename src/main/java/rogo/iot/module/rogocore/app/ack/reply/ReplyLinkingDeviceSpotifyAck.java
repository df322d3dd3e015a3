/*
 * Reply acknowledgement that carries a Spotify id and a credentials string.
 */
package rogo.iot.module.rogocore.app.ack.reply;

public class ReplyLinkingDeviceSpotifyAck extends IReplyAck {
	private String spotifyId;
	private String credentials;
	
	public ReplyLinkingDeviceSpotifyAck(String spotifyId, String credentials) {
		this.spotifyId = spotifyId;
		this.credentials = credentials;
		// The constructor marks the reply successful through the inherited setSuccess, so callers
		// don't have to set the flag themselves.
		setSuccess(true);
	}

	public String getCredentials() {
		return credentials;
	}

	public String getSpotifyId() {
		return spotifyId;
	}

	public void setCredentials(String credentials) {
		this.credentials = credentials;
	}

	public void setSpotifyId(String spotifyId) {
		this.spotifyId = spotifyId;
	}
}
