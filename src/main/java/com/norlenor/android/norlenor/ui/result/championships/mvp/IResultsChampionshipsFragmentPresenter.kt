/*
 * Extends the main results presenter with fetch and refresh calls for championships, each taking a
 * nullable date and idsSp string.
 */
package com.norlenor.android.norlenor.ui.result.championships.mvp

import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentPresenter

interface IResultsChampionshipsFragmentPresenter : IMainResultsFragmentPresenter {
    fun getChampionshipsWithDate(date : String?, idsSp : String?)

    fun refreshWithDate(date : String?, idsSp : String?)
}
