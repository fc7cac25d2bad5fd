/*
 * Defines the view contract the account-verification presenter reports results to: form upload,
 * requests, password change, registration, network errors, and subscription callbacks that default
 * to no-ops. openDialog builds a video-call scheduling dialog with spinners for connection type,
 * day and hour, plus one text field for a login or phone. Each spinner listener writes its choice
 * into a local variable (curClientType, curDate, curTime) that the Next handler reads later. On
 * Next the chosen day and hour are turned into a zone-converted timestamp, packed into a
 * VideoCallInfo, and handed first to the caller's callback and then to presenter.getRequest before
 * the dialog closes.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_OFFSET_POSITION
import com.norlenor.android.norlenor.dataClasses.getTimeZoneViewNames
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.norlenor.android.norlenor.ui.settings.DetailsAdapter
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar

interface IAccountVerificationFragmentView : IView<IAccountVerificationFragmentPresenter> {

    fun formUploaded(it: AccountReplenishmentSystemResponse?)

    fun formUploadedFailed()

    fun requestSuccess()

    fun changePasswordSuccess()

    fun networkError()

    fun registrationFailed(message: String? = null)

    fun requestFailed(message: String? = null)

    fun changePasswordFailed(message: Map<String, String>? = null)

    /**
     * News and push subscription results; only screens that offer the subscriptions override them.
     */
    fun subscribeSuccess() {}

    fun subscribeFailed(message: String? = null) {}

    fun pushSubscribeSuccess() {}

    fun pushSubscribeFailed(message: String? = null) {}

    /**
     * The context must be non-null because it is force-unwrapped. setVideoCallInfo receives the
     * same VideoCallInfo that is sent to the presenter.
     */
    fun openDialog(
        view: ViewGroup,
        context: Context?,
        resources: Resources,
        setVideoCallInfo: (VideoCallInfo) -> Unit
    ) {
        // The layout is inflated with the parent only for layout params and is not attached; the
        // dialog takes it through setView at the end.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_video_call, view, false)

        val dialog = AlertDialog.Builder(context!!).create()

        val spinnerTypeOfConnect = dialogView.findViewById<Spinner>(com.norlenor.android.norlenor.R.id.spinnerTypeOfConnect)
        val frameLayoutTypeOfConnect = dialogView.findViewById<FrameLayout>(com.norlenor.android.norlenor.R.id.frameLayoutTypeOfConnect)

        val etLogin = dialogView.findViewById<EditText>(com.norlenor.android.norlenor.R.id.etLogin)

        val spinnerCallDay = dialogView.findViewById<Spinner>(com.norlenor.android.norlenor.R.id.spinnerCallDay)
        val frameLayoutCallDay = dialogView.findViewById<FrameLayout>(com.norlenor.android.norlenor.R.id.frameLayoutCallDay)

        val spinnerCallTime = dialogView.findViewById<Spinner>(com.norlenor.android.norlenor.R.id.spinnerCallTime)
        val frameLayoutCallTime = dialogView.findViewById<FrameLayout>(com.norlenor.android.norlenor.R.id.frameLayoutCallTime)

        val tvCancel = dialogView.findViewById<TextView>(com.norlenor.android.norlenor.R.id.tvCancel)
        val tvNext = dialogView.findViewById<TextView>(com.norlenor.android.norlenor.R.id.tvNext)

        val textInputLayout = dialogView.findViewById<TextInputLayout>(com.norlenor.android.norlenor.R.id.textInputLayout)

        val typeItems = resources.getStringArray(com.norlenor.android.norlenor.R.array.video_call_form).toCollection(ArrayList())

        // spinner position -> client type code
        val clientTypePosition: MutableMap<Int, Int> =
            hashMapOf(0 to 5, 1 to 2, 2 to 3, 3 to 1)

        // Holds a client type code, not a spinner position; the Next handler reads it as it stands
        // when Next is pressed.
        var curClientType = 0

        spinnerTypeOfConnect.adapter =
            DetailsAdapter(context, typeItems.toTypedArray(), { clientTypePosition[it] == curClientType }).apply {
                setItems(typeItems)
            }

        spinnerTypeOfConnect.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                selectedView: View?,
                position: Int,
                id: Long
            ) {
                // Positions map through clientTypePosition, so 0 gives 5 and 3 gives 1; any
                // unmapped position falls back to 5. Only position 3 asks for a login, and every
                // other position asks for a phone.
                curClientType = clientTypePosition[position] ?: 5
                if (position == 3){
                    textInputLayout.hint = context.getString(com.norlenor.android.norlenor.R.string.video_call_enter_login_title)
                }
                else {
                    textInputLayout.hint = context.getString(com.norlenor.android.norlenor.R.string.video_call_enter_phone_title)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }

        // Taps on the surrounding frame open the spinner's dropdown.
        frameLayoutTypeOfConnect.setOnClickListener {
            spinnerTypeOfConnect.performClick()
        }

        var curTime = 0

        // The adapter builder and the Next handler share this list, and curTime indexes into it.
        val times: ArrayList<String> = ArrayList()

        // hourly slots from the next hour (or 8:00) up to 22:00
        val getTimeAdapter = {
            val curCallTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1
            times.clear()
            var i =
                if (spinnerCallDay?.selectedItemPosition == 1) 8 else if (curCallTime < 8) 8 else curCallTime
            if(i <= 22) {
                // Builds zero-padded labels, e.g. start 19 gives "19:00".."22:00" (4 slots). From
                // 22:00 today the next hour is 23, so no slots are listed.
                do {
                    // Single-digit hours get a leading zero, so a start of 8 gives "08:00". With
                    // tomorrow selected, the list is the 15 labels 08:00 through 22:00.
                    times.add("${if (i < 10) "0$i" else "$i"}:00")
                    i++
                } while (i <= 22)
            }
            spinnerCallTime.adapter = DetailsAdapter(context, times.toTypedArray(), { it == curTime }).apply {
                setItems(times)
            }
        }

        // The first build runs before spinnerCallDay has an adapter, so its selected position is
        // AdapterView.INVALID_POSITION and today's start-hour rule applies.
        getTimeAdapter()

        spinnerCallTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                selectedView: View?,
                position: Int,
                id: Long
            ) {
                // Stores an index into times, not an hour.
                curTime = position
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }

        frameLayoutCallTime.setOnClickListener {
            spinnerCallTime.performClick()
        }

        // Position 0 is treated as today and position 1 as tomorrow, both here and in the Next
        // handler.
        val dateItems = resources.getStringArray(com.norlenor.android.norlenor.R.array.video_call_date_value).toCollection(ArrayList())

        var curDate = 0

        spinnerCallDay.adapter =
            DetailsAdapter(context, dateItems.toTypedArray(), { it == curDate }).apply {
                setItems(dateItems)
            }

        spinnerCallDay.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                selectedView: View?,
                position: Int,
                id: Long
            ) {
                // Slots are rebuilt only when the day really changes, because today and tomorrow
                // start at different hours. getTimeAdapter reads the spinner's new position, so
                // the order relative to the curDate update does not affect it.
                if(curDate != position) getTimeAdapter()
                curDate = position
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }

        frameLayoutCallDay.setOnClickListener {
            spinnerCallDay.performClick()
        }

        // Closes the dialog without sending any request.
        tvCancel.setOnClickListener {
            dialog.cancel()
        }

        tvNext.setOnClickListener {
            // When no slots exist, for example after 22:00 today, Next does nothing.
            if (times.isEmpty()) return@setOnClickListener
            // An empty field sends nothing and only shows a toast that matches the selected
            // connection type.
            if (etLogin.text.toString().isNotEmpty()){
                // The base day comes from TimeCheckFragmentPresenter.timeStamp, while the hour
                // list is built from the device Calendar.
                val day =
                    TimeUtil.getZonedDateTime(TimeCheckFragmentPresenter.timeStamp)

                // curDate 0 keeps that day; any other value moves it forward one day.
                val correctDate = if (curDate == 0) day else day.plusDays(1)

                // Joins the date with the chosen slot plus seconds, so slot "09:00" gives
                // "yyyy-MM-dd 09:00:00".
                val date = "${TimeUtil.formatTime(correctDate, "yyyy-MM-dd")} ${times[curTime]}:00"

                // The date is parsed with the zone named for the user's zoneOffsetPosition
                // (MOSCOW_OFFSET_POSITION when unset) and the zone named for
                // MOSCOW_OFFSET_POSITION, then reformatted in the same pattern. For type 1 the
                // phone comes from the registration info, falling back to "nophone"; otherwise
                // login and phone both hold the entered text.
                val videoCallInfo = VideoCallInfo(
                    type = curClientType,
                    login = etLogin.text.toString(),
                    date = TimeUtil.formatTime(
                        TimeUtil.getZonedDateTime(
                            date,
                            getTimeZoneViewNames(LoginController.zoneOffsetPosition?: MOSCOW_OFFSET_POSITION),
                            "yyyy-MM-dd HH:mm:ss",
                            getTimeZoneViewNames(MOSCOW_OFFSET_POSITION))
                        , "yyyy-MM-dd HH:mm:ss"
                    ),
                    phone = if (curClientType == 1) LoginController.registrationStepsInfo?.phone ?: "nophone" else etLogin.text.toString()
                )

                // The caller's callback runs before the presenter request, and the dialog closes
                // only after both.
                setVideoCallInfo(videoCallInfo)

                videoCallInfo.run {
                    // presenter comes from IView and receives the four fields in constructor
                    // order.
                    presenter.getRequest(
                        type, login, date, phone
                    )
                }

                dialog.cancel()
            }else{
                // Position 3 is the login-type entry, so its message asks for a login rather than
                // a phone.
                if(spinnerTypeOfConnect.selectedItemPosition == 3){
                    NotificationToast.showToast(
                        context.getString(com.norlenor.android.norlenor.R.string.registration_verification_video_call_error_empty_login)
                    )
                }else{
                    NotificationToast.showToast(
                        context.getString(com.norlenor.android.norlenor.R.string.registration_verification_video_call_error_empty_phone)
                    )
                }
            }
        }

        // The view is attached only after every listener is wired, and then the dialog is shown.
        dialog.setView(dialogView)
        dialog.show()
    }

}
