/*
 * Maps color resource names to int resource IDs that share the 0x7f05 prefix. Each field is a
 * handle, not a color: a caller resolves it through Resources or ContextCompat.getColor to obtain
 * the ARGB int it stands for. A field passed straight to an API that expects a color int is taken
 * as ARGB bits; for example 0x7f05001b would read as alpha 0x7f (127 of 255), red 0x05, green
 * 0x00, blue 0x1b.
 */
package com.ixtarex.world;

public final class R$color {
  /**
   * accounting_policy 0x7f05001b is the smallest ID here; its low 16 bits 0x001b give entry 27 of
   * the color type.
   */
  public static final int accounting_policy = 0x7f05001b;

  public static final int adjustment_process = 0x7f05001c;

  public static final int alteration_work = 0x7f05002a;

  public static final int alumina_fiber = 0x7f05002b;

  public static final int approve_of = 0x7f05002e;

  public static final int approximate_value = 0x7f05002f;

  public static final int arithmetic_progression = 0x7f050030;

  public static final int at_one_fell_swoop = 0x7f050031;

  public static final int atmospheric_precipitation = 0x7f050032;

  public static final int authorized_dealer = 0x7f050033;

  public static final int aviation_accident = 0x7f050034;

  public static final int baby_shower = 0x7f050035;

  /**
   * backup_and_restore also names a drawable, 0x7f0700b1 in R$drawable; the type byte 0x05 versus
   * 0x07 keeps the two IDs distinct, so which holder class a call uses decides which resource
   * loads.
   */
  public static final int backup_and_restore = 0x7f05003a;

  public static final int bold_face = 0x7f05003b;

  public static final int brake_horsepower = 0x7f05003c;

  public static final int broad_interests = 0x7f050043;

  public static final int by_implication = 0x7f05004a;

  public static final int chaotic_oscillator = 0x7f050051;

  public static final int check_dam = 0x7f050052;

  public static final int chemical_etching = 0x7f050054;

  public static final int coarse_mesh = 0x7f050055;

  /**
   * Only the ID lives here; editing the color value in the resources leaves this number unchanged,
   * so no code here needs to change with it.
   */
  public static final int color_email_verify_resend = 0x7f050056;

  public static final int color_preference_text = 0x7f050057;

  public static final int commit_murder = 0x7f050069;

  public static final int comparative_literature = 0x7f050075;

  public static final int completion_ceremony = 0x7f050076;

  public static final int consecutive_reaction = 0x7f050077;

  public static final int contempt_of_court = 0x7f050078;

  public static final int contingent_liability = 0x7f050079;

  public static final int crooked_line = 0x7f05007a;

  public static final int damp_squib = 0x7f05007b;

  public static final int deciduous_teeth = 0x7f05007c;

  public static final int deputy_director = 0x7f050080;

  public static final int diabetic_coma = 0x7f0500a7;

  public static final int dust_control = 0x7f0500ac;

  public static final int enlist_in = 0x7f0500ad;

  public static final int enthusiastic_about = 0x7f0500ae;

  public static final int flood_protection = 0x7f0500b1;

  public static final int geometrical_characteristic = 0x7f0500b4;

  public static final int household_register = 0x7f0500b7;

  public static final int image_reconstruction = 0x7f0500b8;

  public static final int immune_body = 0x7f0500b9;

  public static final int in_strength = 0x7f0500ba;

  public static final int inland_revenue = 0x7f0500bb;

  public static final int item_fashion_designer = 0x7f0500bc;

  public static final int item_on_the_agenda = 0x7f0500bd;

  public static final int juicy_peach = 0x7f0500be;

  public static final int lay_on = 0x7f0500bf;

  public static final int lay_stress_on = 0x7f0500c0;

  public static final int learned_helplessness = 0x7f0500c1;

  /**
   * marked_price 0x7f050200 follows 0x7f0500c1, so the IDs in this class are not consecutive and a
   * loop that adds to an ID would not land on the next field.
   */
  public static final int marked_price = 0x7f050200;

  public static final int maximum_number = 0x7f050269;

  public static final int metabolic_acidosis = 0x7f05026a;

  public static final int mississippi_river = 0x7f05026b;

  public static final int missouri_compromise = 0x7f05026c;

  public static final int natural_scenery = 0x7f0502a0;

  public static final int negative_aspect = 0x7f0502a1;

  public static final int neutron_capture = 0x7f0502a2;

  /**
   * open_outcry is also a string, 0x7f1101b2 in R$string; a color lookup must be given this field,
   * since the string ID does not refer to a color.
   */
  public static final int open_outcry = 0x7f0502a6;

  public static final int orbit_determination = 0x7f0502a7;

  public static final int outright_sale = 0x7f0502a8;

  public static final int overall_evaluation = 0x7f0502a9;

  public static final int pendant_light = 0x7f0502aa;

  public static final int pitch_diameter = 0x7f0502b4;

  public static final int plump_up = 0x7f0502b5;

  public static final int prime_meridian = 0x7f0502be;

  public static final int profitability_analysis = 0x7f0502bf;

  public static final int publication_date = 0x7f0502c0;

  public static final int reset_circuit = 0x7f0502c2;

  public static final int rock_mechanics = 0x7f0502c5;

  public static final int salient_point = 0x7f0502c6;

  public static final int sandy_beach = 0x7f0502c7;

  public static final int santa_clause = 0x7f0502c8;

  public static final int screw_type = 0x7f0502c9;

  public static final int secret_of_success = 0x7f0502ce;

  /**
   * selector_praise is read the same way as the other fields, through a Resources lookup on this
   * number rather than by name.
   */
  public static final int selector_praise = 0x7f0502cf;

  public static final int shuffle_off = 0x7f0502d0;

  public static final int skip_rope = 0x7f0502d1;

  public static final int soda_lye = 0x7f0502d2;

  public static final int sonic_speed = 0x7f0502d3;

  public static final int steel_industry = 0x7f0502d4;

  public static final int swim_bladder = 0x7f0502d5;

  public static final int tangle_with = 0x7f0502dc;

  public static final int technical_documentation = 0x7f0502dd;

  public static final int terminal_user = 0x7f0502de;

  public static final int theoretical_curve = 0x7f0502e2;

  public static final int third_party = 0x7f0502e3;

  public static final int tilt_angle = 0x7f0502e4;

  public static final int time_trial = 0x7f0502e5;

  public static final int trigger_circuit = 0x7f0502e8;

  public static final int trivial_matters = 0x7f0502e9;

  public static final int true_blue = 0x7f0502ea;

  public static final int unsafe_condition = 0x7f0502eb;

  /**
   * vascular_resistance shares its name with R$string.vascular_resistance 0x7f110213; the values
   * differ in type byte and entry, so the import of the holder class decides which one code gets.
   */
  public static final int vascular_resistance = 0x7f0502ec;

  public static final int virtual_world = 0x7f0502ed;

  public static final int west_yorkshire = 0x7f0502ee;

  /**
   * worthy_of 0x7f0502f0 is the largest color ID here; since the top byte is 0x7f, every value
   * stays positive as a signed 32-bit int.
   */
  public static final int worthy_of = 0x7f0502f0;

  /**
   * Private constructor keeps other classes from creating an instance of this holder.
   */
  private R$color() {}
}
