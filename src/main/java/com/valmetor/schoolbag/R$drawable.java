/*
 * Holds one int constant per drawable resource, each a packed Android resource id that code passes
 * to resource lookups to fetch the matching drawable. Every value has the form 0x7f02XXXX. The top
 * byte 0x7f is the application package, and the next byte 0x02 is the resource type shared by
 * every entry in this class. The low 16 bits are the entry index, which starts at 0x0000 and rises
 * by one per constant as the names go down the list. For example, icon is 0x7f0200d7; masking with
 * 0xFFFF gives 0xd7, which is entry 215, and (id >> 16) & 0xFF gives the type byte 0x02.
 */
package com.valmetor.schoolbag;

/**
 * Each field is a public static final int initialised with a literal, so it is a compile-time
 * constant that Java copies into every class that reads it, such as a reference to
 * R$drawable.icon. Changing a value here therefore has no effect on a caller until that caller is
 * recompiled against the new value. The class is final and declares no instance members, so it
 * only serves as a namespace for the ids.
 */
public final class R$drawable {
	/*
	 * resource identifiers of drawable
	 */
	public static final int a_tu_dl = 0x7f020000;
	/**
	 * The abc_ constants take entries 0x0001 through 0x0033, so there are 51 of them, one per line
	 * from here to abc_textfield_search_material. Inserting a name in this range would shift every
	 * later index by one.
	 */
	public static final int abc_ab_share_pack_holo_dark = 0x7f020001;
	public static final int abc_ab_share_pack_holo_light = 0x7f020002;
	public static final int abc_btn_check_material = 0x7f020003;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020004;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020005;
	public static final int abc_btn_radio_material = 0x7f020006;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f020009;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000a;
	public static final int abc_cab_background_internal_bg = 0x7f02000b;
	public static final int abc_cab_background_top_material = 0x7f02000c;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000d;
	public static final int abc_edit_text_material = 0x7f02000e;
	public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f02000f;
	public static final int abc_ic_clear_mtrl_alpha = 0x7f020010;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020011;
	public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020012;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020013;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020014;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020015;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f020016;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f020017;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f020018;
	public static final int abc_ic_search_api_mtrl_alpha = 0x7f020019;
	public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001a;
	public static final int abc_item_background_holo_dark = 0x7f02001b;
	public static final int abc_item_background_holo_light = 0x7f02001c;
	public static final int abc_list_divider_mtrl_alpha = 0x7f02001d;
	public static final int abc_list_focused_holo = 0x7f02001e;
	public static final int abc_list_longpressed_holo = 0x7f02001f;
	public static final int abc_list_pressed_holo_dark = 0x7f020020;
	public static final int abc_list_pressed_holo_light = 0x7f020021;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f020022;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f020023;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f020024;
	public static final int abc_list_selector_disabled_holo_light = 0x7f020025;
	public static final int abc_list_selector_holo_dark = 0x7f020026;
	public static final int abc_list_selector_holo_light = 0x7f020027;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020028;
	public static final int abc_popup_background_mtrl_mult = 0x7f020029;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f02002a;
	public static final int abc_switch_thumb_material = 0x7f02002b;
	public static final int abc_switch_track_mtrl_alpha = 0x7f02002c;
	public static final int abc_tab_indicator_material = 0x7f02002d;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f02002e;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f02002f;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f020030;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020031;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020032;
	public static final int abc_textfield_search_material = 0x7f020033;
	/**
	 * about_us follows the last abc_ entry, so its index is 0x0034 (52). The prefix "abc" sorts
	 * before "abo" because 'c' precedes 'o'.
	 */
	public static final int about_us = 0x7f020034;
	/**
	 * The double underscore is part of the name as it stands. It sorts after about_us because 's'
	 * follows 'o' at the third character.
	 */
	public static final int abs__ic_find = 0x7f020035;
	public static final int actionbar_item_bg = 0x7f020036;
	public static final int actionbar_logo = 0x7f020037;
	public static final int add_road_book = 0x7f020038;
	public static final int address_large = 0x7f020039;
	public static final int address_small = 0x7f02003a;
	public static final int alarlm_push = 0x7f02003b;
	public static final int alarlm_sms = 0x7f02003c;
	public static final int alarlm_the_bell = 0x7f02003d;
	public static final int alarlm_vibration = 0x7f02003e;
	public static final int amap_download = 0x7f02003f;
	public static final int baby_foot = 0x7f020040;
	public static final int baby_icon = 0x7f020041;
	public static final int baby_tarck = 0x7f020042;
	public static final int background_guild_notice_accessory_btn = 0x7f020043;
	public static final int background_msg_count = 0x7f020044;
	public static final int background_tab = 0x7f020045;
	public static final int bang_list_background = 0x7f020046;
	public static final int bang_list_background_1 = 0x7f020047;
	public static final int bang_tag = 0x7f020048;
	public static final int bg_bbs_default = 0x7f020049;
	public static final int bg_dr_de_l = 0x7f02004a;
	public static final int bg_dr_default = 0x7f02004b;
	public static final int bg_launch = 0x7f02004c;
	public static final int bg_rect = 0x7f02004d;
	public static final int bike_point_off = 0x7f02004e;
	public static final int bike_point_on = 0x7f02004f;
	public static final int bind_phone = 0x7f020050;
	public static final int black_bar = 0x7f020051;
	public static final int black_bar_lan = 0x7f020052;
	public static final int btn_add_photo_bg = 0x7f020053;
	public static final int btn_add_photo_close_n = 0x7f020054;
	public static final int btn_add_photo_n = 0x7f020055;
	public static final int btn_add_photo_s = 0x7f020056;
	public static final int btn_add_photo_selector = 0x7f020057;
	public static final int btn_fatie = 0x7f020058;
	public static final int btn_posts_camera_d = 0x7f020059;
	public static final int btn_posts_expression_d = 0x7f02005a;
	public static final int btn_posts_photo_d = 0x7f02005b;
	public static final int butn_close = 0x7f02005c;
	public static final int butn_open = 0x7f02005d;
	public static final int calorie = 0x7f02005e;
	public static final int cancle_praise = 0x7f02005f;
	public static final int capture = 0x7f020060;
	public static final int car_shop_lat_img = 0x7f020061;
	public static final int car_shop_name = 0x7f020062;
	public static final int cat_path = 0x7f020063;
	/**
	 * The three checkbox_ names come before checked because, at the sixth character, 'b' (0x62)
	 * precedes 'e' (0x65). They hold consecutive indices 0x0064 to 0x0066, and checked takes
	 * 0x0067.
	 */
	public static final int checkbox_selector = 0x7f020064;
	public static final int checkbox_weixuen = 0x7f020065;
	public static final int checkbox_xuzhong = 0x7f020066;
	public static final int checked = 0x7f020067;
	public static final int clube = 0x7f020068;
	public static final int collent_true = 0x7f020069;
	public static final int comment = 0x7f02006a;
	public static final int comment_bg = 0x7f02006b;
	/**
	 * default_ptr_flip and default_ptr_rotate are separate ids, 0x006c and 0x006d. Code that picks
	 * one of them selects a different resource by passing a different integer.
	 */
	public static final int default_ptr_flip = 0x7f02006c;
	public static final int default_ptr_rotate = 0x7f02006d;
	public static final int divider = 0x7f02006e;
	public static final int dl_password = 0x7f02006f;
	public static final int dl_tx = 0x7f020070;
	public static final int dlu_qx = 0x7f020071;
	public static final int dot_dark = 0x7f020072;
	public static final int dot_holo = 0x7f020073;
	/**
	 * down_arrow and downarrow are distinct constants with their own ids, 0x0074 and 0x0075. The
	 * underscore (0x5F) sorts before 'a' (0x61), which puts down_arrow first. Swapping one name
	 * for the other in calling code changes which resource is loaded.
	 */
	public static final int down_arrow = 0x7f020074;
	public static final int downarrow = 0x7f020075;
	public static final int drive_bbs = 0x7f020076;
	public static final int drive_record = 0x7f020077;
	public static final int edition_new = 0x7f020078;
	public static final int ermicelli = 0x7f020079;
	public static final int et_bg = 0x7f02007a;
	public static final int exit_dialog_bg1 = 0x7f02007b;
	public static final int explain = 0x7f02007c;
	public static final int fangkuai = 0x7f02007d;
	public static final int fangkuaixuanzhong = 0x7f02007e;
	public static final int fence_range_iamge = 0x7f02007f;
	public static final int follow = 0x7f020080;
	public static final int friends_bb = 0x7f020081;
	public static final int fuangse = 0x7f020082;
	public static final int his_record = 0x7f020083;
	public static final int history_total_score = 0x7f020084;
	public static final int hjing = 0x7f020085;
	public static final int home_large = 0x7f020086;
	public static final int home_small = 0x7f020087;
	public static final int hufei = 0x7f020088;
	/**
	 * The ic_ block starts here at entry 0x0089 (137) and runs to ic_zui_zong_f at 0x00d6 (214),
	 * which gives 78 consecutive constants. Within it, ic_a_dlub precedes ic_a_dlubj because a
	 * name that is a prefix of another sorts first.
	 */
	public static final int ic_a_dlub = 0x7f020089;
	public static final int ic_a_dlubj = 0x7f02008a;
	public static final int ic_a_dlulan = 0x7f02008b;
	public static final int ic_a_dlulan_b = 0x7f02008c;
	public static final int ic_a_jh = 0x7f02008d;
	public static final int ic_a_moreng = 0x7f02008e;
	public static final int ic_a_xh = 0x7f02008f;
	/**
	 * ic_abj follows ic_a_xh because, at the fifth character, the underscore (0x5F) sorts before
	 * 'b' (0x62). This is why every ic_a_ name comes before ic_abj.
	 */
	public static final int ic_abj = 0x7f020090;
	public static final int ic_adt = 0x7f020091;
	public static final int ic_adt_a = 0x7f020092;
	public static final int ic_am = 0x7f020093;
	public static final int ic_arraw_down = 0x7f020094;
	public static final int ic_arraw_up = 0x7f020095;
	public static final int ic_arraw_white = 0x7f020096;
	public static final int ic_arrows = 0x7f020097;
	public static final int ic_ban_bensj = 0x7f020098;
	public static final int ic_bao_m = 0x7f020099;
	public static final int ic_bb_q = 0x7f02009a;
	public static final int ic_bb_qh = 0x7f02009b;
	public static final int ic_broadcast = 0x7f02009c;
	public static final int ic_bz_shuo_m = 0x7f02009d;
	public static final int ic_cha_x = 0x7f02009e;
	public static final int ic_delete = 0x7f02009f;
	public static final int ic_detail_like = 0x7f0200a0;
	public static final int ic_detail_share = 0x7f0200a1;
	public static final int ic_diz_tub = 0x7f0200a2;
	public static final int ic_dz_wlan = 0x7f0200a3;
	public static final int ic_er_xing = 0x7f0200a4;
	public static final int ic_footprint = 0x7f0200a5;
	public static final int ic_fx_h = 0x7f0200a6;
	public static final int ic_fx_l = 0x7f0200a7;
	public static final int ic_g_z_l = 0x7f0200a8;
	public static final int ic_g_z_qx = 0x7f0200a9;
	public static final int ic_g_zhu = 0x7f0200aa;
	public static final int ic_game = 0x7f0200ab;
	public static final int ic_guan_yu_wo = 0x7f0200ac;
	public static final int ic_guanzhu = 0x7f0200ad;
	public static final int ic_home_img = 0x7f0200ae;
	public static final int ic_jia_weizhi = 0x7f0200af;
	public static final int ic_lanya = 0x7f0200b0;
	public static final int ic_launcher = 0x7f0200b1;
	public static final int ic_launcher_a = 0x7f0200b2;
	public static final int ic_li_xian_xiaz = 0x7f0200b3;
	public static final int ic_lv = 0x7f0200b4;
	public static final int ic_message_notice = 0x7f0200b5;
	public static final int ic_nan = 0x7f0200b6;
	public static final int ic_paiheng_focus = 0x7f0200b7;
	public static final int ic_paiheng_normal = 0x7f0200b8;
	public static final int ic_phone_img = 0x7f0200b9;
	public static final int ic_plfen_kuan = 0x7f0200ba;
	public static final int ic_recording = 0x7f0200bb;
	public static final int ic_san_xing = 0x7f0200bc;
	public static final int ic_saomao = 0x7f0200bd;
	public static final int ic_sheb_list = 0x7f0200be;
	public static final int ic_shu_bao = 0x7f0200bf;
	public static final int ic_shu_bao_f = 0x7f0200c0;
	public static final int ic_si_xing = 0x7f0200c1;
	public static final int ic_sign_jinbi = 0x7f0200c2;
	public static final int ic_ss_zuiz = 0x7f0200c3;
	public static final int ic_system = 0x7f0200c4;
	/**
	 * ic_ti_jiao, ic_ti_jio and ic_tijiao are three separate ids, 0x00c5 to 0x00c7. A caller that
	 * refers to one of them does not reach the other two.
	 */
	public static final int ic_ti_jiao = 0x7f0200c5;
	public static final int ic_ti_jio = 0x7f0200c6;
	public static final int ic_tijiao = 0x7f0200c7;
	public static final int ic_toguan_pl = 0x7f0200c8;
	public static final int ic_tx_baijing = 0x7f0200c9;
	public static final int ic_user_man = 0x7f0200ca;
	public static final int ic_user_woman = 0x7f0200cb;
	public static final int ic_wei_xin = 0x7f0200cc;
	public static final int ic_wo_de = 0x7f0200cd;
	public static final int ic_wo_de_f = 0x7f0200ce;
	public static final int ic_wo_pl = 0x7f0200cf;
	public static final int ic_xin_ji = 0x7f0200d0;
	public static final int ic_xx_tzhi = 0x7f0200d1;
	public static final int ic_y_g_zhu = 0x7f0200d2;
	public static final int ic_yi_jian_fk = 0x7f0200d3;
	public static final int ic_yi_xing = 0x7f0200d4;
	public static final int ic_zui_zong = 0x7f0200d5;
	public static final int ic_zui_zong_f = 0x7f0200d6;
	/**
	 * icon comes after all the ic_ names because, at the third character, the underscore (0x5F)
	 * sorts before 'o' (0x6F). It takes index 0x00d7 (215), one past ic_zui_zong_f.
	 */
	public static final int icon = 0x7f0200d7;
	public static final int icon_about = 0x7f0200d8;
	public static final int icon_about_sina_a = 0x7f0200d9;
	public static final int icon_about_weixin_a = 0x7f0200da;
	public static final int icon_back_top = 0x7f0200db;
	public static final int icon_cell1 = 0x7f0200dc;
	public static final int icon_cell2 = 0x7f0200dd;
	public static final int icon_cell3 = 0x7f0200de;
	public static final int icon_cell4 = 0x7f0200df;
	public static final int icon_edit_n = 0x7f0200e0;
	public static final int icon_gy = 0x7f0200e1;
	public static final int icon_libao = 0x7f0200e2;
	
	/**
	 * The numbering continues unbroken across the blank line above: icon_libao is 0x00e2 and
	 * icon_more is 0x00e3. The blank line affects layout only.
	 */
	public static final int icon_more = 0x7f0200e3;
	public static final int icon_mylocation = 0x7f0200e4;
	public static final int indicator_arrow = 0x7f0200e5;
	public static final int indicator_bg_bottom = 0x7f0200e6;
	public static final int indicator_bg_top = 0x7f0200e7;
	public static final int inputbox_bg = 0x7f0200e8;
	public static final int interest = 0x7f0200e9;
	public static final int item01 = 0x7f0200ea;
	public static final int item02 = 0x7f0200eb;
	public static final int item03 = 0x7f0200ec;
	public static final int item_selector_center = 0x7f0200ed;
	public static final int jiantoushang = 0x7f0200ee;
	public static final int jiantouxia = 0x7f0200ef;
	public static final int kakalib_scan_ray = 0x7f0200f0;
	/**
	 * lacation_image (0x00f1) and location_image (0x00f5) are unrelated constants with different
	 * ids. They sit apart in the sequence because 'a' and 'o' differ at the second character.
	 */
	public static final int lacation_image = 0x7f0200f1;
	public static final int line = 0x7f0200f2;
	public static final int list_item_bg = 0x7f0200f3;
	public static final int location_but = 0x7f0200f4;
	public static final int location_image = 0x7f0200f5;
	public static final int location_marker = 0x7f0200f6;
	public static final int login_icon = 0x7f0200f7;
	public static final int logo_facebook = 0x7f0200f8;
	public static final int logo_twitter = 0x7f0200f9;
	public static final int long_tab = 0x7f0200fa;
	public static final int man_1 = 0x7f0200fb;
	public static final int mean_velocity = 0x7f0200fc;
	public static final int message = 0x7f0200fd;
	public static final int message_notice = 0x7f0200fe;
	public static final int mileage = 0x7f0200ff;
	public static final int mm_submenu = 0x7f020100;
	public static final int mm_submenu_normal = 0x7f020101;
	public static final int mm_submenu_pressed = 0x7f020102;
	public static final int mogu_button_left_bg = 0x7f020103;
	public static final int mogu_center_bg = 0x7f020104;
	public static final int mogu_edit = 0x7f020105;
	public static final int mogu_edit_normal = 0x7f020106;
	public static final int mogu_editbox = 0x7f020107;
	public static final int mogu_title_bg = 0x7f020108;
	public static final int msg_login = 0x7f020109;
	public static final int msg_notice = 0x7f02010a;
	public static final int none_play_flag = 0x7f02010b;
	public static final int opinion = 0x7f02010c;
	public static final int other_login = 0x7f02010d;
	public static final int play = 0x7f02010e;
	public static final int play_1 = 0x7f02010f;
	public static final int play_2 = 0x7f020110;
	public static final int play_3 = 0x7f020111;
	public static final int play_voice = 0x7f020112;
	public static final int played = 0x7f020113;
	public static final int praise = 0x7f020114;
	public static final int prevent_reminds = 0x7f020115;
	public static final int qq_a = 0x7f020116;
	public static final int qq_login = 0x7f020117;
	public static final int radio = 0x7f020118;
	public static final int radio_a = 0x7f020119;
	public static final int ranking = 0x7f02011a;
	public static final int recording_but = 0x7f02011b;
	/**
	 * The three redstar_ratingbar_full names hold consecutive ids 0x011c to 0x011e. The bare name
	 * sorts first because it is a prefix of the other two.
	 */
	public static final int redstar_ratingbar_full = 0x7f02011c;
	public static final int redstar_ratingbar_full_empty = 0x7f02011d;
	public static final int redstar_ratingbar_full_filled = 0x7f02011e;
	public static final int riding = 0x7f02011f;
	/**
	 * right_arrow (0x0120) and rightarrow (0x0121) follow the same underscore-first ordering as
	 * down_arrow and downarrow, and each has its own id.
	 */
	public static final int right_arrow = 0x7f020120;
	public static final int rightarrow = 0x7f020121;
	public static final int rl_exit = 0x7f020122;
	public static final int roadbook = 0x7f020123;
	public static final int scan_mask = 0x7f020124;
	public static final int search_item_bg = 0x7f020125;
	public static final int selecter_img = 0x7f020126;
	/**
	 * selector_butn_toggle is a prefix of selector_butn_toggle_on, so it sorts first and gets
	 * 0x0127, one below the _on variant at 0x0128.
	 */
	public static final int selector_butn_toggle = 0x7f020127;
	public static final int selector_butn_toggle_on = 0x7f020128;
	public static final int short_tab = 0x7f020129;
	public static final int shouye_pressed = 0x7f02012a;
	public static final int skyblue_logo_kaixin_checked = 0x7f02012b;
	public static final int skyblue_logo_qzone = 0x7f02012c;
	public static final int start_page = 0x7f02012d;
	public static final int sysmessage_notice = 0x7f02012e;
	public static final int tab_baobeiq = 0x7f02012f;
	public static final int tab_fa_xian = 0x7f020130;
	public static final int tab_g_zhu = 0x7f020131;
	public static final int tab_huodong_normal = 0x7f020132;
	public static final int tab_huodong_pressed = 0x7f020133;
	public static final int tab_libao_normal = 0x7f020134;
	public static final int tab_libao_pressed = 0x7f020135;
	/**
	 * The six tab_selector_ constants take 0x0136 to 0x013b. They sit between the tab_libao_ and
	 * tab_shequ_ names because the names are compared character by character.
	 */
	public static final int tab_selector_huodong = 0x7f020136;
	public static final int tab_selector_libao = 0x7f020137;
	public static final int tab_selector_paiheng = 0x7f020138;
	public static final int tab_selector_shequ = 0x7f020139;
	public static final int tab_selector_shouye = 0x7f02013a;
	public static final int tab_selector_youxi = 0x7f02013b;
	public static final int tab_shequ_normal = 0x7f02013c;
	public static final int tab_shequ_pressed = 0x7f02013d;
	public static final int tab_shouye_normal = 0x7f02013e;
	public static final int tab_shouye_pressed = 0x7f02013f;
	public static final int tab_shu_bao = 0x7f020140;
	public static final int tab_wo_de = 0x7f020141;
	public static final int tab_youxi_normal = 0x7f020142;
	public static final int tab_youxi_pressed = 0x7f020143;
	public static final int tab_zhan_kai = 0x7f020144;
	public static final int tab_zhui_zong = 0x7f020145;
	/**
	 * tabswitcher_long follows tab_zhui_zong because the underscore (0x5F) sorts before 's' (0x73)
	 * at the fourth character. It takes 0x0146.
	 */
	public static final int tabswitcher_long = 0x7f020146;
	public static final int tabswitcher_short = 0x7f020147;
	public static final int testwbk = 0x7f020148;
	public static final int tips_bg = 0x7f020149;
	public static final int title_bar = 0x7f02014a;
	public static final int tl_qq = 0x7f02014b;
	public static final int top_speed = 0x7f02014c;
	public static final int total_score = 0x7f02014d;
	public static final int total_time = 0x7f02014e;
	public static final int tpl_logo = 0x7f02014f;
	public static final int tpl_title_back_arrow = 0x7f020150;
	public static final int user_icon = 0x7f020151;
	/**
	 * The seven vpi__ constants, each with a double underscore, take 0x0152 through 0x0158. The
	 * entry tab_indicator sorts first among them because 'i' precedes 's'.
	 */
	public static final int vpi__tab_indicator = 0x7f020152;
	public static final int vpi__tab_selected_focused_holo = 0x7f020153;
	public static final int vpi__tab_selected_holo = 0x7f020154;
	public static final int vpi__tab_selected_pressed_holo = 0x7f020155;
	public static final int vpi__tab_unselected_focused_holo = 0x7f020156;
	public static final int vpi__tab_unselected_holo = 0x7f020157;
	public static final int vpi__tab_unselected_pressed_holo = 0x7f020158;
	public static final int wechat_login = 0x7f020159;
	public static final int wei_xin = 0x7f02015a;
	public static final int weibo_login = 0x7f02015b;
	public static final int wheel_bg = 0x7f02015c;
	public static final int wheel_val = 0x7f02015d;
	public static final int white_a = 0x7f02015e;
	public static final int woman_1 = 0x7f02015f;
	public static final int xin_lang_wb = 0x7f020160;
	public static final int xin_lang_x = 0x7f020161;
	/**
	 * zhu_c is the last entry, at index 0x0162 (354). Counting from 0x0000, that makes 355
	 * drawable constants in this class, and no shown id goes above 0x7f020162.
	 */
	public static final int zhu_c = 0x7f020162;

}
