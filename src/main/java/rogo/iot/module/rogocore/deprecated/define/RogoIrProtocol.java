package rogo.iot.module.rogocore.deprecated.define;

/**
 * Numeric IR protocol identifiers; only SEI, as 1, is defined.
 */
public class RogoIrProtocol {
    public final static int SEI = 1;

}
