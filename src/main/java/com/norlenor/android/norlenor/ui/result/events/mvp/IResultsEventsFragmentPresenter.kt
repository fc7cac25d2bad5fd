/*
 * Presenter contract that adds nothing to the main results presenter.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp

import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentPresenter

interface IResultsEventsFragmentPresenter : IMainResultsFragmentPresenter
