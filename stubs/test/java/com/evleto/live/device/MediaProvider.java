package com.evleto.live.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Stand-in (test scope) for the device's media store (authority "media"), which Robolectric has not:
 * the external images and video tables in an in-memory SQLite database. A test registers it with
 * Robolectric.setupContentProvider(MediaProvider.class, "media") and inserts the rows of the files it
 * makes, as the system's scanner would; the album loaders query it as on a phone.
 */
public class MediaProvider extends ContentProvider {
    private static final String COLUMNS = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, "
            + "mime_type TEXT, date_taken INTEGER, date_added INTEGER, duration INTEGER, _size INTEGER, "
            + "bucket_id TEXT, bucket_display_name TEXT, width INTEGER, height INTEGER)";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images " + COLUMNS);
        db.execSQL("CREATE TABLE video " + COLUMNS);
        return true;
    }

    /** content://media/external/images/media or .../video/media -> its table. */
    private static String table(Uri uri) {
        String kind = uri.getPathSegments().get(1);
        if (!kind.equals("images") && !kind.equals("video")) throw new IllegalArgumentException(uri.toString());
        return kind;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
