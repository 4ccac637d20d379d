package com.evleto.live.model.mytask;

import com.evleto.live.util.ByteUtils;

/**
 * Progress of a task (socket message 1015): task id at 0, status at 4 (2 = done and rewarded),
 * coins won at 8, all 32-bit little-endian.
 */
public class UpdateTask {
    private int taskId;
    private int status;
    private int coin;

    public UpdateTask(byte[] data) {
        this.taskId = ByteUtils.readMediumLEOrZero(data, 0);
        this.status = ByteUtils.readMediumLEOrZero(data, 4);
        this.coin = ByteUtils.readMediumLEOrZero(data, 8);
    }

    public int getTaskId() {
        return taskId;
    }

    public int getStatus() {
        return status;
    }

    public int getCoin() {
        return coin;
    }
}
