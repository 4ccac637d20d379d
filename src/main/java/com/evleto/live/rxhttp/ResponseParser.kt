/*
 * Unwraps a server envelope that carries a code, a message and a data payload. On success it
 * returns the payload, and otherwise it raises ParseException with the code and message.
 */
package com.evleto.live.rxhttp

import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.convert
import java.io.IOException
import java.lang.reflect.Type

/**
 * 使用标准 HTTP 响应结构，解析成具体的数据对象，结构包含 code 字段
 */
open class ResponseParser<T> : AbstractParser<T> {
    protected constructor(): super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {
        // mType is wrapped as the type argument of Response, so the body is read as Response<T>
        // before anything is checked.
        val data: Response<T> = response.convert(ParameterizedTypeImpl[Response::class.java, mType])
        val data1 = data.getData()
        // A null payload is accepted only when T is String, and then the message is returned
        // instead; for example, success with no data yields getMsg().
        if (data.isSuccess() && (data1 != null || mType === String::class.java)) {
            return if (data1 != null) data1 else data.getMsg() as T
        } else {
            throw ParseException(data.getCode().toString(), data.getMsg(), response)
        }
    }
}
