/*
 * Answers the topology manager's configuration reads from the server properties held in Props, so
 * code that sees only the TopomgrProps interface gets its database, archive, locking, cache and
 * reconciliation settings from them. Each getter either passes to a dedicated Props accessor or
 * reads a named property with the default given here, and that default is what the caller gets
 * when the property is not set. The class holds no state, so every call goes to Props again. The
 * two secure-connection checks share one private helper that combines a connection URL with a
 * trust store password property.
 */
package com.seldelor.topomgr;

import com.ibm.cdb.topomgr.TopomgrProps;
import com.seldelor.platform.util.Props;

/**
 * The topology manager properties read from the server properties (Props).
 * com.ibm.cdb.topomgr.TopologyManagerFactory.getProps() loads this class by name, unless the
 * system property com.ibm.cdb.topomgr.TopologyManagerFactory.defaultPropsClass names another.
 */
public class TopomgrPropsImpl implements TopomgrProps
{
  /**
   * A public no-argument constructor is required, because the factory creates this class from its
   * name.
   */
  public TopomgrPropsImpl()
  {
  }

  public String getInternalPassword()
  {
    return Props.getInternalPassword();
  }

  public String getDbName()
  {
    return Props.getDbName();
  }

  public String getDbSubType()
  {
    return Props.getDbSubType();
  }

  public String getDbUrl()
  {
    return Props.getDbUrl();
  }

  public String getDbUser()
  {
    return Props.getDbUser();
  }

  public String getDbPassword()
  {
    return Props.getDbPassword();
  }

  public String getDbDriver()
  {
    return Props.getDbDriver();
  }

  public String getArchiveDbUrl()
  {
    return Props.getArchiveDbUrl();
  }

  public String getArchiveDbPassword()
  {
    return Props.getArchiveDbPassword();
  }

  public String getArchiveDbUser()
  {
    return Props.getArchiveDbUser();
  }

  public String getArchiveDbDriver()
  {
    return Props.getArchiveDbDriver();
  }

  public String getCMDBMode()
  {
    return Props.getCMDBMode();
  }

  /**
   * A connection is secure when its URL asks for SSL (sslConnection=true).
   */
  public boolean isDbConnectionSecureAndTrustStorePasswordIsEmpty()
  {
    return isSecureWithEmptyTrustStorePassword(getDbUrl(), "com.seldelor.db.sslTrustStorePassword");
  }

  public boolean isArchiveDbConnectionSecureAndTrustStorePasswordIsEmpty()
  {
    return isSecureWithEmptyTrustStorePassword(getArchiveDbUrl(), "com.seldelor.archive.db.sslTrustStorePassword");
  }

  private static boolean isSecureWithEmptyTrustStorePassword(String url, String passwordProperty)
  {
    // A null URL, or one without the SSL flag, gives false before any property is read. The URL is
    // lowercased first, so sslConnection=TRUE and sslconnection=true both match, and the flag may
    // stand anywhere in the URL.
    if (url == null || url.toLowerCase().indexOf("sslconnection=true") == -1)
      return false;
    String password = Props.getStringProperty(passwordProperty);
    // An unset password and an empty one count the same. Example: a URL ending in
    // ;sslConnection=true; gives true when the property is unset and false when it holds any
    // non-empty text. A URL without the flag gives false whatever the property holds.
    return password == null || password.length() == 0;
  }

  public boolean getTopomgrChangeEvents()
  {
    // Change events are on unless the property is set to false.
    return Props.getBooleanProperty("com.seldelor.topomgr.changeEvents", true);
  }

  public boolean getDataLevelSecurityEnabled()
  {
    return Props.getDataLevelSecurityEnabled();
  }

  public boolean getTopomgrGenerateExplicitRelationship()
  {
    return Props.getBooleanProperty("com.seldelor.topomgr.generateExplicitRelationship", true);
  }

  public String getTopomgrLockManager()
  {
    return Props.getStringProperty("com.seldelor.topomgr.lockManager", "pessimistic");
  }

  public String getTopomgrReadLockLevel()
  {
    return Props.getStringProperty("com.seldelor.topomgr.readLockLevel", "read");
  }

  public String getTopomgrWriteLockLevel()
  {
    return Props.getStringProperty("com.seldelor.topomgr.writeLockLevel", "write");
  }

  public String getTopomgrLockTimeout()
  {
    // The timeout comes back as text, not a number: with the property unset the caller gets the
    // string -1 and must parse it.
    return Props.getStringProperty("com.seldelor.topomgr.lockTimeout", "-1");
  }

  /**
   * "default" leaves the isolation level to the driver.
   */
  public String getTopomgrIsolationLevel()
  {
    return Props.getStringProperty("com.seldelor.topomgr.isolationLevel", "default");
  }

  public boolean getTopomgrDelayTransactionStart()
  {
    return Props.getBooleanProperty("com.seldelor.topomgr.delayTransactionStart", false);
  }

  public boolean getTopomgrOptimisticTransaction()
  {
    return Props.getBooleanProperty("com.seldelor.topomgr.optimisticTransaction", false);
  }

  public int getJdoMaxPoolConnections()
  {
    return Props.getJdoMaxPoolConnections();
  }

  public String getKodoLicenseKey()
  {
    return Props.getKodoLicenseKey();
  }

  public boolean getKodoDataCacheEnabled()
  {
    return Props.getBooleanProperty("com.seldelor.jdo.dataCacheEnabled", false);
  }

  public String getKodoDataCacheProperties()
  {
    return Props.getKodoDataCacheProperties();
  }

  public int getDBConnectionRetry()
  {
    // With the property unset the retry count is 3.
    return Props.getIntProperty("com.seldelor.db.connectionRetry", 3);
  }

  /**
   * Channel levels as "channel=level" pairs separated by commas.
   */
  public String getJdoLogLevel()
  {
    return Props.getStringProperty("com.seldelor.jdo.logLevel", "DefaultLevel=WARN");
  }

  public int getExternalRegistryBindPort()
  {
    return Props.getExternalRegistryBindPort();
  }

  public boolean getReconciliationEnhancementsEnabled()
  {
    return Props.getReconciliationEnhancementsEnabled();
  }

  public boolean getReconciliationPlugInsEnabled()
  {
    return Props.getReconciliationPlugInsEnabled();
  }

  public boolean getReconciliationPriorityEnabled()
  {
    return Props.getReconciliationPriorityEnabled();
  }

  public boolean getReconciliationMergeEnabled()
  {
    return Props.getBooleanProperty("com.seldelor.topomgr.reconciliation.merge", true);
  }

  public int getReconciliationMergeType()
  {
    // Unset means merge type 0; this class does not check the number against any range.
    return Props.getIntProperty("com.seldelor.topomgr.reconciliation.mergeType", 0);
  }

  public String getHome()
  {
    return Props.getHome();
  }

  public int getFetchBatchSize()
  {
    // Unset gives a fetch batch size of 1000. The value is passed on without a range check, so 0
    // or a negative number reaches the caller as it stands.
    return Props.getIntProperty("com.seldelor.topomgr.fetchBatchSize", 1000);
  }

  public int getJdbcConnectionFactoryMaxSize()
  {
    return Props.getIntProperty("com.seldelor.topomgr.jdbcConnectionFactoryMaxSize", 10);
  }

  public String getDB2zOSProperty(String value, String defaultValue)
  {
    return Props.getDB2zOSProperty(value, defaultValue);
  }

  public boolean getBooleanProperty(String prop)
  {
    // Unlike the overload below, this one gives no default, so the value for an unset property is
    // whatever Props returns.
    return Props.getBooleanProperty(prop);
  }

  public boolean getBooleanProperty(String prop, boolean defaultValue)
  {
    return Props.getBooleanProperty(prop, defaultValue);
  }

  public String getStringProperty(String prop)
  {
    return Props.getStringProperty(prop);
  }

  /**
   * A property that is not set reads as 0.
   */
  public int getIntProperty(String prop)
  {
    return Props.getIntProperty(prop, 0);
  }
}
