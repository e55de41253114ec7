/*
 * Maps layout names to integer identifiers, which Android resource calls such as layout inflation
 * take in place of names. The fields cover the crop screens, their controls and wheels, and
 * app-compat and notification layouts. Most values are set where they are declared, so they are
 * compile-time constants that callers copy into their own code. Five are assigned in the static
 * block instead, so callers read them from this class when it loads.
 */
package com.yalantis.ucrop;

public final class R$layout
{
    public static final int ucrop_activity_photobox;
    public static final int ucrop_aspect_ratio;
    public static final int ucrop_controls;
    public static final int ucrop_fragment_photobox;
    /**
     * The two wheel layouts keep inline values, 2131559848 and 2131559849. The static block fills
     * the neighbouring IDs, 2131559844 to 2131559847 and 2131559850, so all the crop layouts form
     * one consecutive run.
     */
    public static final int ucrop_layout_rotate_wheel = 2131559848;
    public static final int ucrop_layout_scale_wheel = 2131559849;
    public static final int ucrop_view;
    public static final int abc_action_bar_title_item = 2131558407;
    public static final int abc_action_bar_up_container = 2131558408;
    public static final int abc_action_menu_item_layout = 2131558409;
    public static final int abc_action_menu_layout = 2131558410;
    public static final int abc_action_mode_bar = 2131558411;
    public static final int abc_action_mode_close_item_material = 2131558412;
    public static final int abc_activity_chooser_view = 2131558413;
    public static final int abc_activity_chooser_view_list_item = 2131558414;
    public static final int abc_alert_dialog_button_bar_material = 2131558415;
    public static final int abc_alert_dialog_material = 2131558416;
    public static final int abc_alert_dialog_title_material = 2131558417;
    public static final int abc_dialog_title_material = 2131558419;
    public static final int abc_expanded_menu_layout = 2131558420;
    public static final int abc_list_menu_item_checkbox = 2131558421;
    public static final int abc_list_menu_item_icon = 2131558422;
    public static final int abc_list_menu_item_layout = 2131558423;
    public static final int abc_list_menu_item_radio = 2131558424;
    public static final int abc_popup_menu_header_item_layout = 2131558425;
    public static final int abc_popup_menu_item_layout = 2131558426;
    public static final int abc_screen_content_include = 2131558427;
    public static final int abc_screen_simple = 2131558428;
    public static final int abc_screen_simple_overlay_action_mode = 2131558429;
    public static final int abc_screen_toolbar = 2131558430;
    public static final int abc_search_dropdown_item_icons_2line = 2131558431;
    public static final int abc_search_view = 2131558432;
    public static final int abc_select_dialog_material = 2131558433;
    public static final int abc_tooltip = 2131558434;
    public static final int notification_action = 2131559663;
    public static final int notification_action_tombstone = 2131559664;
    public static final int notification_template_custom_big = 2131559671;
    public static final int notification_template_icon_group = 2131559672;
    public static final int notification_template_part_chronometer = 2131559676;
    public static final int notification_template_part_time = 2131559677;
    public static final int select_dialog_item_material = 2131559797;
    public static final int select_dialog_multichoice_material = 2131559798;
    public static final int select_dialog_singlechoice_material = 2131559799;
    public static final int support_simple_spinner_dropdown_item = 2131559814;
    
    static {
        // These five fields have no initializer at their declaration, so they are not constant
        // variables. They cannot serve as switch case labels, and a changed value here reaches
        // callers without recompiling them.
        ucrop_activity_photobox = 2131559844;
        ucrop_aspect_ratio = 2131559845;
        ucrop_controls = 2131559846;
        ucrop_fragment_photobox = 2131559847;
        ucrop_view = 2131559850;
    }
    
    /**
     * The private constructor blocks instantiation, and the final class cannot be subclassed, so
     * the class only serves as a holder for its static identifiers.
     */
    private R$layout() {
    }
}
