/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp): rxhttp.wrapper.callback.Function, the hook type of
 * setOnParamAssembly and setResultDecoder.
 */
package rxhttp.wrapper.callback;

public interface Function<T, R> {
    R apply(T t);
}
