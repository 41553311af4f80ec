/*
 * Extends the platform's MultilingualException so that messages in the InterMessage format come
 * back as localized text. The constructors only pass their arguments to the superclass. Both
 * getMessage variants decide from the superclass's intact and saved messages.
 */
package com.ibm.cdb.platform.util;

import com.seldelor.discover.util.InterMessage;
import com.seldelor.platform.util.InterMessageException;

import java.util.Locale;

public class MultilingualException extends com.seldelor.platform.util.MultilingualException {

  private static final long serialVersionUID = 2972592041398689428L;

  public MultilingualException() {
  }

  public MultilingualException(final String msg) {
    super(msg);
  }

  public MultilingualException(final String msg, final Throwable cause) {
    super(msg, cause);
  }

  public MultilingualException(final Class<?> localizedMessageClass, final String key) {
    super(localizedMessageClass, key);
  }

  public MultilingualException(final Class<?> localizedMessageClass, final String key, final Throwable cause) {
    super(localizedMessageClass, key, cause);
  }

  public MultilingualException(final Class<?> localizedMessageClass, final String key, final Object[] parms) { 
    super(localizedMessageClass, key, parms);
  }

  public MultilingualException(final Class<?> localizedMessageClass, final String key, final Object[] parms, final Throwable cause) {
    super(localizedMessageClass, key, parms, cause);
  }

  public MultilingualException(final Throwable cause) {
    super(cause);
  }

  /**
   * Treats the message as an InterMessage when a saved message exists or the intact text contains
   * the !MSG! marker, and returns its localized text. If parsing fails it falls back to the saved
   * message; otherwise the intact text is returned unchanged, which may be null.
   */
  @Override
  public String getMessage() {
    String temp = super.getIntactMessage();
    if (super.getSavedMessage() != null || (temp != null && temp.indexOf("!MSG!") != -1)) {
      try {
        InterMessage interMessage = new InterMessage(temp);
        return interMessage.getLocalizedMessage();
      } catch (InterMessageException e) {
        // Message wasn't in required intermessage format; fall back to the saved message.
        return super.getSavedMessage();
      }
    }
    return temp;
  }

  /**
   * Same test as getMessage(), but localizes for the given locale and does not catch a parse
   * failure, so it propagates to the caller.
   */
  @Override
  public String getMessage(final Locale locale) {
    String temp = super.getIntactMessage();
    if (super.getSavedMessage() != null || (temp != null && temp.indexOf("!MSG!") != -1)) {
      InterMessage interMessage = new InterMessage(temp);
      return interMessage.getLocalizedMessage(locale);
    }
    return temp;
  }

}
