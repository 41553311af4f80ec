package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.ManyGuidsExistException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.QueuedModelObject;
import com.ibm.cdb.topomgr.RecPlugInAbortException;
import com.ibm.cdb.topomgr.RecPlugInIgnoreException;
import com.ibm.cdb.topomgr.StorageException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.NotRetryableException;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.recplugin.RecPlugInDefines;
import com.ibm.cdb.topomgr.recplugin.RecPlugInPlatform;
import com.ibm.cdb.topomgr.recplugin.RecPlugInReturnAction;
import com.ibm.cdb.topomgr.util.AliasInfo;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeInfo;
import com.ibm.cdb.topomgr.util.MergeUtility;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;

import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class TopologyManagerEngine extends Proxies.Wrapping implements
		TopologyManager, TopoEngine {

    private boolean recPlugInInitialized_ = false;
    protected static boolean recFeatureEnabled_ = Props.getReconciliationEnhancementsEnabled();
    protected static boolean enableRecPlugIns_ = Props.getReconciliationPlugInsEnabled();
    private long version_;
    boolean autoCommit_;
    protected TopologyStorageEngine topoStorage_;

    private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);
    
    /**
     * Runs the MSS link update in its own transaction when autoCommit_ is set. Deadlocks are
     * retried up to MAX_STORAGE_ATTEMPTS, and any other exception is rethrown as a
     * TopologyException or a RemoteException.
     */
    private void processMSS(TopologyActionContext tac, Map<String, Object> srcTokenGuidMap, TopologyRequestContext rCtx)
		    throws TopologyException, RemoteException {
    	int storageAttempt = 1;
    	while (true) {
    		try {
    			// Process the MSS objects
    			if (autoCommit_)
    				topoStorage_.beginTransaction();
    			topoStorage_.processMSS(tac, srcTokenGuidMap, rCtx);
    			if (autoCommit_)
    				topoStorage_.commitTransaction();
    			return;
    		} catch (Exception ex) {
    			if (autoCommit_) {
    				try {
    					topoStorage_.abortTransaction();
    				} catch (Exception iex) {
    					log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
    				}
    			}
    			// storageAttempt is raised only on a retry, so with MAX_STORAGE_ATTEMPTS of 3
    			// there are at most two sleeps and three tries.
    			if (storageAttempt < BaseJdo.MAX_STORAGE_ATTEMPTS && ModelObjectPersister.isDeadlockException(ex))
    				BaseJdo.retrySleep("Deadlock while updating MSS object links", storageAttempt++, ex);
    			else {
    				log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), ex);
    				if (ex instanceof TopologyException)
    					throw (TopologyException) ex;
    				if (ex instanceof RemoteException)
    					throw (RemoteException) ex;
    				throw new RemoteException(ex.toString());
    			}
    		}
    	}

    }
    
    /** Sempahore used to limit the number of simultaneous in-process toXml() calls done to
     * log failed model objects */
	private static final Semaphore toXmlLogSemaphore = new Semaphore(TopologyManagerEngine.MAX_AVAILABLE, true); 
    
    /** @param mo The ModelObject to log.
     */
    public static String getXmlForModelObject(ModelObject mo) {
        // depth bounds how far related objects are rendered, and defaults to 3.
        int depth = Props.getIntProperty("com.ibm.cdb.topomgr.engine.failedxml.depth", 3);
		try {			
			toXmlLogSemaphore.acquire();
			return new XMLUtils(new ModelObject[] {mo}, depth).toXml();
		} catch (Exception e) {
			log_.error("Unable to generate XML for ModelObject " + mo, e);
		} finally {
			// Release runs even when acquire was interrupted, and that interruption falls to the
			// catch, which can raise the permit count above MAX_AVAILABLE.
			toXmlLogSemaphore.release();
		}
		return mo.toString();
    }

    public Guid persistObject(ModelObject o, boolean manual, TopologyRequestContext rCtx) throws AuthorizationException, MissingKeyException,
            TopologyException, RemoteException {	
        // Returns the first entry of the result, which is the stored object's GUID when the result
        // keeps insertion order.
        return persistObject(new ModelObject[] { o }, manual, rCtx).iterator().next();
    }

    private static final boolean doDeferredStores_ = Props.getDoDeferredStores();
 
    protected Map<String, Object> persistObject2(ModelObject[] moArray, boolean manual, TopologyRequestContext rCtx, EntryMap<Object, Proxies> wrapped)
			throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {

        List auditLog = new ArrayList();
		// Deferred stores are used only with autoCommit_, with the property on, and when
		// BaseJdo.createDeferredJdoMap() succeeds. Every exit after this point must call
		// removeDefferedValuesMap when this flag is set.
		boolean willSetDeferredValues = autoCommit_ && doDeferredStores_ && BaseJdo.createDeferredJdoMap();

		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Collection processed = new HashSet();

	    TopologyActionContext tac = topoStorage_.getTopologyActionContext(rCtx, auditLog, manual);
            log_.isLoggable(Level.FINE);
    		
            // When the delay property is set, no transaction is begun here, yet the IGNORE and
            // ABORT paths below still abort one.
            if (autoCommit_ && !props.getTopomgrDelayTransactionStart()) {
        		topoStorage_.beginTransaction();    		
    		}
    		
		    RecPlugInReturnAction rpira = runReconciliationPlugIns(tac, moArray);
		    
		    // Set the moArray if it has changed.
		    int recAction = rpira.getAction();
		    // NOACTION and DISCARD leave moArray as passed in. DISCARD is not handled further
		    // here, so the objects are still stored.
		    if (recAction != RecPlugInDefines.NOACTION && recAction != RecPlugInDefines.DISCARD) {
		    	// If store is returned, we're going to replace the model object array with the one
		    	// returned from the recplugins. This gives the plugin developer the ability to add relationships to
		    	// and/or modify non-relationship attributes of model objects.
			    if (recAction == RecPlugInDefines.STORE)
			        moArray = rpira.getMoArray();
			    // if IGNORE returned, we are going to skip storing the model object
			    if (recAction == RecPlugInDefines.IGNORE) {
			        try {
						if(autoCommit_)
							topoStorage_.abortTransaction();
	        		}
		    		catch (Exception iex) {
		                if (log_.isLoggable(Level.SEVERE))
		                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
		    		}
			    	
			        // The deferred map is removed before throwing because the main finally block
			        // that normally removes it has not been entered yet.
			        if (willSetDeferredValues)
			        	BaseJdo.removeDefferedValuesMap();
			        
			        throw new RecPlugInIgnoreException();
			    }
			    if (recAction == RecPlugInDefines.ABORT) {
			        try {
						if(autoCommit_)
							topoStorage_.abortTransaction();
	        		}
		    		catch (Exception iex) {
		                if (log_.isLoggable(Level.SEVERE))
		                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
		    		}
			    	
			        if (willSetDeferredValues)
			        	BaseJdo.removeDefferedValuesMap();
			        
			        throw new RecPlugInAbortException();
			    }
		    }

        List cloneAuditLog = new ArrayList(auditLog);
        int storageAttempt = 1;
		start:
		while (true) {
			Throwable exception = null;
	        ModelObject mo = null;
	        try {
	        	for (ModelObject o : moArray) {
	            	if (null != o) {
	            		// For diagnostic purposes
	            		mo = o;
                                
	                	topoStorage_.persistObject2(o, manual, rCtx, map, processed, tac, wrapped);
	                	auditLog = tac.getAuditLog();
	                	
	            		// With autoCommit_ each model object is committed in its own transaction,
	            		// merge leftovers are cleaned, and a new transaction is opened for the
	            		// next object. A retry therefore re-persists objects that were already
	            		// committed on the failed pass.
	            		if (autoCommit_) {
	        				topoStorage_.commitTransaction();
	        				cleanupAfterMerge(tac);
	                		tac.clearMergeInfo();
	                		topoStorage_.beginTransaction();            			
	            		}
	            	}
	            }
	        } catch (Throwable ex) {
				exception = ex;
				boolean tryAgain = false;
				if (autoCommit_) {
					try {
						topoStorage_.abortTransaction();
	        		}
		    		catch (Exception iex) {
		                if (log_.isLoggable(Level.SEVERE))
		                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
		    		}
				}
				// Errors, unsupported operations, authorization failures and missing keys go
				// straight to the rethrow with no retry or logging. A MissingKeyException caused
				// by JDOObjectNotFoundException is the exception and falls through to the retry
				// logic.
				if (ex instanceof Error || ex instanceof UnsupportedOperationException || ex instanceof AuthorizationException
						|| (ex instanceof MissingKeyException
								&& !(  ex.getCause() != null
								    && ex.getCause() instanceof JDOObjectNotFoundException)))
					;
				else {

					// GUIDs can exist with no corresponding ModelObject.
					// The following code attempts to recover from this situation
					if(ex instanceof ManyGuidsExistException) {
						try {
							Set<Guid> guids = ((ManyGuidsExistException)ex).getGuids();
							for(Guid guid : guids) {
								log_.error("Guids exist exception occured for guid: " + guid);
								removeObjectByGuid2(guid, true);
							}
						}catch(Throwable tt) {
							log_.info(tt);
						}
					}
					else if(ex instanceof GuidExistsException) {
						try {
							Guid guid = ((GuidExistsException)ex).getGuid();
							log_.error("Guid exists exception occured for guid: " + guid);
							removeObjectByGuid2(guid, true);
						}catch(Throwable tt) {
							log_.info(tt);
						}
					}
					
					// Primary key violations and deadlocks are retried.
					if (ex instanceof ObjectExistsException && storageAttempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS) {
						BaseJdo.retrySleep("Primary key violation while storing model object", storageAttempt, (Exception) ex);
						tryAgain = true;
					} else if (ModelObjectPersister.isDeadlockException(ex) && storageAttempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS) {
						BaseJdo.retrySleep("Deadlock while storing model object", storageAttempt, (Exception) ex);
						tryAgain = true;
					} else if (ModelObjectPersister.isIncorrectXMLException(ex)) {
						// Incorrect XML is not retried.
						tryAgain = false;
					} else if (storageAttempt < BaseJdo.MAX_STORAGE_ATTEMPTS) {
						if(!(ex instanceof GuidExistsException) && !(ex instanceof ManyGuidsExistException)) {
							BaseJdo.retrySleep("Possibly retryable exception while storing model object", storageAttempt, (Exception) ex);
						}
						tryAgain = true;								
					}

					// Only the storage state is reset for the retry; tac, rpira and any merge info
					// kept from earlier passes are reused as they are.
					if (tryAgain && autoCommit_) {
						topoStorage_.beginTransaction();
	        
						// If we're going to retry, we have to reset the state to what it was before.
						auditLog = cloneAuditLog;
						map = new LinkedHashMap<String, Object>();
						processed = new HashSet();
						
						storageAttempt++;
						continue start;
					}

					if (log_.isLoggable(Level.SEVERE)){
						log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), ex);								
						log_.error("Unable to store ModelObject after " + storageAttempt + " storage attempts:\n" + getXmlForModelObject(mo), ex);					                	
	                }
				}
			}
			// The exception is rethrown outside the catch block, so that a retry can restart the loop
			// and MergeUtility.unlockGuidForMerge is called once per pass.
			try {
				if (exception != null) {
                	if (exception instanceof GuidExistsException)
                		throw (GuidExistsException) exception;
                	else if (exception instanceof AuthorizationException)
                		throw (AuthorizationException) exception;
                	else if (exception instanceof MissingKeyException)
                		throw (MissingKeyException) exception;
                	else if (exception instanceof TopologyException)
                		throw (TopologyException) exception;
                	else if (exception instanceof RemoteException)
                		throw (RemoteException) exception;
                	else
                		throw unexpectedException(exception, "TopologyManagerEngine.E.2");
				}
			
				// An empty result means no object in moArray was stored, for example when every
				// entry is null, and the call is rejected rather than returning an empty map.
				if (map.isEmpty())
            	{
					// Nothing was stored, so the request is rejected.
					if (autoCommit_) {
						try {
							topoStorage_.abortTransaction();
		        		}
			    		catch (Exception iex) {
			                if (log_.isLoggable(Level.SEVERE))
			                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
			    		}
					}
            		throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
            	}
			
	            // The deferred values are written inside the current transaction, just before the
	            // commit, under the persistence manager's lock.
	            if (willSetDeferredValues)
	            	synchronized(tac.getPersistenceManager()) {                
	            		BaseJdo.setDeferredValues(tac.getPersistenceManager().currentTransaction());            
	            	}
	            
	            if (autoCommit_)
	            	topoStorage_.commitTransaction();
	                    
				processMSS(tac, map, rCtx);			
			} finally {
				MergeUtility.unlockGuidForMerge(Thread.currentThread());
				
	            if (willSetDeferredValues)
	            	BaseJdo.removeDefferedValuesMap();
			}
		
			// The pointer cleanup runs only when version_ is 0, after the main data has been
			// committed and merge locks released, so a cleanup failure cannot roll back the stored
			// objects but still makes this call throw.
			if (version_ == 0) {
				
				// Remove the pointers to objects that were removed during this call.
				int attempt = 1;
				Throwable e = null;
				boolean completed = false;
				for (; true; attempt++) {
					try {
						if (autoCommit_) {
							try {
								topoStorage_.beginTransaction();							
							} catch (TopologyException ex) {
				                if (log_.isLoggable(Level.SEVERE))
				                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
				    			throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
							}
						}
						
						// The index is advanced as the element is read, so every continue still
						// moves to the next event.
						for (int i = 0; i < auditLog.size();) {
							Object event = auditLog.get(i++);
							if (!(event instanceof ObjectRemovedEvent))
								continue;
							ObjectRemovedEvent removed = (ObjectRemovedEvent) event;
							log_.debug("During persistObject2, we found a remove event for guid " + removed.getObjectGuid());
							// If the guid still has a master, the object still exists and must not be cleaned up.
							if (null != GuidAliasing.findMaster(removed.getObjectGuid(), version_, null)) {
								log_.debug("Guid " + removed.getObjectGuid() + " still exists, skipping cleanup processing.");
								continue;
							}

							PersistenceManager pm = topoStorage_.getPM();
							// The native JDBC connection is taken and released while holding the
							// persistence manager's lock, so no other thread uses pm at the same
							// time.
							synchronized (pm) {
								Connection conn = PersistenceFacade.getNativeConnection(pm);
								try {
									cleanImplicitPointer(removed, conn);
								} finally {
									PersistenceFacade.release(conn);
								}
							}
							
							cleanExplicitPointer(removed, auditLog, wrapped);
						}
							
						if (autoCommit_)
							topoStorage_.commitTransaction();	

						completed = true;
						break;			
					} catch (Throwable t) {
						if (autoCommit_) {
							try {
								topoStorage_.abortTransaction();
							} catch (Exception iex) {
				                if (log_.isLoggable(Level.SEVERE))
				                	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), t);
							}
						}
						e = t;
						
						// Errors, NotRetryableException and authorization failures stop the
						// cleanup at once. Without autoCommit_ nothing is retried, because no
						// transaction is rolled back in between.
						if (t instanceof Error || t instanceof NotRetryableException || t instanceof AuthorizationException)
							break;
					
						if (autoCommit_ && ModelObjectPersister.isDeadlockException(t) && attempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS)
							BaseJdo.retrySleep("Deadlock while attempting to clean up", attempt, (Exception) t);
						else if (autoCommit_ && attempt < BaseJdo.MAX_STORAGE_ATTEMPTS)
							BaseJdo.retrySleep("Possibly retryable exception while attempting to clean up", attempt, (Exception) t);
						else
							break;
					}
				}
				// attempt counts the pass that failed last, so the log message reports the number
				// of tries made.
				if (!completed) {
	                log_.error("Unable to clean up after " + attempt + " storage attempts", e);
					if (e instanceof Error)
						throw (Error) e;
	                if (e instanceof TopologyException)
	                    throw (TopologyException) e;
	                if (e instanceof RemoteException)
	                    throw (RemoteException) e;
	                throw unexpectedException(e, "TopologyManagerEngine.E.1");
				}
			}

	        // Update the alias manager topology if requested.
	        Guid hostSystemToUpdate = rCtx.getHostSystemToUpdate();
	        try{
	        if (hostSystemToUpdate != null) {
	            try {
	                Map<String, String> childSystems = rCtx.getChildSystemInfo();

	                Set<String> keySet = childSystems.keySet();
	                for (Iterator<String> i = keySet.iterator(); i.hasNext();) {
	                	String hostSystemGuidString = i.next();
	                	String dGuidString = childSystems.get(hostSystemGuidString);
	                	log_.debug("Merge: calling addChildren: " + hostSystemToUpdate.toString() + " : " + dGuidString);
	                	
	                	GuidAliasing.addChildren(hostSystemGuidString, dGuidString);
	                }
	            } catch (Exception e) {
	                log_.debug("Merge: Exception occurred when adding children.");
	            }
	        }
	        }catch(Throwable e) {
	        	throw e;
	        }
				
			// Change events are sent only after everything has committed, using the audit log from
			// the last successful pass.
			sendChangeEvents(auditLog);
		    
		    return (map);
		}
    }
    
    /** Cleans up objects after merge processing. Removes the transient objects listed in the
     * MergeInfo objects of the TopologyActionContext, copies their aliases to the durable objects
     * and links the durable objects to the transient MSS objects.
     */
    private void cleanupAfterMerge(TopologyActionContext tac) throws TopologyException, RemoteException {
    	Collection<MergeInfo> mergeInfos = tac.getAllMergeInfo();
    	if (mergeInfos != null) {
    		for (MergeInfo mergeInfo : mergeInfos) {
                log_.debug("Cleaning transient objects for durable guid: "+mergeInfo.durableGuid_);
    			Iterable<Guid> mergedGuids = mergeInfo.mergedGuids_;
    			if (null != mergedGuids) {
    				for (Guid aGuid : mergedGuids) {
                        log_.debug("Remove transient object..." + aGuid);
                        List<AliasInfo> transientAliases = null;

                        // Before removing the transient objects, get the alias info so that it can
                        // be preserved and copied to the durable twin object.
                        try {
                            transientAliases =
                                GuidAliasing.getAliasesWithNamesAndNamingRuleGuid(aGuid, version_);

                            removeObjectByGuid2(aGuid, true);
                        }
                        catch (Exception removeFailed) {
                            log_.warning("Removing transient objected failed with error: ", removeFailed);
                        } finally {
                            // Copy all of the aliases from transient object to durable object.
                            GuidAliasing.addAliasesWithNamesAndNamingRuleGuid(mergeInfo.durableGuid_,
                                                                              transientAliases,
                                                                              version_);
                        }
    				}
    			}				
    		}

    		// Links are added after the objects are removed.
    		topoStorage_.beginTransaction();			
    		for (MergeInfo mergeInfo : mergeInfos){
                for (Guid mssGuid : mergeInfo.transientMSSGuids_) {
                    MergeUtility.insertMSSObjectLink(mergeInfo.durableGuid_, null, mssGuid, tac);
                }
            }
    		topoStorage_.commitTransaction();
    	} else {
            log_.debug("No transient objects to cleanup");
        }
	}
	
	public final Map<String, Object> persistObjects2(ModelObject[] objs, TopologyRequestContext rCtx)
    throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
		return persistObject2(objs, false, rCtx, wrapped());
	}
    
    public Guid[] persistObjects(ModelObject[] o) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
    	// Uses a request context of 0L, null and 0 when the caller gives none.
    	return persistObjects(o, new TopologyRequestContext(0L, null, 0));
    }

    public final Guid[] persistObjects(ModelObject[] o, TopologyRequestContext rCtx) throws AuthorizationException, MissingKeyException, 
    			TopologyException, RemoteException {			 
    	 // Sizing the array to o.length means that when fewer GUIDs are returned, the entries past
    	 // the last GUID are left null.
    	 return (persistObject(o, false, rCtx)).toArray(new Guid[o.length]);
     }

    public void persistQueuedModelObject(QueuedModelObject qmo) throws StorageException, RemoteException {
        throw new StorageException("persistQueuedModelObject should be handled by TopologyManagerService");
    }

    // The PlugIn Platform object reference; the instantiation is lazy (lazy loading).
    private RecPlugInPlatform recPlugInPlatform = null;

    protected static final TopomgrProps props = TopologyManagerFactory.getProps();

    //  Method runReconciliationPlugIns instantiates the platform and runs the plugins if so configured.
    private RecPlugInReturnAction runReconciliationPlugIns(TopologyActionContext aCtx, ModelObject[] moArray) throws RemoteException {
    	RecPlugInReturnAction rpira = new RecPlugInReturnAction();
        rpira.setAction(RecPlugInDefines.NOACTION);
        if (recFeatureEnabled_ && enableRecPlugIns_) {

            // The first time through we instantiate the platform and get the list of plugins.
            // If no platform could be created, plug-ins are disabled.
            if (recPlugInPlatform == null && !recPlugInInitialized_) {
        		log_.debug("Reconciliation: recPluginPlatform was null and recPlugInInitialized was false.");
	            try {
	                log_.trace("Reconciliation: above getRecPlugInPlatform call");
	                recPlugInPlatform = RecPlugInPlatform.getRecPlugInPlatform();
	        		recPlugInInitialized_ = true;
	        		log_.trace("An instance of the reconciliation plug-in platform was created.");
	                if (recPlugInPlatform == null) {
		                log_.debug("Reconciliation: A copy of the reconciliation plug in driver could not be instantiated.\n" +
		            	"Reconciliation: plug-ins will be skipped.");
	                	// Clearing this static flag turns plug-ins off for every engine instance,
	                	// not just this one.
	                	enableRecPlugIns_ = false;
	                }
	            } catch (Exception e) {
	                log_.debug("Exception occurred when initializing reconciliation plug-ins.", e);
	            }
            }
            if (recPlugInInitialized_ && recPlugInPlatform != null) {
                log_.trace("Reconciliation: Above runPlugIns call.");
                rpira = recPlugInPlatform.runPlugIns(aCtx, moArray);
                log_.trace("Reconciliation: Below runPlugIns call.");
            } else {
        		log_.debug("Reconciliation: recPlugInInitialized is false.");
            }
        }
        return rpira;
    }
}
