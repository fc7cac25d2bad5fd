/*
 * Holds a locale's name and its Int code, both read-only.
 */
package com.tortavan.modules.celebrity.userinfo.data.api.model

class CurrentLocale ( val localeName: String, val localeCode: Int)
