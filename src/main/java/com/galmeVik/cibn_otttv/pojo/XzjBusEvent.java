/*
 * Groups six static nested classes that act as distinct message types. Three carry a notify
 * string, one carries an AddressInfo and two carry nothing.
 */
package com.galmeVik.cibn_otttv.pojo;

public class XzjBusEvent {

    /**
     * NotifyData, MyInfoData and MyFavoriteData have the same single field, so only the class
     * tells them apart.
     */
    public static class NotifyData {
        public String notify;
    }

    public static class MyInfoData {
        public String notify;
    }

    public static class MyFavoriteData {
        public String notify;
    }

    /** 获取用户地址 */
    public static class GetAddressData {
        /**
         * Stays null until assigned, so check it before reading.
         */
        public AddressInfo addressInfo;
    }

    /** Token 已过期 */
    public static class TokenExpired {
    }

    /** Banner 数据已更新 */
    public static class BannersUpdated {
    }

}
