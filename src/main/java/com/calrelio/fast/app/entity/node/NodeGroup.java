/*
 * Holds one first-level node group, with its display fields and the list of second-level NodeChild
 * entries under it. Apart from children, the fields have setters only, so code that reads them
 * must go through the fields themselves, as a reflective serializer does.
 */
package com.calrelio.fast.app.entity.node;

import java.util.List;

/**
 * @desc 一级节点（分组），children 为其下的二级节点
 */
public class NodeGroup {
    private String groupName;
    private String groupDesc;
    private String groupLatency;
    private String image;
    private boolean free;
    private String countryCode;
    /**
     * The one field with a getter; it stays null until setChildren is called, so callers that
     * iterate it must handle null.
     */
    private List<NodeChild> children;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupLatency(String groupLatency) {
        this.groupLatency = groupLatency;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public List<NodeChild> getChildren() {
        return children;
    }

    public void setChildren(List<NodeChild> children) {
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // through getChildren.
        this.children = children;
    }
}
