/*
 * Open base for a bet with template id, blocks and name.
 */
package com.norlenor.android.norlenor.dataClasses.line

open class LineBet(
    val templateId: String? = null,
    val data: List<BetBlock>,
    val name: String? = null
)
