/*
 * A header marker that also carries a left and a right label.
 */
package com.norlenor.android.norlenor.base.adapters

open class StatisticsHeaderDataDelegate(val leftName:String,val rightName:String,stickId:String): StickDelegate(stickId) {

}
