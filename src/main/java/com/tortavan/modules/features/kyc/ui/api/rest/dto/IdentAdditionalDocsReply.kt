/*
 * Reply that extends ErrorReply and carries grouped document lists under the JSON key documents.
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

import com.tortavan.modules.celebrity.networkapi.data.ErrorReply
import com.google.gson.annotations.SerializedName

data class IdentAdditionalDocsReply(
    @SerializedName("documents")
    val documents: DocTypesDto? = null
) : ErrorReply()
