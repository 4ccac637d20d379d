/*
 * Turns a Throwable into a toast. getErrorMessage first tries resource strings for network
 * failures, then handles special HTTP, JSON and parse cases. The show functions add a fallback
 * text and, except for showErrorMust, skip errors whose code is 106.
 */
package com.evleto.live.errors

import android.content.Context
import android.net.ConnectivityManager
import com.evleto.live.AppHolder
import com.evleto.live.util.ToastUtil
import com.google.gson.JsonSyntaxException
import com.ixvera.mengguo.R
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

fun showError(e: Throwable) {
    if (getErrorCode(e) == 106) return
    // If neither source gives a message, nothing is shown.
    val msg = getErrorMessage(e) ?: e.message
    if (msg != null) {
        showToast(msg)
    }
}

fun showErrorWithFallback(e: Throwable, standbyMsg: String) {
    if (getErrorCode(e) == 106) return
    val msg = getErrorMessage(e) ?: standbyMsg
    showToast(msg)
}

fun showErrorOrRes(e: Throwable, standbyMsg: Int) {
    if (getErrorCode(e) == 106) return
    val msg = getErrorMessage(e) ?: AppHolder.getInstance().getString(standbyMsg)
    showToast(msg)
}

fun showErrorMust(e: Throwable, standbyMsg: String) {
    val msg = getErrorMessage(e) ?: standbyMsg
    showToast(msg)
}

// The same, called on the Throwable
fun Throwable.showError(standbyMsg: String? = null) {
    if (standbyMsg == null) showError(this) else showErrorWithFallback(this, standbyMsg)
}

@JvmName("showErrorWithFallbackOf")
fun Throwable.showErrorWithFallback(standbyMsg: String) = showErrorWithFallback(this, standbyMsg)

@JvmName("getErrorCodeOf")
fun Throwable.getErrorCode() = getErrorCode(this)

fun showToast(msg: String) {
    ToastUtil.showToast(msg)
}

fun getErrorCode(e: Throwable): Int {
    // Codes arrive as strings, so "404" yields 404. Any other exception gives "", which fails
    // toInt and yields -1, as does a non-numeric code.
    val code = when (e) {
        is HttpStatusCodeException -> e.statusCode
        is ParseException -> e.errorCode
        else -> ""
    }
    return try {
        code.toInt()
    } catch (ex: Exception) {
        -1
    }
}

fun getErrorMessage(e: Throwable): String? {
    var msg = toUserMessage(e)
    if (e is HttpStatusCodeException) {
        // Statuses 416 and 413, and JSON syntax errors, give an empty string rather than null, so
        // the callers' fallbacks are not used.
        when (e.statusCode) {
            "416" -> msg = ""
            "413" -> msg = ""
        }
    } else if (e is JsonSyntaxException) {
        msg = ""
    } else if (e is ParseException) {
        // For parse errors the exception message wins; if it is null, the error code is used as
        // the text.
        msg = e.message
        if (msg == null)
            msg = e.errorCode
    }
    return msg
}

private fun <T> toUserMessage(e: T): String? {
    var resid = -1
    // Only unknown-host, timeout and connection failures map to strings; anything else returns
    // null. An unknown host picks network_error when no network is available, and
    // notify_no_network otherwise.
    when (e) {
        is UnknownHostException -> resid = if (!isNetworkAvailable(AppHolder.getInstance())) R.string.network_error else R.string.notify_no_network
        is SocketTimeoutException, is TimeoutException -> resid = R.string.time_out_please_try_again_later
        is ConnectException -> resid = R.string.esky_service_exception
    }
    return if (resid == -1) null else AppHolder.getInstance().getString(resid)
}

private fun isNetworkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val current = cm.activeNetworkInfo
    return if (current != null) {
        current.isAvailable
    } else false
}
