/*
 * Gathers the drawer activity's toolbar, bottom navigation tabs and reload info views out of one
 * generated binding, so callers read them as flat fields instead of walking nested include
 * bindings. Most tabs come as a container, a text view and an icon view. The favorites tab adds a
 * count text, and the menu tab has its own icon and text pair.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews

import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding

/**
 * Open so subclasses can add fields; every reference is read once at construction, so the binding
 * must already be inflated.
 */
open class NavigationDrawerViews (binding: ActivityNavigationDrawerBinding) {
    /**
     * Context of the root view, so holders of this class need not keep the binding.
     */
    val context = binding.root.context

    /**
     * Kotlin runs property initializers in declaration order, so this and the other intermediate
     * bindings must stay above the fields that read them, or those reads would see uninitialized
     * values.
     */
    val incAppBarNavigationDrawerIdBinding = binding.incAppBarNavigationDrawerId

    val toolbar = incAppBarNavigationDrawerIdBinding.toolbar
    val ivSandwich = incAppBarNavigationDrawerIdBinding.ivSandwich
    val toolbarTitleExpandedCard = incAppBarNavigationDrawerIdBinding.toolbarTitleExpandedCard
    val bottomNavigationViewBinding = incAppBarNavigationDrawerIdBinding.incBottomNavigationView
    val bottomNavigationLive = bottomNavigationViewBinding.bottomNavigationLive
    val bottomNavigationFavorite = bottomNavigationViewBinding.bottomNavigationFavorite
    val bottomNavigationMyBets = bottomNavigationViewBinding.bottomNavigationMyBets
    val bottomNavigationLine = bottomNavigationViewBinding.bottomNavigationLine
    val bottomNavigationTvLine = bottomNavigationViewBinding.bottomNavigationTvLine
    val bottomNavigationIvLine = bottomNavigationViewBinding.bottomNavigationIvLine
    val bottomNavigationTvFavorite = bottomNavigationViewBinding.bottomNavigationTvFavorite
    val bottomNavigationIvFavorite = bottomNavigationViewBinding.bottomNavigationIvFavorite
    val bottomNavigationTvLive = bottomNavigationViewBinding.bottomNavigationTvLive
    val bottomNavigationIvLive = bottomNavigationViewBinding.bottomNavigationIvLive
    val bottomNavigationTvMyBets = bottomNavigationViewBinding.bottomNavigationTvMyBets
    val bottomNavigationIvMyBets = bottomNavigationViewBinding.bottomNavigationIvMyBets

    val bottomNavigationPopular = bottomNavigationViewBinding.bottomNavigationPopular
    val bottomNavigationTvPopular = bottomNavigationViewBinding.bottomNavigationTvPopular
    val bottomNavigationIvPopular = bottomNavigationViewBinding.bottomNavigationIvPopular

    val bottomNavigationEvents = bottomNavigationViewBinding.bottomNavigationEvents
    val bottomNavigationTvEvents = bottomNavigationViewBinding.bottomNavigationTvEvents
    val bottomNavigationIvEvents = bottomNavigationViewBinding.bottomNavigationIvEvents
    val bottomNavigationTvFavoriteCount = bottomNavigationViewBinding.bottomNavigationTvFavoriteCount
    val bottomNavigationMenu = bottomNavigationViewBinding.bottomNavigationMenu
    val ivBottomNavigationMenu = bottomNavigationViewBinding.ivBottomNavigationMenu
    val tvBottomNavigationMenu = bottomNavigationViewBinding.tvBottomNavigationMenu

    /**
     * The reload info layout is included by the app bar, not by the bottom navigation, so it is
     * reached from the app bar binding.
     */
    val reloadInfoLayoutBinding = incAppBarNavigationDrawerIdBinding.reloadInfoLayout
    val tvReloadInfoLayoutText = reloadInfoLayoutBinding.tvReloadInfoLayoutText
    val tvReloadInfoLayoutBtn = reloadInfoLayoutBinding.tvReloadInfoLayoutBtn
}
