/*
 * Interface with no members, declared for step-1 dialog event tracking.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events

interface RegistrationStep1DialogEventsTracker {
}
