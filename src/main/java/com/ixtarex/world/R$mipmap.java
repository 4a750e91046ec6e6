/*
 * Holds three mipmap IDs, 0x7f0e0000 to 0x7f0e0002 in a row, each resolved by the platform to the
 * bitmap for the device density.
 */
package com.ixtarex.world;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0e0000;

  public static final int ic_launcher_foreground = 0x7f0e0001;

  public static final int ic_launcher_round = 0x7f0e0002;

  private R$mipmap() {}
}
