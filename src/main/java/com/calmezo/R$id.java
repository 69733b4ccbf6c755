/*
 * Gives fixed int identifiers names, so that other code can use a name in place of a raw number.
 * Each value is a hex literal whose upper 16 bits are 0x7f0a; only the low 16 bits differ, from
 * 0x0001 up to 0x039a. Names appear in character-code order and values strictly increase in that
 * same order, so no two fields share a value. Some slots between neighbouring values belong to no
 * field here. The class holds no state and has no methods, so the constants can be read in any
 * order.
 */
package com.calmezo;

/**
 * Declared final, so it cannot be subclassed; with the private constructor below, the only way to
 * use it is through its static fields.
 */
public final class R$id {
    /**
     * Private and empty so that no instance can be made; every member is static, so an instance
     * would carry nothing.
     */
    private R$id() {
    }

    /**
     * Being static final ints set from literals, these are compile-time constants: javac copies
     * the number into each class that reads them, and they may be used as switch case labels. If a
     * value here changes, every class that reads it must be recompiled, or it keeps the old
     * number. As a worked number, 0x7f0a0001 is 0x7f0a × 65536 + 1 = 2131361793 in decimal.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * The step from BOTTOM_START (0x7f0a0002) to NO_DEBUG (0x7f0a0007) leaves 0x7f0a0003 to
     * 0x7f0a0006 unused by any field here. A new field placed in such a slot must not reuse a
     * value that is already taken, or two names would stand for the same number.
     */
    public static final int NO_DEBUG = 0x7f0a0007;
    public static final int SHOW_ALL = 0x7f0a000a;
    public static final int SHOW_PATH = 0x7f0a000b;
    public static final int SHOW_PROGRESS = 0x7f0a000c;
    public static final int TOP_END = 0x7f0a000e;
    public static final int TOP_START = 0x7f0a000f;
    /**
     * Upper-case names come first because the order follows character codes: 'T' (0x54) sorts
     * before 'a' (0x61). So TOP_START (0x7f0a000f) sits just before accelerate (0x7f0a0011), with
     * 0x7f0a0010 left unassigned between them.
     */
    public static final int accelerate = 0x7f0a0011;
    public static final int accessibility_action_clickable_span = 0x7f0a0012;
    /**
     * The numbered names run in string order, not numeric order: suffix 0 gets 0x7f0a0013, 1 gets
     * 0x7f0a0014, and 10 gets 0x7f0a0015. Adding n to accessibility_custom_action_0 therefore does
     * not give suffix n. For n = 2 the sum is 0x7f0a0015, which is accessibility_custom_action_10.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0013;
    public static final int accessibility_custom_action_1 = 0x7f0a0014;
    public static final int accessibility_custom_action_10 = 0x7f0a0015;
    public static final int accessibility_custom_action_11 = 0x7f0a0016;
    public static final int accessibility_custom_action_12 = 0x7f0a0017;
    public static final int accessibility_custom_action_13 = 0x7f0a0018;
    public static final int accessibility_custom_action_14 = 0x7f0a0019;
    public static final int accessibility_custom_action_15 = 0x7f0a001a;
    public static final int accessibility_custom_action_16 = 0x7f0a001b;
    public static final int accessibility_custom_action_17 = 0x7f0a001c;
    public static final int accessibility_custom_action_18 = 0x7f0a001d;
    public static final int accessibility_custom_action_19 = 0x7f0a001e;
    /**
     * Suffix 2 only comes after 10 through 19, so it holds 0x7f0a001f, right after
     * accessibility_custom_action_19 at 0x7f0a001e.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a001f;
    public static final int accessibility_custom_action_20 = 0x7f0a0020;
    public static final int accessibility_custom_action_21 = 0x7f0a0021;
    public static final int accessibility_custom_action_22 = 0x7f0a0022;
    public static final int accessibility_custom_action_23 = 0x7f0a0023;
    public static final int accessibility_custom_action_24 = 0x7f0a0024;
    public static final int accessibility_custom_action_25 = 0x7f0a0025;
    public static final int accessibility_custom_action_26 = 0x7f0a0026;
    public static final int accessibility_custom_action_27 = 0x7f0a0027;
    public static final int accessibility_custom_action_28 = 0x7f0a0028;
    public static final int accessibility_custom_action_29 = 0x7f0a0029;
    public static final int accessibility_custom_action_3 = 0x7f0a002a;
    public static final int accessibility_custom_action_30 = 0x7f0a002b;
    public static final int accessibility_custom_action_31 = 0x7f0a002c;
    public static final int accessibility_custom_action_4 = 0x7f0a002d;
    public static final int accessibility_custom_action_5 = 0x7f0a002e;
    public static final int accessibility_custom_action_6 = 0x7f0a002f;
    public static final int accessibility_custom_action_7 = 0x7f0a0030;
    public static final int accessibility_custom_action_8 = 0x7f0a0031;
    /**
     * This closes an unbroken run from 0x7f0a0013 to 0x7f0a0032, which is 0x32 − 0x13 + 1 = 32
     * values, one for each suffix 0 through 31.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0032;
    public static final int action0 = 0x7f0a0033;
    public static final int actionDown = 0x7f0a0034;
    public static final int actionDownUp = 0x7f0a0035;
    public static final int actionUp = 0x7f0a0036;
    public static final int action_bar = 0x7f0a0037;
    public static final int action_bar_activity_content = 0x7f0a0038;
    public static final int action_bar_container = 0x7f0a0039;
    public static final int action_bar_root = 0x7f0a003a;
    public static final int action_bar_spinner = 0x7f0a003b;
    public static final int action_bar_subtitle = 0x7f0a003c;
    public static final int action_bar_title = 0x7f0a003d;
    /**
     * The value jumps from action_bar_title (0x7f0a003d) to 0x7f0a0041, so 0x7f0a003e through
     * 0x7f0a0040 belong to no field.
     */
    public static final int action_container = 0x7f0a0041;
    public static final int action_context_bar = 0x7f0a0042;
    public static final int action_divider = 0x7f0a0043;
    /**
     * The two names that start with action_fakeMainFragment_to_ get the adjacent values 0x7f0a0044
     * and 0x7f0a0045. Each name embedded in them is also a separate field with its own number:
     * fakeMainFragment is 0x7f0a0153, videoCallScreenFragment is 0x7f0a037f and
     * voiceCallScreenFragment is 0x7f0a038b. None of these values equals another.
     */
    public static final int action_fakeMainFragment_to_videoCallScreenFragment = 0x7f0a0044;
    public static final int action_fakeMainFragment_to_voiceCallScreenFragment = 0x7f0a0045;
    public static final int action_image = 0x7f0a0047;
    public static final int action_menu_divider = 0x7f0a0048;
    public static final int action_menu_presenter = 0x7f0a0049;
    public static final int action_mode_bar = 0x7f0a004a;
    public static final int action_mode_bar_stub = 0x7f0a004b;
    public static final int action_mode_close_button = 0x7f0a004c;
    public static final int action_text = 0x7f0a004e;
    public static final int actions = 0x7f0a004f;
    public static final int activity_chooser_view_content = 0x7f0a0050;
    /**
     * This is the widest gap in the early part of the list: after activity_chooser_view_content
     * (0x7f0a0050) the next value is 0x7f0a0064. That leaves 0x7f0a0051 to 0x7f0a0063, which is 19
     * slots, with no name here.
     */
    public static final int add = 0x7f0a0064;
    public static final int addLay = 0x7f0a0065;
    public static final int adjust_height = 0x7f0a0066;
    public static final int adjust_width = 0x7f0a0067;
    public static final int alertTitle = 0x7f0a006d;
    public static final int aligned = 0x7f0a006e;
    public static final int allStates = 0x7f0a0070;
    public static final int animateToEnd = 0x7f0a007e;
    public static final int animateToStart = 0x7f0a007f;
    public static final int antiClockwise = 0x7f0a0080;
    public static final int anticipate = 0x7f0a0081;
    public static final int arc = 0x7f0a008e;
    public static final int asConfigured = 0x7f0a008f;
    public static final int async = 0x7f0a0090;
    public static final int auto = 0x7f0a0091;
    public static final int autoComplete = 0x7f0a0092;
    public static final int autoCompleteToEnd = 0x7f0a0093;
    public static final int autoCompleteToStart = 0x7f0a0094;
    public static final int barrier = 0x7f0a009b;
    public static final int baseline = 0x7f0a009c;
    public static final int bestChoice = 0x7f0a009f;
    public static final int bg_sec = 0x7f0a00a2;
    public static final int blocking = 0x7f0a00a3;
    public static final int bottom = 0x7f0a00a5;
    public static final int bounce = 0x7f0a00a6;
    /**
     * btnCancel and btnExit follow each other (0x7f0a00b6 and 0x7f0a00b7) because 'C' sorts before
     * 'E'. In decimal, btnCancel is 2131361792 + 182 = 2131361974.
     */
    public static final int btnCancel = 0x7f0a00b6;
    public static final int btnExit = 0x7f0a00b7;
    public static final int btn_add_background = 0x7f0a00ba;
    public static final int btn_add_profile = 0x7f0a00bb;
    public static final int btn_add_video = 0x7f0a00bc;
    public static final int btn_minus = 0x7f0a00bd;
    public static final int btn_plus = 0x7f0a00be;
    public static final int btn_save = 0x7f0a00bf;
    public static final int buttonPanel = 0x7f0a00c8;
    public static final int callMeasure = 0x7f0a00cb;
    /**
     * call_accepted (0x7f0a00cc) comes before call_accepted_end (0x7f0a00cd) because a prefix
     * sorts before its longer forms. call_accepted_end comes before call_accepter_start
     * (0x7f0a00ce) because 'd' sorts before 'r'. The names are used exactly as spelled.
     */
    public static final int call_accepted = 0x7f0a00cc;
    public static final int call_accepted_end = 0x7f0a00cd;
    public static final int call_accepter_start = 0x7f0a00ce;
    public static final int camera_container = 0x7f0a00d0;
    public static final int cancel_action = 0x7f0a00d1;
    public static final int cancel_button = 0x7f0a00d2;
    public static final int carryVelocity = 0x7f0a00d4;
    public static final int center = 0x7f0a00d5;
    public static final int chain = 0x7f0a00da;
    public static final int chain2 = 0x7f0a00db;
    public static final int checkbox = 0x7f0a00de;
    public static final int checked = 0x7f0a00df;
    public static final int chip = 0x7f0a00e0;
    /**
     * chip1 to chip3 take 0x7f0a00e1 to 0x7f0a00e3, and chip_group follows at 0x7f0a00e4. Digits
     * (from 0x30) sort before '_' (0x5F), so the numbered names come ahead of the underscored one.
     */
    public static final int chip1 = 0x7f0a00e1;
    public static final int chip2 = 0x7f0a00e2;
    public static final int chip3 = 0x7f0a00e3;
    public static final int chip_group = 0x7f0a00e4;
    public static final int chronometer = 0x7f0a00e5;
    public static final int circle_center = 0x7f0a00e6;
    public static final int clear_text = 0x7f0a00e7;
    public static final int clockwise = 0x7f0a00ea;
    public static final int closest = 0x7f0a00ee;
    public static final int colorView = 0x7f0a00f0;
    public static final int color_toast_description = 0x7f0a00f1;
    public static final int color_toast_image = 0x7f0a00f2;
    public static final int color_toast_text = 0x7f0a00f3;
    public static final int color_toast_view = 0x7f0a00f4;
    public static final int compatible = 0x7f0a00f5;
    public static final int compress = 0x7f0a00f6;
    public static final int confirm_button = 0x7f0a00f7;
    public static final int constraint = 0x7f0a00fa;
    public static final int container = 0x7f0a00fb;
    public static final int content = 0x7f0a00fc;
    public static final int contentPanel = 0x7f0a00fd;
    public static final int contiguous = 0x7f0a00fe;
    public static final int continuousVelocity = 0x7f0a00ff;
    /**
     * From contentPanel onward, values run through 0x7f0a00fd, 0x7f0a00fe, 0x7f0a00ff and
     * 0x7f0a0100. Crossing 0xff only carries into the next hex digit of the low half; the upper
     * 0x7f0a stays the same.
     */
    public static final int coordinator = 0x7f0a0100;
    public static final int cos = 0x7f0a0101;
    public static final int counterclockwise = 0x7f0a0104;
    public static final int currentState = 0x7f0a0105;
    public static final int custom = 0x7f0a0106;
    public static final int customPanel = 0x7f0a0107;
    /**
     * custom_text_view (0x7f0a0109) follows customPanel (0x7f0a0107) because 'P' (0x50) sorts
     * before '_' (0x5F). Slot 0x7f0a0108 between them is unused.
     */
    public static final int custom_text_view = 0x7f0a0109;
    public static final int custom_toast_description = 0x7f0a010a;
    public static final int custom_toast_image = 0x7f0a010b;
    public static final int custom_toast_text = 0x7f0a010c;
    public static final int cut = 0x7f0a010d;
    public static final int dark = 0x7f0a010e;
    public static final int date_picker_actions = 0x7f0a0110;
    public static final int decelerate = 0x7f0a0111;
    public static final int decelerateAndComplete = 0x7f0a0112;
    public static final int decor_content_parent = 0x7f0a0113;
    public static final int default_activity_button = 0x7f0a0114;
    public static final int deltaRelative = 0x7f0a0117;
    public static final int design_bottom_sheet = 0x7f0a0119;
    public static final int design_menu_item_action_area = 0x7f0a011a;
    public static final int design_menu_item_action_area_stub = 0x7f0a011b;
    public static final int design_menu_item_text = 0x7f0a011c;
    public static final int design_navigation_view = 0x7f0a011d;
    public static final int dialogBg = 0x7f0a011f;
    public static final int dialogText = 0x7f0a0121;
    public static final int dialogTitle = 0x7f0a0122;
    public static final int dialog_button = 0x7f0a0123;
    public static final int disjoint = 0x7f0a012a;
    public static final int dragAnticlockwise = 0x7f0a012c;
    public static final int dragClockwise = 0x7f0a012d;
    public static final int dragDown = 0x7f0a012e;
    public static final int dragEnd = 0x7f0a012f;
    public static final int dragLeft = 0x7f0a0130;
    public static final int dragRight = 0x7f0a0131;
    public static final int dragStart = 0x7f0a0132;
    public static final int dragUp = 0x7f0a0133;
    public static final int dropdown_menu = 0x7f0a0137;
    public static final int easeIn = 0x7f0a0139;
    public static final int easeInOut = 0x7f0a013a;
    public static final int easeOut = 0x7f0a013b;
    public static final int east = 0x7f0a013c;
    public static final int edit_query = 0x7f0a013e;
    public static final int elastic = 0x7f0a0141;
    public static final int end = 0x7f0a0142;
    public static final int endToStart = 0x7f0a0143;
    public static final int end_padder = 0x7f0a0144;
    public static final int expand_activities_button = 0x7f0a014a;
    public static final int expanded_menu = 0x7f0a014b;
    public static final int fade = 0x7f0a0151;
    /**
     * The names from fakeAddCallerFragment to fake_recycler_view form an unbroken block from
     * 0x7f0a0152 to 0x7f0a015b. The camel-case names come first because upper-case letters sort
     * before '_'.
     */
    public static final int fakeAddCallerFragment = 0x7f0a0152;
    public static final int fakeMainFragment = 0x7f0a0153;
    public static final int fakeManFragment = 0x7f0a0154;
    public static final int fakeWomanFragment = 0x7f0a0155;
    public static final int fake_layout_banner = 0x7f0a0156;
    public static final int fake_layout_banner_container = 0x7f0a0157;
    public static final int fake_layout_small_native = 0x7f0a0158;
    public static final int fake_layout_small_native_container = 0x7f0a0159;
    public static final int fake_navigation = 0x7f0a015a;
    public static final int fake_recycler_view = 0x7f0a015b;
    public static final int fill = 0x7f0a015d;
    public static final int fillCenter = 0x7f0a015e;
    public static final int fillEnd = 0x7f0a015f;
    public static final int fillStart = 0x7f0a0160;
    public static final int filled = 0x7f0a0163;
    public static final int fitCenter = 0x7f0a0165;
    public static final int fitEnd = 0x7f0a0166;
    public static final int fitStart = 0x7f0a0167;
    public static final int fixed = 0x7f0a016a;
    public static final int flip = 0x7f0a016b;
    public static final int floating = 0x7f0a016c;
    public static final int forever = 0x7f0a016d;
    public static final int fragment_container_view_tag = 0x7f0a016e;
    public static final int frost = 0x7f0a016f;
    public static final int ghost_view = 0x7f0a0175;
    public static final int ghost_view_holder = 0x7f0a0176;
    public static final int glide_custom_view_target_tag = 0x7f0a0177;
    public static final int gone = 0x7f0a0178;
    public static final int group_divider = 0x7f0a017d;
    public static final int guideline = 0x7f0a0180;
    public static final int guideline2 = 0x7f0a0181;
    public static final int header_title = 0x7f0a018c;
    public static final int home = 0x7f0a0190;
    public static final int honorRequest = 0x7f0a0194;
    public static final int horizontal_only = 0x7f0a0195;
    public static final int icon = 0x7f0a0196;
    public static final int icon_group = 0x7f0a0198;
    public static final int icon_only = 0x7f0a0199;
    public static final int ignore = 0x7f0a019b;
    public static final int ignoreRequest = 0x7f0a019c;
    public static final int image = 0x7f0a019d;
    /**
     * imageView (0x7f0a019e) and imageView2 (0x7f0a019f) come ahead of image_accept (0x7f0a01a4),
     * because 'V' sorts before '_'. 0x7f0a01a0 through 0x7f0a01a3 are unassigned here.
     */
    public static final int imageView = 0x7f0a019e;
    public static final int imageView2 = 0x7f0a019f;
    public static final int image_accept = 0x7f0a01a4;
    public static final int image_bg = 0x7f0a01a6;
    public static final int image_caller = 0x7f0a01a7;
    public static final int image_cancel = 0x7f0a01a8;
    public static final int image_custom_notif = 0x7f0a01ab;
    public static final int image_decline = 0x7f0a01ac;
    public static final int image_decline_2 = 0x7f0a01ad;
    public static final int image_sound = 0x7f0a01b9;
    /**
     * image_static_notif_1 to _6 are contiguous, 0x7f0a01ba to 0x7f0a01bf. With single-digit
     * suffixes, string order matches numeric order, so 0x7f0a01ba + (n − 1) is suffix n for n from
     * 1 to 6. For example, 0x7f0a01ba + 5 = 0x7f0a01bf, which is image_static_notif_6.
     */
    public static final int image_static_notif_1 = 0x7f0a01ba;
    public static final int image_static_notif_2 = 0x7f0a01bb;
    public static final int image_static_notif_3 = 0x7f0a01bc;
    public static final int image_static_notif_4 = 0x7f0a01bd;
    public static final int image_static_notif_5 = 0x7f0a01be;
    public static final int image_static_notif_6 = 0x7f0a01bf;
    public static final int image_transparent = 0x7f0a01c1;
    public static final int immediateStop = 0x7f0a01c5;
    public static final int included = 0x7f0a01c7;
    public static final int info = 0x7f0a01c8;
    public static final int invisible = 0x7f0a01c9;
    public static final int inward = 0x7f0a01ca;
    public static final int italic = 0x7f0a01d0;
    public static final int item1 = 0x7f0a01d1;
    public static final int item2 = 0x7f0a01d2;
    public static final int item3 = 0x7f0a01d3;
    public static final int item4 = 0x7f0a01d4;
    public static final int item_touch_helper_previous_elevation = 0x7f0a01d6;
    public static final int jumpToEnd = 0x7f0a01d7;
    public static final int jumpToStart = 0x7f0a01d8;
    public static final int labeled = 0x7f0a01d9;
    public static final int layout = 0x7f0a01da;
    /**
     * layout_1 to layout_6 likewise run without a gap from 0x7f0a01db to 0x7f0a01e0. layout_edit
     * comes next at 0x7f0a01e4, leaving 0x7f0a01e1 to 0x7f0a01e3 empty.
     */
    public static final int layout_1 = 0x7f0a01db;
    public static final int layout_2 = 0x7f0a01dc;
    public static final int layout_3 = 0x7f0a01dd;
    public static final int layout_4 = 0x7f0a01de;
    public static final int layout_5 = 0x7f0a01df;
    public static final int layout_6 = 0x7f0a01e0;
    public static final int layout_edit = 0x7f0a01e4;
    public static final int layout_native = 0x7f0a01e5;
    public static final int layout_top = 0x7f0a01e9;
    public static final int layout_video_call = 0x7f0a01ec;
    public static final int layout_video_call_start = 0x7f0a01ed;
    public static final int left = 0x7f0a01ee;
    public static final int leftToRight = 0x7f0a01ef;
    public static final int light = 0x7f0a01f1;
    public static final int line1 = 0x7f0a01f2;
    public static final int line3 = 0x7f0a01f3;
    public static final int linear = 0x7f0a01f5;
    public static final int linearLayout = 0x7f0a01f6;
    public static final int listMode = 0x7f0a01f8;
    public static final int list_item = 0x7f0a01fb;
    /**
     * After list_item (0x7f0a01fb) the next value is main_layout at 0x7f0a0204. That leaves eight
     * slots, 0x7f0a01fc to 0x7f0a0203, with no name here.
     */
    public static final int main_layout = 0x7f0a0204;
    public static final int masked = 0x7f0a0205;
    public static final int match_constraint = 0x7f0a0206;
    public static final int match_parent = 0x7f0a0207;
    public static final int material_clock_display = 0x7f0a0208;
    public static final int material_clock_face = 0x7f0a0209;
    public static final int material_clock_hand = 0x7f0a020a;
    public static final int material_clock_period_am_button = 0x7f0a020b;
    public static final int material_clock_period_pm_button = 0x7f0a020c;
    public static final int material_clock_period_toggle = 0x7f0a020d;
    public static final int material_hour_text_input = 0x7f0a020e;
    public static final int material_hour_tv = 0x7f0a020f;
    public static final int material_label = 0x7f0a0210;
    public static final int material_minute_text_input = 0x7f0a0211;
    public static final int material_minute_tv = 0x7f0a0212;
    public static final int material_textinput_timepicker = 0x7f0a0213;
    public static final int material_timepicker_cancel_button = 0x7f0a0214;
    public static final int material_timepicker_container = 0x7f0a0215;
    public static final int material_timepicker_edit_text = 0x7f0a0216;
    public static final int material_timepicker_mode_button = 0x7f0a0217;
    public static final int material_timepicker_ok_button = 0x7f0a0218;
    public static final int material_timepicker_view = 0x7f0a0219;
    public static final int material_value_index = 0x7f0a021a;
    public static final int media_actions = 0x7f0a021c;
    public static final int message = 0x7f0a021f;
    public static final int middle = 0x7f0a0220;
    public static final int mini = 0x7f0a0221;
    public static final int month_grid = 0x7f0a0224;
    public static final int month_navigation_bar = 0x7f0a0225;
    public static final int month_navigation_fragment_toggle = 0x7f0a0226;
    public static final int month_navigation_next = 0x7f0a0227;
    public static final int month_navigation_previous = 0x7f0a0228;
    public static final int month_title = 0x7f0a0229;
    public static final int motion_base = 0x7f0a022a;
    public static final int motion_toast_view = 0x7f0a022b;
    public static final int mtrl_anchor_parent = 0x7f0a022c;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a022d;
    public static final int mtrl_calendar_days_of_week = 0x7f0a022e;
    public static final int mtrl_calendar_frame = 0x7f0a022f;
    public static final int mtrl_calendar_main_pane = 0x7f0a0230;
    public static final int mtrl_calendar_months = 0x7f0a0231;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0232;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0233;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0234;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0235;
    public static final int mtrl_child_content_container = 0x7f0a0236;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0237;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0238;
    public static final int mtrl_picker_fullscreen = 0x7f0a0239;
    public static final int mtrl_picker_header = 0x7f0a023a;
    public static final int mtrl_picker_header_selection_text = 0x7f0a023b;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a023c;
    public static final int mtrl_picker_header_toggle = 0x7f0a023d;
    public static final int mtrl_picker_text_input_date = 0x7f0a023e;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a023f;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0240;
    public static final int mtrl_picker_title_text = 0x7f0a0241;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a0242;
    public static final int multiply = 0x7f0a0243;
    /**
     * nameTextField (0x7f0a0245) and numberTextField (0x7f0a0270) are far apart. Other names that
     * start with "na" and "ne" sort between them, so similar-looking fields do not get
     * neighbouring numbers.
     */
    public static final int nameTextField = 0x7f0a0245;
    public static final int nav_controller_view_tag = 0x7f0a0248;
    public static final int nav_fake_host_fragment = 0x7f0a024a;
    public static final int nav_host_fragment_container = 0x7f0a024c;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a0253;
    public static final int navigation_bar_item_icon_container = 0x7f0a0254;
    public static final int navigation_bar_item_icon_view = 0x7f0a0255;
    public static final int navigation_bar_item_labels_group = 0x7f0a0256;
    public static final int navigation_bar_item_large_label_view = 0x7f0a0257;
    public static final int navigation_bar_item_small_label_view = 0x7f0a0258;
    public static final int navigation_header_container = 0x7f0a0259;
    public static final int neverCompleteToEnd = 0x7f0a0264;
    public static final int neverCompleteToStart = 0x7f0a0265;
    public static final int noState = 0x7f0a0269;
    public static final int none = 0x7f0a026a;
    public static final int normal = 0x7f0a026b;
    public static final int north = 0x7f0a026c;
    public static final int notification_background = 0x7f0a026d;
    public static final int notification_main_column = 0x7f0a026e;
    public static final int notification_main_column_container = 0x7f0a026f;
    public static final int numberTextField = 0x7f0a0270;
    public static final int off = 0x7f0a0271;
    public static final int on = 0x7f0a0272;
    public static final int outline = 0x7f0a0276;
    public static final int outward = 0x7f0a0277;
    public static final int overshoot = 0x7f0a0278;
    public static final int packed = 0x7f0a0279;
    public static final int parallax = 0x7f0a027a;
    public static final int parent = 0x7f0a027b;
    public static final int parentPanel = 0x7f0a027c;
    public static final int parentRelative = 0x7f0a027d;
    public static final int parent_matrix = 0x7f0a027e;
    public static final int password_toggle = 0x7f0a027f;
    public static final int path = 0x7f0a0280;
    public static final int pathRelative = 0x7f0a0281;
    public static final int percent = 0x7f0a0283;
    public static final int performance = 0x7f0a0284;
    public static final int pin = 0x7f0a0285;
    public static final int popup_check_box = 0x7f0a0288;
    public static final int position = 0x7f0a0289;
    public static final int postLayout = 0x7f0a028a;
    public static final int progress_circular = 0x7f0a0298;
    public static final int progress_horizontal = 0x7f0a0299;
    public static final int radio = 0x7f0a029a;
    /**
     * radioFemale, radioGroup and radioMale take 0x7f0a029b, 0x7f0a029c and 0x7f0a029d, in order
     * of their first differing letters F, G and M. Bare radio sits just before them at 0x7f0a029a.
     */
    public static final int radioFemale = 0x7f0a029b;
    public static final int radioGroup = 0x7f0a029c;
    public static final int radioMale = 0x7f0a029d;
    public static final int rectangles = 0x7f0a02a6;
    public static final int reverseSawtooth = 0x7f0a02ac;
    public static final int right = 0x7f0a02ad;
    public static final int rightToLeft = 0x7f0a02ae;
    public static final int right_icon = 0x7f0a02af;
    public static final int right_side = 0x7f0a02b0;
    /**
     * The four root_ names fill 0x7f0a02b2 to 0x7f0a02b5 with no gap, in the alphabetical order of
     * their suffixes.
     */
    public static final int root_base_call = 0x7f0a02b2;
    public static final int root_caller = 0x7f0a02b3;
    public static final int root_detail = 0x7f0a02b4;
    public static final int root_voice_motion = 0x7f0a02b5;
    public static final int rounded = 0x7f0a02b6;
    public static final int row_index_key = 0x7f0a02b7;
    public static final int save_non_transition_alpha = 0x7f0a02ba;
    public static final int save_overlay_view = 0x7f0a02bb;
    public static final int sawtooth = 0x7f0a02bc;
    public static final int scale = 0x7f0a02bd;
    public static final int screen = 0x7f0a02bf;
    public static final int scrollIndicatorDown = 0x7f0a02c1;
    public static final int scrollIndicatorUp = 0x7f0a02c2;
    public static final int scrollView = 0x7f0a02c3;
    public static final int scrollable = 0x7f0a02c5;
    public static final int search_badge = 0x7f0a02ca;
    public static final int search_bar = 0x7f0a02cb;
    public static final int search_button = 0x7f0a02cc;
    public static final int search_close_btn = 0x7f0a02cd;
    public static final int search_edit_frame = 0x7f0a02ce;
    public static final int search_go_btn = 0x7f0a02cf;
    public static final int search_mag_icon = 0x7f0a02d0;
    public static final int search_plate = 0x7f0a02d1;
    public static final int search_src_text = 0x7f0a02d2;
    public static final int search_voice_btn = 0x7f0a02d3;
    public static final int select_dialog_listview = 0x7f0a02d6;
    public static final int selected = 0x7f0a02d7;
    public static final int selection_type = 0x7f0a02d8;
    public static final int sharedValueSet = 0x7f0a02da;
    public static final int sharedValueUnset = 0x7f0a02db;
    public static final int shortcut = 0x7f0a02dc;
    public static final int sin = 0x7f0a02e2;
    public static final int skipped = 0x7f0a02e4;
    public static final int slide = 0x7f0a02e5;
    public static final int sliding_pane_detail_container = 0x7f0a02e6;
    public static final int sliding_pane_layout = 0x7f0a02e7;
    public static final int snackbar_action = 0x7f0a02e8;
    public static final int snackbar_text = 0x7f0a02e9;
    public static final int south = 0x7f0a02ef;
    public static final int spacer = 0x7f0a02f0;
    public static final int special_effects_controller_view_tag = 0x7f0a02f1;
    public static final int spline = 0x7f0a02f8;
    public static final int split_action_bar = 0x7f0a02f9;
    public static final int spread = 0x7f0a02fb;
    public static final int spread_inside = 0x7f0a02fc;
    public static final int spring = 0x7f0a02fd;
    public static final int square = 0x7f0a02fe;
    public static final int src_atop = 0x7f0a02ff;
    public static final int src_in = 0x7f0a0300;
    public static final int src_over = 0x7f0a0301;
    public static final int standard = 0x7f0a0302;
    public static final int start = 0x7f0a0303;
    public static final int startHorizontal = 0x7f0a0304;
    public static final int startToEnd = 0x7f0a0305;
    public static final int startVertical = 0x7f0a0306;
    public static final int staticLayout = 0x7f0a0307;
    public static final int staticPostLayout = 0x7f0a0308;
    public static final int status_bar_latest_event_content = 0x7f0a030a;
    public static final int stop = 0x7f0a030b;
    public static final int stretch = 0x7f0a030c;
    public static final int submenuarrow = 0x7f0a030e;
    public static final int submit_area = 0x7f0a030f;
    public static final int tabMode = 0x7f0a0315;
    public static final int tag_accessibility_actions = 0x7f0a0316;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0317;
    public static final int tag_accessibility_heading = 0x7f0a0318;
    public static final int tag_accessibility_pane_title = 0x7f0a0319;
    public static final int tag_on_apply_window_listener = 0x7f0a031a;
    public static final int tag_on_receive_content_listener = 0x7f0a031b;
    public static final int tag_on_receive_content_mime_types = 0x7f0a031c;
    public static final int tag_screen_reader_focusable = 0x7f0a031d;
    public static final int tag_state_description = 0x7f0a031e;
    public static final int tag_transition_group = 0x7f0a031f;
    public static final int tag_unhandled_key_event_manager = 0x7f0a0320;
    public static final int tag_unhandled_key_listeners = 0x7f0a0321;
    public static final int tag_window_insets_animation_callback = 0x7f0a0322;
    public static final int test_checkbox_android_button_tint = 0x7f0a0323;
    public static final int test_checkbox_app_button_tint = 0x7f0a0324;
    public static final int test_radiobutton_android_button_tint = 0x7f0a0325;
    public static final int test_radiobutton_app_button_tint = 0x7f0a0326;
    public static final int text = 0x7f0a0327;
    public static final int text2 = 0x7f0a0328;
    public static final int textSpacerNoButtons = 0x7f0a032a;
    public static final int textSpacerNoTitle = 0x7f0a032b;
    public static final int textView = 0x7f0a032e;
    /**
     * text_caller_name is 0x7f0a0337, and 0x7f0a0338 to 0x7f0a033a before text_counter are
     * unassigned. It is not adjacent to text_first_name_caller (0x7f0a033c) or text_name_caller
     * (0x7f0a0344), because sorting is by the whole string.
     */
    public static final int text_caller_name = 0x7f0a0337;
    public static final int text_counter = 0x7f0a033b;
    public static final int text_first_name_caller = 0x7f0a033c;
    public static final int text_got_it = 0x7f0a033d;
    public static final int text_info = 0x7f0a033e;
    public static final int text_input_end_icon = 0x7f0a033f;
    public static final int text_input_error_icon = 0x7f0a0340;
    public static final int text_input_start_icon = 0x7f0a0341;
    public static final int text_last_name_caller = 0x7f0a0342;
    public static final int text_man = 0x7f0a0343;
    public static final int text_name_caller = 0x7f0a0344;
    public static final int text_new_contact = 0x7f0a0345;
    public static final int text_sec = 0x7f0a034b;
    public static final int text_sec_translate = 0x7f0a034c;
    /**
     * text_static_notif_1 to _6 take 0x7f0a034f to 0x7f0a0354. Each one is exactly 0x195 (405)
     * above the image_static_notif field with the same suffix: for suffix 1, 0x34f − 0x1ba =
     * 0x195, and for suffix 6, 0x354 − 0x1bf = 0x195. The offset holds only because both runs
     * happen to be contiguous; nothing in the class enforces it.
     */
    public static final int text_static_notif_1 = 0x7f0a034f;
    public static final int text_static_notif_2 = 0x7f0a0350;
    public static final int text_static_notif_3 = 0x7f0a0351;
    public static final int text_static_notif_4 = 0x7f0a0352;
    public static final int text_static_notif_5 = 0x7f0a0353;
    public static final int text_static_notif_6 = 0x7f0a0354;
    public static final int text_woman = 0x7f0a0356;
    public static final int textinput_counter = 0x7f0a0357;
    public static final int textinput_error = 0x7f0a0358;
    public static final int textinput_helper_text = 0x7f0a0359;
    public static final int textinput_placeholder = 0x7f0a035a;
    public static final int textinput_prefix_text = 0x7f0a035b;
    public static final int textinput_suffix_text = 0x7f0a035c;
    public static final int time = 0x7f0a035d;
    public static final int title = 0x7f0a035e;
    public static final int titleDividerNoCustom = 0x7f0a0360;
    public static final int title_template = 0x7f0a0361;
    public static final int toolbar = 0x7f0a0363;
    public static final int top = 0x7f0a0365;
    public static final int topPanel = 0x7f0a0366;
    public static final int touch_outside = 0x7f0a0368;
    public static final int transition_current_scene = 0x7f0a036b;
    public static final int transition_layout_save = 0x7f0a036c;
    public static final int transition_position = 0x7f0a036d;
    public static final int transition_scene_layoutid_cache = 0x7f0a036e;
    public static final int transition_transform = 0x7f0a036f;
    public static final int triangle = 0x7f0a0370;
    public static final int unchecked = 0x7f0a0377;
    public static final int uniform = 0x7f0a0379;
    public static final int unlabeled = 0x7f0a037a;
    public static final int up = 0x7f0a037b;
    public static final int vertical_only = 0x7f0a037e;
    /**
     * videoCallScreenFragment (0x7f0a037f) sits next to video_call (0x7f0a0380) and video_view
     * (0x7f0a0381), because 'C' sorts before '_'.
     */
    public static final int videoCallScreenFragment = 0x7f0a037f;
    public static final int video_call = 0x7f0a0380;
    public static final int video_view = 0x7f0a0381;
    public static final int view_finder = 0x7f0a0382;
    public static final int view_offset_helper = 0x7f0a0383;
    public static final int view_pager = 0x7f0a0384;
    public static final int view_transition = 0x7f0a0385;
    public static final int view_tree_lifecycle_owner = 0x7f0a0386;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a0387;
    public static final int view_tree_view_model_store_owner = 0x7f0a0388;
    public static final int visible = 0x7f0a0389;
    public static final int visible_removing_fragment_view_tag = 0x7f0a038a;
    /**
     * voiceCallScreenFragment (0x7f0a038b) is immediately followed by voice_call (0x7f0a038c), for
     * the same reason: upper case sorts ahead of the underscore.
     */
    public static final int voiceCallScreenFragment = 0x7f0a038b;
    public static final int voice_call = 0x7f0a038c;
    public static final int west = 0x7f0a0391;
    public static final int wide = 0x7f0a0392;
    public static final int withinBounds = 0x7f0a0394;
    public static final int wrap = 0x7f0a0395;
    public static final int wrap_content = 0x7f0a0396;
    public static final int wrap_content_constrained = 0x7f0a0397;
    public static final int x_left = 0x7f0a0398;
    public static final int x_right = 0x7f0a0399;
    /**
     * This is the last and largest value: 0x7f0a039a, which is 2131361792 + 922 = 2131362714 in
     * decimal. Every value in the class lies between 0x7f0a0001 and this one, and the low 16 bits
     * never come close to overflowing into the fixed upper half.
     */
    public static final int zero_corner_chip = 0x7f0a039a;
}
