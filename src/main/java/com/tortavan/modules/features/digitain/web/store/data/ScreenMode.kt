/*
 * Enumerates three screen modes: two normal variants and one full-screen mode.
 */
package com.tortavan.modules.features.digitain.web.store.data

enum class ScreenMode {
    NORMAL_APP_LIST,
    NORMAL_BACK,
    FULL_SCREEN
}
