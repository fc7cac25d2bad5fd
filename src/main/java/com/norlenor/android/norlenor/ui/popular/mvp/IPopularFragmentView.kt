/*
 * View contract for the popular screen; it adds nothing to the live-bet events view.
 */
package com.norlenor.android.norlenor.ui.popular.mvp

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsView

interface IPopularFragmentView:ILiveBetEventsView
