/*
 * Holds the int IDs of font resources, numbered 0x7f080000 through 0x7f080013 with no gaps, which
 * gives twenty entries in name order; a caller passes one to ResourcesCompat.getFont or a font
 * attribute to obtain the Typeface.
 */
package com.ixtarex.world;

public final class R$font {
  public static final int akrobat_black = 0x7f080000;

  public static final int akrobat_bold = 0x7f080001;

  public static final int akrobat_extra_bold = 0x7f080002;

  public static final int akrobat_regular = 0x7f080003;

  public static final int baskerville_bold = 0x7f080004;

  public static final int baskerville_regular = 0x7f080005;

  public static final int extra_bold = 0x7f080006;

  public static final int nunito_regular = 0x7f080007;

  public static final int poppins_bold = 0x7f080008;

  public static final int poppins_light = 0x7f080009;

  public static final int poppins_medium = 0x7f08000a;

  public static final int poppins_regular = 0x7f08000b;

  public static final int poppins_semibold = 0x7f08000c;

  public static final int roboto_bold = 0x7f08000d;

  public static final int roboto_medium = 0x7f08000e;

  public static final int roboto_regular = 0x7f08000f;

  public static final int sf_pro_text_bold = 0x7f080010;

  public static final int sf_pro_text_medium = 0x7f080011;

  public static final int sf_pro_text_regular = 0x7f080012;

  /**
   * sf_pro_text_semibold 0x7f080013 ends the run: 0x13 is 19, the index of the twentieth font.
   */
  public static final int sf_pro_text_semibold = 0x7f080013;

  /**
   * Private constructor keeps other classes from creating an instance of this holder.
   */
  private R$font() {}
}
