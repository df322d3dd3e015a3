package jalvelix;

/**
 * A device's answer to a Spotify pairing request: the pairing code it was sent and the account it
 * linked.
 */
public final class SpotifyPairingInfo extends BaseEntity {
    public final String pairingHexId;
    public final String spotifyId;
    public final String spotifyName;

    public SpotifyPairingInfo(String pairingHexId, String spotifyId, String spotifyName) {
        this.pairingHexId = pairingHexId;
        this.spotifyId = spotifyId;
        this.spotifyName = spotifyName;
    }
}
