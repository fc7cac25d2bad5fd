package com.norlenor.android.norlenor.extention

/**
 * Возвращает список красных карт у обоих команд в случае наличия ровно одного счета красных карточек.
 *
 * Текстовое значение [string] может содержать следующие варианты:
 * "7x9", "11x10", "10x11"
 *
 * В противном случае возвращает null.
 * */
fun extractRedCard(string: String?):List<Int>?{

    if (string.isNullOrEmpty()) return null

    // Each side is a number from 7 to 11. Only one such "NxM" match is accepted.
    val myMathRegex = "([7-9]|[1][0-1])x([7-9]|[1][0-1])"
    val list = myMathRegex.toRegex().findAll(string).toList()
    if(list.size==1) {
        val scores = list[0].value.split("x")
        // Each value is 11 minus the number. For example, "10x11" gives [1, 0].
        val redCardCounts = scores.map { txt ->
            11- txt.toInt()
        }
        return redCardCounts
    } else
        return null
}
