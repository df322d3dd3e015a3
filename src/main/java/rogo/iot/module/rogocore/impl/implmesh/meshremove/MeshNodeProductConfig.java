/*
 * Runs an ordered list of configuration steps against one provisioned mesh node, one step at a
 * time. A subclass receives startProductConfig, builds a map of steps and hands it to
 * startCommonProductConfig. Each step is sent through MeshNodeBase, and the matching status
 * message delivered to onReceiverMessage moves the run to the next step. The run ends by calling
 * onCommonProductConfigCompleted. The step index, the current step and the MeshNodeBase are shared
 * state, so only one run can be active per instance.
 */
package rogo.iot.module.rogocore.impl.implmesh.meshremove;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import no.nordicsemi.android.mesh.transport.ConfigAppKeyStatus;
import no.nordicsemi.android.mesh.transport.ConfigModelAppStatus;
import no.nordicsemi.android.mesh.transport.ConfigModelPublicationStatus;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionStatus;
import no.nordicsemi.android.mesh.transport.Element;
import no.nordicsemi.android.mesh.transport.MeshMessage;
import no.nordicsemi.android.mesh.transport.MeshModel;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;
import no.nordicsemi.android.mesh.transport.VendorModelMessageStatus;

public abstract class MeshNodeProductConfig {

    private final Handler handler;
    private final Runnable runnable;

    private final int unicastGroup;

    /**
     * Steps keyed by position. Lookup uses the running counter, so keys must be exactly 0 to
     * size-1. A missing key yields a null step that sends nothing, and the run then waits with no
     * reply to advance it.
     */
    private HashMap<Integer, BaseConfig> mProductConfig;
    private BaseConfig currentConfig;
    /**
     * Index of the step in progress; it holds -1 before the first step.
     */
    private int countConfig;
    private MeshNodeBase meshNodeBase;

    public MeshNodeProductConfig(int unicastGroup) {
        this.unicastGroup = unicastGroup;
        this.handler = new Handler(Looper.getMainLooper());
        this.runnable = () -> {
        };
    }

    /**
     * The node reference is stored before delegating because every later step and completion call
     * reads the field, not a parameter.
     */
    public void startConfig(ProvisionedMeshNode provisionedMeshNode, MeshNodeBase meshNodeBase) {
        this.meshNodeBase = meshNodeBase;
        startProductConfig(provisionedMeshNode.getUnicastAddress(), this.unicastGroup, meshNodeBase);
    }


    /**
     * Resetting the counter to -1 lets the first increment land on key 0. With three steps,
     * replies move it to 1 and then 2, and the third reply brings it to 3, which equals the size
     * and finishes the run. An empty map finishes at once.
     */
    protected void startCommonProductConfig(HashMap<Integer, BaseConfig> mProductConfig) {
        countConfig = -1;
        this.mProductConfig = mProductConfig;
        processProductConfig();
    }

    private void processProductConfig() {
        countConfig++;
        if (countConfig == mProductConfig.size()) {
            onCommonProductConfigCompleted(meshNodeBase);
        } else {
            currentConfig = mProductConfig.get(countConfig);
            processMessageConfig(currentConfig);
        }
    }


    /**
     * Chooses the MeshNodeBase request by the concrete step type. A step of any other type sends
     * nothing.
     */
    private void processMessageConfig(BaseConfig baseConfig) {
        try {
            handler.removeCallbacks(runnable);
        } catch (Exception e) {

        }
        handler.postDelayed(runnable, 3000);

        if (baseConfig instanceof ProductBindAppKeyToModelConfig) {
            meshNodeBase.bindAppKeyToModel(baseConfig.getUnicast(), baseConfig.getElement(), baseConfig.getModelId(), ((ProductBindAppKeyToModelConfig) baseConfig).getIndex());
        } else if (baseConfig instanceof ProductSetModelSubcribeToAddressConfig) {
            meshNodeBase.setSubcribe(baseConfig.getUnicast(), baseConfig.getElement(), baseConfig.getModelId(), ((ProductSetModelSubcribeToAddressConfig) baseConfig).getAddress());
        } else if (baseConfig instanceof ProductSetModelPublishToAddressConfig) {
            // A publish step first reads the model's current publication. If that read is already
            // marked done, the step is skipped by advancing directly, which recurses into
            // processProductConfig.
            if (((ProductSetModelPublishToAddressConfig) baseConfig).isGetInformation())
                meshNodeBase.getPublish(baseConfig.getUnicast(), baseConfig.getElement(), baseConfig.getModelId());
            else
                processProductConfig();
        }
    }

    protected abstract String getDebugMsg();

    protected abstract boolean requireConfigFriendNode();

    protected abstract boolean isSetupSecureConfirmed();

    protected abstract boolean isCompletedConfig();


    protected abstract void onCommonProductConfigCompleted(MeshNodeBase meshNodeBase);


    /**
     * Receives the node's own unicast address from startConfig together with the group given to
     * the constructor.
     */
    protected abstract void startProductConfig(int unicast, int unicastGroup, MeshNodeBase meshNodeBase);


    /**
     * Vendor status replies are passed on here and never advance the step list. Any follow-up is
     * left to the subclass.
     */
    protected abstract void onVendorModelMessageStatus(MeshNodeBase meshNodeBase, int src, VendorModelMessageStatus meshMessage);


    /**
     * Non-static inner classes, so instances need an enclosing MeshNodeProductConfig; the
     * protected factory methods below create them.
     */
    public abstract class BaseConfig {
        private int unicast;
        private int element;
        private int modelId;

        public BaseConfig(int unicast, int element, int modelId) {
            this.unicast = unicast;
            this.element = element;
            this.modelId = modelId;
        }

        public int getElement() {
            return element;
        }

        public int getModelId() {
            return modelId;
        }

        public int getUnicast() {
            return unicast;
        }

        public void setElement(int element) {
            this.element = element;
        }


        public void setModelId(int modelId) {
            this.modelId = modelId;
        }


        public void setUnicast(int unicast) {
            this.unicast = unicast;
        }

    }

    public class ProductSetModelSubcribeToAddressConfig extends BaseConfig {
        private int address;

        public ProductSetModelSubcribeToAddressConfig(int unicast, int element, int modelId, int address) {
            super(unicast, element, modelId);
            this.address = address;
        }

        public int getAddress() {
            return address;
        }

        public void setAddress(int address) {
            this.address = address;
        }

    }

    public class ProductSetModelPublishToAddressConfig extends BaseConfig {
        private int address;

        /**
         * Starts true, so a new publish step always begins with a read; onReceiverMessage clears
         * it once the read reply arrives.
         */
        private boolean isGetInformation = true;

        public ProductSetModelPublishToAddressConfig(int unicast, int element, int modelId, int address) {
            super(unicast, element, modelId);
            this.address = address;
        }

        public int getAddress() {
            return address;
        }

        public boolean isGetInformation() {
            return isGetInformation;
        }

        public void setAddress(int address) {
            this.address = address;
        }

        public void setGetInformation(boolean isGetInformation) {
            this.isGetInformation = isGetInformation;
        }
    }

    public class ProductBindAppKeyToModelConfig extends BaseConfig {
        private int index;

        public ProductBindAppKeyToModelConfig(int unicast, int element, int modelId, int index) {
            super(unicast, element, modelId);
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * The step sequence is driven by reply type alone. App-key, model-app and subscription status
     * messages advance without checking their content or which step is pending.
     */
    public void onReceiverMessage(int src, MeshMessage meshMessage) {
        if (meshMessage instanceof ConfigModelAppStatus) {
            processProductConfig();
        } else if (meshMessage instanceof ConfigAppKeyStatus) {
            processProductConfig();
        } else if (meshMessage instanceof ConfigModelSubscriptionStatus) {
            processProductConfig();
            ConfigModelSubscriptionStatus _meshMessage = ((ConfigModelSubscriptionStatus) meshMessage);
        } else if (meshMessage instanceof ConfigModelPublicationStatus) {
            // A publish step takes two replies. The first one clears the read flag and sends
            // setPublish, built from the received status. The second one advances. Publication
            // status for any other step advances at once.
            if (currentConfig instanceof ProductSetModelPublishToAddressConfig) {
                if (((ProductSetModelPublishToAddressConfig) currentConfig).isGetInformation()) {
                    ((ProductSetModelPublishToAddressConfig) currentConfig).setGetInformation(false);
                    meshNodeBase.setPublish(currentConfig.getUnicast(), ((ProductSetModelPublishToAddressConfig) currentConfig).getAddress(), (ConfigModelPublicationStatus) meshMessage);
                } else {
                    processProductConfig();
                }
            } else {
                processProductConfig();
            }
        } else if (meshMessage instanceof VendorModelMessageStatus) {
            onVendorModelMessageStatus(meshNodeBase, src, (VendorModelMessageStatus) meshMessage);
        }
    }

    /**
     * Stores the element's address in the step's element field, so the request is addressed per
     * element.
     */
    protected ProductSetModelSubcribeToAddressConfig getSubcribeModelToAddressConfig(int unicast, Element element, MeshModel meshModel, int address) {
        return new ProductSetModelSubcribeToAddressConfig(unicast, element.getElementAddress(), meshModel.getModelId(), address);
    }

    /**
     * Every publish step built here carries the address 1; callers needing another value must use
     * setAddress.
     */
    protected ProductSetModelPublishToAddressConfig getPublishModelToAddressConfig(int unicast, Element element, MeshModel meshModel) {
        return new ProductSetModelPublishToAddressConfig(unicast, element.getElementAddress(), meshModel.getModelId(), 1);
    }

    /**
     * The index is passed through as given to bindAppKeyToModel when the step runs.
     */
    protected ProductBindAppKeyToModelConfig getBindAppKeyToModelConfig(int unicast, Element element, MeshModel meshModel, int index) {
        return new ProductBindAppKeyToModelConfig(unicast, element.getElementAddress(), meshModel.getModelId(), index);
    }


}
