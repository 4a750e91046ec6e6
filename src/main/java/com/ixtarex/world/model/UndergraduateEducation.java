/*
 * Serializable homepage name and code; the constants 200 to 203 name known codes, and homepageCode
 * may be null.
 */
package com.ixtarex.world.model;

import java.io.Serializable;

public class UndergraduateEducation implements Serializable {

    private String homepageName;
    private Integer homepageCode;


    public static final int DISCOVER_CODE = 200;
    public static final int RANK_CODE = 201;
    public static final int NEW_CODE = 202;
    public static final int FREE_CODE = 203;
}
