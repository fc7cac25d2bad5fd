package bc.modules.features.presentation.line.scoreboard.ui.mappers

/**
 * Sport ids used to choose the custom scoreboard layout; the values must match the ids sent by the
 * backend.
 */
private const val FOOTBALL_SPORT_ID = 1

private const val HOKEY_SPORT_ID = 7

private const val BOXING_SPORT_ID = 39

private const val UFC_SPORT_ID = 20

private const val TAEKWONDO_SPORT_ID = 56

private const val STRUGGLE_SPORT_ID = 76

private const val KARATE_SPORT_ID = 77

private const val JUDO_SPORT_ID = 50
