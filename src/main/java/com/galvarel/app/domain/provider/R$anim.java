/*
 * Holds int identifiers for animation resources as compile-time constants, so code can name each
 * animation by field instead of by raw number. Nothing here runs: callers read the static fields
 * directly, and no instance is ever made. Every ID shares the high half 0x7f01, and the low half
 * is unique to each field.
 */
package com.galvarel.app.domain.provider;

public final class R$anim {
  /**
   * Because each field is static final with a constant initialiser, Java copies the value into
   * every class that reads it, so changing a number here does not reach already-compiled callers
   * until they are rebuilt.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * The values jump from 0x7f01000b to 0x7f010010, so an ID cannot be worked out by counting
   * fields; 0x7f01000c to 0x7f01000f belong to no field here.
   */
  public static final int anim_face_alpha_repeater = 0x7f010010;

  public static final int anim_face_alpha_shotcut = 0x7f010011;

  public static final int anim_face_circle_scale = 0x7f010012;

  public static final int anim_face_nav_movein = 0x7f010013;

  public static final int anim_face_result_icon_show = 0x7f010014;

  public static final int anim_face_rotate_anti_clock = 0x7f010015;

  public static final int anim_face_rotate_clock = 0x7f010016;

  public static final int anim_face_scan_line_trans = 0x7f010017;

  public static final int anim_face_step_alpha = 0x7f010018;

  public static final int anim_face_step_rotate = 0x7f010019;

  public static final int anim_face_step_scale = 0x7f01001a;

  public static final int anim_face_step_trans = 0x7f01001b;

  public static final int anim_face_steptext_trans_in = 0x7f01001c;

  public static final int anim_face_steptext_trans_out = 0x7f01001d;

  /**
   * Another gap: after 0x7f01001d the next value is 0x7f01002d, sixteen IDs further on.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01002d;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01002e;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01002f;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010030;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010031;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010032;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010033;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010034;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010035;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010036;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010037;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010038;

  public static final int design_bottom_sheet_slide_in = 0x7f010039;

  public static final int design_bottom_sheet_slide_out = 0x7f01003a;

  public static final int design_snackbar_in = 0x7f01003b;

  public static final int design_snackbar_out = 0x7f01003c;

  /**
   * Values 0x7f01003d and 0x7f01003e are skipped before this entry.
   */
  public static final int fragment_fast_out_extra_slow_in = 0x7f01003f;

  /**
   * The sequence skips again, from 0x7f01003f to 0x7f010042.
   */
  public static final int mtrl_bottom_sheet_slide_in = 0x7f010042;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010043;

  public static final int mtrl_card_lowers_interpolator = 0x7f010044;

  /**
   * The private constructor means the class serves only as a namespace for its constants.
   */
  private R$anim() {}
}
