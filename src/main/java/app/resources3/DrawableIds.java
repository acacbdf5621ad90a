/*
 * Maps names to fixed int values through public static final int fields, with no methods and no
 * state that changes at run time. Callers read a field by its qualified name. Each field is
 * initialised with a literal, which makes it a compile-time constant, so javac copies the number
 * into every class that reads it. A changed value therefore reaches those classes only after they
 * are compiled again. The values are distinct, run from 2131230831 to 2131231368, and rise in the
 * same order as the names sort, with some spans of numbers left unused.
 */
package app.resources3;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but every member is static and no instance is needed to read any value.
 * Nothing here checks that values differ, so two fields given the same number would still compile;
 * the values are distinct only as the listed literals stand.
 */
public final class DrawableIds {
    /**
     * The first run is 83 consecutive values, each field one more than the field above. It goes
     * from 2131230831 here to 2131230913 for abc_vector_test, which is 2131230831 + 82. No number
     * inside this span is free, so a new field placed between two of these names cannot get a
     * fresh value that keeps the rise with name order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230831;
    public static final int abc_action_bar_item_background_material = 2131230832;
    public static final int abc_btn_check_material = 2131230833;
    public static final int abc_btn_check_material_anim = 2131230834;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230835;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230836;
    public static final int abc_btn_radio_material = 2131230837;
    public static final int abc_btn_radio_material_anim = 2131230838;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230839;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230840;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230841;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230842;
    public static final int abc_cab_background_internal_bg = 2131230843;
    public static final int abc_cab_background_top_material = 2131230844;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230845;
    public static final int abc_control_background_material = 2131230846;
    public static final int abc_dialog_material_background = 2131230847;
    public static final int abc_edit_text_material = 2131230848;
    public static final int abc_ic_ab_back_material = 2131230849;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230850;
    public static final int abc_ic_clear_material = 2131230851;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230852;
    public static final int abc_ic_go_search_api_material = 2131230853;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230854;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230855;
    public static final int abc_ic_menu_overflow_material = 2131230856;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230857;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230858;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230859;
    public static final int abc_ic_search_api_material = 2131230860;
    public static final int abc_ic_star_black_16dp = 2131230861;
    public static final int abc_ic_star_black_36dp = 2131230862;
    public static final int abc_ic_star_black_48dp = 2131230863;
    public static final int abc_ic_star_half_black_16dp = 2131230864;
    public static final int abc_ic_star_half_black_36dp = 2131230865;
    public static final int abc_ic_star_half_black_48dp = 2131230866;
    public static final int abc_ic_voice_search_api_material = 2131230867;
    public static final int abc_item_background_holo_dark = 2131230868;
    public static final int abc_item_background_holo_light = 2131230869;
    public static final int abc_list_divider_material = 2131230870;
    public static final int abc_list_divider_mtrl_alpha = 2131230871;
    public static final int abc_list_focused_holo = 2131230872;
    public static final int abc_list_longpressed_holo = 2131230873;
    public static final int abc_list_pressed_holo_dark = 2131230874;
    public static final int abc_list_pressed_holo_light = 2131230875;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230876;
    public static final int abc_list_selector_background_transition_holo_light = 2131230877;
    public static final int abc_list_selector_disabled_holo_dark = 2131230878;
    public static final int abc_list_selector_disabled_holo_light = 2131230879;
    public static final int abc_list_selector_holo_dark = 2131230880;
    public static final int abc_list_selector_holo_light = 2131230881;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230882;
    public static final int abc_popup_background_mtrl_mult = 2131230883;
    public static final int abc_ratingbar_indicator_material = 2131230884;
    public static final int abc_ratingbar_material = 2131230885;
    public static final int abc_ratingbar_small_material = 2131230886;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230887;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230888;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230889;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230890;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230891;
    public static final int abc_seekbar_thumb_material = 2131230892;
    public static final int abc_seekbar_tick_mark_material = 2131230893;
    public static final int abc_seekbar_track_material = 2131230894;
    public static final int abc_spinner_mtrl_am_alpha = 2131230895;
    public static final int abc_spinner_textfield_background_material = 2131230896;
    public static final int abc_switch_thumb_material = 2131230897;
    public static final int abc_switch_track_mtrl_alpha = 2131230898;
    public static final int abc_tab_indicator_material = 2131230899;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230900;
    public static final int abc_text_cursor_material = 2131230901;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230902;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230903;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230904;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230905;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230906;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230907;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230908;
    public static final int abc_textfield_default_mtrl_alpha = 2131230909;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230910;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230911;
    public static final int abc_textfield_search_material = 2131230912;
    public static final int abc_vector_test = 2131230913;
    /**
     * The sequence jumps from 2131230913 to 2131230919, so the five numbers 2131230914 through
     * 2131230918 belong to no field in this class. These two fields take 2131230919 and
     * 2131230920.
     */
    public static final int basic_bottom_button_ic_cancel_40x40 = 2131230919;
    public static final int basic_bottom_button_ic_done_40x40 = 2131230920;
    /**
     * After 2131230920 the numbers 2131230921 and 2131230922 are skipped. This run of eight fields
     * then covers 2131230923 to 2131230930 with no holes, so btn_radio_on_to_off_mtrl_animation
     * equals 2131230923 + 7.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230923;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230924;
    public static final int btn_checkbox_unchecked_mtrl = 2131230925;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230926;
    public static final int btn_radio_off_mtrl = 2131230927;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230928;
    public static final int btn_radio_on_mtrl = 2131230929;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230930;
    /**
     * Three numbers, 2131230931 to 2131230933, are unused before this run. The run holds 19
     * consecutive values from 2131230934 to 2131230952, so its last field,
     * common_google_signin_btn_text_light_normal_background, is 2131230934 + 18.
     */
    public static final int common_full_open_on_phone = 2131230934;
    /**
     * The icon fields take 2131230935 to 2131230943 and the text fields take 2131230944 to
     * 2131230952, nine each. Both sets share the same suffix order from dark through
     * light_normal_background, so matching suffixes sit exactly nine apart. For example,
     * icon_disabled is 2131230939 and text_disabled is 2131230948.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230935;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230936;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230937;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230938;
    public static final int common_google_signin_btn_icon_disabled = 2131230939;
    public static final int common_google_signin_btn_icon_light = 2131230940;
    public static final int common_google_signin_btn_icon_light_focused = 2131230941;
    public static final int common_google_signin_btn_icon_light_normal = 2131230942;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230943;
    public static final int common_google_signin_btn_text_dark = 2131230944;
    public static final int common_google_signin_btn_text_dark_focused = 2131230945;
    public static final int common_google_signin_btn_text_dark_normal = 2131230946;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230947;
    public static final int common_google_signin_btn_text_disabled = 2131230948;
    public static final int common_google_signin_btn_text_light = 2131230949;
    public static final int common_google_signin_btn_text_light_focused = 2131230950;
    public static final int common_google_signin_btn_text_light_normal = 2131230951;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230952;
    /**
     * focus_bg stands alone at 2131230965, thirteen above the previous value 2131230952. The
     * twelve numbers 2131230953 to 2131230964 therefore have no field here.
     */
    public static final int focus_bg = 2131230965;
    /**
     * The next value, 2131230977, skips the eleven numbers 2131230966 to 2131230976. These four
     * fields then run consecutively up to 2131230980.
     */
    public static final int generic_confirmation = 2131230977;
    public static final int generic_confirmation_animation = 2131230978;
    public static final int googleg_disabled_color_18 = 2131230979;
    public static final int googleg_standard_color_18 = 2131230980;
    /**
     * The values jump from 2131230980 to 2131231067, which leaves the 86 numbers 2131230981
     * through 2131231066 without a field in this class.
     */
    public static final int ic_arrow_down_24dp = 2131231067;
    /**
     * The six numbers 2131231068 to 2131231073 are skipped. The three ic_elements fields then take
     * 2131231074, 2131231075 and 2131231076 in name order.
     */
    public static final int ic_elements_comps_bg = 2131231074;
    public static final int ic_elements_settings_complications = 2131231075;
    public static final int ic_elements_settings_styles = 2131231076;
    /**
     * After 2131231076 the values resume at 2131231115, leaving 38 unused numbers. They then run
     * 13 in a row to 2131231127 for open_on_phone, which is 2131231115 + 12.
     */
    public static final int notification_action_background = 2131231115;
    public static final int notification_bg = 2131231116;
    public static final int notification_bg_low = 2131231117;
    public static final int notification_bg_low_normal = 2131231118;
    public static final int notification_bg_low_pressed = 2131231119;
    public static final int notification_bg_normal = 2131231120;
    public static final int notification_bg_normal_pressed = 2131231121;
    public static final int notification_icon_background = 2131231122;
    public static final int notification_template_icon_bg = 2131231123;
    public static final int notification_template_icon_low_bg = 2131231124;
    public static final int notification_tile_bg = 2131231125;
    public static final int notify_panel_notification_icon_bg = 2131231126;
    public static final int open_on_phone = 2131231127;
    /**
     * The two preference fields take 2131231132 and 2131231133, skipping the four numbers
     * 2131231128 to 2131231131.
     */
    public static final int preference_list_divider_material = 2131231132;
    public static final int preference_wrapped_icon = 2131231133;
    /**
     * Ten numbers, 2131231134 to 2131231143, are skipped. A run of 55 fields then takes 2131231144
     * through 2131231198, so seslw_go_to_top_light is 2131231144 + 54.
     */
    public static final int seslw_alert_dialog_button_bar_background = 2131231144;
    public static final int seslw_bottom_left_round = 2131231145;
    public static final int seslw_bottom_right_round = 2131231146;
    public static final int seslw_btn_bottom = 2131231147;
    public static final int seslw_btn_bottom_background = 2131231148;
    public static final int seslw_btn_buttonbar_shape = 2131231149;
    /**
     * Within each seslw_btn group, the base name comes first and its suffixed variants follow in
     * sorted order. For example, seslw_btn_radio is 2131231176, and its six variants from off to
     * on_off take 2131231177 to 2131231182.
     */
    public static final int seslw_btn_check = 2131231150;
    public static final int seslw_btn_check_off = 2131231151;
    public static final int seslw_btn_check_off_disable = 2131231152;
    public static final int seslw_btn_check_off_on = 2131231153;
    public static final int seslw_btn_check_on = 2131231154;
    public static final int seslw_btn_check_on_disable = 2131231155;
    public static final int seslw_btn_check_on_off = 2131231156;
    public static final int seslw_btn_check_small = 2131231157;
    public static final int seslw_btn_colored = 2131231158;
    public static final int seslw_btn_colored_background = 2131231159;
    public static final int seslw_btn_default = 2131231160;
    public static final int seslw_btn_default_background = 2131231161;
    public static final int seslw_btn_default_mask = 2131231162;
    public static final int seslw_btn_image_selectmode_check = 2131231163;
    public static final int seslw_btn_image_selectmode_check_off = 2131231164;
    public static final int seslw_btn_image_selectmode_check_off_on = 2131231165;
    public static final int seslw_btn_image_selectmode_check_on = 2131231166;
    public static final int seslw_btn_image_selectmode_check_on_disable = 2131231167;
    public static final int seslw_btn_image_selectmode_check_on_off = 2131231168;
    public static final int seslw_btn_indepth_icon = 2131231169;
    public static final int seslw_btn_list_selectmode_check = 2131231170;
    public static final int seslw_btn_list_selectmode_check_off = 2131231171;
    public static final int seslw_btn_list_selectmode_check_off_on = 2131231172;
    public static final int seslw_btn_list_selectmode_check_on = 2131231173;
    public static final int seslw_btn_list_selectmode_check_on_disable = 2131231174;
    public static final int seslw_btn_list_selectmode_check_on_off = 2131231175;
    public static final int seslw_btn_radio = 2131231176;
    public static final int seslw_btn_radio_off = 2131231177;
    public static final int seslw_btn_radio_off_disable = 2131231178;
    public static final int seslw_btn_radio_off_on = 2131231179;
    public static final int seslw_btn_radio_on = 2131231180;
    public static final int seslw_btn_radio_on_disable = 2131231181;
    public static final int seslw_btn_radio_on_off = 2131231182;
    public static final int seslw_btn_small_check = 2131231183;
    public static final int seslw_btn_small_check_off = 2131231184;
    public static final int seslw_btn_small_check_off_disable = 2131231185;
    public static final int seslw_btn_small_check_off_on = 2131231186;
    public static final int seslw_btn_small_check_on = 2131231187;
    public static final int seslw_btn_small_check_on_disable = 2131231188;
    public static final int seslw_btn_small_check_on_off = 2131231189;
    public static final int seslw_circular_on_top = 2131231190;
    public static final int seslw_control_background = 2131231191;
    public static final int seslw_control_small_background = 2131231192;
    public static final int seslw_fastscroll_thumb = 2131231193;
    public static final int seslw_fastscroll_thumb_alpha = 2131231194;
    public static final int seslw_fastscroll_track = 2131231195;
    public static final int seslw_fastscroll_track_alpha = 2131231196;
    public static final int seslw_go_to_top_dark = 2131231197;
    public static final int seslw_go_to_top_light = 2131231198;
    /**
     * The numbers 2131231199 and 2131231200 are skipped. The following 35 fields run without holes
     * from 2131231201 to 2131231235, ending at seslw_vector_drawable_progress_small.
     */
    public static final int seslw_indicator_fast_scroll_arrow = 2131231201;
    public static final int seslw_indicator_fast_scroll_bg = 2131231202;
    public static final int seslw_list_divider_dark = 2131231203;
    public static final int seslw_list_divider_light = 2131231204;
    public static final int seslw_list_go_to_top_dark = 2131231205;
    public static final int seslw_list_go_to_top_light = 2131231206;
    public static final int seslw_list_selector_dark = 2131231207;
    public static final int seslw_list_selector_light = 2131231208;
    public static final int seslw_negative_btn_buttonbar_shape = 2131231209;
    public static final int seslw_neutral_btn_shape = 2131231210;
    public static final int seslw_positive_btn_buttonbar_shape = 2131231211;
    public static final int seslw_primary_assist_btn_arrow = 2131231212;
    public static final int seslw_primary_assist_btn_bar = 2131231213;
    public static final int seslw_progress = 2131231214;
    public static final int seslw_progress_circle = 2131231215;
    public static final int seslw_progress_circle_small = 2131231216;
    public static final int seslw_progress_small = 2131231217;
    public static final int seslw_switch_background = 2131231218;
    public static final int seslw_switch_thumb_off_default = 2131231219;
    public static final int seslw_switch_thumb_off_disabled_dark = 2131231220;
    public static final int seslw_switch_thumb_on_default = 2131231221;
    public static final int seslw_switch_thumb_on_disabled_dark = 2131231222;
    public static final int seslw_switch_thumb_selector_dark = 2131231223;
    public static final int seslw_switch_track_off_default = 2131231224;
    public static final int seslw_switch_track_off_disabled = 2131231225;
    public static final int seslw_switch_track_on_default = 2131231226;
    public static final int seslw_switch_track_on_disabled = 2131231227;
    public static final int seslw_switch_track_selector = 2131231228;
    public static final int seslw_toast_popup_fail = 2131231229;
    public static final int seslw_toast_popup_show_on_device = 2131231230;
    public static final int seslw_toast_popup_success = 2131231231;
    public static final int seslw_top_left_round = 2131231232;
    public static final int seslw_top_right_round = 2131231233;
    public static final int seslw_vector_drawable_progress = 2131231234;
    public static final int seslw_vector_drawable_progress_small = 2131231235;
    /**
     * The widest skip in the class sits here. The 102 numbers from 2131231236 to 2131231337 have
     * no field, more than the 86 skipped before ic_arrow_down_24dp.
     */
    public static final int tooltip_frame_dark = 2131231338;
    public static final int tooltip_frame_light = 2131231339;
    /**
     * tw_toast_popup_success sits alone at 2131231347, with the seven numbers 2131231340 to
     * 2131231346 unused.
     */
    public static final int tw_toast_popup_success = 2131231347;
    /**
     * The six numbers 2131231348 to 2131231353 are skipped. The last run of 15 fields then goes
     * from 2131231354 to 2131231368.
     */
    public static final int ws_action_item_background = 2131231354;
    public static final int ws_action_item_icon_background = 2131231355;
    public static final int ws_full_sad = 2131231356;
    public static final int ws_ic_expand_less_white_22 = 2131231357;
    public static final int ws_ic_expand_more_white_22 = 2131231358;
    public static final int ws_ic_more_horiz_24dp_wht = 2131231359;
    public static final int ws_ic_more_vert_24dp_wht = 2131231360;
    public static final int ws_open_on_phone_animation = 2131231361;
    public static final int ws_switch_thumb_material_anim = 2131231362;
    /**
     * The five thumb fields from 14w to 18w take consecutive values 2131231363 to 2131231367.
     * Their two-digit suffixes sort in the same order as their numbers, so the value rises by one
     * per step.
     */
    public static final int ws_switch_thumb_mtrl_14w = 2131231363;
    public static final int ws_switch_thumb_mtrl_15w = 2131231364;
    public static final int ws_switch_thumb_mtrl_16w = 2131231365;
    public static final int ws_switch_thumb_mtrl_17w = 2131231366;
    public static final int ws_switch_thumb_mtrl_18w = 2131231367;
    /**
     * This is the highest value in the class, 2131231368, which is 16,252,279 below
     * Integer.MAX_VALUE, so every value here is a positive int. An int literal above 2147483647
     * would fail to compile rather than wrap.
     */
    public static final int ws_switch_track_mtrl = 2131231368;
}
