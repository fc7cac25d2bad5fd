/*
 * Dagger module that maps each navigation menu interface to its implementation with @Binds, so it
 * creates no instances itself. When the subcomponent injects the fragment, requests for the
 * presenter, model, fill manager, items manager and converter resolve through these bindings. Each
 * implementation must itself be obtainable from the graph, for example through an @Inject
 * constructor.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.base

import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.base.IMenuItemsConverter
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.implementation.MenuItemsConverterImpl
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuModelImpl
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuPresenterImpl
import com.norlenor.android.norlenor.ui.navigationmenu.main.items.MenuItemsManager
import com.norlenor.android.norlenor.ui.navigationmenu.main.items.NavigationMenuItemsFillManager
import dagger.Binds
import dagger.Module

@Module
interface NavigationMenuModule {

    @Binds
    fun provideModel(model: NavigationMenuModelImpl): INavigationMenuModel

    @Binds
    fun providePresenter(presenter: NavigationMenuPresenterImpl): INavigationMenuPresenter

    @Binds
    fun provideFillManager(fillManager: NavigationMenuItemsFillManager): INavigationItemsFillManager

    @Binds
    fun provideItemsManager(manager: MenuItemsManager): IMenuItemsManager


    @Binds
    fun provideItemsConverter(itemsConverter: MenuItemsConverterImpl): IMenuItemsConverter
}
