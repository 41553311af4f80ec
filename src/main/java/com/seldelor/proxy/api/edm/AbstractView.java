package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base for data views. A view holds at most one predicate, pred_, and a call-time predicate may be
 * supplied only when pred_ is null.
 */
abstract class AbstractView implements DataView, Cloneable
{
    private final static String COPYRIGHT = 
        "\n\nLicensed Materials - Property of Northwind" +
        "\n5724-N55" +
        "\n(C)Copyright Northwind Corporation 2006, 2007, 2012." +
        "\nAll Rights Reserved." +
        "\nUS Government Users Restricted Rights - Use, duplication " +
        "\nor disclosure restricted by GSA ADP Schedule Contract " +
        "with Northwind Corp.\n\n";
  private static final Logger log_ = LogFactory.getLogger("AbstractView");
  protected DataAdapter adapter_;
  protected QueryFilter pred_;
  protected AbstractView next_;
  protected String name_;

    
    
    
    
  public AbstractView(String name, DataAdapter adapter, String query)
    throws EDMException  {
      name_ = name;
      adapter_ = adapter;
      next_ = null;
      if (query == null) {
          this.pred_ = null;
      } else {
          QueryStmt qs = ExternalDataManager.parseQuery(query);
          this.pred_ = qs.getWhere_clause();
      }
  }

 public void setQuery(String query) throws EDMException {
      // A predicate can be set only once; a second call throws, even with the same query.
      if (this.pred_ != null)
         throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.1", new Object[] {this}));
      QueryStmt qs = ExternalDataManager.parseQuery(query);
      this.pred_ = qs.getWhere_clause();
  }

  public DataView newClone(String name) throws EDMException {
      try {
          // The clone is shallow, so it shares pred_, adapter_ and next_ with the original; only
          // the name differs.
          AbstractView newView = (AbstractView)clone();
          newView.name_ = name;
          return newView;
      } catch (Exception e) {
          throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.2", new Object[]{name, e}));
      }
  }

   public String getName() { return name_; }

   public QueryFilter getPredicate() { return pred_; }

   public String getDataSourceName() { return name_; }

    public DataResultSet executeQuery(QueryFilter pred)
    throws EDMException, RemoteException {
       return executeQuery(pred,true);
    }

  public DataResultSet executeQuery(QueryFilter pred, boolean inner)
    throws EDMException, RemoteException {
    DataResultSet rs;

      // The view's own predicate and a caller's predicate are never combined; supplying both
      // throws.
      if (pred != null && pred_ != null) {
          throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.4", new Object[] {this}));
      }

      if (pred == null)
        pred = pred_;

      rs = executeNonRMIQuery(pred,inner);
      log_.debug("Exporting a result set: " + rs);

      // Exports the result set on an anonymous port so the remote caller receives a stub.
      // executeNonRMIQuery returns the plain object instead.
      return (DataResultSet)UnicastRemoteObject.exportObject(rs,0);
  }

  public DataResultSet executeNonRMIQuery(QueryFilter pred)
    throws EDMException, RemoteException {
       return executeNonRMIQuery(pred,true);
    }

  public DataResultSet executeNonRMIQuery(QueryFilter pred, boolean inner)
    throws EDMException, RemoteException {

      throw new EDMException(ProxyApiLocalizedMessages.getString("AbstractView.E.6"));
  }

  public DataResultSet executeQuery() throws EDMException, RemoteException {return executeQuery(true);}

  public DataResultSet executeQuery(boolean inner) throws EDMException, RemoteException {
      QueryFilter x = null;
      return executeQuery(x,inner);}

  public DataResultSet executeQuery(String filter)
    throws EDMException, RemoteException {
      QueryFilter pred=null;
      // A null or blank filter means no caller predicate, so the view's own predicate applies.
      if (filter != null && filter.trim().length() > 0) {
          QueryStmt qs = ExternalDataManager.parseQuery(filter);
          pred=qs.getWhere_clause();
      }
      return executeQuery(pred);
  }

  public DataResultSet executeNonRMIQuery(String filter)
    throws EDMException, RemoteException {

       QueryFilter pred=null;
       if (filter != null && filter.trim().length() > 0) {
           QueryStmt qs = ExternalDataManager.parseQuery(filter);
           pred=qs.getWhere_clause();
       }

      if (pred != null && this.pred_ != null) {
          throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.7", new Object[] {this}));
      }

      if (pred == null)
        pred = this.pred_;

      return executeNonRMIQuery(pred);
  }

 // default implementations; subclasses override as needed

 public void setResultSize(int size) {
 }

 public int getResultSize() {
   return 0;
 }

 public int getCost(QueryFilter pred) {
   return 0;
 }

 public String getRoot() {
   return "";
 }


    /** 
    Convert a string literal to a string.  Numeric strings are normalized
    to their INTEGER or DOUBLE form; non-numerics (or any literal when
    isNumber is false) get delimiters.

    IN:     lit - a String
            delim - a delimiter
            isNumber - is lit legal NUMBER
    OUT:    a string
 **/
    protected String lit2String(String lit, String delim, boolean isNumber) {

        // Surrounding quotes are stripped first, so a quoted numeric like '12' is still treated as
        // a number when isNumber is true.
        lit=stripQuotes(lit);
        
        if (isNumber == false) // just convert, even if numeric
            return convertString(lit,delim);

        try {
            Double numeric_double = new Double(lit);
            // A literal that parses as both int and double is emitted in integer form, for example
            // "12.0" gives "12". A literal that is not an int gives the Double form, for example
            // "1.50" gives "1.5". A literal that is not numeric at all gets delimiters.
            Integer numeric_integer = new Integer(lit);
            if (numeric_integer.doubleValue() == numeric_double.doubleValue())
                lit=numeric_integer.toString();
            else
            lit=numeric_double.toString();
        } catch (java.lang.NumberFormatException e) {
           try {Double numeric_double = new Double(lit);}
           catch (java.lang.NumberFormatException ex) {return convertString(lit,delim);}
        }
        return lit;
    }
    
    /** 
    fix strings with escape characters - delimit them
    **/
    private String convertString(String lit, String delim){
        
        // drop the "~%S%~" marker when it precedes a digit
        if (lit.length() > 1 && lit.startsWith("~%S%~") && 
                Character.isDigit(lit.charAt("~%S%~".length()))){
            lit=lit.substring("~%S%~".length());            
        }
        if (lit.indexOf("\\") != -1)
            lit = lit.replaceAll("\\\\", "\\\\\\\\");
        return delim + lit + delim;
    }
        
    /**
     * Returns the local filter and NULL if no local filter.
     *
     * @param filt - Query filter
     * @return Local Query Filter
     * @exception EDMException - An error occured
     */
    protected QueryFilter getLocalFilter(QueryFilter filt) throws EDMException {

        filt = filterFilter(filt, false);
        // A filter reduced to a bare literal, type or variable is not a usable condition, so it
        // counts as no filter.
        if (filt instanceof QueryLiteral) return (null);
        else if (filt instanceof QueryType) return (null);
        else if (filt instanceof QueryVar) return (null);
        return (filt);
    }


    /**
  * Returns the remote filter and NULL if no remote filter.
  *
  * @param filt - Query filter
  * @return Remote Query Filter
  * @exception EDMException - An error occured
  */
    protected QueryFilter getRemoteFilter(QueryFilter filt) throws EDMException {

        filt = filterFilter(filt, true);
        if (filt instanceof QueryLiteral) return (null);
        else if (filt instanceof QueryType) return (null);
        else if (filt instanceof QueryVar) return (null);
        return (filt);
    }


    /**
     * Returns the filter reduced to its local clauses, or also its remote
     * clauses when allowed.
     *
     * @param filt - Query filter
     * @param allowRemote true if remote clauses are kept
     * @return Query Filter
     * @exception EDMException - An error occured
     */
    protected QueryFilter filterFilter(QueryFilter filt, boolean allowRemote)
            throws EDMException {

        boolean halfRemote = false;
        boolean halfLocal = false; // keep track of query vars in clause
        // The repeated null test is harmless, since the first line already returns null.
        if (filt == null || filt instanceof QueryLiteral) return (filt);
        if (filt == null || filt instanceof QueryType) return (filt);

        if (filt instanceof QueryVar) {
            if (allowRemote || isSameViewType(((QueryVar) filt).getClassName())) {
                return (filt);
            }
            else return (null);
        }

        QueryOp op = filt.getOp();
        if (op == null) return (filt);
        QueryFilter right = filt.getRight();
        String[] domains = filt.getDomains();

        // Operator code 10000 marks a parenthesised group, which is returned whole without
        // splitting.
        if (op.getOp() == 10000)
            return (filt); // parenthesis

        if (filt instanceof QueryUnary) { // unary (NOT) - only right filter
            filt = filterFilter(right, allowRemote);
            // If nothing survives under NOT, the NOT is dropped too rather than wrapping null.
            if(filt != null)
               filt = new QueryUnary(op, filt);
            return (filt);
        }

        QueryFilter left = filt.getLeft();
        
        // A comparison with a variable from another adapter's view makes the whole clause remote.
        // When remote clauses are not allowed, that clause is dropped.
        if (left instanceof QueryVar) { // don't assume left == right type
            if (!isSameViewType(((QueryVar) left).getClassName()))
                halfRemote = true;
            else halfLocal = true;
        } else if (left instanceof QueryFilter) {
            left = filterFilter(left, allowRemote);
        }
        if (right instanceof QueryVar) {
            if (!isSameViewType(((QueryVar) right).getClassName()))
                halfRemote = true;
            else halfLocal = true;
        } else if (right instanceof QueryFilter) {
            right = filterFilter(right, allowRemote);
        }
 
        if (allowRemote == false && halfRemote) return (null);
               // skip mixed
        // filt = ANDed filters
        else if (left == null) return (right);
        else if (right == null) return (left);
         
        return (new QueryFilter(domains, left, op, right));
    }


    /**
     * Executes the query after replacing the local view's columns by the
     * values of the current row of the local result set.
     *
     * @param pred Query filter
     * @param localView Local data view
     * @param localRS Local result set
     * @param inner true for an inner join
     *
     * @return Result set, empty if a local value is null
     */
    protected DataResultSet executeJoin(QueryFilter pred,
                                        DataView localView, DataResultSet localRS
                                        , boolean inner)
            throws	EDMException, RemoteException {

        try {
            QueryFilter newPred = rewriteFilter(pred, localView, localRS);

            return (executeNonRMIQuery(newPred,inner));
        } catch (EDMException e) {
            // A message-less EDMException is raised in rewriteFilter when a local join column is
            // null; such a row joins nothing, so it yields an empty set.
            if (e.getMessage() == null)
                return (new EmptySet());

            throw e;
        }
    }

    /**
     * Returns a filter where the on columns of the local view are replaced by
     * literals so that the right view can be queried.
     *
     * @param filt View filter
     * @return New filter
     * @exception EDMException - An error occurred
     */
    private QueryFilter rewriteFilter(QueryFilter filt, DataView localView,
                                      DataResultSet localRS)
            throws EDMException {

        if (filt == null) return(null);

        if (filt instanceof QueryVar) {
            try {
                String name = ((QueryVar) filt).getClassName();

                // Only variables belonging to localView's adapter are replaced by the current
                // row's value; the rest stay variables for the right view.
                if (localView != null && ((AbstractView) localView).isSameViewType(name)) {
                    String val = localRS.getString(((QueryVar) filt).getVar());

                    if (val == null) {
                        filt = null;
                        throw new EDMException(null);
                    }

                    filt = new QueryLiteral(val);
                } 
                return(filt);
            } catch (EDMException edm) {
                throw edm;
            } catch (Exception e) {
                throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.8", new Object[]{e}), e);
            }
        }

        QueryOp op = filt.getOp();
        QueryFilter right = filt.getRight();

        if (filt instanceof QueryUnary) { // unary (NOT) - only right filter
            // Unlike filterFilter, a null inner result is still wrapped in QueryUnary.
            return (new QueryUnary(op,rewriteFilter(right, localView, localRS)));
        }
        QueryFilter left = filt.getLeft();

        left = rewriteFilter(left, localView, localRS);
        right = rewriteFilter(right, localView, localRS);
         if (left == null)
            return (right);
        else if (right == null)
            return (left);

        return (new QueryFilter(filt.getDomains(), left, op, right));
    }

  /**
   * Returns an array of all data view objects in the query
   *
   * @param filt Query filter
   *
   * @return Array of data view objects
   *
   * @exception EDMException - An error occured
   */
  protected DataView[] findViews(QueryFilter filt) throws EDMException {

    HashMap map = new HashMap(10);

    findViews2(map, filt);
    // The map is used as a set, so each view appears once however often it is referenced; order is
    // not defined.
    return ((DataView[])(map.keySet().toArray(new DataView[map.size()])));
  }

  /**
   * Collects all data view objects in the query into the map
   *
   * @param map Map of views
   * @param filt Query filter
   *
   * @exception EDMException - An error occured
   */
  private void findViews2(HashMap map, QueryFilter filt) throws EDMException {

    if (filt == null || filt instanceof QueryLiteral) return;
    if (filt == null || filt instanceof QueryType) return;

    if (filt instanceof QueryVar) {
      DataView v = ExternalDataManager.getNonRMIDataView(((QueryVar) filt).getClassName());

      if (v != null) {
        map.put(v, v);
      }

      return;
    }

    QueryFilter right = filt.getRight();

    if (filt instanceof QueryUnary) { // unary (NOT) - only right filter
      findViews2(map, filt.getRight());

      return;
    }

    QueryFilter left = filt.getLeft();

    if (left instanceof QueryVar) {
      DataView v = ExternalDataManager.getNonRMIDataView(((QueryVar) left).getClassName());

      if (v != null) {
        map.put(v, v);
      }
    } else if (left instanceof QueryFilter) {
      findViews2(map, left);
    }

    if (right instanceof QueryVar) {
      DataView v = ExternalDataManager.getNonRMIDataView(((QueryVar) right).getClassName());

      if (v != null) {
        map.put(v, v);
      }
    } else if (right instanceof QueryFilter) {
      findViews2(map, right);
    }
  }

  public String toString() { return "view name: " + name_ + ", " + adapter_; }
    
  protected boolean isSameViewType(String name) throws EDMException {

        // names without a registered view must be model objects, served by the local adapter
        DataAdapter ad = null;
        // A name with no registered view must be a model object, which is then compared against
        // the local adapter; any other unknown name throws. The comparison is by identity.
        DataView view2 = ExternalDataManager.getNonRMIDataView(name);
        if (view2 == null) {
            if(!ExternalDataManager.isModelObject(name)) 
                throw new EDMException (ProxyApiLocalizedMessages.getFormattedString("AbstractView.E.11", new Object[] {name}));
            
            ad = ExternalDataManager.getLocalNonRMIAdapter ();
        }
        else ad = (((AbstractView)view2).getAdapter());
        if (adapter_ == ad) 
            return true;
        else return false;    
    
  }
    
  protected String stripQuotes(String lit) {
      if (lit == null || lit.length()==0)
          return lit;
      // Strips one pair of matching quotes only. A single-character "'" has the same first and
      // last char, so it becomes an empty string.
      if ((lit.charAt(0)=='\'')
          && (lit.charAt(lit.length()-1)=='\'')) // strip quotes
          lit=lit.substring(1,(lit.length()-1));
      else if ((lit.charAt(0)=='\"')
          && (lit.charAt(lit.length()-1)=='\"')) // strip quotes
          lit=lit.substring(1,(lit.length()-1));
      return lit;
  }

  protected DataAdapter getAdapter() { return adapter_; }

  protected void setNext(AbstractView next) { next_ = next; }

  protected AbstractView getNext() { return next_; }


     /** 
      * Generate an ORDER BY clause using the vars in the ArrayList.
      *
      * @param orderBy The ORDER BY vars.
      * @return String containing the ORDER BY clause
      */
    public String genOrderBy(ArrayList orderBy, QueryContext qc, AbstractView view) 
                                                                throws EDMException{

        QueryVar var;

        if (orderBy != null && orderBy.size() > 0){
            StringBuffer buf = new StringBuffer();
            buf.append("ORDER BY ");
            // Produces text like "ORDER BY  a ASC , b " with a leading space before each term. An
            // empty or null list gives "", not a bare ORDER BY.
            for (int i = 0; i < orderBy.size(); i++){
                if (i>0)
                    buf.append(",");
                buf.append(" ");
                var = (QueryVar) orderBy.get(i);
                buf.append(var.genString(qc, view));
                buf.append(" ");
                if (var.getAsc() != null){
                    buf.append(var.getAsc());
                    buf.append(" ");
                }
            }
            return buf.toString();
        }
            return "";
    }


}
