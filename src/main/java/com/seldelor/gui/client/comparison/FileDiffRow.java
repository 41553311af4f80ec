package com.seldelor.gui.client.comparison;

import java.util.ArrayList;
import java.util.List;

/**
 * One difference between two versions of a file: the line it starts at, its type (0 lines only
 * in the second file, 1 lines replaced, 2 lines only in the first file) and the lines of each
 * side.
 */
public class FileDiffRow {

  public static final int SECOND_ONLY = 0;

  public static final int CHANGED = 1;

  public static final int FIRST_ONLY = 2;

  private int lineNumber;

  private int type;

  private List<String> firstStrings = new ArrayList<String>();

  private List<String> secondStrings = new ArrayList<String>();

  public FileDiffRow(int lineNumber, int type) {
    this.lineNumber = lineNumber;
    this.type = type;
  }

  public void addFirstString(String line) {
    firstStrings.add(line);
  }

  public void addSecondString(String line) {
    secondStrings.add(line);
  }

  public int getLineNumber() {
    return lineNumber;
  }

  public int getType() {
    return type;
  }

  public List<String> getFirstStrings() {
    return firstStrings;
  }

  public List<String> getSecondStrings() {
    return secondStrings;
  }
}
