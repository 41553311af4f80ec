/*
 * Describes a read-only connection as a ManagedElement, with identifiers for the local and remote
 * ends, retry and activation settings, a LinkService and an LU array. Only get and has methods
 * exist, so values are never written through this interface.
 */
package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface HISConnection extends ManagedElement {

  int getActivation() throws AttributeNotSetException;
  boolean hasActivation();

  /**
   * allowIncoming and dynamicLuDef are real booleans, while activation, peerRole, remoteEnd and
   * XIDFormat are int codes whose meanings are not given by this type.
   */
  boolean getAllowIncoming() throws AttributeNotSetException;
  boolean hasAllowIncoming();

  String getBlockId() throws AttributeNotSetException;
  boolean hasBlockId();

  int getCompressionLevel() throws AttributeNotSetException;
  boolean hasCompressionLevel();

  boolean getDynamicLuDef() throws AttributeNotSetException;
  boolean hasDynamicLuDef();

  LinkService getLinkService() throws AttributeNotSetException;
  boolean hasLinkService();

  LU[] getLUs() throws AttributeNotSetException;
  boolean hasLUs();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getNodeId() throws AttributeNotSetException;
  boolean hasNodeId();

  String getPartnerConnectionName() throws AttributeNotSetException;
  boolean hasPartnerConnectionName();

  int getPeerRole() throws AttributeNotSetException;
  boolean hasPeerRole();

  String getRemoteBlockId() throws AttributeNotSetException;
  boolean hasRemoteBlockId();

  String getRemoteControlPoint() throws AttributeNotSetException;
  boolean hasRemoteControlPoint();

  int getRemoteEnd() throws AttributeNotSetException;
  boolean hasRemoteEnd();

  String getRemoteNetName() throws AttributeNotSetException;
  boolean hasRemoteNetName();

  String getRemoteNodeId() throws AttributeNotSetException;
  boolean hasRemoteNodeId();

  /**
   * retryDelay and retryLimit are separate ints, and a zero in either can be told from unset only
   * through its has method.
   */
  int getRetryDelay() throws AttributeNotSetException;
  boolean hasRetryDelay();

  int getRetryLimit() throws AttributeNotSetException;
  boolean hasRetryLimit();

  int getXIDFormat() throws AttributeNotSetException;
  boolean hasXIDFormat();
}
