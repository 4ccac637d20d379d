/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp): a GET whose parameters go into the query string.
 */
package rxhttp.wrapper.param;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class NoBodyParam extends Param<NoBodyParam> {
    private final List<String[]> queryParams = new ArrayList<>();

    /**
     * This stub only ever makes a GET; in the library NoBodyParam also carries HEAD and the other
     * body-less methods, chosen through its constructor.
     */
    public NoBodyParam(String url) {
        super(url, Method.GET);
    }

    @Override
    public NoBodyParam add(String key, Object value) {
        queryParams.add(new String[]{key, value == null ? "" : String.valueOf(value)});
        return this;
    }

    @Override
    public String getUrl() {
        String url = getSimpleUrl();
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (String[] pair : queryParams) builder.addQueryParameter(pair[0], pair[1]);
            return builder.build().toString();
        }
        // not an absolute http(s) URL: the query is appended as text
        StringBuilder sb = new StringBuilder(String.valueOf(url));
        for (String[] pair : queryParams) {
            sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(encode(pair[0])).append('=').append(encode(pair[1]));
        }
        return sb.toString();
    }

    @Override
    public RequestBody getRequestBody() {
        return null;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
