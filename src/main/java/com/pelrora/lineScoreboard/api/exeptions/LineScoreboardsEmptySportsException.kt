/*
 * Exception whose message says an empty sports array arrived.
 */
package com.pelrora.lineScoreboard.api.exeptions

class LineScoreboardsEmptySportsException : Throwable(
    message = "Пришеш пустой массив спортов. Не удается получить вид спорта",
)
