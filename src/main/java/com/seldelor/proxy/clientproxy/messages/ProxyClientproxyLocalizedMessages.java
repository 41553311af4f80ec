package com.seldelor.proxy.clientproxy.messages;

import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 *
 * Wrapper for NLS support.  Probably only interested in two
 * public methods:
 *  1. getString(String)
 *  2. getFormattedString(String, Object[])
 *
 */
public class ProxyClientproxyLocalizedMessages {

  // Message resource bundle name
  private static final String BUNDLE_NAME = "com.seldelor.proxy.clientproxy.messages.ProxyClientproxyMessages";

  // UI resource bundle name
  private static final String UI_BUNDLE_NAME = "com.seldelor.proxy.clientproxy.messages.ProxyClientproxyResources";

  // Messages resource bundle
  private static LocalizedMessagesDelegate messagesDelegate_ =
    LocalizedMessagesDelegate.getInstance(BUNDLE_NAME);

  // UI resources bundle
  private static LocalizedMessagesDelegate resourcesDelegate_ =
    LocalizedMessagesDelegate.getInstance(UI_BUNDLE_NAME);

  // Constructor
  private ProxyClientproxyLocalizedMessages() {
  }

  /**
   * Return the client's language-specific string that has
   * the client's language.
   *
   * @param textId The ID of the string
   * @return The string that corresponds to the id
   */
  public static String getString(String textId) {
    // Uses whatever locale the delegate defaults to, not LocaleCoordinator's current locale, so
    // this can differ from getUIString for the same caller.
    return messagesDelegate_.getString(textId);
  }

  /**
   * Return the client's language-specific string that has
   * the client's language.
   *
   * @param textId The ID of the string
   * @return The string that corresponds to the id
   */
  public static String getUIString(String textId) {
    // UI strings follow the locale registered for the current caller through LocaleCoordinator,
    // while getString(String) leaves the choice to the delegate.
    return resourcesDelegate_.getString(textId, LocaleCoordinator.getCurrentLocale());
  }

  /**
   * Return the specified language's language-specific string
   * that corresponsds to the language-agnostic text ID for
   * this archive.
   *
   * @param textId The ID of the string
   * @param locale Desired locale
   * @return The string that corresponds to the id
   */
  public static String getString(String textId, Locale locale) {
    // Reads from the messages bundle, so an ID that exists only in the UI resources bundle will
    // not be found here.
    return messagesDelegate_.getString(textId, locale);
  }

  /**
   * Return the specified language's language-specific string
   * that corresponsds to the language-agnostic text ID for
   * this archive.
   *
   * @param textId The ID of the string
   * @param locale Desired locale
   * @return The string that corresponds to the id
   */
  public static String getUIString(String textId, Locale locale) {
    // Reads from the UI resources bundle with the given locale, ignoring the current caller's
    // registered locale.
    return resourcesDelegate_.getString(textId, locale);
  }


  /**
   * Return the client's language-specific string that has
   * the client's language.  Format it with the given
   * parameters.
   *
   * @param textId The ID of the string
   * @param parms Values to substitute into the specified message
   * @return The string that corresponds to the id
   */
  public static String getFormattedString(String textId, Object[] parms) {
    // Formats with the delegate's default locale; parms fill the message placeholders in array
    // order, so {0} takes parms[0].
    return messagesDelegate_.getFormattedString(textId, parms);
  }

  /**
   * Return the client's language-specific string that has
   * the client's language.  Format it with the given
   * parameters.
   *
   * @param textId The ID of the string
   * @param parms Values to substitute into the specified message
   * @return The string that corresponds to the id
   */
  public static String getFormattedUIString(String textId, Object[] parms) {
    // Formats with the current caller's locale from LocaleCoordinator, matching
    // getUIString(String).
    return resourcesDelegate_.getFormattedString(textId, parms, LocaleCoordinator.getCurrentLocale());
  }

  /**
   * Return the specified language's language-specific string
   * that corresponsds to the language-agnostic text ID for
   * this archive.  Format it with the given parms.
   *
   * @param textId The ID of the string
   * @param parms Values to substitute into the specified message
   * @param locale Desired locale
   * @return The string that corresponds to the id
   */
  public static String getFormattedString(
      String textId, Object[] parms, Locale locale) {
    // Both lookup and formatting use the given locale rather than the current caller's locale.
    return messagesDelegate_.getFormattedString(textId, parms, locale);
  }

  /**
   * Return the specified language's language-specific string
   * that corresponsds to the language-agnostic text ID for
   * this archive.  Format it with the given parms.
   *
   * @param textId The ID of the string
   * @param parms Values to substitute into the specified message
   * @param locale Desired locale
   * @return The string that corresponds to the id
   */
  public static String getFormattedUIString(
      String textId, Object[] parms, Locale locale) {
    // Uses the UI resources bundle and the given locale; to follow the current caller, use the
    // two-argument form.
    return resourcesDelegate_.getFormattedString(textId, parms, locale);
  }
}
