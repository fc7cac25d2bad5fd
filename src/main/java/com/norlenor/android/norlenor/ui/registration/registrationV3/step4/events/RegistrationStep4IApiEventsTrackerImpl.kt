/*
 * Turns each document-step callback into one analytics event by building a string map of
 * parameters and passing it, with a fixed event name, to the injected logger. The only state is a
 * flag that lets the send-enabled event go out once per instance. Every other method logs on each
 * call.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import javax.inject.Inject

class RegistrationStep4IApiEventsTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : RegistrationStep4IApiEventsTracker {

    /**
     * Set after the first onButtonSendDocsEnabled log and never reset, so later enables on the
     * same instance log nothing more.
     */
    private var isEventAlreadySent = false

    override fun onDocumentsLoaded(identificationType: Int, docsParam:String) {
        // An anonymous HashMap subclass is filled in its init block, and the type is stored as its
        // decimal string, so 2 becomes "2".
        val hashMap = object : HashMap<String, String>() {
            init {
                put("type", identificationType.toString())
                put("item", docsParam)
            }
        }
        analyticsEventsManager.logAnalyticsEvent(hashMap, "ident_docs_02_upload_screen")
    }

    override fun onButtonGetINNCLick(identType: Int) {
        val hashMap = object : HashMap<String, String>() {
            init {
                put("type", identType.toString())
            }
        }
        analyticsEventsManager.logAnalyticsEvent(hashMap, "ident_docs_021_get_inn")
    }

    override fun onButtonSupportClicked() {
        // Sends an empty parameter map, so the event name alone identifies the tap.
        analyticsEventsManager.logAnalyticsEvent(HashMap(), "ident_docs_023_error_get_support")
    }

    override fun onButtonSendDocsEnabled(identType: Int) {
        if(!isEventAlreadySent) {
            val hashMap = object : HashMap<String, String>() {
                init {
                    put("type", identType.toString())
                }
            }
            analyticsEventsManager.logAnalyticsEvent(
                hashMap,
                "ident_docs_03_correct_upload"
            )
            isEventAlreadySent = true
        }
    }

    override fun onButtonSendDocsClicked(identType: Int) {
        val hashMap = object : HashMap<String, String>() {
            init {
                put("type", identType.toString())
            }
        }
        analyticsEventsManager.logAnalyticsEvent(hashMap, "ident_docs_04_submit")
    }

    override fun onDocumentError(type: Int, status:String, name:String, item:String, errorType:String) {
        val hashMap = object : HashMap<String, String>() {
            init {
                put("type", type.toString())
                put("status", status)
                put("item", item)
                put("error_type", errorType)
                // An empty name is left out of the map rather than sent as an empty value, so the
                // event carries four or five parameters.
                if(name.isNotEmpty()){
                    put("name", name)
                }
            }
        }
        analyticsEventsManager.logAnalyticsEvent(hashMap, "ident_docs_022_error")
    }
}
