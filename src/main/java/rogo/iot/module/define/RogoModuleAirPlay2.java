/*
 * Abstract AirPlay module with operations to start audio, start video and stop. It also keeps one
 * static slot for the video player; getAirPlayVideoPlayer returns null until setAirPlayVideoPlayer
 * has been called.
 */
package rogo.iot.module.define;

import rogo.iot.module.define.airplay2.IZAirPlayVideoPlayer;

public abstract class RogoModuleAirPlay2 implements IRogoModule {

    public abstract void startAirPlayAudio(String ip);

    public abstract void startAirPlayVideo(String name, int resX, int resY, int position);

    public abstract void stopAirPlay();

    /**
     * Static, so all instances share it, and setting a new player replaces the old one.
     */
    private static IZAirPlayVideoPlayer airPlayVideoPlayer;

    public static void setAirPlayVideoPlayer(IZAirPlayVideoPlayer player){
        airPlayVideoPlayer = player;
    }

    public static IZAirPlayVideoPlayer getAirPlayVideoPlayer(){
        return airPlayVideoPlayer;
    }


}
