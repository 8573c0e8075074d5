/*
 * Maps string names to fixed integer identifiers, each initialized in its declaration with a
 * constant hex literal. Because these are compile-time constants, the Java compiler copies the
 * number into any class that refers to one, so a changed value here only takes effect in code
 * recompiled against it.
 */
package com.facebook.ads;

public final class R$string
{
    /**
     * Values do not follow declaration order: this one is 0x7f070000 while the next is 0x7f07010d,
     * and every value in the class is distinct.
     */
    public static final int abc_action_bar_home_description = 0x7f070000;
    public static final int abc_action_bar_home_description_format = 0x7f07010d;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f07010e;
    public static final int abc_action_bar_up_description = 0x7f070001;
    public static final int abc_action_menu_overflow_description = 0x7f070002;
    public static final int abc_action_mode_done = 0x7f070003;
    public static final int abc_activity_chooser_view_see_all = 0x7f070004;
    public static final int abc_activitychooserview_choose_application = 0x7f070005;
    public static final int abc_search_hint = 0x7f07010f;
    public static final int abc_searchview_description_clear = 0x7f070006;
    public static final int abc_searchview_description_query = 0x7f070007;
    public static final int abc_searchview_description_search = 0x7f070008;
    public static final int abc_searchview_description_submit = 0x7f070009;
    public static final int abc_searchview_description_voice = 0x7f07000a;
    public static final int abc_shareactionprovider_share_with = 0x7f07000b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f07000c;
    public static final int abc_toolbar_collapse_description = 0x7f070110;
      /**
       * These three values run consecutively, from 0x7f07005f through 0x7f070061.
       */
      public static final int com_facebook_ads_learn_more=0x7f07005f;
    public static final int com_facebook_skip_ad =  0x7f070060;
      public static final int com_facebook_skip_ad_in=0x7f070061;
    public static final int common_google_play_services_unknown_issue = 0x7f07001e;
    public static final int status_bar_notification_info_overflow = 0x7f070121;
}
