package com.evleto.live.model.event;

/**
 * Socket login refused: content is the server text, errNum its error number.
 */
public class EventLoginFail {
    private String content;
    private int errNum;

    public String getContent() {
        return content;
    }

    public int getErrNum() {
        return errNum;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
