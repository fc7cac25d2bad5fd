/*
 * Exception whose message says the main event was not found.
 */
package com.pelrora.lineScoreboard.api.exeptions

class LineScoreboardNoMainEventException : Throwable(
    message = "Не нашлось основное событие. Такого не должно быть",
)
