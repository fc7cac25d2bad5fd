/*
 * Lets branch entries expose their level string through one shared type.
 */
package com.norlenor.android.norlenor.dataClasses.locale

interface IApplicationBranchChange {
    val level: String
}
