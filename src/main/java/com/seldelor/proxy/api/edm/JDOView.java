/*
 * Turns query filter trees into JDO-style query text and runs it against a model server through a
 * DataApi connection. Each operator node is rendered by OpToString, which emits only the operator
 * and the right operand, the latter rendered by calling genString with this view. Variables and
 * literals are rendered by VarToString and LitToString. genQuery and genVarDecl give the filter
 * string and the variable declarations that a result set passes to the server. The connection in
 * api_ is opened lazily on first use and reused. close() closes the newest result set, releases
 * the connection and clears api_, so the next use reconnects.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.DataApi;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;


class JDOView extends AbstractView {

    private static final Logger log_ = LogFactory.getLogger(JDOView.class);

    /**
     * Prefix of the data source name, followed by the host; the local constructor gives
     * "Confignia@localhost".
     */
    private static String SRCNAME = "Confignia@";

    String root_;
    int depth_;
    String host_;
    int port_;
    String user_;
    String pass_;
    /**
     * Null until getConnection() succeeds, and null again after close().
     */
    DataApi api_;
    /**
     * Holds only the most recently created result set; close() closes this one.
     */
    DataResultSet rs_;
    String[] attribs_;
    String srcName_;


    /**
     * Local view: connects to the RMI bind host with the internal user and password, and port -1
     * asks the factory for its default port.
     */
    protected JDOView(String name, JDOAdapter adapter, String root, int depth, String query, String[] attribs) throws EDMException {
        super(name, adapter, query);
        host_ = Props.getRmiBindHostname();
        port_ = -1;
        user_ = "_topomgr";
        pass_ = Props.getInternalPassword();
        root_ = root;
        depth_ = depth;
        attribs_ = attribs;
        api_ = null;
        rs_ = null;
        srcName_ = SRCNAME + "localhost";
        log_.debug("new JDOView: " + name + ", " + root + ", " + query);
    }


    /**
     * Remote view with an explicit host, port and credentials.
     */
    protected JDOView(String name, JDOAdapter adapter, String host, int port, String user, String pass, String root, String query, int depth, String[] attribs) throws EDMException {
        super(name, adapter, query);
        host_ = host;
        port_ = port;
        user_ = user;
        pass_ = pass;
        root_ = root;
        depth_ = depth;
        attribs_ = attribs;
        rs_ = null;
        api_ = null;
        srcName_ = SRCNAME + host;
        log_.debug("new JDOView: " + name + ", " + root + ", @" + host + ":" + port);
    }


    /**
     * Returns only the operator and the right operand; the left operand is not used here. For
     * example, op 30 with right operand 5 yields " > 5", and op 3 yields ".startsWith(...)" to
     * follow the left text.
     */
    public String OpToString(QueryContext qc, QueryOp op, QueryFilter left, QueryFilter right) throws EDMException {

        switch( op.getOp() ) {
        case 100:
            return " ! " + right.genString(qc, this);

        case 1:
        case 10:
            return " == " + right.genString(qc, this);

        case 2:
        case 20:
            return " != " + right.genString(qc, this);

        case 3:
            return ".startsWith(" + right.genString(qc, this) + ")";

        case 4:
            return ".endsWith(" + right.genString(qc, this) + ")";

        // Expects the rendered literal to have at least two characters, the first and last being
        // quotes. "a.b" becomes ".*a\\.b.*" inside the same quotes.
        case 5: {
            // match anywhere in the string: escape regex special characters in the
            // literal and wrap its content in .*, keeping the surrounding quotes
            String matchesString = genEscapedString(right.genString(qc, this));
            int strLen = matchesString.length();

            String matchesWildCardString = matchesString.charAt(0) +
                                           ".*" +
						           			matchesString.substring(1, strLen-1) +
						           			".*" +
						           			matchesString.charAt(strLen-1);

	       	log_.debug("Setting contains string to: " + matchesWildCardString);
            return ".matches(" + matchesWildCardString + ")";
        }

        // Null test, or an emptiness test when the right operand is an array variable.
        case 7:
             if( right instanceof QueryVar && ((QueryVar) right).isArray() ) {
                 return right.genString(qc, this) + ".size() == 0";
             } else {
                return right.genString(qc, this) + " == null";
             }

        // Negated null test, so it matches any non-null value.
        case 8:
            return " ! (" + right.genString(qc, this) + " == null)";


        // The XPath text is passed to eval() as one string literal.
        case 9: {
            // escape quotes inside the XPath literal
            String xPathExpression = genEscapedXPath(right.genString(qc, this));
            log_.debug("Setting eval string to: " + xPathExpression);
            return ".eval(" + xPathExpression + ")";
    	}

        case 30:
            return " > " + right.genString(qc, this);

        case 40:
            return " >= " + right.genString(qc, this);


        case 50:
            return " < " + right.genString(qc, this);


        case 60:
            return " <= " + right.genString(qc, this);


        case 200:
            return right.genString(qc, this) + ".toLowerCase()";


        case 300:
            return right.genString(qc, this) + ".toUpperCase()";


        case 100000:
            return " instanceof " + right.genString(qc, this);


        case 2000:
            return " && " + right.genString(qc, this);


        case 1000:
            return " || " + right.genString(qc, this);


        // The QueryContext temp variable is saved and restored around this case, so a temp
        // variable made for this array does not leak into sibling expressions.
        case 10000: {
            String sv = qc.getTmpVar();
            String retVal;
            // Arrays of ModelObject are matched by guid; other element types get a fresh temp
            // variable, which the right operand then constrains.
            if( op.getArrayClass().lastIndexOf(ModelObject.class.getCanonicalName()) >= 0 ) {
               // ModelObject contains(guid)
                retVal = ".contains(" + genGuid(right, qc, this) + ") ";
            } else {
                // Comparable contains(pattern)
                String tmpVar = qc.genNewTmpVarForArray(op);
                retVal = ".contains(" + tmpVar + ") && " + right.genString(qc, this);
            }
            qc.setTmpVar(sv);
            return retVal;
        }


        // Unknown operator codes are rejected, and the code is put in the message.
        default:

            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOView.E.0", new Object[] {Integer.toString(op.getOp())}));

        }
    }



    /**
     * Puts a doubled backslash before each (, ), ., ? and *, so these match literally inside the
     * matches() pattern. For example "(x)" becomes \\(x\\). The inserted backslashes contain none
     * of these characters, so the order of the replacements does not matter.
     */
    public String genEscapedString(String oldString) {
        // escape regex special characters
        String leftParen = "(";
        String leftParenEscaped = "\\\\(";
        String rightParen = ")";
        String rightParenEscaped = "\\\\)";
        String dot = ".";
        String dotEscaped = "\\\\.";
        String question = "?";
        String questionEscaped = "\\\\?";
        String star = "*";
        String starEscaped = "\\\\*";

       // put in the escape for regex parse
       String newString = oldString;

       newString = newString.replace(leftParen, leftParenEscaped);
       newString = newString.replace(rightParen, rightParenEscaped);
       newString = newString.replace(dot, dotEscaped);
       newString = newString.replace(question, questionEscaped);
       newString = newString.replace(star, starEscaped);

       log_.debug("genEscapedString: old: " + oldString + " new: " + newString);
       return newString;
    }


    public String genEscapedXPath(String oldString) {
        // escape inner quotes so the expression stays a single string literal
        String quotes = "\"";
        String quotesEscaped = "\\\"";
        // first remove quotes, we will add back on later
        String newString = oldString.substring(1, oldString.length()-1);
        newString = newString.replace(quotes, quotesEscaped);
        newString = "\"" + newString + "\"";

        log_.debug("genEscapedXPath: old: " + oldString + " new: " + newString);

     return newString;
    }



    /**
     * Uses the filter's right operand, or its left one if the right is null. Only a literal or a
     * variable is accepted. Anything else, or an exception, ends in the parser error, whose
     * message is empty unless an exception occurred.
     */
    private String genGuid(QueryFilter qf, QueryContext qc, DataView view) throws EDMException {
        String _errMsg = "";
        try {
            QueryFilter more = null;
                if (qf.getRight() != null) {
                    more = qf.getRight();
                } else if (qf.getLeft() != null) {
                    more = qf.getLeft();
                }

                if(more != null && (more instanceof QueryLiteral || more instanceof QueryVar)){
                    return more.genString(qc, view);
                }
        } catch (Exception ex) {
            _errMsg = ex.getLocalizedMessage();
            log_.debug("Exception while generating query filter for guid attribute:" + ex.getMessage(), ex);

        }

        throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("QueryParser.E.1003", new Object[] {_errMsg}));

    }



    /**
     * For ModelObject classes, a trailing guid segment is dropped so that the object itself is
     * compared, and "guid" alone maps to a null variable. Every path segment then gets a "_"
     * suffix, so "a.b" becomes "a_.b_".
     */
    public String VarToString(QueryContext qc, String var, String classname) {

        if(var != null && classname.lastIndexOf("com.seldelor.platform.model.ModelObject") >= 0){
            // The check ignores case, so "GUID" and "parent.Guid" are matched as well.
            if(var.toLowerCase().equals("guid") || var.toLowerCase().endsWith(".guid")){
                int i = var.toLowerCase().lastIndexOf("guid");
                if (i >=0) {
                    // Cutting at ".guid" also removes the dot: "x.guid" becomes "x".
                    i = (var.toLowerCase().lastIndexOf(".guid") >= 0) ? var.toLowerCase().lastIndexOf(".guid") :  i;
                    var = var.substring(0, i );
                    if (var.length() == 0) {
                        return qc.VarToString(null, classname);
                    }
                }
            }
        }


        String x = "";
        if (var != null) {
            String[] dots = var.split("\\.");
            for (int i = 0; i < dots.length; i++) {
                if (i > 0) {
                    x = x + ".";
                }
                x = x + dots[i] + "_";
            }
        }

        return qc.VarToString(x, classname);
    }




    /**
     * Literals are delimited with double quotes.
     */
    public String LitToString(String lit, boolean isNumber) {
        return lit2String(lit, "\"", isNumber);
    }



    /** Executes the given filter on this view, returning a data result set. */
    public DataResultSet executeNonRMIQuery(QueryFilter query, boolean inner) throws EDMException {
        // Connects on first use only, and later queries reuse the same api_.
        if (api_ == null) {
            api_ = getConnection();
        }

        // Replaces rs_ without closing the earlier result set.
        rs_ = new JDOResultSet(api_, this, root_, depth_, attribs_, query,inner,null);
        return rs_;
    }


    public void setResultSize(int size) {
        // result size is ignored
        return ;
    }

    public int getResultSize() {
        return 0;
    }


    /**
     * Every filter is reported as costing 0.
     */
    public int getCost(QueryFilter pred) {
        return 0;
    }


    public String getRoot() {
        return root_;
    }


    /**
     * Stores the new DataApi in api_ as well as returning it. Any failure is logged and rethrown
     * as an EDMException naming the host and port.
     */
    protected DataApi getConnection() throws EDMException {
        log_.debug("Connecting to: " + host_ + ", w/" + user_ + ", port: " + port_);
        try {
            ApiSession sess;
            ApiConnection conn = null;
            if(port_ != -1){
                 conn = ApiFactory.getInstance().getApiConnection(host_, port_, null, false);
            }else{
                 conn = ApiFactory.getInstance().getApiConnection(host_, -1, null, false);
            }

            // Opens the session with this view's user and password, passing 0 as the final
            // argument.
            sess = ApiFactory.getInstance().getSession(conn, user_, pass_, 0L);
            api_ = sess.createDataApi();
        } catch( Exception ex ) {
            log_.debug("Connection error: " + ex, ex);
            log_.error(ProxyApiLocalizedMessages.getFormattedString("JDOView.E.1", new Object[] {ex}));
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOView.E.2", new Object[] {host_, Integer.toString(port_), ex}));
        }
        return api_;
    }


    /**
     * Only the full class list is supported. Asking for top-level names only always throws.
     */
    public String[] getModelNames(boolean topLevelOnly) throws EDMException {
        if (topLevelOnly) {
            throw new EDMException(ProxyApiLocalizedMessages.getString("JDOView.E.3"));
        }
        if (api_ == null) {
            api_ = getConnection();
        }
        try {
            return api_.getClassNames();
        } catch (ApiException ex) {
            log_.debug("Unable to get class names: " + ex, ex);
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOView.E.4", new Object[] {ex}));
        }
    }


    /**
     * Throws if the view never connected or is already closed. Failures while closing the result
     * set or releasing the API are only logged, so both fields are always cleared.
     */
    public void close() throws EDMNotInitialized {
        if (api_ == null) {
            throw new EDMNotInitialized(ProxyApiLocalizedMessages.getString("JDOView.E.5"));
        }
        if (rs_ != null) {
            try {
                rs_.close();
            } catch (Exception ex) {
                log_.debug("result set close failure:" + ex);
            }
            rs_ = null;
        }
        try {
            api_.release();
        } catch( Exception ex ) {
            log_.debug("api close failure:" + ex);
        }
        api_ = null;
    }



    /**
     * A null filter gives "", which means no condition. The filter is rendered through genString
     * with this view, so operators come from OpToString.
     */
    public String genQuery(QueryContext qc, QueryFilter pred) throws EDMException {
        if (pred == null) {
            return "";
        }
        String query = pred.genString(qc, this);
        if( query != null ) {
	        // A bare boolean term, with no parentheses and no inner spaces (such as "b_"), becomes
	        // "b_ == true". Text like "a_ == 3" or a method call is left unchanged.
	        if( query.length() > 0 &&
               query.indexOf('(') == -1 && // not an xmlQuery
	           query.trim().indexOf(' ') == -1) {  // for instance, not a+b==3
	            query += " == true"; //is just b, like bQuery: 'b'
	        }
        }
        return query;
    }


    public String genVarDecl(QueryContext qc) throws EDMException {
        return qc.getVarDecl();
    }


    public String getDataSourceName() {
        return srcName_;
    }


    /** Views are the same type when root, depth and attributes match. */
    public boolean isSameViewType(DataView v) {
        // Attributes are compared only up to the shorter array's length, so ["a"] and ["a","b"]
        // count as the same. A null element in either array makes the views differ, and so does a
        // null array on just one side.
        if (this == v) {
            return true;
        }
        if (! (v instanceof JDOView)) {
            return false;
        }

        JDOView v2 = (JDOView) v;

        if(v2 == null || root_ == null || !root_.equals(v2.root_) || depth_ !=  v2.depth_){
            return false;
        }

        if(attribs_ != null && v2.attribs_ != null){
            for(int i= 0; i < attribs_.length && i < v2.attribs_.length ; i++){
                if ( attribs_[i] == null || v2.attribs_[i] == null) {
                    return false;
                } else if (!attribs_[i].equals(v2.attribs_[i])){
                    return false;
                }
            }
        }else if(attribs_ != null || v2.attribs_ != null){
            return false;
        }
      	return true;
    }



    public String toString() {
        return "view name: " + name_ + ", " + adapter_ + ", @" + host_ + ":" + port_;
    }

    /**
     * Builds a comma-separated clause from the QueryVar entries, each rendered as " expr "
     * followed by its getAsc() text when that is set. Returns "" for a null or empty list.
     */
    public String genOrderBy(ArrayList orderBy, QueryContext qc, AbstractView view) throws EDMException {

        if (orderBy != null && orderBy.size() > 0) {
            StringBuffer buf = new StringBuffer();

            for(int i = 0; i < orderBy.size(); i++){

                QueryVar var = (QueryVar) orderBy.get(i);

                // Variables named XA_ and XD_ are skipped, so a list holding only these yields "".
                boolean isOrderable = ! var.getVar().equals("XA_") && ! var.getVar().equals("XD_");
                if(isOrderable){
                    if(buf.length() > 0){
                        buf.append(",");
                    }
                    buf.append(" ");
                    buf.append(var.genString(qc,view));
                    buf.append(" ");
                    if(var.getAsc() != null){
                        buf.append(var.getAsc());
                        buf.append(" ");
                    }
                }
            }
            return buf.toString();
        }
        return "";
    }

}
