/*
 * Client-side data API that sends each call to a remote server interface, tagged with the session
 * id read from the session at construction. Most methods first check that a server stub and a live
 * session id exist, make one remote call, and turn RemoteException into ApiException. Queries go
 * either through the static OalDataApiImpl.findModel helper or through server cursors wrapped in
 * result-set objects. XML export pulls objects from such a cursor, renders each one through
 * XMLUtils, and joins the fragments into one results document, which can be split across
 * size-limited files. Metadata is translated into the caller's locale in place after retrieval,
 * and bidi updates stamp a format and flag on objects before taking the ordinary update path.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.model.attributeprio.AttributePrioDefinitions;
import com.seldelor.platform.model.discovery.agent.BidiProfile;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.messages.PlatformModelLocalizedMessages;
import com.seldelor.platform.model.topology.meta.DisplayNameRule;
import com.seldelor.platform.model.topology.meta.EnumerationType;
import com.seldelor.platform.model.topology.meta.EnumerationValue;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.NamingRuleAttribute;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.SimilarRule;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.ModelObjectResolver;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.server.ApiServerInterface;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.topomgr.TopologyVersion;
import com.ibm.cdb.api.client.OalChangeResultImpl;
import com.ibm.cdb.api.client.OalDataApiImpl;
import com.ibm.cdb.api.client.OalResultSetImpl;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.MOVerifier;
import com.ibm.cdb.pro.ProactiveRequest;
import com.ibm.cdb.topomgr.ObjectNotExistsException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URI;
import java.nio.BufferOverflowException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The constructor is protected, so instances come from subclasses or from classes in this package.
 */
public class DataApiImpl implements DataApi
{
    private static Logger LOG = LogFactory.getLogger(DataApiImpl.class);	

    /**
     * Remote server stub; every call below goes through it, and most methods check it for null
     * before using it.
     */
    protected ApiServerInterface api_ = null;
    protected ApiConnectionImpl conn_ = null;
    protected ApiSession sess_ = null;
    /**
     * Captured once in the constructor and sent with each remote call. The guards instead read
     * sess_.getSessionId() at call time, so a session that has lost its id is rejected even though
     * this cached copy remains.
     */
    protected String session_id_ = null;
    protected String host_ = null;
    protected int port_ = -1;
    protected String sourceName_ = null;

    // Indent used in XML output
    public static final int INDENT_DEFAULT = 4;
    protected int indent_;
    
    public static final boolean EXPORT_DEFAULT = false;
    protected boolean exportMode_;

    public static final boolean AUTOFILL_DEFAULT = false;
    protected boolean autofill_;

    private static final Runtime runtime_ = Runtime.getRuntime();

    protected static  final int FETCH_SIZE = 10;
    /**
     * Works out to 10 * 10 = 100.
     */
    protected static  final int BUFFER_SIZE = FETCH_SIZE * 10;
    
    /**
     * Static cache filled by getVersion. Because it is static, the first successful lookup in the
     * JVM sets the value that every instance returns from then on.
     */
    private static TopologyVersion version_ = null;
    
    /**
     * Charset name used to encode output bytes in writeData and to decode the in-memory buffer in
     * findXML; "UTF8" is the JDK's alias for UTF-8.
     */
    private static String ENCODING="UTF8";

    //
    // constructors
    //
    protected DataApiImpl(ApiSession sess)
    {
        sess_ = sess;
        // The connection must be an ApiConnectionImpl, because its server stub is needed; any
        // other connection type fails here with ClassCastException.
        conn_ = (ApiConnectionImpl) sess.getConnection();
        api_ = conn_.getServerApi();
        session_id_ = sess_.getSessionId();
    }

    //
    // query operations
    //
    @Override
    public ApiConnection getConnection()
    {
        return conn_;
    }

    @Override
    public ApiSession getSession()
    {
        return sess_;
    }

    @Override
    public void release() throws ApiException
    {
        // The session is released before the connection it came from; close below uses the same
        // order.
        sess_.release();
        conn_.release();
    }

    @Override
    public void close() throws ApiException
    {
        sess_.close();
        conn_.close();
    }

    public String getSessionId()
    {
        return session_id_;
    }

    /**
     * Retrieves MSS object links.
     * @param query - a query
     * @return an MSSObjectLink array
     * @throws ApiException
     */
    public MSSObjectLink[] findMssObjectLinks(String query) throws ApiException
    {
        MSSObjectLink[] mssObjLinks = null;
        try {
            // Unlike the overloads below, this one sends no session id and does not check the stub
            // or the session.
            mssObjLinks = api_.findMssObjectLinks(query);
        } catch (RemoteException ex) {
            throw new ApiException(ex.toString(), ex);
        }
        return mssObjLinks;
    }

    public MSSObjectLink[] findMssObjectLinks(Guid[] objGuids, String[] permissions) throws ApiException
    {
        MSSObjectLink[] mssObjLinks = null;
        try {
	    mssObjLinks = api_.findMssObjectLinks(this.session_id_, objGuids, permissions);
        } catch (RemoteException ex) {
            throw new ApiException(ex.toString(), ex);
        }
        return mssObjLinks;
    }

    public MSSObjectLink[] findMssObjectLinks(Guid objGuid, Guid mssGuid, String[] permissions) throws ApiException
    {
        MSSObjectLink[] mssObjLinks = null;
        // Guard shared by most methods: a missing stub or a session without an id fails at once
        // with the localized E.0 message, before any remote call is made.
        if (api_ != null && sess_.getSessionId() != null) {
            try {
                mssObjLinks = api_.findMssObjectLinks(session_id_, objGuid, mssGuid, permissions);
            } catch (RemoteException ex) {
                throw new ApiException(ex.toString(), ex);
            }
        }
        else {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }
        return mssObjLinks;	
    }

    public MSSObjectLink findMssObjectLinks(Guid mssGuid, String sourceToken)
        throws ApiException
    {
        MSSObjectLink mssObjLink = null;
        if (api_ != null && sess_.getSessionId() != null) {
            try {
                mssObjLink = api_.findMssObjectLinks(session_id_, mssGuid, sourceToken);
            } catch (RemoteException ex) {
                throw new ApiException(ex.toString(), ex);
            }
        } else {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }

        return mssObjLink;
    }
	
    /**
     * Retrieves objects from the CMDB.
     * @param query - query string; see documentation for query format
     * @param depth - number of levels of relationships traversed
     * @param mss - master source guid
     * @return array of ModelObjects
     * @throws ApiException
     */
    @Override
    public ModelObject[] find(String query, int depth, Guid mss, String[] permissions) throws ApiException
    {
        // Passes only the query, depth, source and permissions to the shared finder; the guid list
        // and the JDO query and declaration slots stay null.
        return OalDataApiImpl.findModel(api_, session_id_, query, depth, null, null, null, mss, permissions);
    }

    /**
     * Retrieves objects from the CMDB (default depth).
     * @param query - see documentation for query format
     * @param fillFlag - false: no depth
     *                   true: fill objects including one level of relationships
     * @param mss - master source guid
     * @return array of ModelObjects
     * @throws ApiException
     */
    @Override
    public ModelObject[] find(String query, boolean fillFlag, Guid mss, String[] permissions) throws ApiException
    {
        // true maps to depth 1 and false to depth 0; every fillFlag overload below uses the same
        // mapping.
        int depth = fillFlag ? 1 : 0;
        return OalDataApiImpl.findModel(api_, session_id_, query, depth, null, null, null, mss, permissions);
    }

    /**
     * Retrieves an object from the CMDB.
     * @param guid - guid of object
     * @param depth - number of levels of relationships traversed
     * @return ModelObject
     * @throws ApiException
     */
    @Override
    public ModelObject find(Guid guid, int depth, String[] permissions) throws ApiException
    {
    	// Wraps the single guid in a one-element lookup and returns the first object found. A null
    	// or empty result becomes ObjectDoesNotExistException, with the guid in its message.
    	ModelObject[] objs =  OalDataApiImpl.findModel(api_, session_id_, null, depth, new Guid[]{guid}, null, null, null, permissions);
        if (objs != null && objs.length > 0)
    	return objs[0];
        else
    	throw new ObjectDoesNotExistException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1000", new Object[] {guid}));
    }

    @Override
    public Map<String,Object>[] findNodeBySQL(Guid[] guids) throws ApiException
    {
        // Hands the guids straight to the static helper; neither the stub nor the session is
        // involved.
        return OalDataApiImpl.findNode(guids);
    }
    
    @Override
    public ModelObject find(Guid guid, Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroup) throws ApiException
    {
    	// A null from the fetch-group lookup is treated as a missing object, just as in the
    	// depth-based overload.
    	ModelObject obj = OalDataApiImpl.findModel(api_, session_id_, guid, fetchGroup);
    	if (obj != null)
    	    return obj;
    	else
    	    throw new ObjectDoesNotExistException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1000", new Object[] {guid}));
    }

    /**
     * Retrieves objects from the CMDB in XML format.
     * @param query - query string; see documentation for query format
     * @param depth - number of levels of relationships traversed
     * @param indent - number of spaces to indent XML
     * @param mss - master source guid
     * @return XML string
     * @throws ApiException
     */
    @Override
    public String findXML(String query, int depth, int indent, Guid mss, String[] permissions)
	throws ApiException
    {
	// Calls the ten-argument findXML with no JDO query, declaration, suppress list or output file.
	// With no file, the XML is built in memory and returned as a string.
	return findXML(query, depth, indent, null, null, mss, permissions, null, null, 0);
    }
	
    /**
     * Retrieves objects from the CMDB in XML format (default depth).
     * @param query - query string; see documentation for query format
     * @param fillFlag - false: no depth
     *                   true: fill objects including one level of relationships
     * @param indent - number of spaces to indent XML
     * @param mss - master source guid
     * @return XML string
     * @throws ApiException
     */
    @Override
    public String findXML(String query, boolean fillFlag, int indent, Guid mss, String[] permissions)
	throws ApiException
    {
	int depth = fillFlag ? 1 : 0;
	return findXML(query, depth, indent, null, null, mss, permissions, null, null, 0);
    }

    /**
     * Retrieves an object from the CMDB in XML format.
     * @param guid - guid of object
     * @param indent - number of spaces to indent XML
     * @param depth - number of levels of relationships traversed
     * @return XML string
     * @throws ApiException
     */
    @Override
    public String findXML(Guid guid, int indent, int depth, String[] permissions)
	throws ApiException
    {
    	// Passes a null source guid to the overload below.
    	return findXML(guid, indent, depth, null, permissions);
    }
	
    /**
     * Retrieves an object from the CMDB in XML format.
     * @param guid - guid of object
     * @param indent - number of spaces to indent XML
     * @param depth - number of levels of relationships traversed
     * @param mss - master source guid
     * @return XML string
     * @throws ApiException
     */
    @Override
    public String findXML(Guid guid, int indent, int depth, Guid mss, String[] permissions)
	throws ApiException
    {
    	if (api_ != null && sess_.getSessionId() != null) {
    	try {
    	    String res =  api_.findXML(session_id_, guid, depth, indent, mss, permissions);
    	    return res;
    	} catch (ObjectNotExistsException ex) {
    	    // The server's not-found exception becomes an ApiException that carries the guid in
    	    // its message; the original exception is not attached as the cause.
    	    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1000", new Object[] {guid}));
    	} catch (RemoteException ex) {
    	    throw new ApiException(ex.toString(), ex);
    	}
    	} else {
    	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
    	}
    }

    /**
     * Retrieves JDO-like objects from the CMDB.
     * @param root - root object name
     * @param jdoQuery - object manipulation query in JAVA syntax
     * @param jdoVarDecl - object type declaration (multiple declarations separated by ; and declared
     *                       in order of dependency
     * @param depth - number of levels of relationships traversed
     * @param mss - master source guid
     * @return array of ModelObjects
     * @throws ApiException
     */
    @Override
    public ModelObject[] findJDO(String root, String jdoQuery, String jdoVarDecl, int depth, Guid mss, String[] permissions)
	throws ApiException
    {
	// The root class name goes into the query slot, while the JDO filter and variable declarations
	// fill their own slots.
	return OalDataApiImpl.findModel(api_, session_id_, root, depth, null, jdoQuery, jdoVarDecl, mss, permissions);
    }
	
    /**
     * Retrieves JDO-like objects from the CMDB (default depth).
     * @param root - root object name
     * @param jdoQuery - object manipulation query in JAVA syntax
     * @param jdoVarDecl - object type declaration (multiple declarations separated by ; and declared
     *                       in order of dependency
     * @param fillFlag - false: no depth
     *                   true: fill objects including one level of relationships
     * @param mss - master source guid
     * @return array of ModelObjects
     * @param permissions - array of permission strings
     * @throws ApiException
     */
    @Override
    public ModelObject[] findJDO(String root, String jdoQuery, String jdoVarDecl, boolean fillFlag, Guid mss, String[] permissions)
	throws ApiException
    {
	int depth = fillFlag ? 1 : 0;
	return OalDataApiImpl.findModel(api_, session_id_, root, depth, null, jdoQuery, jdoVarDecl, mss, permissions);
    }

    /**
     * Gets object count.
     * @param query - query string; see documentation for query format
     * @param permissions - array of permission strings
     * @return object count
     * @throws ApiException
     */
    @Override
    public long findCount(String query, String[] permissions) throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		long res = api_.findCount(session_id_, query, permissions);
		return res;
	    } catch (RemoteException ex) {
		throw new ApiException(ex.toString(), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	}
    }

    @Override
    public String validateMQL(String query)
	throws ApiException {
	try {
	    return api_.validateMQL(session_id_,query);
	} catch (RemoteException ex) {
	    throw new ApiException(ex.toString(), ex);
	}
    }

    public XMLUtils.Args getXmlUtilsArgs(final  String cursorId)
	throws ApiException {
	try {
		// The server supplies rendering settings tied to this cursor. A resolver is attached only
		// when the settings ask for one; otherwise the arguments carry a null resolver.
		XMLUtils.Args args = api_.getXmlUtilsArgs(session_id_, cursorId);
		ModelObjectResolver moResolver = null;

		if (args.getUseMOResolver()) {
			// create a model resolver to fetch a model object based on a passed in cursor id
		moResolver = new ModelObjectResolver () {
			public ModelObject getModelObject(Guid guid, Collection<String> fetch) {
			try {
				return api_.getModelObjectUsingModelObjectResolver(session_id_, cursorId, guid, fetch);
			} catch (RemoteException e) {
				return null;
			}
			}
			public ModelObject getModelObject(Guid guid, int depth, String[] attribs) {
			try {
				return api_.getModelObjectUsingModelObjectResolver(session_id_, cursorId, guid, depth, attribs);
			} catch (RemoteException e) {
				return null;
			}
			}
			public ModelObject getModelObject(Guid guid, Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> fetchGroup, int depth) {
			try {
				return api_.getModelObjectUsingModelObjectResolver(session_id_, cursorId, guid, fetchGroup, depth);
			} catch (RemoteException e) {
				return null;
			}
			}
			};
			}
			args.setMOResolver(moResolver);
	    return args;
	} catch (Exception ex) {
	    // Any failure, including a non-remote one while building the arguments, is wrapped in
	    // ApiException with the original as its cause.
	    throw new ApiException(ex.toString(), ex);
	}
    }
    
    /**
     * Execute a query.
     * @param query - query string; see documentation for query format
     * @param defaultDepth - default depth for related links
     * @param mss - master source guid
     * @return result set
     * @throws ApiException
     */
    public DataResultSet executeQuery(String query, int defaultDepth, Guid mss, String[] permissions, String jdoQuery, String jdoVarDecl, String suppressList) throws ApiException {
	// The returned set carries a cursor id that getXmlUtilsArgs uses later; the private findXML
	// closes the set in a finally block.
	return new OalResultSetImpl(session_id_, api_, query, defaultDepth, mss, permissions, jdoQuery, jdoVarDecl, suppressList);
    }
    
    @Override
    public DataResultSet executeQuery(String query, Guid mss, String[] permissions) throws ApiException {
	return new OalResultSetImpl(session_id_, api_, query, mss, permissions);
    }

    /**
     * Execute a query.
     * @param query - query string; see documentation for query format
     * @param defaultDepth - default depth for related links
     * @param mss - master source guid
     * @return result set
     * @throws ApiException
     */
    @Override
    public DataResultSet executeQuery(String query, int defaultDepth, Guid mss, String[] permissions) throws ApiException {
	return new OalResultSetImpl(session_id_, api_, query, defaultDepth, mss, permissions);
    }
    
    @Override
    public DataResultSet executeJDOQuery(String root, String jdoQuery, String jdoVarDecl, String ordering, int defaultDepth, Guid mss, String[] permissions)
	throws ApiException
    {
        return new OalResultSetImpl(session_id_, api_, root, jdoQuery, jdoVarDecl, ordering, defaultDepth, mss, permissions);
    }
	
    @Override
    public DataResultSet executeChangesQuery(String query, int defaultDepth, long start, long end, int changeType, boolean deltaSynching) throws ApiException {
	// Change queries use their own result type, and getCursor tells their cursor ids apart from
	// plain ones.
	return new OalChangeResultImpl(session_id_, api_, query, defaultDepth, start, end, changeType, deltaSynching);
    }

    @Override
    public DataResultSet getCursor(String cursorId)
	throws ApiException
    {
	// A cursor id whose first character is 'C' reopens a change result, and any other id reopens a
	// plain result set. A null id takes the plain branch, while an empty id makes charAt throw
	// StringIndexOutOfBoundsException.
	if (cursorId != null && cursorId.charAt(0) == 'C')
	    return new OalChangeResultImpl(session_id_, cursorId);
	else
	    return new OalResultSetImpl(session_id_, cursorId);
    }

    // Get meta information for an object class
    @Override
    public ObjectClass getMetaData(String className)
	throws ApiException
    {
	// The shorter getMetaData overloads fill in flatten = false, Locale.ENGLISH and
	// skipSimplifiedModel = true before reaching the five-argument form.
	return getMetaData(className, false, Locale.ENGLISH);
    }

    // Get meta information for an object class
    @Override
    public ObjectClass getMetaData(String className, Locale locale)
	throws ApiException
    {
	return getMetaData(className, false, locale);
    }

    // Get meta information for an object class
    @Override
    public ObjectClass getMetaData(String className, boolean flatten)
        throws ApiException
    {
        return getMetaData(className, flatten, Locale.ENGLISH);
    }

    // Get meta information for an object class
    @Override
    public ObjectClass getMetaData(String className, boolean flatten, Locale locale)
        throws ApiException
    {
        return getMetaData(className, flatten, locale, true);
    }

    // Get meta information for an object class
    @Override
    public ObjectClass getMetaData(String className, boolean flatten, Locale locale, boolean skipSimplifiedModel)
        throws ApiException
    {
        ObjectClass objClass = null;

        if (api_ != null && sess_.getSessionId() != null) {
            try {
                // Metadata is fetched without a session id; the session is used only by the guard
                // above.
                objClass = api_.getMetaData(className, flatten, skipSimplifiedModel);
                if (objClass != null) {
                    // Display strings are rewritten in place on the returned object, so callers
                    // receive text for the requested locale; a null result is returned
                    // untranslated.
                    translateObjectClass(objClass, locale);
                }
            } catch (RemoteException ex) {
                throw new ApiException(ex.toString(), ex);
            }
        } else {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }


        return objClass;
    }

    // Get meta information for all classes
    @Override
    public ObjectClass[] getAllMetaData()
	throws ApiException
    {
	return getAllMetaData(false, Locale.ENGLISH);
    }

    // Get meta information for all classes
    @Override
    public ObjectClass[] getAllMetaData(Locale locale)
	throws ApiException
    {
	return getAllMetaData(false, locale);
    }

    // Get meta information for all classes
    @Override
    public ObjectClass[] getAllMetaData(boolean flatten)
        throws ApiException
    {
        return getAllMetaData(flatten, Locale.ENGLISH);
    }

    // Get meta information for all classes
    @Override
    public ObjectClass[] getAllMetaData(boolean flatten, Locale locale)
        throws ApiException
    {
        return getAllMetaData(flatten, locale, true);
    }

    // Get meta information for all classes
    @Override
    public ObjectClass[] getAllMetaData(boolean flatten, Locale locale, boolean skipSimplifiedModel)
        throws ApiException
    {
        ObjectClass[] objClasses = null;

        if (api_ != null && sess_.getSessionId() != null) {
            try {
                objClasses = api_.getAllMeta(flatten, skipSimplifiedModel);
                // The time the translation loop takes, in milliseconds, is written to the debug
                // log only.
                long start = System.currentTimeMillis();
                for (int i=0; i < objClasses.length; i++) {
                translateObjectClass(objClasses[i], locale);
                }
                long end = System.currentTimeMillis();
                LOG.debug("time to translate meta data: " + (end-start));
            } catch (RemoteException ex) {
                throw new ApiException(ex.toString(), ex);
            }
        } else {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }


        return objClasses;
    }

    @Override
    public String[] getClassNames()
	throws ApiException
    {
    	if (api_ != null && sess_.getSessionId() != null) {
    	    try {
    		return api_.getClassNames(session_id_);
    	    } catch (RemoteException ex) {
    		throw new ApiException(ex.toString(), ex);
    	    }
    	} else {
    	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
    	}
    }

    @Override
    public Guid update(ModelObject obj, Guid mss)
        throws ApiException
    {
        // Single-object form: returns the first id, or null when the server gives back nothing.
        Guid[] ids = update(new ModelObject[]{obj}, mss);
        if (ids != null && ids.length > 0)
            return ids[0];
        else
            return null;
    }
	
    @Override
    public Guid[] update(ModelObject[] objs, Guid mss)
        throws ApiException
    {
        // Null or empty input is refused before any verification or remote work.
        if (objs == null || objs.length == 0) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
        }

        verifyMOAllowedForDataApiMod(objs);

        if (api_ != null && sess_.getSessionId() != null) {
            try {
                // Runs before the server update, so whatever it registers for these objects is
                // already in place when they arrive.
                OalDataApiImpl.defineExtendedAttributes(api_, sess_, objs);
                return api_.update(session_id_, objs, mss);
            } catch (RemoteException ex) {
                throw new ApiException(ex.toString(), ex);
            }
        } else {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }
    }

    @Override
    public Map updateMerge(ModelObject[] objs, Guid mss)
        throws ApiException
    {
        if (objs == null || objs.length == 0) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
        }

        verifyMOAllowedForDataApiMod(objs);

        if (api_ != null && sess_.getSessionId() != null) {
            try {
                OalDataApiImpl.defineExtendedAttributes(api_, sess_, objs);
                return api_.updateMerge(session_id_, objs, mss);
            } catch (RemoteException ex) {
                throw new ApiException(ex.toString(), ex);
            }
        } else {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }
    }

    @Override
    public Map updateMerge(ModelObject[] objs, Guid mss, long id)
        throws ApiException
    {
        if (objs == null || objs.length == 0) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
        }

        verifyMOAllowedForDataApiMod(objs);

        if (api_ != null && sess_.getSessionId() != null) {
            try {
                OalDataApiImpl.defineExtendedAttributes(api_, sess_, objs);
                return api_.updateMerge(session_id_, objs, mss, id);
            } catch (RemoteException ex) {
                throw new ApiException(ex.toString(), ex);
            }
        } else {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }
    }

    /**
     * Verifier handed to the server's XML insert, so objects parsed there get the same check as
     * objects sent directly. Its serialVersionUID fixes the serialized form it is sent in.
     */
    public static class GroupingPatternVerifier implements MOVerifier {
        private static final long serialVersionUID = 4982531847520371293L;
	
        @Override
        public void verifyMO(ModelObject mo) throws ApiException {
            verifyMOAllowedForDataApiMod(mo);
        }
    }
    
    @Override
    public
    Guid[] updateXML(String xml, Guid mss)
	throws ApiException
    {
    	if (api_ != null && sess_.getSessionId() != null) {
    	    try {
    		// The XML is parsed on the server, and the verifier is applied there to each object.
    		return api_.insert(session_id_, xml, false, mss,
    			new GroupingPatternVerifier());
    	    } catch (RemoteException ex) {
    		throw new ApiException(ex.toString(), ex);
    	    }
    	} else {
    	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
    	}
    }

    @Override
    public Guid[] add(ModelObject[] objs, Guid mss)
        throws ApiException
    {
        // Unlike update, the stub and session check comes first here, so a missing session reports
        // E.0 even for empty input.
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }
        if (objs == null || objs.length ==0) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
        }

        verifyMOAllowedForDataApiMod(objs);

        try {
            OalDataApiImpl.defineExtendedAttributes(api_, sess_, objs);
            return api_.add(session_id_, objs, mss);
        } catch (RemoteException ex) {
            throw new ApiException(ex.toString(), ex);
        }
    }

    // Delete objects from the CMDB
    @Override
    public int delete(Guid[] guids, Guid mss)
        throws ApiException
    {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }

        int i = 0;
        // Objects are loaded at depth 1 only to check them; the deletion itself goes guid by guid.
        ModelObject[] mos = OalDataApiImpl.findModel(api_, session_id_, null, 1, guids, null, null, null, null);
        if (mos.length != 0) {
            for (i=0; i<mos.length; i++){
                // Any management software system among the targets aborts the whole call before
                // anything is deleted.
                if (mos[i] instanceof ManagementSoftwareSystem) {
                    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1002"));
                }
            }
	    
            verifyMOAllowedForDataApiMod(mos);

            int count = 0;
            // Each guid is deleted in its own remote call. A RemoteException on one guid is logged
            // and the loop goes on, so the count holds only successes. For three guids where the
            // second fails, the result is the sum of the first and third deletions.
            for (i=0; i<guids.length; i++) {
    	        try {
                    count += api_.deleteById(session_id_, guids[i], mss);		
    	        } catch (RemoteException e) {	
    		    LOG.error(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.7", new Object[] {guids[i]}), e);
    	        }
            }
            return count;
        }
	else {
            // Reached when none of the guids resolved to an object.
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1003"));
        }
    }

    // Delete objects from the CMDB
    @Override
    public int delete(ModelObject[] objs, Guid mss)
        throws ApiException
    {
       if (api_ == null || sess_.getSessionId() == null) {
           throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
       }

       verifyMOAllowedForDataApiMod(objs);	
       int count = 0;
       int i = 0;

       try {
           for (i=0; i<objs.length; i++) {
               // A management software system is never deleted here; only its link to mss is
               // removed, and nothing happens when the object is mss itself.
               if (objs[i] instanceof ManagementSoftwareSystem) {
                   if (!objs[i].getGuid().equals(mss))
                       api_.deleteMssObjLink(session_id_, objs[i].getGuid(), mss);
               } else {
                   // Null entries are skipped without error.
                   if (objs[i] != null) {
                       count += api_.deleteById(session_id_, objs[i].getGuid(), mss);
                   }
               }
           }
       } catch (Exception e) {
           // Any failure stops the loop and logs the index and the object at that index. Deletions
           // already made are not reported, because the count is dropped when the exception is
           // thrown.
           LOG.error(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.10", new Object[] {Integer.toString(i),objs[i]}), e);
           throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.8"), e);
       }

       return count;
    }

    @Override
    public TopologyVersion getVersion() throws ApiException {
	try {
            // get the version matching the session from the server
	    if (version_ == null) {
		// Picks the server version whose number equals the session's version. If none matches, a
		// default version named "default" with number 0 is cached instead.
		TopologyVersion[] versions = api_.getAllVersions(session_id_);
		for (int i =0;i<versions.length;i++)
		    if (versions[i].getVersion() == sess_.getVersion()) {
			version_=versions[i];
			break;
		    }
		if (version_ == null)
		    version_=new TopologyVersion("default", 0L,
						 null, null, 0);
	    }
	} catch (Exception ex) {
	    // Any failure, remote or not, becomes E.13 with the cause attached.
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.13"), ex);	
	}
	return version_;
    }

    @Override
    public ModelObject[] findChanges(String query, int depth,
				     long start, long end, int changeType)
	throws ApiException {
	try {   	
	    // Remote failures in the findChanges family keep only the message text; the cause is not
	    // attached.
	    return api_.findChanges(session_id_, query, depth, start, end, changeType);
	} catch (RemoteException e) {
	    throw new ApiException(e.toString());
	}
    }

    @Override
    public String findChangesInXml(String query, int depth,
				     long start, long end, int changeType)
	throws ApiException {
	try {
		// Runs the same query as findChanges and serializes the objects to XML on the client with
		// ModelObjectFactory.
		return ModelObjectFactory.toXML(api_.findChanges(session_id_, query, depth, start, end, changeType));
	} catch (RemoteException e) {
	    throw new ApiException(e.toString());
	}
    }
    
    @Override
    public ModelObject[] findChanges(String query, boolean fillFlag,
				     long start, long end, int changeType)
	throws ApiException {
	try {
	    int depth = fillFlag ? 1 : 0;
	    return api_.findChanges(session_id_, query, depth, start, end, changeType);
	} catch (RemoteException e) {
	    throw new ApiException(e.toString());
	}
    }	

    @Override
    public ModelObject[] findChangesForDeltaSynching(String query, boolean fillFlag,
	                long start, long end, int changeType) throws ApiException {
	    try {
		int depth = fillFlag ? 1 : 0;
		return api_.findChangesForDeltaSynching(session_id_, query, depth, start, end, changeType);
	    } catch (RemoteException e) {
	    throw new ApiException(e.toString());
	    }
    }
    
    @Override
    public String findChangesInXml(String query, boolean fillFlag,
			                     long start, long end, int changeType) throws ApiException {
	    try {
			int depth = fillFlag ? 1 : 0;
			return ModelObjectFactory.toXML(api_.findChanges(session_id_, query, depth, start, end, changeType));
	    } catch (RemoteException e) {
	    	throw new ApiException(e.toString());
	    }
    }	


    @Override
    public int getNumberOfChanges(Guid[] guids, long start, long end)
	throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		// The trailing true selects the non-flat form, and the Flat methods below pass false. Each
		// Java-object change history method logs remote failures under E.15 and reports a missing
		// stub or session id with E.14.
		return api_.getNumberOfChanges(session_id_, guids, start, end, true);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.14"));
	}
    }

    @Override
    public com.seldelor.reports.data.ChangeHistory[] getChangeHistory(Guid[] guids, long start, long end, int offset,
	    int nextBatch)
	throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		return api_.getChangeHistory(session_id_, guids, start, end, true, offset, nextBatch);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.14"));
	}
    }

    @Override
    public  ChangeHistory[] getChangeHistory(Guid[] guids, long start, long end)
	throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		return api_.getChangeHistoryInJava(session_id_, guids, start, end, true);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.14"));
	}
    }

    @Override
    public ChangeHistory[] getChangeHistory(String[] classNames, long start, long end)
	    throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		return api_.getChangeHistory(session_id_, classNames, start, end);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.14"));
	}
    }

    @Override
    public ChangeHistory[] getChangeHistoryByPersistTime(String[] classNames, long start, long end)
	    throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		return api_.getChangeHistoryByPersistTime(session_id_, classNames, start, end);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.14"));
	}
    }
    
    @Override
    public  ChangeHistory[] getChangeHistoryFlat(Guid[] guids, long start, long end)
	throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		return api_.getChangeHistoryInJava(session_id_, guids, start, end, false);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.14"));
	}
    }

    @Override
    public  ChangeHistory[] getChangeHistory(Guid guid, long start, long end)
	throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		return api_.getChangeHistoryInJava(session_id_, guid, start, end, true);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.14"));
	}
    }

    @Override
    public  ChangeHistory[] getChangeHistoryFlat(Guid guid, long start, long end)
	throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		return api_.getChangeHistoryInJava(session_id_, guid, start, end, false);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.14"));
	}
    }

    @Override
    public com.seldelor.reports.data.ChangeHistory[] getPropagatedChanges( long primaryKey)
	throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		return api_.getPropagatedChangesInJava(session_id_, primaryKey);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		// Logged under E.15 but thrown with E.28.
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.28"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.14"));
	}
    }

	@Override
    public ChangeHistory[] getChangeHistoryFlat(Guid[] guids, long start, long end, int filterType)
		throws ApiException {
        if (api_ != null && sess_.getSessionId() != null) {
            try {
                return api_.getChangeHistoryInJava(session_id_, guids, start, end, filterType, false);
            } catch (RemoteException e) {
                    LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), e);
                    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), e);
            }
        } else {
                throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.14"));
        }
	}

    @Override
    public ChangeHistory[] getChangeHistory(Guid[] guids, long start, long end, int filterType) throws ApiException {
        if (api_ != null && sess_.getSessionId() != null) {
        	try {
        		return api_.getChangeHistoryInJava(session_id_, guids, start, end, filterType, true);
            } catch (RemoteException e) {
                    LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), e);
                    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), e);
            }
        } else {
        	throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.14"));
        }
    }
    
    @Override
    public String getChangeHistoryInXML(Guid[] guids, long start, long end) throws ApiException {
    	if (api_ != null && sess_.getSessionId() != null) {
    	    try {
    		// The XML change history variants return strings built by the server and report a
    		// missing stub or session with E.0 rather than E.14.
    		return api_.getChangeHistory(session_id_, guids, start, end, true);
    	    } catch (RemoteException ex) {
    		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
    		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
    	    }
    	} else {
    	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
    	}
    }

    @Override
    public String getChangeHistoryFlatInXML(Guid[] guids, long start, long end)
	    throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		// Only this overload registers the session's locale with the server before fetching.
		api_.registerLocale(sess_.getSessionId(), sess_.getLocale());
		return api_.getChangeHistory(session_id_, guids, start, end, false);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	}
    }

    @Override
    public String getChangeHistoryInXML(Guid guid, long start, long end)
	    throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		return api_.getChangeHistory(session_id_, guid, start, end, true);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	}
    }

    @Override
    public String getChangeHistoryFlatInXML(Guid guid, long start, long end)
	    throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		return api_.getChangeHistory(session_id_, guid, start, end, false);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	}
    }

    @Override
    public String getPropagatedChangesInXML( long primaryKey)
	throws ApiException {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		return api_.getPropagatedChanges(session_id_, primaryKey);
	    } catch (RemoteException ex) {
		LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), ex);
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.28"), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	}
    }

	@Override
    public String getChangeHistoryFlatInXML(Guid[] guids, long start, long end, int filterType)
		throws ApiException {
        if (api_ != null && sess_.getSessionId() != null) {
            try {
                return api_.getChangeHistory(session_id_, guids, start, end, filterType, false);
            } catch (RemoteException e) {
                    LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), e);
                    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), e);
            }
        } else {
                throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }
	}

    @Override
    public String getChangeHistoryInXML(Guid[] guids, long start, long end, int filterType)
		throws ApiException {
        if (api_ != null && sess_.getSessionId() != null) {
            try {
        		return api_.getChangeHistory(session_id_, guids, start, end, filterType, true);
            } catch (RemoteException e) {
                    LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), e);
                    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.15"), e);
            }
        } else {
        	throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }
    }
	
    @Override
    public String toString() {
        // Prints the session and the connection through their own toString methods.
        return "DataApi, session: " + sess_ + ", connection: " + conn_;
    }	

    // ModelObjectArray attributes manipulation methods

    @Override
    public void addArrayElements(Guid object, String attrName, Guid[] elements, Guid mss)
	throws ApiException
    {
	if (api_ != null && sess_.getSessionId() != null) {
            // The target and each element are looked up on the server and checked before the array
            // is changed.
            verifyMOAllowedForDataApiMod(new Guid[] {object}, api_, session_id_);
            verifyMOAllowedForDataApiMod(elements, api_, session_id_);
            
	    try {
		api_.addArrayElements(session_id_, object ,attrName,elements, mss);	
	    } catch (RemoteException ex) {
		throw new ApiException(ex.toString(), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	}
    }

    @Override
    public void removeArrayElements(Guid object, String attrName, Guid[] elements, Guid mss)
	throws ApiException
    {
	if (api_ != null && sess_.getSessionId() != null) {
            verifyMOAllowedForDataApiMod(new Guid[] {object}, api_, session_id_);
            verifyMOAllowedForDataApiMod(elements, api_, session_id_);
            
	    try {
		api_.removeArrayElements(session_id_, object ,attrName,elements, mss);	
	    } catch (RemoteException ex) {
		throw new ApiException(ex.toString(), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	}
    }

	@Override
    public void importData(URI source, boolean rebuildTopo, Guid mss)
       throws ApiException
    {
        try {
            // Only the URI's path is used, so any scheme or host part plays no role.
            File f = new File(source.getPath());

            if (f.exists() == false) {
               // This exception is caught by the handler at the end of the method and re-wrapped
               // with its text.
               throw new ApiException("The file or directory does not exist.");
            }

            if (f.isDirectory() == true) {
               LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1005", new Object[] {f.toString()}));
               // Only regular files directly inside the directory are imported, and subdirectories
               // are skipped. The order is whatever File.listFiles returns, which is not
               // specified. One failing file ends the import, and the remaining files are not
               // processed.
               File[] fileList = f.listFiles();
               for (int i=0; i < fileList.length; i++) {
                   if (fileList[i].isFile() == true) {
                   	   // For the entire directory, grab all the files and import them.
                   	   String str = readData(fileList[i].toString());
                   	   updateXML(str, mss);
                   }
               }
		    }
            // Takes the single-file case; a directory was handled above and does not pass isFile.
            if (f.isFile() == true) {
               LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1006", new Object[] {f.toString()}));
               updateXML(readData(f.toString()), mss);
	    }
            LOG.info(ProxyApiLocalizedMessages.getString("DataApiImpl.I.1007"));
        } catch (Exception ex) {
        	LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1008"), ex);
			// Every failure ends as an ApiException holding only the exception's text; the
			// original is logged but not attached as the cause.
			throw new ApiException(ex.toString());
        }
   }
    
	private String readData(String filepath) throws ApiException {
		InputStreamReader fr = null; 
		BufferedReader br = null;
		StringBuffer xml = new StringBuffer();

		LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1009", new Object[] {filepath}));

		try {
			// Decodes the file as UTF-8 and rebuilds it line by line, so any line ending becomes
			// '\n' and non-empty content always ends with '\n'. For example, "a\r\nb" yields
			// "a\nb\n".
			fr = new InputStreamReader(new FileInputStream(filepath), "UTF-8");
			br = new BufferedReader(fr);
			String tmp;
			while ((tmp = br.readLine()) != null) {
				xml.append(tmp);			
				xml.append('\n');
			}
		
		} catch (FileNotFoundException ex)  {
        	LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1010"), ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1011", new Object[] {ex.toString()}));
		} catch (IOException ex) {
			LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1012"), ex);
			throw new ApiException(ex.toString());
		} finally {
			// The underlying reader is closed first, then the buffered wrapper; a failure while
			// closing is logged and thrown as ApiException.
			if (fr != null) {
				try {
					fr.close();
				} catch (IOException ex) {
					LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1013"), ex);
					throw new ApiException(ex.toString());
				}
			}
			if (br != null) {
				try {
					br.close();
				} catch (IOException ex) {
					LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1013"), ex);
					throw new ApiException(ex.toString());
				}
			}
		}
		
		return xml.toString();
	}
	
    @Override
    public void exportData(File directoryToWriteTo, long maxFileSize, Guid mss)
        throws ApiException
    {
        try {
        	LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1014", new Object[] {Long.toString(maxFileSize)}));

			// Creates the target directory and any missing parents; does nothing if it already
			// exists.
			directoryToWriteTo.mkdirs();
        	List<String> topLevelObjList = api_.getTopLevelClasses(session_id_);

        	for (String name : topLevelObjList) {
				try {
					// Metadata classes, anything in the provision package and the two MSS link
					// classes are left out of the export.
					if (name.equals("com.seldelor.platform.model.topology.meta.ObjectClass") ||
					    name.startsWith("com.seldelor.platform.model.provision") ||
					    name.equals("com.seldelor.platform.model.topology.process.MSSObjectLink") ||
					    name.equals("com.seldelor.platform.model.topology.process.MSSObjectLinkRelView")) {
					    LOG.debug("Skipping class: " + name);
					    continue; 
					} else {
					    // Writes the XML for the individual class to its own file.
					    LOG.debug("Getting results for class " + name);
					    
					    long now = (new Date()).getTime();
						
					    // Writes one file per class, named after the fully qualified class name.
					    // With a size limit, overflow files get .1, .2 and so on: class a.B with
					    // maxFileSize 1000000 writes dir/a.B.xml, then dir/a.B.xml.1 once about a
					    // million characters have gone into the first file.
					    String out = directoryToWriteTo + File.separator + name + ".xml";
					    // Depth -1 is passed unchanged to the query and the XML writer. The
					    // returned string is null because the output goes to the file.
					    findXML(name, -1, INDENT_DEFAULT, null, null, mss, null, null, out, maxFileSize);
					    long later = (new Date()).getTime();
						
					    LOG.debug("Find: time taken " + (later-now) + " ms");
					}
				} catch (IndexOutOfBoundsException e) {
						// An IndexOutOfBoundsException for a class is logged at info level only,
						// and the export moves on to the next class. Other per-class failures are
						// logged as errors and skipped in the same way.
						LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1015", new Object[] {name}));
				} catch (Exception e) {
					LOG.error(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1016", new Object[] {name}), e);
					LOG.debug(e.toString(), e);
				} 	
        	}
        
		}
		catch (Exception e) {
		    // Only failures outside the per-class handler, such as fetching the class list, abort
		    // the export.
		    LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1019"), e);
		    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1018", new Object[] {e.toString()}));
		}
    }
    
    @Override
	public void beginTransaction(final int timeout) throws ApiException
	{
		if (api_ != null && sess_.getSessionId() != null) {
	    	try {
	    		LOG.warning(ProxyApiLocalizedMessages.getString("DataApiImpl.W.1032"));
	    		// Each transaction call logs a warning first, then forwards the request with the
	    		// session id.
	    		api_.beginTransaction(session_id_, timeout);
	    	} catch (RemoteException ex) {
				throw new ApiException(ex.toString(), ex);
	    	}
		} else {
	    	throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	}
    
    @Override
	public void beginTransaction() throws ApiException
	{
    	/* Default timeout value is 10 minutes. */
    	
		if (api_ != null && sess_.getSessionId() != null) {
	    	try {
	    		LOG.warning(ProxyApiLocalizedMessages.getString("DataApiImpl.W.1032"));
	    		// Same as beginTransaction(int) with a fixed timeout of 600.
	    		api_.beginTransaction(session_id_, 600);
	    	} catch (RemoteException ex) {
				throw new ApiException(ex.toString(), ex);
	    	}
		} else {
	    	throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	}
    
    @Override
	public void commitTransaction() throws ApiException
	{
		if (api_ != null && sess_.getSessionId() != null) {
	    	try {
	    		LOG.warning(ProxyApiLocalizedMessages.getString("DataApiImpl.W.1033"));
	    		api_.commitTransaction(session_id_);
	    	} catch (RemoteException ex) {
				throw new ApiException(ex.toString(), ex);
	    	}
		} else {
	    	throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	}
    
    @Override
	public void rollback() throws ApiException
	{
		if (api_ != null && sess_.getSessionId() != null) {
	    	try {
	    		LOG.warning(ProxyApiLocalizedMessages.getString("DataApiImpl.W.1034"));
	    		api_.rollback(session_id_);
	    	} catch (RemoteException ex) {
				throw new ApiException(ex.toString(), ex);
	    	}
		} else {
	    	throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	}
    
    private void findXML(String root, int depth, int indent, String jdoQuery, String jdoVarDecl, Guid mss, String[] permissions, String suppressList, String outFile, long maxFileSize, OutputStream out)
	    throws ApiException
	{
	if (api_ != null && sess_.getSessionId() != null) {
		DataResultSet drs = null;
		try {
			// Opens the cursor that both the rendering settings and the object iteration depend
			// on, so this step has to come first.
			drs = this.executeQuery(root, depth, mss, permissions, jdoQuery, jdoVarDecl, suppressList);
			XMLUtils.Args xmlUtilsArgs = this.getXmlUtilsArgs(drs.getCursorId());
			DataResultModelObjectSet modelObjectSet = new DataResultModelObjectSet(drs, depth);
			
			// XMLUtils keeps blob and meta info in static state, so both are set for this export
			// before the writer is built.
			XMLUtils.setBlobInfo(xmlUtilsArgs.getBlobInfo());
			XMLUtils.setMetaInfo(xmlUtilsArgs.getMetaInfo());
		    // The writer receives the object set, plus the title, attribute list and suppressed
		    // classes from the cursor's settings, along with the caller's depth and indent.
		    XMLUtils xmlUtils = new XMLUtils(modelObjectSet, xmlUtilsArgs.getTitle(), depth, -1, xmlUtilsArgs.getAttribs(), null, xmlUtilsArgs.getSupressClasses(), null, indent);
			// XMLException is wrapped below, while an ApiException raised here propagates
			// unchanged.
			bufferResults(outFile, maxFileSize, out, xmlUtils, modelObjectSet);
		} catch (XMLException e) {
			throw new ApiException(e);
		} finally {
			// The result set is closed on every path, whether the export succeeded or failed.
			close(drs);
		}
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	}
    }
    
    private void close(final DataResultSet drs) {
		if (drs != null) {
			try {
				drs.close();
			} catch (Exception e) {
				// A failure while closing is only logged at debug, so it never hides the result or
				// the original exception.
				LOG.debug("Failed to close DataResultSet", e);
			}
		}
	}
    
	public String findXML(String root, int depth, int indent, String jdoQuery, String jdoVarDecl,
			Guid mss, String[] permissions, String suppressList, String outFile, long maxFileSize) throws ApiException {
		String ret = null;

		// With an output file, nothing is buffered and null is returned. Otherwise the XML
		// collects in an in-memory buffer, starting at 16 KiB, that is decoded with ENCODING at
		// the end.
		ByteArrayOutputStream out = (outFile != null) ? null
				: new ByteArrayOutputStream(16 * 1024);
		findXML(root, depth, indent, jdoQuery, jdoVarDecl, mss, permissions, suppressList, outFile, maxFileSize, out);
		try {
		    if (out != null) {
			out.close();
			ret = out.toString(ENCODING);
		    }
		} catch (IOException e) {
		 	throw new ApiException(e);
		}
		return ret;
	}

    @Override
	public void findXML(String root, int depth, int indent, String jdoQuery, String jdoVarDecl,
			Guid mss, String[] permissions, String suppressList, OutputStream out) throws ApiException {
		// Streams straight into the caller's stream, with no file and no size limit.
		findXML(root, depth, indent, jdoQuery, jdoVarDecl, mss, permissions, suppressList, null, 0, out);
	}
	
	/**
	 * Chunked variant: pulls XML text from the server with nextXML and either returns it as one
	 * joined document or writes it to size-limited files.
	 */
	protected String  bufferResults(final int depth,final String outfile, final long maxFileSize ) throws ApiException
	{
		
		String res = null;
		
		// startPattern marks the end of the root element's opening tag on later chunks;
		// startPattern2 marks the start of that tag on the first chunk.
		String startPattern = "results.xsd\">";
		String endPattern = "</results>";
		String emptyPattern = "<results/>";
		String header = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<results"; 
		String startPattern2 = "<results";

		
		
		FileOutputStream os = null;
		int filecount = 0;
		
		try {
			
			// The size count starts at the terminator's length, so the closing tag counts toward
			// the file limit.
			int sz = endPattern.length();
			ArrayList<String> list = new ArrayList<String>();
			int k = 0;
			
			while (true)
			{
				// Get next chunk, bounded by fetch size
				String str = api_.nextXML(session_id_);
				// Chunks are pulled under this session until the server returns null.
				if (str == null)
					break;
				
				// File output 
				if (outfile != null && os == null) 
				{
					String suffix = "";
					// The first file uses the bare name and later ones get .1, .2 and so on; k is
					// reset so each new file begins with a header.
					if (filecount > 0)
						suffix = suffix + "." + filecount;
					os = new FileOutputStream(new File(outfile + suffix));
					LOG.debug("Writing to: " + outfile + suffix);
					k = 0;
				}
					
				
				if (k == 0) {
					// On the first chunk, an empty root tag is first opened up. Then the text
					// before "<results" is replaced by the XML declaration plus "<results",
					// keeping the root's attributes. A chunk with no "results" at all and longer
					// than one character gets the declaration and an opened root tag put in front.
					str = str.replace("<results/>", "<results>");
					// Locate start pattern
					int i = str.indexOf(startPattern2);
					if (i >= 0) 
						str = header + " " + str.substring(i+startPattern2.length());
					else if (str.indexOf("results") == -1 && str.length() > 1)
						str = header + ">\n" + str;
				}
				else if (k > 0 ) {
		    		// Locate start pattern
		    		int i = str.indexOf(startPattern);
		    		// Later chunks drop everything up to and including the end of the repeated
		    		// root opening tag.
		    		if (i >= 0)
		    			str = str.substring(i+startPattern.length());
		    	} 

				// Locate end pattern
				int i = str.lastIndexOf(endPattern);
	    		// Each chunk loses its last "</results>" so that a single terminator can be added
	    		// at the very end. For example, a later chunk "...results.xsd\">X</results>" is
	    		// reduced to "X".
	    		if (i >= 0)
	    			str = str.substring(0, i);
				
				// If file output specified, just write to file.  
				if (os != null)
				{ 
					writeData(os, str);
					sz += str.length();
				}
				// Otherwise, buffer results and return them later.
				else { 
					list.add(str);
					sz += str.length();
				}
				
				// Break up into multiple files if max file size
				// exceeded 
				if (os != null && maxFileSize > 0 && sz >= maxFileSize)
				{
					// Write the terminator to the end of this file
					writeData(os, endPattern);
					
					// Close this and move onto next file
					os.close();
					// After a rollover, the size count restarts at zero and filecount picks the
					// next suffix.
					os = null;
					sz = 0;
					filecount++;
					
				}
							
				k++;
			}
			
			
			// With nothing buffered and no open file, the empty root "<results/>" is returned.
			if (os == null && list.size() == 0)
				return emptyPattern;
			
			// Concatenate results into buffer
			StringBuffer buf = new StringBuffer(sz + 500);

			for (int i = 0; i < list.size(); i++)
			{
				// Each chunk is removed from the list as it is appended, so the list and the
				// buffer do not both hold every chunk at the same time.
				String str = list.set(i, null);
				if (str != null)
					buf.append(str);
			}
			
			// Append terminator
			buf.append(endPattern);
			res = buf.toString();
			
			buf = null;
			
			// Write to file
			if (os != null)
			{ 
				writeData(os, res);
				os.close();
				// For file output, the joined text, here only the terminator, goes into the last
				// file and null is returned.
				res = null;
			}
			// Forces a collection after building a possibly large result.
			runGC();
			
			return res;
		}
		catch (FileNotFoundException ex) {
			throw new ApiException(ex.toString(), ex);
		}
		catch (IOException ex) {
			throw new ApiException(ex.toString(), ex);
		}

	}
	
	/**
	 * Streaming variant used by findXML: renders each object of the set on its own and writes the
	 * pieces either to a series of files or to the given stream, joining them into one results
	 * document.
	 */
	protected void bufferResults(String outfile, long maxFileSize,
			OutputStream out, XMLUtils xmlUtils, DataResultModelObjectSet modelObjectSet) throws ApiException 
	{
		String startPattern = "results.xsd\">";
		String endPattern = "</results>";
		String emptyPattern = "<results/>";
		String header = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<results"; 
		String startPattern2 = "<results";

		FileOutputStream os = null;
		int filecount = 0;
		// Objects come from the cursor-backed set one at a time, and xmlUtils renders each one
		// separately.
		Iterator<? extends ModelObject> modelObjectSetIterator = modelObjectSet.iterator();
		try 
		{
		    int sz = endPattern.length();
			int k = 0;
			// The index passed to the renderer starts at 1 and rises by one per object.
			int modelObjectArrayIndex = 1;
			while (modelObjectSetIterator.hasNext()) {
				ModelObject mo = modelObjectSetIterator.next();
				String str = null;
				// The index and the true flag are passed to XMLUtils as given; a null string ends
				// the loop early.
				str = xmlUtils.modelAsXMLString(mo, modelObjectArrayIndex, true);
				
				if (str == null)
				    break;

				// File output 
				if (outfile != null && os == null) 
				{
				    String suffix = "";
				    if (filecount > 0)
					suffix = suffix + "." + filecount;
				    os = new FileOutputStream(new File(outfile + suffix));
				    LOG.debug("Writing to: " + outfile + suffix);
				    k = 0;
				}

				if (k == 0) {
					// Locate start pattern
					int i = str.indexOf(startPattern2);
					// Same root-tag joining as the chunked variant, minus the "<results/>"
					// rewrite: the first fragment of each file gets the XML declaration, and later
					// fragments lose the repeated opening tag.
					if (i >= 0) 
		    			str = header + " " + str.substring(i+startPattern2.length());
					else if (str.indexOf("results") == -1 && str.length() > 1)
			    			str = header + ">\n" + str;
				}
				else if (k > 0 ) {
					// Locate start pattern
		    		int i = str.indexOf(startPattern);
		    		if (i >= 0)
		    			str = str.substring(i+startPattern.length());
		    	} 

				// Locate end pattern
				int i = str.lastIndexOf(endPattern);
		    	if (i >= 0)
					str = str.substring(0, i);
		    	
		    	// If file output specified, just write to file.  
				if (os != null)
					writeData(os, str);
				else if (out != null)
				{ 
					// Once anything has reached the stream, the closing text becomes "</results>".
					// If nothing did, "<results/>" is written instead, so the stream always ends
					// up with a complete root element.
					emptyPattern = endPattern;
					writeData(out, str);
				}
				sz += str.length();

				// Break up into multiple files if max file size exceeded 
				if (os != null && maxFileSize > 0 && sz >= maxFileSize)
				{
					// Write the terminator to the end of this file
					writeData(os, endPattern);
					
					// Close this and move onto next file
					os.close();
					// After a rollover, the size count restarts at zero, and the next fragment
					// opens the file with the next suffix.
					os = null;
					sz = 0;
					filecount++;
				}

				k++;
				modelObjectArrayIndex++;
			}
			
			// Write the terminator
			if (os != null) {
				// The last file is closed with the terminator. With neither a file nor a stream,
				// nothing is written.
				writeData(os, endPattern);
				os.close();
			} else if (out != null) {
				writeData(out, emptyPattern);
			}
		} catch (FileNotFoundException ex) {
		    throw new ApiException(ex.toString(), ex);
		} catch (IOException ex) {
		    throw new ApiException(ex.toString(), ex);
		} catch (XMLException ex) {
			throw new ApiException(ex.toString(), ex);
		}

	}
	
	private void writeData(final OutputStream os, String str)
	    throws ApiException
	{
		try {
			
			// Strings longer than 1,048,576 characters are encoded and written one slice at a
			// time. For example, 2,500,000 characters go out as 1,048,576 + 1,048,576 + 402,848.
			final int CHUNK_SIZE = 1048576;
			// Write large strings in chunks
			while (str.length() > CHUNK_SIZE)
			{
			    os.write(str.substring(0, CHUNK_SIZE).getBytes(ENCODING));
			    str = str.substring(CHUNK_SIZE);
			}
			

			os.write(str.getBytes(ENCODING));
			// The stream is flushed on every call, so each piece reaches the file or stream before
			// this method returns.
			os.flush();
		}
		catch (BufferOverflowException ex) {
			// On overflow, the error, the string length, the default charset and the whole string
			// are logged at debug before E.1022 is thrown.
			LOG.debug("Unable to write output2: " + ex, ex);
			LOG.debug("str.length:" + str.length());
			LOG.debug("charset:" + System.getProperty("file.encoding"));
			int len = str.length();
			if (len > 1000)
				len = 1000;
			LOG.debug("str:" + str + "<--");
			
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1022", new Object[] {ex}));
		} catch (Exception ex) {
			LOG.debug("Unable to write output: " + ex, ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1022", new Object[] {ex}));
		}
	}
	
	static void runGC()
	{
		try { 
			showMem();
			// Runs finalization, asks for a collection, then yields the thread; any failure is
			// only logged.
			runtime_.runFinalization();
			runtime_.gc();
			Thread.yield();
			showMem();
			
		}
		catch (Exception e) { 
			LOG.debug(e);
		}
	}
	
	static void showMem()
	{
	}
	
    static void fixthis()
    {
    	ModelObjectFactory.newInstance(ModelObject.class);
    }
    
    protected int delete_(final Guid mss)
    	throws ApiException
    {
    	if (api_ != null && sess_.getSessionId() != null) {
    	    int i = 0;
    	    try {
	    		// Looks up the mss guid itself. Exactly one result that is a management software
	    		// system is deleted with a null source guid. One result of another type is refused
	    		// with E.1023, no result returns 0 after a debug log, and more than one raises
	    		// E.1024.
	    		ModelObject[] mos = OalDataApiImpl.findModel(api_, session_id_, null, 1, new Guid[] {mss}, null, null, null, null);
	    		if (mos.length == 1) {
		    		if (mos[i] instanceof ManagementSoftwareSystem) {
			    		return api_.deleteById(session_id_, mss, null);
		    		} else {
			    		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1023"));
		    		}
	    		} else if (mos.length == 0) {
					LOG.debug(new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1024")));
					return 0;
	    		} else {
				throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1024"));
	    		}
    	    } catch (RemoteException e) {
	            	LOG.error(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1025", new Object[] {mss}), e);
			    	throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.8"), e);
    	    }
    	} else {
    	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
    	}
        }
	    
    @Override
	   public void defineExtendedAttributeMeta(final UserDataMeta udm) throws ApiException
	    {

		if (api_ != null && sess_.getSessionId() != null) {
		    try {
			// The extended attribute calls send the session's version number, read at call time.
			long version = sess_.getVersion();
			api_.defineExtendedAttributeMeta(version, udm);
		    } catch (Exception ex) {
		    	throw new ApiException(ex.toString(), ex);
		    }
		} else {
		    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	   }

	    @Override
			public UserDataMeta[] getExtendedAttributeMeta(final String classname) throws ApiException
	    {

		if (api_ != null && sess_.getSessionId() != null) {
		    try {
			long version = sess_.getVersion();
			return api_.getExtendedAttributeMeta(version, classname);
		    } catch (Exception ex) {
		    	throw new ApiException(ex.toString(), ex);
		    }
		} else {
		    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	   }

	    @Override
            public UserDataMeta[] getExtendedAttributeMetaWithoutInheritance(final String classname) throws ApiException
	    {

		if (api_ != null && sess_.getSessionId() != null) {
		    try {
			long version = sess_.getVersion();
			return api_.getExtendedAttributeMetaWithoutInheritance(version, classname);
		    } catch (Exception ex) {
		     throw new ApiException(ex.toString(), ex);
		    }
		} else {
		    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	   }

	   public void setExtendedAttributes(final Guid objGuid,final AttrNameValue[] attrNameVal ) throws ApiException
	    {
		if (api_ != null && sess_.getSessionId() != null) {
		    try {
			long version = sess_.getVersion();
			// Besides the version, this call also sends the session id, so it runs under the
			// caller's session.
			api_.setExtendedAttributes(session_id_, version, objGuid, attrNameVal);
		    } catch (Exception ex) {
			throw new ApiException(ex.toString(), ex);
		    }
		} else {
		    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	   }


	   @Override
		public AttrNameValue[] getExtendedAttributes(final Guid objGuid) throws ApiException
	    {
		if (api_ != null && sess_.getSessionId() != null) {
		    try {
			long version = sess_.getVersion();
			return api_.getExtendedAttributes(session_id_, version, objGuid);
		    } catch (Exception ex) {
			throw new ApiException(ex.toString(), ex);
		    }
		} else {
		    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	    }

    @Deprecated
    public void removeExtendedAttributeMeta(final String classname, final Guid acct) throws ApiException
    {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		long version = sess_.getVersion();
		// Same removal as the overload below, keyed by an account guid instead of a category name.
		api_.removeExtendedAttributeMeta(session_id_, version, classname, acct);
	    } catch (Exception ex) {
		throw new ApiException(ex.toString(), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	}
    }

    @Override
    public void removeExtendedAttributeMeta(final String classname, final String category) throws ApiException
    {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		long version = sess_.getVersion();
		api_.removeExtendedAttributeMeta(session_id_, version, classname, category);
	    } catch (Exception ex) {
		throw new ApiException(ex.toString(), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	}
    }

    public void removeExtendedAttributeMetaForTaddmGlobalCategory(final String classname) throws ApiException
    {
	if (api_ != null && sess_.getSessionId() != null) {
	    try {
		long version = sess_.getVersion();
		// Removes by class name alone; no category or account is passed.
		api_.removeExtendedAttributeMetaForTaddmGlobalCategory(session_id_, version, classname);
	    } catch (Exception ex) {
		throw new ApiException(ex.toString(), ex);
	    }
	} else {
	    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	}
    }
	    
    @Override
	   public CMDBDomain getDomain(final Guid guid)
	   {
	       LOG.debug("DataApiImpl.getDomain() called with guid: " + guid);
	       try {
		CMDBDomain domain = null;
		// The guid is spliced into the JDO filter text in quotes. The domain whose guid equals it
		// is loaded to depth 2, and only the first match is used.
		ModelObject[] doms = this.findJDO(CMDBDomain.class.getSimpleName(), "guid_ == po.guid_ && po.guid_ == '" + guid + "'", "com.seldelor.topomgr.jdo.PersistentObjectJdo po", 2, null, null);
		LOG.debug("findJDO returned (" + doms.length + ") CMDBDomain.");

		if (doms.length > 0) {
		    domain = (CMDBDomain)doms[0];

		    if (api_ != null && sess_.getSessionId() != null) {
	        	// The domain returned by the server replaces the local one, and its three ports
	        	// are then logged at debug.
	        	domain = api_.updateDomainPorts(domain);
		        LOG.debug("getDomain() -- Domain web port:  (" + domain.getWebPort() + ").");
		        LOG.debug("getDomain() -- Domain web ssl port:  (" + domain.getWebsslPort() + ").");
		        LOG.debug("getDomain() -- Domain rmi port:  (" + domain.getRmiPort() + ").");
		    } else {
			       LOG.error("ApiServerInterface not available in getDomain().");
		    }
		}
		return domain;
	    } catch (Exception ex) {
	        // Any failure is logged and turned into a null return, so callers cannot tell it apart
	        // from a domain that was not found.
	        LOG.error("Exception caught in getDomain: " + ex.toString());
	        return null;
	    }
	   }

	    @Override
	    public CMDBDomain getDomainFromMO(final Guid guid)
	    {
	        LOG.debug("DataApiImpl.getDomain() called with guid: " + guid);
	        try {
	    	CMDBDomain domain = null;
	    	// Matches the domain whose guid equals the given object's cmdbSource_ value, that is,
	    	// the domain the object records as its source.
	    	ModelObject[] doms = this.findJDO(CMDBDomain.class.getSimpleName(), "guid_ == po.cmdbSource_ && po.guid_ == '" + guid + "'", "com.seldelor.topomgr.jdo.PersistentObjectJdo po", 2, null, null);
	    	LOG.debug("findJDO returned (" + doms.length + ") CMDBDomain.");

	    	if (doms.length > 0) {
	    	    domain = (CMDBDomain)doms[0];

	    	    if (api_ != null && sess_.getSessionId() != null) {
	    		domain = api_.updateDomainPorts(domain);
			        LOG.debug("getDomain() -- Domain web port:  (" + domain.getWebPort() + ").");
			        LOG.debug("getDomain() -- Domain web ssl port:  (" + domain.getWebsslPort() + ").");
			        LOG.debug("getDomain() -- Domain rmi port:  (" + domain.getRmiPort() + ").");
	    	    } else {
	    		LOG.error("ApiServerInterface not available in getDomain().");
	    	    }
	    	}
	    	return domain;
	        } catch (Exception ex) {
	    	LOG.error("Exception caught in getDomain: " + ex.toString());
	    	return null;
	        }

	    }
	    
	    @Override
	    public boolean isEnterprise() throws ApiException
	    {
	        if (api_ != null && sess_.getSessionId() != null) {
	            try {
	                return api_.isEnterprise(session_id_);
	            } catch (RemoteException ex) {
	                throw new ApiException(ex.toString(), ex);
	            }
	        } else {
	            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	        }
	    }

	    @Override
	    public boolean isECMDB() throws ApiException
	    {
	        if (api_ != null && sess_.getSessionId() != null) {
	            try {
	                return api_.isECMDB(session_id_);
	            } catch (RemoteException ex) {
	                throw new ApiException(ex.toString(), ex);
	            }
	        } else {
	            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	        }
	    }
	    
            @Override
	    public String getDbName() throws ApiException
	    {
	        if (api_ != null && sess_.getSessionId() != null) {
	            try {
	                return api_.getDbName(session_id_);
	            } catch (RemoteException ex) {
	                throw new ApiException(ex.toString(), ex);
	            }
	        } else {
	            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
	        }
	    }
        


    /** Return some metadata about a class and a set of attributes for a class.
     */
    @Override
    public ResultMetaData getResultMetaData(String className, String[] attribs) throws ApiException {
        
    	if ((api_ == null) || (sess_.getSessionId() == null)) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
        }
	        
    	// A null attribute list is sent as an empty one, so Arrays.asList always receives an
    	// array.
    	if (attribs == null)
    		attribs = new String[0];
        
    	try {
			return api_.getResultMetaData(session_id_, className, Arrays.asList(attribs));
		} catch (RemoteException ex) {
		    throw new ApiException(ex.toString(), ex);
		}
    }
       
 // EDM Operations
       public EDMInterface getEDM() throws ApiException
       {
           EDMInterface edm = null;
           if (api_ != null && sess_.getSessionId() != null) {
               try {
                   edm = api_.getEDM(this.session_id_);
                   // ping checks that the remote EDM answers before it is handed out.
                   edm.ping();
				   return edm;
               } catch (RemoteException ex) {
                	   // Retries once after a one-second pause; an interrupted sleep is logged and
                	   // the retry still runs. A second RemoteException becomes E.1027 with the
                	   // cause attached.
                	   LOG.debug("Unable to get EDM on first try, retrying... (" + ex + ")");
                	   try {
                		   Thread.sleep(1000);
                	   }
                	   catch (Exception e) { 
                		   LOG.debug(e);
                	   }
                	   
                	   try { 
                		   edm = api_.getEDM(this.session_id_);
                		   edm.ping();
                		   return edm;
                	   }
                	   catch (RemoteException e) { 
						throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1027", new Object[] {e}), e);
                	   }
               }
           } else {
               throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
           }
       }
    
	@Override
	public String  getInventorySummary(final boolean cached, final String fileName) throws ApiException {
		return null;
	}

	/* Takes an objClass and translates its display strings and those of its attributes.
	 */
	private static ObjectClass translateObjectClass(ObjectClass objClass, Locale locale)
	{
	    try {
	        // Translation happens in place, and the same object is returned. Each part is checked
	        // with its has method first, so unset parts are skipped.
	        if (objClass.hasDisplayString()) {
	  	objClass.setDisplayString(translateString(objClass.getDisplayString(), locale));
	        }

	        if (objClass.hasNamingRules()) {
	  	// Both the plain name attributes and the attribute metadata of each naming rule attribute
	  	// are translated.
	  	NamingRule[] namingRules = objClass.getNamingRules();
	  	for (int i=0; i < namingRules.length; i++) {
	  	    NamingRule namingRule = namingRules[i];
	  	    if (namingRule.hasNameAttributes()) {
	  		ObjectAttribute[] nameAttrs = namingRule.getNameAttributes();
	  		for (int j=0; j< nameAttrs.length; j++) {
	  		    translateObjectAttribute(nameAttrs[j], locale);
	  		}
	  	    }

	  	    if (namingRule.hasNamingRuleAttributes()) {
	  		NamingRuleAttribute[] namingRuleAttrs = namingRule.getNamingRuleAttributes();
	  		for (int j=0; j< namingRuleAttrs.length; j++) {
	  		    NamingRuleAttribute namingRuleAttr = namingRuleAttrs[j];
	  		    if (namingRuleAttr.hasAttributeMeta()) {
	  			translateObjectAttribute(namingRuleAttr.getAttributeMeta(), locale);
	  		    }
	  		}
	  	    }
	  	}
	        }

	        if (objClass.hasSimilarRules()) {
	  	SimilarRule[] similarRules = objClass.getSimilarRules();
	  	for (int i=0; i < similarRules.length; i++) {
	  	    SimilarRule similarRule = similarRules[i];
	  	    if (similarRule.hasNameAttributes()) {
	  		ObjectAttribute[] nameAttrs = similarRule.getNameAttributes();
	  		for (int j=0; j< nameAttrs.length; j++) {
	  		    translateObjectAttribute(nameAttrs[j], locale);
	  		}
	  	    }
	  	}
	        }

	        if (objClass.hasDisplayNameRule()) {
	  	DisplayNameRule displayNameRule = objClass.getDisplayNameRule();
	  	if (displayNameRule.hasNameAttributes()) {
	  	    ObjectAttribute[] nameAttrs = displayNameRule.getNameAttributes();
	  	    for (int j=0; j< nameAttrs.length; j++) {
	  		translateObjectAttribute(nameAttrs[j], locale);
	  	    }
	  	}
	        }

	        if (objClass.hasObjectAttributes()) {
	  	ObjectAttribute[] objAttrs = objClass.getObjectAttributes();
	  		for (int i=0; i< objAttrs.length; i++) {
	  		    translateObjectAttribute(objAttrs[i], locale);
	  		}
	        }

	    }
	    catch (AttributeNotSetException e) {
	        // An unset attribute stops the rest of the translation for this class; parts already
	        // done stay translated.
	        LOG.debug("Attribute is not set:", e);
	    }

	    return objClass;
	}

	/* Takes an objAttr and translates its display string and those of its enumeration values.
	 */
	private static ObjectAttribute translateObjectAttribute(ObjectAttribute objAttr, Locale locale)
	{
	    try {
	        if (objAttr.hasDisplayString()) {
	  	String oldValue = objAttr.getDisplayString();
	  	String newValue = translateString(oldValue, locale);
	  	objAttr.setDisplayString(newValue);
	        }

	        if (objAttr.hasEnumType()) {
	  	EnumerationType enumType = objAttr.getEnumType();
	  	// A null type is logged at debug and skipped even though hasEnumType reported one.
	  	if (enumType != null) {
	  	    if (enumType.hasValues()) {
	  		EnumerationValue[] enumValues = enumType.getValues();
	  		for (int i=0; i< enumValues.length; i++) {
	  		    EnumerationValue enumValue = enumValues[i];
	  		    if (enumValue.hasDisplayString()) {
	  			enumValue.setDisplayString(translateString(enumValue.getDisplayString(), locale));
	  		    }
	  		}
	  	    }
	  	}
	  	else {
	  	    LOG.debug("enumType was null: " + objAttr.getDisplayString());
	  	}
	        }
	    }
	    catch (AttributeNotSetException e) {
	        LOG.debug("Attribute is not set:", e);
	    }

	    return objAttr;
	}

	/** Takes a key (string) and locale and returns the locale-specific string.
	 * If no translation exists, then the key is returned. 
	 * @param key
	 * @param locale
	 * @return String
	 */
	private static String translateString(String key, Locale locale)
	{
	    String str = PlatformModelLocalizedMessages.getUIString(key, locale);
	    // A lookup that returns the key wrapped in '!' is treated as having no translation, and
	    // the key itself is returned. For example, key "x.y" returning "!x.y!" yields "x.y".
	    if (("!" + key + "!").equals(str)) {
	        return key;
	    }
	    return str;
	}

	@Override
	public String[] getChangedClasses(long start, long end, int c_type) throws ApiException {
		try {
			// Any failure is logged and wrapped with its cause.
			return api_.getChangedClasses(session_id_, start, end, c_type);
		} catch (Exception e) {
			LOG.error(e.toString(), e);
			throw new ApiException(e);
		}
	}

	@Override
	public String[] getChangedClassesForDeltaSynching(long start, long end, int c_type) throws ApiException {
		try {
			return api_.getChangedClassesForDeltaSynching(session_id_, start, end, c_type);
		} catch (Exception e) {
			LOG.error(e.toString(), e);
			throw new ApiException(e);
		}
	}
	
	@Override
	public void generateExplicitRelationships() throws ApiException {
		try {
			api_.generateExplicitRelationships();
		} catch (RemoteException e) {
			LOG.error(e.toString(), e);
			throw new ApiException(e);
		}
	}

	@Override
	public void generateExplicitRelationships(boolean deltaGen) throws ApiException {
		try {
			api_.generateExplicitRelationships(deltaGen);
		} catch (RemoteException e) {
			LOG.error(e.toString(), e);
			throw new ApiException(e);
		}
	}

	public String getAttrPrioClassMeta() throws ApiException
	{
	    try {
			// The attribute priority calls make no stub or session check; remote failures are
			// wrapped.
			return api_.getAttrPrioClassMeta();
		} catch (RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	@Override
	public List<AttributePrioDataSources> getDataSources() throws ApiException
	{
	    try {
	        return api_.getDataSources(this.session_id_);
	    } catch (RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

    @Override
	public Guid[] setDataSources(List<AttributePrioDataSources> dataSources) throws ApiException {
		// A null list is rejected with E.4, while an empty list is sent as it is.
		if (dataSources == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
		}

		try {
			return api_.setDataSources(this.session_id_, dataSources);
		} catch (RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

    @Override
	public void removeDataSources(List<AttributePrioDataSources> dataSources) throws ApiException {
	    if (dataSources == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
		}

		try {
			api_.removeDataSources(this.session_id_, dataSources);
		} catch (RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

    @Override
	public List<AttributePrioDefinitions> getPriorityRules() throws ApiException {
		try {
			return api_.getPriorityRules(this.session_id_);
		} catch (RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

    @Override
	public Guid[] setPriorityRules(List<AttributePrioDefinitions> priorityRules) throws ApiException {
	    if (priorityRules == null) {
		throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
	    }

		try {
			return api_.setPriorityRules(this.session_id_, priorityRules);
		} catch (RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

    @Override
	public void removePriorityRules(List<AttributePrioDefinitions> priorityRules) throws ApiException {
		if (priorityRules == null) { 
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
		}

		try {
			api_.removePriorityRules(this.session_id_, priorityRules);
		} catch (RemoteException ex) {
			// Only the exception's text is kept; the cause is not attached.
			throw new ApiException(ex.toString());
		}
	}

    @Override
	public int mergeObjects(final Guid durableGuid, final Guid transientGuid, int mergeType) throws ApiException {
		if (durableGuid == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1028"));
		}
	
		if (transientGuid == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1029"));
		}

		// mergeType must be 0 or 1; for example, 2 fails with E.1030 naming 2. These checks run
		// before the session guard, so bad arguments fail even without a session.
		if ((mergeType < 0) || (mergeType > 1)) {
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1030", new Object[] {mergeType}));
		}

		// Merging an object with itself is refused.
		if (durableGuid.equals(transientGuid)) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1031"));
		}

		if (api_ != null && sess_.getSessionId() != null) {
		    try {
			return api_.mergeObjects(this.session_id_, durableGuid, transientGuid, mergeType);
		    } catch (RemoteException ex) {
				throw new ApiException(ex.toString());
		    }
		} else {
		    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	}

    @Override
	public boolean assignMssToDataSource(final Guid mssGuid, final AttributePrioDataSources apds) throws ApiException {
		// Both the source guid and the data source must be present.
		if ((mssGuid == null) || (apds == null)) { 
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
		}

		try {
			return api_.assignMssToDataSource(this.session_id_, mssGuid, apds);
		} catch (RemoteException ex) {
			throw new ApiException(ex.toString());
		}
	}

    public boolean move(final ModelObject obj, final String crossDomainName) throws ApiException {
	boolean results = false;
	try {
	    // No session guard here; remote failures keep only their text.
	    results = api_.move(this.session_id_, obj, crossDomainName);
	} catch (RemoteException ex) {
	    throw new ApiException(ex.toString());
	}
	return results;
    }

    public boolean queueProactiveRequest(final ProactiveRequest req) throws ApiException {
	boolean results = false;
	try {
	    results = api_.queueProactiveRequest(this.session_id_, req);
	} catch (RemoteException ex) {
	    throw new ApiException(ex.toString());
	}
	return results;
    }


	@Override
	public Guid update(ModelObject obj, Guid mss, String bidiFormat, int bidiFlag)
    	throws ApiException
	{
		// Single-object bidi update: wraps each argument in a one-element array and returns the
		// first id, or null.
		Guid[] ids = update(new ModelObject[]{obj}, mss, new String[]{bidiFormat}, new int[]{bidiFlag});
	    if (ids != null && ids.length > 0)
        	return ids[0];
	    else
        	return null;
	}

	@Override
	public Guid[] update(ModelObject[] objs, Guid mss, BidiProfile[] profile, int[] bidiFlag) throws ApiException
	{
		// profile and bidiFlag are indexed by each object's position, so both must have at least
		// objs.length entries.
		if (objs == null || objs.length == 0) {
	           throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.4"));
	    }

	    if (profile == null || profile.length == 0) {
	           throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.2"));
	    }

	    if (bidiFlag == null || bidiFlag.length == 0) {
	           throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.3"));
	    }

		try {
			for (int i=0; i < objs.length; i++) {
				// The profile and flag are checked at every position, even where the object is
				// null.
				if (profile[i] == null){
					throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.4"));
				}
				
				if (!validateBidiFlag(bidiFlag[i])) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.9"));
				}
				
			    	// Flag 2 needs a valid format, and both the format and the flag are stored on
			    	// the object; flags 1 and 4 store only the flag. For example, flag 2 with
			    	// profile format "ILYNN" sets both, while flag 4 ignores the profile's format.
			    	if (objs[i] != null && bidiFlag[i] == 2) {
					if (!validateBidiFormat(profile[i].getBidiProfileFormat())) {
						throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.8"));
					}
					objs[i].setBidiFormat(profile[i].getBidiProfileFormat());
					objs[i].setBidiFlag(bidiFlag[i]);
				} else if (objs[i] != null && (bidiFlag[i]==4 || bidiFlag[i]==1)){
					objs[i].setBidiFlag(bidiFlag[i]);
				}
		    }
		} catch (AttributeNotSetException e) {
			e.printStackTrace();
			// The stack trace goes to standard error, and the caller gets E.5.
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.5"));
		}
		// The stamped objects then go through the normal update, including its empty check and
		// verification.
		return update(objs, mss);
	}

	@Override
	public Guid[] update(ModelObject[] objs, Guid mss, String[] bidiFormat, int[] bidiFlag) throws ApiException
	{
		if (objs == null || objs.length == 0) {
	           throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.4"));
	    }

	    if (bidiFormat == null || bidiFormat.length == 0) {
	           throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.1"));
	    }

	    if (bidiFlag == null || bidiFlag.length == 0) {
	           throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.3"));
	    }

		for (int i=0; i < objs.length; i++) {
			// Same rules as the profile overload, but with format strings; a null format at any
			// position fails with E.6 even when its flag is 1 or 4.
			if (bidiFormat[i] == null){
				throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.6"));
			}
				
			 if (!validateBidiFlag(bidiFlag[i])) {
				throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.9"));
			}
				
				
			if (objs[i] != null && bidiFlag[i] == 2){
				if (!validateBidiFormat(bidiFormat[i])) {
								throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.8"));
				}	
				objs[i].setBidiFlag(bidiFlag[i]);
				objs[i].setBidiFormat(bidiFormat[i]);
			} else if (objs[i] != null && (bidiFlag[i]==1 || bidiFlag[i]==4)){
				objs[i].setBidiFlag(bidiFlag[i]);
			}
		
		}
		return update(objs, mss);
	}

	public boolean validateBidiFormat(String bFormat) throws ApiException {
		if (bFormat == null){
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.6"));
		}
		// The format is uppercased first, so case does not matter, and each of the five positions
		// must be one of its listed letters. "ilynn" becomes "ILYNN" and passes; "ILYN" fails on
		// length; "IXYNN" fails at the second position.
		String param = bFormat.toUpperCase();
		boolean isValid = false;

		if (param.length() == 5 &&
			(param.charAt(0) == 'I' || param.charAt(0) == 'V') &&
			(param.charAt(1) == 'R' || param.charAt(1) == 'L' || param.charAt(1) == 'D' || param.charAt(1) == 'C') &&
			(param.charAt(2) == 'Y' || param.charAt(2) == 'N') &&
			(param.charAt(3) == 'S' || param.charAt(3) == 'N' || param.charAt(3) == 'I' || param.charAt(3) == 'F' || param.charAt(3) == 'M' || param.charAt(3) == 'B') &&
			(param.charAt(4) == 'H' || param.charAt(4) == 'N' || param.charAt(4) == 'C'))
			{
				isValid = true;		
			}
	
		return isValid;
	}
		
	@Override
	public BidiProfile createBidiProfile(String name, String desc, String format) throws ApiException {
		if ((name == null) || (format == null) ){ 
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.7"));
		}
		
		// Name and format are required, while the description may be null and is stored as given.
		// The format is validated before it is set.
		BidiProfile profile = ModelFactory.newInstance(BidiProfile.class);
		if (profile != null){
			profile.setName(name);
			profile.setProfileDesc(desc);
			if (validateBidiFormat(format)){
				profile.setBidiProfileFormat(format);
			} else {
				throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.8"));
			}
		} else {
			// A null from the model factory is reported with the same E.7 as missing arguments.
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.7"));
		}
		
		return profile;

	}

	@Override
	public Guid update(ModelObject obj, Guid mss, BidiProfile profile, int  bidiFlag)
        throws ApiException
	{
		Guid[] ids = update(new ModelObject[]{obj}, mss, new BidiProfile[]{profile}, new int[]{bidiFlag});
	    	if (ids != null && ids.length > 0)
			return ids[0];
   		else
			return null;
	}
	
	private boolean validateBidiFlag(int flag) {
		// Only 1, 2 and 4 are accepted.
		return flag == 1 || flag == 4 || flag == 2;
	}

	public boolean isEnforceSSLEnabled() throws ApiException {

		if (api_ != null && sess_.getSessionId() != null) {
		    try {
			return api_.isEnforceSSLEnabled();
		    } catch (RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		    }
		} else {
		    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	}

	public int getServerStatus() throws ApiException {

	    if (api_ != null && sess_.getSessionId() != null) {
	        try {
			return api_.getServerStatus();
		    } catch (RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		    }
		} else {
		    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	}

	public String getDiscoveryStatus() throws ApiException {

	    if (api_ != null && sess_.getSessionId() != null) {
	        try {
			return api_.getDiscoveryStatus();
		    } catch (RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		    }
		} else {
		    throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		}
	}
	
	@Override
	public XMLUtils.Args getXmlUtilsArgs(String sessionId, String cursorId) throws ApiException {
	    try {
		// Uses the caller's session id rather than this instance's, and makes no stub or session
		// check.
		return api_.getXmlUtilsArgs(sessionId, cursorId);
	    } catch (RemoteException ex) {
		throw new ApiException(ex.toString(), ex);
	    }
	}

    // Looks up the objects for the guids and verifies each of them
    static void verifyMOAllowedForDataApiMod(Guid[] guids, ApiServerInterface api, String session_id) throws ApiException{
        // Loads the objects at depth 0 only to check them; a null result means there is nothing to
        // check.
        ModelObject[] objs = OalDataApiImpl.findModel(api, session_id, null, 0, guids, null, null, null, null);
        if (objs != null) 
            for(ModelObject obj : objs) 
                verifyMOAllowedForDataApiMod(obj);
    
    }
    
    static void verifyMOAllowedForDataApiMod(ModelObject[] objs) throws ApiException{
        // Each object is passed to the single-object check in order, and the first rejection stops
        // the rest.
        for(ModelObject obj : objs) 
            verifyMOAllowedForDataApiMod(obj);
    }
    
    static void verifyMOAllowedForDataApiMod(ModelObject obj) throws ApiException{
        // No restriction is currently enforced.
    }
}
