/*
 * Implements the client DataApi by forwarding each call, together with the session id taken from
 * the ApiSession at construction, to a DataServerInterface, and by turning RemoteException into
 * ApiException. Object queries go through findModel, which opens a server cursor, reads it in
 * batches sized by depth, joins the batches and closes the cursor. XML queries first open a
 * session-bound XML cursor in findXMLQuery; bufferResults then drains it into one results
 * document, either on a stream or across size-limited files. Writes reject GroupingPattern and
 * Selector objects and, when the session asks for it, define extended-attribute metadata before
 * the objects are sent. Class metadata is translated into the requested locale on the client.
 */
package com.ibm.cdb.api.client;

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
import com.seldelor.platform.model.topology.customCollection.GroupingPattern;
import com.seldelor.platform.model.topology.customCollection.Selector;
import com.seldelor.platform.model.topology.meta.DisplayNameRule;
import com.seldelor.platform.model.topology.meta.EnumerationType;
import com.seldelor.platform.model.topology.meta.EnumerationValue;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.SimilarRule;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.api.client.DataResultSet;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.topomgr.TopologyVersion;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.DataServerInterface;
import com.ibm.cdb.api.server.MOVerifier;
import com.ibm.cdb.pro.ProactiveRequest;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.data.SqlBasedDataFetchStrategy;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.BufferOverflowException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An instance holds one session and its server interface for its whole life, and every instance
 * method that talks to the server uses api_ and session_id_. The static helpers take both as
 * arguments instead, so they can be called without an instance.
 */
public class OalDataApiImpl implements DataApi {

	/**
	 * The static helpers, such as findModel, translateObjectClass and defineExtendedAttributes,
	 * log through LOG. The logger field is used by the constructor and by
	 * generateExplicitRelationships.
	 */
	private static Logger LOG = LogFactory.getLogger(OalDataApiImpl.class);
	private static final Logger logger = LogFactory.getLogger(OalDataApiImpl.class);
	/**
	 * Stays null when the session cannot supply its server in the constructor. Methods that start
	 * with the api_ == null check then throw ApiException instead of making a remote call.
	 */
	protected DataServerInterface api_ = null;
	protected ApiSession sess_ = null;
	protected String session_id_ = null;
	protected String host_ = null;
	protected int port_ = -1;
	protected String sourceName_ = null;

	public static final int INDENT_DEFAULT = 4;
	protected int indent_;
	public static final boolean EXPORT_DEFAULT = false;
	protected boolean exportMode_ = EXPORT_DEFAULT;
	public static final boolean AUTOFILL_DEFAULT = false;
	protected boolean autofill_ = AUTOFILL_DEFAULT;

	// Force Garbage Collection to gain resources
	private static final Runtime runtime_ = Runtime.getRuntime();

	/**
	 * Fetch size handed to findInitXML when findXMLQuery opens the XML cursor.
	 */
	protected static final int FETCH_SIZE = 10;
	/**
	 * Base batch size for findModel. It is divided according to the requested depth, so deeper
	 * object graphs are fetched in smaller batches.
	 */
	protected static final int BUFFER_SIZE = 1000;
	
	/**
	 * Java charset name for UTF-8. It is used for every string/byte conversion here: findXML
	 * decoding its byte buffer, exportData encoding the XML, and writeData encoding each chunk, so
	 * all three agree.
	 */
	private static String  ENCODING = "UTF8";

	/**
	 * Measured in characters, not bytes. writeData encodes at most this many chars per write, and
	 * the encoded form is longer when the text holds non-ASCII characters.
	 */
	private static final int CHUNK_SIZE = 1048576; // Size of the string chunks written to the output stream

	/**
	 * Constructor to be invoked by the ApiSession class (does not
	 * create the session).
	 * 
	 * PARAMS:
	 * sess - an API session
	 */
	protected OalDataApiImpl(ApiSession sess) {

		sess_ = sess;
		try {
			// A failure here is only logged and leaves api_ null. The instance is still created,
			// and calls that check api_ then throw ApiException.
			api_ = (DataServerInterface) sess.getApiServer();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A null sess fails here with NullPointerException, because the one raised inside the try
		// above is caught and logged.
		session_id_ = sess_.getSessionId();
	}

	/**
	 * No connection object is kept by this class, so callers always receive null.
	 */
	public ApiConnection getConnection() {
		return null;
	}

	public ApiSession getSession() {

		return sess_;
	}

	public void release() throws ApiException {

		sess_.release();
	}

	public void close() throws ApiException {

		sess_.close();
	}

	public String getSessionId() {

		return this.session_id_;
	}

	/**
	 * Among the findMssObjectLinks overloads, this is the only one that sends its argument without
	 * the session id.
	 */
	public MSSObjectLink[] findMssObjectLinks(String query) throws ApiException {
		MSSObjectLink[] mssObjLinks = null;
		try {
			mssObjLinks = api_.findMssObjectLinks(query);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
		return mssObjLinks;
	}

	public MSSObjectLink[] findMssObjectLinks(Guid[] objGuids, String[] permissions) throws ApiException {
		MSSObjectLink[] mssObjLinks = null;
		try {
			mssObjLinks = api_.findMssObjectLinks(session_id_, objGuids, permissions);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
		return mssObjLinks;
	}

	public MSSObjectLink[] findMssObjectLinks(Guid objGuid, Guid mssGuid, String[] permissions) throws ApiException {
		MSSObjectLink[] mssObjLinks = null;
		try {
			mssObjLinks = api_.findMssObjectLinks(session_id_, objGuid, mssGuid, permissions);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
		return mssObjLinks;
	}

	/**
	 * Returns a single link, looked up by MSS guid and source token, rather than an array.
	 */
	public MSSObjectLink findMssObjectLinks(Guid mssGuid, String mssSourceToken) throws ApiException {

		MSSObjectLink mssObjLink = null;

		try {
			mssObjLink = api_.findMssObjectLinks(session_id_, mssGuid, mssSourceToken);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}

		return mssObjLink;

	}

	/**
	 * Delegates to findModel with no guids and no JDO filter, so the query string alone selects
	 * the objects. depth sets how far relationships are filled.
	 */
	public ModelObject[] find(String query, int depth, Guid mss, String[] permissions) throws ApiException {

		return findModel(api_, session_id_, query, depth, null, null, null, mss, permissions);
	}

	public ModelObject[] find(String query, boolean fillFlag, Guid mss, String[] permissions) throws ApiException {

		// fillFlag maps onto depth: true fetches one level of related objects (depth 1), false
		// fetches only the matched objects (depth 0). The same mapping recurs in the findJDO,
		// findXML and findChanges overloads.
		int depth = fillFlag ? 1 : 0;

		return findModel(api_, session_id_, query, depth, null, null, null, mss, permissions);
	}
	
	/**
	 * Resolves the guids through findNode. findNode queries with a SqlBasedDataFetchStrategy built
	 * on the client, instead of going through api_ and the session.
	 */
	public Map<String, Object>[] findNodeBySQL(Guid[] guids) throws ApiException {
		return findNode(guids);
	}

	public ModelObject find(Guid guid, int depth, String[] permissions) throws ApiException {
		// The single guid is wrapped in an array and the query is left null. findModel accepts
		// that because guids is non-null.
		ModelObject[] objs = findModel(api_, session_id_, null, depth, new Guid[] { guid }, null, null, null, permissions);

		// An empty result becomes an ApiException naming the guid. This includes the empty array
		// findModel returns when the object does not exist.
		if (objs != null && objs.length > 0)
			return objs[0];
		else
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1000", new Object[] { guid }));
	}

	public ModelObject find(Guid guid, Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> fetchGroup) throws ApiException {
		// Only the classes and attributes listed in fetchGroup are loaded. A null result means no
		// object was found and is reported like the depth-based variant.
		ModelObject obj = findModel(api_, session_id_, guid, fetchGroup);

		if (obj != null)
			return obj;
		else
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1000", new Object[] { guid }));
	}

	/**
	 * This method is the real implementation of findXML which is called by several wrappers.
	 * The XML data returned by the API is collected in a byte stream and returned as a String.
	 * 
	 * PARAMS:
	 * query - query defined in modified object query language
	 * depth - depth of relationships to follow
	 * indent - number of spaces in indentation (or zero for no pretty printing)
	 * mss - Management Software System that is requesting the data
	 */
	public String findXML(String query, int depth, int indent, Guid mss, String[] permissions) throws ApiException {

		// Opens the session's XML cursor. When the server reports that no object exists, this
		// returns without error and bufferResults below still runs.
		findXMLQuery(query, depth, indent, null, null, mss, permissions, null);

		// A byte stream is used instead of a fixed-size String buffer
		ByteArrayOutputStream out = new ByteArrayOutputStream(16384);

		// bufferResults
		// results are written to the ByteArrayOutputStream and converted later
		// to a String when the cursor-stream is exhausted.
		bufferResults(null, 0, out);

		String ret = null;
		try {
			// Closing a ByteArrayOutputStream has no effect. The bytes were written by writeData
			// using ENCODING, so decoding with the same charset restores the text. A cursor that
			// yields no chunk leaves just <results/> here.
			out.close();
			ret = out.toString(ENCODING);
		} catch (IOException e) {
			throw new ApiException(e);
		}

		return ret;
	}

	public String findXML(String query, boolean fillFlag, int indent, Guid mss, String[] permissions) throws ApiException {

		int depth = fillFlag ? 1 : 0;

		return findXML(query, depth, indent, mss, permissions);
	}

	/**
	 * This is the implementation of findXML which is called by several wrappers.
	 * Contrary to the previous methods, this method writes the output data
	 * to the given OutputStream.
	 * 
	 * PARAMS:
	 * query - query defined in modified object query language
	 * depth - depth of relationships to follow
	 * indent - number of spaces in indentation (or zero for no pretty printing)
	 * @param suppressList 
	 * @param mss - Management Software System that is requesting the data
	 * @throws ApiException 
	 */
	public void findXML(String query, int depth, int indent, String jdoQuery, String jdoVarDecl, Guid mss, String[] permissions, String suppressList, OutputStream out) throws ApiException {

		// The caller owns out: bufferResults flushes it after each write but never closes it.
		findXMLQuery(query, depth, indent, jdoQuery, jdoVarDecl, mss, permissions, suppressList);

		// bufferResults
		// results are written to the OutputStream
		// until the cursor-stream is exhausted.
		bufferResults(null, 0, out);

	}

	/**
	 * Initializes the XML cursor on the server for the given query. The results
	 * are read afterwards by bufferResults.
	 * 
	 * NOT FOR PUBLIC USE!
	 * PARAMS:
	 * query - query defined in modified object query language
	 * depth - depth of relationships to follow
	 * indent - number of spaces in indentation (or zero for no pretty printing)
	 * @param suppressList 
	 * @throws ApiException 
	 */
	protected void findXMLQuery(String query, int depth, int indent, String jdoQuery, String jdoVarDecl, Guid mss, String[] permissions, String suppressList) throws ApiException {
		// Checked before the remote call, so a session without a server gives a localized
		// ApiException rather than a NullPointerException.
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			// The cursor is opened with FETCH_SIZE and the caller's indent. bufferResults later
			// reads it with nextXML(session_id_) alone, so the cursor is addressed through the
			// session rather than by an id returned here.
			api_.findInitXML(session_id_, query, null, depth, FETCH_SIZE, indent, jdoQuery, jdoVarDecl, mss, permissions, suppressList);
		} catch (ObjectNotExistsException ex) {
			// A query naming no existing object is not treated as an error. No exception reaches
			// the caller, which goes on to bufferResults.
			return;
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
		return;
	}

	/**
	 * Writes the XML results of the query to outFile. If maxFileSize is greater
	 * than zero, the data is split across several files with numbered suffixes.
	 * Always returns null.
	 * 
	 * PARAMS:
	 * query - query defined in modified object query language
	 * depth - depth of relationships to follow
	 * indent - number of spaces in indentation (or zero for no pretty printing)
	 * @throws ApiException 
	 */
	public String findXML(String query, int depth, int indent, String jdoQuery, String jdoVarDecl, Guid mss, String[] permissions, String suppressList, String outFile, long maxFileSize) throws ApiException {

		// Passing outFile with a null stream makes bufferResults write files: outFile first, then
		// outFile.1, outFile.2 and so on each time maxFileSize characters are reached. A value of
		// zero or less keeps everything in one file.
		findXMLQuery(query, depth, indent, jdoQuery, jdoVarDecl, mss, permissions, suppressList);

		// bufferResults
		// results are written to the file(s)
		// until the cursor-stream is exhausted.
		bufferResults(outFile, maxFileSize, null);

		// The data goes only to the files, so the caller always receives null.
		return null;
	}

	public String findXML(Guid guid, int depth, int indent, String[] permissions) throws ApiException {

		return findXML(guid, depth, indent, null, permissions);
	}

	public String findXML(Guid guid, int depth, int indent, Guid mss, String[] permissions) throws ApiException {

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		String res = null;

		try {
			// Fetches the object by guid in one remote call that returns the complete XML string.
			// There is no cursor and no chunk stitching as in the query variants.
			res = api_.findXML(session_id_, guid, depth, indent, mss, permissions);
		} catch (ObjectNotExistsException ex) {
			// A missing object becomes an ApiException naming the guid, whereas the query variants
			// treat a missing object as an empty result.
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1000", new Object[] { guid }));
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}

		return res;
	}

	public long findCount(String query, String[] permissions) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		long res = -1;

		try {
			res = api_.findCount(session_id_, query, permissions);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}

		return res;
	}

	public ModelObject[] findJDO(String root, String jdoQuery, String jdoVarDecl, int depth, Guid mss, String[] permissions) throws ApiException {

		// root goes into findModel's query slot as the class to search, and jdoQuery and
		// jdoVarDecl filter it on the server. getDomain uses this with a CMDBDomain root and a
		// declared po variable.
		return findModel(api_, session_id_, root, depth, null, jdoQuery, jdoVarDecl, mss, permissions);
	}

	public ModelObject[] findJDO(String root, String jdoQuery, String jdoVarDecl, boolean fillFlag, Guid mss, String[] permissions) throws ApiException {

		int depth = fillFlag ? 1 : 0;

		return findModel(api_, session_id_, root, depth, null, jdoQuery, jdoVarDecl, mss, permissions);
	}

	public String validateMQL(String query) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			return api_.validateMQL(session_id_, query);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public DataResultSet executeQuery(String query, Guid mss, String[] permissions) throws ApiException {

		// The result set gets this instance's session id and server interface, so it works within
		// the same session.
		return new OalResultSetImpl(session_id_, api_, query, mss, permissions);
	}

	public DataResultSet executeQuery(String query, int defaultDepth, Guid mss, String[] permissions) throws ApiException {

		return new OalResultSetImpl(session_id_, api_, query, defaultDepth, mss, permissions);
	}

	public DataResultSet executeJDOQuery(String root, String jdoQuery, String jdoVarDecl, String ordering, int defaultDepth, Guid mss, String[] permissions) throws ApiException {

		return new OalResultSetImpl(session_id_, api_, root, jdoQuery, jdoVarDecl, ordering, defaultDepth, mss, permissions);
	}

	public DataResultSet executeChangesQuery(String query, int defaultDepth, long start, long end, int changeType, boolean deltaSynching) throws ApiException {

		return new OalChangeResultImpl(session_id_, api_, query, defaultDepth, start, end, changeType, deltaSynching);
	}

	/**
	 * Cursor ids beginning with 'C' are reopened as change result sets; all others, including
	 * null, are reopened as ordinary result sets. An empty id fails in charAt(0) with
	 * StringIndexOutOfBoundsException.
	 */
	public DataResultSet getCursor(String cursorId) throws ApiException {
		if (cursorId != null && cursorId.charAt(0) == 'C')
			return new OalChangeResultImpl(session_id_, cursorId);
		else
			return new OalResultSetImpl(session_id_, cursorId);
	}

	public ObjectClass getMetaData(String className) throws ApiException {

		return getMetaData(className, false, Locale.ENGLISH);
	}

	public ObjectClass getMetaData(String className, Locale locale) throws ApiException {
		return getMetaData(className, false, locale);
	}

	public ObjectClass getMetaData(String className, boolean flatten) throws ApiException {
		return getMetaData(className, flatten, Locale.ENGLISH);
	}

	public ObjectClass getMetaData(String className, boolean flatten, Locale locale) throws ApiException {
		return getMetaData(className, flatten, locale, true);

	}

	/**
	 * Every shorter getMetaData overload ends here. When not given, flatten defaults to false, the
	 * locale to Locale.ENGLISH, and skipSimplifiedModel to true.
	 */
	public ObjectClass getMetaData(String className, boolean flatten, Locale locale, boolean skipSimplifiedModel) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			ObjectClass objClass = api_.getMetaData(className, flatten,skipSimplifiedModel);
			// The server's class object is translated in place, so the returned instance carries
			// display strings for locale. A null result is returned untranslated.
			if (objClass != null) {
				translateObjectClass(objClass, locale);
			}
			return objClass;
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public ObjectClass[] getAllMetaData() throws ApiException {

		return getAllMetaData(false, Locale.ENGLISH);

	}

	public ObjectClass[] getAllMetaData(Locale locale) throws ApiException {
		return getAllMetaData(false, locale);
	}

	public ObjectClass[] getAllMetaData(boolean flatten) throws ApiException {

		return getAllMetaData(flatten, Locale.ENGLISH);
	}

	public ObjectClass[] getAllMetaData(boolean flatten, Locale locale) throws ApiException {
		return getAllMetaData(flatten, locale, true);
	}

	public ObjectClass[] getAllMetaData(boolean flatten, Locale locale, boolean skipSimplifiedModel) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			// Each class is translated in place before the array is returned. The defaults for
			// flatten, locale and skipSimplifiedModel match getMetaData.
			ObjectClass[] objClasses = api_.getAllMeta(flatten, skipSimplifiedModel);
			for (int i = 0; i < objClasses.length; i++) {
				translateObjectClass(objClasses[i], locale);
			}
			return objClasses;
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public String[] getClassNames() throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			return api_.getClassNames(session_id_);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public Guid update(ModelObject obj, Guid mss) throws ApiException {

		// Sends a one-element batch and returns its first guid, or null when the server returns
		// none.
		Guid[] ids = update(new ModelObject[] { obj }, mss);

		if (ids != null && ids.length > 0)
			return ids[0];
		else
			return null;
	}

	public Guid[] update(ModelObject[] objs, Guid mss) throws ApiException {

		// Checks run in this order: an empty batch is rejected first, then any GroupingPattern or
		// Selector, and only then a missing server. Nothing is sent if any check fails.
		if (objs == null || objs.length == 0)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
		verifyMOAllowedForDataApiMod(objs);

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			// Extended-attribute definitions are sent before the objects, so the server already
			// holds the metadata for the attributes the objects carry. A RemoteException from
			// either step gives the same ApiException.
			defineExtendedAttributes(api_, sess_, objs);
			return api_.update(session_id_, objs, mss);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	/**
	 * Uses the same checks and extended-attribute step as update. The server's result map is
	 * returned as given.
	 */
	public Map updateMerge(ModelObject[] objs, Guid mss) throws ApiException {
		if (objs == null || objs.length == 0)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
		verifyMOAllowedForDataApiMod(objs);

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			defineExtendedAttributes(api_, sess_, objs);
			return api_.updateMerge(session_id_, objs, mss);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	/**
	 * Identical to the two-argument updateMerge, except that id is added to the server call.
	 */
	public Map updateMerge(ModelObject[] objs, Guid mss, long id) throws ApiException {
		if (objs == null || objs.length == 0)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
		verifyMOAllowedForDataApiMod(objs);

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			defineExtendedAttributes(api_, sess_, objs);
			return api_.updateMerge(session_id_, objs, mss, id);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	/**
	 * Wraps the GroupingPattern/Selector check in an MOVerifier. This lets updateXML hand it to
	 * api_.insert, so objects described by XML get the same check update applies to ModelObjects.
	 */
	public static class GroupingPatternVerifier implements MOVerifier {
		private static final long serialVersionUID = 4982531847520371293L;

		public void verifyMO(ModelObject mo) throws ApiException {
			verifyMOAllowedForDataApiMod(mo);
		}

	};

	public Guid[] updateXML(String xml, Guid mss) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		Guid[] guids = null;
		try {
			// The XML is passed as one string along with the verifier. The objects it describes
			// are not parsed or checked on this side.
			guids = api_.insert(session_id_, xml, false, mss, new GroupingPatternVerifier());
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
		return guids;
	}

	/**
	 * Same validation and extended-attribute step as update, but the objects go to the server's
	 * add call.
	 */
	public Guid[] add(ModelObject[] objs, Guid mss) throws ApiException {

		if (objs == null || objs.length == 0)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));
		verifyMOAllowedForDataApiMod(objs);

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			defineExtendedAttributes(api_, sess_, objs);
			return api_.add(session_id_, objs, mss);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public int delete(Guid[] guids, Guid mss) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		int i = 0;
		ModelObject[] mos = null;
		try {
			// The objects are loaded at depth 1 first so they can be checked. findModel returns an
			// empty array when none exist, and that case is rejected below.
			mos = findModel(api_, session_id_, null, 1, guids, null, null, null, null);

			if (mos.length == 0)
				throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1003"));

			// Any MSS in the set rejects the whole request before anything is deleted. MSS objects
			// are deleted only through delete_.
			for (i = 0; i < mos.length; i++) {
				if (mos[i] instanceof ManagementSoftwareSystem) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1002"));
				}
			}
			// The check runs on the loaded objects, because the guids alone do not show their
			// classes.
			verifyMOAllowedForDataApiMod(mos);
			int count = 0;
			// Deletion is one remote call per guid, with the counts summed. When a RemoteException
			// arrives part way through, the calls before it have already been made, and i still
			// indexes the failing guid for the log message.
			for (i = 0; i < guids.length; i++) {
				count += api_.deleteById(session_id_, guids[i], mss);
			}
			return count;
		} catch (java.rmi.RemoteException e) {
			LOG.error(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.7", new Object[] { guids[i] }), e);
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.8"), e);
		}
	}

	public int delete(ModelObject[] objs, Guid mss) throws ApiException {

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		verifyMOAllowedForDataApiMod(objs);
		int i = 0;
		int count = 0;
		try {
			// Null entries are skipped. An MSS entry is not deleted; instead, its link to the
			// calling mss is removed, and nothing happens when the entry is the caller itself.
			// Only deleteById results add to the returned count.
			for (i = 0; i < objs.length; i++) {
				if (objs[i] instanceof ManagementSoftwareSystem) {
					if (!objs[i].getGuid().equals(mss))
						api_.deleteMssObjLink(session_id_, objs[i].getGuid(), mss);
				} else if (objs[i] != null) {
					count += api_.deleteById(session_id_, objs[i].getGuid(), mss);
				}
			}
			return count;
		} catch (Exception e) {
			// Any exception is logged with the failing index i and its entry, then wrapped in
			// ApiException.
			LOG.error(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.10", new Object[] { Integer.toString(i), objs[i] }), e);
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.8"), e);
		}
	}

	/**
	 * Version information is not provided by this class; the call always throws ApiException.
	 */
	public TopologyVersion getVersion() throws ApiException {
		throw new ApiException("Not implemented");
	}

	/**
	 * The changes come back in one remote call rather than through a cursor. executeChangesQuery
	 * returns a result set instead.
	 */
	public ModelObject[] findChanges(String query, int depth, long start, long end, int changeType) throws ApiException {
		try {
			return api_.findChanges(session_id_, query, depth, start, end, changeType);
		} catch (java.rmi.RemoteException e) {
			throw new ApiException(e.toString());
		}
	}

	public ModelObject[] findChanges(String query, boolean fillFlag, long start, long end, int changeType) throws ApiException {
		try {
			int depth = fillFlag ? 1 : 0;
			return api_.findChanges(session_id_, query, depth, start, end, changeType);
		} catch (java.rmi.RemoteException e) {
			throw new ApiException(e.toString());
		}
	}

	/**
	 * Variant of findChanges that should only be used for delta synching.
	 */
	public ModelObject[] findChangesForDeltaSynching(String query, boolean fillFlag, long start, long end, int changeType) throws ApiException {
		try {
			int depth = fillFlag ? 1 : 0;
			// Same as findChanges, but routed to the server's delta-synching query.
			return api_.findChangesForDeltaSynching(session_id_, query, depth, start, end, changeType);
		} catch (java.rmi.RemoteException e) {
			throw new ApiException(e.toString());
		}
	}

	public String findChangesInXml(String query, int depth, long start, long end, int changeType) throws ApiException {
		try {
			// The ModelObjects are fetched as in findChanges and serialized to XML on the client
			// by ModelObjectFactory.
			return ModelObjectFactory.toXML(api_.findChanges(session_id_, query, depth, start, end, changeType));
		} catch (java.rmi.RemoteException e) {
			throw new ApiException(e.toString());
		}
	}

	public String findChangesInXml(String query, boolean fillFlag, long start, long end, int changeType) throws ApiException {
		try {
			int depth = fillFlag ? 1 : 0;
			return ModelObjectFactory.toXML(api_.findChanges(session_id_, query, depth, start, end, changeType));
		} catch (java.rmi.RemoteException e) {
			throw new ApiException(e.toString());
		}
	}

	/**
	 * Every change-history method from here through getChangeHistoryInXML with filterType throws
	 * ApiException without contacting the server.
	 */
	public ChangeHistory[] getChangeHistory(Guid[] Guids, long start, long end) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public ChangeHistory[] getChangeHistory(String[] classNames, long start, long end) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public ChangeHistory[] getChangeHistoryByPersistTime(String[] classNames, long start, long end) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public int getNumberOfChanges(Guid[] Guids, long start, long end) throws ApiException {
		throw new ApiException("Not Implmented");
	}

	public ChangeHistory[] getChangeHistory(Guid[] Guids, long start, long end, int offset, int nextBatch) throws ApiException {
		throw new ApiException("Not Implmented");
	}

	public ChangeHistory[] getChangeHistoryFlat(Guid[] Guids, long start, long end) throws ApiException {

		throw new ApiException("Not Implemented");
	}

	public ChangeHistory[] getChangeHistory(Guid Guid, long start, long end) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public ChangeHistory[] getChangeHistoryFlat(Guid Guid, long start, long end) throws ApiException {

		throw new ApiException("Not Implemented");
	}

	public ChangeHistory[] getPropagatedChanges(long primaryKey) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public ChangeHistory[] getChangeHistoryFlat(Guid[] Guids, long start, long end, int filterType) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public ChangeHistory[] getChangeHistory(Guid[] Guids, long start, long end, int filterType) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public String getChangeHistoryInXML(Guid[] Guids, long start, long end) throws ApiException {

		throw new ApiException("Not Implemented");
	}

	public String getChangeHistoryFlatInXML(Guid[] Guids, long start, long end) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public String getChangeHistoryInXML(Guid Guid, long start, long end) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public String getChangeHistoryFlatInXML(Guid Guid, long start, long end) throws ApiException {

		throw new ApiException("Not Implemented");
	}

	public String getPropagatedChangesInXML(long primaryKey) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public String getChangeHistoryFlatInXML(Guid[] Guids, long start, long end, int filterType) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public String getChangeHistoryInXML(Guid[] Guids, long start, long end, int filterType) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public String toString() {
		return "OALDataApiImpl, session: " + this.sess_;
	}

	/**
	 * The owning object and every element are loaded and checked first. A guid that no longer
	 * exists yields no object from findModel and so passes the check.
	 */
	public void addArrayElements(Guid object, String attrName, Guid[] elements, Guid mss) throws ApiException {

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		verifyMOAllowedForDataApiMod(new Guid[] { object }, api_, session_id_);
		verifyMOAllowedForDataApiMod(elements, api_, session_id_);

		try {
			api_.addArrayElements(session_id_, object, attrName, elements, mss);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	/**
	 * Runs the same checks as addArrayElements before the server removes the elements.
	 */
	public void removeArrayElements(Guid object, String attrName, Guid[] elements, Guid mss) throws ApiException {

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		verifyMOAllowedForDataApiMod(new Guid[] { object }, api_, session_id_);
		verifyMOAllowedForDataApiMod(elements, api_, session_id_);

		try {
			api_.removeArrayElements(session_id_, object, attrName, elements, mss);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	/*
	 * Imports the XML data of a single file, or of every file in a directory.
	 * The files are read on the client and their contents are passed to updateXML.
	 */
	public void importData(URI source, boolean rebuildTopo, Guid mss) throws ApiException {
		try {

			// Only the path component of the URI is used, so source names a local file or
			// directory.
			File f = new File(source.getPath());
			if (!f.exists())
				throw new ApiException("The file or directory does not exist.");

			// A directory is imported one level deep. Each regular file directly inside it is read
			// and sent with its own updateXML call, subdirectories are skipped, and the order is
			// whatever listFiles returns.
			if (f.isDirectory()) {
				LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1005", new Object[] { f.toString() }));

				File[] fileList = f.listFiles();
				for (int i = 0; i < fileList.length; i++) {
					if (fileList[i].isFile()) {
						// A failing file ends the loop, and files already sent stay imported.
						updateXML(readData(fileList[i].toString()), mss);
					}
				}
			}
			if (f.isFile()) {
				LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1006", new Object[] { f.toString() }));
				updateXML(readData(f.toString()), mss);
			}
			LOG.info(ProxyApiLocalizedMessages.getString("DataApiImpl.I.1007"));

		} catch (Exception ex) {
			// Every failure, including ApiException from updateXML or readData, is logged and
			// rewrapped with only its toString text.
			LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1008"), ex);
			throw new ApiException(ex.toString());
		}

	}

	private String readData(String filepath) throws ApiException {

		FileReader fr = null;
		BufferedReader br = null;
		String xml = "";

		LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1009", new Object[] { filepath }));

		try {
			fr = new FileReader(filepath);
			br = new BufferedReader(fr);
			String tmp;
			// Lines are rejoined with \n, so CRLF line ends become \n and a final newline is added
			// even when the file has none. FileReader decodes with the platform default charset,
			// not ENCODING.
			while ((tmp = br.readLine()) != null) {
				xml += tmp;
				xml += "\n";
			}

		} catch (FileNotFoundException ex) {
			LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1010"), ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1011", new Object[] { ex.toString() }));
		} catch (IOException ex) {
			LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1012"), ex);
			throw new ApiException(ex.toString());
		} finally {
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
		return xml;

	}

	/**
	 * Writes one file per top-level class into the directory, named after the class with .xml
	 * appended. The directory is created first if it is missing.
	 */
	public void exportData(File directoryToWriteTo, long maxFileSize, Guid mss) throws ApiException {

		try {
			LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1014", new Object[] { Long.toString(maxFileSize) }));
			// Create directory if it doesn't exist
			directoryToWriteTo.mkdirs();
			// For all top level classes, grab objects and write out.
			List<String> topLevelObjList = api_.getTopLevelClasses(session_id_);
			// Skips the ObjectClass meta class and every class whose name starts with the
			// provision package prefix.
			for (String name : topLevelObjList) {
				FileOutputStream out = null;
				try {
					if (name.equals("com.seldelor.platform.model.topology.meta.ObjectClass")) { // DO NOT EXPORT META
						continue;
					}
					if (name.startsWith("com.seldelor.platform.model.provision")) {
						continue;
					}
					OalDataApiImpl.LOG.debug("Getting results for class " + name);

					long now = (new Date()).getTime();
					// Depth -1 asks for the unlimited object graph. The complete XML for the class
					// is built in memory by findXML and encoded with ENCODING before any byte is
					// written.
					byte[] buffer = findXML(name, -1, 4, mss, null).getBytes(ENCODING);
					out = new FileOutputStream(new File(directoryToWriteTo, name + ".xml"));
					// With a nonzero maxFileSize, a document of at least that size is written only
					// up to maxFileSize bytes. For example, maxFileSize 1000 and 2500 bytes of XML
					// give a 1000-byte file.
					if ((maxFileSize != 0) && (buffer.length >= maxFileSize)) {
						out.write(buffer, 0, (int) maxFileSize);
					} else {
						out.write(buffer, 0, buffer.length);
					}

					long later = (new Date()).getTime();

					OalDataApiImpl.LOG.debug("Find: time taken " + (later - now) + " ms");
				} catch (IndexOutOfBoundsException e) {
					{
						// An IndexOutOfBoundsException for a class is logged at info level, and
						// the export continues.
						LOG.info(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.I.1015", new Object[] { name }));
					}
				} catch (Exception e) {
					// Any other failure for one class is logged, and the loop moves on to the next
					// class.
					LOG.error(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1016", new Object[] { name }), e);

					OalDataApiImpl.LOG.debug(e.toString(), e);
				} finally {
					// Failing to close a class's file ends the whole export with ApiException. The
					// outer catch wraps it once more.
					if (out != null) {
						try {
							out.close();
						} catch (Exception e) {
							LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1017"), e);
							throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1018", new Object[] { e.toString() }));
						}
					}
				}
			}
		} catch (Exception e) {
			LOG.error(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1019"), e);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1018", new Object[] { e.toString() }));
		}

	}

	public void beginTransaction(int timeout) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			// Each transaction call logs a localized warning before reaching the server.
			LOG.warning(ProxyApiLocalizedMessages.getString("DataApiImpl.W.1032"));
			api_.beginTransaction(session_id_, timeout);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public void beginTransaction() throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			LOG.warning(ProxyApiLocalizedMessages.getString("DataApiImpl.W.1032"));
			// 600 is passed as the timeout when the caller gives none.
			api_.beginTransaction(session_id_, 600);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public void commitTransaction() throws ApiException {

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			LOG.warning(ProxyApiLocalizedMessages.getString("DataApiImpl.W.1033"));
			api_.commitTransaction(session_id_);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public void rollback() throws ApiException {

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			LOG.warning(ProxyApiLocalizedMessages.getString("DataApiImpl.W.1034"));
			api_.rollback(session_id_);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	/**
	 * Internal method to retrieve ModelObjects from query results cursor
	 * 
	 * PARAMS:
	 * query - query defined in modified object query language
	 * guids - Set of Guids to query 
	 * depth - depth of relationships to follow (negative number for infinte)
	 * session_id - session handle to identify user
	 */
	public static ModelObject[] findModel(DataServerInterface api, String session_id, String query, int depth, Guid[] guids, String jdoQuery, String jdoVardecl, Guid mss, String[] permissions) throws ApiException {

		// Passes a null oldCursorId. The ten-argument form does the batching and cursor handling.
		return findModel(api, session_id, query, depth, guids, jdoQuery, jdoVardecl, mss, permissions, null);
	}

	/**
	 * Internal method to retrieve a single ModelObject using the given fetch group
	 * 
	 * PARAMS:
	 * guid - Guid of the object to retrieve
	 * fetchGroup - classes and attributes to fetch
	 * sessionId - session handle to identify user
	 */
	public static ModelObject findModel(DataServerInterface api, String sessionId, Guid guid, Iterable<Map.Entry<Class<? extends ModelObject>,Iterable<String>>> fetchGroup) throws ApiException
	{
		LOG.debug("findModel for guid " + guid);
		// Both guid and fetchGroup are required; if either is missing, ApiException is thrown
		// before any remote call.
		if(guid == null || fetchGroup == null)
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.62", new Object[] { "" }));
		
		try
		{
			LOG.debug("findModel findInitCursor for session " + sessionId);
			// This variant opens its cursor with the session id alone and resolves one object
			// through it with the fetch group.
			String cursorId= api.findInitCursor(sessionId);
			
			LOG.debug("findModel getModelObjectUsingModelObjectResolver for cursor " + cursorId);
			ModelObject ret= api.getModelObjectUsingModelObjectResolver(sessionId, cursorId, guid, fetchGroup, 0);

			LOG.debug("findModel return object ret " + ret);
			return ret;
		}
		catch (RemoteException ex)
		{
			throw new ApiException(ex.toString(), ex);
		}
		finally
		{
			LOG.debug("findModel for guid " + guid + " ends");
		}
	}
	
	
	public static ModelObject[] findModel(DataServerInterface api, String session_id, String query, int depth, Guid[] guids, String jdoQuery, String jdoVardecl, Guid mss, String[] permissions, String oldCursorId) throws ApiException {
		String cursorId = null;
		Object[] m;
		ModelObject[] retval;

		// At least one of query and guids must be set; JDO filters alone are not enough.
		if (query == null && guids == null)
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.62", new Object[] { "" }));

		int sz = 0;
		int cnt = 0;

		try {

			// All selection inputs go to the server in this one call. From then on, only cursorId,
			// offset, batch size and depth are sent.
			cursorId = api.findInitCursor(session_id, query, mss, permissions, guids, depth, jdoQuery, jdoVardecl, null, oldCursorId);

			sz = BUFFER_SIZE;

			// The batch size shrinks as depth grows: depth 0 gives 1000 objects per call, depth 1
			// gives 100, depth 3 gives 1000/30 = 33, and depth 10 gives 10. A negative (unlimited)
			// depth or one above 10 also gives 10.
			if (depth < 0 || depth > 10)
				sz /= 100;
			else if (depth > 0)
				sz /= (10 * depth);
			// Guarantees a positive batch size so that ix advances and a short batch can end the
			// loop. With BUFFER_SIZE 1000, the smallest value reached above is 10.
			if (sz <= 0)
				sz = 1;

			ArrayList<ModelObject[]> list = new ArrayList<ModelObject[]>();

			int ix = 0;
			int tot = 0;
			// Pages through the cursor: ix is the offset of the next batch, and a batch shorter
			// than sz ends the loop. For example, sz 100 and 250 objects give batches of 100, 100
			// and 50 (cnt 3, tot 250); exactly 200 objects need a third call that returns 0.
			do {
				ModelObject[] m1 = api.nextDataCursor(session_id, cursorId, ix, sz, depth);
				cnt++;
				tot += m1.length;
				list.add(m1);

				if (m1.length < sz)
					break;
				ix += sz;
			} while (true);

			//Now merges results in sequence
			retval = new ModelObject[tot];
			tot = 0;
			// Batches are copied into one array in the order they were read, so cursor order is
			// preserved.
			for (int i = 0; i < cnt; i++) {
				ModelObject[] m1 = list.get(i);
				System.arraycopy(m1, 0, retval, tot, m1.length);
				tot += m1.length;
			}
			m = retval;
		} catch (ObjectNotExistsException ex) {

			// A missing object yields an empty result, not an error, and the finally block still
			// closes the cursor.
			m = new ModelObject[0];
			return (ModelObject[]) m;
		}

		catch (RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		} finally {
			// must close cursors to release resources
			try {
				// Runs on every exit, including the early return above, with cursorId null if
				// findInitCursor threw. A RemoteException here replaces whatever the try block was
				// returning or throwing.
				api.closeCursor(session_id, cursorId);
			} catch (RemoteException ex)
			{
				throw new ApiException(ex.toString(), ex);
			}
		}
		return (ModelObject[]) m;
	}

	/**
	 * Reads the XML chunks of the current cursor and writes them either to one or
	 * several files (if outfile is set; a new file is started when maxFileSize is
	 * reached) or to the given OutputStream. Repeated headers and trailers of the
	 * chunks are stripped so that each output is a single results document.
	 * 
	 * PARAMS:
	 * outfile - base name of the output file(s), or null
	 * maxFileSize - size threshold for changing the output file (zero for no limit)
	 * out - OutputStream to write to when no outfile is given
	 * 
	 * @throws ApiException 
	 */
	protected void bufferResults(String outfile, long maxFileSize, OutputStream out) throws ApiException {

		String str;
		int k, i, sz;
		// These patterns stitch the chunks together. startPattern ends the opening results tag
		// repeated in later chunks. endPattern is the closing tag, cut from each chunk and written
		// once per output. emptyPattern is what a stream receives when the cursor ends.
		String startPattern = "results.xsd\">";
		String endPattern = "</results>";
		String emptyPattern = "<results/>";
		// Fixed prolog put in front of the first chunk of each output. It ends just after the
		// element name, so the chunk's own attributes follow it.
		String header = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<results";
		String startPattern2 = "<results";
		FileOutputStream os = null;

		int filecount = 0;
		// WRITE THE RESULTS TO FILES OR AN OUTPUTSTREAM
		try {
			// sz is the running character count of the current file. It starts at the length of
			// endPattern (10) for the first file and at 0 after each rotation.
			sz = endPattern.length();
			// initialize counter k
			k = 0;
			for (;;) {
				// Each call returns the next XML chunk of the cursor opened by findXMLQuery, and
				// null means the cursor is exhausted. When neither outfile nor out is given,
				// chunks are read and dropped until then.
				str = api_.nextXML(session_id_);
				if (str == null) {
					// At the end, a file still open is closed with </results>. A stream gets
					// <results/> if nothing was written to it, or </results> once a chunk was. If
					// no chunk arrived in file mode, or the last chunk rotated the file, nothing
					// more is written.
					if (os != null) {
						writeData(os, endPattern);
						os.close();
						return;
					} else if (out != null) {
						writeData(out, emptyPattern);
					}
					return;
				}

				if (outfile != null) {
					// CREATE NEW OS FILE IF SIZE THRESHOLD REACHED
					if (os == null) {
						// Files are opened lazily when a chunk arrives: outfile, then outfile.1,
						// outfile.2 and so on. k is reset so each file begins with its own prolog.
						String suffix = "";
						if (filecount > 0)
							suffix += "." + filecount;
						os = new FileOutputStream(new File(outfile + suffix));

						LOG.debug("Writing to: " + outfile + suffix);
						k = 0;
					}
				}
				// STRIP HEADER, except for the very first time
				if (k == 0) {
					// The first chunk of an output gets the fixed prolog. A self-closing
					// <results/> is opened so that the final </results> can close it, and
					// everything up to and including <results is replaced by header.
					str = str.replace("<results/>", "<results>");
					if ((i = str.indexOf(startPattern2)) >= 0)
					{
						// For example, a chunk '<?xml version="1.0"?><results a="b">X</results>'
						// becomes the fixed prolog followed by ' a="b">X</results>'. The trailer
						// step below then removes the closing tag.
						str = header + " " + str.substring(i + startPattern2.length());
					} else
					// no results element in the chunk: prepend the header
					if(str.indexOf("results") == -1 && str.length() > 1)
						str = header + ">\n" + str;
				} else if (k > 0) {
					// STRIP HEADER
					if ((i = str.indexOf(startPattern)) >= 0) {
						// Later chunks repeat the opening tag, so everything up to the end of the
						// schema reference is dropped and only their content is appended. A chunk
						// without that reference is appended whole.
						str = str.substring(i + startPattern.length());
					}
				}

				// STRIP TRAILER, i.e. a pattern specified by endPattern at the end of each write
				i = str.lastIndexOf(endPattern);
				// Only the last </results> is cut, together with anything after it, so the element
				// stays open across chunks.
				if (i >= 0)
					str = str.substring(0, i);

				// append the buffer to the file
				if (os != null) {
					writeData(os, str);
				}
				// append the buffer to the provided outputStream
				else if (out != null) {
					// Once anything has gone to the stream, the end-of-cursor marker becomes
					// </results>, which closes the element opened by the first chunk.
					emptyPattern = endPattern;
					writeData(out, str);
				}
				// CHANGE OS FILE IF SIZE THRESHOLD REACHED
				sz += str.length();
				// Rotation counts characters, not bytes. For example, with maxFileSize 100 the
				// first file starts at sz 10; a 60-char chunk brings it to 70 and a 50-char chunk
				// to 120. The file is then closed after that chunk, and the next chunk opens
				// outfile.1.
				if (os != null && maxFileSize > 0 && sz >= maxFileSize) {
					writeData(os, endPattern);
					os.close();
					os = null;
					sz = 0;
					filecount++;
				}

				k++;
			} // end of infinite loop
		} //try
		catch (FileNotFoundException ex) {
			throw new ApiException(ex.toString(), ex);
		} catch (IOException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	} //bufferResults

	//Writes data to the given OutputStream in chunks of CHUNK_SIZE characters
	private void writeData(OutputStream os, String str) throws ApiException {
		try {
			// Long strings are encoded and written in CHUNK_SIZE-character pieces, with one flush
			// at the end. For example, 2,500,000 chars go out as pieces of 1,048,576, 1,048,576
			// and 402,848 chars.
			while (str.length() > CHUNK_SIZE) {
				os.write(str.substring(0, CHUNK_SIZE).getBytes(ENCODING));
				str = str.substring(CHUNK_SIZE);
			}
			os.write(str.getBytes(ENCODING));
			os.flush();
		} catch (BufferOverflowException ex) {
			// A BufferOverflowException logs the remaining length, the platform encoding and up to
			// the first 1000 chars of the unwritten text at debug level. It and every other
			// failure become ApiException.
			LOG.debug("Unable to write output2: " + ex, ex);
			LOG.debug("str.length:" + str.length());
			LOG.debug("charset:" + System.getProperty("file.encoding"));
			int len = str.length();
			if (len > 1000)
				len = 1000;
			LOG.debug("str:" + str.substring(0, len) + "<--");
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1022", new Object[] { ex }));
		} catch (Exception ex) {
			LOG.debug("Unable to write output: " + ex, ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1022", new Object[] { ex }));
		}
	} //writeData

	/**
	 * Let's run the gc and finalizers
	 */
	static void runGC() {
		// Requests finalization and a garbage collection, then yields the current thread. Any
		// exception is only logged at debug level.
		try {
			showMem();
			// Let's run the gc
			runtime_.runFinalization();
			runtime_.gc();
			Thread.currentThread().yield();
			showMem();
		} catch (Exception e) {
			LOG.debug(e);
		}
	}

	static void showMem() {
	}

	boolean getExportMode() {

		return false;
	}

	/**
	 * Deletes the given Management Software System from the database.
	 * 
	 * PARAMS:
	 * mss - id of calling MSS
	 */
	protected int delete_(Guid mss) throws ApiException {

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		int i = 0;
		ModelObject[] mos = null;
		try {
			// Loads the caller's own MSS object so it can be checked before it is deleted.
			mos = findModel(api_, session_id_, null, 1, new Guid[] { mss }, null, null, null, null);

			// Exactly one object must come back, and it must be a ManagementSoftwareSystem; i is 0
			// throughout.
			if (mos.length != 1)
				throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1024"));

			if (!(mos[i] instanceof ManagementSoftwareSystem))
				throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1023"));
			int count = 0;
			// Deletes with a null mss argument, whereas delete passes the caller's mss.
			count += api_.deleteById(session_id_, mss, null);
			return count;
		} catch (java.rmi.RemoteException e) {
			LOG.error(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1025", new Object[] { mss }), e);
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.8"), e);
		}
	}

	public void defineExtendedAttributeMeta(UserDataMeta udm) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			// The extended-attribute calls here pass the session version. Every exception, not
			// only RemoteException, becomes ApiException.
			long version = sess_.getVersion();
			api_.defineExtendedAttributeMeta(version, udm);
		} catch (Exception ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public UserDataMeta[] getExtendedAttributeMeta(String classname) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			long version = sess_.getVersion();
			return api_.getExtendedAttributeMeta(version, classname);
		} catch (Exception ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public UserDataMeta[] getExtendedAttributeMetaWithoutInheritance(String classname) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			long version = sess_.getVersion();
			return api_.getExtendedAttributeMetaWithoutInheritance(version, classname);
		} catch (Exception ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public void setExtendedAttributes(Guid objGuid, AttrNameValue[] attrNameVal) throws ApiException {
		throw new ApiException("Not implemented");
	}

	public AttrNameValue[] getExtendedAttributes(Guid objGuid) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			long version = sess_.getVersion();
			return api_.getExtendedAttributes(session_id_, version, objGuid);

		} catch (Exception ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	@Deprecated
	public void removeExtendedAttributeMeta(String classname, Guid acct) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			long version = sess_.getVersion();
			api_.removeExtendedAttributeMeta(session_id_, version, classname, acct);
		} catch (Exception ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public void removeExtendedAttributeMeta(String classname, String category) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			long version = sess_.getVersion();
			api_.removeExtendedAttributeMeta(session_id_, version, classname, category);
		} catch (Exception ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public void removeExtendedAttributeMetaForTaddmGlobalCategory(String classname) throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			long version = sess_.getVersion();
			api_.removeExtendedAttributeMetaForTaddmGlobalCategory(session_id_, version, classname);
		} catch (Exception ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public CMDBDomain getDomain(Guid guid) {
		try {
			// Finds the CMDBDomain whose guid equals the cmdbSource_ of the persistent object with
			// the given guid. The guid's toString is placed inside the quotes of the JDO filter,
			// and depth 2 fills two levels of the domain's relationships.
			ModelObject[] doms = findJDO("CMDBDomain", "guid_ == po.cmdbSource_ && po.guid_ == '" + guid + "'", "com.seldelor.topomgr.jdo.PersistentObjectJdo po", 2, null, null);
			// Any failure yields null: an empty result (doms[0] out of bounds), a failed cast, or
			// any ApiException.
			return (CMDBDomain) doms[0];
		} catch (Exception ex) {
		}

		return null;
	}

	/**
	 * @return boolean representing if its an Enterprise
	 * 
	 */
	public boolean isEnterprise() throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			return api_.isEnterprise(session_id_);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}

	}

	/**
	 * @return boolean representing if its an ECMDB
	 * 
	 */
	public boolean isECMDB() throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			return api_.isECMDB(session_id_);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}

	}

	/**
	 * @return dbName
	 * 
	 */
	public String getDbName() throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			return api_.getDbName(session_id_);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public ResultMetaData getResultMetaData(String className, String[] attribs) throws ApiException {

		throw new ApiException("Not implemented");
	}

	public EDMInterface getEDM() throws ApiException {

		throw new ApiException("Not implemented");
	}

	public String[] getChangedClasses(long start, long end, int changeType) throws ApiException {

		throw new ApiException("Not implemented");
	}

	public String[] getChangedClassesForDeltaSynching(long start, long end, int changeType) throws ApiException {
		throw new ApiException("Not implemented");
	}

	public String getInventorySummary(boolean cached, String fileName) throws ApiException {
		return null;
	}

	private static ObjectClass translateObjectClass(ObjectClass objClass, Locale locale) {
		// Translates in place the class display string, the name attributes of each similar rule
		// and of the display-name rule, and every object attribute. An AttributeNotSetException
		// stops the remaining steps, but the partly translated class is still returned.
		try {
			objClass.setDisplayString(translateString(objClass.getDisplayString(), locale));
			if (objClass.hasSimilarRules()) {
				SimilarRule[] similarRules = objClass.getSimilarRules();
				for (int i = 0; i < similarRules.length; i++) {
					SimilarRule similarRule = similarRules[i];
					if (similarRule.hasNameAttributes()) {
						ObjectAttribute[] nameAttrs = similarRule.getNameAttributes();
						for (int j = 0; j < nameAttrs.length; j++) {
							translateObjectAttribute(nameAttrs[j], locale);
						}
					}
				}
			}

			if (objClass.hasDisplayNameRule()) {
				DisplayNameRule displayNameRule = objClass.getDisplayNameRule();
				if (displayNameRule.hasNameAttributes()) {
					ObjectAttribute[] nameAttrs = displayNameRule.getNameAttributes();
					for (int j = 0; j < nameAttrs.length; j++) {
						translateObjectAttribute(nameAttrs[j], locale);
					}
				}
			}

			ObjectAttribute[] objAttrs = objClass.getObjectAttributes();
			for (int i = 0; i < objAttrs.length; i++) {
				ObjectAttribute objAttr = objAttrs[i];
				translateObjectAttribute(objAttr, locale);
			}
		} catch (AttributeNotSetException e) {
			LOG.debug("Attribute is not set:", e);
		}
		return objClass;
	}

	/**
	 * Translates the attribute's display string and each enumeration value's display string. A
	 * null enum type is only logged.
	 */
	private static ObjectAttribute translateObjectAttribute(ObjectAttribute objAttr, Locale locale) {
		try {
			if (objAttr.hasDisplayString()) {
				objAttr.setDisplayString(translateString(objAttr.getDisplayString(), locale));
			}
			if (objAttr.hasEnumType()) {
				EnumerationType enumType = objAttr.getEnumType();
				if (enumType != null) {
					if (enumType.hasValues()) {
						EnumerationValue[] enumValues = enumType.getValues();
						for (int i = 0; i < enumValues.length; i++) {
							EnumerationValue enumValue = enumValues[i];
							if (enumValue.hasDisplayString()) {
								enumValue.setDisplayString(translateString(enumValue.getDisplayString(), locale));
							}
						}
					}

				} else {
					LOG.debug("enumType was null: " + objAttr.getDisplayString());
				}
			}
		} catch (AttributeNotSetException e) {
			LOG.debug("Attribute is not set:", e);
		}
		return objAttr;
	}

	private static String translateString(String key, Locale locale) {
		// getUIString answers a missing key by wrapping it in '!', so 'x.y' comes back as '!x.y!'.
		// That marker is turned back into the plain key, so untranslated strings keep their
		// original text.
		String str = PlatformModelLocalizedMessages.getUIString(key, locale);
		if (("!" + key + "!").equals(str)) {
			return key;
		} else {
			return str;
		}
	}

	public void generateExplicitRelationships() throws ApiException {
		// Any failure, checked or unchecked, is logged and wrapped in ApiException.
		try {
			api_.generateExplicitRelationships();
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new ApiException(e);
		}
	}

	public void generateExplicitRelationships(boolean deltaGen) throws ApiException {
		try {
			api_.generateExplicitRelationships(deltaGen);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new ApiException(e);
		}
	}

	public String getAttrPrioClassMeta() throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			return api_.getAttrPrioClassMeta();
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public List<AttributePrioDataSources> getDataSources() throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			return api_.getDataSources(session_id_);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public Guid[] setDataSources(List<AttributePrioDataSources> dataSources) throws ApiException {
		// A null list is rejected before the server check; an empty list is passed on. The removal
		// and priority-rule setters follow the same rule.
		if (dataSources == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			return api_.setDataSources(session_id_, dataSources);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public void removeDataSources(List<AttributePrioDataSources> dataSources) throws ApiException {
		if (dataSources == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			api_.removeDataSources(session_id_, dataSources);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString());
		}
	}

	public List<AttributePrioDefinitions> getPriorityRules() throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			return api_.getPriorityRules(session_id_);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public Guid[] setPriorityRules(List<AttributePrioDefinitions> priorityRules) throws ApiException {
		if (priorityRules == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			return api_.setPriorityRules(session_id_, priorityRules);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public void removePriorityRules(List<AttributePrioDefinitions> priorityRules) throws ApiException {
		if (priorityRules == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			api_.removePriorityRules(session_id_, priorityRules);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString());
		}
	}

	public int mergeObjects(Guid durableGuid, Guid transientGuid, int mergeType) throws ApiException {
		// Guards are checked in order: the durable guid, then the transient guid, then mergeType,
		// which must be 0 or 1 (2 is rejected with the value in the message). The two guids must
		// differ, and finally the server must be present.
		if (durableGuid == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1028"));

		if (transientGuid == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1029"));

		if (mergeType < 0 || mergeType > 1)
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1030", new Object[] { new Integer(mergeType) }));
		if (durableGuid.equals(transientGuid))
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.1031"));

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			return api_.mergeObjects(session_id_, durableGuid, transientGuid, mergeType);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString());
		}

	}

	public boolean assignMssToDataSource(Guid mssGuid, AttributePrioDataSources apds) throws ApiException {
		if (mssGuid == null || apds == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));

		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			return api_.assignMssToDataSource(session_id_, mssGuid, apds);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString());
		}
	}

	public Guid update(ModelObject obj, Guid mss, String bidiFormat, int bidiFlag) throws ApiException {

		// Wraps the single object, format and flag into one-element arrays for the String[]
		// overload.
		Guid[] ids = update(new ModelObject[] { obj }, mss, new String[] { bidiFormat }, new int[] { bidiFlag });

		if (ids != null && ids.length > 0)
			return ids[0];
		else
			return null;

	}

	public Guid[] update(ModelObject[] objs, Guid mss, BidiProfile[] profile, int[] bidiFlag) throws ApiException {

		if (objs == null || objs.length == 0)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));

		if (profile == null || profile.length == 0)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.2"));

		if (bidiFlag == null || bidiFlag.length == 0)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.3"));

		// profile and bidiFlag are read at each index of objs, so each needs at least objs.length
		// entries. Every entry must have a profile and a flag of 1, 2 or 4, even when its object
		// is null; only non-null objects are changed.
		for (int i = 0; i < objs.length; i++) {
			try {
				if (profile[i] == null) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.4"));
				}
				if (!validateBidiFlag(bidiFlag[i]))
					throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.9"));
				// Flag 2 also requires a valid five-letter format from the profile, which is
				// copied onto the object together with the flag. Flags 1 and 4 set only the flag.
				if (objs[i] != null && bidiFlag[i] == 2) { // explicit format
					if (!validateBidiFormat(profile[i].getBidiProfileFormat()))
						throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.8"));
					else {
						objs[i].setBidiFormat(profile[i].getBidiProfileFormat());
						objs[i].setBidiFlag(bidiFlag[i]);
					}
				} else if (objs[i] != null && (bidiFlag[i] == 4 || bidiFlag[i] == 1))// BIDI defaults to client so set it anyways 
				{
					objs[i].setBidiFlag(bidiFlag[i]);
				}
			} catch (AttributeNotSetException e) {
				// An unset format attribute on the profile is printed and reported as
				// ApiException.
				e.printStackTrace();
				throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.5"));
			}

		}

		// The prepared objects then take the normal update path, with its checks and
		// extended-attribute step.
		return update(objs, mss);
	}

	public Guid[] update(ModelObject[] objs, Guid mss, String[] bidiFormat, int[] bidiFlag) throws ApiException {

		if (objs == null || objs.length == 0)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.4"));

		if (bidiFormat == null || bidiFormat.length == 0)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.1"));

		if (bidiFlag == null || bidiFlag.length == 0)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.3"));

		for (int i = 0; i < objs.length; i++) {
			// Same per-index rules as the BidiProfile variant, but the format string comes from
			// bidiFormat[i]. It must not be null, even for flags 1 and 4.
			if (bidiFormat[i] == null) {
				throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.6"));
			}
			if (!validateBidiFlag(bidiFlag[i]))
				throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.9"));

			if (objs[i] != null && bidiFlag[i] == 2) { // explicit format
				if (!validateBidiFormat(bidiFormat[i])) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.8"));
				} else {
					objs[i].setBidiFlag(bidiFlag[i]);
					objs[i].setBidiFormat(bidiFormat[i]);
				}
			} else if (objs[i] != null && (bidiFlag[i] == 1 || bidiFlag[i] == 4))// BIDI defaults to client so set it anyways 
			{
				objs[i].setBidiFlag(bidiFlag[i]);
			}

		}

		return update(objs, mss);
	}

	public boolean move(ModelObject inPhysicalObj, String mssString) throws ApiException {
		boolean results = false;
		// The argument checks come before the server check, and their messages come from the
		// localized message table.
		if (inPhysicalObj == null) {
			String errMsg = ProxyApiLocalizedMessages.getString("SOMEVALUE");
			throw new ApiException(errMsg);
		}
		if (mssString == null) {
			String errMsg = ProxyApiLocalizedMessages.getString("SomeValue");
			throw new ApiException(errMsg);
		}
		if (api_ == null) {
			String errMsg = ProxyApiLocalizedMessages.getString("DataApiImpl.E.0");
			throw new ApiException(errMsg);
		}
		try {
			results = api_.move(session_id_, inPhysicalObj, mssString);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
		return results;
	}

	public boolean queueProactiveRequest(ProactiveRequest req) throws ApiException {
		boolean results = false;
		try {
			results = api_.queueProactiveRequest(session_id_, req);
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
		return results;
	}

	public boolean validateBidiFormat(String bFormat) throws ApiException {

		if (bFormat == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.6"));

		// Accepts exactly five characters, case-insensitively: position 1 in {I,V}, 2 in
		// {R,L,D,C}, 3 in {Y,N}, 4 in {S,N,I,F,M,B}, 5 in {H,N,C}. For example, 'ilynn' passes
		// after upper-casing, 'IRYSX' fails on its fifth character, and 'ILYN' fails on length.
		String param = bFormat.toUpperCase();
		boolean isValid = false;

		if (param.length() == 5 && (param.charAt(0) == 'I' || param.charAt(0) == 'V') && (param.charAt(1) == 'R' || param.charAt(1) == 'L' || param.charAt(1) == 'D' || param.charAt(1) == 'C') && (param.charAt(2) == 'Y' || param.charAt(2) == 'N') && (param.charAt(3) == 'S' || param.charAt(3) == 'N' || param.charAt(3) == 'I' || param.charAt(3) == 'F' || param.charAt(3) == 'M' || param.charAt(3) == 'B') && (param.charAt(4) == 'H' || param.charAt(4) == 'N' || param.charAt(4) == 'C')) {
			isValid = true;
		}
		return isValid;
	}

	public BidiProfile createBidiProfile(String name, String desc, String format) throws ApiException {
		// name and format are required, but desc may be null. The profile is created through
		// ModelFactory, and its format is set only after validateBidiFormat accepts it.
		if (name == null || format == null) {
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.7"));
		}
		BidiProfile profile = ModelFactory.newInstance(BidiProfile.class);
		if (profile != null) {

			profile.setName(name);
			profile.setProfileDesc(desc);
			if (validateBidiFormat(format)) {
				profile.setBidiProfileFormat(format);
			} else {
				throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.8"));
			}
		} else {
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.bidi.E.7"));
		}
		return profile;
	}

	public Guid update(ModelObject obj, Guid mss, BidiProfile profile, int bidiFlag) throws ApiException {
		// Wraps the single object and profile for the array overload.
		Guid[] ids = update(new ModelObject[] { obj }, mss, new BidiProfile[] { profile }, new int[] { bidiFlag });

		if (ids != null && ids.length > 0)
			return ids[0];
		else
			return null;

	}

	/*
	 * method that validates each flag regardless of the bidi format having to be set
	 */
	private boolean validateBidiFlag(int flag) {
		// Only 1, 2 and 4 are accepted, so 0 or 3, for example, are rejected.
		if (flag == 1 || flag == 4 || flag == 2)
			return true;
		else
			return false;
	}

	/**
	 * Method to return CMDBDomain for provided model Object Guid
	 * @param obj
	 * @return CMDBdomain
	 */
	public CMDBDomain getDomainFromMO(Guid obj) {
		try {
			// Same lookup as getDomain, returning null on any failure in the same way.
			ModelObject[] doms = findJDO("CMDBDomain", "guid_ == po.cmdbSource_ && po.guid_ == '" + obj + "'", "com.seldelor.topomgr.jdo.PersistentObjectJdo po", 2, null, null);
			return (CMDBDomain) doms[0];
		} catch (Exception ex) {
		}

		return null;
	}

	public boolean isEnforceSSLEnabled() throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));
		try {
			// Server-wide queries such as this one, getServerStatus and getDiscoveryStatus send no
			// session id.
			return api_.isEnforceSSLEnabled();
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}

	}

	/*
	 * Method to get the server status.
	 */
	public int getServerStatus() throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			return api_.getServerStatus();
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}

	public String getDiscoveryStatus() throws ApiException {
		if (api_ == null)
			throw new ApiException(ProxyApiLocalizedMessages.getString("DataApiImpl.E.0"));

		try {
			return api_.getDiscoveryStatus();
		} catch (java.rmi.RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}
	}
	public XMLUtils.Args getXmlUtilsArgs(String sessionId, String cursorId) throws ApiException {

		try {
			// Uses the session and cursor ids supplied by the caller, not this instance's
			// session_id_.
			return api_.getXmlUtilsArgs(sessionId, cursorId);
		} catch (RemoteException ex) {
			throw new ApiException(ex.toString(), ex);
		}

	}

	/*
	 * static verifyMOAllowedForDataApiMod(Guid[] guids,...) overloading of verifyMOAllow...(ModelObject[] objs)
	 */
	static void verifyMOAllowedForDataApiMod(Guid[] guids, DataServerInterface api, String session_id) throws ApiException {
		// Loads the objects at depth 0 only to learn their classes. Guids that no longer exist
		// produce no object and so raise nothing.
		ModelObject[] objs = findModel(api, session_id, null, 0, guids, null, null, null, null);
		if (objs != null) {
			for (ModelObject obj : objs) {
				verifyMOAllowedForDataApiMod(obj);
			}
		}
	}

	static void verifyMOAllowedForDataApiMod(ModelObject[] objs) throws ApiException {
		for (ModelObject obj : objs) {
			verifyMOAllowedForDataApiMod(obj);
		}
	}

	static void verifyMOAllowedForDataApiMod(ModelObject obj) throws ApiException {
		// Grouping patterns and selectors cannot be modified via the DataAPI
		if (obj instanceof GroupingPattern || obj instanceof Selector) {
			// instanceof also matches subclasses. The message is formatted for LocaleCoordinator's
			// current locale and repeated in an UnsupportedOperationException cause.
			String objClassName = obj.getClass().getCanonicalName();
			String message = ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.1035", new Object[] { objClassName, obj.toString() }, LocaleCoordinator.getCurrentLocale());
			ApiException e = new ApiException(message, new UnsupportedOperationException(message));
			
			throw e;
		}
	}
	
	public static void defineExtendedAttributes(DataServerInterface api,ApiSession session, ModelObject[] mos) throws RemoteException, ApiException  {
		// Acts only on non-null objects that carry extended attributes, and only when the session
		// has automatic definition turned on. Each derived definition costs one remote call,
		// tagged with the session version.
		if (mos != null) {
			for (ModelObject mo : mos) {
				try {
					if (mo != null && mo.hasXA()) {
						ExtendedAttributesData ea = mo.getXA();
						if(session.isAutoDefineEAs()) {
							UserDataMeta[] metas = ea.getExtendedAttributesDefinition(mo);
							for(UserDataMeta meta : metas) {
								api.defineExtendedAttributeMeta(session.getVersion(), meta);
							}
						}
					}
				} catch (AttributeNotSetException e) {
				// An unset attribute on one object is logged, and the loop continues with the next
				// object. A RemoteException propagates to the caller, which wraps it.
				LOG.error(e);
				}
			}
		}
	}

	public static Map<String, Object>[] findNode(Guid[] guids) {
		SqlBasedDataFetchStrategy sbdfs = null;
		try {	
			// The strategy is built on the client with a null argument. Any exception is logged at
			// debug level and yields an empty array rather than an error.
			sbdfs = new SqlBasedDataFetchStrategy(null);
			List<Map<String, Object>> graphNodes = sbdfs.createModelObjects(guids);
			return graphNodes.toArray(new Map[graphNodes.size()]);
		} catch (Exception e) {
			LOG.debug(e);
			return new Map[0];
		}
	}
	
}
