/*
 * Holds one server node entry for display and selection: its identity, address, region, tier and
 * flags, plus latency and load strings that are set after construction. The recommended and free
 * flags are stored as ints where 1 means true, and each has both int and boolean setters next to a
 * boolean getter. Many fields have two accessor sets, camelCase and underscore-named, that read
 * and write the same field. Equality and hashing use only id.
 */
package com.calrelio.fast.app.entity.node;

import java.io.Serializable;
import java.util.Objects;

/**
 * @desc 二级节点
 */
public class NodeChild implements Serializable {
    private int id; // 服务器ID
    private int connection_type; // 连接类型
    private int level; // 服务器等级
    private int region_id; // 地域ID
    private String server_ip;  // 服务器IP地址
    private String server_port;  // 服务端口号
    private String name;  // 服务器名称
    private String desc;  // 描述
    /**
     * Stored as an int flag. isRecommended and isFree treat only the value 1 as true, so 2 or -1
     * read as false.
     */
    private int recommended; // 是否推荐
    private int is_free; // 是否免费，0:收费，1:免费
    private String logo; // 图片地址
    /**
     * This is a public field that also has accessors. It is not part of equals or hashCode, so
     * toggling it never changes where a node sits in a set or map.
     */
    public boolean isSelected; // 是否选中

    /**
     * Neither constructor sets latency or load, so both stay null until their setters run.
     */
    private String latency; // 节点延迟
    private String load; // 节点负载

    public NodeChild() {
    }

    /**
     * Converts the two boolean flags to 1 or 0, and leaves latency, load and selection at their
     * defaults of null, null and false.
     */
    public NodeChild(int id, String name, String desc, String serverIp, String serverPort, int level, int connectionType, boolean isRecommended, boolean isFree, int regionId, String logo) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.server_ip = serverIp;
        this.server_port = serverPort;
        this.level = level;
        this.connection_type = connectionType;
        this.recommended = isRecommended ? 1 : 0;
        this.is_free = isFree ? 1 : 0;
        this.region_id = regionId;
        this.logo = logo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConnectionType() {
        return connection_type;
    }

    public void setConnectionType(int connectionType) {
        this.connection_type = connectionType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRegionId() {
        return region_id;
    }

    public void setRegionId(int regionId) {
        this.region_id = regionId;
    }

    public String getServerIp() {
        return server_ip;
    }

    public void setServerIp(String serverIp) {
        this.server_ip = serverIp;
    }

    public String getServerPort() {
        return server_port;
    }

    public void setServerPort(String serverPort) {
        this.server_port = serverPort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Only exactly 1 counts as recommended.
     */
    public boolean isRecommended() {
        return recommended == 1;
    }

    /**
     * Stores the raw value without checking it, so any int is accepted.
     */
    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended ? 1 : 0;
    }

    public boolean isFree() {
        return is_free == 1;
    }

    public void setFree(int isFree) {
        this.is_free = isFree;
    }

    public void setFree(boolean isFree) {
        this.is_free = isFree ? 1 : 0;
    }

    /**
     * These underscore-named accessors alias the camelCase ones above; for example,
     * setConnection_type(3) makes getConnectionType() return 3.
     */
    public int getConnection_type() {
        return connection_type;
    }

    public void setConnection_type(int connection_type) {
        this.connection_type = connection_type;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getServer_ip() {
        return server_ip;
    }

    public void setServer_ip(String server_ip) {
        this.server_ip = server_ip;
    }

    public String getServer_port() {
        return server_port;
    }

    public void setServer_port(String server_port) {
        this.server_port = server_port;
    }

    /**
     * Returns the raw int flag, so callers can copy it unchanged, whereas isRecommended collapses
     * it to a boolean.
     */
    public int getRecommended() {
        return recommended;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public String getLatency() {
        return latency;
    }

    public void setLatency(String latency) {
        this.latency = latency;
    }

    public String getLoad() {
        return load;
    }
    public void setLoad(String load) {
        this.load = load;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // NodeChild.
        if (o == null || getClass() != o.getClass()) return false;
        NodeChild nodeChild = (NodeChild) o;
        // Only id is compared, so two nodes with the same id but different names or addresses are
        // equal.
        return id == nodeChild.id;
    }

    @Override
    public int hashCode() {
        // Hashes id alone so that it stays consistent with equals.
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        // Lists every field, including isSelected, latency and load.
        return "NodeChild{" +
                "id=" + id +
                ", connection_type=" + connection_type +
                ", level=" + level +
                ", region_id=" + region_id +
                ", server_ip='" + server_ip + '\'' +
                ", server_port='" + server_port + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", recommended=" + recommended +
                ", is_free=" + is_free +
                ", logo='" + logo + '\'' +
                ", isSelected=" + isSelected +
                ", latency='" + latency + '\'' +
                ", load='" + load + '\'' +
                '}';
    }
}
