/*
 * Public mutable book id paired with an on-library flag.
 */
package com.ixtarex.world.model;

public class GarbageDump {
    public int mBookId;
    public boolean isOnLibrary;
}
