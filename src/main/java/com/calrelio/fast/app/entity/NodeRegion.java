/*
 * Describes one region and its NodeChild children. Names and the image come from two sets of
 * fields: the region_* fields win when they are non-null, and name, name_en and image act as
 * fallbacks. getName, getNameEn and getImage apply that choice. setName, setNameEn and setImage
 * write only the fallback fields, so a value set through them is hidden whenever the matching
 * region_* field is non-null.
 */
package com.calrelio.fast.app.entity;

import com.calrelio.fast.app.entity.node.NodeChild;

import java.util.List;

public class NodeRegion {
    /**
     * A primitive int, so a missing id reads as 0.
     */
    private int id;
    private String name;
    private String name_en;
    private String region_name;
    private String region_name_en;
    private String image;
    private String region_image;
    private List<NodeChild> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * For example, region_name "Asia" with name "Tokyo" gives "Asia", and with region_name null it
     * gives "Tokyo". An empty region_name still wins, because only null is checked.
     */
    public String getName() {
        return region_name == null ? name : region_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return region_name_en == null ? name_en : region_name_en;
    }

    public void setNameEn(String name_en) {
        this.name_en = name_en;
    }

    public String getImage() {
        return region_image == null ? image : region_image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<NodeChild> getChildren() {
        return children;
    }

    public void setChildren(List<NodeChild> children) {
        this.children = children;
    }

    /**
     * These raw accessors for the preferred fields return null as stored and do not fall back.
     */
    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_name_en() {
        return region_name_en;
    }

    public void setRegion_name_en(String region_name_en) {
        this.region_name_en = region_name_en;
    }

    public String getRegion_image() {
        return region_image;
    }

    public void setRegion_image(String region_image) {
        this.region_image = region_image;
    }

    /**
     * Prints the raw fields, not the resolved values that getName, getNameEn and getImage return.
     */
    @Override
    public String toString() {
        return "NodeRegion{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", name_en='" + name_en + '\'' +
                ", region_name='" + region_name + '\'' +
                ", region_name_en='" + region_name_en + '\'' +
                ", image='" + image + '\'' +
                ", region_image='" + region_image + '\'' +
                ", children=" + children +
                '}';
    }
}
