/*
 * Dagger bindings for the additional menu. Each @Binds maps an interface that the presenter or
 * fragment asks for onto its implementation, and Dagger builds that implementation through its own
 * injectable constructor.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.base

import com.norlenor.android.norlenor.base.redesignitems.fillmanager.IItemsFillManager
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.base.IMenuItemsConverter
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.implementation.MenuItemsConverterImpl
import com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation.AdditionalMenuPresenterImpl
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.AccountHistoryFillManager
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.AdditionalMenuItemsManagerImpl
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.InformationMenuManager
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.MatchCenterMenuManager
import dagger.Binds
import dagger.Module
import javax.inject.Named

@Module
interface AdditionalMenuModule {
    /**
     * The fragment's injected presenter field resolves to AdditionalMenuPresenterImpl through this
     * binding.
     */
    @Binds
    fun providePresenter(presenter: AdditionalMenuPresenterImpl): IAdditionalMenuPresenter

    @Binds
    fun provideItemsManager(itemsManager: AdditionalMenuItemsManagerImpl): IAdditionalMenuItemsManager

    @Binds
    fun provideItemsConverter(itemsConverter: MenuItemsConverterImpl): IMenuItemsConverter

    @Binds
    @Named(MATCH_CENTER_MENU_TAG)
    fun provideMatchCenterFillManager(itemsManager: MatchCenterMenuManager): IItemsFillManager

    @Binds
    @Named(INFORMATION_MENU_TAG)
    fun provideInformationFillManager(itemsManager: InformationMenuManager): IItemsFillManager

    @Binds
    @Named(ACCOUNT_HISTORY_MENU_TAG)
    fun provideAccountHistoryFillManager(itemsManager: AccountHistoryFillManager): IItemsFillManager
}
