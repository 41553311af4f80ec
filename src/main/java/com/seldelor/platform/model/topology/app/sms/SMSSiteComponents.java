/*
 * Describes a persisted component of an SMS site, with its name, timing fields, message counters
 * and int state, status and type. The collation key pairs the SMSSite reference with
 * componentName.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="SMSSite,componentName"
 */
public interface SMSSiteComponents extends ManagedSystemElement {

  String getComponentName() throws AttributeNotSetException;
  void setComponentName(String componentName);
  boolean hasComponentName();

  /**
   * lastContacted, lastStarted and nextScheduledTime are ints, so a long time value must fit the
   * int range before it is set; a cast past Integer.MAX_VALUE wraps negative.
   */
  int getLastContacted() throws AttributeNotSetException;
  void setLastContacted(int lastContacted);
  boolean hasLastContacted();

  int getLastStarted() throws AttributeNotSetException;
  void setLastStarted(int lastStarted);
  boolean hasLastStarted();

  int getNextScheduledTime() throws AttributeNotSetException;
  void setNextScheduledTime(int nextScheduledTime);
  boolean hasNextScheduledTime();

  /**
   * Error, info and warning counts are separate ints with no declared total, and each needs its
   * own has* check.
   */
  int getNumErrors() throws AttributeNotSetException;
  void setNumErrors(int numErrors);
  boolean hasNumErrors();

  int getNumInfos() throws AttributeNotSetException;
  void setNumInfos(int numInfos);
  boolean hasNumInfos();

  int getNumWarnings() throws AttributeNotSetException;
  void setNumWarnings(int numWarnings);
  boolean hasNumWarnings();

  SMSSiteServer getSMSSite() throws AttributeNotSetException;
  void setSMSSite(SMSSiteServer smsSite);
  boolean hasSMSSite();

  int getState() throws AttributeNotSetException;
  void setState(int state);
  boolean hasState();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();

  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();
}
