/*
 * Holds a single public name string and nothing else.
 */
package com.galmeVik.cibn_otttv.pojo;

public class Activition {
    public String name;

}
