/*
 * Dagger module that binds the item presenter and model interfaces to their concrete classes. Each
 * binding is held once per FragmentsScope component.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Module
import dagger.Provides

@Module
class SuperExpressItemModule {

    @FragmentsScope
    @Provides
    fun providePresenter(presenter: SuperExpressItemPresenter): ISuperExpressItemPresenter {
        return presenter
    }

    @FragmentsScope
    @Provides
    fun provideModel(model: SuperExpressItemModel): ISuperExpressItemModel {
        return model
    }

}
