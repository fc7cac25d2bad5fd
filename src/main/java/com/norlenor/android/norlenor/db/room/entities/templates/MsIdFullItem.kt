/*
 * Pairs one MsIdEntity with its list of MsSportEntity items; both references are reassignable.
 */
package com.norlenor.android.norlenor.db.room.entities.templates

data class MsIdFullItem(

    var msIdEntity: MsIdEntity,

    var msSportEntityList: List<MsSportEntity>
)
