package rogo.iot.module.rogocore.deprecated.attribute.message;

import rogo.iot.module.rogocore.deprecated.attribute.message.base.BaseCmdMessage;

/**
 * Message with pid 397 by which a sender announces that it is online.
 */
public class CmdImOnline extends BaseCmdMessage {

    public CmdImOnline() {
        super(397);
    }
}
