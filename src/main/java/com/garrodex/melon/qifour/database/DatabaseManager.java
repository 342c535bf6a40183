/*
 * Holds a context and the shared database helper, which is fetched from GoldDatabaseHelper's
 * single instance when this object is built.
 */
package com.garrodex.melon.qifour.database;

import android.content.Context;

public class DatabaseManager {
    private GoldDatabaseHelper dbHelper;
    private Context context;

    public DatabaseManager(Context context) {
        this.context = context;
        dbHelper = GoldDatabaseHelper.getInstance(context);
    }

}
