package com.seldelor.gui.client.discovery;

/**
 * Bidirectional text helpers. A bidi format is five letters: text type (I implicit, V visual),
 * orientation (L, R, C contextual LTR, D contextual RTL), symmetric swapping (Y, N), shaping
 * (N nominal, S shaped) and numerals (N nominal, H national, C contextual); "ILYNN" is the
 * logical default. An instance splits a stored format back into the dialog's menu items.
 *
 * Text shown with a contextual direction is normalized by putting in front of it the mark of
 * the direction of its first strong character (U+200E left-to-right, U+200F right-to-left), so
 * it keeps that direction wherever it is shown; unNormalizeContextual takes the mark off again.
 */
public class BidiUtil {

  private static final String ORDER = "IV";

  private static final String DIRECTION = "LRCD";

  private static final String SWAPPING = "YN";

  private static final String SHAPING = "NS";

  private static final String NUMERALS = "NHC";

  private static final char LRM = '\u200E';

  private static final char RLM = '\u200F';

  private String format;

  public BidiUtil(String format) {
    this.format = format == null || format.length() < 5 ? "ILYNN" : format;
  }

  /** The format of the menu indexes; an index out of range takes the default letter. */
  public static String getBidiFormatFromMenu(int order, int direction, int swapping, int shaping,
      int numShaping) {
    return "" + letter(ORDER, order) + letter(DIRECTION, direction) + letter(SWAPPING, swapping)
        + letter(SHAPING, shaping) + letter(NUMERALS, numShaping);
  }

  private static char letter(String letters, int index) {
    return index >= 0 && index < letters.length() ? letters.charAt(index) : letters.charAt(0);
  }

  private String item(String[] items, String letters, int position) {
    int index = letters.indexOf(format.charAt(position));
    return items[index < 0 ? 0 : index];
  }

  public String getOrderMenuItem() {
    return item(BidiConstants.bidiOrder_StrArray, ORDER, 0);
  }

  public String getDirectionMenuItem() {
    return item(BidiConstants.bidiDirection_StrArray, DIRECTION, 1);
  }

  public String getSwapingMenuItem() {
    return item(BidiConstants.bidiSwapping_StrArray, SWAPPING, 2);
  }

  public String getShapingMenuItem() {
    return item(BidiConstants.bidiShaping_StrArray, SHAPING, 3);
  }

  public String getNumShapingMenuItem() {
    return item(BidiConstants.bidiNumShaping_StrArray, NUMERALS, 4);
  }

  /** The text with the mark of its first strong direction in front, if it holds RTL text. */
  public static String normalizeContextual(String text) {
    if (text == null || text.length() == 0 || !hasRightToLeft(text)) {
      return text;
    }
    String plain = unNormalizeContextual(text);
    return (firstStrongIsRightToLeft(plain) ? RLM : LRM) + plain;
  }

  public static String[] normalizeContextual(String[] texts) {
    if (texts == null) {
      return null;
    }
    String[] result = new String[texts.length];
    for (int i = 0; i < texts.length; i++) {
      result[i] = normalizeContextual(texts[i]);
    }
    return result;
  }

  /** The text without the direction mark normalizeContextual put in front. */
  public static String unNormalizeContextual(String text) {
    if (text != null && text.length() > 0 && (text.charAt(0) == LRM || text.charAt(0) == RLM)) {
      return text.substring(1);
    }
    return text;
  }

  private static boolean isRightToLeft(byte d) {
    return d == Character.DIRECTIONALITY_RIGHT_TO_LEFT
        || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING
        || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE;
  }

  private static boolean hasRightToLeft(String text) {
    for (int i = 0; i < text.length(); i++) {
      if (isRightToLeft(Character.getDirectionality(text.charAt(i)))) {
        return true;
      }
    }
    return false;
  }

  private static boolean firstStrongIsRightToLeft(String text) {
    for (int i = 0; i < text.length(); i++) {
      byte d = Character.getDirectionality(text.charAt(i));
      if (d == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
        return false;
      }
      if (isRightToLeft(d)) {
        return true;
      }
    }
    return false;
  }
}
