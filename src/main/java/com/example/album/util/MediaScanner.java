/*
 * Asks the system media scanner to index files. scanFiles stores the paths and the MIME type and
 * then connects; once the connection is up, every stored path is submitted. A counter of pending
 * scans drops by one per finished file, and the connection is closed when it reaches zero.
 */
package com.example.album.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public class MediaScanner {
    private String mimeType;// 扫描文件时使用的MIME类型
    private String[] pendingPaths;
    private MediaScannerConnection connection;
    private final AtomicInteger remainingScans = new AtomicInteger();

    public MediaScanner(Context context) {
        if (connection == null)
            connection = new MediaScannerConnection(context,
                    new MediaScannerClient());
    }

    public void scanFile(String path, String mimeType) {
        this.scanFiles(new String[]{path}, mimeType);
    }

    public void scanFiles(String[] paths, String mimeType) {
        // The paths are held until the connection callback runs; a second call before then
        // replaces them.
        pendingPaths = paths;
        this.mimeType = mimeType;
        connection.connect();// 连接用于扫描文件的服务
    }

    public void release() {
        connection.disconnect();
    }

    class MediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {
        @Override
        public void onMediaScannerConnected() {
            // 连接成功后,自动扫描文件
            if (pendingPaths != null) {
                // The counter is set before any scan starts, so early completion callbacks count
                // down from the full total.
                remainingScans.set(pendingPaths.length);
                for (String path : pendingPaths) {
                    connection.scanFile(path, mimeType);
                }
            }
            // Cleared after submission, so a later reconnect does not scan the same paths again.
            mimeType = null;
            pendingPaths = null;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // 全部扫描完成后,断开与扫描服务的连接
            if (remainingScans.decrementAndGet() <= 0) {
                connection.disconnect();
            }
        }
    }
}
