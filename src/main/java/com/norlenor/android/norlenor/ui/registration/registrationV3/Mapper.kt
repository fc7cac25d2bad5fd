package com.norlenor.android.norlenor.ui.registration.registrationV3

interface Mapper<IN, OUT> {
    fun map(input: IN): OUT
}
