/*
 * Declares a cluster view on AppServerCluster that gathers a group's applications, servers, hosts,
 * message boxes, receive and send adapters, and a SqlServerDatabase as its management database.
 * Every member here has a getter and a has method, but no setter.
 */
package com.seldelor.platform.model.topology.app.biztalk;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;

public interface BizTalkGroup extends AppServerCluster {

  BiztalkApplication[] getApplications() throws AttributeNotSetException;
  boolean hasApplications();

  BizTalkServer[] getBizTalkServers() throws AttributeNotSetException;
  boolean hasBizTalkServers();

  BizTalkHost[] getHosts() throws AttributeNotSetException;
  boolean hasHosts();

  SqlServerDatabase getManagementDatabase() throws AttributeNotSetException;
  boolean hasManagementDatabase();

  MessageBox[] getMessageBoxes() throws AttributeNotSetException;
  boolean hasMessageBoxes();

  /**
   * onlineMessageBoxes is an int declared apart from getMessageBoxes, so nothing here ties the
   * count to that array's length.
   */
  int getOnlineMessageBoxes() throws AttributeNotSetException;
  boolean hasOnlineMessageBoxes();

  BizTalkReceiveAdapter[] getReceiveAdapters() throws AttributeNotSetException;
  boolean hasReceiveAdapters();

  BizTalkSendAdapter[] getSendAdapters() throws AttributeNotSetException;
  boolean hasSendAdapters();
}
