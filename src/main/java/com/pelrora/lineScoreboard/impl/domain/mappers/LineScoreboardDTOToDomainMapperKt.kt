/*
 * Holds private constants: numeric sport identifiers, a maximum outcome block width of 99, and
 * outcome group sizes of one, two and three.
 */
package com.pelrora.lineScoreboard.impl.domain.mappers

private const val BOXING_SPORT_ID = 39
private const val KARATE_SPORT_ID = 77
private const val FOOTBALL_SPORT_ID = 1
private const val HOCKEY_SPORT_ID = 7
private const val TAEKWONDO_SPORT_ID = 56
private const val JUDO_SPORT_ID = 50
private const val STRUGGLE_SPORT_ID = 76
private const val UFC_SPORT_ID = 20

private const val MAX_OUTCOME_BLOCK_WIDTH = 99
private const val ONE_OUTCOMES_GROUP_SIZE = 1
private const val TWO_OUTCOMES_GROUP_SIZE = 2
private const val THREE_OUTCOMES_GROUP_SIZE = 3
