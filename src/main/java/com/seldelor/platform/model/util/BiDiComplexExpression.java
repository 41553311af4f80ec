package com.seldelor.platform.model.util;

import java.text.Bidi;

/**
 * A complex expression (a path, an address, a qualified name) that may hold right-to-left text.
 * For display, a left-to-right mark is put around each separator so that the parts stay in their
 * logical order whatever their own direction.
 */
public class BiDiComplexExpression {

  /** Left-to-right mark. */
  static final char LRM = '\u200E';

  private String text_;
  private String type_;

  public BiDiComplexExpression() {
  }

  public BiDiComplexExpression(String text, String type) {
    init(text, type);
  }

  public void init(String text, String type) {
    text_ = text;
    type_ = type;
  }

  /**
   * Whether the text holds characters of a right-to-left script.
   */
  public static boolean isBiDiString(String text) {
    return text != null && Bidi.requiresBidi(text.toCharArray(), 0, text.length());
  }

  /**
   * The text without the directional marks and embeddings that display added.
   */
  public static String stripSpecialCharacters(String text) {
    if (text == null) {
      return null;
    }
    StringBuilder out = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c != LRM && c != '\u200F' && (c < '\u202A' || c > '\u202E')) {
        out.append(c);
      }
    }
    return out.toString();
  }

  /**
   * The text marked for display. Text without right-to-left characters, or of an unknown
   * expression type, is answered as it is; marks already present are replaced.
   *
   * @param stripFirst whether to remove existing marks before adding new ones
   */
  public String BiDiLogicalDisplay(boolean stripFirst) {
    if (text_ == null || !isBiDiString(text_)) {
      return text_;
    }
    String separators = BiDiComplexExpressionConfigParser.getSeparators(type_);
    if (separators == null) {
      return text_;
    }
    String text = stripFirst ? stripSpecialCharacters(text_) : text_;
    StringBuilder out = new StringBuilder(text.length() + 8);
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (separators.indexOf(c) >= 0) {
        out.append(LRM).append(c).append(LRM);
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
