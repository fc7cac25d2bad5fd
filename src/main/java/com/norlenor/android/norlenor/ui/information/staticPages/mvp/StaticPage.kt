/*
 * Identity of a static page: a pageId plus the string resource for its title.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp

import androidx.annotation.StringRes

interface StaticPage {
    val pageId: String

    @get:StringRes
    val titleRes: Int
}
