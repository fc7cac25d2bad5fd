/*
 * Sports results presenter contract, adding nothing to the shared results presenter.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp

import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentPresenter

interface IResultSportsFragmentPresenter : IMainResultsFragmentPresenter
