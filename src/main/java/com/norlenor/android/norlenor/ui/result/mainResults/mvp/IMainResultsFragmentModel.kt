/*
 * Marker model contract for the main results screen, adding nothing to IModel.
 */
package com.norlenor.android.norlenor.ui.result.mainResults.mvp

import com.norlenor.android.norlenor.base.mvp.IModel

interface IMainResultsFragmentModel : IModel
