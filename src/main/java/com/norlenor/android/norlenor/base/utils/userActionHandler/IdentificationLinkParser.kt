/*
 * Turns the text after the first "?" into a map, keeping only entries whose key and value are both
 * non-empty.
 */
package com.norlenor.android.norlenor.base.utils.userActionHandler

class IdentificationLinkParser {
	/**
	 * For "a?x=1&y=&z" the result is {x=1, z=z}. A part with no "=" maps to itself, and duplicate
	 * keys keep the last.
	 */
	fun parseLink(link: String): Map<String, String> =
		link.split("?")
			.getOrNull(1)
			?.split("&")
			?.map { it.split("=") }
			?.associate { it.first() to it.last() }
			?.filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
			?: mapOf()
}
