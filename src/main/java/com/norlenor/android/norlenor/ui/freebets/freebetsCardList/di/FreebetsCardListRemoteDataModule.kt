/*
 * Each binding here is created once per FragmentsScope component. As a result, the archive,
 * available and potential service providers in the same component receive the same presenter, Json
 * and Gson instances.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di

import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import kotlinx.serialization.json.Json

/**
 * What the three freebet list services share: a presenter with no view (only its error handling
 * is used), and the parsers.
 */
@Module
object FreebetsCardListRemoteDataModule {

    /**
     * attachView and detachView do nothing and view and navigator stay null, so this presenter
     * never holds a view or navigates. Its model is an empty IModel.
     */
    @FragmentsScope
    @Provides
    fun provideEmptyIPresenterImpl(): IPresenter<Unit, IModel> = object : IPresenter<Unit, IModel> {
        override val subscriptions: CompositeDisposable = CompositeDisposable()
        override var model: IModel = object : IModel {}
        override var view: Unit? = null
        override val navigator: NavController? = null
        override fun attachView(view: Unit) {}
        override fun detachView(view: Unit) {}
    }

    /**
     * ignoreUnknownKeys lets decoding skip JSON fields that the target classes do not declare,
     * instead of failing.
     */
    @FragmentsScope
    @Provides
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    @FragmentsScope
    @Provides
    fun provideGson(): Gson = Gson()
}
