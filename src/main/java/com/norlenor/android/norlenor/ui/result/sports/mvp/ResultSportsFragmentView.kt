/*
 * View contract for sports results, identical to the shared results view.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp

import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentView

interface ResultSportsFragmentView: IMainResultsFragmentView
