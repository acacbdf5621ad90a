/*
 * Maps string resource names to int identifiers, mixing inline constants that javac copies into
 * callers with blank finals assigned in the static block below. Values are distinct and rise in
 * declaration order, from 2131820547 to 2131821134.
 */
package app.resources;

public final class string {
    public static final int abc_action_bar_home_description = 2131820547;
    /**
     * Blank final that the static block sets to 2131820548, between 2131820547 above and
     * 2131820549 below; as a non-constant it cannot be a switch case label.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    /**
     * The ten blank finals through abc_prepend_shortcut_label take 2131820555 to 2131820564 in
     * turn.
     */
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131820565;
    public static final int abc_searchview_description_clear = 2131820566;
    public static final int abc_searchview_description_query = 2131820567;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131820569;
    public static final int abc_searchview_description_voice = 2131820570;
    public static final int abc_shareactionprovider_share_with = 2131820571;
    public static final int abc_shareactionprovider_share_with_application = 2131820572;
    public static final int abc_toolbar_collapse_description = 2131820573;
    /**
     * Jumps from 2131820573 to 2131821124; 2131821125 also has no field, since the next value is
     * 2131821126.
     */
    public static final int search_menu_title = 2131821124;
    public static final int seslw_font_family_condensed = 2131821126;
    public static final int seslw_font_family_light = 2131821127;
    public static final int seslw_font_family_regular = 2131821128;
    public static final int seslw_switch_off;
    public static final int seslw_switch_on;
    public static final int status_bar_notification_info_overflow = 2131821134;

    static {
        // Each blank final gets exactly one assignment here, and reading any of them runs this
        // block first, while reading an inline constant does not.
        abc_action_bar_up_description = 2131820548;
        abc_menu_alt_shortcut_label = 2131820555;
        abc_menu_ctrl_shortcut_label = 2131820556;
        abc_menu_delete_shortcut_label = 2131820557;
        abc_menu_enter_shortcut_label = 2131820558;
        abc_menu_function_shortcut_label = 2131820559;
        abc_menu_meta_shortcut_label = 2131820560;
        abc_menu_shift_shortcut_label = 2131820561;
        abc_menu_space_shortcut_label = 2131820562;
        abc_menu_sym_shortcut_label = 2131820563;
        abc_prepend_shortcut_label = 2131820564;
        abc_searchview_description_search = 2131820568;
        seslw_switch_off = 2131821129;
        seslw_switch_on = 2131821130;
    }
}
