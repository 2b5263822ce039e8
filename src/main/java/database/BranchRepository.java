/*
 * Keeps a local SQLite copy of branch rows in the table branch of branches.db. addBranch inserts
 * one row per call, getAllBranches reads the rows back in id order as NearbyResList objects, and
 * deleteAll empties the table. Nothing removes duplicates, so reloading without deleteAll adds a
 * second copy of every branch. COLUMNS fixes the order shared by the insert values and the cursor
 * indexes.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenvatra.ResponceDataUtil.NearbyResList;

import java.util.ArrayList;
import java.util.List;

/** The branch list as last loaded (names, city, distance, phones, hours, address), shown when offline. */
public class BranchRepository extends SQLiteOpenHelper {
    /**
     * getAllBranches relies on this order: cursor index 0 is name_en and index 9 is address_ar.
     */
    private static final String[] COLUMNS = {"name_en", "name_ar", "city_en", "city_ar", "distance", "phone",
            "phone2", "hours", "address_en", "address_ar"};

    public BranchRepository(Context context) {
        // This is version 1; raising it makes onUpgrade drop and recreate the table, which loses
        // the stored rows.
        super(context, "branches.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is an INTEGER PRIMARY KEY, so SQLite assigns it on insert, and getAllBranches orders
        // by it.
        db.execSQL("CREATE TABLE branch (id INTEGER PRIMARY KEY, name_en TEXT, name_ar TEXT, city_en TEXT, city_ar TEXT,"
                + " distance TEXT, phone TEXT, phone2 TEXT, hours TEXT, address_en TEXT, address_ar TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS branch");
        onCreate(db);
    }

    public void addBranch(String nameEn, String nameAr, String cityEn, String cityAr, String distance, String phone,
            String phone2, String hours, String addressEn, String addressAr) {
        // The values array must match COLUMNS position by position; a null argument is stored as
        // SQL NULL.
        String[] values = {nameEn, nameAr, cityEn, cityAr, distance, phone, phone2, hours, addressEn, addressAr};
        ContentValues v = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) v.put(COLUMNS[i], values[i]);
        getWritableDatabase().insert("branch", null, v);
    }

    public List<NearbyResList> getAllBranches() {
        List<NearbyResList> rows = new ArrayList<>();
        // try-with-resources closes the cursor even if a read throws; the database itself stays
        // open with the helper.
        try (Cursor c = getReadableDatabase().query("branch", COLUMNS, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                NearbyResList b = new NearbyResList();
                b.eng_branch_name = c.getString(0);
                b.arb_branch_title = c.getString(1);
                b.eng_city_name = c.getString(2);
                b.arb_city_name = c.getString(3);
                b.branch_dist = c.getString(4);
                b.phone = c.getString(5);
                b.alter_phone = c.getString(6);
                b.branch_opening_hours = c.getString(7);
                b.eng_address = c.getString(8);
                b.arb_address = c.getString(9);
                rows.add(b);
            }
        }
        return rows;
    }

    public void deleteAll() {
        getWritableDatabase().delete("branch", null, null);
    }
}
