package edu.pribenor.ess.androidapp.ui.searchclass;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import edu.pribenor.ess.androidapp.shared.PSTerm;

import java.util.ArrayList;
import java.util.List;

/*
 * Class handles searchForClassDB database. Two tables are created within this db: 'search_term'
 * and 'course_sbj'. Dropdown menu lists are created from data in these tables
 */
public class SearchForClassDBHandler extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "searchForClassDB";
    // searchTerms table name
    private static final String TABLE_SEARCHTERMS = "search_term";
    // courseSbjs table name
    private static final String TABLE_COURSESBJ = "course_sbj";

    // Common column names
    private static final String KEY_ID = "_id";
    /**
     * Both tables fill this column with the insert time in Unix seconds via the column default.
     * getTableMinDate reads it to find the oldest cached row.
     */
    private static final String DATE = "date";

    // searchTerms table - column names
    private static final String TERM = "term";
    private static final String TERM_DESCR = "term_descr";

    // courseSbjs table - column name
    private static final String COURSESBJ = "subject";

    // constructor
    public SearchForClassDBHandler(Context context) {
        // Raising DATABASE_VERSION makes onUpgrade run, which discards every stored row.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //creates the searchForClassDB with the course_sbj and search_term tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // creating database tables
        db.execSQL("CREATE TABLE " + TABLE_COURSESBJ + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COURSESBJ + " TEXT NOT NULL,"
                + DATE + " INTEGER NOT NULL DEFAULT (strftime('%s','now')));");
        // term is UNIQUE. A duplicate insert fails inside db.insert, which returns -1 instead of
        // throwing, so addSearchTerm ignores repeats. course_sbj has no such constraint, and
        // duplicate subjects accumulate.
        db.execSQL("CREATE TABLE " + TABLE_SEARCHTERMS + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + TERM + " TEXT UNIQUE NOT NULL,"
                + TERM_DESCR + " TEXT NOT NULL,"
                + DATE + " INTEGER NOT NULL DEFAULT (strftime('%s','now')));");
    }

    //deletes the existing tables and creates new ones
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COURSESBJ);
        // Version numbers are ignored, and any upgrade wipes both tables.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEARCHTERMS);
        // create new tables
        onCreate(db);
    }

    // drop and recreate tables
    public void dropRecreateTables() {
        SQLiteDatabase db = this.getWritableDatabase();
        // The version arguments are unused by onUpgrade, so this just empties both tables.
        onUpgrade(db,DATABASE_VERSION,DATABASE_VERSION);
    }

    /* Operations on courseSbjs table ------------------------------------------------
    // add a courseSbj to the courseSbj table
     */
    void addCourseSbj(String codeSbjDescr) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COURSESBJ, codeSbjDescr); // sbj descr
        // inserting row
        db.insert(TABLE_COURSESBJ, null, values);
        // close() shuts the helper's shared connection. The next get*Database call reopens it.
        db.close(); // closing database connection
    }

    // Fetching all entries from the courseSbjs table
    public List<String> getAllCourseSbjs() {
        List<String> csList = new ArrayList<String>();
        // Select query
        String selectQuery = "SELECT * FROM " + TABLE_COURSESBJ;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Index 1 is subject, because SELECT * returns columns in table order with _id
                // first. Reordering the CREATE breaks this.
                csList.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return csList;
    }

    // deleting an entry from the courseSbjs table
    public void deleteCourseSbj(String courseSbj) {
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = COURSESBJ +" = ?";
        db.delete(TABLE_COURSESBJ, whereClause, new String[]{courseSbj});
        db.close(); // closing database connection
    }

    /* Operations on searchTerms table ------------------------------------------------
    // add a course term to the search term table
    */
    void addSearchTerm(String code, String codeDescr) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TERM, code); // term
        values.put(TERM_DESCR, codeDescr); // term descr
        // inserting row
        db.insert(TABLE_SEARCHTERMS, null, values);
        db.close(); // closing database connection
    }

    // returns the search term matching the term, or the term description if no term is given
    public PSTerm getSearchTerm(String term, String term_descr) {
        // Also returns null when nothing matches.
        if(term == null && term_descr == null) {
            return null;
        }
        PSTerm psTerm = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String column = TERM;
        String matchVal = term;
        // term takes precedence; term_descr is used only when term is null.
        if(matchVal == null) {
            column = TERM_DESCR;
            matchVal = term_descr;
        }
        // Matching on term finds at most one row because the column is UNIQUE. Matching on
        // description may find several, and only the first is used.
        Cursor cursor = db.query(TABLE_SEARCHTERMS,
                new String[] {TERM, TERM_DESCR},
                column + "=?",
                new String[] {matchVal},null,null,null,null);
        // if we got results get the first one
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                psTerm= new PSTerm(cursor.getString(0),cursor.getString(1));
            }
            cursor.close();
        }
        return psTerm;
    }

    // returns a list containing all search terms
    public List<PSTerm> getAllSearchTerms() {
        List<PSTerm> stList = new ArrayList<PSTerm>();
        // Select query
        String selectQuery = "SELECT * FROM " + TABLE_SEARCHTERMS;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Indexes 1 and 2 are term and term_descr; index 0 is _id.
                stList.add(new PSTerm(cursor.getString(1),cursor.getString(2)));
            } while (cursor.moveToNext());
        }
        cursor.close(); // closing cursor
        return stList;
    }

    // deleting an entry from the searchTerms table
    public void deleteSearchTerm(String searchTerm) {
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = TERM +" = ?";
        db.delete(TABLE_SEARCHTERMS, whereClause, new String[]{searchTerm});
        db.close(); // closing database connection
    }

    // returns the number of rows in the given table
    public int getTableCount(String tableName) {
        // tableName is spliced into the SQL text, not bound. Pass only a value from
        // getCourseSbjsTableName or getSearchTermsTableName.
        String selectQuery = "SELECT * FROM " + tableName;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int countTotal = cursor.getCount();
        cursor.close();
        return countTotal;
    }

    // returns the min date of entries in a table; value is the date in seconds since epoch
    // if 0 is returned that indicates there are no entries in the table
    public int getTableMinDate(String tableName) {
        String selectQuery = "SELECT min(date) FROM " + tableName;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // min() always yields one row, even on an empty table, so emptiness shows up as a NULL
        // value, not as a zero count.
        if (cursor == null || cursor.getCount() == 0) {
            return 0;
        }
        cursor.moveToFirst();
        String minDateStr = cursor.getString(0);
        // min() yields NULL for an empty table
        int minDate = minDateStr != null ? Integer.parseInt(minDateStr) : 0;
        cursor.close();
        return minDate;
    }

    public String getCourseSbjsTableName() {
        return TABLE_COURSESBJ;
    }

    public String getSearchTermsTableName() {
        return TABLE_SEARCHTERMS;
    }

}
