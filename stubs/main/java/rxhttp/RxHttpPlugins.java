/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp, not served by Maven Central): its global settings
 * holder. RxHttp.init/setDebug/setOnParamAssembly/setResultDecoder store here.
 */
package rxhttp;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {
    private static OkHttpClient okClient;
    private static boolean debug;
    private static Function<? super Param<?>, ? extends Param<?>> onParamAssembly;
    private static Function<String, String> resultDecoder;

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient client) {
        okClient = client;
    }

    public static OkHttpClient getOkHttpClient() {
        if (okClient == null) okClient = new OkHttpClient();
        return okClient;
    }

    public static void setDebug(boolean debug) {
        RxHttpPlugins.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setOnParamAssembly(Function<? super Param<?>, ? extends Param<?>> onParamAssembly) {
        RxHttpPlugins.onParamAssembly = onParamAssembly;
    }

    public static void setResultDecoder(Function<String, String> decoder) {
        resultDecoder = decoder;
    }

    /** Runs the param-assembly hook on a request's param just before it is sent. */
    public static Param<?> onParamAssembly(Param<?> param) {
        return onParamAssembly == null ? param : onParamAssembly.apply(param);
    }

    /** Runs the result decoder on a response text before it is converted. */
    public static String onResultDecoder(String text) {
        return resultDecoder == null ? text : resultDecoder.apply(text);
    }
}
