/*
 * Holds node lists parsed by Jackson without a fixed schema. Each node is a Map from key to
 * Object, grouped as all, region, recommended and free, plus connection_type, which maps a type
 * name to its own node list. Unknown top-level keys are skipped, and the getters return the stored
 * collections as they are, so any group can be null.
 */
package com.calrelio.fast.app.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NodeAllEntity implements Serializable {

    /**
     * Values come back as whatever Jackson picked for the JSON, such as String, Integer, Long,
     * Double, Boolean, LinkedHashMap or ArrayList, so readers must cast and check types.
     */
    private List<Map<String, Object>> all;
    /**
     * For example, {"x":[{...}],"y":[]} gives a map with two keys, and the second key holds an
     * empty list.
     */
    private Map<String, List<Map<String, Object>>> connection_type;
    private List<Map<String, Object>> region;
    private List<Map<String, Object>> recommended;
    private List<Map<String, Object>> free;

    public List<Map<String, Object>> getAll() {
        return all;
    }

    public void setAll(List<Map<String, Object>> all) {
        this.all = all;
    }

    public Map<String, List<Map<String, Object>>> getConnection_type() {
        return connection_type;
    }

    public void setConnection_type(Map<String, List<Map<String, Object>>> connection_type) {
        this.connection_type = connection_type;
    }

    public List<Map<String, Object>> getRegion() {
        return region;
    }

    public void setRegion(List<Map<String, Object>> region) {
        this.region = region;
    }

    public List<Map<String, Object>> getRecommended() {
        return recommended;
    }

    public void setRecommended(List<Map<String, Object>> recommended) {
        this.recommended = recommended;
    }

    public List<Map<String, Object>> getFree() {
        return free;
    }

    public void setFree(List<Map<String, Object>> free) {
        this.free = free;
    }

    @Override
    public String toString() {
        return "NodeAllEntity{" +
                "all=" + all +
                ", connection_type=" + connection_type +
                ", region=" + region +
                ", recommended=" + recommended +
                ", free=" + free +
                '}';
    }
}
