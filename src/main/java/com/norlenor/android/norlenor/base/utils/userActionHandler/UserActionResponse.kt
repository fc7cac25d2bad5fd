/*
 * Body of the user action response, holding a nullable status and the shared error response
 * fields.
 */
package com.norlenor.android.norlenor.base.utils.userActionHandler

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class UserActionResponse (
	@SerializedName("status")
	val status:Int?
): ErrorDataResponse()
