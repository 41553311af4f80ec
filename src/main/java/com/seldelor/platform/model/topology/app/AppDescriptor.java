/*
 * Persisted descriptor pairing a piece of logical content with an AppServer. content and server
 * together form key 0 in the class comment, and AppServer.getAppDescriptors gives the reverse
 * link.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="content,server"
 */
public interface AppDescriptor extends ManagedSystemElement {

  LogicalContent getContent() throws AttributeNotSetException;
  void setContent(LogicalContent content);
  boolean hasContent();

  AppServer getServer() throws AttributeNotSetException;
  void setServer(AppServer server);
  boolean hasServer();
}
