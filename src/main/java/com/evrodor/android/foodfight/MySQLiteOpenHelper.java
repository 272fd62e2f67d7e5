/*
 * Defines the SQLite database for charges: one table with an autoincrement id, integer year, month
 * and day, a double amount, and non-null category and detail text. SQLiteOpenHelper runs onCreate
 * only when the database file is new. Because the version is 1 and onUpgrade is empty, editing
 * DATABASE_CREATE alone does not change a database that already exists on a device.
 */
package com.evrodor.android.foodfight;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySQLiteOpenHelper extends SQLiteOpenHelper {
	public static final String TABLE_CHARGES = "charges";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_YR = "yr";
	public static final String COLUMN_MO = "mo";
	public static final String COLUMN_DY = "dy";
	public static final String COLUMN_CHG = "chg";
	public static final String COLUMN_CAT = "cat";
	public static final String COLUMN_DETAIL = "detail";
	public SQLiteDatabase db;
	
	private static final String DATABASE_NAME = "ShowMeTheMoney.db";
	private static final int DATABASE_VERSION=1;
	
	
	
	private static final String DATABASE_CREATE=
			"create table " + TABLE_CHARGES+" (" + COLUMN_ID + " integer primary key autoincrement," +
	  COLUMN_YR + " integer, " + COLUMN_MO + " integer, " + COLUMN_DY + " integer, " + COLUMN_CHG + " double, " +
			COLUMN_CAT + " text not null, " + COLUMN_DETAIL + " text not null" + ");";
	

	
	MySQLiteOpenHelper(Context context){
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}




	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DATABASE_CREATE);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
