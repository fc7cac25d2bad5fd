/*
 * Throwable subclass whose fixed Russian message reports an empty sports array, so no sport can be
 * determined.
 */
package bc.modules.features.api.line.scoreboard.exeptions

class LineScoreboardEmptySportsException : Throwable("Пришел пустой массив спортов. Не удается получить вид спорта")
