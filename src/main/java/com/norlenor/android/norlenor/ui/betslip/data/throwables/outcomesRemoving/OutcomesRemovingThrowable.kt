/*
 * Wraps an optional detail text into a fixed Russian-language error message about updating outcome
 * highlights.
 */
package com.norlenor.android.norlenor.ui.betslip.data.throwables.outcomesRemoving

class OutcomesRemovingThrowable(throwableMessage: String = "") :Throwable("Ошибка при обновлении желтых плашек в исходах. Message - $throwableMessage")
