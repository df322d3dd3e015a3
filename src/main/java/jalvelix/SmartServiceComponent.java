/*
 * Passes manager to HandlerRegistry and keeps service separately; the two may be different
 * objects.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;

public final class SmartServiceComponent extends HandlerRegistry {

    public final RogoSmartService service;
    public SmartServiceComponent(RogoSmartService service, RogoSmartService manager) {
        super(manager);
        this.service = service;
    }

}
