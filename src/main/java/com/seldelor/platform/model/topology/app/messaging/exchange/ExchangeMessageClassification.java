/*
 * Describes a message classification as a ManagedElement with an ID, a locale, sender and
 * recipient descriptions, a display precedence and three boolean flags. Each getter declares
 * AttributeNotSetException. The flags return primitives, so only the has-method or the exception
 * can tell unset from false.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ExchangeMessageClassification extends ManagedElement {

  String getClassificationID() throws AttributeNotSetException;
  boolean hasClassificationID();

  boolean getClassificationIsDefault() throws AttributeNotSetException;
  boolean hasClassificationIsDefault();

  /**
   * Precedence is a raw int, and this interface does not say whether the lower or the higher value
   * wins.
   */
  int getDisplayPrecedence() throws AttributeNotSetException;
  boolean hasDisplayPrecedence();

  String getLocale() throws AttributeNotSetException;
  boolean hasLocale();

  String getMessageIdentity() throws AttributeNotSetException;
  boolean hasMessageIdentity();

  String getRecipientDescription() throws AttributeNotSetException;
  boolean hasRecipientDescription();

  boolean getRetainClassificationEnabled() throws AttributeNotSetException;
  boolean hasRetainClassificationEnabled();

  String getSenderDescription() throws AttributeNotSetException;
  boolean hasSenderDescription();

  boolean getUserDisplayEnabled() throws AttributeNotSetException;
  boolean hasUserDisplayEnabled();
}
