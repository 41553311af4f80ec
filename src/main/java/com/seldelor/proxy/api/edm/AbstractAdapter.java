/*
 * Base class for data adapters that keeps the adapter's name, help text, description and view
 * definition, and routes the view lifecycle through the static ExternalDataManager registry.
 * createDataView builds a view through createNonRMIDataView and then registers it, while
 * dropDataView looks up a registered view, closes it and unregisters it. createNonRMIDataView,
 * createLocalView, getModelNames and refreshDataView throw EDMException by default, so a subclass
 * must override createNonRMIDataView before createDataView can succeed. checkViewDef lets
 * subclasses validate a proposed view configuration against a spec of allowed keys before building
 * a view.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

abstract class AbstractAdapter implements DataAdapter
{
  private static final Logger log_ = LogFactory.getLogger(AbstractAdapter.class);
  protected String name_;
  protected String help_;
  protected String description_;
  protected java.util.Properties viewDef_;

  protected AbstractAdapter(String name) { name_ = name; }
/**
 * Copies the keys of the RMI view registry into an array; each key must be a String, and an empty
 * registry yields an empty array.
 */
public String[] getViewNames() {

     Collection c = ExternalDataManager.getAllRMIViews().keySet();	  
	 Collection list = new ArrayList();
         Iterator iter = c.iterator();
         while (iter.hasNext()) {
	     String name = (String) iter.next();
	      list.add(name);
         }
         return (String[])list.toArray(new String[list.size()]);
  }

   public Properties getViewDefinition()
  { return viewDef_; }

   public void setViewDefinition(Properties v)
  { viewDef_ = v; }

   public String getHelp() { return help_; }

   public void setHelp(String s) { help_ = s; }

   /**
    * Passes a null root and query; the view returned by registerView, not the one just built, is
    * what the caller receives.
    */
   public DataView createDataView(String name, Properties config)
    throws EDMException, RemoteException {

      DataView view = createNonRMIDataView(name, null, null, config);
      view = ExternalDataManager.registerView(view);
      return view;
  }

   public DataView createNonRMIDataView(String name, String root, String query, Properties config)
    throws EDMException { throw new EDMException(ProxyApiLocalizedMessages.getString("AbstractAdapter.E.0")); }

 public DataView createLocalView(String root, int depth, String[] attribs)
    throws EDMException, RemoteException { throw new EDMException(ProxyApiLocalizedMessages.getString("AbstractAdapter.E.0")); }

 public String[] getModelNames(boolean topLevelOnly) throws EDMException  { throw new EDMException(ProxyApiLocalizedMessages.getString("AbstractAdapter.E.0")); }

  public void dropDataView(String name) throws EDMException, RemoteException {
      DataView view = ExternalDataManager.getNonRMIDataView(name); 
      if (view == null) {
          log_.debug("Drop data view doesn't exist: " + name);
          throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractAdapter.E.4", new Object[]{name}));
      }
      // A view that was never initialized is still unregistered, because EDMNotInitialized thrown
      // by close is swallowed here.
      try { view.close(); } catch (EDMNotInitialized x) {}
      ExternalDataManager.unRegisterView(view);
  }

  public void refreshDataView(String name) throws EDMException {
      throw new EDMException(ProxyApiLocalizedMessages.getString("AbstractAdapter.E.0"));
  }

  public String getName() { return name_; }

  public void setDescription(String s) {description_=s;}
    public String getDescription() {return description_;}

  /**
   * Checks run in this order and the first failure throws: null name, a name already registered as
   * a non-model view, null config, null spec, unknown config keys, then missing required keys.
   */
  void checkViewDef(String name, Properties spec, Properties newConfig) throws EDMException {

        if (name == null)
            throw new EDMException(ProxyApiLocalizedMessages.getString("AbstractAdapter.E.7"));

        // a name that is not a model object must not already be registered as a view
        if(!ExternalDataManager.isModelObject(name)&&ExternalDataManager.getNonRMIDataView(name) != null)
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractAdapter.E.8", new Object[]{name}));

        if (newConfig == null)
            throw new EDMException(ProxyApiLocalizedMessages.getString("AbstractAdapter.E.9"));

        if (spec == null)
            throw new EDMException(ProxyApiLocalizedMessages.getString("AbstractAdapter.E.10"));

        // check the view doesn't have any bogus parms
        Enumeration e = newConfig.propertyNames();

        // Rejects any config key that the spec does not define, before any required key is looked
        // for.
        while (e.hasMoreElements()) {
            String key = (String)e.nextElement();

            String key2 = key;
            if (spec.getProperty(key2) == null) {
                throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractAdapter.E.11", new Object[]{key}));
            }
        }

        // check for missing required parms
        e = spec.propertyNames();

        // A spec key counts as optional when its value contains "optional" in any case; e.g. spec
        // {host=required, port=optional} with config {port=80} fails on host, while config
        // {host=a} passes.
        while (e.hasMoreElements()) {
            String key = (String)e.nextElement();

            String key2 = key;

            // if it is required and not there
            if (!newConfig.containsKey(key2) &&
                spec.getProperty(key2).toLowerCase().indexOf("optional") == -1) {
                throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractAdapter.E.13", new Object[]{key}));
            }
        }
    }

  public String toString() { return "adapter: " + name_; }

  /**
   * Does nothing by default; subclasses may override it to add their own checks.
   */
  public void verify() throws EDMException {
  }

}
