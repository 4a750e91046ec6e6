/*
 * Maps layout resource names to int IDs with the 0x7f0c prefix. A caller passes a field to
 * setContentView, LayoutInflater.inflate or a binding class, and the platform parses that layout's
 * XML and builds its views, whose own tags come from R$id. Only the number reaches the inflater,
 * so two fields with similar names load different files whenever their values differ.
 */
package com.ixtarex.world;

/**
 * Layout, string, id and drawable IDs are all plain int, so the compiler accepts a field from the
 * wrong holder class; only the type byte inside the value tells them apart.
 */
public final class R$layout {
  /**
   * activity_accomplish_nothing 0x7f0c001c is the smallest layout ID here;
   * R$string.accomplish_nothing 0x7f11001d is an unrelated string handle that shares the stem.
   */
  public static final int activity_accomplish_nothing = 0x7f0c001c;

  public static final int activity_application_icon = 0x7f0c001d;

  public static final int activity_building_site = 0x7f0c001e;

  public static final int activity_cease_from = 0x7f0c001f;

  public static final int activity_comparison_test = 0x7f0c0020;

  public static final int activity_confront_with = 0x7f0c0021;

  public static final int activity_cruise_control = 0x7f0c0022;

  public static final int activity_cultural_context = 0x7f0c0023;

  public static final int activity_declaration_of_war = 0x7f0c0024;

  public static final int activity_defense_mechanism = 0x7f0c0025;

  /**
   * activity_eukaryotic_cell 0x7f0c0026 and layout_eukaryotic_cell 0x7f0c0108 are two separate
   * layouts.
   */
  public static final int activity_eukaryotic_cell = 0x7f0c0026;

  public static final int activity_experience_in = 0x7f0c0027;

  public static final int activity_group_velocity = 0x7f0c0028;

  public static final int activity_hold_forth = 0x7f0c0029;

  public static final int activity_homogeneous_distribution = 0x7f0c002a;

  /**
   * activity_juggle_with and R$string.juggle_with 0x7f11013a share a stem only; inflating the
   * string ID as a layout would not find a layout.
   */
  public static final int activity_juggle_with = 0x7f0c002b;

  public static final int activity_look_strange = 0x7f0c002c;

  public static final int activity_motor_tricycle = 0x7f0c002d;

  /**
   * activity_notre_dame_de_paris 0x7f0c002e has a string namesake, R$string.notre_dame_de_paris
   * 0x7f1101aa, which is a different resource.
   */
  public static final int activity_notre_dame_de_paris = 0x7f0c002e;

  public static final int activity_pledge_of_allegiance = 0x7f0c002f;

  public static final int activity_ring_laser = 0x7f0c0030;

  public static final int activity_saint_seiya = 0x7f0c0031;

  public static final int activity_secure_communication = 0x7f0c0032;

  public static final int activity_semiconductor_laser = 0x7f0c0033;

  public static final int activity_small_molecule = 0x7f0c0034;

  public static final int activity_tug_of_war = 0x7f0c0035;

  public static final int activity_urban_sprawl = 0x7f0c0036;

  public static final int activity_wander_about = 0x7f0c0037;

  /**
   * addition_process 0x7f0c0038 is followed by authorised_representative 0x7f0c00a2, so
   * neighbouring fields need not differ by one.
   */
  public static final int addition_process = 0x7f0c0038;

  public static final int authorised_representative = 0x7f0c00a2;

  public static final int awful_weather = 0x7f0c00a3;

  public static final int connective_tissue = 0x7f0c00ac;

  public static final int consecutive_days = 0x7f0c00ad;

  public static final int descriptive_prose = 0x7f0c00af;

  public static final int dismiss_from = 0x7f0c00bf;

  public static final int do_not_crush = 0x7f0c00c0;

  public static final int enterprise_resource_planning = 0x7f0c00c1;

  public static final int entrepreneurial_management = 0x7f0c00c2;

  public static final int episodic_memory = 0x7f0c00c3;

  public static final int essential_difference = 0x7f0c00c4;

  public static final int expel_from = 0x7f0c00c5;

  public static final int fragment_acquiesce_in = 0x7f0c00c6;

  public static final int fragment_beijing_zoo = 0x7f0c00c7;

  public static final int fragment_design_guideline = 0x7f0c00c8;

  public static final int fragment_manganese_oxide = 0x7f0c00c9;

  public static final int fragment_new_zealand = 0x7f0c00ca;

  public static final int fragment_objective_lens = 0x7f0c00cb;

  public static final int fragment_proactive_fiscal_policy = 0x7f0c00cc;

  public static final int fragment_radius_of_gyration = 0x7f0c00cd;

  public static final int fragment_reckless_driving = 0x7f0c00ce;

  public static final int friendly_fire = 0x7f0c00cf;

  public static final int general_situation = 0x7f0c00d0;

  public static final int housing_estate = 0x7f0c00d1;

  public static final int in_full_feather = 0x7f0c00d4;

  public static final int integral_transform = 0x7f0c00d7;

  public static final int invite_public_bidding = 0x7f0c00d8;

  public static final int item_anchor_rod = 0x7f0c00d9;

  public static final int item_assert_oneself = 0x7f0c00da;

  public static final int item_at_grade = 0x7f0c00db;

  /**
   * item_competitor_analysis 0x7f0c00dc and R$string.competitor_analysis 0x7f1100ee are unrelated
   * handles despite the shared words.
   */
  public static final int item_competitor_analysis = 0x7f0c00dc;

  public static final int item_concrete_beam = 0x7f0c00dd;

  public static final int item_concrete_structure = 0x7f0c00de;

  /**
   * item_culminate_in 0x7f0c00df pairs by name with R$string.culminate_in 0x7f1100f4, not by
   * value.
   */
  public static final int item_culminate_in = 0x7f0c00df;

  public static final int item_doubtful_about = 0x7f0c00e0;

  public static final int item_dribs_and_drabs = 0x7f0c00e1;

  /**
   * item_editoris_note is used exactly as spelled; resource lookups by name through getIdentifier
   * must match this spelling.
   */
  public static final int item_editoris_note = 0x7f0c00e2;

  public static final int item_fatigue_fracture = 0x7f0c00e3;

  public static final int item_feeder_line = 0x7f0c00e4;

  public static final int item_from_henceforth = 0x7f0c00e5;

  public static final int item_from_the_standpoint_of = 0x7f0c00e6;

  public static final int item_get_nervous = 0x7f0c00e7;

  public static final int item_grid_plate = 0x7f0c00e8;

  public static final int item_growth_hormone_gh = 0x7f0c00e9;

  public static final int item_harsh_terms = 0x7f0c00ea;

  public static final int item_hexagon_head = 0x7f0c00eb;

  public static final int item_in_such_a_manner = 0x7f0c00ec;

  public static final int item_incorporate_with = 0x7f0c00ed;

  public static final int item_karst_landform = 0x7f0c00ee;

  /**
   * item_make_a_dent 0x7f0c00ef and R$string.make_a_dent 0x7f110161 are different resources that
   * share a stem.
   */
  public static final int item_make_a_dent = 0x7f0c00ef;

  public static final int item_meteor_shower = 0x7f0c00f0;

  public static final int item_prairie_dog = 0x7f0c00f1;

  public static final int item_quote_from = 0x7f0c00f2;

  public static final int item_residual_claim = 0x7f0c00f3;

  public static final int item_soak_in = 0x7f0c00f4;

  public static final int item_surface_ship = 0x7f0c00f5;

  public static final int item_tuition_waiver = 0x7f0c00f6;

  public static final int item_wanna_live = 0x7f0c00f7;

  public static final int item_winding_path = 0x7f0c00f8;

  public static final int layout_act_accordingly = 0x7f0c00f9;

  public static final int layout_anywhere_you_go = 0x7f0c00fa;

  public static final int layout_bite_and_sup = 0x7f0c00fc;

  public static final int layout_bouguer_anomaly = 0x7f0c00fd;

  public static final int layout_break_in = 0x7f0c00fe;

  public static final int layout_bromine_water = 0x7f0c00ff;

  public static final int layout_candlelight_dinner = 0x7f0c0100;

  public static final int layout_cape_town = 0x7f0c0101;

  public static final int layout_chest_circumference = 0x7f0c0102;

  public static final int layout_come_in_handy = 0x7f0c0103;

  public static final int layout_consistent_policy = 0x7f0c0104;

  public static final int layout_coordination_function = 0x7f0c0105;

  public static final int layout_deviant_behavior = 0x7f0c0106;

  public static final int layout_do_not_disturb = 0x7f0c0107;

  /**
   * layout_eukaryotic_cell 0x7f0c0108 sits among the layout_ fields, far from its activity_
   * namesake at 0x7f0c0026.
   */
  public static final int layout_eukaryotic_cell = 0x7f0c0108;

  public static final int layout_gauss_elimination = 0x7f0c0109;

  public static final int layout_geologic_structure = 0x7f0c010a;

  public static final int layout_give_permission = 0x7f0c010b;

  public static final int layout_hydrologic_data = 0x7f0c010c;

  public static final int layout_impervious_core = 0x7f0c010d;

  public static final int layout_in_contradiction_to = 0x7f0c010e;

  public static final int layout_incidental_music = 0x7f0c010f;

  public static final int layout_indirect_material = 0x7f0c0110;

  public static final int layout_infiltration_theory = 0x7f0c0111;

  public static final int layout_isotope_geochemistry = 0x7f0c0112;

  public static final int layout_laugh_out_loud = 0x7f0c0113;

  public static final int layout_leftover_material = 0x7f0c0114;

  public static final int layout_letter_of_credit = 0x7f0c0115;

  public static final int layout_lower_egypt = 0x7f0c0116;

  public static final int layout_magnetic_bearing = 0x7f0c0117;

  public static final int layout_marital_status = 0x7f0c0118;

  public static final int layout_marvel_at = 0x7f0c0119;

  public static final int layout_multiply_by = 0x7f0c011a;

  public static final int layout_offer_to_sell = 0x7f0c011b;

  public static final int layout_on_the_track_of = 0x7f0c011c;

  public static final int layout_pennsylvania_avenue = 0x7f0c011d;

  public static final int layout_polish_off = 0x7f0c011e;

  public static final int layout_pray_for = 0x7f0c011f;

  public static final int layout_red_carpet = 0x7f0c0120;

  public static final int layout_reveal_all = 0x7f0c0121;

  public static final int layout_science_laboratory = 0x7f0c0122;

  public static final int layout_soft_soil = 0x7f0c0123;

  public static final int layout_taro_aso = 0x7f0c0124;

  public static final int layout_uneven_surface = 0x7f0c0125;

  public static final int layout_version_number = 0x7f0c0126;

  public static final int layout_volunteer_services = 0x7f0c0127;

  public static final int layout_work_efficiency = 0x7f0c0128;

  public static final int layout_wrestle_with = 0x7f0c0129;

  /**
   * marine_biologist 0x7f0c012e follows layout_wrestle_with 0x7f0c0129, another break in the
   * sequence.
   */
  public static final int marine_biologist = 0x7f0c012e;

  public static final int maximize_button = 0x7f0c013d;

  public static final int old_fellow = 0x7f0c0174;

  public static final int pressure_test = 0x7f0c017a;

  public static final int project_documentation = 0x7f0c017b;

  public static final int service_routine = 0x7f0c017f;

  public static final int soul_mate = 0x7f0c0180;

  public static final int specialize_in = 0x7f0c0181;

  public static final int sweet_words = 0x7f0c0185;

  public static final int symptom_complex = 0x7f0c0186;

  public static final int up_to_the_handle = 0x7f0c0197;

  /**
   * utils_toast_view is a layout; R$drawable.utils_toast_bg 0x7f070187 is a separate drawable
   * resource.
   */
  public static final int utils_toast_view = 0x7f0c0198;

  public static final int vacant_room = 0x7f0c0199;

  public static final int vegetarian_food = 0x7f0c019a;

  public static final int video_clip = 0x7f0c019b;

  public static final int what_a_pity = 0x7f0c019c;

  /**
   * white_knight 0x7f0c019d is the largest layout ID here; its entry 0x019d is 413.
   */
  public static final int white_knight = 0x7f0c019d;

  /**
   * Private constructor keeps other classes from creating an instance of this holder.
   */
  private R$layout() {}
}
