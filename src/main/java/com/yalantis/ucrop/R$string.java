/*
 * Holds integer identifiers for string resources, which callers pass to Android's string lookup
 * instead of embedding text. Some belong to the crop screens, such as the menu label, the
 * edit-photo title and the error hints, and others to app-compat widgets such as the search view
 * and the action bar.
 */
package com.yalantis.ucrop;

public final class R$string
{
    public static final int search_menu_title = 2131887216;
    public static final int status_bar_notification_info_overflow = 2131887246;
    public static final int ucrop_menu_crop = 2131887306;
    public static final int ucrop_error_input_data_is_absent;
    public static final int ucrop_label_edit_photo;
    public static final int ucrop_label_original;
    public static final int ucrop_mutate_exception_hint;
    public static final int abc_action_bar_home_description = 2131886105;
    public static final int abc_action_bar_up_description = 2131886106;
    public static final int abc_action_menu_overflow_description = 2131886107;
    public static final int abc_action_mode_done = 2131886108;
    public static final int abc_activity_chooser_view_see_all = 2131886109;
    public static final int abc_activitychooserview_choose_application = 2131886110;
    public static final int abc_capital_off = 2131886111;
    public static final int abc_capital_on = 2131886112;
    public static final int abc_search_hint = 2131886123;
    public static final int abc_searchview_description_clear = 2131886124;
    public static final int abc_searchview_description_query = 2131886125;
    public static final int abc_searchview_description_search = 2131886126;
    public static final int abc_searchview_description_submit = 2131886127;
    public static final int abc_searchview_description_voice = 2131886128;
    public static final int abc_shareactionprovider_share_with = 2131886129;
    public static final int abc_shareactionprovider_share_with_application = 2131886130;
    public static final int abc_toolbar_collapse_description = 2131886131;
    static {
        ucrop_error_input_data_is_absent = 2131887303;
        ucrop_label_edit_photo = 2131887304;
        ucrop_label_original = 2131887305;
        ucrop_mutate_exception_hint = 2131887307;
    }
    
    /**
     * The constructor is private, so this holder of static identifiers is never instantiated.
     */
    private R$string() {
    }
}
