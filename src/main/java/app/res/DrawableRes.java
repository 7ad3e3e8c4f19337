/*
 * Gives fixed int ids to names through public static final fields of a final class that has no
 * methods, so callers only read values from it. Fields with a literal initializer are constant
 * variables, which the Java compiler copies into each class that reads them. The mask and filter
 * fields are blank finals filled in by the static initializer, so readers fetch them from this
 * class at run time, and the first such read triggers this class's initialization. The values
 * follow the character order of the names, not the numbers inside the names.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed. With no declared constructor the implicit public one
 * still exists, but an instance would carry nothing, since every member is static.
 */
public final class DrawableRes {

  // ===========================================================================
  // Public Constants

  public static final int mask;

  /**
   * The eleven filter fields are declared in suffix order but valued in the character order of
   * their names: filter1 is 2131230834, filter10 is 2131230835, filter11 is 2131230836 and filter2
   * is 2131230837. So filterN must not be computed as filter1 + (N - 1); for N = 2 that gives
   * 2131230835, which is filter10's value.
   */
  public static final int filter1;
  /**
   * This is not a constant expression, so it cannot appear as a case label in a switch statement
   * or as an annotation element value. Compare it with if/else tests instead.
   */
  public static final int filter2;
  public static final int filter3;
  public static final int filter4;
  public static final int filter5;
  public static final int filter6;
  public static final int filter7;
  public static final int filter8;
  public static final int filter9;
  public static final int filter10;
  /**
   * filter11's value, 2131230836, is smaller than filter2's. Sorting these ids numerically
   * therefore yields filter1, filter10, filter11, filter2 and so on, not the order the suffixes
   * suggest.
   */
  public static final int filter11;

  /**
   * From here to the end of the list, each field has a literal initializer, which makes it a
   * constant variable. The compiler inlines the number into every class that reads it, so changing
   * a value here reaches those classes only after they are recompiled. Unlike the blank finals,
   * these may be used as switch case labels.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  public static final int abc_action_bar_item_background_material = 2131230728;
  public static final int abc_btn_borderless_material = 2131230729;
  public static final int abc_btn_check_material = 2131230730;
  public static final int abc_btn_check_material_anim = 2131230731;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  public static final int abc_btn_colored_material = 2131230734;
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  public static final int abc_btn_radio_material = 2131230736;
  public static final int abc_btn_radio_material_anim = 2131230737;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  public static final int abc_cab_background_internal_bg = 2131230742;
  public static final int abc_cab_background_top_material = 2131230743;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  public static final int abc_control_background_material = 2131230745;
  public static final int abc_dialog_material_background = 2131230746;
  public static final int abc_edit_text_material = 2131230747;
  public static final int abc_ic_ab_back_material = 2131230748;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  public static final int abc_ic_clear_material = 2131230750;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  public static final int abc_ic_go_search_api_material = 2131230752;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  public static final int abc_ic_menu_overflow_material = 2131230755;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  public static final int abc_ic_search_api_material = 2131230759;
  public static final int abc_ic_star_black_16dp = 2131230760;
  public static final int abc_ic_star_black_36dp = 2131230761;
  public static final int abc_ic_star_black_48dp = 2131230762;
  public static final int abc_ic_star_half_black_16dp = 2131230763;
  public static final int abc_ic_star_half_black_36dp = 2131230764;
  public static final int abc_ic_star_half_black_48dp = 2131230765;
  public static final int abc_ic_voice_search_api_material = 2131230766;
  public static final int abc_item_background_holo_dark = 2131230767;
  public static final int abc_item_background_holo_light = 2131230768;
  public static final int abc_list_divider_material = 2131230769;
  public static final int abc_list_divider_mtrl_alpha = 2131230770;
  public static final int abc_list_focused_holo = 2131230771;
  public static final int abc_list_longpressed_holo = 2131230772;
  public static final int abc_list_pressed_holo_dark = 2131230773;
  public static final int abc_list_pressed_holo_light = 2131230774;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
  public static final int abc_list_selector_background_transition_holo_light = 2131230776;
  public static final int abc_list_selector_disabled_holo_dark = 2131230777;
  public static final int abc_list_selector_disabled_holo_light = 2131230778;
  public static final int abc_list_selector_holo_dark = 2131230779;
  public static final int abc_list_selector_holo_light = 2131230780;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
  public static final int abc_popup_background_mtrl_mult = 2131230782;
  public static final int abc_ratingbar_indicator_material = 2131230783;
  public static final int abc_ratingbar_material = 2131230784;
  public static final int abc_ratingbar_small_material = 2131230785;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
  public static final int abc_seekbar_thumb_material = 2131230791;
  public static final int abc_seekbar_tick_mark_material = 2131230792;
  public static final int abc_seekbar_track_material = 2131230793;
  public static final int abc_spinner_mtrl_am_alpha = 2131230794;
  public static final int abc_spinner_textfield_background_material = 2131230795;
  public static final int abc_switch_thumb_material = 2131230796;
  public static final int abc_switch_track_mtrl_alpha = 2131230797;
  public static final int abc_tab_indicator_material = 2131230798;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
  public static final int abc_text_cursor_material = 2131230800;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
  public static final int abc_textfield_default_mtrl_alpha = 2131230808;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
  public static final int abc_textfield_search_material = 2131230811;
  public static final int abc_vector_test = 2131230812;
  public static final int avd_hide_password = 2131230813;
  public static final int avd_show_password = 2131230814;
  public static final int btn_checkbox_checked_mtrl = 2131230815;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230816;
  public static final int btn_checkbox_unchecked_mtrl = 2131230817;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230818;
  public static final int btn_radio_off_mtrl = 2131230819;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230820;
  public static final int btn_radio_on_mtrl = 2131230821;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230822;
  /**
   * Values jump from 2131230822 on the line above to 2131230825 here. The ids in this class
   * therefore do not form a dense run, and no array index can be derived by subtracting the first
   * id.
   */
  public static final int design_bottom_navigation_item_background = 2131230825;
  public static final int design_fab_background = 2131230826;
  public static final int design_ic_visibility = 2131230827;
  public static final int design_ic_visibility_off = 2131230828;
  public static final int design_password_eye = 2131230829;
  public static final int design_snackbar_background = 2131230830;
  /**
   * Another jump, from 2131230830 to 2131230852. The filter values set in the static block,
   * 2131230834 to 2131230844, fall inside this span, in line with "filter" sorting between the
   * design_ and ic_ names.
   */
  public static final int ic_calendar_black_24dp = 2131230852;
  public static final int ic_clear_black_24dp = 2131230855;
  public static final int ic_close = 2131230856;
  public static final int ic_done = 2131230861;
  public static final int ic_edit_black_24dp = 2131230863;
  public static final int ic_keyboard_arrow_left_black_24dp = 2131230870;
  public static final int ic_keyboard_arrow_right_black_24dp = 2131230871;
  public static final int ic_menu_arrow_down_black_24dp = 2131230875;
  public static final int ic_menu_arrow_up_black_24dp = 2131230876;
  public static final int ic_mtrl_checked_circle = 2131230877;
  public static final int ic_mtrl_chip_checked_black = 2131230878;
  public static final int ic_mtrl_chip_checked_circle = 2131230879;
  public static final int ic_mtrl_chip_close_circle = 2131230880;
  /**
   * Values jump from 2131230880 to 2131230906 here. mask, set to 2131230892 in the static block,
   * lies in this span, since its name sorts between the ic_ and mtrl_ names.
   */
  public static final int mtrl_dialog_background = 2131230906;
  public static final int mtrl_dropdown_arrow = 2131230907;
  public static final int mtrl_ic_arrow_drop_down = 2131230908;
  public static final int mtrl_ic_arrow_drop_up = 2131230909;
  public static final int mtrl_ic_cancel = 2131230910;
  public static final int mtrl_ic_error = 2131230911;
  public static final int mtrl_popupmenu_background = 2131230912;
  public static final int mtrl_popupmenu_background_dark = 2131230913;
  public static final int mtrl_tabs_default_indicator = 2131230914;
  public static final int navigation_empty_icon = 2131230915;
  public static final int notification_action_background = 2131230916;
  public static final int notification_bg = 2131230917;
  public static final int notification_bg_low = 2131230918;
  public static final int notification_bg_low_normal = 2131230919;
  public static final int notification_bg_low_pressed = 2131230920;
  public static final int notification_bg_normal = 2131230921;
  public static final int notification_bg_normal_pressed = 2131230922;
  public static final int notification_icon_background = 2131230923;
  public static final int notification_template_icon_bg = 2131230924;
  public static final int notification_template_icon_low_bg = 2131230925;
  public static final int notification_tile_bg = 2131230926;
  public static final int notify_panel_notification_icon_bg = 2131230927;
  /**
   * The sequence skips again, from 2131230927 on the line above to 2131230939.
   */
  public static final int shadow_upside = 2131230939;
  public static final int test_custom_background = 2131230940;
  public static final int tooltip_frame_dark = 2131230941;
  /**
   * This is the largest value in the class, 2131230942, which leaves 2147483647 - 2131230942 =
   * 16252705 below Integer.MAX_VALUE. Every id shown here is therefore a positive signed int.
   */
  public static final int tooltip_frame_light = 2131230942;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // The assignments follow the names' character order, which is why filter10 and filter11 come
    // between filter1 and filter2. Each blank final must be assigned exactly once in this block;
    // adding a field without an assignment, or assigning one twice, fails compilation.
    filter1 = 2131230834;
    filter10 = 2131230835;
    filter11 = 2131230836;
    filter2 = 2131230837;
    filter3 = 2131230838;
    filter4 = 2131230839;
    filter5 = 2131230840;
    filter6 = 2131230841;
    filter7 = 2131230842;
    filter8 = 2131230843;
    filter9 = 2131230844;
    // mask gets 2131230892, above all the filter values. As a blank final it is read from this
    // class at run time, so a new value here reaches callers without recompiling them.
    mask = 2131230892;
  }

  // *** End of Public Constants
}
