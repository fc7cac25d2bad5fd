/*
 * Loads two sets of registration documents from the remote service and turns each reply into a
 * RegistrationResult. Both methods build the same RxJava chain: the service call goes through
 * afterCheckConnection, subscribes on the io scheduler and is handed to ServerErrorChecker, and
 * then the reply's data is mapped by the matching response mapper. A reply without data, a reply
 * whose data carries an error field, and any error raised along the chain all end as
 * RegistrationResult errors. Callers therefore read failures from emitted values rather than from
 * onError.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationErrorMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CompanyDocsResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CupisDocsResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCompanyDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCupisDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services.RegistrationDocumentsService
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.emptyResponseRegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RegistrationDocumentsRemoteDataSourceImpl @Inject constructor(
    private val service: RegistrationDocumentsService,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
    private val companyDocsResponseMapper: CompanyDocsResponseMapper,
    private val cupisDocsResponseMapper: CupisDocsResponseMapper
) : RegistrationDocumentsRemoteDataSource {

    override fun loadCompanyDocuments(): Observable<RegistrationResult<RegistrationCompanyDocsModel>> {
        // A throw inside doOnNext becomes an Rx error, so anything ServerErrorChecker throws skips
        // the map step and is converted by onErrorReturn at the end. onErrorReturn emits that one
        // value and then completes the stream.
        return networkConnectionChecker
            .afterCheckConnection(service.loadCompanyDocs())
            .subscribeOn(Schedulers.io())
            .doOnNext { response ->
                serverErrorChecker.checkError(response.data)
            }
            .map { companyDocsResponse ->
                companyDocsResponse.data?.let {
                    // Copied into a local so the null check below lets Kotlin treat it as
                    // non-null. For example, data with error set gives an Error and the mapper is
                    // not called, while data with error null gives a Success.
                    val error = it.error
                    if (error != null) {
                        RegistrationResult.Error(
                            RegistrationErrorMapper.JsonElementMapper().map(error)
                        )
                    } else {
                        RegistrationResult.Success(companyDocsResponseMapper.map(it))
                    }
                }
                    ?: emptyResponseRegistrationResult()
            }
            .onErrorReturn { it.toRegistrationResultError() }
    }

    /**
     * Same chain as loadCompanyDocuments, differing only in loadCupisDocs and
     * cupisDocsResponseMapper, so any change to error handling has to be made in both methods.
     */
    override fun loadCupisDocuments(): Observable<RegistrationResult<RegistrationCupisDocsModel>> {
        return networkConnectionChecker
            .afterCheckConnection(service.loadCupisDocs())
            .subscribeOn(Schedulers.io())
            .doOnNext { response ->
                serverErrorChecker.checkError(response.data)
            }
            .map { cupisDocsResponse ->
                cupisDocsResponse.data?.let {
                    val error = it.error
                    if (error != null) {
                        RegistrationResult.Error(
                            RegistrationErrorMapper.JsonElementMapper().map(error)
                        )
                    } else {
                        RegistrationResult.Success(cupisDocsResponseMapper.map(it))
                    }
                }
                    ?: emptyResponseRegistrationResult()
            }
            .onErrorReturn { it.toRegistrationResultError() }
    }
}
