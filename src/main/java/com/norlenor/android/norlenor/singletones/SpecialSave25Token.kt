/*
 * Gson type token telling deserialization to build a CredentialsContainer object.
 */
package com.norlenor.android.norlenor.singletones

import com.google.gson.reflect.TypeToken

class SpecialSave25Token: TypeToken<CredentialsContainer>()
