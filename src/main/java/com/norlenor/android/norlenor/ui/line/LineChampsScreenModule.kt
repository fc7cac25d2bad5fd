/*
 * Dagger module that fills the championships screen in its line form: a line presenter and model,
 * a filter dialog set to FilterSportType.SORT_LINE, ChampionshipType.LINE and a title. No provider
 * is scoped, so Dagger calls each one again on every request.
 */
package com.norlenor.android.norlenor.ui.line

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.championships.ChampionshipType
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel
import com.norlenor.android.norlenor.ui.filter.FilterLineDialogFragment
import com.norlenor.android.norlenor.ui.filter.FilterSportType
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.line.champs.mvp.LineChampsFragmentModel
import com.norlenor.android.norlenor.ui.line.champs.mvp.LineChampsFragmentPresenter
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter

import dagger.Module
import dagger.Provides

@Module
class LineChampsScreenModule {

    @Provides
    internal fun providePresenter(): IChampionshipsFragmentPresenter {
        return LineChampsFragmentPresenter()
    }

    @Provides
    internal fun provideModel(): IChampionshipsFragmentModel {
        return LineChampsFragmentModel()
    }

    /**
     * Each request builds a new filter dialog, so two injection points never share one dialog.
     */
    @Provides
    internal fun getFilter(): IFilterFragment {
        return FilterLineDialogFragment(FilterSportType.SORT_LINE)
    }

    /**
     * Supplies ChampionshipType.LINE to anything in this component that injects a
     * ChampionshipType.
     */
    @Provides
    internal fun isLive(): ChampionshipType {
        return ChampionshipType.LINE
    }

    /**
     * Bound as a bare Int with no qualifier, so any unqualified Int request in this component
     * receives this title value.
     */
    @Provides
    internal fun getTitle(): Int {
        return R.string.nav_drawer_line_champs_title
    }
}
