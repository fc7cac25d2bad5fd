/*
 * Implements the championship storage contract with empty method bodies, so every call returns
 * without effect.
 */
package com.norlenor.android.norlenor.ui.line.champs.mvp.managers

import com.norlenor.android.norlenor.network.response.SportResponse

class LineChampDBManager : ILineChampDBManager {

    override fun getLineChamps(sportId: String?) {
    }

    override fun save(items: List<SportResponse>?) {
    }

    override fun close() {
    }

}
