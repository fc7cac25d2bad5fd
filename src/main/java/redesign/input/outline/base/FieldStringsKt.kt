/*
 * Looks up FieldStringsDependencies through GetStringDependencies with coreComponent and returns
 * its fieldsStrings. The extension serves Kotlin callers, and fieldStringsOf exposes the same
 * lookup to Java.
 */
@file:JvmName("FieldStringsKt")

package redesign.input.outline.base

import android.content.Context

import com.tortavan.modules.celebrity.factory.coreComponent
import com.tortavan.modules.celebrity.strings.GetStringDependencies

fun Context.getFieldStrings(): FieldStrings =
    GetStringDependencies<FieldStringsDependencies>(coreComponent).getDependencies().fieldsStrings

@JvmName("fieldStringsOf")
fun getFieldStrings(context: Context): FieldStrings = context.getFieldStrings()
