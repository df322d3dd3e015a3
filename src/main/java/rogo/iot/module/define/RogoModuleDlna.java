package rogo.iot.module.define;

/***
 * dlna module
 */
public interface RogoModuleDlna extends IRogoModule{
}
