package com.seldelor.platform.mediator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopologyManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands between the view and proxy code and the storage servers for one user session: it gets
 * the topology managers for that session (of the primary storage server, or of one topology
 * version) once and hands them out until they are released.
 */
public class ServerMediator implements Serializable {

	private static final Logger LOG = LogFactory.getLogger(ServerMediator.class);

	private SessionContext sessionContext_;
	private transient TopologyManager topologyManager_ = null;
	private final transient Map<Long, TopologyManager> versionManagers_ = new HashMap<Long, TopologyManager>();

	/**
	 * @param sessionContext the session the calls are made for, or null for the server's own
	 *            calls
	 */
	public ServerMediator(SessionContext sessionContext) {
		sessionContext_ = sessionContext;
	}

	public SessionContext getSessionContext() {
		return sessionContext_;
	}

	/** Switches to another session; the topology manager is fetched again for it. */
	public synchronized void setSessionContext(SessionContext sessionContext) {
		sessionContext_ = sessionContext;
		topologyManager_ = null;
		versionManagers_.clear();
	}

	/**
	 * The topology manager of the primary storage server. A failure to reach it is thrown as
	 * IllegalStateException, with the failure as cause.
	 */
	public synchronized TopologyManager getTopologyManager() {
		if (topologyManager_ == null) {
			try {
				topologyManager_ = TopologyManagerFactory.getPrimaryTopologyManager(sessionContext_);
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				LOG.error("Unable to get the topology manager of the primary storage server", e);
				throw new IllegalStateException("Unable to get the topology manager of the primary storage server", e);
			}
		}
		return topologyManager_;
	}

	/**
	 * The topology manager of the given topology version, for this session. A failure to reach it
	 * is thrown as IllegalStateException, with the failure as cause.
	 */
	public synchronized TopologyManager getTopologyManager(long version) {
		TopologyManager tm = versionManagers_.get(Long.valueOf(version));
		if (tm == null) {
			try {
				tm = com.ibm.cdb.topomgr.TopologyManagerFactory.getDefaultFactory().getTopologyManager(version,
						sessionContext_);
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				LOG.error("Unable to get the topology manager of version " + version, e);
				throw new IllegalStateException("Unable to get the topology manager of version " + version, e);
			}
			versionManagers_.put(Long.valueOf(version), tm);
		}
		return tm;
	}

	/**
	 * The view manager's remote calls take the mediator: the service that receives it gets its own
	 * topology managers for the same session.
	 */
	private Object readResolve() {
		return new ServerMediator(sessionContext_);
	}

	/** Releases the topology managers; the mediator fetches new ones if used again. */
	public synchronized void finalize() {
		topologyManager_ = null;
		versionManagers_.clear();
	}
}
