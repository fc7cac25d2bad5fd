/*
 * View contract that adds nothing to the main results view.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp

import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentView

interface IResultsEventsFragmentView : IMainResultsFragmentView
