package com.quavazo.xingksg;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int black = 2131099731;
        public static final int black_333 = 2131099732;
        public static final int gray_f5 = 2131099796;
        public static final int orange = 2131100302;
        public static final int purple_200 = 2131100311;
        public static final int purple_500 = 2131100312;
        public static final int purple_700 = 2131100313;
        public static final int red_08 = 2131100315;
        public static final int teal_200 = 2131100328;
        public static final int teal_700 = 2131100329;
        public static final int transparent = 2131100335;
        public static final int white = 2131100344;

        private color() {
        }
    }

    public static final class drawable {
        public static final int background = 2131230995;
        public static final int button = 2131231010;
        public static final int button_press = 2131231011;
        public static final int flag = 2131231018;
        public static final int gamelost = 2131231019;
        public static final int gamewin = 2131231020;
        public static final int home_shape_black = 2131231046;
        public static final int home_shape_fff = 2131231047;
        public static final int ic_home_bg = 2131231049;
        public static final int ic_launcher_background = 2131231052;
        public static final int ic_launcher_foreground = 2131231053;
        public static final int left = 2131231267;
        public static final int left_up = 2131231268;
        public static final int menu = 2131231289;
        public static final int player = 2131231313;
        public static final int right = 2131231314;
        public static final int right_up = 2131231315;
        public static final int stop = 2131231316;
        public static final int tree = 2131231321;
        public static final int withdraw_shape_63bd7c = 2131231341;
        public static final int withdraw_shape_a6ddac = 2131231342;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_login = 2131296687;
        public static final int btn_to_album = 2131296688;
        public static final int developer_test = 2131296754;
        public static final int function_test = 2131296798;
        public static final int iv_back = 2131296835;
        public static final int iv_close = 2131296836;
        public static final int iv_get = 2131296838;
        public static final int iv_gift = 2131296839;
        public static final int iv_icon = 2131296840;
        public static final int iv_id = 2131296841;
        public static final int iv_point = 2131296842;
        public static final int iv_qq = 2131296844;
        public static final int iv_qq_home = 2131296845;
        public static final int iv_qr_close = 2131296846;
        public static final int iv_qr_code = 2131296847;
        public static final int iv_withdraw = 2131296848;
        public static final int native_ad_close = 2131297509;
        public static final int native_ad_content_image_area = 2131297510;
        public static final int native_ad_desc = 2131297511;
        public static final int native_ad_from = 2131297512;
        public static final int native_ad_image = 2131297513;
        public static final int native_ad_install_btn = 2131297514;
        public static final int native_ad_logo = 2131297515;
        public static final int native_ad_logo_container = 2131297516;
        public static final int native_ad_shake_view_container = 2131297517;
        public static final int native_ad_slide_view_container = 2131297518;
        public static final int native_ad_title = 2131297519;
        public static final int native_ad_view = 2131297520;
        public static final int native_self_adlogo = 2131297521;
        public static final int native_selfrender_view = 2131297522;
        public static final int permission_test = 2131297563;
        public static final int privacy_test = 2131297567;
        public static final int rl = 2131297581;
        public static final int rl_box = 2131297582;
        public static final int rl_double = 2131297583;
        public static final int rl_get_btn = 2131297584;
        public static final int rl_join = 2131297585;
        public static final int rl_panel = 2131297586;
        public static final int rl_power = 2131297587;
        public static final int rl_receive = 2131297588;
        public static final int rl_share = 2131297589;
        public static final int rl_withdraw = 2131297590;
        public static final int rv_record = 2131297594;
        public static final int rv_withdraw = 2131297595;
        public static final int six_info = 2131297628;
        public static final int tv_amount = 2131297729;
        public static final int tv_amount_record = 2131297730;
        public static final int tv_code = 2131297736;
        public static final int tv_date = 2131297737;
        public static final int tv_get = 2131297739;
        public static final int tv_id = 2131297741;
        public static final int tv_money = 2131297742;
        public static final int tv_power_value = 2131297745;
        public static final int tv_record = 2131297746;
        public static final int tv_status = 2131297747;
        public static final int tv_time = 2131297748;
        public static final int tv_times = 2131297749;
        public static final int tv_times_double = 2131297750;
        public static final int version_test = 2131297760;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_login = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_withdraw = 2131492895;
        public static final int item = 2131493031;
        public static final int item_record = 2131493032;
        public static final int layout_native_self = 2131493183;
        public static final int popup_double = 2131493247;
        public static final int popup_now_receive = 2131493248;
        public static final int popup_qq = 2131493249;
        public static final int popup_qr_code = 2131493250;
        public static final int popup_record = 2131493251;
        public static final int popup_wechat = 2131493252;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_ad_gift_amount = 2131623936;
        public static final int ic_ad_gift_btn_text = 2131623937;
        public static final int ic_common_bg = 2131623938;
        public static final int ic_delete_1 = 2131623939;
        public static final int ic_gift_double = 2131623940;
        public static final int ic_gift_now_receive = 2131623941;
        public static final int ic_gift_receive = 2131623942;
        public static final int ic_home_amount_gift = 2131623943;
        public static final int ic_home_bg = 2131623944;
        public static final int ic_home_double_bg = 2131623945;
        public static final int ic_home_id = 2131623946;
        public static final int ic_home_id_bg = 2131623947;
        public static final int ic_home_id_bg_2 = 2131623948;
        public static final int ic_home_now = 2131623949;
        public static final int ic_home_point = 2131623950;
        public static final int ic_home_point_bg = 2131623951;
        public static final int ic_home_point_bg_2 = 2131623952;
        public static final int ic_home_share = 2131623953;
        public static final int ic_home_surprise = 2131623954;
        public static final int ic_home_surprise_btn = 2131623955;
        public static final int ic_home_withdraw = 2131623956;
        public static final int ic_home_withdraw_btn = 2131623957;
        public static final int ic_home_withdraw_text = 2131623958;
        public static final int ic_launcher = 2131623959;
        public static final int ic_launcher_round = 2131623960;
        public static final int ic_login_bg = 2131623961;
        public static final int ic_login_btn = 2131623962;
        public static final int ic_login_btn_bg = 2131623963;
        public static final int ic_login_btn_text = 2131623964;
        public static final int ic_login_text = 2131623965;
        public static final int ic_logo = 2131623966;
        public static final int ic_new_qq = 2131623967;
        public static final int ic_new_qq_bg = 2131623968;
        public static final int ic_new_qq_btn = 2131623969;
        public static final int ic_new_qq_title = 2131623970;
        public static final int ic_popup_double_btn = 2131623971;
        public static final int ic_popup_qq_bg = 2131623972;
        public static final int ic_popup_qq_btn_bg = 2131623973;
        public static final int ic_popup_qq_btn_text = 2131623974;
        public static final int ic_popup_qq_close = 2131623975;
        public static final int ic_popup_qq_more_bg = 2131623976;
        public static final int ic_popup_qq_more_text = 2131623977;
        public static final int ic_popup_qq_title = 2131623978;
        public static final int ic_popup_qq_title_bg = 2131623979;
        public static final int ic_popup_qq_title_text = 2131623980;
        public static final int ic_popup_record_bg = 2131623981;
        public static final int ic_qq_delete = 2131623982;
        public static final int ic_withdraw_amount = 2131623983;
        public static final int ic_withdraw_amount_bg = 2131623984;
        public static final int ic_withdraw_amount_text = 2131623985;
        public static final int ic_withdraw_back = 2131623986;
        public static final int ic_withdraw_bg = 2131623987;
        public static final int ic_withdraw_box = 2131623988;
        public static final int ic_withdraw_desc_bg = 2131623989;
        public static final int ic_withdraw_desc_bg_2 = 2131623990;
        public static final int ic_withdraw_desc_text = 2131623991;
        public static final int ic_withdraw_icon = 2131623992;
        public static final int ic_withdraw_item_bg = 2131623993;
        public static final int ic_withdraw_item_btn = 2131623994;
        public static final int ic_withdraw_item_btn_text = 2131623995;
        public static final int ic_withdraw_show_bg = 2131623996;
        public static final int ic_withdraw_tip_bg = 2131623997;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int account_exception = 2131820571;
        public static final int app_name = 2131820711;
        public static final int home_double = 2131820746;
        public static final int home_now = 2131820747;
        public static final int home_poetry_content_1 = 2131820748;
        public static final int home_poetry_content_2 = 2131820749;
        public static final int home_poetry_tile = 2131820750;
        public static final int home_receive = 2131820751;
        public static final int home_share = 2131820752;
        public static final int home_to_album = 2131820753;
        public static final int login_wechat = 2131820792;
        public static final int popup_qq_join = 2131820885;
        public static final int popup_qq_more = 2131820886;
        public static final int power_tip = 2131820887;
        public static final int times_tip = 2131820914;
        public static final int withdraw_desc = 2131820964;
        public static final int withdraw_desc_details = 2131820965;
        public static final int withdraw_time_tip = 2131820966;
        public static final int withdraw_tip = 2131820967;
        public static final int withdraw_title = 2131820968;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Genie = 2131886608;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017153;
        public static final int data_extraction_rules = 2132017155;

        private xml() {
        }
    }
}
