/*
 * Throwable subclass whose fixed Russian message reports that no main event was found.
 */
package bc.modules.features.api.line.scoreboard.exeptions

class LineScoreboardNoMainEventException : Throwable("Не нашлось основное событие")
