/*
 * Maps sport slugs to numeric sport ids and looks ids up by slug. The lookup is an exact HashMap
 * key match, so case and spelling must match the table, and any other string gives null. Ids are
 * Long here while the icon and color helpers take Int, so callers must convert.
 */
package com.norlenor.android.norlenor.const_

/**
 * Ids run 1–26 and 33–76, with no entries for 27–32, and each slug maps to a distinct id.
 */
val sportsName: HashMap<String, Long> = hashMapOf(
        "soccer" to 1L,
        "tennis" to 2L,
        "basketball" to 3L,
        "formula-1" to 4L,
        "baseball" to 5L,
        "american-football" to 6L,
        "ice-hockey" to 7L,
        "handball" to 8L,
        "golf" to 9L,
        "chess" to 10L,
        "motorcycling" to 11L,
        "volleyball" to 12L,
        "rugby" to 13L,
        "athletics" to 14L,
        "biathlon" to 15L,
        "cross-country-skiing" to 16L,
        "bandy" to 17L,
        "auto-racing" to 18L,
        "futsal" to 19L,
        "boxing" to 20L,
        "cycling" to 21L,
        "forex" to 22L,
        "snooker" to 23L,
        "water-polo" to 24L,
        "lottery" to 25L,
        "curling" to 26L,
        "politics" to 33L,
        "weightlifting" to 34L,
        "olympics" to 35L,
        "field-hockey" to 36L,
        "aquatics" to 37L,
        "culture" to 38L,
        "ufc" to 39L,
        "fencing" to 40L,
        "rowing" to 41L,
        "gymnastics" to 42L,
        "beach-soccer" to 43L,
        "speed-skating" to 44L,
        "luge" to 45L,
        "table-tennis" to 46L,
        "darts" to 47L,
        "lacrosse" to 48L,
        "badminton" to 49L,
        "judo" to 50L,
        "equestrian" to 51L,
        "sailing" to 52L,
        "modern-pentathlon" to 53L,
        "triathlon" to 54L,
        "shooting" to 55L,
        "taekwondo" to 56L,
        "floorball" to 57L,
        "beach-volleyball" to 58L,
        "poker" to 59L,
        "squash" to 60L,
        "figure-skating" to 61L,
        "short-track-speed-skating" to 62L,
        "ski-jumping" to 63L,
        "nordic-combined" to 64L,
        "alpine-skiing" to 65L,
        "freestyle-skiing" to 66L,
        "snowboarding" to 67L,
        "skeleton" to 68L,
        "bobsleigh" to 69L,
        "beach-handball" to 70L,
        "australian-football" to 71L,
        "paddle-tennis" to 72L,
        "cybersport" to 73L,
        "cricket" to 74L,
        "bowls" to 75L,
        "wrestling" to 76L
)

/**
 * The sport id of a sport slug, null for an unknown slug.
 */
fun String.getSportIdByName(): Long? = sportsName[this]

/**
 * The JvmName keeps this wrapper apart from the extension, which compiles to the same (String) JVM
 * signature. Example: getSportIdByName("badminton") gives 49.
 */
@JvmName("sportIdByName")
fun getSportIdByName(name: String): Long? = name.getSportIdByName()
