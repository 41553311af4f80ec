/*
 * Walks a linked chain of JDOView objects as one result set, keeping every construction argument
 * so it can open a fresh JDOResultSet2 for each later view. Only next() crosses from one view to
 * the next; every other method acts on the current inner result set alone, so positions and
 * first/last refer to the current view's rows only.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.api.client.ResultMetaData;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Delegates to JDOResultSet2, moving on to the next chained view once the
 * current one is exhausted.
 */
class JDOResultSet implements DataResultSet
{
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
   private static final Logger log_ = LogFactory.getLogger(JDOResultSet.class);
   
   /**
    * Inner result set for the current view; next() replaces it once that view runs out of rows.
    */
   JDOResultSet2 rs_;

   /**
    * Used only for the first inner result set; later ones use each view's own getConnection().
    */
   DataApi api_;
   JDOView view_;
   String root_;
   int depth_ = -1;
   
   String[] attribs_;
   QueryFilter pred_;
   boolean inner_;
   ArrayList orderBy_;
   
   protected JDOResultSet(DataApi api, 
                          JDOView view, String root, int depth, String[] attribs, QueryFilter pred, 
                          boolean inner, ArrayList orderBy) throws EDMException
   {
      api_       = api;
      view_      = view;
      root_      = root;
      depth_     = depth;
      attribs_   = attribs;
      pred_      = pred;
      inner_     = inner;
      orderBy_   = orderBy;
      rs_        = new JDOResultSet2(api, view, root, depth, attribs, pred, inner, orderBy);
   }
   public String getXML() throws EDMException { return rs_.getXML(); }
   public String getXML(int attributeIndex) throws EDMException { return rs_.getXML(attributeIndex); }
   public String getXML(String attributeName) throws EDMException { return rs_.getXML(attributeName); }
   public DataResultSet getExternalData() throws EDMException, RemoteException { return rs_.getExternalData(); }
   public boolean hasExternalData() throws EDMException, RemoteException { return rs_.hasExternalData(); }
   public String getString(int attributeIndex) throws EDMException { return rs_.getString(attributeIndex); }
   public String getString(String attributeName) throws EDMException { return rs_.getString(attributeName); }
   public long getLong(int attributeIndex) throws EDMException { return rs_.getLong(attributeIndex); }
   public long getLong(String attributeName) throws EDMException { return rs_.getLong(attributeName); }
   public boolean getBoolean(int attributeIndex) throws EDMException { return rs_.getBoolean(attributeIndex); }
   public boolean getBoolean(String attributeName) throws EDMException { return rs_.getBoolean(attributeName); }
   public ModelObject getModelObject() throws EDMException { return rs_.getModelObject(); }
   public ResultMetaData getResultMetaData() throws EDMException { return rs_.getResultMetaData(); }
   /**
    * For example, with views A (no rows), B (no rows) and C (two rows), the first call closes the
    * result sets for A and B and returns true on C's first row; false means the last view in the
    * chain is exhausted.
    */
   public boolean next() throws EDMException
   { 
      log_.debug("JDOResultSet next...");
      boolean b = rs_.next();         
      // Moves on through the following views until one returns a row or the chain ends.
      while (!b && view_.getNext() != null)
      {
         // The exhausted inner result set is closed before being replaced so it is not left open.
         rs_.close();
         view_ = (JDOView) view_.getNext();
         
         // Root, depth, attributes, predicate, join flag and ordering are reused, so each view is
         // queried the same way.
         rs_ = new JDOResultSet2(view_.getConnection(), view_, root_, depth_, attribs_, pred_, inner_, orderBy_);
         b = rs_.next();         
      }
      return b;
   }
   /**
    * Only the current inner result set is open here, since next() closed the earlier ones as it
    * moved on.
    */
   public void close() throws EDMException { rs_.close(); }   
   @Override
   public String toString() { return "jdo result set: " + root_; }
   /**
    * Positioning never crosses views: indexes count within the current view only.
    */
   public boolean absolute(int index) throws EDMException { return rs_.absolute(index); }
   public boolean first() throws EDMException { return rs_.first(); }
   public boolean last() throws EDMException { return rs_.last(); }   
   public int getPosition() throws EDMException { return rs_.getPosition(); }
   public boolean relative(int index) throws EDMException { return rs_.relative(index); }
   public boolean previous() throws EDMException { return rs_.previous(); } 
   public boolean isFirst() throws EDMException { return rs_.isFirst(); }
   public boolean isLast() throws EDMException { return rs_.isLast(); }
   public boolean isBeforeFirst() throws EDMException { return rs_.isBeforeFirst(); }
   public boolean isAfterLast() throws EDMException { return rs_.isAfterLast(); }
}
