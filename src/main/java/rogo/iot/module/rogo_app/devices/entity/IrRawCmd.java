package rogo.iot.module.rogo_app.devices.entity;

/**
 * One raw AC key: power (1 on, 0 off), temperature in degrees, mode code and fan code. Callers
 * read the values either as fields or through the getters.
 */
public class IrRawCmd {
    public Integer isOn;
    public Integer temp;
    public Integer mode;
    public Integer fan;

    public IrRawCmd(int isOn, int temp, int mode, int fan) {
        this.isOn = isOn;
        this.temp = temp;
        this.mode = mode;
        this.fan = fan;
    }

    public Integer isOn() {
        return isOn;
    }

    public Integer getTemp() {
        return temp;
    }

    public Integer getMode() {
        return mode;
    }

    public Integer getFan() {
        return fan;
    }
}
