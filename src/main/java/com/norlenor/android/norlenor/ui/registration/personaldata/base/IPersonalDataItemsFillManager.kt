/*
 * Contract for building the personal data screen's list as groups of items.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.base

import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems

interface IPersonalDataItemsFillManager {

    fun fillItems(): List<GroupOfItems>
}
