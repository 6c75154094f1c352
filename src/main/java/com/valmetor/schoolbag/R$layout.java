/*
 * Gives each layout resource a fixed int name, so code can pass `R$layout.main` to inflation or
 * content-setting calls instead of a bare number. Every value shares the high half 0x7f03. The low
 * half counts up by one in name order, from 0x0000 for abc_action_bar_title_item to 0x008a for
 * view_user_head. The fields are static final compile-time constants, so Java copies their values
 * into each class that reads them. A changed value therefore reaches a reader only after that
 * reader is recompiled.
 */
package com.valmetor.schoolbag;

/**
 * Final and made only of static constants, so it holds no state and is never instantiated for use;
 * it acts purely as a namespace of ids.
 */
public final class R$layout {
    /**
     * First entry, low half 0x0000. Each later field adds exactly one, so a field's position in
     * the list equals its low 16 bits: abc_action_bar_up_container is 0x0001, and
     * abc_expanded_menu_layout, eleventh in the list, is 0x000a.
     */
    public static final int abc_action_bar_title_item=0x7f030000;
    public static final int abc_action_bar_up_container=0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout=0x7f030002;
    public static final int abc_action_menu_item_layout=0x7f030003;
    public static final int abc_action_menu_layout=0x7f030004;
    public static final int abc_action_mode_bar=0x7f030005;
    public static final int abc_action_mode_close_item_material=0x7f030006;
    public static final int abc_activity_chooser_view=0x7f030007;
    public static final int abc_activity_chooser_view_include=0x7f030008;
    public static final int abc_activity_chooser_view_list_item=0x7f030009;
    public static final int abc_expanded_menu_layout=0x7f03000a;
    public static final int abc_list_menu_item_checkbox=0x7f03000b;
    public static final int abc_list_menu_item_icon=0x7f03000c;
    public static final int abc_list_menu_item_layout=0x7f03000d;
    public static final int abc_list_menu_item_radio=0x7f03000e;
    public static final int abc_popup_menu_item_layout=0x7f03000f;
    public static final int abc_screen_content_include=0x7f030010;
    public static final int abc_screen_simple=0x7f030011;
    public static final int abc_screen_simple_overlay_action_mode=0x7f030012;
    public static final int abc_screen_toolbar=0x7f030013;
    public static final int abc_search_dropdown_item_icons_2line=0x7f030014;
    public static final int abc_search_view=0x7f030015;
    public static final int abc_simple_dropdown_hint=0x7f030016;
    /**
     * Order follows the characters of the name, not their meaning. acitivity_consulting_details
     * (0x0017) comes straight after abc_simple_dropdown_hint (0x0016), because "aci" sorts after
     * "abc". It also comes before acitvity_cycling_record_haed (0x001c), because "aciti" sorts
     * before "acitv".
     */
    public static final int acitivity_consulting_details=0x7f030017;
    public static final int acitivity_consulting_head=0x7f030018;
    public static final int acitivity_equipment_choice=0x7f030019;
    public static final int acitivity_modify_personal=0x7f03001a;
    public static final int acitivity_talk_head=0x7f03001b;
    public static final int acitvity_cycling_record_haed=0x7f03001c;
    public static final int acitvity_equipment_haed=0x7f03001d;
    public static final int acitvity_sign_out=0x7f03001e;
    /**
     * Starts the activity_ run at 0x001f. It precedes activity_about_us because an underscore
     * sorts before a lowercase letter, so "a_" comes before "ab".
     */
    public static final int activity_a_my=0x7f03001f;
    public static final int activity_about_us=0x7f030020;
    public static final int activity_alarm=0x7f030021;
    public static final int activity_amap_download=0x7f030022;
    public static final int activity_baby_data=0x7f030023;
    public static final int activity_baby_friends=0x7f030024;
    public static final int activity_baby_track=0x7f030025;
    public static final int activity_bind_phone=0x7f030026;
    public static final int activity_city_switch=0x7f030027;
    public static final int activity_citylist=0x7f030028;
    public static final int activity_club=0x7f030029;
    public static final int activity_create_fence=0x7f03002a;
    public static final int activity_edit_fence=0x7f03002b;
    public static final int activity_edit_forum=0x7f03002c;
    public static final int activity_enter_identity=0x7f03002d;
    public static final int activity_equipment=0x7f03002e;
    public static final int activity_feedback=0x7f03002f;
    public static final int activity_fencing_info=0x7f030030;
    public static final int activity_fencing_setting=0x7f030031;
    public static final int activity_friends=0x7f030032;
    public static final int activity_gps_real_time=0x7f030033;
    public static final int activity_help_explain=0x7f030034;
    public static final int activity_his_record=0x7f030035;
    public static final int activity_information_details=0x7f030036;
    public static final int activity_input_grade=0x7f030037;
    public static final int activity_lanuch=0x7f030038;
    public static final int activity_login=0x7f030039;
    public static final int activity_main_tabs=0x7f03003a;
    /**
     * Hex rolls over after 9: activity_main_tabs is 0x003a and this entry is 0x003b, which is
     * decimal 58 and 59, the 59th and 60th fields.
     */
    public static final int activity_main_view_pager=0x7f03003b;
    public static final int activity_message=0x7f03003c;
    public static final int activity_message_content=0x7f03003d;
    public static final int activity_message_notice=0x7f03003e;
    public static final int activity_message_set=0x7f03003f;
    public static final int activity_msg_inform=0x7f030040;
    public static final int activity_nursery_info=0x7f030041;
    public static final int activity_points_item=0x7f030042;
    public static final int activity_provincelist=0x7f030043;
    public static final int activity_publish_dynamic=0x7f030044;
    public static final int activity_qr_scan=0x7f030045;
    public static final int activity_recording_details=0x7f030046;
    public static final int activity_register=0x7f030047;
    public static final int activity_release_topic=0x7f030048;
    public static final int activity_safety_range=0x7f030049;
    public static final int activity_select_grade=0x7f03004a;
    public static final int activity_select_identity=0x7f03004b;
    public static final int activity_show_picture=0x7f03004c;
    public static final int activity_star_comments=0x7f03004d;
    public static final int activity_sysling_record=0x7f03004e;
    public static final int activity_system_settings=0x7f03004f;
    public static final int activity_time_table=0x7f030050;
    public static final int activity_tracking=0x7f030051;
    public static final int activity_vermicelli=0x7f030052;
    public static final int activity_vermicelli_sub=0x7f030053;
    /**
     * Comes directly after activity_vermicelli_sub (0x0053) as 0x0054, since "ad" sorts after
     * every name starting "ac".
     */
    public static final int ad=0x7f030054;
    public static final int ad_item=0x7f030055;
    public static final int base_bar_view=0x7f030056;
    public static final int club_near_group=0x7f030057;
    public static final int dialog_comments=0x7f030058;
    public static final int dialog_sign_up=0x7f030059;
    public static final int fragment_book_community=0x7f03005a;
    public static final int fragment_find=0x7f03005b;
    public static final int fragment_news=0x7f03005c;
    public static final int fragment_own=0x7f03005d;
    public static final int fragment_school_bag=0x7f03005e;
    public static final int fragment_track=0x7f03005f;
    public static final int friends_circle_user_img=0x7f030060;
    public static final int item_baby_footprint=0x7f030061;
    public static final int item_electronic_fence=0x7f030062;
    public static final int item_electronic_fence_a=0x7f030063;
    public static final int item_fans_list=0x7f030064;
    public static final int item_find_comment=0x7f030065;
    public static final int item_focus_list=0x7f030066;
    public static final int item_found=0x7f030067;
    public static final int item_history_recording=0x7f030068;
    public static final int item_msg=0x7f030069;
    public static final int item_my_post=0x7f03006a;
    public static final int item_nursery_info=0x7f03006b;
    public static final int item_phone=0x7f03006c;
    public static final int layout_basicmap=0x7f03006d;
    public static final int listview_checkbox_dialog=0x7f03006e;
    /**
     * Sorts before main_bottom_item (0x0070) because a name that is a prefix of a longer one comes
     * first; main itself is 0x006f.
     */
    public static final int main=0x7f03006f;
    public static final int main_bottom_item=0x7f030070;
    public static final int mogu_dialog=0x7f030071;
    public static final int no_data_view=0x7f030072;
    public static final int offlinemap_child=0x7f030073;
    public static final int offlinemap_group=0x7f030074;
    public static final int own_published_dynamic=0x7f030075;
    public static final int pager_sliding_tab_strip_text_icon=0x7f030076;
    public static final int parenting_info=0x7f030077;
    public static final int poi_result_list=0x7f030078;
    public static final int popupwindow_friends_circle=0x7f030079;
    public static final int publish_insert_img=0x7f03007a;
    public static final int pull_to_refresh_header_horizontal=0x7f03007b;
    public static final int pull_to_refresh_header_vertical=0x7f03007c;
    public static final int routesearch_list_poi=0x7f03007d;
    public static final int sign_loading=0x7f03007e;
    /**
     * Placement depends only on spelling, so this abc-style support layout lands between
     * sign_loading (0x007e) and the tpl_ entries rather than beside the abc_ group.
     */
    public static final int support_simple_spinner_dropdown_item=0x7f03007f;
    public static final int tpl_change_userinfo_dialog=0x7f030080;
    public static final int tpl_gender_select_dialog=0x7f030081;
    public static final int tpl_icon_select_dialog=0x7f030082;
    public static final int tpl_login_page=0x7f030083;
    public static final int tpl_msg_login_dialog=0x7f030084;
    public static final int tpl_other_plat_dialog=0x7f030085;
    public static final int tpl_page_signup=0x7f030086;
    public static final int tpl_progress_dialog=0x7f030087;
    public static final int tpl_title_layout=0x7f030088;
    public static final int view_tips_loading=0x7f030089;
    /**
     * Last entry: 0x008a is 138, so the class holds 139 layout constants, numbered 0 through 138
     * with no gaps or duplicates.
     */
    public static final int view_user_head=0x7f03008a;
}
