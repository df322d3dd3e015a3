/*
 * Keeps the latest state blocks of one object, keyed by element number, and answers typed queries
 * such as on/off, dim, kelvin, temperature or lock state from them. Most getters look up the block
 * at nwkAddr first, then element 1, then element 2. They return a fixed default when none of the
 * three exists. Blocks arrive through addIoTElementState or setElementStates, and nwkAddr comes
 * only through setNwkAddr. isDoorOpen, isWallMounted and isSmokeDetected read the given element
 * only, with no fallback.
 */
package rogo.iot.module.rogocore.sdk.entity;

import java.util.Arrays;
import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.dao.DaoIgnore;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;

public class IoTObjState {

    private String id;
    /**
     * Starts empty in the constructor; getElementStates hands out this same map, so edits made
     * through it change this object's state.
     */
    private HashMap<Integer, IoTElmStateBlock> elementStates;

    /**
     * Element number that the no-argument getters try first. It stays 0 until setNwkAddr is
     * called, so with no block stored under 0 the lookup falls through to element 1.
     */
    @DaoIgnore
    private int nwkAddr;

    public IoTObjState(String id) {
        this.id = id;
        this.elementStates = new HashMap<>();
    }

    /**
     * Keys the block by its own getElm(), so adding a second block for the same element overwrites
     * the first instead of keeping both.
     */
    public void addIoTElementState(IoTElmStateBlock ioTElmStateBlock) {
        this.elementStates.put(ioTElmStateBlock.getElm(), ioTElmStateBlock);
    }

    /**
     * Defaults to 0. Example: with nwkAddr 5 and blocks only at elements 2 and 3, the lookup
     * misses 5 and 1 and reads element 2.
     */
    public int getBattery() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null ? ioTElmStateBlock.getBaterry() : 0;
    }

    /**
     * Defaults to 50 when no block is found at nwkAddr, 1 or 2.
     */
    public int getDim() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null ? ioTElmStateBlock.getDim() : 50;
    }

    /**
     * Scales dim by 1/1000, so dim 500 gives 0.5 and the default 50 gives 0.05. getDim runs twice,
     * once for the log line and once for the result.
     */
    public float getDimSlide() {
        ILogR.D("DEVICE_STATE getDimSlide ", getDim());
        return getDim() * 1.0f / 1000;
    }

    public IoTElmStateBlock getElementState(int elm) {
        return elementStates.get(elm);
    }

    public HashMap<Integer, IoTElmStateBlock> getElementStates() {
        return elementStates;
    }

    public int getFanSpeed() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null ? ioTElmStateBlock.getFanSpeed() : 0;
    }

    /**
     * When no block is found, each call returns a fresh {0, 0, 0} array.
     */
    public float[] getHsv() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null ? ioTElmStateBlock.getHsv() : new float[]{0, 0, 0};
    }

    /**
     * Logs the block's b2 array before reading humid; defaults to 50 when no block is found.
     */
    public int getHumid() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        if (ioTElmStateBlock != null) {
            ILogR.D("IoTObjState", "getHumid", Arrays.toString(ioTElmStateBlock.getB2()));
            return ioTElmStateBlock.getHumid();
        }
        ILogR.D("IoTObjState", "getHumix null");
        return 50;
    }

    public String getId() {
        return id;
    }

    /**
     * Defaults to 4500 when no block is found.
     */
    public int getKelvin() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null ? ioTElmStateBlock.getKelvin() : 4500;
    }

    /**
     * Maps kelvin linearly onto 2700..6500: 2700 gives 0, 6500 gives 1, and the default 4500 gives
     * 1800/3800, about 0.47. Values outside that range are not clamped, so they fall below 0 or
     * above 1.
     */
    public float getKelvinSlide() {
        return ((getKelvin() - 2700) * 1.0f) / (6500 - 2700);
    }

    /**
     * Logs b2 before reading lux; defaults to 0 when no block is found.
     */
    public int getLux() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        if (ioTElmStateBlock != null) {
            ILogR.D("IoTObjState", "getLux", Arrays.toString(ioTElmStateBlock.getB2()));
            return ioTElmStateBlock.getLux();
        }
        ILogR.D("IoTObjState", "getLux null");
        return 0;
    }

    /**
     * Mode of a single-zone presence sensor (attribute 70), with the same element fallback as
     * getLux; 0 when no block is found.
     */
    public int getPresenceSingleZoneMode() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null ? ioTElmStateBlock.getPresenceSingleZoneMode() : 0;
    }

    /**
     * Defaults to 0x01, not 0, when no block is found.
     */
    public int getMode() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null ? ioTElmStateBlock.getMode() : 0x01;
    }

    /**
     * Defaults to 2 when no block is found.
     */
    public int getOpenCloseMode() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null ? ioTElmStateBlock.getOpenCloseMode() : 2;
    }

    /**
     * Defaults to 30 when no block is found, the same default as getTempSet.
     */
    public float getTemp() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null ? ioTElmStateBlock.getTemp() : 30;
    }

    public int getTempSet() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null ? ioTElmStateBlock.getTempSet() : 30;
    }

    /**
     * True only when the fallback block exists, its b3 is non-null and b3[1] equals 0x38; any
     * missing piece gives false.
     */
    public boolean hasWallMountState() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null && ioTElmStateBlock.getB3() != null && ioTElmStateBlock.getB3()[1] == 0x38;
    }

    /**
     * Looks up elm exactly, with no fallback to element 1 or 2. Logs b3 when the block exists and
     * returns false when the element has no block.
     */
    public boolean isDoorOpen(int elm) {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(elm);
        if (ioTElmStateBlock != null) {
            ILogR.D("IoTObjState", "isDoorOpen", Arrays.toString(ioTElmStateBlock.getB3()));
            return ioTElmStateBlock.isDoorOpent();
        }
        ILogR.D("IoTObjState", "isDoorOpen null");
        return false;
    }

    /**
     * Falls back to element 1 and then 2 when elm has no block, so asking for an absent element
     * can report another element's lock state. The result is false only when none of the three
     * exists.
     */
    public boolean isLocked(int elm) {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(elm);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null && ioTElmStateBlock.isLocked();
    }

    /**
     * Uses nwkAddr as the first key, unlike isOn(int), which starts from the given element and
     * then tries 1 and 2.
     */
    public boolean isOn() {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(nwkAddr);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null && ioTElmStateBlock.isOn();
    }

    public boolean isOn(int elm) {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(elm);
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = elementStates.get(1);
            if (ioTElmStateBlock == null) {
                ioTElmStateBlock = elementStates.get(2);
            }
        }
        return ioTElmStateBlock != null && ioTElmStateBlock.isOn();
    }

    /**
     * Smoke (attribute 55) is kept in b1 of the given element; only the value 1 means detected.
     * Exact element lookup only, false when the element is absent.
     */
    public boolean isSmokeDetected(int elm) {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(elm);
        int[] smoke = ioTElmStateBlock != null ? ioTElmStateBlock.getB1() : null;
        return smoke != null && smoke[1] == 55 && smoke[2] == 1;
    }

    /**
     * Looks up the element exactly, with no fallback; logs b3 when found and returns false when
     * absent.
     */
    public boolean isWallMounted(int elm) {
        IoTElmStateBlock ioTElmStateBlock = elementStates.get(elm);
        if (ioTElmStateBlock != null) {
            ILogR.D("IoTObjState", "isWallMounted", Arrays.toString(ioTElmStateBlock.getB3()));
            return ioTElmStateBlock.isWallMounted();
        }
        ILogR.D("IoTObjState", "isWallMount null");
        return false;
    }

    /**
     * Replaces the map wholesale, so blocks added earlier through addIoTElementState are dropped
     * unless the new map holds them.
     */
    public void setElementStates(HashMap<Integer, IoTElmStateBlock> elementStates) {
        this.elementStates = elementStates;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNwkAddr(int nwkAddr) {
        this.nwkAddr = nwkAddr;
    }
}
