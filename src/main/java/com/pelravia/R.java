package com.pelravia;

public final class R {

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static int avatar_green = 2131099677;
        public static int border_soft = 2131099682;
        public static int brand_dark = 2131099683;
        public static int brand_green = 2131099684;
        public static int brand_green_soft = 2131099685;
        public static int header_label = 2131099746;
        public static int login_border = 2131099749;
        public static int login_brand_mint = 2131099750;
        public static int login_brand_mint_muted = 2131099751;
        public static int login_card_border = 2131099752;
        public static int login_divider = 2131099753;
        public static int login_footer_text = 2131099754;
        public static int login_header_dark = 2131099755;
        public static int login_hint = 2131099756;
        public static int login_role_active_bg = 2131099757;
        public static int login_role_active_border = 2131099758;
        public static int login_screen_base = 2131099759;
        public static int login_subtitle = 2131099760;
        public static int login_text_primary = 2131099761;
        public static int login_text_secondary = 2131099762;
        public static int nav_item_active = 2131100417;
        public static int nav_item_inactive = 2131100418;
        public static int nav_item_selector = 2131100419;
        public static int screen_background = 2131100432;
        public static int status_danger = 2131100437;
        public static int status_danger_bg = 2131100438;
        public static int status_info = 2131100439;
        public static int status_info_bg = 2131100440;
        public static int status_pending = 2131100441;
        public static int status_pending_bg = 2131100442;
        public static int surface = 2131100443;
        public static int surface_alt = 2131100444;
        public static int text_dark = 2131100451;
        public static int text_hint = 2131100452;
        public static int text_muted = 2131100453;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_avatar = 2131230841;
        public static int bg_avatar_large = 2131230842;
        public static int bg_bottom_nav = 2131230843;
        public static int bg_chip_active = 2131230844;
        public static int bg_chip_active_soft = 2131230845;
        public static int bg_chip_inactive = 2131230846;
        public static int bg_divider_pill = 2131230847;
        public static int bg_green_dot = 2131230848;
        public static int bg_icon_circle_blue = 2131230849;
        public static int bg_icon_circle_light = 2131230850;
        public static int bg_icon_circle_red = 2131230851;
        public static int bg_input = 2131230852;
        public static int bg_input_small = 2131230853;
        public static int bg_login_bottom_gradient = 2131230854;
        public static int bg_login_card_glow = 2131230855;
        public static int bg_login_input_exact = 2131230856;
        public static int bg_login_panel = 2131230857;
        public static int bg_login_role_chip = 2131230858;
        public static int bg_login_role_chip_active = 2131230859;
        public static int bg_login_watermark = 2131230860;
        public static int bg_logo_badge = 2131230861;
        public static int bg_logout_outline = 2131230862;
        public static int bg_red_dot = 2131230863;
        public static int bg_row_divider_top = 2131230864;
        public static int bg_surface_card = 2131230865;
        public static int bg_tab_shell = 2131230866;
        public static int bg_table_status_pending = 2131230867;
        public static int bg_table_status_synced = 2131230868;
        public static int bg_top_blob = 2131230869;
        public static int database = 2131230878;
        public static int export = 2131230884;
        public static int ic_arrow_right_small = 2131230886;
        public static int ic_briefcase_outline = 2131230887;
        public static int ic_eye_outline = 2131230896;
        public static int ic_lab_drop = 2131230898;
        public static int ic_lock_outline = 2131230899;
        public static int ic_logout_small = 2131230900;
        public static int ic_nav_entries = 2131230908;
        public static int ic_nav_home = 2131230909;
        public static int ic_nav_profile = 2131230910;
        public static int ic_nav_reports = 2131230911;
        public static int ic_user_outline = 2131230913;
        public static int img = 2131230914;
        public static int img_1 = 2131230915;
        public static int shield = 2131230989;
        public static int user = 2131230993;

        private drawable() {
        }
    }

    public static final class font {
        public static int plus_jakarta_sans = 2131296256;
        public static int plusjakartasans_extrabold = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static int bottom_nav = 2131361886;
        public static int button_download_export = 2131361892;
        public static int button_logout = 2131361893;
        public static int button_reload_entry_data = 2131361894;
        public static int button_step1_next = 2131361895;
        public static int button_step2_back = 2131361896;
        public static int button_step2_next = 2131361897;
        public static int button_step3_back = 2131361898;
        public static int button_step3_next = 2131361899;
        public static int button_step4_back = 2131361900;
        public static int button_step4_next = 2131361901;
        public static int card_primary_assigned_plant = 2131361905;
        public static int card_secondary_assigned_plant = 2131361906;
        public static int chip_export_all = 2131361918;
        public static int chip_export_month = 2131361919;
        public static int chip_export_today = 2131361920;
        public static int chip_export_week = 2131361921;
        public static int container_parameter_fields = 2131361934;
        public static int edit_entry_date = 2131361981;
        public static int edit_entry_notes = 2131361982;
        public static int edit_entry_time = 2131361983;
        public static int footer = 2131362009;
        public static int fragment_container = 2131362011;
        public static int header = 2131362023;
        public static int layout_export_rows = 2131362049;
        public static int layout_profile_modules = 2131362050;
        public static int login_bottom_gradient = 2131362059;
        public static int login_button = 2131362060;
        public static int login_email = 2131362061;
        public static int login_password = 2131362062;
        public static int login_password_toggle = 2131362063;
        public static int login_scroll = 2131362064;
        public static int metric_bod = 2131362092;
        public static int metric_cod = 2131362093;
        public static int metric_four_label = 2131362094;
        public static int metric_four_unit = 2131362095;
        public static int metric_four_value = 2131362096;
        public static int metric_one_label = 2131362097;
        public static int metric_one_unit = 2131362098;
        public static int metric_one_value = 2131362099;
        public static int metric_ph = 2131362100;
        public static int metric_tds = 2131362101;
        public static int metric_three_label = 2131362102;
        public static int metric_three_unit = 2131362103;
        public static int metric_three_value = 2131362104;
        public static int metric_two_label = 2131362105;
        public static int metric_two_unit = 2131362106;
        public static int metric_two_value = 2131362107;
        public static int nav_entries = 2131362141;
        public static int nav_home = 2131362142;
        public static int nav_profile = 2131362143;
        public static int nav_reports = 2131362144;
        public static int panel_step_1 = 2131362184;
        public static int panel_step_2 = 2131362185;
        public static int panel_step_3 = 2131362186;
        public static int panel_step_4 = 2131362187;
        public static int recent_entry_one_status = 2131362206;
        public static int recent_entry_one_subtitle = 2131362207;
        public static int recent_entry_one_title = 2131362208;
        public static int recent_entry_three_status = 2131362209;
        public static int recent_entry_three_subtitle = 2131362210;
        public static int recent_entry_three_title = 2131362211;
        public static int recent_entry_two_status = 2131362212;
        public static int recent_entry_two_subtitle = 2131362213;
        public static int recent_entry_two_title = 2131362214;
        public static int spinner_locations = 2131362264;
        public static int spinner_plants = 2131362265;
        public static int top_section = 2131362324;
        public static int top_watermark = 2131362325;
        public static int tv_assigned_plants_action = 2131362338;
        public static int tv_avatar_initial = 2131362339;
        public static int tv_entry_header_subtitle = 2131362340;
        public static int tv_entry_member_name = 2131362341;
        public static int tv_entry_parameter_empty = 2131362342;
        public static int tv_entry_shift = 2131362343;
        public static int tv_entry_status = 2131362344;
        public static int tv_entry_step_indicator = 2131362345;
        public static int tv_entry_summary = 2131362346;
        public static int tv_entry_zone = 2131362347;
        public static int tv_export_empty = 2131362348;
        public static int tv_export_plant_name = 2131362349;
        public static int tv_export_status = 2131362350;
        public static int tv_export_sync_badge = 2131362351;
        public static int tv_plant_name = 2131362352;
        public static int tv_primary_module_description = 2131362353;
        public static int tv_primary_module_name = 2131362354;
        public static int tv_primary_module_status = 2131362355;
        public static int tv_profile_avatar = 2131362356;
        public static int tv_profile_location_badge = 2131362357;
        public static int tv_profile_name = 2131362358;
        public static int tv_profile_plant_badge = 2131362359;
        public static int tv_profile_plant_details = 2131362360;
        public static int tv_profile_role = 2131362361;
        public static int tv_profile_verified = 2131362362;
        public static int tv_profile_version = 2131362363;
        public static int tv_records_action = 2131362364;
        public static int tv_row_date = 2131362365;
        public static int tv_row_location = 2131362366;
        public static int tv_row_ph = 2131362367;
        public static int tv_row_status = 2131362368;
        public static int tv_row_tds = 2131362369;
        public static int tv_secondary_module_description = 2131362370;
        public static int tv_secondary_module_name = 2131362371;
        public static int tv_secondary_module_status = 2131362372;
        public static int tv_section_assigned_plants = 2131362373;
        public static int tv_stat_avg_ph = 2131362374;
        public static int tv_stat_avg_tds = 2131362375;
        public static int tv_stat_scope_label = 2131362376;
        public static int tv_stat_today_entries = 2131362377;
        public static int tv_stat_total_entries = 2131362378;
        public static int tv_user_name = 2131362379;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_login = 2131558428;
        public static int activity_main = 2131558429;
        public static int fragment_entries = 2131558446;
        public static int fragment_home = 2131558447;
        public static int fragment_profile = 2131558448;
        public static int fragment_reports = 2131558449;
        public static int include_export_email = 2131558452;
        public static int include_export_excel = 2131558453;
        public static int include_export_pdf = 2131558454;
        public static int include_export_whatsapp = 2131558455;
        public static int include_metric_card = 2131558456;
        public static int include_metric_card_bod = 2131558457;
        public static int include_metric_card_cod = 2131558458;
        public static int include_metric_card_tds = 2131558459;
        public static int include_profile_module_chip = 2131558460;
        public static int include_recent_entry_row = 2131558461;
        public static int include_recent_entry_row_pending = 2131558462;
        public static int include_recent_entry_row_yesterday = 2131558463;
        public static int include_report_record_row = 2131558464;
        public static int include_report_stat_ph = 2131558465;
        public static int include_report_stat_sheet = 2131558466;
        public static int include_report_stat_tds = 2131558467;
        public static int include_report_stat_total = 2131558468;
        public static int include_sheet_row_one = 2131558469;
        public static int include_sheet_row_three = 2131558470;
        public static int include_sheet_row_two = 2131558471;
        public static int include_table_header = 2131558472;
        public static int include_value_row_hardness = 2131558473;
        public static int include_value_row_ph = 2131558474;
        public static int include_value_row_tss = 2131558475;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_bottom_nav = 2131689472;

        private menu() {
        }
    }

    public static final class string {
        public static int add_new_entry = 2131820571;
        public static int api_ready_waiting_message = 2131820573;
        public static int app_name = 2131820574;
        public static int email_address = 2131820593;
        public static int email_hint = 2131820594;
        public static int login = 2131820603;
        public static int new_entry = 2131820704;
        public static int password = 2131820705;
        public static int processr = 2131820711;
        public static int sign_in_prompt = 2131820718;
        public static int username = 2131820720;
        public static int username_hint = 2131820721;
        public static int water_quality_monitor = 2131820722;
        public static int website_base_url = 2131820723;
        public static int welcome_back = 2131820724;

        private string() {
        }
    }

    public static final class style {
        public static int ChoicePill = 2131886370;
        public static int ChoicePillActive = 2131886371;
        public static int FilterChip = 2131886372;
        public static int FilterChipActive = 2131886373;
        public static int InputIcon = 2131886374;
        public static int InputShell = 2131886375;
        public static int InputShellSmall = 2131886376;
        public static int LabelText = 2131886377;
        public static int LoginFieldLabel = 2131886378;
        public static int LoginInputIcon = 2131886379;
        public static int LoginInputShell = 2131886380;
        public static int LoginRoleChip = 2131886381;
        public static int LoginRoleChipActive = 2131886382;
        public static int MetricLabel = 2131886403;
        public static int MetricUnit = 2131886404;
        public static int MetricValue = 2131886405;
        public static int ReportValue = 2131886420;
        public static int SectionTitle = 2131886438;
        public static int TableCell = 2131886501;
        public static int TableCellCenter = 2131886502;
        public static int TableHeaderCell = 2131886503;
        public static int TableHeaderCellCenter = 2131886504;
        public static int TableStatusCell = 2131886505;
        public static int TextAppearance_PelraVia_BottomNav = 2131886570;
        public static int Theme_PelraVia = 2131886655;
        public static int UnitBox = 2131886847;
        public static int ValueBox = 2131886848;
        public static int Widget_PelraVia_ChoiceChip = 2131886935;
        public static int Widget_PelraVia_ChoiceChipActive = 2131886936;
        public static int Widget_PelraVia_ExportButton = 2131886937;
        public static int Widget_PelraVia_LoginButton = 2131886938;
        public static int Widget_PelraVia_OutlineButton = 2131886939;
        public static int Widget_PelraVia_PrimaryButton = 2131886940;

        private style() {
        }
    }

    private R() {
    }
}
