/*
 * Declares local storage for championship lists: load by sport id, save responses, close.
 */
package com.norlenor.android.norlenor.ui.line.champs.mvp.managers

import com.norlenor.android.norlenor.network.response.SportResponse

interface ILineChampDBManager {
    fun getLineChamps(sportId: String?)
    fun save(items: List<SportResponse>?)
    fun close()
}
