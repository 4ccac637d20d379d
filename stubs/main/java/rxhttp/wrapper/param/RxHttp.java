/*
 * Stand-in for the RxHttp class that rxhttp-compiler (RxHttp 2.4/2.5, liujingxing/rxhttp, not
 * served by Maven Central) generates for this app: its statics (get, postForm, the app's own
 * postEncryptJson over com.evleto.live.rxhttp.PostEncryptJsonParam, dispose, init...), the request
 * builders, and asParser/asClass/asString plus the asResponse* methods generated from the app's
 * ResponseParser. Relative paths get the app's default domain (com.evleto.live.util.Url.baseUrl);
 * each request really goes through the OkHttpClient given to init, on the io scheduler, and the
 * parser reads the real answer; disposing cancels the call.
 */
package rxhttp.wrapper.param;

import android.util.Log;

import com.evleto.live.rxhttp.PageList;
import com.evleto.live.rxhttp.PostEncryptJsonParam;
import com.evleto.live.rxhttp.ResponseParser;
import com.evleto.live.util.Url;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.SimpleParser;

/**
 * Unlike the generated class, where get returns RxHttpNoBodyParam and postForm returns
 * RxHttpFormParam so that addFile and setMultiForm exist only on form requests, every request here
 * is this one class and those methods cast the param, failing with ClassCastException on a GET.
 */
public class RxHttp {
    private final Param<?> param;
    private Scheduler progressScheduler;
    private Consumer<Progress> progressConsumer;

    protected RxHttp(Param<?> param) {
        this.param = param;
    }

    public static void init(OkHttpClient okHttpClient) {
        RxHttpPlugins.init(okHttpClient);
    }

    public static void setDebug(boolean debug) {
        RxHttpPlugins.setDebug(debug);
    }

    public static void setOnParamAssembly(Function<? super Param<?>, ? extends Param<?>> onParamAssembly) {
        RxHttpPlugins.setOnParamAssembly(onParamAssembly);
    }

    public static void setResultDecoder(Function<String, String> decoder) {
        RxHttpPlugins.setResultDecoder(decoder);
    }

    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp(Param.get(format(url, formatArgs)));
    }

    public static RxHttp postForm(String url, Object... formatArgs) {
        return new RxHttp(Param.postForm(format(url, formatArgs)));
    }

    public static RxHttp postEncryptJson(String url, Object... formatArgs) {
        return new RxHttp(new PostEncryptJsonParam(format(url, formatArgs)));
    }

    public static void dispose(Disposable disposable) {
        if (!isDisposed(disposable)) disposable.dispose();
    }

    public static boolean isDisposed(Disposable disposable) {
        return disposable == null || disposable.isDisposed();
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    public RxHttp setUrl(String url) {
        param.setUrl(url);
        return this;
    }

    public RxHttp add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        param.addAll(map);
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        param.addHeader(key, value);
        return this;
    }

    public RxHttp addFile(String key, String filePath) {
        return addFile(key, new File(filePath));
    }

    public RxHttp addFile(String key, File file) {
        ((FormParam) param).addFile(key, file);
        return this;
    }

    public RxHttp addFile(String key, List<? extends File> files) {
        for (File file : files) addFile(key, file);
        return this;
    }

    public RxHttp setMultiForm() {
        ((FormParam) param).setMultiForm();
        return this;
    }

    /** Reports the upload progress of the body to progressConsumer, on the given scheduler. */
    public RxHttp upload(Scheduler scheduler, Consumer<Progress> progressConsumer) {
        this.progressScheduler = scheduler;
        this.progressConsumer = progressConsumer;
        return this;
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                // Debug logging here is one line holding the URL and status code; the library's
                // debug log also prints the request's parameters and the response body.
                if (RxHttpPlugins.isDebug()) Log.d("RxHttp", call.request().url() + " -> " + response.code());
                if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
                T result = parser.onParse(response);
                if (result == null) throw new NullPointerException("the parser returned null");
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return asParser(new SimpleParser<>(type));
    }

    public Observable<String> asString() {
        return asClass(String.class);
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new ResponseParser<>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(new ResponseParser<>(ParameterizedTypeImpl.get(List.class, type)));
    }

    public <T> Observable<PageList<T>> asResponsePageList(Class<T> type) {
        return asParser(new ResponseParser<>(ParameterizedTypeImpl.get(PageList.class, type)));
    }

    /** The OkHttp call of this request: default domain added, param-assembly hook applied. */
    public Call newCall() {
        String url = param.getSimpleUrl();
        if (!url.startsWith("http")) {
            param.setUrl(Url.baseUrl + (url.startsWith("/") ? "" : "/") + url);
        }
        // The assembly hook runs on every request here; the library lets a single request skip it
        // with setAssemblyEnabled(false), which this class does not offer.
        Param<?> p = RxHttpPlugins.onParamAssembly(param);
        RequestBody body = p.getRequestBody();
        if (body != null && progressConsumer != null) body = new ProgressBody(body);
        Request request = new Request.Builder().url(p.getUrl()).headers(p.getHeaders())
                .method(p.getMethod().name(), body).build();
        return RxHttpPlugins.getOkHttpClient().newCall(request);
    }

    /** A request body that reports how much of it has been written. */
    private final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private int lastProgress = -1;

        ProgressBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    int progress = total <= 0 ? 0 : (int) (written * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        Progress value = new Progress(progress);
                        progressScheduler.scheduleDirect(() -> {
                            try {
                                progressConsumer.accept(value);
                            } catch (Throwable ignored) {
                                // a failing progress callback does not stop the upload
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
