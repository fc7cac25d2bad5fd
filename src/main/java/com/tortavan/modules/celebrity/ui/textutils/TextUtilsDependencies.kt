/*
 * Exposes a TextFormatUtils amount formatter as a dependency.
 */
package com.tortavan.modules.celebrity.ui.textutils

interface TextUtilsDependencies {
    val textUtils: TextFormatUtils
}
