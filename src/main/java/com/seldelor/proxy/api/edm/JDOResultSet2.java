package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.ResultMetaImpl;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

/**
 * Forward-only cursor over one query result; the query runs lazily on the first move and all rows
 * are held in objs_, so positions are 0-based internally and 1-based through getPosition.
 */
class JDOResultSet2 implements DataResultSet {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs\n" +
            "5724-N55\n" +
            "(C)Copyright Northwind Labs 2006, 2007, 2012.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";

    private static final Logger log_ = LogFactory.getLogger(JDOResultSet2.class);

    public static int DEFAULT_DEPTH = 1; // depth requested from the server
    public static int BUFFER_SIZE = 1;

    DataApi api_;
    ResultMetaImpl meta_;
    ModelObject currentObj_;
    String[] attribs_;
    String root_;
    int depth_ = -1;
    boolean init_ = false;
    QueryFilter pred_;
    JDOView view_;
    ModelObject[] objs_; // the buffer of objects
    boolean inner_;
    ArrayList orderBy_;

    int ix_;
    int pos_; // position of current ModelObject
    int serverSize_; // total row count
    int rowCount_ = BUFFER_SIZE;


    protected JDOResultSet2(DataApi api, JDOView view, String root, int depth, String[] attribs,
                            QueryFilter pred, boolean inner, ArrayList orderBy) throws EDMException {
        log_.debug("new JDO result set, root: " + root + ", depth: " + depth + ", pred: " + pred);
        api_ = api;
        view_ = view;
        root_ = root;
        depth_ = depth;
        attribs_ = attribs;
        orderBy_ = orderBy;
        pred_ = pred;
        // Runs while meta_ is still null, so this fetches metadata from the server; api_ must
        // already be set or checkInitialized(false) throws.
        meta_ = (ResultMetaImpl) getResultMetaData();
        inner_ = inner;

        // Start before the first row; the first next() moves to position 0.
        pos_ = -1;
        serverSize_ = 0;
    }


    /**
     * Returns the current object as an XML string of the specified attributes.
     */
    public String getXML() throws EDMException {
        checkInitialized(true);
        try {
            // Serializes the current object only, to the depth given at construction, with
            // attribs_ selecting the attributes.
            XMLUtils xml = new XMLUtils(currentObj_, depth_, rowCount_, attribs_, null);
            return xml.toXml(root_);
        } catch( Exception ex ) {
            log_.debug("getXML failed:" + ex, ex);
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.0", new Object[] {ex}));
        }
    }


    /**
     * Not supported for single attributes; always throws.
     */
    public String getXML(int attributeIndex) throws EDMException {
        checkInitialized(true);
        throw new EDMException(ProxyApiLocalizedMessages.getString("JDOResultSet2.E.1"));
    }


    /**
     * Not supported for single attributes; always throws once the name is resolved.
     */
    public String getXML(String attributeName) throws EDMException {
        checkInitialized(true);
        int ix = name2Index(attributeName);
        // Name lookup still runs, so an unknown name reports as missing rather than as
        // unsupported.
        return getXML(ix);
    }


    /**
     * Exports the join result for remote callers on an anonymous port; the local variant below
     * does the work.
     */
    public DataResultSet getExternalData() throws EDMException, RemoteException {
        DataResultSet rs = getExternalDataNonRMI();
        return (DataResultSet) UnicastRemoteObject.exportObject(rs, 0);
    }

    public boolean hasExternalData() throws EDMException, RemoteException {
        DataView[] views = view_.findViews(pred_);
        // Only a filter spanning exactly two views counts as having external data, matching the
        // rule enforced in getExternalDataNonRMI.
        if (views != null && views.length == 2) {
            return true;
        }
        return false;
    }

    public DataResultSet getExternalDataNonRMI() throws EDMException, RemoteException {
        checkInitialized(true);

        DataView[] views = view_.findViews(pred_);
        if (views == null || views.length <= 0) {
            // no external join specified
            throw new EDMException(ProxyApiLocalizedMessages.getString("JDOResultSet2.E.2"));
        }


        if (views.length != 2) {
            // only support two views
            throw new EDMException(ProxyApiLocalizedMessages.getString("JDOResultSet2.E.3"));
        }

        AbstractView local = (AbstractView) views[0];
        AbstractView remote = (AbstractView) views[1];
        // Normalize so that local is the JDO view, whichever order findViews returned them in.
        if (! (local instanceof JDOView)) {
            AbstractView tmp = local;
            local = remote;
            remote = tmp;
        }

        if (! (local instanceof JDOView)) {
            // at least one must be local view
            throw new EDMException(ProxyApiLocalizedMessages.getString("JDOResultSet2.E.4"));
        }


        // The remote side gets only its part of the filter; this result set supplies the local
        // rows to join against.
        QueryFilter remotePred = remote.getRemoteFilter(pred_);
        return remote.executeJoin(remotePred, local, this, inner_);

    }


    /**
     * Return the data at the specified index, as a string.
     */
    public String getString(int attributeIndex) throws EDMException {
        checkInitialized(true);
        return getValue(attributeIndex);
    }


    /**
     * Retrieves the attribute with the given name, converted to a String if it is not
     */
    public String getString(String attributeName) throws EDMException {
        checkInitialized(true);
        int ix = name2Index(attributeName);
        return getString(ix);
    }


    /**
     * Returns the current value as a string.
     */
    private String getValue(int i) throws EDMException {
        // Indexes are 1-based, so index 0 or a negative value passes this check and fails in
        // getAttrName.
        if (i > meta_.getAttrCount()) {
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.1000", new Object[] {Integer.toString(i), Integer.valueOf(meta_.getAttrCount())}));
        }
        try {
            Class cls = InterfaceIntrospector.getModelObjectInterface(currentObj_);
            XMLUtils xml = new XMLUtils();
            Object obj = xml.getObjectValue(currentObj_, cls, meta_.getAttrName(i), null);
            if (obj == null) {
                return null;
            } else {
                return obj.toString();
            }
        } catch( Exception ex ) {
            log_.debug("getvalue failure:" + ex);
            return null;
        }
    }


    /**
     * Gets the long value of the indicated attribute.  The attribute is identified by the position in
     * the metadata of the ResultSet.
     */
    public long getLong(int attributeIndex) throws EDMException {
        checkInitialized(true);
        String str = getValue(attributeIndex);
        // A null value from getValue makes parseLong throw NumberFormatException, which is not an
        // EDMException.
        return Long.parseLong(str);
    }


    /**
     * Retrieves the attribute with the given name, converted to a long integer.
     */
    public long getLong(String attributeName) throws EDMException {
        checkInitialized(true);
        int ix = name2Index(attributeName);
        return getLong(ix);
    }


    /**
     * Returns boolean value from specified attribute of the current object.  Accepts
     * "true"/"1" and "false"/"0".
     */
    public boolean getBoolean(int attributeIndex) throws EDMException {
        checkInitialized(true);
        String str = getValue(attributeIndex);
        // Matching ignores case, so "TRUE" and "False" are accepted; any other text throws, and a
        // null value raises a NullPointerException.
        if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("1")) {
            return true;
        }
        if (str.equalsIgnoreCase("false") || str.equalsIgnoreCase("0")) {
            return false;
        }
        throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.5", new Object[] {str}));
    }


    /**
     * Retrieves the attribute with the given name, converted to a Boolean.
     */
    public boolean getBoolean(String attributeName) throws EDMException {
        checkInitialized(true);
        int ix = name2Index(attributeName);
        return getBoolean(ix);
    }


    /**
     * Returns the object that the result set is currently pointing at.
     */
    public ModelObject getModelObject() throws EDMException {
        checkInitialized(true);
        return currentObj_;
    }


    /**
     * Not supported for single attributes; always throws.
     */
    public ModelObject getModelObject(int attributeIndex) throws EDMException {
        checkInitialized(true);
        throw new EDMException(ProxyApiLocalizedMessages.getString("JDOResultSet2.E.1"));
    }


    /**
     * Returns the meta data for the root class and attributes, fetching it once from the server.
     */
    public ResultMetaData getResultMetaData() throws EDMException {
        // Cached after the first call, so the constructor fetch is the only server round trip for
        // metadata.
        if (meta_ != null) {
            return meta_;
        }
        checkInitialized(false);
        try {
            meta_ = (ResultMetaImpl) api_.getResultMetaData(root_, attribs_);
        } catch( Exception ex ) {
            log_.debug("getResultMetaData failed:" + ex);
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.1001", new Object[] {ex}));
        }
        return meta_;
    }


    /**
     * Moves to next entity in result set.  Returns true if entity exists, false otherwise.
     */
    public boolean next() throws EDMException {
        return next(1);
    }


    /**
     * Moves by the given number of entities in the result set.  The query is run on first use.
     */
    private boolean next(int relative) throws EDMException {
        checkInitialized(false);

        try{
            // First move only: build the query from the local part of the filter and fetch every
            // matching object in one call, so serverSize_ is fixed from then on.
            if (! init_) {
                QueryFilter local = view_.getLocalFilter(pred_);
                QueryContext qc = new QueryContext(local);
                String jdoQuery = view_.genQuery(qc, local);
                String jdoVarDecl = view_.genVarDecl(qc);
                objs_ = api_.findJDO(root_, jdoQuery, jdoVarDecl, DEFAULT_DEPTH, null, null);
                serverSize_ = objs_.length;
                init_ = true;
                // Prime currentObj_ so that a zero move right after the query already has an
                // object to show.
                if (serverSize_ > 0){
                    currentObj_ = objs_[0];
                }
            }

            // A zero move reports true even on an empty result, and the object stays where it was.
            if(relative == 0) return true;  // when relative i = 0, current object never change.

            int newPos = pos_ + relative;

            // Moving before the first row clamps to -1 and still reports true, unlike moving past
            // the end.
            if( newPos < 0 ) {
                pos_ = -1;
                currentObj_ = null;
                return true; // moving before the first row still reports true
            }

            // Past the end clamps to serverSize_, so getPosition returns serverSize_ + 1 and
            // isAfterLast holds.
            if( newPos >= serverSize_) {
                pos_ = serverSize_;
                currentObj_ = null;
                return false;
            }

            pos_ = newPos;
            // nothing buffered
            int len =  objs_== null ? 0 : 1;

            if( len == 0){
                return false;
            }
        } catch( Exception ex ) {
            log_.debug("next failed:" + ex, ex);
            // After a failure the cursor sits one beyond the after-last position, so isAfterLast
            // is true.
            pos_ = serverSize_ + 1; // after last
            currentObj_ = null;
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.7", new Object[] {ex}));
        }

        currentObj_ = objs_ == null ? null : objs_[pos_];
        // For an inner join on two views, rows with no matching external row are skipped by
        // recursing to the next row; this works only one step at a time.
        if (inner_ && pred_ != null) {
            DataView[] views = view_.findViews(pred_);
            if (views == null || views.length != 2) {
                return true;
            }
            try {
                // Inner-join skipping is defined for forward single steps only; other moves throw,
                // and that throw is caught below, which leaves the row as current.
                if (relative != 1) {
                    throw new EDMException(ProxyApiLocalizedMessages.getString("JDOResultSet2.E.1"));
                }
                // inner join: skip rows without matching external data
                DataResultSet ext = getExternalDataNonRMI();
                if (ext.next()) {
                    ext.close();
                    return true;
                }
                // Recursion depth grows with each run of unmatched rows in a row.
                return next(relative);
            } catch( Exception ex ) {
                log_.debug("external inner next failed:" + ex, ex);
                // Errors while checking the external match keep the current row rather than
                // failing the move.
                return true;
            }
        }
        return true;
    }


    /**
     * Closes the result set.
     */
    public void close() throws EDMException {
        // Clearing api_ marks the set closed, so every later access fails in checkInitialized.
        api_ = null;
        currentObj_ = null;
        root_ = null;
        depth_ = -1;
    }


    /**
     * Ensures the result set is still open and, if requested, positioned on an object
     * with meta data available.
     */
    private void checkInitialized(boolean checkCurrentObject) throws EDMException {
        if (api_ == null) {
            throw new EDMException(ProxyApiLocalizedMessages.getString("JDOResultSet2.E.8"));
        }
        if (checkCurrentObject) {
            if (currentObj_ == null || meta_ == null) {
                StringBuffer sb = new StringBuffer();
                sb.append("JDOResultSet2 ");
                sb.append(ProxyApiLocalizedMessages.getString("JDOResultSet2.E.1002"));
                sb.append(" currentObj_=").append(currentObj_);
                sb.append(" meta_=").append(meta_);
                throw new EDMException(sb.toString());
            }
        }
        // Sets the logging context on each checked access, including the metadata fetch.
        LogContext.create("service", "ApiServer");
    }


    private int name2Index(String name) throws EDMException {
        int max = meta_.getAttrCount();
        // Attribute positions in the metadata are 1-based, inclusive of getAttrCount.
        for (int i = 1; i <= max; i++) {
            if (meta_.getAttrName(i).equals(name)) {
                return i;
            }
        }
        // Unknown names throw; the first match wins when names repeat.
        throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOResultSet2.E.1003", new Object[] {name}));
    }


    public String toString() {
        return "jdo result set: " + root_;
    }


    /**
     * Moves to the given entry in the result set, numbered from 1.
     */
    public boolean absolute(int index) throws EDMException {
        // Turns an absolute 1-based index into a relative move; absolute(1) from the start is
        // next(1). absolute(0) sends the cursor before the first row.
        return next(index - getPosition());
    }


    /**
     * Moves to the first entry in the result set.
     */
    public boolean first() throws EDMException {
        return absolute(1);
    }


    /**
     * Moves to the last entry in the result set.
     */
    public boolean last() throws EDMException {
        // The zero move runs the query if needed, so serverSize_ is known. On an empty result
        // this is absolute(0), which moves before the first row and returns true.
        next(0);
        return absolute(serverSize_);
    }


    /**
     * Gets the current position in the results set.  Indexes are numbered from 1.
     */
    public int getPosition() throws EDMException {
        log_.debug("JDOResultSet position:" + (pos_ + 1));
        return pos_ + 1;
    }


    /**
     * Moves to the row specified by the int parameter, relative to the current row.
     */
    public boolean relative(int index) throws EDMException {
        return next(index);
    }


    /**
     * Moves the cursor to the previous row.
     */
    public boolean previous() throws EDMException {
        return next(-1);
    }


    /**
     * Indicates that the cursor is on the first row in the results set.
     */
    public boolean isFirst() throws EDMException {
        return getPosition() == 1;
    }


    /**
     * Indicates that the cursor is on the last row in the results set.
     */
    public boolean isLast() throws EDMException {
        return getPosition() == serverSize_;
    }


    /**
     * Indicates that the cursor is before the first row.
     */
    public boolean isBeforeFirst() throws EDMException {
        return getPosition() < 1;
    }


    /**
     * Indicates that the cursor is after the last row.
     */
    public boolean isAfterLast() throws EDMException {
        return getPosition() > serverSize_;
    }
}
