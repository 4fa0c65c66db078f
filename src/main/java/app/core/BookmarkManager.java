package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite database: the icons already requested (and the bookmarked icons).
 */
public class BookmarkManager extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "icon_pack_database";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_REQUEST = "icon_request";
    public static final String KEY_ACTIVITY = "activity";
    public static final String TABLE_BOOKMARKS = "bookmarks";
    public static final String KEY_ID = "id";
    public static final String KEY_LABEL = "label";
    public static BookmarkManager instance;

    public BookmarkManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized BookmarkManager getInstance(Context context) {
        if (instance == null) {
            instance = new BookmarkManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_REQUEST + " (" + KEY_ACTIVITY + " TEXT PRIMARY KEY)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_BOOKMARKS + " (" + KEY_ID + " TEXT PRIMARY KEY, "
                + KEY_LABEL + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Closes the database; the next getInstance opens it again. */
    @Override
    public synchronized void close() {
        super.close();
        instance = null;
    }

    public final boolean isRequested(String activity) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_REQUEST, null, KEY_ACTIVITY + " = ?",
                new String[]{activity}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    public final void addBookmark(IconInfo icon) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID, icon.getId());
        values.put(KEY_LABEL, icon.getLabel());
        getWritableDatabase().insertWithOnConflict(TABLE_BOOKMARKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void removeBookmarks(List<String> ids) {
        SQLiteDatabase db = getWritableDatabase();
        for (String id : ids) {
            db.delete(TABLE_BOOKMARKS, KEY_ID + " = ?", new String[]{id});
        }
    }

    public final boolean isBookmarked(String id) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_BOOKMARKS, null, KEY_ID + " = ?",
                new String[]{id}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    /** The bookmarked icons by label. */
    public final List<IconInfo> getBookmarkedIcons() {
        List<IconInfo> icons = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_BOOKMARKS, new String[]{KEY_ID, KEY_LABEL},
                null, null, null, null, KEY_LABEL + " COLLATE NOCASE")) {
            while (cursor.moveToNext()) {
                icons.add(new IconInfo(cursor.getString(0), cursor.getString(1)));
            }
        }
        return icons;
    }
}
