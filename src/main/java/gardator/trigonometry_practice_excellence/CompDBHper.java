/*
 * Keeps event records in one SQLite table, tb_event, keyed by event_no, and offers insert, count,
 * lookup, delete, update and two text reports over it. Each method opens its own database handle
 * through the helper and closes it before returning, so callers hold no connection between calls.
 * Lookups by event_no and by location match substrings with LIKE, so one call can hit several
 * rows. The two report methods turn each hit into a fixed-width line made of event_no and
 * event_when.
 */
package gardator.trigonometry_practice_excellence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class CompDBHper
	extends SQLiteOpenHelper {
    private static final String TBname = "tb_event";//表格名稱
    /**
     * Column order matters: FindRec and FindRec_d take a column index, where 0 is event_no, 4 is
     * event_when and 11 is event_grade, so reordering columns changes what those callers get.
     */
    private static final String crTBsql = "CREATE TABLE " + TBname + " (" +
                    " event_no varchar(60) not null, " +
                    "event_what1 varchar(60) not null, " +
                    "event_what2 varchar(60), " +
                    "event_who varchar(30), " +
                    "event_when varchar(30), " +
                    "event_where varchar(60), " +
                    "event_why1 varchar(60), " +
                    "event_why2 varchar(60), " +
                    "event_how1 varchar(60), " +
                    "event_how2 varchar(60), " +
                    "event_remark varchar(60), " +
                    "event_grade double, " +
                    "PRIMARY KEY (event_no)); ";

    //建構子
    public CompDBHper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The file name and version are fixed here as event.db and 1, whatever the caller passes
        // in.
        super(context, "event.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(crTBsql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change drops the table and rebuilds it empty through onCreate, so all stored
        // rows are lost.
        db.execSQL("DROP TABLE IF EXISTS " + TBname);
        onCreate(db);
    }

    // 新增記錄
    public long insertRec(String eventNo, String event_what1, String event_what2, String who,
                          String time, String where, String event_why1, String event_why2,
                          String event_how1, String event_how2, String remark, double grade) {
        long rc = -1;
        //建立ContentValues物件,準備透過SQLiteDatabase物件新增進資料庫表格中
        SQLiteDatabase sdb = this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("event_no", eventNo);
        val.put("event_what1", event_what1);
        val.put("event_what2", event_what2);
        val.put("event_who", who);
        val.put("event_when", time);
        val.put("event_where", where);
        val.put("event_why1", event_why1);
        val.put("event_why2", event_why2);
        val.put("event_how1", event_how1);
        val.put("event_how2", event_how2);
        val.put("event_remark", remark);
        val.put("event_grade", grade);

        // insert gives the new row id, or -1 on failure, for example when eventNo already exists
        // as the primary key.
        rc =sdb.insert(TBname, null, val);
        sdb.close();
        return rc;
    }

    // 取得記錄數
    public int RecCount() {
        int i = 0;
        SQLiteDatabase sdb = this.getWritableDatabase();
        // Counts rows by loading every row into a cursor and reading its size.
        Cursor cr = sdb.rawQuery("SELECT * FROM " + TBname, null);
        i = cr.getCount();
        cr.close();
        sdb.close();
        return i;
    }

    // 查詢記錄
    public String FindRec(String Name, int RecNo) {
        String col = null;
        SQLiteDatabase sdb = this.getReadableDatabase();
        // Name is wrapped in % so any event_no containing it matches; "A1" also matches "A12".
        Cursor cr = sdb.rawQuery("SELECT * FROM " + TBname + " WHERE event_no LIKE ?", new String[] {"%" + Name + "%"});
        int col_count = cr.getColumnCount();
        int row_count = cr.getCount();
        if (row_count != 0) {
            // With several matching rows, each later row overwrites col, so the value comes from
            // the last one. With no match, or RecNo outside 0 to 11, the result stays null.
            while (cr.moveToNext()) {
                for (int i = 0; i < col_count; i++) {
                    if (i == RecNo) {
                        col = cr.getString(i);
                    }
                }
            }
        }
        //關閉cursor連結
        cr.close();
        //關閉資料庫物件
        sdb.close();
        return col;
    }

    // 查詢記錄
    public Double FindRec_d(String Name, int RecNo) {
        Double col = null;
        SQLiteDatabase sdb = this.getReadableDatabase();
        Cursor cr = sdb.rawQuery("SELECT * FROM " + TBname + " WHERE event_no LIKE ?", new String[] {"%" + Name + "%"});
        int col_count = cr.getColumnCount();
        int row_count = cr.getCount();
        if (row_count != 0) {
            while (cr.moveToNext()) {
                for (int i = 0; i < col_count; i++) {
                    if (i == RecNo) {
                        // Only column 11, event_grade, is read as a double; any other RecNo
                        // returns null.
                        if (RecNo == 11) {
                            col = cr.getDouble(i);
                        }
                    }
                }
            }
        }
        //關閉cursor連結
        cr.close();
        //關閉資料庫物件
        sdb.close();
        return col;
    }

    // 刪除記錄
    public int deleteRec(String eventNo) {
        int rc = -1;
        SQLiteDatabase sdb = this.getWritableDatabase();
        Cursor cr = sdb.rawQuery("SELECT * FROM " + TBname, null);
        int i = cr.getCount();
        cr.close();
        // Returns -1 when the table is empty. Otherwise it returns the number of rows whose
        // event_no equals eventNo exactly, which is 0 when none match.
        if (i != 0) {
            rc = sdb.delete(TBname, "event_no=?", new String[] {eventNo});
        }
        sdb.close();
        return rc;
    }

    // 更新資料
    public int updateRec(String eventNo, String event_what1, String event_what2, String who,
                         String time, String where, String event_why1, String event_why2,
                         String event_how1, String event_how2, String remark, double grade) {
        int val_c = -1;
        SQLiteDatabase sdb = this.getWritableDatabase();
        Cursor cr = sdb.rawQuery("SELECT * FROM " + TBname, null);
        int i = cr.getCount();
        cr.close();
        // Returns -1 when the table is empty. Otherwise it matches event_no exactly, so a missing
        // key updates 0 rows and creates none.
        if (i != 0) {
            ContentValues val = new ContentValues();
            val.put("event_no", eventNo);
            val.put("event_what1", event_what1);
            val.put("event_what2", event_what2);
            val.put("event_who", who);
            val.put("event_when", time);
            val.put("event_where", where);
            val.put("event_why1", event_why1);
            val.put("event_why2", event_why2);
            val.put("event_how1", event_how1);
            val.put("event_how2", event_how2);
            val.put("event_remark", remark);
            val.put("event_grade", grade);
            // The key columns sit in both the values and the WHERE clause. With the same eventNo
            // in both, the row keeps its key.
            val_c = sdb.update(TBname, val, "event_no=?", new String[] {eventNo});
        }
        sdb.close();
        return val_c;
    }

    public ArrayList<String> LocRep(String where) {
        SQLiteDatabase sdb = this.getReadableDatabase();
        Cursor cr = sdb.rawQuery("SELECT * FROM " + TBname + " WHERE event_where LIKE ?", new String[] {"%" + where + "%"});
        int row_count = cr.getCount();
        ArrayList<String> return_array = new ArrayList<String>();
        if (row_count != 0) {
            while (cr.moveToNext()) {
                // Left-aligns event_no in 21 characters and event_when in 12 so the lines form
                // columns. Longer values are not cut and push the rest of the line over.
                return_array.add(String.format("%-21s", cr.getString(0)) + " " + String.format("%-12s", cr.getString(4)));//固定寬度, - ==> 靠左
            }
        }
        //關閉cursor連結
        cr.close();
        //關閉資料庫物件
        sdb.close();
        return return_array;
    }

    public ArrayList<String> GradeRep(String grade) {
        SQLiteDatabase sdb = this.getReadableDatabase();
        // Lists rows whose event_grade is at least the given grade, which is passed in as a string
        // argument.
        Cursor cr = sdb.rawQuery("SELECT * FROM " + TBname + " WHERE event_grade >= ?", new String[] {grade});
        int row_count = cr.getCount();
        ArrayList<String> return_array = new ArrayList<String>();
        if (row_count != 0) {
            while (cr.moveToNext()) {
                // Same layout as LocRep, except event_no is padded to 31 characters.
                return_array.add(String.format("%-31s", cr.getString(0)) + " " + String.format("%-12s", cr.getString(4)));
            }
        }
        //關閉cursor連結
        cr.close();
        //關閉資料庫物件
        sdb.close();
        return return_array;
    }
}
