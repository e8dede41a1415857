/*
 * Turns an install-attribution payload (bindData) into a flat string map and pairs it with a
 * channel code. parseOpenInstallData chooses JSON, URL-query or key=value parsing from the
 * payload's shape and records the choice in an OpenInstallData. JSON input goes through up to
 * three parsers, and each one runs only when the one before it threw. Every parse method returns a
 * map, possibly empty, instead of throwing.
 */
package com.calrelio.fast.app.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * bindData 解析工具类，支持多种解析方式和渠道码处理
 */
public class BindDataParser {

    private static final Gson gson = new Gson();

    /**
     * 验证是否为有效的JSON格式
     */
    public static boolean isJson(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        data = data.trim();
        // Only a shape check on the trimmed text, so "{oops}" passes here and is left to the
        // parsers. A top-level array also passes, but all three parsers expect an object, so it
        // ends as an empty map.
        return (data.startsWith("{") && data.endsWith("}")) ||
               (data.startsWith("[") && data.endsWith("]"));
    }

    /**
     * 解析JSON格式的bindData，支持多种方式
     */
    public static Map<String, String> parseJsonBindData(String bindData) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(bindData) || !isJson(bindData)) {
            return params;
        }

        Log.d("BindDataParser", "开始解析JSON格式的bindData: " + bindData);

        try {
            // 方法1: 使用JSONObject解析
            JSONObject jsonObject = new JSONObject(bindData);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString renders non-string values as text, so 12 becomes "12". Entries whose
                // text is empty are dropped.
                String value = jsonObject.optString(key, "");
                if (!TextUtils.isEmpty(value)) {
                    params.put(key, value);
                    Log.d("BindDataParser", "JSON参数: " + key + " = " + value);
                }
            }
            Log.d("BindDataParser", "使用JSONObject解析成功，参数数量: " + params.size());
        } catch (JSONException e) {
            // Only a JSONException leads to the fallbacks. Any other exception from the first
            // parser goes to the outer catch, and the entries already added are kept.
            Log.e("BindDataParser", "JSONObject解析失败，尝试Gson", e);
            try {
                // 方法2: 使用Gson解析
                Type type = new TypeToken<Map<String, String>>(){}.getType();
                // The Map<String,String> target makes Gson throw on nested objects or arrays,
                // which falls through to JsonParser. Unlike the other two paths, this one keeps
                // empty values.
                Map<String, String> gsonParams = gson.fromJson(bindData, type);
                if (gsonParams != null && !gsonParams.isEmpty()) {
                    params.putAll(gsonParams);
                    Log.d("BindDataParser", "使用Gson解析成功，参数数量: " + params.size());
                }
            } catch (Exception e2) {
                Log.e("BindDataParser", "Gson解析失败", e2);
                try {
                    // 方法3: 使用JsonParser解析
                    JsonObject jsonObj = JsonParser.parseString(bindData).getAsJsonObject();
                    for (String key : jsonObj.keySet()) {
                        // getAsString throws on nested objects, arrays and JSON null. Keys added
                        // before that point stay in the map, because the catch keeps the partial
                        // result.
                        String value = jsonObj.get(key).getAsString();
                        if (!TextUtils.isEmpty(value)) {
                            params.put(key, value);
                            Log.d("BindDataParser", "JsonParser参数: " + key + " = " + value);
                        }
                    }
                    Log.d("BindDataParser", "使用JsonParser解析成功，参数数量: " + params.size());
                } catch (Exception e3) {
                    Log.e("BindDataParser", "JsonParser解析失败", e3);
                }
            }
        } catch (Exception e) {
            Log.e("BindDataParser", "所有JSON解析方法都失败了", e);
        }

        return params;
    }

    /**
     * 解析OpenInstall的channelCode和bindData
     */
    public static OpenInstallData parseOpenInstallData(String channelCode, String bindData) {
        OpenInstallData result = new OpenInstallData();
        // The channel code is set even when bindData is empty; params is then never set, so
        // getParams returns null.
        result.setChannelCode(channelCode);

        if (TextUtils.isEmpty(bindData)) {
            return result;
        }

        Log.d("BindDataParser", "解析OpenInstall数据:");
        Log.d("BindDataParser", "channelCode: " + channelCode);
        Log.d("BindDataParser", "bindData: " + bindData);

        // 判断bindData是JSON还是URL格式
        if (isJson(bindData)) {
            Map<String, String> params = parseJsonBindData(bindData);
            result.setParams(params);
            result.setDataType("JSON");
        } else if (bindData.startsWith("http://") || bindData.startsWith("https://")) {
            // URL格式，尝试解析参数
            Map<String, String> params = parseUrlBindData(bindData);
            result.setParams(params);
            result.setDataType("URL");
        } else {
            // 可能是key=value&key=value格式
            Map<String, String> params = parseKeyValueString(bindData);
            result.setParams(params);
            result.setDataType("KEY_VALUE");
        }

        return result;
    }

    /**
     * 解析URL格式的bindData
     */
    private static Map<String, String> parseUrlBindData(String url) {
        Map<String, String> params = new HashMap<>();
        try {
            Uri uri = Uri.parse(url);
            Set<String> paramNames = uri.getQueryParameterNames();
            for (String paramName : paramNames) {
                String value = uri.getQueryParameter(paramName);
                if (!TextUtils.isEmpty(value)) {
                    params.put(paramName, value);
                }
            }
        } catch (Exception e) {
            Log.e("BindDataParser", "解析URL格式bindData失败", e);
        }
        return params;
    }

    /**
     * 解析key=value格式的字符串
     */
    private static Map<String, String> parseKeyValueString(String keyValueString) {
        Map<String, String> params = new HashMap<>();
        try {
            String[] pairs = keyValueString.split("&");
            for (String pair : pairs) {
                String[] keyValue = pair.split("=");
                // A pair needs exactly one '='. Because split drops trailing empties, "b", "a="
                // and "c=x=y" are all skipped. Values stay URL-encoded, and a later duplicate key
                // overwrites an earlier one.
                if (keyValue.length == 2) {
                    params.put(keyValue[0], keyValue[1]);
                }
            }
        } catch (Exception e) {
            Log.e("BindDataParser", "解析键值对字符串失败", e);
        }
        return params;
    }

    /**
     * OpenInstall数据实体类
     */
    public static class OpenInstallData {
        private String channelCode;      // 渠道码
        private Map<String, String> params; // 参数
        /**
         * Has a setter but no getter, so it is only visible through toString.
         */
        private String dataType;         // 数据类型: JSON, URL, KEY_VALUE

        public String getChannelCode() { return channelCode; }
        public void setChannelCode(String channelCode) { this.channelCode = channelCode; }

        public Map<String, String> getParams() { return params; }
        public void setParams(Map<String, String> params) { this.params = params; }

        public void setDataType(String dataType) { this.dataType = dataType; }

        @Override
        public String toString() {
            return "OpenInstallData{" +
                    "channelCode='" + channelCode + '\'' +
                    ", params=" + params +
                    ", dataType='" + dataType + '\'' +
                    '}';
        }
    }
}
