/*
 * Dagger module that binds each Adjust interface to its implementation class, so anything asking
 * for IAdjustManager, IAdjustModel or IAdjustPresenter receives the matching implementation.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustManager
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustModel
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustPresenter
import com.norlenor.android.norlenor.base.utils.adjust.implementation.AdjustManagerImplementation
import com.norlenor.android.norlenor.base.utils.adjust.implementation.AdjustModelImplementation
import com.norlenor.android.norlenor.base.utils.adjust.implementation.AdjustPresenterImplementation

import dagger.Binds
import dagger.Module

@Module
interface AdjustModule {

    @Binds
    fun bindAdjustManager(manager: AdjustManagerImplementation): IAdjustManager

    @Binds
    fun bindAdjustModel(model: AdjustModelImplementation): IAdjustModel

    @Binds
    fun bindAdjustPresenter(presenter: AdjustPresenterImplementation): IAdjustPresenter
}
