package com.rentafen;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static final int expand_in = 2130771996;

    public static final int indicator_animator = 2130771998;

    public static final int indicator_animator_reverse = 2130771999;

    public static final int over_shoot = 2130772017;

    public static final int slide_bottom = 2130772018;

    public static final int slide_in_left = 2130772019;

    public static final int slide_in_right = 2130772020;

    public static final int slide_out_left = 2130772021;

    public static final int slide_out_right = 2130772022;

    public static final int slide_up = 2130772023;
  }

  public static final class array {
    private array() {
    }

    public static final int arr_score = 2130903040;

    public static final int arr_setting = 2130903041;

    public static final int arr_setting_icon = 2130903042;

    public static final int arr_setting_icon_mal = 2130903043;

    public static final int arr_setting_mal = 2130903044;

    public static final int arr_status_anime = 2130903045;

    public static final int arr_status_manga = 2130903046;

    public static final int arr_status_order_by = 2130903047;

    public static final int arr_status_search = 2130903048;

    public static final int arr_type = 2130903049;

    public static final int colors = 2130903050;
  }

  public static final class attr {
    private attr() {
    }

    public static final int appicon = 2130968670;

    public static final int appicon_full = 2130968671;

    public static final int bgColor = 2130968725;

    public static final int bgSecondColor = 2130968726;

    public static final int bordercolor = 2130968732;

    public static final int customBadgeColor = 2130968966;

    public static final int customBadgeTextColor = 2130968967;

    public static final int customButtonTextColor = 2130968969;

    public static final int customButtonTextSecondColor = 2130968970;

    public static final int customButtonTheme = 2130968971;

    public static final int customButtonbgColor = 2130968972;

    public static final int customButtonbgSecondColor = 2130968973;

    public static final int customEditTextSecondTheme = 2130968977;

    public static final int customEditTextTheme = 2130968978;

    public static final int customIconColor = 2130968980;

    public static final int customIconSecondColor = 2130968981;

    public static final int customNavIconColor = 2130968983;

    public static final int customNavTextColor = 2130968984;

    public static final int customNavbgColor = 2130968985;

    public static final int customSecondaryButtonTheme = 2130968989;

    public static final int customSpinnerTheme = 2130968990;

    public static final int customTextColor = 2130968992;

    public static final int customTextSecondColor = 2130968993;

    public static final int customTextViewTheme = 2130968994;

    public static final int textColorBold = 2130969877;

    public static final int textHighlightColor = 2130969881;
  }

  public static final class color {
    private color() {
    }

    public static final int AliceBlue = 2131099648;

    public static final int AntiqueWhite = 2131099649;

    public static final int Aqua = 2131099650;

    public static final int Aquamarine = 2131099651;

    public static final int Azure = 2131099652;

    public static final int Beige = 2131099653;

    public static final int Bisque = 2131099654;

    public static final int Black = 2131099655;

    public static final int Black_light = 2131099656;

    public static final int Black_tranparent = 2131099657;

    public static final int BlanchedAlmond = 2131099658;

    public static final int Blue = 2131099659;

    public static final int BlueViolet = 2131099660;

    public static final int Brown = 2131099661;

    public static final int BurlyWood = 2131099662;

    public static final int CadetBlue = 2131099663;

    public static final int Chartreuse = 2131099664;

    public static final int Chocolate = 2131099665;

    public static final int Coral = 2131099666;

    public static final int CornflowerBlue = 2131099667;

    public static final int Cornsilk = 2131099668;

    public static final int Crimson = 2131099669;

    public static final int Cyan = 2131099670;

    public static final int DarkBlue = 2131099671;

    public static final int DarkCyan = 2131099672;

    public static final int DarkGoldenrod = 2131099673;

    public static final int DarkGray = 2131099674;

    public static final int DarkGreen = 2131099675;

    public static final int DarkGrey = 2131099676;

    public static final int DarkKhaki = 2131099677;

    public static final int DarkMagenta = 2131099678;

    public static final int DarkOliveGreen = 2131099679;

    public static final int DarkOrange = 2131099680;

    public static final int DarkOrchid = 2131099681;

    public static final int DarkRed = 2131099682;

    public static final int DarkSalmon = 2131099683;

    public static final int DarkSeaGreen = 2131099684;

    public static final int DarkSlateBlue = 2131099685;

    public static final int DarkSlateGray = 2131099686;

    public static final int DarkTurquoise = 2131099687;

    public static final int DarkViolet = 2131099688;

    public static final int DeepPink = 2131099689;

    public static final int DeepSkyBlue = 2131099690;

    public static final int DimGray = 2131099691;

    public static final int DodgerBlue = 2131099692;

    public static final int FireBrick = 2131099693;

    public static final int FloralWhite = 2131099694;

    public static final int ForestGreen = 2131099695;

    public static final int Fuchsia = 2131099696;

    public static final int Gainsboro = 2131099697;

    public static final int GhostWhite = 2131099698;

    public static final int Gold = 2131099699;

    public static final int Goldenrod = 2131099700;

    public static final int Gray = 2131099701;

    public static final int Green = 2131099702;

    public static final int GreenYellow = 2131099703;

    public static final int Honeydew = 2131099704;

    public static final int HotPink = 2131099705;

    public static final int IndianRed = 2131099706;

    public static final int Indigo = 2131099707;

    public static final int Ivory = 2131099708;

    public static final int Khaki = 2131099709;

    public static final int Lavender = 2131099710;

    public static final int LavenderBlush = 2131099711;

    public static final int LawnGreen = 2131099712;

    public static final int LemonChiffon = 2131099713;

    public static final int LightBlue = 2131099714;

    public static final int LightCoral = 2131099715;

    public static final int LightCyan = 2131099716;

    public static final int LightGoldenrodYellow = 2131099717;

    public static final int LightGreen = 2131099718;

    public static final int LightGrey = 2131099719;

    public static final int LightPink = 2131099720;

    public static final int LightSalmon = 2131099721;

    public static final int LightSeaGreen = 2131099722;

    public static final int LightSkyBlue = 2131099723;

    public static final int LightSlateGray = 2131099724;

    public static final int LightSteelBlue = 2131099725;

    public static final int LightYellow = 2131099726;

    public static final int Lime = 2131099727;

    public static final int LimeGreen = 2131099728;

    public static final int Linen = 2131099729;

    public static final int Magenta = 2131099730;

    public static final int Maroon = 2131099731;

    public static final int MediumAquamarine = 2131099732;

    public static final int MediumBlue = 2131099733;

    public static final int MediumOrchid = 2131099734;

    public static final int MediumPurple = 2131099735;

    public static final int MediumSeaGreen = 2131099736;

    public static final int MediumSlateBlue = 2131099737;

    public static final int MediumSpringGreen = 2131099738;

    public static final int MediumTurquoise = 2131099739;

    public static final int MediumVioletRed = 2131099740;

    public static final int MidnightBlue = 2131099741;

    public static final int MintCream = 2131099742;

    public static final int MistyRose = 2131099743;

    public static final int Moccasin = 2131099744;

    public static final int NavajoWhite = 2131099745;

    public static final int Navy = 2131099746;

    public static final int OldLace = 2131099747;

    public static final int Olive = 2131099748;

    public static final int OliveDrab = 2131099749;

    public static final int Orange = 2131099750;

    public static final int OrangeRed = 2131099751;

    public static final int Orchid = 2131099752;

    public static final int PaleGoldenrod = 2131099753;

    public static final int PaleGreen = 2131099754;

    public static final int PaleTurquoise = 2131099755;

    public static final int PaleVioletRed = 2131099756;

    public static final int PapayaWhip = 2131099757;

    public static final int PeachPuff = 2131099758;

    public static final int Peru = 2131099759;

    public static final int Pink = 2131099760;

    public static final int Plum = 2131099761;

    public static final int PowderBlue = 2131099762;

    public static final int Purple = 2131099763;

    public static final int Red = 2131099764;

    public static final int RosyBrown = 2131099765;

    public static final int RoyalBlue = 2131099766;

    public static final int SaddleBrown = 2131099767;

    public static final int Salmon = 2131099768;

    public static final int SandyBrown = 2131099769;

    public static final int SeaGreen = 2131099770;

    public static final int Seashell = 2131099771;

    public static final int Sienna = 2131099772;

    public static final int Silver = 2131099773;

    public static final int SkyBlue = 2131099774;

    public static final int SlateBlue = 2131099775;

    public static final int SlateGray = 2131099776;

    public static final int Snow = 2131099777;

    public static final int SpringGreen = 2131099778;

    public static final int SteelBlue = 2131099779;

    public static final int Tan = 2131099780;

    public static final int Teal = 2131099781;

    public static final int Thistle = 2131099782;

    public static final int Tomato = 2131099783;

    public static final int Turquoise = 2131099784;

    public static final int Violet = 2131099785;

    public static final int Wheat = 2131099786;

    public static final int White = 2131099787;

    public static final int WhiteSmoke = 2131099788;

    public static final int Yellow = 2131099789;

    public static final int YellowGreen = 2131099790;

    public static final int app_color = 2131099820;

    public static final int app_highlight_color = 2131099821;

    public static final int colorprimary = 2131099838;

    public static final int colorprimaryDark = 2131099839;

    public static final int default_screencolor = 2131099851;

    public static final int default_textColor = 2131099852;

    public static final int icon_background = 2131099910;

    public static final int light_blue = 2131099911;

    public static final int light_grey = 2131099912;

    public static final int list_color1 = 2131099913;

    public static final int list_color2 = 2131099914;

    public static final int list_color3 = 2131099915;

    public static final int list_color4 = 2131099916;

    public static final int list_color5 = 2131099917;

    public static final int list_color6 = 2131099918;

    public static final int list_color7 = 2131099919;

    public static final int nav_bg_inv = 2131100440;

    public static final int nav_color = 2131100441;

    public static final int purple_200 = 2131100453;

    public static final int purple_500 = 2131100454;

    public static final int purple_700 = 2131100455;

    public static final int teal_200 = 2131100468;

    public static final int teal_700 = 2131100469;

    public static final int transparent = 2131100472;

    public static final int transparent_White = 2131100473;

    public static final int transparent_black_percent_60 = 2131100474;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int activity_horizontal_margin = 2131166025;

    public static final int activity_vertical_margin = 2131166026;

    public static final int fab_margin = 2131166125;

    public static final int nav_header_height = 2131166665;

    public static final int nav_header_vertical_spacing = 2131166666;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int ad_icon = 2131230861;

    public static final int ad_icon_small = 2131230862;

    public static final int anim_pause_to_play = 2131230864;

    public static final int anim_play_to_pause = 2131230865;

    public static final int anim_rewind = 2131230866;

    public static final int anim_skip = 2131230867;

    public static final int anime_icon = 2131230868;

    public static final int app_icon = 2131230869;

    public static final int back_icon = 2131230872;

    public static final int backup_icon = 2131230873;

    public static final int backup_icon_small = 2131230874;

    public static final int battery_icon = 2131230875;

    public static final int battery_icon_small = 2131230876;

    public static final int bday_icon = 2131230877;

    public static final int bell_icon = 2131230878;

    public static final int bell_icon_settings = 2131230879;

    public static final int bell_icon_small = 2131230880;

    public static final int bg_circle = 2131230881;

    public static final int bg_circle_smaller = 2131230882;

    public static final int bg_circle_smallest = 2131230883;

    public static final int bg_circle_transparent = 2131230884;

    public static final int bg_round_corner = 2131230885;

    public static final int bg_round_corner_bottom = 2131230886;

    public static final int bg_round_corner_left = 2131230887;

    public static final int bg_round_corner_medium = 2131230888;

    public static final int bg_round_corner_medium_no_stroke = 2131230889;

    public static final int bg_round_corner_right = 2131230890;

    public static final int bg_round_corner_small = 2131230891;

    public static final int bg_round_corner_stroke = 2131230892;

    public static final int bg_round_corner_stroke_small = 2131230893;

    public static final int bg_round_corner_transparent = 2131230894;

    public static final int black_radius_square = 2131230895;

    public static final int button_background = 2131230904;

    public static final int button_background_second = 2131230905;

    public static final int button_background_small_corner = 2131230906;

    public static final int button_gradient_bg = 2131230907;

    public static final int buycofee = 2131230908;

    public static final int cache_icon = 2131230909;

    public static final int cache_icon_small = 2131230910;

    public static final int clock_icon = 2131230911;

    public static final int clock_icon_small = 2131230912;

    public static final int copyright_icon = 2131230932;

    public static final int copyright_icon_small = 2131230933;

    public static final int cross_icon = 2131230934;

    public static final int database_icon = 2131230935;

    public static final int database_small_icon = 2131230936;

    public static final int discord_icon = 2131230942;

    public static final int donate_icon = 2131230943;

    public static final int donate_icon_small = 2131230944;

    public static final int download_icon = 2131230946;

    public static final int download_icon_small = 2131230947;

    public static final int drawer_header = 2131230952;

    public static final int edit_icon = 2131230954;

    public static final int edit_icon_small = 2131230955;

    public static final int episode_watched_icon = 2131230956;

    public static final int episode_watched_icon_small = 2131230957;

    public static final int error_icon = 2131230958;

    public static final int fab_gradient = 2131231041;

    public static final int faq_icon = 2131231042;

    public static final int fast_forward_icon = 2131231043;

    public static final int fav_icon = 2131231044;

    public static final int fav_icon_filled = 2131231045;

    public static final int favorite_icon = 2131231046;

    public static final int favorite_icon_filled = 2131231047;

    public static final int filter_icon = 2131231048;

    public static final int filter_icon_small = 2131231049;

    public static final int genre_icon = 2131231050;

    public static final int gogo_icon = 2131231051;

    public static final int gradient_bg = 2131231054;

    public static final int grid_layout_icon = 2131231055;

    public static final int heart_icon = 2131231056;

    public static final int heart_icon_small = 2131231057;

    public static final int home_icon = 2131231058;

    public static final int ic_baseline_fullscreen = 2131231061;

    public static final int ic_baseline_fullscreen_24 = 2131231062;

    public static final int ic_baseline_fullscreen_exit_24 = 2131231063;

    public static final int ic_baseline_play_circle_outline_24 = 2131231064;

    public static final int ic_pause = 2131231077;

    public static final int ic_round_arrow_back_ios_new_24 = 2131231078;

    public static final int ic_round_brightness_medium_24 = 2131231079;

    public static final int ic_round_cast_24 = 2131231080;

    public static final int ic_round_download_24 = 2131231081;

    public static final int ic_round_fast_forward_24 = 2131231082;

    public static final int ic_round_fast_rewind_24 = 2131231083;

    public static final int ic_round_fullscreen_24 = 2131231084;

    public static final int ic_round_high_quality_24 = 2131231085;

    public static final int ic_round_lock_24 = 2131231086;

    public static final int ic_round_lock_open_24 = 2131231087;

    public static final int ic_round_pause_24 = 2131231088;

    public static final int ic_round_picture_in_picture_alt_24 = 2131231089;

    public static final int ic_round_play_circle_24 = 2131231090;

    public static final int ic_round_play_disabled_24 = 2131231091;

    public static final int ic_round_screen_rotation_alt_24 = 2131231092;

    public static final int ic_round_select_server_24 = 2131231093;

    public static final int ic_round_skip_next_24 = 2131231094;

    public static final int ic_round_skip_previous_24 = 2131231095;

    public static final int ic_round_slow_motion_video_24 = 2131231096;

    public static final int ic_round_source_24 = 2131231097;

    public static final int ic_round_star_24 = 2131231098;

    public static final int ic_round_subtitles_24 = 2131231099;

    public static final int ic_round_swipe_vertical_24 = 2131231100;

    public static final int ic_round_sync_24 = 2131231101;

    public static final int ic_round_touch_app_24 = 2131231102;

    public static final int ic_round_volume_up_24 = 2131231103;

    public static final int image_icon = 2131231107;

    public static final int image_loading_gif = 2131231108;

    public static final int info_icon = 2131231109;

    public static final int info_icon_small = 2131231110;

    public static final int item_score = 2131231111;

    public static final int item_score_up = 2131231112;

    public static final int left_arrow = 2131231113;

    public static final int left_arrow_icon_medium = 2131231114;

    public static final int left_arrow_icon_small = 2131231115;

    public static final int linear_gradient_black = 2131231116;

    public static final int linear_layout_icon = 2131231117;

    public static final int linear_layout_icon_small = 2131231118;

    public static final int load_more = 2131231119;

    public static final int location_icon = 2131231120;

    public static final int logout_icon = 2131231121;

    public static final int logout_icon_small = 2131231122;

    public static final int mal_icon = 2131231134;

    public static final int mal_icon_small = 2131231135;

    public static final int menu_icon = 2131231146;

    public static final int more_icon = 2131231147;

    public static final int more_icon_small = 2131231148;

    public static final int movie_icon = 2131231149;

    public static final int movie_icon1 = 2131231150;

    public static final int naruto_gif = 2131231188;

    public static final int nav_bg = 2131231189;

    public static final int notification_icon = 2131231198;

    public static final int oops_gif = 2131231204;

    public static final int play_icon = 2131231205;

    public static final int play_icon_small = 2131231206;

    public static final int player_icon = 2131231207;

    public static final int player_icon_small = 2131231208;

    public static final int query_icon = 2131231209;

    public static final int query_icon_small = 2131231210;

    public static final int rate_icon = 2131231211;

    public static final int recent_icon = 2131231212;

    public static final int restore_icon = 2131231213;

    public static final int restore_icon_small = 2131231214;

    public static final int rewind_icon = 2131231215;

    public static final int right_arrow = 2131231216;

    public static final int right_arrow_icon_small = 2131231217;

    public static final int scrim_down_bg = 2131231218;

    public static final int scrim_down_bg_dark = 2131231219;

    public static final int scrim_top_bg = 2131231220;

    public static final int search_icon = 2131231221;

    public static final int search_icon1 = 2131231222;

    public static final int search_icon_small = 2131231223;

    public static final int search_icon_smaller = 2131231224;

    public static final int series_icon = 2131231225;

    public static final int settings_icon = 2131231226;

    public static final int share_icon = 2131231227;

    public static final int share_icon_medium = 2131231228;

    public static final int share_icon_small = 2131231229;

    public static final int splash_icon = 2131231230;

    public static final int star_icon = 2131231233;

    public static final int story_icon = 2131231234;

    public static final int story_icon_small = 2131231235;

    public static final int strikethrough = 2131231236;

    public static final int swipe_refresh_gif = 2131231237;

    public static final int user_icon = 2131231241;

    public static final int zoro_icon = 2131231245;
  }

  public static final class font {
    private font() {
    }

    public static final int zendots = 2131296257;
  }

  public static final class id {
    private id() {
    }

    public static final int action_notification = 2131361860;

    public static final int action_search = 2131361861;

    public static final int banner_img = 2131361889;

    public static final int bottom_bar = 2131361900;

    public static final int btn_cancel = 2131361906;

    public static final int btn_download = 2131361907;

    public static final int btn_filter = 2131361908;

    public static final int btn_grid = 2131361909;

    public static final int btn_linear = 2131361910;

    public static final int btn_load_more = 2131361911;

    public static final int btn_remove = 2131361912;

    public static final int btn_search = 2131361913;

    public static final int btn_submit = 2131361914;

    public static final int btn_update = 2131361915;

    public static final int characters_expansionLayout = 2131361934;

    public static final int characters_headerIndicator = 2131361935;

    public static final int chipGroup = 2131361938;

    public static final int chk = 2131361939;

    public static final int chk_rewatch = 2131361940;

    public static final int exo_anime_title = 2131362014;

    public static final int exo_back = 2131362017;

    public static final int exo_black_screen = 2131362019;

    public static final int exo_bottom_cont = 2131362021;

    public static final int exo_brightness = 2131362022;

    public static final int exo_brightness_cont = 2131362023;

    public static final int exo_cast = 2131362025;

    public static final int exo_controller = 2131362029;

    public static final int exo_controller_cont = 2131362030;

    public static final int exo_controller_margin = 2131362031;

    public static final int exo_device_battery = 2131362034;

    public static final int exo_device_time = 2131362035;

    public static final int exo_download = 2131362036;

    public static final int exo_ep_sel = 2131362038;

    public static final int exo_fast_forward = 2131362042;

    public static final int exo_fast_forward_anim = 2131362043;

    public static final int exo_fast_forward_button = 2131362044;

    public static final int exo_fast_forward_button_cont = 2131362045;

    public static final int exo_fast_rewind = 2131362046;

    public static final int exo_fast_rewind_anim = 2131362047;

    public static final int exo_fast_rewind_button = 2131362048;

    public static final int exo_fast_rewind_button_cont = 2131362049;

    public static final int exo_forward_area = 2131362052;

    public static final int exo_full_area = 2131362053;

    public static final int exo_lock = 2131362056;

    public static final int exo_next_ep = 2131362061;

    public static final int exo_pip = 2131362066;

    public static final int exo_prev_ep = 2131362072;

    public static final int exo_quality = 2131362075;

    public static final int exo_rewind_area = 2131362079;

    public static final int exo_rotate = 2131362080;

    public static final int exo_screen = 2131362081;

    public static final int exo_server_info = 2131362082;

    public static final int exo_skip = 2131362087;

    public static final int exo_skip_op_ed = 2131362088;

    public static final int exo_skip_time = 2131362089;

    public static final int exo_source = 2131362090;

    public static final int exo_sub = 2131362091;

    public static final int exo_time_stamp_text = 2131362097;

    public static final int exo_timeline_cont = 2131362098;

    public static final int exo_timeline_gradient = 2131362099;

    public static final int exo_top_cont = 2131362100;

    public static final int exo_touch_view = 2131362101;

    public static final int exo_unlock = 2131362103;

    public static final int exo_video_info = 2131362104;

    public static final int exo_video_name = 2131362105;

    public static final int exo_volume = 2131362106;

    public static final int exo_volume_cont = 2131362107;

    public static final int fav_icon = 2131362112;

    public static final int filter_btn = 2131362117;

    public static final int icon_ad_free = 2131362158;

    public static final int icon_back = 2131362159;

    public static final int icon_character = 2131362161;

    public static final int icon_discord = 2131362162;

    public static final int icon_donate = 2131362163;

    public static final int icon_ep_watched = 2131362164;

    public static final int icon_filter = 2131362165;

    public static final int icon_image = 2131362167;

    public static final int icon_more = 2131362169;

    public static final int icon_no_record = 2131362170;

    public static final int icon_select = 2131362172;

    public static final int icon_setting = 2131362173;

    public static final int icon_website = 2131362175;

    public static final int imageView2 = 2131362180;

    public static final int img_user_profile = 2131362181;

    public static final int ll_bg = 2131362204;

    public static final int ll_blink = 2131362205;

    public static final int ll_dashboard = 2131362206;

    public static final int ll_detail = 2131362207;

    public static final int ll_episode_detail = 2131362208;

    public static final int ll_error = 2131362209;

    public static final int ll_genre = 2131362210;

    public static final int ll_grid = 2131362211;

    public static final int ll_header = 2131362212;

    public static final int ll_layout = 2131362213;

    public static final int ll_linear = 2131362214;

    public static final int ll_link_title = 2131362215;

    public static final int ll_loading = 2131362216;

    public static final int ll_mal = 2131362217;

    public static final int ll_mal_added = 2131362218;

    public static final int ll_no_record = 2131362219;

    public static final int ll_no_time_rewatch = 2131362220;

    public static final int ll_resume = 2131362221;

    public static final int ll_rewatching = 2131362222;

    public static final int ll_score = 2131362223;

    public static final int ll_search = 2131362224;

    public static final int ll_search_full = 2131362225;

    public static final int ll_server = 2131362226;

    public static final int ll_space = 2131362227;

    public static final int ll_top = 2131362228;

    public static final int ll_vol = 2131362229;

    public static final int load_more = 2131362230;

    public static final int menu_img = 2131362263;

    public static final int middle = 2131362267;

    public static final int nav_ad_free = 2131362300;

    public static final int nav_anime_list = 2131362301;

    public static final int nav_dashboard = 2131362303;

    public static final int nav_download = 2131362304;

    public static final int nav_settings = 2131362306;

    public static final int nav_share = 2131362307;

    public static final int nav_view = 2131362308;

    public static final int playerSettingsAlwaysContinue = 2131362347;

    public static final int playerSettingsAlwaysMinimize = 2131362348;

    public static final int playerSettingsAskUpdateProgress = 2131362349;

    public static final int playerSettingsAutoPlay = 2131362350;

    public static final int playerSettingsAutoSelectServer = 2131362351;

    public static final int playerSettingsAutoSkip = 2131362352;

    public static final int playerSettingsCast = 2131362353;

    public static final int playerSettingsCompletePercentage = 2131362354;

    public static final int playerSettingsContainer = 2131362355;

    public static final int playerSettingsDoubleTap = 2131362356;

    public static final int playerSettingsPauseVideo = 2131362357;

    public static final int playerSettingsPiP = 2131362358;

    public static final int playerSettingsSeekTime = 2131362359;

    public static final int playerSettingsVerticalGestures = 2131362360;

    public static final int playerSettingsVideoInfo = 2131362361;

    public static final int player_view = 2131362362;

    public static final int recycler_indicator = 2131362372;

    public static final int recycler_view = 2131362373;

    public static final int recycler_view_anime = 2131362374;

    public static final int recycler_view_episode_count = 2131362375;

    public static final int recycler_view_episodes = 2131362376;

    public static final int recycler_view_genre = 2131362377;

    public static final int recycler_view_manga = 2131362378;

    public static final int recycler_view_voice_actors = 2131362379;

    public static final int resume_img = 2131362381;

    public static final int score_expansionLayout = 2131362400;

    public static final int score_headerIndicator = 2131362401;

    public static final int searchView = 2131362410;

    public static final int share_icon = 2131362438;

    public static final int shimmer_view = 2131362441;

    public static final int slider_score = 2131362450;

    public static final int splash_img = 2131362463;

    public static final int spn_order_by = 2131362466;

    public static final int spn_score = 2131362467;

    public static final int spn_status = 2131362468;

    public static final int spn_type = 2131362469;

    public static final int swipe_refresh = 2131362493;

    public static final int tab_favorite = 2131362495;

    public static final int tab_genre = 2131362496;

    public static final int tab_home = 2131362497;

    public static final int tab_layout = 2131362498;

    public static final int tab_movie = 2131362499;

    public static final int tab_recents = 2131362500;

    public static final int toolbar = 2131362540;

    public static final int toolbar_layout = 2131362541;

    public static final int transition_container = 2131362548;

    public static final int txt_about = 2131362555;

    public static final int txt_ad_count = 2131362556;

    public static final int txt_anime_completed = 2131362557;

    public static final int txt_anime_days = 2131362558;

    public static final int txt_anime_dropped = 2131362559;

    public static final int txt_anime_episodes = 2131362560;

    public static final int txt_anime_mean_score = 2131362561;

    public static final int txt_anime_onhold = 2131362562;

    public static final int txt_anime_plan_to_watch = 2131362563;

    public static final int txt_anime_rewatched = 2131362564;

    public static final int txt_anime_total_entries = 2131362565;

    public static final int txt_anime_watching = 2131362566;

    public static final int txt_bday = 2131362567;

    public static final int txt_broadcast = 2131362568;

    public static final int txt_broadcast_day = 2131362569;

    public static final int txt_broadcast_time = 2131362570;

    public static final int txt_broadcast_timezone = 2131362571;

    public static final int txt_cancel_loading = 2131362572;

    public static final int txt_date = 2131362573;

    public static final int txt_desc = 2131362574;

    public static final int txt_duration = 2131362575;

    public static final int txt_end_date = 2131362576;

    public static final int txt_episode = 2131362577;

    public static final int txt_episode_count = 2131362578;

    public static final int txt_filler = 2131362579;

    public static final int txt_format = 2131362580;

    public static final int txt_genre = 2131362581;

    public static final int txt_language = 2131362582;

    public static final int txt_link_title = 2131362583;

    public static final int txt_loading_msg = 2131362584;

    public static final int txt_location = 2131362585;

    public static final int txt_mal_no_added = 2131362586;

    public static final int txt_manga_chapters = 2131362587;

    public static final int txt_manga_completed = 2131362588;

    public static final int txt_manga_days = 2131362589;

    public static final int txt_manga_dropped = 2131362590;

    public static final int txt_manga_mean_score = 2131362591;

    public static final int txt_manga_onhold = 2131362592;

    public static final int txt_manga_plan_to_watch = 2131362593;

    public static final int txt_manga_rading = 2131362594;

    public static final int txt_manga_reread = 2131362595;

    public static final int txt_manga_total_entries = 2131362596;

    public static final int txt_manga_volumes = 2131362597;

    public static final int txt_mean_score = 2131362598;

    public static final int txt_minus = 2131362599;

    public static final int txt_more_info = 2131362600;

    public static final int txt_msg = 2131362601;

    public static final int txt_my_anime_list = 2131362602;

    public static final int txt_name = 2131362603;

    public static final int txt_notification = 2131362604;

    public static final int txt_other_name = 2131362605;

    public static final int txt_plot = 2131362606;

    public static final int txt_plus = 2131362607;

    public static final int txt_popularity = 2131362608;

    public static final int txt_rank = 2131362609;

    public static final int txt_rating = 2131362610;

    public static final int txt_released = 2131362611;

    public static final int txt_resume = 2131362612;

    public static final int txt_review = 2131362613;

    public static final int txt_rewatch = 2131362614;

    public static final int txt_score = 2131362615;

    public static final int txt_score_animation = 2131362616;

    public static final int txt_score_character = 2131362617;

    public static final int txt_score_emoji = 2131362618;

    public static final int txt_score_enjoyment = 2131362619;

    public static final int txt_score_sound = 2131362620;

    public static final int txt_score_story = 2131362621;

    public static final int txt_scored_by = 2131362622;

    public static final int txt_search = 2131362623;

    public static final int txt_season = 2131362624;

    public static final int txt_source = 2131362625;

    public static final int txt_start_date = 2131362626;

    public static final int txt_status = 2131362627;

    public static final int txt_subtitle = 2131362628;

    public static final int txt_title = 2131362629;

    public static final int txt_title_episode = 2131362630;

    public static final int txt_total_episodes = 2131362631;

    public static final int txt_type = 2131362632;

    public static final int txt_username = 2131362633;

    public static final int txt_version = 2131362634;

    public static final int txt_video_server = 2131362635;

    public static final int txt_vol = 2131362636;

    public static final int txt_vol_count = 2131362637;

    public static final int txt_vol_minus = 2131362638;

    public static final int txt_vol_plus = 2131362639;

    public static final int txt_votes = 2131362640;

    public static final int txt_watch_count = 2131362641;

    public static final int txt_watch_status = 2131362642;

    public static final int txt_watch_title = 2131362643;

    public static final int txt_watch_total = 2131362644;

    public static final int txt_watched = 2131362645;

    public static final int txtuser_id = 2131362646;

    public static final int txtuser_name = 2131362647;

    public static final int view = 2131362656;

    public static final int view_pager = 2131362658;

    public static final int web_view = 2131362666;
  }

  public static final class layout {
    private layout() {
    }

    public static final int activity_ad_free_offer = 2131558428;

    public static final int activity_anime_detail = 2131558429;

    public static final int activity_anime_detail_more_info_new = 2131558430;

    public static final int activity_anime_list = 2131558431;

    public static final int activity_characters = 2131558432;

    public static final int activity_characters_list = 2131558433;

    public static final int activity_cweb = 2131558434;

    public static final int activity_dashboard = 2131558435;

    public static final int activity_deep_linking = 2131558436;

    public static final int activity_favorite = 2131558437;

    public static final int activity_mal_login = 2131558438;

    public static final int activity_movies = 2131558439;

    public static final int activity_my_anime_list = 2131558440;

    public static final int activity_notification = 2131558441;

    public static final int activity_player_settings = 2131558442;

    public static final int activity_popup = 2131558443;

    public static final int activity_profile = 2131558444;

    public static final int activity_settings = 2131558445;

    public static final int activity_splash = 2131558446;

    public static final int activity_video = 2131558447;

    public static final int ad_episode_recycler_item = 2131558448;

    public static final int ad_fav_recycler_item = 2131558449;

    public static final int ad_genre_recycler_item = 2131558450;

    public static final int ad_recent_recycler_item = 2131558451;

    public static final int anime_detail_genre_item = 2131558452;

    public static final int anime_detail_more_info_item = 2131558453;

    public static final int anime_list_item = 2131558454;

    public static final int anime_list_item_skeleton = 2131558455;

    public static final int anime_name_search_item = 2131558456;

    public static final int anime_recommendations_item = 2131558457;

    public static final int anime_recommendations_item_skeleton = 2131558458;

    public static final int app_bar_dashboard = 2131558459;

    public static final int app_info_bottom_layout = 2131558460;

    public static final int character_anime_item = 2131558461;

    public static final int character_detail_skeleton = 2131558462;

    public static final int characters_item = 2131558463;

    public static final int characters_item_skeleton = 2131558464;

    public static final int dashboard_skeleton = 2131558466;

    public static final int episode_count_item = 2131558484;

    public static final int episode_count_item_skeleton = 2131558485;

    public static final int episode_item = 2131558486;

    public static final int episode_item_grid = 2131558487;

    public static final int episode_item_new = 2131558488;

    public static final int episode_list_item_skeleton = 2131558489;

    public static final int episode_manage_item = 2131558490;

    public static final int exo_styled_player_control_view = 2131558496;

    public static final int exo_styled_player_control_view_old = 2131558497;

    public static final int exo_styled_player_view = 2131558498;

    public static final int expansion_recycler_item = 2131558503;

    public static final int fragment_dashboard = 2131558504;

    public static final int fragment_genre = 2131558505;

    public static final int fragment_mal_user_statistics = 2131558506;

    public static final int fragment_mal_user_updates = 2131558507;

    public static final int fragment_recent = 2131558508;

    public static final int full_dialogue = 2131558509;

    public static final int genre_item = 2131558510;

    public static final int loading_item = 2131558513;

    public static final int mal_user_statics_skeleton = 2131558519;

    public static final int mal_user_update_item = 2131558520;

    public static final int nav_footer_main = 2131558568;

    public static final int nav_header_main = 2131558569;

    public static final int notification_icon_layout = 2131558572;

    public static final int notification_list_item = 2131558573;

    public static final int notification_list_item_skeleton = 2131558574;

    public static final int pattern_eight_layout = 2131558588;

    public static final int pattern_five_item = 2131558589;

    public static final int pattern_five_layout = 2131558590;

    public static final int pattern_four_item = 2131558591;

    public static final int pattern_four_layout = 2131558592;

    public static final int pattern_nine_item = 2131558593;

    public static final int pattern_nine_layout = 2131558594;

    public static final int pattern_one_item = 2131558595;

    public static final int pattern_one_layout = 2131558596;

    public static final int pattern_seven_item = 2131558597;

    public static final int pattern_seven_layout = 2131558598;

    public static final int pattern_six_item = 2131558599;

    public static final int pattern_six_layout = 2131558600;

    public static final int pattern_ten_item = 2131558601;

    public static final int pattern_ten_layout = 2131558602;

    public static final int pattern_three_item = 2131558603;

    public static final int pattern_three_item_skeleton = 2131558604;

    public static final int pattern_three_layout = 2131558605;

    public static final int pattern_two_item = 2131558606;

    public static final int pattern_two_layout = 2131558607;

    public static final int person_item = 2131558608;

    public static final int popup_common = 2131558609;

    public static final int popup_common_list = 2131558610;

    public static final int popup_download = 2131558611;

    public static final int popup_mal_update = 2131558612;

    public static final int relations_layout = 2131558613;

    public static final int review_item = 2131558614;

    public static final int setting_item = 2131558620;

    public static final int shimmer_item = 2131558621;

    public static final int source_item = 2131558622;

    public static final int space_item = 2131558624;

    public static final int space_small_item = 2131558625;

    public static final int studio_item = 2131558628;

    public static final int studio_item_skeleton = 2131558629;

    public static final int theme_item = 2131558631;

    public static final int title_recycler_item = 2131558632;

    public static final int toolbar_layout = 2131558633;

    public static final int video_server_item = 2131558634;
  }

  public static final class menu {
    private menu() {
    }

    public static final int bottom_nav = 2131689472;

    public static final int bottom_nav_new = 2131689473;

    public static final int filter_menu = 2131689474;

    public static final int main_drawer = 2131689475;

    public static final int search_view = 2131689476;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static final int icon = 2131755008;

    public static final int icon_foreground = 2131755009;

    public static final int icon_round = 2131755010;
  }

  public static final class string {
    private string() {
    }

    public static final int always_continue = 2131951646;

    public static final int always_minimize = 2131951647;

    public static final int always_minimize_info = 2131951648;

    public static final int app_name = 2131951650;

    public static final int app_slogan = 2131951651;

    public static final int ask_update_progress_anime = 2131951653;

    public static final int ask_update_progress_doujin = 2131951654;

    public static final int ask_update_progress_hentai = 2131951655;

    public static final int ask_update_progress_info_chap = 2131951656;

    public static final int ask_update_progress_info_ep = 2131951657;

    public static final int ask_update_progress_manga = 2131951658;

    public static final int auto = 2131951659;

    public static final int auto_play_next_episode = 2131951660;

    public static final int auto_play_next_episode_info = 2131951661;

    public static final int auto_select_server = 2131951662;

    public static final int auto_skip_fillers = 2131951663;

    public static final int auto_skip_fillers_info = 2131951664;

    public static final int behaviour = 2131951665;

    public static final int cursed_speeds = 2131951694;

    public static final int default_playback_speed = 2131951695;

    public static final int default_quality = 2131951696;

    public static final int default_quality_info = 2131951697;

    public static final int default_web_client_id = 2131951698;

    public static final int donate_dec = 2131951699;

    public static final int donate_url = 2131951700;

    public static final int double_tap = 2131951701;

    public static final int double_tap_info = 2131951702;

    public static final int download_detail = 2131951703;

    public static final int exception_msg = 2131951706;

    public static final int gcm_defaultSenderId = 2131951767;

    public static final int gestures = 2131951768;

    public static final int google_api_key = 2131951769;

    public static final int google_app_id = 2131951770;

    public static final int google_crash_reporting_api_key = 2131951771;

    public static final int google_storage_bucket = 2131951772;

    public static final int height = 2131951773;

    public static final int hello_blank_fragment = 2131951774;

    public static final int made_with_love = 2131951789;

    public static final int navigation_drawer_close = 2131951876;

    public static final int navigation_drawer_open = 2131951877;

    public static final int pause_video_focus = 2131951885;

    public static final int picture_in_picture = 2131951886;

    public static final int project_id = 2131951887;

    public static final int seek_time = 2131951893;

    public static final int seek_time_info = 2131951894;

    public static final int show_cast_button = 2131951895;

    public static final int show_cast_button_info = 2131951896;

    public static final int skip_time = 2131951899;

    public static final int skip_time_info = 2131951900;

    public static final int source_info = 2131951901;

    public static final int update_progress = 2131951903;

    public static final int version_current = 2131951904;

    public static final int very_bold = 2131951905;

    public static final int video = 2131951906;

    public static final int video_info = 2131951907;

    public static final int video_info_info = 2131951908;

    public static final int watch_complete_percentage = 2131951909;

    public static final int watch_complete_percentage_info = 2131951910;

    public static final int width = 2131951911;
  }

  public static final class style {
    private style() {
    }

    public static final int CustomActivityAnimation = 2132017436;

    public static final int CustomButtonSecond_Theme = 2132017437;

    public static final int CustomButton_Theme = 2132017438;

    public static final int CustomEditTextSecondTheme = 2132017439;

    public static final int CustomEditTextTheme = 2132017440;

    public static final int CustomHeadingTextViewTheme = 2132017441;

    public static final int CustomSnackbarTheme = 2132017442;

    public static final int CustomSpinnerTheme = 2132017443;

    public static final int CustomTextViewTheme = 2132017444;

    public static final int CustomTextViewZenTheme = 2132017445;

    public static final int CustomTheme_Toolbar = 2132017446;

    public static final int DialogAnimation = 2132017447;

    public static final int DialogAnimationRight = 2132017448;

    public static final int DialogSlideAnim = 2132017449;

    public static final int DialogSlideAnimRight = 2132017450;

    public static final int DialogTheme = 2132017451;

    public static final int MyAlertDialogTheme = 2132017504;

    public static final int MySnackBarStyle = 2132017505;

    public static final int Theme_Canime = 2132017738;

    public static final int Theme_Canime_AppBarOverlay = 2132017739;

    public static final int Theme_Canime_NoActionBar = 2132017740;

    public static final int Theme_Canime_PopupOverlay = 2132017741;

    public static final int circleImageView = 2132018306;

    public static final int full_screen_dialog = 2132018307;

    public static final int full_screen_exception_dialog = 2132018308;
  }

  public static final class xml {
    private xml() {
    }

    public static final int backup_rules = 2132148224;

    public static final int data_extraction_rules = 2132148225;

    public static final int file_paths = 2132148226;
  }
}
