/*
 * Four top-level providers for virtual sports and TV games rows share one signature of context, an
 * optional OpenScreenCallback and a drawer events tracker. Each body returns null for any input,
 * so callers always receive no StrokeItemData and must handle the nullable result.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.items

import android.content.Context
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.INavigationDrawerEventsTracker
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.OpenScreenCallback
import redesign.listItems.StrokeItemData

/**
 * The return type is nullable, and none of the three parameters is read.
 */
fun provideVirtualSportsSItem(
    context: Context,
    openScreenCallback: OpenScreenCallback?,
    navigationDrawerEventsTracker: INavigationDrawerEventsTracker
): StrokeItemData? {
    return null
}

fun provideVirtualSportsCItem(
    context: Context,
    openScreenCallback: OpenScreenCallback?,
    navigationDrawerEventsTracker: INavigationDrawerEventsTracker
): StrokeItemData? {
    return null
}

fun provideTvGamesItem(
    context: Context,
    openScreenCallback: OpenScreenCallback?,
    navigationDrawerEventsTracker: INavigationDrawerEventsTracker
): StrokeItemData? {
    return null
}

fun provideVirtualSportsItem(
    context: Context,
    openScreenCallback: OpenScreenCallback?,
    navigationDrawerEventsTracker: INavigationDrawerEventsTracker
): StrokeItemData? {
    return null
}
