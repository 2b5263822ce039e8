/*
 * Keeps saved branch ids in a one-column SQLite table whose primary key is the id. The app saves,
 * lists, checks and removes entries through the methods here. Each call opens the helper's
 * database, which creates the table on first use.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import session.SavedBranch;

/** The branches the user saved on the map (their ids), kept on the device. */
public class BranchRepository extends SQLiteOpenHelper {
    public BranchRepository(Context context) {
        // Version 1. Raising it runs onUpgrade, which drops every saved branch.
        super(context, "saved_branches.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE saved_branch (branch_id TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped and recreated rather than migrated, so all saved ids are lost on an
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS saved_branch");
        onCreate(db);
    }

    public List<SavedBranch> getSavedBranches() {
        List<SavedBranch> rows = new ArrayList<>();
        // Ordering by rowid returns the branches in the order they were inserted. The cursor is
        // closed by try-with-resources even if reading fails.
        try (Cursor c = getReadableDatabase().query("saved_branch", new String[] {"branch_id"}, null, null, null, null, "rowid")) {
            while (c.moveToNext()) rows.add(new SavedBranch(c.getString(0)));
        }
        return rows;
    }

    public boolean isBranchSaved(String branchId) {
        try (Cursor c = getReadableDatabase().query("saved_branch", new String[] {"branch_id"}, "branch_id = ?",
                new String[] {branchId}, null, null, null)) {
            // moveToFirst is true only when a row with this id exists; the primary key allows at
            // most one.
            return c.moveToFirst();
        }
    }

    public void saveBranch(String branchId) {
        ContentValues v = new ContentValues();
        v.put("branch_id", branchId);
        // CONFLICT_IGNORE makes saving an already saved id do nothing, so the row keeps its place
        // in the list.
        getWritableDatabase().insertWithOnConflict("saved_branch", null, v, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeBranch(String branchId) {
        // Removing an id that is not saved deletes nothing and does not fail.
        getWritableDatabase().delete("saved_branch", "branch_id = ?", new String[] {branchId});
    }
}
