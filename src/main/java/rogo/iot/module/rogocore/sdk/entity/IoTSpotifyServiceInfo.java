/*
 * Mutable holder for a device's Spotify service state: display and connect names, an id, a cache
 * flag, a bit rate, and a mode taken from the MODE_ constants.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class IoTSpotifyServiceInfo {
    public static final int MODE_SPOTIFY_STOP = 0;
    public static final int MODE_SPOTIFY_CONNECT = 1;
    public static final int MODE_SPOTIFY_SERVICE = 3;

    private String spotifyName;
    private String spotifyId;
    /**
     * Read through isCache and written through setCache, which follows bean naming for booleans.
     */
    private boolean isCache;
    private int bitRate;
    private String spotifyConnectName;
    /**
     * Defaults to 0, which equals MODE_SPOTIFY_STOP, until setMode is called. setMode stores any
     * int without checking it against the constants.
     */
    private int mode;

    public int getBitRate() {
        return bitRate;
    }

    public int getMode() {
        return mode;
    }

    public String getSpotifyConnectName() {
        return spotifyConnectName;
    }

    public String getSpotifyId() {
        return spotifyId;
    }

    public String getSpotifyName() {
        return spotifyName;
    }

    public boolean isCache() {
        return isCache;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSpotifyConnectName(String spotifyConnectName) {
        this.spotifyConnectName = spotifyConnectName;
    }

    public void setSpotifyId(String spotifyId) {
        this.spotifyId = spotifyId;
    }

    public void setSpotifyName(String spotifyName) {
        this.spotifyName = spotifyName;
    }
}
