/*
 * Base for RMI-exportable services that handles readiness, export and runtime statistics. init
 * runs syncInit on the calling thread, then either runs asyncInit on a daemon thread or does
 * nothing more, and flips the isReady flag once when that work is done. isReady() reports true
 * only when that flag and the subclass check isServiceReady both hold. After starting
 * initialization, init can look for RMIExport on the concrete class and export the bean through
 * the exporter kind it names, using the registry type set beforehand. setIsAsync and
 * setRegistryType must therefore be called before init, because init reads both.
 */
package com.ibm.cdb.platform.bean;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.LoggableBean;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ActivityMetrics;
import com.ibm.cdb.platform.bean.annotation.ExporterType;
import com.ibm.cdb.platform.bean.annotation.RMIExport;
import com.ibm.cdb.platform.bean.annotation.RegistryType;
import com.ibm.cdb.platform.remoting.ServiceExporter;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.rmi.RemoteException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

/**
 * Base class for Exportable services.
 * <p>
 * It provides initialization, the {@link #isReady()} implementation,
 * export via the {@link RMIExport} annotation and runtime statistics.
 */
public abstract class AbstractExportableService extends LoggableBean
                                                implements ExportableWithRuntimeStatistics, CustomRegistryProvider {

  static final Logger LOG = LogFactory.getLogger(AbstractExportableService.class);

  /**
   * Evaluated once at class load, so raising the log level later does not enable the trace lines
   * in isReady.
   */
  private static final boolean LOG_TRACE = LOG.isLoggable(Level.FINER);

  /**
   * Readiness state of the service.
   * Only initialized instances should return <code>true</code>.
   */
  protected final AtomicBoolean isReady = new AtomicBoolean();
  /**
   * Obtained once per instance; every thread statistic below goes through it.
   */
  private final ThreadMXBean tb_ = ManagementFactory.getThreadMXBean();
  /**
   * Defaults to false, so asyncInit never runs unless setIsAsync(true) is called before init.
   */
  private boolean isAsync;
  /**
   * Read by processRMIExportAnnotation during init; a change after init does not affect the export
   * already done.
   */
  private RegistryType registryType = RegistryType.INTERNAL;

  /**
   * Runs on the caller's thread before readiness is set, in both sync and async modes.
   */
  protected void syncInit() {
    // Unless overridden do nothing
  }

  /**
   * Runs only when isAsync is true, on a separate daemon thread; readiness flips only if it
   * returns normally.
   */
  protected void asyncInit() {
    // Unless overridden do nothing
  }

  /**
   * {@inheritDoc}
   */
  public boolean isAlive() {
      // Always true at this level.
      return true;
  }
  
  public void init() {
    // The no-argument form always processes the RMIExport annotation.
    init(true);
  }

  /**
   * Initializes the service: runs {@link #syncInit()}, then runs
   * {@link #asyncInit()} in a daemon thread when asynchronous initialization
   * is enabled, and marks the service as ready.
   * @param processRMIExportAnnotation Whether to run post-processing of exported
   * beans or not (the method checks for annotation {@link RMIExport}).
   */
  public void init(final boolean processRMIExportAnnotation) {
    // Falls back to the simple class name if getName throws RemoteException; the name labels the
    // init thread and log messages.
    String name = getClass().getSimpleName();
    try {
      name = getName();
    } catch (RemoteException e) {
      LOG.debug("Exception caught in service init() - can't get the name of the service");
    }
    final String serviceName = name;
    
    syncInit();
    
    if (isAsync) {
      Thread asyncThread = new Thread(new Runnable() {
        public void run() {
          initLogging();
          asyncInit();
          // compareAndSet lets readiness change only once, so a second init on the same instance
          // logs a warning; if asyncInit throws, this line is skipped, the flag stays false and
          // the handler below logs the error.
          if (isReady.compareAndSet(false, true)) {
          	LOG.debug("Service " + serviceName + " has just finished its initialization with asyncInit()");
          } else {
          	LOG.warning("Service " + serviceName + " could not change its state.");
          }
        }
      }, serviceName + "-InitThread");
      // Daemon, so an unfinished async initialization does not keep the JVM running.
      asyncThread.setDaemon(true);
      asyncThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
        public void uncaughtException(Thread t, Throwable e) {
          LOG.error("Cought exception " + e + " in thread " + t.getName());
          LOG.debug(e);
        }
      });
      asyncThread.start();
    } else {
      if (isReady.compareAndSet(false, true)) {
      	LOG.debug("Service " + serviceName + " has just finished its initialization without asyncInit()");
      } else {
      	LOG.warning("Service " + serviceName + " could not change its state.");
      }
    }

    if (processRMIExportAnnotation) {
      // Export runs right after the async thread starts, so in async mode the service may be
      // exported before isReady() turns true.
      processRMIExportAnnotation();
    }
  }

  /**
   * Post processing to handle: RMIExport annotation.
   */
  private void processRMIExportAnnotation() {
    LOG.debug("Postprocessing bean: " + this.getClass() + " - looking @RMIExport annotation.");
    // Looks up the annotation on the runtime class, so it is the subclass annotation that counts.
    RMIExport exportAnnotation = getClass().getAnnotation(RMIExport.class);
    if (exportAnnotation != null) {
      ExporterType exporterType = exportAnnotation.exporter();
      ServiceExporter exporter = null;
      if (exporterType == ExporterType.SHARED) {
        exporter = ServiceExporter.create(registryType);
      } else if (exporterType == ExporterType.PRIVATE) {
        exporter = ServiceExporter.createNew(registryType);
      } else {
        // defensive practice - we should never end up here..
        throw new IllegalStateException("Unknown exporter type");
      }
      // The exporter kind and the secure flag come from the annotation, while registryType selects
      // the registry.
      exporter.exportBean(this, exportAnnotation.secure());
    } else {
      LOG.debug("Bean " + this.getClass() + " has no @RMIExport annotation.");
    }
  }

  /**
   * {@inheritDoc}
   */
  public final boolean isReady() throws RemoteException {
    if (LOG_TRACE) {
      LOG.trace("isReady: " + getName());
    }
    // Both must hold; for example, a finished init with isServiceReady() false still reports
    // false.
    boolean ret = isReady.get() && isServiceReady();
    if (LOG_TRACE) {
      LOG.trace("isReady: " + ret);
    }
    return ret;
  }

  protected abstract boolean isServiceReady();

  public void setIsAsync(boolean isAsync) {
    this.isAsync = isAsync;
  }

  /**
   * {@inheritDoc}
   */
  public void setRegistryType(RegistryType registryType) {
    this.registryType = registryType;
  }

  /**
   * {@inheritDoc}
   */
  public RegistryType getRegistryType() {
    return registryType;
  }

  /**
   * {@inheritDoc}
   */
  public ActivityMetrics[] getActivityMetrics() throws RemoteException {
    // Empty array rather than null, so callers can iterate without a check.
    return new ActivityMetrics[0];
  }

  /**
   * {@inheritDoc}
   */
  public int getAvailableProcessors() throws RemoteException {
    return Runtime.getRuntime().availableProcessors();
  }

  /**
   * {@inheritDoc}
   */
  public long getFreeMemory() throws RemoteException {
    return Runtime.getRuntime().freeMemory();
  }

  /**
   * {@inheritDoc}
   */
  public long getMaxMemory() throws RemoteException {
    return Runtime.getRuntime().maxMemory();
  }

  /**
   * {@inheritDoc}
   */
  public int getRunningThreadCount() throws RemoteException {
    // Thread ids are read first and then resolved, so a thread that ends in between yields a null
    // entry, which the loop skips.
    ThreadInfo[] tis = tb_.getThreadInfo(tb_.getAllThreadIds());
    int running = 0;
    for (ThreadInfo ti : tis) {
      try {
        if (null != ti && ti.getThreadState() == Thread.State.RUNNABLE) {
          // Counts only RUNNABLE threads; blocked, waiting and sleeping threads are left out.
          running++;
        }
      } catch (NullPointerException e) {
        LOG.debug("ThreadInfo object unavailable.", e);
      }
    }
    return running;
  }

  /**
   * {@inheritDoc}
   */
  public int getThreadCount() throws RemoteException {
    // Counts all live threads in every state.
    return tb_.getAllThreadIds().length;
  }

  /**
   * {@inheritDoc}
   */
  public StackTraceElement[] getThreadStack(long threadId, int maxDepth) throws RemoteException {
    // maxDepth limits how many stack frames are captured.
    ThreadInfo ti = tb_.getThreadInfo(threadId, maxDepth);
    return ti.getStackTrace();
  }

  /**
   * {@inheritDoc}
   */
  public long getTotalMemory() throws RemoteException {
    return Runtime.getRuntime().totalMemory();
  }

  /**
   * {@inheritDoc}
   */
  public String getActiveThreadsForRunId() throws RemoteException {
    // No per-run thread information at this level.
    return null;
  }
}
