/*
 * Opens the app's SQLite file through SQLiteOpenHelper and, when the file is first created, builds
 * one table of search text rows keyed by an autoincrement _id.
 */
package com.solvovo.yuanyoutang.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "my_database.db";
    public static final String TABLE_NAME = "search";
    public static final String TEXT = "search_text";
    public static final int DB_VERSION = 1;



    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The text column has no NOT NULL or UNIQUE constraint, so duplicate texts and nulls are
        // both stored.
        sqLiteDatabase.execSQL("create table "+TABLE_NAME+"(_id integer primary key autoincrement, "+TEXT+" varchar )");


    }

    /**
     * Raising DB_VERSION makes the platform call this with the old and new numbers; the body is
     * empty, so the existing table stays as it was created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
