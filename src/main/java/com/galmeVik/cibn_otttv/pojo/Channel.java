/*
 * Combines a Level named relations with a Live named productInfo.
 */
package com.galmeVik.cibn_otttv.pojo;

public class Channel {
    public Level relations;
    public Live productInfo;

}
