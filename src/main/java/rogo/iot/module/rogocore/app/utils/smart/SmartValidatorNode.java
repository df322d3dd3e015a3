/*
 * Represents one vertex of the validation graph, either a trigger or a command of a smart rule,
 * together with its neighbours keyed by uuid. The static getEdgeType decides whether two vertices
 * are related. Between a trigger and a command, or between two triggers, the same smartId gives
 * SM_ID. A command whose target id equals a trigger's device id gives DEV_ID. Every other pair,
 * including any two commands, gets NONE. Edges are stored on each end separately, so setEdges and
 * removeEdge must be paired to keep the adjacency symmetric.
 */
package rogo.iot.module.rogocore.app.utils.smart;

import java.util.Collection;
import java.util.HashMap;

import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;

public class SmartValidatorNode {
    public enum NodeType {
        TRIGGER,
        CMD
    }

    public enum EdgeType {
        /**
         * When a trigger and a command share both the smart id and the device, SM_ID wins because
         * it is checked first.
         */
        NONE, //空或者 两点之间没有关系
        SM_ID,
        DEV_ID
    }

    private String uuid;
    private NodeType type;
    /**
     * Keyed by the neighbour's uuid, so linking the same uuid twice keeps only the latest node
     * object.
     */
    private final HashMap<String, SmartValidatorNode> edges = new HashMap<>();   //边

    public SmartValidatorNode(String uuid, NodeType type) {
        this.uuid = uuid;
        this.type = type;
    }

    public void setEdges(SmartValidatorNode vertex) {
        // Adds the link on this side only. SmartValidatorGraph.addEdge calls it on both nodes.
        edges.put(vertex.uuid, vertex);
    }

    public String printEdges() {
        StringBuilder builder = new StringBuilder();
        for (String key : edges.keySet()) {
            builder.append("[").append(edges.get(key)).append(" with edge type ").append(getEdgeType(key)).append("]\n");
        }
        return builder.toString();
    }

    public void removeAllEdge() {
        // Each neighbour drops its link back to this node before this map is cleared, keeping the
        // adjacency symmetric.
        for (SmartValidatorNode node : edges.values()) {
            node.removeEdge(this);
        }
        edges.clear();
    }

    public void removeEdge(SmartValidatorNode vertex) {
        edges.remove(vertex.uuid);
    }

    public EdgeType getEdgeType(String vertexId) {
        // A uuid that is not a neighbour gives null here, which getEdgeType turns into NONE.
        SmartValidatorNode node = edges.get(vertexId);
        return getEdgeType(this, node);
    }

    public Collection<SmartValidatorNode> getEdges() {
        // This is a live view of the map, and its iteration order is not fixed.
        return edges.values();
    }

    //按smartId或deviceId判断两点之间的边类型
    public static EdgeType getEdgeType(SmartValidatorNode node1, SmartValidatorNode node2) {
        // Both casts below depend on the type field matching the subclass, which the TriggerNode
        // and CmdNode constructors set.
        if (node2 == null) return EdgeType.NONE;

        if (node2.type == NodeType.TRIGGER) {
            TriggerNode t2 = (TriggerNode) node2;

            //如果node1是CMD
            if (node1.type == NodeType.CMD) {

                //cmd->trigger | smartId相等
                CmdNode c1 = (CmdNode) node1;
                // The ids on the first node must be non-null, because equals is called on them.
                if (c1.getSmartId().equals(t2.getSmartId())) return EdgeType.SM_ID;

                //cmd->trigger | DeviceId相等
                if (c1.getTargetId().equals(t2.getDevId())) return EdgeType.DEV_ID;
            }

            if (node1.type == NodeType.TRIGGER) {
                TriggerNode t1 = (TriggerNode) node1;

                //trigger->trigger 且是一个smart规则里面的
                if (t1.getSmartId().equals(t2.getSmartId())) return EdgeType.SM_ID;
            }

        } else if (node2.type == NodeType.CMD) {
            CmdNode c2 = (CmdNode) node2;

            if (node1.type == NodeType.TRIGGER) {
                TriggerNode t1 = (TriggerNode) node1;

                //trigger->cmd   ；判断smartId
                if (t1.getSmartId().equals(c2.getSmartId())) return EdgeType.SM_ID;

                //trigger->cmd   ；判断deviceId
                if (t1.getDevId().equals(c2.getTargetId())) return EdgeType.DEV_ID;

            }
        }


        // Two commands, or two triggers in different rules, fall through to here.
        return EdgeType.NONE;
    }

    public NodeType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setType(NodeType type) {
        this.type = type;
    }

    /**
     * Maps that already hold this node stay keyed by the old uuid.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public static class TriggerNode extends SmartValidatorNode {
        private IoTSmartTrigger ioTSmartTrigger;

        public TriggerNode(IoTSmartTrigger ioTSmartTrigger) {
            // The node's uuid is the trigger's own uuid, which is the key used in the graph and in
            // neighbours' edge maps.
            super(ioTSmartTrigger.getUuid(), NodeType.TRIGGER);
            this.ioTSmartTrigger = ioTSmartTrigger;
        }

        public String getSmartId() {
            return ioTSmartTrigger.getSmartId();
        }

        public String getDevId() {
            return ioTSmartTrigger.getDevId();
        }

        @Override
        public String toString() {
            return "{ " +
                    "uuid=" + getUuid() +
                    ", type=" + getType() +
                    " devId=" + getDevId() +
                    " smartId=" + ioTSmartTrigger.getSmartId() +
                    "}";
        }

        public IoTSmartTrigger getIoTSmartTrigger() {
            return ioTSmartTrigger;
        }

    }

    public static class CmdNode extends SmartValidatorNode {
        private IoTSmartCmd ioTSmartCmd;

        public CmdNode(IoTSmartCmd ioTSmartCmd) {
            // The node's uuid is the command's own uuid, so it must differ from every trigger uuid
            // in the same graph.
            super(ioTSmartCmd.getUuid(), NodeType.CMD);
            this.ioTSmartCmd = ioTSmartCmd;
        }

        public String getSmartId() {
            return ioTSmartCmd.getSmartId();
        }

        /**
         * The id of the device this command acts on. It is compared with a trigger's device id to
         * form DEV_ID edges.
         */
        public String getTargetId() {
            return ioTSmartCmd.getTargetId();
        }


        @Override
        public String toString() {
            return "{ " +
                    "uuid=" + getUuid() +
                    ", type=" + getType() +
                    " devId=" + ioTSmartCmd.getTargetId() +
                    " smartId=" + ioTSmartCmd.getSmartId() +
                    "}";
        }


        public IoTSmartCmd getIoTSmartCmd() {
            return ioTSmartCmd;
        }
    }
}
