/*
 * Gives an item one read-only accessor for the ISportsScreenComponent it supplies.
 */
package com.norlenor.android.norlenor.ui.sports

import com.norlenor.android.norlenor.ui.line.ISportsScreenComponent

interface ISportsScreenComponentItem {
    val component: ISportsScreenComponent
}
