/*
 * An exception with a fixed Russian message and no attached cause.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers

class UnreachableMapException: Exception("Недостижимая ошибка при маппинге данных") {
}
