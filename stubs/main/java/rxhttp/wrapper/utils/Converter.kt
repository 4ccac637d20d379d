/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp): Converter.kt, reads an answer's text, passes it
 * through the result decoder (RxHttp.setResultDecoder) and converts it with Gson (a String type
 * gets the text as it is).
 */
@file:JvmName("Converter")

package rxhttp.wrapper.utils

import okhttp3.Response
import rxhttp.RxHttpPlugins
import java.io.IOException
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun <T> Response.convert(type: Type): T {
    val text = RxHttpPlugins.onResultDecoder(body?.string() ?: throw IOException("empty answer"))
    return if (type === String::class.java) text as T else GsonUtil.fromJson<T>(text, type)
}
