/*
 * Screen lifecycle hooks bracketing the timed interval: call onScreenCreate before
 * onScreenDestroy.
 */
package com.norlenor.android.norlenor.base.utils.analitycs

interface IAnalyticsScreenOpenDurationManager {

    fun onScreenCreate()
    fun onScreenDestroy()

}
