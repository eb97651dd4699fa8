/*
 * Stores two kinds of local data in SQLite: saved product records in one table and search keywords
 * in another. It converts between Product objects and table rows using the column names from
 * DBProduct. Each public method first fetches a handle from dbHelper into the shared db field,
 * then runs a single insert, query or delete, and closes any cursor it opened. After construction,
 * the methods can be called in any order. No method rejects duplicates, so the findHave lookups
 * let a caller check before inserting. List reads copy every row and return them in reverse cursor
 * order.
 */
package com.galmeVik.cibn_otttv.adb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galmeVik.cibn_otttv.pojo.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CibnDbHelper {

	private Context context;
	private SqliteHelper dbHelper;
	/**
	 * Holds whichever handle was fetched most recently. Every method reassigns it before use
	 * instead of keeping one connection open across calls.
	 */
	private SQLiteDatabase db;

	/**
	 * The constructor only builds the helper and calls no database method itself.
	 */
	public CibnDbHelper(Context context) {
		this.context = context;
		this.dbHelper = new SqliteHelper(context);

	}

	/**
	 * Builds one ContentValues row from the Product's public fields, keyed by the DBProduct column
	 * names, and inserts it into the users table. There is no existence check here, so saving the
	 * same id twice leaves two rows.
	 */
	public void insertProducts(Product pro) {
		db = dbHelper.getWritableDatabase();
		ContentValues value = new ContentValues();
		value.put(DBProduct.DISTANCEDOWN, pro.distancedown);
		value.put(DBProduct.SN, pro.sn);
		value.put(DBProduct.DISTANCELEFT, pro.distanceleft);
		value.put(DBProduct.ORDERPHONE, pro.orderPhone);
		value.put(DBProduct.MEMO, pro.memo);
		value.put(DBProduct.NO, pro.no);
		value.put(DBProduct.VIDEOURL, pro.videoUrl);
		value.put(DBProduct.CATEGORYID, pro.categoryId);
		value.put(DBProduct.IMAGE, pro.imgUrl);
		value.put(DBProduct.CAPTION, pro.caption);
		value.put(DBProduct.FAVORITES, pro.favorites);
		value.put(DBProduct.SELLINGPOINT, pro.sellingPoint);
		value.put(DBProduct.ID, pro.id);
		value.put(DBProduct.DISTANCETOP, pro.distancetop);
		value.put(DBProduct.PRICE, pro.price);
		value.put(DBProduct.NAME, pro.name);
		value.put(DBProduct.ACTION, pro.action);
		value.put(DBProduct.PHONEIMAGE, pro.phoneimage);
		value.put(DBProduct.CPNAME, pro.caption);
		if (null != pro) {
			db.insert(DBProduct.TB_NAME, null, value);
		}

		db.close();
	}

	/**
	 * Binds ID to the placeholder and copies only the first matching row, even when several rows
	 * share that id. When nothing matches, the method returns the newly constructed Product with
	 * no fields read from the table, never null.
	 */
	public Product getProduct(String ID) {
		db = dbHelper.getWritableDatabase();
		Product product = new Product();
		Cursor cursor = db.rawQuery("select * from " + DBProduct.TB_NAME
				+ " where " + DBProduct.ID + "=?", new String[] { String.valueOf(ID) });

		if (cursor.moveToFirst()) {

			product.distancedown = cursor.getString(cursor
					.getColumnIndex(DBProduct.DISTANCEDOWN));
			product.sn = cursor.getString(cursor.getColumnIndex(DBProduct.SN));
			product.distanceleft = cursor.getString(cursor
					.getColumnIndex(DBProduct.DISTANCELEFT));
			product.orderPhone = cursor.getString(cursor
					.getColumnIndex(DBProduct.ORDERPHONE));
			product.memo = cursor.getString(cursor
					.getColumnIndex(DBProduct.MEMO));
			product.no = cursor.getString(cursor.getColumnIndex(DBProduct.NO));
			product.videoUrl = cursor.getString(cursor
					.getColumnIndex(DBProduct.VIDEOURL));
			product.categoryId = cursor.getString(cursor
					.getColumnIndex(DBProduct.CATEGORYID));
			product.imgUrl = cursor.getString(cursor
					.getColumnIndex(DBProduct.IMAGE));
			product.caption = cursor.getString(cursor
					.getColumnIndex(DBProduct.CAPTION));
			product.favorites = cursor.getString(cursor
					.getColumnIndex(DBProduct.FAVORITES));
			product.sellingPoint = cursor.getString(cursor
					.getColumnIndex(DBProduct.SELLINGPOINT));
			product.id = cursor.getString(cursor.getColumnIndex(DBProduct.ID));
			product.distancetop = cursor.getString(cursor
					.getColumnIndex(DBProduct.DISTANCETOP));
			product.price = cursor.getString(cursor
					.getColumnIndex(DBProduct.PRICE));
			product.name = cursor
					.getString(cursor.getColumnIndex(DBProduct.NAME));
			product.action = cursor.getString(cursor
					.getColumnIndex(DBProduct.ACTION));
			product.phoneimage = cursor.getString(cursor
					.getColumnIndex(DBProduct.PHONEIMAGE));
			product.caption = cursor.getString(cursor
					.getColumnIndex(DBProduct.CAPTION));
		}
		cursor.close();
		db.close();
		return product;

	}

	// 判断当前商品是否在数据库中存在
	public boolean findHaveProductById(String id) {
		db = dbHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select * from " + DBProduct.TB_NAME
				+ " where " + DBProduct.ID + "=?", new String[] { String.valueOf(id) });

		// Any matching row makes the result true, including an id that was stored more than once.
		if (cursor.moveToFirst()) {
			cursor.close();
			return true;
		}
		cursor.close();
		return false;
	}

	/**
	 * Reads every row of the users table into its own new Product, in cursor order, then reverses
	 * the list. An empty table gives an empty list.
	 */
	public List<Product> getProduct() {
		db = dbHelper.getWritableDatabase();
		List<Product> product = new ArrayList<Product>();
		Cursor cursor = db.rawQuery("select * from " + DBProduct.TB_NAME, null);
		while (cursor.moveToNext()) {
			Product Product = new Product();
			Product.distancedown = cursor.getString(cursor
					.getColumnIndex(DBProduct.DISTANCEDOWN));
			Product.sn = cursor.getString(cursor.getColumnIndex(DBProduct.SN));
			Product.distanceleft = cursor.getString(cursor
					.getColumnIndex(DBProduct.DISTANCELEFT));
			Product.orderPhone = cursor.getString(cursor
					.getColumnIndex(DBProduct.ORDERPHONE));
			Product.memo = cursor.getString(cursor
					.getColumnIndex(DBProduct.MEMO));
			Product.no = cursor.getString(cursor.getColumnIndex(DBProduct.NO));
			Product.videoUrl = cursor.getString(cursor
					.getColumnIndex(DBProduct.VIDEOURL));
			Product.categoryId = cursor.getString(cursor
					.getColumnIndex(DBProduct.CATEGORYID));
			Product.imgUrl = cursor.getString(cursor
					.getColumnIndex(DBProduct.IMAGE));
			Product.caption = cursor.getString(cursor
					.getColumnIndex(DBProduct.CAPTION));
			Product.favorites = cursor.getString(cursor
					.getColumnIndex(DBProduct.FAVORITES));
			Product.sellingPoint = cursor.getString(cursor
					.getColumnIndex(DBProduct.SELLINGPOINT));
			Product.id = cursor.getString(cursor.getColumnIndex(DBProduct.ID));
			Product.distancetop = cursor.getString(cursor
					.getColumnIndex(DBProduct.DISTANCETOP));
			Product.price = cursor.getString(cursor
					.getColumnIndex(DBProduct.PRICE));
			Product.name = cursor
					.getString(cursor.getColumnIndex(DBProduct.NAME));
			Product.action = cursor.getString(cursor
					.getColumnIndex(DBProduct.ACTION));
			Product.phoneimage = cursor.getString(cursor
					.getColumnIndex(DBProduct.PHONEIMAGE));
			Product.caption = cursor.getString(cursor
					.getColumnIndex(DBProduct.CAPTION));
			product.add(Product);
		}
		cursor.close();
		// The query has no ORDER BY, so reversing puts the row the cursor returned last at the
		// front. With SQLite's usual rowid scan order, that means the most recently saved product
		// comes first.
		Collections.reverse(product);
		return product;

	}

	/**
	 * Deletes every row whose id equals the given text, not just one. A SQL error is caught and
	 * printed, so the caller gets no failure signal, and db is closed either way.
	 */
	public void deleteProductById(String id) {

		db = dbHelper.getWritableDatabase();
		try {
			String sql = "delete from " + DBProduct.TB_NAME + " where "
					+ DBProduct.ID + "=?";
			// String.valueOf on a null id yields the text "null", so a null argument only matches
			// rows stored with that literal text instead of throwing.
			db.execSQL(sql, new Object[] { String.valueOf(id) });
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();

	}

	/**
	 * Unlike deleteProductById, this method catches nothing, so an exception from execSQL
	 * propagates and db.close() is skipped.
	 */
	public void deleteAllProductList() {
		db = dbHelper.getWritableDatabase();
		String sql = "delete from " + DBProduct.TB_NAME;
		db.execSQL(sql);
		db.close();
	}

	
	// 插入历史搜索记录
	public void insertKeyword(String name) {
		// Every call adds a new search row, even for an existing keyword; findHaveKeyByName lets a
		// caller check first.
		db = dbHelper.getWritableDatabase();
		ContentValues value = new ContentValues();
		value.put(DBProduct.NAME, name);
		db.insert(DBProduct.TB_SEARCH_NAME, null, value);

		db.close();
	}

	// 历史搜索
	public List<String> getKeyword() {
		db = dbHelper.getWritableDatabase();
		List<String> keywords = new ArrayList<String>();
		Cursor cursor = db.rawQuery("select * from " + DBProduct.TB_SEARCH_NAME,
				null);
		while (cursor.moveToNext()) {
			String key = cursor.getString(cursor.getColumnIndex(DBProduct.NAME));
			keywords.add(key);
		}
		cursor.close();
		// Reversed in the same way as the product list, so the keyword the cursor returned last is
		// first in the result.
		Collections.reverse(keywords);
		return keywords;
	}

	// 判断当前搜索关键字是否在数据库中存在
	public boolean findHaveKeyByName(String name) {
		db = dbHelper.getWritableDatabase();
		// Compares the stored name as exact text, so keywords that differ only in case or
		// surrounding spaces count as different.
		Cursor cursor = db.rawQuery("select * from " + DBProduct.TB_SEARCH_NAME
				+ " where " + DBProduct.NAME + "=?", new String[] { String.valueOf(name) });

		if (cursor.moveToFirst()) {
			cursor.close();
			return true;
		}
		cursor.close();
		return false;
	}


	public void deleteAllKeyList() {
		db = dbHelper.getWritableDatabase();
		String sql = "delete from " + DBProduct.TB_SEARCH_NAME;
		db.execSQL(sql);
		db.close();
	}
	
	/**
	 * Removes every search row with exactly this name text. Errors are caught and printed, as in
	 * deleteProductById.
	 */
	public void deleteKeywordByName(String key) {

		db = dbHelper.getWritableDatabase();
		try {
			String sql = "delete from " + DBProduct.TB_SEARCH_NAME + " where "
					+ DBProduct.NAME + "=?";
			db.execSQL(sql, new Object[] { String.valueOf(key) });
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();

	}
}
