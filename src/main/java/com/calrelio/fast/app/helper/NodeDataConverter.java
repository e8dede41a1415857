/*
 * Turns a NodeResponse into NodeGroup lists for display, where each node item becomes its own
 * group with one child, optionally filtered to a single node type. The region is inferred from
 * Chinese region text in the item's name and drives the group's English description, country code
 * and latency strings. Child latency and load are randomized from a shared Random, so repeated
 * conversions of the same data give different values. With menuType 1, each group's lone child is
 * replaced by one to five numbered copies.
 */
package com.calrelio.fast.app.helper;

import com.calrelio.fast.app.entity.NodeResponse;
import com.calrelio.fast.app.entity.node.NodeChild;
import com.calrelio.fast.app.entity.node.NodeGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @desc 节点数据转换器 - 将新的节点数据结构转换为UI组件需要的格式
 */
public class NodeDataConverter {
    /**
     * Shared by every call and unseeded, so latency, load and copy counts differ between runs.
     */
    private static final Random random = new Random();

    /**
     * 将节点数据转换为NodeGroup列表（支持Object类型）
     *
     * @param data     节点数据
     * @param nodeType -1全部，其他值为指定的节点类型
     * @param menuType 1表示生成二级节点
     * @return NodeGroup列表
     */
    public static List<NodeGroup> convertToNodeGroup(Object data, int nodeType, int menuType) {
        // Null input, or any type other than NodeResponse, returns a new empty list rather than
        // null.
        if (data == null) {
            return new ArrayList<>();
        }

        // 检查是否为新的NodeResponse格式
        if (data instanceof NodeResponse) {
            return convertNewNodeResponseToGroups((NodeResponse) data, nodeType, menuType);
        }

        return new ArrayList<>();
    }


    /**
     * 新结构转换方法
     */
    private static List<NodeGroup> convertNewNodeResponseToGroups(NodeResponse response, int nodeType, int menuType) {
        List<NodeGroup> groups = new ArrayList<>();

        // A response with no node list yields an empty list.
        if (response == null || response.getNode_list() == null) {
            return groups;
        }

        List<NodeResponse.NodeType> nodeTypes = response.getNode_list();

        // 根据nodeType筛选节点类型
        if (nodeType == -1) {
            // 全部节点，遍历所有节点类型
            for (NodeResponse.NodeType type : nodeTypes) {
                groups.addAll(createGroupsByNodeType(type, menuType));
            }
        } else {
            // 筛选特定类型的节点
            NodeResponse.NodeType targetType = findNodeTypeByType(nodeTypes, nodeType);
            if (targetType != null) {
                groups.addAll(createGroupsByNodeType(targetType, menuType));
            }
        }

        return groups;
    }

    private static List<NodeGroup> createGroupsByNodeType(NodeResponse.NodeType nodeType, int menuType) {
        List<NodeGroup> groups = new ArrayList<>();

        // A null or empty item list contributes no groups.
        if (nodeType.getList() == null || nodeType.getList().isEmpty()) {
            return groups;
        }

        for (NodeResponse.NodeItem item : nodeType.getList()) {
            NodeGroup group = createSingleLevelGroup(item, nodeType.getType());
            groups.add(group);
        }

        // 如果menuType为1，生成二级目录
        if (menuType == 1) {
            for (NodeGroup group : groups) {
                // get(0) is safe here because createSingleLevelGroup always gives each group
                // exactly one child.
                List<NodeChild> doubleLevelChildren = createDoubleLevelChildren(group.getChildren().get(0));
                if (!doubleLevelChildren.isEmpty()) {
                    // The copies replace the original child and inherit its randomized latency and
                    // load, so every copy in a group shows the same values.
                    group.setChildren(doubleLevelChildren);
                }
            }
        }

        return groups;
    }

    private static NodeGroup createSingleLevelGroup(NodeResponse.NodeItem item, int nodeType) {
        NodeGroup group = new NodeGroup();
        group.setGroupName(item.getName()); // 如香港，香港IPLC，香港IEPL，美国，美国IPLC
        // When the name holds no known region, getRegionNameFromItem returns the whole name and
        // getRegionNameEn passes it through unchanged, so the description equals the name.
        group.setGroupDesc(getRegionNameEn(getRegionNameFromItem(item)));
        // Group latency is a fixed string per region, while the child's latency is randomized, so
        // the two can differ. For example, 香港 gives 35ms for the group but 15–34ms for its child.
        group.setGroupLatency(generateRealisticLatency(getRegionNameFromItem(item)));
        group.setImage(item.getLogo());
        group.setFree(item.getIs_free() == 1);

        // 使用实际的国家代码
        String regionName = getRegionNameFromItem(item);
        // Names that are not recognized map to "default".
        String countryCode = getCountryCode(regionName);
        group.setCountryCode(countryCode);

        // 创建子节点列表，把当前item作为一个子节点
        List<NodeChild> children = new ArrayList<>();
        NodeChild child = createNodeChildFromItem(item, nodeType);
        children.add(child);
        group.setChildren(children);

        return group;
    }

    /**
     * 创建二级节点列表
     */
    private static List<NodeChild> createDoubleLevelChildren(NodeChild originalChild) {
        List<NodeChild> doubleLevelChildren = new ArrayList<>();

        // 随机生成1-5个二级节点
        int childCount = random.nextInt(5) + 1;

        for (int i = 1; i <= childCount; i++) {
            NodeChild doubleChild = createDoubleLevelChild(originalChild, i);
            doubleLevelChildren.add(doubleChild);
        }

        return doubleLevelChildren;
    }

    private static NodeChild createDoubleLevelChild(NodeChild originalChild, int index) {
        NodeChild doubleChild = new NodeChild();
        // Every copy keeps the source id. Because NodeChild equality uses id alone, all copies and
        // their source compare equal.
        doubleChild.setId(originalChild.getId()); // 保持相同ID
        // 格式化编号为两位数字
        String number = String.format("%02d", index);
        doubleChild.setName(originalChild.getName() + number); // 如：香港IPLC01, 香港IPLC02
        doubleChild.setDesc(originalChild.getDesc());
        doubleChild.setRegion_id(originalChild.getRegion_id());
        doubleChild.setLevel(originalChild.getLevel());
        // The raw int flags are copied, so values other than 0 or 1 survive unchanged.
        doubleChild.setRecommended(originalChild.getRecommended());
        doubleChild.setIs_free(originalChild.getIs_free());
        doubleChild.setLatency(originalChild.getLatency()); // 保持相同延迟
        doubleChild.setLoad(originalChild.getLoad()); // 保持相同负载
        doubleChild.setLogo(originalChild.getLogo());

        return doubleChild;
    }

    private static NodeChild createNodeChildFromItem(NodeResponse.NodeItem item, int nodeType) {
        NodeChild child = new NodeChild();
        child.setId(item.getId());
        child.setName(item.getName());
        child.setDesc(item.getDesc());
        child.setRegion_id(item.getRegion_id());
        child.setLevel(item.getLevel());
        child.setRecommended(item.getRecommended());
        child.setIs_free(item.getIs_free());
        child.setLogo(item.getLogo());

        // 生成动态数据
        String regionName = getRegionNameFromItem(item);
        // Randomized for each child as the region's base latency plus 0–19.
        child.setLatency(generateNodeLatency(regionName));
        child.setLoad(generateNodeLoad());

        return child;
    }

    /**
     * Checks run in this order and the first match wins, so a name containing both 香港 and 美国 maps
     * to 香港. A name with no listed region comes back unchanged, and a null name returns "".
     */
    private static String getRegionNameFromItem(NodeResponse.NodeItem item) {
        String name = item.getName();
        if (name == null) {
            return "";
        }

        // 从节点名称中提取地区名称
        if (name.contains("香港")) {
            return "香港";
        } else if (name.contains("美国")) {
            return "美国";
        } else if (name.contains("日本")) {
            return "日本";
        } else if (name.contains("韩国")) {
            return "韩国";
        } else if (name.contains("台湾")) {
            return "台湾";
        } else if (name.contains("新加坡")) {
            return "新加坡";
        }
        return name;
    }

    // ========== 查找方法 ==========
    private static NodeResponse.NodeType findNodeTypeByType(List<NodeResponse.NodeType> nodeTypes, int targetType) {
        for (NodeResponse.NodeType nodeType : nodeTypes) {
            // If several entries share a type, the first one in list order wins.
            if (nodeType.getType() == targetType) {
                return nodeType;
            }
        }
        return null;
    }

    /**
     * Matches by substring. 新加坡 is not listed here, so it falls to the 25ms default, as does any
     * unmatched name.
     */
    private static String generateRealisticLatency(String regionName) {
        // 根据地区返回固定的延迟
        if (regionName.contains("香港")) {
            return "35ms";
        } else if (regionName.contains("美国")) {
            return "150ms";
        } else if (regionName.contains("日本")) {
            return "45ms";
        } else if (regionName.contains("韩国")) {
            return "45ms";
        } else if (regionName.contains("台湾")) {
            return "60ms";
        } else {
            return "25ms";
        }
    }

    // 简化的模拟延迟生成（用于子节点）
    private static String generateNodeLatency(String regionName) {
        int baseLatency = getBaseLatency(regionName);
        // nextInt(20) adds 0–19; for example, the 美国 base of 175 yields 175–194ms.
        int variation = random.nextInt(20);
        int latency = baseLatency + variation;
        return latency + "ms";
    }

    private static int getBaseLatency(String regionName) {
        // 根据地区返回基础延迟
        if (regionName.contains("香港")) {
            return 15;
        } else if (regionName.contains("美国")) {
            return 175;
        } else if (regionName.contains("日本")) {
            return 36;
        } else if (regionName.contains("韩国")) {
            return 13;
        } else if (regionName.contains("台湾")) {
            return 15;
        } else if (regionName.contains("新加坡")) {
            return 75;
        } else {
            // Names with no listed region get a base of 22, giving 22–41ms.
            return 22;
        }
    }

    private static String generateNodeLoad() {
        // 随机生成0-69%的负载
        int load = random.nextInt(70);
        return load + "%";
    }

    private static String getCountryCode(String countryName) {
        // Null or empty input maps to "default"; a null item name reaches here as "" through
        // getRegionNameFromItem.
        if (countryName == null || countryName.isEmpty()) {
            return "default";
        }

        switch (countryName) {
            case "香港":
                return "HK";
            case "美国":
                return "US";
            case "日本":
                return "JP";
            case "韩国":
                return "KR";
            case "台湾":
                return "TW";
            case "新加坡":
                return "SG";
            default:
                return "default";
        }
    }

    private static String getRegionNameEn(String regionName) {
        // A switch on a null String throws, but the only caller passes the output of
        // getRegionNameFromItem, which is never null.
        switch (regionName) {
            case "香港":
                return "Hong Kong";
            case "美国":
                return "United States";
            case "日本":
                return "Japan";
            case "韩国":
                return "South Korea";
            case "台湾":
                return "Taiwan";
            case "新加坡":
                return "Singapore";
            default:
                return regionName;
        }
    }
}
