/*
 * Declares a Throwable subclass with no message or cause, so callers can tell it apart only by its
 * type.
 */
package com.norlenor.android.norlenor.dataClasses.cart

class CommonFailedDialogThrowable : Throwable()
