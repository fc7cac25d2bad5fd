/*
 * Dagger module for the live results screen. It provides a presenter and an expanded-state
 * listener, both held once per FragmentsScope component, and a delegate adapter that is built anew
 * on each injection. The adapter gets three row delegates: championship rows, event rows and an
 * empty placeholder.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.norlenor.android.norlenor.base.adapters.BaseAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsFragmentModel
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.KmmLiveResultsFragmentPresenter
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsChampionshipsDelegate
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsDelegateAdapter
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsEventsDelegate

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class KmmLiveResultsProvideModule {
    /**
     * With FragmentsScope, one presenter exists per component instance, so every injection inside
     * that component shares it.
     */
    @Provides
    @FragmentsScope
    fun providePresenter(
        subscriptions: CompositeDisposable,
        model: IKmmLiveResultsFragmentModel,
        itemsExpanded: IChampionshipsExpandedListener<Long>,
        getCudCookieUseCase: GetCudCookieUseCase,
    ): KmmLiveResultsFragmentPresenter =
        KmmLiveResultsFragmentPresenter(subscriptions, model, itemsExpanded, getCudCookieUseCase)

    /**
     * Having no scope, each injection point gets its own adapter and delegate manager.
     */
    @Provides
    fun provideAdapter(
        diffCallback: DiffUtil.ItemCallback<Any>,
        liveResultsChampionshipsDelegate: KmmLiveResultsChampionshipsDelegate,
        liveResultsEventsDelegate: KmmLiveResultsEventsDelegate,
        emptyDelegate: EmptyDelegate
    ): BaseAdapter<Any, RecyclerView.ViewHolder> = KmmLiveResultsDelegateAdapter(diffCallback).apply {
            // Each delegate is registered on the adapter's manager before the adapter is returned.
            manager.addDelegate(liveResultsChampionshipsDelegate)
            manager.addDelegate(liveResultsEventsDelegate)
            manager.addDelegate(emptyDelegate)
        }

    /**
     * Scoped, so one listener instance lives as long as its component.
     */
    @Provides
    @FragmentsScope
    fun provideItemsExpanded(): ChampionshipsExpandedListener<Long> = ChampionshipsExpandedListener()
}
