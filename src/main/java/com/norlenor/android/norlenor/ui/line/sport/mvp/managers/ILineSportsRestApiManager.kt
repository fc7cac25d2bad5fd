/*
 * Declares the network source that emits the line sports list as SportResponse items.
 */
package com.norlenor.android.norlenor.ui.line.sport.mvp.managers

import com.norlenor.android.norlenor.network.response.SportResponse

import io.reactivex.Observable

interface ILineSportsRestApiManager {
    fun getLineSports(): Observable<List<SportResponse>>
}
