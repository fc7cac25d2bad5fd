/*
 * Kinds of rows on the loyalty screen. LoyaltyDecorator reads each item's value to pick that row's
 * spacing.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen

enum class LoyaltyItemsEnum {
    CURRENT_STATUS_TITLE_ITEM,
    PROGRESS_TITLE_ITEM,
    PROGRAM_INFO_CARD_ITEM,
    STATUS_INFO_CARD_ITEM,
    USER_STATUS_CARD_ITEM,
    USER_PROGRESS_CARD_ITEM,
    INSTRUCTION_BUTTON_ITEM,
    RULES_BUTTON_ITEM,
    FAQ_BUTTON_ITEM,
    BUTTON_PARTICIPATE,
    FAQ_TITLE_ITEM,
    FAQ_MESSAGE_ITEM,
    FAQ_DIVIDER_ITEM,
    FAQ_CARD_ITEM,
    EMPTY_ITEM
}
