/*
 * Base for one mesh config step: target address, element, model ID, app key index, its
 * MeshCfgType, a delay and a retry count. Values come from the constructors, from the chaining add
 * methods that return this, or from the plain setters. Ints that are never set stay 0, and the
 * type stays null after the no-argument constructor.
 */
package rogo.iot.module.rogocore.mesh.config;

public abstract class IMeshCfg {

    private int nwkAddr;
    private int element;
    private int modelId;
    private int appKeyIndex;

    private MeshCfgType type;
    private long delay;
    private int retry;


    public IMeshCfg(){

    }

    public IMeshCfg(MeshCfgType type){
        this.type = type;
    }

    /**
     * Leaves retry at 0; add it afterwards with addRetry or setRetryTime.
     */
    public IMeshCfg(int nwkAddr, int element, int modelId, int appKeyIndex, MeshCfgType type, long delay){
        this.nwkAddr = nwkAddr;
        this.element = element;
        this.modelId = modelId;
        this.appKeyIndex = appKeyIndex;
        this.type = type;
        this.delay = delay;
    }

    /**
     * The add methods return IMeshCfg, so a subclass's own add method must come first in a chain,
     * as in new MeshCfgTtl().addTtl(5).addNwkAddr(2).
     */
    public IMeshCfg addAppKeyIndex(int keyIndex){
        this.appKeyIndex = keyIndex;
        return this;
    }

    public IMeshCfg addDelay(long delay){
        this.delay = delay;
        return this;
    }

    public IMeshCfg addElement(int element){
        this.element = element;
        return this;
    }

    public IMeshCfg addModelId(int modelId){
        this.modelId = modelId;
        return this;
    }

    public IMeshCfg addNwkAddr(int address){
        this.nwkAddr = address;
        return this;
    }

    public IMeshCfg addRetry(int retry){
        this.retry = retry;
        return this;
    }

    /**
     * Has no lower bound: after addRetry(2), two calls reach 0 and a third gives -1.
     */
    public void decreaseRetry(){
        this.retry --;
    }

    public int getAppKeyIndex() {
        return appKeyIndex;
    }

    public long getDelay() {
        return delay;
    }

    public int getElement() {
        return element;
    }

    public int getModelId() {
        return modelId;
    }

    public int getNwkAddr() {
        return nwkAddr;
    }

    public int getRetry() {
        return retry;
    }

    public MeshCfgType getType() {
        return type;
    }

    public void setAppKeyIndex(int appKeyIndex) {
        this.appKeyIndex = appKeyIndex;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setElement(int element) {
        this.element = element;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setNwkAddr(int nwkAddr) {
        this.nwkAddr = nwkAddr;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }

    /**
     * Acts like addRetry: it sets retry and returns this for chaining.
     */
    public IMeshCfg setRetryTime(int retry){
        this.retry = retry;
        return this;
    }

    public void setType(MeshCfgType type) {
        this.type = type;
    }
}
