/*
 * Declares no methods, so implementing it only marks a class as this type.
 */
package rogo.iot.module.define.mp3;

public interface IZMp3Player
{

}
