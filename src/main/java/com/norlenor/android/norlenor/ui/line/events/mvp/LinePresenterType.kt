/*
 * Closed set of three singleton kinds, so a when over it can be exhaustive.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp

sealed interface LinePresenterType {
    object Favourite : LinePresenterType
    object Popular : LinePresenterType
    object Regular : LinePresenterType
}
