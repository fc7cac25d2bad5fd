/*
 * Declares what the sports screen presenter offers its view: loading and refreshing sports, and
 * handling a tap on a sport.
 */
package com.norlenor.android.norlenor.ui.sports.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.line.sport.mvp.ISportsFragmentView

interface ISportsFragmentPresenter : IPresenter<ISportsFragmentView, ISportsFragmentModel> {
    fun getSports()
    fun sortSports() {
        TODO("Not implemented")
    }

    fun filterSports() {
        TODO("Not implemented")
    }

    fun refresh()
    /**
     * The id and champ id may be null, but the title is always given.
     */
    fun onSportsItemClicked(id: String?, champId: String?, title: String)

}
