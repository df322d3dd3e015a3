/*
 * Reads fields from a byte payload with a cursor: offset points at the next byte and remaining
 * counts the bytes left, and each consuming read advances both together. Tagged readers check the
 * byte at offset without consuming it, skip it on a match and read the value. On no match nothing
 * moves and they return null. Length-prefixed values use one unsigned length byte, and callers
 * must read fields in the order they were written, since each read starts where the last stopped.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.StringUtil;

public abstract class MsgBlockReader extends PayloadHolder {
    public int offset;
    /**
     * Every bounds check uses remaining, so it has to equal the bytes actually left after offset.
     */
    public int remaining;

    public final byte peekByte() {
        // Returns 0 when nothing remains, the same as a real zero byte.
        return (remaining > 0)? payload[offset]:0;
    }

    public final int readUShort() {
        // Combines two bytes with getUShort; with fewer than two left it returns -1 and consumes
        // nothing.
        int val=-1;
        if(remaining > 1) {val= ByteUtil.getUShort(payload[offset],payload[offset+1]);
            offset+=2; remaining-=2; }
        return val;
    }

    // An eid block is tag 0x40 plus one more byte, followed by the eid as unsigned short
    public final int readCheckEid() {
        ILogR.D("readCheckEid",offset);
        int eid=0;
        if((remaining > 0)&&(payload[offset]==0x40)) {
            // The tag and the byte after it are skipped together; if fewer than two bytes follow,
            // readUShort yields -1, and a missing tag yields 0.
            offset+=2; remaining-=2;
            eid=readUShort(); }
        return eid;
    }

    public final byte readByte() {
        byte val=0;
        if(remaining > 0) { val=(byte)(payload[offset]&0xff); offset++; remaining--; }
        return val;
    }

    public final String readString() {
        // The length byte is always consumed. If the body is shorter than that length, null is
        // returned and the cursor stays just past the length byte.
        int stringSize= ByteUtil.getUByte2Int(readByte());
        String cid=null;
        if(stringSize == -1) {}
        else if(remaining >= stringSize) {
            byte[] stringPayload=new byte[stringSize];
            for(int pos=offset,d=0;d < stringSize;++pos,++d) stringPayload[d]=payload[pos];
            // Decodes with the platform default charset.
            cid=new String(stringPayload);
            offset+=stringSize;
            remaining-=stringSize;
        } else { ILogR.D("MsgBlockReader","available >= stringSize not match"); }
        return cid;
    }

    public final int[] readTagged131IntArray() {
        int[] val=null;
        if((remaining > 0)&&(payload[offset]==(byte)0x83)) {
            skipTag();
            val=readIntArray();
        }
        return val;
    }


    public final void skipTag() { offset++; remaining--; }
    public final int[] readIntArray() {
        int[] val=null;
        int size=ByteUtil.getUByte2Int(readByte());
        if((size>0)&&(size<=remaining)) {
            // Size counts bytes, so size 6 gives three shorts; with size 5 two shorts are read and
            // the fifth byte stays unread.
            val=new int[size/2];
            for(int pos=0;pos < val.length;pos++) val[pos]= readUShort();
        }
        return val;
    }

    public final String readTaggedString() {
        String val=null;
        if((remaining > 0)&&(payload[offset]==1)) {
            skipTag();
            val=readHexString();
        }
        return val;
    }

    public final int[] readTagged127IntArray() {
        ILogR.D("RogoSmartMqttService, readCheckBlockAttrInfo", remaining > 0 ? payload[offset] : -1);
        int[] val=null;
        if((remaining > 0)&&(payload[offset]==127)) {
            skipTag();
            val=readIntArray();
        }
        return val;
    }

    public final int[] readTagged65IntArray() {
        int[] val=null;
        if((remaining > 0)&&(payload[offset]==65)) {
            skipTag();
            val=readIntArray();
        }
        return val;
    }

    public final String readTypedString() {
        String cid=null;
        if(remaining > 0) {
            byte type=readByte();
            // Type 32 gives a plain hex string, 33 a hex string passed through
            // getUuidFromStringWithoutDash and 34 a text string; any other type consumes only the
            // type byte and returns null.
            if(type == 32) cid=readHexString();
            else if(type == 33) cid= StringUtil.getUuidFromStringWithoutDash(readHexString());
            else if(type == 34) cid=readString();
        }
        return cid;
    }

    public final String readHexString() {
        String ret=null;
        int stringSize= ByteUtil.getUByte2Int(readByte());
        if(stringSize == -1) ret=null;
        else if(remaining >= stringSize) {
            byte[] stringPayload=new byte[stringSize];
            for(int pos=offset,d=0;d < stringSize;++pos,++d) stringPayload[d]=payload[pos];
            ret="";
            // Each byte becomes two lowercase hex digits, so bytes 0x0A, 0xFF give "0aff".
            for(byte content:stringPayload) ret=(ret+String.format("%02x",content));
            offset+=stringSize;
            remaining-=stringSize;
        }
        return ret;
    }

    public final int[] readTagged114IntArray() {
        int[] val=null;
        if((remaining > 0)&&(payload[offset]==(byte)0x72)) {
            skipTag();
            val=readIntArray();
        }
        return val;
    }

    public final String readTagged4String() {
        String cid;
        if((remaining > 0)&&(payload[offset]==4)) {
            skipTag();
            cid=readString();
        } else {
            cid=null;
            ILogR.D("MsgBlockReader","available",remaining);
        }
        return cid;
    }
}
