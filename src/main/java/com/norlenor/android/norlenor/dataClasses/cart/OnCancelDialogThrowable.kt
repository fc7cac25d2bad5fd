/*
 * Declares an empty Throwable subclass with no message or cause, so callers can recognise it only
 * by its type.
 */
package com.norlenor.android.norlenor.dataClasses.cart

class OnCancelDialogThrowable : Throwable()
