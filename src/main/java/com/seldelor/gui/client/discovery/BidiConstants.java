package com.seldelor.gui.client.discovery;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;

/**
 * The choices of the bidirectional text profile dialog, in the order of the format letters
 * BidiUtil reads and writes (the first entry of each is the logical default "ILYNN").
 */
class BidiConstants {

  /** Text type: implicit (logical) or visual; format letters I, V. */
  static final String[] bidiOrder_StrArray = {
      GuiClientLocalizedMessages.getUIString("bidi_order_implicit"),
      GuiClientLocalizedMessages.getUIString("bidi_order_visual") };

  /** Orientation: left to right, right to left, contextual LTR, contextual RTL; L, R, C, D. */
  static final String[] bidiDirection_StrArray = {
      GuiClientLocalizedMessages.getUIString("bidi_direction_ltr"),
      GuiClientLocalizedMessages.getUIString("bidi_direction_rtl"),
      GuiClientLocalizedMessages.getUIString("bidi_direction_contextual_ltr"),
      GuiClientLocalizedMessages.getUIString("bidi_direction_contextual_rtl") };

  /** Symmetric swapping: on, off; Y, N. */
  static final String[] bidiSwapping_StrArray = {
      GuiClientLocalizedMessages.getUIString("bidi_swapping_on"),
      GuiClientLocalizedMessages.getUIString("bidi_swapping_off") };

  /** Shaping: nominal, shaped; N, S. */
  static final String[] bidiShaping_StrArray = {
      GuiClientLocalizedMessages.getUIString("bidi_shaping_nominal"),
      GuiClientLocalizedMessages.getUIString("bidi_shaping_shaped") };

  /** Numerals: nominal, national, contextual; N, H, C. */
  static final String[] bidiNumShaping_StrArray = {
      GuiClientLocalizedMessages.getUIString("bidi_numerals_nominal"),
      GuiClientLocalizedMessages.getUIString("bidi_numerals_national"),
      GuiClientLocalizedMessages.getUIString("bidi_numerals_contextual") };

  private BidiConstants() {
  }
}
