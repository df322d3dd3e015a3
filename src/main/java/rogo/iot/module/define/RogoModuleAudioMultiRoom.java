/*
 * Contract for multi-room audio: start and stop, stream AirPlay data or volume, MP3 or Spotify
 * data, accept received data, and add or remove peer clients by ip.
 */
package rogo.iot.module.define;

public interface RogoModuleAudioMultiRoom extends IRogoModule{

    public void start();
    public void stop();

    public void streamAirPlay(long currentTimeMillis,byte[] data);

    public void streamAirPlay(long currentTimeMillis,int volume);

    public void streamMp3(byte[] data);

    public void streamSpotify(byte[] data);

    public void onReceiver(String name, int index, byte[] data);

    public void registerPeerClient(String ip,int port);

    public void unregisterPeerClient(String ip);

}
