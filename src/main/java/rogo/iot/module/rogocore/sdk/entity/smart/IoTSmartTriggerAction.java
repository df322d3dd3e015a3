/*
 * Models the trigger actions of a smart scene as ten-value int records, with an abstract base
 * holding the common fields and five nested subclasses, each fixing its own type code. build turns
 * an action into ten ints: type, elm, attr, value and condition, then the subclass fields padded
 * with zeros. toTriggerAction reverses this by dispatching on the first value, and
 * toTriggerActions walks a header-prefixed array in ten-value steps. Codes the switch does not
 * handle come back as null and are dropped from the list.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class IoTSmartTriggerAction {
    protected int attr;
    protected int condition;
    protected int elm;
    protected int type;
    protected int value;

    /**
     * Type code 1; zone and mode go in slots 5 and 6, and slots 7–9 are zero.
     */
    public static class EnterMode extends IoTSmartTriggerAction {
        private int attrMode;
        private int zone;

        /**
         * zone is passed before mode, and build writes zone then attrMode, matching arr[5] and
         * arr[6] in toTriggerAction.
         */
        public EnterMode(int elm, int attr, int value, int condition, int zone, int mode) {
            super(1, elm, attr, value, condition);
            this.zone = zone;
            this.attrMode = mode;
        }

        @Override
        public int[] build() {
            return new int[]{this.type, this.elm, this.attr, this.value, this.condition, this.zone, this.attrMode, 0, 0, 0};
        }

        public int getAttrMode() {
            return this.attrMode;
        }

        public int getZone() {
            return this.zone;
        }

        public void setAttrMode(int attrMode) {
            this.attrMode = attrMode;
        }

        public void setZone(int zone) {
            this.zone = zone;
        }
    }

    /**
     * Type code 35; uses only the five common fields, so slots 5–9 are zero.
     */
    public static class MapEnterMode extends IoTSmartTriggerAction {

        public MapEnterMode(int elm, int attr, int value, int condition) {
            super(35, elm, attr, value, condition);
        }

        @Override
        public int[] build() {
            return new int[]{this.type, this.elm, this.attr, this.value, this.condition, 0, 0, 0, 0, 0};
        }
    }

    /**
     * Type code 36; slots 5 and 6 carry mapAttr and mapAttrValue.
     */
    public static class MapEnterModeActionAS extends IoTSmartTriggerAction {
        private int mapAttr;
        private int mapAttrValue;

        public MapEnterModeActionAS(int elm, int attr, int value, int condition, int mapAttr, int mapAttrValue) {
            super(36, elm, attr, value, condition);
            this.mapAttr = mapAttr;
            this.mapAttrValue = mapAttrValue;
        }

        @Override
        public int[] build() {
            return new int[]{this.type, this.elm, this.attr, this.value, this.condition, this.mapAttr, this.mapAttrValue, 0, 0, 0};
        }

        public int getMapAttr() {
            return this.mapAttr;
        }

        public int getMapAttrValue() {
            return this.mapAttrValue;
        }

        public void setMapAttr(int attr) {
            this.mapAttr = attr;
        }

        public void setMapAttrValue(int mapAttrValue) {
            this.mapAttrValue = mapAttrValue;
        }
    }

    /**
     * Type code 34; same layout as EnterMode, differing only in the type code.
     */
    public static class SyncTriggerValue extends IoTSmartTriggerAction {
        private int attrMode;
        private int zone;

        public SyncTriggerValue(int elm, int attr, int value, int condition, int zone, int mode) {
            super(34, elm, attr, value, condition);
            this.zone = zone;
            this.attrMode = mode;
        }

        @Override
        public int[] build() {
            return new int[]{this.type, this.elm, this.attr, this.value, this.condition, this.zone, this.attrMode, 0, 0, 0};
        }

        public int getAttrMode() {
            return this.attrMode;
        }

        public int getZone() {
            return this.zone;
        }

        public void setAttrMode(int attrMode) {
            this.attrMode = attrMode;
        }

        public void setZone(int zone) {
            this.zone = zone;
        }
    }

    /**
     * Type code 32; the only action that fills all ten slots, with data1–data3 in slots 7–9.
     */
    public static class ValueControl extends IoTSmartTriggerAction {
        private int attrMode;
        private int data1;
        private int data2;
        private int data3;
        private int zone;

        public ValueControl(int elm, int attr, int value, int condition, int zone, int mode, int data1, int data2, int data3) {
            super(32, elm, attr, value, condition);
            this.zone = zone;
            this.attrMode = mode;
            this.data1 = data1;
            this.data2 = data2;
            this.data3 = data3;
        }

        @Override
        public int[] build() {
            return new int[]{this.type, this.elm, this.attr, this.value, this.condition, this.zone, this.attrMode, this.data1, this.data2, this.data3};
        }

        public int getAttrMode() {
            return this.attrMode;
        }

        public int getData1() {
            return this.data1;
        }

        public int getData2() {
            return this.data2;
        }

        public int getData3() {
            return this.data3;
        }

        public int getZone() {
            return this.zone;
        }

        public void setAttrMode(int attrMode) {
            this.attrMode = attrMode;
        }

        public void setData1(int data1) {
            this.data1 = data1;
        }

        public void setData2(int data2) {
            this.data2 = data2;
        }

        public void setData3(int data3) {
            this.data3 = data3;
        }

        public void setZone(int zone) {
            this.zone = zone;
        }
    }

    /**
     * Subclasses pass their fixed type code first. setType can change it later, and build writes
     * whatever type holds at that moment.
     */
    public IoTSmartTriggerAction(int type, int elm, int attr, int value, int condition) {
        this.type = type;
        this.elm = elm;
        this.attr = attr;
        this.value = value;
        this.condition = condition;
    }

    /**
     * Each shown implementation returns exactly ten values, the width that
     * IoTSmartDimmerScene.buildValues sizes for and toTriggerActions steps by.
     */
    public abstract int[] build();

    /**
     * Arrays shorter than ten give null, and values past index 9 are ignored. Slot 0 selects the
     * subclass and the other slots map back by position, so the output of build parses back to an
     * equal action. For example {32,e,a,v,c,z,m,d1,d2,d3} yields a ValueControl with exactly those
     * fields.
     */
    public static IoTSmartTriggerAction toTriggerAction(int[] arr) {
        if (arr.length < 10) {
            return null;
        }
        switch (arr[0]) {
            case 1:
                return new EnterMode(arr[1], arr[2], arr[3], arr[4], arr[5], arr[6]);
            case 32:
                return new ValueControl(arr[1], arr[2], arr[3], arr[4], arr[5], arr[6], arr[7], arr[8], arr[9]);
            case 34:
                return new SyncTriggerValue(arr[1], arr[2], arr[3], arr[4], arr[5], arr[6]);
            case 35:
                return new MapEnterMode(arr[1], arr[2], arr[3], arr[4]);
            case 36:
                return new MapEnterModeActionAS(arr[1], arr[2], arr[3], arr[4], arr[5], arr[6]);
            // Unknown type codes, including 33, return null rather than throwing.
            default:
                return null;
        }
    }

    /**
     * Index 0 is skipped as a header, mirroring the leading value written by
     * IoTSmartDimmerScene.buildValues.
     */
    public static List<IoTSmartTriggerAction> toTriggerActions(int[] arr) {
        List<IoTSmartTriggerAction> actions = new ArrayList<>();
        int idx = 1;
        while (idx < arr.length) {
            // copyOfRange pads with zeros when idx+10 passes the end, so a trailing partial chunk
            // still reaches toTriggerAction as ten values. For example, a 24-element array is read
            // as 1–10, 11–20, then 21–23 plus seven zeros.
            IoTSmartTriggerAction action = toTriggerAction(Arrays.copyOfRange(arr, idx, idx + 10));
            // Short or unknown chunks produce null and are skipped, so the list can be shorter
            // than the number of chunks.
            if (action != null) {
                actions.add(action);
            }
            idx += 10;
        }
        return actions;
    }

    public int getAttr() {
        return this.attr;
    }

    public int getCondition() {
        return this.condition;
    }

    public int getElm() {
        return this.elm;
    }

    public int getType() {
        return this.type;
    }

    public int getValue() {
        return this.value;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setElm(int elm) {
        this.elm = elm;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
