/*
 * Model contract for the live results screen, adding nothing to IModel.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.mvp

import com.norlenor.android.norlenor.base.mvp.IModel

interface IKmmLiveResultsFragmentModel : IModel {

}
