/*
 * Pairs PageInfo paging data with a list of AddressInfo entries.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class Address {
    public PageInfo pageInfo;
    public List<AddressInfo> list;
}
