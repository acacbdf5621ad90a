/*
 * Maps drawable resource names to int identifiers held in static final fields that other code
 * reads by name. Most fields carry their value in the declaration, which makes them compile-time
 * constants that javac copies into every class that reads them. The rest are blank finals filled
 * in by the static initializer at the end, so readers fetch them from this class at run time, and
 * the first such read runs that initializer. Values are distinct and rise in declaration order
 * once the static-block values are put back at their fields, and none of them falls in the range
 * used by the string identifier class in this package.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; it keeps no instance state, so every use goes through
 * the static fields.
 */
public final class drawable {
    /**
     * Blank final whose value, 2131230831, comes from the static initializer and is one less than
     * the next field's 2131230832, so the run stays unbroken here. Because it is not a constant
     * variable, it cannot serve as a switch case label, and code compiled against it sees a
     * changed value without being recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Constant variable: javac inlines 2131230832 into callers, so a change here reaches a caller
     * only after that caller is recompiled, and reading it does not trigger this class's static
     * initializer.
     */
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
    /**
     * These three blank finals take 2131230843 to 2131230845 in the static block, filling the
     * slots between abc_btn_switch_to_on_mtrl_00012 at 2131230842 and
     * abc_control_background_material at 2131230846.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230846;
    /**
     * Blank final set to 2131230847 in the static block, between 2131230846 above and 2131230848
     * below; abc_ic_ab_back_material two lines down does the same with 2131230849.
     */
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material = 2131230848;
    public static final int abc_ic_ab_back_material;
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
    public static final int abc_list_divider_mtrl_alpha;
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
    /**
     * The five blank finals from here to abc_ratingbar_small_material take the consecutive values
     * 2131230882 to 2131230886 in the static block, and the inline run resumes at 2131230887.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230887;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230888;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230889;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230890;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230891;
    public static final int abc_seekbar_thumb_material = 2131230892;
    public static final int abc_seekbar_tick_mark_material = 2131230893;
    /**
     * Blank final holding 2131230894, and abc_switch_thumb_material below holds 2131230897, each
     * between inline neighbours one below and one above it.
     */
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha = 2131230895;
    public static final int abc_spinner_textfield_background_material = 2131230896;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha = 2131230898;
    public static final int abc_tab_indicator_material = 2131230899;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230900;
    /**
     * The eleven blank finals through abc_textfield_search_default_mtrl_alpha take 2131230901 to
     * 2131230911, so the next inline value, 2131230912, continues the run.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material = 2131230912;
    public static final int abc_vector_test = 2131230913;
    /**
     * The run jumps here: abc_vector_test holds 2131230913 and this field 2131230923, so no field
     * of this class holds the nine values between.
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
     * Another jump, from 2131230930 to 2131231115; code must not derive one identifier by adding
     * an offset to another, since neighbouring names need not have neighbouring values.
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
    /**
     * The jump from 2131231126 to 2131231144 opens the run of fields prefixed seslw_, which ends
     * at seslw_vector_drawable_progress_small with 2131231235.
     */
    public static final int seslw_alert_dialog_button_bar_background = 2131231144;
    /**
     * These two blank finals get 2131231145 and 2131231146 in the static block, between 2131231144
     * above and 2131231147 below.
     */
    public static final int seslw_bottom_left_round;
    public static final int seslw_bottom_right_round;
    public static final int seslw_btn_bottom = 2131231147;
    public static final int seslw_btn_bottom_background = 2131231148;
    public static final int seslw_btn_buttonbar_shape = 2131231149;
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
    /**
     * The value 2131231190, between seslw_btn_small_check_on_off at 2131231189 and this field at
     * 2131231191, belongs to no field here.
     */
    public static final int seslw_control_background = 2131231191;
    public static final int seslw_control_small_background = 2131231192;
    /**
     * Skips from 2131231192 to 2131231197, and seslw_indicator_fast_scroll_arrow two lines below
     * skips again from 2131231198 to 2131231201.
     */
    public static final int seslw_go_to_top_dark = 2131231197;
    public static final int seslw_go_to_top_light = 2131231198;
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
    /**
     * Skips from 2131231211 to 2131231214.
     */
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
    /**
     * Blank finals given 2131231232 and 2131231233; seslw_switch_track_selector above holds
     * 2131231228, so 2131231229 to 2131231231 belong to no field here.
     */
    public static final int seslw_top_left_round;
    public static final int seslw_top_right_round;
    public static final int seslw_vector_drawable_progress = 2131231234;
    public static final int seslw_vector_drawable_progress_small = 2131231235;
    /**
     * The two tooltip fields close the class with its largest values, 2131231338 and 2131231339,
     * which stay below 2131820547, the smallest value in the string class, so an identifier from
     * one class never equals one from the other.
     */
    public static final int tooltip_frame_dark = 2131231338;
    public static final int tooltip_frame_light = 2131231339;

    static {
        // Each blank final must be assigned exactly once in this block before initialization ends,
        // or javac rejects the class; a new blank field therefore needs a line here. The order of
        // these assignments has no effect, since none of them reads another field.
        abc_ab_share_pack_mtrl_alpha = 2131230831;
        abc_cab_background_internal_bg = 2131230843;
        abc_cab_background_top_material = 2131230844;
        abc_cab_background_top_mtrl_alpha = 2131230845;
        abc_dialog_material_background = 2131230847;
        abc_ic_ab_back_material = 2131230849;
        abc_list_divider_mtrl_alpha = 2131230871;
        abc_menu_hardkey_panel_mtrl_mult = 2131230882;
        abc_popup_background_mtrl_mult = 2131230883;
        abc_ratingbar_indicator_material = 2131230884;
        abc_ratingbar_material = 2131230885;
        abc_ratingbar_small_material = 2131230886;
        abc_seekbar_track_material = 2131230894;
        abc_switch_thumb_material = 2131230897;
        abc_text_cursor_material = 2131230901;
        abc_text_select_handle_left_mtrl_dark = 2131230902;
        abc_text_select_handle_left_mtrl_light = 2131230903;
        abc_text_select_handle_middle_mtrl_dark = 2131230904;
        abc_text_select_handle_middle_mtrl_light = 2131230905;
        abc_text_select_handle_right_mtrl_dark = 2131230906;
        abc_text_select_handle_right_mtrl_light = 2131230907;
        abc_textfield_activated_mtrl_alpha = 2131230908;
        abc_textfield_default_mtrl_alpha = 2131230909;
        abc_textfield_search_activated_mtrl_alpha = 2131230910;
        abc_textfield_search_default_mtrl_alpha = 2131230911;
        // The seslw_ corner fields are assigned after the abc_ ones, following declaration order;
        // seslw_bottom_left_round gets 2131231145, one above
        // seslw_alert_dialog_button_bar_background.
        seslw_bottom_left_round = 2131231145;
        seslw_bottom_right_round = 2131231146;
        seslw_top_left_round = 2131231232;
        seslw_top_right_round = 2131231233;
    }
}
