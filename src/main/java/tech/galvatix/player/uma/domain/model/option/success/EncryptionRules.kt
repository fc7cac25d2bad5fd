/*
 * Gson model of one extended balancer entry, holding license URL, encryption type, stream type and
 * balancer URL strings, all declared non-null.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.SerializedName

class EncryptionRules(
    @SerializedName("license_url") val licenseUrl: String,
    @SerializedName("encrypt_type") val encryptType: String,
    @SerializedName("stream_type") val streamType: String,
    @SerializedName("balancer_url") val balancerUrl: String
)
