package com.norlenor.android.norlenor.base.utils

/**
 * Element type of an error's "fields" list where the screen reads only msg and code.
 */
class DefaultErrorListFieldsType
