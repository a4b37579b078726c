/*
 * Holds the SQLite open helper given to its package-private constructor.
 */
package edu.pribenor.ess.androidapp.sdk;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class LocalDataSource {
    private final SupportSQLiteOpenHelper mDbHelper;

    LocalDataSource(SupportSQLiteOpenHelper dbHelper) {
        mDbHelper = dbHelper;
    }


}
