package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.plugin.SensorPluginPlatform;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Manages the discovery templates stored in the topology database.
 */
public class TemplateEngine
{
	/**
	 * List of pre-compiled discovery templates.
	 */
	private  TemplateList templateList_ = new TemplateList();

	/**
	 * Logger
	 */
	private  static final Logger LOG = LogFactory.getLogger(TemplateEngine.class);
	/**
	 * Read once at class load, so changing the property later has no effect on addTemplate until
	 * restart.
	 */
	private  static final boolean forceTemplateReload_ = Props.isForceTemplateReload();

	/**
	 * Attribute lists for the full-template loads done by findTemplates. AppServerTemplate adds
	 * applicationName and ComputerSystemTemplate adds isMib to an otherwise shared list.
	 */
	private final static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchPlanForAppServerTemplate =
		FetchGroups.create(AppServerTemplate.class, "name", "type", "guid", "internal", "index", "order",
			"enabled", "action", "source", "seedClass", "isCst", "displayName", "OSGiPluginId", "filterSet",
			"fileCaptureList", "iconName", "templateActionClass", "applicationName");

	private final static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchPlanForCSTemplate =
		FetchGroups.create(ComputerSystemTemplate.class, "name", "type", "guid", "internal", "index", "order",
			"enabled", "action", "source", "seedClass", "isCst", "displayName", "OSGiPluginId", "filterSet",
			"fileCaptureList", "iconName", "templateActionClass", "isMib");

	/**
	 * Includes parent so that createFileCapture can group captures by their owning template.
	 */
	private final static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchPlanForFileCapture =
		FetchGroups.collect(FileCapture.class, "guid", "maxSize", "pathName", "pathPrefix", "recurseDirectory",
			"statOnly", "parent");

	private final static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchPlanForFilter =
		FetchGroups.collect(Filter.class, "guid", "operand1", "operand2", "part", "operator", "parent");

	/**
	 * Includes parent because createFilterSet keys the result by the parent template guid.
	 */
	private final static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchPlanForFilterSet =
		FetchGroups.collect(FilterSet.class, "guid", "boolExp", "parent", "filterList");

	private static TopologyManager tm;

	
	/**
	 * Lazily created and cached in a static field. There is no synchronization, so concurrent
	 * first calls may each fetch a manager, and the last assignment wins.
	 */
	private static TopologyManager getTopologyManager() throws Exception {
		if (tm == null) {
			tm = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
		}
		
		return tm;
	}

	/**
	 * Validates the FilterSet of the supplied template,
	 * throwing a job template exception if it is not valid.
	 * @param template The template to validate.
	 * @throws TemplateException Thrown if the FilterSet is not
	 * valid for the supplied template.
	 */
	private void validateFilterSetForTemplate(Template template,
											  Locale locale)
			throws TemplateException
	{
		// Declared outside the try block so that the PatternSyntaxException handler can log the
		// expression that failed.
		String operand1 = null;

		try
		{
			// get the filterset
			if (template.hasFilterSet() == false)
				throw new TemplateException(
					DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.12", locale));

			FilterSet fset = template.getFilterSet();
			if (fset == null)
				throw new TemplateException(
					DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.12", locale));

			if (fset.hasParent() == false ||
				fset.getParent() == null)
				// set the parent to the filterset
				fset.setParent(template);
			
			// get the filters
			if (fset.hasFilterList() == false)
				throw new TemplateException(
					DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.12", locale));

			Filter[] filters = fset.getFilterList();
			if (filters == null)
				throw new TemplateException(
					DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.12", locale));

			for (int i = 0; i < filters.length; ++i)
			{
				Filter filter = filters[i];
				if (filter == null)
				throw new TemplateException(
					DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.12", locale));

				// if there is no parent, set the parent
				if ((filter.hasParent() == false) ||
					(filter.getParent() == null))
				{
					filter.setParent(fset);
				}

				String operator = filter.getOperator();
				if (operator == null || operator.length() == 0)
					throw new TemplateException(
						DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.12", locale));

				operand1 = filter.getOperand1();

				if (operand1 == null ||
					operand1.length() == 0)
				{
					throw new TemplateException(
						DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.12", locale));
				}

				// Only regular-expression operands are compiled. Other operators accept any
				// non-empty operand1, and operand2 is never checked.
				if ("regular-expression".equals(operator))
				{
					// check it compiles
					Pattern.compile(operand1);
				}
			}
		}
		catch (AttributeNotSetException anse)
		{
			throw new TemplateException(
				DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.12", locale));
		}
		catch (PatternSyntaxException pse)
		{
			if (LOG.isLoggable(Level.FINE))
			{
				LOG.debug("Invalid regular expression: " + operand1 + " in template: "
					+ template);
			}
			
			throw new TemplateException(
				DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.11", locale));
		}
	} // end of validateFilterSetForTemplate()

	/**
	 * Generate template list, used for creating discovery job.
	 */
	public void generateTemplateList() throws RemoteException
	{
		LOG.debug("generateTemplateList");

		long start = System.currentTimeMillis();

		try
		{
			TopologyManager storage = getTopologyManager();

			// Read all FilterSet, Filter and FileCapture once, shared by all template queries
			Object[] args = null;
			
			// FilterSets, Filters and FileCaptures are loaded once and passed to each
			// queryTemplates call. This avoids reloading them for every pass.
			Map<Guid, FilterSet> filterSets = createFilterSet(
			    storage.find(FilterSet.class, null, null, null, null, true, true, null, fetchPlanForFilterSet, 1, args));
			LOG.debug("FilterSet found - generateTemplateList");
			
			Map<Guid, List<Filter>> filters = createFilters(
			    storage.find(Filter.class, null, null, null, null, true, true, null, fetchPlanForFilter, 1, args));
			LOG.debug("Filter found - generateTemplateList");
			
			Map<Guid, List<FileCapture>> files = createFileCapture(
			        storage.find(FileCapture.class, null, null, null, null, true, true, null, fetchPlanForFileCapture, 1, args));
			LOG.debug("FileCapture found - generateTemplateList");

			List<Template> mergedTemplates = new ArrayList<Template>();
			
			final boolean debug = LOG.isLoggable(Level.FINE);
			
			// supported templates ordering:
			// either internal OSGi-based templates (default), or legacy non OSGi based internal templates
			List<Template> suppTemplates = null;
			// With plugin sensors disabled the supported templates come from the database.
			// Otherwise they come from the plugin platform and do not get the database filter sets
			// and captures attached here.
			if (!Props.getPluginSensorsEnabled()) {
				suppTemplates = queryTemplates(Template.class, null, null, true, false, false, null, filterSets, filters, files);
			} else {
			    suppTemplates = SensorPluginPlatform.getSupportedTemplates(true);
			}
			
			for (Template template : suppTemplates) {
				// Forced to true so that later consumers see every supported template as internal,
				// whatever its source said.
				template.setInternal(true);
				mergedTemplates.add(template);

				if (debug)
				{
					LOG.debug("added supported template [" + template.getName()
						+ "] order = " + template.getOrder());
				}
			}

			// OSGi-plugged templates ordering:
			// used for both 'restricted' or 'custom' plugin templates
			List<Template> osgiPluginTemplates = queryTemplates(Template.class, null, null, null, true, true, null, filterSets, filters, files);
			for (Template template : osgiPluginTemplates) {
				mergedTemplates.add(template);

				if (debug)
				{
					LOG.debug("added OSGi plugin template [" + template.getName()
						+ "] order = " + template.getOrder());
				}
			}

			// Custom templates ordering
			List<Template> templates = queryTemplates(Template.class, null, null, null, false, false, null, filterSets, filters, files);
			for (Template template : templates) {
				
				// Add "Custom" templates:
				try {
					// An unset internal flag counts as custom and is then written explicitly as
					// false.
					if ((template.hasInternal() == false) || (template.getInternal() ==
									false))
					{
						// need to set internal flag to false
						template.setInternal(false);
						mergedTemplates.add(template);

						if (debug)
						{
							LOG.debug("added custom template [" + template.getName()
								+ "] order = " + template.getOrder());
						}
					}
				}
				catch (AttributeNotSetException anse) {
					LOG.info("Ignoring Template due to attribute not set" + template);
				}
			}

			// now the ComputerSystemTemplate and AppServerTemplate have to be extracted and duplicated.

			// Create the ordered template list.  
			List<Template> dup = new ArrayList<Template>();

			if (debug)
			{
				LOG.debug("Num merged templates:" +
					mergedTemplates.size());
			}

			for (Iterator<Template> itrTemplate = mergedTemplates.iterator(); itrTemplate.hasNext(); )
			{
				Template nextTemplate = itrTemplate.next();
				
				// Local mode is set before the class is introspected and the object is duplicated.
				if (nextTemplate instanceof ILocal)
					((ILocal) nextTemplate).setLocalMode();
				
				// The decision uses the model interface name rather than instanceof, so plain
				// Template or ApplicationTemplate instances are dropped.
				Class<?> ntC = (Class<?>)InterfaceIntrospector
					.getModelObjectInterface(nextTemplate);
				if(debug) LOG.debug("Class name:" + ntC.getName());
				
				Template template = nextTemplate;
				if (ntC.getName().equals(ComputerSystemTemplate.class.getName())) {
					dup.add(ComputerSystemTemplateImpl.duplicate(
						(ComputerSystemTemplate)nextTemplate));

					if (debug)
					{
						LOG.debug("added computer system template [" + template.getName()
							+ "] order = " + template.getOrder());
					}
				} else if (ntC.getName().equals(AppServerTemplate.class.getName())) {
					dup.add(AppServerTemplateImpl.duplicate(
						(AppServerTemplate)nextTemplate));

					if (debug)
					{
						LOG.debug("added app server template [" + template.getName()
							+ "] order = " + template.getOrder());
					}
				}
				// Other classes are ignored (AppTemplate, Template)
			}

			// The whole list is replaced at once, only after every template was processed.
			this.templateList_.setOrderedTemplateList(dup);

			if (debug)
			{
				LOG.debug("generateTemplateList() - " + (System.currentTimeMillis() - start));
			}
		}
		catch(Exception e)
		{
			LOG.error("Failed to generate template list", e);
			throw new RemoteException(e.getMessage(), e);
		}

	} // end of generateTemplateList

	
	/**
	 * Adds the supplied template to the list of templates.
	 * @param t The template to add to the list of templates.
	 * @throws TemplateException Thrown if the supplied template
	 * already exists in the database, or if the FilterSet of
	 * the supplied jobTemplate is not valid.
	 */
	public void addTemplate(Template t, Locale locale)
			throws RemoteException, TemplateException
	{
		validateFilterSetForTemplate(t, locale);


		try
		{
			TopologyManager storage = getTopologyManager();
			// Try to load it, if it exists, we don't overwrite!
			storage.getObject(t, FetchGroups.EMPTY);

			// The "Reload templates on every restart" flag is set.
			// We just replace whatever is in the DB
			if (forceTemplateReload_) {
				persistTemplate(t);
				return;
			}
		}
		catch (ObjectNotExistsException oneex) {
			// Just continue, need to store in DB
			persistTemplate(t);
			return;
		}
		catch (RemoteException rex)
		{
			LOG.debug(rex);

			throw rex;
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
		
		// Throw an exception only if the template already exists and we don't want to reload it
		throw new TemplateException(
			DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.1", locale));
	} // end of addTemplate()

	private void persistTemplate(Template t) throws RemoteException {

		// Retries forever, sleeping 10 seconds between attempts. This call blocks until the
		// persist succeeds. The only other exit is an interrupt during the sleep, which surfaces
		// as a RemoteException.
		for (;;) {
			try
			{
				long start = System.currentTimeMillis();
				TopologyManager storage = getTopologyManager();
				storage.persistObject(t);
				if (LOG.isLoggable(Level.FINE)) {
					LOG.debug("persistTemplate() - " + (System.currentTimeMillis() - start));
				}
				return;
			}
			catch (Exception ex) {
				if(LOG.isLoggable(Level.WARNING)) {
					LOG.warning(DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.0"), ex);					
				}

				// Wait 10 sec and try again
				try {
					Thread.sleep(10000);
				} catch (InterruptedException e) {
					LOG.debug(e);

					// The message comes from the persist failure, while the interrupt is kept as
					// the cause.
					throw new RemoteException(ex.getMessage(), e);
				}
			}
		}        	
	} 	// end of persistTemplate

	/**
	 * Deletes the specified template from the database and its template file.
	 * @param name The name of the template to delete.
	 * @param type The type of the template to delete.
	 * @throws TemplateException Thrown if the specified template
	 * does not exist.
	 */
	public void deleteTemplate(String name, String type, Locale locale)
			throws RemoteException, TemplateException
	{
		// First remove it from the DB - if it is in there
		Template t = ModelFactory.newInstance(Template.class);
		t.setName(name);
		t.setType(type);

		// The template file is deleted as well, so that it is not loaded again after a restart.

		String collationHome = System.getProperty("com.seldelor.home");		
		// The file is looked up first under etc/templates/templates and then under
		// etc/internal-sensors/templates. At most one of them is deleted, and only after the
		// database removal succeeds.
		File template = new File(collationHome + File.separator + "etc" + File.separator + "templates" + File.separator + 
				                 "templates" + File.separator + name + ".xml");
		File internalSensors = new File(collationHome + File.separator + "etc" + File.separator + "internal-sensors" + File.separator + 
                			            "templates" + File.separator + name + ".xml");
		try
		{
			TopologyManager storage = getTopologyManager();

			// will throw exception if does not exist
			storage.removeObject(t);

			// Template exists on file. In order for this template to be deleted permanently from the system, we must delete its file directly from the disk
			if (template.exists() && template.isFile()) {
				// A failed delete is only logged, so the template can come back from its file
				// after a restart.
				boolean deleted = template.delete();
				LOG.debug("template to delete: "+template.getAbsolutePath());
				LOG.debug("file was deleted: "+deleted);

			} else if(internalSensors.exists() && internalSensors.isFile()) {

				boolean deleted = internalSensors.delete();
				LOG.debug("template to delete: "+internalSensors.getAbsolutePath());
				LOG.debug("file was deleted: "+deleted);	

			} else {

				LOG.debug("The file for template: "+name+".xml was not found: ");

				// Debugging output only.
				LOG.debug("File: "+template.getAbsolutePath());
				LOG.debug("File: "+internalSensors.getAbsolutePath());
			}
		}
		catch (ObjectNotExistsException oneex)
		{
			LOG.debug(oneex);

			throw new TemplateException(
						DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.2", locale), oneex);
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
		
	} // end of deleteTemplate()

	/**
	 * Returns the template with the specified name.
	 * @param name The name of the template to retrieve.
	 * @param type The type of the template to retrieve.
	 * @exception RemoteException Thrown if there is a remote exception.
	 * @return The template with the specified name.
	 */
	public Template getTemplate(String name, String type)
			throws RemoteException, TemplateException
	{
		Template t = ModelFactory.newInstance(Template.class);
		t.setName(name);
		t.setType(type);

		try
		{
			TopologyManager storage = getTopologyManager();
			return storage.getObject(t, null);
		}
		catch (ObjectNotExistsException oneex)
		{
			LOG.debug(oneex);

			throw new TemplateException(oneex.getMessage(), oneex);
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
	} // end of getTemplate()


	/**
	 * The cast is unchecked. A guid for another model type fails only when the caller uses the
	 * result.
	 */
	private static <T extends Template> T getTemplateByGUID(String guid)
			throws  TemplateException, RemoteException
	{

		try
		{	
			TopologyManager storage = getTopologyManager();
			return (T)storage.getObjectByGuid(new Guid(guid), null);
		}
		catch (ObjectNotExistsException oneex)
		{
			LOG.debug(oneex);

			throw new TemplateException(oneex.getMessage(), oneex);
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
	} // end of getTemplateByGUID()

	public static List<Template> getCustomTemplatesOrdered(Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan)
			throws RemoteException
	{
		return getCustomTemplatesOrdered(Template.class, fetchPlan);
	}

	public static List<AppServerTemplate> getCustomAppServerTemplatesOrdered(Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan)
			throws RemoteException
	{
		return getCustomTemplatesOrdered(AppServerTemplate.class, fetchPlan);
	}

	public static List<ComputerSystemTemplate> getCustomComputerSystemTemplatesOrdered(Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan)
			throws RemoteException
	{
		return getCustomTemplatesOrdered(ComputerSystemTemplate.class, fetchPlan);
	}

	private static <T extends Template> List<T> getCustomTemplatesOrdered(Class<T> clazz, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan)
			throws RemoteException
	{
		// Custom templates only, ordered by the order attribute, and OSGi templates are not
		// excluded.
		return queryTemplates(clazz, null, null, false, null, false, fetchPlan);
	};

	/**
	 * Runs a query to retrieve ordered templates. The optional range parameters are used to retrieve a range of templates.
	 * @param clazz the needed template type: default {@link Template}, but could also be
	 * {@link ComputerSystemTemplate} or {@link AppServerTemplate}
	 * Note that this parameter is <b>NOT OPTIONAL</b> and must be specified <u>to enable generics to work</u>.
	 * @param firstOrder pass here the first order of the range of templates to retrieve; pass <code>null</code> if you need templates with all ordering values.
	 * @param lastOrder pass here the last order of the range of templates to retrieve; pass <code>null</code> if you need templates with all ordering values.
	 * @param internal pass <code>true</code> to retrieve only the internal templates, <code>false</code> to retrieve only the custom ones,
	 * <code>null</code> to retrieve both internal and custom templates.
	 * @param osgiPlugin pass <code>true</code> to retrieve only OSGi-plugin-declared templates, <code>false</code> to retrieve only not OSGi related templates,
	 * <code>null</code> to retrieve both cases.
	 * @param orderByNames whether or not the results should be order by template names.
	 * @return the ordered list of templates.
	 * @throws RemoteException
	 */
	private static <T extends Template> List<T> queryTemplates(Class<T> clazz,
		Integer firstOrder,
		Integer lastOrder,
		Boolean internal,
		Boolean osgiPlugin,
		Boolean orderByNames,
		Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan)
		throws RemoteException
		{
			return queryTemplates(clazz, firstOrder, lastOrder, internal, osgiPlugin, orderByNames, fetchPlan, null, null, null);
		}

	/**
	 * Builds a query string from the optional filters. An order range applies only when firstOrder
	 * is given, and lastOrder alone is ignored. Example: firstOrder 4, lastOrder 6, internal false
	 * gives "order_ >= 4 && order_ <= 6 && internal_ == false".
	 */
	private static <T extends Template> List<T> queryTemplates(Class<T> clazz, 
		Integer firstOrder,
		Integer lastOrder,
		Boolean internal,
		Boolean osgiPlugin,
		Boolean orderByNames,
		Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan,
		Map<Guid, FilterSet> filterSets,
		Map<Guid, List<Filter>> filters,
		Map<Guid, List<FileCapture>> files)
	 throws RemoteException
	 {
		try
		{
			List<T> templates = null;
			
			StringBuilder filterQuery = new StringBuilder();
			if (firstOrder != null) {
				filterQuery.append("order_ >= " + firstOrder);
				if (lastOrder != null)
					filterQuery.append(" && order_ <= " + lastOrder);
			}
			if (internal != null)
			{
				// internal flag filtering
				if (filterQuery.length() > 0)
					filterQuery.append(" && ");
				if (internal)
					filterQuery.append("internal_ == true");
				else
					filterQuery.append("internal_ == false");
			}
			if (osgiPlugin != null) {
				if (filterQuery.length() > 0)
					filterQuery.append(" && ");
				if (osgiPlugin)
					filterQuery.append("OSGiPluginId_ != null");
				else
					filterQuery.append("OSGiPluginId_ == null");
			}
			
			String ordering = null;
			// A null orderByNames leaves the storage's default ordering in place.
			if (orderByNames != null)
				ordering = orderByNames? "name_ ascending" : "order_ ascending";
			
			final String queryString;
			if (filterQuery.length() == 0)
				queryString = null;
			else
				queryString = filterQuery.toString();
			
			final Object[] tab;
			// No filters means a null argument array, which queries with no condition.
			if (queryString == null || queryString.length() == 0)
				tab = null;
			else
				tab = new Object[] { queryString };
			
			LOG.debug("Querying for templates with query: " + filterQuery.toString());
			
			TopologyManager storage = getTopologyManager();
			
			// A null fetchPlan means full objects are built here from separate queries. A given
			// plan goes straight to the storage layer with depth 3, and none of the maps passed in
			// are used.
			if (fetchPlan == null) {
				// use sub-method to load based on the type		
				templates =  findTemplates(storage, clazz, ordering, tab);
				
				// Missing maps are loaded here. Each null map costs one full scan of its type.
				if (filterSets == null || filters == null || files == null) {
				    Object[] args = null;
					//That means we want to load full objects, in that case we need to create all the objects
						if (filterSets == null) {
						    filterSets = createFilterSet(
						        storage.find(FilterSet.class, null, null, null, null, true, true, null, fetchPlanForFilterSet, 1, args));
						}
							
						if (filters == null) {
						    filters = createFilters(
						        storage.find(Filter.class, null, null, null, null, true, true, null, fetchPlanForFilter, 1, args));
						}
							
						if (files == null) {
						    files = createFileCapture(
						        storage.find(FileCapture.class, null, null, null, null, true, true, null, fetchPlanForFileCapture, 1, args));
						}
				}
				// Now we just need to put them all together
				for (FilterSet filterSet : filterSets.values()) {
					List<Filter> filter = filters.get(filterSet.getGuid());
					if (filter != null) {
						filterSet.setFilterList(filter.toArray(new Filter[0]));
					}
				}
				
				for (T template : templates) {
					List<FileCapture> filesList = files.get(template.getGuid());
					if (filesList != null) {
						template.setFileCaptureList(filesList.toArray(new FileCapture[0]));
					}
					// FilterSets are keyed by parent guid, so a template's FilterSet is looked up
					// by its own guid.
					FilterSet filterSetList = filterSets.get(template.getGuid());
					if (filterSetList != null) {
						template.setFilterSet(filterSetList);
					}
				}
			} else {
				templates = storage.find(clazz, null, null, null, ordering, true, true, null, fetchPlan, 3, tab);
			}
			
			return templates;
		}
		catch (Exception ex) {
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Template> List<T> findTemplates(TopologyManager storage, Class clazz, String ordering, Object[] tab) throws Exception {

		// Names are compared instead of classes. Template loads both subtypes, app server
		// templates first, and each part is ordered separately, so the combined list is not
		// ordered across the two. Any other class gives an empty list.
		if (clazz.getName().equals(AppServerTemplate.class.getName())) {
			return (List<T>) storage.find(clazz, null, null, null, ordering, true, true, null, fetchPlanForAppServerTemplate, 1, tab);
		} else if (clazz.getName().equals(ComputerSystemTemplate.class.getName())) {
			return (List<T>) storage.find(clazz, null, null, null, ordering, true, true, null, fetchPlanForCSTemplate, 1, tab);
		} else if (clazz.getName().equals(Template.class.getName())) {
			// need to pull both app and computer system templates
			List list = (List) storage.find(AppServerTemplate.class, null, null, null, ordering, true, true, null, 
				fetchPlanForAppServerTemplate, 1, tab);
			list.addAll( (List) storage.find(ComputerSystemTemplate.class, null, null, null, ordering, true, true, null, 
				fetchPlanForCSTemplate, 1, tab));	
			return  list;
		} else {	
			return new ArrayList<T>();	
		}
	}
	
	/**
	 * Groups captures by parent guid, keeping query order. Entries with no parent, or an attribute
	 * that cannot be read, are skipped silently.
	 */
	private static Map<Guid, List<FileCapture>> createFileCapture(List<FileCapture> list) {
	    Map<Guid, List<FileCapture>> map = new LinkedHashMap<Guid, List<FileCapture>>();    
        for ( FileCapture obj : list) {
            try {
            	if (obj instanceof ILocal)
                    ((ILocal) obj).setLocalMode();
            	if (obj.hasParent()) {
            		Guid parent = obj.getParent().getGuid();
            		if (!map.containsKey(parent)) {
            			map.put(parent, new ArrayList<FileCapture>());
            		}
            		map.get(parent).add(obj);
            	}
            } catch (AttributeNotSetException e) {
            }
        }
        
        return map;
	}
	
	private static Map<Guid, List<Filter>> createFilters(List<Filter> list) {
	    Map<Guid, List<Filter>> map = new LinkedHashMap<Guid, List<Filter>>();    
        for (Filter obj : list) {
            try {
            	if (obj instanceof ILocal)
                    ((ILocal) obj).setLocalMode();
            	if (obj.hasParent()) {
            		Guid parent = obj.getParent().getGuid();
            		if (!map.containsKey(parent)) {
            			map.put(parent, new ArrayList<Filter>());
            		}
            		map.get(parent).add(obj);
            	}
            } catch (AttributeNotSetException e) {
                e.printStackTrace();
            }
        }
        
        return map;
	}
	
	/**
	 * One FilterSet per parent guid. If two share a parent, the later one replaces the earlier in
	 * the map.
	 */
	private static Map<Guid, FilterSet> createFilterSet(List<FilterSet> list) {
	    Map<Guid, FilterSet> map = new LinkedHashMap<Guid, FilterSet>();    
        for (FilterSet obj : list) {
            try {
            	if (obj instanceof ILocal)
                    ((ILocal) obj).setLocalMode();
            	Guid parent = obj.getParent().getGuid();
        		map.put(parent, obj);
            } catch (AttributeNotSetException e) {
                e.printStackTrace();
            }
        }
        
        return map;
	}
	
	/**
	 * Returns the list of existing templates.
	 * @exception RemoteException Thrown if there is a remote exception.
	 * @return The list of templates.
	 */
	public static List<Template> getAllTemplatesOrdered(Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan)
		throws RemoteException
		{
			return queryTemplates(Template.class, null, null, null, null, false, fetchPlan);
		} // end of getAllTemplates()

	
	/**
	 * Returns the list of templates that are permanent/internal to the system, ordered by their ordering.
	 * @exception RemoteException
	 * @return The list of internal templates.
	 */
	public static List<Template> getFixedInternalTemplatesOrdered(Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan)
			throws RemoteException
	{
		return queryTemplates(Template.class, null, null, true, false, false, fetchPlan);
	} // end of getFixedInternalTemplates()


	private static List<Template> getOSGiPluginTemplates(Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan) throws RemoteException {

		return queryTemplates(Template.class, null, null, null, true, true, fetchPlan);
	}
	
	/**
	 * Saves the supplied template to the persistence layer.
	 * @param t The template to save.
	 * @throws RemoteException Thrown if there is a remote exception.
	 * @throws TemplateException Thrown if there is a problem validating
	 * the supplied template, or if the template does not exist.
	 */
	public void saveTemplate(Template t, Locale locale) throws RemoteException, TemplateException
	{
		if (t.hasFileCaptureList() == false)
			t.setFileCaptureList(new FileCapture[0]);

		validateFilterSetForTemplate(t, locale);

		final boolean debug = LOG.isLoggable(Level.FINE);
		if (debug) {
		    LOG.debug("saveTemplate(t=" + t + "): validated template");
		}

		try
		{
			TopologyManager storage = getTopologyManager();
			// will throw an exception if does not exist
			storage.getObject(t, FetchGroups.EMPTY);
			// can only update if the DB already has an entry for this name
			storage.persistObject(t);
		}
		catch (ObjectNotExistsException oneex) {
			if (debug) {
			    LOG.debug("saveTemplate(t=" + t + ") failed", oneex);
			}
			
			throw new TemplateException(
				DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.3"), oneex);
		}
		catch (Exception ex)
		{
			if (debug) {
			    LOG.debug("saveTemplate(t=" + t + ") failed", ex);
			}
			throw new RemoteException(ex.getMessage(), ex);
		}
	} // end of saveTemplate();

	/**
	 * Moves (or changes ordering of) the {@link ComputerSystemTemplate} with guid "toMoveGuid", at the place specified by the given "destinationGuid".
	 * @param toMoveGuid
	 * @param destinationGuid
	 * @param before if <code>true</code>, the template will be placed exactly at the destination, otherwise it will be placed right after the target
	 * @throws RemoteException
	 * @throws TemplateException
	 */
	public static void moveCustomComputerSystemTemplate(String toMoveGuid, String destinationGuid, boolean before)
			throws RemoteException, TemplateException {
		setOrdering(ComputerSystemTemplate.class, toMoveGuid, destinationGuid, before);
	}

	/**
	 * Moves (or changes ordering of) the {@link AppServerTemplate} with guid "toMoveGuid", at the place specified by the given "destinationGuid".
	 * @param toMoveGuid
	 * @param destinationGuid
	 * @param before if <code>true</code>, the template will be placed exactly at the destination, otherwise it will be placed right after the target
	 * @throws RemoteException
	 * @throws TemplateException
	 */
	public static void moveCustomAppServerTemplate(String toMoveGuid, String destinationGuid, boolean before)
			throws RemoteException, TemplateException {
		setOrdering(AppServerTemplate.class, toMoveGuid, destinationGuid, before);
	}

	/**
	 * Rewrites a contiguous run of order values so toMove lands next to dest. Only the templates
	 * between the two positions are read and renumbered. Example moving down: toMove order 3, dest
	 * order 7, before=false gives list [4,5,6] then dest then toMove, renumbered from 3 as 3..7,
	 * so dest ends at 7 and toMove at 8.
	 */
	private static <T extends Template> void setOrdering(Class<T> clazz, String toMoveGuid, String destinationGuid, boolean before)
			throws RemoteException, TemplateException {
		// Input checking
		if (toMoveGuid == null || destinationGuid == null) {
			LOG.debug("Requested reordering on null arguments");
			throw new TemplateException();
		}
		// Moving a template onto itself is a no-op and is not treated as an error.
		if (toMoveGuid.equals(destinationGuid)) {
			LOG.debug("Requested reordering on the same guids");
			return;
		}

		try {
			// Read this template and the source
			T toMove = (T) getTemplateByGUID(toMoveGuid);
			T dest = (T) getTemplateByGUID(destinationGuid);
			int toMoveOrder = toMove.getOrder();
			int targetOrder = dest.getOrder();
			boolean directionDown = (toMoveOrder < targetOrder);
			// There are 3 cases:
			// - targetOrder==toMoveOrder -> insert exactly at target, or move one forward
			// - targetOrder<toMoveOrder -> insert at target, or move one forward
			// - toMoveOrder<targetOrder -> move up and place at target
			int initialOrder, readStart, readEnd;
			// Moving down: the vacated slot at toMoveOrder is the first number reused, and the
			// templates in between shift up by one.
			if (directionDown) {
				initialOrder = toMoveOrder;
				readStart = toMoveOrder + 1;
				readEnd = targetOrder - 1;
			} else {
				// Moving up with before=true: toMove takes targetOrder and dest is pushed behind
				// it. With before=false dest keeps its order and toMove starts right after it.
				if (before) {
					initialOrder = targetOrder;
				} else {
					initialOrder = targetOrder + 1;
				}
				// Example moving up: toMove 8, dest 3, before=true gives [toMove, dest, 4..7]
				// renumbered 3..9, with toMove at 3 and dest at 4.
				readStart = targetOrder + 1;
				readEnd = toMoveOrder - 1;
			}
			List<T> templatesToReorder = null;
			// An empty range happens when the two templates are adjacent. The query is skipped
			// then, because a filter where first is greater than last would match nothing anyway.
			if (readStart <= readEnd) {
				// Only custom templates (internal false) are renumbered. Internal templates inside
				// the range keep their order values.
				templatesToReorder = queryTemplates(clazz, (Integer) readStart, (Integer) readEnd, false, null, false, FetchGroups.GUID);
			} else {
				templatesToReorder = new ArrayList<T>();
			}
			if (directionDown) {
				if (!before) {
					templatesToReorder.add(dest);
				}
				templatesToReorder.add(toMove);
			} else {
				if (before) {
					templatesToReorder.add(0, dest);
				}
				templatesToReorder.add(0, toMove);
			}

			// A single entry means only toMove is in the list, as when moving down by one with
			// before=true. Its order would be rewritten to the same value, so nothing is stored.
			if (templatesToReorder.size() == 1) {
				// nothing changed
				return;
			}

			List<T> templatesToStore = new ArrayList<T>();
			for (T template : templatesToReorder) {
				// The order increments after each assignment, so the list order here decides the
				// final order values.
				template.setOrder(initialOrder++);
				templatesToStore.add(template);
			}

			try {
				TopologyManager storage = getTopologyManager();
				// All renumbered templates are persisted in one call so the new sequence is
				// written together.
				storage.persistObjects(templatesToStore.toArray(new Template[0]));
			} catch (Exception ex) {
				LOG.debug(ex);

				throw new RemoteException(ex.getMessage(), ex);
			}
		}
		catch (AttributeNotSetException anse) {
			LOG.debug(anse);

			throw new TemplateException(anse);
		}
	}

	/**
	 * Orders the templates. The parameter names order must contain the name of the template paired
	 * with the type on the list paired with the templateTypeOrder list
	 * @param nameOrdering List of template names.
	 * @param typeOrdering List of template types.
	 * @throws RemoteException Thrown if there is a remote exception.
	 * @throws TemplateException Thrown if there does not exist a
	 * template that matches a name in the nameOrdering list and a type
	 * in the typeOrdering list.
	 */
	@Deprecated
	public void setTemplateOrdering(List<String> nameOrdering, List<String> typeOrdering)
			throws RemoteException, TemplateException
	{
		List<Template> templates = new ArrayList<Template>();

		Iterator<String> itn = nameOrdering.iterator();
		Iterator<String> itt = typeOrdering.iterator();

		int i =0;
		while (itn.hasNext())
		{
			String templateName = itn.next();
			if (itt.hasNext())
			{
				String templateType = itt.next();
				getTemplate(templateName, templateType);
				Template t = ModelFactory.newInstance(Template.class);
				t.setName(templateName);
				t.setType(templateType);
				t.setOrder(i);
				templates.add(t);
			}
			
			++i;
		}

		try
		{
			TopologyManager storage = getTopologyManager();
			storage.persistObjects(templates.toArray(new Template[0]));
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}

	} // end of setTemplateOrdering()

	/**
	 * Gets a mapping of template names to the application names 
	 * they are associated with.
	 * @throws RemoteException Thrown if there is a remote exception.
	 * @return A hashmap, keyed by template name, and containing the names 
	 * of applications that they are associated with.
	 */
	public HashMap<String,String> getTemplateApplicationMap() 
		throws RemoteException
	{
		Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchPlan =
			FetchGroups.collect("name", "applicationName");
		
		// Ordered by name. Templates without an applicationName are left out, and a duplicate name
		// keeps the last value.
		List<AppServerTemplate> templates = queryTemplates(AppServerTemplate.class, null, null, null, null, Boolean.FALSE, fetchPlan);
		
		HashMap<String,String> templateNameToApplicationName = new HashMap<String, String>();

		for (AppServerTemplate template : templates) {
			try
			{
				if (template instanceof ILocal)
	                ((ILocal) template).setLocalMode();
				if (template.hasApplicationName())
					templateNameToApplicationName.put(
						template.getName(), template.getApplicationName());
			}
			catch (AttributeNotSetException ex)
			{
				if (LOG.isLoggable(Level.SEVERE))
				{
					LOG.error(
						DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.4"), ex);
				}
			}
		}

		return templateNameToApplicationName;		
	} // end of getTemplateApplicationMap()

	/**
	 * Returns the application template with the specified name.
	 * @param name The name of the application template to retrieve.
	 * @exception RemoteException Thrown if there is a remote exception.
	 * @return The application template with the specified name.
	 */
	public ApplicationTemplate getApplicationTemplate(String name)
			throws RemoteException, TemplateException
	{
		ApplicationTemplate at = ModelFactory.newInstance(ApplicationTemplate.class);
		at.setName(name);

		try
		{
			TopologyManager storage = getTopologyManager();
			return storage.getObject(at, null);
		}
		catch (ObjectNotExistsException oneex)
		{
			LOG.debug(oneex);

			throw new TemplateException(oneex.getMessage(), oneex);
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
	} // end of getApplicationTemplate()


	/**
	 * Adds the supplied application template.
	 * @param t The application template to add.
	 * @throws TemplateException Thrown if the supplied template
	 * already exists in the database.
	 */
	public Guid addApplicationTemplate(ApplicationTemplate t, Locale locale)
			throws RemoteException, TemplateException
	{
		try
		{
			TopologyManager storage = getTopologyManager();
			// Try to load it, if it exists, we don't overwrite!
			storage.getObject(t, FetchGroups.EMPTY);
		}
		catch (ObjectNotExistsException oneex) {
			try
			{
				TopologyManager storage = getTopologyManager();
				return storage.persistObject(t);
			}
			catch (Exception ex)
			{
				LOG.debug(ex);

				throw new RemoteException(ex.getMessage(), ex);
			}
		}
		catch (RemoteException rex)
		{
			LOG.debug(rex);

			throw rex;
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
		
		// Throw an exception only if the template already exists
		throw new TemplateException(
			DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.5", locale));

	} // end of addApplicationTemplate()

	/**
	 * Saves the supplied application template to the persistence layer.
	 * @param t The application template to save.
	 * @throws RemoteException Thrown if there is a remote exception.
	 * @throws TemplateException Thrown if the supplied template
	 * does not exist.
	 */
	public void saveApplicationTemplate(ApplicationTemplate t, Locale locale)
			throws RemoteException, TemplateException
	{
		try
		{
			TopologyManager storage = getTopologyManager();
			// will throw an exception if does not exist
			storage.getObject(t, FetchGroups.EMPTY);
			// can only update if the DB already has an entry for this name
			storage.persistObject(t);
		}
		catch (ObjectNotExistsException oneex)
		{
			LOG.debug(oneex);

			throw new TemplateException(
				DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.6", locale), oneex);
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
	} // end of saveApplicationTemplate();

	/**
	 * Returns the list of existing application templates.
	 * @exception RemoteException Thrown if there is a remote exception.
	 * @return The list of application templates.
	 */
	public List<ApplicationTemplate> getApplicationTemplates()
			throws RemoteException
	{
		try
		{
			TopologyManager storage = getTopologyManager();
			return storage.getAllObjects4(ApplicationTemplate.class, false, false, false, null);
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
	} // end of getApplicationTemplates()


	/**
	 * Deletes the specified application template.
	 * @param name The name of the application template to delete.
	 * @throws TemplateException Thrown if the specified application template
	 * does not exist.
	 */
	public void deleteApplicationTemplate(String name, Locale locale)
			throws RemoteException, TemplateException
	{
		ApplicationTemplate at = ModelFactory.newInstance(ApplicationTemplate.class);
		at.setName(name);

		try
		{
			TopologyManager storage = getTopologyManager();
			// will throw exception if does not exist
			storage.removeObject(at);
		}
		catch (ObjectNotExistsException oneex)
		{
			LOG.debug(oneex);

			throw new TemplateException(
				DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.7", locale), oneex);
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}

	} // end of deleteApplicationTemplate()

	/**
	 * Returns the computer system template with the specified name.
	 * @param name The name of the computer system template to retrieve.
	 * @exception RemoteException Thrown if there is a remote exception.
	 * @return The computer system template with the specified name.
	 */
	public ComputerSystemTemplate getComputerSystemTemplate(String name)
			throws RemoteException, TemplateException
	{
		ComputerSystemTemplate cst =
			ModelFactory.newInstance(ComputerSystemTemplate.class);
		cst.setName(name);
		// The type is fixed to UnitaryComputerSystem in this lookup, and also in
		// deleteComputerSystemTemplate.
		cst.setType("UnitaryComputerSystem");

		try
		{
			TopologyManager storage = getTopologyManager();
			return storage.getObject(cst, null);
		}
		catch (ObjectNotExistsException oneex)
		{
			LOG.debug(oneex);

			throw new TemplateException(oneex.getMessage(), oneex);
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
	} // end of getComputerSystemTemplate()

	/**
	 * Adds the supplied computer system template.
	 * @param t The computer system template to add.
	 * @throws TemplateException Thrown if the supplied template
	 * already exists in the database.
	 */
	public Guid addComputerSystemTemplate(ComputerSystemTemplate t, Locale locale)
			throws RemoteException, TemplateException
	{
		validateFilterSetForTemplate(t, locale);

		try
		{
			TopologyManager storage = getTopologyManager();
			// Try to load it, if it exists, we don't overwrite!
			storage.getObject(t, FetchGroups.EMPTY);
		}
		catch (ObjectNotExistsException oneex)
		{
			try
			{
				TopologyManager storage = getTopologyManager();
				return storage.persistObject(t);
			}
			catch (Exception ex)
			{
				LOG.debug(ex);

				throw new RemoteException(ex.getMessage(), ex);
			}
		}
		catch (RemoteException rex)
		{
			LOG.debug(rex);

			throw rex;
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}

		// Throw an exception only if the template already exists
		throw new TemplateException(
			DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.8", locale));

	} // end of addComputerSystemTemplate()

	/**
	 * Saves the supplied computer system template to the persistence layer.
	 * @param t The computer system template to save to the persistence layer.
	 * @throws RemoteException Thrown if there is a remote exception.
	 * @throws TemplateException Thrown if the supplied template does not exist
	 * or there is a problem validating the template.
	 */
	public void saveComputerSystemTemplate(ComputerSystemTemplate t, Locale locale)
	        throws RemoteException, TemplateException
	{
		validateFilterSetForTemplate(t, locale);

		try
		{
			TopologyManager storage = getTopologyManager();
			// will throw an exception if does not exist
			storage.getObject(t, FetchGroups.EMPTY);
			// Store the template
			storage.persistObject(t);
		}
		catch (ObjectNotExistsException oneex)
		{
			LOG.debug(oneex);

			throw new TemplateException(
				DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.9", locale), oneex);
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
	} // end of saveComputerSystemTemplate();

	/**
	 * Returns the list of existing computer system templates.
	 * @exception RemoteException Thrown if there is a remote exception.
	 * @return The list of computer system templates.
	 */
	public List<ComputerSystemTemplate> getComputerSystemTemplates()
			throws RemoteException
	{
		try
		{
			TopologyManager storage = getTopologyManager();
			return storage.getAllObjects4(ComputerSystemTemplate.class, false, false, false, null);
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}
	} // end of getComputerSystemTemplates()


	/**
	 * Deletes the specified computer system template.
	 * @param name The name of the computer system template to delete.
	 * @throws TemplateException Thrown if the specified computer
	 * system template does not exist.
	 */
	public void deleteComputerSystemTemplate(String name, Locale locale)
			throws RemoteException, TemplateException
	{
		ComputerSystemTemplate cst = ModelFactory.newInstance(ComputerSystemTemplate.class);
		cst.setName(name);
		cst.setType("UnitaryComputerSystem");

		try
		{
			TopologyManager storage = getTopologyManager();
			// will throw exception if does not exist
			storage.removeObject(cst);
		}
		catch (ObjectNotExistsException oneex)
		{
			LOG.debug(oneex);

			throw new TemplateException(
				DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.10", locale), oneex);
		}
		catch (Exception ex)
		{
			LOG.debug(ex);

			throw new RemoteException(ex.getMessage(), ex);
		}

	} // end of deleteComputerSystemTemplate()

	/**
	 * Persists the given {@link ModelObject} for template management. 
	 * The ModelObject must be sufficiently totally populated to be persisted.
	 */
	void storeModelObjectForTemplate(ModelObject mo) throws TemplateException { 
		try
		{
			TopologyManager storage = getTopologyManager();
			storage.persistObject(mo);
		}
		catch (Exception e)
		{
			LOG.debug(e);

			throw new TemplateException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the OSGi plugin templates in the db for which no equal template (name & OSGiPluginId)
	 * is declared by the input SensorPlugin[] or found in the old sensor templates.
	 * @param plugins
	 * @return the templates to be removed, or <code>null</code> if there are none.
	 * @throws RemoteException 
	 */
	public static List<Template> findOSGiPluginTemplatesToBeRemoved(SensorPlugin[] plugins, Template[] oldSensorsTemplates) throws RemoteException {

		List<Template> t = null;

		List<Template> templates = getOSGiPluginTemplates(null);

		List<Template> allPluginTemplates = new ArrayList<Template>();

		// 1. What we have
		if ((templates != null) && (templates.isEmpty() == false)) {
			LOG.debug("OSGi plugin templates in db: " + templates.size());

			// 2. What we want
			for (SensorPlugin plugin : plugins) {
				List<Template> pluginTemplates = plugin.getTemplates();
				if (pluginTemplates != null)
					allPluginTemplates.addAll(pluginTemplates);
			}
			
			List<Template> oldTemplates; 
				// Old sensor templates count as still declared, so their database copies are kept.
				oldTemplates = Arrays.asList(oldSensorsTemplates);
				allPluginTemplates.addAll(oldTemplates);
			// 3. Check and update template containers
			for (Template template : templates) {
				boolean isTemplateForRemovedPlugin  = true;
				for (Template pluginTemplate : allPluginTemplates) {
					if (equals(template, pluginTemplate)) {
						isTemplateForRemovedPlugin = false;
						break;
					}
				}
				if (isTemplateForRemovedPlugin) {
					if(t == null)
						t = new ArrayList<Template>();
					t.add(template);
				}
			}
		} else {
			LOG.debug("No OSGi plugin templates in db");
		}

		return t;
	}

	/**
	 * Two templates match on both name and OSGiPluginId. Any null argument or unset attribute
	 * counts as no match, so such a template is marked for removal.
	 */
	private static boolean equals(Template t1, Template t2)
	{
		boolean r = false;

		if ((t1 != null) && (t2 != null))
		{
			try
			{
				String name1 = t1.getName();
				String name2 = t2.getName();
				String osgiPluginId1 = t1.getOSGiPluginId();
				String osgiPluginId2 = t2.getOSGiPluginId();

				r = name1.equals(name2) && osgiPluginId1.equals(osgiPluginId2);
			}
			catch (AttributeNotSetException anse)
			{
				// Nothing to do: failed condition
			}
		}
		return r;
	}

	public void deleteOSGiPluginTemplate(Template t) throws RemoteException, TemplateException {

		try
		{
			TopologyManager storage = getTopologyManager();
			storage.removeObject(t);

		}
		catch (ObjectNotExistsException e)
		{
			throw new TemplateException(
				DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.2"), e);
		}
		catch (RemoteException e)
		{
			LOG.debug(e);
			throw e;
		}
		catch (Exception e)
		{
			LOG.debug(e);
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * New templates are always stored. Existing ones are overwritten only when the override
	 * property is set, and otherwise left alone.
	 */
	public void addOSGiPluginTemplate(Template t) throws RemoteException, TemplateException {

		boolean exist = true;

		try
		{
			TopologyManager storage = getTopologyManager();
			// Try to load it, if it does not exist an exception is thrown and handled below
			storage.getObject(t, FetchGroups.EMPTY);
		}
		catch (ObjectNotExistsException e)
		{
			exist = false;
		}
		catch (RemoteException e)
		{
			LOG.debug(e);
			throw e;
		}
		catch (Exception e)
		{
			LOG.debug(e);
			throw new RemoteException(e.getMessage(), e);
		}

		if (exist == false) {
			LOG.debug("Adding OSGi plugin template " + t.toString());
			storeModelObjectForTemplate(t);
		} else {

			if (Props.getOSGiPluginTemplatesOverride()) {
				LOG.debug("Overriding OSGi plugin template " + t.toString());
				storeModelObjectForTemplate(t);
			}
			else {
				try {
					LOG.debug("Not overridable OSGi plugin template already in db {name=" + t.getName() + ";OSGiPluginId=" + t.getOSGiPluginId() + "}");
				}
				catch (AttributeNotSetException anse) {
					// don't care
				}
			}
		}
	}

}
