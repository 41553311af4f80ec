package com.seldelor.proxy.api.soap;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.mql.MqlQueryParser;
import com.seldelor.proxy.api.mql.MqlQueryValidator;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.topomgr.TopologyVersion;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.ApiLookup;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * SOAP-facing wrapper around the Proxy API.
 */
public class SoapService {
  private static com.seldelor.platform.logger.Logger LOG = LogFactory.getLogger(com.seldelor.proxy.api.soap.SoapService.class);
  private com.seldelor.proxy.api.client.CMDBApi client;
  private com.seldelor.proxy.api.client.ApiConnection conn;
  private com.seldelor.proxy.api.client.ApiSession sess;

  /**
   * Creates an ApiConnection to the Proxy and attempts to authenticate using the
   * provided credentials.
   */
  public String login(String user, String password, String host, Integer port) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1000", new Object [] { user, host }));
    if (host == null)
      host = com.seldelor.platform.util.Props.getRmiBindHostname();

    if (port != null)
      conn = ApiFactory.getInstance().getApiConnection(host, port.intValue(), null, false);
    else
      conn = ApiFactory.getInstance().getApiConnection(host, -1, null, false);

    sess = ApiFactory.getInstance().getSession(conn, user, password, 0L, "SOAP");
    client = sess.createCMDBApi();
    return sess.getSessionId();
  }

  /**
   * Closes the session and the connection to the Proxy.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public void logout() throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1001"));
    sess.close();
    conn.close();
  }

  /**
   * Start a discovery for the given scope.
   * 
   * @param scope Represents names of adapters.
   * @param runName Name of the run, or null.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public void startDiscovery(String[] scope, String runName) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1002"));
    client.startDiscovery(scope, runName, null);
  }

  /**
   * Start a discovery for the given scope.
   *  
   * @param scope Represents names of adapters.
   * @param runName Name of the run, or null.
   * @param locationTag Name of a locationTag or null to not specify a location tag.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public void startDiscovery(String[] scope, String runName, String locationTag) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1002"));
    client.startDiscovery(scope, runName, locationTag);
  }

  /**
   * Start a discovery for the given scope and return the run ID.
   * 
   * @param scope Represents names of adapters.
   * @param runName Name of the run, or null.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public long startDiscoveryRetID(String[] scope, String runName) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1002"));
    return client.startDiscoveryRetID(scope, runName, null);
  }

  /**
   * Abort currently executing discovery
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public void abortDiscovery() throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1003"));
    client.abortDiscovery();
  }

  /**
   * Abort specified discovery.
   * @param runId
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public void abortDiscovery(long runId) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1003"));
    client.abortDiscovery(runId);
  }

  /**
   * Returns a status message from Proxy.
   * @return String representing status of Proxy.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public String getStatus() throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1004"));
    return client.getStatus();
  }

  /**
   * Clears the topology information from the Proxy environment.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public void clearTopology() throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1005"));
    client.clearTopology();
  }

  /**
   * Rebuilds the topology information in the Proxy environment.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public void rebuildTopology() throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1006"));
    client.rebuildTopology();
  }

  /**
   * Executes an MQL query against Proxy and returns the resulting top-level (i.e., final) object.
   * The returned objects are in XML format.
   * 
   * @param query
   * @param depth
   * @param indent
   * @param mssGuid
   *          The GUID (syntax accepted by a call to new Guid()) of the MSS for
   *          which to perform the find, null if snapshot for all MSS's
   * @return The resulting top-level (i.e., final) object in XML format.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public String find(String query, int depth, int indent, String mssGuid) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1007", new Object [] { query }));
    Guid guid = null;
    try {
      if (mssGuid != null) {
        guid = new Guid(mssGuid);
      }
      LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1008", new Object [] { mssGuid }));
      return client.findXML(query, depth, indent, guid, null);
    } catch (StringIndexOutOfBoundsException ex) {
        LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1009"), ex);
        throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1010", new Object [] { ex.getMessage() }));
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1011"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
  }

  /**
   * Executes an MQL query against Proxy and returns the resulting top-level (i.e., final) object.
   * The returned objects are in XML format.
   * 
   * @param query
   * @param depth
   * @param indent
   * @param mssName
   *          The MSS name of the MSS for which to perform the find, null if
   *          snapshot for all MSS's
   * @return The resulting top-level (i.e., final) object in XML format.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public String findUsingMssName(String query, int depth, int indent, String mssName) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1012", new Object [] { query }));
    Guid mssGuid = null;
    if (mssName != null) {
      ModelObject[] mo = findMssByName(mssName);
      if (mo.length > 0) {
        try {
          mssGuid = mo[0].getGuid();
        } catch (AttributeNotSetException e) {
          LOG.error(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1013", new Object [] { mssName }));
          throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1013", new Object [] { mssName }));
        }
      } else {
        String errorMsg = ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1014", new Object [] { mssName });
        LOG.error(errorMsg);
        System.out.println(errorMsg);
      }
    }
    try {
      return client.findXML(query, depth, indent, mssGuid, null);
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1016"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
  }

  /**
   * Finds the object with the given guid and returns it in XML format.
   * 
   * @param guid
   * @param depth
   * @param indent
   * @return The resulting top-level (i.e., final) object in XML format.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public String findUsingGuid(String guid, int depth, int indent) throws com.seldelor.proxy.api.client.ApiException {
    try {
      LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1017", new Object [] { guid }));
      return client.findXML(new Guid(guid), depth, indent, null);
    } catch (StringIndexOutOfBoundsException ex) {
        LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1064"), ex);
        throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1065", new Object [] { ex.getMessage() }));
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1018"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
  }

  /**
   * Finds the objects changed between start and end, selected either by an MQL
   * query or by a class name, and returns them in XML format.
   * 
   * @param root MQL query or class name
   * @param depth
   * @param indent
   * @param start
   * @param end
   * @param changeType
   * @return The changed objects in XML format.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public String findBasedOnChange(String root, int depth, int indent, long start, long end, int changeType)
      throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1019", new Object [] { root, Integer.valueOf(changeType) }));
    try {
      String qry = null;

      if (MqlQueryValidator.isValid(root))
        qry = root;
      else
        qry = "select * from " + ApiLookup.lookup(root).getName();

      // We want to know if there's any issue with this query before
      // we execute it.
      MqlQueryParser.parse(qry);

      ModelObject[] changes = client.findChanges(qry, depth, start, end, changeType);

      return ModelObjectFactory.toXML(changes, "api-results", indent, depth);
    } catch (ApiException e) {
      throw e;
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1020"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
  }

  /**
   * Retrieve all the class names supported in the Proxy.
   * 
   * @return String of class names, each followed by ",".
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public String getClassNames() throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1021"));
    StringBuffer sBuf = new StringBuffer();
    String[] classNames = client.getClassNames();
    if (classNames != null) {
      for (int i = 0; i < classNames.length; i++) {
        sBuf.append(classNames[i]);
        sBuf.append(",");
      }
    }
    return sBuf.toString();
  }

  /**
   * This method inserts/updates the instances contained in the XML into the
   * Proxy and returns the GUIDs of the inserted instances as a string.
   * 
   * @param xml
   * @param mssGuid
   *          (optional) GUID of the MSS, or null.
   * @return GUID list, each followed by ",".
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public String insert(String xml, String mssGuid) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1022"));
    StringBuffer sBuf = new StringBuffer();
    Guid guid = null;
    try {
      if (mssGuid != null) {
        guid = new Guid(mssGuid);
      }

      Guid[] guids = client.updateXML(xml, guid);
      if (guids != null) {
        for (int i = 0; i < guids.length; i++) {
          sBuf.append(guids[i].toString());
          sBuf.append(",");
        }
      }
    } catch (StringIndexOutOfBoundsException ex) {
        LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1066"), ex);
        throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1067", new Object [] { ex.getMessage() }));
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1023"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
    return sBuf.toString();
  }

  /**
   * This method inserts/updates the instances contained in the XML into the
   * Proxy and returns the GUIDs of the inserted instances as a string.
   * 
   * @param xml
   * @param mssName
   *          (optional) Management System Software name, or null.
   * @return GUID list, each followed by ",".
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public String insertUsingMssName(String xml, String mssName) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1024"));
    Guid mssGuid = null;
    StringBuffer sBuf = new StringBuffer();
    if (mssName != null) {
      ModelObject[] mo = findMssByName(mssName);
      if (mo.length <= 0) {
        LOG.error(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1027", new Object [] { mssName }));
        throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1027", new Object [] { mssName }));
      }
      try {
        mssGuid = mo[0].getGuid();
      } catch (AttributeNotSetException e) {
        LOG.error(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1025", new Object [] { mssName }), e);
        throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1025", new Object [] { mssName }));
      }
    }
    try {
      Guid[] guids = client.updateXML(xml, mssGuid);
      if (guids != null) {
        for (int i = 0; i < guids.length; i++) {
          sBuf.append(guids[i].toString());
          sBuf.append(",");
        }
      }
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1029"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
    return sBuf.toString();
  }

  /**
   * Retrieves the change history of an instance between start and end times
   * as XML.
   * 
   * @param guid
   * @param start
   * @param end
   * @return Change history results in XML format.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public String getChangeHistory(String guid, long start, long end) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1030", new Object [] { guid }));
    Guid guidValue = null;
    try {
      if (guid != null)
        guidValue = new Guid(guid);
      return client.getChangeHistoryInXML(guidValue, start, end);
    } catch (StringIndexOutOfBoundsException ex) {
        LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1068"), ex);
        throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1069", new Object [] { ex.getMessage() }));
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1031"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
  }

  /**
   * Retrieves the change history of multiple instances between start and end
   * times as XML.
   * 
   * @param guids
   * @param start
   * @param end
   * @return Change history results in XML format.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public String getChangeHistory(String[] guids, long start, long end) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1032"));
    try {
      Guid guidValues[] = new Guid[guids.length];
      for (int i = 0; i < guids.length; i++) {
        guidValues[i] = new Guid(guids[i]);
      }
      return client.getChangeHistoryInXML(guidValues, start, end);
    } catch (StringIndexOutOfBoundsException ex) {
        LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1068"), ex);
        throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1069", new Object [] { ex.getMessage() }));
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1033"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
  }

  public String createVersion(String name, String description) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1034", new Object [] { name }));
    return Long.toString(client.createVersion(name, description));
  }

  public String createEmptyVersion(String name, String description) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1035", new Object [] { name }));
    return Long.toString(client.createEmptyVersion(name, description));
  }

  public void deleteVersion(long versionId) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1036", new Object [] { Long.toString(versionId) }));
    client.deleteVersion(versionId);
  }

  /**
   * Deletes every version whose name equals the given name.
   * 
   * @param versionName
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public void deleteVersionUsingName(String versionName) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1037", new Object [] { versionName }));
    long versionId = 0;
    TopologyVersion[] allVersions = client.getAllVersions();
    for (int i = 0; i < allVersions.length; i++) {
      if (allVersions[i].getName().equals(versionName)) {
        versionId = allVersions[i].getVersion();
        client.deleteVersion(versionId);
      }
    }
  }

  /**
   * Retrieve the names of all versions of the topology.
   * 
   * @return Version names, each followed by ",".
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public String getAllVersions() throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1038"));
    TopologyVersion[] allVersions = client.getAllVersions();
    StringBuffer sBuf = new StringBuffer();
    for (int i = 0; i < allVersions.length; i++) {
      sBuf.append(allVersions[i].getName());
      sBuf.append(",");
    }
    return sBuf.toString();
  }

  /**
   * Exports the current snapshot of Proxy's data to the specified directory.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public void exportData(String directoryToWriteTo, long maxfilesize, String mssGuid) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1039", new Object [] { directoryToWriteTo }));
    try {
      Guid guid = null;
      if (mssGuid != null) {
        guid = new Guid(mssGuid);
      }
      File dir = new File(directoryToWriteTo);
      client.exportData(dir, maxfilesize, guid);
    } catch (StringIndexOutOfBoundsException ex) {
        LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1040"), ex);
        throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1041", new Object [] { ex.getMessage() }));
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1042"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
  }

  /**
   * Exports the current snapshot of Proxy's data to the specified directory.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public void exportDataUsingMssName(String directoryToWriteTo, long maxfilesize, String mssName) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1043"));
    try {
      Guid guid = null;
      if (mssName != null) {
        ModelObject[] mo = findMssByName(mssName);
        if (mo.length <= 0) {
          LOG.error(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1046", new Object [] { mssName }));
          throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1046", new Object [] { mssName }));
        }
        try {
          guid = mo[0].getGuid();
        } catch (AttributeNotSetException e) {
          LOG.error(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1044", new Object [] { mssName }), e);
          throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1044", new Object [] { mssName }));
        }
      }
      File dir = new File(directoryToWriteTo);
      client.exportData(dir, maxfilesize, guid);
    } catch (StringIndexOutOfBoundsException ex) {
        LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1040"), ex);
        throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1041", new Object [] { ex.getMessage() }));
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1049"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
  }

  /**
   * Import the data from the given source URI into the Proxy. A non-zero
   * timeout wraps the import in a bulkload transaction.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  public void importData(String source, boolean rebuildTopo, long timeout, String mssGuid) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getFormattedString("SoapService.I.1050", new Object [] { source }));
    try {
      Guid guid = null;
      long transId = 0;
      if (mssGuid != null) {
        guid = new Guid(mssGuid);
      }
      if (timeout != 0) {
        transId = client.startBulkload(timeout);
      }
      client.importData(new URI(source), false, guid);
      if (transId != 0)
        client.endBulkload(transId);
      if (rebuildTopo && timeout == 0) {
        client.rebuildTopology();
      }
    } catch (StringIndexOutOfBoundsException ex) {
        LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1051"), ex);
        throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1052", new Object [] { ex.getMessage() }));
    } catch (URISyntaxException e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1053"), e);
      throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1054", new Object [] { e.getMessage() }));
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1055"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
  }

  /**
   * Import the data from the given source URI into the Proxy. A non-zero
   * timeout wraps the import in a bulkload transaction.
   * @throws com.seldelor.proxy.api.client.ApiException 
   */
  /**
   * Looks up the ManagementSoftwareSystem with the given name. A name
   * containing a quote cannot be written as an MQL string literal and
   * matches no MSS.
   */
  private ModelObject[] findMssByName(String mssName) throws com.seldelor.proxy.api.client.ApiException {
    if (mssName.indexOf('\'') >= 0) {
      return new ModelObject[0];
    }
    return client.find("SELECT guid FROM ManagementSoftwareSystem WHERE MSSName == '" + mssName + "'", 1, null, null);
  }

  public void importDataUsingMssName(String source, boolean rebuildTopo, long timeout, String mssName) throws com.seldelor.proxy.api.client.ApiException {
    LOG.info(ProxyApiLocalizedMessages.getString("SoapService.I.1056"));
    try {
      Guid mssGuid = null;
      long transId = 0;
      if (mssName != null) {
        ModelObject[] mo = findMssByName(mssName);
        if (mo.length <= 0) {
          LOG.error(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1058", new Object [] { mssName }));
          throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1014", new Object [] { mssName }));
        }
        try {
          mssGuid = mo[0].getGuid();
        } catch (AttributeNotSetException e) {
          LOG.error(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1057", new Object [] { mssName }), e);
          throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1013", new Object [] { mssName }));
        }
      }
      if (timeout != 0) {
        transId = client.startBulkload(timeout);
      }
      client.importData(new URI(source), false, mssGuid);
      if (transId != 0)
        client.endBulkload(transId);
      if (rebuildTopo && timeout == 0) {
        client.rebuildTopology();
      }
    } catch (StringIndexOutOfBoundsException ex) {
        LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1059"), ex);
        throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1060", new Object [] { ex.getMessage() }));
    } catch (URISyntaxException e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1061"), e);
      throw new com.seldelor.proxy.api.client.ApiException(ProxyApiLocalizedMessages.getFormattedString("SoapService.E.1062", new Object [] { e.getMessage() }));
    } catch (Exception e) {
      LOG.error(ProxyApiLocalizedMessages.getString("SoapService.E.1063"), e);
      throw new com.seldelor.proxy.api.client.ApiException(e.toString());
    }
  }
}
