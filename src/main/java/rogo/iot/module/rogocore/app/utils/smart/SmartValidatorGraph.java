/*
 * Builds an undirected graph of smart-rule triggers and commands, keyed by uuid, and walks it to
 * collect chains in which one rule's command could set off another rule's trigger. Nodes are
 * linked when they are inserted: addVertex asks SmartValidatorNode.getEdgeType about every node
 * already stored and records each matching edge on both ends, so all nodes must be added before a
 * traversal. traversalToFindLoop then runs a depth-first walk from one node. It goes from trigger
 * to command along same-rule edges, and from command to trigger along same-device edges whose
 * command values satisfy the trigger's condition. It returns the steps it took as a queue of
 * ValidatorMark entries.
 */
package rogo.iot.module.rogocore.app.utils.smart;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd;

public class SmartValidatorGraph {
    /**
     * Trigger and command nodes share this map by uuid, so a trigger and a command with the same
     * uuid would replace one another.
     */
    private final Map<String, SmartValidatorNode> graph = new HashMap<>();


    /**
     * Triggers go in first, then commands. Each insertion is tested against every node already
     * present, so each pair is checked exactly once. Calling this again adds to the existing nodes
     * rather than starting over.
     */
    public void makeGraph(Collection<IoTSmartTrigger> triggers, Collection<IoTSmartCmd> smartCmds) {
        for (IoTSmartTrigger trigger : triggers) {
            this.addVertex(new SmartValidatorNode.TriggerNode(trigger));
        }
        for (IoTSmartCmd cmd : smartCmds) {
            this.addVertex(new SmartValidatorNode.CmdNode(cmd));
        }
    }

    //打印邻接表
    public void printGraph() {
        for (String key : graph.keySet()) {
            // Each line shows the neighbour's toString and the edge type as seen from this node.
            ILogR.D("SmartValidator", "node ", key, " with edge ", Objects.requireNonNull(graph.get(key)).printEdges());
        }
    }

    public boolean isEmpty() {
        return graph.isEmpty();
    }

    public boolean hasNode(String uuid) {
        return getNode(uuid) != null;
    }

    public SmartValidatorNode getNode(String uuid) {
        return graph.get(uuid);
    }


    /**
     * Edges are computed before the put, so the new vertex is compared only with other stored
     * nodes and never with itself. An existing entry with the same uuid is then overwritten by the
     * put.
     */
    public void addVertex(SmartValidatorNode vertex) {

        //phase1 构建图的时候就把与已有点之间的边设定一下
        addEdges(vertex);

        //phase2 放入map
        graph.put(vertex.getUuid(), vertex);
        ILogR.D("SmartValidatorGraph ", vertex.getType(), vertex.getUuid());
    }

    public void updateVertex(SmartValidatorNode vertex) {

        // Only the map entry is replaced. No edges are added or removed, and neighbours keep
        // whichever node object they already hold.
        graph.put(vertex.getUuid(), vertex);
    }

    // 删除点时，先删除与其相连的所有边
    public void removeVertex(String smartId) {

        SmartValidatorNode node = getNode(smartId);
        if (node == null) return;


        // Detaching from neighbours first removes this node from their edge maps; otherwise they
        // would still reach it during traversal after it left the map.
        node.removeAllEdge();
        graph.remove(node.getUuid());
    }

    /**
     * Returns false when either node is null or the pair has no relation. Otherwise it stores the
     * edge on both nodes, because the traversal reads edges from whichever node it is standing on.
     */
    public boolean addEdge(SmartValidatorNode pre, SmartValidatorNode node) {


        if (pre == null || node == null)
            return false;

        if (SmartValidatorNode.getEdgeType(pre, node) == SmartValidatorNode.EdgeType.NONE)
            return false;

        pre.setEdges(node);
        node.setEdges(pre);
        return true;
    }

    public boolean addEdge(String preId, String nodeId) {
        // An unknown id yields null here, which makes the overload below return false.
        SmartValidatorNode pre = getNode(preId);
        SmartValidatorNode node = getNode(nodeId);
        return addEdge(pre, node);
    }

    public boolean addEdge(String preId, SmartValidatorNode node) {
        SmartValidatorNode pre = getNode(preId);
        return addEdge(pre, node);
    }


    public void addEdges(SmartValidatorNode vertex) {

        // The edge type is symmetric, so testing each stored node as the first argument covers the
        // relation in both directions.
        for (String key : graph.keySet()) {
            addEdge(key, vertex);
        }
    }


    /**
     * One step of the traversal. uuid and nodeType name the node that was reached. elm and value
     * carry either the trigger's element and value (when a command is reached) or the element and
     * the command array that matched (when a trigger is reached).
     */
    public static class ValidatorMark {
        private SmartValidatorNode.NodeType nodeType; //trigger or cmd
        private String uuid;    // trigger id or cmd id 与 nodeType 一一对应
        private int elm;
        private int[] value;

        public ValidatorMark(SmartValidatorNode.NodeType nodeType, String uuid, int elm, int[] value) {
            this.nodeType = nodeType;
            this.uuid = uuid;
            this.elm = elm;
            this.value = value;
        }

        public int getElm() {
            return elm;
        }

        public SmartValidatorNode.NodeType getNodeType() {
            return nodeType;
        }

        public String getUuid() {
            return uuid;
        }

        public int[] getValue() {
            return value;
        }
    }

    /**
     * Returns null for an unknown uuid. Otherwise it returns a queue that stays empty when no
     * qualifying edge leaves the start node.
     */
    public Queue<ValidatorMark> traversalToFindLoop(String vertex) {
        Queue<ValidatorMark> stack = new LinkedList<>();

        SmartValidatorNode node = getNode(vertex);
        if (node == null) {
            return null;
        }
        traversalToFindLoop(stack, node);
        return stack;
    }

    //dfs，沿满足条件的边记录经过的点
    public void traversalToFindLoop(Queue<ValidatorMark> stack, SmartValidatorNode vertex) {
        // Marks are added for a node just before descending into it, so one mark for this uuid is
        // the normal case. Recursion stops once a second mark exists. The start node has no mark
        // at first, so a loop back to it expands it once more before stopping.
        if (isVisitedBefore(stack, vertex.getUuid())) {
            return;
        }
        //到底层了（没什么出边）
        if (vertex.getEdges().isEmpty()) {
            // With no neighbours there is nothing to follow, so the walk returns without adding
            // marks.
            return;
        }


        // Marks are never removed on return, so the queue collects every step across all branches,
        // not just the current path. The order of neighbours follows HashMap iteration and is not
        // fixed.
        for (SmartValidatorNode node : vertex.getEdges()) {

            // The type is read from this vertex's own edge map, so it describes the same relation
            // that addEdge stored.
            SmartValidatorNode.EdgeType edgeType = vertex.getEdgeType(node.getUuid());

            //邻接点是cmd
            if (node.getType() == SmartValidatorNode.NodeType.CMD) {
                //如果cmd的邻接点还是cmd，则不需检测
                if (vertex.getType() == SmartValidatorNode.NodeType.CMD) {
                    // Two commands never get an edge from getEdgeType, so this case is only a
                    // guard.
                    continue;
                }

                if (edgeType == SmartValidatorNode.EdgeType.DEV_ID) {
                    // From a trigger, only edges within the same smart rule are followed, meaning
                    // the commands this trigger would fire.
                    continue;
                }

                //此节点是trigger
                SmartValidatorNode.TriggerNode triggerNode = (SmartValidatorNode.TriggerNode) vertex;
                IoTSmartTrigger ioTSmartTrigger = triggerNode.getIoTSmartTrigger();
                // The command is recorded with the element and value of the trigger that fires it.
                stack.add(new ValidatorMark(node.getType(), node.getUuid(),
                        ioTSmartTrigger.getElm(), ioTSmartTrigger.getValue()));
                traversalToFindLoop(stack, node);
            }
            //邻接点是trigger
            else if (node.getType() == SmartValidatorNode.NodeType.TRIGGER) {
                //如果trigger的邻接点还是trigger，则不需探测
                if (vertex.getType() == SmartValidatorNode.NodeType.TRIGGER) {
                    continue;
                }
                if (edgeType == SmartValidatorNode.EdgeType.SM_ID) {
                    // From a command, only device edges are followed: the command targets the
                    // device this trigger watches.
                    continue;
                }

                //此节点是cmd
                SmartValidatorNode.TriggerNode triggerNode = (SmartValidatorNode.TriggerNode) node;
                IoTSmartTrigger ioTSmartTrigger = triggerNode.getIoTSmartTrigger();
                SmartValidatorNode.CmdNode cmdNode = (SmartValidatorNode.CmdNode) vertex;
                IoTSmartCmd ioTSmartCmd = cmdNode.getIoTSmartCmd();

                // The primary element is tried first, and the extended one only if the primary
                // does not match. A command that satisfies neither stops this branch without a
                // mark.
                if (isCmdHasSameValueAsTrigger(ioTSmartCmd, ioTSmartTrigger)) {
                    stack.add(new ValidatorMark(node.getType(), node.getUuid(),
                            ioTSmartTrigger.getElm(), ioTSmartCmd.getCmds().get(ioTSmartTrigger.getElm()).getCmd()));
                    traversalToFindLoop(stack, node);
                } else if (isCmdHasSameValueExAsTrigger(ioTSmartCmd, ioTSmartTrigger)) {
                    stack.add(new ValidatorMark(node.getType(), node.getUuid(),
                            ioTSmartTrigger.getElmExt(), ioTSmartCmd.getCmds().get(ioTSmartTrigger.getElmExt()).getCmd()));
                    traversalToFindLoop(stack, node);
                }
            }
        }
    }

    /**
     * Counts marks with this uuid and reports true as soon as a second one is found. For example,
     * with marks [C1, T2, C1] and uuid C1 the count reaches 2 and the result is true.
     */
    private static boolean isVisitedBefore(Queue<ValidatorMark> stack, String uuid) {
        int count = 0;
        for (ValidatorMark mark : stack) {
            if (Objects.equals(mark.getUuid(), uuid) && ++count > 1) return true;
        }
        return false;
    }

    /**
     * Tests whether the command sent to the trigger's element would satisfy that trigger. Example:
     * trigger value {1, 30} with condition 5, and command {1, 25}: the first entries match and 25
     * < 30, so the result is true; command {1, 30} gives false.
     */
    public static boolean isCmdHasSameValueAsTrigger(IoTSmartCmd ioTSmartCmd, IoTSmartTrigger ioTSmartTrigger) {
        if (ioTSmartCmd.getCmds() != null) {
            IoTTargetCmd ioTTargetCmd = ioTSmartCmd.getCmds().get(ioTSmartTrigger.getElm());
            if (ioTTargetCmd != null) {
                // The first entries must be equal, or the trigger expects 1 and the command's
                // first entry is 0x137. The trigger's value must have at least one entry for this
                // test.
                if (ioTTargetCmd.getCmd() != null && ioTTargetCmd.getCmd().length >= 1 &&
                        (ioTTargetCmd.getCmd()[0] == ioTSmartTrigger.getValue()[0] || (ioTSmartTrigger.getValue()[0] == 1 && ioTTargetCmd.getCmd()[0] == 0x137))) {
                    ILogR.D("isCmdHasSameValueAsTrigger: ", ioTSmartTrigger.getCondition(), Arrays.toString(ioTTargetCmd.getCmd()), Arrays.toString(ioTSmartTrigger.getValue()));
                    // Condition 1 compares only the first entry, so a command with a single entry
                    // is enough.
                    if (ioTSmartTrigger.getCondition() == 1) {
                        return true;
                    }
                    // Every other condition compares second entries. A one-entry command cannot
                    // satisfy them, and the trigger's value needs a second entry too.
                    if (ioTTargetCmd.getCmd().length < 2) return false;
                    // Condition 6 is <=, 5 is <, 8 is >=, 7 is > and 2 is ==, each with the
                    // command's second entry on the left.
                    if (ioTSmartTrigger.getCondition() == 6) {
                        if (ioTTargetCmd.getCmd()[1] <= ioTSmartTrigger.getValue()[1]) return true;
                    }
                    if (ioTSmartTrigger.getCondition() == 5) {
                        if (ioTTargetCmd.getCmd()[1] < ioTSmartTrigger.getValue()[1]) return true;
                    }
                    if (ioTSmartTrigger.getCondition() == 8) {
                        if (ioTTargetCmd.getCmd()[1] >= ioTSmartTrigger.getValue()[1]) return true;
                    }
                    if (ioTSmartTrigger.getCondition() == 7) {
                        if (ioTTargetCmd.getCmd()[1] > ioTSmartTrigger.getValue()[1]) return true;
                    }
                    if (ioTSmartTrigger.getCondition() == 2) {
                        if (ioTTargetCmd.getCmd()[1] == ioTSmartTrigger.getValue()[1]) return true;
                    }
                }
            }
        }
        // Reached for a missing command list, no command at the element, a first-entry mismatch,
        // or a condition code other than 1, 2, 5, 6, 7 or 8.
        return false;
    }


    /**
     * Same test as isCmdHasSameValueAsTrigger, but using the trigger's extended element, value and
     * condition.
     */
    public static boolean isCmdHasSameValueExAsTrigger(IoTSmartCmd ioTSmartCmd, IoTSmartTrigger ioTSmartTrigger) {
        if (ioTSmartCmd.getCmds() != null) {
            IoTTargetCmd ioTTargetCmd = ioTSmartCmd.getCmds().get(ioTSmartTrigger.getElmExt());
            if (ioTTargetCmd != null) {
                if (ioTTargetCmd.getCmd() != null && ioTTargetCmd.getCmd().length >= 1 &&
                        (ioTTargetCmd.getCmd()[0] == ioTSmartTrigger.getValueExt()[0] || (ioTSmartTrigger.getValueExt()[0] == 1 && ioTTargetCmd.getCmd()[0] == 0x137))) {
                    ILogR.D("isCmdHasSameValueExAsTrigger: ", ioTSmartTrigger.getConditionExt(), Arrays.toString(ioTTargetCmd.getCmd()), Arrays.toString(ioTSmartTrigger.getValueExt()));
                    if (ioTSmartTrigger.getConditionExt() == 1) {
                        return true;
                    }
                    // As in the primary test, comparing second entries needs at least two command
                    // entries.
                    if (ioTTargetCmd.getCmd().length < 2) return false;
                    if (ioTSmartTrigger.getConditionExt() == 6) {
                        if (ioTTargetCmd.getCmd()[1] <= ioTSmartTrigger.getValueExt()[1]) return true;
                    }
                    if (ioTSmartTrigger.getConditionExt() == 5) {
                        if (ioTTargetCmd.getCmd()[1] < ioTSmartTrigger.getValueExt()[1]) return true;
                    }
                    if (ioTSmartTrigger.getConditionExt() == 8) {
                        if (ioTTargetCmd.getCmd()[1] >= ioTSmartTrigger.getValueExt()[1]) return true;
                    }
                    if (ioTSmartTrigger.getConditionExt() == 7) {
                        if (ioTTargetCmd.getCmd()[1] > ioTSmartTrigger.getValueExt()[1]) return true;
                    }
                    if (ioTSmartTrigger.getConditionExt() == 2) {
                        if (ioTTargetCmd.getCmd()[1] == ioTSmartTrigger.getValueExt()[1]) return true;
                    }
                }
            }
        }
        return false;
    }


}
