package com.welroro.MandsaurToday;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int actionbar_separator=0x7f040000;
        public static final int actionbar_title=0x7f040001;
        public static final int actionbar_background_start=0x7f040002;
        public static final int actionbar_background_end=0x7f040003;
        public static final int actionbar_background_item_pressed_start=0x7f040004;
        public static final int actionbar_background_item_pressed_end=0x7f040005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int actionbar_height=0x7f050002;
        public static final int actionbar_item_height=0x7f050003;
        public static final int actionbar_item_width=0x7f050004;
    }
    public static final class drawable {
        public static final int actionbar_background=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int splash=0x7f020002;
    }
    public static final class id {
        public static final int webview1=0x7f090000;
        public static final int action_settings=0x7f090001;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_splash_screen=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f080000;
        public static final int splash_screen=0x7f080001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int action_settings=0x7f060001;
        public static final int title_activity_splash_screen=0x7f060002;
        public static final int menu_settings=0x7f060003;
        public static final int title_activity_main=0x7f060004;
        public static final int error_config=0x7f060005;
        public static final int already_registered=0x7f060006;
        public static final int gcm_registered=0x7f060007;
        public static final int gcm_unregistered=0x7f060008;
        public static final int gcm_message=0x7f060009;
        public static final int gcm_error=0x7f06000a;
        public static final int gcm_recoverable_error=0x7f06000b;
        public static final int gcm_deleted=0x7f06000c;
        public static final int server_registering=0x7f06000d;
        public static final int server_registered=0x7f06000e;
        public static final int server_unregistered=0x7f06000f;
        public static final int server_register_error=0x7f060010;
        public static final int server_unregister_error=0x7f060011;
        public static final int options_register=0x7f060012;
        public static final int options_unregister=0x7f060013;
        public static final int options_clear=0x7f060014;
        public static final int options_exit=0x7f060015;
    }
    public static final class style {
        public static final int ActionBar=0x7f070000;
        public static final int ActionBarItem=0x7f070001;
        public static final int ActionBarHomeItem=0x7f070002;
        public static final int ActionBarHomeLogo=0x7f070003;
        public static final int ActionBarProgressBar=0x7f070004;
        public static final int AppBaseTheme=0x7f070005;
    }
}
