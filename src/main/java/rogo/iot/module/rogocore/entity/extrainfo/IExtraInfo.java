/*
 * Stateless abstract base that the extra-info classes extend, giving them one common type.
 */
package rogo.iot.module.rogocore.entity.extrainfo;

public abstract  class IExtraInfo {
    public IExtraInfo() {
        super();
    }
}
