/*
 * Tells the balance checks whether to also send the amount to the view.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.implementation

sealed interface ActionType{
    object NoAction: ActionType
    object CheckAndUpdate: ActionType
}
