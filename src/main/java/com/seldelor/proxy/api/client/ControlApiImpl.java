/*
 * Client-side control API that checks for a live session, validates the caller's arguments and
 * forwards each call to the inherited remote handle api_. Remote failures come back as
 * ApiException with a localized message, and busy-resource failures come back as
 * SemaphoreSystemBusyException. The void startDiscovery overloads go through the
 * startDiscoveryRetID and startReDiscovery methods, so validation lives in one place. findAuths
 * and removeAuths instead open their own JDBC connection. Both share buildfindAuthsQuery, so one
 * set of filters selects the cached auth rows to stream to a worker or to delete in repeated
 * batches.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.discover.manager.DiscoveryAccessEntry;
import com.seldelor.discover.processflowmgr.ResourceInUseRemoteException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.auth.CachedAuthEntry;
import com.seldelor.platform.model.discovery.profile.RunDefinition;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.StorageServer;
import com.seldelor.platform.util.TaddmServer;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.topobuilder.osgi.TopologyBuildAgentInfo;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Inherits the remote handle api_, the session holder sess_ and the session_id_ value from
 * DataApiImpl. Most methods here are thin wrappers that add a session guard and exception
 * translation around one api_ call.
 */
public class ControlApiImpl extends DataApiImpl implements ControlApi {
    
        /**
         * Shared by all instances and registered under the ControlApi interface class, not this
         * implementation class, so log configuration for that name covers these messages.
         */
        private static Logger logger =
        LogFactory.getLogger(com.seldelor.proxy.api.client.ControlApi.class);
    
        /**
         * Protected, so instances come from this package or subclasses. The session is handed to
         * DataApiImpl, which holds the state every method here reads.
         */
        protected ControlApiImpl(ApiSession sess) {
            super(sess);
        }
    
        /**
         * Passes a null address space, so this is the four-argument overload with that value left
         * unset.
         */
        public long startDiscoveryRetID(String[] scope, String runName,
                String locationTag) throws ApiException {
            return startDiscoveryRetID(scope,runName, locationTag, null);
        }
        /**
         * Returns the run id produced by the remote startDiscovery. Validation happens before any
         * remote call, so a bad scope array never reaches the server.
         */
        public long startDiscoveryRetID(String[] scope, String runName,
                String locationTag, String addressSpace) throws ApiException {
            // Session guard repeated throughout this class. It reads the id from sess_, while the
            // remote call below passes the inherited session_id_ value.
            if (api_ == null || sess_.getSessionId() == null) {
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
            }
            try {
            		if (scope == null || scope.length == 0){
            			throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.15"));
            		}
            		// Checks every element, so one null anywhere aborts the call before the server
            		// sees a partial scope.
            		for (int ii=0; ii<scope.length; ii++){
            			if (scope[ii] == null){
            				throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.15"));
            			}
            		}
                return api_.startDiscovery(session_id_,scope,runName,locationTag, addressSpace);
            } catch (ResourceInUseRemoteException ex) {
                // ResourceInUseRemoteException is a subtype caught ahead of the general
                // RemoteException handler below. This lets callers tell a busy semaphore apart
                // from other remote failures.
                String msg = ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1014");
                logger.error(msg, ex);
                throw new  SemaphoreSystemBusyException(msg, ex);
            } catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1"), ex);
            }
        }
        
        /**
         * Validates the run definition's scope shape locally, then starts the run remotely and
         * returns its id.
         */
        public long startDiscoveryRetID(RunDefinition runDef, String runName)
                throws ApiException {
            if (api_ == null || sess_.getSessionId() == null) {
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
            }
    		try {
    			// The has-check runs before the getter. The getters of these model objects can
    			// throw AttributeNotSetException, which the catch below turns into the same E.15
    			// error.
    			if (!runDef.hasScope() || runDef.getScope() == null){
        			throw new ApiException
            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.15"));
        		}
    			Scope runScope = runDef.getScope();
    			boolean scopeValid = true;
    			// A group scope is valid only when it has a non-null sub-scope array with no null
    			// members. The sub-scopes themselves are not inspected further.
    			if (runScope instanceof ScopeGroup){
    				ScopeGroup group = (ScopeGroup)runScope;
    				if (!group.hasSubScopes() || group.getSubScopes()==null){
    					scopeValid = false;
    				}else{
    					Scope[] subScopes = group.getSubScopes();
    					for (Scope scope : subScopes) {
    						if (scope == null){
    							scopeValid = false;
    							break;
    						}
    					}
    				}
    			}else{
    				// A plain scope must carry a non-null element array with no null entries. An
    				// empty array passes this loop, since there is nothing to flag.
    				if (!runScope.hasElements() || runScope.getElements() ==null){
    					scopeValid = false;
    				}else{	
    					ScopeElement[] elements = runScope.getElements();
    					for (ScopeElement element : elements) {
    						if (element == null){
    							scopeValid = false;
    							break;
    						}
    					}
    				}
    			}
    			// One flag collects all failure cases, so every scope problem gets the same E.15
    			// message.
    			if (!scopeValid){
        			throw new ApiException
            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.15"));
        		}
    		} catch (AttributeNotSetException ex) {
                // The original exception is only logged here; the thrown ApiException carries the
                // localized message without it as cause.
                logger.error(ex.toString(),ex);
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.15"));
    		}
            // A second try block keeps validation errors apart from remote errors, which map to
            // E.1014 or E.1.
            try {
                return api_.startDiscovery(session_id_,runDef, runName);
            } catch (ResourceInUseRemoteException ex) {
                String msg = ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1014");
                logger.error(msg, ex);
                throw new  SemaphoreSystemBusyException(msg, ex);
            } catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1"), ex);
            }
        }
    
        /**
         * Rediscovers existing objects by id. A null or empty list gets message E.16, while a null
         * id inside the list gets E.15.
         */
        public RediscoveryResult startReDiscovery(Guid[] guidList, String runName)
                throws ApiException {
            if (api_ == null || sess_.getSessionId() == null) {
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
            }
            if (guidList == null || guidList.length == 0){
            	throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.16"));
            }
            for (int ii=0; ii<guidList.length; ii++){
            	if (guidList[ii] == null){
            		throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.15"));
            	}
            }
            try {
                return api_.startDiscovery(session_id_, guidList, runName);
            } catch (ResourceInUseRemoteException ex) {
                String msg = ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1014");
                logger.error(msg, ex);
                throw new  SemaphoreSystemBusyException(msg, ex);
            } catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
                throw new ApiException(ProxyApiLocalizedMessages.getString
                        ("ControlApiImpl.E.1"), ex);
            }
        }
        
        /**
         * Returns one flag per guid from the server. The array is passed through unchecked, so
         * null handling is up to the remote side.
         */
        public boolean[] canRediscover(Guid[] guidList) throws ApiException{
            if (api_ == null || sess_.getSessionId() == null) {
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
            }
            
            try {
                return api_.canRediscover(session_id_, guidList);
            } catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
                throw new ApiException(ProxyApiLocalizedMessages.getString
                        ("ControlApiImpl.E.12"), ex);
            }            
        }
    
        /**
         * Forwards the guids unvalidated and returns whatever mapping the server computes.
         * Failures share message E.12 with canRediscover.
         */
        public Guid[] resolveDiscoveryGuids(Guid[] guids) throws ApiException{
            if (api_ == null || sess_.getSessionId() == null) {
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
            }
            
            try {
                return api_.resolveDiscoveryGuids(session_id_, guids);
            } catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
                throw new ApiException(ProxyApiLocalizedMessages.getString
                        ("ControlApiImpl.E.12"), ex);
            }            
        }        
    
        /**
         * Aborts discovery for the whole session. The overload taking a run id targets a single
         * run instead.
         */
        public void abortDiscovery() throws ApiException {
            if (api_ == null || sess_.getSessionId() == null) {
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
            }
            try {
                api_.abortDiscovery(session_id_);
            } catch (RemoteException ex) {
            logger.error(ex.toString(),ex);
            throw new ApiException
            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1001"), ex);
            }
        }
    
        /**
         * Returns the server's status text as is. A remote failure maps to E.1002, the message
         * shared by the server-listing calls below.
         */
        public String getStatus() throws ApiException {
            if (api_ == null || sess_.getSessionId() == null) {
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
            }
            try {
                return api_.status(session_id_);
            } catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1002"), ex);
            }
        }
        
        /**
         * Returns the server's map keyed by ServerID, without copying or filtering.
         */
        public Map<ServerID, StorageServer> getStorageServers() throws ApiException {
            if (api_ == null || sess_.getSessionId() == null) {
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
            }
            try {
                return api_.getStorageServers(session_id_);
            } catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1002"), ex);
            }
        	
        }
        public Map<ServerID, DiscoveryServer> getDiscoveryServers() throws ApiException {
            if (api_ == null || sess_.getSessionId() == null) {
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
            }
            try {
                return api_.getDiscoveryServers(session_id_);
            } catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1002"), ex);
            }
        	
        }
        /**
         * Besides being public, this is used by updateDiscoveryAccessEntry to decide whether
         * updates are allowed on this server.
         */
        public TaddmServer getLocalServer() throws ApiException {
            if (api_ == null || sess_.getSessionId() == null) {
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
            }
            try {
                return api_.getLocalServer(session_id_);
            } catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1002"), ex);
            }
        	
        }
        /**
         * After the session guard the busy flag and reason go straight to api_. There is no
         * RemoteException translation here.
         */
        public void setStorageServerStatusBusy(String reason, boolean busy) throws ApiException {
            if (api_ == null || sess_.getSessionId() == null) {
                throw new ApiException
                (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
            }
            api_.setStorageServerStatusBusy(reason, busy);
        	
        }

        /**
         * Rebuild the topology.
         * 
         * @exception ApiException
         */
    	public void rebuildTopology() throws ApiException {
    		// No session guard here: a null api_ surfaces as a NullPointerException, and a
    		// RemoteException becomes an ApiException built from its toString text only.
    		try {
    			api_.rebuildTopology();
    		} catch (RemoteException e) {
                logger.error(e.toString(), e);
    			throw new ApiException(e.toString());
    		} 
    	}
    	/**
    	 * Accepts the call and does nothing.
    	 */
    	public void gcTopology() throws ApiException {
    		
    	}

    	/**
    	 * Get the Topology Build Agents information from TopoMgr
    	 * @return 
    	 * @throws ApiException
    	 */
		public Map<String, List<TopologyBuildAgentInfo>> getTopologyBuildAgentsInfo() throws ApiException {
			// Logs only the message text at error level and the full exception at debug level,
			// then rethrows using the exception's text.
			try {
				return api_.getTopologyBuildAgentsInfo();
			} catch (RemoteException e) {
				logger.error(e.toString());
				logger.debug(e);
				throw new ApiException(e.toString());
			}
		}

		/**
		 * 
		 * Runs Topology Build Agents
		 * @param topologyBuildAgentInfo
		 * @throws ApiException
		 */
		public void runTopologyBuildAgent(TopologyBuildAgentInfo topologyBuildAgentInfo) throws ApiException {
			// The agent description goes to the remote side unchanged. Error handling matches
			// getTopologyBuildAgentsInfo.
			try {
				api_.runTopologyBuildAgent(topologyBuildAgentInfo);
    		} catch (RemoteException e) {
    			logger.error(e.toString());
				logger.debug(e);
    			throw new ApiException(e.toString());
			}
		}

		/**
		 * Session-checked wrapper; a remote failure maps to message E.7.
		 */
		public void clearTopology() throws ApiException {
    		if (api_ == null || sess_.getSessionId() == null) {
    			throw new ApiException
    			(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    		}
    		try {
    			api_.clearTopology(session_id_);
    		} catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
    			throw new ApiException
    			(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.7"), ex);
    		}
    	}
    
    	/**
    	 * Session-checked wrapper around the remote scope synchronisation; failures map to E.13.
    	 */
    	public void synchScopes() throws ApiException {
    		if (api_ == null || sess_.getSessionId() == null) {
    			throw new ApiException
    			(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    		}
    		try {
    			api_.synchScopes(session_id_);
    		} catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
    			throw new ApiException(ProxyApiLocalizedMessages.getString
    	                ("ControlApiImpl.E.13"), ex);
    		}
    	}
    
    	/**
    	 * The argument order on the remote call differs from this method's: scope and flag first,
    	 * session id last.
    	 */
    	public void setScope(Scope scope, boolean updateFile) throws ApiException {
    		if (api_ == null || sess_.getSessionId() == null) {
    			throw new ApiException
    			(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    		}
    		try {
    			api_.setScope(scope,updateFile,session_id_);
    		} catch (RemoteException ex) {
    			logger.error(ex.toString(),ex);
    			throw new ApiException(ProxyApiLocalizedMessages.getString
    			("ControlApiImpl.E.1004"), ex);
    		}
    		
    	}
    	/**
    	 * Deletes a scope by name. The shallow and updateFile flags are forwarded unchanged, with
    	 * the session id appended last.
    	 */
    	public void deleteScope(String scopeName, boolean shallow, 
    			boolean updateFile) throws ApiException {
    		if (api_ == null || sess_.getSessionId() == null) {
    			throw new ApiException
    			(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    		}
    		try {
    			api_.deleteScope(scopeName,shallow,updateFile,session_id_);
    		} catch (RemoteException ex) {
    			logger.error(ex.toString(),ex);
    			throw new ApiException(ProxyApiLocalizedMessages.getString
    			("ControlApiImpl.E.1005"), ex);
    		}
    	}
    
    	/**
    	 * The four anchor accessors have no remote call: each one always throws ApiException with
    	 * message E.1003, for any argument.
    	 */
    	public void setAnchorHosts(String[] hostnames)
    	throws  ApiException {
    		String msg = ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1003");
    		throw new ApiException(msg);
    	}
    
    	public void setAnchorPort(int anchorPort) throws ApiException {
    		String msg = ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1003");
    		throw new ApiException(msg);
    	}
    
    	public String[] getAnchorHosts()
    	throws ApiException   {
    		String msg = ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1003");
    		throw new ApiException(msg);
    	}
    
    	public int getAnchorPort()
    	throws ApiException   {
    		String msg = ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1003");
    		throw new ApiException(msg);
    	}
    
    	/**
    	 * Returns the id created by the server. The zero initial value is never returned, because
    	 * every failure path throws.
    	 */
    	public long createVersion(String label, String description)
    	throws ApiException {
    		long versionID = 0;
    		if (api_ == null || sess_.getSessionId() == null) {
    			throw new ApiException
    			(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    		}
    		try {
    			versionID = api_.createVersion(label, description, session_id_);
    		} catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
    			throw new ApiException(ProxyApiLocalizedMessages.getString
    	                ("ControlApiImpl.E.9"), ex);
    		}
    		return versionID;
    	}
    	/**
    	 * Same flow as createVersion but calls the remote empty-version variant; failures map to
    	 * E.11.
    	 */
    	public long createEmptyVersion(String label, String description) throws ApiException {
    		long versionID = 0;
    		if (api_ == null || sess_.getSessionId() == null) {
    			throw new ApiException
    			(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    		}
    		try {
    			versionID = api_.createEmptyVersion(label, description, session_id_);
    		} catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
    			throw new ApiException(ProxyApiLocalizedMessages.getString
    	                ("ControlApiImpl.E.11"), ex);
    		}
    		return versionID;
    	}

    	/**
    	 * Session-checked pass-through; the version id is not validated locally.
    	 */
    	public void deleteVersion(long versionID) throws ApiException {
    		if (api_ == null || sess_.getSessionId() == null) {
    			throw new ApiException
    			(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    		}
    		try {
    			api_.deleteVersion(versionID, session_id_);
    		} catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
    			throw new ApiException(ProxyApiLocalizedMessages.getString
    	                ("ControlApiImpl.E.11"), ex);
    		}
    	}
    	/**
    	 * Returns the server's array directly, so a null from the server reaches the caller as
    	 * null.
    	 */
    	public TopologyVersion[] getAllVersions() throws ApiException {
    		TopologyVersion[] versionArray = null;
    		if (api_ == null || sess_.getSessionId() == null) {
    			throw new ApiException
    			(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    		}

    		try {
    			versionArray = api_.getAllVersions(session_id_);
    		} catch (RemoteException ex) {
                logger.error(ex.toString(),ex);
    			throw new ApiException(ProxyApiLocalizedMessages.getString
    	                ("ControlApiImpl.E.11"), ex);
    		}

    		return versionArray;
    	}

    	/**
    	 * No session guard, matching enableDiscovery, and the RemoteException text becomes the
    	 * ApiException message.
    	 */
    	public void disableDiscovery() throws ApiException {
    		try {
    			api_.disableDiscovery();
    		} catch (RemoteException e) {
                logger.error(e.toString(), e);
    			throw new ApiException(e.toString());
    		}
    	}
    	/**
    	 * disableEvents and enableEvents accept the call and do nothing.
    	 */
    	public void disableEvents() throws ApiException {
    		
    	}
    	public void enableDiscovery() throws ApiException {
    		try {
    			api_.enableDiscovery();
    		} catch (RemoteException e) {
                logger.error(e.toString(), e);
    			throw new ApiException(e.toString());
    		}
    	}
    	public void enableEvents() throws ApiException {
    		
    	}

    	/**
    	 * Always returns an empty string, so logging this object shows nothing identifying.
    	 */
    	public String toString() {
    		return "";
    	}

    /**
     * No session guard; a remote failure is logged with its stack and rethrown as text only.
     */
    public void processChanges() throws ApiException {
		try {
			api_.processChanges();
		} catch (RemoteException e) {
            logger.error(e.toString(), e);
			throw new ApiException(e.toString());
		}
    }
    
    /**
     * ResourceInUseException is declared but not caught here, so it propagates unchanged from the
     * remote call.
     */
    public long startBulkload(long timeoutInSeconds) throws ApiException, ResourceInUseException {
    	try {
			// Long integer division turns the seconds into whole minutes rounded down: 150 becomes
			// 2, and anything under 60 becomes 0.
			return api_.startBulkload(timeoutInSeconds / 60);
		} catch (RemoteException e) {
            logger.error(e.toString(), e);
			throw new ApiException(e.toString());
		}
    }
    
    /**
     * Ends the bulk load identified by the transaction id that startBulkload returned.
     */
    public void endBulkload(long transactionId) throws ApiException {
    	try {
			api_.endBulkload(transactionId);
		} catch (RemoteException e) {
            logger.error(e.toString(), e);
			throw new ApiException(e.toString());
		}
    }

	/**
	 * Uses the session id from sess_ directly and does not check it for null first. Remote
	 * failures are rethrown without logging.
	 */
	public void registerLocale(Locale locale) throws ApiException {
		try {
			api_.registerLocale(sess_.getSessionId(), locale);
		} catch (RemoteException e) {
            throw new ApiException(e.toString());
		}
	}

	/**
	 * Removes the locale registered for this session id. Failures are not logged, only rethrown as
	 * text.
	 */
	public void unregisterLocale() throws ApiException {

		try {
			api_.unregisterLocale(sess_.getSessionId());
		} catch (RemoteException e) {
            throw new ApiException(e.toString());
		}
	}
	/**
	 * Returns the server's clock value. No session is required and failures are not logged.
	 */
	public long getServerTime() throws ApiException {
		try {
			return api_.getServerTime();
		} catch (RemoteException e) {
				throw new ApiException(e.toString());
		}
	}

	 /**
	  * The session guard here reports message E.1004, and the remote failure reports E.1009.
	  */
	 public void deleteDiscoveryAccessEntry(String authClassName,
			String name) throws ApiException {
			if (api_ == null || sess_.getSessionId() == null) {
	            throw new ApiException
	            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1004"));
	        }
	        try {
	            api_.deleteDiscoveryAccessEntry(session_id_,
	                    authClassName, name);
	        } catch (RemoteException ex) {
	            logger.error(ex.toString(),ex);
	            throw new ApiException
	            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1009"), ex);
	        }		
	 }

	/**
	 * Returns all entries exactly as the server sends them. Each access-entry method uses its own
	 * guard message.
	 */
	public DiscoveryAccessEntry[] getAllDiscoveryAccessEntries()
			throws ApiException {
		if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException
            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1005"));
        }
        try {
            return api_.getAllDiscoveryAccessEntries(session_id_);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException
            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1010"), ex);
        } 

	}

	/**
	 * Looks up one entry by auth class name and entry name. A missing entry is reported however
	 * the server reports it, since the result is returned unchanged.
	 */
	public DiscoveryAccessEntry getDiscoveryAccessEntry(String authClassName,
			String name) throws ApiException {
		if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException
            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1006"));
        }
        try {
            return api_.getDiscoveryAccessEntry(session_id_,
                    authClassName, name);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException
            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1011"), ex);
        } 
	}

	/**
	 * Refuses updates when the local server is a StorageServer, checked by a remote getLocalServer
	 * call before the update is sent.
	 */
	public DiscoveryAccessEntry updateDiscoveryAccessEntry(
			DiscoveryAccessEntry discoveryAccess)  throws ApiException {
		if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException
            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1007"));
        }	
		// This call runs its own session guard and can throw ApiException with E.1000 or E.1002
		// before the storage-server check is reached.
		TaddmServer anywhere = this.getLocalServer();
		if (anywhere instanceof StorageServer){
			throw new ApiException
            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1015"));
		}
		try {
            return api_.updateDiscoveryAccessEntry(session_id_, discoveryAccess);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException
            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1012"), ex);
        }
 	}

	/**
	 * Returns the server's verdict on the entry. Failures map to E.1013.
	 */
	public boolean verifyDiscoveryAccessEntry(DiscoveryAccessEntry discoveryAccess)  throws ApiException {
			if (api_ == null || sess_.getSessionId() == null) {
	            throw new ApiException
	            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1008"));
	        }	
			try {
	            return api_.verifyDiscoveryAccessEntry(session_id_, discoveryAccess);
	        } catch (RemoteException ex) {
	            logger.error(ex.toString(), ex);
	            throw new ApiException
	            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1013"), ex);
	        }
	}
	/**
	 * Aborts the single run with this id. Failure messages match the session-wide abortDiscovery.
	 */
	public void abortDiscovery(long runId) throws ApiException {
		 if (api_ == null || sess_.getSessionId() == null) {
	            throw new ApiException
	            (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
	        }
	        try {
	            api_.abortDiscovery(session_id_, runId);
	        } catch (RemoteException ex) {
	        logger.error(ex.toString(),ex);
	        throw new ApiException
	        (ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1001"), ex);
	        }	
	}

	/**
	 * The guard reuses the CLI message ApiCLI.E.20. The RemoteException becomes the cause of the
	 * ApiException, not just its text.
	 */
	public Map<String, Date> getGroupsLastCompletionTime() throws ApiException {
		 if (api_ == null || sess_.getSessionId() == null) {
	            throw new ApiException
	            (ProxyApiLocalizedMessages.getString("ApiCLI.E.20"));
	        }
	        try {
	            return api_.getGroupsLastCompletionTime(session_id_);
	        } catch (RemoteException remoteException) {
	            logger.error(remoteException.toString(),remoteException);
	            throw new ApiException(remoteException);
	        }	
	}

	/**
	 * Same pattern as getGroupsLastCompletionTime but returns the status flag of each group.
	 */
	public Map<String, Boolean> getGroupsStatus() throws ApiException {
		 if (api_ == null || sess_.getSessionId() == null) {
	            throw new ApiException
	            (ProxyApiLocalizedMessages.getString("ApiCLI.E.20"));
	        }
	        try {
	            return api_.getGroupsStatus(session_id_);
	        } catch (RemoteException remoteException) {
	            logger.error(remoteException.toString(),remoteException);
	            throw new ApiException(remoteException);
	        }
	}

	/**
	 * Streams matching cached auth rows one at a time to the worker instead of building a list, so
	 * memory use does not grow with the result. The filters are the same as in removeAuths.
	 */
	public void findAuths(List<String> ip,String valAddrSpace, String name,String valKey,long valDate, 
			String valType, String valLTag, boolean showValid, boolean showInvalid, Logger    log,
			CachedAuthEntryWorker worker)
			throws ApiException {
       if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException
            (ProxyApiLocalizedMessages.getString("ApiCLI.E.20"));
        }
       
       Connection       connection = null;
       PreparedStatement statement = null;
       ResultSet        resultSet  = null;

       try {
           // Opens a database connection directly rather than going through api_. The session
           // guard above is the only link to the session.
           connection =com.ibm.cdb.topomgr.util.JdbcConnectionFactory.getConnection();
           connection.setAutoCommit(true);
           // Read-only with auto-commit, since this path only selects.
           connection.setReadOnly(true);
           
           // The statement comes back with every placeholder already bound, so it can be executed
           // at once.
           statement = buildfindAuthsQuery(connection, valKey, valDate, valType, valLTag, ip, valAddrSpace,name, showValid, showInvalid, log);
           
           resultSet =statement.executeQuery();
           
           while (resultSet.next()){
        	   // Each row fills a fresh model instance with guid, key string and error string read
        	   // from the columns the query selects.
        	   CachedAuthEntry cachedAuthEntry = ModelObjectFactory.newInstance(CachedAuthEntry.class);
        	   String val = resultSet.getString("guid_x");
        	   cachedAuthEntry.setGuid(new Guid(val));
        	   cachedAuthEntry.setKeyString(resultSet.getString("keystring_x"));
        	   cachedAuthEntry.setErrorString(resultSet.getString("errorstring_x"));
        	   // getDeclaredField looks only at the exact runtime class. If the factory's class
        	   // does not declare these fields itself, NoSuchFieldException is thrown and wrapped
        	   // below.
        	   Class<?> c = cachedAuthEntry.getClass();
        	   // Writes the last-modified time and its defined flag straight into the object's
        	   // fields, so the entry reports the time as set with the database value.
        	   Field lastModTime = c.getDeclaredField("lastModifiedTime_");
        	   lastModTime.setAccessible(true);
        	   lastModTime.setLong(cachedAuthEntry, resultSet.getLong("lastmodifiedtime_x"));
        	   Field lastModSet = c.getDeclaredField("lastModifiedTimeDefined_");
        	   lastModSet.setAccessible(true);
        	   lastModSet.setBoolean(cachedAuthEntry, true);
        	   
        	   // Called once per row, in result order, on the calling thread. An exception from
        	   // the worker stops the loop and is wrapped like any other.
        	   worker.process(cachedAuthEntry);
           }
       } catch (Exception ex) {
           // Every failure, including SQL, reflection and worker errors, is wrapped as the cause
           // of one ApiException.
           throw new ApiException(ex);
       }
       finally{
    	   // Closes the result set, then the statement, then the connection. Each close has its
    	   // own try, so one failure is logged at debug level and the rest still run.
    	   try {
               if (resultSet != null) resultSet.close();
           } catch(Exception ex) {
               log.debug("failed to close resultset", ex);
           }

           try {
               if (statement != null) statement.close();
           } catch(Exception ex) {
               log.debug("failed to close statement", ex);
           }

           try {
               if (connection != null) connection.close();
           } catch(Exception ex) {
               log.debug("failed to close connection", ex);
           }
       }
	}

	/**
	 * Builds the SELECT and binds its parameters. Placeholders are appended in a fixed order (key
	 * mask, key, date, name, IPs), and the binding section must follow that same order or values
	 * land in the wrong slots.
	 */
	private PreparedStatement buildfindAuthsQuery(Connection connection,
            String valKey, long valDate, String valType,
            String valLTag, List<String> ipAddresses,
            String valAddrSpace, String name, boolean showValid,
            boolean showInvalid, Logger log) throws SQLException {

	 PreparedStatement ps = null;
	
	// the query and its where clause are built dynamically
    StringBuilder query = new StringBuilder();    
    StringBuilder where = new StringBuilder();   
    
    // Join words are kept as strings so each filter can prefix itself when the where clause
    // already has content.
    String AND = " AND ";
    String OR = " OR ";
    
    // Each part of the key-string pattern defaults to the SQL wildcard, so unset parts match
    // anything.
    String valTypeMask = "%";
    String valLtagMask = "%";
    String valAddressSpaceMask = "%";

    // Only these four columns are selected; findAuths and removeAuths read them by these names.
    query.append("select c.guid_x,c.keystring_x,c.errorstring_x,c.lastmodifiedtime_x ");
    // Left join keeps cached entries with no live access entry; their a columns are null, so a
    // name filter excludes them.
    query.append("from cachedae c left join accsentr a on (c.PK__AUTH_X = a.PK_X AND a.deleted_x=0)");
    
    where.append("c.deleted_x=0");

    //let's prepare the keystring masks
    if (valueSpecified(valType) || valueSpecified(valLTag) || valueSpecified(valAddrSpace)) {
            // One LIKE placeholder covers all three key-string parts; the ones supplied replace
            // the matching wildcard mask.
            log.trace("one of the keystring values specified");
            if (where.length() != 0)
                where.append(AND);
            where.append("c.keystring_x like ?");

            // write the keystring mask
            if (valueSpecified(valType)) {
                log.trace("valType: " + valType);
                valTypeMask = valType;
            }
            if (valueSpecified(valLTag)) {
                log.trace("valLTag: " + valLTag);
                valLtagMask = valLTag;
            }
            if (valueSpecified(valAddrSpace)) {
                log.trace("valAddrSpace: " + valAddrSpace);
                valAddressSpaceMask = valAddrSpace;
            }
    }

    // An exact key-string match can stack with the LIKE pattern above, and both must then hold.
    if (valKey != null && !valKey.trim().isEmpty()) {
            log.trace("valKey: " + valKey);
            if (where.length() != 0)
                where.append(AND);
            where.append("c.keystring_x=?");
    }

    // The value -1 means no date filter; any other value keeps rows modified strictly before it.
    if (valDate != -1) {
            log.trace("valDate: " + valDate);
            if (where.length() != 0)
                where.append(AND);
            where.append("c.lastmodifiedtime_x<?");
    }

    if (name != null && !name.trim().isEmpty()) {
            log.trace("name: " + name);
            if (where.length() != 0)
                where.append(AND);
            where.append("a.name_x=?");
    }

    // If showInvalid is set, rows with an error string are kept, even when showValid is also true.
    // If only showValid is set, rows without one are kept. With neither set, no error filter is
    // added.
    if (showValid || showInvalid) {
        if (where.length() != 0)
            where.append(AND);
        // The NOT is spliced into the SQL text, so the condition becomes either "c.errorstring_x
        // is not null" or "c.errorstring_x is null".
        String not = showInvalid? "not " : "";
        where.append("c.errorstring_x is ").append(not).append("null");
    }
    
    // ipAddresses must be non-null, since isEmpty is called on it. Two addresses give
    // "(c.ipstring_x=? OR c.ipstring_x=?)".
    if (!ipAddresses.isEmpty()) {
        if (where.length() != 0) {
            where.append(AND);
        }
        where.append("(");
        boolean first = true;
        // The loop uses the size only to emit one placeholder per address; the values are bound
        // later.
        for (int i = 0; i < ipAddresses.size(); i++) {
        		if (!first){
        			where.append(OR);
        		}
        		first = false;
        		where.append("c.ipstring_x=?");
        }
        where.append(")");
        
    }

   // The where clause already starts with the deleted-row filter, so WHERE is always appended.
   if (where.length() != 0) {
       log.trace("appending where...");
       query.append(" WHERE ").append(where);
   }

   log.trace("query  built: " + query);
   // Filter values never enter the SQL text; all user input goes in through placeholders.
   ps = connection.prepareStatement(query.toString());

   // JDBC parameter indexes start at 1 and advance once for each placeholder bound.
   int paramIndex = 1;

   if (valueSpecified(valType) || valueSpecified(valLTag) ||
       valueSpecified(valAddrSpace)) {
       
       // Worked example: address space "A", type unset and location tag "L" give "%!%!A!%!L!%".
       // Each part sits between "!" separators in that fixed order.
       String keymask = "%!%!"+valAddressSpaceMask+"!"+valTypeMask+"!"+valLtagMask+"!%";
       ps.setString(paramIndex++, keymask);
       log.trace("keymask: " + keymask);
   }
   if (valKey != null && !valKey.trim().isEmpty()) {
           ps.setString(paramIndex++, valKey);
   }
   if (valDate != -1) {
           ps.setLong(paramIndex++, valDate);
   }
   if (name != null && !name.trim().isEmpty()) {
           ps.setString(paramIndex++, name);
   }

   // Binds addresses in list order, matching the OR placeholders emitted above.
   if (!ipAddresses.isEmpty()) {
       for (String ip: ipAddresses) {            
    	   			   ps.setString(paramIndex++, ip);
                   log.trace("ip: " + ip);
       }
   }

   // The caller owns the returned statement and must close it.
   return ps;
}
	/**
	 * @param value string to be examined
	 * @return true if string is not <code>null</code> or empty
	 */
	private boolean valueSpecified(String value) {
	  // Whitespace-only counts as unspecified, so "  " leaves the matching mask at its wildcard.
	  return ((value != null) && !value.trim().isEmpty());
	}

	/**
	 * Deletes every cached auth entry matching the same filters as findAuths and returns the sum
	 * of the counts reported by the delete calls.
	 */
	public int removeAuths(List<String> ip,String valAddrSpace, String name,String valKey,
			long valDate, String valType, String valLTag, boolean showValid,
			boolean showInvalid, Logger log) throws ApiException {
		
  if (api_ == null || sess_.getSessionId() == null) {
          throw new ApiException(ProxyApiLocalizedMessages.getString("ApiCLI.E.20"));
      }
    
  Connection       connection = null;
  PreparedStatement statement = null;
  ResultSet        resultSet  = null;
  // Reads the batch size from configuration, with a default of 1000 when the property is absent.
  final int BATCH_SIZE = Props.getIntProperty("com.ibm.cdb.security.auth.cache.batchdeletesize",1000);

  try {
      // The query runs over this direct connection, while the deletes below go through api_ with
      // the session id.
      connection =com.ibm.cdb.topomgr.util.JdbcConnectionFactory.getConnection();
      connection.setAutoCommit(true);
      connection.setReadOnly(true);
      
      // One prepared statement is built once and re-executed on every pass of the loop.
      statement = buildfindAuthsQuery(connection, valKey, valDate, valType, valLTag, ip, valAddrSpace,name, showValid, showInvalid, log);
      
      //let's track the number of deletes 
      int count=0;
      // Tells the loop whether the last pass found rows. The loop stops only when a fresh query
      // returns nothing.
      boolean actionPerformed=false;
      
      // let's iterate over the result in batches
      List<String> guids = new ArrayList<String>(BATCH_SIZE);
      // Each pass re-runs the query from scratch, so progress depends on deleted rows dropping out
      // of the results.
      do {            
      	actionPerformed = false;
      	// Re-executing a statement gives a new result set; the previous one is closed further down
      	// in the same pass.
      	resultSet =statement.executeQuery();
      	int iteration = 0;
      	guids.clear();
      	// next() runs before the counter test, so once the batch is full one more row is fetched
      	// but not kept. With BATCH_SIZE 3, rows 1 to 3 are added, and row 4 is fetched but fails
      	// the 3<3 test.
      	while (resultSet.next() && iteration++<BATCH_SIZE){
      		String val = resultSet.getString("guid_x");
      		guids.add(val);
      	}
      	// Closes the result set before the deletes and sets the variable to null, so the outer
      	// finally does not close it a second time.
      	try {
          if (resultSet != null) {
          	resultSet.close();            	
          	resultSet = null;
          }
      } catch(Exception ex) {
          log.debug("failed to close resultSet", ex);
          resultSet=null;
      } finally {
      	resultSet=null;
      }        	
      	
      	// An empty batch leaves actionPerformed false, which ends the loop.
      	if (!guids.isEmpty()){
      		actionPerformed = true;              		
      		for (String guid:guids){
      			// Each id is deleted by its own remote call; the third argument is null. The int
      			// each call returns is added to the total.
      			count+= api_.deleteById(sess_.getSessionId(), new Guid(guid), null);
      		}
      	}
      }while (actionPerformed);
      
      // The total is returned only after a pass finds no rows; an exception discards the partial
      // count.
      return count;
	} catch (Exception ex) {
		throw new ApiException(ex);
	}finally{
		// Cleans up in the same order as findAuths. The result set is usually already null here
		// unless a failure interrupted a pass.
		try {
	        if (resultSet != null) resultSet.close();
	    } catch(Exception ex) {
	        log.debug("failed to close resultSet", ex);
	    }
	
	    try {
	        if (statement != null) statement.close();
	    } catch(Exception ex) {
	        log.debug("failed to close statement", ex);
	    }
	
	    try {
	        if (connection != null) connection.close();
	    } catch(Exception ex) {
	        log.debug("failed to close connection", ex);
	    }
	}

	}

	/**
	 * Keeps the void signature and discards the run id. Validation and errors come from
	 * startDiscoveryRetID.
	 */
	public void startDiscovery(String[] scope, String runName,
            String locationTag) throws ApiException {
		startDiscoveryRetID(scope,runName,locationTag);
	}
	public void startDiscovery(RunDefinition runDef, String runName)
	            throws ApiException {
		startDiscoveryRetID(runDef,runName);
	}
	/**
	 * Same as startReDiscovery, but the RediscoveryResult is discarded.
	 */
	public void startDiscovery(Guid[] guidList, String runName)
	            throws ApiException {
		startReDiscovery(guidList,runName);
	}
    /**
     * The error message is the exception's localized text rather than a key from the message
     * bundle. There is no session guard.
     */
    public void startLoadbalancedDiscovery(String scopeGroupName,
            String discoveryPoolName, String profileName, String locationTag) throws ApiException{
    	try {
	        // Passes null for the address space; the five-argument overload below supplies one.
	        api_.startLoadbalancedDiscovery(session_id_, scopeGroupName,discoveryPoolName,profileName, locationTag, null);
    	} catch (RemoteException ex) {
    		String msg = ex.getLocalizedMessage();
            logger.error(msg);
            throw new ApiException(msg, ex);
    	}           
    }
    
    public void startLoadbalancedDiscovery(String scopeGroupName,
            String discoveryPoolName, String profileName, String locationTag, String addressSpace) throws ApiException{
    	try {
	        api_.startLoadbalancedDiscovery(session_id_, scopeGroupName,discoveryPoolName,profileName, locationTag, addressSpace);
    	} catch (RemoteException ex) {
    		String msg = ex.getLocalizedMessage();
            logger.error(msg);
            throw new ApiException(msg, ex);
    	}           
    }

    /**
     * Forwards file names and the maximum scope size unchanged. The size is not range-checked
     * here.
     */
    public void startLoadbalancedDiscovery(String[] fileNames, int maxScopeSize,
            String profileName, String locationTag) throws ApiException{
    	try {
	        api_.startLoadbalancedDiscovery(session_id_, fileNames, maxScopeSize, profileName,locationTag);
    	} catch (RemoteException ex) {
    		String msg = ex.getLocalizedMessage();
            logger.error(msg);
            throw new ApiException(msg, ex);
    	}           
    }
    public void stopLoadbalancedDiscovery(String discoveryPoolName) throws ApiException{
    	try {
	        api_.stopLoadbalancedDiscovery(session_id_, discoveryPoolName);
    	} catch (RemoteException ex) {
    		String msg = ex.getLocalizedMessage();
            logger.error(msg);
            throw new ApiException(msg, ex);
    	}           
    }
    public void pauseLoadbalancedDiscovery(String discoveryPoolName) throws ApiException{
    	try {
	        api_.pauseLoadbalancedDiscovery(session_id_, discoveryPoolName);
    	} catch (RemoteException ex) {
    		String msg = ex.getLocalizedMessage();
            logger.error(msg);
            throw new ApiException(msg, ex);
    	}           	
    }
    public void resumeLoadbalancedDiscovery(String discoveryPoolName) throws ApiException{
    	try {
	        api_.resumeLoadbalancedDiscovery(session_id_, discoveryPoolName);
    	} catch (RemoteException ex) {
    		String msg = ex.getLocalizedMessage();
            logger.error(msg);
            throw new ApiException(msg, ex);
    	}    
    }
    /**
     * Returns the server's status object directly. Failures follow the same localized-message
     * pattern as the other load-balanced calls.
     */
    public LoadbalancedDiscoveryStatus loadbalancedDiscoveryStatus() throws ApiException{
    	try {
	        return api_.loadbalancedDiscoveryStatus(session_id_);
    	} catch (RemoteException ex) {
    		String msg = ex.getLocalizedMessage();
            logger.error(msg);
            throw new ApiException(msg, ex);
    	} 
    }
    
    /**
     * Reloads properties in the local process only: there is no remote call and no session check.
     */
    public void refreshProps(){
    	Props.refreshProps();
    }
    
}
