/*
 * Sorts events by a caller-supplied list of criterion keys, tried in order until one tells two
 * events apart. If none does, it falls back to date, numSort, home name and then away name.
 * Unknown keys are skipped, and an empty orderType leaves the fallback to decide alone.
 */
package com.pelrora.line.api.domain.usecases.events.pure.sorting

import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.Outcome

class SortLineEventsByPopularityUseCasePure {

    operator fun invoke(events: Events, orderType: List<String>): Events {
        val sortedEvents = events.value.toList().sortedWith { (_, event1), (_, event2) ->
            compare(event1, event2, orderType)
        }.toMap()

        return events.copy(value = sortedEvents)
    }

    private fun compare(event1: Event, event2: Event, orderType: List<String>): Int {
        // The first key whose values differ decides the result by returning from compare; equal
        // values fall through to the next key.
        orderType.forEach {
            when (it) {
                "date_ev" -> when {
                    event1.dateInUnixEpochSeconds > event2.dateInUnixEpochSeconds -> return 1
                    event1.dateInUnixEpochSeconds < event2.dateInUnixEpochSeconds -> return -1
                }

                "num_sort" -> when {
                    event1.numSort > event2.numSort -> return 1
                    event1.numSort < event2.numSort -> return -1
                }

                "name_ht" -> when {
                    event1.homeTeamName > event2.homeTeamName -> return 1
                    event1.homeTeamName < event2.homeTeamName -> return -1
                }

                "order" -> when {
                    event1.order > event2.order -> return 1
                    event1.order < event2.order -> return -1
                }

                "kf" -> {
                    // Every outcome group is scanned; the last group holding a "Y" coefficient wins
                    var kf1: Double? = null
                    // Within one group, the row search stops at the first row holding a matching
                    // outcome, and only that row's first match is taken. The search is repeated on
                    // every comparison.
                    event1.outcomeGroups.value.values.forEach { outcomeGroup ->
                        outcomeGroup.outcomeRows.value.values.find { outcomeRow ->
                            outcomeRow.outcomes.find { outcome ->
                                if (outcome is Outcome.Kf && outcome.id.templateBlockName.value == "Y") {
                                    kf1 = outcome.kf

                                    return@find true
                                } else {
                                    return@find false
                                }
                            } != null
                        }
                    }

                    // Same search for the second event.
                    var kf2: Double? = null
                    event2.outcomeGroups.value.values.forEach { outcomeGroup ->
                        outcomeGroup.outcomeRows.value.values.find { outcomeRow ->
                            outcomeRow.outcomes.find { outcome ->
                                if (outcome is Outcome.Kf && outcome.id.templateBlockName.value == "Y") {
                                    kf2 = outcome.kf

                                    return@find true
                                } else {
                                    return@find false
                                }
                            } != null
                        }
                    }

                    // The values are copied into vals because a var that is captured and assigned
                    // inside lambdas cannot be smart-cast to non-null.
                    val kf1nn = kf1
                    val kf2nn = kf2

                    // If either event has no Y coefficient, this key counts as a tie and the next
                    // key is tried. For example, 1.8 against 2.1 returns -1, so the lower
                    // coefficient sorts first.
                    if (kf1nn != null && kf2nn != null) {
                        when {
                            kf1nn > kf2nn -> return 1
                            kf1nn < kf2nn -> return -1
                        }
                    }
                }
            }
        }

        // This fallback runs when every listed key ties. Events equal on all four fields return 0
        // and keep their input order, because the sort is stable.
        return when {
            event1.dateInUnixEpochSeconds > event2.dateInUnixEpochSeconds -> 1
            event1.dateInUnixEpochSeconds < event2.dateInUnixEpochSeconds -> -1
            event1.numSort > event2.numSort -> 1
            event1.numSort < event2.numSort -> -1
            event1.homeTeamName > event2.homeTeamName -> 1
            event1.homeTeamName < event2.homeTeamName -> -1
            event1.awayTeamName > event2.awayTeamName -> 1
            event1.awayTeamName < event2.awayTeamName -> -1
            else -> 0
        }
    }
}
