/*
 * Static helpers that finder subclasses use to collect topology model objects for views. Most
 * finders read the container guid from the ViewDescriptor and delegate to
 * findComponentsInContainerByType. That method loads the application or collection through the
 * TopologyManager for the given version, or runs root queries when there is no container, and
 * filters candidates by include and exclude type lists. It then expands app server clusters,
 * replaces software modules by their parent app servers and wraps the result as GraphNodeComponent
 * nodes. The host finders build on these component lists, map each component to a host node and
 * drop repeats with isDuplicate, while preprocessQuery fills $attribute$ placeholders from the
 * referring object. The only shared state is the static logger and the fetch-group constants
 * passed to object lookups.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.GenericAppServer;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.JavaServerProcess;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.ServerProcess;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.db.GenericDatabaseServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.hacmp.HACMPCluster;
import com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster;
import com.seldelor.platform.model.topology.app.web.GenericWebServer;
import com.seldelor.platform.model.topology.app.web.WebServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareCluster;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.model.topology.sys.zOS.MQSubsystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.viewmgr.GroupData;
import com.seldelor.proxy.viewmgr.ModelObjectTypeDef;
import com.seldelor.proxy.viewmgr.ModelObjectTypeUtil;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.ViewMetaEnum;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.seldelor.proxy.viewmgr.meta.PruneNodeGroup;
import com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder;
import com.seldelor.proxy.viewmgr.meta.SourceNodeGroup;
import com.seldelor.proxy.viewmgr.meta.TargetNodeGroup;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;

/**
 * Common super class for all Finders, to provide helper methods.
 */
// ---------------------------------------------------------------------------
public abstract class BaseFinderImpl {

	/**
	 * Value for the isIncludeSubType parameter: when true, a type list entry matches its
	 * subclasses and subinterfaces through isAssignableFrom, not only a candidate whose type
	 * equals it.
	 */
	protected static final boolean INCLUDE_SUBTYPES = true;
	/**
	 * Exact-type matching for the include list and for the exclude list of the include-less
	 * branch; in filterObjectByType an exclude list used together with an include list still
	 * matches subtypes whatever this flag says.
	 */
	protected static final boolean EXCLUDE_SUBTYPES = !INCLUDE_SUBTYPES;
	
	/**
	 * Ordering argument passed to every root find and findWithCursor query in this class.
	 */
	protected static final String DISPLAYNAME_ASCENDING = "displayName_ ascending";

	/**
	 * Shared by all methods; callers test isLoggable before building message strings so that
	 * string concatenation is skipped when the level is off.
	 */
	protected static Logger log_ = LogFactory.getLogger(BaseFinderImpl.class.getName());
	
	  /** Fetch and follow the Application's groups. and the appgroups' Members. */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_Application
            = FetchGroups.create(FetchGroups.create(FunctionalGroup.class, new String[] {"guid", "members"}), Application.class, new String[] {"displayName", "groups"});

	/**
	 * Selector values for getNodeGroups and getNodeGroupObjects; any other int makes getNodeGroups
	 * return null and getNodeGroupObjects return an empty list.
	 */
	protected static final int SOURCE_NODE_GROUP = 1;
	protected static final int TARGET_NODE_GROUP = 2;
	protected static final int PRUNE_NODE_GROUP = 3;

	// ---------------------------------------------------------------------------
	// preprocesses the query string. If the string contains $ characters, they are
	//  are replaced by the current values of the attributes fetched from the DB. For example
	//  query "select from ApplicationServer where hostName == $host$ && os == $os$"
	//  becomes "select from ApplicationServer where hostName == "<host value>" && os == "<os value>"  
	// 
	// A string with no $ signs is assumed to need no substitution, On the other, if $ signs are found,
	//  but there are not an even number of tokens, an exception is thrown.
	//
	/**
	 * Preprocess the query string. If the string contains $ characters, they are
	 *   are replaced by the current values of the attributes fetched from the DB. For example<p>
	 *   query "select from ApplicationServer where hostName == $host$ && os == $os$"<p>
	 *   becomes "select from ApplicationServer where hostName == "&lt;host value&gt;" && os == "&lt;os value&gt;"
	 * <p>A string with no $ signs is assumed to need no substitution, while if $ signs are found,
	 *   but there are not an even number of tokens, an exception is thrown.
	 *   
	 * @param serverMediator
	 * @param version
	 * @param referringComponentId
	 * @param queryString string with $ as a separator between attribute names and actual query statements
	 * @return preprocessed query
	 * @throws Exception
	 */
	public static Object preprocessQuery(ServerMediator serverMediator,
		long version, Guid referringComponentId, String queryString) throws Exception {
		
		// The FINE check is done once so that the token loop below does not ask the logger again
		// for every fragment.
		boolean debug = log_.isLoggable(Level.FINE);
		if (debug) log_.debug("preprocessQuery(" + queryString + ')');

		// Null default pass through
		// -------------------------
		if (null == queryString || 0 == queryString.trim().length()) {
			// Null or whitespace-only input yields null rather than a string, so callers must test
			// the result for null before running it as a query.
			log_.debug("preprocessQuery() returning empty string, no query string sent in");
			return null;
		}

		// With no '$' the query is returned untouched, without needing a referring component and
		// without any topology lookup.
		if (queryString.indexOf('$')==-1) 
			return queryString;
		
		// Placeholders can only be filled from a referring object, so a '$' query without one is
		// logged and rejected with a ViewDefinitionException that quotes the query.
		if (referringComponentId == null) {
			if (log_.isLoggable(Level.SEVERE))
			   log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.0",  //$NON-NLS-1$
					 new Object[] {queryString}));
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.1", //$NON-NLS-1$
					 new Object[] {queryString}));
		}
		
		// '$' splits the query into alternating literal fragments and attribute names;
		// StringTokenizer drops empty tokens, so "a == $host$" gives the two tokens "a == " and
		// "host", and the first token is treated as literal text.
		StringTokenizer st = new StringTokenizer(queryString,"$");
		
		// Substitution needs at least a literal and a name; "abc$" gives the single token "abc"
		// and "$$" gives none, so both skip this block and are rejected further down.
		if (st.countTokens() > 1) {
		    // The referring object is loaded with a null fetch group and all its attributes are
		    // read reflectively through getAllAttributes, with an empty HashMap passed as the last
		    // argument.
		    ModelObject referringComponentMO = serverMediator.getTopologyManager(version).getObjectByGuid(referringComponentId, null);
			Map allAttribs = (Map)ViewManagerUtil.getModelObjectAttribute(referringComponentMO, "getAllAttributes", "", new HashMap());
			
			StringBuilder sbuf = new StringBuilder();
			
			// Tokens are consumed in pairs, the literal first and then the attribute name; for "x
			// == $a$ && y == $b$ ;" the five tokens give literal, a, literal, b, literal.
			while (st.hasMoreTokens()) {
				String sTok = st.nextToken();
				if (debug) log_.debug("preprocessQuery() - query fragment=" + sTok);
				sbuf.append(sTok);
				// A trailing literal has no name after it, so the loop ends after appending it; an
				// odd token count therefore ends on literal text.
				if (st.hasMoreTokens()) {
					String attrib = st.nextToken();
					if (debug) log_.debug("preprocessQuery() - attribute name=" + attrib);
					Object attribVal = null;
					// An empty attribute name is logged and rejected with a
					// ViewDefinitionException that quotes the full query.
					if (null == attrib || attrib.equals("")) {
						if (log_.isLoggable(Level.SEVERE))
						   log_.error(ProxyViewmgrLocalizedMessages.getString("BaseFinderImpl.E.13")); //$NON-NLS-1$
						 throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.14", //$NON-NLS-1$
								 new Object[] {queryString}));
					} else {
						// The guid attribute is turned into its string form first, so the String
						// branch below wraps it in double quotes like any other text value.
						if (attrib.equals("guid")) {
							attribVal = ((Guid)allAttribs.get(attrib)).toString();
						} else {
							// A name that is not among the object's attributes gives null from the
							// map, and the null branch below appends it as the text null.
							attribVal = allAttribs.get(attrib);
						}
						if (debug) log_.debug("preprocessQuery() - attribute value=" + attribVal);
						// String values become quoted literals in the query while other values are
						// appended through their string form; host "web1" becomes "web1" in
						// quotes, while a numeric port 80 is appended as 80.
						if (attribVal != null && attribVal instanceof String) {
							sbuf.append('"').append(attribVal).append('"');
						} else {
							sbuf.append(attribVal);
						}
					} 
				}
			}
			
			if (debug) log_.debug("preprocessQuery() returning query string: " + sbuf);
			return sbuf.toString();
		}
		
		// Reached only when the query contains '$' but tokenizing produced fewer than two tokens,
		// such as "abc$" or "$$"; such a query is logged and rejected.
		if (queryString.indexOf('$')!=-1) {
			if (log_.isLoggable(Level.SEVERE))
			   log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.2", //$NON-NLS-1$
					 new Object[] {queryString}));
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.3", //$NON-NLS-1$
					 new Object[] {queryString}));			
		}
		
		  log_.debug("preprocessQuery() returning query string without any modifications");		
		return queryString;
	}

	// ---------------------------------------------------------------------------
	// preprocesses the query string. If the string contains $ characters, they are
	//  are replaced by the current values of the attributes fetched from the DB. For example
	//  query "select from ApplicationServer where hostName == $host$ && os == $os$"
	//  becomes "select from ApplicationServer where hostName == "<host value>" && os == "<os value>"  
	// 
	// A string with no $ signs is assumed to need no substitution, On the other, if $ signs are found,
	//  but there are not an even number of tokens, an exception is thrown.
	//
	/**
	 * Preprocess the query string. If the string contains $ characters, they are
	 *   are replaced by the current values of the attributes fetched from the DB. For example<p>
	 *   query "select from ApplicationServer where hostName == $host$ && os == $os$"<p>
	 *   becomes "select from ApplicationServer where hostName == "&lt;host value&gt;" && os == "&lt;os value&gt;"
	 * <p>A string with no $ signs is assumed to need no substitution, while if $ signs are found,
	 *   but there are not an even number of tokens, an exception is thrown.
	 *   
	 * @param topomgr TopologyManager to use for attribute resolution
	 * @param referringComponentId 
	 * @param queryString string with $ as a separator between attribute names and actual query statements
	 * @return preprocessed query
	 * @throws Exception
	 */
	public static String preprocessQuery(TopologyManager topomgr, 
		Guid referringComponentId, String queryString) throws Exception {
		
		// This overload takes the TopologyManager directly and returns a String; it differs from
		// the mediator overload in when it substitutes and in how it quotes values.
		boolean debug = log_.isLoggable(Level.FINE);
		if (debug) log_.debug("preprocessQuery(" + queryString + ')');

		// Null default pass through
		// -------------------------
		if (null == queryString || queryString.trim().equals("")) { //$NON-NLS-1$
			// Null or whitespace-only input yields null, so callers must handle a null query.
			log_.debug("preprocessQuery() returning empty string, no query string sent in"); //$NON-NLS-1$
			return null;
		}

		// Without a referring component a plain query passes through unchanged, while any '$' in
		// it causes a logged ViewDefinitionException.
		if (referringComponentId == null) {
			if (queryString.indexOf('$')!=-1) {
				if (log_.isLoggable(Level.SEVERE))
				   log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.6", //$NON-NLS-1$
						 new Object[] {queryString}));
				throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.7", //$NON-NLS-1$
						 new Object[] {queryString}));
			}
			return queryString;
		}
		
		// With a referring id, any non-blank text with at least one token goes through the
		// substitution loop, even without '$': "select x" gives one token, which is appended back
		// unchanged after a lookup of the referring object.
		StringTokenizer st = new StringTokenizer(queryString,"$"); //$NON-NLS-1$
		if (st.hasMoreTokens()) {
			// Attributes come straight from getAllAttributes(null) on the loaded object rather
			// than through the reflective helper used by the other overload.
			Map allAttribs = topomgr.getObjectByGuid(referringComponentId, null).getAllAttributes(null);
			
			StringBuilder sbuf = new StringBuilder();
			while (st.hasMoreTokens()) {
				sbuf.append(st.nextToken());
				// A trailing query fragment has no attribute after it
				if (st.hasMoreTokens()) {
					String attrib = st.nextToken();
					// Every value is wrapped in double quotes whatever its type, so a port of 80
					// becomes "80" in quotes and a missing attribute becomes the quoted text null.
					sbuf.append('"').append(allAttribs.get(attrib)).append('"');
				}
			}
			if (debug) log_.debug("preprocessQuery() returning query string: " + sbuf); //$NON-NLS-1$
			return sbuf.toString();
		}
		
		// Reached only when tokenizing found no tokens at all, such as "$$" or "$ $" after
		// trimming; such a query is logged and rejected.
		if (queryString.indexOf('$')!=-1) {
			if (log_.isLoggable(Level.SEVERE))
			   log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.8", //$NON-NLS-1$
					 new Object[] {queryString}));
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.9", //$NON-NLS-1$
					 new Object[] {queryString}));			
		}
		
		log_.debug("preprocessQuery() returning query string without any modifications"); //$NON-NLS-1$
		return queryString;
	}

	/**
	 * Filters an object by type. If only an exclusion filter is provided, the check passes if the object is not of any of the types in the array. 
	 * If an inclusion filter is provided,
	 *  the check passes if the object is of any of the types in the include array and not any of the subtypes in the
	 *  exclude array. If both filters are null, no object passes.
	 * <b>Both excludeTypes and includeTypes can be <code>null</code></b>.
	 * @param candidate
	 * @param includeTypes array of types to include if found 
	 * @param excludeTypes array of types to exclude if found
	 * @param isIncludeSubType if true include filter includes subtypes
	 * @return <b>true</b> if <code>candidate</code> passes the include and exclude filters, <b>false</b> if it does not
	 * @throws Exception
	 */
	protected static boolean filterObjectByType(Object candidate, Class[] includeTypes, Class[] excludeTypes, boolean isIncludeSubType) throws Exception {
		// The result is decided by the first rule that accepts the candidate: include lists are
		// scanned in order and the method returns true on the first include match that passes the
		// exclude check.
		if (log_.isLoggable(Level.FINE))
			log_.debug("filterObjectByType(include subtypes=" + isIncludeSubType + ')');
		
		// A null candidate never passes, whatever the filters are.
		if (candidate != null) {
			// For model objects, check out the MO level interface
			final Class candidateType;
			// Model objects are compared by the model interface that InterfaceIntrospector finds
			// for their class, so type lists must name model interfaces and not implementation
			// classes; other objects use their runtime class.
			if (candidate instanceof ModelObject)
				candidateType = InterfaceIntrospector.getModelObjectInterface(candidate.getClass());
			else
				candidateType = candidate.getClass();

			// FINER tracing is decided once per call and reused for each per-type message below.
			final boolean trace = log_.isLoggable(Level.FINER);
			if (trace) log_.trace("filterObjectByType: candidate: " + candidate + ", type: " + candidateType);
			
			// No include Class[] filter?
			// ---------------------------
			if (includeTypes == null) {
				// With no include list only the exclude list applies; if both are null the
				// candidate falls through to false.
				log_.debug("filterObjectByType - no inclusion criteria sent");
				boolean isExcludeType = false;
	
				// Special case of no exclude args - nothing is included
				// -----------------------------------------------------
				if (excludeTypes != null) {
	
					// Check out exclusion filter
					// --------------------------
					for (int j = 0; j < excludeTypes.length; j++) {
						// In this branch exclusion honours isIncludeSubType: with the flag true,
						// excluding type A also excludes a candidate of a subtype B, while with it
						// false only a candidate whose type equals A is excluded.
						if ((excludeTypes[j].isAssignableFrom(candidateType) && isIncludeSubType)
							||
							excludeTypes[j].equals(candidateType)
						){
							if (trace) log_.trace("filterObjectByType - object " + candidate +
								" was an instance of " + excludeTypes[j] + ", excluding");
							isExcludeType = true;
							break;
						}
					}
	
					// Not on exclusion list - go ahead and include it in the set of returns
					// ---------------------------------------------------------------------
					if (!isExcludeType) {
						if (trace) log_.trace("filterObjectByType - object " + candidate +
							" was not  excludable - including it");
						return true;
					}
				}
			} else {
	
				// Check out inclusion filter
				// --------------------------
				for (int i = 0; i < includeTypes.length; i++) {
	
					// With subtypes allowed, a candidate of type A or any subtype matches an
					// include entry A; with the flag false only equality matches.
					if ((includeTypes[i].isAssignableFrom(candidateType) && isIncludeSubType)
						||
						includeTypes[i].equals(candidateType)) {
	
						boolean isExcludeType = false;
						// Check out exclusion filter
						// --------------------------
						if (excludeTypes != null) {
							for (int j = 0; j < excludeTypes.length; j++) {
								// Once a candidate is included, exclusion here uses
								// isAssignableFrom regardless of the flag, so excluding a
								// supertype drops every subtype of it.
								if (excludeTypes[j].isAssignableFrom(candidateType)) {
									if (trace) log_.trace("filterObjectByType - object " + candidate +
										" was an instance of " + excludeTypes[j] + ", excluding");
									isExcludeType = true;
									break;
								}
							}
						}
	
						// Not on exclusion list - go ahead and include it in the set of returns
						// ---------------------------------------------------------------------
						if (!isExcludeType) {
							if (trace) log_.trace("filterObjectByType- object " + candidate +
								" was an instance of " + includeTypes[i] + " and is not on " +
								"the exclude type list, including");
							return true;
						}
					}
				}
			}		
		}
		// False covers a null candidate, no matching include entry, an excluded match, or both
		// filter lists null.
		return false;
	}	

	/**
	 * Filters a <code>Collection</codE> of ModelObjects using the specified include and exclude types to 
	 * accept or discard elements of the Collection.
	 * @param objects Collection to filter
	 * @param includeTypes type declarations of objects to include
	 * @param excludeTypes type declarations of objects to exclude
	 * @return filtered view of Collection containing only valid objects.
	 * @throws Exception
	 */
	protected static Collection filterObjectsByType(Collection objects,
			ModelObjectTypeDef[] includeTypes,
			ModelObjectTypeDef[] excludeTypes) throws Exception {
		// This variant matches ModelObjectTypeDef entries, a class plus a sub-type string, through
		// ModelObjectTypeUtil.isMatch, which lets computer systems be split by their type
		// attribute.
		log_.debug("filterObjectsByType() - by ModelObjectTypeDef called");

		// The description of the criteria is built on every call, though it is only written when
		// FINE logging is on.
		StringBuilder filter = new StringBuilder();
		if (includeTypes != null) {
			filter.append("\nInclude types:");
			for (ModelObjectTypeDef type:includeTypes)
				filter.append('\n').append(type.cls.getName()).append('\t').append(type.subType);
		}

		if (excludeTypes != null) {
			filter.append("\nExclude types:");
			for (ModelObjectTypeDef type:excludeTypes)
				filter.append('\n').append(type.cls.getName()).append('\t').append(type.subType);
		}

		final boolean debug = log_.isLoggable(Level.FINE);
		if (debug)
			log_.debug("filterObjectsByType() - by ModelObjectTypeDef - filter criteria:" + filter);

		// Check out candidates
		// --------------------
		if (objects == null) {
			// A null input gives null rather than an empty collection; an empty input gives an
			// empty ArrayList.
			log_.debug("filterObjectsByType - no candidates sent");
			return null;
		}

		// Matches are collected in input order, and each candidate is added at most once.
		Collection nodes = new ArrayList();

		for (Iterator it = objects.iterator(); it.hasNext();) {
			final Object candidate = it.next();

			// For model objects, check out the MO level interface
			final Class candidateType;
			if (candidate instanceof ModelObject)
				candidateType = InterfaceIntrospector.getModelObjectInterface(candidate.getClass());
			else
				candidateType = candidate.getClass();

			// Get sub type of object
			// ----------------------
			String candidateSubType = "";
			// GenericComputerSystem is tested before ComputerSystem, so its genericType attribute
			// is the one used as sub-type; other objects keep the empty string as their sub-type.
			if (candidate instanceof GenericComputerSystem) {
				log_.debug("filterObjectsByType() - getting candidate object type attribute for GenericComputerSystem");
				// The attribute is read reflectively through the getter and checker method names
				// and cast to String.
				candidateSubType = (String) ViewManagerUtil.getModelObjectAttribute((ModelObject) candidate,
						"getGenericType", "hasGenericType");
				
			} else if (candidate instanceof ComputerSystem) {
				log_.debug("filterObjectsByType() - getting candidate object type attribute for ComputerSystem");
				// Ordinary computer systems supply their type attribute as the sub-type compared
				// by isMatch.
				candidateSubType = (String) ViewManagerUtil.getModelObjectAttribute((ModelObject) candidate, "getType", "hasType");
			}

			final boolean trace = log_.isLoggable(Level.FINER);
			if (trace) log_.trace("filterObjectsByType: candidate: " + candidate + ", type: " +
					candidateType + ", sub-type: " + candidateSubType);

			// No include ModelObjectTypeDef[] filter?
			// ---------------------------
			if (includeTypes == null) {
				// Without include definitions only the exclusion definitions decide, and with both
				// null no candidate is added.
				log_.debug("filterObjectsByType - no inclusion criteria sent");
				boolean isExcludeType = false;

				// Special case of no exclude args - nothing is included
				// -----------------------------------------------------
				if (excludeTypes != null) {

					// Check out exclusion filter
					// --------------------------
					for (int j = 0; j < excludeTypes.length; j++) {
						// The first matching exclusion definition ends the scan for this
						// candidate.
						if (ModelObjectTypeUtil.isMatch(excludeTypes[j], candidateType, candidateSubType)) {
							if (trace) log_.trace("filterObjectsByType - object " + candidate +
								" was a match of " + excludeTypes[j] + ", excluding");
							isExcludeType = true;
							break;
						}
					}

					// Not on exclusion list - go ahead and include it in the set of returns
					// ---------------------------------------------------------------------
					if (!isExcludeType) {
						if (trace) log_.trace("filterObjectsByType - object " + candidate +
							" was not  excludable - including it");
						// Candidates that match no exclusion definition are kept when only
						// exclusions are given.
						nodes.add(candidate);
					}
				}
			} else {

				// Check out inclusion filter
				// --------------------------
				for (int i = 0; i < includeTypes.length; i++) {

					// Each include definition is tried in order until one accepts the candidate.
					if (ModelObjectTypeUtil.isMatch(includeTypes[i], candidateType, candidateSubType)) {

						boolean isExcludeType = false;
						// Check out exclusion filter
						// --------------------------
						if (excludeTypes != null) {
							for (int j = 0; j < excludeTypes.length; j++) {
								// Exclusion is checked only after an include match, against the
								// same type and sub-type pair.
								if (ModelObjectTypeUtil.isMatch(excludeTypes[j], candidateType, candidateSubType)) {
									if (trace) log_.trace("filterObjectsByType - object " + candidate +
										" was a match of " + excludeTypes[j] + ", excluding");
									isExcludeType = true;
									break;
								}
							}
						}

						// Not on exclusion list - go ahead and include it in the set of returns
						// ---------------------------------------------------------------------
						if (!isExcludeType) {
							if (trace) log_.trace("filterObjectsByType- object " + candidate +
								" was a match of " + includeTypes[i] + " but not on " +
								"the exclude type list, including");
							nodes.add(candidate);
							// The break stops a candidate from being added twice when several
							// include definitions match it.
							break;
						}
					}
				}
			}
		}

		// The size reported is the number of candidates accepted from the input.
		if (debug) log_.debug("filterObjectsByType - returning " + nodes.size() + " objects");

		return nodes;
	}
	
	/**
	 * Classes declared on the inclusion list will automatically include subtypes.
	 * Filters a <code>Collection</codE> of ModelObjects using the specified include and exclude types to 
	 * accept or discard elements of the Collection.
	 * @param objects Collection to filter
	 * @param includeTypes types of objects to include
	 * @param excludeTypes types of objects to exclude
	 * @return filtered view of Collection containing only valid objects.
	 * @throws Exception
	 */
	protected static Collection filterObjectsByType(Collection objects,
			Class[] includeTypes, Class[] excludeTypes) throws Exception {
		// Include entries here always match their subtypes; this overload exists so callers need
		// not pass the flag.
		log_.debug("filterObjectsByType() - by class (subtypes allowed) - called");
		return filterObjectsByType(objects, includeTypes, excludeTypes,INCLUDE_SUBTYPES);
	}

	/**
	 * Filters a <code>Collection</codE> of ModelObjects using the specified include and exclude types to 
	 * accept or discard elements of the Collection.
	 * @param objects Collection to filter
	 * @param includeTypes types of objects to include
	 * @param excludeTypes types of objects to exclude
	 * @param isIncludeSubType flag indicating whether subtypes of included types should be included
	 * @return filtered view of Collection containing only valid objects.
	 * @throws Exception
	 */
	// ---------------------------------------------------------------------------
	public static Collection filterObjectsByType(Collection objects,
			Class[] includeTypes, Class[] excludeTypes,boolean isIncludeSubType) throws Exception {
		// Each element is tested on its own with filterObjectByType, so the include, exclude and
		// subtype rules are exactly those of that method.
		final boolean debug = log_.isLoggable(Level.FINE);
		if (debug) log_.debug("filterObjectsByType() - by class, include subtypes=" + isIncludeSubType + "- called");

		// Like the ModelObjectTypeDef variant, the criteria text is built on every call and only
		// logged at FINE.
		StringBuilder filter = new StringBuilder();
		if (includeTypes != null) {
			filter.append("\nInclude types:");
			for (int i = 0; i < includeTypes.length; i++)
				filter.append('\n').append(includeTypes[i].getName());
		}

		if (excludeTypes != null) {
			filter.append("\nExclude types:");
			for (int i = 0; i < excludeTypes.length; i++)
				filter.append('\n').append(excludeTypes[i].getName());
		}

		if (debug) log_.debug("filterObjectsByType() - by class - filter criteria:" + filter);

		// Check out candidates
		// --------------------
		if (objects == null) {
			// A null input gives null rather than an empty collection.
			log_.debug("filterObjectsByType() - by class -  no candidates sent");
			return null;
		}

		// A Vector keeps input order and, unlike the fixed-size lists from Arrays.asList passed in
		// by several callers, supports the later remove and add calls made on the result.
		Collection nodes = new Vector();

		for (Iterator it = objects.iterator(); it.hasNext();) {
			final Object candidate = it.next();
			// Elements that fail the filter are dropped; the input collection itself is not
			// modified.
			if (filterObjectByType(candidate, includeTypes, excludeTypes, isIncludeSubType)) {

	    		if (log_.isLoggable(Level.FINER))
	    			log_.trace("filterObjectsByType - object " + candidate +" was a match   - including it");

	    		nodes.add(candidate);
			}
		}

		if (debug)
			log_.debug("filterObjectsByType - returning " + nodes.size() + " objects");

		return nodes;
	}

	// -----------------------------------------------------------------------
	public static List getNodeGroups(SimpleLinkFinder finderMeta, int ngGroupType) {
		// The selector constant picks the source, target or prune group list from the finder
		// metadata; the list comes straight from the metadata getter, and an unknown selector
		// gives null.
		if (log_.isLoggable(Level.FINE)) log_.debug("getNodeGroups(" + ngGroupType + ')');

		// Return the right group type
		// ---------------------------
		switch (ngGroupType) {
			case SOURCE_NODE_GROUP :
				return finderMeta.getSourceNodeGroups();
			case TARGET_NODE_GROUP :
				return finderMeta.getTargetNodeGroups();
			case PRUNE_NODE_GROUP :
				return finderMeta.getPruneNodeGroups();
			default :
				log_.debug("getNodeGroups() - invalid node group type");
				return null;
		}
	}
	// -----------------------------------------------------------------------
	public static List getNodeGroups(CustomLinkFinder finderMeta, int ngGroupType) {
		// Same selection as the SimpleLinkFinder overload, applied to CustomLinkFinder metadata.
		if (log_.isLoggable(Level.FINE)) log_.debug("getNodeGroups(" + ngGroupType + ')');

		// Return the right group type
		// ---------------------------
		switch (ngGroupType) {
			case SOURCE_NODE_GROUP :
				return finderMeta.getSourceNodeGroups();
			case TARGET_NODE_GROUP :
				return finderMeta.getTargetNodeGroups();
			case PRUNE_NODE_GROUP :
				return finderMeta.getPruneNodeGroups();
			default :
				log_.debug("getNodeGroups() - invalid node group type");
				return null;
		}
	}
	// -----------------------------------------------------------------------
	public static List<GraphNodeComponent> getNodeGroupObjects(List<GroupData> nodeGroups, List ngMeta, int ngGroupType)
	throws ViewDefinitionException {
		// For each metadata entry, the matching node group's nodes are appended to one list, so
		// the result keeps metadata order and may hold a node more than once if two entries name
		// the same group.
		final boolean debug = log_.isLoggable(Level.FINE);
		if (debug) log_.debug("getNodeGroupObjects(" + ngGroupType + ')');

		List<GraphNodeComponent> ngContents = new ArrayList<GraphNodeComponent>();

		// return the right group type
		// ---------------------------
		switch (ngGroupType) {
			case SOURCE_NODE_GROUP :

				// Populate finder with all object in the links
				// --------------------------------------------
				for (Iterator it = ngMeta.iterator(); it.hasNext();) {
					// Entries are cast to SourceNodeGroup here, so ngMeta must hold that type when
					// SOURCE_NODE_GROUP is passed; the other cases have the same rule for their
					// own types.
					ngContents.addAll(
					    extractNodeGroupContents(nodeGroups, ((SourceNodeGroup) it.next()).getName()));
				}
				break;

			case TARGET_NODE_GROUP :

				// Populate finder with all object in the links
				// --------------------------------------------
				for (Iterator it = ngMeta.iterator(); it.hasNext();) {
					// The group name from each TargetNodeGroup entry selects which GroupData
					// contents are appended.
					ngContents.addAll(
					    extractNodeGroupContents(nodeGroups, ((TargetNodeGroup) it.next()).getName()));
				}
				break;

			case PRUNE_NODE_GROUP :

				// Populate finder with all object in the links
				// --------------------------------------------
				for (Iterator it = ngMeta.iterator(); it.hasNext();) {
					// The group name from each PruneNodeGroup entry selects which GroupData
					// contents are appended.
					ngContents.addAll(
					    extractNodeGroupContents(nodeGroups, ((PruneNodeGroup) it.next()).getName()));
				}
				break;

			default :
				// An unknown selector leaves the result as an empty list rather than null.
				log_.debug("getNodeGroupObjects() - invalid node group type");
				break;
		}

		// Each collected node is logged separately at FINE.
		if (debug) {
			for (GraphNodeComponent gnc:ngContents)
				log_.debug("getNodeGroupObjects() - found node: " + gnc);
		}
		return ngContents;
	}
	// -----------------------------------------------------------------------
	// find the node group with the given name and return its contents
	private static List<GraphNodeComponent> extractNodeGroupContents(List<GroupData> ng,
		String nodeGroupName) throws ViewDefinitionException {
		// The first GroupData whose name equals the requested name supplies the nodes; a missing
		// group or a null contents list both come back as an empty list, so callers can addAll
		// without null checks.
		final boolean debug = log_.isLoggable(Level.FINE);
		if (debug) log_.debug("extractNodeGroupContents(" + nodeGroupName + ')');
		
		// Check out inputs
		// ----------------
		List<GraphNodeComponent> nodeGroupContents = new ArrayList<GraphNodeComponent>();
		// With no groups at all an empty, modifiable list is returned.
		if (ng == null) {
			log_.debug("extractNodeGroupContents() - no node groups, returning no contents");
			return nodeGroupContents;
		}
		
		// Walk the node groups and find interesting stuff
		// -----------------------------------------------
		if (debug) log_.debug("extractNodeGroupContents() - found " + ng.size() + " nodes");

		// Names are compared with equals, case-sensitive, and the scan stops at the first match,
		// so a later group with the same name is ignored.
		for (GroupData mGv:ng) {
			if (mGv.getGroupName().equals(nodeGroupName)) {
				// The list returned by getGroupContents is passed on as is; getNodeGroupObjects
				// only reads it through addAll.
				nodeGroupContents = mGv.getGroupContents();
				break;
			}
		}
		// A named group whose contents are null is treated as empty.
		if (null == nodeGroupContents) {
			if (debug) log_.debug("extractNodeGroupContents() found no nodes in the  node group "
			  + nodeGroupName);
			nodeGroupContents = new ArrayList<GraphNodeComponent>();
		}
		return nodeGroupContents;
	}

	/**
	 * Defaults to including computer systems of the application as their own hosts.
	 * @param serverMediator
	 * @param version
	 * @param viewDesc
	 * @param hideIfNotLinked
	 * @return host computers of the application components
	 * @throws Exception
	 */
	// ---------------------------------------------------------------------------
    public static Collection findAllHostsInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
            // The short form counts computer systems that are direct members of the application as
            // their own hosts.
            return findAllHostsInApp(serverMediator, version, viewDesc, hideIfNotLinked, true);
	}
    
    // ---------------------------------------------------------------------------
    public static Collection findAllHostsInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked, boolean includeHosts) throws Exception {
        // The application is the view's referring component; a null id makes the component lookup
        // run a root query over the whole topology.
        final Guid appId = viewDesc.getReferringComponentId();
        boolean debug = log_.isLoggable(Level.FINE);
        if (debug) log_.debug("findAllHostsInApp(appId=" + appId + ')');

        // Check out component list from app
        // ---------------------------------
        Collection appComponents = findAllComponentsInAppOrPartialApp(serverMediator, version, viewDesc, hideIfNotLinked);
        // No components gives null rather than an empty list.
        if (appComponents != null && !appComponents.isEmpty()) {
            if (debug)
                log_.debug("findAllHostsInApp() - app has " + appComponents.size() + " components");

            // For large apps, presize to the number of components returned
            // -------------------------------------------------------------
            List appHosts = new ArrayList(appComponents.size());

            // For each component, go out and fetch the host computer
            // ------------------------------------------------------
            for (Iterator it = appComponents.iterator(); it.hasNext();) {
                // compId is declared outside the try so the warning below can name the component
                // that failed.
                Guid compId = null;
                try {

                    // The elements are GraphNodeComponent nodes from the component finder, so only
                    // their guid is taken and the object is loaded again.
                    compId = ((GraphNodeComponent) it.next()).getGuid();
                    if (compId != null) {
                        // Each component is loaded with a null fetch group, one topology lookup
                        // per component.
                        ModelObject compMO = serverMediator.getTopologyManager(version).getObjectByGuid(compId, null);

                        // Server has a parent host if it is a real server, otherwise assume it is a host
                        // -----------------------------------------------------------------------------
                        if (compMO instanceof AppServer) {
                            // App servers contribute their host only when the host attribute is
                            // set; a server without one adds nothing.
                            AppServer apps = (AppServer) compMO;
                            if (apps.hasHost()) {
                                SComputerSystem compHost = apps.getHost();
                                if (log_.isLoggable(Level.FINER))
                                    log_.trace("findAllHostsInApp() - adding component server's host " +compHost);

                                // Use superclass so we can easily mark the item as a host component
                                // -----------------------------------------------------------------
                                GraphNodeComponent gncHost = ViewManagerUtil.buildGraphNodeComponent(compHost, null, hideIfNotLinked, viewDesc);
                                // The host flag marks the node as a host component for the view.
                                gncHost.setIsHost(true);
                                // Duplicates are found by guid with a linear scan, so a host
                                // shared by several servers is kept once, as its first occurrence.
                                if (!isDuplicate(appHosts, gncHost))
                                    appHosts.add(gncHost);
                            }
                        } else if (compMO instanceof ComputerSystem && includeHosts) {
                            // Computers that are themselves application members are added as their
                            // own hosts only when includeHosts is true.
                            if (log_.isLoggable(Level.FINER))
                                log_.trace("findAllHostsInApp() - adding component host " +compMO);

                            // As an extension, allow discovered computers to be flagged as their own hosts       
                            // -----------------------------------------------------------------------------  
                            GraphNodeComponent gncHost = ViewManagerUtil.buildGraphNodeComponent(compMO, null, hideIfNotLinked, viewDesc);
                            // The member computer is flagged as a host just like a server's host.
                            gncHost.setIsHost(true);
                            // A computer that is both a member and a server's host appears once.
                            if (!isDuplicate(appHosts, gncHost))
                                    appHosts.add(gncHost);
        
                        } else if (compMO instanceof Service) {
                            // For Services, add parent host as a host
                            // -----------------------------------------------------------------------------
                            Service service = (Service) compMO;
                            // Services contribute their parent host when set; services without a
                            // host are only traced.
                            if (service.hasHost()) {
                                ComputerSystem host = service.getHost();
                                if (log_.isLoggable(Level.FINER))
                                    log_.trace("findAllHostsInApp() - adding component host " + host);
                                                                                
                                GraphNodeComponent gncHost = ViewManagerUtil.buildGraphNodeComponent(host, null, hideIfNotLinked, viewDesc);
                                // Service hosts are flagged and deduplicated the same way as
                                // server hosts.
                                gncHost.setIsHost(true);
                                if (!isDuplicate(appHosts, gncHost))
                                    appHosts.add(gncHost);
                            } else {
                                if (log_.isLoggable(Level.FINER))
                                    log_.trace("findAllHostsInApp() - missing host for service " + compMO);
                            }
                        } else if (log_.isLoggable(Level.FINER))
                            log_.trace("findAllHostsInApp() - skipping component which "
                                            + "was neither a server nor a host " + compMO);
                    }

                } catch (Exception ex) {
                    // A failure on one component is logged as a warning with its guid, which is
                    // null if it failed before the guid was read, and the loop moves on to the
                    // next component.
                    if (log_.isLoggable(Level.WARNING))
                        log_.warning(ProxyViewmgrLocalizedMessages
                                        .getFormattedString("BaseFinderImpl.W.10", //$NON-NLS-1$
                                                        new Object[] { compId }), ex);
                }
            }

            if (debug) log_.debug("findAllHostsInApp() - found " + appHosts.size() + " hosts");
            // The list holds host nodes in the order their components were met, each guid once.
            return appHosts;
        }

        // Null is returned when the application has no components of the listed types.
        return null;
    }

	// ---------------------------------------------------------------------------
	public static Collection findAllComponentsInBusinessService(ServerMediator serverMediator, long version, Guid bizSvcId) throws Exception {
		// Components come from the business system's components attribute, limited to the listed
		// classes, with modules replaced by their parent app servers; the result holds model
		// objects, not graph nodes.
		if (log_.isLoggable(Level.FINE)) log_.debug("findAllComponentsInBusinessService(bizSvcId=" + bizSvcId + ')');
	    
		// FetchGroup prefetches the components attribute with the business system.
		return findComponentsInBusSvc(serverMediator, version, bizSvcId, "getComponents", "hasComponents",
                new Class[] { AppServer.class, SoftwareModule.class, AppServerCluster.class, HACMPCluster.class,
                Application.class, MsCluster.class, VMWareCluster.class, DataCenter.class, BusinessSystem.class, Service.class
                , ComputerSystem.class},
                null, FetchGroup);
	}

	/**
	 * Fetch group naming only the components attribute, used when loading a business system.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup
	= FetchGroups.create("components");
	
    // ---------------------------------------------------------------------------
    public static Collection findAllComponentsInAppOrPartialApp(ServerMediator serverMediator, long version, Guid appId, boolean hideIfNotLinked, ViewDescriptor viewDesc) throws Exception {
        // This overload takes the container id explicitly; it uses the same eight-type include
        // list as the ViewDescriptor overload.
        if (log_.isLoggable(Level.FINE)) log_.debug("findAllComponentsInAppOrPartialApp(appId=" + appId + ')');
        return findComponentsInContainerByType(serverMediator, version, appId, new Class[] { AppServer.class, SoftwareModule.class, AppServerCluster.class, HACMPCluster.class,
                        Application.class, BusinessSystem.class, ComputerSystem.class, Service.class }, hideIfNotLinked, viewDesc);
    }
    
    // ---------------------------------------------------------------------------
    public static Collection findAllComponentsInAppOrPartialApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        // The container id comes from the view's referring component.
        final Guid appId = viewDesc.getReferringComponentId();
        if (log_.isLoggable(Level.FINE)) log_.debug("findAllComponentsInAppOrPartialApp(appId=" + appId + ')');
        return findComponentsInContainerByType(serverMediator, version, appId, new Class[] { AppServer.class, SoftwareModule.class, AppServerCluster.class, HACMPCluster.class,
                        Application.class, BusinessSystem.class, ComputerSystem.class, Service.class }, hideIfNotLinked, viewDesc);
    }

    // ---------------------------------------------------------------------------
    public static Collection findAllComponentsInAppOrPartialApp1(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        // The variant with the trailing 1 goes through findComponentsInContainerByType1, which
        // skips app server cluster expansion.
        final Guid appId = viewDesc.getReferringComponentId();
        if (log_.isLoggable(Level.FINE)) log_.debug("findAllComponentsInAppOrPartialApp1(appId=" + appId + ')');
        return findComponentsInContainerByType1(serverMediator, version, appId, new Class[] { AppServer.class, SoftwareModule.class, AppServerCluster.class, HACMPCluster.class,
                        Application.class, BusinessSystem.class, ComputerSystem.class, Service.class }, hideIfNotLinked, viewDesc);
    }
    
	// ---------------------------------------------------------------------------
	public static Collection<GraphNodeComponent> findAllManuallyAddedHostsInApp(ServerMediator serverMediator, long version,
	    boolean hideIfNotLinked, ViewDescriptor viewDesc) throws Exception {
		// Only computer systems that are members of the container are returned, as graph nodes.
		final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findAllAppServersInApp(appId=" + appId + ')');
	
		return findComponentsInContainerByType(serverMediator, version, appId,
				new Class[] { ComputerSystem.class },
				hideIfNotLinked, viewDesc);
	}
	
	// ---------------------------------------------------------------------------
	public static Collection findAllAppServersInAppOrPartialApp(ServerMediator serverMediator, long version,
	Guid appId, boolean hideIfNotLinked, ViewDescriptor viewDesc) throws Exception {
		// Modules matched here are replaced by their parent app servers, which come back flagged
		// as included by reference.
		if (log_.isLoggable(Level.FINE)) log_.debug("findAllAppServersInAppOrPartialApp(appId=" + appId + ')');

		return findComponentsInContainerByType(serverMediator, version, appId,
				                    new Class[] { AppServer.class, SoftwareModule.class },
				                    hideIfNotLinked, viewDesc);
	}
	
	/**
	 * With an application id the estimate counts five member types; without one it falls back to a
	 * root query limited to app servers.
	 */
	public static Collection findApplicationNodeEstimation(ServerMediator serverMediator, long version, ViewDescriptor viewDesc,
			boolean hideIfNotLinked) throws Exception {
		final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findApplicationNodeEstimation(appId=" + appId + ')');

		if (appId != null)
			return findComponentsInContainerByType(serverMediator, version, appId,
					new Class[]  {AppServer.class, SoftwareModule.class, AppServerCluster.class, ComputerSystem.class, Service.class },
					hideIfNotLinked, viewDesc);
		else
			return findComponentsInContainerByType(serverMediator, version, appId,
					new Class[] {AppServer.class},
					hideIfNotLinked, viewDesc);
	}

	// ---------------------------------------------------------------------------
	public static Collection findAppServersInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
	    // Only AppServer members, and servers of member clusters when clusters are expanded, are
	    // returned.
	    final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findAppServersInApp(appId=" + appId + ')');

		return findComponentsInContainerByType(serverMediator, version, appId,
		    new Class[] { AppServer.class },
			hideIfNotLinked, viewDesc);
	}

	// ---------------------------------------------------------------------------
	public static Collection findAppServersForModulesInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
	    // Since only modules are requested, every match is replaced by its parent app server, so
	    // the result holds module-container nodes flagged as included by reference.
	    final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findAppServersForModulesInApp(appId=" + appId + ')');

		return findComponentsInContainerByType(serverMediator, version, appId,
		    new Class[] { SoftwareModule.class },
			hideIfNotLinked, viewDesc);
	}

	// ---------------------------------------------------------------------------
	public static Collection findComputerSystemsInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
	    final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findComputerSystemsInApp(appId=" + appId + ')');
		
		// The caller's hideIfNotLinked is ignored: it becomes false inside an application and true
		// for a root query with no application id.
		hideIfNotLinked = false;
		if (appId == null)
			hideIfNotLinked = true;
		
		return findComponentsInContainerByType(serverMediator, version, appId,
		    new Class[] { ComputerSystem.class },
			hideIfNotLinked, viewDesc);
	}
	
	// ---------------------------------------------------------------------------
	public static Collection findGenericComputerSystemsInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
	    final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findGenericComputerSystemsInApp(appId=" + appId + ')');

		// Same override as for computer systems: false with an application id, true without one.
		hideIfNotLinked = false;
		if (appId == null)
			hideIfNotLinked = true;
		
		return findComponentsInContainerByType(serverMediator, version, appId,
		    new Class[] { GenericComputerSystem.class },
			hideIfNotLinked, viewDesc);
	}
	
	// ---------------------------------------------------------------------------
	public static Collection findAppServersExcludingJavaServerProcessesInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
	    final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findAppServersInApp(appId=" + appId + ')');

		// The include list is the ViewMetaEnum constant for app server types; no exclusion list is
		// passed.
		return findComponentsInContainerByType(serverMediator, version, appId, ViewMetaEnum.APPSERVER_TYPES_EXCLUDING_UNTYPED_JAVA_PROCESSES,
			hideIfNotLinked, viewDesc);
	}
	
	// ---------------------------------------------------------------------------
	public static Collection findJavaServerProcessesInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
	    final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findJavaServerProcessesInApp(appId=" + appId + ')');

		// J2EEServer and its subtypes are excluded, because exclusion after an include match
		// always matches subtypes.
		return findComponentsInContainerByType(serverMediator, version, appId,
		    new Class[] { JavaServerProcess.class },
			new Class[] { J2EEServer.class },
			hideIfNotLinked, viewDesc);
	}

	// ---------------------------------------------------------------------------
	public static Collection findNonJavaCustomServerProcessesInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findNonJavaCustomServerProcessesInApp(appId=" + appId + ')');
		
		// Queue up the processes
		// ---------------------
		Collection allServerProcessNodes = findComponentsInContainerByType(serverMediator, version, appId,
			new Class[] { ServerProcess.class },
			new Class [] {ApacheServer.class, JavaServerProcess.class},
			hideIfNotLinked, viewDesc);
		
		// Only process nodes with a collation type are kept; nodes whose getCollationType is null
		// are removed from the returned collection in place.
		if (allServerProcessNodes != null) {
			for (Iterator it=allServerProcessNodes.iterator(); it.hasNext(); ) {
				final GraphNodeComponent gncServerProcess = (GraphNodeComponent)it.next();
				if (gncServerProcess.getCollationType() == null) it.remove();
			}
		}
		
		return allServerProcessNodes;
	}
	
	// ---------------------------------------------------------------------------
	public static Collection findJ2EEServersInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findJ2EEServersInApp(appId=" + appId + ')');

		// Members of the J2EEServer type and its subtypes are returned as graph nodes.
		return findComponentsInContainerByType(serverMediator, version, appId,
						new Class[] { J2EEServer.class },
						hideIfNotLinked, viewDesc);
	}

	// ---------------------------------------------------------------------------
	public static Collection findWebServersInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findWebServersInApp(appId=" + appId + ')');

		// Members of the WebServer type and its subtypes are returned as graph nodes.
		return findComponentsInContainerByType(serverMediator, version, appId,
						new Class[] { WebServer.class },
						hideIfNotLinked, viewDesc);
	}

	// ---------------------------------------------------------------------------
	public static Collection findGenericAppServersInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findGenericAppServersInApp(appId=" + appId + ')');

		// Members of the GenericAppServer type and its subtypes are returned as graph nodes.
		return findComponentsInContainerByType(serverMediator, version, appId,
						new Class[] { GenericAppServer.class },
						hideIfNotLinked, viewDesc);
	}

	// ---------------------------------------------------------------------------
	public static Collection findGenericJ2EEServersInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findGenericJ2EEServersInApp(appId=" + appId + ')');

		// Members of the GenericJ2EEServer type and its subtypes are returned as graph nodes.
		return findComponentsInContainerByType(serverMediator, version, appId,
						new Class[] { GenericJ2EEServer.class },
						hideIfNotLinked, viewDesc);
	}

	// ---------------------------------------------------------------------------
	public static Collection findGenericWebServersInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findGenericWebServersInApp(appId=" + appId + ')');

		// Members of the GenericWebServer type and its subtypes are returned as graph nodes.
		return findComponentsInContainerByType(serverMediator, version, appId,
						new Class[] { GenericWebServer.class },
						hideIfNotLinked, viewDesc);
	}
	
	// ---------------------------------------------------------------------------
	public static Collection findGenericDatabasesInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findGenericDatabasesInApp(appId=" + appId + ')');

		// Members of the GenericDatabaseServer type and its subtypes are returned as graph nodes.
		return findComponentsInContainerByType(serverMediator, version, appId,
						new Class[] { GenericDatabaseServer.class },
						hideIfNotLinked, viewDesc);
	}
	
	// ---------------------------------------------------------------------------
	public static Collection findOracleInstancesInApp(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid appId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findOracleInstancesInApp(appId=" + appId + ')');

		// Members of the OracleInstance model type and its subtypes are returned as graph nodes.
		return findComponentsInContainerByType(serverMediator, version, appId,
						new Class[] { OracleInstance.class },
						hideIfNotLinked, viewDesc);
	}	


	// ---------------------------------------------------------------------------
	public static Collection findNestedCollectionsInCollection(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid collectionId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findNestedCollectionsInCollection(collection id=" + collectionId + ')');

		// The model's own Collection type is named in full so that it is not confused with
		// java.util.Collection.
		return findComponentsInContainerByType(serverMediator, version, collectionId,
						new Class[] { com.seldelor.platform.model.topology.core.Collection.class },
						hideIfNotLinked, viewDesc);
	}

	// ---------------------------------------------------------------------------
	public static Collection findBusinessApplicationMembersInCollection(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid collectionId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findBusinessApplicationMembersInCollection(collection id=" + collectionId + ')');

		// Collections can hold applications; these are matched by the model Application interface.
		return findComponentsInContainerByType(serverMediator, version, collectionId,
						new Class[] { com.seldelor.platform.model.topology.app.Application.class },
						hideIfNotLinked, viewDesc);
	}
	
	// ---------------------------------------------------------------------------
	public static Collection findBusinessServiceMembersInCollection(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid collectionId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findBusinessServiceMembersInCollection(collection id=" + collectionId + ')');

		// Business services in a collection are matched by the BusinessSystem interface.
		return findComponentsInContainerByType(serverMediator, version, collectionId,
						    new Class[] { BusinessSystem.class },
						    hideIfNotLinked, viewDesc);
	}

	// ---------------------------------------------------------------------------
	public static Collection findIpNetworkMembersInCollection(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid collectionId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findIpNetworkMembersInCollection(collection id=" + collectionId + ')');

		// IP network members of the collection are returned as graph nodes.
		return findComponentsInContainerByType(serverMediator, version, collectionId,
						new Class[] { IpNetwork.class },
						hideIfNotLinked, viewDesc);
	}

	// ---------------------------------------------------------------------------
	public static Collection findNonCollectionMembersInCollection(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid collectionId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findNonCollectionMembersInCollection(collection id=" + collectionId + ')');

		// Every member is wrapped as a node with no type filter, and the list is returned even
		// when empty.
		Collection components = new ArrayList();
		
		// The lookup is outside the try, so a failed load propagates to the caller, while errors
		// reading or wrapping members are only logged.
		ModelObject collection = serverMediator.getTopologyManager(version).getObjectByGuid(collectionId, FetchGroupCOLLECTION);
		try {
			// The cast assumes the referring component is a model Collection; any failure is
			// caught below and logged.
			ModelObject[] members = ((com.seldelor.platform.model.topology.core.Collection)collection).getMembers();
			if (members != null && members.length > 0) {
				GraphNodeComponent gncComponent;
				for (int x=0; x < members.length; x++) {
					// Members are wrapped with a null container id, unlike the container finders,
					// which pass the container's guid.
					gncComponent = ViewManagerUtil.buildGraphNodeComponent(members[x], null, hideIfNotLinked, viewDesc);
					components.add(gncComponent);
				}
			}
		} catch (Exception ex) {
			// On failure the nodes built so far are kept and returned.
			if (log_.isLoggable(Level.WARNING))
			   log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.W.10", //$NON-NLS-1$
			                new Object[] {collectionId}), ex);
        }
        
		// Never null: an empty list means no members or a failure while reading them.
		return components;
	}

    /**
     * Fetch group naming only the members attribute of a collection.
     */
    public static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupCOLLECTION
            = FetchGroups.create("members");

	// ---------------------------------------------------------------------------
	public static Collection findClusterAppServerMembersInCollection(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid collectionId = viewDesc.getReferringComponentId();
		final boolean debug = log_.isLoggable(Level.FINE);
		// Clusters in the collection are found first, then each is reloaded to read its servers; a
		// server in two clusters is added twice.
		if (debug) log_.debug("findAppServerClusterMembersInCollection(collection id=" + collectionId + ')');

		// A Vector keeps the servers in cluster order.
		Collection appServers = new Vector();
		
		// Cluster lookup returns graph nodes, so only their guids are used below.
		Collection appClusters = findComponentsInContainerByType(serverMediator, version, collectionId,
				new Class[] { AppServerCluster.class },
				hideIfNotLinked, viewDesc);
		
		if (appClusters != null) {
			for (Iterator it=appClusters.iterator(); it.hasNext(); ) {
				Guid clusterId = null;
				try {
					clusterId = ((GraphNodeComponent)it.next()).getGuid();
					if (clusterId != null) {
						// Each cluster is reloaded with FetchGroup_AppServerCluster so that its
						// servers attribute comes with it.
						ModelObject cluster = serverMediator.getTopologyManager(version).getObjectByGuid(clusterId, FetchGroup_AppServerCluster);
						// A node whose object is not an AppServerCluster is skipped without a
						// message.
						if (cluster instanceof AppServerCluster) {
							AppServerCluster asc = (AppServerCluster)cluster;
							AppServer[] servers = asc.getServers();
							
							if (debug) log_.debug("findAppServerClusterMembersInCollection() - adding cluster's " + servers.length + " servers ");
							if (servers != null && servers.length > 0) {
								for (int i=0; i < servers.length; i++) {
									// Each server becomes its own node with a null container id.
									final GraphNodeComponent gncServer = ViewManagerUtil.buildGraphNodeComponent(servers[i], null, hideIfNotLinked, viewDesc);
									appServers.add(gncServer);
								}
							}
						}
					}

				} catch (Exception ex) {
					// A failing cluster is logged with its guid and the loop continues with the
					// rest.
					if (log_.isLoggable(Level.WARNING))
					   log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.W.10", //$NON-NLS-1$
									  new Object[] {clusterId}), ex);
				}
			}
		}
	
		// Never null; an empty Vector means no clusters or no servers.
		return appServers;
	}
	
	/**
	 * Fetch group naming the servers attribute from TopologyStorageEngine, loaded with each
	 * cluster.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>	FetchGroup_AppServerCluster
	= FetchGroups.create(TopologyStorageEngine.SERVERs);
	 
	// ---------------------------------------------------------------------------
	public static Collection findClusterAppServerHostMembersInCollection(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		final Guid collectionId = viewDesc.getReferringComponentId();
		// Hosts are derived in two steps: clustered app servers from the method above, then each
		// server's host, deduplicated by guid.
		if (log_.isLoggable(Level.FINE)) log_.debug("findClusterAppServerHostMembersInCollection(collection id=" + collectionId + ')');

		// Fetch the list of App Server Hosts to be included in the collection
		// -------------------------------------------------------------------
		List hosts = new ArrayList();
		
		// First fetch all app servers in all clusters
		// -------------------------------------------
		Collection appServers = findClusterAppServerMembersInCollection(serverMediator, version, viewDesc, hideIfNotLinked);
		// The cluster finder never returns null, so this check only guards against that changing.
		if (appServers != null) {

			// Now walk the servers and identify the unique set of hosts
			// ---------------------------------------------------------
			for (Iterator it=appServers.iterator(); it.hasNext(); ) {
				Guid serverId = null;
				try {
					// The server nodes carry guids, so each server is reloaded with
					// FetchGroup_AppServer to get its host.
					serverId = ((GraphNodeComponent)it.next()).getGuid();
					if (serverId != null) {
						ModelObject server = serverMediator.getTopologyManager(version).getObjectByGuid(serverId, FetchGroup_AppServer);
						if (server instanceof AppServer) {
							AppServer as = (AppServer)server;
					        // The host may be null; such servers add nothing.
					        final SComputerSystem host = as.getHost();
					        if (log_.isLoggable(Level.FINER)) 
                              log_.trace("findClusterAppServerHostMembersInCollection() - adding appServer's hosts " +  host);

					        if (host != null) {
								final GraphNodeComponent gncHost = ViewManagerUtil.buildGraphNodeComponent(host, null, hideIfNotLinked, viewDesc);
								gncHost.setIsHost(true);
								// Hosts shared by several servers are kept once, as first seen.
								if (!isDuplicate(hosts, gncHost)) hosts.add(gncHost);
							}
						}
					}
				} catch (Exception ex) {
					// A failing server is logged with its guid and the loop continues with the
					// rest.
					if (log_.isLoggable(Level.WARNING))
					   log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.W.10", //$NON-NLS-1$
									new Object[] {serverId}), ex);
				}
			}
		}
		
		// Never null; the list may be empty.
		return hosts;
	}

	/**
	 * Fetch group naming the host attribute of AppServer.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
	   FetchGroup_AppServer = FetchGroups.create(AppServer.class, "host");

	// ---------------------------------------------------------------------------
	public static Collection findAppServerHostMembersInCollection(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		// Unlike the cluster variant, app servers are taken directly from the collection's members
		// rather than from clusters.
		final Guid collectionId = viewDesc.getReferringComponentId();
		if (log_.isLoggable(Level.FINE)) log_.debug("findAppServerHostMembersInCollection(collection id=" + collectionId + ')');

		// Fetch the list of App Server Hosts to be included in the collection
		// -------------------------------------------------------------------
		Collection appServers = new ArrayList();
		
		// The collection is loaded with FetchGroupMEMBERs; a load failure propagates, while read
		// failures below are logged.
		ModelObject collection = serverMediator.getTopologyManager(version).getObjectByGuid(collectionId, FetchGroupMEMBERs);
		try {
			ModelObject[] members = ((com.seldelor.platform.model.topology.core.Collection)collection).getMembers();
			if (members != null && members.length > 0) {
				for (int x=0; x < members.length; x++) {
					if (members[x] instanceof AppServer) {
					}
					appServers.add(members[x]);
				}
			}
		} catch (Exception ex) {
			if (log_.isLoggable(Level.WARNING))
			   log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.W.10", //$NON-NLS-1$
			                new Object[] {collectionId}), ex);
        }

		// Now walk the servers and identify the unique set of hosts
		// ---------------------------------------------------------
		List hosts = new ArrayList();
		// Each collected member is reloaded with FetchGroup_AppServer; only those loading as
		// AppServer with a host set contribute a host node.
		for (Iterator it=appServers.iterator(); it.hasNext(); ) {
			Guid serverId = null;
			try {
				// Members here are model objects, not graph nodes, so the guid comes straight from
				// the ModelObject.
				serverId = ((ModelObject)it.next()).getGuid();
				if (serverId != null) {
					ModelObject server = serverMediator.getTopologyManager(version).getObjectByGuid(serverId, FetchGroup_AppServer);
					if (server instanceof AppServer) {
						final AppServer as = (AppServer)server;
				        final SComputerSystem host = as.getHost();
						if (log_.isLoggable(Level.FINER)) log_.trace("findAppServerHostMembersInCollection() - adding appServer's hosts " + host);
						if (host != null) {
							final GraphNodeComponent gncHost = ViewManagerUtil.buildGraphNodeComponent(host, null, hideIfNotLinked, viewDesc);
							gncHost.setIsHost(true);
							// Duplicate hosts are dropped by guid, keeping the first occurrence.
							if (!isDuplicate(hosts, gncHost)) hosts.add(gncHost);
						}
					}
				}
			} catch (Exception ex) {
				// A failing member is logged with its guid and skipped.
				if (log_.isLoggable(Level.WARNING))
				   log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.W.10", //$NON-NLS-1$
								new Object[] {serverId}), ex);
			}
		}

		// Never null; the list may be empty.
		return hosts;
	}
	
	/**
	 * Fetch group naming the members attribute, the same content as FetchGroupCOLLECTION.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupMEMBERs
	= FetchGroups.create("members");

    public static Collection findComponentsInContainerByType(ServerMediator serverMediator, long version, Guid containerId, Class[] includeTypes, boolean hideIfNotLinked, ViewDescriptor viewDesc)  throws Exception{
    	// The short form passes no exclusion list.
    	return findComponentsInContainerByType(serverMediator, version, containerId, includeTypes, null, hideIfNotLinked, viewDesc);
	}
	
	// ---------------------------------------------------------------------------
    public static Collection findComponentsInContainerByType(ServerMediator serverMediator, long version, final Guid containerId, Class[] includeTypes, Class[] excludeTypes, boolean hideIfNotLinked, ViewDescriptor viewDesc) throws Exception {
    	// The core finder: it collects candidates from a container or from root queries, filters
    	// them, expands app server clusters, swaps modules for their parent servers and returns
    	// graph nodes or null.
    	final boolean trace = log_.isLoggable(Level.FINER);
    	// This manager is used for the container lookup; the root queries below ask the mediator
    	// for it again.
    	final TopologyManager topologyManager = serverMediator.getTopologyManager(version);
    	// Only at FINER are the type lists turned into numbered text for one trace line.
    	if (trace) {
            // Trace inputs
            // ------------
        	String strIncludeTypes = "none";
        	String strExcludeTypes = "none";
			StringBuilder buffer;
            if (includeTypes != null && includeTypes.length > 0) {
            	buffer = new StringBuilder();
            	for (int iIncl=0;iIncl<includeTypes.length;++iIncl)
            		buffer.append("\nType #").append(iIncl+1).append(':').append(includeTypes[iIncl]);
            	strIncludeTypes = buffer.toString();
            } else {
            	buffer = null;
            }
            if (excludeTypes != null && excludeTypes.length > 0) {
            	// The buffer is reused for the exclusion list after the inclusion text has already
            	// been copied out.
            	if (null == buffer) buffer = new StringBuilder();
            	else buffer.setLength(0);
            	for (int iExcl=0;iExcl<excludeTypes.length;++iExcl)
            		buffer.append("\nType #").append(iExcl+1).append(':').append(excludeTypes[iExcl]);
            	strExcludeTypes = buffer.toString();
            }
            log_.trace("findComponentsInContainerByType((container  id="+containerId+", included types={"+
                    strIncludeTypes+"}\n, excluded types={"+strExcludeTypes+"})");
        }
    	
        // Query for potential candidates
        // -----------------------------
    	Collection allComponents = null;
    	// Stays null unless clusters are found; it drives the cluster expansion step further down.
    	Collection allAppServerClusters = null;

    	// Check whether app servers are among the requested types
    	// --------------------------------------------------------
    	boolean includeAppServers = false;
    	// includeAppServers is true when some include entry is AppServer or a supertype of it,
    	// such as {AppServer}; only then are member clusters expanded in the container branch.
    	if (includeTypes != null) {
    		for (int iIT=0;iIT<includeTypes.length;++iIT) {
    			if (includeTypes[iIT].isAssignableFrom(AppServer.class)) {
    				includeAppServers = true;
    				break;
    			}
    		}
    	}
    	
    	// A container id lists that container's members; a null id runs root queries over all
    	// computer systems, app servers and three subsystem types.
    	if (containerId != null) {
    		// FetchGroup_Application prefetches an application's groups and their members; the
    		// same fetch group is used when the container is a collection.
    		ModelObject mo = topologyManager.getObjectByGuid(containerId, FetchGroup_Application);
    		Collection compMOs = null;

    		// Get members MOs from the container
    		// ----------------------------------
    		final Class moType = InterfaceIntrospector.getModelObjectInterface(mo);
    		// Application members are the union of all functional group members, gathered into a
    		// HashSet, so a member of two groups is counted once.
    		if (Application.class.isAssignableFrom(moType)){
    			if (log_.isLoggable(Level.FINE)) log_.debug("findComponentsInContainerByType() looking up app id " + containerId);
    			// Collect the members of the application's functional groups
    			// ----------------------------------------------------------
        		compMOs = queryAllComponentsInApp(serverMediator, version, (Application) mo);
        	}
    		else 
    			if (com.seldelor.platform.model.topology.core.Collection.class.isAssignableFrom(moType)){
    			if (log_.isLoggable(Level.FINE)) 
    			        log_.debug("findComponentsInContainerByType() looking up collection id " + containerId);

    			// Collection members are read reflectively with an empty array as fallback; the
    			// fixed-size list from Arrays.asList is only read, never modified.
    			ModelObject[] compMOsArr=(ModelObject[]) ViewManagerUtil.getModelObjectAttribute(
    	    	          mo, "getMembers", "hasMembers", new ModelObject[0]); //$NON-NLS-1$ // $NON-NLS-2$
    			compMOs=Arrays.asList(compMOsArr);
    		}
    		
    		else {// Format specific error message with object types for ease of analysis
    			// A container that is neither an application nor a collection is logged with its
    			// model type and yields null.
    			if (log_.isLoggable(Level.SEVERE))
    			   log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.11", //$NON-NLS-1$
    					 new Object[] {moType}));
    			return null;
    		}

        	// An empty container leaves allComponents null, which ends the method with null unless
        	// clusters add servers.
        	if (compMOs != null && compMOs.size() > 0) {
				final boolean debug = log_.isLoggable(Level.FINE);
				if (debug) log_.debug("findComponentsInContainerByType() found a total of " + compMOs.size() +
	    				" components");
    	
    			// Filtering copies the matches into a Vector, so the removals and additions below
    			// do not touch compMOs.
    			allComponents = filterObjectsByType(compMOs, includeTypes, excludeTypes);

    			if (debug) {
				    if (allComponents != null && !allComponents.isEmpty())
					     log_.debug("findComponentsInContainerByType() found a total of " + allComponents.size() +
					    	" unclustered components of the required types");
				    else
				    	log_.debug("findComponentsInContainerByType() found no unclustered components");
				}
 			    
    			if (includeAppServers) {
       			    // Clusters are picked from the unfiltered members so that their servers can be
       			    // matched even if the clusters themselves are not requested.
       			    allAppServerClusters = filterObjectsByType(compMOs, new Class[] { AppServerCluster.class }, null);
       			    if (debug) {
	                    if (allAppServerClusters != null && !allAppServerClusters.isEmpty())
					         log_.debug("findComponentsInContainerByType() found " + allAppServerClusters.size() +
	    			        	" App Server Clusters");
	                    else
			            	log_.debug("findComponentsInContainerByType() found no App Server Clusters");
       			    }
    			} else
    				log_.debug("findComponentsInContainerByType() not looking for App Server Clusters - no app servers requested");
    		} else {
    			// Nothing further happens for an empty container; the method ends by returning
    			// null.
    			if (log_.isLoggable(Level.FINE)) log_.debug("findComponentsInContainerByType() found no components in app "+containerId);
    		}

    	} else {
 
    		// Root query - all nodes from DB that match
    		// -----------------------------------------
    		allComponents = ViewManagerUtil.getCollectionFromCursor(
    				serverMediator.getTopologyManager(version).findWithCursor(
    						ComputerSystem.class, null, null, null, 
                            DISPLAYNAME_ASCENDING,
                            true, FetchGroups.EMPTY, new Object[]{"type_ != \"MACDevice\""}));
    		
			// The root pool starts with all ComputerSystems except those with type_ MACDevice,
			// ordered by display name and materialised from a cursor.
			if (trace) log_.trace("allComponents = " + allComponents);
			{final boolean debug = log_.isLoggable(Level.FINE);
			if (debug && null != allComponents)
				log_.debug("allComponents.size = " + allComponents.size());
			}
    		
    		// All app servers are added to the pool with no query filter.
    		Collection filteredAppServers = ViewManagerUtil.getCollectionFromCursor(
    			serverMediator.getTopologyManager(version).findWithCursor(
        				AppServer.class, null, null, null, 
                        DISPLAYNAME_ASCENDING,
                        true, FetchGroups.EMPTY, new Object[0]));
			if (trace) log_.trace("filteredAppServers = " + filteredAppServers);
			{final boolean debug = log_.isLoggable(Level.FINE);
			if (debug && null != filteredAppServers)
				log_.debug("filteredAppServers.size = " + filteredAppServers.size());
			}
    		// If the first query gave null, the next non-empty result becomes the pool itself
    		// rather than being copied into a new one.
    		if (filteredAppServers != null && !filteredAppServers.isEmpty()) {
    			if (allComponents != null)
    				allComponents.addAll(filteredAppServers);
    			else
    				allComponents = filteredAppServers; 
    		}
    		
			// The three subsystem queries that follow add to the pool in the same way as the app
			// servers.
			Collection filteredIMSSubsystems = ViewManagerUtil.getCollectionFromCursor(
	                serverMediator.getTopologyManager(version).findWithCursor(
		                        IMSSubsystem.class, null, null, null, 
		                        DISPLAYNAME_ASCENDING,
		                        true, FetchGroups.EMPTY, new Object[0]));
			if (trace) log_.trace("filteredIMSSubsystems = " + filteredIMSSubsystems);
			{final boolean debug = log_.isLoggable(Level.FINE);
			if (debug && null != filteredIMSSubsystems)
				log_.debug("filteredIMSSubsystems.size = " + filteredIMSSubsystems.size());
			}
			// Same merge rule: append if a pool exists, otherwise adopt this result as the pool.
			if (filteredIMSSubsystems != null && !filteredIMSSubsystems.isEmpty()) {
			if (allComponents != null)
				allComponents.addAll(filteredIMSSubsystems);
			else
				allComponents = filteredIMSSubsystems; 
			}
			
			Collection filteredDB2Subsystems = ViewManagerUtil.getCollectionFromCursor(
			        serverMediator.getTopologyManager(version).findWithCursor(
        				DB2Subsystem.class, null, null, null, 
        				DISPLAYNAME_ASCENDING,
			            true, FetchGroups.EMPTY, new Object[0]));
			if (trace) log_.trace("filteredDB2Subsystems = " + filteredDB2Subsystems);
			{final boolean debug = log_.isLoggable(Level.FINE);
			if (debug && null != filteredDB2Subsystems)
				log_.debug("filteredDB2Subsystems.size = " + filteredDB2Subsystems.size());
			}
			// Same merge rule for the second subsystem query.
			if (filteredDB2Subsystems != null && !filteredDB2Subsystems.isEmpty()) {
				if (allComponents != null)
					allComponents.addAll(filteredDB2Subsystems);
				else
					allComponents = filteredDB2Subsystems; 
			}
			
			Collection filteredMQSubsystems = ViewManagerUtil.getCollectionFromCursor(
	            serverMediator.getTopologyManager(version).findWithCursor(
		                    MQSubsystem.class, null, null, null, 
		                    DISPLAYNAME_ASCENDING,
		                    true, FetchGroups.EMPTY, new Object[0]));
			if (trace) log_.trace("filteredMQSubsystems = " + filteredMQSubsystems);
			{final boolean debug = log_.isLoggable(Level.FINE);
			if (debug && null != filteredMQSubsystems)
				log_.debug("filteredMQSubsystems.size = " + filteredMQSubsystems.size());
			}
			// Same merge rule for the third subsystem query.
			if (filteredMQSubsystems != null && !filteredMQSubsystems.isEmpty()) {
				if (allComponents != null)
					allComponents.addAll(filteredMQSubsystems);
				else
					allComponents = filteredMQSubsystems; 
			}
			
    		// The whole pool is filtered once with subtypes included; a null pool stays null.
    		allComponents = filterObjectsByType(allComponents, includeTypes, excludeTypes);

			final boolean debug = log_.isLoggable(Level.FINE);
			if (debug) {
			    if (allComponents != null && !allComponents.isEmpty())
				     log_.debug("findComponentsInContainerByType() found a total of " + allComponents.size() +
				    	" unclustered components of the required types");
			    else
			    	log_.debug("findComponentsInContainerByType() found no unclustered components");
			}
			
			// The root branch loads every app server cluster, whether or not app servers were
			// requested.
			allAppServerClusters = ViewManagerUtil.getCollectionFromCursor(
			        serverMediator.getTopologyManager(version).findWithCursor(
        				AppServerCluster.class, null, null, null, 
        				DISPLAYNAME_ASCENDING,
        				true, FetchGroups.EMPTY, new Object[0]));

			if (debug) {
                if (allAppServerClusters != null && !allAppServerClusters.isEmpty())
			         log_.debug("findComponentsInContainerByType() found a total of " + allAppServerClusters.size() +
			        	" App Server Clusters of the required types");
                else
	            	log_.debug("findComponentsInContainerByType() found no App Server Clusters");
			}
    	}

    	// Each cluster's servers are matched against the same include and exclude lists; matches
    	// are removed if flagged deleted and otherwise added when not yet present.
    	if (allAppServerClusters!= null && !allAppServerClusters.isEmpty()) {
    		for (Iterator it=allAppServerClusters.iterator(); it.hasNext(); ) {
    			final AppServerCluster cluster = (AppServerCluster)it.next();
    			// Servers are read reflectively with an empty array as fallback, giving a
    			// fixed-size list.
    			final Collection appServersInCluster = Arrays.asList((AppServer[])ViewManagerUtil.getModelObjectAttribute(
    					cluster, "getServers", "hasServers", new AppServer[0]));
    			if (appServersInCluster != null && !appServersInCluster.isEmpty()) {
    				// The same include and exclude lists apply to clustered servers as to direct
    				// members.
    				final Collection matchedAppServersInCluster = filterObjectsByType(appServersInCluster, includeTypes, excludeTypes);
            		if (matchedAppServersInCluster != null && !matchedAppServersInCluster.isEmpty()) {
    					final boolean debug = log_.isLoggable(Level.FINE);
    					if (debug)
    					log_.debug("findComponentsInContainerByType() found a total of " + allAppServerClusters.size() +
    			        	" App Server Clusters of the required types");

       					for (Iterator itAS=matchedAppServersInCluster.iterator(); itAS.hasNext(); ) {
       						ModelObject as = (ModelObject)itAS.next();
       						// The deleted flag is read from the persistent object with false as
       						// default.
       						Boolean deletedFlag = (Boolean)ViewManagerUtil.getPersistentObjectAttribute(
       								(PersistentObject)as, "getDeleted", false);
       						if (deletedFlag) {
       							if (debug)
       	        					log_.debug("findComponentsInContainerByType() - matched component " +
       	        							as.getGuid() + " in a cluster, excluding it because it is deleted");
       	    					// A deleted server is also removed from the direct results, so a
       	    					// server listed both directly and in a cluster disappears if it is
       	    					// flagged deleted.
       	    					allComponents.remove(as);
       							continue;
       						}
       						
 	       					if (debug)
        					log_.debug("findComponentsInContainerByType() - matched component " +
        							as.getGuid() + " in a cluster, checking if it is already in the server list");
	       						
        					// contains relies on the model objects' equals, so a server already
        					// present as a direct member is not added again.
        					if (allComponents.contains(as)) {
			            			if (debug)
									   log_.debug("findComponentsInContainerByType() - not adding clustered component " + as.getGuid()
											   + " to list since it is already in it ");
	       					} else {
	       						if (debug)
			           					  log_.debug("findComponentsInContainerByType() - adding clustered component " +
					        					 as.getGuid() + " to list of matched components"); 
			        					  // New clustered servers are appended after the direct
			        					  // members.
			        					  allComponents.add(as);
	       					}
       					}
            		}
            	}
    		}
    	}
	        
    	// Modules never reach the result: each is removed and its parent app server is gathered
    	// instead.
    	if (allComponents != null && !allComponents.isEmpty()) {// Replace modules by the app servers that contain them
    		// -------------------------------------------------------------------------------------
    		final Set containers = new HashSet();
			// Removal goes through the iterator so the collection can be changed while it is
			// walked.
			for (Iterator itC=allComponents.iterator(); itC.hasNext(); ) {
                ModelObject comp = (ModelObject)itC.next();
                if (log_.isLoggable(Level.FINE)) log_.debug("findComponentsInContainerByType() component of type "
                        + InterfaceIntrospector.getModelObjectInterface(comp));
				// Modules are recognised by their model interface, including subtypes of
				// SoftwareModule.
				if (SoftwareModule.class.isAssignableFrom(
						InterfaceIntrospector.getModelObjectInterface(comp))) {
					// The parent is read reflectively and cast to AppServer; a module without a
					// parent gives null and adds nothing.
					AppServer container = (AppServer)ViewManagerUtil.getModelObjectAttribute(
							comp, "getParent", "hasParent", null);
					// The module is removed whether or not it has a parent, so a parentless module
					// simply disappears from the result.
					itC.remove(); // Modules do not appear in final app result set

					// Exclude null (filtered) containers - the host should get to the result set somewhere else, if it's not getting filtered out
					// --------------------------------------------------------------------------------------------------------------------------
					if (container != null) containers.add(container);
				}
			}

    		// If there are module containers, orient their relation to their modules
    		// -----------------------------------------------------------------------
    	    if (containers != null && !containers.isEmpty()) {
    	        // Direct components come first, followed by the module containers.
    	        List allNodes = new ArrayList();
    	
    	        // After module removal the direct list may be empty; for example, a module-only
    	        // request yields just container nodes.
    	        if (allComponents != null && !allComponents.isEmpty()) {
    	          	allNodes.addAll(ViewManagerUtil.convertToGraphNodes(allComponents, containerId, hideIfNotLinked, viewDesc));
    	        }
    	        
    	        // Containers are gathered in a HashSet, so a server that parents several modules
    	        // yields one node.
    	        List modulecontainerNodes = ViewManagerUtil.convertToGraphNodes(containers, containerId, hideIfNotLinked, viewDesc);
    	        
    	        //now flag the containers so that the edges can be used
    	        for (Iterator itMCN=modulecontainerNodes.iterator(); itMCN.hasNext(); ) {
    	            ((GraphNodeComponent)itMCN.next()).setIncludedByReference(true);
    	        }
    	        
    	        // Container nodes are flagged as included by reference before they are appended.
    	        allNodes.addAll(modulecontainerNodes);
    	        if (log_.isLoggable(Level.FINE)) log_.debug("findComponentsInContainerByType() returning " +
    	                allNodes.size() + " components, of which "+modulecontainerNodes.size()+" were module containers");
    	        
    	        // The count includes both direct nodes and module containers.
    	        return allNodes;
    	    } else {
    	    	if (log_.isLoggable(Level.FINE))
    	    		log_.debug("findComponentsInContainerByType() returning " +
    	                allComponents.size() + " components");
    	    	
    	    	// With no modules the filtered components are converted one to one into nodes.
    	    	return ViewManagerUtil.convertToGraphNodes(allComponents, containerId, hideIfNotLinked, viewDesc);
    	    }
    	} else {
    		log_.debug("findComponentsInContainerByType() found no components");
    	}
    	
    	// Null, not an empty list, signals that nothing matched.
    	return null;
    }
    
	// ---------------------------------------------------------------------------
    public static Collection findComponentsInContainerByType1(ServerMediator serverMediator, long version, Guid containerId, Class[] includeTypes, boolean hideIfNotLinked, ViewDescriptor viewDesc)  throws Exception{
    	// The short form passes no exclusion list.
    	return findComponentsInContainerByType1(serverMediator, version, containerId, includeTypes, null, hideIfNotLinked, viewDesc);
	}
	
	// ---------------------------------------------------------------------------
    public static Collection findComponentsInContainerByType1(ServerMediator serverMediator, long version, final Guid containerId, Class[] includeTypes, Class[] excludeTypes, boolean hideIfNotLinked, ViewDescriptor viewDesc) throws Exception {
		// This variant takes raw components from findMoComponentsInContainerByType, so there is no
		// cluster expansion and no deleted check; the call passes null for the exclusion list.
		log_.debug("findComponentsInContainerByType1()");
		Collection allComponents = findMoComponentsInContainerByType(serverMediator, version, containerId, includeTypes, null, hideIfNotLinked, viewDesc);
		
    	// Module replacement works as in findComponentsInContainerByType.
    	if (allComponents != null && !allComponents.isEmpty()) {// Replace modules by the app servers that contain them
    		// -------------------------------------------------------------------------------------
			final boolean debug = log_.isLoggable(Level.FINE);
    		// Parents are gathered in a set so each containing server appears once.
    		final Set containers = new HashSet();
			for (Iterator itC=allComponents.iterator(); itC.hasNext(); ) {
                ModelObject comp = (ModelObject)itC.next();
                if (debug) log_.debug("findComponentsInContainerByType1() component of type "
                        + InterfaceIntrospector.getModelObjectInterface(comp));
				// Modules are recognised by their model interface, including subtypes of
				// SoftwareModule.
				if (SoftwareModule.class.isAssignableFrom(
						InterfaceIntrospector.getModelObjectInterface(comp))) {
					// The parent is read reflectively; a module without one contributes nothing.
					AppServer container = (AppServer)ViewManagerUtil.getModelObjectAttribute(
							comp, "getParent", "hasParent", null);
					// The module is dropped from the result whether or not a parent was found.
					itC.remove(); // Modules do not appear in final app result set

					// Exclude null (filtered) containers - the host should get to the result set somewhere else, if it's not getting filtered out
					// --------------------------------------------------------------------------------------------------------------------------
					if (container != null) containers.add(container);
				}
			}

    		// If there are module containers, orient their relation to their modules
    		// -----------------------------------------------------------------------
    	    if (containers != null && !containers.isEmpty()) {
    	        // Direct components come first, then the containers flagged as included by
    	        // reference.
    	        List allNodes = new ArrayList();
    	
    	        if (allComponents != null && !allComponents.isEmpty()) {
    	          	allNodes.addAll(ViewManagerUtil.convertToGraphNodes(allComponents, containerId, hideIfNotLinked, viewDesc));
    	        }
    	        
    	        List modulecontainerNodes = ViewManagerUtil.convertToGraphNodes(containers, containerId, hideIfNotLinked, viewDesc);
    	        
    	        //now flag the containers so that the edges can be used
    	        for (Iterator itMCN=modulecontainerNodes.iterator(); itMCN.hasNext(); ) {
    	            ((GraphNodeComponent)itMCN.next()).setIncludedByReference(true);
    	        }
    	        
    	        allNodes.addAll(modulecontainerNodes);
    	        if (debug) log_.debug("findComponentsInContainerByType1() returning " +
    	                allNodes.size() + " components, of which "+modulecontainerNodes.size()+" were module containers");
    	        
    	        // The count includes both direct nodes and module containers.
    	        return allNodes;
    	    } else {
    	    	if (debug)
    	    		log_.debug("findComponentsInContainerByType1() returning " +
    	                allComponents.size() + " components");
    	    	
    	    	// With no modules the components are converted one to one into nodes.
    	    	return ViewManagerUtil.convertToGraphNodes(allComponents, containerId, hideIfNotLinked, viewDesc);
    	    }
    	} else {
    		log_.debug("findComponentsInContainerByType1() found no components");
    	}
    	
    	// Null, not an empty list, signals that nothing matched.
    	return null;
    }
    
	// ---------------------------------------------------------------------------
	public static Collection findMoComponentsInContainerByType(ServerMediator serverMediator, long version, Guid containerId, Class[] includeTypes, boolean hideIfNotLinked, ViewDescriptor viewDesc)  throws Exception{
    	// The short form passes no exclusion list.
    	return findMoComponentsInContainerByType(serverMediator, version, containerId, includeTypes, null, hideIfNotLinked, viewDesc);
	}
	
    // ---------------------------------------------------------------------------
    public static Collection findMoComponentsInContainerByType(ServerMediator serverMediator, long version, final Guid containerId, Class[] includeTypes, Class[] excludeTypes, boolean hideIfNotLinked, ViewDescriptor viewDesc) throws Exception {
    	// Returns filtered model objects rather than graph nodes, with no cluster expansion and no
    	// module replacement.
    	final boolean trace = log_.isLoggable(Level.FINER);
    	final TopologyManager topologyManager = serverMediator.getTopologyManager(version);
    	log_.debug("findMoComponentsInContainerByType()");
    	if (trace) {
            // Trace inputs
            // ------------
        	String strIncludeTypes = "none";
        	String strExcludeTypes = "none";
			StringBuilder buffer;
            if (includeTypes != null && includeTypes.length > 0) {
            	buffer = new StringBuilder();
            	for (int iIncl=0;iIncl<includeTypes.length;++iIncl)
            		buffer.append("\nType #").append(iIncl+1).append(':').append(includeTypes[iIncl]);
            	strIncludeTypes = buffer.toString();
            } else {
            	buffer = null;
            }
            if (excludeTypes != null && excludeTypes.length > 0) {
            	if (null == buffer) buffer = new StringBuilder();
            	else buffer.setLength(0);
            	for (int iExcl=0;iExcl<excludeTypes.length;++iExcl)
            		buffer.append("\nType #").append(iExcl+1).append(':').append(excludeTypes[iExcl]);
            	strExcludeTypes = buffer.toString();
            }
            log_.trace("findMoComponentsInContainerByType((container  id="+containerId+", included types={"+
                    strIncludeTypes+"}\n, excluded types={"+strExcludeTypes+"})");
        }        
    	
        // Query for potential candidates
        // -----------------------------
    	Collection allComponents = null;

    	// Check whether app servers are among the requested types
    	// --------------------------------------------------------
    	boolean includeAppServers = false;
    	if (includeTypes != null) {
    		for (int iIT=0;iIT<includeTypes.length;++iIT) {
    			if (includeTypes[iIT].isAssignableFrom(AppServer.class)) {
    				includeAppServers = true;
    				break;
    			}
    		}
    	}
   
    	if (containerId != null) {
    		// The container is loaded and resolved exactly as in findComponentsInContainerByType.
    		ModelObject mo = topologyManager.getObjectByGuid(containerId, FetchGroup_Application);
    		Collection compMOs = null;

    		// Get members MOs from the container
    		// ----------------------------------
    		final Class moType = InterfaceIntrospector.getModelObjectInterface(mo);
    		// Application members are the union of all functional group members, without
    		// duplicates.
    		if (Application.class.isAssignableFrom(moType)){
    			if (log_.isLoggable(Level.FINE)) log_.debug("findMoComponentsInContainerByType() looking up app id " + containerId);
    			// Collect the members of the application's functional groups
    			// ----------------------------------------------------------
        		compMOs = queryAllComponentsInApp(serverMediator, version, (Application) mo);
        	}
    		else 
    			if (com.seldelor.platform.model.topology.core.Collection.class.isAssignableFrom(moType)){
    			if (log_.isLoggable(Level.FINE)) 
    			        log_.debug("findMoComponentsInContainerByType() looking up collection id " + containerId);

    			// Collection members are read reflectively with an empty array as fallback.
    			ModelObject[] compMOsArr=(ModelObject[]) ViewManagerUtil.getModelObjectAttribute(
    	    	          mo, "getMembers", "hasMembers", new ModelObject[0]); //$NON-NLS-1$ // $NON-NLS-2$
    			compMOs=Arrays.asList(compMOsArr);
    		}
    		
    		else {// Format specific error message with object types for ease of analysis
    			// Other container types are logged with their model type and give null.
    			if (log_.isLoggable(Level.SEVERE))
    			   log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.11", //$NON-NLS-1$
    					 new Object[] {moType}));
    			return null;
    		}

			final boolean debug = log_.isLoggable(Level.FINE);
        	if (compMOs != null && compMOs.size() > 0) {
				if (debug) log_.debug("findMoComponentsInContainerByType() found a total of " + compMOs.size() +
	    				" components");
			    // Filtering includes subtypes and returns a new Vector.
			    allComponents = filterObjectsByType(compMOs, includeTypes, excludeTypes);
			    
				if (debug) {
				    if (allComponents != null && !allComponents.isEmpty())
					     log_.debug("findMoComponentsInContainerByType() found a total of " + allComponents.size() +
					    		" unclustered components of the required types");
				    else
				    	log_.debug("findMoComponentsInContainerByType() found no unclustered components");
				}
 			    
    			if (!includeAppServers) {
    				log_.debug("findMoComponentsInContainerByType() not looking for App Server Clusters - no app servers requested");
    			}
    		} else {
    			if (debug) log_.debug("findMoComponentsInContainerByType() found no components in app "+containerId);
    		}

    	} else {
 
    		// Root query - all nodes from DB that match
    		// -----------------------------------------
    		allComponents = serverMediator.getTopologyManager(version).find(
    						ComputerSystem.class, null, null, null, 
                            DISPLAYNAME_ASCENDING,
                            true, null, new Object[0]);
    		
			if (trace) log_.trace("allComponents = " + allComponents);
		    final boolean debug = log_.isLoggable(Level.FINE);
		    if (debug && null != allComponents)
		    	log_.debug("allComponents.size = " + allComponents.size());
    		
    		// App servers join the pool under the same null-or-append rule.
    		Collection filteredAppServers = serverMediator.getTopologyManager(version).find(
        				AppServer.class, null, null, null, 
                        DISPLAYNAME_ASCENDING,
                        true, null, new Object[0]);
			if (trace) log_.trace("filteredAppServers = " + filteredAppServers);
		    if (debug && null != filteredAppServers)
		    	log_.debug("filteredAppServers.size = " + filteredAppServers.size());
    		if (filteredAppServers != null && !filteredAppServers.isEmpty()) {
    			if (allComponents != null)
    				allComponents.addAll(filteredAppServers);
    			else
    				allComponents = filteredAppServers; 
    		}
    		
			// The subsystem queries follow the same null-or-append rule.
			Collection filteredIMSSubsystems = serverMediator.getTopologyManager(version).find(
	                        IMSSubsystem.class, null, null, null, DISPLAYNAME_ASCENDING,
		                        true, null, new Object[0]);
			if (trace) log_.trace("filteredIMSSubsystems = " + filteredIMSSubsystems);
		    if (debug && null != filteredIMSSubsystems)
		    	log_.debug("filteredIMSSubsystems.size = " + filteredIMSSubsystems.size());
			if (filteredIMSSubsystems != null && !filteredIMSSubsystems.isEmpty()) {
			if (allComponents != null)
				allComponents.addAll(filteredIMSSubsystems);
			else
				allComponents = filteredIMSSubsystems; 
			}
			
			// Same null-or-append rule for the second subsystem query.
			Collection filteredDB2Subsystems = serverMediator.getTopologyManager(version).find(
        				DB2Subsystem.class, null, null, null, DISPLAYNAME_ASCENDING,
			            true, null, new Object[0]);
			if (trace) log_.trace("filteredDB2Subsystems = " + filteredDB2Subsystems);
		    if (debug && null != filteredDB2Subsystems)
		    	log_.debug("filteredDB2Subsystems.size = " + filteredDB2Subsystems.size());
			if (filteredDB2Subsystems != null && !filteredDB2Subsystems.isEmpty()) {
				if (allComponents != null)
					allComponents.addAll(filteredDB2Subsystems);
				else
					allComponents = filteredDB2Subsystems; 
			}
			
			// Same null-or-append rule for the third subsystem query.
			Collection filteredMQSubsystems = serverMediator.getTopologyManager(version).find(
		                    MQSubsystem.class, null, null, null, DISPLAYNAME_ASCENDING,
		                    true, null, new Object[0]);
			if (trace) log_.trace("filteredMQSubsystems = " + filteredMQSubsystems);
		    if (debug && null != filteredMQSubsystems)
		    	log_.debug("filteredMQSubsystems.size = " + filteredMQSubsystems.size());
			if (filteredMQSubsystems != null && !filteredMQSubsystems.isEmpty()) {
				if (allComponents != null)
					allComponents.addAll(filteredMQSubsystems);
				else
					allComponents = filteredMQSubsystems; 
			}
			
    		// The whole pool is filtered once; a null pool stays null.
    		allComponents = filterObjectsByType(allComponents, includeTypes, excludeTypes);

			if (debug) {
			    if (allComponents != null && !allComponents.isEmpty())
				     log_.debug("findMoComponentsInContainerByType() found a total of " + allComponents.size() +
				    	" unclustered components of the required types");
			    else
			    	log_.debug("findMoComponentsInContainerByType() found no unclustered components");
			}
    	}
        
        // Null, not an empty collection, is returned when nothing matched.
        if (allComponents != null && !allComponents.isEmpty()) {     	
			final boolean debug = log_.isLoggable(Level.FINE);
	    	if (debug)
	    		log_.debug("findMoComponentsInContainerByType() returning " + allComponents.size() + " components");
	    	return allComponents;
        }

    	log_.debug("findMoComponentsInContainerByType() found no components");
    	return null;
    }
    
	/**
	 * Get a <code>Collection</codE> of all components in an Application or partial
	 * Application.  
	 * Complementary to {@link #findAllComponentsInBusinessService(ServerMediator, long, Guid)} 
	 * @param serverMediator
	 * @param version
	 * @param app
	 * @return Collection of all components in an application or partial application
	 * @throws Exception
	 */
 	// ---------------------------------------------------------------------------
	public static Collection<ModelObject> queryAllComponentsInApp(ServerMediator serverMediator, long version, Application app) throws Exception {
		// Collects the members of every functional group of the application; the caller is
		// expected to have loaded groups and their members.
		final boolean debug = log_.isLoggable(Level.FINE);
		if (debug) log_.debug("queryAllComponentsInApp(" + app + ')');

		// A HashSet drops members shared by several groups but does not keep any order.
		final Collection<ModelObject> compMOs = new HashSet<ModelObject>();
		
		// Groups are read only when set, and a group's members only when that group has them.
		if (app.hasGroups()) {
			final FunctionalGroup[] functionalGroups = app.getGroups();
			if (functionalGroups != null) {
				// Get members MOs of each group.
				// ------------------------------
				for (FunctionalGroup functionalGroup : functionalGroups) {
					if (functionalGroup.hasMembers()) {
						final ModelObject[] members = functionalGroup.getMembers();
						// Each group's members are added all at once; null entries in the array
						// would be added as well.
						compMOs.addAll(Arrays.asList(members));
					}
				}
			}
		}

		if (debug) {
			if (compMOs.size() > 0)
				log_.debug("queryAllComponentsInApp() found a total of " + compMOs.size() + " components");
			else
				log_.debug("queryAllComponentsInApp() found no components in app " + app);
		}
	
		// Never null; an application with no groups gives an empty set.
		return compMOs;
	}

 	// ---------------------------------------------------------------------------
	public static Collection<L2Interface> queryL2InterfacesOnVlans(ServerMediator serverMediator, long version, Guid vlanId) throws Exception {
		// Gathers the layer-two interfaces of one VLAN, or of every VLAN when vlanId is null.
		boolean debug = log_.isLoggable(Level.FINE);
		if (debug) log_.debug("queryL2InterfacesOnVlans(" + vlanId + ") called");

		Collection<L2Interface> l2Intfs = new ArrayList<L2Interface>();
		Collection vlans = new ArrayList();
		
		// A null id lists every Vlan in the topology, loading their interfaces through
		// FetchGroupVLAN.
		if(vlanId==null){
		    vlans = serverMediator.getTopologyManager(version).find(
		                                       Vlan.class,
		                                       null,
		                                       null,
		                                       null, 
                                               DISPLAYNAME_ASCENDING,
                                               true,
		                                       FetchGroupVLAN, new Object[0]);
		    
            if (debug)
                    log_.debug("queryL2InterfacesOnVlans() found " + vlans.size() + " VLANs in the environment");
		}else{
		    // A given id loads just that Vlan, with the same fetch group.
		    Vlan v = (Vlan) serverMediator.getTopologyManager(version).getObjectByGuid(vlanId, FetchGroupVLAN);
		    vlans.add(v);
		}
		
        if (vlans != null && !vlans.isEmpty()) {
            for (Iterator it = vlans.iterator(); it.hasNext();) {
            	Vlan v = (Vlan)it.next();
        		// Interfaces are read reflectively with an empty array as fallback; an interface
        		// on two VLANs appears twice.
        		Collection intfs = Arrays.asList(
        				(L2Interface[])ViewManagerUtil.getModelObjectAttribute(
        						v, "getInterfaces", "hasInterfaces", new L2Interface[0]));
        		if (intfs != null) l2Intfs.addAll(intfs);
            }
        }
		
        if (debug)  log_.debug("queryL2InterfacesOnVlans() returning: " + l2Intfs);
        // Never null; the list may be empty.
        return l2Intfs;
	}

	
	/**
	 * Fetch group naming the interfaces attribute of a Vlan.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
	FetchGroupVLAN = FetchGroups.create("interfaces");


	// ---------------------------------------------------------------------------
	// Business Service components view names/headers
	public static final String BIZ_SVC_APP_CONTEXTS			= "APP_CONTEXTS";
	/**
	 * These strings are the keys of the map built by getBusinessServiceComponentsAsModelObjects; a
	 * key is put only when its category is non-empty.
	 */
	public static final String BIZ_SVC_FULL_APPS			= "FULL_APPS";
	public static final String BIZ_SVC_INCLUDED_SVCS		= "INCLUDED_SERVICES";
	public static final String BIZ_SVC_ALL_APP_SERVERS		= "ALL_APP_SERVERS";
	public static final String BIZ_SVC_MODULES				= "MODULES";
	public static final String BIZ_SVC_CLUSTERS				= "CLUSTERS";
	public static final String BIZ_SVC_IP_DEVICES			= "IP_DEVICES";

    /**
     * Lightweight model objects suitable for List-building
     */
	// ---------------------------------------------------------------------------
    public static Map getBusinessServiceComponentsAsModelObjects(ModelObject bizSvc,
    																	 ServerMediator serverMediator,
    																	 long version) throws Exception {
        // Init
        // ----
		Map  		components    		= new Hashtable();
		// Each category is filtered separately from the same sorted component list.
		Collection 	services 			= null;
		Collection 	fullApplications 	= null;
		Collection 	applicationContexts = null;
		Collection 	appServers 			= null;
		Collection 	modules 			= null;
		Collection 	clusters 			= null;
		Collection 	ipDevices 			= null;
		
		// Only AttributeNotSetException is caught; other failures propagate to the caller.
		try {
        	// Grab the contained components
            // -----------------------------
        	ModelObject[] comps = (ModelObject[])ViewManagerUtil.getModelObjectAttribute(
        		bizSvc, "getComponents",
        		"hasComponents",
        		new ModelObject[0]);
        	
        	// With no components the map comes back empty.
        	if (comps != null && comps.length > 0) {
				boolean debug = log_.isLoggable(Level.FINE);
				if (debug) log_.debug("getBusinessServiceComponents() found " + comps.length + " components");

        		// Fetch the full model objects of the components
        		// ----------------------------------------------
            	ArrayList guids = new ArrayList();
            	// Null entries and entries without a guid are skipped before the full objects are
            	// loaded.
            	for (ModelObject mo: comps)
            		if (mo != null && mo.hasGuid()) guids.add(mo.getGuid());
        		// The full objects are loaded by guid; the sort below casts the result to List.
        		Collection compMOs = ViewManagerUtil.getModelObjectsFromGuids(serverMediator, 
        				version, (Guid[])guids.toArray(new Guid[guids.size()]));

		    	// Apply a simple sort on name
				// ---------------------------
		        Collections.sort((List)compMOs
		        	, new Comparator() {
		        		  // Objects without a display name sort before named ones; names {"b",
		        		  // unset, "a"} come out as unset, "a", "b".
		        		  public int compare(Object m1, Object m2) {
		        			String displayName1 = null, displayName2 = null;
		        			try {
		        				displayName1 = ((ModelObject)m1).getDisplayName();
		        			}catch (AttributeNotSetException e) { displayName1 = null; }
		        			
		        			try {
		        				displayName2 = ((ModelObject)m2).getDisplayName();
		        			}catch (AttributeNotSetException e) { displayName2 = null; }
		        			
		                    // Both names set compares them with compareTo, so ordering is
		                    // case-sensitive.
		                    if (displayName1 != null && displayName2 != null)
		                    	return displayName1.compareTo(displayName2);
		                    else if (displayName1 == null && displayName2 == null)
		                    	return 0;
		                    else
		                    	return (displayName1 != null) ? 1 : -1;
		        		  }
		        		});
		        
        		// Get Apps directly owned by the Biz Svc
        		// --------------------------------------
        		Class [] includeTypes = { Application.class };
	        	// Applications owned directly by the business service go under BIZ_SVC_FULL_APPS.
	        	fullApplications = filterObjectsByType(compMOs, includeTypes, null);
	        	
	        	if (fullApplications != null && !fullApplications.isEmpty()) {
	        		if (debug) log_.debug("getBusinessServiceComponents() found "
	        			+ fullApplications.size() + " Full Applications");
	        		components.put(BIZ_SVC_FULL_APPS, fullApplications);
	        	} else
	    	        log_.debug("getBusinessServiceComponents() found no Full Applications");

	        	// Also include nested Business Svcs
	        	// ---------------------------------
		    	includeTypes    = new Class[1];
		    	includeTypes[0] = BusinessSystem.class;
		    	// Nested business systems go under BIZ_SVC_INCLUDED_SVCS.
		    	services  = filterObjectsByType(compMOs, includeTypes, null);
		    	
	        	if (services != null && !services.isEmpty()) {
	        		if (debug) log_.debug("getBusinessServiceComponents() found "
	        			+ services.size() + " Business Services");
	        		components.put(BIZ_SVC_INCLUDED_SVCS, services);
	        	} else
	        		log_.debug("getBusinessServiceComponents() found no Business Services");

	        	// Any App Servers?
	        	// ----------------
		    	includeTypes    = new Class[1];
		    	includeTypes[0] = AppServer.class;
		    	// Direct app servers are not put in the map on their own; they are merged with
		    	// module parents below.
		    	appServers = filterObjectsByType(compMOs, includeTypes, null);
		    	
	        	// Any modules?
	        	// ----------------
		    	includeTypes    = new Class[1];
		    	includeTypes[0] = SoftwareModule.class;
		    	// Modules stay in the map under BIZ_SVC_MODULES and also supply their parents,
		    	// unlike the container finders, which drop modules.
		    	modules = filterObjectsByType(compMOs, includeTypes, null);
		    	
		        Collection containers = null;
				if (modules != null && !modules.isEmpty()) {
	        		if (debug) log_.debug("getBusinessServiceComponents() found "
	        			+ modules.size() + " modules");
	        		components.put(BIZ_SVC_MODULES, modules);

	        		// Get Servers that hold the modules
	        	    // ---------------------------------
		        	containers  = new HashSet();
		        	for (Iterator itM=modules.iterator(); itM.hasNext(); ) {
		        		// The parent is read reflectively; a module without one adds nothing.
		        		AppServer container = (AppServer)ViewManagerUtil.getModelObjectAttribute(
		        				(com.seldelor.platform.model.topology.app.SoftwareModule)itM.next(),
		        				"getParent", "hasParent", null);
		        		if (container != null) containers.add(container);
		        	}
				}
				
				// Now consolidate direct and indirect containers
			    // ----------------------------------------------
				Collection allAppServers = new HashSet();
			    // Direct servers and module parents are merged in a HashSet, so a server found
			    // both ways is kept once if the objects compare equal.
			    if (appServers != null && !appServers.isEmpty()) {
			    	allAppServers.addAll(appServers);
        			if (debug) log_.debug("getBusinessServiceComponents() found "
	        			+ appServers.size() + " direct App Servers");
			    }
			    
			    if (containers != null && !containers.isEmpty()) {
			    	allAppServers.addAll(containers);
        			if (debug) log_.debug("getBusinessServiceComponents() found "
	        			+ containers.size() + " indirect App Servers");
			    }

			    // BIZ_SVC_ALL_APP_SERVERS holds the merged set.
			    if (allAppServers != null && !allAppServers.isEmpty()) {
	        		components.put(BIZ_SVC_ALL_APP_SERVERS, allAppServers);
        			if (debug) log_.debug("getBusinessServiceComponents() found "
	        			+ allAppServers.size() + " total App Servers");
			    } else
			    	log_.debug("getBusinessServiceComponents() found no App Servers");
				
				// Any clusters?
				// -------------
			    includeTypes    = new Class[3];
		    	// The three cluster types are matched together, each with its subtypes.
		    	includeTypes[0] = AppServerCluster.class;
		    	includeTypes[1] = GenericAppServerCluster.class;
		    	includeTypes[2] = VCSCluster.class;
		    	clusters = filterObjectsByType(compMOs, includeTypes, null);
		    	
	        	if (clusters != null && !clusters.isEmpty()) {
	        		if (debug) log_.debug("getBusinessServiceComponents() found "
	        			                   + clusters.size() + " Clusters");
	        		components.put(BIZ_SVC_CLUSTERS, clusters);
	        	} else
	        		log_.debug("getBusinessServiceComponents() found no AppServerClusters");
				
				// Any computer systems?
				// ---------------------
			    includeTypes    = new Class[1];
		    	includeTypes[0] = ComputerSystem.class;
		    	// Every ComputerSystem member, subtypes included, is filed under
		    	// BIZ_SVC_IP_DEVICES.
		    	ipDevices = filterObjectsByType(compMOs, includeTypes, null);
		    	
	        	if (ipDevices != null && !ipDevices.isEmpty()) {
	        		if (debug) log_.debug("getBusinessServiceComponents() found "
	        			                   + ipDevices.size() + " IP devices");
	        		components.put(BIZ_SVC_IP_DEVICES, ipDevices);
	        	} else
	        		log_.debug("getBusinessServiceComponents() found no IP devices");
        	} else {
        		log_.debug("getBusinessServiceComponents() found no full App or standalone components");
        	}
			
        } catch (com.seldelor.platform.model.AttributeNotSetException anse) {
		    // A missing attribute ends the scan, but categories already put in the map are kept
		    // and returned.
		    if (log_.isLoggable(Level.WARNING))
		    	log_.warning(ProxyViewmgrLocalizedMessages.getString("BaseFinderImpl.W.12"));
		    log_.debug("getBusinessServiceComponents() found no full App or standalone components");
		}
		
		// Never null; an empty map means no components or no matching categories.
		return components;
	}

    // ---------------------------------------------------------------------------
    protected static Collection findComponentsInBusSvc(ServerMediator serverMediator,
                                                    long version,
                                                    Guid busSvcId,
                                                    String getterMethodName,
                                                    String checkerMethodName,
                                                    Class[] targetClasses,
                                                    Class[] excludeClasses,
                                                    Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>>  fetch)
                                                    throws Exception {
            // Init
            // ----
            boolean debug = log_.isLoggable(Level.FINE);
            // Reads the contained objects through the named getter and checker, keeps the
            // requested types and swaps modules for their parent app servers; the result holds
            // model objects.
            if (debug) log_.debug("findComponentsInBusSvc(busSvcId=" + busSvcId +
                                  ", getter="+getterMethodName+") called");

            // Don't return them all, when null is sent in
            // -------------------------------------------
            if (busSvcId == null) {
                    // A null id gives an empty list so that no caller gets every object; a
                    // business system with no matches gives null instead.
                    log_.debug("findComponentsInBusSvc() - null bus svc sent in");
                    return new ArrayList();
            }

            // Fetch the Business System
            // -------------------------
            BusinessSystem busSvc = (BusinessSystem)serverMediator.getTopologyManager(version).getObjectByGuid(busSvcId, fetch);

            // Get the contained objects
            // -------------------------
            ModelObject[] objs = (ModelObject[])ViewManagerUtil.getModelObjectAttribute(
                    busSvc, getterMethodName, checkerMethodName, new ModelObject[0]);
            
            // Keep only the requested types
            // -----------------------------
            Collection allComponents = Arrays.asList(objs);
            // Filtering returns a new Vector, so removing modules and adding containers do not
            // change the array-backed list.
            Collection requiredMos = filterObjectsByType(allComponents, targetClasses, excludeClasses);
            if (requiredMos != null && !requiredMos.isEmpty()) {

        		// Get modules parents, if there are modules to provide the parentage
        		// ------------------------------------------------------------------
        		Set containers = new HashSet();
        		for (Iterator itC=requiredMos.iterator(); itC.hasNext(); ) {
        			// Each remaining component is checked to see whether it is a module.
        			ModelObject comp = (ModelObject)itC.next();

        			// Modules are found by model interface, including subtypes.
        			if (SoftwareModule.class.isAssignableFrom(InterfaceIntrospector.getModelObjectInterface(comp))) {
        				AppServer container = (AppServer)ViewManagerUtil.getModelObjectAttribute(comp,
        						"getParent", "hasParent", null);

        				// The module is removed whether or not it has a parent.
        				itC.remove(); //the module should be substituted with its container
        				if (log_.isLoggable(Level.FINER))
        					log_.trace("findComponentsInBusSvc() substituting module " + comp + " with container " + container);
        				// The set keeps each parent server once.
        				if (container != null)
        					containers.add(container);
        			}
        		}
        		
        		// Get containers
        		// --------------
        		if (containers != null && !containers.isEmpty())
        			requiredMos.addAll(containers);
        		
        		// Return what is left
        		// -------------------
        		if (debug) log_.debug("findComponentsInBusSvc() returning " + requiredMos.size() + " components");
        		// Containers are appended after the other components; a server that is both a
        		// direct component and a parent appears twice.
        		return requiredMos;
            } else {
                    if (debug) log_.debug("findComponentsInBusSvc("+getterMethodName+
                                          ") found no contained objects, returning none");
                    // Null signals no contained objects of the requested types.
                    return null;
            }
    }
    
	/**
	 * @param serverMediator
	 * @param version
	 * @param busSvcId
	 * @param getterMethodName
	 * @param checkerMethodName
	 * @param targetClasses
	 * @param fetch attributes to fetch with the business system
	 * @return
	 * @throws Exception
	 */
	// ---------------------------------------------------------------------------
	protected static Collection findComponentsInBusSvc(ServerMediator serverMediator,
														long version,
														Guid busSvcId,
														String getterMethodName,
														String checkerMethodName,
														Class[] targetClasses,
														Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
														throws Exception {
        // The short form passes no exclusion list.
        return findComponentsInBusSvc(serverMediator, version, busSvcId, getterMethodName, checkerMethodName, targetClasses, null, fetch);
	}

	public static Collection findAllHostsInBusSvc(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        // The short form leaves member computer systems out, the opposite of findAllHostsInApp,
        // which includes them by default.
        return findAllHostsInBusSvc(serverMediator, version, viewDesc, hideIfNotLinked, false);
    }
	// ---------------------------------------------------------------------------
	public static Collection findAllHostsInBusSvc(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked, boolean includeHosts) throws Exception {
		// The business system is the view's referring component.
		final Guid busSvcId = viewDesc.getReferringComponentId();
		boolean debug = log_.isLoggable(Level.FINE);
		if (debug) log_.debug("findAllHostsInBusSvc(busSvcId=" + busSvcId + ')');
	    
		// Check out component list from business service
		// ----------------------------------------------
	    Collection busSvcComponents = findAllComponentsInBusinessService(serverMediator, version, busSvcId);
	    
		// No components gives null rather than an empty list.
		if (busSvcComponents != null && !busSvcComponents.isEmpty()) {
			if (debug) log_.debug("findAllHostsInBusSvc() - busSvc has " + busSvcComponents.size() + " components");
			
			// For large apps, presize to the number of components returned
			// -------------------------------------------------------------
			List busSvcHosts = new ArrayList(busSvcComponents.size());

			// For each component, go out and fetch the host computer
			// ------------------------------------------------------
			for (Iterator it = busSvcComponents.iterator(); it.hasNext();) {
				Guid compId = null;
				try {

					// Components here are model objects, so the guid is read directly and the
					// object is reloaded.
					compId = ((ModelObject)it.next()).getGuid();
					if (compId != null) {
						// Each component is loaded with a null fetch group, one lookup per
						// component.
						ModelObject compMO = serverMediator.getTopologyManager(version)
								.getObjectByGuid(compId, null);

						// Server has a parent host 
						// -----------------------------------------------------------------------------
						if (compMO instanceof AppServer && ((AppServer)compMO).hasHost()) {
							// Only app servers with a host set contribute hosts; unlike
							// findAllHostsInApp, Service components are not mapped to hosts here.
							SComputerSystem compHost = ((AppServer)compMO).getHost();
							if (log_.isLoggable(Level.FINER))
								log_.trace("findAllHostsInBusSvc() - adding component server's host "
										+ compHost);

							// Use superclass so we can easily mark the item as a host component
							// -----------------------------------------------------------------
							GraphNodeComponent gncHost = ViewManagerUtil
									.buildGraphNodeComponent(compHost, null, hideIfNotLinked, viewDesc);
							gncHost.setIsHost(true);
							// Hosts are deduplicated by guid, keeping the first occurrence.
							if (!isDuplicate(busSvcHosts, gncHost))
									busSvcHosts.add(gncHost);
						} else if (compMO instanceof ComputerSystem && includeHosts) {
							// Member computer systems count as their own hosts only when
							// includeHosts is true.
							if (log_.isLoggable(Level.FINER))
								log_.trace("findAllHostsInBusSvc() - adding component host "
										+ compMO);

							// As an extension, allow discovered computers to be flagged as their own hosts       
							// -----------------------------------------------------------------------------  
							GraphNodeComponent gncHost = ViewManagerUtil
									.buildGraphNodeComponent(compMO, null, hideIfNotLinked, viewDesc);
							gncHost.setIsHost(true);
							if (!isDuplicate(busSvcHosts, gncHost))
									busSvcHosts.add(gncHost);
		
						} else if (log_.isLoggable(Level.FINER))
							log_.trace("findAllHostsInBusSvc() - skipping component which "
											+ "was neither a server nor a host " + compMO);
					}

				} catch (Exception ex) {
					// A failing component is logged with its guid and the loop continues with the
					// rest.
					if (log_.isLoggable(Level.WARNING))
					   log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.W.10", //$NON-NLS-1$
					                new Object[] {compId}), ex);
				}
			}

			if (debug) log_.debug("findAllHostsInBusSvc() - found " + busSvcHosts.size() + " hosts");
			// The list holds host nodes in the order their components were met.
			return busSvcHosts;
		}
		
		// Null when the business system yields no components.
		return null;
	}
	
	
	/**
	 * Linear scan, so adding n hosts costs on the order of n squared comparisons; a guid already
	 * in the list counts as a duplicate.
	 */
	public static boolean isDuplicate(List<GraphNodeComponent> list, GraphNodeComponent comp) {
		for (GraphNodeComponent vc:list)
			if (equals(vc,comp)) return true;	
		return false;
	}
	/**
	 * A static two-argument helper, separate from Object.equals: nodes with guids are equal when
	 * the guids are equal, and otherwise only the same object equals itself, so two distinct
	 * guid-less nodes never match.
	 */
	public static boolean equals(GraphNodeComponent left, GraphNodeComponent right) {
		if (left.getGuid() != null && right.getGuid() != null)
		return left.getGuid().equals(right.getGuid());
		else
			return left == right;
	}
}
