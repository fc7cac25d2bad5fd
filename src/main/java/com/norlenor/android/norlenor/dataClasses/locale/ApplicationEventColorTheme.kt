/*
 * Lists the two event designs, each with a label resource and the value string it carries: default
 * for monochrome and colored for bright.
 */
package com.norlenor.android.norlenor.dataClasses.locale

import com.norlenor.android.norlenor.R

enum class ApplicationEventColorTheme : IApplicationEventColorTheme {

    DEFAULT {
        override val nameResId: Int = R.string.settings_event_design_monochrome
        override val colorSchemeValue: String = "default"
    },
    COLORED {
        override val nameResId: Int = R.string.settings_event_design_bright
        override val colorSchemeValue: String = "colored"
    },
}
