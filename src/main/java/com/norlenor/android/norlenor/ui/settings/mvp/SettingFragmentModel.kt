/*
 * Implements the settings model over a log-sending network service and the AppLogger store.
 * Network calls run on a new thread or the IO pool and deliver on the Android main thread. Before
 * a response is passed on unchanged, its payload goes to checkGlobalError. Log export runs
 * writeToFile, then zipFile, which asks createZipFile for its target. Each export therefore
 * overwrites the same text file and zip in one fixed temp subfolder. Every Observable here is
 * cold, so nothing runs until it is subscribed.
 */
package com.norlenor.android.norlenor.ui.settings.mvp

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BetsSetAutoCashOutResponse
import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.norlenor.android.norlenor.network.response.LogsSendResponse
import com.norlenor.android.norlenor.network.response.SettingsInfo
import com.norlenor.android.norlenor.network.response.StatusResponse
import com.norlenor.android.norlenor.network.services.SendLogService
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response

class SettingFragmentModel @Inject constructor() : ISettingFragmentModel {
    override fun onDestroy() {

    }

    /**
     * Built once per model instance; every network method below goes through this single service.
     */
    private val service = createService(SendLogService::class.java, true)
    private val logger = AppLogger

    override fun setSettings(settings: SettingsInfo): Observable<BaseResponse<StatusResponse>> {
        // A fresh Gson turns the whole settings object into one JSON string, which is sent as a
        // single value.
        return service.setSettings(Gson().toJson(settings))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { serverResponse ->
                    serverResponse.data?.let {
                        it.error
                    }
                    // The payload is cast to a nullable ErrorDataResponse for checkGlobalError, so
                    // a null payload passes through as null. Anything thrown inside this map
                    // reaches the subscriber as onError rather than as a value.
                    checkGlobalError(serverResponse.data as ErrorDataResponse?)
                    serverResponse
                }
    }

    override fun sendLog(): Observable<BaseResponse<Response>> {
        return logger.getLogs()
                .subscribeOn(Schedulers.io())
                .flatMap { listOfDatas ->
                    var logs = ""
                    // Lines are joined with no separator, so ["a", "b"] is sent as "ab", and an
                    // empty log list sends an empty string.
                    listOfDatas.forEach { line ->
                        logs += line
                    }
                    // The upload Observable is flattened into this stream; only its result is
                    // moved to the main thread by the observeOn that follows.
                    service.sendLog(logs)
                }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun getLogsList(): Observable<List<String>> {
        return logger.getLogs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same threading as getLogsList; only the AppLogger source differs.
     */
    override fun getRecentLogsList(): Observable<List<String>> {
        return logger.getRecentLogs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendLogToServerPost(fileToSend: MultipartBody.Part, appVersion: RequestBody, csnApp: RequestBody): Observable<BaseResponse<LogsSendResponse>> {
        return service.sendLogToServerPost(fileToSend, appVersion, csnApp)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { serverResponse ->
                    serverResponse.data?.let {
                        it.error
                    }
                    checkGlobalError(serverResponse.data as ErrorDataResponse?)
                    serverResponse
                }
    }

    override fun clearLog() {
        logger.clear()
    }

    override fun createLogsZipFile(logsList: List<String>): Observable<File> {
        // Emits exactly one File and then completes; an exception from writing or zipping is
        // delivered as onError instead.
        return Observable.create<File> { emitter ->
            emitter.onNext(writeToFile(logsList))
            emitter.onComplete()
        }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun checkAutoCashOutStatus(): Observable<BaseResponse<BetsSetAutoCashOutResponse>> {
        return service.checkAutoCashOutStatus()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { serverResponse ->
                    serverResponse.data?.let {
                        it.error
                    }
                    checkGlobalError(serverResponse.data as ErrorDataResponse?)
                    serverResponse
                }
    }

    // Writes the log lines to a text file in the app's private temporary folder and returns its zipped copy
    private fun writeToFile(logsList: List<String>): File {
        val appFolder = File(
                File(System.getProperty("java.io.tmpdir")),
                "TORTAVAN"
        )
        // mkdir creates only this last folder level, so the temp directory itself must already
        // exist.
        if(!appFolder.exists()) appFolder.mkdir()
        val logsFile = File(appFolder, "BCLogsFile.txt")
        // The name never changes and printWriter truncates the file, so each export replaces the
        // previous text.
        if(!logsFile.exists()) logsFile.createNewFile()
        // use closes the writer even if a println throws partway through the list.
        logsFile.printWriter().use { out ->
            logsList.forEach {
                out.println(it)
            }
            out.flush()
            out.close()
        }
        // The zip is returned, while the plain text file stays on disk until the next export
        // overwrites it.
        return zipFile(logsFile)
    }

    private fun zipFile(fileToZip: File): File {
        val zippedFile = createZipFile()
        // FileOutputStream truncates the target that createZipFile returns, so any archive from an
        // earlier export is discarded.
        val outputZipStream = ZipOutputStream(FileOutputStream(zippedFile))
        outputZipStream.use { _ ->
            outputZipStream.setLevel(6)
            FileInputStream(fileToZip).use {
                // The archive holds a single entry named after the source file, placed at its
                // root.
                outputZipStream.putNextEntry(ZipEntry(fileToZip.name))
                val data = ByteArray(1024)
                // read returns the number of bytes filled, or -1 at end of file. For a 2,500-byte
                // file the loop writes 1024, 1024 and 452 bytes, then stops on -1.
                var count = it.read(data)
                while (count >= 0) {
                    outputZipStream.write(data, 0 , count)
                    count = it.read(data)
                }
                // Ends the entry; closing the stream at the end of use then finishes the archive
                // and writes its central directory.
                outputZipStream.closeEntry()
            }
        }
        return zippedFile
    }

    private fun createZipFile(): File {
        val zipFolder = File(
                File(System.getProperty("java.io.tmpdir")),
                "TORTAVAN"
        )
        if(!zipFolder.exists()) zipFolder.mkdir()
        val zippedLogsFile = File(zipFolder, "zipBCLogsFile.zip")
        // createNewFile makes an empty file only when none exists, and zipFile then overwrites it
        // in full.
        if(!zippedLogsFile.exists()) zippedLogsFile.createNewFile()
        return zippedLogsFile
    }
}
