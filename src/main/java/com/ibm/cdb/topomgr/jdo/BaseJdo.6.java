package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoMorphUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.Profiler;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.reflect.MethodX;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.JDODataStoreException;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.JDOUserException;
import javax.jdo.PersistenceManager;
import javax.jdo.Transaction;
import javax.jdo.spi.PersistenceCapable;

public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface {

	private final static Logger log_ = LogFactory.getLogger(BaseJdo.class);
	private final static boolean trace_ = log_.isLoggable(Level.FINER);
	private final static boolean setPersobjLMT_ = Props.getSetPersobjLMT();
	private final static boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
	/**
	 * Shared across threads without atomic increments, so counts are approximate; only slots 31 to
	 * 37 are used here.
	 */
	private static volatile long[] loop_counter_ = new long[100];
	private static volatile long[] loop_msec_ = new long[100];

	private enum PessimisticInsertion { CREATEdPERSISTENCE, NO_CREATION, NO_UPDATE }

	protected final String getDisplayNameHelper(JdoUpdateMap updateMap, Map newJdos) {
		try {
			try {
				return (String) MethodX.get(this, "jdoGetdisplayName_").invoke(null, this);
			} catch (JDOObjectNotFoundException jdoonf) {
				// The object is gone from the store; make it transient and read the field directly
				makeTransient(updateMap, newJdos, jdoonf);
				return (String) this.getClass().getField("displayName_").get(this);
			}
		} catch (Exception e) {
			// Keeps the surrounding transaction usable; a null display name is returned instead.
			noRollBack(e);
			log_.warning(e);
		}
		return null;
	}

	public abstract String objectType_(JdoUpdateMap updateMap, Map newJdos);
	public abstract String sourceToken_(JdoUpdateMap updateMap, Map newJdos);


	private void adds(Iterable<JdoArrayAddUpdate> addList,
					  TopologyActionContext ctx, JdoUpdateMap updateMap, boolean logUpdate, Map<BaseJdo, Object> newJdos) {
		if (null != addList) {
			try {
				for (JdoArrayAddUpdate u : addList) {
					updateArrayAddAttribute(
							u.getName(), u.getValue(),
							u.getRelationshipType(), u.getReverseRelationship(),
							ctx, logUpdate, updateMap, newJdos);
				}
			} catch (JDOUserException ignore) {
				// concurrent deletion
				log_.trace(ignore);
			}
		}
	}

	public final void adds(Iterable<JdoArrayAddUpdate> addList, TopologyActionContext ctx) {
		adds(addList, ctx, null, false, null);
	}

	public enum PersObj { CLASS, SOURCE, HARDWARE, TYPE }
	private static Map<PersObj, Object> updates() {
		return new EnumMap<PersObj, Object>(PersObj.class);
	}

	protected static void logDebug(Object ...	objectsToLog) {
		if (log_.isLoggable(Level.FINE)) {
			StringBuilder sb = new StringBuilder();
			if (objectsToLog != null) {
				for(Object object : objectsToLog) {
					sb.append(object);
				}
			}
			log_.debug(sb.toString());
		}
	}

	protected static void updatePersistentStore(
			JdoUpdateMap updateMap, TopologyActionContext ctx, Map<String, Object> stknGuidMap)
			throws Exception {

		log_.trace("ENTRY : updatePersistentStore(JdoUpdateMap, TopologyActionContext, Map)");

		// Now update the persistent store (PM is thread sensitive)
		Profiler.start("BaseJdo.updatePersistentStore.prepare");
		PersistenceManager pm = ctx.getPersistenceManager();
		// All work is serialized on the PersistenceManager because it is not thread safe; callers
		// sharing ctx wait here.
		synchronized (pm) {
			Transaction transaction = pm.currentTransaction();
			// Joins an already active transaction instead of beginning a nested one; the
			// transaction is never committed or rolled back here.
			if (!transaction.isActive()) {
                logDebug("Begin ", transaction, " of ", pm);
				transaction.begin();
			}
			List auditLog = ctx.getAuditLog();

			Map<BaseJdo, Object> newJdos = new IdentityHashMap<BaseJdo, Object>();
			Map<Object, Map<PersObj, Object>> updatePersObj = new IdentityHashMap<Object, Map<PersObj, Object>>();
			Profiler.stop("BaseJdo.updatePersistentStore.prepare");

			try {
				// Deal with all the new objects first
				log_.trace("updatePersistentStore - creating new?");
                Profiler.start("BaseJdo.updatePersistentStore.create new");
				boolean debug = log_.isLoggable(Level.FINE);
                List<BaseJdo> JDOs = updateMap.getJdoList();
                long msec = useCounters_ ? System.currentTimeMillis() : 0;

                for (BaseJdo jdo : JDOs) {
                    if (useCounters_) ++ loop_counter_[31];
					// Morph targets are left out here; updateMorphing handles them in the next
					// loop and may add them to newJdos itself.
					if (!jdo.inMorphList(updateMap, newJdos)) {
						if (!jdo.persistent()) {
							// Identity map: two equal but distinct JDOs are tracked separately,
							// and the marker tells later loops the object is new and may still
							// need makePersistent.
							newJdos.put(jdo, PessimisticInsertion.CREATEdPERSISTENCE);
						}
					}
				}
                if (useCounters_) loop_msec_[31] += System.currentTimeMillis() - msec;

				msec = useCounters_ ? System.currentTimeMillis() : 0;
				for (JdoMorphUpdate u : updateMap.getMorphList()) {
                    if (useCounters_) ++ loop_counter_[32];
                    BaseJdo JDO = u.getJdo();
					BaseJdo base = u.getBaseJdo();
                    logDebug(
                            "updatePersistentStore - morphing ",
                            base.guid_(updateMap,newJdos),
                            " to ",
                            JDO.guid_(updateMap,newJdos));
					JDO.updateMorphing(base, ctx, newJdos, updatePersObj, JDOs, updateMap);
					log_.debug("updatePersistentStore - morphing complete");
				}
                if (useCounters_) loop_msec_[32] += System.currentTimeMillis() - msec;
				Profiler.stop("BaseJdo.updatePersistentStore.create new");
				
				// Update the declared primitive fields in the JDO object which also require
				// updates to fields in the PersistentObjectJdo object
				Profiler.start("BaseJdo.updatePersistentStore.update attributes");
				msec = useCounters_ ? System.currentTimeMillis() : 0;
				
				
				// Walks the list backwards so that removing a null entry at index does not shift
				// entries still to be visited.
				for (int index = JDOs.size(); 0 != index; ) {
                    --index;
					BaseJdo jdo = JDOs.get(index);
					if (null == jdo) {
                        JDOs.remove(index);
                        continue;
                    }
					if (useCounters_) ++ loop_counter_[34];
					Object noUpdateEvent = newJdos.get(jdo);
					// Existing objects (no marker) are the ones whose updates get logged; new
					// objects are checked only for deleted state.
					boolean log = null == noUpdateEvent;
					PersistenceCapable JDO;
					if (!log) {
						JDO = (PersistenceCapable) jdo;
						// pm.makePersistent(jdo) does not resurrect a deleted object, so we skip the deleted object
						if (JDO.jdoIsPersistent() && JDO.jdoIsDeleted()) continue;
					} else {
						//noinspection CastToConcreteClass
						JDO = persistence(jdo);
						// An existing object with no persistent instance is skipped entirely for
						// this pass.
						if (null == JDO) continue;
					}
					//noinspection ConstantConditions
					Profiler.start("BaseJdo.updatePersistentStore.update object attributes");
                    logDebug("updatePersistentStore - updating ", jdo.guid_(updateMap,newJdos));
					Collection<JdoArrayAddUpdate> addList = null;

                    long msec_35 = useCounters_ ? System.currentTimeMillis() : 0;
                    List<JdoUpdate> updates = updateMap.getUpdates(jdo);
                    // drop the hierarchyDomain and hierarchyType updates when the new domain
                    // is a prefix of the current one
                    int iType = -1;
                    int iDomain = -1;
                    for (int i = 0; i < updates.size(); i++) {
                        JdoUpdate u = updates.get(i);
                        if (u instanceof JdoPrimitiveUpdate) {
                            String name = ((JdoPrimitiveUpdate) u).getName();
                            if (name.equals("hierarchyType")) iType = i;
                            if (name.equals("hierarchyDomain")) iDomain = i;
                        }
                    }
                    if (iDomain > -1) {
                    	String oDomain = null, nDomain = null; 
                        try {
                            java.lang.reflect.Method getMethod = jdo.getClass().getMethod("hierarchyDomain_", JdoUpdateMap.class, Map.class);
                            oDomain = getMethod.invoke(jdo, updateMap, newJdos).toString();
	                        JdoPrimitiveUpdate u = (JdoPrimitiveUpdate) updates.get(iDomain);
	                        nDomain = u.getValue().toString();
                        } catch (Exception e) {
                            noRollBack(e);
                            if (log_.isLoggable(Level.SEVERE)) {
                                log_.trace(TopomgrLocalizedMessages.getString("BaseJdo.E.16"), e);
                            }
                        }
                        // Only a strict shortening counts: current "a/b/c" with new "a/b" drops
                        // both updates, while an equal or unrelated domain keeps them and they are
                        // applied below.
                        if (oDomain != null && nDomain != null && !oDomain.equals(nDomain) && oDomain.startsWith(nDomain)) {
		                	updates.remove(iDomain);
                        	if (iType > -1) {
                        		// When iDomain precedes iType, removing iDomain shifts iType down
                        		// by one, so the pre-decremented index still hits the
                        		// hierarchyType entry; e.g. iDomain=2, iType=5 removes index 4
                        		// after index 2 is gone.
                        		updates.remove(iDomain < iType ? --iType : iType);
                        	}
                        }
                    }

                    for (int i = 0; updates.size() > i; ++i) {
                        if (useCounters_) ++loop_counter_[35];
                        // Each update may append array additions; the accumulated list is applied
                        // after all primitive updates for this object.
                        addList =
                                updates.get(i).apply(
                                        jdo, null, ctx, addList,
                                        updateMap, index, i, stknGuidMap,
                                        newJdos,
                                        updatePersObj, log);
                    }
                    if (useCounters_) loop_msec_[35] += System.currentTimeMillis() - msec_35;

					Profiler.stop("BaseJdo.updatePersistentStore.update object attributes");
					Profiler.start("BaseJdo.updatePersistentStore.array add");
                    msec_35 = useCounters_ ? System.currentTimeMillis() : 0;
					jdo.adds(addList, ctx, updateMap, log, newJdos);
                    if (useCounters_) loop_msec_[36] += System.currentTimeMillis() - msec_35;
					Profiler.stop("BaseJdo.updatePersistentStore.array add");
					// Parsed as (!log && NO_UPDATE != noUpdateEvent) || dirty: new objects get
					// lastModifiedBy unless marked NO_UPDATE, existing ones only when an update
					// actually dirtied them.
					if (!log && PessimisticInsertion.NO_UPDATE != noUpdateEvent || JDO.jdoIsDirty()) {
						try {
							// Set the lastModifiedBy_ field in the jdo
							if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
								jdo.setLastModifiedBy(ctx.getSessionContext().getUserName());
							} else {
								jdo.setLastModifiedBy("system");
							}
                        } catch (Exception ex) {
							noRollBack(ex);
                            if (log_.isLoggable(Level.SEVERE)) {
                                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                            }
						}
						log_.debug("BaseJdo - jdo update done");
					} else {
                        logDebug("BaseJdo - jdo was never dirtied : ", jdo);
                    }
				}
				if (useCounters_) loop_msec_[34] += System.currentTimeMillis() - msec;
				
				// Update the name and persistent object jdo of this object
				Profiler.start("BaseJdo.updatePersistentStore.display name and poJdo");
				msec = useCounters_ ? System.currentTimeMillis() : 0;
				
				for (int index = JDOs.size(); 0 != index; ) {
                    --index;
					BaseJdo jdo = JDOs.get(index);
					if (null == jdo) {
                        JDOs.remove(index);
                        continue;
                    }
					if (useCounters_) ++ loop_counter_[37];
					Object insertion = newJdos.get(jdo);
					boolean newJDO = null != insertion;
					PersistenceCapable JDO;
					if (newJDO) {
						JDO = (PersistenceCapable) jdo;
						// pm.makePersistent(jdo) does not resurrect a deleted object, so we skip the deleted object
						if (JDO.jdoIsPersistent() && JDO.jdoIsDeleted()) continue;
					} else {
						//noinspection CastToConcreteClass
						JDO = persistence(jdo);
						if (null == JDO) continue;
					}
					try {
						if (jdo instanceof ApplicationJdo) {
							// application objects get their last modified time set here
							jdo.deferredSetLastModifiedTime(System.currentTimeMillis());
						}
					} catch (Exception e) {
						// ignored
					}



					//noinspection OverlyDeeplyNestedConditionalExpression
					boolean noPersObj = !jdo.isPersistentObjectJdo(pm);
					// A missing PersistentObjectJdo also forces this block, so even an unchanged
					// object gets its companion record created.
					if ((newJDO && PessimisticInsertion.NO_UPDATE != insertion)  || JDO.jdoIsDirty() || noPersObj) {
						String displayName;
						if (jdo.hasLabel()) {
							displayName = jdo.getLabel();
						} else {
							if (trace_) {
								log_.trace("BaseJdo.updatePersistentStore-generating display name for " + jdo);
							}
							
							try {
								displayName = jdo.generateDisplayName();
								jdo.setDisplayName(displayName);
							
								if (trace_) {
									log_.trace("BaseJdo.updatePersistentStore-display name for " + jdo + " is " + displayName);
								}
							} catch (Exception e) {
								displayName = null;
								noRollBack(e);
								logDebug("BaseJdo.updatePersistentStore - cannot set display name for ", jdo); 
							}
						}
						
						PersistentObjectJdo poJdo = null;
						try {
							if (!noPersObj) {
								poJdo = jdo.getPersistentObjectJdo(pm);
							}
						} catch (Exception ex) {
							noRollBack(ex);
							poJdo = null;
							noPersObj = true;
						}
						if (noPersObj) {
							Guid GUID = jdo.getGuid(updateMap, newJdos);
							logDebug("BaseJdo - Could not find persistent object for Guid: ", GUID);
							poJdo = new PersistentObjectJdo(GUID, jdo.getClassName());
							logDebug("BaseJdo - Created peristent object for: ", GUID);
						}
						Map<PersObj, Object> updates;
						try {
							// Only attributes recorded in updatePersObj are copied; each is set
							// only when it differs or the record is new, avoiding needless
							// dirtying.
							if (null != (updates = updatePersObj.get(jdo))) {
								for (Map.Entry<PersObj, Object> update: updates.entrySet()) {
                                    switch (update.getKey()) {
										case SOURCE: {
											Object source = update.getValue();
											Object object;

											if (noPersObj || null == (object = poJdo.getCmdbSource()) || !object.equals(source)) {
												poJdo.setCmdbSource((Guid) source);
											}
											break;
										}
										case HARDWARE: {
											Object hardware = update.getValue();
											Object object;

											if (noPersObj || null == (object = poJdo.getHwType()) || !object.equals(hardware)) {
												poJdo.setHwType((String) hardware);
											}
											break;
										}
										case TYPE: {
											Object type = update.getValue();
											Object object;

											if (noPersObj || null == (object = poJdo.getType()) || !object.equals(type)) {
												poJdo.setType((String) type);
											}
										}
									}
								}
							}
							log_.trace("BaseJdo - updating poJdo");
							poJdo.setRunId(jdo.runId_(updateMap, newJdos));
							if (setPersobjLMT_) poJdo.setLastModifiedTime(System.currentTimeMillis());
							// A failed display name generation leaves the existing name on the
							// persistent object unchanged.
							if (null != displayName) poJdo.setName(displayName);
							if(!noPersObj) {
								String jdoClassName = jdo.getClassName();
								String poJdoClassName = poJdo.getClassName();
								if (poJdoClassName == null || !poJdoClassName.equals(jdoClassName))
									poJdo.setClassName(jdoClassName);
							}
							// Reusing a record flagged deleted revives it, so the object becomes
							// visible again.
							if (poJdo.getDeleted()) {
								logDebug("mark poJdo undeleted: ", poJdo.getGuid());
								poJdo.setDeleted(false);
							}
							if (!poJdo.persistent()) {
								logDebug("BaseJdo: mark poJdo undeleted: ", poJdo.getGuid());
								pm.makePersistent(poJdo);
							}
						} catch (Exception ex) {
							noRollBack(ex);
							if (debug) {
								log_.debug("BaseJdo - failed to set discover info for "+jdo.guid_(updateMap,newJdos), ex);
							}
						}
						log_.trace("BaseJdo - updating poJdo - done");
					} else {
                        logDebug("BaseJdo - jdo was never dirtied : ", jdo, ", skip updating displayName and poJdo");
					}

					// set the last modified time; on a primary key collision try to replace the object
                    try {
                        jdo.deferredSetLastModifiedTime(System.currentTimeMillis());
                    } catch (RuntimeException insertExistedPK) {
                        BaseJdo replaced =
                            jdo.replace(
                                insertExistedPK, pm, null, newJdos,
                                updateMap, updatePersObj, null, index,
                                -1, ctx);
                        if (null != replaced)
                            jdo = replaced;
                    }

                    log_.debug("BaseJdo - updating displayName and poJdo - done");
				}
                if (useCounters_) loop_msec_[37] += System.currentTimeMillis() - msec;
				Profiler.stop("BaseJdo.updatePersistentStore.display name and poJdo");
				
				// Make the new objects persistent; start over whenever the set was modified
				boolean[] modified = new boolean[1];
				// Entries are removed as they are handled; when sameAsFailed reports that newJdos
				// changed, the iterator is no longer valid and the outer loop restarts on the
				// current entry set, which then holds only entries not yet removed.
				restart:
				for (Iterable<Map.Entry<BaseJdo, Object>> entries = newJdos.entrySet(); ;) {
					modified[0] = false;
					for (Iterator<Map.Entry<BaseJdo, Object>> iterator = entries.iterator(); iterator.hasNext(); ) {
						Map.Entry<BaseJdo, Object> entry = iterator.next();
						BaseJdo jdo = entry.getKey();
						Object value = entry.getValue();
						// Removal happens before persisting, so an entry that fails or is skipped
						// is never retried by a restart.
						iterator.remove();
						if (PessimisticInsertion.NO_UPDATE == value) continue;
						// Repeats makePersistent for the same object while sameAsFailed returns
						// Boolean.FALSE; any other result, including null, ends the attempts for
						// this object.
						for (;;) {
							persisted: {
								try {
									pm.makePersistent(jdo);
								} catch (RuntimeException insertion) {
									if (insertion instanceof JDODataStoreException
											&& ModelObjectPersister.isIncorrectXMLException(insertion)) {
	                                    if (log_.isLoggable(Level.SEVERE)) {
	                                        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), insertion);
	                                    }
	                                    log_.debug("JDO Exception " + insertion.getMessage());
										if (jdo instanceof ModelObject) {
											try {
												Class<?> cl = jdo.getClass();
												log_.debug("JDO looking for setGuid method...");
												Method m = cl.getMethod("setGuid", String.class);
												m.invoke(jdo, (String) null);
												log_.debug("JDO " + jdo + " unset guid! " + ((ModelObject)jdo).hasGuid());
												// With the guid cleared the object counts as
												// persisted and goes on to the creation event below,
												// without another makePersistent call.
												break persisted;
											} catch (NoSuchMethodException e) {
												log_.error(e);
											} catch (SecurityException e) {
												log_.error(e);
											}
										}
										log_.debug("JDO " + jdo + " unable to unset guid!");
									}
									// Compared by identity with Boolean.FALSE, so only that
									// constant retries; a separately constructed false Boolean
									// would not.
									if (Boolean.FALSE == jdo.sameAsFailed(
												insertion, pm,
												null, newJdos,
												modified, updateMap,
												null, null, -1,
												0, ctx)) continue;
									if (modified[0]) continue restart;
									break;
								}
							}

							// Only objects that were not persistent before this call produce an
							// ObjectCreatedEvent; morphed or replaced entries carry other markers.
							if (PessimisticInsertion.CREATEdPERSISTENCE == value) {
								try {
									jdo.logChange(
											new ObjectCreatedEvent(
													jdo.getGuid(),
													jdo.getDisplayNameHelper(),
													jdo.getClassName(),
													ctx.getActor(),
													ctx.getRequestContext().getRunId(),
													jdo.getObjectTypeHelper()
											),
											auditLog, null, null);
								} catch (JDOUserException concurrent) {
									// the object was deleted meanwhile
									log_.warning(concurrent);
								}
							}
							// The creation event may also have changed newJdos, so the same
							// restart check applies after it.
							if (modified[0]) continue restart;
							break;
						}
					}
					break;
				}
				Profiler.stop("BaseJdo.updatePersistentStore.update attributes");
				
			} catch (AttributeNotSetException exception) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), exception);
                }
            }
			log_.debug("EXIT  : updatePersistentStore(JdoUpdateMap, TopologyActionContext, Map)");
		}
	}

	void generateRelationship(BaseJdo destination, Class relationshipType, boolean ignore,
							  TopologyActionContext ctx, JdoUpdateMap updateMap, Map newJdos) {
		if (null != destination) {
			try {
				generateRelationship(destination.getGuid(updateMap,newJdos), relationshipType, ignore, ctx, updateMap, newJdos);
			} catch (AttributeNotSetException ex) {
                if (log_.isLoggable(Level.WARNING)) {
                    log_.warning(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                }
            }
		}
	}
}
