/*
 * Maps drawable resource names to int IDs with the 0x7f07 prefix. A caller passes a field to
 * setImageResource, ContextCompat.getDrawable or a similar API, and the platform loads the image
 * or shape that the resource table holds under that number. The fields are compile-time constants,
 * so switch statements can use them as case labels and classes compiled against them keep the
 * numbers inlined.
 */
package com.ixtarex.world;

public final class R$drawable {
  /**
   * a_ton_of 0x7f070006 is followed by 0x7f0700ab, so only the named field, never a computed
   * offset, reliably reaches an entry.
   */
  public static final int a_ton_of = 0x7f070006;

  public static final int airborne_division = 0x7f0700ab;

  public static final int all_here = 0x7f0700ac;

  public static final int antique_furniture = 0x7f0700ad;

  public static final int appeal_board = 0x7f0700ae;

  /**
   * Not interchangeable with R$color.backup_and_restore 0x7f05003a: both are plain ints, so the
   * compiler accepts either and the chosen field alone decides which resource loads.
   */
  public static final int backup_and_restore = 0x7f0700b1;

  public static final int barbie_doll = 0x7f0700b2;

  public static final int bean_sprout = 0x7f0700b3;

  public static final int beauty_contest = 0x7f0700b4;

  public static final int berlin_wall = 0x7f0700b5;

  public static final int blink_reflex = 0x7f0700b6;

  public static final int by_ourselves = 0x7f0700bf;

  public static final int chief_executive = 0x7f0700c0;

  public static final int color_reproduction = 0x7f0700c1;

  public static final int context_switch = 0x7f0700ec;

  public static final int convex_function = 0x7f0700ed;

  /**
   * deflection_yoke 0x7f0700ee and the next ID 0x7f0700f4 show that the entries are not contiguous
   * here either.
   */
  public static final int deflection_yoke = 0x7f0700ee;

  public static final int distance_education = 0x7f0700f4;

  public static final int documentary_credit = 0x7f0700f5;

  public static final int dream_about = 0x7f0700f6;

  public static final int duke_it_out = 0x7f0700f7;

  public static final int earn_money = 0x7f0700f8;

  public static final int egyptian_cotton = 0x7f0700f9;

  public static final int estimate_at = 0x7f0700fa;

  public static final int evolve_into = 0x7f0700fb;

  public static final int feast_day = 0x7f0700fc;

  public static final int feel_terrible = 0x7f0700fd;

  public static final int gene_therapy = 0x7f0700fe;

  public static final int global_economy = 0x7f0700ff;

  public static final int glucose_syrup = 0x7f070100;

  public static final int go_dry = 0x7f070101;

  public static final int graphite_crucible = 0x7f070104;

  public static final int groove_ball_bearing = 0x7f070105;

  public static final int housing_mortgage = 0x7f070106;

  public static final int in_print = 0x7f070116;

  public static final int in_the_realm_of = 0x7f070117;

  public static final int instead_of = 0x7f070118;

  public static final int intend_to_do = 0x7f070119;

  public static final int kitty_hawk = 0x7f07011a;

  public static final int label_paper = 0x7f07011b;

  public static final int lactic_acid_bacteria = 0x7f07011c;

  public static final int leo_tolstoy = 0x7f07011d;

  public static final int literacy_education = 0x7f07011e;

  public static final int location_tolerance = 0x7f07011f;

  /**
   * magnesium_silicate 0x7f070128: the low 16 bits 0x0128 give entry 296 within the drawable type.
   */
  public static final int magnesium_silicate = 0x7f070128;

  public static final int major_overhaul = 0x7f070129;

  public static final int manual_pump = 0x7f07012a;

  public static final int mother_tongue = 0x7f07013e;

  public static final int movable_property = 0x7f07013f;

  public static final int natural_historian = 0x7f07014c;

  public static final int no_cigar = 0x7f07014e;

  public static final int partnership_business = 0x7f07015c;

  public static final int performance_anxiety = 0x7f07015d;

  public static final int perspective_projection = 0x7f07015e;

  public static final int pistachio_nuts = 0x7f07015f;

  public static final int polymer_science = 0x7f070160;

  public static final int polytropic_exponent = 0x7f070161;

  public static final int positive_and_negative = 0x7f070162;

  public static final int power_supplier = 0x7f070163;

  public static final int presentation_layer = 0x7f070164;

  public static final int presumption_of_innocence = 0x7f070165;

  public static final int probability_of_occurrence = 0x7f070166;

  public static final int proud_of = 0x7f070167;

  public static final int rapid_cooling = 0x7f070168;

  public static final int readily_accessible = 0x7f070169;

  public static final int regular_script = 0x7f07016a;

  public static final int remainder_theorem = 0x7f07016b;

  public static final int remove_all = 0x7f07016c;

  public static final int research_scholar = 0x7f07016d;

  public static final int saga_novel = 0x7f07016e;

  public static final int salty_water = 0x7f07016f;

  public static final int sand_dune = 0x7f070170;

  public static final int sea_weed = 0x7f070171;

  public static final int seasonal_variation = 0x7f070172;

  /**
   * serve_on 0x7f070174 follows sea_weed's 0x7f070171, so runs of neighbours here cannot be
   * assumed to step by one.
   */
  public static final int serve_on = 0x7f070174;

  public static final int show_anger = 0x7f070175;

  public static final int single_stage = 0x7f070176;

  public static final int slit_width = 0x7f070177;

  public static final int strengthen_the_awareness = 0x7f070178;

  public static final int sweep_away = 0x7f070179;

  public static final int tally_with = 0x7f07017a;

  public static final int target_organ = 0x7f07017b;

  public static final int teaching_aid = 0x7f07017c;

  public static final int television_studio = 0x7f07017d;

  public static final int theatre_of_the_absurd = 0x7f070180;

  public static final int tooth_trace = 0x7f070183;

  public static final int trade_pact = 0x7f070184;

  public static final int university_of_maine = 0x7f070185;

  public static final int up_for_grabs = 0x7f070186;

  /**
   * utils_toast_bg is a drawable; R$layout.utils_toast_view 0x7f0c0198 is a separate layout
   * resource with its own number.
   */
  public static final int utils_toast_bg = 0x7f070187;

  public static final int virgo_cluster = 0x7f070188;

  public static final int volumetric_flask = 0x7f070189;

  public static final int walk_the_plank = 0x7f07018a;

  public static final int wise_after_the_event = 0x7f07018b;

  public static final int writing_system = 0x7f07018c;

  /**
   * yolk_sac 0x7f07018d is the largest drawable ID here; its entry is 0x018d, 397.
   */
  public static final int yolk_sac = 0x7f07018d;

  /**
   * Private constructor keeps other classes from creating an instance of this holder.
   */
  private R$drawable() {}
}
