package com.seldelor.comparison.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * Access to the localized messages and UI strings of the comparison engine.
 */
public class ComparisonLocalizedMessages {

  private static final String BUNDLE_NAME =
      "com.seldelor.comparison.messages.ComparisonMessages"; //$NON-NLS-1$
  private static final String UI_BUNDLE_NAME =
      "com.seldelor.comparison.messages.ComparisonResources"; //$NON-NLS-1$

  private static LocalizedMessagesDelegate messagesDelegate_ =
      new LocalizedMessagesDelegate(BUNDLE_NAME);
  private static LocalizedMessagesDelegate resourcesDelegate_ =
      new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

  private ComparisonLocalizedMessages() {
  }

  /** A message (log and exception text) in the default locale. */
  public static String getString(String key) {
    return messagesDelegate_.getString(key);
  }

  /** A UI string (labels shown with the results) in the default locale. */
  public static String getUIString(String key) {
    return resourcesDelegate_.getString(key);
  }
}
