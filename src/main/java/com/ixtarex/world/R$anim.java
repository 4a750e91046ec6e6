/*
 * Maps each animation resource name to its int resource ID with the 0x7f01 prefix; callers pass a
 * field to the platform's animation loaders, never a literal number.
 */
package com.ixtarex.world;

public final class R$anim {
  /**
   * Low 16 bits 0x001d give entry 29 of the animation type, and the next value jumps to
   * 0x7f01002a, so no ID here can be derived from another by arithmetic.
   */
  public static final int and_the_rest = 0x7f01001d;

  public static final int canvas_shoes = 0x7f01002a;

  public static final int chicken_manure = 0x7f01002b;

  public static final int comparison_shopping = 0x7f01002c;

  public static final int dust_filter = 0x7f010031;

  public static final int encounter_with = 0x7f010032;

  public static final int latent_infection = 0x7f010034;

  public static final int scrub_typhus = 0x7f010040;

  public static final int sea_coast = 0x7f010041;

  public static final int stud_bolt = 0x7f010042;

  /**
   * Private constructor keeps other classes from creating an instance; only the static constants
   * are used.
   */
  private R$anim() {}
}
