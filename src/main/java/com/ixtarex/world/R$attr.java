/*
 * Holds the int IDs of the custom attributes that views read from XML, all sharing the prefix
 * 0x7f03. Each value here reappears as a literal element in exactly one array of R$styleable, so
 * changing a number in this class without changing that array breaks attribute lookup. The fields
 * are compile-time constants, so classes compiled against them carry inlined copies of the
 * numbers.
 */
package com.ixtarex.world;

public final class R$attr {
  /**
   * backColor 0x7f03008d is the smallest ID in the InteractiveProcessing group, so it sits at
   * index 0 of that ascending array in R$styleable.
   */
  public static final int backColor = 0x7f03008d;

  public static final int bottomLeftRadius = 0x7f0300cb;

  public static final int bottomRightRadius = 0x7f0300cd;

  public static final int clickable = 0x7f03012e;

  public static final int endColor = 0x7f0301f1;

  /**
   * The fourteen etv_ IDs run without a gap from 0x7f030203 to 0x7f030210, which lets
   * R$styleable.SubmissionOfTenderView index them 0 through 13 in the same order as the fields
   * here.
   */
  public static final int etv_EllipsisHint = 0x7f030203;

  public static final int etv_EnableToggle = 0x7f030204;

  public static final int etv_GapToExpandHint = 0x7f030205;

  public static final int etv_GapToShrinkHint = 0x7f030206;

  public static final int etv_InitState = 0x7f030207;

  public static final int etv_MaxLinesOnShrink = 0x7f030208;

  public static final int etv_ToExpandHint = 0x7f030209;

  public static final int etv_ToExpandHintColor = 0x7f03020a;

  public static final int etv_ToExpandHintColorBgPressed = 0x7f03020b;

  public static final int etv_ToExpandHintShow = 0x7f03020c;

  public static final int etv_ToShrinkHint = 0x7f03020d;

  public static final int etv_ToShrinkHintColor = 0x7f03020e;

  public static final int etv_ToShrinkHintColorBgPressed = 0x7f03020f;

  public static final int etv_ToShrinkHintShow = 0x7f030210;

  public static final int focusColor = 0x7f030253;

  public static final int foreColor = 0x7f030261;

  public static final int normalColor = 0x7f0303c9;

  /**
   * orientation 0x7f0303d5 is the middle element of R$styleable.DueForView, reached through
   * DueForView_orientation = 1.
   */
  public static final int orientation = 0x7f0303d5;

  public static final int radius = 0x7f03040e;

  public static final int ranking = 0x7f030410;

  public static final int ratingCount = 0x7f030414;

  public static final int starCount = 0x7f0304ea;

  public static final int starEmpty = 0x7f0304eb;

  public static final int starFill = 0x7f0304ec;

  public static final int starHalf = 0x7f0304ed;

  public static final int starImageSize = 0x7f0304ee;

  public static final int starPadding = 0x7f0304ef;

  public static final int starStep = 0x7f0304f0;

  public static final int startColor = 0x7f0304f1;

  public static final int stepSize = 0x7f030501;

  /**
   * style 0x7f030504 is element 4 of R$styleable.InteractiveProcessing, matching the
   * InteractiveProcessing_style constant.
   */
  public static final int style = 0x7f030504;

  public static final int switchOn = 0x7f030515;

  public static final int thumbColor = 0x7f03057e;

  public static final int topLeftRadius = 0x7f0305a6;

  public static final int topRightRadius = 0x7f0305a7;

  /**
   * total_ranking 0x7f0305a8 is the largest ID here and the last element, index 1, of
   * R$styleable.StarRankingView.
   */
  public static final int total_ranking = 0x7f0305a8;

  /**
   * Private constructor keeps other classes from creating an instance of this holder.
   */
  private R$attr() {}
}
