package rogo.iot.module.define;

/***
 * Spotify Module
 */
public abstract class RogoModuleSpotify implements IRogoModule{


    /**
     * startSpotify
     * @param name
     */
    public abstract void startSpotify(String name);

    /**
     * stopSpotify
     */
    public abstract void stopSpotify();
}
