/*
 * A process-wide holder for three link values. The setters are renamed with @JvmName so that their
 * JVM signatures do not clash with the setters Kotlin generates for the properties.
 */
package com.norlenor.android.norlenor.base.utils

object AppsFlayerLinkHelper {
    var link: String? = null
    var transferLink: String? = null
    var oldLink: String = ""

    // WebLinksParser sets the links through these calls.
    @JvmName("changeLink") fun setLink(value: String?) { link = value }
    @JvmName("changeTransferLink") fun setTransferLink(value: String?) { transferLink = value }
    @JvmName("changeOldLink") fun setOldLink(value: String) { oldLink = value }
}
