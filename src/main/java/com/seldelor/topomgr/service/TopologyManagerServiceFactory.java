package com.seldelor.topomgr.service;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.bean.AbstractServiceFactory;
import com.ibm.cdb.platform.bean.annotation.InjectService;
import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.ibm.cdb.platform.remoting.UnavailableServiceException;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Service Factory for Topology Manager service
 */
@Configurable
public class TopologyManagerServiceFactory extends AbstractServiceFactory
{
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-N55\n" +
        "(C)Copyright IBM Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private static final Logger LOGGER = LogFactory.getLogger(TopologyManagerServiceFactory.class);
    private static TopologyManagerServiceFactory instance = null;

    @InjectService
    private TopologyManagerServiceInterface service;

    private static String PRIMARY_STORAGE_SERVER_HOST;

    private static int PRIMARY_STORAGE_SERVER_PORT;

    static {
        // Settled once at class load: on a discovery server every service lookup goes to the
        // primary storage server instead of the local platform.
        if (AbstractServiceFactory.IS_DISCOVERY_SERVER) {
            PRIMARY_STORAGE_SERVER_HOST = Props.getPrimaryStorageServerHost();
            PRIMARY_STORAGE_SERVER_PORT = Props.getPrimaryStorageServerExtRegistryPort();

            if (PRIMARY_STORAGE_SERVER_HOST == null) {
                // Thrown from the static initializer, so the class fails to load and every later
                // use gets NoClassDefFoundError, not this message.
                throw new IllegalStateException("Running as Discovery Server but Primary Storage Server is undefined");
            }

            LOGGER.debug("Running as Discovery Server, Primary Storage Server: " +
                PRIMARY_STORAGE_SERVER_HOST + ':' + PRIMARY_STORAGE_SERVER_PORT);
        } else {
            // A null host is the marker findService checks to choose the local service.
            PRIMARY_STORAGE_SERVER_HOST = null;
            PRIMARY_STORAGE_SERVER_PORT = 0;
        }
    }

    /**
     * Default constructor
     */
    private TopologyManagerServiceFactory()
    {
    }

    /**
     * Returns the singleton instance of platform service factory
     *
     * @return factory for the implementation of the {@link TopologyManagerServiceInterface}
     */
    public synchronized static TopologyManagerServiceFactory getInstance()
    {
        if ( instance == null )
            instance = new TopologyManagerServiceFactory();
        return instance;
    }

    /**
     * Looks the service up on each call and does not cache it; callers that hold the result keep a
     * reference that can go stale.
     */
    public TopologyManagerServiceInterface getService() throws UnavailableServiceException
    {
        return findService();
    }

    /**
     * Returns instance of the {@link TopologyManagerServiceInterface} from a remote location.
     * <p>
     * IMPORTANT: returned instance must be used with a great care as it can easily consume
     * a lot of resources (ephemeral sockets, kernel memory, etc. etc.). Direct usage
     * of this method is <b>restricted only to few selected platform components</b>.
     *
     * @param host remote registry host
     * @param port remote registry port
     *
     * @return a remote implementation of the {@link TopologyManagerServiceInterface}
     *
     * @throws UnavailableServiceException
     *             if instance of the {@link TopologyManagerServiceInterface} cannot
     *             be found
     */
    public static TopologyManagerServiceInterface getRemoteService(String host, int port)
        throws UnavailableServiceException
    {
        return findRemoteService(host, port);
    }

    /**
     * Returns instance of the {@link TopologyManagerServiceInterface} from a remote location.
     * <p>
     * IMPORTANT: returned instance must be used with a great care as it can easily consume
     * a lot of resources (ephemeral sockets, kernel memory, etc. etc.). Direct usage
     * of this method is <b>restricted only to few selected platform components</b>.
     *
     * @param host remote registry host
     * @param port remote registry port
     * @param lookupMaxRetries number of retries on failure
     *
     * @return a remote implementation of the {@link TopologyManagerServiceInterface}
     *
     * @throws UnavailableServiceException
     *             if instance of the {@link TopologyManagerServiceInterface} cannot
     *             be found
     */
    public static TopologyManagerServiceInterface getRemoteService(String host, int port,
                                                                          int lookupMaxRetries)
        throws UnavailableServiceException
    {
        return findRemoteService(host, port, lookupMaxRetries);
    }

    /**
     * Returns implementation of the {@link TopologyManagerServiceInterface}
     * suitable for unit tests i.e. ignores local instance of the platform and tries to
     * find configured instance of the same class published in the registry.
     *
     * @return a test implementation of the {@link TopologyManagerServiceInterface}
     */
    public TopologyManagerServiceInterface getServiceForTests()
    {
        LOGGER.debug("Returning Topology Manager Service for tests");
        // The true flag selects the registry-published instance, not the local one, as the javadoc
        // describes.
        return getService(true, service,
                                           TopologyManagerServiceInterface.class);
    }
    
    private TopologyManagerServiceInterface findService()
        throws UnavailableServiceException
    {
        LOGGER.trace("Returning Topology Manager Service");
        // Only non-null on a discovery server, set in the static block.
        if (PRIMARY_STORAGE_SERVER_HOST != null) {
            return findRemoteService(PRIMARY_STORAGE_SERVER_HOST, PRIMARY_STORAGE_SERVER_PORT);
        }
        // The injected field is passed along. It may still be null if the injection has not
        // happened, and getService then decides how to resolve it.
        return getService(false, service,
                                           TopologyManagerServiceInterface.class);
    }

    private static TopologyManagerServiceInterface findRemoteService(String host, int port)
        throws UnavailableServiceException
    {
        LOGGER.debug("Returning Topology Manager Service from remote location: " + host + ':' + port);
        // Uses the lookup's default retry behaviour; the overload below sets the retry count
        // explicitly.
        return ServiceLocator.findRemoteService(TopologyManagerServiceInterface.class, host, port);
    }

    private static TopologyManagerServiceInterface findRemoteService(String host, int port,
                                                                        int lookupMaxRetries)
        throws UnavailableServiceException
    {
        LOGGER.debug("Returning Topology Manager Service from remote location: " + host + ':' + port);
        return ServiceLocator.findRemoteService(TopologyManagerServiceInterface.class, host, port, lookupMaxRetries);
    }
}
