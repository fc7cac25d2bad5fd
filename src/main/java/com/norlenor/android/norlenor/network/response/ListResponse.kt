/*
 * Converts the ext and main grids of an SCEventMatrixResponse to strings cell by cell, keeping
 * each grid's shape.
 */
package com.norlenor.android.norlenor.network.response

fun SCEventMatrixResponse.toEventMatrixResponse():EventMatrixResponse{
    val extConverted = this.ext?.map { list ->
        list.map {
            // Numeric cells are cut to whole numbers, so 3.7 becomes "3"; if asDouble throws,
            // asString is tried, and if that also throws the cell becomes an empty string.
            try {
                it.asDouble.toInt().toString()
            }catch (e:Exception){
                e.printStackTrace()
                try {
                    it.asString.toString()
                } catch (e:Exception){
                    e.printStackTrace()
                    ""
                }
            }
        }
    }
    // Uses the same fallback as ext but prints no stack traces; a null grid stays null.
    val mainConverted = this.main?.map { list ->
        list.map {
            try {
                it.asDouble.toInt().toString()
            }catch (e:Exception){
                try {
                    it.asString.toString()
                } catch (e:Exception){
                    ""
                }
            }
        }
    }
    return EventMatrixResponse(extConverted, mainConverted)
}
