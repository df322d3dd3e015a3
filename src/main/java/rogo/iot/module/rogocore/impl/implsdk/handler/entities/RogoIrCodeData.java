/*
 * Mutable holder pairing an IR protocol number with two Integer arrays, irCode and rawData. Only
 * the protocol is set at construction, so both arrays read as null until their setters run.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler.entities;

public class RogoIrCodeData {

    private int protocol;
    private Integer[] irCode;
    private Integer[] rawData;

    public RogoIrCodeData(int protocol){
        this.protocol = protocol;
    }

    public Integer[] getIrCode() {
        return irCode;
    }

    public int getProtocol() {
        return protocol;
    }

    public Integer[] getRawData() {
        return rawData;
    }

    public void setIrCode(Integer[] irCode) {
        this.irCode = irCode;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setRawData(Integer[] rawData) {
        this.rawData = rawData;
    }

}
