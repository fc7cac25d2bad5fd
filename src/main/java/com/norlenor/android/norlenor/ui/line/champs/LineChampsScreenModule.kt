/*
 * Fills the generic championships screen with its line variants: each interface the shared code
 * asks for is bound to a line implementation, alongside a filter dialog, a title string resource
 * and a championship type. None of these methods carries a scope, so Dagger calls each one again
 * on every request.
 */
package com.norlenor.android.norlenor.ui.line.champs

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.di.app.BaseRxUtilsModule
import com.norlenor.android.norlenor.ui.championships.ChampionshipType
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel
import com.norlenor.android.norlenor.ui.filter.FilterLineDialogFragment
import com.norlenor.android.norlenor.ui.filter.FilterSportType
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.line.champs.mvp.LineChampsFragmentModel
import com.norlenor.android.norlenor.ui.line.champs.mvp.LineChampsFragmentPresenter
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.ILineChampDBManager
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.ILineChampsRestApiManager
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.LineChampDBManager
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.LineChampsRestApiManager
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter

import dagger.Module
import dagger.Provides

@Module(includes = [BaseRxUtilsModule::class])
class LineChampsScreenModule {

    /**
     * Dagger has to be able to build the concrete parameter, and the method only narrows it to the
     * interface type.
     */
    @Provides
    fun providePresenter(lineChampsFragmentPresenter: LineChampsFragmentPresenter): IChampionshipsFragmentPresenter = lineChampsFragmentPresenter

    @Provides
    fun provideModel(lineChampsRestApiManager: LineChampsRestApiManager): ILineChampsRestApiManager = lineChampsRestApiManager

    @Provides
    fun provideLineChampDBManager(lineChampDBManager: LineChampDBManager): ILineChampDBManager =
        lineChampDBManager

    @Provides
    fun provideChampionshipsFragmentModel(lineChampsFragmentModel: LineChampsFragmentModel): IChampionshipsFragmentModel =
        lineChampsFragmentModel

    /**
     * A new FilterLineDialogFragment with SORT_LINE is created for every injection point that asks
     * for IFilterFragment.
     */
    @Provides
    fun getFilter(): IFilterFragment = FilterLineDialogFragment(FilterSportType.SORT_LINE)

    /**
     * This binds an unqualified Int, so a second unqualified Int binding in the same graph would
     * be a duplicate-binding error.
     */
    @Provides
    fun getTitle(): Int = R.string.common_championships

    @Provides
    fun isLive(): ChampionshipType = ChampionshipType.LINE

}
