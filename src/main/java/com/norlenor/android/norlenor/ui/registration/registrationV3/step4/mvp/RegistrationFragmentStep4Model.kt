/*
 * Performs the step-four network calls through one RegistrationV3Service. Each call is wrapped in
 * checkNetworkIsConnected, runs on the IO scheduler and delivers its result on the Android main
 * thread. The SNILS and ident-status responses pass through checkGlobalError before they are
 * emitted.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.IdentStatusResponse
import com.norlenor.android.norlenor.network.response.StatusResponse
import com.norlenor.android.norlenor.network.services.RegistrationV3Service
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigInteger
import java.security.MessageDigest

import javax.inject.Inject

import okhttp3.MultipartBody

class RegistrationFragmentStep4Model @Inject constructor() : IRegistrationFragmentStep4Model {


    private val service = createService(RegistrationV3Service::class.java, true)
    /**
     * This value is appended to the uid before hashing in setDocument.
     */
    private val hashUid = "HASH_SALT_PLACEHOLDER"

    override fun setSnils(snilsValue: String): Observable<BaseResponse<StatusResponse>> {

        return checkNetworkIsConnected(service.setSnils(snilsValue))
            .subscribeOn(Schedulers.io())
            .map {
                // checkGlobalError inspects the payload, but the whole BaseResponse wrapper is
                // still emitted.
                checkGlobalError(it.data)
                return@map it
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserIdentStatus(): Observable<IdentStatusResponse> {

        return checkNetworkIsConnected(service.registrationStep2to3())
            .subscribeOn(Schedulers.io())
            .map<IdentStatusResponse> {
                checkGlobalError(it.data)
                // Unlike setSnils, this emits only the unwrapped data.
                return@map it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun setDocument(file: MultipartBody.Part, name: String): Observable<StatusResponse> {

        // "upl" is the uid followed by the zero-padded MD5 of uid + salt
        val bytes = (LoginController.uid + hashUid).toByteArray()
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(bytes)
        // Signum 1 keeps the digest non-negative, so toString(16) never produces a minus sign.
        val bigInt = BigInteger(1,digest)
        // toString drops leading zeros: a digest whose first byte is 0x0f gives only 31 hex
        // digits, and padStart restores the full 32.
        val hashtext = bigInt.toString(16).padStart(32, '0')

        val uplValue = LoginController.uid + "_" + hashtext

        return checkNetworkIsConnected(service.setDocument(
            MultipartBody.Part.createFormData("name", name),
            MultipartBody.Part.createFormData("upl", uplValue),
            file
        ))
            .subscribeOn(Schedulers.io())
            .map {
                // This is an identity map: the upload response is emitted unchanged, with no
                // global error check.
                return@map it
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The model holds nothing that needs releasing.
     */
    override fun onDestroy() {

    }
}
