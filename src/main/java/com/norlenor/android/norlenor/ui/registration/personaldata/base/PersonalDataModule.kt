/*
 * Dagger module that serves the personal data screen's implementations wherever their interfaces
 * are requested. It also includes the history and support dependency modules, so their bindings
 * become part of any graph using this module. Each @Binds method is abstract: Dagger builds the
 * implementation through its own injectable constructor.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.base

import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.base.IMenuItemsConverter
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.implementation.MenuItemsConverterImpl
import com.norlenor.android.norlenor.ui.auth.history.di.AppHistoryDependenciesModule
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataModelImpl
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataPresenterImpl
import com.norlenor.android.norlenor.ui.registration.personaldata.items.PersonalDataItemsFillManagerImpl
import com.norlenor.android.norlenor.ui.registration.personaldata.items.PersonalDataItemsManagerImpl
import com.norlenor.android.norlenor.ui.support.di.SupportDependenciesModule
import dagger.Binds
import dagger.Module

@Module(includes = [AppHistoryDependenciesModule::class, SupportDependenciesModule::class])
interface PersonalDataModule {

    /**
     * Any other binding of IMenuItemsConverter in the same graph would make Dagger fail with a
     * duplicate binding.
     */
    @Binds
    fun provideItemsConverter(itemsConverter: MenuItemsConverterImpl): IMenuItemsConverter

    @Binds
    fun provideItemsManager(itemsManager: PersonalDataItemsManagerImpl): IPersonalDataItemsManager

    @Binds
    fun provideItemsFillManager(fillManager: PersonalDataItemsFillManagerImpl): IPersonalDataItemsFillManager

    /**
     * These bindings carry no scope of their own, so whether one presenter and one model are
     * shared per fragment depends on annotations on the implementation classes.
     */
    @Binds
    fun providePresenter(presenter: PersonalDataPresenterImpl):
            IPersonalDataPresenter

    @Binds
    fun provideModel(model: PersonalDataModelImpl): IPersonalDataModel
}
