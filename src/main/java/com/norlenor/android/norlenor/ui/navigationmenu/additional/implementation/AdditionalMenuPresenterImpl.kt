/*
 * Builds each menu's display list in two steps. First, the items manager returns a map of list
 * items to stroke data; then the converter combines that map with the list from the matching named
 * fill manager. The view is held between attachView and detachView and supplies the screen-opening
 * callback and NavController; a call made while no view is attached passes null for both.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation

import android.content.Context
import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.redesignitems.fillmanager.IItemsFillManager
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.base.IMenuItemsConverter
import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.ACCOUNT_HISTORY_MENU_TAG
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.IAdditionalMenu
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.IAdditionalMenuItemsManager
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.IAdditionalMenuPresenter
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.INFORMATION_MENU_TAG
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.MATCH_CENTER_MENU_TAG
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Named
import redesign.listItems.IStrokeData
import redesign.listItems.StrokeItemData

class AdditionalMenuPresenterImpl @Inject constructor(
    private val menuItemsManager: IAdditionalMenuItemsManager,
    private val itemsConverter: IMenuItemsConverter,
    @Named(MATCH_CENTER_MENU_TAG)
    private val matchCenterFillManager: IItemsFillManager,
    @Named(INFORMATION_MENU_TAG)
    private val informationFillManager: IItemsFillManager,
    @Named(ACCOUNT_HISTORY_MENU_TAG)
    private val accountHistoryFillManager: IItemsFillManager
) : IAdditionalMenuPresenter {

    /**
     * This is a strong reference, so detachView must be called to release the view.
     */
    private var view: IAdditionalMenu? = null

    /**
     * The callback and NavController are read at call time, so the built items keep whatever the
     * view returned at that moment.
     */
    override fun provideMatchCenterItems(context: Context): List<IStrokeData> {
        val map: HashMap<RedesignListItem, StrokeItemData> =
            menuItemsManager.provideMatchCenterItems(
                context,
                view?.openScreenCallback,
                navController
            )
        return itemsConverter.convertItems(map, matchCenterFillManager.fillItems(), true)
    }

    override fun provideInfoItems(context: Context): List<IStrokeData> {
        val map: HashMap<RedesignListItem, StrokeItemData> =
            menuItemsManager.provideInfoItems(
                context,
                view?.openScreenCallback,
                navController
            )
        return itemsConverter.convertItems(map, informationFillManager.fillItems(), true)
    }

    override fun provideAccountHistoryItems(context: Context): List<IStrokeData> {
        val map: HashMap<RedesignListItem, StrokeItemData> =
            menuItemsManager.provideAccountHistoryItems(
                context,
                view?.openScreenCallback
            )
        return itemsConverter.convertItems(map, accountHistoryFillManager.fillItems(), true)
    }

    override fun attachView(view: IAdditionalMenu) {
        this.view = view
    }

    override fun detachView(view: IAdditionalMenu) {
        // The field is cleared only when the same view detaches, so a late detach from an old view
        // cannot wipe a newer one: attach A, attach B, then detach A leaves B attached.
        if (this.view == view) this.view = null
    }

    /**
     * This is read from the view on each access, so it is null whenever no view is attached.
     */
    override val navController: NavController?
        get() = view?.navController
}
