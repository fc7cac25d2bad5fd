/*
 * Keeps the template catalogue received from the server in process-wide state and hands out
 * templates by id. saveTemplates unpacks a response, patches fixed entries, merges visual groups
 * from v_templates into the template map, numbers each template's items and tags them with a
 * usesId, then publishes the map. It builds labels through getResStringLanguage, so an activity
 * must be available from MvpSettingsProvider before it runs.
 */
package com.norlenor.android.norlenor.singletones

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.MvpSettingsProvider
import com.norlenor.android.norlenor.network.response.LeftItemResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.MsResponse
import com.norlenor.android.norlenor.network.response.SportTemplateResponse
import com.norlenor.android.norlenor.network.response.TemplateItemResponse
import com.norlenor.android.norlenor.network.response.TemplateResponse
import com.norlenor.android.norlenor.network.response.VisualGroup
import com.norlenor.android.norlenor.network.response.VisualGroupsResponse
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.splashActivity.SplashActivity
import com.norlenor.android.norlenor.ui.updater.majorUpdate.MajorUpdateActivity

import java.util.Locale

object TemplatesController {
    /**
     * Replaced as a whole at the end of saveTemplates, so getTemplate sees the previous map until
     * all patching is done.
     */
    var templates: HashMap<String, TemplateResponse> = HashMap()
    var visual_groups: HashMap<Long, VisualGroup> = HashMap()
    var v_templates: HashMap<String, TemplateResponse> = HashMap()
    var gridTemplates: SportTemplateResponse? = null
    var ms: MsResponse? = null

    /**
     * A null response, or null fields in it, gives empty maps and null gridTemplates and ms rather
     * than failing.
     */
    fun saveTemplates(mainTemplatesResponse: MainTemplatesResponse?) {
        gridTemplates = mainTemplatesResponse?.sc_board
        visual_groups = mainTemplatesResponse?.visual_groups ?: HashMap()
        v_templates = mainTemplatesResponse?.v_templates ?: HashMap()
        ms = mainTemplatesResponse?.ms
        val templatesMap: HashMap<String, TemplateResponse> =
            mainTemplatesResponse?.templates ?: HashMap()

        if (templatesMap["-71"] == null) {
            templatesMap["-71"] = TemplateResponse()
        }
        // The visual groups of "-71" are set every time, overwriting any sent by the server, while
        // "71" is changed only if present.
        templatesMap["-71"]?.visualGroups = VisualGroupsResponse(arrayListOf(3L, 26L))
        templatesMap["71"]?.visualGroups = VisualGroupsResponse(arrayListOf(3L))

        v_templates["-71"] = TemplateResponse()
        // Replaces any "72" template from the response with one built here, whose labels come from
        // getResStringLanguage.
        templatesMap["72"] = TemplateResponse(
            arrayListOf(
                TemplateItemResponse("33",
                    arrayListOf(LeftItemResponse("T1m.Tot", getResStringLanguage(R.string.fragment_templates_total),null, null)),
                    null,"T1m"),
                TemplateItemResponse("33",
                    arrayListOf(LeftItemResponse(null, getResStringLanguage(R.string.fragment_templates_total_less),null, null)),
                "T1m.Tm","T1m"),
                TemplateItemResponse("33",arrayListOf(LeftItemResponse(null, getResStringLanguage(R.string.fragment_templates_total_more),null, null)),
                    "T1m.Tb","T1m")
            ),
            VisualGroupsResponse(arrayListOf(4L, 26L)))
        // Merge visual groups of the v_templates into the matching templates
        for((s, templateResponse) in v_templates){
            val groups = ArrayList<Long>()
            groups.addAll(templatesMap[s]?.visualGroups?.groups ?: ArrayList())
            groups.addAll(templateResponse.visualGroups?.groups ?:ArrayList())
            if(templatesMap.containsKey(s)){
                // The merged list is written back only when the existing template has a
                // visualGroups object. Example: "-71" with [3, 26] in templatesMap and no groups
                // in v_templates gives [3, 26], while a key found only in v_templates with [5]
                // becomes a new template with no items and [5].
                templatesMap[s]?.visualGroups?.groups = groups
            }else{
                templatesMap[s] = TemplateResponse(null,VisualGroupsResponse(groups))
            }
        }

        for((s, templateResponse) in templatesMap){
            // templIndex is the item's position, so items a, b, c get 0, 1, 2.
            templateResponse.items?.forEachIndexed { i, templateItemResponse ->
                templateItemResponse.templIndex = i
                // usesId is the tag prefix (before the first dot) of the last tagged left item
                templateItemResponse.usesId = (if (templateItemResponse.rigth != null) {
                    templateItemResponse.right?.first
                } else {
                    templateItemResponse.left.let {
                        var value = ""
                        it?.forEach {
                            it.tag?.let { tag -> value = tag.split(".").first() }
                        }
                        value
                    }
                })?.toString()
            }
        }
        templates = templatesMap
    }

    fun getResStringLanguage(
        id: Int,
    ): String {
        val value: String
        val activity = MvpSettingsProvider.provideActivity()
        // Throws when no activity is available and lists the last known activities to help trace
        // the cause.
        if(activity == null) throw RuntimeException("TemplatesController getResStringLanguage activity == null " + "SplashActivity : ${SplashActivity.activity?.get()} : NavigationDrawerActivity : ${NavigationDrawerActivity.activity?.get()} : MajorUpdateActivity : ${MajorUpdateActivity.activity?.get()}")
        val currLocale: Locale? = activity?.resources?.configuration?.locale
        val config: Configuration? = activity?.resources?.configuration
        // Sets the locale chosen at login before building a Resources instance from the activity's
        // assets, so strings follow that language.
        config?.locale = Locale(LoginController.locale?.name)
        val metrics = DisplayMetrics()
        value = activity?.assets?.let { Resources(it, metrics, config).getString(id) } ?: activity?.getString(id)!!
        return value
    }

    fun getTemplate(templateId: String?): TemplateResponse? {
        // A request for "-71" is answered with the template stored under "-2".
        return templates[if(templateId == "-71") "-2" else templateId]
    }

    /**
     * gridTemplates and ms keep their values.
     */
    fun clearTemplates() {
        templates = HashMap()
        visual_groups = HashMap()
        v_templates = HashMap()
    }
}
