/*
 * Holds int identifiers for named dimensions, one public static final int field per name, read
 * through the class name by other code. Most fields get their value inline. Thirteen are declared
 * blank and assigned in the static initializer at the end. Java treats the two kinds differently:
 * inline ones are compile-time constants, while the static-block ones are ordinary fields read
 * from this class at run time. When both groups are merged, values rise with declaration order and
 * no two fields share one.
 */
package app.resources;

/**
 * Final and holding only static fields, so it cannot be subclassed and carries no per-instance
 * state; every value lives in a field of the class itself.
 */
public final class DimenIds {
    /**
     * A literal initializer makes this a constant variable, so javac copies 0x7f070000 into each
     * class that references it. Changing the number here has no effect on those classes until they
     * are recompiled as well. Fields of this kind also qualify as switch case labels.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070000;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;
    public static final int abc_action_bar_default_height_material = 0x7f070002;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070003;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070004;
    public static final int abc_action_bar_elevation_material = 0x7f070005;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;
    /**
     * Declared without a value, so it is a blank final that the static initializer must assign
     * exactly once; leaving out or repeating that assignment is a compile error. Its value,
     * 0x7f070009, fills the gap between the 0x7f070008 above and the 0x7f07000b below, which keeps
     * the ascending order.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000b;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000c;
    public static final int abc_action_button_min_height_material = 0x7f07000d;
    public static final int abc_action_button_min_width_material = 0x7f07000e;
    public static final int abc_action_button_min_width_overflow_material = 0x7f07000f;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070010;
    public static final int abc_alert_dialog_button_dimen = 0x7f070011;
    public static final int abc_button_inset_horizontal_material = 0x7f070012;
    public static final int abc_button_inset_vertical_material = 0x7f070013;
    public static final int abc_button_padding_horizontal_material = 0x7f070014;
    public static final int abc_button_padding_vertical_material = 0x7f070015;
    /**
     * Like the pair above, this field and the next are blank and take 0x7f070016 and 0x7f070017
     * from the static block, filling the gap after 0x7f070015.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 0x7f070018;
    public static final int abc_control_inset_material = 0x7f070019;
    public static final int abc_control_padding_material = 0x7f07001a;
    public static final int abc_dialog_corner_radius_material = 0x7f07001b;
    public static final int abc_dialog_fixed_height_major = 0x7f07001c;
    public static final int abc_dialog_fixed_height_minor = 0x7f07001d;
    public static final int abc_dialog_fixed_width_major = 0x7f07001e;
    public static final int abc_dialog_fixed_width_minor = 0x7f07001f;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070020;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070021;
    public static final int abc_dialog_min_width_major = 0x7f070022;
    public static final int abc_dialog_min_width_minor = 0x7f070023;
    public static final int abc_dialog_padding_material = 0x7f070024;
    public static final int abc_dialog_padding_top_material = 0x7f070025;
    public static final int abc_dialog_title_divider_material = 0x7f070026;
    public static final int abc_disabled_alpha_material_dark = 0x7f070027;
    public static final int abc_disabled_alpha_material_light = 0x7f070028;
    /**
     * This pair gets 0x7f070029 and 0x7f07002a from the static block. Because neither is a
     * constant expression, a switch cannot use them as case labels, and each read loads the field
     * from this class at run time instead of using an inlined copy.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002b;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002c;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002d;
    public static final int abc_edit_text_inset_top_material = 0x7f07002e;
    public static final int abc_floating_window_z = 0x7f07002f;
    public static final int abc_list_item_height_large_material = 0x7f070030;
    public static final int abc_list_item_height_material = 0x7f070031;
    public static final int abc_list_item_height_small_material = 0x7f070032;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070033;
    public static final int abc_panel_menu_list_width = 0x7f070034;
    public static final int abc_progress_bar_height_material = 0x7f070035;
    /**
     * Same pattern again: the static block supplies 0x7f070036 and 0x7f070037, which sit between
     * 0x7f070035 and 0x7f070038.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 0x7f070038;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070039;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003a;
    public static final int abc_switch_padding = 0x7f07003b;
    public static final int abc_text_size_body_1_material = 0x7f07003c;
    public static final int abc_text_size_body_2_material = 0x7f07003d;
    public static final int abc_text_size_button_material = 0x7f07003e;
    public static final int abc_text_size_caption_material = 0x7f07003f;
    public static final int abc_text_size_large_material = 0x7f070040;
    public static final int abc_text_size_medium_material = 0x7f070041;
    public static final int abc_text_size_menu_header_material = 0x7f070042;
    public static final int abc_text_size_menu_material = 0x7f070043;
    public static final int abc_text_size_small_material = 0x7f070044;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070045;
    public static final int abc_text_size_title_material = 0x7f070046;
    public static final int abc_text_size_title_material_toolbar = 0x7f070047;
    /**
     * The sequence jumps here from 0x7f070047 to 0x7f07004f, so no field in this class holds any
     * value from 0x7f070048 through 0x7f07004e.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07004f;
    public static final int compat_button_inset_vertical_material = 0x7f070050;
    public static final int compat_button_padding_horizontal_material = 0x7f070051;
    public static final int compat_button_padding_vertical_material = 0x7f070052;
    public static final int compat_control_corner_material = 0x7f070053;
    public static final int compat_notification_large_icon_max_height = 0x7f070054;
    public static final int compat_notification_large_icon_max_width = 0x7f070055;
    /**
     * Another jump, from 0x7f070055 to 0x7f070097; after 0x7f070098 the values skip again, to
     * 0x7f07009c.
     */
    public static final int disabled_alpha_material_dark = 0x7f070097;
    public static final int disabled_alpha_material_light = 0x7f070098;
    public static final int highlight_alpha_material_colored = 0x7f07009c;
    public static final int highlight_alpha_material_dark = 0x7f07009d;
    public static final int highlight_alpha_material_light = 0x7f07009e;
    public static final int hint_alpha_material_dark = 0x7f07009f;
    public static final int hint_alpha_material_light = 0x7f0700a0;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700a1;
    public static final int hint_pressed_alpha_material_light = 0x7f0700a2;
    /**
     * Values jump from 0x7f0700a2 to 0x7f070190, then run without gaps through 0x7f07019e for this
     * group.
     */
    public static final int notification_action_icon_size = 0x7f070190;
    public static final int notification_action_text_size = 0x7f070191;
    public static final int notification_big_circle_margin = 0x7f070192;
    public static final int notification_content_margin_start = 0x7f070193;
    public static final int notification_large_icon_height = 0x7f070194;
    public static final int notification_large_icon_width = 0x7f070195;
    public static final int notification_main_column_padding_top = 0x7f070196;
    public static final int notification_media_narrow_margin = 0x7f070197;
    public static final int notification_right_icon_size = 0x7f070198;
    public static final int notification_right_side_padding_top = 0x7f070199;
    public static final int notification_small_icon_background_padding = 0x7f07019a;
    public static final int notification_small_icon_size_as_large = 0x7f07019b;
    public static final int notification_subtext_size = 0x7f07019c;
    public static final int notification_top_pad = 0x7f07019d;
    public static final int notification_top_pad_large_text = 0x7f07019e;
    /**
     * Values jump from 0x7f07019e to 0x7f0701a9. From here on the names use the sesel and seslw
     * prefixes, and the values still ascend in declaration order.
     */
    public static final int sesel_text_size_button = 0x7f0701a9;
    public static final int seslw_alert_dialog_buttonBar_bottom_margin = 0x7f0701aa;
    public static final int seslw_alert_dialog_buttonBar_button_height = 0x7f0701ab;
    public static final int seslw_alert_dialog_buttonBar_button_width = 0x7f0701ac;
    public static final int seslw_alert_dialog_buttonBar_margin = 0x7f0701ad;
    public static final int seslw_alert_dialog_buttonBar_top_padding = 0x7f0701ae;
    public static final int seslw_alert_dialog_button_bar_height = 0x7f0701af;
    public static final int seslw_alert_dialog_button_bar_width = 0x7f0701b0;
    public static final int seslw_alert_dialog_button_padding = 0x7f0701b1;
    public static final int seslw_alert_dialog_content_padding = 0x7f0701b2;
    public static final int seslw_alert_dialog_content_panel_width = 0x7f0701b3;
    public static final int seslw_alert_dialog_message_min_height = 0x7f0701b4;
    public static final int seslw_alert_dialog_message_spacer_height = 0x7f0701b5;
    public static final int seslw_alert_dialog_message_text_size = 0x7f0701b6;
    public static final int seslw_alert_dialog_neutral_btn_bottom_margin = 0x7f0701b7;
    public static final int seslw_alert_dialog_neutral_btn_top_padding = 0x7f0701b8;
    public static final int seslw_alert_dialog_neutral_button_shape_radius = 0x7f0701b9;
    public static final int seslw_alert_dialog_single_button_padding = 0x7f0701ba;
    public static final int seslw_alert_dialog_title_max_width = 0x7f0701bb;
    public static final int seslw_alert_dialog_title_min_width = 0x7f0701bc;
    public static final int seslw_alert_dialog_title_text_size = 0x7f0701bd;
    /**
     * Two values are skipped here: the previous field ends at 0x7f0701bd and this one starts at
     * 0x7f0701c0.
     */
    public static final int seslw_button_corner_radius = 0x7f0701c0;
    public static final int seslw_button_padding_horizontal = 0x7f0701c1;
    public static final int seslw_button_padding_vertical = 0x7f0701c2;
    public static final int seslw_button_text_size = 0x7f0701c3;
    public static final int seslw_dialog_min_width_major = 0x7f0701c4;
    public static final int seslw_dialog_min_width_minor = 0x7f0701c5;
    public static final int seslw_dialog_padding_top_material = 0x7f0701c6;
    public static final int seslw_disabled_color_alpha = 0x7f0701c7;
    /**
     * Gap from 0x7f0701c7 to 0x7f0701ce, and after this pair another from 0x7f0701cf to
     * 0x7f0701e2.
     */
    public static final int seslw_go_to_top_scrollable_view_gap = 0x7f0701ce;
    public static final int seslw_go_to_top_scrollable_view_size = 0x7f0701cf;
    public static final int seslw_list_divider_height = 0x7f0701e2;
    public static final int seslw_list_divider_inset = 0x7f0701e3;
    public static final int seslw_list_item_padding_horizontal = 0x7f0701e4;
    public static final int seslw_list_preferred_item_height = 0x7f0701e5;
    public static final int seslw_list_preferred_item_height_small = 0x7f0701e6;
    public static final int seslw_list_primary_text_size = 0x7f0701e7;
    public static final int seslw_list_secondary_text_size = 0x7f0701e8;
    public static final int seslw_list_subheader_min_height = 0x7f0701e9;
    public static final int seslw_list_subheader_padding_bottom = 0x7f0701ea;
    public static final int seslw_list_subheader_padding_top = 0x7f0701eb;
    public static final int seslw_list_subheader_text_size = 0x7f0701ec;
    public static final int seslw_pressed_color_alpha = 0x7f0701ed;
    public static final int seslw_progress_circle_small_width = 0x7f0701ee;
    public static final int seslw_progress_determinate_small_size = 0x7f0701ef;
    public static final int seslw_progress_indeterminate_small_size = 0x7f0701f0;
    public static final int seslw_progress_width = 0x7f0701f1;
    public static final int seslw_progress_width_expand = 0x7f0701f2;
    public static final int seslw_quick_controller_size = 0x7f0701f3;
    public static final int seslw_seekbar_width = 0x7f0701f4;
    public static final int seslw_seekbar_width_expand = 0x7f0701f5;
    public static final int seslw_switch_divider_height = 0x7f0701f6;
    /**
     * The only seslw field assigned in the static block. Its value, 0x7f0701f7, is the single
     * number between the 0x7f0701f6 above and the 0x7f0701f8 below.
     */
    public static final int seslw_switch_width;
    public static final int seslw_text_size_body_1 = 0x7f0701f8;
    public static final int seslw_text_size_display_1 = 0x7f0701f9;
    public static final int seslw_text_size_display_2 = 0x7f0701fa;
    public static final int seslw_text_size_display_3 = 0x7f0701fb;
    public static final int seslw_text_size_display_4 = 0x7f0701fc;
    public static final int seslw_text_size_headline = 0x7f0701fd;
    public static final int seslw_text_size_large = 0x7f0701fe;
    public static final int seslw_text_size_medium = 0x7f0701ff;
    public static final int seslw_text_size_menu = 0x7f070200;
    public static final int seslw_text_size_small = 0x7f070201;
    public static final int seslw_text_size_subhead = 0x7f070202;
    public static final int seslw_text_size_title = 0x7f070203;
    /**
     * Gap from 0x7f070203 to 0x7f070208, where the tooltip group begins.
     */
    public static final int tooltip_corner_radius = 0x7f070208;
    public static final int tooltip_horizontal_padding = 0x7f070209;
    public static final int tooltip_margin = 0x7f07020a;
    /**
     * Four of the six tooltip fields are blank finals. This pair takes 0x7f07020b and 0x7f07020c,
     * and the last two take 0x7f07020e and 0x7f07020f. With the inline 0x7f07020d between them,
     * the group runs from 0x7f070208 through 0x7f07020f with no gap.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 0x7f07020d;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is first initialized, for example on the first read of one of
        // the thirteen fields assigned here. Reading an inline field does not trigger it, because
        // that value was already copied into the reading class. The order of these assignments
        // does not matter, since none reads another field, but each blank final must be assigned
        // exactly once.
        abc_action_bar_stacked_max_height = 0x7f070009;
        abc_action_bar_stacked_tab_max_width = 0x7f07000a;
        abc_cascading_menus_min_smallest_width = 0x7f070016;
        abc_config_prefDialogWidth = 0x7f070017;
        abc_dropdownitem_icon_width = 0x7f070029;
        abc_dropdownitem_text_padding_left = 0x7f07002a;
        abc_search_view_preferred_height = 0x7f070036;
        abc_search_view_preferred_width = 0x7f070037;
        seslw_switch_width = 0x7f0701f7;
        tooltip_precise_anchor_extra_offset = 0x7f07020b;
        tooltip_precise_anchor_threshold = 0x7f07020c;
        tooltip_y_offset_non_touch = 0x7f07020e;
        // This last assignment, 0x7f07020f, is the largest value in the class. Any new field added
        // in the same style would have to be declared blank above and assigned here once.
        tooltip_y_offset_touch = 0x7f07020f;
    }
}
