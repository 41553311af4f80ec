package com.seldelor.topomgr.topobuilder.service;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.platform.bean.AbstractServiceFactory;
import com.ibm.cdb.platform.bean.annotation.InjectService;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Service Factory to get the Topology Builder Service component remote interface.
 */
@Configurable
public class TopologyBuilderServiceFactory extends AbstractServiceFactory {

  /**
   * Logger object.
   */
  private static final Logger logger = LogFactory.getLogger(TopologyBuilderServiceFactory.class);

  /**
   * Topology Builder Service component object.
   */
  @InjectService
  private TopologyBuilderServiceInterface service = null;

  /**
   * Object instance.
   */
  private static TopologyBuilderServiceFactory self = null;

  /**
   * Private constructor; the factory is a singleton.
   */
  private TopologyBuilderServiceFactory() {
    // Runs once per JVM, only from getInstance; the service field is filled by injection after
    // construction, not here.
    logger.debug("TopologyBuilderServiceFactory() - creating a new service");
  }

  /**
   * It is a synchronized method to make it thread safe.
   * @return TopologyBuilderServiceFactory
   */
  public static synchronized TopologyBuilderServiceFactory getInstance() {
    // Checked before the null test, so a discovery server gets an exception on every call and
    // never creates the singleton.
    if (IS_DISCOVERY_SERVER) {
      throw new RuntimeException("DiscoveryEngine should not be using TopologyBuilderServiceFactory");
    }

    // Lazy creation is only race-free because getInstance is synchronized; removing that keyword
    // could yield two factories.
    if (self == null) {
      self = new TopologyBuilderServiceFactory();
    }
    return self;
  }

  /**
   * Get TopologyBuilderService component remote interface.
   * @return TopologyBuilderServiceInterface
   */
  public TopologyBuilderServiceInterface getService() {
    // Defaults to the injected service rather than the service locator.
    return getService(false);
  }

  /**
   * Get TopologyBuilderService component remote interface.
   * @param useServiceLocatory whether to use the service locator
   * @return TopologyBuilderService
   */
  public TopologyBuilderServiceInterface getService(final boolean useServiceLocatory) {
    // The injected field is passed as is and may still be null here; AbstractServiceFactory
    // decides how the flag and a null service are handled.
    return (TopologyBuilderServiceInterface) AbstractServiceFactory.getService(useServiceLocatory, service, TopologyBuilderServiceInterface.class);
  }
}
