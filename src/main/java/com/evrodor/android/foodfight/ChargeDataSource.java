package com.evrodor.android.foodfight;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.Calendar;
import java.util.Locale;

/**
 * Reads and writes the charges table. open must be called before any insert, query or export,
 * since database stays null until then.
 */
public class ChargeDataSource {

    private SQLiteDatabase database;
    private MySQLiteOpenHelper dbHelper;
    private String[] allColumns = { MySQLiteOpenHelper.COLUMN_ID,
            MySQLiteOpenHelper.COLUMN_YR,
            MySQLiteOpenHelper.COLUMN_MO,
            MySQLiteOpenHelper.COLUMN_DY,
            MySQLiteOpenHelper.COLUMN_CHG,
            MySQLiteOpenHelper.COLUMN_CAT,
            MySQLiteOpenHelper.COLUMN_DETAIL};

    public ChargeDataSource() {
        // Assets.context must already be set by Assets.load, or the helper gets a null context.
        dbHelper = new MySQLiteOpenHelper(Assets.context);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public double createCharge(DataSet ds) {

        // The row is stamped with the device's current date, and ds.yr, ds.mo and ds.dy are
        // overwritten with it. Calendar months start at zero, hence the +1.
        final Calendar calendar = Calendar.getInstance();
        ds.yr = calendar.get(Calendar.YEAR);
        ds.mo = (calendar.get(Calendar.MONTH) + 1);
        ds.dy = calendar.get(Calendar.DAY_OF_MONTH);

        ContentValues values = new ContentValues();

        values.put(MySQLiteOpenHelper.COLUMN_YR, ds.yr);
        values.put(MySQLiteOpenHelper.COLUMN_MO, ds.mo);  // jan=1st month
        values.put(MySQLiteOpenHelper.COLUMN_DY, ds.dy);
        values.put(MySQLiteOpenHelper.COLUMN_CHG, Double.valueOf(ds.totalChg));
        values.put(MySQLiteOpenHelper.COLUMN_CAT, ds.category[ds.currentCategory]);
        values.put(MySQLiteOpenHelper.COLUMN_DETAIL, ds.detail);

        // insert returns the new row id, or -1 if the insert fails, and that value is what the
        // caller gets back.
        double insertId = database.insert(MySQLiteOpenHelper.TABLE_CHARGES, null, values);
        Cursor cursor = database.query(MySQLiteOpenHelper.TABLE_CHARGES,
                allColumns, MySQLiteOpenHelper.COLUMN_ID + " = " + insertId, null,
                null, null, null);
        cursor.moveToFirst();
        cursor.close();
        return insertId;

    }

    public void deleteCharge(double id) {
        System.out.println("Comment deleted with id: " + id);
        database.delete(MySQLiteOpenHelper.TABLE_CHARGES, MySQLiteOpenHelper.COLUMN_ID
                + " = " + id , null);
    }

    public void getAllData(Rpt1Data rData, DataSet ds) {

        double chg;
        String cat = "";

        int catNum = 0;
        String lastCat = "";
        boolean firstTime = true;

        Calendar cal = Calendar.getInstance(); // get current date
        int curYear = cal.get(Calendar.YEAR);  // get yr
        int curMonth = (cal.get(Calendar.MONTH)+1); // starts with zero for JANUARY;

        String criteria = " where " + MySQLiteOpenHelper.COLUMN_YR + "=" + curYear;

        if(ds.rptPeriod!=0) {
            // ds.rptPeriod value: 0=All Months  1=Current Month
            criteria = criteria + " AND " + MySQLiteOpenHelper.COLUMN_MO + "=" + curMonth;
        }

        // Sorted by category, ignoring case like the grouping below

        String cmdString = "Select * from " + MySQLiteOpenHelper.TABLE_CHARGES + criteria + " order by " +
                MySQLiteOpenHelper.COLUMN_CAT + " COLLATE NOCASE";

        Cursor cursor = database.rawQuery(cmdString,null);

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            cursor.getDouble(0); // column number, not field name
            cursor.getInt(1);
            cursor.getInt(2);
            cursor.getInt(3);
            chg = cursor.getDouble(4);
            cat = cursor.getString(5);
            cursor.getString(6);

            cat = cat.toUpperCase(); // convert to all upper case, so circle and CIRCLE are the same

            // Rows arrive sorted by cat, so each category forms a consecutive run. The first row
            // of a run resets its slot to chg, and later rows add to it. Categories matching none
            // of ds.category[0..8] are skipped.
            if(firstTime==false) {

                if(cat.equalsIgnoreCase(lastCat)==false) {
                    for (int i=0; i<9; i++) {
                        if (cat.equalsIgnoreCase(ds.category[i])) {
                            catNum = i;
                            lastCat = cat;
                            rData.chargeAmt[catNum] = chg; // initialize
                        }
                    }
                }
                else {
                    rData.chargeAmt[catNum] = rData.chargeAmt[catNum] + chg;
                }
            }

            if (firstTime == true) {

                int i;

                for ( i=0; i<9; i++) {
                    if (cat.equalsIgnoreCase(ds.category[i])) {
                        firstTime = false;
                        lastCat = cat;
                        catNum = i;
                        rData.chargeAmt[catNum] = chg; // initialize
                    }
                }
            }
            cursor.moveToNext();
        }

        // Make sure to close the cursor
        cursor.close();

        // add up total amounts charged for each category

        for (int i=0; i<9; i++) {
            // chargeAmt[9] holds the grand total and is added onto, not reset, so rData must start
            // at zero. Slots of categories with no rows this period also keep earlier values.
            rData.chargeAmt[9] = rData.chargeAmt[9] + rData.chargeAmt[i] ;  // total amt total Charged
        }

        // calculate percentage for each category, use as a chart

        for (int i=0; i<9; i++) {
            if(rData.chargeAmt[9] >0) {
                // pctCount is in tenths, not percent: 30 of a 120 total gives round(10 * 0.25) =
                // 3. With a zero total the counts are left as they were.
                rData.pctCount[i] = (int) Math.round(10 * (rData.chargeAmt[i] / rData.chargeAmt[9]));
            }
        }
    }


    public boolean exportData(DataSet ds) {

        // file: ShowMeTheMoney.CSV

        boolean success;

        // A bad license blocks export and returns false without touching the file.
        if(Assets.badLicense==true) {
            success = false;
        }

        else {

            String fldHdr = "Date,Category,Month,Day,Year,Amount,Detail" + "\r\n";  // CR LF column header
            int yr;
            int mo;
            int dy;
            double chg;
            String cat = "";
            String detail = "";
            String dataCSV = "";
            boolean firstPass = true;

            boolean storageAvailable = Gdx.files.isExternalStorageAvailable();

            if (storageAvailable==false) {
                success = false;
            }

            else {

                // will create folder if not found

                FileHandle myFile = Gdx.files.external("ShowMetheMoney/ShowMeTheMoney.CSV");

                // Sorted by category

                String cmdString = "Select * from " + MySQLiteOpenHelper.TABLE_CHARGES +
                        " order by " + MySQLiteOpenHelper.COLUMN_CAT + "," + MySQLiteOpenHelper.COLUMN_DETAIL;

                Cursor cursor = database.rawQuery(cmdString,null);

                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {

                    cursor.getDouble(0); // column number, not field name
                    yr = cursor.getInt(1);
                    mo = cursor.getInt(2);
                    dy = cursor.getInt(3);
                    chg = cursor.getDouble(4);
                    cat = cursor.getString(5);
                    detail = cursor.getString(6);

                    // Each line repeats the date split into month, day and year columns to match
                    // the header. Amounts print with two decimals and a decimal point in any
                    // locale, e.g. 12.5 becomes 12.50.
                    dataCSV = mo + "/" + dy + "/" + yr + "," +
                            cat + "," + mo + "," + dy + "," + yr +
                            "," + String.format(Locale.US, "%.2f", chg) + "," + detail + "\r\n";

                    // first write replaces the file with the header, the rest append
                    if(firstPass==true) {
                        myFile.writeString(fldHdr,!firstPass);
                    }

                    firstPass=false;
                    myFile.writeString(dataCSV,!firstPass);

                    cursor.moveToNext();
                }

                // Make sure to close the cursor
                cursor.close();
                // With no rows the file is left untouched, yet success is still true.
                success = true;
            }
        }

        return success;

    } // end export data

} // end class
