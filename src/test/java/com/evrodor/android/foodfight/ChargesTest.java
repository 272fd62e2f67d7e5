package com.evrodor.android.foodfight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Locale;

import phone.Phone;

/** Typed text and the charges kept in SQLite, reported, exported and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ChargesTest {
    private Phone phone;
    private GameScreen screen;
    private DataSet data;
    /**
     * JUnit builds a new instance for each test, so today's date is read again for each test and
     * matches what a save stamps on its row.
     */
    private final Calendar today = Calendar.getInstance();
    private final int year = today.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from zero, so March gives 2 + 1 = 3, the form the charges rows and the
     * export use.
     */
    private final int month = today.get(Calendar.MONTH) + 1;
    private final int day = today.get(Calendar.DAY_OF_MONTH);

    @Before
    public void start() {
        phone = new Phone(AndroidLauncher.class);
        screen = ((FoodFight) phone.activity().getApplicationListener()).gsFood;
        phone.frames(1);
        data = screen.dataSet;
    }

    /**
     * Digit codes follow addDigit: 10 is the decimal point, so 1, 2, 10, 5 makes 12.50. The point
     * 300, 300 lies inside the area that isChgComplete accepts.
     */
    private void save(int category, String notes, int... digits) {
        data.setCategory(category);
        for (int digit : digits) data.addDigit(digit);
        assertTrue(data.isChgComplete(300, 300, notes));
    }

    /**
     * Period 0 covers every charge and period 1 only the current month, as
     * theMonthlyReportCountsThisMonthOnly expects.
     */
    private Rpt1Data report(int period) {
        Rpt1Data rData = new Rpt1Data();
        data.rptPeriod = period;
        ChargeDataSource source = new ChargeDataSource();
        source.open();
        source.getAllData(rData, data);
        source.close();
        return rData;
    }

    private SQLiteDatabase database() {
        return new MySQLiteOpenHelper(Assets.context).getWritableDatabase();
    }

    private FileHandle file(String name) {
        return Gdx.files.external("ShowMetheMoney/" + name);
    }

    @Test
    public void typedTextBuildsTheDetailOrTheCategory() {
        MyInputAdapter keys = screen.myProcessor;
        keys.kbDetailFlg = true;
        phone.type("Dinner with the whole team after the game");
        assertEquals("Dinner with the whole team after the game", keys.detailValue);
        // The expected display breaks the text after "after " and pads it with newline characters,
        // while detailValue keeps the text unbroken.
        assertEquals("Dinner with the whole team after \nthe game\n\n\n\n\n", keys.detailDisplay);
        // Only the field whose flag is set takes the typed text.
        assertEquals("", keys.catValue);
        keys.kbDetailFlg = false;
        keys.kbCatFlg = true;
        phone.type("Pets");
        assertEquals("Pets", keys.catValue);
    }

    @Test
    public void typedTextRefusesSymbolsKeepsItsLimitsAndBacksUp() {
        MyInputAdapter keys = screen.myProcessor;
        keys.kbCatFlg = true;
        phone.type("Car, gas!");
        // The comma and "!" are dropped and the space is kept.
        assertEquals("Car gas", keys.catValue);
        phone.type("abcdefghijklmnop");
        // The category stops at 15 characters: "Car gas" is 7, and only "abcdefgh" (8) of the new
        // text is kept.
        assertEquals("Car gasabcdefgh", keys.catValue);
        phone.backspace();
        assertEquals("Car gasabcdefg", keys.catValue);
        keys.kbCatFlg = false;
        keys.kbDetailFlg = true;
        StringBuilder text = new StringBuilder();
        // 21 pieces of 10 characters make 210, and only the first 200 are kept.
        for (int i = 0; i < 21; i++) text.append("abcdefghi ");
        phone.type(text.toString());
        assertEquals(text.substring(0, 200), keys.detailValue);
    }

    @Test
    public void addDigitKeepsTwoDecimalsAndResets() {
        // The second 10 is ignored because a point is already present, and the 5 is dropped
        // because it would be a third decimal.
        for (int digit : new int[] {1, 2, 10, 3, 10, 4, 5}) data.addDigit(digit);
        assertEquals(12.34, data.getChg(), 0.001);
        // Code 11 clears the amount back to 0.
        data.addDigit(11);
        assertEquals(0, data.getChg(), 0);
        data.addDigit(7);
        assertEquals(7, data.getChg(), 0);
    }

    @Test
    public void aChargeTouchedInsideTheCloudIsSavedWithTodaysDate() {
        save(2, "Milk and eggs", 1, 2, 10, 5);
        // A completed charge leaves the amount at 0, ready for the next one.
        assertEquals(0, data.getChg(), 0);
        Cursor row = database().rawQuery("select yr, mo, dy, chg, cat, detail from charges", null);
        assertTrue(row.moveToFirst());
        assertEquals(year, row.getInt(0));
        assertEquals(month, row.getInt(1));
        assertEquals(day, row.getInt(2));
        assertEquals(12.5, row.getDouble(3), 0.001);
        // Category index 2 is stored by its name, not by its number.
        assertEquals("Grocery", row.getString(4));
        assertEquals("Milk and eggs", row.getString(5));
        assertFalse(row.moveToNext());
        row.close();
    }

    @Test
    public void aZeroChargeOrATouchOutsideTheCloudSavesNothing() {
        data.setCategory(0);
        // A zero amount is refused even inside the area.
        assertFalse(data.isChgComplete(300, 300, "nothing"));
        data.addDigit(5);
        // The accepted area runs from 260 to 415 across and from 250 to 350 down, with both ends
        // included.
        assertFalse(data.isChgComplete(259, 300, "left"));
        assertFalse(data.isChgComplete(416, 300, "right"));
        assertFalse(data.isChgComplete(300, 249, "above"));
        assertFalse(data.isChgComplete(300, 351, "below"));
        // None of the refused touches wrote a row.
        assertEquals(0, DatabaseUtils.queryNumEntries(database(), "charges"));
        assertTrue(data.isChgComplete(415, 350, "corner"));
    }

    @Test
    public void theReportTotalsEachCategoryAndTheirShares() {
        save(0, "gas", 3, 0);
        save(1, "rent", 5, 0);
        save(1, "power", 4, 0);
        Rpt1Data rData = report(0);
        assertEquals(30, rData.chargeAmt[0], 0.001);
        assertEquals(90, rData.chargeAmt[1], 0.001);
        // Index 9 holds the total of all categories: 30 + 90 = 120.
        assertEquals(120, rData.chargeAmt[9], 0.001);
        // The shares are 30/120 and 90/120, and the test expects 3 and 8 for them.
        assertEquals(3, rData.pctCount[0]);
        assertEquals(8, rData.pctCount[1]);
    }

    @Test
    public void theMonthlyReportCountsThisMonthOnly() {
        database().execSQL("insert into charges (yr, mo, dy, chg, cat, detail) values (?, ?, ?, ?, ?, ?)",
                new Object[] {year, month % 12 + 1, 1, 20.0, "Auto", "last service"});
        save(0, "gas", 5);
        // The monthly report sees only the 5, while the report over every charge adds the 20 for
        // 25.
        assertEquals(5, report(1).chargeAmt[9], 0.001);
        assertEquals(25, report(0).chargeAmt[9], 0.001);
    }

    @Test
    public void aDeletedChargeIsGoneFromTheReport() {
        save(0, "gas", 3, 0);
        // After each save, data.id holds the id of the charge just saved, so the gas charge's id
        // is read before the lunch save replaces it.
        double gasId = data.id;
        save(6, "lunch", 9);
        ChargeDataSource source = new ChargeDataSource();
        source.open();
        source.deleteCharge(gasId);
        source.close();
        Rpt1Data rData = report(0);
        // Removing the gas charge leaves only lunch's 9 in the total.
        assertEquals(0, rData.chargeAmt[0], 0);
        assertEquals(9, rData.chargeAmt[9], 0.001);
    }

    @Test
    public void theExportWritesAHeaderAndOneLinePerChargeSortedByCategoryThenDetail() {
        save(1, "rent", 4, 0);
        save(0, "gas", 1, 2, 10, 5);
        save(0, "air", 3);
        ChargeDataSource source = new ChargeDataSource();
        source.open();
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY); // a decimal comma must not reach the CSV
        try {
            assertTrue(source.exportData(data));
        } finally {
            Locale.setDefault(locale);
        }
        source.close();
        // Month, day and year are written without zero padding, for example 3/7/2024.
        String date = month + "/" + day + "/" + year + ",";
        String columns = "," + month + "," + day + "," + year + ",";
        // Rows are sorted by category and then detail (Auto air, Auto gas, Home rent), amounts
        // have two decimals with a point, and each line ends with CRLF.
        assertEquals("Date,Category,Month,Day,Year,Amount,Detail\r\n"
                + date + "Auto" + columns + "3.00,air\r\n"
                + date + "Auto" + columns + "12.50,gas\r\n"
                + date + "Home" + columns + "40.00,rent\r\n", file("ShowMeTheMoney.CSV").readString());
    }

    @Test
    public void savedCategoryNamesAreReadBackByANewDataSet() {
        // The nine current names are copied first so that only index 3 changes.
        System.arraycopy(data.category, 0, data.newCat, 0, 9);
        data.newCat[3] = "Movies";
        assertTrue(data.saveCats());
        DataSet reread = new DataSet();
        assertEquals("Movies", reread.category[3]);
        assertEquals("Auto", reread.category[0]);
        assertEquals(15, reread.offSet[3]);
    }

    @Test
    public void aBadLicenseBlocksTheExportAndTheCategoryFile() {
        save(0, "gas", 5);
        System.arraycopy(data.category, 0, data.newCat, 0, 9);
        data.newCat[0] = "Car";
        assertTrue(data.saveCats());
        data.newCat[0] = "Truck";
        // badLicense is static, so the finally block resets it for the tests that follow.
        Assets.badLicense = true;
        try {
            assertFalse(data.saveCats());
            // The refused save leaves the in-memory name as it was.
            assertEquals("Car", data.category[0]);
            assertEquals("Auto", new DataSet().category[0]);
            ChargeDataSource source = new ChargeDataSource();
            source.open();
            assertFalse(source.exportData(data));
            source.close();
        } finally {
            Assets.badLicense = false;
        }
        // The file still holds the name from the save made before the license was marked bad.
        assertTrue(file("showme.dta").readString().startsWith("Car,"));
        // The export was refused, so no CSV exists.
        assertFalse(file("ShowMeTheMoney.CSV").exists());
    }
}
