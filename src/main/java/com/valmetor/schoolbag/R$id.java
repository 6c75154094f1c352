/*
 * Maps symbolic names to the integer IDs that Android uses to find individual views, menu items
 * and similar elements at run time. Each field is a public static final int with a constant
 * hexadecimal initializer, and every value shown has the upper half 0x7f0a. That makes them
 * compile-time constants: the Java compiler copies each value into any class that reads it, so
 * callers do not keep a live link to this class. If a value here changes, every class that uses it
 * must be recompiled as well, or it will keep the old number. The names are listed in
 * character-code order, so upper-case names sort ahead of lower-case ones. The values are not in
 * that order.
 */
package com.valmetor.schoolbag;

/**
 * The class has no methods and no instance state. It is final, so it cannot be subclassed. Its
 * fields are read statically, so nothing ever needs an instance. Lookups compare only the integer
 * value and never the field name. A rename therefore changes nothing at run time, provided every
 * source reference is updated too. Changing a number without matching the resource table that the
 * platform loads breaks lookups silently, because the runtime would search for an ID that no
 * element carries.
 */
public final class R$id {
	/**
	 * The 32-bit value splits into three parts under Android's resource ID layout. The high byte
	 * 0x7f is the package, the next byte 0x0a is the resource type, and the low 16 bits are the
	 * entry index. For 0x7f0a0068 the entry index is 0x0068, which is 104 in decimal. Sorting puts
	 * this name first because 'L' has a lower character code than any lower-case letter.
	 */
	public static final int LL_my_per=0x7f0a0068;
	/**
	 * This name also sorts near the top because of its capital first letter, yet its entry index
	 * 0x0241 (577) is near the high end. This shows that position in the list says nothing about
	 * the number.
	 */
	public static final int ListView_nav_search_list_poi=0x7f0a0241;
	public static final int about_bag=0x7f0a018f;
	/**
	 * The action_bar names sit together alphabetically, but their values are 0x004a, 0x0003,
	 * 0x0049 and 0x0045 for action_bar, action_bar_activity_content, action_bar_container and
	 * action_bar_root. Code must not compute one ID from another by adding an offset.
	 */
	public static final int action_bar=0x7f0a004a;
	public static final int action_bar_activity_content=0x7f0a0003;
	public static final int action_bar_container=0x7f0a0049;
	public static final int action_bar_root=0x7f0a0045;
	public static final int action_bar_spinner=0x7f0a0002;
	public static final int action_bar_subtitle=0x7f0a0037;
	public static final int action_bar_title=0x7f0a0036;
	public static final int action_context_bar=0x7f0a004b;
	public static final int action_menu_divider=0x7f0a0005;
	public static final int action_menu_presenter=0x7f0a0006;
	public static final int action_mode_bar=0x7f0a0047;
	public static final int action_mode_bar_stub=0x7f0a0046;
	public static final int action_mode_close_button=0x7f0a0038;
	/**
	 * Entry index 0x0278, or 632, is the largest in this class. Every other value, including late
	 * entries such as ll_empty at 0x0277, falls below it.
	 */
	public static final int action_settings=0x7f0a0278;
	public static final int activity_chooser_view_content=0x7f0a0039;
	public static final int ad_item_iv=0x7f0a01a4;
	public static final int add_people=0x7f0a0204;
	public static final int add_photo=0x7f0a0102;
	public static final int alarlm_phone=0x7f0a00d6;
	public static final int alarlm_push_tb=0x7f0a00b3;
	public static final int alarlm_security_switch_tb=0x7f0a0155;
	public static final int alarlm_sms_tb=0x7f0a00b6;
	public static final int alarlm_the_bell_tb=0x7f0a00bc;
	public static final int alarlm_vibration_tb=0x7f0a00b9;
	/**
	 * Names that read like options or modes, such as always, never, ifRoom and withText, share
	 * this same ID space with view names. Each one is still just an int of the 0x7f0a form. Code
	 * that handles them only ever sees the number.
	 */
	public static final int always=0x7f0a001f;
	public static final int amap_baby_track=0x7f0a00d0;
	public static final int amap_gps_follow=0x7f0a00f2;
	public static final int amap_safe_range=0x7f0a015c;
	public static final int auto_focus=0x7f0a000c;
	public static final int baby_ring=0x7f0a01c1;
	public static final int baby_track=0x7f0a01c7;
	public static final int baby_track_ok=0x7f0a00d1;
	public static final int bang_touxiang=0x7f0a0269;
	public static final int beginning=0x7f0a0026;
	public static final int bf_bft_baby_qi=0x7f0a01d8;
	public static final int biao_ti=0x7f0a01b7;
	public static final int both=0x7f0a0029;
	public static final int bottom=0x7f0a0034;
	public static final int bottom_mask=0x7f0a0145;
	/**
	 * The bt_ city-style buttons keep the 0x00dx to 0x00ex range, but not in name order.
	 * bt_beijng_a is 0x00e1 while bt_shenzhen_a is 0x00df, two below it. Any switch over these
	 * values must list each constant explicitly.
	 */
	public static final int bt_beijng_a=0x7f0a00e1;
	public static final int bt_chengdu_a=0x7f0a00e2;
	public static final int bt_chongqing_a=0x7f0a00e3;
	public static final int bt_code=0x7f0a00d7;
	public static final int bt_confirmation=0x7f0a00dd;
	public static final int bt_feedback=0x7f0a010d;
	public static final int bt_guangz=0x7f0a00e4;
	public static final int bt_hangzhou=0x7f0a00e5;
	public static final int bt_nan=0x7f0a006f;
	public static final int bt_nanjing=0x7f0a00e6;
	/**
	 * bt_safety_a through bt_safety_e run consecutively from 0x0156 (342) to 0x015a (346), and
	 * bt_safety_zhgxsj follows at 0x015b. This adjacency is a fact of the shown values only and is
	 * not a rule code may rely on.
	 */
	public static final int bt_safety_a=0x7f0a0156;
	public static final int bt_safety_b=0x7f0a0157;
	public static final int bt_safety_c=0x7f0a0158;
	public static final int bt_safety_d=0x7f0a0159;
	public static final int bt_safety_e=0x7f0a015a;
	public static final int bt_safety_zhgxsj=0x7f0a015b;
	public static final int bt_shanghai=0x7f0a00e7;
	/**
	 * bt_shenzhen (0x00e9) and bt_shenzhen_a (0x00df) differ only by the suffix, yet their values
	 * are ten apart. Mixing them up in a lookup finds a different element and raises no compile
	 * error, because both are plain ints.
	 */
	public static final int bt_shenzhen=0x7f0a00e9;
	public static final int bt_shenzhen_a=0x7f0a00df;
	public static final int bt_tianjian=0x7f0a00e8;
	public static final int bt_woman=0x7f0a0070;
	public static final int bt_wuhang=0x7f0a00ea;
	public static final int bt_xian=0x7f0a00eb;
	public static final int bt_zhan_kai=0x7f0a0206;
	public static final int btn_cancel_gps_follow=0x7f0a0111;
	public static final int btn_get_verify_code=0x7f0a0258;
	public static final int btn_login=0x7f0a0125;
	public static final int btn_once_register=0x7f0a014f;
	public static final int btn_register=0x7f0a0123;
	public static final int btn_send=0x7f0a00cf;
	public static final int btn_send_verify_code=0x7f0a025a;
	public static final int btn_zoom_in=0x7f0a0114;
	public static final int btn_zoom_out=0x7f0a0115;
	public static final int btns_bottom=0x7f0a00fc;
	public static final int capture_containter=0x7f0a0140;
	public static final int capture_crop_layout=0x7f0a0143;
	public static final int capture_preview=0x7f0a0141;
	public static final int capture_scan_line=0x7f0a0144;
	public static final int cb_public_choice=0x7f0a0101;
	public static final int cb_xz=0x7f0a01e4;
	/**
	 * Generic names such as checkbox, radio, icon and title have low entry indexes, for example
	 * 0x0042 here. A program can use the same name in several places, so the same int may match
	 * elements in more than one view tree.
	 */
	public static final int checkbox=0x7f0a0042;
	public static final int choose_list=0x7f0a0110;
	public static final int circleLayout=0x7f0a015e;
	public static final int city_down=0x7f0a0226;
	public static final int city_name=0x7f0a0224;
	public static final int city_size=0x7f0a0225;
	public static final int ck_phone_firend=0x7f0a00dc;
	public static final int ck_phone_me=0x7f0a00da;
	public static final int ck_phone_relatives=0x7f0a00db;
	public static final int club_pager=0x7f0a00ef;
	public static final int collapseActionView=0x7f0a0020;
	public static final int comment_avg_img=0x7f0a0163;
	public static final int comment_count=0x7f0a0164;
	public static final int comment_layout_comment=0x7f0a0087;
	public static final int comment_layout_praise=0x7f0a0086;
	public static final int comments_avg=0x7f0a0162;
	public static final int conmment=0x7f0a0238;
	public static final int content=0x7f0a0081;
	public static final int day=0x7f0a00d5;
	/**
	 * decode, decode_failed and decode_succeeded are 0x0013, 0x000f and 0x000e. Like every other
	 * field, they are complete 0x7f0a-prefixed values, so they are never small integers such as 14
	 * or 15 by themselves.
	 */
	public static final int decode=0x7f0a0013;
	public static final int decode_failed=0x7f0a000f;
	public static final int decode_succeeded=0x7f0a000e;
	public static final int decor_content_parent=0x7f0a0048;
	public static final int default_activity_button=0x7f0a003c;
	public static final int deng_lu_listop_layout=0x7f0a0124;
	public static final int deng_lu_passwd_edit=0x7f0a0122;
	public static final int deng_lu_user_edit=0x7f0a0120;
	public static final int dialog=0x7f0a0024;
	public static final int dialog_btn_save=0x7f0a0247;
	public static final int dialog_camera=0x7f0a0250;
	public static final int dialog_ev_info=0x7f0a0248;
	public static final int dialog_iv_boy=0x7f0a024c;
	public static final int dialog_iv_girl=0x7f0a024f;
	public static final int dialog_picture=0x7f0a0251;
	public static final int dialog_tv_boy=0x7f0a024b;
	public static final int dialog_tv_girl=0x7f0a024e;
	public static final int dialog_tv_hint=0x7f0a0249;
	public static final int dialog_tv_title=0x7f0a0246;
	public static final int disableHome=0x7f0a0018;
	public static final int disabled=0x7f0a002a;
	public static final int dropdown=0x7f0a0025;
	public static final int edit_query=0x7f0a004c;
	/**
	 * end (0x0027) sorts between edit_query and eqt_choice. Its value sits near beginning (0x0026)
	 * and middle (0x0028), an adjacency that holds for these three shown values only.
	 */
	public static final int end=0x7f0a0027;
	public static final int eqt_choice=0x7f0a0064;
	public static final int et_cf_password=0x7f0a014d;
	public static final int et_cheng_shi_a=0x7f0a00ca;
	public static final int et_ditu=0x7f0a00f8;
	public static final int et_feedback_wriet=0x7f0a010c;
	public static final int et_jia=0x7f0a00f6;
	public static final int et_liuy_h=0x7f0a01bf;
	public static final int et_modify_signa=0x7f0a0069;
	public static final int et_name=0x7f0a014b;
	public static final int et_name_shuru=0x7f0a01b9;
	public static final int et_ne_chen=0x7f0a00c2;
	public static final int et_nian_ji_a=0x7f0a00c7;
	public static final int et_password=0x7f0a014c;
	public static final int et_phone=0x7f0a0257;
	public static final int et_phone_h=0x7f0a01bc;
	public static final int et_qian_m=0x7f0a00c0;
	public static final int et_reply=0x7f0a00ce;
	public static final int et_search=0x7f0a00de;
	public static final int et_shen_fen=0x7f0a00c4;
	public static final int et_verification_code=0x7f0a00d8;
	public static final int et_verify_code=0x7f0a0259;
	public static final int et_zuo_zhe=0x7f0a0117;
	public static final int exit_cancel=0x7f0a00a0;
	public static final int exit_login=0x7f0a009f;
	public static final int expand_activities_button=0x7f0a003a;
	public static final int expanded_menu=0x7f0a0041;
	public static final int fence_address=0x7f0a01e0;
	public static final int fence_address_image=0x7f0a01df;
	public static final int fence_address_text=0x7f0a00f1;
	public static final int fence_check_box=0x7f0a01de;
	public static final int fence_distance=0x7f0a01e1;
	public static final int fence_title_text=0x7f0a00f0;
	public static final int fence_type=0x7f0a01dd;
	public static final int fence_type_image=0x7f0a01dc;
	public static final int find_more=0x7f0a022c;
	public static final int fl_inner=0x7f0a023c;
	public static final int fl_insertpic=0x7f0a0239;
	public static final int flip=0x7f0a0030;
	public static final int friend_circle_user_img=0x7f0a01d4;
	public static final int friend_circle_user_name=0x7f0a01d5;
	public static final int friends_user_name_time_layot=0x7f0a007e;
	/**
	 * gridview, webview and scrollview take 0x0009, 0x000a and 0x000b, three consecutive indexes.
	 * Consecutive values still carry no ordering meaning for lookups, which match only on exact
	 * equality.
	 */
	public static final int gridview=0x7f0a0009;
	public static final int group_image=0x7f0a0228;
	public static final int group_text=0x7f0a0227;
	public static final int headLayout=0x7f0a007c;
	public static final int help_illustrate=0x7f0a0191;
	/**
	 * home has entry index 0x0000, the lowest here. The full value 0x7f0a0000 is still nonzero
	 * because the package and type bytes are set, so a check of id != 0 accepts it.
	 */
	public static final int home=0x7f0a0000;
	public static final int homeAsUp=0x7f0a0019;
	public static final int ib_Weight_downward=0x7f0a0074;
	public static final int ib_Weight_upward=0x7f0a0073;
	public static final int ib_age_downward=0x7f0a0078;
	public static final int ib_age_upward=0x7f0a0077;
	public static final int ib_an_liu=0x7f0a00c5;
	public static final int ib_an_liu_a=0x7f0a00c8;
	public static final int ib_an_liu_b=0x7f0a00cb;
	public static final int ib_fans_img=0x7f0a01e7;
	public static final int ib_insert_camera=0x7f0a00ff;
	public static final int ib_insert_face=0x7f0a00fd;
	public static final int ib_insert_library=0x7f0a00fe;
	public static final int ib_xc_img=0x7f0a0152;
	/**
	 * ib_xuen_ze, ib_xuen_ze_a and ib_xuen_ze_b step by four: 0x012e, 0x0132 and 0x0136. The gaps
	 * are filled by other names, for example tv_bao_jing at 0x012f.
	 */
	public static final int ib_xuen_ze=0x7f0a012e;
	public static final int ib_xuen_ze_a=0x7f0a0132;
	public static final int ib_xuen_ze_b=0x7f0a0136;
	public static final int ib_zx_ji=0x7f0a0151;
	public static final int ibt_about_bag=0x7f0a0190;
	public static final int ibt_feedback=0x7f0a018c;
	public static final int ibt_footprint=0x7f0a00a8;
	public static final int ibt_help_illustrate=0x7f0a0192;
	public static final int ibt_map_xiaz=0x7f0a018b;
	public static final int ibt_message_notice=0x7f0a00aa;
	public static final int ibt_modifly_head=0x7f0a00a3;
	public static final int ibt_recording=0x7f0a00a9;
	public static final int ibt_system=0x7f0a00ab;
	public static final int ibt_version_update=0x7f0a018e;
	public static final int ibtn_qq_login=0x7f0a0126;
	public static final int ibtn_sina_login=0x7f0a0127;
	public static final int ibtn_weixin_login=0x7f0a0128;
	public static final int icon=0x7f0a003f;
	public static final int ifRoom=0x7f0a0021;
	public static final int image=0x7f0a003b;
	public static final int image1=0x7f0a003d;
	public static final int image2=0x7f0a0083;
	public static final int image3=0x7f0a0084;
	public static final int imageLayout=0x7f0a0082;
	public static final int imageView1=0x7f0a0178;
	public static final int imageView2=0x7f0a017b;
	public static final int imageView3=0x7f0a017f;
	public static final int imageView4=0x7f0a017e;
	/**
	 * The img names are not numbered by value. img is 0x01c4, img1 is 0x01c6, img2 is 0x01c8, but
	 * img3 jumps back to 0x0175. Iterating img1, img2, img3 by adding to a base value would land
	 * on unrelated IDs.
	 */
	public static final int img=0x7f0a01c4;
	public static final int img1=0x7f0a01c6;
	public static final int img12=0x7f0a01ca;
	public static final int img2=0x7f0a01c8;
	public static final int img22=0x7f0a01cc;
	public static final int img3=0x7f0a0175;
	public static final int img4=0x7f0a01ce;
	public static final int imgv_submenu=0x7f0a0137;
	public static final int indicator=0x7f0a01a6;
	public static final int item_address=0x7f0a020d;
	public static final int item_five_star=0x7f0a0166;
	public static final int item_four_star=0x7f0a0169;
	public static final int item_introduce=0x7f0a0207;
	public static final int item_layout=0x7f0a01db;
	public static final int item_nursery_name=0x7f0a0201;
	public static final int item_one_star=0x7f0a0172;
	public static final int item_pnone=0x7f0a020a;
	public static final int item_sign=0x7f0a0202;
	public static final int item_thrid_star=0x7f0a016c;
	public static final int item_two_star=0x7f0a016f;
	/**
	 * The iv_bar_ group spans 0x01a8 to 0x01b0, with other entries interleaved. iv_bar_back_image
	 * is 0x01a8 and iv_bar_edit, last alphabetically, is 0x01b0, eight entries later.
	 */
	public static final int iv_bar_back_image=0x7f0a01a8;
	public static final int iv_bar_edit=0x7f0a01b0;
	public static final int iv_bar_logo=0x7f0a01a9;
	public static final int iv_bar_publish=0x7f0a01ac;
	public static final int iv_bar_qrcode=0x7f0a01af;
	public static final int iv_bar_search=0x7f0a01ad;
	public static final int iv_bar_setting=0x7f0a01ae;
	public static final int iv_bft_baby_img=0x7f0a01d6;
	public static final int iv_bft_baby_xiaox=0x7f0a01d9;
	public static final int iv_del_photo=0x7f0a023b;
	public static final int iv_detail_picture=0x7f0a005e;
	public static final int iv_di_tu=0x7f0a01da;
	public static final int iv_distanse=0x7f0a0113;
	public static final int iv_ditu_img=0x7f0a00f7;
	public static final int iv_dr_share=0x7f0a0094;
	public static final int iv_er_xinji=0x7f0a016e;
	public static final int iv_group=0x7f0a0097;
	public static final int iv_hd_img=0x7f0a01ff;
	public static final int iv_head=0x7f0a007d;
	public static final int iv_head_portrait=0x7f0a005f;
	public static final int iv_home=0x7f0a0088;
	public static final int iv_insertpic=0x7f0a023a;
	public static final int iv_jia_img=0x7f0a00f5;
	public static final int iv_map_preservation=0x7f0a0091;
	public static final int iv_modifly_head=0x7f0a0067;
	public static final int iv_msg_count=0x7f0a022a;
	public static final int iv_msg_title=0x7f0a0229;
	public static final int iv_mylocation=0x7f0a0112;
	public static final int iv_personal_head=0x7f0a00c1;
	public static final int iv_remain_battery=0x7f0a0194;
	public static final int iv_san_xinji=0x7f0a016b;
	public static final int iv_si_xinji=0x7f0a0168;
	public static final int iv_ti_jiao=0x7f0a01c0;
	public static final int iv_tu=0x7f0a01e3;
	public static final int iv_user_icon=0x7f0a025f;
	public static final int iv_wu_xinji=0x7f0a0165;
	public static final int iv_xinxi=0x7f0a008b;
	public static final int iv_xuze=0x7f0a01fe;
	public static final int iv_yi_xinji=0x7f0a0171;
	public static final int launch_product_query=0x7f0a0011;
	public static final int layout_exit=0x7f0a0188;
	public static final int layout_item_comment=0x7f0a013b;
	public static final int layout_root=0x7f0a01f3;
	public static final int left_mask=0x7f0a0146;
	public static final int linearLayout1=0x7f0a0196;
	public static final int linearLayout4=0x7f0a0181;
	public static final int linearLayout5=0x7f0a0184;
	/**
	 * list (0x00bd) and listview (0x012a) are separate constants with unrelated values, so a
	 * lookup with one never finds an element tagged with the other.
	 */
	public static final int list=0x7f0a00bd;
	public static final int listMode=0x7f0a0015;
	public static final int list_item=0x7f0a003e;
	public static final int list_layout=0x7f0a013a;
	public static final int listview=0x7f0a012a;
	public static final int listview_city=0x7f0a00ec;
	public static final int listview_province=0x7f0a013f;
	public static final int ll_act=0x7f0a01c2;
	public static final int ll_address=0x7f0a020b;
	public static final int ll_alarlm_push=0x7f0a00b1;
	public static final int ll_alarlm_sms=0x7f0a00b4;
	public static final int ll_alarlm_the_bell=0x7f0a00ba;
	public static final int ll_alarlm_vibration=0x7f0a00b7;
	public static final int ll_back=0x7f0a0265;
	public static final int ll_bind_phone=0x7f0a0138;
	public static final int ll_bind_phone_add=0x7f0a0139;
	public static final int ll_consulting_content=0x7f0a0060;
	public static final int ll_detail=0x7f0a0059;
	public static final int ll_drive=0x7f0a008c;
	public static final int ll_empty=0x7f0a0277;
	public static final int ll_equipment_haed=0x7f0a0096;
	public static final int ll_exit=0x7f0a0187;
	public static final int ll_explain=0x7f0a0186;
	public static final int ll_game=0x7f0a0276;
	public static final int ll_gender_age=0x7f0a01a3;
	public static final int ll_guanzhu=0x7f0a0275;
	public static final int ll_hy_rg=0x7f0a01f4;
	public static final int ll_hy_rg_a=0x7f0a01f5;
	public static final int ll_hy_rg_b=0x7f0a01f8;
	public static final int ll_insertpic=0x7f0a00fb;
	public static final int ll_lan_ya=0x7f0a01a0;
	public static final int ll_libao=0x7f0a0273;
	public static final int ll_modify=0x7f0a006a;
	public static final int ll_passwd_edit=0x7f0a0121;
	public static final int ll_phone=0x7f0a0208;
	public static final int ll_pl=0x7f0a0160;
	public static final int ll_place_n=0x7f0a0079;
	public static final int ll_public_choice=0x7f0a0100;
	public static final int ll_ranking=0x7f0a011f;
	public static final int ll_shi_zui_zong=0x7f0a019a;
	public static final int ll_sign_up=0x7f0a01b6;
	public static final int ll_title_bar=0x7f0a025d;
	public static final int ll_tu_xuen=0x7f0a0150;
	public static final int ll_user=0x7f0a0268;
	public static final int ll_wei_lan=0x7f0a0198;
	public static final int ll_xiao_xi=0x7f0a019c;
	public static final int location=0x7f0a0213;
	public static final int location_layout=0x7f0a0233;
	public static final int location_name=0x7f0a0234;
	public static final int lt_feedback_f=0x7f0a010b;
	public static final int lt_feedback_sms=0x7f0a010e;
	public static final int lt_sign=0x7f0a009d;
	public static final int lv_bind_devices=0x7f0a0217;
	public static final int lv_choose_list=0x7f0a01a1;
	public static final int lv_eqs=0x7f0a010a;
	public static final int lv_group=0x7f0a01b1;
	public static final int lv_talk=0x7f0a00cc;
	public static final int main_botton_layout=0x7f0a020f;
	public static final int main_date=0x7f0a0210;
	public static final int main_location=0x7f0a0211;
	public static final int main_right_layout=0x7f0a0212;
	/**
	 * manualOnly (0x002b) and the four pull names that follow alphabetically (0x002c to 0x002f)
	 * hold five consecutive low indexes. They are ordinary constants like the view IDs around
	 * them.
	 */
	public static final int manualOnly=0x7f0a002b;
	public static final int map=0x7f0a020e;
	public static final int me_sefety_eit=0x7f0a00d9;
	public static final int mi=0x7f0a01e2;
	public static final int middle=0x7f0a0028;
	public static final int mogu_dog_title=0x7f0a0216;
	public static final int mogu_left_btn=0x7f0a0218;
	public static final int mogu_listView=0x7f0a010f;
	public static final int mogu_login=0x7f0a0215;
	public static final int mogu_right_btn=0x7f0a0222;
	public static final int mogu_title=0x7f0a0221;
	public static final int month=0x7f0a00d4;
	public static final int never=0x7f0a0022;
	public static final int none=0x7f0a001a;
	public static final int normal=0x7f0a0016;
	public static final int nursery_add=0x7f0a01f1;
	public static final int nursery_charge=0x7f0a01f0;
	public static final int nursery_comment_image=0x7f0a01e9;
	public static final int nursery_comment_ratingbar=0x7f0a01ed;
	public static final int nursery_comment_text=0x7f0a01eb;
	public static final int nursery_comment_time=0x7f0a01ec;
	public static final int nursery_comment_user_name=0x7f0a01ea;
	public static final int nursery_commit=0x7f0a01b5;
	public static final int nursery_content_text=0x7f0a01b4;
	public static final int nursery_name=0x7f0a01ef;
	public static final int nursery_rating_bar=0x7f0a01b2;
	public static final int nursery_rating_text=0x7f0a01b3;
	public static final int nursery_ratingbar=0x7f0a01f2;
	public static final int own_dynamicNum=0x7f0a0272;
	public static final int own_fans_ll=0x7f0a026f;
	public static final int own_frag_posts=0x7f0a0271;
	public static final int own_friends_ll=0x7f0a026d;
	public static final int own_his_record=0x7f0a01c9;
	public static final int own_msg_inform=0x7f0a01cb;
	public static final int own_timetable=0x7f0a01c3;
	public static final int pager=0x7f0a0129;
	public static final int parenting_iamge1=0x7f0a022d;
	public static final int parenting_iamge2=0x7f0a022f;
	public static final int parenting_iamge3=0x7f0a0231;
	public static final int parenting_layout=0x7f0a022b;
	public static final int parenting_text1=0x7f0a022e;
	public static final int parenting_text2=0x7f0a0230;
	public static final int parenting_text3=0x7f0a0232;
	/**
	 * pb is kept as written. Its value 0x01ab decodes to entry index 427 in the same way as every
	 * other field.
	 */
	public static final int pb=0x7f0a01ab;
	public static final int photo_iv=0x7f0a01ee;
	public static final int poiAddress=0x7f0a0236;
	public static final int poiName=0x7f0a0235;
	public static final int points_contents=0x7f0a013e;
	public static final int points_title=0x7f0a013d;
	public static final int points_user_image=0x7f0a013c;
	public static final int post_content=0x7f0a00fa;
	public static final int post_titile=0x7f0a00f9;
	public static final int praise=0x7f0a0237;
	public static final int preview_view=0x7f0a0219;
	public static final int progress_circular=0x7f0a0007;
	public static final int progress_horizontal=0x7f0a0008;
	/**
	 * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom are 0x002c, 0x002d, 0x002e
	 * and 0x002f. Here alphabetical and numeric order happen to coincide, unlike most groups in
	 * this class.
	 */
	public static final int pullDownFromTop=0x7f0a002c;
	public static final int pullFromEnd=0x7f0a002d;
	public static final int pullFromStart=0x7f0a002e;
	public static final int pullUpFromBottom=0x7f0a002f;
	public static final int pull_to_refresh_image=0x7f0a023d;
	public static final int pull_to_refresh_progress=0x7f0a023e;
	public static final int pull_to_refresh_sub_text=0x7f0a0240;
	public static final int pull_to_refresh_text=0x7f0a023f;
	public static final int quit=0x7f0a0012;
	public static final int radio=0x7f0a0044;
	public static final int radius_text=0x7f0a00f3;
	public static final int rb_bind_device_choice=0x7f0a009b;
	public static final int rb_choice=0x7f0a0066;
	public static final int record_is_play=0x7f0a01f9;
	public static final int recording=0x7f0a0214;
	public static final int register_checkB=0x7f0a014e;
	public static final int restart_preview=0x7f0a000d;
	public static final int return_scan_result=0x7f0a0010;
	/**
	 * rg_sex (0x006e) sits just below bt_nan (0x006f) and bt_woman (0x0070), so in this case the
	 * group and the two buttons it precedes have adjacent values.
	 */
	public static final int rg_sex=0x7f0a006e;
	public static final int right_mask=0x7f0a0147;
	public static final int rl_about_us=0x7f0a0180;
	public static final int rl_amap_download=0x7f0a0174;
	public static final int rl_bar_back_layout=0x7f0a01a7;
	public static final int rl_bind_phone=0x7f0a0179;
	public static final int rl_ble_accompanied=0x7f0a01d3;
	public static final int rl_boy=0x7f0a024a;
	public static final int rl_cheng_shi=0x7f0a00c9;
	public static final int rl_device_list=0x7f0a01d1;
	public static final int rl_drive_bbs=0x7f0a01c5;
	public static final int rl_edition_new=0x7f0a017c;
	public static final int rl_electric_fence=0x7f0a01cf;
	public static final int rl_explain=0x7f0a0183;
	public static final int rl_feedback=0x7f0a0176;
	public static final int rl_ge_q=0x7f0a01e6;
	public static final int rl_gender=0x7f0a0261;
	public static final int rl_girl=0x7f0a024d;
	public static final int rl_gps_bind_phone_tip=0x7f0a00af;
	public static final int rl_gps_qrcode=0x7f0a0195;
	public static final int rl_icon=0x7f0a025e;
	public static final int rl_jian_jie=0x7f0a0205;
	public static final int rl_lan_ya_d=0x7f0a019f;
	public static final int rl_liuy=0x7f0a01bd;
	public static final int rl_main_bar=0x7f0a00ed;
	public static final int rl_map_xiaz=0x7f0a018a;
	public static final int rl_msg_remind=0x7f0a01d0;
	public static final int rl_name=0x7f0a01b8;
	public static final int rl_nian_ji=0x7f0a00c6;
	public static final int rl_note=0x7f0a0263;
	public static final int rl_personal_head=0x7f0a00be;
	public static final int rl_phone=0x7f0a01ba;
	public static final int rl_qian_m=0x7f0a00bf;
	public static final int rl_she_bei_liot=0x7f0a019d;
	public static final int rl_shen_fen=0x7f0a00c3;
	public static final int rl_sysmessage_notice=0x7f0a01cd;
	public static final int rl_tg_so=0x7f0a0200;
	public static final int rl_wei_lan_d=0x7f0a0197;
	public static final int rl_xiao_xi_d=0x7f0a019b;
	public static final int rl_zui_zong=0x7f0a0199;
	public static final int rlrl=0x7f0a0092;
	public static final int rotate=0x7f0a0031;
	public static final int safety_textv=0x7f0a0153;
	public static final int safety_textv_a=0x7f0a0154;
	public static final int scrollview=0x7f0a000b;
	public static final int search_badge=0x7f0a004e;
	public static final int search_bar=0x7f0a004d;
	public static final int search_button=0x7f0a004f;
	public static final int search_close_btn=0x7f0a0054;
	public static final int search_edit_frame=0x7f0a0050;
	public static final int search_go_btn=0x7f0a0056;
	public static final int search_mag_icon=0x7f0a0051;
	public static final int search_plate=0x7f0a0052;
	public static final int search_src_text=0x7f0a0053;
	public static final int search_voice_btn=0x7f0a0057;
	public static final int selecter_img=0x7f0a0085;
	public static final int she_bei_liot=0x7f0a019e;
	public static final int shortcut=0x7f0a0043;
	public static final int showCustom=0x7f0a001b;
	public static final int showHome=0x7f0a001c;
	public static final int showTitle=0x7f0a001d;
	public static final int sign_commit=0x7f0a0245;
	public static final int sign_content=0x7f0a0244;
	public static final int sign_name=0x7f0a0242;
	public static final int sign_phone=0x7f0a0243;
	public static final int split_action_bar=0x7f0a0004;
	public static final int submit_area=0x7f0a0055;
	public static final int sv_dl_detail=0x7f0a0058;
	public static final int tabMode=0x7f0a0017;
	/**
	 * tab_rb_1 through tab_rb_5 are 0x021c through 0x0220, one apart. tab_rg_menu is 0x021b,
	 * directly below them. Code that maps a tab position to an ID should still list the five
	 * constants rather than compute tab_rb_1 + position, because the shown values give no
	 * guarantee of contiguity.
	 */
	public static final int tab_rb_1=0x7f0a021c;
	public static final int tab_rb_2=0x7f0a021d;
	public static final int tab_rb_3=0x7f0a021e;
	public static final int tab_rb_4=0x7f0a021f;
	public static final int tab_rb_5=0x7f0a0220;
	public static final int tab_rg_menu=0x7f0a021b;
	public static final int tabs=0x7f0a00ee;
	public static final int textView1=0x7f0a00b2;
	public static final int textView2=0x7f0a00b5;
	public static final int textView3=0x7f0a00b8;
	public static final int textView4=0x7f0a00bb;
	public static final int time=0x7f0a012b;
	public static final int tip_title_tv=0x7f0a009e;
	public static final int tips_loading_msg=0x7f0a0267;
	public static final int title=0x7f0a0040;
	public static final int top=0x7f0a0035;
	public static final int top_mask=0x7f0a0142;
	public static final int triangle=0x7f0a0032;
	/**
	 * The tv names starting with a capital letter sort before tv_ because their character codes
	 * are lower than underscore (0x5f). Their values run from 0x0252 to 0x025c, apart from tvOther
	 * and tvQq, which keep that range.
	 */
	public static final int tvFacebook=0x7f0a025b;
	public static final int tvMsgRegister=0x7f0a0252;
	public static final int tvOther=0x7f0a0256;
	public static final int tvQq=0x7f0a0255;
	public static final int tvTwitter=0x7f0a025c;
	public static final int tvWeibo=0x7f0a0254;
	public static final int tvWeixin=0x7f0a0253;
	/**
	 * tv_ is kept as written. The name ends at the underscore and its value is 0x00e0, or 224. It
	 * must be referenced exactly as tv_, since a longer name such as tv_a is a different constant
	 * with value 0x016a.
	 */
	public static final int tv_=0x7f0a00e0;
	public static final int tv_Weight=0x7f0a0071;
	/**
	 * tv_a, tv_b, tv_c and tv_d are 0x016a, 0x016d, 0x0170 and 0x0173, three apart. Entries such
	 * as iv_er_xinji at 0x016e fill the gaps.
	 */
	public static final int tv_a=0x7f0a016a;
	public static final int tv_a_page=0x7f0a0182;
	public static final int tv_address=0x7f0a020c;
	public static final int tv_age=0x7f0a0075;
	public static final int tv_age_display=0x7f0a0076;
	public static final int tv_b=0x7f0a016d;
	public static final int tv_ba=0x7f0a0103;
	public static final int tv_baby_footprint=0x7f0a00a7;
	public static final int tv_bao_jing=0x7f0a012f;
	public static final int tv_bar_title=0x7f0a01aa;
	public static final int tv_bft_baby_name=0x7f0a01d7;
	public static final int tv_bind_phone=0x7f0a00b0;
	public static final int tv_c=0x7f0a0170;
	public static final int tv_calorie=0x7f0a008d;
	public static final int tv_consulting_Introduction=0x7f0a0062;
	public static final int tv_consulting_time=0x7f0a0063;
	public static final int tv_consulting_title=0x7f0a0061;
	public static final int tv_cr_time=0x7f0a0093;
	public static final int tv_d=0x7f0a0173;
	public static final int tv_date=0x7f0a0080;
	public static final int tv_detail_content=0x7f0a005d;
	public static final int tv_detail_starttime=0x7f0a005b;
	public static final int tv_detail_stoptime=0x7f0a005c;
	public static final int tv_detail_title=0x7f0a005a;
	public static final int tv_distance=0x7f0a008e;
	public static final int tv_dizhi=0x7f0a0149;
	public static final int tv_dy_equipment=0x7f0a017a;
	public static final int tv_dy_prompt=0x7f0a0177;
	public static final int tv_ensure=0x7f0a0266;
	public static final int tv_ernianji=0x7f0a0119;
	public static final int tv_et=0x7f0a0065;
	public static final int tv_fans_cheng_shi=0x7f0a01e8;
	public static final int tv_fans_name=0x7f0a01e5;
	public static final int tv_fence_didian=0x7f0a01fd;
	public static final int tv_fence_name=0x7f0a01fc;
	public static final int tv_fensi=0x7f0a00a4;
	public static final int tv_focus=0x7f0a00a5;
	public static final int tv_found_new=0x7f0a017d;
	public static final int tv_fw_bjing=0x7f0a0133;
	public static final int tv_fw_likai=0x7f0a0134;
	public static final int tv_fx=0x7f0a0095;
	public static final int tv_gender=0x7f0a006d;
	public static final int tv_gps_bind_phone_tip=0x7f0a00ae;
	public static final int tv_gps_follow_device_id=0x7f0a01d2;
	public static final int tv_group_name=0x7f0a0098;
	public static final int tv_group_tel=0x7f0a0099;
	public static final int tv_help_explain=0x7f0a0185;
	public static final int tv_jifen=0x7f0a026e;
	public static final int tv_last=0x7f0a009a;
	public static final int tv_lianxi_phone=0x7f0a0209;
	public static final int tv_libao=0x7f0a0274;
	public static final int tv_liunianji=0x7f0a011d;
	public static final int tv_liuy_h=0x7f0a01be;
	public static final int tv_ma=0x7f0a0104;
	public static final int tv_mean_velocity=0x7f0a0090;
	public static final int tv_nai=0x7f0a0106;
	public static final int tv_name=0x7f0a0089;
	public static final int tv_name_modify=0x7f0a006b;
	public static final int tv_nickname=0x7f0a007f;
	public static final int tv_phone_h=0x7f0a01bb;
	public static final int tv_pl=0x7f0a015f;
	public static final int tv_pl_fen=0x7f0a0161;
	public static final int tv_place=0x7f0a007b;
	public static final int tv_place_names=0x7f0a007a;
	public static final int tv_post=0x7f0a00a6;
	public static final int tv_qita=0x7f0a0109;
	public static final int tv_qita_a=0x7f0a011e;
	public static final int tv_quota=0x7f0a006c;
	/**
	 * tv_r is kept as written and decodes to entry index 0x0167, or 359.
	 */
	public static final int tv_r=0x7f0a0167;
	public static final int tv_remain_battery=0x7f0a0193;
	public static final int tv_rqi=0x7f0a0148;
	public static final int tv_said=0x7f0a00a1;
	public static final int tv_san=0x7f0a011a;
	public static final int tv_shijian=0x7f0a008a;
	public static final int tv_shijian_a=0x7f0a0131;
	public static final int tv_shijian_b=0x7f0a0135;
	public static final int tv_shuai_dao=0x7f0a0130;
	public static final int tv_shuom=0x7f0a009c;
	public static final int tv_sign=0x7f0a026c;
	public static final int tv_signature=0x7f0a00a2;
	public static final int tv_sinianji=0x7f0a011b;
	public static final int tv_ti_x=0x7f0a012c;
	public static final int tv_time=0x7f0a01fb;
	public static final int tv_title=0x7f0a0223;
	public static final int tv_to_guan=0x7f0a0203;
	public static final int tv_tuchudenglu=0x7f0a0189;
	public static final int tv_ub=0x7f0a026b;
	public static final int tv_user_gender=0x7f0a0262;
	/**
	 * tv_user_name (0x0260), tv_user_gender (0x0262) and tv_user_note (0x0264) are two apart,
	 * interleaved with rl_gender (0x0261) and rl_note (0x0263).
	 */
	public static final int tv_user_name=0x7f0a0260;
	public static final int tv_user_note=0x7f0a0264;
	public static final int tv_uuid=0x7f0a026a;
	public static final int tv_ver=0x7f0a00ad;
	public static final int tv_vermicelli_neme=0x7f0a01a2;
	public static final int tv_waig=0x7f0a0107;
	public static final int tv_waipo=0x7f0a0108;
	public static final int tv_weight_display=0x7f0a0072;
	public static final int tv_when=0x7f0a008f;
	public static final int tv_wunianji=0x7f0a011c;
	public static final int tv_ye=0x7f0a0105;
	public static final int tv_yi_dao=0x7f0a012d;
	public static final int tv_yinianji=0x7f0a0118;
	public static final int tv_zjifen=0x7f0a0270;
	public static final int uc_username=0x7f0a014a;
	public static final int underline=0x7f0a0033;
	/**
	 * up is 0x0001, the second-lowest index after home at 0x0000. The two names are far apart
	 * alphabetically but adjacent numerically.
	 */
	public static final int up=0x7f0a0001;
	public static final int useLogo=0x7f0a001e;
	public static final int user_commit_content=0x7f0a00cd;
	public static final int version_update=0x7f0a018d;
	public static final int viewPager=0x7f0a015d;
	public static final int view_pager=0x7f0a01a5;
	public static final int viewfinder_view=0x7f0a021a;
	public static final int voice_address=0x7f0a01f7;
	public static final int voice_date=0x7f0a01fa;
	public static final int voice_play=0x7f0a01f6;
	/**
	 * webview (0x000a) is a different constant from wv_about (0x00ac) and wv_explain (0x0116),
	 * whose names share no prefix with it. Each lookup must use the exact field meant.
	 */
	public static final int webview=0x7f0a000a;
	public static final int wheelview_layout=0x7f0a00d2;
	public static final int wheelview_radius=0x7f0a00f4;
	public static final int withText=0x7f0a0023;
	public static final int wrap_content=0x7f0a0014;
	public static final int wv_about=0x7f0a00ac;
	public static final int wv_explain=0x7f0a0116;
	/**
	 * year (0x00d3) pairs with month (0x00d4) and day (0x00d5) as three consecutive values, and
	 * wheelview_layout sits just below them at 0x00d2. As elsewhere, code should name each field
	 * rather than derive one from another. Changing any of these values requires recompiling every
	 * class that reads them, because each one is copied in as a constant.
	 */
	public static final int year=0x7f0a00d3;
}
