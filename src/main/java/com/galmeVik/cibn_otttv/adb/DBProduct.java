/*
 * Defines the database name, the two table names, the column names and the two CREATE TABLE IF NOT
 * EXISTS statements. The users table has an autoincrement _id plus varchar columns for the product
 * fields, and the search table has an autoincrement _id plus one name column.
 */
package com.galmeVik.cibn_otttv.adb;

/**
 * BUILDEXEC and SEARCH are built from the column fields during static initialization. Because
 * those fields are not final, reassigning one later changes the name used by queries but not the
 * SQL already built.
 */
public class DBProduct {

	/**
	 * 数据库名称:shoucang
	 */
	public static final String DB_NAME = "shoucang";

	/**
	 * 商品数据表:users
	 */
	public static final String TB_NAME = "users";
	
	/**
	 * 历史搜索数据表:search
	 */
	public static final String TB_SEARCH_NAME = "search";

	/**
	 * 收藏商品需要保存的字段
	 */
	public static String DISTANCEDOWN = "distancedown";// 下边距
	public static String SN = "sn";
	public static String DISTANCELEFT = "distanceleft";
	public static String ORDERPHONE = "orderPhone";
	public static String MEMO = "memo";
	public static String NO = "no";
	public static String VIDEOURL = "videoUrl";// 商品视频地址
	public static String CATEGORYID = "categoryId";
	public static String IMAGE = "imgUrl";// 产品小图
	public static String CAPTION = "caption";
	public static String FAVORITES = "favorites";
	public static String SELLINGPOINT = "sellingPoint";// 卖点文字
	public static String DISTANCERIGHT = "distanceright";// 右边距
	/**
	 * Declared as a plain varchar with no unique constraint, so several rows can hold the same
	 * product id, and lookups compare it as text.
	 */
	public static String ID = "id";// 产品ID
	public static String DISTANCETOP = "distancetop";// 上边距
	public static String PRICE = "price";
	/**
	 * Used as the product name column in users and as the only data column of the search table.
	 */
	public static String NAME = "name";// 产品名称
	public static String ACTION = "action";
	public static String PHONEIMAGE = "phoneimage";// 产品大图
	public static String CPNAME = "cpname";

	/**
	 * 主键自增ID:_id
	 */
	public static String KEYID = "_id";

	/**
	 * 创建商品表:users
	 */
	public static String BUILDEXEC = "CREATE TABLE IF NOT EXISTS " + TB_NAME
			+ "(" + KEYID + " integer primary key autoincrement," + DISTANCEDOWN
			+ " varchar," + SN + " varchar," + DISTANCELEFT + " varchar,"
			+ ORDERPHONE + " varchar," + NO + " varchar," + VIDEOURL
			+ " varchar," + CATEGORYID + " varchar," + IMAGE + " varchar,"
			+ CAPTION + " varchar," + FAVORITES + " varchar," + SELLINGPOINT
			+ " varchar," + DISTANCERIGHT + " varchar," + ID + " varchar,"
			+ DISTANCETOP + " varchar," + PRICE + " varchar," + NAME
			+ " varchar," + ACTION + " varchar," + PHONEIMAGE + " varchar,"
			+ CPNAME + " varchar," + MEMO + " varchar)";
	
	/**
	 * 创建历史搜索表:CREATE TABLE IF NOT EXISTS search(_id integer primary key autoincrement,
	 * name varchar)
	 */
	public static String SEARCH = "CREATE TABLE IF NOT EXISTS " + TB_SEARCH_NAME
			+ "(" + KEYID + " integer primary key autoincrement,"
				  + NAME + " varchar)";


	
}
