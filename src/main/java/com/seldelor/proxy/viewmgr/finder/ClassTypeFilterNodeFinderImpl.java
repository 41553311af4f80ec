/*
 * Finds view nodes by object type. Each include type in the finder definition is queried from the
 * topology manager, and the combined candidates are filtered against the include and exclude type
 * definitions. The objects that pass are converted into graph nodes or tree nodes.
 * queryTopoMgrForGraph and queryTopoMgrForTree differ only in the conversion and the log text:
 * both render the type lists as text for debug logging and profiler output, then delegate to
 * queryTopoMgr. queryTopoMgr resolves type class names by reflection and runs one cursor query per
 * include type, ordered by display name, using preprocessQuery and filterObjectsByType from the
 * base finder.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.viewmgr.ModelObjectTypeDef;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder;
import com.seldelor.proxy.viewmgr.meta.ExcludeType;
import com.seldelor.proxy.viewmgr.meta.IncludeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Finds node objects based on their object type.
 */
public class ClassTypeFilterNodeFinderImpl extends BaseFinderImpl {

	protected static Logger log_ = LogFactory.getLogger(ClassTypeFilterNodeFinderImpl.class.getName());


    /**
     * Returns graph nodes for the view's referring component; hideIfNotLinked is passed straight
     * to the graph conversion.
     */
    public static List<GraphNodeComponent> queryTopoMgrForGraph(ServerMediator serverMediator, long version, ClassTypeFilterNodeFinder ctfnf, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws ViewLoaderException, ViewDefinitionException, Exception {
        String strIncludeTypes = "";
        String strExcludeTypes = "";
        StringBuilder buffer = null;
        List<IncludeType> lstIncludeTypes = ctfnf.getIncludeTypes();
        List<ExcludeType> lstExcludeTypes = ctfnf.getExcludeTypes();
        // Renders the include list for logging. For example, Foo with subtype x and Bar with a
        // blank subtype give "\nType #1:Foo, x\nType #2:Bar". A subtype made only of spaces is
        // dropped because it is trimmed before the length test.
        if (null != lstIncludeTypes && (!lstIncludeTypes.isEmpty())) {
            buffer = new StringBuilder();
            int iIncl = 1;
            for (IncludeType inclType : lstIncludeTypes) {
                buffer.append("\nType #").append(iIncl++).append(':').append(inclType.getTargetClassName());
                String strSubType = inclType.getTargetClassSubtype();
                if (null != strSubType && 0 != strSubType.trim().length()) {
                    buffer.append(", ").append(strSubType);
                }
            }
            strIncludeTypes = buffer.toString();
        }
        if (null != lstExcludeTypes && (!lstExcludeTypes.isEmpty())) {
            if (null == buffer) {
                buffer = new StringBuilder();
            }
            else {
                // Clears the include text, which is already copied into strIncludeTypes, so the
                // buffer can be reused for the exclude list, whose numbering restarts at 1.
                buffer.setLength(0);
            }
            int iExcl = 1;
            for (ExcludeType exclType : lstExcludeTypes) {
                buffer.append("\nType #").append(iExcl++).append(':').append(exclType.getTargetClassName());
                String strSubType = exclType.getTargetClassSubtype();
                if (null != strSubType && 0 != strSubType.trim().length()) {
                    buffer.append(", ").append(strSubType);
                }
            }
            strExcludeTypes = buffer.toString();
        }
        // The message is only concatenated and logged when FINE logging is on. The type texts
        // above are built either way because the profiler label uses them too.
        if (log_.isLoggable(Level.FINE)) {
            log_.debug("queryTopoMgrForGraph(" + viewDesc + ", included types={" + strIncludeTypes + "}\n, excluded types={" + strExcludeTypes + "}) ");
        }

        //performance measurement
        Profiler profiler_ = new Profiler();
        profiler_.init(3);
        // queryTopoMgr returns null, not an empty collection, when no candidates are found, and
        // that null is handed to the conversion as is.
        List<GraphNodeComponent> nodes =  ViewManagerUtil.convertToGraphNodes(
        		queryTopoMgr(serverMediator, version, ctfnf, viewDesc.getReferringComponentId()),
        		hideIfNotLinked, viewDesc);

        profiler_.collectStats("ClassTypeFilterNodeFinderImpl.queryTopoMgrForGraph(view="
                + viewDesc.getViewName() + ", included types={" + strIncludeTypes + "}\n, excluded types={" + strExcludeTypes + "}) ");
        return nodes;
    }


    /**
     * Same steps as queryTopoMgrForGraph, except that it builds tree nodes, passes the finder's
     * include-modules flag to the conversion and returns a raw Collection.
     */
    public static Collection queryTopoMgrForTree(ServerMediator serverMediator, long version, ClassTypeFilterNodeFinder ctfnf, ViewDescriptor viewDesc) throws ViewLoaderException, ViewDefinitionException, Exception {

        String strIncludeTypes = "";
        String strExcludeTypes = "";
        StringBuilder buffer = null;
        List<IncludeType> lstIncludeTypes = ctfnf.getIncludeTypes();
        List<ExcludeType> lstExcludeTypes = ctfnf.getExcludeTypes();
        if (null != lstIncludeTypes && (!lstIncludeTypes.isEmpty())) {
            buffer = new StringBuilder();
            int iIncl = 1;
            for (Iterator it = lstIncludeTypes.iterator(); it.hasNext();) {
                IncludeType inclType = (IncludeType) it.next();
                buffer.append("\nType #").append(iIncl++).append(':').append(inclType.getTargetClassName());
                String strSubType = inclType.getTargetClassSubtype();
                if (null != strSubType && 0 != strSubType.trim().length()) {
                    buffer.append(", ").append(strSubType);
                }
            }
            strIncludeTypes = buffer.toString();
        }
        if (null != lstExcludeTypes && (!lstExcludeTypes.isEmpty())) {
            if (null == buffer) {
                buffer = new StringBuilder();
            }
            else {
                buffer.setLength(0);
            }
            int iExcl = 1;
            for (Iterator it = lstExcludeTypes.iterator(); it.hasNext();) {
                ExcludeType exclType = (ExcludeType) it.next();
                buffer.append("\nType #").append(iExcl++).append(':').append(exclType.getTargetClassName());
                String strSubType = exclType.getTargetClassSubtype();
                if (null != strSubType && 0 != strSubType.trim().length()) {
                    buffer.append(", ").append(strSubType);
                }
            }
            strExcludeTypes = buffer.toString();
        }
        if (log_.isLoggable(Level.FINE)) {
            log_.debug("queryTopoMgrForTree(" + viewDesc + ", included types={" + strIncludeTypes + "}\n, excluded types={" + strExcludeTypes + "}) ");
        }

        //performance measurement
        Profiler profiler_ = new Profiler();
        profiler_.init(3);
        Collection nodes =  ViewManagerUtil.convertToTreeNodes(
        		queryTopoMgr(serverMediator, version, ctfnf, viewDesc.getReferringComponentId()), viewDesc, ctfnf.isIncludeModules());

        profiler_.collectStats("ClassTypeFilterNodeFinderImpl.queryTopoMgrForTree(view="
                + viewDesc.getViewName() + ", included types={" + strIncludeTypes + "}\n, excluded types={" + strExcludeTypes + "}) ");
        return nodes;
    }


    /**
     * Reduced fetch group of guid, label, display name and object type. queryTopoMgr selects it
     * only when an include type's class is exactly AppServer, because the test uses equals rather
     * than an assignability check.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_appserver =
    	FetchGroups.create(new String[] { "guid", "label", "displayName", "objectType" });

	/**
	 * Returns the filtered objects of every include type, or null when the queries return nothing.
	 * includeTypeList must not be null, because the query loop reads includeTypes.length; a null
	 * exclude list leaves excludeTypes null for the filter step.
	 */
	protected static Collection queryTopoMgr(ServerMediator serverMediator, long version, ClassTypeFilterNodeFinder ctfnf, Guid referringViewComponentId)
			throws ViewLoaderException, ViewDefinitionException, Exception {
		log_.debug("queryTopoMgr() for class type filter finder ");
		Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetch = null;

		// Holds the class name currently being resolved, so a ClassNotFoundException can report
		// which name failed.
		String className = "";
		try {
			List<IncludeType> includeTypeList = ctfnf.getIncludeTypes();
			List<ExcludeType> excludeTypeList = ctfnf.getExcludeTypes();

			ModelObjectTypeDef[] includeTypes = null;
			int i = 0;
			if (includeTypeList != null) {
				// Each entry pairs the loaded class with its subtype. includeTypes[i] and
				// includeTypeList.get(i) describe the same definition, which the query loop relies
				// on when it indexes both with ic.
				includeTypes = new ModelObjectTypeDef[includeTypeList.size()];
				for (IncludeType inclType : includeTypeList) {
					className = inclType.getTargetClassName();
					includeTypes[i++] = new ModelObjectTypeDef(
							(Class<? extends ModelObject>) Class.forName(className), inclType.getTargetClassSubtype());
				}
			}

			ModelObjectTypeDef excludeTypes[] = null;
			i = 0;
			if (excludeTypeList != null) {
				excludeTypes = new ModelObjectTypeDef[excludeTypeList.size()];
				for (ExcludeType exclType : excludeTypeList) {
					className = exclType.getTargetClassName();
					excludeTypes[i++] = new ModelObjectTypeDef(
							(Class<? extends ModelObject>) Class.forName(className), exclType.getTargetClassSubtype());
				}
			}

			// Results of all include types are appended in list order, so an object matched by two
			// include types is added once per match.
			Collection candidates = new ArrayList();

			//Query every object type id, and aggregate the objects
			for ( int ic = 0; ic < includeTypes.length; ic++) {
				String queryString = includeTypeList.get( ic).getQueryString();
				String varDecl = includeTypeList.get( ic).getVarDecl();
				String methodName = includeTypeList.get( ic).getFinderMethodName();
				boolean excludeSubTypes = includeTypeList.get( ic).isExcludeSubtypes();

				int depth = 1;
				if( includeTypes[ ic].cls.equals( AppServer.class)) {
					fetch = FetchGroup_appserver;
				}

				// An include type whose finder method name is getAllObjects is queried with no
				// filter and always searches subclasses, ignoring its query string, variable
				// declarations and exclude-subtypes flag.
				if( methodName.equals( "getAllObjects")) {
					 //find all objects of a given type without filtering
					log_.debug("queryTopoMgr() querying for all objects");
					Collection c = ViewManagerUtil.getCollectionFromCursor( serverMediator.getTopologyManager( version).findWithCursor(
							includeTypes[ ic].cls,
							null,										//variable declarations
							null,										//filter condition
							null,										//filter condition
							"displayName_ ascending",					//order
							true, 										//searchSubclasses
							(String[]) null,							//selectedProperties
							fetch,										//fetchGroups
							depth,										//hierarchy depth
							new Object[ 0]								//fields
								));
					if( c != null && !c.isEmpty()) {
						candidates.addAll( c);
					}
				}
				else {
					log_.debug("queryTopoMgr() querying for objects using a filtered find query");
					// preprocessQuery from the base finder turns the query string into a filter
					// value, given the referring component id. A null result runs the query with
					// no parameter values; otherwise the filter is passed as the single parameter
					// value.
					Object filter = preprocessQuery( serverMediator, version, referringViewComponentId,  queryString);
					// Subclasses are searched unless the include type sets excludeSubtypes. The
					// filter-condition arguments stay null here as well, and varDecl is passed as
					// the variable declarations.
					Collection c = (null == filter) ? ViewManagerUtil.getCollectionFromCursor( serverMediator.getTopologyManager(version)
							.findWithCursor( includeTypes[ ic].cls, varDecl, null, null,
								"displayName_ ascending", ( !excludeSubTypes), (String[]) null, fetch, depth, new Object[] {})) :
												ViewManagerUtil.getCollectionFromCursor( serverMediator.getTopologyManager(version)
														.findWithCursor( includeTypes[ ic].cls, varDecl, null, null,
															"displayName_ ascending", ( !excludeSubTypes), (String[]) null, fetch, depth, new Object[] { filter }));
					if( c != null && !c.isEmpty()) {
						candidates.addAll( c);
					}
				}
			} //for

			//Return the result
			if (candidates == null || candidates.size() < 1) {
				log_.debug("queryTopoMgr() found no objects");
				return null;
			}

			boolean debug = log_.isLoggable(Level.FINE);
			if (debug) {
				log_.debug("queryTopoMgr() found " +candidates.size() +" candidate objects, filtering them");
			}
			
            // filterObjectsByType from the base finder applies the include and exclude type
            // definitions to the combined candidates.
            Collection nodes = filterObjectsByType( candidates, includeTypes, excludeTypes);

            if (debug) {
				log_.debug("queryTopoMgr() selected " +nodes.size() +" candidates for inclusion");
			}
			return nodes;
		} catch (ClassNotFoundException cnfe) {
			if (log_.isLoggable(Level.SEVERE)) {
				log_.error(
					ProxyViewmgrLocalizedMessages.getFormattedString(
						"ClassTypeFilterNodeFinderImpl.E.0",
						new Object[] { className }),
					cnfe);
			}
			throw
				new ViewDefinitionException(
					ProxyViewmgrLocalizedMessages.getFormattedString(
						"ClassTypeFilterNodeFinderImpl.E.1",
						new Object[] { className }));
		} catch (IllegalAccessException iae) {
			// An IllegalAccessException from the calls above is logged together with the finder
			// definition and replaced by a ViewLoaderException carrying a fixed message.
			if (log_.isLoggable(Level.SEVERE)) {
				log_.error(
					ProxyViewmgrLocalizedMessages.getFormattedString(
						"ClassTypeFilterNodeFinderImpl.E.2",
						new Object[] { ctfnf }),
					iae);
			}
			throw new ViewLoaderException(
				ProxyViewmgrLocalizedMessages.getString(
					"ClassTypeFilterNodeFinderImpl.E.3"));
		} catch (Exception ex) {
			// Any other exception is logged and rethrown unchanged; this catch comes last so the
			// two specific handlers above take precedence.
			if (log_.isLoggable(Level.SEVERE)) {
				log_.error(
					ProxyViewmgrLocalizedMessages.getString(
						"ClassTypeFilterNodeFinderImpl.E.4"),
					ex);
			}
			throw ex;
		}
	}
}
