/*
 * Throwable subclass whose fixed Russian message reports that the line event has finished.
 */
package bc.modules.features.api.line.scoreboard.exeptions

class LineEventFinishedException : Throwable("Событие линии окончено")
