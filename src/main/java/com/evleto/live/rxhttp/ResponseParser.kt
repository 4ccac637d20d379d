package com.evleto.live.rxhttp

import e.a.f.e_2
import e.a.j.a_2
import e.a.m.d_2
import okhttp3.ad
import java.lang.reflect.Type

/**
 * 使用标准 HTTP 响应结构，解析成具体的数据对象，结构包含 code 字段
 */
open class ResponseParser<T> : a_2<T> {
    protected constructor(): super()

    constructor(type: Type) : super(type)

    @Throws(Throwable::class)
    override fun onParse(response: ad): T {
        val data: Response<T> = d_2.a(response, e_2.a.a(Response::class.java, mType))
        val data1 = data.getData()
        if (data.isSuccess() && (data1 != null || mType === String::class.java)) {
            return if (data1 != null) data1 else data.getMsg() as T
        } else {
            throw e.a.g.d_2(data.getCode().toString(), data.getMsg(), response)
        }
    }
}
