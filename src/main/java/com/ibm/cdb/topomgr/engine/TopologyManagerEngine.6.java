package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.CleanImpRelnPtrSqlGenerator;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class TopologyManagerEngine 
    extends Proxies.Wrapping 
    implements TopologyManager, TopoEngine {
	
	private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);
	protected static final TopomgrProps props = TopologyManagerFactory.getProps();
	boolean autoCommit_;
	
    protected TopologyStorageEngine topoStorage_;

    public ModelObject getObjectByGuid(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
    								   Guid guid)
            	throws ObjectNotExistsException, 
            		   AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        ModelObject mo = null;
        try {
        	// The depth of 0 and null third argument are passed unchanged to the storage engine.
        	mo = (ModelObject) topoStorage_.getObjectByGuid(guid, true, null, wrapped(), fetch, 0);
        } catch (ObjectNotExistsException onex) {
            log_.debug("could not find guid: " + guid.toString());
            // A miss is retried once only if fixPersObj reports that it repaired something;
            // otherwise the original exception is rethrown.
            if (fixPersObj(guid)) {
                mo = (ModelObject) topoStorage_.getObjectByGuid(guid, true, null, wrapped(), fetch, 0);
            }
            if (mo == null) {
            	throw onex;
            }
        }
        return mo;
    }

    
    public ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws ObjectNotExistsException, 
            		   AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectByGuid(guid, writeable, fillCache, null, fetch);
    }

    
    public final ModelObject getObjectByGuid(Guid guid, String[] permissions, int depth, Collection<String> attribs)
            	throws ObjectNotExistsException, 
            		   AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        ModelObject mo = null;
        try {
        	mo = (ModelObject) topoStorage_.getObjectByGuid(guid, permissions, depth, attribs, wrapped());
        } catch (ObjectNotExistsException onex) {
            log_.debug("could not find guid: " + guid.toString());
            if (fixPersObj(guid)) {
                mo = (ModelObject) topoStorage_.getObjectByGuid(guid, permissions, depth, attribs, wrapped());
            }
            // mo can still be null here when the repair did not succeed or the retry returned
            // nothing, and then the first lookup's exception is thrown.
            if (mo == null) {
            	throw onex;
            }
        }
        return mo;
    }

    
    public ModelObject[] getObjectsByGuids(Guid[] guids, String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectsByGuids(guids, false, false, permissions, fetch);
    }

    
    public ModelObject[] getObjectsByGuids(Guid[] guids,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectsByGuids(guids, null, fetch);
    }

    
    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache, String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectsByGuids(guids, false, fillCache, permissions, fetch);
    }

    
    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectsByGuids(guids, fillCache, null, fetch);
    }

    
    /**
     * The writeable flag is accepted but not passed to the storage engine; the other overloads all
     * funnel into this one.
     */
    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean writeable, boolean fillCache, String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return topoStorage_.getObjectsByGuids(guids, fillCache, permissions, wrapped(), BaseJdo.convert(fetch));
    }

    
    public ModelObject[] getObjectsByGuids(Guid[] guids, boolean writeable, boolean fillCache,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getObjectsByGuids(guids, writeable, fillCache, null, fetch);
    }

    
    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, false, false, permissions, fetch);
    }
    
    
    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, null, fetch);
    }

    
    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, boolean writeable,
    		String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, writeable, false, permissions, fetch);
    }

    
    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, boolean writeable,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, writeable, null, fetch);
    }

    
    /**
     * writeable is not forwarded to storage here either; the fetch plan must already be converted
     * to DataObject classes.
     */
    public final <T> List<T> getAllObjects(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
    		Class<T> cls, boolean excludeSubclass, boolean writeable, boolean fillCache, String[] permissions)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return topoStorage_.getAllObjects(cls, excludeSubclass, fillCache, permissions, wrapped(), fetch);
    }

    
    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, boolean writeable, boolean fillCache,
    		String[] permissions,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(BaseJdo.convert(fetch, cls), cls, excludeSubclass, writeable, fillCache, permissions);
    }

    
    public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, boolean writeable, boolean fillCache,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, writeable, fillCache, null, fetch);
    }

    
    public <T> List<T> getAllObjects4(Class<T> cls, boolean excludeSubclass, boolean writeable, boolean fillCache,
    		Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return getAllObjects(cls, excludeSubclass, writeable, fillCache, fetch);
    }

    
    /**
     * Maps a model class to its JDO class; an unmapped class is logged and raised as a
     * RemoteException, never returned as null.
     */
    protected static Class<? extends BaseJdo> JDO(Class<? extends ModelObject> model) throws RemoteException {
    	Class<? extends BaseJdo> JDO = JdoMap.getJdoClass(model);
    	if (null != JDO) {
    		return JDO;
    	}
    	String error = TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.18", model);
    	if (log_.isLoggable(Level.SEVERE)) {
    		log_.error(error);
    	}
    	throw new RemoteException(error, new RuntimeException(error));
    }

    
    /**
     * "parent" is suffixed with the class taken from the getParent() declarer; if there is no
     * getParent() the bare name is kept after logging.
     */
    private static String mangle(String property, Class<? extends ModelObject> cls) {
    	if ("parent".equals(property)) {
    		// "parent" is qualified by the class that declares getParent()
    		try {
    			String s = cls.getMethod("getParent").getDeclaringClass().getName();
    			return property + JdoObject.getClassFromName(s);
    		} catch (NoSuchMethodException ex) {
    			log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.8", ex));
    			return property;
    		}
    	}
    	return JdoObject.mangle(property);
    }

    
    public final Map<String, Object> getObjectAttribute(Class<? extends ModelObject> cls, Guid guid, String property)
            	throws ObjectNotExistsException, 
            		   AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
    	Class<? extends BaseJdo> JDO = JDO(cls);
    	// The fetch plan for one attribute is read from a static field of the JDO class named by
    	// the mangled property; if no such plan exists, a default plan from neitherJoinNorLOB is
    	// used instead.
    	Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan = (Iterable) FieldX.get(JDO,
    			mangle(property, cls));
    	if (null == plan) {
    		plan = PersistenceFacade.neitherJoinNorLOB(JDO);
    	}
        return topoStorage_.getAllObjectAttributes(JDO, guid, wrapped(), plan);
    }

    
    public final Map<String, Object> getAllObjectAttributes(Class<? extends ModelObject> cls, Guid guid,
    		Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
            	throws ObjectNotExistsException, 
            		   AuthorizationException, 
            		   InvalidParameterException, 
            		   RemoteException {
        return topoStorage_.getAllObjectAttributes(JDO(cls), guid, wrapped(), BaseJdo.convert(fetch, cls));
    }
    
    
    public List<Long> getObjectVersionsByGuid(Guid guid)
        	throws ObjectNotExistsException, 
        		   AuthorizationException, 
        		   RemoteException {
    	return topoStorage_.getObjectVersionsByGuid(guid, wrapped());
    }
	
	protected static final ModelObject[] EMPTY = new ModelObject[0]; 
	
	private static abstract class SQL implements CleanImpRelnPtrSqlGenerator.SQL {
		public Object version() {
			return Boolean.FALSE;
		}
	}

	protected static final Iterable<? extends CleanImpRelnPtrSqlGenerator.SQL> 
	DELETE_MssGUID = Collections.singleton(new SQL() {
		public String getPreparedStatement() {
			return "DELETE FROM MSSOBJLINK_REL WHERE GUID_X=?"; }});
    
	public void removeMssObjLink(MSSObjectLink linkObj, boolean manual)
	throws RemoteException {
		// A transaction is begun here only in auto-commit mode; otherwise the caller's open
		// transaction covers the delete and the caller commits it.
		if (autoCommit_) {
			try {
				topoStorage_.beginTransaction();
			} catch (TopologyException ex) {
				throw unexpectedException(ex, "TopologyManagerEngine.E.2"); 
			}
		}

		try {
			PersistenceManager pm = topoStorage_.getPM();
			// The native connection is taken and released while holding the PersistenceManager
			// lock, so this raw delete cannot interleave with other use of the same manager.
			synchronized (pm) {
				Connection conn = PersistenceFacade.getNativeConnection(pm);
				try {
					executeSql(DELETE_MssGUID, linkObj.getGuid(), conn);
				} finally {
					PersistenceFacade.release(conn);
				}
			}
			if (autoCommit_) {
				topoStorage_.commitTransaction();
			}
		} catch (Throwable ex) {
			if (autoCommit_) {
				try {
					topoStorage_.abortTransaction();
				} catch (Exception iex) {
					log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1")); 
					log_.debug(ex);
				}			
			}
			String error = 
				"A topologyException occured while trying to execute the delete" +
		  		" query for MSSObjLink object. "; 
			log_.error(error);
			log_.debug(ex);
			throw new RemoteException(error, ex);
		}
		/*
		 * Send an ObjectRemovedEvent for the deleted link so that listeners
		 * can perform further processing.
		 */
		Guid guid_ = null;
		String mssGuid_ = null;
		String objGuid_ = null;
		String objName_ = null;
		// The guids of the two ends are read only to name the event; if either is unset the
		// exception is swallowed and the name is built from what was read.
		try {
			guid_ = linkObj.getGuid();
			mssGuid_ = linkObj.getMss().getGuid().toString();
			objGuid_ = linkObj.getObj().getGuid().toString();
		} catch (AttributeNotSetException e) {
			// the event is sent with whatever attributes are set
		}
		// The name is "objGuid:mssGuid" and may contain "null" for an unread side, e.g. "null:<mss
		// guid>" when getObj failed first; if both are null the name stays null.
		if (objGuid_ != null || mssGuid_ != null){
			objName_ = objGuid_ + ':' + mssGuid_;
		}
		String className_ = "com.seldelor.platform.model.topology.process.MSSObjectLink";
		String actor_ = null;
		if (manual){
			actor_ = "user";
		} else {
			actor_ = "system";
		}
		// No event is sent when the link's own guid is unset.
		if (guid_ != null) {
			List parentGuidList = new ArrayList();
			parentGuidList.add(guid_);
			ObjectRemovedEvent objEvent = new ObjectRemovedEvent(guid_, objName_, className_, actor_, parentGuidList, 0L,
					null);
			sendObjectRemovedEvent(objEvent);
		}
	}
	
	/**
	 * This method accepts the parameters explicitly and gets the correct 
	 * link object if it exits in the model. If no object link exists with the 
	 * specified parameters an empty array is returned. 
	 * 
	 * @see TopologyManager
	 */
	
    public ModelObject[] findMssObjLinks(Guid objGuid, Guid mssGuid, String[] permissions)
    		throws RemoteException {
    	log_.debug(" In findMssObjLinks(Guid, Guid, String[])....");
        ResultSet rs = null;
        List linkObjList = new ArrayList();
        final boolean debug = log_.isLoggable(Level.FINE);
        if (debug) { // saves string concatenation
       	 log_.debug("findMSSObjLinks:  OBJGUID=" + objGuid 
       			 		+ " \t\t MSSGUID=" + mssGuid);
       	}
		
		try {
			Connection conn = null;
			PersistenceManager pm = topoStorage_.getPM();
			// Statement, result set and native connection are all used while holding the
			// PersistenceManager lock, so no other thread uses the same manager's connection
			// meanwhile.
			synchronized (pm) {
				try {
					conn = PersistenceFacade.getNativeConnection(pm);
					Statement ps = null;
					MSSObjectLink linkObj = null;
					Collection<String> acGuids = null;

					try {
						ps = conn.createStatement();
						boolean defaultAccessCollection = false;
						if (props.getDataLevelSecurityEnabled()) {
							acGuids = topoStorage_.getAccessCollections(permissions);
							
							// With security on, an empty or null collection list means the user
							// can see nothing, so the method returns before building any SQL.
							if (CollectionX.empty(acGuids)) {
								log_.debug("User has access to no objects. Returning empty array");
								return EMPTY;
							}
							
							// One DefaultAccessCollection entry grants access to every object, so
							// the per-guid check below is skipped.
							for (String access : acGuids) {
								if (access.equals("DefaultAccessCollection")) {
									log_.debug("User has default access to all objects. Starting processing of objects");
									defaultAccessCollection = true;
									break;
								}
							}
						}
						else {
							defaultAccessCollection = true;
						}
						StringBuilder query
							= new StringBuilder("SELECT MSS_X,OBJ_X,GUID_X,MSSSOURCETOKEN_X,LASTSTOREDTIME_X FROM MSSOBJLINK_REL WHERE ");

						// A non-null objGuid is used only if data level security is off, the user
						// holds DefaultAccessCollection, or the guid is in one of the user's
						// access collections; acGuids is non-null on the last path because the
						// security branch has already filled it.
						if (objGuid != null && (defaultAccessCollection
								|| topoStorage_.isGuidInAccessCollection(objGuid, 
										acGuids.toArray(new String[acGuids.size()]), 
										wrapped()))) {
							// The guids are appended straight into the SQL text rather than bound
							// as parameters, so the WHERE clause always has exactly one of these
							// two forms: OBJ_X alone or with MSS_X, or MSS_X alone.
							query.append("OBJ_X='").append(objGuid).append('\'');
							if (mssGuid != null) {
								query.append(" AND MSS_X='").append(mssGuid).append('\'');
							}
						} else {
							// Reached when objGuid is set but not accessible, or when both guids
							// are null; either way no query runs and EMPTY is returned. A lookup
							// by mssGuid alone skips the per-object access check.
							if (objGuid != null || mssGuid == null) {
								if ( debug ) {
									log_.debug("The object: " + objGuid + " is not in the accessCollection");
								}
								return EMPTY;
							}
							query.append(" MSS_X='").append(mssGuid).append('\'');
						}
						
						if ( debug ) {
							log_.debug("The query is: " + query);
						}
						rs = ps.executeQuery(query.toString());

						while (rs.next()) {

							String mss = rs.getString(1);
							String obj = rs.getString(2);
							String guid = rs.getString(3);
							String sourceToken = rs.getString(4);
							long lastStoredTime = rs.getLong(5);
							boolean isLstNull = false;

							// wasNull applies to the last column read, LASTSTOREDTIME_X, so it
							// must come right after getLong(5); moving another getter between them
							// would test the wrong column.
							if (rs.wasNull()) {
								isLstNull = true;
							}
							linkObj = ModelObjectFactory
									.newInstance(MSSObjectLink.class);
							ModelObject mo1 = 
							ModelObjectFactory.newInstance(ModelObject.class);
							ModelObject mo2 = 
							ModelObjectFactory.newInstance(ManagementSoftwareSystem.class);

							mo1.setGuid(new Guid(obj));
							mo2.setGuid(new Guid(mss));

							linkObj.setObj(mo1);
							linkObj.setMss(mo2);
							linkObj.setGuid(new Guid(guid));
							if (sourceToken != null) {
								linkObj.setMssSourceToken(sourceToken);
							}

							// A SQL NULL read by getLong comes back as 0, so the flag keeps the
							// attribute unset instead of storing a time of 0.
							if (!isLstNull) { 
								linkObj.setLastStoredTime(lastStoredTime); 
							}
							linkObjList.add(linkObj);
						}
					} catch (SQLException ex) {
						log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34")); 
						log_.debug(ex);
						throw ex;
					} finally {
						try {
							if (ps != null) {
								ps.close();
							}
						} catch (SQLException ex) {
							log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.36")); 
							log_.debug(ex);
						}
					}
				} catch (Exception ex) {
					throw unexpectedException(ex, "TopologyManagerEngine.E.34"); 
				} finally {
					// Closing the connection here is separate from the close of the statement; a
					// failure to close is turned into a RemoteException and replaces any earlier
					// exception.
					if (conn != null) {
						try {
							conn.close();
						} catch (SQLException ex) {
							throw unexpectedException(ex, "TopologyManagerEngine.E.35"); 
						}
					}
				}
			}
		} catch (Exception ex) {
			throw unexpectedException(ex, "TopologyManagerEngine.E.2"); 
		}

		// The typed zero-length array makes toArray return an MSSObjectLink[], so the cast holds;
		// with no matching rows the result is an empty array, never null.
		return (MSSObjectLink[]) linkObjList.toArray(MSSObjectLink0);

	}

	private static final MSSObjectLink[] MSSObjectLink0 = new MSSObjectLink[0];
	
}
