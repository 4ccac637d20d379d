// Stand-in for the QQ open SDK (com.tencent.tauth, not served; sign-in/share service not rebuilt): the outcome of a
// sign-in or share.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    default void onWarning(int code) {
    }
}
