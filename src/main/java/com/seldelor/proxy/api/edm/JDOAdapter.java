/*
 * Builds JDOView data views from Properties configs and stores named filters as CDMQuery model
 * objects through the data server API that an ExternalDataManager supplies. createNonRMIDataView
 * validates the config with checkViewDef, parses port and depth, splits the attribute list and
 * picks a remote or local JDOView constructor depending on whether a host is set. The filter
 * methods (write, list, look up, drop, initSavedFilters) go through readAllQueries, writeQuery or
 * a direct delete, each using the manager's server API and session id. Local views are registered
 * with ExternalDataManager after any view already registered under the same root is unregistered.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.cdm.CDMAttribute;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.DataServerInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Properties;

class JDOAdapter extends AbstractAdapter
{
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
   private static final Logger log_ = LogFactory.getLogger(JDOAdapter.class);
   
   static final String PROP_HOST       = "host";
   static final String PROP_PORT       = "port";
   static final String PROP_USER       = "user";
   static final String PROP_PASSWORD   = "password";
   static final String PROP_CLASS      = "class";
   static final String PROP_DEPTH      = "depth";
   static final String PROP_ATTRIBUTES = "attributes";   
   static boolean init_ = false;
   
   private static final String[] allProps_ = new String[] 
    {   PROP_HOST,
        PROP_PORT,
        PROP_USER,
        PROP_PASSWORD,
        PROP_CLASS,
        PROP_DEPTH,
        PROP_ATTRIBUTES,
    };   
   
   public JDOAdapter(String name)
   {
      super(name);
   }
   
   /**
    * Reads every stored CDMQuery, with no user or name restriction, and recreates each one as a
    * filter on mgr, passing its attribute names or null when it has none. A failure on one query
    * is logged and skipped so the rest are still created, and a failure reading the list is logged
    * and swallowed, so this method never throws.
    */
   void initSavedFilters(ExternalDataManager mgr)
   {
      try
      {
         ModelObject[] cdms = readAllQueries(mgr, null, null);
         ArrayList list = new ArrayList(cdms.length + 1);
         
         for (int i = 0; i < cdms.length; i++)
         {
            try
            {
               // A stored object that is not a CDMQuery fails this cast and lands in the per-item
               // catch below.
               CDMQuery cdm = (CDMQuery) cdms[i];
               String[] attribs = null;
               if (cdm.hasAttributes())
               {
                  CDMAttribute[] cdmAttribs = cdm.getAttributes();
                  attribs = new String[cdmAttribs.length];
                  for (int j = 0; j < cdmAttribs.length; j++)
                  {
                     attribs[j] = cdmAttribs[j].getName();
                  }
               }
               mgr.createFilter(cdm.getName(), cdm.getQuery(), attribs, false);
            }
            catch (Exception ex)
            {
               log_.debug("initSavedFilters, unable to create: " + cdms[i], ex);
            }
         }
      }
      catch (Exception ex)
      {
         log_.debug("initSavedFilters, unexpected failure: " + ex);
      }
   }
   
   @Override
   public String getHelp()
   {
      return ProxyApiLocalizedMessages.getUIString("message.JDOAdapter.help");
   }
   
   /**
    * Works on a clone so the domain definition's own Properties are left unchanged; class is
    * overridden only when root is given, and depth is always forced to 1 before delegating.
    */
   public DataView createNonRMIDataView(String name, String root, String query, DomainDefinition dd) throws EDMException
   {
      Properties props = (Properties) dd.getDomainDefinition().clone();
      if (root != null)
      {
         props.setProperty(PROP_CLASS, root);
      }
      
      props.setProperty(PROP_DEPTH, "1");
      
      return createNonRMIDataView(name, root, query, props);
   }
   
   @Override
   public DataView createNonRMIDataView(String name, String root, String query, Properties config) throws EDMException
   {
      log_.debug("createnonrmidata view: " + name + ", config: " + config + ", query: " + query);
      // When no root is passed, the class property serves as the root, so a caller can name the
      // root either way.
      if (root == null)
      {
         if (config != null && config.getProperty(PROP_CLASS) != null)
         {
            root = config.getProperty(PROP_CLASS);
         }
      }
      checkViewDef(name, viewDef_, config);
      
      String host  = config.getProperty(PROP_HOST);
      // Port stays -1 when no port key is given; a present but non-numeric value such as "abc"
      // raises E.0.
      int    port  = -1;
      if (config.getProperty(PROP_PORT) != null) 
      {
         try
         {
            port = Integer.parseInt(config.getProperty(PROP_PORT));
         }
         catch (Exception ex)
         {
            log_.debug("Parse integer failure:" + ex);
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.0", new Object[]{host, config.getProperty(PROP_PORT), ex}));
         }
         // After a successful parse port can only be -1 if the value was literally "-1", which
         // together with a host raises E.1.
         if (host != null && port == -1)
         {
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.1", new Object[]{host, config.getProperty(PROP_PORT)}));
         }
      }
      // Depth defaults to 1 when the key is absent; a non-numeric value raises E.2.
      int    depth = 1;
      if (config.getProperty(PROP_DEPTH) != null)
      {
         try
         {
            depth = Integer.parseInt(config.getProperty(PROP_DEPTH));
         }
         catch (Exception ex)
         {
            log_.debug("Parse integer depth failure:" + ex);
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.2", new Object[]{config.getProperty(PROP_DEPTH), ex}));
         }
      }
      
      // For example "a, ,b" becomes {"a", null, "b"}, and a missing key gives null.
      String[] attribs = splitAttribs(config.getProperty(PROP_ATTRIBUTES));
      JDOView view = null;
      
      // Without a host the local constructor is used and port, user and password are ignored; note
      // the remote constructor takes root, query, depth in that order while the local one takes
      // root, depth, query.
      if (host == null)
      {
         view = new JDOView(name, this, root, depth, query, attribs);
      }
      else 
      {
         view = new JDOView(name, this, host, port, config.getProperty("user"), config.getProperty("password"),
                            root, query, depth, attribs);
      }
      
      return view;
   }
   
   /**
    * Builds a new CDMQuery stamped with the session's current user from getAPIUser and one
    * CDMAttribute per name, leaving attributes unset when the array is null or empty, then saves
    * it through writeQuery.
    */
   public void writeDataFilter(ExternalDataManager mgr, String name, String root, String query, String[] attributes) throws EDMException, RemoteException 
   {
      CDMQuery cdm = (CDMQuery) ModelFactory.newInstance(CDMQuery.class);
      cdm.setName(name);
      cdm.setQuery(query);
      cdm.setUser(getAPIUser(mgr));
      
      if (attributes != null && attributes.length > 0)
      {
         CDMAttribute[] attribs = new CDMAttribute[attributes.length];
         for (int i = 0; i < attributes.length; i++)
         {
            attribs[i] = (CDMAttribute) ModelFactory.newInstance(CDMAttribute.class);
            attribs[i].setName(attributes[i]);
         }
         cdm.setAttributes(attribs);
      }
      writeQuery(mgr, cdm);
   }
   
   public String[] getAllFilters(ExternalDataManager mgr, String user) throws EDMException, RemoteException
   {
      // A null user makes readAllQueries apply no predicate, so every stored query's name is
      // returned.
      ModelObject[] cdms = readAllQueries(mgr, user, null);
      ArrayList list = new ArrayList(cdms.length + 1);
      
      for (int i = 0; i < cdms.length; i++)
      {
         try
         {
            CDMQuery cdm = (CDMQuery) cdms[i];
            list.add(cdm.getName());
         }
         catch (Exception ex)
         {
            // Entries that are not CDMQuery objects are logged by index and left out of the
            // result.
            log_.debug("getFilters, missing cdm query @ " + i);
         }
      }
      return (String[]) (String[]) list.toArray(new String[list.size()]);
   }

   /**
    * Returns the query text of the first query whose name matches, or null when none matches;
    * further matches are only logged.
    */
   public String getFilterQuery(ExternalDataManager mgr, String name) throws EDMException, RemoteException
   {
      ModelObject[] cdms = readAllQueries(mgr, null, name);
      String filter = null;
      if (cdms.length > 0)
      {
         try
         {
            CDMQuery cdm = (CDMQuery) cdms[0];
            filter = cdm.getQuery();
         }
         catch (Exception ex)
         {
            log_.debug("getFilterQuery, missing cdm query @0");
         }
         if (cdms.length > 1)
         {
            log_.debug("getFilterQuery, too many cdm queries(" + cdms.length + ") match name: " + name); 
         }               
      }
      return filter;
   }
   
   public void dropFilterQuery(ExternalDataManager mgr, String name) throws EDMException, RemoteException
   {
      ModelObject[] cdms = readAllQueries(mgr, null, name);
      String filter = null;
      if (cdms.length > 0)
      {
         try
         {
            CDMQuery cdm = (CDMQuery) cdms[0];
            filter = cdm.getQuery();
         }
         catch (Exception ex)
         {
            log_.debug("getFilterQuery, missing cdm query @0");
         }
         if (cdms.length > 1)
         {
            log_.debug("getFilterQuery, too many cdm queries(" + cdms.length + ") match name: " + name); 
         }               
      }
      else
      {
         // Dropping an unknown name fails with E.3 before anything on the server is touched.
         throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.3", new Object[]{name}));
      }

      try
      {
         // Only the first match is deleted, by its guid; any further duplicates stay stored.
         Guid id = cdms[0].getGuid();
         DataServerInterface api = mgr.getServerApi();
         String sessionId = mgr.getSessionId();
         api.deleteById(sessionId, id, null);
         
         DataView v = ExternalDataManager.getNonRMIDataView(name);
         if (v != null)
         {
            try
            {
               // Close errors are ignored so the view is still unregistered.
               v.close();
            }
            catch (Exception ex) {}
            ExternalDataManager.unRegisterView(v);
         }
      }                                              
      catch (Exception ex)
      {
         log_.debug("dropFilterQuery, unable to drop filter: " + name, ex);
         // Any failure in the delete or the view cleanup is wrapped as E.4 with the original
         // cause.
         throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.4", new Object[]{name}), ex);
      }            
   }
   
   /**
    * A user filter takes precedence over a name filter, and with both null no predicate is sent; a
    * null server API yields an empty array instead of an error.
    */
   private ModelObject[] readAllQueries(ExternalDataManager mgr, String user, String name) throws EDMException
   {
      try
      {
         DataServerInterface api = mgr.getServerApi();
         if (api == null)
         {
            return new ModelObject[0];
         }
         String sessionId = mgr.getSessionId();
         String query = null;
         
         if (user != null)
         {
            // Escaping keeps the value inside the quotes; for example a name a"b becomes the
            // predicate name_ == "a\"b".
            query = "user == \"" + escapeLiteral(user) + "\"";
         }
         else if (name != null)
         {
            query = "name_ == \"" + escapeLiteral(name) + "\"";
         }
         String cursorId = api.findInitCursor(sessionId, "CDMQuery",  null, null, null, 0, query, null, null, null);
         
         // Reads up to 9999 objects from position 0 in one batch, then closes the cursor, so
         // stored queries beyond that count are not returned.
         ModelObject[] cdm = api.nextDataCursor(sessionId, cursorId, 0, 9999, 2);
         api.closeCursor(sessionId, cursorId);
         return cdm;
      }
      catch (Exception ex)
      {
         log_.debug("readAllQueries, unable to get queries:" + ex, ex);
         throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.5", new Object[]{ex}), ex);
      }
   }

   /**
    * Prefixes each backslash and double quote with a backslash, so a\b becomes a\\b and "x"
    * becomes \"x\".
    */
   private static String escapeLiteral(String value)
   {
      StringBuilder sb = new StringBuilder(value.length() + 8);
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         if (c == '\\' || c == '"')
         {
            sb.append('\\');
         }
         sb.append(c);
      }
      return sb.toString();
   }

   private void writeQuery(ExternalDataManager mgr, CDMQuery cdm) throws EDMException
   {
      try
      {
         DataServerInterface api = mgr.getServerApi();
         String sessionId = mgr.getSessionId();

         api.update(sessionId, new ModelObject[] { cdm }, null);
      }
      catch (Exception ex)
      {
         log_.debug("writeQuery, failed to save filter:" + ex, ex);
         throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.6", new Object[]{ex}), ex);
      }
   }
   
   /**
    * Asks the server which user owns the manager's session; any failure, including a null API, is
    * wrapped as E.7.
    */
   private String getAPIUser(ExternalDataManager mgr) throws EDMException
   {
      try
      {
         DataServerInterface api = mgr.getServerApi();
         String sid = mgr.getSessionId();
         return api.getUser(sid);
      }
      catch (Exception ex)
      {
         log_.debug("getAPIUser, failed to get current user:" + ex, ex);
         throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.7", new Object[]{ex}), ex);
      }
   }
   
   @Override
   public DataView createLocalView(String root, int depth, String[] attribs) throws EDMException, RemoteException
   {
      // in case it already exists, remove it
      DataView oldView = ExternalDataManager.getNonRMIDataView(root);
      if (oldView != null)
      {
         ExternalDataManager.unRegisterView(oldView);
      }
      // The new view is named after its root, so a later call with the same root finds and
      // replaces it.
      DataView view = createLocalNonRMIView(root, depth, attribs);
      return ExternalDataManager.registerView(view);
   }
   
   DataView createLocalNonRMIView(String root, int depth, String[] attribs) throws EDMException
   {
      // Local view whose name and class are both root, with no query filter.
      JDOView newView = new JDOView(root, this, root, depth, null, attribs);
      return newView;
   }
   
   /**
    * Same local view built through the remote constructor with a null host and port -1.
    */
   DataView createLocalNonRMIView2(String root, int depth, String[] attribs) throws EDMException
   {
      JDOView newView = new JDOView(root, this, 
                         null, -1, null, null, root, null, depth, attribs);
      return newView;
   }
   
   @Override
   public String[] getModelNames(boolean topLevelOnly) throws EDMException
   {
      // Throwaway view with no name, host or credentials, used only to list the model names.
      JDOView view = new JDOView(null, 
            this, null, -1, null, null);
      return view.getModelNames(topLevelOnly);
   }
   
   private String[] splitAttribs(String src)
   {
      if (src == null)
      {
         return null;
      }
      String[] sp = src.split(",");
      for (int i = 0; i < sp.length; i++)
      {
         // split never yields null elements, so every element is trimmed and blanks are replaced
         // by null.
         if (sp[i] != null)
         {
            sp[i] = sp[i].trim();
            if (sp[i].length() == 0)
            {
               sp[i] = null;
            }
         }
      }
      return sp;
   }
   
   @Override
   void checkViewDef(String name, Properties spec, Properties newConfig) throws EDMException
   {
      super.checkViewDef(name, spec, newConfig);
      // Without a domain key, host, port, user and password keys must all be present; any value,
      // even an empty one, passes, and the first missing key is named in E.8.
      if (!newConfig.containsKey("domain"))
      {
         // mandatory fields if domain is not in there
         String[] required = new String[] { PROP_HOST, PROP_PORT, PROP_USER, PROP_PASSWORD };
         for (int i = 0; i < required.length; i++)
         {
            String key = required[i];
            if (!newConfig.containsKey(key))
            {
               throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("JDOAdapter.E.8", new Object[] { key }));
            }
         }
      }
   }
}
