/*
 * Mutable holder for a device's audio settings: AirPlay and Spotify display names, and an
 * equalizer given as a preset number or as a custom array of values.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class IoTAudioSetting {
    private String airplayName;

    /**
     * The setter and getter pass the array reference straight through, so later changes made by
     * the caller show up here.
     */
    private int[] equalizerCustom;

    private int equalizerPreset;

    private String spotifyName;

    public String getAirplayName() {
        return airplayName;
    }

    public int[] getEqualizerCustom() {
        return equalizerCustom;
    }

    public int getEqualizerPreset() {
        return equalizerPreset;
    }

    public String getSpotifyName() {
        return spotifyName;
    }

    public void setAirplayName(String airplayName) {
        this.airplayName = airplayName;
    }

    public void setEqualizerCustom(int[] equalizerCustom) {
        this.equalizerCustom = equalizerCustom;
    }

    public void setEqualizerPreset(int equalizerPreset) {
        this.equalizerPreset = equalizerPreset;
    }

    public void setSpotifyName(String spotifyName) {
        this.spotifyName = spotifyName;
    }
}
