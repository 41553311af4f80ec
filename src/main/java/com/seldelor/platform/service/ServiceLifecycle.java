package com.seldelor.platform.service;

import com.seldelor.platform.logger.Log4jFactory;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.DaemonControl;
import com.seldelor.platform.util.DaemonEvent;
import com.seldelor.platform.util.DaemonListener;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.bean.CustomRegistryProvider;
import com.ibm.cdb.platform.bean.Exportable;
import com.ibm.cdb.platform.bean.annotation.RMIExport;
import com.ibm.cdb.platform.remoting.RMIRegistryStarterBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

/**
 * Starts and stops the services of one server JVM.
 * <p>
 * The services are the beans of a Spring context file, <code>etc/server-setup.xml</code> under the
 * home directory or else the copy on the class path. Starting creates the RMI registries (the
 * {@link RMIRegistryStarterBean} beans) before any other bean, then refreshes the context: each
 * service runs its init-method, which exports it when its class carries {@link RMIExport}. The
 * server then stays up until it is stopped: "stop" written to the control pipe given with -pipe,
 * or the end of the JVM.
 * <pre>
 *   java ... com.seldelor.platform.service.ServiceLifecycle [-pipe &lt;control pipe&gt;] [&lt;context file&gt;]
 * </pre>
 */
public class ServiceLifecycle implements ServiceLifecycleMBean {

  /**
   * The log settings under the home, which log4j reads when the first logger of a JVM with a home
   * is made: the shipped copy is copied into the home before the logger below (and by the start,
   * for a home set after this class was loaded).
   */
  private static final String LOG4J_FILE = "etc/log4j.xml";

  static {
    File file = new File(Props.getHome(), LOG4J_FILE);
    if (System.getProperty(Props.HOME_PROPERTY) != null && !file.exists()) {
      try {
        InputStream in = new ClassPathResource(LOG4J_FILE).getInputStream();
        try {
          file.getParentFile().mkdirs();
          Files.copy(in, file.toPath());
        } finally {
          in.close();
        }
      } catch (IOException e) {
        System.err.println("Can't copy the shipped " + LOG4J_FILE + " to " + file + ": " + e);
      }
    }
  }

  private static final Logger LOG = LogFactory.getLogger(ServiceLifecycle.class);

  /** Name of the context file, under the etc directory of the home or on the class path. */
  public static final String CONTEXT_FILE = "server-setup.xml";

  /** The sensor plug-ins shipped under osgi/plugins (class path and home). */
  private static final String SNMP_MIB2 = "osgi/plugins/com.ibm.cdb.discover.sensor.net.snmpmib2_7.5.3";
  private static final String CUSTOM_MIB2 = "osgi/plugins/com.ibm.cdb.discover.sensor.net.custom_1.0.0";
  private static final String CUSTOM_APP_SERVER = "osgi/plugins/com.ibm.cdb.discover.sensor.app.customappserver_7.1.0";
  private static final String GENERIC_COMPUTER_SYSTEM = "osgi/plugins/com.ibm.cdb.discover.sensor.sys.genericcomputersystem_7.3.1";
  private static final String GENERIC_SERVER = "osgi/plugins/com.ibm.cdb.discover.sensor.app.genericserver_7.6.3";

  /**
   * Files the services read under the home, shipped on the class path: the class path name and
   * the path under the home. The start copies each one the home lacks.
   */
  private static final String[][] SHIPPED_FILES = {
    { "etc/collation.properties", "etc/collation.properties" },
    { LOG4J_FILE, LOG4J_FILE },
    { "var/users.xml", "var/users.xml" },
    { "var/policy/AuthorizationPolicy.xml", "var/policy/AuthorizationPolicy.xml" },
    { "var/policy/AuthorizationRoles.xml", "var/policy/AuthorizationRoles.xml" },
    { "var/policy/DefaultPolicy.xml", "var/policy/DefaultPolicy.xml" },
    { "var/policy/DefaultRoles.xml", "var/policy/DefaultRoles.xml" },
    { "images/splash_screen.png", "images/splash_screen.png" },
    { "images/custom/icon_appServer_default.svg", "images/custom/icon_appServer_default.svg" },
    { "images/custom/icon_customServer1_default.svg", "images/custom/icon_customServer1_default.svg" },
    { "images/custom/icon_small_appServer.svg", "images/custom/icon_small_appServer.svg" },
    { "images/custom/icon_small_customServer1.svg", "images/custom/icon_small_customServer1.svg" },
    { "images/custom/icon_small_computerSystem.svg", "images/custom/icon_small_computerSystem.svg" },
    // the sensors installed with the server, and the schema their descriptors are checked against
    { "etc/SensorPluginSchema.xsd", "etc/SensorPluginSchema.xsd" },
    { SNMP_MIB2 + "/plugin.xml", SNMP_MIB2 + "/plugin.xml" },
    { SNMP_MIB2 + "/META-INF/MANIFEST.MF", SNMP_MIB2 + "/META-INF/MANIFEST.MF" },
    { CUSTOM_MIB2 + "/plugin.xml", CUSTOM_MIB2 + "/plugin.xml" },
    { CUSTOM_MIB2 + "/META-INF/MANIFEST.MF", CUSTOM_MIB2 + "/META-INF/MANIFEST.MF" },
    { CUSTOM_APP_SERVER + "/plugin.xml", CUSTOM_APP_SERVER + "/plugin.xml" },
    { CUSTOM_APP_SERVER + "/META-INF/MANIFEST.MF", CUSTOM_APP_SERVER + "/META-INF/MANIFEST.MF" },
    { GENERIC_COMPUTER_SYSTEM + "/plugin.xml", GENERIC_COMPUTER_SYSTEM + "/plugin.xml" },
    { GENERIC_COMPUTER_SYSTEM + "/META-INF/MANIFEST.MF", GENERIC_COMPUTER_SYSTEM + "/META-INF/MANIFEST.MF" },
    { GENERIC_SERVER + "/plugin.xml", GENERIC_SERVER + "/plugin.xml" },
    { GENERIC_SERVER + "/META-INF/MANIFEST.MF", GENERIC_SERVER + "/META-INF/MANIFEST.MF" },
    // what starts a local anchor, run from <home>/bin (LocalAnchorServerHandle)
    { "bin/local-anchor.sh", "bin/local-anchor.sh" },
    // the storage's model and schema, read by the model tools (LoadModelHelper)
    { "sdk/lib/oal-topomgr.jar", "sdk/lib/oal-topomgr.jar" },
    { "screenlayout.xml", "etc/detail/screenlayout.xml" },
    { "screencontent.xml", "etc/detail/screencontent.xml" },
    { "attributenames.xml", "etc/detail/attributenames.xml" },
    { "bidiconfigcomplexpr.xml", "etc/detail/bidiconfigcomplexpr.xml" } };

  private final Resource resource_;
  private final CountDownLatch stopped_ = new CountDownLatch(1);
  private ApplicationContextHelper helper_;

  public ServiceLifecycle(Resource resource) {
    resource_ = resource;
  }

  /**
   * The context file under the home directory, or the copy on the class path.
   */
  public static Resource getDefaultResource() {
    File file = new File(Props.getHome() + File.separator + "etc" + File.separator + CONTEXT_FILE);
    if (file.exists()) {
      return new FileSystemResource(file);
    }
    return new ClassPathResource(CONTEXT_FILE);
  }

  /**
   * Creates the registries, then the services, and logs what was exported.
   */
  public synchronized void start() {
    LOG.info("Starting the services of " + resource_);
    copyShippedFiles();
    helper_ = new ApplicationContextHelper(resource_);
    GenericXmlApplicationContext context = helper_.getApplicationContext();
    // The registries must be up before any service exports itself into them.
    for (String name : context.getBeanFactory().getBeanNamesForType(RMIRegistryStarterBean.class)) {
      context.getBeanFactory().getBean(name);
    }
    // Each service logs into a file of its own, log/services/<bean id>.log under the home.
    for (String name : helper_.getLoggableBeanNames()) {
      Log4jFactory.registerService(name);
    }
    context.refresh();
    context.registerShutdownHook();
    // A service's constructor names this thread after it; what follows goes to the server's log.
    LogContext.delete("service");
    for (String name : helper_.getServiceNames()) {
      Object bean = context.getBean(name);
      String serviceName = name;
      try {
        serviceName = ((Exportable) bean).getName();
      } catch (RemoteException e) {
        LOG.debug("Can't get the name of service " + name, e);
      }
      if (bean.getClass().getAnnotation(RMIExport.class) == null) {
        LOG.warning("Service " + serviceName + " (" + bean.getClass().getName()
            + ") has no @RMIExport: not exported");
      } else if (bean instanceof CustomRegistryProvider) {
        LOG.info("Exported service " + serviceName + " (" + bean.getClass().getName() + ") to the "
            + ((CustomRegistryProvider) bean).getRegistryType() + " RMI registry");
      } else {
        LOG.info("Exported service " + serviceName + " (" + bean.getClass().getName() + ")");
      }
    }
    logBindings("INTERNAL", Props.getInternalRegistryBindHostname(), Props.getInternalRegistryBindPort());
    logBindings("PUBLIC", Props.getRmiBindHostname(), Props.getRmiPort());
    logBindings("EXTERNAL", Props.getExternalRegistryBindHostname(), Props.getExternalRegistryBindPort());
    LOG.info("Services started");
  }

  /**
   * Copies into the home each shipped file it lacks, and reads the properties file again when it
   * was one of them. Makes the directories of the GUI's custom images, which the client proxy
   * lists at each login (images/custom and images/custom/tree).
   */
  private static void copyShippedFiles() {
    new File(Props.getHome(), "images" + File.separator + "custom" + File.separator + "tree").mkdirs();
    for (String[] shipped : SHIPPED_FILES) {
      File file = new File(Props.getHome(), shipped[1]);
      if (file.exists()) {
        continue;
      }
      try {
        InputStream in = new ClassPathResource(shipped[0]).getInputStream();
        try {
          file.getParentFile().mkdirs();
          Files.copy(in, file.toPath());
        } finally {
          in.close();
        }
        LOG.info("Copied the shipped " + shipped[0] + " to " + file);
        if (shipped[1].endsWith(Props.PROPERTIES_FILE)) {
          Props.refreshProps();
        }
      } catch (IOException e) {
        LOG.warning("Can't copy the shipped " + shipped[0] + " to " + file + ": " + e);
      }
    }
  }

  private void logBindings(String registry, String host, int port) {
    try {
      String[] names = LocateRegistry.getRegistry(host, port).list();
      LOG.info("The " + registry + " RMI registry at " + host + ":" + port + " holds "
          + Arrays.asList(names));
    } catch (RemoteException e) {
      LOG.debug("Can't list the " + registry + " RMI registry at " + host + ":" + port, e);
    }
  }

  /**
   * Closes the context, which destroys its services, and lets {@link #waitUntilStopped()} return.
   */
  public synchronized void stop() {
    if (helper_ != null) {
      LOG.info("Stopping the services");
      helper_.getApplicationContext().close();
      helper_ = null;
    }
    stopped_.countDown();
  }

  public void waitUntilStopped() throws InterruptedException {
    stopped_.await();
  }

  public ApplicationContextHelper getApplicationContextHelper() {
    return helper_;
  }

  public static void main(String[] args) throws InterruptedException {
    String pipe = null;
    Resource resource = null;
    for (int i = 0; i < args.length; i++) {
      if ("-pipe".equals(args[i]) && i + 1 < args.length) {
        pipe = args[++i];
      } else if (resource == null && !args[i].startsWith("-")) {
        resource = new FileSystemResource(args[i]);
      } else {
        System.err.println("Usage: ServiceLifecycle [-pipe <control pipe>] [<context file>]");
        System.exit(2);
      }
    }
    final ServiceLifecycle lifecycle =
        new ServiceLifecycle(resource != null ? resource : getDefaultResource());
    if (pipe != null) {
      new DaemonControl(pipe).addListener(new DaemonListener() {
        public void commandReceived(DaemonEvent event) {
          lifecycle.stop();
        }
      });
    }
    try {
      lifecycle.start();
    } catch (RuntimeException e) {
      LOG.error("The services could not be started", e);
      System.exit(1);
    }
    lifecycle.waitUntilStopped();
    // The RMI runtime keeps the JVM alive after the services are gone.
    System.exit(0);
  }
}
