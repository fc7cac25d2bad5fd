/*
 * Callbacks the model uses to give the presenter mapped results with filterable sports, or a
 * failure.
 */
package com.pelrora.testkmmapp.domain

import com.pelrora.testkmmapp.ui.LiveResultsScreenUIE
import com.pelrora.testkmmapp.ui.SportUIE

interface ILiveResultsPresenterForModel {
    fun fullLiveResultsIsUploaded(liveResults: List<LiveResultsScreenUIE>, sportsForFilter: List<SportUIE>)

    fun onError(message: Throwable)
}
