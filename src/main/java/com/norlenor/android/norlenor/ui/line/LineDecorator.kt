package com.norlenor.android.norlenor.ui.line

import com.norlenor.android.norlenor.ui.liveResults.LiveResultsDecorator

/**
 * Championship lists of the line: a gap above each championship header but the first, and one
 * below the last row (the spacing of the live results list).
 */
class LineDecorator : LiveResultsDecorator()
