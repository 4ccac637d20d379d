/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp): rxhttp.wrapper.param.Param, a request's URL,
 * method, headers and parameters; subclasses say how the parameters travel (query, form, JSON).
 */
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.RequestBody;

public abstract class Param<P extends Param<P>> {
    private String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();

    public Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public static NoBodyParam get(String url) {
        return new NoBodyParam(url);
    }

    public static FormParam postForm(String url) {
        return new FormParam(url);
    }

    public abstract P add(String key, Object value);

    /** The body sent, null for a GET. */
    public abstract RequestBody getRequestBody();

    public P addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) add(entry.getKey(), entry.getValue());
        return self();
    }

    public P addHeader(String key, String value) {
        headers.add(key, value == null ? "" : value);
        return self();
    }

    public P setUrl(String url) {
        this.url = url;
        return self();
    }

    /** The URL without the parameters. */
    public String getSimpleUrl() {
        return url;
    }

    /** The URL the request goes to (with the query for a GET). */
    public String getUrl() {
        return url;
    }

    public Method getMethod() {
        return method;
    }

    public Headers getHeaders() {
        return headers.build();
    }

    @SuppressWarnings("unchecked")
    protected P self() {
        return (P) this;
    }
}
