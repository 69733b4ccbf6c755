/*
 * Maps the app's drawable resource names to the integer ids that Android's resource calls accept.
 * Each drawable gets one public static final int, and nothing in the class runs any logic. Other
 * code reads a constant and passes it to a platform call that takes a drawable id, and the
 * platform then loads the packaged image or XML drawable. The 460 values form one unbroken run
 * from 0x7f080007 to 0x7f0801d2, rising by one per field in declaration order. The private
 * constructor means the class is only ever used through its static fields.
 */
package uk.co.peldaria.prank.hairclipper;

/**
 * Final with only static constants, so it is never subclassed or instantiated, and it holds no
 * state that could change at run time. The dollar sign is part of the class name as written, so
 * Java code must refer to it as R$drawable.
 */
public final class R$drawable {
  /**
   * Android resource ids pack three parts into one int: the top byte is the package, the next byte
   * is the resource type and the low two bytes are the entry index. For example, 0x7f080007 splits
   * into package 0x7f, type 0x08 and entry 0x0007, which is 7. Every field below shares the 0x7f08
   * prefix, so only the entry index changes from one field to the next.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;

  public static final int abc_action_bar_item_background_material=0x7f080008;

  public static final int abc_btn_borderless_material=0x7f080009;

  public static final int abc_btn_check_material=0x7f08000a;

  public static final int abc_btn_check_material_anim=0x7f08000b;

  /**
   * The _000 and _015 pair sit next to each other at entries 0x0c and 0x0d, so a lookup that takes
   * the first id plus one reaches the second with these values. That offset holds only as long as
   * the numbers stay as shown here.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;

  public static final int abc_btn_colored_material=0x7f08000e;

  public static final int abc_btn_default_mtrl_shape=0x7f08000f;

  public static final int abc_btn_radio_material=0x7f080010;

  public static final int abc_btn_radio_material_anim=0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;

  /**
   * Like the check and radio pairs above, the two switch ids are adjacent: 0x7f080014 for _00001
   * and 0x7f080015 for _00012.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;

  public static final int abc_cab_background_internal_bg=0x7f080016;

  public static final int abc_cab_background_top_material=0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;

  public static final int abc_control_background_material=0x7f080019;

  public static final int abc_dialog_material_background=0x7f08001a;

  public static final int abc_edit_text_material=0x7f08001b;

  public static final int abc_ic_ab_back_material=0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;

  public static final int abc_ic_clear_material=0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;

  public static final int abc_ic_go_search_api_material=0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;

  public static final int abc_ic_menu_overflow_material=0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;

  public static final int abc_ic_search_api_material=0x7f080027;

  public static final int abc_ic_voice_search_api_material=0x7f080028;

  /**
   * The holo entries come in dark and light pairs, with dark declared first and light exactly one
   * higher. For example, abc_item_background_holo_dark is 0x7f080029 and
   * abc_item_background_holo_light is 0x7f08002a.
   */
  public static final int abc_item_background_holo_dark=0x7f080029;

  public static final int abc_item_background_holo_light=0x7f08002a;

  public static final int abc_list_divider_material=0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha=0x7f08002c;

  public static final int abc_list_focused_holo=0x7f08002d;

  public static final int abc_list_longpressed_holo=0x7f08002e;

  public static final int abc_list_pressed_holo_dark=0x7f08002f;

  public static final int abc_list_pressed_holo_light=0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080033;

  public static final int abc_list_selector_disabled_holo_light=0x7f080034;

  public static final int abc_list_selector_holo_dark=0x7f080035;

  public static final int abc_list_selector_holo_light=0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080037;

  public static final int abc_popup_background_mtrl_mult=0x7f080038;

  public static final int abc_ratingbar_indicator_material=0x7f080039;

  public static final int abc_ratingbar_material=0x7f08003a;

  public static final int abc_ratingbar_small_material=0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003c;

  /**
   * The _000 and _005 scrubber ids follow the same adjacent-pair pattern, at 0x7f08003d and
   * 0x7f08003e.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080040;

  public static final int abc_seekbar_thumb_material=0x7f080041;

  public static final int abc_seekbar_tick_mark_material=0x7f080042;

  public static final int abc_seekbar_track_material=0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080044;

  public static final int abc_spinner_textfield_background_material=0x7f080045;

  public static final int abc_star_black_48dp=0x7f080046;

  public static final int abc_star_half_black_48dp=0x7f080047;

  public static final int abc_switch_thumb_material=0x7f080048;

  public static final int abc_switch_track_mtrl_alpha=0x7f080049;

  public static final int abc_tab_indicator_material=0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004b;

  public static final int abc_text_cursor_material=0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl=0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl=0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl=0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080053;

  public static final int abc_textfield_search_material=0x7f080054;

  public static final int abc_vector_test=0x7f080055;

  /**
   * The ad_ entries run from 0x7f080056 to 0x7f080064. Their names carry suffixes that Java treats
   * as plain text; the compiler gives no meaning to any part of a field name.
   */
  public static final int ad_button=0x7f080056;

  public static final int ad_button_admost=0x7f080057;

  public static final int ad_button_amr=0x7f080058;

  public static final int ad_button_full=0x7f080059;

  public static final int ad_circle=0x7f08005a;

  public static final int ad_close=0x7f08005b;

  public static final int ad_close_admost=0x7f08005c;

  public static final int ad_close_black=0x7f08005d;

  public static final int ad_close_timer=0x7f08005e;

  public static final int ad_flurry_starburst=0x7f08005f;

  public static final int ad_image_back=0x7f080060;

  public static final int ad_mopub_daa=0x7f080061;

  public static final int ad_privacy_default_icon=0x7f080062;

  public static final int ad_test_suite_back=0x7f080063;

  public static final int ad_waterfall_circle=0x7f080064;

  public static final int add_settings_icn=0x7f080065;

  public static final int admob_close_button_black_circle_white_cross=0x7f080066;

  public static final int admob_close_button_white_circle_black_cross=0x7f080067;

  public static final int admost_btn_agreed_consent3=0x7f080068;

  public static final int admost_btn_bg=0x7f080069;

  public static final int admost_btn_download_bottom=0x7f08006a;

  public static final int admost_btn_download_bottom_high=0x7f08006b;

  public static final int admost_consent_bg=0x7f08006c;

  public static final int admost_consent_checked=0x7f08006d;

  public static final int admost_consent_unchecked=0x7f08006e;

  public static final int admost_dialog_image_close=0x7f08006f;

  public static final int admost_ic_choise=0x7f080070;

  public static final int admost_img_bottom=0x7f080071;

  public static final int admost_img_flower=0x7f080072;

  public static final int admost_right_arrow=0x7f080073;

  /**
   * air_horn and air_horn_notif are separate ids, 0x7f080074 and 0x7f080075, so code that shows
   * both must reference each one by name. Neither can be derived from the other except through the
   * offset of one that these values happen to have.
   */
  public static final int air_horn=0x7f080074;

  public static final int air_horn_notif=0x7f080075;

  public static final int amost_rounded_edge=0x7f080076;

  public static final int amt_adchoices=0x7f080077;

  public static final int amt_sound_off=0x7f080078;

  public static final int amt_sound_on=0x7f080079;

  public static final int app_icon=0x7f08007a;

  public static final int avd_hide_password=0x7f08007b;

  public static final int avd_show_password=0x7f08007c;

  public static final int bg_popup=0x7f08007d;

  public static final int bg_rec=0x7f08007e;

  public static final int big_native_gray_border=0x7f08007f;

  public static final int broken__voice_selected=0x7f080080;

  public static final int broken_choose_sound=0x7f080081;

  public static final int broken_close_btn=0x7f080082;

  public static final int broken_item_bg=0x7f080083;

  public static final int broken_item_bg2=0x7f080084;

  public static final int broken_music_icon_selected=0x7f080085;

  public static final int broken_music_icon_unselected=0x7f080086;

  public static final int broken_popup_ok_bg=0x7f080087;

  /**
   * melviria_bg and melviria_notif sit between broken_ entries and still take the next numbers in
   * the run, 0x88 and 0x89. An id's value follows a field's position in the file, not alphabetical
   * order of names, so a maintainer searching for an id should search by name rather than by
   * expected position.
   */
  public static final int melviria_bg=0x7f080088;

  public static final int melviria_notif=0x7f080089;

  public static final int broken_sound_list_select_bg=0x7f08008a;

  public static final int broken_sound_selected_item_bg=0x7f08008b;

  public static final int broken_voice_icon=0x7f08008c;

  public static final int broken_voice_unselected=0x7f08008d;

  /**
   * The four broken_with_frame_ ids take entries 0x8e to 0x91, and the four broken_without_frame_
   * ids take 0x92 to 0x95. With these values, broken_without_frame_n equals broken_with_frame_n
   * plus 4. For example, broken_with_frame_2 is 0x7f08008f, and adding 4 gives 0x7f080093, which
   * is broken_without_frame_2.
   */
  public static final int broken_with_frame_1=0x7f08008e;

  public static final int broken_with_frame_2=0x7f08008f;

  public static final int broken_with_frame_3=0x7f080090;

  public static final int broken_with_frame_4=0x7f080091;

  public static final int broken_without_frame_1=0x7f080092;

  public static final int broken_without_frame_2=0x7f080093;

  public static final int broken_without_frame_3=0x7f080094;

  public static final int broken_without_frame_4=0x7f080095;

  public static final int btn_active=0x7f080096;

  public static final int btn_cancel=0x7f080097;

  public static final int btn_checkbox_checked_mtrl=0x7f080098;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080099;

  public static final int btn_checkbox_unchecked_mtrl=0x7f08009a;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08009b;

  public static final int btn_continue=0x7f08009c;

  public static final int btn_inactive=0x7f08009d;

  public static final int btn_radio_off_mtrl=0x7f08009e;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f08009f;

  public static final int btn_radio_on_mtrl=0x7f0800a0;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800a1;

  /**
   * btn_zp_hair_1 through btn_zp_hair_6 are consecutive, from 0x7f0800a2 to 0x7f0800a7, so the id
   * for suffix k is 0x7f0800a2 + (k - 1). For k = 4 that gives 0x7f0800a5, which matches
   * btn_zp_hair_4.
   */
  public static final int btn_zp_hair_1=0x7f0800a2;

  public static final int btn_zp_hair_2=0x7f0800a3;

  public static final int btn_zp_hair_3=0x7f0800a4;

  public static final int btn_zp_hair_4=0x7f0800a5;

  public static final int btn_zp_hair_5=0x7f0800a6;

  public static final int btn_zp_hair_6=0x7f0800a7;

  /**
   * The bugs_ block runs from 0x7f0800a8 to 0x7f0800c1. Entries such as bugs_play_ic and
   * bugs_pause_ic are independent ids, and nothing in this class pairs them.
   */
  public static final int bugs_ant=0x7f0800a8;

  public static final int bugs_arrow_back=0x7f0800a9;

  public static final int bugs_butterfly=0x7f0800aa;

  public static final int bugs_cockroach=0x7f0800ab;

  public static final int bugs_fake_bugs_card_illus=0x7f0800ac;

  public static final int bugs_fly=0x7f0800ad;

  public static final int bugs_go_back_ic=0x7f0800ae;

  public static final int bugs_minus_ic=0x7f0800af;

  public static final int bugs_notif=0x7f0800b0;

  public static final int bugs_pause_ic=0x7f0800b1;

  public static final int bugs_play_ic=0x7f0800b2;

  public static final int bugs_plus_ic=0x7f0800b3;

  public static final int bugs_popup_bg=0x7f0800b4;

  public static final int bugs_rounded_card=0x7f0800b5;

  public static final int bugs_rounded_card_accent=0x7f0800b6;

  public static final int bugs_sad_ic=0x7f0800b7;

  public static final int bugs_selector=0x7f0800b8;

  public static final int bugs_show_face=0x7f0800b9;

  public static final int bugs_spider_1=0x7f0800ba;

  public static final int bugs_spider_2=0x7f0800bb;

  public static final int bugs_start_pause_btn=0x7f0800bc;

  public static final int bugs_textbox_ic=0x7f0800bd;

  public static final int bugs_textcolor_selector=0x7f0800be;

  public static final int bugs_wallpaper_bg=0x7f0800bf;

  public static final int bugs_wallpaper_ic=0x7f0800c0;

  public static final int bugs_yes_btn=0x7f0800c1;

  /**
   * zaltetor_ad_border falls between the bugs_ and chorn_ entries at 0x7f0800c2, which again shows
   * that position in the file, not the name, fixes the number.
   */
  public static final int zaltetor_ad_border=0x7f0800c2;

  public static final int chorn_sound_item_bg=0x7f0800c3;

  public static final int color_view_background=0x7f0800c4;

  public static final int common_full_open_on_phone=0x7f0800c5;

  /**
   * The common_ sign-in button entries run in blocks of icon then text, each split into dark and
   * light and then into focused, normal and normal_background variants. The two disabled entries,
   * one for icon and one for text, sit between the dark and light groups of each block.
   */
  public static final int common_google_signin_btn_icon_dark=0x7f0800c6;

  public static final int common_google_signin_btn_icon_dark_focused=0x7f0800c7;

  public static final int common_google_signin_btn_icon_dark_normal=0x7f0800c8;

  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0800c9;

  public static final int common_google_signin_btn_icon_disabled=0x7f0800ca;

  public static final int common_google_signin_btn_icon_light=0x7f0800cb;

  public static final int common_google_signin_btn_icon_light_focused=0x7f0800cc;

  public static final int common_google_signin_btn_icon_light_normal=0x7f0800cd;

  public static final int common_google_signin_btn_icon_light_normal_background=0x7f0800ce;

  public static final int common_google_signin_btn_text_dark=0x7f0800cf;

  public static final int common_google_signin_btn_text_dark_focused=0x7f0800d0;

  public static final int common_google_signin_btn_text_dark_normal=0x7f0800d1;

  public static final int common_google_signin_btn_text_dark_normal_background=0x7f0800d2;

  public static final int common_google_signin_btn_text_disabled=0x7f0800d3;

  public static final int common_google_signin_btn_text_light=0x7f0800d4;

  public static final int common_google_signin_btn_text_light_focused=0x7f0800d5;

  public static final int common_google_signin_btn_text_light_normal=0x7f0800d6;

  public static final int common_google_signin_btn_text_light_normal_background=0x7f0800d7;

  public static final int design_fab_background=0x7f0800d8;

  public static final int design_ic_visibility=0x7f0800d9;

  public static final int design_ic_visibility_off=0x7f0800da;

  public static final int design_password_eye=0x7f0800db;

  public static final int design_snackbar_background=0x7f0800dc;

  /**
   * The field named empty is a real, nonzero id, 0x7f0800dd, like every other field here. It must
   * not be confused with 0, which Android resource calls treat as no resource at all.
   */
  public static final int empty=0x7f0800dd;

  public static final int fake_back=0x7f0800de;

  public static final int fake_bg_sec=0x7f0800df;

  public static final int fake_btn_add_background=0x7f0800e0;

  public static final int fake_btn_add_profile=0x7f0800e1;

  public static final int fake_btn_add_video=0x7f0800e2;

  public static final int fake_btn_close=0x7f0800e3;

  public static final int fake_btn_minus=0x7f0800e4;

  public static final int fake_btn_plus=0x7f0800e5;

  public static final int fake_btn_save_bg=0x7f0800e6;

  public static final int fake_btn_video_added=0x7f0800e7;

  public static final int fake_ic_accept=0x7f0800e8;

  public static final int fake_ic_decline=0x7f0800e9;

  public static final int fake_ic_sound=0x7f0800ea;

  public static final int fake_ic_video=0x7f0800eb;

  public static final int fake_ic_video_no=0x7f0800ec;

  public static final int fake_ic_voice=0x7f0800ed;

  public static final int fake_preview_bg=0x7f0800ee;

  public static final int fake_ronaldo=0x7f0800ef;

  public static final int fake_ronaldo_bg=0x7f0800f0;

  public static final int fake_rounded_blue=0x7f0800f1;

  public static final int fake_rounded_gray=0x7f0800f2;

  public static final int fake_rounded_inside_blue=0x7f0800f3;

  public static final int fake_rounded_inside_orange=0x7f0800f4;

  public static final int fake_rounded_inside_white=0x7f0800f5;

  public static final int fake_rounded_orange=0x7f0800f6;

  public static final int fake_rounded_popup_bg_white=0x7f0800f7;

  public static final int fake_rv_divider=0x7f0800f8;

  /**
   * filled, 0x7f0800f9, is likewise just a named drawable id, with no flag or state meaning in
   * this class.
   */
  public static final int filled=0x7f0800f9;

  public static final int gear_thumb=0x7f0800fa;

  public static final int googleg_disabled_color_18=0x7f0800fb;

  public static final int googleg_standard_color_18=0x7f0800fc;

  public static final int hair_btn_bg=0x7f0800fd;

  /**
   * renbevio_notif sits among the hair_ entries at 0x7f0800fe, between hair_btn_bg and
   * hair_closed_btn.
   */
  public static final int renbevio_notif=0x7f0800fe;

  public static final int hair_closed_btn=0x7f0800ff;

  public static final int hair_drayer__smll=0x7f080100;

  public static final int hair_drayer_big=0x7f080101;

  public static final int hair_dryer_icn=0x7f080102;

  public static final int hair_dryer_notif=0x7f080103;

  /**
   * The hair_ tool states come as active and deactive pairs, active first: for example,
   * hair_hair_dryer_active is 0x7f080104 and hair_hair_dryer_deactive is 0x7f080105.
   */
  public static final int hair_hair_dryer_active=0x7f080104;

  public static final int hair_hair_dryer_deactive=0x7f080105;

  public static final int hair_hair_trimmer_active=0x7f080106;

  public static final int hair_hair_trimmer_deactive=0x7f080107;

  public static final int hair_list_select_bg=0x7f080108;

  public static final int hair_music_active_bg=0x7f080109;

  public static final int hair_music_icon_selected=0x7f08010a;

  public static final int hair_music_icon_unselected=0x7f08010b;

  /**
   * The caldetia_ block holds 15 consecutive ids, from 0x7f08010c to 0x7f08011a, since 0x11a -
   * 0x10c + 1 = 15. caldetia__bg, with a double underscore, and caldetia_bg are distinct fields
   * with distinct values.
   */
  public static final int caldetia__bg=0x7f08010c;

  public static final int caldetia_allow_text_bg=0x7f08010d;

  public static final int caldetia_bg=0x7f08010e;

  public static final int caldetia_bg_zp_how=0x7f08010f;

  public static final int caldetia_bg_zp_permission=0x7f080110;

  public static final int caldetia_broken_music_icon_unselected=0x7f080111;

  public static final int caldetia_close_btn=0x7f080112;

  public static final int caldetia_ic_back=0x7f080113;

  public static final int caldetia_ic_zp_how=0x7f080114;

  public static final int caldetia_icon=0x7f080115;

  public static final int caldetia_img_zp_how=0x7f080116;

  public static final int caldetia_img_zp_permisson=0x7f080117;

  public static final int caldetia_music_icon_selected=0x7f080118;

  public static final int caldetia_voice_unselected=0x7f080119;

  public static final int caldetia_white_text_bg=0x7f08011a;

  public static final int hair_opened_btn=0x7f08011b;

  public static final int hair_prank=0x7f08011c;

  public static final int hair_prank_thumb=0x7f08011d;

  public static final int hair_scissor_active=0x7f08011e;

  public static final int hair_scissor_deactive=0x7f08011f;

  public static final int hair_scissor_icn=0x7f080120;

  public static final int hair_settings_active=0x7f080121;

  public static final int hair_settings_item_bg=0x7f080122;

  public static final int hair_settings_selected_item_bg=0x7f080123;

  public static final int hair_shoc_gun_icn=0x7f080124;

  public static final int hair_shock_active=0x7f080125;

  public static final int hair_shock_deactive=0x7f080126;

  public static final int hair_strand_notif=0x7f080127;

  /**
   * hair_switch_renbevio and hair_switch_renbevio_active are adjacent, at 0x7f080128 and
   * 0x7f080129. The other hair_switch_ entries that follow have no matching _active field in this
   * class.
   */
  public static final int hair_switch_renbevio=0x7f080128;

  public static final int hair_switch_renbevio_active=0x7f080129;

  public static final int hair_switch_hair_dryer=0x7f08012a;

  public static final int hair_switch_scissor=0x7f08012b;

  public static final int hair_switch_shockgun=0x7f08012c;

  public static final int hair_trimmer_icn=0x7f08012d;

  public static final int hair_vibration_icn=0x7f08012e;

  /**
   * hair_vibration_off comes before hair_vibration_on, so here off is 0x7f08012f and on is
   * 0x7f080130, which is the reverse of the active-first order of the tool pairs above.
   */
  public static final int hair_vibration_off=0x7f08012f;

  public static final int hair_vibration_on=0x7f080130;

  public static final int hair_voice_selected=0x7f080131;

  public static final int hair_voice_unselected=0x7f080132;

  public static final int home_item_bg=0x7f080133;

  public static final int home_item_bottom_bg=0x7f080134;

  public static final int home_top_bg=0x7f080135;

  public static final int ic_android_black=0x7f080136;

  public static final int ic_arrow_down_24dp=0x7f080137;

  public static final int ic_check_green=0x7f080138;

  public static final int ic_clear=0x7f080139;

  public static final int ic_clock_black_24dp=0x7f08013a;

  public static final int ic_cloud_yellow=0x7f08013b;

  /**
   * The trailing underscores in ic_delete_ and ic_error_ are part of the field names, so a
   * reference without them will not compile.
   */
  public static final int ic_delete_=0x7f08013c;

  public static final int ic_error_=0x7f08013d;

  public static final int ic_eye_off=0x7f08013e;

  public static final int ic_eye_on=0x7f08013f;

  public static final int ic_info_blue=0x7f080140;

  public static final int ic_info_yellow=0x7f080141;

  public static final int ic_keyboard_black_24dp=0x7f080142;

  /**
   * ic_launcher_background and ic_launcher_foreground are adjacent ids, 0x7f080143 and 0x7f080144.
   */
  public static final int ic_launcher_background=0x7f080143;

  public static final int ic_launcher_foreground=0x7f080144;

  public static final int ic_m3_chip_check=0x7f080145;

  public static final int ic_m3_chip_checked_circle=0x7f080146;

  public static final int ic_m3_chip_close=0x7f080147;

  public static final int ic_menu_camera=0x7f080148;

  public static final int ic_menu_gallery=0x7f080149;

  public static final int ic_menu_slideshow=0x7f08014a;

  public static final int ic_mtrl_checked_circle=0x7f08014b;

  public static final int ic_mtrl_chip_checked_black=0x7f08014c;

  public static final int ic_mtrl_chip_checked_circle=0x7f08014d;

  public static final int ic_mtrl_chip_close_circle=0x7f08014e;

  public static final int ic_no_internet=0x7f08014f;

  public static final int ic_switch_camera=0x7f080150;

  public static final int ic_warning=0x7f080151;

  public static final int ic_warning_yellow=0x7f080152;

  public static final int intro_screen_background=0x7f080153;

  /**
   * norlebex, norlebex_notif and norlebex_thumb take three consecutive ids, from 0x7f080154 to
   * 0x7f080156, just ahead of the lie_ block that begins at 0x7f080157.
   */
  public static final int norlebex=0x7f080154;

  public static final int norlebex_notif=0x7f080155;

  public static final int norlebex_thumb=0x7f080156;

  public static final int lie_ic_back_arrow=0x7f080157;

  public static final int lie_lie=0x7f080158;

  public static final int lie_norlebex_bg=0x7f080159;

  public static final int lie_lie_view=0x7f08015a;

  public static final int lie_new_test=0x7f08015b;

  public static final int lie_panel=0x7f08015c;

  public static final int lie_scan=0x7f08015d;

  public static final int lie_slide=0x7f08015e;

  /**
   * lie_truth_view and lie_truth_view_nodata are separate ids, 0x7f080160 and 0x7f080161.
   */
  public static final int lie_truth=0x7f08015f;

  public static final int lie_truth_view=0x7f080160;

  public static final int lie_truth_view_nodata=0x7f080161;

  /**
   * The m3_ entries, from 0x7f080162 to 0x7f080169, and the mtrl_ entries further down form
   * separate blocks with unrelated values.
   */
  public static final int m3_appbar_background=0x7f080162;

  public static final int m3_popupmenu_background_overlay=0x7f080163;

  public static final int m3_radiobutton_ripple=0x7f080164;

  public static final int m3_selection_control_ripple=0x7f080165;

  public static final int m3_tabs_background=0x7f080166;

  public static final int m3_tabs_line_indicator=0x7f080167;

  public static final int m3_tabs_rounded_line_indicator=0x7f080168;

  public static final int m3_tabs_transparent_background=0x7f080169;

  public static final int material_cursor_drawable=0x7f08016a;

  public static final int material_ic_calendar_black_24dp=0x7f08016b;

  public static final int material_ic_clear_black_24dp=0x7f08016c;

  public static final int material_ic_edit_black_24dp=0x7f08016d;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08016e;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08016f;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080170;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080171;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080172;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080173;

  public static final int menu_fart_sounds=0x7f080174;

  public static final int met_ic_clear=0x7f080175;

  public static final int mtrl_dialog_background=0x7f080176;

  public static final int mtrl_dropdown_arrow=0x7f080177;

  public static final int mtrl_ic_arrow_drop_down=0x7f080178;

  public static final int mtrl_ic_arrow_drop_up=0x7f080179;

  public static final int mtrl_ic_cancel=0x7f08017a;

  public static final int mtrl_ic_error=0x7f08017b;

  public static final int mtrl_navigation_bar_item_background=0x7f08017c;

  public static final int mtrl_popupmenu_background=0x7f08017d;

  public static final int mtrl_popupmenu_background_overlay=0x7f08017e;

  public static final int mtrl_tabs_default_indicator=0x7f08017f;

  /**
   * The six nav_new_ side entries are consecutive, from 0x7f080180 to 0x7f080185.
   */
  public static final int nav_new_melviria_side=0x7f080180;

  public static final int nav_new_door_bell_side=0x7f080181;

  public static final int nav_new_fake_video_side=0x7f080182;

  public static final int nav_new_fart_sounds_side=0x7f080183;

  public static final int nav_new_hair_strand_side=0x7f080184;

  public static final int nav_new_spider_prank_side=0x7f080185;

  public static final int navigation_empty_icon=0x7f080186;

  public static final int new_melviria=0x7f080187;

  public static final int new_bug_pause_ic=0x7f080188;

  public static final int new_bug_play_ic=0x7f080189;

  public static final int new_bug_show_face=0x7f08018a;

  public static final int new_bug_wallpaper_ic=0x7f08018b;

  public static final int new_door_bell=0x7f08018c;

  public static final int new_fake_prank=0x7f08018d;

  public static final int new_fake_video=0x7f08018e;

  public static final int new_fart_cusionn=0x7f08018f;

  public static final int new_hair_prank=0x7f080190;

  public static final int new_hair_settings=0x7f080191;

  public static final int new_hair_strand=0x7f080192;

  /**
   * The new_hair_ pairs put active before deactive. For example, new_hair_two_x_active is
   * 0x7f080195 and new_hair_two_x_deactive is 0x7f080196.
   */
  public static final int new_hair_switch_renbevio_active=0x7f080193;

  public static final int new_hair_switch_renbevio_deactive=0x7f080194;

  public static final int new_hair_two_x_active=0x7f080195;

  public static final int new_hair_two_x_deactive=0x7f080196;

  public static final int new_screen_prank=0x7f080197;

  public static final int new_sound_prank=0x7f080198;

  public static final int new_spider_prank=0x7f080199;

  public static final int notif_bg=0x7f08019a;

  public static final int notif_icon=0x7f08019b;

  /**
   * The notification_ entries run from 0x7f08019c to 0x7f0801a6. Low and normal background
   * variants each have their own id, and notify_panel_notification_icon_bg follows at 0x7f0801a7.
   */
  public static final int notification_action_background=0x7f08019c;

  public static final int notification_bg=0x7f08019d;

  public static final int notification_bg_low=0x7f08019e;

  public static final int notification_bg_low_normal=0x7f08019f;

  public static final int notification_bg_low_pressed=0x7f0801a0;

  public static final int notification_bg_normal=0x7f0801a1;

  public static final int notification_bg_normal_pressed=0x7f0801a2;

  public static final int notification_icon_background=0x7f0801a3;

  public static final int notification_template_icon_bg=0x7f0801a4;

  public static final int notification_template_icon_low_bg=0x7f0801a5;

  public static final int notification_tile_bg=0x7f0801a6;

  public static final int notify_panel_notification_icon_bg=0x7f0801a7;

  /**
   * over_zp_hair_1 through over_zp_hair_6 run from 0x7f0801a8 to 0x7f0801ad, lining up one-to-one
   * with btn_zp_hair_1 through btn_zp_hair_6. Each over_ id is the btn_ id with the same suffix
   * plus 0x106, which is 262. For example, 0x7f0800a2 + 0x106 = 0x7f0801a8.
   */
  public static final int over_zp_hair_1=0x7f0801a8;

  public static final int over_zp_hair_2=0x7f0801a9;

  public static final int over_zp_hair_3=0x7f0801aa;

  public static final int over_zp_hair_4=0x7f0801ab;

  public static final int over_zp_hair_5=0x7f0801ac;

  public static final int over_zp_hair_6=0x7f0801ad;

  public static final int pause_icon=0x7f0801ae;

  public static final int powerspinner_arrow=0x7f0801af;

  public static final int powerspinner_arrow_vector=0x7f0801b0;

  public static final int powerspinner_scrollbar=0x7f0801b1;

  public static final int preference_list_divider_material=0x7f0801b2;

  /**
   * The r_ entries include an active and an inactive star, 0x7f0801b3 and 0x7f0801b6, which are
   * not adjacent because two other fields sit between them.
   */
  public static final int r_active_star_popup_2_result=0x7f0801b3;

  public static final int r_bg_dialog=0x7f0801b4;

  public static final int r_btn_rate_now_bg=0x7f0801b5;

  public static final int r_inactive_star_popup_2_result=0x7f0801b6;

  public static final int rating_thumb=0x7f0801b7;

  /**
   * scissor__smll has a double underscore, while shock_gun_smll further down has a single one.
   * Each name must be spelled exactly as declared.
   */
  public static final int scissor__smll=0x7f0801b8;

  public static final int scissor_big=0x7f0801b9;

  public static final int scissor_notif=0x7f0801ba;

  public static final int settings_item_bg=0x7f0801bb;

  public static final int settings_notification=0x7f0801bc;

  public static final int sharing_thumb=0x7f0801bd;

  public static final int shock_gun_big=0x7f0801be;

  public static final int shock_gun_notif=0x7f0801bf;

  public static final int shock_gun_smll=0x7f0801c0;

  public static final int side_nav_bar=0x7f0801c1;

  public static final int spacer=0x7f0801c2;

  public static final int spider_notif=0x7f0801c3;

  public static final int splash_bg_prank=0x7f0801c4;

  public static final int splash_header_splash=0x7f0801c5;

  public static final int splash_text_splash=0x7f0801c6;

  public static final int splayer_door_bell=0x7f0801c7;

  public static final int splayer_fart_cusionn=0x7f0801c8;

  public static final int test_custom_background=0x7f0801c9;

  public static final int test_level_drawable=0x7f0801ca;

  public static final int toast_round_background=0x7f0801cb;

  public static final int tooltip_frame_dark=0x7f0801cc;

  public static final int tooltip_frame_light=0x7f0801cd;

  /**
   * tut_indicator_active and tut_indicator_passive are adjacent, and tut_indicator_passive at
   * 0x7f0801d2 is the highest value in this class.
   */
  public static final int tut_air_horn=0x7f0801ce;

  public static final int tut_arrow=0x7f0801cf;

  public static final int tut_renbevio_tut=0x7f0801d0;

  public static final int tut_indicator_active=0x7f0801d1;

  /**
   * As static final ints with constant initializers, these fields are compile-time constants. Java
   * copies their values into each class that uses them. If a value here changes but a referring
   * class is not recompiled, that class keeps the old number. The same rule lets them serve as
   * switch case labels.
   */
  public static final int tut_indicator_passive=0x7f0801d2;

  /**
   * The private, empty constructor stops any code outside the class from creating an instance. The
   * class is only a holder for the static ids above.
   */
  private R$drawable() {
  }
}
