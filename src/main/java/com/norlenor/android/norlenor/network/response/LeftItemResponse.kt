/*
 * Four nullable strings that Gson fills from the upper-case keys TAG, PRE, PST and FORA.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

class LeftItemResponse(
	@SerializedName("TAG")
	val tag: String?,
	@SerializedName("PRE")
	val pre: String?,
	@SerializedName("PST")
	val pst: String?,
	@SerializedName("FORA")
	val fora: String?

) {

}
