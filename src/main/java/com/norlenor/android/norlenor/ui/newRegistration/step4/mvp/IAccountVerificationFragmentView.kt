/*
 * Declares the view contract for the account verification step. It has result callbacks that the
 * presenter invokes after registration, password change, subscription, push subscription, form
 * upload and request calls, plus a default openDialog that builds a video-call booking dialog. The
 * dialog has three spinners for connection type, day and hour, and their listeners update local
 * state captured by closures. The hour list is rebuilt whenever the day changes. On confirm, the
 * chosen day and hour become a timestamp in the user's zone, which is converted to the Moscow zone
 * and passed first to setVideoCallInfo and then to presenter.getRequest.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4.mvp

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

interface IAccountVerificationFragmentView: IView<IAccountVerificationFragmentPresenter> {

    fun registrationFailed(message: String? = null)

    fun changePasswordSuccess()

    fun changePasswordFailed(message: Map<String, String>? = null)

    fun subscribeSuccess()

    fun subscribeFailed(message: String? = null)

    fun pushSubscribeSuccess()

    fun pushSubscribeFailed(message: String? = null)

    fun formUploaded(it: AccountReplenishmentSystemResponse?)

    fun formUploadedFailed()

    fun requestSuccess()

    fun requestFailed(message: String? = null)

    fun networkError()

    /**
     * Builds and shows the dialog. The context must be non-null because it is force-unwrapped for
     * the builder. Nothing is sent until Next is pressed with a non-empty input field.
     */
    fun openDialog(
        view: ViewGroup,
        context: Context?,
        resources: Resources,
        setVideoCallInfo: (info: VideoCallInfo) -> Unit
    ) {

        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_video_call, view, false)
        val dialog = AlertDialog.Builder(context!!).create()
        val spinnerTypeOfConnect: Spinner = dialogView.findViewById(R.id.spinnerTypeOfConnect)
        val frameLayoutTypeOfConnect: FrameLayout = dialogView.findViewById(R.id.frameLayoutTypeOfConnect)
        val etLogin: EditText = dialogView.findViewById(ru.tortavan.android.R.id.etLogin)
        val spinnerCallDay: Spinner = dialogView.findViewById(R.id.spinnerCallDay)
        val frameLayoutCallDay: FrameLayout = dialogView.findViewById(R.id.frameLayoutCallDay)
        val spinnerCallTime: Spinner = dialogView.findViewById(R.id.spinnerCallTime)
        val frameLayoutCallTime: FrameLayout = dialogView.findViewById(R.id.frameLayoutCallTime)
        val tvCancel: TextView = dialogView.findViewById(ru.tortavan.android.R.id.tvCancel)
        val tvNext: TextView = dialogView.findViewById(ru.tortavan.android.R.id.tvNext)
        val textInputLayout: TextInputLayout = dialogView.findViewById(ru.tortavan.android.R.id.textInputLayout)
        val typeOfConnectArray = resources.getStringArray(R.array.video_call_form).toCollection(ArrayList())
        // Call type of the current connection choice. The type spinner listener updates it, and
        // both the adapter predicate and the Next handler read it.
        var callType = 0
        // Spinner position -> call type sent to the server
        val typeOfConnectMap: Map<Int, Int> = hashMapOf(0 to 5, 1 to 2, 2 to 3, 3 to 1)
        // The predicate given to DetailsAdapter is true for the position whose mapped type equals
        // callType, and it reads the captured var at call time.
        var adapter = DetailsAdapter(context, typeOfConnectArray
            .toTypedArray(), { position: Int -> typeOfConnectMap[position] == callType })
        adapter.setItems(typeOfConnectArray)
        spinnerTypeOfConnect.adapter = adapter
        spinnerTypeOfConnect.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>,
                                        view: View, position: Int, id: Long) {

                // Unmapped positions fall back to type 5, the same as position 0. Position 3 maps
                // to type 1, for which the field asks for a login instead of a phone.
                callType = typeOfConnectMap[position] ?: 5
                if(position == 3) {
                    textInputLayout.hint = context.getString(R.string.video_call_enter_login_title)
                } else {
                    textInputLayout.hint = context.getString(R.string.video_call_enter_phone_title)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        // Tapping the surrounding frame opens the spinner as if the spinner itself were tapped.
        frameLayoutTypeOfConnect.setOnClickListener {
            spinnerTypeOfConnect.performClick()
        }

        // Hour labels shared by getTimeAdapter, which refills them, and the Next handler, which
        // reads them by currentTimePosition.
        val callTime = ArrayList<String>()
        var currentTimePosition = 0
        var currentCallDayPosition = 0

        // Hours from the next one (or from 08:00 for tomorrow) up to 22:00
        fun getTimeAdapter() {
            // Example: at 14:30 this gives 15, so the list runs from 15:00 to 22:00, eight
            // entries. At 06:10 it gives 7, which is then raised to 8.
            var time = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1
            callTime.clear()
            // When tomorrow is selected, or the next hour falls outside 8..22, the list starts at
            // 08:00 and has 15 entries. At 22:xx the next hour is 23, so the list also restarts at
            // 08:00.
            if (spinnerCallDay?.selectedItemPosition == 1 || 8 > time || 22 < time) {
                time = 8
            }
            // No slots remain today after 22:00, so the day switches to tomorrow.
            if (spinnerCallDay?.selectedItemPosition != 1 && spinnerCallDay.adapter != null &&
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1 > 22) {
                // The adapter check means this switch happens only once the day spinner has its
                // adapter. Setting currentCallDayPosition before setSelection means the day
                // listener sees no position change and does not rebuild again.
                currentCallDayPosition = 1
                spinnerCallDay.setSelection(1)
            }
            for (i in time..22) {
                // Hours below 10 get a leading zero, so 8 becomes 08:00.
                callTime.add("${if (i < 10) "0$i" else i}:00")
            }
            // The predicate compares against currentTimePosition at call time, so it follows later
            // hour selections.
            val timeAdapter = DetailsAdapter(context!!, callTime.toTypedArray(), { position: Int ->
                position == currentTimePosition })
            timeAdapter.setItems(callTime)
            spinnerCallTime.adapter = timeAdapter
        }
        // This first build runs before the day spinner has an adapter, so the switch to tomorrow
        // is skipped here.
        getTimeAdapter()
        spinnerCallTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>,
                                        view: View?,
                                        position: Int,
                                        id: Long) {

                currentTimePosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        frameLayoutCallTime.setOnClickListener {
            spinnerCallTime.performClick()
        }

        val callDate = resources.getStringArray(R.array.video_call_date_value).toCollection(ArrayList())
        adapter = DetailsAdapter(context, callDate.toTypedArray(), { position: Int ->
            position == currentCallDayPosition })
        adapter.setItems(callDate)

        spinnerCallDay.adapter = adapter
        // The list is rebuilt now that the day spinner has its adapter, so opening the dialog late
        // in the evening moves the day to tomorrow.
        getTimeAdapter()
        spinnerCallDay.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>,
                                        view: View?,
                                        position: Int,
                                        id: Long) {

                // The hour list is rebuilt only on an actual day change.
                if(currentCallDayPosition != position) {
                    getTimeAdapter()
                }
                currentCallDayPosition = position
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        frameLayoutCallDay.setOnClickListener {
            spinnerCallDay.performClick()
        }

        // Cancel closes the dialog without calling setVideoCallInfo or the presenter.
        tvCancel.setOnClickListener {
            dialog.cancel()
        }
        tvNext.setOnClickListener {

            // Empty input keeps the dialog open and shows a toast instead.
            if(etLogin.text.toString().isNotEmpty()) {
                // The base day comes from TimeCheckFragmentPresenter.timeStamp, while the hour
                // list used the device clock. Any nonzero day position adds one day.
                var date = TimeUtil.getZonedDateTime(TimeCheckFragmentPresenter.timeStamp)
                if(currentCallDayPosition != 0) {
                    date = date.plusDays(1)
                }
                // Produces text of the form yyyy-MM-dd HH:00:00; for example, the 15:00 slot ends
                // in 15:00:00.
                val tmpDate = "${TimeUtil.formatTime(date, "yyyy-MM-dd")} ${callTime[currentTimePosition]}:00"
                val currentPhone =
                    if(callType == 1) {
                        LoginController.registrationStepsInfo?.phone ?: "nophone"
                    } else {
                        etLogin.text.toString()
                    }

                // Parses the slot in the user's selected zone, defaulting to the Moscow position,
                // and re-formats it in the Moscow zone, so the date sent is Moscow time.
                val currentDate = TimeUtil.formatTime(
                    TimeUtil.getZonedDateTime(
                        tmpDate,
                        getTimeZoneViewNames(LoginController.zoneOffsetPosition ?: MOSCOW_OFFSET_POSITION),
                        pattern = "yyyy-MM-dd HH:mm:ss",
                        outputTimeZone = getTimeZoneViewNames(MOSCOW_OFFSET_POSITION)
                    ), pattern = "yyyy-MM-dd HH:mm:ss")

                // The caller receives the same values before the request is made.
                setVideoCallInfo(VideoCallInfo(
                    type = callType,
                    login = etLogin.text.toString(),
                    date = currentDate,
                    phone = currentPhone)
                )

                // login is always the typed text, even when that text was also sent as phone.
                presenter.getRequest(
                    type = callType,
                    login = etLogin.text.toString(),
                    date = currentDate,
                    phone = currentPhone
                )
                dialog.cancel()
            } else {
                // The message is chosen by position 3, the login option, matching the hint set in
                // the type listener.
                if(spinnerTypeOfConnect.selectedItemPosition == 3) {
                    NotificationToast.showToast(
                        context.getString(R.string.registration_verification_video_call_error_empty_login)
                    )
                } else {
                    NotificationToast.showToast(
                        context.getString(R.string.registration_verification_video_call_error_empty_phone)
                    )
                }
            }
        }
        // The content view is attached right before show, after all listeners are wired.
        dialog.setView(dialogView)
        dialog.show()
    }
}
