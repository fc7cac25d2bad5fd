/*
 * Receives the screen mode and title that the web view renders.
 */
package com.tortavan.modules.features.digitain.web

import com.tortavan.modules.features.digitain.web.store.data.ScreenMode

interface ScreenDecoration {
    fun setScreenMode(screenMode: ScreenMode)
    fun setScreenTitle(title: String)
}
