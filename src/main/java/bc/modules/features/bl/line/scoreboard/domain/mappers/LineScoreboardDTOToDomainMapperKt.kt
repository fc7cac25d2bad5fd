/*
 * Holds private integer ids for several sports and codes for event status, with the statuses
 * described by the Russian comments beside them. They are declared out of numeric order: break (2)
 * comes after final (4).
 */
package bc.modules.features.bl.line.scoreboard.domain.mappers

private const val FOOTBALL_SPORT_ID = 1
private const val EVENT_STATUS_ACTIVE = 0 //Активный
private const val EVENT_STATUS_PAUSED = 1 //Приостановлен
private const val EVENT_STATUS_STOPPED = 3 //Прервано
private const val EVENT_STATUS_FINAL = 4 //Финал
private const val EVENT_STATUS_BREAK = 2 //Перерыв. Спорт с таймером
private const val EVENT_STATUS_ONLY_EXTRA = 5 //Только доп.время. хоккей
private const val STRUGGLE_SPORT_ID = 76
private const val KARATE_SPORT_ID = 77
private const val BOXING_SPORT_ID = 39

private const val TAEKWONDO_SPORT_ID = 56

private const val JUDO_SPORT_ID = 50

private const val UFC_SPORT_ID = 20

private const val HOKEY_SPORT_ID = 7
