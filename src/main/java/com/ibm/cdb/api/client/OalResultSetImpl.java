package com.ibm.cdb.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.DataResultSet;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.DataServerInterface;
import com.ibm.cdb.api.server.MSSHolder;
import com.ibm.cdb.api.server.ResultMetaImpl;
import com.ibm.cdb.topomgr.ObjectNotExistsException;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Client-side result set over a server cursor. It buffers one batch of MSSHolder rows at a time in
 * objs_ and maps the caller's 1-based row position onto zero-based server offsets. Any move
 * outside the buffered batch fetches a new batch starting at the target row.
 */
public class OalResultSetImpl implements DataResultSet {

	/* C O N S T A N T S */

   /** Default fetch size (number of objects to get in each data cursor fetch). */
	public static int DEF_FETCH_SIZE = 100;

   /** Default expansion depth for all findModel() requests, unless specified. */
	public static int DEFAULT_DEPTH = 1;


	/* V A R I A B L E S */


   /** The expansion depth for all findModel() requests. */
	protected int defaultDepth_;

   /** Size of the current objs_ array. */
	protected int sz_;

   /** Index of next object in current objs_ array to return. */
   protected int ix_;

   /** Index of next object we will return from the overall cursor_. */
   protected int pos_;

   /** Index of next object for next call to DataServer. */
   protected int serverPos_;

   /** Total size of all objects in this cursor on server. */
   protected int serverSize_;

   /** True if MSS object links are fetched with each batch. */
   protected boolean includeMSSObjLinks_;

   /** Model query string. */
   protected String query_;

   /** JDO query string. */
   protected String jdoQuery_;

   /** JDO query string variable declarations. */
   protected String jdoVarDecl_;

   /** Ordering */
   protected String ordering_;

   /** Current batch of model objects and MSS object links. */
   protected MSSHolder[] objs_;

   /** Object for current row, or null if not defined. */
   protected MSSHolder currentObj_;

   /** Returned cursor from engine. */
   protected String cursorId_;

   /** Server session id */
   protected String sessionId_;

   /** API for making retrievals to/from Data Server. */
   protected DataServerInterface api_;

   /** The number of model objects to fetch in each cursor fetch. */
   protected int fetchSize_;

   /** Result meta data for this result set. */
   protected ClientResultMeta meta_;

   /** MSS context Guid */
   protected Guid mss_;

   /** Permissions to apply on query table */
   protected String[] permissions_;

   /** Map of session id + cursor id to result sets registered via getCursorId(). */
   protected static final HashMap cache_ = new HashMap();

   protected static final Logger log_ = LogFactory.getLogger(OalResultSetImpl.class);

   /**
   * Creates a result set for the query at the default depth.
   *
   * @param api the model API interface.
   * @param query the Model API query statement.
   */

   public OalResultSetImpl(String sessionId, DataServerInterface api, String query, Guid mss, String[] permissions)
   throws ApiException {
    init(sessionId, api, query, null, null, null, DEFAULT_DEPTH, mss, permissions, null);
   }

   /**
   * Creates a result set for the query at the given depth.
   *
   * @param api the model API interface.
   * @param query the Model API query statement.
   * @param defaultDepth the default depth for associations of all found objects.
   */

   public OalResultSetImpl(String sessionId, DataServerInterface api, String query, int defaultDepth, Guid mss, String[] permissions, String jdoQuery, String jdoVarDecl, String suppressList)
   throws ApiException {
    init(sessionId, api, query, jdoQuery, jdoVarDecl, null, defaultDepth, mss, permissions, suppressList);
   }

   public OalResultSetImpl(String sessionId, DataServerInterface api, String query, int defaultDepth, Guid mss, String[] permissions)
   throws ApiException {
    init(sessionId, api, query, null, null, null, defaultDepth, mss, permissions, null);
   }

   public OalResultSetImpl(String sessionId, DataServerInterface api, String  root, String jdoQuery, String jdoVarDecl, String ordering, int defaultDepth, Guid mss, String[] permissions)
   throws ApiException {
    init(sessionId, api, root, jdoQuery, jdoVarDecl, ordering, defaultDepth, mss, permissions, null);
   }

   /**
   * Incremental cursor constructor.
   *
   * @param api the model API interface.
   * @param query the Model API query statement.
   * @param defaultDepth the default depth for associations of all found objects.
   * @param start start change id
   * @param end end change id
   */

   public OalResultSetImpl(String sessionId, DataServerInterface api, String query, int defaultDepth, long start, long end, int changeType, boolean deltaSynching)
   throws ApiException {
          init(sessionId, api, query, null, null, null, defaultDepth, null, null, start, end, changeType, deltaSynching, null);
   }

   /**
   * Takes over the state of a result set previously registered via getCursorId().
   */
   public OalResultSetImpl(String sessionId, String cursorId)
   throws ApiException {
      // The entry is removed from the registry, so a cursor registered by getCursorId() can be
      // resumed only once per registration. A missing or already-taken entry throws.
      OalResultSetImpl ds = (OalResultSetImpl)cache_.remove(sessionId+cursorId);
      if (ds == null)
         throw new ApiException(
            ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.63", new Object[] {cursorId}));
      sessionId_ = ds.sessionId_;
      api_ = ds.api_;
      query_ = ds.query_;
      jdoQuery_ = ds.jdoQuery_;
      jdoVarDecl_ = ds.jdoVarDecl_;
      ordering_ = ds.ordering_;
      mss_ = ds.mss_;
      permissions_ = ds.permissions_;
      sz_ = ds.sz_;
      ix_ = ds.ix_;
      pos_ = ds.pos_;
      serverPos_ = ds.serverPos_;
      objs_ = ds.objs_;
      currentObj_ = ds.currentObj_;
      cursorId_ = ds.cursorId_;
      defaultDepth_ = ds.defaultDepth_;
      fetchSize_ = ds.fetchSize_;
      meta_ = ds.meta_;
      // This fails if the registered result set had already been closed, because close() clears
      // api_.
      checkInitialized("constructor" , false);

      // Count the number of objects in the cursor.
      try{
        // The size is asked of the server again rather than copied from the registered instance.
        serverSize_ = cursorSize();
      }
      catch(Exception ex){
         throw new ApiException(ex.toString(), ex);
      }
   }

   /**
   * Initializes the state and opens the server cursor for the query.
   *
   * @param query the query statement.
   * @param defaultDepth the default depth; values below -1 select DEFAULT_DEPTH.
   * @param jdoQuery the JDO query.
   */

   protected void init(String sessionId, DataServerInterface api, String query, String jdoQuery, String jdoVarDecl, String ordering, int defaultDepth, Guid mss, String[] permissions, String suppressList)
   throws ApiException {
    init(sessionId, api, query, jdoQuery, jdoVarDecl, ordering, defaultDepth, mss, permissions, 0, 0, 0, false, suppressList);
   }

   protected void init(String sessionId, DataServerInterface api, String query, String jdoQuery, String jdoVarDecl, String ordering, int defaultDepth, Guid mss, String[] permissions, long start, long end, int changeType, boolean deltaSynching, String suppressList) 
   throws ApiException {
      if (query == null) {
         throw new ApiException(
            ProxyApiLocalizedMessages.getFormattedString("DataApiImpl.E.62", new Object[] {""}));
      }
      sessionId_ = sessionId;
      api_ = api;
      query_ = query;
      jdoQuery_ = jdoQuery;
      jdoVarDecl_ = jdoVarDecl;
      ordering_ = ordering;
      mss_ = mss;
      permissions_ = permissions;
      sz_ = 0;
      ix_ = 0;
      pos_ = 0;
      serverPos_ = 0;
      objs_ = null;
      currentObj_ = null;
      cursorId_ = null;
      defaultDepth_ = defaultDepth;
      // Depths below -1 fall back to DEFAULT_DEPTH. The value -1 is kept as given.
      if (defaultDepth < -1)
         defaultDepth_ = DEFAULT_DEPTH;
      // The batch size shrinks as the expansion depth grows: depth 1 gives 100, 0 gives 1000, 2
      // gives 50, 3 gives 10, and anything else gives 2. Only the first test uses the adjusted
      // defaultDepth_; the later tests use the raw argument. So a depth of -5 takes
      // DEF_FETCH_SIZE, while -1 takes 2.
      if (defaultDepth_ == DEFAULT_DEPTH)
         fetchSize_ = DEF_FETCH_SIZE;
      else if (defaultDepth == 0)
         fetchSize_ = 1000;
      else if (defaultDepth == 2)
         fetchSize_ = 50;
      else if (defaultDepth == 3)
         fetchSize_ = 10;
      else
         fetchSize_ = 2;

      try {
        // The cursor is opened with the depth argument as passed, not the adjusted defaultDepth_.
        cursorId_ = findInitCursor(sessionId_, query, mss, permissions, defaultDepth, jdoQuery_, jdoVarDecl_, ordering_, start, end, changeType, deltaSynching, suppressList);

        // The server may report -1 here, meaning the size is unknown. absolute(), last(), isLast()
        // and isAfterLast() treat -1 specially.
        serverSize_ = cursorSize();

         // meta_ is still null at this point, so this fetches meta data from the server. It must
         // run after api_ and sessionId_ are set, or checkInitialized inside it throws.
         ResultMetaImpl m = (ResultMetaImpl)getResultMetaData();
         meta_ = new ClientResultMeta(m);
      } catch (ApiException ex) {
         throw ex;
      } catch(Exception ex){
         throw new ApiException(ex.toString(), ex);
      }
   }

   /* R E S U L T  T Y P E  A C C E S S O R S */

   /**
   * Gets an XML string containing a "deep full" representation of the model
   * object(s) at this depth or at attributeIndex if an object is returned.
   *
   *
   * @return an XML string containing a block of model.
   * @exception ApiException API exceptions
   * @exception AttributeNotSetException The attribute value is undefined
   */

	public String getXML(int depth)
   throws ApiException, AttributeNotSetException {
      checkInitialized("getXML " + depth , true);
      ModelObject obj = getModelObject(depth);
      return getXML(obj, depth);
   }

   protected String getXML(ModelObject obj, int depth)
   throws ApiException, AttributeNotSetException {
      try {
         return ModelObjectFactory.toXML(new ModelObject[] {obj}, obj.getClass().getName(), 4, depth);
      } catch (Exception ex) {
         log_.debug("getXML failed:" + ex, ex);
         throw new ApiException(
            ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.0", new Object[] {ex}));
      }
   }

   /**
   * Gets an XML string containing a "deep full" representation of the model
   * object(s) at this depth or at attributeIndex if an object is returned.
   *
   * @param attributeIndex the attribute id whose object to get.
   * @return an XML string containing a block of model.
   * @exception ApiException API exceptions
   * @exception AttributeNotSetException The attribute value is undefined
   */

	public String getXML(int attributeIndex, int depth)
   throws ApiException, AttributeNotSetException {
      checkInitialized("getXML2 aidx " + attributeIndex , true);
      ModelObject obj = getModelObject(attributeIndex, depth);
      return getXML(obj, depth);
   }

   /**
   * Gets an XML string containing a "deep full" representation of the model
   * object(s) at this depth or at attributeIndex if an object is returned.
   *
   * @param attributeName the attribute name whose object to expand.
   * @return an XML string containing a block of model.
   * @exception ApiException API exceptions
   * @exception AttributeNotSetException The attribute value is undefined
   */

	public String getXML(String attributeName, int depth)
   throws ApiException, AttributeNotSetException {
      checkInitialized("getXML3 aname " + attributeName , true);
      int ix = name2Index(attributeName);
      ModelObject obj = getModelObject(ix, depth);
      return getXML(obj, depth);
   }

   /**
   * Gets a String data property value from the current row of the data set.
   *
   * @param attributeIndex the attribute id whose value to get.
   * @return a String representing the data attribute value.
   * @exception ApiException API exceptions
   * @exception AttributeNotSetException The attribute value is undefined
   */

	public String getString(int attributeIndex)
   throws ApiException, AttributeNotSetException {
      checkInitialized("getString aidx " + attributeIndex , true);
      return getValue(attributeIndex);
   }


	public String getString(String attributeName)
   throws ApiException, AttributeNotSetException {
      checkInitialized("getString2 aname " , true);
      int ix = name2Index(attributeName);
      return getString(ix);
   }

	public long getLong(int attributeIndex)
   throws ApiException, AttributeNotSetException {
      checkInitialized("getLong aidx " + attributeIndex , true);
      String str = getValue(attributeIndex);
      // A null value (read failed) reaches Long.parseLong, which throws NumberFormatException
      // rather than ApiException.
      return Long.parseLong(str);
   }

	public long getLong(String attributeName)
   throws ApiException, AttributeNotSetException {
      checkInitialized("getLong2 aname " + attributeName , true);
      int ix = name2Index(attributeName);
      return getLong(ix);
   }

	public boolean getBoolean(int attributeIndex)
   throws ApiException, AttributeNotSetException {
      checkInitialized("getBoolean aidx " + attributeIndex , true);
      String str = getValue(attributeIndex);
      // Only true/false and 1/0 are accepted, case-insensitively. Any other text raises
      // ApiException.
      if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("1"))
         return true;
      else if (str.equalsIgnoreCase("false") || str.equalsIgnoreCase("0"))
         return false;
      else
         throw new ApiException(
            ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.5", new Object[] {str}));
   }

	public boolean getBoolean(String attributeName)
   throws ApiException, AttributeNotSetException {
      checkInitialized("getBoolean aname " + attributeName , true);
      int ix = name2Index(attributeName);
      return getBoolean(ix);
   }

   /**
   * Gets the expanded model object for the current tuple in the cursor_.
   *
   * @param depth the depth to which to expand the model object.
   * @return the expanded ModelObject;
   * @exception ApiException API exceptions
   */

	public ModelObject getModelObject(int depth)
   throws ApiException {
      checkInitialized("getModelObject dpth " + depth , true);
      // Rows arrive expanded to defaultDepth_, so asking for that depth returns the buffered
      // object without a server call.
      if (depth == defaultDepth_)
         return currentObj_.obj;
      else
         return drillObject(currentObj_.obj, depth);
   }

   public MSSObjectLink[] getMSSObjectLinks()
   throws ApiException, AttributeNotSetException {
      checkInitialized("getMSSObjectLinks" , true);
      // Links fetched with the batch are reused only when the include flag was set. Otherwise they
      // are fetched per row and cached on the holder, so repeated calls on the same row hit the
      // server once. An object without a Guid yields an empty array.
      if (includeMSSObjLinks_ && currentObj_ != null && currentObj_.links != null)
         return currentObj_.links;
      else if (currentObj_.obj != null && currentObj_.obj.hasGuid()) {
         try {
            currentObj_.links = api_.findMssObjectLinks(sessionId_, currentObj_.obj.getGuid(), mss_, permissions_);
            return currentObj_.links;
         } catch (RemoteException ex) {
            throw new ApiException(ex);
         }
      }else
         return new MSSObjectLink[0];
   }

   protected ModelObject drillObject(ModelObject obj, int depth)
   throws ApiException {
      Guid guid = null;
      try {
         // When the row depth is known (0 or more) and the request is deeper or unbounded
         // (negative), the object is fetched again from the server by Guid. Otherwise the loaded
         // object is cut down locally to the requested depth. If the server returns nothing, the
         // loaded object is returned as is.
         if (defaultDepth_ >= 0 && (depth >= defaultDepth_ || depth < 0)) {
            guid = obj.getGuid();
            ModelObject[] objs = OalDataApiImpl.findModel(api_, sessionId_, null, depth, new Guid[] {guid}, null, null, mss_, permissions_, cursorId_);
            if (objs != null && objs.length > 0)
               obj = objs[0];
         }else
            obj = ModelObjectFactory.newInstance(obj, depth);
         return obj;
      } catch (Exception ex) {
         log_.debug("drillObject failed:" + ex, ex);
         throw new ApiException(
            ProxyApiLocalizedMessages.getFormattedString("ApiOIDExpander.E.2", new Object[] {guid, ex}));
      }
   }

   /**
   * Gets the expanded model object for the model object at the specified
   * attribute_id for the current tuple in the cursor_.
   *
   * @param attributeIndex the attribute_id the object to expand.
   * @param depth the depth to which to expand the model object.
   * @return the expanded ModelObject;
   * @exception ApiException API exceptions
   * @exception AttributeNotSetException The attribute value is undefined
   */

   public ModelObject getModelObject(int attributeIndex, int depth)
   throws ApiException, AttributeNotSetException {
      checkInitialized("getModelObject aidx " + attributeIndex , true);
      ModelObject obj = (ModelObject)getObjectValue(attributeIndex);
      // An object held in an attribute sits one level below the row, so it is already loaded to
      // defaultDepth_ - 1. For example, with defaultDepth_ 2, a request for depth 1 returns it
      // without drilling.
      if (defaultDepth_ - 1 == depth)
         return obj;
      else
         return drillObject(obj, depth);
   }

   /**
   * Gets the expanded model object for the model object with the specified
   * name for the current tuple in the cursor_.
   *
   * @param attributeName the attribute name of the object to expand.
   * @param depth the depth to which to expand the model object.
   * @return the expanded ModelObject;
   * @exception ApiException API exceptions
   */

   public ModelObject getModelObject(String attributeName, int depth)
   throws ApiException, AttributeNotSetException {
      checkInitialized("getModelObject aname " + attributeName , true);
      int ix = name2Index(attributeName);
      return getModelObject(ix, depth);
   }

   /**
   * Not supported; always throws.
   *
   * @exception ApiException always
   */

	public ObjectClass getMetaData()
   throws ApiException {
      throw new ApiException(
         ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.1", new Object[] {null}));
   }

   /**
   * Returns true if the attribute value at attributeIndex has a value in a
   * data query result set. Data attributes are always loaded in memory.
   *
   * @param attributeIndex the attribute identifier.
   * @return true if the attribute value has an actual value.
   * @exception ApiException API exceptions
   */

   public boolean hasAttribute(int attributeIndex)
   throws ApiException {
      checkInitialized("hasAttribute aidx " + attributeIndex , true);
      // The value is read only to see whether it is set. A value that fails to read for other
      // reasons still counts as present, because getValue then returns null.
      try {
         getValue(attributeIndex);
         return true;
      } catch (AttributeNotSetException axe) {
         return false;
      }
   }

   /**
   * Returns true if the attribute value at attributeIndex has a value in a
   * data query result set. Data attributes are always loaded in memory.
   *
   * @param attributeName the attribute identifier.
   * @return true if the attribute value has an actual value.
   * @exception ApiException API exceptions
   */

   public boolean hasAttribute(String attributeName)
   throws ApiException {
      checkInitialized("hasAttribute aname " + attributeName , true);
      int ix = name2Index(attributeName);
      try {
         getValue(ix);
         return true;
      } catch (AttributeNotSetException axe) {
         return false;
      }
   }

   /**
   * Returns result meta data for the objects in this result set.
   *
   * @return an model meta data object.
   * @exception ApiException API exceptions
   */

	public ResultMetaData getResultMetaData()
   throws ApiException {
      // Meta data is fetched once and cached. It does not need a current row.
      if (meta_ != null)
         return meta_;
      checkInitialized("getResultMetaData" , false);
      try {
         ResultMetaImpl m = (ResultMetaImpl)api_.getResultMetaData(sessionId_, query_);
         meta_ = new ClientResultMeta(m);
      } catch(Exception ex) {
         log_.debug("getResultMetaData failed:" + ex, ex);
         throw new ApiException(
            ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.1001", new Object[] {ex}));
      }
      return meta_;
   }

   /**
   * Moves to the next data row in the result set.
   *
   * @return true a data row (ModelObject) is available.
   * @exception ApiException API exceptions
   */

   public boolean next()
   throws ApiException {
      return next(1);
   }

   /**
   * Moves the data set relative rows in the result set.
   *
   * @return true for success.
   * @exception ApiException API exceptions
   */

   protected boolean next(int relative)
   throws ApiException {
      checkInitialized("next irel " + relative , false);
      // A zero move only reports whether a current row exists. It never calls the server.
      if (relative == 0)
         return currentObj_ != null;
      // ix_ points one past the current row in objs_, so the target slot is ix_ - 1 + relative.
      // For example, with ix_ = 3 the current row is objs_[2], and relative = 1 gives newIx = 3.
      int newIx = ix_ + relative - 1;
      int newPos = pos_ + relative;

      // Reset buffer if needed to fetch new batch.
      if (newIx >= sz_ || newIx < 0) {
         // The target lies before row 1, or past a known server size. The cursor is parked before
         // the first row (pos_ 0) or after the last (serverSize_ + 1), and the buffer is dropped,
         // so the next move always triggers a fresh fetch.
         if (newPos <= 0 || (newPos > serverSize_ && serverSize_ != -1)) {
            sz_ = 0;
            ix_ = 0;
            serverPos_ = newPos > 0 ? serverSize_ + 1 : 0;
            pos_ = serverPos_;
            objs_ = null;
            currentObj_ = null;
            return false;
         }
         try {
            // Rows are 1-based but server offsets are zero-based, so row newPos starts at offset
            // newPos - 1. For example, with fetchSize_ 100 and pos_ 100 at the end of the first
            // batch, next() fetches offset 100, which is rows 101 to 200.
            serverPos_ = newPos - 1;
            objs_ = nextDataCursor(sessionId_, cursorId_, serverPos_, fetchSize_, defaultDepth_, mss_, includeMSSObjLinks_);
            if (objs_ == null) {
               // A serverSize_ of -1 means the size is not known. An empty (null) reply after a
               // non-zero offset is taken as the end, and serverPos_ is recorded as the size
               // so later end checks need no server call.
               if (serverSize_ == -1 && serverPos_ > 0)
                  serverSize_ = serverPos_;
               sz_ = 0;
               ix_ = 0;
               pos_ = newPos;
               currentObj_ = null;
               return false;
            }
            sz_ = objs_.length;
         } catch (Exception ex) {
            log_.debug("next failed:" + ex);
            objs_ = null;
            // On failure the buffer is dropped and serverPos_ is put past the end, so no stale
            // batch is reused. pos_ and ix_ keep their old values.
            serverPos_ = serverSize_ + 1;
            throw new ApiException(ex.getMessage(), ex);
         }
         int len = objs_ == null ? 0 : objs_.length;
         // After this step serverPos_ is the offset just after the fetched batch.
         serverPos_ += len;
         ix_ = 0;
         newIx = 0;
         // A zero-length batch leaves no current row, but pos_ still moves to the requested row.
         if (len == 0) {
            objs_ = null;
            currentObj_ = null;
            pos_ = newPos;
            return false;
         }
      }
      currentObj_ = objs_ == null ? null : objs_[newIx];
      pos_ = newPos;
      // This keeps the invariant that ix_ is the slot after the current row, which the next
      // relative move relies on.
      ix_ = newIx + 1;
      return true;
   }

   /**
   * Releases the underlying data cursor.
   * @exception ApiException API exceptions
   */

   public void close()
   throws ApiException {
      if (api_ != null) {
         try {
            closeCursor();
         } catch (Exception ex) {
            log_.debug("close failed:" + ex);
            throw new ApiException(
               ProxyApiLocalizedMessages.getFormattedString("OalResultSetImpl.E.1001", new Object[] {ex}));
         } finally {
            // State is cleared in the finally block even when the server close fails. Later calls
            // then fail in checkInitialized, and a second close() does nothing.
            objs_ = null;
            api_ = null;
            currentObj_ = null;
            cache_.remove(sessionId_+cursorId_);
         }
      }
   }

   /* P R O T E C T E D  M E T H O D S */


   protected void checkInitialized(String tag, boolean checkCurrentObject)
   throws ApiException {
      if (api_ == null)
         throw new ApiException(ProxyApiLocalizedMessages.getString("JDOResultSet2.E.8"));
      // Row accessors need both a current row and meta data. The message includes the tag and both
      // values to show which one was missing.
      if (checkCurrentObject && (currentObj_ == null || meta_ == null)) {
         StringBuffer sb = new StringBuffer();
         sb.append("OalResultSetImpl - ");
         sb.append(tag);
         sb.append(" - ");
         sb.append(ProxyApiLocalizedMessages.getString("JDOResultSet2.E.1002"));
         sb.append(" currentObj_=").append(currentObj_);
         sb.append(" meta_=").append(meta_);
         throw new ApiException(sb.toString());
      }
   }

   protected String getValue(int i)
   throws ApiException, AttributeNotSetException {
      Object obj = getObjectValue(i);
      return obj == null ? null : obj.toString();
   }

   protected Object getObjectValue(int i)
   throws ApiException, AttributeNotSetException {
      // Attribute indices are 1-based, so getAttrCount() itself is a valid index.
      if (i > meta_.getAttrCount())
         throw new ApiException(
            ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.1000", new Object[] {Integer.toString(i), "" + meta_.getAttrCount()}));
      try {
         Class cls = InterfaceIntrospector.getModelObjectInterface(currentObj_.obj);
         XMLUtils xml = new XMLUtils();
         // The value is read through the object's model interface, found by introspection, using
         // the attribute name from the result meta data.
         Object obj = xml.getObjectValue(currentObj_.obj, cls, meta_.getAttrName(i), currentObj_.obj.getAllAttributes(null));
         if (obj != null)
            return obj;
      } catch (AttributeNotSetException axe) {
         throw axe;
      } catch(Exception ex) {
         log_.debug("getvalue failure:" + ex);
      }
      return null;
   }

   protected int name2Index(String name)
   throws ApiException {
      int max = meta_.getAttrCount();
      // Indices are 1-based to match getObjectValue. Names must match exactly, and the first match
      // wins.
      for (int i = 1; i <= max; i++)
         if (meta_.getAttrName(i).equals(name))
            return i;
      throw new ApiException(
         ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.1003", new Object[] {name}));
   }

    /**
    * Provides a hint to the OAL provider as to the number of rows to pre-fetch when this
    * result set is populated.
    * @param rows The fetch size hint.
    */
    public void setFetchSize(int rows){
      // The new size takes effect on the next batch fetch. The current buffer is not refetched.
      fetchSize_ = rows;
   }

   /**
    * Returns the number of rows that will be pre-fetched when this result set is populated.
    * @return the fetch size
    */
   public int getFetchSize(){
      return fetchSize_;
   }

   /**
    * Hint used to determine if client wants links to data managed objects to be populated.
    * @param includeMSSObjLinks true, if client intends on obtaining Guids of related data objects.
    */
   public void setIncludeMSSObjectLinks(boolean includeMSSObjLinks) {
      includeMSSObjLinks_ = includeMSSObjLinks;
   }

   /**
    * Returns the hint of whether MSS object links will be populated in this result set.
    * The default is false.
    * @return a Boolean indicating whether managed object links are to be included.
    */
   public boolean getIncludeMSSObjectLinks() {
      return includeMSSObjLinks_;
   }

    /**
    * Moves the cursor to the given row number in this ResultSet object.
    * @param index The number of the row to which the cursor should move. A negative number
    * moves the cursor relative to the end of the result set, with -1 being the
    * last row, -2 being the second to last row, and so on.
    * @return true if the cursor is on the result set; false otherwise.
    */
    public boolean absolute(int index)
    throws ApiException {
      // Negative indices count from the end. For example, with 10 rows, -1 maps to row 10 and -2
      // to row 9. An unknown size is computed first.
      if (index < 0) {
         if (serverSize_ == -1) {
            try {
               serverSize_ = calculateCursorSize();
            }catch (Exception ex){
               throw new ApiException(ex.toString(), ex);
            }
         }
         index = serverSize_ + index + 1;
      }
      // Absolute moves become relative moves from pos_. So absolute(0) parks before the first row,
      // and moving to the current row returns whether a row is current.
      return next(index-getPosition());
   }

   /**
    * Moves the cursor to the first row in this ResultSet object.
    * @return true if the cursor is on a valid row; false if there are no rows in
    * the result set.
    */
    public boolean first()
    throws ApiException {
      return absolute(1);
   }

   /**
    * Moves the cursor to the last row in this ResultSet object.
    * @return true if the cursor is on a valid row; false if there are no rows in
    * the result set.
    */
    public boolean last()
    throws ApiException {
      // The size must be known to address the last row. If the server still reports -1,
      // absolute(-1) maps to row -1, which next() treats as before the first row.
      if (serverSize_ == -1) {
         try {
            serverSize_ = calculateCursorSize();
         }catch (Exception ex){
            throw new ApiException(ex.toString(), ex);
         }
      }
      return absolute(serverSize_);
   }

   /**
    * Gets the current row number.
    * The first row is number 1, the second number 2, and so on.
    * @return the current row number.
    */
    public int getPosition()
    throws ApiException {
      return pos_;
   }

   /**
    * Moves the cursor a relative number of rows, either positive or negative.
    * @param index The number of rows to move the cursor.
    * A positive number moves the cursor forward; a negative number moves the cursor backward.
    * @return true if the cursor is on a row; false otherwise.
    */
    public boolean relative(int index)
    throws ApiException {
      return next(index);
   }

   /**
    * Moves the cursor to the previous row in this ResultSet object.
    * @return true if the cursor is on a valid row; false if there are no rows in
    * the result set.
    */
    public boolean previous()
    throws ApiException {
      return next(-1);
   }

   /**
    * Gets a hint as to whether the cursor is on the first row of the ResultSet object.
    * @return true if the cursor is on the first row; false otherwise.
    */
    public boolean isFirst()
    throws ApiException {
      return getPosition() == 1;
   }

   /**
    * Gets a hint as to whether the cursor is on the last row of the ResultSet object.
    * @return true if the cursor is on the last row; false otherwise.
    */
    public boolean isLast()
    throws ApiException {
      if (serverSize_ == -1) {
         try {
            serverSize_ = calculateCursorSize();
         }catch (Exception ex){
            throw new ApiException(ex.toString(), ex);
         }
         // A size that is still unknown after asking is reported as not last.
         if (serverSize_ == -1)
            return false;
      }
      return getPosition() == serverSize_;

   }

   /**
    * Gets a hint as to whether the cursor is before the first row of the ResultSet
    * object.
    * @return true if the cursor is before the first row; false otherwise.
    */
    public boolean isBeforeFirst()
    throws ApiException {
      return getPosition() < 1;
   }

   /**
    * Gets a hint as to whether the cursor is after the last row of the ResultSet
    * object.
    * @return true if the cursor is after the last row; false otherwise.
    */
    public boolean isAfterLast()
    throws ApiException {
      // With an unknown size, the cursor is never reported as past the end.
      if (serverSize_ == -1)
         return false;
      return getPosition() > serverSize_;
   }

   /**
    * Returns the cursorId associated with this ResultSet object and registers this
    * result set so that it can be resumed with the (sessionId, cursorId) constructor.
    * @return a String object representing the cursor's ID.
    */
    public String getCursorId() {
      // Registers this instance in the static registry under sessionId + cursorId. It stays there,
      // holding this object, until resumed by the (sessionId, cursorId) constructor or closed;
      // calling this again replaces the entry.
      cache_.put(sessionId_+cursorId_, this);
      return cursorId_;
   }

   /** Result meta data that fetches attribute meta data from the server on demand. */
   protected class ClientResultMeta extends ResultMetaImpl {

      ClientResultMeta(ResultMetaImpl m){
         super(m.getMeta());
      }

      public ResultMetaData getAttrMetaData(int attributeIndex)
      throws ApiException {
         // The nested meta data is itself a ClientResultMeta, so deeper levels also load lazily
         // through the same server session.
         if (info_[attributeIndex-1].meta == null) {
            try {
               ResultMetaImpl m = (ResultMetaImpl)api_.getResultMetaData(sessionId_,
                                                                              info_[attributeIndex-1].objTypeName,
                                                                              info_[attributeIndex-1].attribs);
               info_[attributeIndex-1].meta = new ClientResultMeta(m);
            } catch (RemoteException ex){
               throw new ApiException(ex);
            }
         }
         return info_[attributeIndex-1].meta;
      }
   }

      /**
 * Get the number of objects in the server cursor.
 * @return the number of objects in the cursor
 * @exception ApiException API exceptions
 * @exception RemoteException RMI exceptions
 */

	public int cursorSize()
   throws RemoteException, ApiException {
      checkInitialized("cursorSize", false);
      return api_.cursorSize(sessionId_, cursorId_);
   }

	/**
	 * Creates the initial server cursor for the query.
	 *
      @param sessionId the session id
	 * @param query the query statement.
	 * @param depth the default depth for model association expansion.
	 * @return the cursor id string
	 * @exception ApiException API exception
	 * @exception RemoteException RMI exception
	 * @exception ObjectNotExistsException the object did not exist
	 */

	public String findInitCursor(String sessionId, String query, Guid mss, String[] permissions, int depth, String jdoQuery, String jdoVarDecl, String ordering, long start, long end, int changeType, boolean deltaSynching, String suppressList)
	throws ApiException, ObjectNotExistsException, RemoteException {
		// The start, end, changeType and deltaSynching values are not passed to the server by this
		// call.
		return api_.findInitCursor(sessionId, query, mss, permissions, null, depth, jdoQuery, jdoVarDecl, ordering, null, suppressList);
	}

	/**
	 * Returns the next batch of objects in the server cursor.
	 *
      @param sessionId the session id.
	 * @param cursorId the cursor to iterate.
	 * @param start the starting offset in the cursor set.
	 * @param size the number of objects to fetch.
	 * @return the objects of the batch.
	 * @exception ApiException API exception
	 * @exception RemoteException RMI exception
	 * @exception ObjectNotExistsException object not exist within the data server
	 */

	public MSSHolder[] nextDataCursor(String sessionId, String cursorId, int start, int size, int depth, Guid mss, boolean includeLinks)
	throws RemoteException, ObjectNotExistsException, ApiException {
		return api_.nextDataCursor2(sessionId, cursorId, start, size, depth, mss, includeLinks);
	}

	/**
	 * Closes the server cursor.
	 *
	 * @exception RemoteException RMI exception
	 */

	public void closeCursor()
   throws RemoteException {
		api_.closeCursor(sessionId_, cursorId_);
	}

	/** Asks the server to compute the number of objects in the cursor. */
	public int calculateCursorSize()
   throws RemoteException, ApiException, ObjectNotExistsException {
      checkInitialized("calculateCursorSize", false);
      return api_.calculateCursorSize(sessionId_, cursorId_);
	}

}
