/*
 * Holds a fixed table of named integer identifiers for drawable images, one public static final
 * int per name, with no methods and no state beyond these values. The fields are declared without
 * initializers and filled in by the single static block, so their values exist once the class is
 * initialized, the first time any field is read. Because they are not compile-time constants, code
 * that reads them fetches the value from this class at run time instead of having the number
 * copied into its own bytecode.
 */
package com.facebook.ads;

/**
 * Declared final with only static members, so it cannot be subclassed and an instance would hold
 * nothing; all use goes through the static fields.
 */
public final class R$drawable {
  /**
   * Each blank final field must be assigned exactly once in the static block below. Leaving one
   * out or assigning it twice is a compile error, and that rule keeps this list and the block in
   * step.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;
  public static final int abc_btn_borderless_material;
  public static final int abc_btn_check_material;
  public static final int abc_btn_check_to_on_mtrl_000;
  public static final int abc_btn_check_to_on_mtrl_015;
  public static final int abc_btn_default_mtrl_shape;
  public static final int abc_btn_radio_material;
  public static final int abc_btn_radio_to_on_mtrl_000;
  public static final int abc_btn_radio_to_on_mtrl_015;
  public static final int abc_btn_rating_star_off_mtrl_alpha;
  public static final int abc_btn_rating_star_on_mtrl_alpha;
  public static final int abc_btn_switch_to_on_mtrl_00001;
  public static final int abc_btn_switch_to_on_mtrl_00012;
  public static final int abc_cab_background_internal_bg;
  public static final int abc_cab_background_top_material;
  public static final int abc_cab_background_top_mtrl_alpha;
  public static final int abc_dialog_material_background_dark;
  public static final int abc_dialog_material_background_light;
  public static final int abc_edit_text_material;
  public static final int abc_ic_ab_back_mtrl_am_alpha;
  public static final int abc_ic_clear_mtrl_alpha;
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  public static final int abc_ic_go_search_api_mtrl_alpha;
  public static final int abc_ic_menu_copy_mtrl_am_alpha;
  public static final int abc_ic_menu_cut_mtrl_alpha;
  public static final int abc_ic_menu_moreoverflow_mtrl_alpha;
  public static final int abc_ic_menu_paste_mtrl_am_alpha;
  public static final int abc_ic_menu_selectall_mtrl_alpha;
  public static final int abc_ic_menu_share_mtrl_alpha;
  public static final int abc_ic_search_api_mtrl_alpha;
  public static final int abc_ic_voice_search_api_mtrl_alpha;
  public static final int abc_item_background_holo_dark;
  public static final int abc_item_background_holo_light;
  public static final int abc_list_divider_mtrl_alpha;
  public static final int abc_list_focused_holo;
  public static final int abc_list_longpressed_holo;
  public static final int abc_list_pressed_holo_dark;
  public static final int abc_list_pressed_holo_light;
  public static final int abc_list_selector_background_transition_holo_dark;
  public static final int abc_list_selector_background_transition_holo_light;
  public static final int abc_list_selector_disabled_holo_dark;
  public static final int abc_list_selector_disabled_holo_light;
  public static final int abc_list_selector_holo_dark;
  public static final int abc_list_selector_holo_light;
  public static final int abc_menu_hardkey_panel_mtrl_mult;
  public static final int abc_popup_background_mtrl_mult;
  public static final int abc_ratingbar_full_material;
  public static final int abc_spinner_mtrl_am_alpha;
  public static final int abc_spinner_textfield_background_material;
  public static final int abc_switch_thumb_material;
  public static final int abc_switch_track_mtrl_alpha;
  public static final int abc_tab_indicator_material;
  public static final int abc_tab_indicator_mtrl_alpha;
  public static final int abc_textfield_activated_mtrl_alpha;
  public static final int abc_textfield_default_mtrl_alpha;
  public static final int abc_textfield_search_activated_mtrl_alpha;
  public static final int abc_textfield_search_default_mtrl_alpha;
  public static final int abc_textfield_search_material;
  /**
   * These five fields are declared in alphabetical order but assigned in a different order below.
   * Declaration order does not matter for a static final field, only that the static block gives
   * it one value.
   */
  public static final int cta_btn_bg;
  public static final int interstitial_video_text_bg;
  public static final int learn_more_bg;
  public static final int notification_template_icon_bg;
  public static final int play_btn_bg;

  /**
   * Runs once during class initialization and sets every field before any other class can read the
   * values.
   */
  static
  {
    // The abc_ values climb by one per line in the order written. For example,
    // abc_btn_borderless_material is 2130837504 + 1 = 2130837505, and
    // abc_textfield_search_material ends the run at 2130837562.
    abc_ab_share_pack_mtrl_alpha = 2130837504;
    abc_btn_borderless_material = 2130837505;
    abc_btn_check_material = 2130837506;
    abc_btn_check_to_on_mtrl_000 = 2130837507;
    abc_btn_check_to_on_mtrl_015 = 2130837508;
    abc_btn_default_mtrl_shape = 2130837509;
    abc_btn_radio_material = 2130837510;
    abc_btn_radio_to_on_mtrl_000 = 2130837511;
    abc_btn_radio_to_on_mtrl_015 = 2130837512;
    abc_btn_rating_star_off_mtrl_alpha = 2130837513;
    abc_btn_rating_star_on_mtrl_alpha = 2130837514;
    abc_btn_switch_to_on_mtrl_00001 = 2130837515;
    abc_btn_switch_to_on_mtrl_00012 = 2130837516;
    abc_cab_background_internal_bg = 2130837517;
    abc_cab_background_top_material = 2130837518;
    abc_cab_background_top_mtrl_alpha = 2130837519;
    abc_dialog_material_background_dark = 2130837520;
    abc_dialog_material_background_light = 2130837521;
    abc_edit_text_material = 2130837522;
    abc_ic_ab_back_mtrl_am_alpha = 2130837523;
    abc_ic_clear_mtrl_alpha = 2130837524;
    abc_ic_commit_search_api_mtrl_alpha = 2130837525;
    abc_ic_go_search_api_mtrl_alpha = 2130837526;
    abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
    abc_ic_menu_cut_mtrl_alpha = 2130837528;
    abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
    abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
    abc_ic_menu_selectall_mtrl_alpha = 2130837531;
    abc_ic_menu_share_mtrl_alpha = 2130837532;
    abc_ic_search_api_mtrl_alpha = 2130837533;
    abc_ic_voice_search_api_mtrl_alpha = 2130837534;
    abc_item_background_holo_dark = 2130837535;
    abc_item_background_holo_light = 2130837536;
    abc_list_divider_mtrl_alpha = 2130837537;
    abc_list_focused_holo = 2130837538;
    abc_list_longpressed_holo = 2130837539;
    abc_list_pressed_holo_dark = 2130837540;
    abc_list_pressed_holo_light = 2130837541;
    abc_list_selector_background_transition_holo_dark = 2130837542;
    abc_list_selector_background_transition_holo_light = 2130837543;
    abc_list_selector_disabled_holo_dark = 2130837544;
    abc_list_selector_disabled_holo_light = 2130837545;
    abc_list_selector_holo_dark = 2130837546;
    abc_list_selector_holo_light = 2130837547;
    abc_menu_hardkey_panel_mtrl_mult = 2130837548;
    abc_popup_background_mtrl_mult = 2130837549;
    abc_ratingbar_full_material = 2130837550;
    abc_spinner_mtrl_am_alpha = 2130837551;
    abc_spinner_textfield_background_material = 2130837552;
    abc_switch_thumb_material = 2130837553;
    abc_switch_track_mtrl_alpha = 2130837554;
    abc_tab_indicator_material = 2130837555;
    abc_tab_indicator_mtrl_alpha = 2130837556;
    // The sequence skips one number here. abc_tab_indicator_mtrl_alpha takes 2130837556 and this
    // field takes 2130837558, so no field in this class holds 2130837557.
    abc_textfield_activated_mtrl_alpha = 2130837558;
    abc_textfield_default_mtrl_alpha = 2130837559;
    abc_textfield_search_activated_mtrl_alpha = 2130837560;
    abc_textfield_search_default_mtrl_alpha = 2130837561;
    abc_textfield_search_material = 2130837562;

    // The remaining values lie far above the abc_ run and are not consecutive with it or with each
    // other. For example, 2130837765 and 2130837767 leave a gap of two, yet every value in the
    // table stays distinct from every other.
    interstitial_video_text_bg = 2130837765;
    learn_more_bg = 2130837767;


    // play_btn_bg is assigned before cta_btn_bg even though its value, 2130837839, is larger than
    // cta_btn_bg's 2130837641. The order of assignments in the block has no effect on the
    // resulting values.
    play_btn_bg = 2130837839;

    cta_btn_bg = 2130837641;


    // notification_template_icon_bg gets the largest value in the table, 2130837949, and is the
    // last field set before class initialization completes.
    notification_template_icon_bg = 2130837949;
  }
}
