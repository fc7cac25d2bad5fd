/*
 * Holds two nullable string grids, ext and main, each a list of rows, and both can be reassigned.
 */
package com.norlenor.android.norlenor.network.response

class EventMatrixResponse(
    var ext: List<List<String>>?,
    var main: List<List<String>>?
)
