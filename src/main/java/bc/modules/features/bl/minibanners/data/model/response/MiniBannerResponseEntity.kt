/*
 * Holds one mini banner decoded from JSON by kotlinx.serialization, mapping short wire keys to
 * readable names; every field defaults to null, so missing keys still decode.
 */
package bc.modules.features.bl.minibanners.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The action stays a raw JsonObject, so its contents are not checked during decoding.
 */
@Serializable
data class MiniBannerResponseEntity(
    @SerialName("cap")
    val title: String? = null,

    @SerialName("banner_act")
    val action: JsonObject? = null,

    @SerialName("pos_sort")
    val sortPosition: Int? = null,

    @SerialName("hd_au")
    val displayStatus: Int? = null,

    @SerialName("img")
    val imageUrl: String? = null,

    @SerialName("webp")
    val webImageUrl: String? = null
)
