/*
 * Read-only attribute set of a JMS server resource. Each getter declares AttributeNotSetException
 * and has a boolean has method with the same suffix. Most attributes are boolean switches; the
 * rest are int counts, long poll values, one double threshold and string values. No setters are
 * declared, so values come only from the implementing class.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface OracleAppJMSServer extends J2EEResource {

  /**
   * Boolean attributes come back as primitives, so an unset one cannot be returned as null; the
   * getter's declared exception is what signals that case.
   */
  boolean getCheckPermissions() throws AttributeNotSetException;
  boolean hasCheckPermissions();

  boolean getDebug() throws AttributeNotSetException;
  boolean hasDebug();

  /**
   * Destinations are plain strings, not OracleAppJMSDestination objects, so this type gives no
   * direct reference to the destination objects that point back to it.
   */
  String[] getDestinations() throws AttributeNotSetException;
  boolean hasDestinations();

  boolean getEnabled() throws AttributeNotSetException;
  boolean hasEnabled();

  boolean getForceRecovery() throws AttributeNotSetException;
  boolean hasForceRecovery();

  boolean getJ2ee14() throws AttributeNotSetException;
  boolean hasJ2ee14();

  /**
   * The int, long and double attributes here are primitives whose types carry no unit or range.
   */
  int getListenerAttempts() throws AttributeNotSetException;
  boolean hasListenerAttempts();

  int getMaxOpenFiles() throws AttributeNotSetException;
  boolean hasMaxOpenFiles();

  long getMessagePoll() throws AttributeNotSetException;
  boolean hasMessagePoll();

  boolean getNoDms() throws AttributeNotSetException;
  boolean hasNoDms();

  boolean getNoJmx() throws AttributeNotSetException;
  boolean hasNoJmx();

  double getPagingThreshold() throws AttributeNotSetException;
  boolean hasPagingThreshold();

  String getPrimarySAP() throws AttributeNotSetException;
  boolean hasPrimarySAP();

  boolean getPrintStackTrace() throws AttributeNotSetException;
  boolean hasPrintStackTrace();

  boolean getSaveAllExpired() throws AttributeNotSetException;
  boolean hasSaveAllExpired();

  long getServerPoll() throws AttributeNotSetException;
  boolean hasServerPoll();
}
