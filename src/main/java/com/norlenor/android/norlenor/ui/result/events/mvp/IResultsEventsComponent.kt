/*
 * Dagger component built from ResultsEventsFragmentScreenModule; it exposes a presenter and a
 * model for the results events screen.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp

import dagger.Component

@Component(modules = [ResultsEventsFragmentScreenModule::class])
interface IResultsEventsComponent {

    val presenter: IResultsEventsFragmentPresenter

    val model: IResultsEventsFragmentModel

}
