package com.calrelio.fast.app.entity;

import com.calrelio.fast.app.entity.node.NodeChild;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps one NodeChild read from the default_node key; it stays null when the reply has no such
 * key.
 */
public class NodeDefaultEntity {
    @SerializedName("default_node")
    private NodeChild defaultNode;

    public NodeChild getDefaultNode() {
        return defaultNode;
    }
}
