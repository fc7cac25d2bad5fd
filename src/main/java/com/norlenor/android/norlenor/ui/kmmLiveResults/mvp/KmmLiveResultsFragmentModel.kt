/*
 * Injectable model with no dependencies and no members.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.mvp

import javax.inject.Inject

class KmmLiveResultsFragmentModel @Inject constructor() :
    IKmmLiveResultsFragmentModel {
}
