/*
 * Contract exposing a level string for an application branch choice.
 */
package com.norlenor.android.norlenor.dataClasses

interface IApplicationBranchChange {
    val level: String

}
