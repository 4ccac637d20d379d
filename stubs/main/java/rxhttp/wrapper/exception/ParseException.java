/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp): an answer the parser refused, with the business
 * error code and message of its envelope.
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
