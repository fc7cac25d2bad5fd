/*
 * Binds the KMM live results classes to the interfaces the screen's consumers ask for. The
 * fragment presenter is the only binding marked FragmentsScope. Both view-holder presenter
 * interfaces are aliased to that presenter, so the fragment and its list rows all talk to one
 * object. The other bindings cover the list diff callback, the filter fragment, the model and the
 * expanded-championships listener.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults

import androidx.recyclerview.widget.DiffUtil

import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.kmmLiveResults.filter.KmmFilterLiveResultsFragment
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsChampionshipViewHolderPresenter
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsEventViewHolderPresenter
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsFragmentModel
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsFragmentPresenter
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.KmmLiveResultsFragmentModel
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.KmmLiveResultsFragmentPresenter
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsDiffUtilItemCallback

import dagger.Binds
import dagger.Module

@Module
interface KmmLiveResultsBindModule {

    /**
     * Scoping here makes the concrete presenter a single instance per subcomponent, and the
     * aliases below rely on that.
     */
    @FragmentsScope
    @Binds
    fun bindPresenter(
        presenter: KmmLiveResultsFragmentPresenter
    ): IKmmLiveResultsFragmentPresenter

    /**
     * The source is the scoped presenter interface, so championship view holders receive the same
     * presenter instance the fragment uses, not a new one.
     */
    @Binds
    fun bindKmmLiveResultsChampionshipViewHolderPresenter(
        presenter: IKmmLiveResultsFragmentPresenter
    ): IKmmLiveResultsChampionshipViewHolderPresenter

    /**
     * Same aliasing for event rows: requesting this interface yields the fragment's scoped
     * presenter.
     */
    @Binds
    fun bindKmmLiveResultsEventViewHolderPresenter(
        presenter: IKmmLiveResultsFragmentPresenter
    ): IKmmLiveResultsEventViewHolderPresenter

    /**
     * Typed on Any because the list holds mixed item types, and the callback must compare items of
     * any kind.
     */
    @Binds
    fun bindDiffCallback(
        diffCallback: KmmLiveResultsDiffUtilItemCallback
    ): DiffUtil.ItemCallback<Any>

    @Binds
    fun bindFilter(
        filter: KmmFilterLiveResultsFragment
    ): IFilterFragment

    @Binds
    fun bindModel(
        model: KmmLiveResultsFragmentModel
    ): IKmmLiveResultsFragmentModel

    /**
     * Keys are Long, so expanded championships are tracked by Long identifiers.
     */
    @Binds
    fun bindChampionshipsExpandedListener(
        itemsExpanded: ChampionshipsExpandedListener<Long>
    ): IChampionshipsExpandedListener<Long>
}
