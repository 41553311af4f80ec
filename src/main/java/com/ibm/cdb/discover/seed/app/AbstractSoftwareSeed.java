/*
 * Base for seeds that describe software found on a host: a session IP, a primary service access
 * point (SAP), one process and a process list, a template name and type, and optional overrides
 * for program name, command line, environment and port list that otherwise fall back to the
 * process. After deserialization, seeds of the same run and IP can share one process list through
 * a static map with per-entry reference counts, and finalize releases them. toString builds the
 * seed's identity from the SAP IP and port, or from subclass text when there is no usable port;
 * AbstractSeed uses that text for equals and hashCode.
 */
package com.ibm.cdb.discover.seed.app;

import com.seldelor.discover.engine.buffer.WorkItem;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.seed.AbstractSeed;
import com.ibm.cdb.platform.ip.IpSimple;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractSoftwareSeed extends AbstractSeed {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	private static final long serialVersionUID = 1L;
	private static final String EMPTY_STRING = "";
	private static final Logger LOG = LogFactory.getLogger(AbstractSoftwareSeed.class);

	private IpSimple ipSimple_ = null;
	private BindAddress primarySap_ = null;
	private List<RuntimeProcess> processList_ = null;
	private RuntimeProcess process_ = null;
	private String templateName_ = null;
	private String templateOSGiId = null; // OSGi environment template id that spawned this seed 
	private String progName_ = null;
	private String cmdLine_ = null;
	private String env_ = null;
	private int[] portList_ = null;
	private String templateType = null;

	/**
	 * Key of the shared cache entry this instance counted itself into; null means it is not
	 * registered, so finalize does nothing. It is volatile because finalize runs on another
	 * thread.
	 */
	private volatile String keyForCacheProcessList;
	/**
	 * Maps "runId_ip" to a shared process list and its referrer count; it is created on first use
	 * by initializeCache and shared by all instances.
	 */
	private static Map<String, DataAndCounter> cacheIpRplist = null;
	
	private static class DataAndCounter {
		public DataAndCounter(List<RuntimeProcess> rpList) {
			this.rpList = rpList;
		}

		/**
		 * Number of live seeds that adopted this list; the entry is removed once this returns to
		 * zero.
		 */
		private AtomicInteger referrerCount = new AtomicInteger(0);
		private List<RuntimeProcess> rpList;

		public AtomicInteger getReferrerCount() {
			return referrerCount;
		}

		public List<RuntimeProcess> getRpList() {
			return rpList;
		}
	}

	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// The key is not transient, so defaultReadObject may restore one from the sending side;
		// clearing it keeps finalize from decrementing an entry this instance never incremented.
		keyForCacheProcessList = null;
		
		// Without a session IP or a process list there is nothing to share.
		if (ipSimple_ == null) {
			return;
		} else if (processList_ == null){
			return;
		}
		
		String ipV4Address = ipSimple_.getStringNotation();
		if (ipV4Address == null) {
			//ignore
		} else if (Props.isSeedRuntimeProcessListShared(getClass().getName()) && WorkItem.getLocalRunId() != null) {
			// share one process list per run and IP among deserialized seeds to avoid duplicates on the heap

			if (cacheIpRplist==null) {
				// This unlocked null check is repeated inside initializeCache under the class
				// lock, so only one map is ever created.
				initializeCache();
			}
			String key = WorkItem.getLocalRunId() + "_" + ipV4Address;
			DataAndCounter dataAndCounter = null;
			// Holding the map lock keeps the lookup, insert and increment together, because
			// finalize removes an entry only while holding the same lock.
			synchronized(cacheIpRplist) {
				if (!cacheIpRplist.containsKey(key)) {
					cacheIpRplist.put(key, new DataAndCounter(processList_));
					LOG.debug("Sharing process list of seed after deserialization with key:" + key);
				} else {
					LOG.debug("Reusing shared process list in seed after deserialization from key:" + key + " in " + this.getClass().getName());
				}
				dataAndCounter = cacheIpRplist.get(key);
				// The first seed's list becomes the shared one; later seeds drop their own
				// deserialized copy and adopt it. Example: three seeds with the same run and IP
				// end up with one list and a count of 3.
				processList_ = dataAndCounter.getRpList();
				dataAndCounter.getReferrerCount().incrementAndGet();
				keyForCacheProcessList = key;	
			}
		} 
		
	}

	@Override
	protected void finalize() throws Throwable {
		if (keyForCacheProcessList != null) {
			// The decrement happens outside the lock; only when it reaches zero is the lock taken
			// and the count checked again, since another seed may have adopted the list in
			// between.
			if (cacheIpRplist.get(keyForCacheProcessList).getReferrerCount().decrementAndGet() == 0) {
				synchronized(cacheIpRplist) {
					if (cacheIpRplist.get(keyForCacheProcessList).getReferrerCount().get() ==0)
					cacheIpRplist.remove(keyForCacheProcessList);
				}
			}
		}
	}
	
	private static synchronized void initializeCache() {
		if (cacheIpRplist==null) {
			cacheIpRplist = new ConcurrentHashMap<String, DataAndCounter>();
		}
	}

	/**
	 * sessionIp is dereferenced and must be non-null. The process list is copied, so later changes
	 * to the caller's list do not reach the seed, and a null list stays null.
	 */
	public AbstractSoftwareSeed(IpSimple sessionIp,
			BindAddress primarySap, List<RuntimeProcess> processList,
			RuntimeProcess process,
			String templateName) {
		super(sessionIp.getIpAddress());
		ipSimple_ = sessionIp;
		primarySap_ = primarySap;

		processList_ = (processList != null) ? new ArrayList<RuntimeProcess>(
				processList) : null;

		process_ = process;
		templateName_ = templateName;
	}

	public AbstractSoftwareSeed(IpAddress ip, BindAddress primarySap,
			ArrayList<RuntimeProcess> processList, RuntimeProcess process,
			String templateName) {
		this(IpSimple.create(ip), primarySap, processList, process,
				templateName);
	}

	public IpSimple getIpSimple() {
		return (ipSimple_);
	}
	
	public BindAddress getPrimarySap() {
		return (primarySap_);
	}

	public void setPrimarySap(BindAddress primarySap) {
		primarySap_ = primarySap;
	}

	public List<RuntimeProcess> getProcessList() {
		// Returns the internal list; after deserialization it may be the list shared with other
		// seeds of the same run and IP, so changing it affects all of them.
		return (processList_);
	}

	public void setProcessList(List<RuntimeProcess> processList) {
		// Stores a private copy, which is not placed in the shared cache.
		processList_ = (processList != null) ? new ArrayList<RuntimeProcess>(
				processList) : null;
	}

	public RuntimeProcess getProcess() {
		return (process_);
	}

	public void setProcess(RuntimeProcess process) {
		process_ = process;
	}

	public String getTemplateName() {
		return (templateName_);
	}

	public void setTemplateName(String s) {
		templateName_ = s;
	}

	public String getProgName() {

		// An explicit override wins; otherwise the process's command is used, and null is returned
		// when that attribute is unset. With no override, process_ must be set.
		if (progName_ != null) {
			return progName_;
		}

		try {
			return process_.getCommand();
		} catch (AttributeNotSetException ex) {
			return null;
		}
	}

	public String getCmdLine() {

		// Uses the same override-then-process fallback as getProgName.
		if (cmdLine_ != null) {
			return cmdLine_;
		}

		try {
			return process_.getCmdLine();
		} catch (AttributeNotSetException ex) {
			return null;
		}
	}

	public String getEnv() {
		// Uses the same override-then-process fallback as getProgName.
		if (env_ != null) {
			return env_;
		}

		try {
			return process_.getEnv();
		} catch (AttributeNotSetException ex) {
			return null;
		}
	}

	public void setProgName(String s) {
		progName_ = s;
	}

	public void setCmdLine(String s) {
		cmdLine_ = s;
	}

	public void setEnv(String s) {
		env_ = s;
	}

	/**
	 * Returns the IP address of the primary SAP. If the SAP is bound to
	 * 0.0.0.0, which is not reachable from outside the box, the IP address
	 * of the session is returned instead.
	 * 
	 */
	public IpAddress getPrimarySapIpAddress() {

        try {
            IpAddress ip = getPrimarySap().getIpAddress();

            if (ip.getStringNotation().equals("0.0.0.0")) {
                ip = getIpSimple().getIpAddress();
            }

            return ip;

        } catch (AttributeNotSetException ex) {
            return null;
        }
	}

	public IpAddress getPrimarySapPrimaryIpAddress() {
		try {
            IpAddress ip = getPrimarySap().getIpAddress();

            // Differs from getPrimarySapIpAddress only in its fallback, which is the SAP's own
            // primary IP rather than the session IP.
            if (ip.getStringNotation().equals("0.0.0.0")) {
                ip = getPrimarySap().getPrimaryIpAddress();
            }

            return ip;

        } catch (AttributeNotSetException ex) {
            return null;
        }
	}

	
	public IpSimple getPrimarySapIpSimple() {

		return IpSimple.create(getPrimarySapIpAddress());
	}

	public IpAddress getPrimaryIpAddress() {
		try {
			return (primarySap_.getPrimaryIpAddress());
		} catch (AttributeNotSetException e) {
			return (null);
		}
	}

	/**
	 * Returns the port of the primary SAP, or 0 if it is not set.
	 */
	public int getPort() {
        try {
            return getPrimarySap().getPortNumber();
        } catch (AttributeNotSetException ex) {
            return 0;
        }
	}

	/**
	 * Marks a port number of 0 on the primary SAP as invalid by setting it to -1.
	 */
	public void clearPort() {
        try {
            // Only a port of 0 is changed; afterwards getPort returns -1, and toString treats the
            // seed as having no port.
            if (getPrimarySap().getPortNumber() == 0) {
            	getPrimarySap().setPortNumber(-1);
            }
        } catch (AttributeNotSetException ex) {
            return;
        }
	}

	public int[] getPortList() {

		// An explicit list wins; otherwise a fresh array is built on every call from the process's
		// listening addresses, in their order, and null is returned if any attribute is unset.
		if (portList_ != null) {
			return portList_;
		}

		try {
			BindAddress[] listeningPortList = getProcess().getListenPorts();

			int[] portList = new int[listeningPortList.length];

			for (int i = 0; i < listeningPortList.length; i++) {
				portList[i] = listeningPortList[i].getPortNumber();
			}

			return (portList);
		}

		catch (AttributeNotSetException ex) {
			return (null);
		}
	}

	public void setPortList(int[] pl) {
		portList_ = pl;
	}

	public WindowsService[] getWindowsServices() {
		try {
			return getProcess().getWindowsServices();
		}

		catch (AttributeNotSetException ex) {
			return (null);
		}
	}

	public String getTemplateType() {
		return templateType;
	}

	public void setTemplateType(String type) {
		this.templateType = type;
	}
	
	public String getTemplateOSGiId() {
		return templateOSGiId;
	}

	public void setTemplateOSGiId(String templateOSGiId) {
		this.templateOSGiId = templateOSGiId;
	}
	
	/**
	 * Return a unique identifier for this seed. ipSimple+portNumber, if seed contains port number.
	 * Sub-class should override this and append additional unique information if needed.
	 */
	public String toString() {
		// With no SAP, the seed's identity is the session IP text alone.
		if (getPrimarySap() == null) {
			return getIpSimple().toString();
		}

    	// The value stays -1 when the port attribute is unset, which leads to the
    	// getUniqueInformation branch.
    	int portInt = -1;
		try {
        	portInt = getPrimarySap().getPortNumber();       
        } catch (AttributeNotSetException e){}

        IpSimple ip = getPrimarySapIpSimple();
        String ipString = ip == null ? EMPTY_STRING : ip.toString();

        String ret = ipString;
    	// Example: SAP port 1521 gives the IP text followed by ":1521"; a port of 0 or -1 gives
    	// the IP text followed by whatever getUniqueInformation returns.
    	if(portInt > 0){
    		ret += ":" + portInt;
    	}
    	else{
    		ret += getUniqueInformation();
    	}
    	
        return ret;
    }

	/**
	 * get additional unique information if sub-class want to append delimiter "-" + new info
	 * @return the additional information, empty by default
	 */
	protected String getUniqueInformation()
	{
		// Returning empty text means the base class adds nothing when there is no port; subclasses
		// override this.
		return "";
	}

	/**
	 * Uses the session IP as the target IP.
	 * @return the session IP
	 */
	public IpSimple getTargetIp() {
		// Overrides AbstractSeed so the target is the session IP, which can differ from the SAP IP
		// used in toString.
		return getIpSimple();
	}
}
