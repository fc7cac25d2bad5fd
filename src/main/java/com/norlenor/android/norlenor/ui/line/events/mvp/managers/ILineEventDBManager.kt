/*
 * Declares local storage for sport responses: save a list, read one back by sport id, close.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp.managers

import com.norlenor.android.norlenor.network.response.SportResponse

interface ILineEventDBManager {
    fun save(items: List<SportResponse>?)
    fun getLineChamps(sportId: String?): List<SportResponse>
    fun close()
}
