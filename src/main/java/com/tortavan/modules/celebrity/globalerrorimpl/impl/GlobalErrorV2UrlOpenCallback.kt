/*
 * Declares a callback that receives a link URL, possibly null, to open.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.impl

interface GlobalErrorV2UrlOpenCallback {
	fun openLink(linkUrl: String?)
}
