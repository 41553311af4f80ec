package com.ibm.cdb.api;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.FileUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiLoginException;
import com.seldelor.proxy.api.client.ApiSession;
import com.ibm.cdb.api.client.ApiConnectionFactory;
import com.ibm.cdb.api.client.ApiSessionFactory;

import java.io.File;
import java.security.Principal;

import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResource;

/**
 * A simple factory class to get an ApiSession script objects
 * for Collation DB. It is a factory class to instantiate the ApiSession
 * object that will then be used to login to the Collation DB server and then
 * set user context to perform tasks.<p>
 * This class uses the etc/api-setup.xml to get the bean configuration that is
 * needed to create an ApiSession instance
 *
 */
public class ApiFactory {

    /** Logger object. */
    private static final Logger logger = LogFactory.getLogger(ApiFactory.class);

    /**
     * Static and shared by every instance; any constructor that loads a bean factory replaces it,
     * which changes what postProcess finds for all instances.
     */
    protected static XmlBeanFactory beanFactory = null;

    /**
     * Set only through getInstance; instances built with the public constructor are separate.
     */
    private static ApiFactory self = null; // The ApiFactory instance

    private ApiSessionFactory sessionFactory = null;

    private ApiConnectionFactory connectionFactory = null;
 
    // Indicate which type of factory we want to use
    public static final int TADDM = 1;
    /**
     * Any other type value leaves both factories null, so later getApiConnection or getSession
     * calls end in NullPointerException.
     */
    public static final int OAL = 2;

    /** 
     * Ctor that creates the APIConnection and APISession factories
     * for the given factory type.
     * @param type Int value of descriminates the type of factory (TADDM=1, OAL=2) 
     */
    public ApiFactory (int type) {
        if (type == ApiFactory.TADDM) {
            // The TADDM type builds fixed implementations directly and never reads api-setup.xml,
            // so beanFactory stays as it was.
            sessionFactory = new ApiSessionFactory("com.seldelor.proxy.api.client.ApiSessionImpl","");
            connectionFactory = new ApiConnectionFactory("com.seldelor.proxy.api.client.ApiConnectionImpl");
        } else if (type == ApiFactory.OAL){
            String file = "etc" + File.separator + "api-setup.xml";
            logger.debug("Creating beanfactory from file " + file);
            // Without the file under the home, the in-process setup shipped on the class path.
            if (!loadFromFile(file)) {
                loadFromClassLoader("/oal-api-setup.xml");
            }
        }
    }
    
    /**
     * Loads that BeanFactory from a file relative to taddm home
     * @param relFile the file to load from. eg etc/file.xml
     * @return true when xml load is OK
     */
    private boolean loadFromFile(final String relFile){
        // Rejects names that FileUtils considers invalid relative file names before they are
        // joined to the home directory.
        if (!FileUtils.validRelFileName(relFile)) {
            logger.debug("Invalid relative file name: " + relFile);
            return false;
        }
        
        String home = Props.getHome();
        // Without a home directory there is nothing to resolve against; returning false lets the
        // caller fall back.
        if (home == null) {
            logger.debug("Collation home is not set");
            return false;
        }
        String file = home + File.separator + relFile;
        File f=new File(file);
        if (!f.exists()) {
            logger.debug("File " + file + " does not exist");
            return false;
        }
        logger.debug("Trying to load file " + file);
        // The static beanFactory is assigned before the beans are read, so if getBean throws, the
        // new factory is kept while the session and connection factories are not updated.
        beanFactory = new XmlBeanFactory( new FileSystemResource(file));
        logger.debug("Found BeanFactory = " + beanFactory);

        // Bean names must match the ids in api-setup.xml; a missing bean throws a Spring exception
        // instead of returning false.
        sessionFactory = (ApiSessionFactory) beanFactory.getBean("ApiSessionFactory");
        connectionFactory = (ApiConnectionFactory)beanFactory.getBean("ApiConnectionFactory");
        logger.debug("File has been loaded successfully");
        
        return true;
    }

    /**
     * Gets the ApiFactory singleton.
     * @return the ApiFactory object
     */
    public static synchronized ApiFactory getInstance() {
        // Synchronized so concurrent first calls build only one instance.
        if (self == null) self = new ApiFactory();
        return self;
    }

    /**
     * The constructor. Loads the bean factory object from the
     * configuration file, falling back to the classpath.
     */
    private ApiFactory() {
        logger.debug("Creating BeanFactory from file");
        boolean loaded=false;
        String fileName = "etc" + File.separator + "api-setup.xml";
        logger.debug("Loading the BeanFactory from " + fileName);
        // Exceptions from a malformed file are caught so the classpath copy is tried; loaded stays
        // false in that case.
        try {
            loaded = loadFromFile(fileName);
        } catch (Exception e) {
          logger.error(e.toString(),e);
        }
        if (!loaded) {
            logger.debug("Unable to load the BeanFactory from file, loading from classloader");
            loadFromClassLoader("/api-setup.xml");
        }
        
    }
    
    /**
     * Loads the BeanFactory object from the config file on the classpath
     * @param resource the file on the classpath, eg /api-setup.xml
     */
    private void loadFromClassLoader(final String resource){
        // The leading slash on a ClassPathResource is stripped, so this resolves the file at
        // the classpath root; if absent too, the error propagates out of the constructor.
        beanFactory = new XmlBeanFactory( new ClassPathResource( resource ) );
        logger.debug("Found BeanFactory = " + beanFactory);

        sessionFactory = (ApiSessionFactory) beanFactory.getBean("ApiSessionFactory");
        connectionFactory = (ApiConnectionFactory)beanFactory.getBean("ApiConnectionFactory");
    }

    /**
     * Gets the ApiSessionFactory object.
     * @return an ApiSessionFactory
     */
    private ApiSessionFactory getSessionFactory() {
        return sessionFactory;
    }

    /**
     * Gets the ApiConnectionFactory object.
     * @return an ApiConnectionFactory
     */
    private ApiConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }

    /** 
     * Gets an instance of an APIConnection. It is done using the Connection factory.
     * @param port the port to use
     * @param trustStoreLocation the location of the truststore to use
     * @param useSSL true if we want to use SSL, false otherwise
     * @return ApiConnection
     * @throws ApiException
     */
    public ApiConnection getApiConnection(final int port, final String trustStoreLocation, final boolean useSSL) throws ApiException {
        logger.debug("Truststore is " + trustStoreLocation);
        // Connects to the host the server binds RMI to, taken from Props, not to a caller-chosen
        // host.
        return getConnectionFactory().getApiConnection(Props.getRmiBindHostname(), port, trustStoreLocation, useSSL);
    }

    /** 
     * Gets an instance of an APIConnection from the Connection factory.
     * @param host the host  to connect to
     * @param port the port to use
     * @param trustStoreLocation the location of the truststore to use
     * @param useSSL true if we want to use SSL, false otherwise
     * @return ApiConnection
     * @throws ApiException
     */
    public ApiConnection getApiConnection(final String host, final int port, final String trustStoreLocation, final boolean useSSL) throws ApiException {
        logger.debug("Truststore is " + trustStoreLocation);
        return getConnectionFactory().getApiConnection(host, port, trustStoreLocation, useSSL);
    }

    /**
     * Gets an instance of an APIConnection from the Connection factory
     * with its default settings.
     * @return ApiConnection An API connection.
     */
    public ApiConnection getApiConnection() {
        return getConnectionFactory().getApiConnection();
    }

    /**
     * Gets an instance of an APISession. It is done using the Session factory.
     * @param conn An ApiConnection to the machine.
     * @param user the taddm username to login as.
     * @param pass the taddm user's password.
     * @param version the version number to use.
     * @return a ApiSession for the valid user.
     * @throws ApiException
     */
    public ApiSession getSession(final ApiConnection conn, final String user, final String pass, final long version) throws ApiException {
        // Passes a null call context to the five-argument overload.
        return getSession(conn, user, pass, version, null);
    }

    /**
     * Gets an instance of an APISession. It is done using the Session factory.
     * @param conn An ApiConnection to the machine.
     * @param user the taddm username to login as.
     * @param pass the taddm user's password.
     * @param version the version number to use.
     * @param apiCallContext The API call context, may be null.
     * @return a ApiSession for the valid user.
     * @throws ApiException
     */
    public ApiSession getSession(final ApiConnection conn, final String user, final String pass, final long version, final String apiCallContext) throws ApiException {
        try {
            return getSessionFactory().getSession(conn, user, pass, version, apiCallContext);
        } catch (ApiLoginException ale) {
            logger.error(ale.toString(),ale);
            throw ale;
        } catch (Throwable e) {
            logger.error(e.toString(),e);
            throw new ApiException(e.getMessage(), e);
        }
    }

    /** 
     * Get a session from the Session Factory. The session is returned based on the sessionId.
     * @param conn A valid ApiConnection to use for session
     * @param sessionId the session Id to use
     * @param version the varsion number to use
     * @param apiCallContext The API call context, may be null.
     * @return ApiSession object 
     * @throws ApiException
     */
    public ApiSession getSession(final ApiConnection conn,final long sessionId, final long version, final String apiCallContext) throws ApiException {
        try {
            return getSessionFactory().getSession(conn, sessionId, version, apiCallContext);
        } catch (Throwable e) {
            logger.error(e.toString(),e);
            throw new ApiException(e.getMessage(), e);
        }
    }

    /** 
     * Get a session from the Session Factory. The session is returned based on the sessionId.
     * @param conn A valid ApiConnection to use for session
     * @param sessionId the session Id to use
     * @param version the varsion number to use
     * @return ApiSession object 
     * @throws ApiException
     */
    public ApiSession getSession(final ApiConnection conn,final long sessionId, final long version) throws ApiException {
    	// Passes a null call context to the four-argument overload.
    	return getSession(conn, sessionId, version, null);
    }

    /**
     * Gets an instance of an APISession. It is done using the Session factory.
     * @param conn A valid ApiConnection to use for session
     * @param p the principal to use for the session
     * @param version the protocol version
     * @return a valid AipSession
     * @throws ApiException
     */
    public ApiSession getSession(final ApiConnection conn,final Principal p, final long version) throws ApiException {
        try {
            return getSessionFactory().getSession(conn, p, version);
        } catch (Throwable e) {
            logger.error(e.toString(),e);
            throw new ApiException(e.getMessage(), e);
        }
    }
    
    /**
     * Calls the post processor with a post request: no args
     * @throws ApiException
     */
    public void postProcess() throws ApiException {
        PostProcess postProcessor = getPostProcessor();
        if (postProcessor != null) {
            logger.debug("Calling post processor");
            postProcessor.postProcess();
        } else {
            logger.debug("Nothing to post process");
        }
    }
    
    /**
     * Gets the post processor to run some code after the main processing has finished
     * @return the post process that has been set in the api-setup.xml
     */
    private PostProcess getPostProcessor(){
        // Only null when no bean factory was ever loaded in this JVM, as with the TADDM type
        // alone; then postProcess does nothing.
        if (beanFactory == null) {
            return null;
        }
        // Throws rather than returning null when the loaded XML has no PostProcess bean, so the
        // null branch in postProcess is reached only when no bean factory is loaded.
        PostProcess postProcess=(PostProcess) beanFactory.getBean("PostProcess");
        return postProcess;
    }
}
