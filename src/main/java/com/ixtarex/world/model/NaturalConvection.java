/*
 * Serializable holder for an id, title, cover and command string.
 */
package com.ixtarex.world.model;

import java.io.Serializable;

public class NaturalConvection implements Serializable{

    private int id;
    private String title;
    private String cover;
    private String cmd;
}
