/*
 * Keeps the last node data in memory and mirrors it as JSON in SharedPreferences under a single
 * key. This lets it be restored when the in-memory copy is missing or older than ten minutes.
 */
package com.calrelio.fast.app.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calrelio.fast.app.entity.NodeResponse;

/**
 * 节点数据缓存管理器
 */
public class NodeCacheManager {
    private static NodeCacheManager instance;
    private NodeResponse cachedData;
    private long lastCacheTime;
    
    public static NodeCacheManager getInstance() {
        if (instance == null) {
            instance = new NodeCacheManager();
        }
        return instance;
    }
    
    /**
     * 保存节点数据到缓存
     */
    public void saveNodeData(NodeResponse data) {
        this.cachedData = data;
        this.lastCacheTime = System.currentTimeMillis();
        
        // 同时保存到SharedPreferences
        String json = GsonUtils.toJson(data);
        SPUtils.getInstance().put("node_data_cache", json);
    }
    
    /**
     * 获取缓存的节点数据
     */
    public NodeResponse getNodeData() {
        // 1. 先检查内存缓存
        if (cachedData != null && !isCacheExpired()) {
            return cachedData;
        }
        
        // 2. 检查SharedPreferences缓存
        String cachedJson = SPUtils.getInstance().getString("node_data_cache");
        // Once the memory copy is over ten minutes old, the stored JSON is reread and its
        // timestamp is reset to now. Data written long ago is therefore served as fresh for
        // another ten minutes.
        if (!StringUtils.isEmpty(cachedJson)) {
            try {
                cachedData = GsonUtils.fromJson(cachedJson, NodeResponse.class);
                lastCacheTime = System.currentTimeMillis();
                return cachedData;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        // Null means nothing was saved or the stored JSON could not be parsed.
        return null;
    }
    
    /**
     * 检查缓存是否过期（10分钟）
     */
    private boolean isCacheExpired() {
        long currentTime = System.currentTimeMillis();
        // 10 * 60 * 1000 = 600000 ms. Data exactly 600000 ms old is not yet expired.
        return (currentTime - lastCacheTime) > 10 * 60 * 1000; // 10分钟
    }
}
