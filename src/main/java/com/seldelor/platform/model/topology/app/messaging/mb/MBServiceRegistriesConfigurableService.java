/*
 * Holds the settings for reaching a service registry from a configurable service: an endpoint
 * address, JNDI lookup data (initial context factory, connection factory name and location
 * binding), two timeouts, and cache behaviour that includes notification on a subscription topic.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBServiceRegistriesConfigurableService extends MBConfigurableService {

  /**
   * The JNDI-related strings are independent attributes, and the interface does not require them
   * to be set together.
   */
  String getConnectionFactoryName() throws AttributeNotSetException;
  void setConnectionFactoryName(String connectionFactoryName);
  boolean hasConnectionFactoryName();

  /**
   * connectionTimeout and timeout are two separate integers, with no unit or range declared here.
   */
  int getConnectionTimeout() throws AttributeNotSetException;
  void setConnectionTimeout(int connectionTimeout);
  boolean hasConnectionTimeout();

  boolean getEnableCacheNotification() throws AttributeNotSetException;
  void setEnableCacheNotification(boolean enableCacheNotification);
  boolean hasEnableCacheNotification();

  String getEndpointAddress() throws AttributeNotSetException;
  void setEndpointAddress(String endpointAddress);
  boolean hasEndpointAddress();

  String getInitialContextFactory() throws AttributeNotSetException;
  void setInitialContextFactory(String initialContextFactory);
  boolean hasInitialContextFactory();

  String getLocationJNDIBinding() throws AttributeNotSetException;
  void setLocationJNDIBinding(String locationJNDIBinding);
  boolean hasLocationJNDIBinding();

  /**
   * needCache, predefinedCacheQueries, enableCacheNotification and refreshQueriesAfterNotification
   * are separate booleans, and this contract expresses no dependency between them.
   */
  boolean getNeedCache() throws AttributeNotSetException;
  void setNeedCache(boolean needCache);
  boolean hasNeedCache();

  boolean getPredefinedCacheQueries() throws AttributeNotSetException;
  void setPredefinedCacheQueries(boolean predefinedCacheQueries);
  boolean hasPredefinedCacheQueries();

  boolean getRefreshQueriesAfterNotification() throws AttributeNotSetException;
  void setRefreshQueriesAfterNotification(boolean refreshQueriesAfterNotification);
  boolean hasRefreshQueriesAfterNotification();

  /**
   * subscriptionTopic is a plain string stored alongside the notification flags.
   */
  String getSubscriptionTopic() throws AttributeNotSetException;
  void setSubscriptionTopic(String subscriptionTopic);
  boolean hasSubscriptionTopic();

  int getTimeout() throws AttributeNotSetException;
  void setTimeout(int timeout);
  boolean hasTimeout();
}
