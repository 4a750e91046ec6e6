/*
 * Holds the int ID of one dimension resource, resolved to pixels through Resources at runtime.
 */
package com.ixtarex.world;

public final class R$dimen {
  public static final int common_horizontal_margin = 0x7f060069;

  private R$dimen() {}
}
