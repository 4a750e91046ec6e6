/*
 * Maps string resource names to int IDs with the 0x7f11 prefix. Only the handle lives here:
 * callers get text through getString, getText or the setText(int) overload of TextView, so the
 * words can change without changing any number in this class. Because each field is an int,
 * concatenating it into a String prints its decimal digits instead of the text.
 */
package com.ixtarex.world;

public final class R$string {
  /**
   * a_flock_of_sheep 0x7f110000 is entry 0 of the string type; a_large_sum_of follows at entry 1.
   */
  public static final int a_flock_of_sheep = 0x7f110000;

  public static final int a_large_sum_of = 0x7f110001;

  /**
   * accomplish_nothing 0x7f11001d is a string; R$layout.activity_accomplish_nothing 0x7f0c001c is
   * a layout, and the two are not interchangeable.
   */
  public static final int accomplish_nothing = 0x7f11001d;

  public static final int achieve_oneis_goals = 0x7f11001e;

  public static final int adhesion_promoter = 0x7f11001f;

  public static final int advertising_effectiveness = 0x7f110020;

  public static final int agile_development = 0x7f110021;

  public static final int airborne_troops = 0x7f11008d;

  public static final int aloof_from = 0x7f11008e;

  public static final int alpha_rays = 0x7f11008f;

  public static final int aluminum_window = 0x7f110090;

  public static final int ancestral_home = 0x7f110091;

  /**
   * app_name 0x7f110093 is 2130706432 + 1114112 + 147 = 2131820691 in decimal, which is what "" +
   * app_name yields instead of the text; R$id.app_name 0x7f090146 is a separate view tag.
   */
  public static final int app_name = 0x7f110093;

  public static final int appalachian_trail = 0x7f110094;

  public static final int arouse_from = 0x7f110096;

  public static final int artistic_appreciation = 0x7f110097;

  public static final int attached_please_find = 0x7f110098;

  public static final int belt_buckle = 0x7f11009a;

  public static final int bench_mark = 0x7f11009b;

  public static final int bench_warmer = 0x7f11009c;

  public static final int beyond_retrieve = 0x7f11009d;

  public static final int bituminous_coal = 0x7f11009e;

  public static final int blame_for = 0x7f11009f;

  public static final int bode_well = 0x7f1100a0;

  public static final int body_armor = 0x7f1100a1;

  public static final int boost_up = 0x7f1100a2;

  public static final int boston_symphony_orchestra = 0x7f1100a3;

  public static final int bounce_off = 0x7f1100a6;

  public static final int busy_with = 0x7f1100ab;

  public static final int by_radio = 0x7f1100ac;

  public static final int cannon_fodder = 0x7f1100b4;

  public static final int canvas_bag = 0x7f1100b5;

  public static final int card_catalog = 0x7f1100b6;

  public static final int celebrate_christmas = 0x7f1100b7;

  public static final int choose_from = 0x7f1100bc;

  public static final int click_and_drag = 0x7f1100be;

  public static final int clutch_housing = 0x7f1100bf;

  /**
   * getIdentifier with this name and type "string" returns 0x7f1100c0 at runtime, the same value
   * as this field.
   */
  public static final int com_crashlytics_android_build_id = 0x7f1100c0;

  public static final int combat_fatigue = 0x7f1100d8;

  public static final int comic_and_animation = 0x7f1100d9;

  public static final int comic_book = 0x7f1100da;

  public static final int commercial_aviation = 0x7f1100db;

  /**
   * competitor_analysis 0x7f1100ee shares its stem with R$layout.item_competitor_analysis
   * 0x7f0c00dc but is a different resource.
   */
  public static final int competitor_analysis = 0x7f1100ee;

  public static final int contemporary_literature = 0x7f1100ef;

  public static final int cookie_jar = 0x7f1100f0;

  public static final int coupon_bond = 0x7f1100f2;

  public static final int crawl_space = 0x7f1100f3;

  /**
   * culminate_in 0x7f1100f4 is a string; its layout namesake R$layout.item_culminate_in is
   * 0x7f0c00df.
   */
  public static final int culminate_in = 0x7f1100f4;

  public static final int default_web_client_id = 0x7f1100f5;

  public static final int defense_secretary = 0x7f1100f6;

  public static final int diagonally_dominant_matrix = 0x7f1100fa;

  public static final int diffraction_fringe = 0x7f1100fb;

  public static final int diffuse_light = 0x7f1100fc;

  public static final int eat_lunch = 0x7f1100fe;

  public static final int ecological_equilibrium = 0x7f1100ff;

  public static final int emotional_attachment = 0x7f110100;

  public static final int engraving_machine = 0x7f110101;

  public static final int entrepreneur_spirit = 0x7f110103;

  public static final int environmental_hazard = 0x7f110104;

  public static final int estimate_for = 0x7f110106;

  public static final int ethical_dilemma = 0x7f110107;

  public static final int examine_and_verify = 0x7f110108;

  public static final int exchange_memo = 0x7f110109;

  public static final int execute_plan = 0x7f11010a;

  public static final int expansion_agent = 0x7f11010b;

  public static final int export_subsidy = 0x7f11010c;

  public static final int extremely_cruel = 0x7f11010e;

  public static final int eyebrow_pencil = 0x7f11010f;

  public static final int fashion_accessories = 0x7f110112;

  public static final int film_festival = 0x7f110113;

  public static final int final_decision = 0x7f110114;

  public static final int financial_turmoil = 0x7f110115;

  public static final int fine_mesh = 0x7f110116;

  public static final int float_valve = 0x7f110117;

  public static final int flow_of_sap = 0x7f110118;

  public static final int follower_motion = 0x7f110119;

  public static final int fourier_transform_spectroscopy = 0x7f11011a;

  public static final int freedom_of_speech = 0x7f11011b;

  public static final int gas_reservoir = 0x7f11011c;

  /**
   * gcm_defaultSenderId keeps its mixed case in the field, so any lookup by name must use the same
   * case.
   */
  public static final int gcm_defaultSenderId = 0x7f11011d;

  public static final int gear_wheel = 0x7f11011e;

  public static final int go_aboard = 0x7f11011f;

  public static final int google_api_key = 0x7f110120;

  public static final int google_app_id = 0x7f110121;

  public static final int google_crash_reporting_api_key = 0x7f110122;

  public static final int google_storage_bucket = 0x7f110123;

  public static final int grasp_the_overall_situation = 0x7f110124;

  public static final int harmonious_world = 0x7f110125;

  public static final int have_a_bite = 0x7f110126;

  public static final int hidden_agenda = 0x7f110127;

  public static final int high_degree = 0x7f110129;

  public static final int high_priestess = 0x7f11012a;

  public static final int hot_compress = 0x7f11012b;

  public static final int hot_roll = 0x7f11012c;

  public static final int how_dare_you = 0x7f11012d;

  public static final int hydrogen_sulphide = 0x7f11012e;

  public static final int in_a_positive_way = 0x7f110131;

  public static final int in_garrison = 0x7f110132;

  public static final int insulator_string = 0x7f110134;

  public static final int intermediate_point = 0x7f110135;

  public static final int investigate_into = 0x7f110136;

  public static final int jaw_bone = 0x7f110138;

  public static final int jet_pump = 0x7f110139;

  /**
   * juggle_with 0x7f11013a is the string namesake of R$layout.activity_juggle_with 0x7f0c002b.
   */
  public static final int juggle_with = 0x7f11013a;

  public static final int jumble_sale = 0x7f11013b;

  public static final int knife_blade = 0x7f11013c;

  public static final int lapis_lazuli = 0x7f11013e;

  public static final int leap_out = 0x7f11013f;

  public static final int learn_how_to_learn = 0x7f110140;

  public static final int learning_motivation = 0x7f110141;

  public static final int legal_fiction = 0x7f110142;

  public static final int legal_successor = 0x7f110143;

  public static final int little_italy = 0x7f11014e;

  public static final int lust_for = 0x7f11014f;

  public static final int machinery_equipment = 0x7f11015f;

  public static final int magma_chamber = 0x7f110160;

  /**
   * make_a_dent 0x7f110161 is a string; R$layout.item_make_a_dent 0x7f0c00ef is a layout.
   */
  public static final int make_a_dent = 0x7f110161;

  public static final int marine_mammal = 0x7f110162;

  public static final int massive_retaliation = 0x7f110163;

  public static final int medical_assistance = 0x7f110178;

  public static final int menstrual_cycle = 0x7f110179;

  public static final int merchant_ship = 0x7f11017a;

  public static final int molecule_weight = 0x7f11017d;

  public static final int monochromatic_light = 0x7f11017e;

  public static final int multicellular_organism = 0x7f1101a3;

  public static final int mundane_world = 0x7f1101a4;

  public static final int nobody_could = 0x7f1101a8;

  public static final int northern_territory = 0x7f1101a9;

  /**
   * notre_dame_de_paris 0x7f1101aa and R$layout.activity_notre_dame_de_paris 0x7f0c002e are
   * different resources.
   */
  public static final int notre_dame_de_paris = 0x7f1101aa;

  public static final int observe_on = 0x7f1101ab;

  public static final int offensive_team = 0x7f1101ac;

  public static final int oil_contamination = 0x7f1101ad;

  public static final int oil_platform = 0x7f1101ae;

  public static final int old_wife = 0x7f1101af;

  public static final int on_the_edge = 0x7f1101b0;

  public static final int on_the_scene = 0x7f1101b1;

  /**
   * open_outcry is also a color, 0x7f0502a6 in R$color; getString must be given this field,
   * 0x7f1101b2, to get text.
   */
  public static final int open_outcry = 0x7f1101b2;

  public static final int organ_transplantation = 0x7f1101b3;

  public static final int palm_kernel_oil = 0x7f1101b4;

  public static final int pardon_for = 0x7f1101b5;

  public static final int pay_tribute = 0x7f1101bb;

  public static final int physically_ill = 0x7f1101bc;

  public static final int pierce_brosnan = 0x7f1101c5;

  public static final int plasmid_dna = 0x7f1101c6;

  public static final int plate_tectonics = 0x7f1101c7;

  public static final int pore_diameter = 0x7f1101c8;

  public static final int pork_barrel = 0x7f1101c9;

  public static final int practice_session = 0x7f1101ca;

  public static final int prevail_upon = 0x7f1101cb;

  public static final int primitive_people = 0x7f1101cc;

  public static final int proboscis_monkey = 0x7f1101cd;

  public static final int production_schedule = 0x7f1101ce;

  /**
   * project_id is read like any other field here, as text from the resource table through
   * getString.
   */
  public static final int project_id = 0x7f1101cf;

  public static final int prudent_monetary_policy = 0x7f1101d0;

  public static final int push_for = 0x7f1101d1;

  public static final int quality_engineer = 0x7f1101d2;

  public static final int quench_oil = 0x7f1101d3;

  public static final int radiocarbon_dating = 0x7f1101d4;

  public static final int red_soil = 0x7f1101d5;

  public static final int relieve_of = 0x7f1101d6;

  public static final int reversible_cell = 0x7f1101d7;

  public static final int rice_husk = 0x7f1101d8;

  public static final int risk_of_breakage = 0x7f1101d9;

  public static final int rubble_mound = 0x7f1101da;

  public static final int running_commentary = 0x7f1101db;

  public static final int rupture_of_membranes = 0x7f1101dc;

  public static final int saw_tooth = 0x7f1101dd;

  public static final int scale_formation = 0x7f1101de;

  public static final int seismic_belt = 0x7f1101e0;

  public static final int self_reliance = 0x7f1101e2;

  public static final int setting_out = 0x7f1101e3;

  public static final int shallow_shell = 0x7f1101e4;

  public static final int shelf_space = 0x7f1101e5;

  /**
   * getString(int, Object...) runs String.format on the stored text, so extra arguments only
   * appear in the result where that text holds placeholders.
   */
  public static final int single_thread = 0x7f1101e6;

  public static final int snack_street = 0x7f1101e7;

  public static final int so_easy = 0x7f1101e8;

  public static final int special_item = 0x7f1101e9;

  public static final int specific_conductance = 0x7f1101ea;

  public static final int spin_up = 0x7f1101eb;

  public static final int spur_dike = 0x7f1101ec;

  public static final int steam_locomotive = 0x7f1101ff;

  public static final int straw_mat = 0x7f110200;

  public static final int suggestive_of = 0x7f110201;

  public static final int suppress_inflation = 0x7f110202;

  public static final int surface_texture = 0x7f110203;

  public static final int telegraph_office = 0x7f110205;

  public static final int thermal_stabilization = 0x7f110206;

  public static final int thoroughly_remould_oneself = 0x7f110207;

  public static final int toe_the_line = 0x7f110208;

  public static final int tooth_germ = 0x7f110209;

  public static final int trace_mineral = 0x7f11020a;

  public static final int transitional_zone = 0x7f11020b;

  public static final int trifle_with = 0x7f11020d;

  public static final int university_of_illinois = 0x7f11020f;

  public static final int usable_floor_area = 0x7f110210;

  public static final int vacant_position = 0x7f110211;

  public static final int vacuum_chamber = 0x7f110212;

  /**
   * vascular_resistance 0x7f110213 has a color namesake, R$color.vascular_resistance 0x7f0502ec.
   */
  public static final int vascular_resistance = 0x7f110213;

  public static final int vent_system = 0x7f110214;

  public static final int vocational_middle_school = 0x7f110216;

  public static final int voice_prompt = 0x7f110217;

  public static final int vulnerability_analysis = 0x7f110218;

  public static final int water_faucet = 0x7f110219;

  public static final int water_tight = 0x7f11021a;

  public static final int wet_bulb_temperature = 0x7f11021b;

  public static final int whip_and_spur = 0x7f11021c;

  public static final int withstand_voltage_test = 0x7f11021d;

  public static final int world_politics = 0x7f11021e;

  public static final int zero_mean = 0x7f110225;

  /**
   * zero_sequence 0x7f110226 is the largest string ID here; its entry 0x0226 is 550.
   */
  public static final int zero_sequence = 0x7f110226;

  /**
   * Private constructor keeps other classes from creating an instance of this holder.
   */
  private R$string() {}
}
