/*
 * Maps view and item ID names to int IDs that share the 0x7f09 prefix. Layouts tag views with
 * these IDs and code finds them through findViewById or view binding, matching on the number
 * alone, so two names with different values never reach the same view. findViewById returns null
 * when no view in the searched hierarchy carries the number. Each field is a compile-time
 * constant, so it can label a switch case on a view's getId(), and callers compiled against it
 * keep the number inlined.
 */
package com.ixtarex.world;

public final class R$id {
  /**
   * Full 0x7f09000e and Half 0x7f09000f are the two smallest IDs here; uppercase names sort ahead
   * of lowercase ones in this listing.
   */
  public static final int Full = 0x7f09000e;

  public static final int Half = 0x7f09000f;

  /**
   * add 0x7f090057: low 16 bits 0x0057 give entry 87 of the id type.
   */
  public static final int add = 0x7f090057;

  public static final int add_icon = 0x7f090058;

  public static final int add_library = 0x7f090059;

  public static final int agree = 0x7f09005c;

  public static final int all = 0x7f09013e;

  /**
   * Same name as R$string.app_name 0x7f110093, but a different resource; passing the string field
   * to findViewById looks for a view tagged 0x7f110093 and finds none unless one carries that
   * number.
   */
  public static final int app_name = 0x7f090146;

  public static final int asc = 0x7f090149;

  /**
   * autoScrollIv 0x7f09014f, autoScrollTv 0x7f090150 and auto_scroll 0x7f090151 are three separate
   * IDs, one apart only because of their place in the listing.
   */
  public static final int autoScrollIv = 0x7f09014f;

  public static final int autoScrollTv = 0x7f090150;

  public static final int auto_scroll = 0x7f090151;

  /**
   * auto_unLock and auto_unlock_container differ in letter case; Java names are case-sensitive, so
   * each is its own field with its own value, 0x7f090152 and 0x7f090154.
   */
  public static final int auto_unLock = 0x7f090152;

  public static final int auto_unLock_layout = 0x7f090153;

  public static final int auto_unlock_container = 0x7f090154;

  public static final int avatar = 0x7f090156;

  public static final int back = 0x7f090157;

  public static final int background = 0x7f090158;

  public static final int background_view = 0x7f090159;

  public static final int background_view2 = 0x7f09015a;

  /**
   * balanc_tv 0x7f09015b and balance 0x7f09015c are separate IDs; a lookup with one never returns
   * a view tagged with the other.
   */
  public static final int balanc_tv = 0x7f09015b;

  public static final int balance = 0x7f09015c;

  public static final int banner = 0x7f09015d;

  public static final int bannerView = 0x7f09015e;

  public static final int bestselling = 0x7f090166;

  public static final int birthday = 0x7f090167;

  public static final int bonus = 0x7f090169;

  public static final int bonus_can_not_lock_iv = 0x7f09016a;

  public static final int bonus_can_not_lock_text = 0x7f09016b;

  public static final int bonus_can_not_lock_tips = 0x7f09016c;

  public static final int bonus_can_not_lock_tv = 0x7f09016d;

  public static final int bonus_tv = 0x7f09016e;

  /**
   * bookName 0x7f09016f and book_name 0x7f090174 are different IDs, so the spelling a layout uses
   * must match the field the code reads.
   */
  public static final int bookName = 0x7f09016f;

  public static final int book_catalog = 0x7f090170;

  public static final int book_guide_view = 0x7f090171;

  public static final int book_info = 0x7f090172;

  public static final int book_list = 0x7f090173;

  public static final int book_name = 0x7f090174;

  public static final int book_sets = 0x7f090175;

  public static final int bottomLayout = 0x7f090178;

  public static final int bottomMenu = 0x7f090179;

  public static final int bottom_navigation = 0x7f09017a;

  public static final int bottom_root = 0x7f09017b;

  public static final int brightness = 0x7f090181;

  public static final int brightness_left = 0x7f090182;

  public static final int brightness_right = 0x7f090183;

  /**
   * btnCancel 0x7f090189 differs from btn_cancel 0x7f090190, just as btnOk 0x7f09018b differs from
   * btn_ok 0x7f090192.
   */
  public static final int btnCancel = 0x7f090189;

  public static final int btnLater = 0x7f09018a;

  public static final int btnOk = 0x7f09018b;

  public static final int btnSubmit = 0x7f09018c;

  public static final int btnText1 = 0x7f09018d;

  public static final int btnText2 = 0x7f09018e;

  public static final int btnUpdate = 0x7f09018f;

  public static final int btn_cancel = 0x7f090190;

  public static final int btn_more = 0x7f090191;

  public static final int btn_ok = 0x7f090192;

  public static final int btn_refresh = 0x7f090193;

  public static final int btn_video_unlock = 0x7f090194;

  public static final int cacheTv = 0x7f090197;

  public static final int cancel = 0x7f09019a;

  public static final int cancel_icon = 0x7f09019d;

  public static final int catalogIv = 0x7f09019f;

  public static final int catalogTv = 0x7f0901a0;

  /**
   * chapter 0x7f0901ab, chapterName 0x7f0901ac and tv_chapter_name 0x7f0904cc are three distinct
   * tags.
   */
  public static final int chapter = 0x7f0901ab;

  public static final int chapterName = 0x7f0901ac;

  public static final int checkbox = 0x7f0901ad;

  public static final int cl_bottom_btn = 0x7f0901b6;

  public static final int cl_content = 0x7f0901b7;

  public static final int cl_input = 0x7f0901b8;

  public static final int cl_msg_content = 0x7f0901b9;

  public static final int clearCache = 0x7f0901bb;

  public static final int click_time = 0x7f0901bd;

  public static final int close = 0x7f0901c1;

  public static final int closeBanner = 0x7f0901c2;

  public static final int close_account = 0x7f0901c3;

  public static final int close_account_text = 0x7f0901c4;

  public static final int close_icon = 0x7f0901c5;

  /**
   * coins 0x7f0901c7, coinsLayout 0x7f0901c8 and coins_layout 0x7f0901c9 are adjacent but
   * separate; a layout tagged coins_layout is not found through coinsLayout.
   */
  public static final int coins = 0x7f0901c7;

  public static final int coinsLayout = 0x7f0901c8;

  public static final int coins_layout = 0x7f0901c9;

  public static final int coins_msg = 0x7f0901ca;

  public static final int coins_tv = 0x7f0901cb;

  public static final int coins_unit = 0x7f0901cc;

  public static final int complete = 0x7f0901da;

  public static final int confirm = 0x7f0901dc;

  public static final int confirm_password = 0x7f0901de;

  public static final int cons_empty_date = 0x7f0901e0;

  public static final int cons_loading = 0x7f0901e1;

  public static final int cons_network_error = 0x7f0901e2;

  public static final int contact_us_layout = 0x7f0901e4;

  public static final int container = 0x7f0901e5;

  public static final int contentLayout = 0x7f0901e7;

  public static final int content_container = 0x7f0901e9;

  public static final int copyRightView = 0x7f0901ed;

  public static final int countLayout = 0x7f0901ef;

  public static final int counts = 0x7f0901f1;

  public static final int cover = 0x7f0901f2;

  public static final int coverLayout = 0x7f0901f3;

  public static final int create_account = 0x7f0901f4;

  public static final int create_account_pre = 0x7f0901f5;

  public static final int desc = 0x7f090205;

  public static final int desc2 = 0x7f090206;

  public static final int discover_more = 0x7f090213;

  public static final int done = 0x7f090216;

  public static final int download = 0x7f090217;

  public static final int email_address = 0x7f09022c;

  public static final int email_incorrect = 0x7f09022d;

  public static final int email_login = 0x7f09022e;

  public static final int email_not_received = 0x7f09022f;

  /**
   * empty_icon 0x7f090230 and iv_empty_icon 0x7f0902be name different IDs despite the shared stem.
   */
  public static final int empty_icon = 0x7f090230;

  public static final int empty_image = 0x7f090231;

  public static final int empty_layout = 0x7f090232;

  public static final int empty_tip = 0x7f090233;

  public static final int episodes = 0x7f090239;

  public static final int episodes_list = 0x7f09023a;

  public static final int errorView = 0x7f09023b;

  public static final int et_input = 0x7f09023c;

  public static final int expand = 0x7f09023e;

  public static final int extraBonus = 0x7f090241;

  public static final int facebook_login = 0x7f090242;

  public static final int faq = 0x7f090244;

  public static final int featured_icon = 0x7f090245;

  public static final int featured_list = 0x7f090246;

  public static final int feedback = 0x7f090247;

  public static final int feedback_icon = 0x7f090248;

  public static final int feedback_layout = 0x7f090249;

  public static final int feedback_tv = 0x7f09024a;

  public static final int fill = 0x7f09024b;

  public static final int find_more_icon = 0x7f09024f;

  public static final int find_more_layout = 0x7f090250;

  public static final int find_more_tv = 0x7f090251;

  public static final int fl_book_share_bg = 0x7f090258;

  public static final int float_image = 0x7f09025c;

  public static final int float_layout = 0x7f09025d;

  public static final int float_svga = 0x7f09025e;

  public static final int follow_us_icon = 0x7f090260;

  public static final int follow_us_layout = 0x7f090261;

  public static final int follow_us_tv = 0x7f090262;

  public static final int font = 0x7f090263;

  public static final int fontSizeLayout = 0x7f090264;

  public static final int footer_bg = 0x7f090265;

  public static final int forget_password = 0x7f090267;

  public static final int fragment_container = 0x7f090268;

  /**
   * frameRoot 0x7f09026a and frame_root 0x7f09026b differ by one in value and refer to different
   * tags.
   */
  public static final int frameRoot = 0x7f09026a;

  public static final int frame_root = 0x7f09026b;

  public static final int gender = 0x7f09026e;

  public static final int genres = 0x7f09026f;

  public static final int google_login = 0x7f090274;

  public static final int gotIt = 0x7f090275;

  public static final int guideline = 0x7f09027b;

  public static final int hashtags = 0x7f09027c;

  public static final int hashtags_icon = 0x7f09027d;

  public static final int hashtags_layout = 0x7f09027e;

  public static final int have_account = 0x7f09027f;

  /**
   * header 0x7f090280 and page_header 0x7f09037e are unrelated numbers; the shared word in the
   * names carries no link between them.
   */
  public static final int header = 0x7f090280;

  public static final int header_bg = 0x7f090281;

  public static final int header_view = 0x7f090283;

  public static final int history_tv = 0x7f090286;

  public static final int home_pager = 0x7f090289;

  /**
   * horizontal 0x7f09028b and vertical 0x7f090524 are ID constants like any other here.
   */
  public static final int horizontal = 0x7f09028b;

  public static final int icon_camera = 0x7f09028f;

  public static final int image = 0x7f090295;

  public static final int inbox = 0x7f09029c;

  public static final int inbox_icon = 0x7f09029d;

  public static final int inbox_layout = 0x7f09029e;

  public static final int indicator = 0x7f0902a0;

  public static final int intro = 0x7f0902a4;

  public static final int itemRoot = 0x7f0902a9;

  public static final int item_container = 0x7f0902aa;

  public static final int ivArrow = 0x7f0902ac;

  /**
   * ivBack 0x7f0902ad and iv_back 0x7f0902b1 are separate IDs; the same holds for ivClose
   * 0x7f0902ae and iv_close 0x7f0902b6.
   */
  public static final int ivBack = 0x7f0902ad;

  public static final int ivClose = 0x7f0902ae;

  public static final int ivImage = 0x7f0902af;

  public static final int ivImg = 0x7f0902b0;

  public static final int iv_back = 0x7f0902b1;

  public static final int iv_background = 0x7f0902b2;

  public static final int iv_bg = 0x7f0902b3;

  public static final int iv_card = 0x7f0902b4;

  public static final int iv_check = 0x7f0902b5;

  public static final int iv_close = 0x7f0902b6;

  public static final int iv_coins = 0x7f0902b7;

  public static final int iv_cover = 0x7f0902b8;

  /**
   * The three iv_delete_account_details_ IDs run 0x7f0902b9 to 0x7f0902bb, while the matching tv_
   * ones run 0x7f0904d7 to 0x7f0904d9; the numeric suffix is part of the name and does not set the
   * value.
   */
  public static final int iv_delete_account_details_1 = 0x7f0902b9;

  public static final int iv_delete_account_details_2 = 0x7f0902ba;

  public static final int iv_delete_account_details_3 = 0x7f0902bb;

  public static final int iv_email_clear = 0x7f0902bc;

  public static final int iv_empty_date = 0x7f0902bd;

  public static final int iv_empty_icon = 0x7f0902be;

  public static final int iv_facebook_login = 0x7f0902bf;

  public static final int iv_footer = 0x7f0902c0;

  public static final int iv_gestures = 0x7f0902c1;

  public static final int iv_google_login = 0x7f0902c2;

  public static final int iv_img = 0x7f0902c3;

  public static final int iv_line_next = 0x7f0902c4;

  public static final int iv_line_prev = 0x7f0902c5;

  public static final int iv_message_tip = 0x7f0902c6;

  public static final int iv_my_library = 0x7f0902c7;

  public static final int iv_network_error = 0x7f0902c8;

  public static final int iv_next = 0x7f0902c9;

  public static final int iv_payment = 0x7f0902ca;

  public static final int iv_prev = 0x7f0902cb;

  public static final int iv_pwd_clear = 0x7f0902cc;

  public static final int iv_reward_type = 0x7f0902cd;

  public static final int iv_score = 0x7f0902ce;

  public static final int iv_select = 0x7f0902cf;

  public static final int iv_title = 0x7f0902d0;

  public static final int iv_watch = 0x7f0902d1;

  public static final int iv_welfare = 0x7f0902d2;

  public static final int iv_welfare_red_dot = 0x7f0902d3;

  public static final int iv_welfare_svg = 0x7f0902d4;

  public static final int keepReading = 0x7f0902d7;

  public static final int lastReadTime = 0x7f0902da;

  public static final int library_tv = 0x7f0902df;

  public static final int like = 0x7f0902e1;

  public static final int like_icon = 0x7f0902e2;

  public static final int line = 0x7f0902e3;

  public static final int lineSpaceLayout = 0x7f0902e6;

  public static final int line_left = 0x7f0902e7;

  public static final int line_right = 0x7f0902e8;

  public static final int line_space = 0x7f0902e9;

  public static final int line_space_add = 0x7f0902ea;

  public static final int line_space_divide = 0x7f0902eb;

  public static final int llEmptyView = 0x7f0902ef;

  public static final int ll_book_more = 0x7f0902f0;

  public static final int ll_payment_methods = 0x7f0902f1;

  public static final int ll_remove = 0x7f0902f2;

  public static final int ll_text = 0x7f0902f3;

  public static final int loading_image = 0x7f0902f9;

  public static final int loading_progress = 0x7f0902fa;

  /**
   * loading_view 0x7f0902fc, like every ID here, matches only a view tagged with that exact
   * number.
   */
  public static final int loading_view = 0x7f0902fc;

  public static final int lock = 0x7f0902fe;

  public static final int lockLayout = 0x7f0902ff;

  public static final int login = 0x7f090300;

  public static final int login_email = 0x7f090301;

  public static final int login_layout = 0x7f090302;

  public static final int mask = 0x7f090304;

  /**
   * message 0x7f09031d, msg 0x7f09032d and tv_message 0x7f0904ec are three separate tags.
   */
  public static final int message = 0x7f09031d;

  public static final int more = 0x7f09032a;

  public static final int moreGoods = 0x7f09032b;

  public static final int msg = 0x7f09032d;

  public static final int msg_count = 0x7f09032e;

  public static final int nav_featured = 0x7f090348;

  public static final int nav_profile = 0x7f09034a;

  /**
   * next 0x7f090356 and next_page_vertical 0x7f090357 sit one apart here, while
   * previous_page_vertical is 0x7f09039f, so no fixed offset pairs next with previous.
   */
  public static final int next = 0x7f090356;

  public static final int next_page_vertical = 0x7f090357;

  public static final int next_time = 0x7f090358;

  public static final int nickname = 0x7f090359;

  public static final int nickname_tv = 0x7f09035a;

  public static final int now_coins = 0x7f090363;

  public static final int ns_view = 0x7f090365;

  public static final int ongoing_layout = 0x7f09036b;

  public static final int onlineService = 0x7f09036c;

  public static final int onlineService_icon = 0x7f09036d;

  public static final int onlineService_tv = 0x7f09036e;

  public static final int open_mail = 0x7f090371;

  public static final int page_footer = 0x7f09037d;

  public static final int page_header = 0x7f09037e;

  public static final int page_menu = 0x7f09037f;

  public static final int page_view = 0x7f090380;

  public static final int passCardCount = 0x7f090386;

  public static final int passCardInfo = 0x7f090387;

  public static final int passCardTitle = 0x7f090388;

  public static final int pass_card = 0x7f090389;

  public static final int pass_card_icon = 0x7f09038a;

  public static final int pass_card_layout = 0x7f09038b;

  /**
   * password 0x7f09038c, sl_password 0x7f090434 and tv_password 0x7f0904f2 are distinct, as are
   * confirm_password 0x7f0901de and tv_confirm_password 0x7f0904d3.
   */
  public static final int password = 0x7f09038c;

  public static final int password_incorrect = 0x7f09038d;

  public static final int paymentWay = 0x7f090391;

  public static final int paymentWayRecyclerView = 0x7f090392;

  public static final int payment_by = 0x7f090393;

  public static final int percent = 0x7f090395;

  public static final int percentLayout = 0x7f090396;

  public static final int preference_title = 0x7f09039b;

  public static final int preference_title_secondary = 0x7f09039c;

  public static final int previewContent = 0x7f09039e;

  public static final int previous_page_vertical = 0x7f09039f;

  public static final int price_layout = 0x7f0903a0;

  public static final int privacy_policy = 0x7f0903a1;

  public static final int pro_list = 0x7f0903a2;

  public static final int product_title = 0x7f0903a3;

  public static final int profile_icon = 0x7f0903a4;

  /**
   * progress 0x7f0903a5, progressBar 0x7f0903a6, progress_view 0x7f0903aa and tv_progress
   * 0x7f0904f5 are four separate IDs.
   */
  public static final int progress = 0x7f0903a5;

  public static final int progressBar = 0x7f0903a6;

  public static final int progress_view = 0x7f0903aa;

  public static final int purchase = 0x7f0903ab;

  public static final int rating = 0x7f0903ae;

  /**
   * ratingBar 0x7f0903af and rating_bar 0x7f0903b1 are two distinct IDs.
   */
  public static final int ratingBar = 0x7f0903af;

  public static final int ratingLayout = 0x7f0903b0;

  public static final int rating_bar = 0x7f0903b1;

  public static final int rating_flag = 0x7f0903b2;

  public static final int ratio = 0x7f0903b3;

  public static final int ratio_quick_bg = 0x7f0903b4;

  public static final int readCount = 0x7f0903b5;

  public static final int readCount_layout = 0x7f0903b6;

  public static final int readNow = 0x7f0903b7;

  public static final int read_count = 0x7f0903b8;

  public static final int read_pass_card = 0x7f0903b9;

  public static final int recharge = 0x7f0903ba;

  public static final int record = 0x7f0903bb;

  /**
   * recyclerView 0x7f0903be, recyclerView1 0x7f0903bf, recyclerView2 0x7f0903c0 and recycler_view
   * 0x7f0903c1 are four separate IDs; a lookup with any one finds only views tagged with that
   * value.
   */
  public static final int recyclerView = 0x7f0903be;

  public static final int recyclerView1 = 0x7f0903bf;

  public static final int recyclerView2 = 0x7f0903c0;

  public static final int recycler_view = 0x7f0903c1;

  public static final int recycler_welfare = 0x7f0903c2;

  public static final int red_dot = 0x7f0903c3;

  public static final int refresh = 0x7f0903c4;

  /**
   * refreshLayout 0x7f0903c5 and refresh_layout 0x7f0903c7 are different tags.
   */
  public static final int refreshLayout = 0x7f0903c5;

  public static final int refresh_image = 0x7f0903c6;

  public static final int refresh_layout = 0x7f0903c7;

  public static final int refresher = 0x7f0903c8;

  public static final int register_email = 0x7f0903c9;

  public static final int reject = 0x7f0903ca;

  public static final int resend = 0x7f0903cd;

  public static final int reset_password = 0x7f0903ce;

  public static final int restore = 0x7f0903cf;

  public static final int restore_container = 0x7f0903d0;

  public static final int restore_msg = 0x7f0903d1;

  public static final int rightLayout = 0x7f0903d4;

  /**
   * rootView 0x7f0903da and root_view 0x7f0903db differ by one and refer to different tags.
   */
  public static final int rootView = 0x7f0903da;

  public static final int root_view = 0x7f0903db;

  public static final int rv_payment_list = 0x7f0903e1;

  public static final int rv_similar_lists = 0x7f0903e2;

  public static final int sale_coins_unit = 0x7f0903e4;

  public static final int sale_icon = 0x7f0903e5;

  public static final int sale_layout = 0x7f0903e6;

  public static final int save = 0x7f0903e7;

  public static final int score = 0x7f0903ec;

  public static final int score_tv = 0x7f0903ed;

  public static final int search = 0x7f0903f5;

  public static final int search_clear = 0x7f0903f9;

  public static final int search_hint_list = 0x7f0903fd;

  public static final int search_icon = 0x7f0903fe;

  public static final int search_input = 0x7f0903ff;

  public static final int search_layout = 0x7f090400;

  public static final int search_result_empty = 0x7f090403;

  public static final int search_result_list = 0x7f090404;

  public static final int seek_bar_read_speed = 0x7f090408;

  public static final int service_arrow = 0x7f09040c;

  public static final int set_password = 0x7f09040d;

  public static final int setting = 0x7f09040e;

  public static final int settingIv = 0x7f09040f;

  public static final int settingMenu = 0x7f090410;

  public static final int settingTv = 0x7f090411;

  public static final int setting_root = 0x7f090412;

  public static final int shadow = 0x7f090413;

  public static final int shadow_layout = 0x7f090414;

  public static final int shapeView = 0x7f090415;

  public static final int share = 0x7f090416;

  /**
   * Each share_ target comes as a run of three consecutive IDs, for example share_copy_link
   * 0x7f090417, its _icon 0x7f090418 and its _layout 0x7f090419.
   */
  public static final int share_copy_link = 0x7f090417;

  public static final int share_copy_link_icon = 0x7f090418;

  public static final int share_copy_link_layout = 0x7f090419;

  public static final int share_facebook = 0x7f09041a;

  public static final int share_facebook_icon = 0x7f09041b;

  public static final int share_facebook_layout = 0x7f09041c;

  public static final int share_icon = 0x7f09041d;

  public static final int share_instagram = 0x7f09041e;

  public static final int share_instagram_icon = 0x7f09041f;

  public static final int share_instagram_layout = 0x7f090420;

  public static final int share_whats_app = 0x7f090421;

  public static final int share_whats_app_icon = 0x7f090422;

  public static final int share_whats_app_layout = 0x7f090423;

  public static final int shelf_list = 0x7f090426;

  public static final int shrink = 0x7f09042b;

  public static final int size_add = 0x7f09042d;

  public static final int size_divide = 0x7f09042e;

  public static final int skip = 0x7f09042f;

  public static final int skip_view = 0x7f090431;

  public static final int sl_address = 0x7f090433;

  public static final int sl_password = 0x7f090434;

  public static final int sl_settings = 0x7f090435;

  /**
   * sl_top_up 0x7f090436, top_up 0x7f0904b3 and tv_top_up 0x7f090507 are three separate IDs
   * despite the shared stem.
   */
  public static final int sl_top_up = 0x7f090436;

  public static final int sl_welfare = 0x7f090437;

  public static final int space = 0x7f090441;

  public static final int specialPassCount = 0x7f090446;

  public static final int special_pass_card = 0x7f090448;

  public static final int splashImageAd = 0x7f090449;

  public static final int srlRefresh = 0x7f090453;

  /**
   * star1 through star5 run 0x7f09045b to 0x7f09045f, so star1 + 4 equals star5 in this table;
   * that relation comes from these numbers, not from the names.
   */
  public static final int star1 = 0x7f09045b;

  public static final int star2 = 0x7f09045c;

  public static final int star3 = 0x7f09045d;

  public static final int star4 = 0x7f09045e;

  public static final int star5 = 0x7f09045f;

  public static final int stroke = 0x7f090469;

  public static final int success_icon = 0x7f09046c;

  public static final int swipe_icon = 0x7f090470;

  public static final int swipe_read = 0x7f090472;

  public static final int swipe_up_to_read = 0x7f090474;

  public static final int tabIndicator = 0x7f090475;

  public static final int tag = 0x7f090477;

  public static final int tag_layout = 0x7f09047c;

  public static final int tag_list = 0x7f09047d;

  public static final int tag_tv = 0x7f090484;

  public static final int team_service = 0x7f090488;

  public static final int test = 0x7f090489;

  public static final int text = 0x7f09048e;

  public static final int theme = 0x7f09049f;

  public static final int time = 0x7f0904a0;

  public static final int tip = 0x7f0904a2;

  public static final int tips = 0x7f0904a3;

  /**
   * title 0x7f0904a4, tvTitle 0x7f0904c2 and tv_title 0x7f090506 are distinct, as are titleLayout
   * 0x7f0904a6 and title_layout 0x7f0904a9.
   */
  public static final int title = 0x7f0904a4;

  public static final int titleLayout = 0x7f0904a6;

  public static final int title_back_container = 0x7f0904a7;

  public static final int title_container = 0x7f0904a8;

  public static final int title_layout = 0x7f0904a9;

  public static final int toggle = 0x7f0904ab;

  public static final int topImage = 0x7f0904ad;

  public static final int topMenu = 0x7f0904ae;

  public static final int topRoot = 0x7f0904b0;

  public static final int top_layout = 0x7f0904b1;

  public static final int top_rated = 0x7f0904b2;

  public static final int top_up = 0x7f0904b3;

  public static final int tvAddLibrary = 0x7f0904bd;

  public static final int tvDetail = 0x7f0904be;

  /**
   * tvName 0x7f0904bf and tv_name 0x7f0904ed are separate IDs.
   */
  public static final int tvName = 0x7f0904bf;

  public static final int tvOnlineService = 0x7f0904c0;

  public static final int tvRightIcon = 0x7f0904c1;

  public static final int tvTitle = 0x7f0904c2;

  public static final int tv_Quit = 0x7f0904c3;

  public static final int tv_actual_coins = 0x7f0904c4;

  public static final int tv_add = 0x7f0904c5;

  public static final int tv_author_name = 0x7f0904c6;

  public static final int tv_award = 0x7f0904c7;

  public static final int tv_award_count = 0x7f0904c8;

  public static final int tv_bonus_value = 0x7f0904c9;

  public static final int tv_book_name = 0x7f0904ca;

  public static final int tv_cancel = 0x7f0904cb;

  public static final int tv_chapter_name = 0x7f0904cc;

  public static final int tv_chapter_one_content = 0x7f0904cd;

  public static final int tv_chapter_one_title = 0x7f0904ce;

  public static final int tv_choose_album = 0x7f0904cf;

  public static final int tv_claim = 0x7f0904d0;

  public static final int tv_coins = 0x7f0904d1;

  public static final int tv_coins_value = 0x7f0904d2;

  public static final int tv_confirm_password = 0x7f0904d3;

  public static final int tv_content = 0x7f0904d4;

  public static final int tv_copy_right = 0x7f0904d5;

  public static final int tv_delete = 0x7f0904d6;

  public static final int tv_delete_account_details_1 = 0x7f0904d7;

  public static final int tv_delete_account_details_2 = 0x7f0904d8;

  public static final int tv_delete_account_details_3 = 0x7f0904d9;

  public static final int tv_desc = 0x7f0904da;

  public static final int tv_details = 0x7f0904db;

  public static final int tv_discount = 0x7f0904dc;

  public static final int tv_discover = 0x7f0904dd;

  public static final int tv_email = 0x7f0904de;

  public static final int tv_email_link = 0x7f0904df;

  public static final int tv_empty_date = 0x7f0904e0;

  public static final int tv_empty_loading = 0x7f0904e1;

  public static final int tv_exit = 0x7f0904e4;

  public static final int tv_extra_bonus = 0x7f0904e5;

  public static final int tv_extra_coins = 0x7f0904e6;

  public static final int tv_glossary = 0x7f0904e7;

  public static final int tv_last_read = 0x7f0904e8;

  public static final int tv_mark_all_read = 0x7f0904eb;

  public static final int tv_message = 0x7f0904ec;

  public static final int tv_name = 0x7f0904ed;

  public static final int tv_network_error = 0x7f0904ee;

  public static final int tv_or = 0x7f0904ef;

  public static final int tv_original_coins = 0x7f0904f0;

  public static final int tv_page_header_title = 0x7f0904f1;

  public static final int tv_password = 0x7f0904f2;

  public static final int tv_policy = 0x7f0904f3;

  public static final int tv_preview_content = 0x7f0904f4;

  public static final int tv_progress = 0x7f0904f5;

  public static final int tv_progress_footer = 0x7f0904f6;

  public static final int tv_progress_value = 0x7f0904f7;

  public static final int tv_ratio = 0x7f0904f9;

  public static final int tv_remove = 0x7f0904fa;

  public static final int tv_retry = 0x7f0904fb;

  public static final int tv_reward_count = 0x7f0904fc;

  public static final int tv_select_all = 0x7f0904fd;

  public static final int tv_state = 0x7f0904fe;

  public static final int tv_subtract = 0x7f0904ff;

  public static final int tv_sure = 0x7f090500;

  public static final int tv_tag = 0x7f090501;

  public static final int tv_take_picture = 0x7f090502;

  public static final int tv_task_name = 0x7f090503;

  public static final int tv_task_state = 0x7f090504;

  public static final int tv_time = 0x7f090505;

  public static final int tv_title = 0x7f090506;

  public static final int tv_top_up = 0x7f090507;

  public static final int tv_type = 0x7f090508;

  public static final int tv_update = 0x7f090509;

  public static final int tv_user_coins = 0x7f09050a;

  public static final int tv_user_now = 0x7f09050b;

  /**
   * tv_verify 0x7f09050c and tv_verity 0x7f09050d are separate IDs, each reaching only views
   * tagged with its own value.
   */
  public static final int tv_verify = 0x7f09050c;

  public static final int tv_verity = 0x7f09050d;

  public static final int unlock_view = 0x7f090512;

  public static final int use_pass_card = 0x7f090515;

  public static final int user_id = 0x7f090516;

  public static final int user_layout = 0x7f090517;

  public static final int user_name = 0x7f090518;

  /**
   * The four utv icon view IDs run 0x7f090519 to 0x7f09051c in name order: Bottom, Left, Right,
   * Top.
   */
  public static final int utvBottomIconView = 0x7f090519;

  public static final int utvLeftIconView = 0x7f09051a;

  public static final int utvRightIconView = 0x7f09051b;

  public static final int utvTopIconView = 0x7f09051c;

  public static final int v_center = 0x7f09051d;

  public static final int verify_code = 0x7f09051e;

  public static final int verify_email_icon = 0x7f09051f;

  public static final int verify_email_layout = 0x7f090520;

  public static final int verify_email_tv = 0x7f090521;

  public static final int version = 0x7f090522;

  public static final int version_upgrade = 0x7f090523;

  public static final int vertical = 0x7f090524;

  public static final int vertical_gestures = 0x7f090525;

  public static final int vertical_line2 = 0x7f090526;

  public static final int vertical_tap_for_option = 0x7f090528;

  public static final int video_count = 0x7f090529;

  /**
   * view1 to view3 run 0x7f09052a to 0x7f09052c.
   */
  public static final int view1 = 0x7f09052a;

  public static final int view2 = 0x7f09052b;

  public static final int view3 = 0x7f09052c;

  public static final int viewCover = 0x7f09052d;

  public static final int viewPager = 0x7f09052e;

  public static final int view_click = 0x7f09052f;

  public static final int view_directional_recall = 0x7f090530;

  public static final int watch_tv = 0x7f090539;

  /**
   * webView 0x7f09053a, like every field here, is an int tag; it holds no reference to a view.
   */
  public static final int webView = 0x7f09053a;

  public static final int weekly_featured = 0x7f09053b;

  public static final int word = 0x7f090540;

  /**
   * you_may_also_like 0x7f090548 is the largest ID here; its entry 0x0548 is 1352.
   */
  public static final int you_may_also_like = 0x7f090548;

  /**
   * Private constructor keeps other classes from creating an instance of this holder.
   */
  private R$id() {}
}
