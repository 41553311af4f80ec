package com.seldelor.platform.util;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Walks the matches of a regular expression over command output. The expression is applied line
 * by line (^ and $ match at each line), so every matching line gives one match:
 * <pre>
 *   PatternParser parser = new PatternParser(regex, output);
 *   while (parser.hasNext()) {
 *     parser.next();
 *     String first = parser.getGroup(1);
 *   }
 * </pre>
 */
public class PatternParser {

  private final Matcher matcher_;
  private boolean found_;
  private boolean looked_;
  private MatchResult current_;

  public PatternParser(String regex, String input) throws PatternParseException {
    if (regex == null || input == null) {
      throw new PatternParseException("No " + (regex == null ? "expression" : "text") + " to parse");
    }
    try {
      matcher_ = Pattern.compile(regex, Pattern.MULTILINE).matcher(input);
    } catch (PatternSyntaxException e) {
      throw new PatternParseException(e.getMessage(), e);
    }
  }

  /**
   * True when one more match follows the current one.
   */
  public boolean hasNext() {
    if (!looked_) {
      found_ = matcher_.find();
      looked_ = true;
    }
    return found_;
  }

  /**
   * Moves to the next match, whose groups getGroup then returns.
   */
  public void next() throws PatternParseException {
    if (!hasNext()) {
      throw new PatternParseException("No more matches");
    }
    looked_ = false;
    current_ = matcher_.toMatchResult();
  }

  /**
   * The text of a group of the current match; null when the group took part in no match.
   */
  public String getGroup(int group) throws PatternParseException {
    if (current_ == null) {
      throw new PatternParseException("No current match");
    }
    try {
      return current_.group(group);
    } catch (IndexOutOfBoundsException e) {
      throw new PatternParseException("No group " + group + " in " + matcher_.pattern().pattern(), e);
    }
  }
}
