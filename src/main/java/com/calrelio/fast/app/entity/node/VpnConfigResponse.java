/*
 * Gson-mapped response that carries VPN configuration text under either the "config" or the
 * "ovpn_cfg" JSON key. getValidConfig chooses whichever one is filled.
 */
package com.calrelio.fast.app.entity.node;

import com.google.gson.annotations.SerializedName;

/**
 * VPN配置文件响应实体类
 * 支持兼容两种字段格式
 */
public class VpnConfigResponse {
    @SerializedName("config")
    private String config;
    
    @SerializedName("ovpn_cfg")
    private String ovpnCfg;
    
    public String getConfig() {
        return config;
    }
    
    public void setConfig(String config) {
        this.config = config;
    }
    
    public String getOvpnCfg() {
        return ovpnCfg;
    }
    
    public void setOvpnCfg(String ovpnCfg) {
        this.ovpnCfg = ovpnCfg;
    }
    
    /**
     * 获取有效的配置内容
     * 优先使用config字段，如果为空则使用ovpn_cfg字段
     */
    public String getValidConfig() {
        // Blank or whitespace-only values are skipped, but the value chosen is returned untrimmed.
        // If both are blank the result is "", never null.
        if (config != null && !config.trim().isEmpty()) {
            return config;
        }
        if (ovpnCfg != null && !ovpnCfg.trim().isEmpty()) {
            return ovpnCfg;
        }
        return "";
    }
}
