/*
 * Opens the SQLite file Gold.db at version 1 through one shared helper. The first time the
 * database is created, it makes a User table with an auto-increment id, a name and a BLOB avatar.
 */
package com.garrodex.melon.qifour.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GoldDatabaseHelper extends SQLiteOpenHelper {
    private final String createSql = "CREATE TABLE User (_id INTEGER PRIMARY KEY AUTOINCREMENT,name VARCHAR2,avatar BLOB)";
    private static GoldDatabaseHelper instance;

    public GoldDatabaseHelper(Context context) {
        super(context, "Gold.db", null, 1);
    }

    /**
     * Only the first call builds the helper. Later calls return that same object and ignore the
     * context they are given.
     */
    public static GoldDatabaseHelper getInstance(Context context){
        if (instance == null) {
            instance = new GoldDatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
