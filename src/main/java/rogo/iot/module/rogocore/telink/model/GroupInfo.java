package rogo.iot.module.rogocore.telink.model;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    public long id;
    public String name;
    public int address;
    public boolean selected = false;

    public int getExtendAddress(int sub) {
        return getExtendAddress(address, sub);
    }

    // Maps a group address (from 49152) to an extended address block of 16 slots starting at 53248
    public static int getExtendAddress(int address, int sub) {
        // Example: address 49153, sub 2 gives 53248 + 16 + 2 = 53266; sub above 15 reaches the
        // next group's block.
        return 53248 + (address - 49152) * 16 + sub;
    }
}
