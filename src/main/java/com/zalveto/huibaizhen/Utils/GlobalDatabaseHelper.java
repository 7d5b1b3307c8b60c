/*
 * Opens a SQLite database under a name the caller gives, defaulting to version 1 and no cursor
 * factory. Creation and upgrade only log a message, so no schema is built or changed here.
 */
package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class GlobalDatabaseHelper extends SQLiteOpenHelper{

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade when an older database is opened.
     */
    private static final int VERSION = 1;
    public GlobalDatabaseHelper(Context context, String name) {
        this(context, name, VERSION);
    }

    public GlobalDatabaseHelper(Context context, String name,  int version) {
        this(context, name, null, version);
    }

    public GlobalDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Log.e("GADBUG -- ", "DB- onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Log.e("GADBUG -- ", "DB- onUpgrade");
    }
}
