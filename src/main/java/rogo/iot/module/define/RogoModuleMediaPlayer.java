/*
 * Empty marker for the media player module that adds nothing to IRogoModule.
 */
package rogo.iot.module.define;

public interface RogoModuleMediaPlayer extends IRogoModule {
}
