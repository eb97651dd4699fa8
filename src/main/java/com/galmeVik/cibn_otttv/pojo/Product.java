/*
 * Serializable product record with only public fields, all of them strings except the
 * specifications array. Numeric-looking values such as price, discountPrice, quantity and the
 * distance fields stay strings, so callers must parse them.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.io.Serializable;

public class Product implements Serializable {
    public  String discountPrice;
    public  String no;
    public  String quantity;
    public  String categoryId;
    public  String memo;
    public  String caption;
    public  String price;
    public  String name;
    public  String sellingPoint;
    public  String id;
    public  String videoUrl;
    public  String titleComment;
    public  String imgUrl;
    public  String action;
    public  String cpname;
    /**
     * Defaults to null until set, so check it before iterating.
     */
    public String[] specifications;
    public String orderPhone;
    public String sn;
    public String distanceright;
    public String distancetop;
    public String distancedown;
    public String distanceleft;
    public String goodsid;

    public String favorites;
    public String phoneimage;

}
