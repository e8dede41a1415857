/*
 * Keeps the app's settings and session data in the default MMKV store, with one fixed string key
 * per value and objects or lists turned into JSON by Gson. A single lazily created instance is
 * shared by the whole app. initMMKV must run before any other method, because kv stays null until
 * then and every getter and setter reads it. initMMKV also records the device brand and model each
 * time it runs. Some getters create a value on first read and store it, so the device UUID and the
 * Android ID hash stay the same on later reads.
 */
package com.calrelio.fast.app.mgr;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calrelio.fast.app.common.AppConfig;
import com.calrelio.fast.app.entity.NodeDefaultEntity;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.utils.SignatureUtil;
import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StorageMgr {
    private static StorageMgr instance;
    private MMKV kv;
    private Gson gson;
    public static int poxyState=0;

    public static StorageMgr getInstance() {
        if (instance == null) {
            synchronized (StorageMgr.class) {
                // The second null check inside the class lock stops two threads that both saw null
                // from each building an instance.
                if (instance == null) {
                    instance = new StorageMgr();
                }
            }
        }
        return instance;
    }
    public void initMMKV(){
        // A store that already exists is kept on repeated calls, but the Gson used by saveMap and
        // getMap is replaced each time.
        if (kv == null) {
            kv= MMKV.defaultMMKV();
        }
        gson=new Gson();
        // Runs last because savePhoneInfo writes through kv, which is set just above.
        savePhoneInfo();
    }

    public void setLogin(boolean isLogin) {
        kv.encode("is_login", isLogin);
    }

    public boolean isLogin() {
        // MMKV returns false for a key that was never written, so a fresh install reads as logged
        // out.
        return kv.decodeBool("is_login");
    }
    public boolean isFirstInstall() {
        // Reads false until setFirstInstall(true) has been called at least once.
        return kv.decodeBool("is_first");
    }
    public void setFirstInstall(boolean firstInstall) {
        kv.encode("is_first", firstInstall);
    }
    public void setUser(UserEntity mUserEntity){
        kv.encode("user_info", GsonUtils.toJson(mUserEntity));
    }
    public void setNodeDefault(NodeDefaultEntity nodeDefault){
        kv.encode("mode_fault", GsonUtils.toJson(nodeDefault));
    }

    public UserEntity getUser(){
        // Reads the JSON written by setUser. This key is separate from the plain user_id string
        // kept by saveUserid.
        String userString = kv.decodeString("user_info");
        return GsonUtils.fromJson(userString, UserEntity.class);
    }
    public void saveConfig(AppConfig config){
        kv.encode("project_config", GsonUtils.toJson(config));
    }
    public void saveProductList(List<PayEntity> items){
        String json = GsonUtils.toJson(items);
        kv.encode("product_list", json);
    }

    public List<PayEntity> getProductList() {
        String json = kv.decodeString("product_list");
        // A missing key (null) or an empty string gives an immutable empty list, and no parsing
        // happens.
        if (json == null || json.isEmpty()) return Collections.emptyList();
        // The anonymous TypeToken subclass keeps PayEntity as the element type at runtime, so Gson
        // builds PayEntity objects rather than generic maps.
        return GsonUtils.fromJson(json, new com.google.gson.reflect.TypeToken<List<PayEntity>>(){}.getType());
    }

    private void saveDeviceUUId(String deviceId) {
        kv.encode("device_uuid", deviceId);
    }



    public String getDeviceUUId() {
        String storageId = kv.decodeString("device_uuid");
        // ObjectUtils.isEmpty treats null and an empty string both as missing. The first call
        // generates an ID and stores it, and later calls return the stored one.
        if (ObjectUtils.isEmpty(storageId)) {
            storageId = generateRandomDeviceId();
            saveDeviceUUId(storageId);
        }
        return storageId;
    }

    private String generateRandomDeviceId() {
        try {
            // A random UUID string has 36 characters including four dashes, so removing the dashes
            // leaves 32 hex digits.
            String 用户uid = java.util.UUID.randomUUID().toString().replace("-", "");


            return 用户uid;
        } catch (Exception e) {

            // Used only if UUID generation throws: the current time in milliseconds plus a random
            // long, with a prefix, so the result is never empty.
            return "rand_" + System.currentTimeMillis() + "_" + (long)(Math.random() * Long.MAX_VALUE);
        }
    }
    public void saveUserid(String id){
        kv.encode("user_id", id);
    }
    public String getUserId(){
        // The second argument is returned when the key is absent, so callers get an empty string
        // rather than null.
        return kv.decodeString("user_id","");
    }
    public void savePhoneInfo(){
        // Two spaces separate brand and model, and the value is rewritten on every initMMKV call.
        kv.encode("phone_info", Build.BRAND+"  "+Build.MODEL);
    }
    public String getPhoneInfo(){
        return kv.decodeString("phone_info");
    }

    public void saveToken(String token){
        kv.encode("user_token", token);
    }

    public void saveUserAccount(String account){
        kv.encode("user_account", account);
    }
    public void savePhoneCode(String codeUuid){
        kv.encode("phone_code", codeUuid);
    }
    public void saveEmail(String email){
        kv.encode("bind_email", email);
    }
    public void saveNodeConfig(String config){
        kv.encode("node_config", config);
    }
    public void savePhone(String phone){
        kv.encode("bind_phone", phone);
    }
    public String getPhoneCode(){
        // Returns the code UUID stored by savePhoneCode after a send-code reply. Both bind pages
        // send it back with the typed code, for email as well as for phone.
        return kv.decodeString("phone_code","");
    }

    public void saveNodeID(long id){
        kv.encode("last_selected_node_id", id);
    }
    public long getNodeID(){
        // Returns -1 when no node has been saved, and callers treat that value as no selection.
        return kv.decodeLong("last_selected_node_id",-1);
    }
    public void saveChannelCode(String channelCode) {
        kv.encode("channel_code", channelCode);
    }
    public String getChannelCode(){
        return kv.decodeString("channel_code","");
    }
    public String getNodeConfig(){
        return kv.decodeString("node_config","");
    }
    public String getToken(){
        return kv.decodeString("user_token","");
    }
    public String getOaid() {
        // 获取存储的OAID，如果不存在则返回空字符串
        return kv.decodeString("android_oaid", "");
    }
    public String getBaseUrl(){
        // No default is given, so this returns null until something writes base_url; no method in
        // this class writes that key.
        return kv.decodeString("base_url");
    }
    public String getAndroidIdMd5() {
        // 获取存储的ANDROID_ID_MD5，如果不存在则计算并保存
        String androidIdMd5 = kv.decodeString("android_id_md5", "");
        // The hash is computed once from the Android ID and cached, so later calls skip
        // DeviceUtils and SignatureUtil.
        if (androidIdMd5 == null || androidIdMd5.isEmpty()) {
            androidIdMd5 = SignatureUtil.md5(DeviceUtils.getAndroidID());
            kv.encode("android_id_md5", androidIdMd5);
        }
        return androidIdMd5;
    }

    /**
     * 保存 List<String> 到 MMKV
     */
    public void saveStringList(List<String> list) {
        if (list == null) {
            // A null list is stored as an empty string, which getStringList turns back into an
            // empty list.
            kv.encode("string_list", "");
        } else {
            // 使用 GsonUtils 将列表转换为JSON字符串
            kv.encode("string_list", GsonUtils.toJson(list));
        }
    }

    /**
     * 从 MMKV 读取 List<String>
     */
    public List<String> getStringList() {
        String json = kv.decodeString("string_list");
        if (json == null || json.isEmpty()) {
            // Returns the immutable Collections.emptyList, so callers must not add to the result.
            return Collections.emptyList();
        }

        // 使用 GsonUtils 将JSON字符串转换回List<String>
        return GsonUtils.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * 保存 Map<K, V> 到 MMKV(支持泛型)
     *
     * @param key 存储的唯一标识
     * @param map 要保存的 Map 对象
     */
    public <K, V> void saveMap(String key, Map<K, V> map) {
        if (map == null || map.isEmpty()) {
            // Null and empty maps are both stored as an empty string, so getMap returns a new
            // empty HashMap for either and cannot tell them apart.
            kv.encode(key, "");
        } else {
            // 将 Map 转换为 JSON 字符串
            String json = gson.toJson(map);
            kv.encode(key, json);
        }
    }

    /**
     * 获取 Map<K, V> (支持泛型)
     *
     * @param key 存储的唯一标识
     * @return Map 对象
     */
    public <K, V> Map<K, V> getMap(String key, TypeToken<Map<K, V>> typeToken) {
        String json = kv.decodeString(key);
        if (json == null || json.isEmpty()) {
            return new HashMap<>(); // 返回空Map避免空指针
        }

        try {
            // The caller's TypeToken carries the full generic type, for example Map<String, Long>,
            // so keys and values come back as those types rather than Gson's defaults.
            return gson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            // Malformed JSON or a type mismatch is logged and swallowed, and the caller gets an
            // empty, mutable map.
            e.printStackTrace();
            return new HashMap<>(); // 发生异常返回空Map
        }
    }
}
