/*
 * Lists Int values for placing a fast bet: cancel, outcome and success messages, amount and
 * possible-win titles, replenish and bet buttons, and identification and error-retry texts.
 */
package com.tortavan.modules.celebrity.uiresources.fastbet

interface MakeFastBetStrings {

    val cancelButton: Int
    val outcomeNotAccepted: Int
    val madeSuccess: Int
    val betAmountTitle: Int
    val possibleWinTitle: Int
    val replenishAccount: Int
    val makeABetButton: Int

    val identificationActionButtonText: Int
    val makeFastBetSymbErrorText: Int
    val makeFastBetSymbRetryText: Int
}
