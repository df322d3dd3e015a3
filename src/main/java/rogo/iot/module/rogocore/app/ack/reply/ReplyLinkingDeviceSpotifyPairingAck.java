/*
 * Reply acknowledgement for a Spotify pairing. It carries a hex pairing id, a Spotify id and a
 * Spotify name.
 */
package rogo.iot.module.rogocore.app.ack.reply;

public class ReplyLinkingDeviceSpotifyPairingAck extends IReplyAck {
	private String pairingHexId;
	private String spotifyId;
	private String spotifyName;
	
	public ReplyLinkingDeviceSpotifyPairingAck(String pairingHexId, String spotifyId, String spotifyName) {
		this.pairingHexId = pairingHexId;
		this.spotifyId = spotifyId;
		this.spotifyName = spotifyName;
		// The reply is marked successful at construction through the inherited setSuccess. The
		// only constructor does this, so every instance starts out successful.
		setSuccess(true);
	}

	public String getPairingHexId() {
		return pairingHexId;
	}

	public String getSpotifyId() {
		return spotifyId;
	}

	public String getSpotifyName() {
		return spotifyName;
	}

	public void setPairingHexId(String pairingHexId) {
		this.pairingHexId = pairingHexId;
	}

	public void setSpotifyId(String spotifyId) {
		this.spotifyId = spotifyId;
	}

	public void setSpotifyName(String spotifyName) {
		this.spotifyName = spotifyName;
	}
	
	
}
