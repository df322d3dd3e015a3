/*
 * Packs rounded infrared captures into compact hex strings that share one table of timing values.
 * encryptType gives each timing the fixed-width binary code of its position in numberExists, packs
 * the bits into bytes through getBinary, splitString and binaryToHex, then finds byte runs
 * identical in every capture so they are stored once in a shared header instead of in each body.
 * The returned map holds one body per input key plus the shared header under key 65534.
 */
package rogo.iot.module.rogocore.app.utils.ir;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

/**
 * 档案的格式加入对红外数据的编码。
 */
public class IrRawArchiveUtils {

    /**
     * 编码
     *
     * @param dataRawNumber   dataRawNumber
     * @param numberExists 存在的数字(所有出现过的数值集合)
     */
    public static HashMap<Integer, String> encryptType(HashMap<Integer, Integer[]> dataRawNumber, List<Integer> numberExists) {
        HashMap<Integer, byte[]> dataHex = new HashMap<>();
        int bitSize = getBitSize(numberExists.size());

        HashMap<Integer, String> codes = new HashMap<>();

        for (int i = 0; i < numberExists.size(); i++) {
            String binaryCode = getBinary(Integer.toBinaryString(i), bitSize);
            codes.put(i, binaryCode);
        }


        // Shared runs are only searched within the length of the shortest packed capture.
        int minDataLength = 999999;
        for (Map.Entry<Integer, Integer[]> entry : dataRawNumber.entrySet()) {
            StringBuilder binaryBuilder = new StringBuilder();
            Integer[] rawNumbers = entry.getValue();
            for (Integer number : rawNumbers) {
                int i = numberExists.indexOf(number);
                binaryBuilder.append(codes.get(i));
            }

            // Pads to the next whole byte; e.g. 9 bits get 7 ones.
            int remain = binaryBuilder.length() % 8;
            if (remain > 0) {
                for (int i = 0; i < 8 - remain; i++) {
                    binaryBuilder.append("1");
                }
            }

            String temp = "";
            List<String> strings = splitString(binaryBuilder.toString(), 8);
            for (String binaryData : strings) {
                temp += binaryToHex(binaryData);
            }

            byte[] bytes = ByteUtil.hexToBytes(temp);
            if(minDataLength > bytes.length) {
                minDataLength = bytes.length;
            }

            dataHex.put(entry.getKey(), ByteUtil.hexToBytes(temp));
        }

        HashMap<Integer, Byte> standardData = new HashMap<>();
        ArrayList<int[]> dupRanges = new ArrayList<>();
        int start = -1;
        int end = -1;
        // A position joins the current run when every capture holds the same byte there as the
        // first capture visited. On the first differing position, a run of at least three bytes
        // (end − start > 1) is recorded and the position after the difference is skipped. A run
        // still open when the loop ends is not recorded. E.g. 01 02 03 04 09 and 01 02 03 04 07
        // record [0, 3].
        for (int i = 0; i < minDataLength; i++) {

            boolean dif = false;

            for (Map.Entry<Integer, byte[]> entry : dataHex.entrySet()) {
                if (!standardData.containsKey(i)) {
                    standardData.put(i, entry.getValue()[i]);

                } else {
                    if (standardData.get(i) == entry.getValue()[i]) {

                    } else {
                        // 不一样，并且有两个满足区间以上
                        if(end - start > 1) {

                            dupRanges.add(new int[]{start, end});
                            // 记录区间后跳过下一个位置
                            i++;
                        }
                        start = -1;
                        end = -1;
                        dif = true;
                        break;
                    }
                }
            }

            if(!dif) {
                if(start == -1) {
                    start = i;
                }
                end = i;
            }

        }



        codes.clear();
        String holderCode;
        if(!dupRanges.isEmpty()) {
            // Header block: range count as one byte, then for each range its start and end
            // positions followed by the shared bytes from start to end inclusive.
            holderCode = String.format("%02x", ByteUtil.getUByte(dupRanges.size()));
            for (int[] dupRange : dupRanges) {
                // 例 00010005
                holderCode += ByteUtil.getShortHex(dupRange[0]);
                holderCode += ByteUtil.getShortHex(dupRange[1]);

                String b = "";
                for(int j = dupRange[0] ; j <= dupRange[1]; j ++) {
                    b += String.format("%02x", standardData.get(j));
                }

                // 例 0001000501 02 03 04 05
                holderCode += b;
            }




            // 去除冗余
            for (Map.Entry<Integer, byte[]> entry : dataHex.entrySet()) {
                int mKey = entry.getKey();
                byte[] pByte = entry.getValue();
                byte[] mByte = entry.getValue();


                String b = "";

                for (int i = 0; i < mByte.length; i++) {
                    boolean binSame = false;
                    for (int[] dupRange : dupRanges) {
                        if (i >= dupRange[0] && i <= dupRange[1]) {
                            binSame = true;
                            break;
                        }
                    }

                    if (binSame) {

                    } else {
                        b += String.format("%02x", mByte[i]);
                    }
                }
                // Each body starts with the capture's value count and its packed byte length,
                // followed only by bytes outside every shared range.
                String data = ByteUtil.getShortHex(dataRawNumber.get(mKey).length) + ByteUtil.getShortHex(pByte.length) + b;


                codes.put(mKey, data);
            }
        } else {
            // No shared ranges: the count byte is 00 and each body keeps all its bytes.
            holderCode = "00";
            for (Map.Entry<Integer, byte[]> entry : dataHex.entrySet()) {
                int mKey = entry.getKey();
                byte[] pByte = entry.getValue();
                String b = ByteUtil.bytesToHex(entry.getValue());
                String data = ByteUtil.getShortHex(dataRawNumber.get(mKey).length) + ByteUtil.getShortHex(pByte.length) + b;;


                codes.put(entry.getKey(), data);
            }
        }




        StringBuilder keyCodes = new StringBuilder();
        for (Integer i : numberExists) {
            keyCodes.append(ByteUtil.getShortHex(i));
        }

        // Shared header: 0A, the table size, each table value, then the shared-range block. Stored
        // under 65534, so an input key of 65534 would be replaced.
        String head = "0A" + ByteUtil.getShortHex(numberExists.size()) + keyCodes;
        String finalBody = head + holderCode;
        codes.put(65534, finalBody);
        return codes;
    }

    /**
     * Reads the chunk most significant bit first; e.g. 01111111 is 127, giving 7F. A zero chunk
     * gets an empty string from decimalToHex, which becomes 00 here.
     */
    private static String binaryToHex(String binaryStr) {

        int res =0;
        int i = binaryStr.length()-1;
        for (int j=0;j<binaryStr.length();j++)
        {
            res+= (int) (Integer.parseInt("" + binaryStr.charAt(j)) * Math.pow(2, i));
            i--;
        }


        String result = "";
        result = decimalToHex(res);
        // 计算结果为空，则为0
        if(result.isEmpty()) {
            result = "00";
        } else if(result.length() == 1) {
            result = "0" + result;
        }
        return result;
    }

    /**
     * Produces uppercase hex digits with no padding; 0 gives an empty string.
     */
    private static String decimalToHex(int decimal) {

        String hex="";

        while(decimal!=0)
        {
            int hexValue = decimal % 16;

            hex = toHexChar(hexValue)+ hex;
            decimal = decimal / 16;
        }

        return hex;
    }

    /**
     * 48 and 55 shift digit values to the ASCII characters '0'..'9' and 'A'..'F'.
     */
    private static char toHexChar(int hexValue)
    {
        if(hexValue <= 9 && hexValue >=0)
            return (char)(hexValue+48);
        else
            return (char)(hexValue+55);
    }





    /**
     * Left-pads with zeros to length, or keeps the rightmost length characters when longer; e.g.
     * 101 at width 5 gives 00101, and 1000000000 at width 8 gives 00000000.
     */
    private static String getBinary(String binary, int length) {
        String result = binary;
        String top = "0";

        int strLen = result.length();
        if(strLen  == length) {
            return result;
        } else if (strLen< length) {
            for (int i = 0; i < length- strLen; i++) {
                result = top + result;
            }
            return result;
        } else {
            int begin = strLen - length;
            String chars = result.substring(begin);
            return chars;
        }

    }

    /**
     * The last piece is shorter when the length is not a multiple of len; an empty string gives an
     * empty list.
     */
    public static List<String> splitString(String string, int len) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < string.length(); i += len) {
            list.add(string.substring(i, Math.min(i + len, string.length())));
        }
        return list;
    }
    /**
     * Smallest width of at least 2 whose 2^width codes cover size; e.g. 5 values need 3 bits.
     * Above 4096 it returns 8, so getBinary keeps only the low 8 bits of each index.
     */
    private static int getBitSize(int size) {
        if(size <= 4) {
            return 2;
        } else if(size <=8) {
            return 3;
        } else if(size <=  16) {
            return 4;
        } else if(size <=  32) {
            return 5;
        } else if(size <=  64) {
            return 6;
        } else if(size <=  128) {
            return 7;
        } else if(size <=  256) {
            return 8;
        } else if(size <=  512) {
            return 9;
        } else if(size <=  1024) {
            return 10;
        } else if(size <=  2048) {
            return 11;
        } else if(size <=  4096) {
            return 12;
        } else {
            return 8;
        }
    }

}
