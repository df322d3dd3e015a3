/*
 * Receives AirPlay video: frames, SPS/PPS parameter data with two integers, and source
 * disconnection.
 */
package rogo.iot.module.define.airplay2;

public interface IZAirPlayVideoPlayer
{
    public void onVideoFrame(byte[] frame);

    public void onVideoSrcDiconnect();

    public void onSpsPpsFrame(final byte[] sps_pps, final int face, final int fes);
}
