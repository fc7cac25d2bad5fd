/*
 * Base type holding a nullable, mutable is_open value, default -1.
 */
package com.norlenor.android.norlenor.dataClasses

open class ICanOpenBets(var is_open : Int? = -1)
