/*
 * Serves one SQLite table of names through a content provider whose authority a subclass supplies
 * through initProviderName(). onCreate must run first: it builds the base content URI and the
 * shared matcher from that authority, then opens a writable database through DatabaseHelper.
 * insert writes a row, replacing any row with the same key, and notifies observers of the new
 * row's URI. query and getType accept only URIs the matcher maps to URI_CODE, and query returns
 * every column of every row for both accepted paths.
 */
package com.lormero.sdk.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Build;

import java.util.HashMap;

public abstract class GibProvider extends ContentProvider {

    /**
     * Both registered paths map to this one code, so the matcher cannot tell the collection path
     * from a single-item path.
     */
    public static final int URI_CODE = 1;

    /**
     * Set in onCreate and used by insert as the base of every row URI it returns; it is null until
     * onCreate runs.
     */
    private Uri CONTENT_URI;

    static final String DATABASE_NAME = "db_gibcontentprovider";

    static final String TABLE_NAME = "names";
    static final int DATABASE_VERSION = 1;
    /**
     * Because name is NOT NULL, an insert without a name fails, and insert then throws
     * SQLException.
     */
    static final String CREATE_DB_TABLE =
            " CREATE TABLE " + TABLE_NAME +
                    " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + " name TEXT NOT NULL);";

    private static HashMap<String, String> values;
    /**
     * Rebuilt in every onCreate with the current subclass's authority; query and getType read it.
     */
    public static UriMatcher uriMatcher = null;

    private SQLiteDatabase db;

    /**
     * Called once, at the start of onCreate; the returned string becomes the URI authority and the
     * matcher's authority.
     */
    protected abstract String initProviderName();

    /**
     * Column keys callers put in ContentValues; they must match the column names in
     * CREATE_DB_TABLE.
     */
    public static final String name = "name";
    public static final String id = "id";

    @Override
    public boolean onCreate() {
        Context context = getContext();
        String providerName = initProviderName();
        CONTENT_URI = Uri.parse("content://" + providerName + "/lormero");
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(providerName, "lormero", URI_CODE);
        uriMatcher.addURI(providerName, "lormero/*", URI_CODE);
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        // Opens the database at startup; DatabaseHelper's override also turns off write-ahead
        // logging here.
        db = dbHelper.getWritableDatabase();

        // Reports success only when a database handle was obtained.
        return db != null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {

        // With CONFLICT_REPLACE, a row whose id already exists replaces the old row; the call
        // returns the new row id, or -1 on error.
        long row = db.insertWithOnConflict(TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);

        // AUTOINCREMENT ids start at 1, so any positive value is a real row and -1 means the write
        // failed.
        if (row > 0) {
            Uri _uri = ContentUris.withAppendedId(CONTENT_URI, row);
            getContext().getContentResolver().notifyChange(_uri, null);
            return _uri;
        }

        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(TABLE_NAME);
        // Strict mode makes the builder reject some malformed query input instead of running it.
        qb.setStrict(true);

        Cursor c = null;
        switch (uriMatcher.match(uri)) {
            case URI_CODE:
                // With every argument null, the builder runs SELECT * FROM names with no filter or
                // ordering.
                c = qb.query(
                        db,            //SQLiteDatabase db,
                        null,          //String[] projection,
                        null,          //String selection,
                        null,          //String[] selectionArgs,
                        null,          //String groupBy,
                        null,          //String having,
                        null           //String sortOrder)
                );
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        if (c != null) {
            // Ties the cursor to the requested URI so that observers of that URI learn of changes.
            c.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case URI_CODE:
                // A directory (multi-row) MIME type is returned for both accepted paths.
                return "vnd.android.cursor.dir/cte";
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }


    /** Private class to set up database
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * disableWriteAheadLogging exists from API 16 (JELLY_BEAN), so older devices skip the call
         * and keep the default journal mode.
         */
        @Override
        public SQLiteDatabase getWritableDatabase() {
            SQLiteDatabase db = super.getWritableDatabase();
            if(db != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                db.disableWriteAheadLogging();
            }
            return db;
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(CREATE_DB_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            // Runs only when DATABASE_VERSION is higher than the stored version; it drops every
            // existing row before recreating the table.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " +  TABLE_NAME);
            onCreate(sqLiteDatabase);
        }
    }
}
