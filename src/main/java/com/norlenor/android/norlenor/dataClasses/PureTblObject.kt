package com.norlenor.android.norlenor.dataClasses

/**
 * Every field is optional, so an instance can be built from any subset of values. Order defaults
 * to zero, and sportId can be set after construction.
 */
data class PureTblObject(
                    val firstTeamId : String? = null, val secondTeamId : String? = null,
                    var firstTeamScore : String? = null, var secondTeamScore : String? = null,
                    var scoreName : String? = null,
                    val scoreImageId : Int? = null, val scoreNameId : Int? = null,
                    var firstTeamName : String? = null, var secondTeamName : String? = null,
                    val order : Int = 0,
                    var sportId : Long? = null
)

/**
 * Names of the table statistics by their server name and sport; a statistic not listed is shown
 * under its server name.
 */
val TBL_PARAM_LIST: HashMap<String?, HashMap<Long?, PureTblObject>> = hashMapOf()
