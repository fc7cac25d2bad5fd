/*
 * Pairs a nullable TXT string with a nullable VAL string and has no other members.
 */
package com.norlenor.android.norlenor.network.response

data class OptionItemResponse(val TXT: String?, val VAL: String?)
