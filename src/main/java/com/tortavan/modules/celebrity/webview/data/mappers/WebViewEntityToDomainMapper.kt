/*
 * Turns a PageEntity into the page domain model, replacing a null title with an empty string and
 * passing the text through unchanged as the HTML content.
 */
package com.tortavan.modules.celebrity.webview.data.mappers

import com.tortavan.modules.celebrity.webview.data.entity.PageEntity
import com.tortavan.modules.celebrity.webview.model.WebViewPageDomainModel
import javax.inject.Inject

internal class WebViewEntityToDomainMapper @Inject constructor() {
    fun map(entity: PageEntity) = WebViewPageDomainModel(
        title = entity.title ?: "",
        htmlContent = entity.text
    )
}
