/*
 * Describes a web app type by its name and a URL string.
 */
package com.tortavan.modules.features.digitain.web.delegates.action.data

interface WebAppType {
    val name: String
    val url: String
}
