/*
 * Feature flag built on AbstractFeatureFlag with its own key and default false.
 */
package com.norlenor.android.norlenor.featureflags

class PersonalDataRedesignFeatureFlag : AbstractFeatureFlag("PERSONAL_DATA_REDESIGN_FEATURE_FLAG", false)
