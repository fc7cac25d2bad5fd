/*
 * Contract for showing and hiding a top bar on screen.
 */
package com.example.toolbar

interface TopBarViewManager {
    fun showTopBar()

    fun hideTopBar()
}
