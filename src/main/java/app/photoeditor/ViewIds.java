/*
 * Maps names to integer view ids that code passes to findViewById to locate views in inflated
 * layouts. AddTextDialogFragment looks up its edit field, done button and color list this way.
 * Most ids are initialized inline. Ten are blank finals that the static block sets. Down the whole
 * list, including the blank finals, the values strictly increase, so no two names share an id.
 */
package app.photoeditor;

/**
 * Holds only static fields; the class is final, so it cannot be subclassed.
 */
public final class ViewIds {
   /**
    * The names follow a case-sensitive sort, so these uppercase names come before every lowercase
    * one. A new id placed out of order would break the rising run of values.
    */
   public static final int BOTTOM_END = 2131361793;
   /**
    * Inline constants like this are copied into each class that reads them when that class is
    * compiled. A changed value therefore only reaches those readers once they are recompiled too.
    */
   public static final int BOTTOM_START = 2131361794;
   public static final int TOP_END = 2131361800;
   public static final int TOP_START = 2131361801;
   /**
    * The accessibility_custom_action entries follow the same text order. _1 is 2131361804 and _10
    * is 2131361805, so the values rise with _0, _1, _10 to _19, then _2, not with the numeric
    * suffix.
    */
   public static final int accessibility_action_clickable_span = 2131361802;
   public static final int accessibility_custom_action_0 = 2131361803;
   public static final int accessibility_custom_action_1 = 2131361804;
   public static final int accessibility_custom_action_10 = 2131361805;
   public static final int accessibility_custom_action_11 = 2131361806;
   public static final int accessibility_custom_action_12 = 2131361807;
   public static final int accessibility_custom_action_13 = 2131361808;
   public static final int accessibility_custom_action_14 = 2131361809;
   public static final int accessibility_custom_action_15 = 2131361810;
   public static final int accessibility_custom_action_16 = 2131361811;
   public static final int accessibility_custom_action_17 = 2131361812;
   public static final int accessibility_custom_action_18 = 2131361813;
   public static final int accessibility_custom_action_19 = 2131361814;
   /**
    * _2 gets the value right after _19, as the text order above requires.
    */
   public static final int accessibility_custom_action_2 = 2131361815;
   public static final int accessibility_custom_action_20 = 2131361816;
   public static final int accessibility_custom_action_21 = 2131361817;
   public static final int accessibility_custom_action_22 = 2131361818;
   public static final int accessibility_custom_action_23 = 2131361819;
   public static final int accessibility_custom_action_24 = 2131361820;
   public static final int accessibility_custom_action_25 = 2131361821;
   public static final int accessibility_custom_action_26 = 2131361822;
   public static final int accessibility_custom_action_27 = 2131361823;
   public static final int accessibility_custom_action_28 = 2131361824;
   public static final int accessibility_custom_action_29 = 2131361825;
   /**
    * _3 follows _29 and _30 follows _3, matching the text order.
    */
   public static final int accessibility_custom_action_3 = 2131361826;
   public static final int accessibility_custom_action_30 = 2131361827;
   public static final int accessibility_custom_action_31 = 2131361828;
   public static final int accessibility_custom_action_4 = 2131361829;
   public static final int accessibility_custom_action_5 = 2131361830;
   public static final int accessibility_custom_action_6 = 2131361831;
   public static final int accessibility_custom_action_7 = 2131361832;
   public static final int accessibility_custom_action_8 = 2131361833;
   public static final int accessibility_custom_action_9 = 2131361834;
   /**
    * Values skip some integers, here after accessibility_custom_action_9, so the list is not one
    * contiguous range.
    */
   public static final int action0 = 2131361835;
   public static final int action_bar = 2131361836;
   public static final int action_bar_activity_content = 2131361837;
   public static final int action_bar_container = 2131361838;
   public static final int action_bar_root = 2131361839;
   public static final int action_bar_spinner = 2131361840;
   public static final int action_bar_subtitle = 2131361841;
   public static final int action_bar_title = 2131361842;
   public static final int action_container = 2131361843;
   public static final int action_context_bar = 2131361844;
   public static final int action_divider = 2131361845;
   public static final int action_image = 2131361846;
   public static final int action_menu_divider = 2131361848;
   public static final int action_menu_presenter = 2131361849;
   public static final int action_mode_bar = 2131361850;
   public static final int action_mode_bar_stub = 2131361851;
   public static final int action_mode_close_button = 2131361852;
   public static final int action_text = 2131361853;
   public static final int actions = 2131361854;
   public static final int activity_chooser_view_content = 2131361855;
   /**
    * Inline constants such as this one can be used as switch case labels. The blank finals that
    * follow cannot.
    */
   public static final int add = 2131361856;
   /**
    * Blank final with no initializer: Java needs exactly one assignment in the static block before
    * class initialization ends, or compilation fails.
    */
   public static final int addTextBannerAdsView;
   /**
    * AddTextDialogFragment.onViewCreated uses this to find the swatch list. If no view in the
    * inflated layout has this id, findViewById returns null and the next setLayoutManager call
    * throws a NullPointerException.
    */
   public static final int add_text_color_picker_recycler_view;
   /**
    * An inline constant among blank finals: its value sits between the two around it, keeping the
    * list in rising order.
    */
   public static final int add_text_color_picker_relative_layout = 2131361859;
   /**
    * Used to find the done button. A miss gives null, and the later setOnClickListener call then
    * throws.
    */
   public static final int add_text_done_tv;
   /**
    * Used to find the edit field. A miss gives null, and the fragment's first setText then throws.
    */
   public static final int add_text_edit_text;
   /**
    * The name sorts after all add entries, and its value follows add_text_edit_text's.
    */
   public static final int alertTitle = 2131361862;
   public static final int async = 2131361865;
   public static final int auto = 2131361866;
   public static final int blocking = 2131361869;
   public static final int bottom = 2131361870;
   public static final int browser_actions_header_text = 2131361876;
   public static final int browser_actions_menu_item_icon = 2131361877;
   public static final int browser_actions_menu_item_text = 2131361878;
   public static final int browser_actions_menu_items = 2131361879;
   public static final int browser_actions_menu_view = 2131361880;
   public static final int btnAction = 2131361882;
   public static final int buttonPanel = 2131361894;
   public static final int cancel_action = 2131361895;
   public static final int cancel_button = 2131361896;
   public static final int center = 2131361897;
   public static final int checkbox = 2131361903;
   public static final int checked = 2131361904;
   public static final int chip = 2131361905;
   public static final int chip1 = 2131361906;
   public static final int chip2 = 2131361907;
   public static final int chip3 = 2131361908;
   public static final int chip_group = 2131361909;
   public static final int chronometer = 2131361910;
   public static final int clear_text = 2131361912;
   /**
    * Another blank final set in the static block. Its value falls between clear_text and
    * confirm_button, keeping the list in order.
    */
   public static final int color_picker_view;
   public static final int confirm_button = 2131361917;
   public static final int container = 2131361918;
   public static final int content = 2131361919;
   public static final int contentPanel = 2131361920;
   public static final int controller = 2131361924;
   public static final int coordinator = 2131361925;
   public static final int custom = 2131361929;
   public static final int customPanel = 2131361930;
   public static final int cut = 2131361931;
   public static final int date_picker_actions = 2131361932;
   public static final int decor_content_parent = 2131361933;
   public static final int default_activity_button = 2131361934;
   public static final int design_bottom_sheet = 2131361935;
   public static final int design_menu_item_action_area = 2131361936;
   public static final int design_menu_item_action_area_stub = 2131361937;
   public static final int design_menu_item_text = 2131361938;
   public static final int design_navigation_view = 2131361939;
   public static final int dialog_button = 2131361940;
   public static final int dropdown_menu = 2131361944;
   public static final int edit_query = 2131361947;
   public static final int end = 2131361954;
   public static final int end_padder = 2131361955;
   public static final int expand_activities_button = 2131361960;
   public static final int expanded_menu = 2131361961;
   public static final int fade = 2131361962;
   public static final int fill = 2131361963;
   public static final int filled = 2131361966;
   public static final int fixed = 2131361975;
   public static final int forever = 2131361977;
   public static final int frmBorder = 2131361979;
   public static final int ghost_view = 2131361980;
   public static final int ghost_view_holder = 2131361981;
   public static final int gone = 2131361983;
   public static final int group_divider = 2131361984;
   public static final int home = 2131361988;
   public static final int icon = 2131361991;
   public static final int icon_group = 2131361992;
   public static final int image = 2131361994;
   public static final int imgAdImageElement = 2131362004;
   public static final int imgPhotoEditorClose = 2131362014;
   public static final int imgPhotoEditorImage = 2131362015;
   public static final int info = 2131362020;
   public static final int invisible = 2131362021;
   public static final int italic = 2131362022;
   public static final int item_touch_helper_previous_elevation = 2131362024;
   /**
    * The three iv ids are blank finals and keep the order: ivCancel, ivCheck, ivLoadingEdit rise
    * between item_touch_helper_previous_elevation and labeled.
    */
   public static final int ivCancel;
   public static final int ivCheck;
   public static final int ivLoadingEdit;
   public static final int labeled = 2131362039;
   public static final int largeLabel = 2131362040;
   public static final int layoutNativeMainContent = 2131362042;
   public static final int layoutTextElements = 2131362043;
   public static final int layoutTitleBody = 2131362044;
   public static final int left = 2131362051;
   public static final int line1 = 2131362052;
   public static final int line3 = 2131362053;
   public static final int listMode = 2131362055;
   public static final int list_item = 2131362056;
   /**
    * Blank final; its value lies between list_item and masked in the list order.
    */
   public static final int mLayoutAddText;
   public static final int masked = 2131362073;
   public static final int mediaViewAds = 2131362090;
   public static final int media_actions = 2131362091;
   public static final int message = 2131362094;
   public static final int mini = 2131362096;
   public static final int month_grid = 2131362097;
   public static final int month_navigation_bar = 2131362098;
   public static final int month_navigation_fragment_toggle = 2131362099;
   public static final int month_navigation_next = 2131362100;
   public static final int month_navigation_previous = 2131362101;
   public static final int month_title = 2131362102;
   /**
    * The mtrl_ entries take consecutive values with no gaps, from 2131362103 up to
    * mtrl_picker_title_text.
    */
   public static final int mtrl_calendar_day_selector_frame = 2131362103;
   public static final int mtrl_calendar_days_of_week = 2131362104;
   public static final int mtrl_calendar_frame = 2131362105;
   public static final int mtrl_calendar_main_pane = 2131362106;
   public static final int mtrl_calendar_months = 2131362107;
   public static final int mtrl_calendar_selection_frame = 2131362108;
   public static final int mtrl_calendar_text_input_frame = 2131362109;
   public static final int mtrl_calendar_year_selector_frame = 2131362110;
   public static final int mtrl_card_checked_layer_id = 2131362111;
   public static final int mtrl_child_content_container = 2131362112;
   public static final int mtrl_internal_children_alpha_tag = 2131362113;
   public static final int mtrl_picker_fullscreen = 2131362114;
   public static final int mtrl_picker_header = 2131362115;
   public static final int mtrl_picker_header_selection_text = 2131362116;
   public static final int mtrl_picker_header_title_and_selection = 2131362117;
   public static final int mtrl_picker_header_toggle = 2131362118;
   public static final int mtrl_picker_text_input_date = 2131362119;
   public static final int mtrl_picker_text_input_range_end = 2131362120;
   public static final int mtrl_picker_text_input_range_start = 2131362121;
   public static final int mtrl_picker_title_text = 2131362122;
   public static final int multiply = 2131362123;
   public static final int navigation_header_container = 2131362125;
   public static final int none = 2131362128;
   public static final int normal = 2131362129;
   public static final int notification_background = 2131362130;
   public static final int notification_main_column = 2131362131;
   public static final int notification_main_column_container = 2131362132;
   public static final int off = 2131362133;
   public static final int on = 2131362134;
   public static final int outline = 2131362135;
   public static final int packed = 2131362137;
   public static final int parallax = 2131362138;
   public static final int parent = 2131362139;
   public static final int parentPanel = 2131362140;
   public static final int parent_matrix = 2131362141;
   public static final int password_toggle = 2131362142;
   public static final int percent = 2131362144;
   /**
    * Blank final; its value sits between percent and pin, keeping the sort.
    */
   public static final int photoEditorView;
   public static final int pin = 2131362146;
   public static final int progress_circular = 2131362149;
   public static final int progress_horizontal = 2131362150;
   public static final int radio = 2131362151;
   public static final int right = 2131362156;
   public static final int right_icon = 2131362157;
   public static final int right_side = 2131362158;
   /**
    * Reading any of these inline constants does not initialize the class; reading a blank final
    * does.
    */
   public static final int rootView = 2131362162;
   public static final int rounded = 2131362164;
   public static final int save_non_transition_alpha = 2131362170;
   public static final int save_overlay_view = 2131362171;
   public static final int scale = 2131362172;
   public static final int screen = 2131362174;
   public static final int scrollIndicatorDown = 2131362176;
   public static final int scrollIndicatorUp = 2131362177;
   public static final int scrollView = 2131362178;
   public static final int scrollable = 2131362179;
   public static final int search_badge = 2131362180;
   public static final int search_bar = 2131362181;
   public static final int search_button = 2131362182;
   public static final int search_close_btn = 2131362183;
   public static final int search_edit_frame = 2131362184;
   public static final int search_go_btn = 2131362185;
   public static final int search_mag_icon = 2131362186;
   public static final int search_plate = 2131362187;
   public static final int search_src_text = 2131362188;
   public static final int search_voice_btn = 2131362189;
   public static final int select_dialog_listview = 2131362195;
   public static final int selected = 2131362196;
   public static final int shortcut = 2131362197;
   public static final int slide = 2131362202;
   public static final int smallLabel = 2131362203;
   public static final int snackbar_action = 2131362204;
   public static final int snackbar_text = 2131362205;
   public static final int spacer = 2131362208;
   public static final int split_action_bar = 2131362209;
   public static final int spread = 2131362210;
   public static final int spread_inside = 2131362211;
   public static final int src_atop = 2131362212;
   public static final int src_in = 2131362213;
   public static final int src_over = 2131362214;
   public static final int start = 2131362217;
   public static final int status_bar_latest_event_content = 2131362223;
   public static final int stretch = 2131362226;
   public static final int submenuarrow = 2131362227;
   public static final int submit_area = 2131362228;
   public static final int tabMode = 2131362229;
   public static final int tag_accessibility_actions = 2131362230;
   public static final int tag_accessibility_clickable_spans = 2131362231;
   public static final int tag_accessibility_heading = 2131362232;
   public static final int tag_accessibility_pane_title = 2131362233;
   public static final int tag_screen_reader_focusable = 2131362234;
   public static final int tag_transition_group = 2131362235;
   public static final int tag_unhandled_key_event_manager = 2131362236;
   public static final int tag_unhandled_key_listeners = 2131362237;
   public static final int test_checkbox_android_button_tint = 2131362238;
   public static final int test_checkbox_app_button_tint = 2131362239;
   public static final int text = 2131362240;
   public static final int text2 = 2131362241;
   public static final int textSpacerNoButtons = 2131362243;
   public static final int textSpacerNoTitle = 2131362244;
   public static final int text_input_end_icon = 2131362246;
   public static final int text_input_start_icon = 2131362247;
   public static final int textinput_counter = 2131362252;
   public static final int textinput_error = 2131362253;
   public static final int textinput_helper_text = 2131362254;
   public static final int textinput_placeholder = 2131362255;
   public static final int textinput_prefix_text = 2131362256;
   public static final int textinput_suffix_text = 2131362257;
   public static final int time = 2131362258;
   public static final int title = 2131362259;
   public static final int titleDividerNoCustom = 2131362260;
   public static final int title_template = 2131362261;
   public static final int top = 2131362264;
   public static final int topPanel = 2131362265;
   public static final int touch_outside = 2131362267;
   public static final int transition_current_scene = 2131362268;
   public static final int transition_layout_save = 2131362269;
   public static final int transition_position = 2131362270;
   public static final int transition_scene_layoutid_cache = 2131362271;
   public static final int transition_transform = 2131362272;
   /**
    * The tv and txt prefixes sort after transition entries and before unchecked, in case-sensitive
    * order.
    */
   public static final int tvPhotoEditorText = 2131362274;
   public static final int tvTitle = 2131362276;
   public static final int txtAdAttribution = 2131362283;
   public static final int txtAdBodyText = 2131362284;
   public static final int txtAdTitleText = 2131362285;
   public static final int unchecked = 2131362298;
   public static final int uniform = 2131362299;
   public static final int unlabeled = 2131362300;
   public static final int up = 2131362301;
   public static final int view_offset_helper = 2131362307;
   public static final int visible = 2131362309;
   public static final int wrap = 2131362312;
   /**
    * Last and largest id in the list. A new name sorting after it needs a value above this to keep
    * the list rising.
    */
   public static final int wrap_content = 2131362313;

   // Assigned at class initialization, so these are not compile-time constants.
   static {
      // Each assignment stands alone and none reads another field, so the order within this block
      // does not affect the results.
      addTextBannerAdsView = 2131361857;
      add_text_color_picker_recycler_view = 2131361858;
      add_text_done_tv = 2131361860;
      add_text_edit_text = 2131361861;
      // A static block may assign each blank final only once; a second assignment does not
      // compile.
      color_picker_view = 2131361916;
      ivCancel = 2131362026;
      ivCheck = 2131362027;
      ivLoadingEdit = 2131362029;
      mLayoutAddText = 2131362062;
      // After this block runs, all ten blank finals hold their ids. Code that reads any of them
      // first triggers the class initialization that runs this block.
      photoEditorView = 2131362145;
   }
}
