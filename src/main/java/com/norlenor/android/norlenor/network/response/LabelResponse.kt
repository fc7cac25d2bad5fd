/*
 * Wraps a single nullable TXT string; the class body is empty.
 */
package com.norlenor.android.norlenor.network.response

data class LabelResponse(
	val TXT: String?
) {

}
