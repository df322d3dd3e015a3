package rogo.iot.module.define;

/**
 * Module that starts and stops AirPlay by ip address, with defaultName supplying a name.
 */
public interface RogoModuleAirplay extends IRogoModule {

    public String defaultName();
    /**
     * start airplay
     * @param ip
     */
    public void startAirPlay(String ip);
    /**
     * stop airplay
     */
    public void stopAirPlay();
}
