/*
 * Gives names to the app's resources as int constants, one nested class per kind of resource:
 * anim, attr, color, dimen, drawable, id, layout, string, style and styleable. Callers write
 * R2.color.white or R2.layout.activity_main. Every field is a static final int set from a literal,
 * so each is a compile-time constant that can appear in switch case labels and annotation values.
 * The values run from 1 to 833 with no gaps and no repeats. They are handed out in alphabetical
 * order of the class names, then of the member names inside each class.
 */
package com.ht.money;

/**
 * A final class with only nested classes, used purely as a namespace; no instance is needed to
 * read any value. Source order is not numbering order: anim is written last but sorts first by
 * name, so it owns 1 to 4. The compiler copies constant values into every class that reads them,
 * so a changed value only reaches callers that are recompiled.
 */
public final class R2 {
    /**
     * Holds 34 attribute names numbered 5 to 38. Each one appears again exactly once in styleable,
     * behind a view-name prefix, and there it has a different number. For example,
     * civ_border_color is 7 here but CircleImageView_civ_border_color is 800. A lookup keyed on a
     * value from one class therefore never matches a value from the other.
     */
    public static final class attr {
        /**
         * Names are ordered by raw character code, not by meaning. border_color (5) comes before
         * border_width (6) because 'c' sorts before 'w', and the same comparison places every
         * later member of every class.
         */
        public static final int border_color = 5;
        public static final int border_width = 6;
        /**
         * The four civ_ names, 7 to 10, pair with the four CircleImageView_ entries in styleable.
         * border_color and border_width at 5 and 6 are separate names and pair with LoadImageView_
         * entries instead.
         */
        public static final int civ_border_color = 7;
        public static final int civ_border_overlay = 8;
        public static final int civ_border_width = 9;
        public static final int civ_fill_color = 10;
        /**
         * errorResourceId (11) and imageResourceId (12) sort ahead of image_height (13) because
         * uppercase 'R' has a lower character code than the underscore. When names mix case and
         * underscores, only the raw codes predict where a new name lands.
         */
        public static final int errorResourceId = 11;
        public static final int imageResourceId = 12;
        public static final int image_height = 13;
        public static final int image_width = 14;
        /**
         * isCircle, isCrossFade and isGif are three separate ints, 15 to 17. Nothing in this class
         * groups them or links them to a boolean, so any meaning as flags comes only from the code
         * that reads them.
         */
        public static final int isCircle = 15;
        public static final int isCrossFade = 16;
        public static final int isGif = 17;
        public static final int placeHolderResourceId = 18;
        public static final int radius = 19;
        public static final int showDefaultImage = 20;
        /**
         * view_Click (21) and view_Click_Alpha (22) come before view_bg (23) because uppercase 'C'
         * sorts before lowercase 'b'. When one name is a prefix of another, the shorter name sorts
         * first, as view_Click does before view_Click_Alpha.
         */
        public static final int view_Click = 21;
        public static final int view_Click_Alpha = 22;
        public static final int view_bg = 23;
        public static final int view_bg_orientation = 24;
        public static final int view_border_color = 25;
        public static final int view_border_size = 26;
        public static final int view_end_bg = 27;
        public static final int view_radius = 28;
        /**
         * The four corner names view_radius_LB, _LT, _RB and _RT take 29 to 32 in letter order of
         * their suffixes. Plain view_radius comes just before them at 28. In styleable they pair
         * with ShapeTextView_ entries 824 to 827.
         */
        public static final int view_radius_LB = 29;
        public static final int view_radius_LT = 30;
        public static final int view_radius_RB = 31;
        public static final int view_radius_RT = 32;
        /**
         * view_select_bg (33) comes before view_select_end_bg (34) because 'b' sorts before 'e'.
         * view_start_bg lands last at 38, after the view_shadow_ pair, because "st" follows both
         * "se" and "sh".
         */
        public static final int view_select_bg = 33;
        public static final int view_select_end_bg = 34;
        public static final int view_select_start_bg = 35;
        public static final int view_shadow_color = 36;
        public static final int view_shadow_size = 37;
        public static final int view_start_bg = 38;
    }
    /**
     * Holds 240 color names numbered 39 to 278. This is the largest group after id. Plain color
     * words, numbered shades and names ending in hex-like suffixes all share one alphabetical
     * ordering. The int therefore carries no color data; it only tells one name from another.
     */
    public static final class color {
        /**
         * antiquewhite takes 39, one past attr's last value of 38. Each class continues the count
         * where the class before it by name stopped, rather than starting again at 1.
         */
        public static final int antiquewhite = 39;
        public static final int aqua = 40;
        public static final int aquamarine = 41;
        public static final int azure = 42;
        public static final int background_floating_material_dark = 43;
        public static final int background_floating_material_light = 44;
        public static final int background_light_dark = 45;
        public static final int background_material_dark = 46;
        public static final int background_material_light = 47;
        public static final int background_tab_pressed = 48;
        public static final int beige = 49;
        public static final int bisque = 50;
        public static final int black = 51;
        /**
         * black2020 (52) and black80 (53) come before blackAlpha10 (54), which comes before
         * black_10 (56). The order follows the character codes: digits are lowest, then uppercase
         * letters, then the underscore, then lowercase letters.
         */
        public static final int black2020 = 52;
        public static final int black80 = 53;
        public static final int blackAlpha10 = 54;
        public static final int blackAlpha30 = 55;
        /**
         * The black_ shades run black_10, black_20, black_21, black_25, black_2E3230, black_40,
         * taking 56 to 61. Suffixes are compared one character at a time, not as numbers. So
         * black_2E3230 sits between black_25 and black_40 because '5' sorts before 'E' and 'E'
         * sorts before the '4' position is reached.
         */
        public static final int black_10 = 56;
        public static final int black_20 = 57;
        public static final int black_21 = 58;
        public static final int black_25 = 59;
        public static final int black_2E3230 = 60;
        public static final int black_40 = 61;
        public static final int black_45 = 62;
        public static final int black_50 = 63;
        public static final int black_60 = 64;
        public static final int black_70 = 65;
        public static final int black_80 = 66;
        public static final int black_89 = 67;
        public static final int black_overlay = 68;
        public static final int black_text_11131B = 69;
        public static final int black_text_14 = 70;
        public static final int blanchedalmond = 71;
        public static final int blue = 72;
        public static final int blueviolet = 73;
        public static final int bright_foreground_disabled_material_dark = 74;
        public static final int bright_foreground_disabled_material_light = 75;
        public static final int bright_foreground_inverse_material_dark = 76;
        public static final int bright_foreground_inverse_material_light = 77;
        public static final int bright_foreground_material_dark = 78;
        public static final int bright_foreground_material_light = 79;
        public static final int brown = 80;
        public static final int burlywood = 81;
        public static final int button_material_dark = 82;
        public static final int button_material_light = 83;
        public static final int cadetblue = 84;
        public static final int cardview_dark_background = 85;
        public static final int cardview_light_background = 86;
        public static final int cardview_shadow_end_color = 87;
        public static final int cardview_shadow_start_color = 88;
        public static final int chartreuse = 89;
        public static final int chat_name_text = 90;
        public static final int chat_unread = 91;
        public static final int chocolate = 92;
        /**
         * colorAccent through colorTransparent (93 to 100) come before every color_ name, which
         * start at 101. Uppercase letters such as 'A' and 'T' sort before the underscore, so
         * camel-case names stay ahead of underscore names that share the "color" prefix.
         */
        public static final int colorAccent = 93;
        public static final int colorAccentGray = 94;
        public static final int colorControlActivated = 95;
        public static final int colorPrimary = 96;
        public static final int colorPrimaryDark = 97;
        public static final int colorSplashBackground = 98;
        public static final int colorToolbarText = 99;
        public static final int colorTransparent = 100;
        /**
         * Each color_ field holds only its sequence number, starting at 101. The suffix is part of
         * the name and is never parsed or checked here. Two fields whose names look alike still
         * get unrelated numbers once other names fall between them.
         */
        public static final int color_00BF5C = 101;
        public static final int color_00C26D = 102;
        public static final int color_00C26D_40 = 103;
        public static final int color_0367FF = 104;
        public static final int color_0848F0 = 105;
        public static final int color_0E0F1A_60 = 106;
        public static final int color_102E1D_60 = 107;
        public static final int color_170A0B = 108;
        public static final int color_181818 = 109;
        public static final int color_1A1A1A = 110;
        public static final int color_1AD46D = 111;
        public static final int color_21D562 = 112;
        public static final int color_21D562_40 = 113;
        public static final int color_232323 = 114;
        public static final int color_2C1115_60 = 115;
        public static final int color_314561 = 116;
        public static final int color_33000000 = 117;
        public static final int color_3FCF56 = 118;
        public static final int color_401806 = 119;
        public static final int color_562A00 = 120;
        public static final int color_666666 = 121;
        public static final int color_6878AA = 122;
        public static final int color_6C523D = 123;
        public static final int color_6f = 124;
        public static final int color_7D8A9C = 125;
        public static final int color_8B1E00 = 126;
        public static final int color_938177 = 127;
        /**
         * color_999999 (130) and color_9999999 (131) are two separate fields with separate values.
         * The shorter name is a prefix of the longer one, so it sorts first and gets the lower
         * number.
         */
        public static final int color_959592 = 128;
        public static final int color_959595 = 129;
        public static final int color_999999 = 130;
        public static final int color_9999999 = 131;
        public static final int color_A1A2A4 = 132;
        public static final int color_A6825C = 133;
        public static final int color_AB8887 = 134;
        public static final int color_BBBBBB = 135;
        public static final int color_C23E31 = 136;
        /**
         * color_C2845C_74 (137) comes before color_C35450 (138) because the names first differ at
         * the digit after 'C', and '2' sorts before '3'. The trailing _74 plays no part in that
         * comparison.
         */
        public static final int color_C2845C_74 = 137;
        public static final int color_C35450 = 138;
        public static final int color_C6C6C6 = 139;
        public static final int color_CBCBCB = 140;
        public static final int color_CCE7EAEC = 141;
        public static final int color_DAE4F1 = 142;
        public static final int color_DCBC99 = 143;
        public static final int color_DD2E1D = 144;
        public static final int color_DDDDDD = 145;
        public static final int color_E1442E = 146;
        public static final int color_E5C6A1 = 147;
        public static final int color_E5E5E5 = 148;
        public static final int color_EED1A9 = 149;
        public static final int color_EFC9C2 = 150;
        public static final int color_F09373 = 151;
        public static final int color_F3E2E1 = 152;
        public static final int color_F9F9F9 = 153;
        public static final int color_FDE1C3 = 154;
        public static final int color_FE3B55 = 155;
        public static final int color_FEECDE = 156;
        public static final int color_FEED57 = 157;
        public static final int color_FEF4B9 = 158;
        public static final int color_FEF68E = 159;
        public static final int color_FF3333 = 160;
        public static final int color_FF4964 = 161;
        public static final int color_FF4C01 = 162;
        /**
         * color_FF4C01 (162) and its _30 and _40 variants (163, 164) stay next to each other
         * because the plain name is a prefix of both. The same prefix rule keeps color_FF8800 with
         * its variants at 168 to 170, and color_00C26D with its _40 variant at 102 and 103.
         */
        public static final int color_FF4C01_30 = 163;
        public static final int color_FF4C01_40 = 164;
        public static final int color_FF5040 = 165;
        public static final int color_FF5D646E = 166;
        public static final int color_FF858C96 = 167;
        public static final int color_FF8800 = 168;
        public static final int color_FF8800_30 = 169;
        public static final int color_FF8800_40 = 170;
        public static final int color_FF9F26 = 171;
        public static final int color_FFB69D = 172;
        public static final int color_FFD900 = 173;
        public static final int color_FFDE4A = 174;
        public static final int color_FFDFE1E3 = 175;
        public static final int color_FFE6B0 = 176;
        public static final int color_FFF062 = 177;
        public static final int color_FFF8CB = 178;
        public static final int color_FFFCF4 = 179;
        public static final int color_FFFF22 = 180;
        /**
         * color_dcad6d, color_dcc1a8 and color_ffd9ab00 (181 to 183) follow color_FFFF22 (180)
         * because lowercase letters sort after every uppercase letter. color_image_load_error then
         * takes 184 because 'i' comes after 'f'.
         */
        public static final int color_dcad6d = 181;
        public static final int color_dcc1a8 = 182;
        public static final int color_ffd9ab00 = 183;
        public static final int color_image_load_error = 184;
        public static final int color_image_loading = 185;
        public static final int color_withdraw_v3_line_grey = 186;
        public static final int color_withdraw_v3_line_light = 187;
        public static final int desc_text = 188;
        public static final int desc_text2 = 189;
        public static final int fragment_video_button_color = 190;
        public static final int fragment_video_button_colorv2 = 191;
        public static final int gray = 192;
        public static final int gray_9b = 193;
        public static final int gray_bg_24 = 194;
        public static final int gray_d8 = 195;
        public static final int lightgray = 196;
        public static final int line = 197;
        public static final int main_color = 198;
        public static final int main_color2 = 199;
        public static final int material_blue_grey_800 = 200;
        public static final int material_blue_grey_900 = 201;
        public static final int material_blue_grey_950 = 202;
        public static final int material_deep_teal_200 = 203;
        public static final int material_deep_teal_500 = 204;
        public static final int material_grey_100 = 205;
        public static final int material_grey_300 = 206;
        public static final int material_grey_50 = 207;
        public static final int material_grey_600 = 208;
        public static final int material_grey_800 = 209;
        public static final int material_grey_850 = 210;
        public static final int material_grey_900 = 211;
        public static final int mediumaquamarine = 212;
        public static final int normal_background = 213;
        public static final int primary = 214;
        public static final int primary_dark = 215;
        public static final int purple = 216;
        public static final int raffle_yellow = 217;
        public static final int red = 218;
        public static final int red_packet = 219;
        public static final int redcc4947 = 220;
        public static final int ripple_material_dark = 221;
        public static final int ripple_material_light = 222;
        public static final int rosybrown = 223;
        public static final int royalblue = 224;
        public static final int saddlebrown = 225;
        public static final int salmon = 226;
        public static final int sandybrown = 227;
        public static final int scratch_end_gradient = 228;
        public static final int scratch_start_gradient = 229;
        public static final int seagreen = 230;
        public static final int seashell = 231;
        public static final int secondary_text_default_material_dark = 232;
        public static final int secondary_text_default_material_light = 233;
        public static final int secondary_text_disabled_material_dark = 234;
        public static final int secondary_text_disabled_material_light = 235;
        public static final int self_chat_background = 236;
        public static final int sienna = 237;
        public static final int silver = 238;
        /**
         * slategray (241) and slategrey (242) are two distinct fields with adjacent values. Code
         * reading one does not see the other, and renaming either shifts neither number.
         */
        public static final int skyblue = 239;
        public static final int slateblue = 240;
        public static final int slategray = 241;
        public static final int slategrey = 242;
        public static final int snow = 243;
        public static final int sp_black = 244;
        public static final int springgreen = 245;
        public static final int steelblue = 246;
        public static final int switch_blue = 247;
        public static final int switch_thumb_disabled_material_dark = 248;
        public static final int switch_thumb_disabled_material_light = 249;
        public static final int switch_thumb_normal_material_dark = 250;
        public static final int switch_thumb_normal_material_light = 251;
        public static final int tan = 252;
        public static final int teal = 253;
        public static final int textNormal = 254;
        public static final int text_color_black = 255;
        public static final int text_color_light = 256;
        public static final int text_color_strong = 257;
        public static final int thistle = 258;
        public static final int time_close_back = 259;
        public static final int tipTextColor = 260;
        public static final int tomato = 261;
        public static final int tooltip_background_dark = 262;
        public static final int tooltip_background_light = 263;
        public static final int trans = 264;
        /**
         * trans (264), transparent (265) and colorTransparent (100) are three separate constants.
         * Names that look alike do not share values, so each reference must name the exact field
         * it needs.
         */
        public static final int transparent = 265;
        public static final int wheat = 266;
        public static final int white = 267;
        /**
         * whiteAlpha10, whiteAlpha30 and whiteAlpha50 (268 to 270) come before white_0 (271)
         * because uppercase 'A' sorts before the underscore. white_80 at 278 is the last color,
         * and dimen continues from 279.
         */
        public static final int whiteAlpha10 = 268;
        public static final int whiteAlpha30 = 269;
        public static final int whiteAlpha50 = 270;
        public static final int white_0 = 271;
        public static final int white_10 = 272;
        public static final int white_23 = 273;
        public static final int white_30 = 274;
        public static final int white_45 = 275;
        public static final int white_60 = 276;
        public static final int white_70 = 277;
        public static final int white_80 = 278;
    }
    /**
     * Holds 28 dimension names numbered 279 to 306. The dpN names are ordered as text, so their
     * numbers do not rise with the digits in their names.
     */
    public static final class dimen {
        public static final int def_drawer_elevation = 279;
        public static final int default_corner_radius = 280;
        public static final int default_dimension = 281;
        public static final int default_gap = 282;
        public static final int default_shadow_radius = 283;
        public static final int default_status_bar_height = 284;
        /**
         * dp16 (285) through dp29 (292) come first, then dp3 (293), then dp30 (294). Comparing
         * "dp29" with "dp3" stops at the third character, where '2' sorts before '3'. The same
         * rule puts dp4 (295) after dp30 and dp6 (300) after dp48 (299).
         */
        public static final int dp16 = 285;
        public static final int dp18 = 286;
        public static final int dp20 = 287;
        public static final int dp21 = 288;
        public static final int dp22 = 289;
        public static final int dp26 = 290;
        public static final int dp28 = 291;
        public static final int dp29 = 292;
        public static final int dp3 = 293;
        public static final int dp30 = 294;
        public static final int dp4 = 295;
        public static final int dp40 = 296;
        public static final int dp42 = 297;
        public static final int dp44 = 298;
        public static final int dp48 = 299;
        public static final int dp6 = 300;
        public static final int dp7 = 301;
        /**
         * left_right_margin (302) and the main_ names after it (303 to 306) close the class.
         * main_tab_text_selected_size at 306 is the last dimen, so drawable starts at 307.
         */
        public static final int left_right_margin = 302;
        public static final int main_home_bottom_height = 303;
        public static final int main_home_bottom_image = 304;
        public static final int main_tab_text_normal_size = 305;
        public static final int main_tab_text_selected_size = 306;
    }
    /**
     * Holds 77 drawable names numbered 307 to 383. Names are used exactly as written; ordering
     * follows the same character-code rule as the other classes.
     */
    public static final class drawable {
        public static final int addvideo = 307;
        public static final int background_gradient = 308;
        public static final int bg_logout_button = 309;
        public static final int chat_level_backgroud = 310;
        public static final int chat_main_avatar_background = 311;
        public static final int chat_momey_banner_background = 312;
        public static final int chat_momey_banner_button = 313;
        public static final int chat_task_backgroud = 314;
        public static final int circle_message = 315;
        public static final int close_icon = 316;
        public static final int daram_item_play_buttom_backgroud = 317;
        public static final int drama_item_cover_gradient = 318;
        /**
         * drama_type_selected is 319 here, and layout has a field with the same name at 753. The
         * two are different constants, told apart only by the enclosing class, so
         * R2.drawable.drama_type_selected and R2.layout.drama_type_selected cannot be swapped.
         */
        public static final int drama_type_selected = 319;
        public static final int float_withdraw_background2 = 320;
        public static final int float_withdraw_background4 = 321;
        public static final int game_chest_fold = 322;
        public static final int game_chest_unfold = 323;
        public static final int home_level_progress = 324;
        public static final int icon_list_more = 325;
        public static final int icon_login_triangle = 326;
        public static final int icon_tab_history = 327;
        public static final int icon_x2_2 = 328;
        public static final int launch_screens_money = 329;
        /**
         * list_item_task_normal_button (330) comes before its _disable, _done, _enable and
         * _enable2 forms (331 to 334) by the prefix rule. _enable (333) precedes _enable2 (334)
         * for the same reason.
         */
        public static final int list_item_task_normal_button = 330;
        public static final int list_item_task_normal_button_disable = 331;
        public static final int list_item_task_normal_button_done = 332;
        public static final int list_item_task_normal_button_enable = 333;
        public static final int list_item_task_normal_button_enable2 = 334;
        public static final int live = 335;
        public static final int mine_ic_help = 336;
        public static final int my_item_background = 337;
        public static final int notify_background = 338;
        public static final int notify_message_button = 339;
        public static final int notify_message_button2 = 340;
        public static final int notify_message_button3 = 341;
        public static final int profile = 342;
        public static final int profile_portrait_default = 343;
        public static final int progress_withdraw_1 = 344;
        public static final int public_yellow_full_cirle_normal = 345;
        public static final int public_yellow_full_cirle_press = 346;
        public static final int public_yellow_full_cirle_selector = 347;
        public static final int redpacket_background = 348;
        public static final int reward_video_tip_background = 349;
        public static final int selected_bottom = 350;
        public static final int selected_login_checbox = 351;
        public static final int selected_login_checbox2 = 352;
        public static final int selector_check_box_fa9d3b = 353;
        public static final int shape_button_orange_gradient = 354;
        public static final int shape_corner = 355;
        public static final int shape_my_16 = 356;
        public static final int shape_operation_bg = 357;
        public static final int shape_oval_fa9d3b = 358;
        public static final int shape_password_box = 359;
        public static final int shape_red_dot = 360;
        public static final int shape_vip_item_bg = 361;
        public static final int shape_vip_price_bg = 362;
        public static final int splash_screen = 363;
        public static final int tab_ic_chat_find = 364;
        public static final int tab_icon_mine = 365;
        public static final int tab_icon_video2 = 366;
        public static final int tab_icon_wallet = 367;
        public static final int target_back_arrow = 368;
        public static final int text_left = 369;
        public static final int titlebar_icon_setting_more_white = 370;
        public static final int withdraw_info_dlg_button = 371;
        public static final int withdraw_info_progress_background = 372;
        public static final int withdraw_info_progress_pos = 373;
        public static final int withdraw_ok_bg = 374;
        public static final int withdraw_ok_bg_1 = 375;
        public static final int withdraw_ok_bg_2 = 376;
        public static final int withdraw_ok_bg_3 = 377;
        public static final int withdraw_ok_flag_bk = 378;
        public static final int withdraw_ok_item_bg_1 = 379;
        public static final int withdraw_ok_item_bg_2 = 380;
        public static final int withdraw_ok_item_bg_3 = 381;
        public static final int withdraw_progress_bg = 382;
        /**
         * yw_1222 is the last drawable at 383. id continues from 384, so any drawable added after
         * it by name would push every id, layout, string, style and styleable value up by one.
         */
        public static final int yw_1222 = 383;
    }
    /**
     * Holds 342 view id names numbered 384 to 725, the largest nested class. Many names recur in
     * other classes with other values; for example, id.main is 566 while layout.activity_main is
     * 729.
     */
    public static final class id {
        /**
         * LB_to_RT (384) and LT_to_RB (385) open the class because uppercase letters sort before
         * every lowercase first letter. left_to_right (546) and top_to_bottom (637) sit far from
         * them, since placement depends only on spelling.
         */
        public static final int LB_to_RT = 384;
        public static final int LT_to_RB = 385;
        public static final int ad_container = 386;
        public static final int ad_image = 387;
        public static final int addFollow = 388;
        public static final int adicon = 389;
        public static final int amount = 390;
        public static final int anim_view = 391;
        public static final int appbar = 392;
        public static final int author = 393;
        public static final int author_right_arrow = 394;
        public static final int authorlayout = 395;
        public static final int avatar = 396;
        public static final int avatar_right_arrow = 397;
        public static final int avatarlayout = 398;
        public static final int back = 399;
        public static final int back_btn = 400;
        public static final int balance = 401;
        public static final int balance_box = 402;
        public static final int bl_tips_content = 403;
        public static final int bottom = 404;
        public static final int bottom_items = 405;
        public static final int bt1 = 406;
        public static final int bt1text = 407;
        public static final int bt2 = 408;
        public static final int bt2flag = 409;
        public static final int bt2text = 410;
        public static final int btn_action = 411;
        public static final int btn_confirm = 412;
        public static final int btn_logout = 413;
        public static final int btn_unlock = 414;
        public static final int button = 415;
        public static final int button1 = 416;
        public static final int button1text = 417;
        public static final int button2 = 418;
        public static final int button2text = 419;
        public static final int button_text = 420;
        public static final int buttons = 421;
        public static final int bxm_ad = 422;
        public static final int bxm_box = 423;
        public static final int card = 424;
        public static final int card_head = 425;
        public static final int card_view_leaderboard = 426;
        public static final int cat_desc = 427;
        public static final int checkbox = 428;
        public static final int checkbox_1 = 429;
        public static final int checked = 430;
        public static final int ck_alipay = 431;
        public static final int ck_wechat = 432;
        public static final int cl_check_box_tips = 433;
        public static final int cl_content = 434;
        public static final int cl_dialog_content = 435;
        public static final int cl_member = 436;
        public static final int cl_member_info = 437;
        public static final int cl_open_member = 438;
        public static final int cl_red = 439;
        public static final int close = 440;
        public static final int close_box = 441;
        public static final int close_btn = 442;
        public static final int close_btn2 = 443;
        public static final int close_btn3 = 444;
        public static final int coin_rotate = 445;
        public static final int container = 446;
        public static final int count = 447;
        public static final int count_box = 448;
        public static final int count_desc = 449;
        public static final int countdown_view = 450;
        public static final int cover = 451;
        public static final int darams = 452;
        public static final int default_btn = 453;
        public static final int default_btn2 = 454;
        public static final int default_btn3 = 455;
        public static final int delete = 456;
        public static final int desc = 457;
        public static final int desc2 = 458;
        public static final int desc_box = 459;
        public static final int desc_icon = 460;
        public static final int disable_area = 461;
        /**
         * dragEnd (462) and dragTarget (463) come before dragable_area (464) because 'E' and 'T'
         * are uppercase and sort before 'a'. That puts two camel-case names ahead of a lowercase
         * name that shares their "drag" prefix.
         */
        public static final int dragEnd = 462;
        public static final int dragTarget = 463;
        public static final int dragable_area = 464;
        public static final int dragable_btn = 465;
        public static final int drama_name = 466;
        public static final int drama_pos = 467;
        public static final int dramas = 468;
        public static final int draw_style1_frame2 = 469;
        public static final int edit_profile = 470;
        public static final int empty_view = 471;
        public static final int et_input = 472;
        public static final int exit = 473;
        public static final int faqs = 474;
        public static final int finger = 475;
        public static final int fl_close_content_tg_ad = 476;
        public static final int fl_container = 477;
        public static final int fl_content = 478;
        public static final int fl_user_agreement = 479;
        public static final int flag1 = 480;
        public static final int flag2 = 481;
        public static final int float_buttons_box = 482;
        public static final int force_close_ad = 483;
        public static final int force_close_ad_float_tips = 484;
        public static final int fragments = 485;
        public static final int go = 486;
        public static final int group_bt = 487;
        public static final int group_bt2 = 488;
        public static final int guide = 489;
        public static final int head_avatar = 490;
        public static final int head_avatar2 = 491;
        public static final int header = 492;
        public static final int history = 493;
        public static final int history_box = 494;
        public static final int icon_header = 495;
        public static final int id_custom_status_bar = 496;
        public static final int image = 497;
        public static final int image_box = 498;
        public static final int image_box2 = 499;
        public static final int image_container = 500;
        public static final int image_container2 = 501;
        public static final int img_animate = 502;
        public static final int img_area = 503;
        public static final int img_back = 504;
        public static final int img_bg = 505;
        public static final int img_bt = 506;
        public static final int img_cat = 507;
        public static final int img_cat_body = 508;
        public static final int img_cat_right_hand = 509;
        public static final int img_change_phone_more = 510;
        public static final int img_change_sm_more = 511;
        public static final int img_change_wx_more = 512;
        public static final int img_close = 513;
        public static final int img_cover = 514;
        public static final int img_cover_box = 515;
        public static final int img_dialog_bg = 516;
        public static final int img_dialog_close = 517;
        public static final int img_finger_click_guide = 518;
        public static final int img_help = 519;
        public static final int img_item = 520;
        public static final int img_light = 521;
        public static final int img_light2 = 522;
        public static final int img_light3 = 523;
        public static final int img_light4 = 524;
        public static final int img_logo = 525;
        public static final int img_more = 526;
        public static final int img_no_ad = 527;
        public static final int img_red = 528;
        public static final int img_red_bg = 529;
        public static final int img_status = 530;
        public static final int img_tab = 531;
        public static final int img_title = 532;
        public static final int img_user_head = 533;
        public static final int img_user_id = 534;
        public static final int img_video_icon = 535;
        public static final int img_vip = 536;
        public static final int img_vip2 = 537;
        public static final int img_vip_fast = 538;
        public static final int img_vip_look = 539;
        public static final int img_wx_icon = 540;
        public static final int iv_check = 541;
        public static final int iv_icon = 542;
        public static final int king = 543;
        public static final int ksad_tube_play_count = 544;
        public static final int lastPos = 545;
        public static final int left_to_right = 546;
        public static final int lin_withdraw_option = 547;
        public static final int list = 548;
        public static final int ll_agreement = 549;
        public static final int ll_back = 550;
        public static final int ll_balance = 551;
        public static final int ll_content = 552;
        public static final int ll_drama_title = 553;
        public static final int ll_play_num = 554;
        public static final int ll_red_bg = 555;
        public static final int ll_yuanbao = 556;
        public static final int loading = 557;
        public static final int loginDevice = 558;
        public static final int logs = 559;
        public static final int lv_box = 560;
        public static final int lv_text = 561;
        public static final int ly_alipay = 562;
        public static final int ly_count_down = 563;
        public static final int ly_package = 564;
        public static final int ly_wechat = 565;
        public static final int main = 566;
        public static final int main_bottom_layout = 567;
        public static final int main_content = 568;
        public static final int money = 569;
        public static final int more = 570;
        public static final int more_btn = 571;
        public static final int name = 572;
        public static final int nickname = 573;
        public static final int note = 574;
        public static final int note1 = 575;
        public static final int ok = 576;
        public static final int open_red_packet = 577;
        public static final int open_red_packet2 = 578;
        public static final int outer = 579;
        public static final int page_1 = 580;
        public static final int page_2 = 581;
        public static final int page_3 = 582;
        public static final int person = 583;
        public static final int play = 584;
        public static final int privacy_detail_btn = 585;
        public static final int privacy_policy = 586;
        public static final int progress = 587;
        public static final int question = 588;
        public static final int rcv_leaderboard = 589;
        public static final int rcv_my = 590;
        public static final int rcv_vip = 591;
        public static final int recycler_view = 592;
        public static final int red_red_dot = 593;
        public static final int retry_view = 594;
        public static final int return_to_page1 = 595;
        public static final int rev_withdraw = 596;
        public static final int reward = 597;
        public static final int reward_box = 598;
        public static final int rl_change_phone = 599;
        public static final int rl_change_sm = 600;
        public static final int rl_change_wx = 601;
        public static final int rl_content = 602;
        public static final int rl_title = 603;
        public static final int rl_user_id = 604;
        public static final int rotation1 = 605;
        public static final int score = 606;
        public static final int scrollerLayout = 607;
        public static final int search = 608;
        public static final int searchTextView = 609;
        public static final int search_go_btn = 610;
        public static final int search_header_fl = 611;
        public static final int search_header_image = 612;
        public static final int select_drama = 613;
        public static final int select_drama_title = 614;
        public static final int setting = 615;
        public static final int setting_text = 616;
        public static final int shake_open = 617;
        public static final int sign_hot = 618;
        public static final int small_header = 619;
        public static final int splash_container = 620;
        public static final int splash_logo = 621;
        public static final int statusbarutil_fake_status_bar_view = 622;
        public static final int statusbarutil_translucent_view = 623;
        public static final int swipeLayout = 624;
        public static final int text = 625;
        public static final int time = 626;
        public static final int title = 627;
        public static final int title0 = 628;
        public static final int title1 = 629;
        public static final int title2 = 630;
        public static final int title3 = 631;
        public static final int title4 = 632;
        public static final int titleImg = 633;
        /**
         * toolBar (634) and toolbar (635) are distinct fields because Java names are
         * case-sensitive. 'B' sorts before 'b', so toolBar gets the lower value.
         */
        public static final int toolBar = 634;
        public static final int toolbar = 635;
        public static final int top = 636;
        public static final int top_to_bottom = 637;
        public static final int tv_accept = 638;
        public static final int tv_bg = 639;
        public static final int tv_bt = 640;
        public static final int tv_bt_bg = 641;
        public static final int tv_bt_bg2 = 642;
        public static final int tv_cash_withdraw = 643;
        public static final int tv_checkbox = 644;
        public static final int tv_checkbox_left = 645;
        public static final int tv_child_policy = 646;
        public static final int tv_close = 647;
        public static final int tv_confirm_tip = 648;
        public static final int tv_desc = 649;
        public static final int tv_desc1 = 650;
        public static final int tv_desc2 = 651;
        public static final int tv_description = 652;
        public static final int tv_dialog_close = 653;
        public static final int tv_dialog_desc = 654;
        public static final int tv_dialog_title = 655;
        public static final int tv_gold_unit = 656;
        public static final int tv_guide = 657;
        public static final int tv_has_bind = 658;
        public static final int tv_has_bind_phone = 659;
        public static final int tv_has_bind_sm = 660;
        public static final int tv_ic_describe = 661;
        public static final int tv_icp_no = 662;
        public static final int tv_item_name = 663;
        public static final int tv_leaderboard_sub_title = 664;
        public static final int tv_leaderboard_title = 665;
        public static final int tv_login = 666;
        public static final int tv_money = 667;
        public static final int tv_money_unit = 668;
        public static final int tv_num = 669;
        public static final int tv_old_price = 670;
        /**
         * tv_pass1 to tv_pass4 take four consecutive values, 671 to 674. Nothing else sorts
         * between them, so their numbers rise with their digits.
         */
        public static final int tv_pass1 = 671;
        public static final int tv_pass2 = 672;
        public static final int tv_pass3 = 673;
        public static final int tv_pass4 = 674;
        public static final int tv_play_num = 675;
        public static final int tv_price_desc = 676;
        public static final int tv_reject = 677;
        public static final int tv_search = 678;
        public static final int tv_selected = 679;
        public static final int tv_selected_price = 680;
        public static final int tv_selected_price2 = 681;
        public static final int tv_selected_price_desc = 682;
        public static final int tv_service_protocol = 683;
        public static final int tv_status = 684;
        public static final int tv_subtitle = 685;
        public static final int tv_subtitle_1 = 686;
        public static final int tv_subtitle_2 = 687;
        public static final int tv_subtitle_3 = 688;
        public static final int tv_sure = 689;
        public static final int tv_tab_name = 690;
        public static final int tv_tag = 691;
        public static final int tv_tips = 692;
        public static final int tv_title = 693;
        public static final int tv_title_desc = 694;
        public static final int tv_unit = 695;
        public static final int tv_user_id = 696;
        public static final int tv_withdraw_bt = 697;
        public static final int tv_withdraw_option_desc = 698;
        public static final int tv_withdraw_option_money = 699;
        public static final int tv_withdraw_option_unit = 700;
        public static final int tv_withdraw_record = 701;
        public static final int tv_wx_login_desc = 702;
        public static final int tv_wx_login_title = 703;
        public static final int types = 704;
        public static final int uid = 705;
        public static final int unit = 706;
        public static final int used = 707;
        /**
         * userId (708) falls between used (707) and user_policy (709). "used" sorts before
         * "userId" because 'd' precedes 'r'. "userId" sorts before "user_policy" because 'I'
         * precedes '_'.
         */
        public static final int userId = 708;
        public static final int user_policy = 709;
        public static final int user_policy_btn = 710;
        public static final int userdesc = 711;
        public static final int v_status_bar = 712;
        public static final int version = 713;
        public static final int view_1 = 714;
        public static final int view_2 = 715;
        public static final int view_back = 716;
        public static final int view_checkbox = 717;
        public static final int view_checkbox_2 = 718;
        public static final int view_status_bar = 719;
        public static final int web_container = 720;
        public static final int withdraw = 721;
        public static final int withdraw_box = 722;
        public static final int withdraw_btn = 723;
        public static final int withdraw_finger = 724;
        /**
         * withdraw_text at 725 is the last id, and layout continues from 726.
         */
        public static final int withdraw_text = 725;
    }
    /**
     * Holds 57 layout names numbered 726 to 782. They share one ordering, so activity_, dialog_,
     * fragment_, item_ and view_ names each form a contiguous block only because of their shared
     * prefixes.
     */
    public static final class layout {
        public static final int activity_drama_detail = 726;
        public static final int activity_drama_search = 727;
        public static final int activity_edit_profile = 728;
        public static final int activity_main = 729;
        public static final int activity_member_price = 730;
        public static final int activity_profile = 731;
        public static final int activity_setting = 732;
        public static final int activity_splash = 733;
        public static final int activity_teenager_lock = 734;
        public static final int activity_teenager_mode = 735;
        public static final int activity_teenager_password = 736;
        public static final int activity_web = 737;
        public static final int activity_withdraw = 738;
        public static final int dialog_entry = 739;
        public static final int dialog_login = 740;
        public static final int dialog_login_confirm = 741;
        public static final int dialog_new_person = 742;
        public static final int dialog_quick_withdraw_success = 743;
        public static final int dialog_redpacket = 744;
        public static final int dialog_redpacket_res = 745;
        public static final int dialog_unlock_drama = 746;
        public static final int dialog_withdraw = 747;
        public static final int dialog_withdraw_info = 748;
        public static final int drama_draw_feed = 749;
        public static final int drama_history_item = 750;
        public static final int drama_item = 751;
        public static final int drama_type = 752;
        public static final int drama_type_selected = 753;
        public static final int fragment_drama_feeds = 754;
        public static final int fragment_drama_history = 755;
        public static final int fragment_drama_home = 756;
        public static final int fragment_drama_home_header = 757;
        public static final int fragment_my = 758;
        public static final int fragment_task = 759;
        public static final int fragment_task_header = 760;
        public static final int fragment_vlog_feeds = 761;
        public static final int item_drama_leaderboard = 762;
        public static final int item_drama_search = 763;
        public static final int item_drama_video_card_tt = 764;
        public static final int item_faq = 765;
        public static final int item_feeds_video = 766;
        public static final int item_member_price = 767;
        /**
         * The withdraw option names run item_money_withdraw_option (768), _big (769),
         * _big_selected (770), _selected (771). Each shorter name precedes the longer names it is
         * a prefix of, and "big" sorts before "selected".
         */
        public static final int item_money_withdraw_option = 768;
        public static final int item_money_withdraw_option_big = 769;
        public static final int item_money_withdraw_option_big_selected = 770;
        public static final int item_money_withdraw_option_selected = 771;
        public static final int item_my = 772;
        public static final int item_task = 773;
        public static final int layout_main_tab_view = 774;
        public static final int notify_message = 775;
        public static final int reward_cover_view = 776;
        public static final int reward_video_toast = 777;
        public static final int rewarded_video_flag = 778;
        public static final int view_history_empty = 779;
        public static final int view_red_packet_animate = 780;
        public static final int view_search_status = 781;
        public static final int view_state_empty = 782;
    }
    /**
     * Holds four string names, 783 to 786. load_empty comes before load_error because 'm' sorts
     * before 'r'.
     */
    public static final class string {
        public static final int app_name = 783;
        public static final int load_empty = 784;
        public static final int load_error = 785;
        public static final int retry_layout_tips = 786;
    }
    /**
     * Holds 13 style names, 787 to 799. Capitalised names AppTheme through SplashTheme come first.
     * activityAnimation, main_tab, q_ToolbarStyle and update_progress_withdraw follow because
     * their lowercase first letters sort after all uppercase ones.
     */
    public static final class style {
        public static final int AppTheme = 787;
        /**
         * AppTheme (787) precedes all its underscore forms by the prefix rule.
         * AppTheme_NoActionBar (789) precedes AppTheme_NoActionBarFullScreen (790) for the same
         * reason.
         */
        public static final int AppTheme_AppBarOverlay = 788;
        public static final int AppTheme_NoActionBar = 789;
        public static final int AppTheme_NoActionBarFullScreen = 790;
        public static final int AppTheme_PopupOverlay = 791;
        public static final int BlackAppTheme = 792;
        public static final int CustomCheckboxTheme = 793;
        public static final int CustomCheckboxTheme2 = 794;
        public static final int SplashTheme = 795;
        public static final int activityAnimation = 796;
        public static final int main_tab = 797;
        public static final int q_ToolbarStyle = 798;
        public static final int update_progress_withdraw = 799;
    }
    /**
     * Holds 34 names numbered 800 to 833. Each is a view name, an underscore and one attr name,
     * and together they cover every attr exactly once: 4 under CircleImageView, 12 under
     * LoadImageView and 18 under ShapeTextView. Because the view name leads, entries are grouped
     * by view first and by attribute second.
     */
    public static final class styleable {
        /**
         * The CircleImageView entries take 800 to 803 in the same order as attr's civ_ names 7 to
         * 10. The distance between the paired values is 793 here, and it differs for the other
         * views.
         */
        public static final int CircleImageView_civ_border_color = 800;
        public static final int CircleImageView_civ_border_overlay = 801;
        public static final int CircleImageView_civ_border_width = 802;
        public static final int CircleImageView_civ_fill_color = 803;
        /**
         * The 12 LoadImageView entries take 804 to 815 in the same relative order as their attr
         * names. The attr values they pair with are 5, 6 and 11 to 20, so no single offset turns
         * one set into the other.
         */
        public static final int LoadImageView_border_color = 804;
        public static final int LoadImageView_border_width = 805;
        public static final int LoadImageView_errorResourceId = 806;
        public static final int LoadImageView_imageResourceId = 807;
        public static final int LoadImageView_image_height = 808;
        public static final int LoadImageView_image_width = 809;
        public static final int LoadImageView_isCircle = 810;
        public static final int LoadImageView_isCrossFade = 811;
        public static final int LoadImageView_isGif = 812;
        public static final int LoadImageView_placeHolderResourceId = 813;
        public static final int LoadImageView_radius = 814;
        public static final int LoadImageView_showDefaultImage = 815;
        /**
         * The 18 ShapeTextView entries take 816 to 833 and pair with attr 21 to 38, an offset of
         * 795 throughout this group. ShapeTextView_view_start_bg at 833 is the highest value in
         * R2.
         */
        public static final int ShapeTextView_view_Click = 816;
        public static final int ShapeTextView_view_Click_Alpha = 817;
        public static final int ShapeTextView_view_bg = 818;
        public static final int ShapeTextView_view_bg_orientation = 819;
        public static final int ShapeTextView_view_border_color = 820;
        public static final int ShapeTextView_view_border_size = 821;
        public static final int ShapeTextView_view_end_bg = 822;
        public static final int ShapeTextView_view_radius = 823;
        public static final int ShapeTextView_view_radius_LB = 824;
        public static final int ShapeTextView_view_radius_LT = 825;
        public static final int ShapeTextView_view_radius_RB = 826;
        public static final int ShapeTextView_view_radius_RT = 827;
        public static final int ShapeTextView_view_select_bg = 828;
        public static final int ShapeTextView_view_select_end_bg = 829;
        public static final int ShapeTextView_view_select_start_bg = 830;
        public static final int ShapeTextView_view_shadow_color = 831;
        public static final int ShapeTextView_view_shadow_size = 832;
        public static final int ShapeTextView_view_start_bg = 833;
    }
    /**
     * Holds four animation names numbered 1 to 4. anim is written last in the source but sorts
     * first among the class names, so its values come before attr's 5 to 38.
     */
    public static final class anim {
        /**
         * enter_from_left holds 1, the lowest value in R2. No field in any nested class holds 0 or
         * a negative number, and no two fields in R2 share a value.
         */
        public static final int enter_from_left = 1;
        public static final int enter_from_right = 2;
        public static final int exit_to_left = 3;
        public static final int exit_to_right = 4;
    }
}
