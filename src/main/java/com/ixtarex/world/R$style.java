/*
 * Holds the int IDs of style and theme resources with the 0x7f12 prefix, which callers pass to
 * setTheme, a Dialog constructor or Window.setWindowAnimations so the platform applies that
 * style's attribute values.
 */
package com.ixtarex.world;

public final class R$style {
  public static final int AnimationActivityTopDown = 0x7f120008;

  public static final int DialogAnimation = 0x7f120111;

  public static final int DialogFullScreen = 0x7f120112;

  public static final int DialogNoBlackStatusBarTheme = 0x7f120113;

  public static final int ELoadingDialogTheme = 0x7f120114;

  public static final int MyDialogStyle = 0x7f120137;

  public static final int Theme_ERead = 0x7f12022e;

  public static final int TopDownAnim = 0x7f1202dc;

  public static final int bottom_dialog_anim_style = 0x7f12044a;

  public static final int center_dialog_anim_style = 0x7f12044b;

  public static final int circleImageStyle = 0x7f12044c;

  /**
   * The circleImageStyle variants run 0x7f12044c to 0x7f120452 in text order, where _10 comes
   * before _4, so circleImageStyle_10 0x7f12044d is lower than circleImageStyle_4 0x7f12044e.
   */
  public static final int circleImageStyle_10 = 0x7f12044d;

  public static final int circleImageStyle_4 = 0x7f12044e;

  public static final int circleImageStyle_8 = 0x7f12044f;

  public static final int circleImageStyle_8_bottom = 0x7f120450;

  public static final int circleImageStyle_8_top = 0x7f120451;

  public static final int circleImageStyle_top_10 = 0x7f120452;

  public static final int ratingBarStyle_30 = 0x7f12045e;

  /**
   * Private constructor keeps other classes from creating an instance of this holder.
   */
  private R$style() {}
}
