package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Maps the result and code_uuid keys to fields. When a key is absent, result reads false and
 * codeUuid reads null.
 */
public class SendCodeEntity {
    @SerializedName("result")
    private boolean result;
    @SerializedName("code_uuid")
    private String codeUuid;

    public boolean isResult() {
        return result;
    }

    public String getCodeUuid() {
        return codeUuid;
    }
}
