/*
 * Contract for looking up the display data of each menu entry. The caller passes a context and the
 * callbacks that entries should trigger, and gets back a map from each entry object to its stroke
 * data.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.base

import android.content.Context
import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.CheckForUpdateCallback
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.LogOutCallback
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.OpenScreenCallback
import redesign.listItems.StrokeItemData
import java.util.HashMap

interface IMenuItemsManager {
    /**
     * All three callbacks are nullable, so an implementation has to cope with any of them being
     * absent.
     */
    fun provideMenuItemsMap(
        context: Context, openScreenCallback: OpenScreenCallback?,
        logOutCallback: LogOutCallback?,
        checkForUpdate: CheckForUpdateCallback?
    ): HashMap<RedesignListItem, StrokeItemData>
}
