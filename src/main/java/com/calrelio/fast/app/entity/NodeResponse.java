/*
 * Models a nested reply: a list of type groups, each holding a list of node items. No field has
 * SerializedName, so the Java field names themselves must match the JSON keys, and renaming one
 * would silently leave it at its default value.
 */
package com.calrelio.fast.app.entity;

import java.util.List;

/**
 * Nodes grouped by type: {"node_list": [{"type": 0, "list": [{...}]}]}.
 */
public class NodeResponse {
    private List<NodeType> node_list;

    public List<NodeType> getNode_list() {
        return node_list;
    }

    /**
     * One group: an int type code and the items of that type. The list is null when the key is
     * absent.
     */
    public static class NodeType {
        private int type;
        private List<NodeItem> list;

        public int getType() {
            return type;
        }

        public List<NodeItem> getList() {
            return list;
        }
    }

    /**
     * Numeric fields are primitives, so missing keys read as 0; strings read as null.
     */
    public static class NodeItem {
        private int id;
        private String name;
        private String desc;
        private int region_id;
        private int level;
        private int recommended;
        private int is_free; // 1 免费
        private String logo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public int getRegion_id() {
            return region_id;
        }

        public int getLevel() {
            return level;
        }

        public int getRecommended() {
            return recommended;
        }

        public int getIs_free() {
            return is_free;
        }

        public String getLogo() {
            return logo;
        }
    }
}
