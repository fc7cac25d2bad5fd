/*
 * Every read of textUtils builds a fresh TextFormatUtilsImpl, and nothing is cached.
 */
package com.tortavan.modules.celebrity.ui.textutils

object TextUtilsDependenciesFactory {
    fun build(): TextUtilsDependencies = object : TextUtilsDependencies {
        override val textUtils: TextFormatUtils
            get() = TextFormatUtilsImpl()
    }
}
