/*
 * Holds one name string and exposes it read-only through getName.
 */
package com.galmeVik.cibn_otttv.models;

public class PetModel {

    private String name;

    public String getName() {
        return name;
    }
}
