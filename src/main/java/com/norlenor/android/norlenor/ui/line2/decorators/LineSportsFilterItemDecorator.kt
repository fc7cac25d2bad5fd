package com.norlenor.android.norlenor.ui.line2.decorators

import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.decorators.FilterUiModelDecorator

/**
 * The row of sport chips (with the settings button) above a line or live list, spaced as the
 * filter chips.
 */
class LineSportsFilterItemDecorator : FilterUiModelDecorator()
