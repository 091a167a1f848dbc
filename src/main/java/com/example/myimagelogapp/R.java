package com.example.myimagelogapp;

/** @noinspection all*/
public final class R {

  private R() {
  }

  public static final class color {

    public static int black = 2131034145;

    public static int input_box_fill = 2131034212;

    public static int input_hint = 2131034213;

    public static int input_label = 2131034214;

    public static int input_text = 2131034215;

    public static int kakao_brown = 2131034216;

    public static int kakao_yellow = 2131034217;

    public static int mint_light = 2131034988;

    public static int mint_on_primary = 2131034989;

    public static int mint_on_surface = 2131034990;

    public static int mint_outline = 2131034991;

    public static int mint_primary = 2131034992;

    public static int mint_primary_variant = 2131034993;

    public static int mint_secondary = 2131034994;

    public static int mint_surface = 2131034995;

    public static int white = 2131035075;

    private color() {
    }
  }

  public static final class drawable {

    public static int bg_ai_summary_round = 2131165306;

    public static int bg_google_login_button = 2131165307;

    public static int bg_icon_toolbar_button = 2131165308;

    public static int bg_logout_button = 2131165309;

    public static int bg_pill_chip = 2131165310;

    public static int bg_round_card = 2131165311;

    public static int ic_arrow_back = 2131165325;

    public static int ic_auto_awesome = 2131165327;

    public static int ic_domestic_report = 2131165336;

    public static int ic_edit = 2131165337;

    public static int ic_google_logo = 2131165340;

    public static int ic_launcher_background = 2131165342;

    public static int ic_launcher_foreground = 2131165343;

    public static int ic_logout = 2131165344;

    public static int ic_photo_add = 2131165353;

    public static int ic_praise = 2131165354;

    public static int ic_stock_news = 2131165356;

    public static int ic_week_log = 2131165357;

    public static int kakao_login_medium_narrow = 2131165358;

    private drawable() {
    }
  }

  public static final class id {

    public static int action_home_to_create = 2131230781;

    public static int action_home_to_post_detail = 2131230782;

    public static int action_home_to_praise = 2131230783;

    public static int action_home_to_uploadQueue = 2131230784;

    public static int action_login_to_home = 2131230786;

    public static int action_splash_to_home = 2131230792;

    public static int action_splash_to_login = 2131230793;

    public static int btn_back = 2131230835;

    public static int btn_create = 2131230836;

    public static int btn_dialog_cancel = 2131230837;

    public static int btn_dialog_publish = 2131230838;

    public static int btn_google_login = 2131230839;

    public static int btn_kakao_login = 2131230840;

    public static int btn_logout = 2131230841;

    public static int btn_pick_photos = 2131230842;

    public static int btn_praise = 2131230843;

    public static int btn_remove = 2131230844;

    public static int btn_stock_report_subscribe = 2131230845;

    public static int btn_submit = 2131230846;

    public static int btn_submit_praise = 2131230847;

    public static int btn_update = 2131230848;

    public static int btn_week_summary = 2131230849;

    public static int et_content = 2131230932;

    public static int et_praise_content = 2131230933;

    public static int et_praise_nickname = 2131230934;

    public static int et_stock_email = 2131230935;

    public static int et_stock_symbol = 2131230936;

    public static int et_title = 2131230937;

    public static int fab_write_praise = 2131230941;

    public static int homeFragment = 2131230973;

    public static int ivPhoto = 2131230991;

    public static int iv_detail_photo = 2131230992;

    public static int iv_thumb = 2131230993;

    public static int ll_ai_summary_container = 2131231006;

    public static int ll_news_container = 2131231007;

    public static int loginFragment = 2131231009;

    public static int nav_graph = 2131231071;

    public static int nav_host = 2131231072;

    public static int pb = 2131231126;

    public static int pb_loading = 2131231127;

    public static int postCreateFragment = 2131231133;

    public static int postDetailFragment = 2131231134;

    public static int praiseFragment = 2131231136;

    public static int progress_loading = 2131231140;

    public static int rv_home_photos = 2131231154;

    public static int rv_photos = 2131231155;

    public static int rv_praises = 2131231156;

    public static int rv_uploads = 2131231157;

    public static int splashFragment = 2131231200;

    public static int swipe_refresh = 2131231223;

    public static int tvDate = 2131231276;

    public static int tv_ai_summary = 2131231277;

    public static int tv_created_at = 2131231278;

    public static int tv_detail_date = 2131231279;

    public static int tv_empty_this_week = 2131231280;

    public static int tv_meta = 2131231281;

    public static int tv_news_empty = 2131231282;

    public static int tv_news_loading = 2131231283;

    public static int tv_news_source = 2131231284;

    public static int tv_news_title = 2131231285;

    public static int tv_photo_count = 2131231286;

    public static int tv_praise_content = 2131231287;

    public static int tv_praise_date = 2131231288;

    public static int tv_praise_empty = 2131231289;

    public static int tv_praise_nickname = 2131231290;

    public static int tv_status = 2131231291;

    public static int tv_title = 2131231292;

    public static int tv_updated_at = 2131231293;

    public static int uploadQueueFragment = 2131231298;

    private id() {
    }
  }

  public static final class layout {

    public static int activity_main = 2131427356;

    public static int bottom_sheet_write_praise = 2131427357;

    public static int dialog_stock_report_subscription = 2131427376;

    public static int fragment_home = 2131427377;

    public static int fragment_login = 2131427378;

    public static int fragment_post_create = 2131427379;

    public static int fragment_post_detail = 2131427380;

    public static int fragment_praise = 2131427381;

    public static int fragment_splash = 2131427382;

    public static int fragment_upload_queue = 2131427383;

    public static int item_home_image = 2131427386;

    public static int item_news = 2131427387;

    public static int item_photo_preview = 2131427388;

    public static int item_praise = 2131427389;

    public static int item_upload_task = 2131427390;

    private layout() {
    }
  }

  public static final class mipmap {

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;

    private mipmap() {
    }
  }

  public static final class navigation {

    public static int nav_graph = 2131623936;

    private navigation() {
    }
  }

  public static final class string {

    public static int ai_summary_label = 2131755035;

    public static int app_name = 2131755037;

    public static int back_page = 2131755039;

    public static int base_url = 2131755040;

    public static int create_post = 2131755058;

    public static int create_post_subtitle = 2131755059;

    public static int edit_post = 2131755061;

    public static int empty_week_log = 2131755062;

    public static int login = 2131755074;

    public static int login_description = 2131755075;

    public static int logout = 2131755076;

    public static int news_loading = 2131755186;

    public static int no_news_today = 2131755187;

    public static int oauth_google = 2131755188;

    public static int oauth_kakao = 2131755189;

    public static int photo_preview_label = 2131755195;

    public static int photo_select = 2131755196;

    public static int post_content = 2131755197;

    public static int post_title = 2131755198;

    public static int praise_content_hint = 2131755199;

    public static int praise_empty = 2131755200;

    public static int praise_invalid_content = 2131755201;

    public static int praise_invalid_nickname = 2131755202;

    public static int praise_nickname_hint = 2131755203;

    public static int praise_page_subtitle = 2131755204;

    public static int praise_page_title = 2131755205;

    public static int praise_short = 2131755206;

    public static int praise_submit = 2131755207;

    public static int praise_submit_success = 2131755208;

    public static int praise_write_fab = 2131755209;

    public static int praise_write_subtitle = 2131755210;

    public static int praise_write_title = 2131755211;

    public static int stock_report_cancel = 2131755219;

    public static int stock_report_dialog_title = 2131755220;

    public static int stock_report_email_label = 2131755221;

    public static int stock_report_email_placeholder = 2131755222;

    public static int stock_report_failed = 2131755223;

    public static int stock_report_invalid_email = 2131755224;

    public static int stock_report_invalid_symbol = 2131755225;

    public static int stock_report_login_required = 2131755226;

    public static int stock_report_publish = 2131755227;

    public static int stock_report_short = 2131755228;

    public static int stock_report_subscribe = 2131755229;

    public static int stock_report_success = 2131755230;

    public static int stock_report_symbol_label = 2131755231;

    public static int stock_report_symbol_placeholder = 2131755232;

    public static int streamlit_url = 2131755233;

    public static int today_stock_news = 2131755234;

    public static int upload_post = 2131755235;

    public static int upload_queue = 2131755236;

    public static int week_log = 2131755237;

    public static int week_summary = 2131755238;

    private string() {
    }
  }

  public static final class style {

    public static int Base_Theme_MyImageLogApp = 2131820663;

    public static int Theme_MyImageLogApp = 2131821241;

    public static int Widget_MyImageLogApp_Button_Pill = 2131821774;

    public static int Widget_MyImageLogApp_Button_Primary = 2131821775;

    public static int Widget_MyImageLogApp_Button_Secondary = 2131821776;

    public static int Widget_MyImageLogApp_DialogFieldLabel = 2131821777;

    public static int Widget_MyImageLogApp_TextInput = 2131821778;

    public static int Widget_MyImageLogApp_TextInput_Dialog = 2131821779;

    public static int Widget_MyImageLogApp_TextInput_EditText = 2131821780;

    private style() {
    }
  }

  public static final class xml {

    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    public static int file_paths = 2131951618;

    private xml() {
    }
  }
}
