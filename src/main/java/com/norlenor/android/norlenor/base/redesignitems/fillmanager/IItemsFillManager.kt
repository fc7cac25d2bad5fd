/*
 * Contract for producing a list of item groups without inputs.
 */
package com.norlenor.android.norlenor.base.redesignitems.fillmanager

import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems

interface IItemsFillManager {
    fun fillItems(): List<GroupOfItems>
}
