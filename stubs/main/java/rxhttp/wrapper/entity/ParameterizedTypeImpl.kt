/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp): builds a generic type such as Response<T> at run
 * time, written ParameterizedTypeImpl[Response::class.java, type].
 */
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val raw: Type, private val args: Array<out Type>) : ParameterizedType {
    override fun getRawType(): Type = raw

    override fun getOwnerType(): Type? = null

    override fun getActualTypeArguments(): Array<Type> = arrayOf(*args)

    companion object {
        @JvmStatic
        operator fun get(rawType: Type, vararg actualTypeArguments: Type) = ParameterizedTypeImpl(rawType, actualTypeArguments)
    }
}
