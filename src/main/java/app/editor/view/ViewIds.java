/*
 * Declares named int constants and nothing else: there are no methods, no instance state and no
 * logic. Each field is a static final int set to a literal, so Java copies its number directly
 * into any class that reads it, and the field can serve as a switch case label. After a number
 * here changes, every class that reads it must be recompiled, or that class keeps the old number.
 * The numbers rise with the names in character-code order: digits, then capitals, then the
 * underscore, then lowercase letters. The later fields, each separated by a blank line, are
 * declared out of that order, yet their numbers still follow it.
 */
package app.editor.view;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would hold nothing, because every field is static; the fields are read through the
 * class name.
 */
public final class ViewIds {
     /**
      * This field heads the sorted block that ends at wrapper_states. Its value, 2131361802, is
      * one above TOP_START and nine above BOTTOM_END, which holds the lowest value in the class
      * because capitals sort first.
      */
     public static final int accessibility_action_clickable_span = 2131361802;
     /**
      * The 32 custom action fields, _0 through _31, are numbered in name order, not index order.
      * _1 is 2131361804, then _10 to _19 take 2131361805 to 2131361814. Adding n to _0 gives the
      * right field only for 0 and 1: 2131361803 plus 2 is 2131361805, which is _10, not _2.
      */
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
      * The run for _2 starts here, and _20 to _29 follow it, so _3, at 2131361826, lies eleven
      * past _2 at 2131361815.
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
     public static final int accessibility_custom_action_3 = 2131361826;
     public static final int accessibility_custom_action_30 = 2131361827;
     public static final int accessibility_custom_action_31 = 2131361828;
     /**
      * _30 and _31 sort between _3 and _4, which pushes _4 to 2131361829. From here _5 to _9 are
      * again one apart, because no longer name with those prefixes sorts between them.
      */
     public static final int accessibility_custom_action_4 = 2131361829;
     public static final int accessibility_custom_action_5 = 2131361830;
     public static final int accessibility_custom_action_6 = 2131361831;
     public static final int accessibility_custom_action_7 = 2131361832;
     public static final int accessibility_custom_action_8 = 2131361833;
     public static final int accessibility_custom_action_9 = 2131361834;
     /**
      * action0 sorts before action_bar because the digit 0 has a lower character code than the
      * underscore, so it takes 2131361835, ahead of every action_ field.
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
     /**
      * The count skips 2131361847 between action_image and action_menu_divider. Neighbouring names
      * need not hold neighbouring numbers, so no value should be derived by adding to the value of
      * the field above it.
      */
     public static final int action_menu_divider = 2131361848;
     public static final int action_menu_presenter = 2131361849;
     public static final int action_mode_bar = 2131361850;
     public static final int action_mode_bar_stub = 2131361851;
     public static final int action_mode_close_button = 2131361852;
     public static final int action_text = 2131361853;
     public static final int actions = 2131361854;
     public static final int activity_chooser_view_content = 2131361855;
     public static final int add = 2131361856;
     public static final int alertTitle = 2131361862;
     public static final int always = 2131361864;
     public static final int async = 2131361865;
     public static final int auto = 2131361866;
     public static final int beginning = 2131361868;
     public static final int blocking = 2131361869;
     public static final int bottom = 2131361870;
     public static final int brightness_scroll_wheel = 2131361875;
     public static final int browser_actions_header_text = 2131361876;
     public static final int browser_actions_menu_item_icon = 2131361877;
     public static final int browser_actions_menu_item_text = 2131361878;
     public static final int browser_actions_menu_items = 2131361879;
     public static final int browser_actions_menu_view = 2131361880;
     /**
      * btnAction is 2131361882, two past browser_actions_menu_view at 2131361880.
      * brushContainingView, declared near the end of the class, takes 2131361881 between them by
      * name order.
      */
     public static final int btnAction = 2131361882;
     public static final int buttonPanel = 2131361894;
     public static final int cancel_action = 2131361895;
     public static final int cancel_button = 2131361896;
     public static final int center = 2131361897;
     public static final int checkbox = 2131361903;
     public static final int checked = 2131361904;
     /**
      * chip1 to chip3 each sit one above the one before, starting one above chip (2131361905 to
      * 2131361908). That adjacency comes only from name order. chip_group still sorts after chip3
      * because digits precede the underscore.
      */
     public static final int chip = 2131361905;
     public static final int chip1 = 2131361906;
     public static final int chip2 = 2131361907;
     public static final int chip3 = 2131361908;
     public static final int chip_group = 2131361909;
     public static final int chronometer = 2131361910;
     public static final int clear_text = 2131361912;
     public static final int collapseActionView = 2131361915;
     public static final int confirm_button = 2131361917;
     public static final int container = 2131361918;
     public static final int content = 2131361919;
     public static final int contentPanel = 2131361920;
     public static final int contrast_scroll_wheel = 2131361923;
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
     public static final int disableHome = 2131361943;
     public static final int dropdown_menu = 2131361944;
     public static final int edit_query = 2131361947;
     public static final int end = 2131361954;
     public static final int end_padder = 2131361955;
     /**
      * expand_activities_button is five past end_padder at 2131361955. eraserBannerAdsView,
      * declared further down, holds 2131361958 between them because "er" sorts after "en" and
      * before "ex".
      */
     public static final int expand_activities_button = 2131361960;
     public static final int expanded_menu = 2131361961;
     public static final int fade = 2131361962;
     public static final int fill = 2131361963;
     public static final int filled = 2131361966;
     public static final int fixed = 2131361975;
     public static final int forever = 2131361977;
     public static final int ghost_view = 2131361980;
     public static final int ghost_view_holder = 2131361981;
     public static final int glide_custom_view_target_tag = 2131361982;
     public static final int group_divider = 2131361984;
     public static final int home = 2131361988;
     public static final int homeAsUp = 2131361989;
     public static final int icon = 2131361991;
     public static final int icon_group = 2131361992;
     public static final int ifRoom = 2131361993;
     public static final int image = 2131361994;
     /**
      * image_view_crop is 2131361997, one above imageViewContainer further down, because a capital
      * V sorts before the underscore.
      */
     public static final int image_view_crop = 2131361997;
     public static final int image_view_logo = 2131361998;
     public static final int image_view_state_aspect_ratio = 2131361999;
     public static final int image_view_state_brightness = 2131362000;
     public static final int image_view_state_contrast = 2131362001;
     public static final int image_view_state_rotate = 2131362002;
     public static final int image_view_state_scale = 2131362003;
     public static final int imgAdImageElement = 2131362004;
     /**
      * The span from imgAdImageElement at 2131362004 to info at 2131362020 is shared with five img
      * fields declared below. imgAutoEraser, imgEraser, imgLasso, imgRepair and imgZoom hold
      * 2131362007, 2131362011, 2131362012, 2131362016 and 2131362019, in that name order.
      */
     public static final int info = 2131362020;
     public static final int italic = 2131362022;
     public static final int item_touch_helper_previous_elevation = 2131362024;
     /**
      * Between item_touch_helper_previous_elevation at 2131362024 and labeled at 2131362039 lie
      * the four iv fields declared below, from ivCancel at 2131362026 to ivUndo at 2131362032.
      */
     public static final int labeled = 2131362039;
     public static final int largeLabel = 2131362040;
     /**
      * layoutNativeMainContent and layoutTextElements come before layout_aspect_ratio because
      * capital letters have lower character codes than the underscore.
      */
     public static final int layoutNativeMainContent = 2131362042;
     public static final int layoutTextElements = 2131362043;
     public static final int layoutTitleBody = 2131362044;
     public static final int layout_aspect_ratio = 2131362046;
     public static final int layout_brightness_bar = 2131362047;
     public static final int layout_contrast_bar = 2131362048;
     public static final int layout_rotate_wheel = 2131362049;
     public static final int layout_scale_wheel = 2131362050;
     public static final int left = 2131362051;
     public static final int line1 = 2131362052;
     public static final int line3 = 2131362053;
     public static final int listMode = 2131362055;
     public static final int list_item = 2131362056;
     /**
      * masked is 2131362073. mLayoutSize at 2131362070 and mainEraserLayout at 2131362072, both
      * declared below, sort just before it. mLayoutSize comes first because a capital L precedes
      * every lowercase letter.
      */
     public static final int masked = 2131362073;
     public static final int mediaViewAds = 2131362090;
     public static final int media_actions = 2131362091;
     public static final int menu_crop = 2131362092;
     public static final int menu_loader = 2131362093;
     public static final int message = 2131362094;
     public static final int middle = 2131362095;
     public static final int mini = 2131362096;
     public static final int month_grid = 2131362097;
     public static final int month_navigation_bar = 2131362098;
     public static final int month_navigation_fragment_toggle = 2131362099;
     public static final int month_navigation_next = 2131362100;
     public static final int month_navigation_previous = 2131362101;
     public static final int month_title = 2131362102;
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
     public static final int never = 2131362126;
     public static final int none = 2131362128;
     public static final int normal = 2131362129;
     public static final int notification_background = 2131362130;
     public static final int notification_main_column = 2131362131;
     public static final int notification_main_column_container = 2131362132;
     public static final int off = 2131362133;
     public static final int on = 2131362134;
     public static final int outline = 2131362135;
     public static final int parallax = 2131362138;
     public static final int parentPanel = 2131362140;
     public static final int parent_matrix = 2131362141;
     public static final int password_toggle = 2131362142;
     public static final int pin = 2131362146;
     /**
      * progressViewErase, declared below at 2131362148, sits just before progress_circular for the
      * same capital-before-underscore reason.
      */
     public static final int progress_circular = 2131362149;
     public static final int progress_horizontal = 2131362150;
     public static final int radio = 2131362151;
     public static final int right = 2131362156;
     public static final int right_icon = 2131362157;
     public static final int right_side = 2131362158;
     public static final int rotate_scroll_wheel = 2131362163;
     public static final int rounded = 2131362164;
     public static final int save_non_transition_alpha = 2131362170;
     public static final int save_overlay_view = 2131362171;
     public static final int scale = 2131362172;
     public static final int scale_scroll_wheel = 2131362173;
     public static final int screen = 2131362174;
     /**
      * The four scroll fields show the case rule within one prefix. scrollIndicatorDown,
      * scrollIndicatorUp and scrollView, all capitals after "scroll", come first, then scrollable
      * with its lowercase a.
      */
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
     /**
      * Between search_voice_btn at 2131362189 and select_dialog_listview at 2131362195 lie
      * seekBarSize, seekbarOffset and seekbarThreshold from below, at 2131362191 to 2131362193.
      */
     public static final int select_dialog_listview = 2131362195;
     public static final int selected = 2131362196;
     public static final int shortcut = 2131362197;
     public static final int showCustom = 2131362198;
     public static final int showHome = 2131362199;
     public static final int showTitle = 2131362200;
     public static final int slide = 2131362202;
     public static final int smallLabel = 2131362203;
     public static final int snackbar_action = 2131362204;
     public static final int snackbar_text = 2131362205;
     public static final int spacer = 2131362208;
     public static final int split_action_bar = 2131362209;
     public static final int src_atop = 2131362212;
     public static final int src_in = 2131362213;
     public static final int src_over = 2131362214;
     public static final int start = 2131362217;
     public static final int state_aspect_ratio = 2131362218;
     public static final int state_brightness = 2131362219;
     public static final int state_contrast = 2131362220;
     public static final int state_rotate = 2131362221;
     public static final int state_scale = 2131362222;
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
     /**
      * text_input_end_icon and text_input_start_icon come before the textinput_ fields, whose
      * names differ only by the underscore. The two spellings are distinct constants with distinct
      * numbers, so mixing them up still compiles.
      */
     public static final int text_input_end_icon = 2131362246;
     public static final int text_input_start_icon = 2131362247;
     public static final int text_view_brightness = 2131362248;
     public static final int text_view_contrast = 2131362249;
     public static final int text_view_rotate = 2131362250;
     public static final int text_view_scale = 2131362251;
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
     public static final int toolbar = 2131362262;
     public static final int toolbar_title = 2131362263;
     public static final int top = 2131362264;
     public static final int topPanel = 2131362265;
     public static final int touch_outside = 2131362267;
     public static final int transition_current_scene = 2131362268;
     public static final int transition_layout_save = 2131362269;
     public static final int transition_position = 2131362270;
     public static final int transition_scene_layoutid_cache = 2131362271;
     public static final int transition_transform = 2131362272;
     /**
      * tvTitle, declared below at 2131362276, falls between transition_transform at 2131362272 and
      * this field, because "tv" sorts between "tr" and "tx".
      */
     public static final int txtAdAttribution = 2131362283;
     public static final int txtAdBodyText = 2131362284;
     public static final int txtAdTitleText = 2131362285;
     public static final int ucrop = 2131362295;
     public static final int ucrop_frame = 2131362296;
     public static final int ucrop_photobox = 2131362297;
     public static final int unchecked = 2131362298;
     public static final int uniform = 2131362299;
     public static final int unlabeled = 2131362300;
     public static final int up = 2131362301;
     public static final int useLogo = 2131362302;
     /**
      * viewIncludeSizeOffset and viewIncludeThreshold, at 2131362303 and 2131362304, are separate
      * from viewSizeOffset and viewThreshold below, at 2131362305 and 2131362306. All four names
      * sort before view_offset_helper.
      */
     public static final int viewIncludeSizeOffset = 2131362303;
     public static final int viewIncludeThreshold = 2131362304;
     public static final int view_offset_helper = 2131362307;
     public static final int view_overlay = 2131362308;
     public static final int visible = 2131362309;
     public static final int withText = 2131362311;
     public static final int wrap_content = 2131362313;
     public static final int wrapper_controls = 2131362314;
     public static final int wrapper_reset_rotate = 2131362315;
     public static final int wrapper_rotate_by_angle = 2131362316;
     /**
      * This field ends the sorted block, and 2131362317 is the highest value anywhere in the
      * class.
      */
     public static final int wrapper_states = 2131362317;

     /**
      * Each field from here on is declared outside the sorted block, yet its number matches its
      * name's sorted place. This one, 2131362011, falls between imgAutoEraser at 2131362007 and
      * imgLasso at 2131362012.
      */
     public static final int imgEraser = 2131362011;

     /**
      * ivUndo is 2131362032, one above ivRedo on the next declaration, because R sorts before U.
      * Declaration order in this part of the class says nothing about value order.
      */
     public static final int ivUndo = 2131362032;

     public static final int ivRedo = 2131362031;

     /**
      * ivCancel and ivCheck are 2131362026 and 2131362027, since "Ca" sorts before "Ch". Both sit
      * above item_touch_helper_previous_elevation at 2131362024.
      */
     public static final int ivCancel = 2131362026;

     public static final int ivCheck = 2131362027;

     /**
      * tvTitle is a separate constant from title and toolbar_title in the sorted block, with its
      * own number, 2131362276. Using one where another is meant still compiles and yields a
      * different number.
      */
     public static final int tvTitle = 2131362276;

     public static final int mainEraserLayout = 2131362072;

     /**
      * eraserBannerAdsView holds 2131361958, far below the fields declared around it, because its
      * number follows its name, not its position here.
      */
     public static final int eraserBannerAdsView = 2131361958;

     public static final int mLayoutSize = 2131362070;

     /**
      * seekBarSize, with a capital B, and seekbarOffset and seekbarThreshold, with a lowercase b,
      * are three constants at 2131362191 to 2131362193. The case of that one letter decides which
      * number a reader gets.
      */
     public static final int seekBarSize = 2131362191;

     public static final int seekbarOffset = 2131362192;

     public static final int seekbarThreshold = 2131362193;

     /**
      * viewSizeOffset and viewThreshold are distinct from viewIncludeSizeOffset and
      * viewIncludeThreshold in the sorted block. Any of the four compiles where another is meant.
      */
     public static final int viewSizeOffset = 2131362305;

     public static final int viewThreshold = 2131362306;

     /**
      * Capitals sort before lowercase, so the four corner constants carry the lowest values in the
      * class. BOTTOM_END is 2131361793, BOTTOM_START is 2131361794, TOP_END is 2131361800 and this
      * field is 2131361801, all below accessibility_action_clickable_span at 2131361802.
      */
     public static final int TOP_START = 2131361801;

     /**
      * TOP_END is declared after TOP_START but is one lower, because E sorts before S.
      */
     public static final int TOP_END = 2131361800;

     /**
      * BOTTOM_START and BOTTOM_END are likewise declared with START first, yet END holds the lower
      * number, 2131361793.
      */
     public static final int BOTTOM_START = 2131361794;

     public static final int BOTTOM_END = 2131361793;

     /**
      * imgLasso, at 2131362012, is one above imgEraser, because L follows E.
      */
     public static final int imgLasso = 2131362012;

     public static final int brushContainingView = 2131361881;

     public static final int progressViewErase = 2131362148;

     public static final int imgZoom = 2131362019;

     public static final int touchImage = 2131362266;

     /**
      * imgAutoEraser is declared near the end but has the lowest value of the img fields declared
      * below the sorted block, 2131362007, because A sorts first among them.
      */
     public static final int imgAutoEraser = 2131362007;

     public static final int imgRepair = 2131362016;

     public static final int imageViewContainer = 2131361996;

     /**
      * This is the last declaration in the class, yet its number, 2131361924, lies inside the
      * sorted block's range, between contrast_scroll_wheel and coordinator. Values here cannot be
      * assumed to grow in declaration order.
      */
     public static final int controller = 2131361924;
}
