/*
 * Holds the string keys used by the live graphics: a break period name, match status values, short
 * status markers and match event names. Every value is a plain const String, so the names can be
 * used in when branches and annotations. Matches against these strings rely on exact equality,
 * with no aliasing between similar spellings.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.consts

/**
 * This non-English period name is paired with the English form on the next line.
 */
const val TIME_NAME_CONST = "перерыв"
const val TIME_NAME_EN_CONST = "break"

/**
 * Status values are lower snake case, while the event names below are upper snake case, so the two
 * groups never share a string.
 */
const val MATCH_STATUS_ENDED = "ended"
const val MATCH_STATUS_SUSPENDED = "suspended"
const val MATCH_STATUS_FIRST_PERIOD = "first_period"
const val MATCH_STATUS_SECOND_PERIOD = "second_period"
const val MATCH_STATUS_THIRD_PERIOD = "third_period"
const val MATCH_STATUS_FOURTH_PERIOD = "fourth_period"
const val MATCH_STATUS_FIRST_SET = "first_set"
const val MATCH_STATUS_SET_STARTED = "set_started"
const val MATCH_STATUS_SET_ENDED = "set_ended"
const val MATCH_STATUS_FIRST_PAUSE = "first_pause"
const val MATCH_STATUS_SECOND_PAUSE = "second_pause"
const val MATCH_STATUS_THIRD_PAUSE = "third_pause"
const val MATCH_STATUS_FOURTH_PAUSE = "fourth_pause"

/**
 * "set start" has a space and so differs from MATCH_STATUS_SET_STARTED ("set_started").
 */
const val MATCH_SHORT_STATUS_SET_STARTED = "set start"
const val MATCH_SHORT_STATUS_SET_WINNER = "set winner"
/**
 * As suffixes, "_pause" ends each of the four pause statuses, and "_set" ends "first_set" but not
 * "set_started" or "set_ended".
 */
const val MATCH_SHORT_STATUS_PAUSE = "_pause"
const val MATCH_SHORT_STATUS_SET = "_set"

const val MATCH_EVENT_ATTACK = "ATTACK"
const val MATCH_EVENT_BALL_IN_PLAY = "BALL_IN_PLAY"
const val MATCH_EVENT_BLOCK = "BLOCK"
const val MATCH_EVENT_CORNER = "CORNER"
/**
 * DANGEROUS_ATTACK and DANGER_ATTACK are separate strings, so a test for one does not accept the
 * other.
 */
const val MATCH_EVENT_DANGEROUS_ATTACK = "DANGEROUS_ATTACK"
const val MATCH_EVENT_DANGER_ATTACK = "DANGER_ATTACK"
const val MATCH_EVENT_DIRECT_FREE_KICK = "DIRECT_FREE_KICK"
const val MATCH_EVENT_FACE_OFF = "FACE_OFF"
const val MATCH_EVENT_FOUL = "FOUL"
const val MATCH_EVENT_FREE_KICK = "FREE_KICK"
const val MATCH_EVENT_FREE_THROW = "FREE_THROW"
const val MATCH_EVENT_GOAL_KICK = "GOAL_KICK"
const val MATCH_EVENT_INJURY = "INJURY"
const val MATCH_EVENT_INJURY_BREAK = "INJURY_BREAK"
const val MATCH_EVENT_MATCH_START = "MATCH_START"
const val MATCH_EVENT_BALL_SAFE = "BALL_SAFE"
const val MATCH_EVENT_MISSED = "MISSED"
const val MATCH_EVENT_OFFSIDE = "OFFSIDE"
const val MATCH_EVENT_OVERTIME = "OVERTIME"
const val MATCH_EVENT_PENALTY_AWARDED = "PENALTY_AWARDED"
const val MATCH_EVENT_PENALTY_SHOT_MISSED = "PENALTY_SHOT_MISSED"
const val MATCH_EVENT_POSSESSION = "POSSESSION"
const val MATCH_EVENT_REBOUND = "REBOUND"
const val MATCH_EVENT_RED_CARD = "RED_CARD"
const val MATCH_EVENT_YELLOW_CARD = "YELLOW_CARD"
const val MATCH_EVENT_SERVICE_FAULT = "SERVICE_FAULT"
const val MATCH_EVENT_SHOT = "SHOT"
const val MATCH_EVENT_SHOT_OFF_TARGET = "SHOT_OFF_TARGET"
const val MATCH_EVENT_SHOT_ON_TARGET = "SHOT_ON_TARGET"
const val MATCH_EVENT_STEAL = "STEAL"
const val MATCH_EVENT_SUBSTITUTION = "SUBSTITUTION"
const val MATCH_EVENT_SUSPENSION = "SUSPENSION"
const val MATCH_EVENT_SUSPENSION_OVER = "SUSPENSION_OVER"
const val MATCH_EVENT_TECHNICAL_TIMEOUT = "TECHNICAL_TIMEOUT"
const val MATCH_EVENT_TENNIS_SCORE = "TENNIS_SCORE"
const val MATCH_EVENT_THROW_IN = "THROW_IN"
const val MATCH_EVENT_TIMEOUT_OVER = "TIMEOUT_OVER"
const val MATCH_EVENT_TIMEOUT_START = "TIMEOUT_START"
const val MATCH_EVENT_TIME_START_STOP = "TIME_START_STOP"
const val MATCH_EVENT_TURNOVER = "TURNOVER"
const val MATCH_EVENT_VOLLEY_SCORE = "VOLLEY_SCORE"
const val MATCH_EVENT_YELLOW_RED_CARD = "YELLOW_RED_CARD"
/**
 * These last three names sit alongside the play events but describe overtime, statistics and match
 * status.
 */
const val MATCH_EVENT_AFTER_OT = "AFTER_OT"
const val MATCH_EVENT_MATCH_STATS = "MATCH_STATS"
const val MATCH_EVENT_MATCH_STATUS = "MATCH_STATUS"
