package com.seldelor.platform.model.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * Static facade over the model's resources catalog, which holds the display strings of model
 * classes, attributes and enumeration values.
 */
public class PlatformModelLocalizedMessages {

  private static final String UI_BUNDLE_NAME =
      "com.seldelor.platform.model.messages.PlatformModelResources";

  private static LocalizedMessagesDelegate resourcesDelegate_ =
      new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

  private PlatformModelLocalizedMessages() {
  }

  public static String getUIString(String key) {
    return resourcesDelegate_.getString(key);
  }

  public static String getUIString(String key, Locale locale) {
    return resourcesDelegate_.getString(key, locale);
  }
}
