/*
 * Holds two string maps, one per team, both empty by default.
 */
package com.norlenor.android.norlenor.dataClasses

import java.util.HashMap

data class LiveStatFullPlayers (var firstTeam: HashMap<String, String> = hashMapOf(), var secondTeam: HashMap<String,String> = hashMapOf())
