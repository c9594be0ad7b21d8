/*
 * Creates and opens a local SQLite database through SQLiteOpenHelper with two tables: category,
 * holding short text phrases, and language, holding language names with a selected flag. On first
 * creation both tables are filled with seed rows. The other methods read, insert, update and
 * delete rows, each opening the database through getWritableDatabase or getReadableDatabase. The
 * language selection is stored as lang_selected values of 1 or 0, and the selected names are read
 * back with a query on that flag.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * File name of the database in app storage. Changing it makes the helper open a different file
     * and seed it again from onCreate.
     */
    public static final String DATABASE_NAME = "SQLiteExample6.db";

    /**
     * These column names match the CREATE TABLE statements in onCreate. Renaming one here without
     * changing the SQL breaks the ContentValues keys.
     */
    public static final String CATEGORY_ID = "cat_id";
    public static final String CATEGORY_NAME = "cat_name";

    public static final String  LANGUAGE_ID="lang_id";

    public DatabaseHandler(Context context) {
        // Schema version 1. Raising it makes the helper call onUpgrade on existing databases,
        // which drops and reseeds both tables.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Runs only when the database file does not yet exist. cat_id and lang_id are INTEGER
        // PRIMARY KEY columns, so SQLite uses them as row ids and assigns the next one when an
        // insert leaves them out.
        sQLiteDatabase.execSQL("CREATE TABLE category(cat_id INTEGER PRIMARY KEY, cat_name TEXT)");
        sQLiteDatabase.execSQL("CREATE TABLE language(lang_id INTEGER PRIMARY KEY, lang_name TEXT, lang_selected INTEGER)");

        sQLiteDatabase.execSQL("INSERT INTO category VALUES(1,'I Miss You')");
        sQLiteDatabase.execSQL("INSERT INTO category VALUES(2,'I Love You')");
        sQLiteDatabase.execSQL("INSERT INTO category VALUES(3,'Call you later')");
        sQLiteDatabase.execSQL("INSERT INTO category VALUES(4,'I am busy')");
        sQLiteDatabase.execSQL("INSERT INTO category VALUES(5,'How r you dear?')");
        sQLiteDatabase.execSQL("INSERT INTO category VALUES(6,'whats up bro')");
        sQLiteDatabase.execSQL("INSERT INTO category VALUES(7,'Good Morning')");
        sQLiteDatabase.execSQL("INSERT INTO category VALUES(8,'Good Night,Have a sweat dream.')");

        // Only English (id 1) starts with lang_selected set to 1, so getSelectedLangaugae returns
        // one row on a fresh database.
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(1,'English',1)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(2,'English(AZERTY)',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(3,'English(QWERTZ)',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(4,'Arabic',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(5,'Bulgarian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(6,'Catalan',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(7,'Croatian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(8,'Czech',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(9,'Danish',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(10,'Dutch',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(11,'French',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(12,'Finnish',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(13,'Gujarati',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(14,'Georgian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(15,'German',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(16,'Greek',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(17,'Hindi',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(18,'Hebrew',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(19,'Hungarian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(20,'Indonesian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(21,'Italian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(22,'Japanese',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(23,'Korean',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(24,'Lithuanian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(25,'Malay',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(26,'Norwegian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(27,'Parsian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(28,'Portuguese',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(29,'Romenian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(30,'Russian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(31,'Serbian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(32,'Spanish',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(33,'Slovak',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(34,'Swedish',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(35,'Tagalog',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(36,'Thai',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(37,'Turkish',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(38,'Urdu',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(39,'Ukrainian',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(40,'Vietnam',0)");
        sQLiteDatabase.execSQL("INSERT INTO language VALUES(41,'Kannada',0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        // Dropping both tables discards every inserted category and any changed language selection
        // before onCreate rebuilds the seed data.
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS category");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS language");
        onCreate(sQLiteDatabase);
    }

    public boolean insertCategory(String name) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CATEGORY_NAME, name);
        // cat_id is left out, so SQLite assigns it. After the eight seed rows, the first insert
        // gets id 9. The method returns true whatever insert reports.
        writableDatabase.insert("category", null, contentValues);
        return true;
    }

    public Cursor getdata() {
        // Rows come highest id first, for example 8 down to 1 on a fresh database. The caller owns
        // the returned Cursor and closes it.
        return getReadableDatabase().rawQuery("select * from category order by cat_id desc", null);
    }

    public boolean update_category(int id, String name) {
        // The name is bound through the ? placeholder, while the id is written into the SQL text.
        // An id with no matching row updates nothing, and the method still returns true.
        getWritableDatabase().execSQL("UPDATE category SET cat_name=? WHERE cat_id=" + id, new Object[]{name});
        return true;
    }

    public boolean delete_category(int id) {
        // delete returns the number of rows removed, so this yields false when no category has
        // that id, for example 99 on a fresh database.
        return getWritableDatabase().delete("category", "cat_id=" + id, null) > 0;
    }


    public Cursor getLanguagedata() {
        return getReadableDatabase().rawQuery("select * from language", null);
    }

    public boolean update_langauge_selected(int id, int selected) {
        // Only the row with this lang_id changes, so other rows keep their flag and more than one
        // can hold 1 at once. The value is written as a quoted literal, which the column's INTEGER
        // affinity stores as a number, so the lang_selected=1 query still matches it.
        getWritableDatabase().execSQL("UPDATE language SET lang_selected='" + selected + "' WHERE lang_id=" + id);

        return true;
    }

    public Cursor getSelectedLangaugae() {
        // Returns only lang_name for every row flagged 1, or an empty Cursor if no row is.
        return getReadableDatabase().rawQuery("select lang_name from language where lang_selected=1", null);
    }

}
