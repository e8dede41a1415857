/*
 * Holds temporary storage credentials and their location: access key id, secret, expiration,
 * security token, bucket, endpoint and domain. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString, and the two constructor annotations add a no-argument and an all-field
 * constructor.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OssEntity implements Serializable {

    @SerializedName("AccessKeyId")
    private String AccessKeyId;
    @SerializedName("AccessKeySecret")
    private String AccessKeySecret;
    /**
     * Expiration is kept as the raw string from the JSON and is not parsed here.
     */
    @SerializedName("Expiration")
    private String Expiration;
    @SerializedName("SecurityToken")
    private String SecurityToken;
    @SerializedName("bucket")
    private String bucket;
    @SerializedName("endpoint")
    private String endpoint;
    @SerializedName("domain")
    private String domain;
}
