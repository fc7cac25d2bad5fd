/*
 * Enumerates the selectable time zones as fixed offsets named in words, declared in ascending
 * order from MinusTwelve to PlusFourteen with half-hour and forty-five-minute steps in between.
 */
package com.pelrora.settings.api.domain.model

public enum class AppTimeZone {
    MinusTwelve,
    MinusEleven,
    MinusTen,
    MinusNine,
    MinusEight,
    MinusSix,
    MinusFive,
    MinusFour,
    MinusThreeAndHalf,
    MinusTwo,
    MinusOne,
    /**
     * Utc sits between the negative and positive entries, so ordinal order follows the named
     * offsets.
     */
    Utc,
    PlusOne,
    PlusTwo,
    PlusThree,
    PlusThreeAndHalf,
    PlusFour,
    PlusFourAndHalf,
    PlusFive,
    PlusFiveAndHalf,
    PlusFiveAndFortyFive,
    PlusSix,
    PlusSixAndHalf,
    PlusSeven,
    PlusEight,
    PlusEightAndHalf,
    PlusEightAndFortyFive,
    PlusNine,
    PlusNineAndHalf,
    PlusTen,
    PlusTenAndHalf,
    PlusEleven,
    PlusTwelve,
    PlusTwelveAndFortyFive,
    PlusThirteen,
    PlusFourteen,
}
