/*
 * Hands out the core component dependencies as a caller-chosen StringsDependencies subtype through
 * an unchecked generic cast.
 */
package com.tortavan.modules.celebrity.strings

import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies

class GetStringDependencies<T: StringsDependencies>(
    private val coreComponentDependencies: CoreComponentDependencies
) {

    fun getDependencies(): T {
        return coreComponentDependencies as T
    }
}
