/*
 * Championships results view contract; it adds nothing to the main results view.
 */
package com.norlenor.android.norlenor.ui.result.championships.mvp

import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentView

interface IResultsChampionshipsFragmentView : IMainResultsFragmentView {

}
