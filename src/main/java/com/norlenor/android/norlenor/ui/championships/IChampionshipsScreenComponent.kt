/*
 * Contract a screen component fulfils: it supplies a championships screen's model and presenter, a
 * title as an Int, a filter fragment and its ChampionshipType.
 */
package com.norlenor.android.norlenor.ui.championships

import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter

interface IChampionshipsScreenComponent {
    fun getModel(): IChampionshipsFragmentModel
    fun getPresenter(): IChampionshipsFragmentPresenter
    fun getTitle(): Int
    fun getFilter(): IFilterFragment
    fun getChampionshipType(): ChampionshipType
}
