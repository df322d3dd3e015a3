/*
 * A notification value with type 330 that carries no payload ints. Only its type code is encoded,
 * and the notify time is kept out of serialization.
 */
package rogo.iot.module.rogocore.deprecated.attribute.other;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValNotification extends IValue{

    /**
     * Being transient, Gson and Java serialization skip it, so it is lost in any serialized copy.
     */
    private transient long notifyAt;

    public ValNotification() {
        super(330);
    }

    @Override
    public int[] convertToIntValues() {
        return new int[]{getType()};
    }

    @Override
    public int[] convertToIntValues(int requestLsm) {
        // Puts the requested lsm first and the type second, with no payload after them.
        return new int[]{requestLsm,getType()};
    }

    @Override
    public int[] convertToIntValuesNonType() {
        return new int[0];
    }

    @Override
    public int getIntValue(int index) {
        // Always returns 0, whatever index is asked for.
        return 0;
    }

    public long getNotifyAt() {
        return notifyAt;
    }

    @Override
    public void setIntValue(int index, int value) {

    }

    public void setNotifyAt(long notifyAt) {
        this.notifyAt = notifyAt;
    }
}
