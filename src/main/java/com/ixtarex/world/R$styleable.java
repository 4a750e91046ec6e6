/*
 * Groups attribute IDs from R$attr into int arrays, one per styleable, each paired with index
 * constants. A view passes an array to obtainStyledAttributes and reads the returned TypedArray at
 * the matching index constant, so position i in the array and the constant with value i must name
 * the same attribute. Each array here lists its IDs in ascending order, and its constants count up
 * from 0 in that order.
 */
package com.ixtarex.world;

public final class R$styleable {
  /**
   * The elements are literal numbers, not references to R$attr: for example DueForView_orientation
   * = 1 picks 0x7f0303d5, which equals R$attr.orientation only while both classes are edited
   * together.
   */
  public static final int[] DueForView = new int[] {
    0x7f0301f1, 0x7f0303d5, 0x7f0304f1
  };

  public static final int DueForView_endColor = 0;

  public static final int DueForView_orientation = 1;

  public static final int DueForView_startColor = 2;

  /**
   * radius 0x7f03040e falls at index 2, between bottomRightRadius 0x7f0300cd and topLeftRadius
   * 0x7f0305a6, in ascending ID order.
   */
  public static final int[] ElectronSpectroscopyLayout = new int[] {
    0x7f0300cb, 0x7f0300cd, 0x7f03040e, 0x7f0305a6, 0x7f0305a7
  };

  public static final int ElectronSpectroscopyLayout_bottomLeftRadius = 0;

  public static final int ElectronSpectroscopyLayout_bottomRightRadius = 1;

  public static final int ElectronSpectroscopyLayout_radius = 2;

  public static final int ElectronSpectroscopyLayout_topLeftRadius = 3;

  public static final int ElectronSpectroscopyLayout_topRightRadius = 4;

  /**
   * Seven IDs, so the valid indexes into the TypedArray built from this array are 0 through 6.
   */
  public static final int[] InteractiveProcessing = new int[] {
    0x7f03008d, 0x7f030253, 0x7f030261, 0x7f0303c9, 0x7f030504, 0x7f030515,
    0x7f03057e
  };

  public static final int InteractiveProcessing_backColor = 0;

  public static final int InteractiveProcessing_focusColor = 1;

  public static final int InteractiveProcessing_foreColor = 2;

  public static final int InteractiveProcessing_normalColor = 3;

  /**
   * InteractiveProcessing_style = 4 selects 0x7f030504, which is R$attr.style.
   */
  public static final int InteractiveProcessing_style = 4;

  public static final int InteractiveProcessing_switchOn = 5;

  public static final int InteractiveProcessing_thumbColor = 6;

  /**
   * A one-element array; index 0 is R$attr.ratingCount 0x7f030414.
   */
  public static final int[] SlowLearner = new int[] {
    0x7f030414
  };

  public static final int SlowLearner_ratingCount = 0;

  /**
   * ranking 0x7f030410 is below total_ranking 0x7f0305a8, so they take indexes 0 and 1.
   */
  public static final int[] StarRankingView = new int[] {
    0x7f030410, 0x7f0305a8
  };

  public static final int StarRankingView_ranking = 0;

  public static final int StarRankingView_total_ranking = 1;

  /**
   * Fourteen consecutive IDs from 0x7f030203, so each index equals its ID minus 0x7f030203; for
   * example etv_MaxLinesOnShrink 0x7f030208 minus 0x7f030203 gives 5.
   */
  public static final int[] SubmissionOfTenderView = new int[] {
    0x7f030203, 0x7f030204, 0x7f030205, 0x7f030206, 0x7f030207, 0x7f030208,
    0x7f030209, 0x7f03020a, 0x7f03020b, 0x7f03020c, 0x7f03020d, 0x7f03020e,
    0x7f03020f, 0x7f030210
  };

  public static final int SubmissionOfTenderView_etv_EllipsisHint = 0;

  public static final int SubmissionOfTenderView_etv_EnableToggle = 1;

  public static final int SubmissionOfTenderView_etv_GapToExpandHint = 2;

  public static final int SubmissionOfTenderView_etv_GapToShrinkHint = 3;

  public static final int SubmissionOfTenderView_etv_InitState = 4;

  public static final int SubmissionOfTenderView_etv_MaxLinesOnShrink = 5;

  public static final int SubmissionOfTenderView_etv_ToExpandHint = 6;

  public static final int SubmissionOfTenderView_etv_ToExpandHintColor = 7;

  public static final int SubmissionOfTenderView_etv_ToExpandHintColorBgPressed = 8;

  public static final int SubmissionOfTenderView_etv_ToExpandHintShow = 9;

  public static final int SubmissionOfTenderView_etv_ToShrinkHint = 10;

  public static final int SubmissionOfTenderView_etv_ToShrinkHintColor = 11;

  public static final int SubmissionOfTenderView_etv_ToShrinkHintColorBgPressed = 12;

  public static final int SubmissionOfTenderView_etv_ToShrinkHintShow = 13;

  /**
   * clickable 0x7f03012e takes index 0 ahead of the star IDs, and stepSize 0x7f030501 takes index
   * 8 after starStep 0x7f0304f0.
   */
  public static final int[] WaterScarcity = new int[] {
    0x7f03012e, 0x7f0304ea, 0x7f0304eb, 0x7f0304ec, 0x7f0304ed, 0x7f0304ee,
    0x7f0304ef, 0x7f0304f0, 0x7f030501
  };

  public static final int WaterScarcity_clickable = 0;

  public static final int WaterScarcity_starCount = 1;

  public static final int WaterScarcity_starEmpty = 2;

  public static final int WaterScarcity_starFill = 3;

  public static final int WaterScarcity_starHalf = 4;

  public static final int WaterScarcity_starImageSize = 5;

  public static final int WaterScarcity_starPadding = 6;

  public static final int WaterScarcity_starStep = 7;

  public static final int WaterScarcity_stepSize = 8;

  /**
   * Private constructor keeps other classes from creating an instance of this holder.
   */
  private R$styleable() {}
}
