package com.evleto.live.model.mytask;

import com.evleto.live.util.ByteUtils;

/**
 * One task of the task list (socket message 1014). Record layout, little-endian: id at 0, status
 * at 4 (2 = done and rewarded), name as 64 bytes of text at 8, content as the text from 72 to the
 * end. Two tasks are equal when their ids are.
 */
public class Task {
    public int id;
    private int status;
    private String name;
    private String content;

    public void fillBuffer(byte[] buffer) {
        id = ByteUtils.readMediumLEOrZero(buffer, 0);
        status = ByteUtils.readMediumLEOrZero(buffer, 4);
        name = ByteUtils.bytesToString(buffer, 8, 64);
        content = buffer.length > 72 ? ByteUtils.bytesToString(buffer, 72, buffer.length - 72) : "";
    }

    public void update(UpdateTask updateTask) {
        status = updateTask.getStatus();
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Task && ((Task) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
