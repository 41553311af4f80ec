package com.seldelor.gui.client.popup;

/**
 * Helpers of adding tree nodes to custom views.
 */
class AddToCustomViewAction {

  private AddToCustomViewAction() {
  }

  /**
   * The model type name a type node of the navigation tree stands for: its display name without
   * a trailing count "(n)", blanks and plural "s", so "Computer Systems (12)" gives
   * "ComputerSystem". An empty name gives "".
   */
  static String getTypeName(String displayName) {
    if (displayName == null) {
      return "";
    }
    String name = displayName.trim();
    int paren = name.lastIndexOf('(');
    if (paren > 0 && name.endsWith(")")) {
      name = name.substring(0, paren).trim();
    }
    StringBuffer type = new StringBuffer();
    String[] words = name.split("\\s+");
    for (int i = 0; i < words.length; i++) {
      if (words[i].length() > 0) {
        type.append(Character.toUpperCase(words[i].charAt(0))).append(words[i].substring(1));
      }
    }
    if (type.length() > 1 && type.charAt(type.length() - 1) == 's') {
      type.setLength(type.length() - 1);
    }
    return type.toString();
  }
}
