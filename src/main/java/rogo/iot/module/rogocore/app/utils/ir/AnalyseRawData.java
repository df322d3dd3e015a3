/*
 * Learns the typical timings of raw infrared captures (alternating mark and space durations) and
 * snaps every duration onto them. analyse(HashMap) first passes each capture through analyseCode,
 * where RawIRMessage groups close marks and spaces into buckets and dumpConstants averages the
 * chosen buckets into an AnalyseResult. analyseDataSet then averages all results into the shared
 * dataSet, and analyse(Integer[]) rounds each capture against it. dataSet and resultList are
 * instance state: analyse(Integer[]) needs dataSet to be set first, and results pile up across
 * calls to analyse(HashMap) because resultList is never cleared.
 */
package rogo.iot.module.rogocore.app.utils.ir;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import rogo.iot.module.rogocore.basesdk.ILogR;

/**
 * 分析红外原始时序数据，并对数值取近似值
 */
public class AnalyseRawData {
    private static String TAG = "AnalyseRawData";
    /**
     * Reference timings in match order: averaged hdrMark, hdrSpace, bitMark, oneSpace, zeroSpace,
     * then averaged gaps, then any unmatched raw values appended by analyse(Integer[]); null until
     * analyse(HashMap) has run.
     */
    List<Integer> dataSet;
    /**
     * One entry per space-encoded capture; captures judged mark-encoded add nothing here.
     */
    ArrayList<AnalyseResult> resultList;
    public AnalyseRawData() {
        resultList = new ArrayList<>();
    }

    /**
     * 对读取到的红外编号进行补数
     * @param rawData 原始数据
     * @return 补数后的数据
     */
    public HashMap<Integer, Integer[]> analyse(HashMap<Integer, Integer[]> rawData) {
        for(Integer[] raw : rawData.values()) {
            AnalyseResult result= analyseCode(raw);
                if(result != null) {
                    resultList.add(result);
                }
        }
        // Needs every capture analysed first; if none is space-encoded this is an empty list and
        // rounding starts with nothing to match.
        dataSet = analyseDataSet();

        Set<Integer> keySet = rawData.keySet();
        for (Integer key : keySet) {
            Integer[] raw = rawData.get(key);
            Integer[] newRaw = analyse(raw);
            // Replacing the value of an existing key does not change the key set being iterated.
            rawData.put(key, newRaw);
        }
        return rawData;
    }

    /**
     * 进行有损压缩
     * 原理是考虑到误差，leadMark、headerMark等有一定的区域范围，因此考虑到一定范围内的误差，进行取近似值
     * @param raw : raw
     * @return 取近似值后的数据，末尾追加最大值
     */
    public Integer[] analyse(Integer[] raw) {
        Integer[] after = new Integer[raw.length + 1];
        for (int i = 0; i < raw.length; i++) {
            boolean fix = false;
            for (int data : dataSet) {
                if ((raw[i] <= data + 0.2f * data)
                        && (raw[i] >= data - 0.2f * data)) {
                    // 处于误差范围，取近似值
                    after[i] = data;
                    fix = true;
                    break;
                }
            }

            if (!fix) {
                after[i] = raw[i];
                // Growing dataSet here makes a timing outside all learned values a reference for
                // the rest of this capture and for later captures.
                dataSet.add(raw[i]);
            }

        }

        // dataSet is non-empty here unless both it and raw were empty, in which case get(0) throws
        // IndexOutOfBoundsException.
        int max = dataSet.get(0);
        for(int data : dataSet) {
            if(max < data) {
                max = data;
            }
        }
        // The extra last slot holds the largest reference timing, including values added while
        // rounding this capture.
        after[raw.length] = max;

        ILogR.DDB(TAG, "Print raw before round data: ");
        printRaw(raw);
        ILogR.DDB(TAG, "Print raw after round data: ");
        printRaw(after);


        return after;
    }

    /**
     * 一行打印10个
     * @param raw : 要打印的数据
     */
    public void printRaw(Integer[] raw) {
        StringBuilder builder = new StringBuilder();
        builder.append("\n");
        int n = 10;
        for (int i = 0; i < raw.length; i+=n) {
            for(int j = i ; j < Math.min(i+n, raw.length); j++) {
                builder.append(raw[j]);
                builder.append(",");
            }
            builder.append("\n");
        }
        ILogR.DDB("onIrRawLearned: ", builder);
    }

    /**
     * 对所有分析结果取各平均值
     *
     * @return dataSet
     */
    public List<Integer> analyseDataSet() {
        if (resultList.isEmpty()) {
            return new ArrayList<>();
        }

        ArrayList<Integer> dataSet = new ArrayList<>();
        int hdrMarkCount = 0;
        int hdrSpaceCount = 0;
        int bitMarkCount = 0;
        int oneSpaceCount = 0;
        int zeroSpaceCount = 0;

        AnalyseResult result = resultList.get(0);
        hdrMarkCount += result.getHdrMark();
        hdrSpaceCount += result.getHdrSpace();
        bitMarkCount += result.getBitMark();
        oneSpaceCount += result.getOneSpace();
        zeroSpaceCount += result.getZeroSpace();
        Integer[] spaceGaps = new Integer[result.getSpaceGaps().size()];
        for (int i = 0; i < spaceGaps.length; i++) {
            spaceGaps[i] = result.getSpaceGaps().get(i);
        }

        // Counts contributions after the first result for each gap slot; the divisor below adds
        // one for the first result.
        int[] gapAvg = new int[result.getSpaceGaps().size()];


        ILogR.DDB(TAG, "Start calc sum =================");
        for (int i = 1; i < resultList.size(); i++) {
            result = resultList.get(i);

            hdrMarkCount += result.getHdrMark();
            hdrSpaceCount += result.getHdrSpace();
            bitMarkCount += result.getBitMark();
            oneSpaceCount += result.getOneSpace();
            zeroSpaceCount += result.getZeroSpace();
            ILogR.DDB(TAG, "times " + i);
            ILogR.DDB(TAG, "hdrMark: " + hdrMarkCount);
            ILogR.DDB(TAG, "hdrSpace: " + hdrSpaceCount);
            ILogR.DDB(TAG, "bitMark: " + bitMarkCount);
            ILogR.DDB(TAG, "oneSpace: " + oneSpaceCount);
            ILogR.DDB(TAG, "zeroSpace: " + zeroSpaceCount);

            // Stops at the shorter gap list, so a result with fewer gaps only adds to the leading
            // slots.
            for (int j = 0; j < spaceGaps.length && j < result.getSpaceGaps().size(); j++) {
                gapAvg[j]++;
                spaceGaps[j] += result.getSpaceGaps().get(j);
                ILogR.DDB(TAG, "Space gap: " + spaceGaps[j]);
            }
            ILogR.DDB(TAG, "============================");
        }
        ILogR.DDB(TAG, "End calc sum =================");


        hdrMarkCount = hdrMarkCount / resultList.size();
        hdrSpaceCount = hdrSpaceCount / resultList.size();
        bitMarkCount = bitMarkCount / resultList.size();
        oneSpaceCount = oneSpaceCount / resultList.size();
        zeroSpaceCount = zeroSpaceCount / resultList.size();

        StringBuilder b = new StringBuilder("Guessing key value:\n");
        b.append("HdrMark   =  ")
                .append(hdrMarkCount)
                .append("\n")
                .append("HdrSpace  = ")
                .append(hdrSpaceCount)
                .append("\n")
                .append("BitMark   = ")
                .append(bitMarkCount)
                .append("\n")
                .append("OneSpace  = ")
                .append(oneSpaceCount)
                .append("\n")
                .append("ZeroSpace = ")
                .append(zeroSpaceCount)
                .append("\n");

        dataSet.add(hdrMarkCount);
        dataSet.add(hdrSpaceCount);
        dataSet.add(bitMarkCount);
        dataSet.add(oneSpaceCount);
        dataSet.add(zeroSpaceCount);
        for (int i = 0; i < spaceGaps.length; i++) {
            // E.g. gaps [40000, 20000] in the first result and [41000] in the second give slot 0 =
            // 81000/2 = 40500 and slot 1 = 20000/1 = 20000.
            spaceGaps[i] = spaceGaps[i]/(gapAvg[i]+1);
            dataSet.add(spaceGaps[i]);
            if(i == 0) {
                b.append("SpaceGap: ");
            } else {
                b.append("SpaceGap-").append(i).append(" ");
            }
            b.append(spaceGaps[i]);
            b.append("\n");
        }



        ILogR.DDB(TAG, "get data set \n", b);
        return dataSet;
    }

    /**
     * Returns null when there are not more distinct space timings than distinct mark timings;
     * analyse(HashMap) then skips the capture.
     */
    static AnalyseResult analyseCode(Integer[] raw) {
        ArrayList<Integer> dataList = new ArrayList<>();
        RawIRMessage message = new RawIRMessage(Arrays.asList(raw));

        if (message.isSpaceEncoded()) {
            ILogR.DDB(TAG, "Looks like it" + " uses space encoding. Yay!\n");
            return dumpConstants(message, dataList);

        } else {
            ILogR.DDB(TAG, "Sorry, it looks like it" + " is Mark encoded.I can't do that yet. Exiting.\n");
            return null;
        }
    }

    /**
     * 去除冗余数据，得到几个固定的值，像什么 leader、headerMark等
     *
     * @param message RawIRMessage
     * @param dataSet dataSet
     */
    private static AnalyseResult dumpConstants(RawIRMessage message, ArrayList<Integer> dataSet) {
        int ldrMark = 0;
        if (message.ldrMark != null) {
            ldrMark = avgList(Objects.requireNonNull(message.markBuckets.get(message.ldrMark)));
        }

        int hdrMark = 0;
        // calcValues always sets hdrMark, and 0 means only one distinct mark was found.
        if (message.hdrMark != 0) {
            hdrMark = avgList(Objects.requireNonNull(message.markBuckets.get(message.hdrMark)));
        }

        int bitMark = avgList(Objects.requireNonNull(message.markBuckets.get(message.bitMark)));
        int hdrSpace = 0;
        if (message.hdrSpace != null) {
            hdrSpace = avgList(Objects.requireNonNull(message.spaceBuckets.get(message.hdrSpace)));
        }

        // Reached only for space-encoded messages, where spaces outnumber marks (at least one), so
        // calcValues has set both oneSpace and zeroSpace.
        int oneSpace = avgList(Objects.requireNonNull(message.spaceBuckets.get(message.oneSpace)));
        int zeroSpace = avgList(Objects.requireNonNull(message.spaceBuckets.get(message.zeroSpace)));


        int index = 0;
        StringBuilder b = new StringBuilder("Guessing key value:\n");
        b.append("HdrMark   =  ")
                .append(hdrMark)
                .append("\n")
                .append("HdrSpace  = ")
                .append(hdrSpace)
                .append("\n")
                .append("BitMark   = ")
                .append(bitMark)
                .append("\n")
                .append("OneSpace  = ")
                .append(oneSpace)
                .append("\n")
                .append("ZeroSpace = ")
                .append(zeroSpace)
                .append("\n");
        ArrayList<Integer> gaps = new ArrayList<>();
        for (Integer gap : message.gaps) {
            Integer j = gap;
            // Gaps come from the descending space list, so the first SpaceGap is the longest.
            Integer gapi = avgList(message.spaceBuckets.get(j));
            gaps.add(gapi);
            if(index == 0) {
                b.append("SpaceGap: ");
            } else {
                b.append("SpaceGap-").append(index).append(" ");
            }
            b.append(gapi);
            b.append("\n");
            index++;
        }
        ILogR.DDB(TAG, b);

        return new AnalyseResult(hdrMark, hdrSpace, bitMark, oneSpace, zeroSpace, gaps);
    }

    /**
     * Integer mean rounded toward zero; an empty list would divide by zero, but buckets built by
     * reduceList always hold their representative.
     */
    static int avgList(ArrayList<Integer> items) {
        Integer total = 0;
        for (int x : items) {
            total += x;
        }
        return total / items.size();
    }

    /**
     * Averaged timings of one capture; gap order matches RawIRMessage.gaps, longest first.
     */
    static class AnalyseResult {


        private int hdrMark;
        private int hdrSpace;
        private int bitMark;
        private int oneSpace;
        private int zeroSpace;
        private ArrayList<Integer> spaceGaps;

        public AnalyseResult(int hdrMark, int hdrSpace, int bitMark, int oneSpace, int zeroSpace, ArrayList<Integer> spaceGaps) {
            this.hdrMark = hdrMark;
            this.hdrSpace = hdrSpace;
            this.bitMark = bitMark;
            this.oneSpace = oneSpace;
            this.zeroSpace = zeroSpace;
            this.spaceGaps = spaceGaps;
        }

        public int getBitMark() {
            return bitMark;
        }

        public int getHdrMark() {
            return hdrMark;
        }

        public int getHdrSpace() {
            return hdrSpace;
        }

        public int getOneSpace() {
            return oneSpace;
        }

        public ArrayList<Integer> getSpaceGaps() {
            return spaceGaps;
        }

        public int getZeroSpace() {
            return zeroSpace;
        }

        public void setBitMark(int bitMark) {
            this.bitMark = bitMark;
        }

        public void setHdrMark(int hdrMark) {
            this.hdrMark = hdrMark;
        }

        public void setHdrSpace(int hdrSpace) {
            this.hdrSpace = hdrSpace;
        }

        public void setOneSpace(int oneSpace) {
            this.oneSpace = oneSpace;
        }

        public void setSpaceGaps(ArrayList<Integer> spaceGaps) {
            this.spaceGaps = spaceGaps;
        }

        public void setZeroSpace(int zeroSpace) {
            this.zeroSpace = zeroSpace;
        }
    }

    /**
     * Splits one capture into marks and spaces, groups values lying within margin of each other,
     * and assigns groups to roles. All the work runs in the constructor, so the fields hold final
     * results once it returns.
     */
    static class RawIRMessage {

        /**
         * Width of a group in the same units as the timings; 200 unless given.
         */
        private Integer margin;

        /**
         * Leader mark, only set when there are more than two distinct marks.
         */
        private Integer ldrMark;
        private Integer hdrMark;
        private Integer hdrSpace;
        private Integer oneSpace;
        private Integer zeroSpace;
        private Integer bitMark;
        /**
         * Space representatives larger than hdrSpace, longest first; stays empty when fewer than
         * three space groups exist.
         */
        private ArrayList<Integer> gaps = new ArrayList<>();
        private int sectionCount;
        private final ArrayList<Integer> timings = new ArrayList<>();
        private ArrayList<Integer> marks = new ArrayList<>();
        /**
         * Keyed by each group's representative, which is the largest value in that group.
         */
        private HashMap<Integer, ArrayList<Integer>> markBuckets = new HashMap<>();
        private ArrayList<Integer> spaces = new ArrayList<>();
        private Map<Integer, ArrayList<Integer>> spaceBuckets = new HashMap<>();

        RawIRMessage(List<Integer> timings) {
            this.timings.addAll(timings);
            sectionCount = 1;
            margin = 200;
            // Must run before calcValues, which reads the reduced marks and spaces.
            generateTimingCandidates();
            calcValues();
        }

        RawIRMessage(List<Integer> timings, int margin) {
            this.timings.addAll(timings);
            sectionCount = 1;
            this.margin = margin;
            generateTimingCandidates();
            calcValues();
        }

        /** 把所有的数据分为高、低电平，单独放到 marks 和 spaces */
        private void generateTimingCandidates() {
            // Even positions are marks and odd positions spaces, as the capture is read as
            // alternating levels starting with a mark.
            for (int i = 0; i < timings.size(); i++) {
                if (i % 2 == 0) {
                    marks.add(timings.get(i));
                } else {
                    spaces.add(timings.get(i));
                }
            }

            // 减少数据
            ReduceListResult res = reduceList(marks);
            // reduceList sorts each list in place; both are then replaced by their group
            // representatives in descending order.
            ReduceListResult spaceReduce = reduceList(spaces);
            marks = res.result;
            markBuckets = res.buckets;

            spaces = spaceReduce.result;
            spaceBuckets = spaceReduce.buckets;

            ILogR.DDB(TAG, "marks = " + marks);
            ILogR.DDB(TAG, "marksBucket = " + markBuckets);
            ILogR.DDB(TAG, "spaces = " + spaces);

            ILogR.DDB(TAG, "spaceBuckets = " + spaceBuckets);
        }

        /**
         * bitMark、ldrMark、hdrMark、hdrSpace、oneSpace、zeroSpace
         */
        private void calcValues() {
            // The bit mark is the shortest mark
            bitMark = marks.get(marks.size() - 1);
            // marks is descending, so with three or more groups the largest is the leader and the
            // next the header; with two, the larger is the header; with one, hdrMark is 0 and that
            // single group is also bitMark.
            if (marks.size() > 2) {
                ldrMark = marks.get(0);
                hdrMark = marks.get(1);
            } else if (marks.size() > 1) {
                hdrMark = marks.get(0);
            } else {
                hdrMark = 0;
            }

            // Spaces outnumbering marks means at least two space groups, since marks has at least
            // one (marks.get above throws on an empty list).
            if (isSpaceEncoded() && spaces.size() >= 2) {
                List<Integer> t = new ArrayList<>(spaces);
                Collections.sort(t);
                Collections.reverse(t);
                spaces = new ArrayList<>(t);
                ILogR.DDB(TAG, "Calc Values "+ spaces);

                // The three smallest spaces are zeroSpace, oneSpace and hdrSpace; the larger ones are gaps
                if (!spaces.isEmpty()) zeroSpace = spaces.get(spaces.size() - 1);
                if (!spaces.isEmpty()) oneSpace = spaces.get(spaces.size() - 2);
                if (spaces.size() >= 3) hdrSpace = spaces.get(spaces.size() - 3);
                // E.g. descending spaces [40000, 4500, 1690, 560] give zeroSpace 560, oneSpace
                // 1690, hdrSpace 4500 and gaps [40000].
                if (spaces.size() >= 3) gaps = new ArrayList<>(spaces.subList(0, spaces.size() - 3));
            }
        }

        /**
         * 按从大到小分组，与组内最大值相差不超过 margin 的数值归为一组
         * @param input input
         * @return 每组的最大值及各组数据
         */
        private ReduceListResult reduceList(List<Integer> input) {
            ArrayList<Integer> result = new ArrayList<>();
            // -1 marks that no group has started yet.
            Integer item = -1;
            HashMap<Integer, ArrayList<Integer>> buckets = new HashMap<>();
            Collections.sort(input);
            Collections.reverse(input);

            for (Integer i : input) {
                if (item != -1 && i >= (item - margin)) {
                    buckets.get(item).add(i);
                } else {
                    result.add(i);
                    item = i;
                    ArrayList<Integer> bucket = new ArrayList<>();
                    bucket.add(item);
                    buckets.put(item, bucket);
                }
            }
            return new ReduceListResult(result, buckets);
        }

        static class ReduceListResult {
            ArrayList<Integer> result;
            HashMap<Integer, ArrayList<Integer>> buckets;

            public ReduceListResult(ArrayList<Integer> result, HashMap<Integer, ArrayList<Integer>> buckets) {
                this.result = result;
                this.buckets = buckets;
            }
        }

        /**
         * Compares counts of grouped representatives, not of raw durations.
         */
        private boolean isSpaceEncoded() {
            // If there are more spaces than marks it must be space encoded
            return spaces.size() > marks.size();
        }

        /**
         * True only when x lies in (y − margin, y]; e.g. margin 200 and y 600 accept 401 to 600.
         */
        private boolean usecCompare(Integer x, Integer y) {
            return y != null && x != null && x > (y - margin) && x <= y;
        }
    }

    /**
     * Returns the list this instance holds and extends, or null before analyse(HashMap) runs.
     */
    public List<Integer> getDataSet() {
        return dataSet;
    }
}
