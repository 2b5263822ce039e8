/*
 * Keeps three SQLite tables in pages.db, one per page, and maps their rows to the page models.
 * Each Get_All method reads every row in id order into a new list, which is empty rather than null
 * when the table has no rows. About-us and contact-us each have an add method that inserts one row
 * and a deleteAll method. Because add never replaces a row, refreshing a page without calling
 * deleteAll first leaves the old rows beside the new ones. SQLiteOpenHelper opens the file on the
 * first getReadableDatabase or getWritableDatabase call, and that first open of a missing file
 * runs onCreate.
 */
package com.fenvatra.SqliteDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenvatra.DataUtil.AboutusLocalModel;
import com.fenvatra.DataUtil.ContactusLocalModel;
import com.fenvatra.DataUtil.LoyaltyLocalModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The offline copy of the about-us, contact-us and loyalty pages: each page as last loaded, shown
 * when there is no network.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, and onUpgrade
     * drops all three tables. The cached pages are discarded rather than migrated.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "pages.db";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id INTEGER PRIMARY KEY is the rowid, so an insert without an id gets one more than the
        // current largest. For example, rows 1 and 2 give a new row id 3. Ordering by id therefore
        // returns rows in the order they were inserted.
        db.execSQL("CREATE TABLE aboutus (id INTEGER PRIMARY KEY, type TEXT, eng_desc TEXT, arb_desc TEXT, image TEXT)");
        db.execSQL("CREATE TABLE contactus (id INTEGER PRIMARY KEY, type TEXT, en1 TEXT, ar1 TEXT, en2 TEXT, ar2 TEXT, en3 TEXT, ar3 TEXT)");
        // Loyalty keeps one column per tier title and per tier detail, each in English and Arabic.
        // That is why Get_All_loyalty reads its columns by name.
        db.execSQL("CREATE TABLE loyalty (id INTEGER PRIMARY KEY, disclaimer TEXT, disclaimer_ar TEXT,"
                + " bronze_title TEXT, bronze_title_ar TEXT, bronze_details TEXT, bronze_details_ar TEXT,"
                + " silver_title TEXT, silver_title_ar TEXT, silver_details TEXT, silver_details_ar TEXT,"
                + " golden_title TEXT, golden_title_ar TEXT, golden_details TEXT, golden_details_ar TEXT,"
                + " platinum_title TEXT, platinum_title_ar TEXT, platinum_details TEXT, platinum_details_ar TEXT)");
    }

    /**
     * SQLiteOpenHelper calls this only when the stored version is lower than DATABASE_VERSION. It
     * keeps no data and rebuilds the empty schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS aboutus");
        db.execSQL("DROP TABLE IF EXISTS contactus");
        db.execSQL("DROP TABLE IF EXISTS loyalty");
        // Reusing onCreate keeps the rebuilt schema identical to a fresh install.
        onCreate(db);
    }

    /**
     * Appends one row and leaves id for SQLite to assign. Calling this twice with the same values
     * stores two rows.
     */
    public void addAboutus(String type, String engDesc, String arbDesc, String image) {
        ContentValues v = new ContentValues();
        v.put("type", type);
        v.put("eng_desc", engDesc);
        v.put("arb_desc", arbDesc);
        v.put("image", image);
        getWritableDatabase().insert("aboutus", null, v);
    }

    public List<AboutusLocalModel> Get_All_aboutus() {
        List<AboutusLocalModel> rows = new ArrayList<>();
        // The projection fixes positions 0 to 2 to eng_desc, arb_desc and image, in that order,
        // and the constructor call below relies on that order. try-with-resources closes the
        // cursor even if building a model throws.
        try (Cursor c = getReadableDatabase().query("aboutus", new String[] {"eng_desc", "arb_desc", "image"},
                null, null, null, null, "id")) {
            while (c.moveToNext()) rows.add(new AboutusLocalModel(c.getString(0), c.getString(1), c.getString(2)));
        }
        return rows;
    }

    public void deleteAll_aboutus() {
        // A null where clause deletes every row. Since the key is not AUTOINCREMENT, ids start
        // again at 1 after this.
        getWritableDatabase().delete("aboutus", null, null);
    }

    /**
     * Stores three English/Arabic text pairs: en1 with ar1, en2 with ar2, and en3 with ar3.
     */
    public void addcontactus(String type, String en1, String ar1, String en2, String ar2, String en3, String ar3) {
        ContentValues v = new ContentValues();
        v.put("type", type);
        v.put("en1", en1);
        v.put("ar1", ar1);
        v.put("en2", en2);
        v.put("ar2", ar2);
        v.put("en3", en3);
        v.put("ar3", ar3);
        getWritableDatabase().insert("contactus", null, v);
    }

    public List<ContactusLocalModel> Get_All_contactus() {
        List<ContactusLocalModel> rows = new ArrayList<>();
        // Positions 0 to 5 follow this projection, so the setter calls below must keep the same
        // order. Reordering either one swaps languages or lines.
        try (Cursor c = getReadableDatabase().query("contactus", new String[] {"en1", "ar1", "en2", "ar2", "en3", "ar3"},
                null, null, null, null, "id")) {
            while (c.moveToNext()) {
                ContactusLocalModel m = new ContactusLocalModel();
                m.setContactus_enadd1(c.getString(0));
                m.setContactus_aradd1(c.getString(1));
                m.setContactus_enadd2(c.getString(2));
                m.setContactus_aradd2(c.getString(3));
                m.setContactus_enadd3(c.getString(4));
                m.setContactus_aradd3(c.getString(5));
                rows.add(m);
            }
        }
        return rows;
    }

    public void deleteAll_contactus() {
        getWritableDatabase().delete("contactus", null, null);
    }

    public List<LoyaltyLocalModel> Get_All_loyalty() {
        List<LoyaltyLocalModel> rows = new ArrayList<>();
        // A null projection reads every column, so each value is looked up by name through text
        // instead of by position. This keeps the reads correct whatever the column order.
        try (Cursor c = getReadableDatabase().query("loyalty", null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                LoyaltyLocalModel m = new LoyaltyLocalModel();
                // The two disclaimer columns go to setLoyalty_data and setLoyalty_usdataar. For
                // these two, match column to setter by this mapping, not by name.
                m.setLoyalty_data(text(c, "disclaimer"));
                m.setLoyalty_usdataar(text(c, "disclaimer_ar"));
                m.setBronze_title(text(c, "bronze_title"));
                m.setBronze_title_ar(text(c, "bronze_title_ar"));
                m.setBronze_details(text(c, "bronze_details"));
                m.setBronze_details_ar(text(c, "bronze_details_ar"));
                m.setSilver_title(text(c, "silver_title"));
                m.setSilver_title_ar(text(c, "silver_title_ar"));
                m.setSilver_details(text(c, "silver_details"));
                m.setSilver_details_ar(text(c, "silver_details_ar"));
                m.setGolden_title(text(c, "golden_title"));
                m.setGolden_title_ar(text(c, "golden_title_ar"));
                m.setGolden_details(text(c, "golden_details"));
                m.setGolden_details_ar(text(c, "golden_details_ar"));
                m.setPlatinum_title(text(c, "platinum_title"));
                m.setPlatinum_title_ar(text(c, "platinum_title_ar"));
                m.setPlatinum_details(text(c, "platinum_details"));
                m.setPlatinum_details_ar(text(c, "platinum_details_ar"));
                rows.add(m);
            }
        }
        return rows;
    }

    private static String text(Cursor c, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException naming the column when it is
        // missing, so a misspelt name fails at once with a clear message. A NULL cell comes back
        // as null.
        return c.getString(c.getColumnIndexOrThrow(column));
    }
}
