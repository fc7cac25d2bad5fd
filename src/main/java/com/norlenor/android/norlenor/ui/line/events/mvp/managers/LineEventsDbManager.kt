/*
 * Implements the events storage contract with empty bodies, and getLineChamps always returns a new
 * empty list whatever sportId is.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp.managers

import com.norlenor.android.norlenor.network.response.SportResponse

class LineEventsDbManager : ILineEventDBManager {

    override fun getLineChamps(sportId: String?): List<SportResponse> {
        return arrayListOf()
    }

    override fun save(items: List<SportResponse>?) {

    }

    override fun close() {
    }

}
