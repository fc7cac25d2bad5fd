/*
 * Gson type token telling deserialization to build a RegistrationStepsInfo object from JSON.
 */
package com.norlenor.android.norlenor.singletones

import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.google.gson.reflect.TypeToken

class SpecialSave29Token: TypeToken<RegistrationStepsInfo>()
