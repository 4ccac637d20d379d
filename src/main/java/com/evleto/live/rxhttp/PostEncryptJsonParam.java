package com.evleto.live.rxhttp;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.Param;

/**
 * The param behind RxHttp.postEncryptJson: a POST whose body is one JSON object of the added
 * fields, the common POST fields of HttpConfig among them. Nothing encrypts it.
 */
public class PostEncryptJsonParam extends Param<PostEncryptJsonParam> {
    private static final Gson GSON = new Gson();
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public PostEncryptJsonParam(String url) {
        super(url, Method.POST);
    }

    @Override
    public PostEncryptJsonParam add(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        return RequestBody.create(GSON.toJson(fields), MediaType.get("application/json; charset=utf-8"));
    }
}
