package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.model.topology.app.hacmp.HACMPCluster;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VMWareCluster;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomNodeFinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Runs the custom node finders that view definitions name (custom-node-finder elements): the
 * finder class and method are looked up by name and the method is invoked statically. Also holds
 * the fetch plans the cluster finders share.
 */
public class CustomNodeFinderImpl extends BaseFinderImpl {

	private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.CustomNodeFinderImpl");

	/**
	 * Loads HACMPCluster nodes, each node's system, and ComputerSystem guids.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_HACMPNodeHostGUID =
			FetchGroups.create(
					FetchGroups.create(
							FetchGroups.create(FetchGroups.collect(),
									HACMPCluster.class, Collections.singleton("nodes")),
							HACMPNode.class, Collections.singleton("system")),
					ComputerSystem.class, FetchGroups.GUIDs);

	/**
	 * Loads MsCluster nodes, each node's system, and ComputerSystem guids.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_MSNodeHostGUID =
			FetchGroups.create(
					FetchGroups.create(
							FetchGroups.create(FetchGroups.collect(),
									MsCluster.class, Collections.singleton("nodes")),
							MsClusterNode.class, Collections.singleton("system")),
					ComputerSystem.class, FetchGroups.GUIDs);

	/**
	 * Loads the computer systems of a VMWareCluster and their guids.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_VMWareHostGUID =
			FetchGroups.create(
					FetchGroups.create(FetchGroups.collect(),
							VMWareCluster.class, Collections.singleton("computerSystems")),
					ComputerSystem.class, FetchGroups.GUIDs);

	/**
	 * Runs the custom finder of a graph node group. The finder method must be public and static
	 * and take (ServerMediator, long version, ViewDescriptor, boolean hideIfNotLinked); it returns
	 * the graph nodes of the group.
	 *
	 * @param serverMediator
	 * @param version
	 * @param cnf custom node finder meta data
	 * @param viewDesc
	 * @param hideIfNotLinked
	 * @return the nodes the finder found, or null
	 * @throws ViewLoaderException when the finder fails
	 * @throws ViewDefinitionException when the finder class or method named is not usable
	 */
	@SuppressWarnings("unchecked")
	public static Collection<GraphNodeComponent> executeCustomNodeFinder(ServerMediator serverMediator, long version,
			CustomNodeFinder cnf, ViewDescriptor viewDesc, boolean hideIfNotLinked)
			throws ViewLoaderException, ViewDefinitionException {
		return (Collection<GraphNodeComponent>) execute(serverMediator, version, cnf, viewDesc, hideIfNotLinked);
	}

	/**
	 * Runs the custom finder of a dynamic tree node. The finder method must be public and static
	 * and take (ServerMediator, long version, ViewDescriptor, boolean includeModules); it returns
	 * the tree nodes (TopologyTreeNode) to add under the node.
	 *
	 * @param serverMediator
	 * @param version
	 * @param cnf custom node finder meta data
	 * @param viewDesc
	 * @param includeModules
	 * @return the tree nodes the finder built, or null
	 * @throws ViewLoaderException when the finder fails
	 * @throws ViewDefinitionException when the finder class or method named is not usable
	 */
	public static Collection executeCustomTreeFinder(ServerMediator serverMediator, long version,
			CustomNodeFinder cnf, ViewDescriptor viewDesc, boolean includeModules)
			throws ViewLoaderException, ViewDefinitionException {
		return execute(serverMediator, version, cnf, viewDesc, includeModules);
	}

	private static Collection execute(ServerMediator serverMediator, long version,
			CustomNodeFinder cnf, ViewDescriptor viewDesc, boolean flag)
			throws ViewLoaderException, ViewDefinitionException {
		String finderClassName = cnf.getFinderClassName();
		String finderMethodName = cnf.getFinderMethodName();

		log_.debug("executeCustomNodeFinder(finderClassName=" + finderClassName +
				", finderMethodName=" + finderMethodName +
				", view=" + viewDesc + ") ");

		Profiler profiler_ = new Profiler();
		profiler_.init(3);

		try {
			Class clsCustomFinder = Class.forName(finderClassName);
			Class[] argTypes = {ServerMediator.class, long.class, ViewDescriptor.class, boolean.class};
			Method mCustomFinder = clsCustomFinder.getMethod(finderMethodName, argTypes);
			Object[] args = {serverMediator, Long.valueOf(version), viewDesc, Boolean.valueOf(flag)};

			Collection retVal = (Collection) mCustomFinder.invoke(null, args);
			if (retVal == null || retVal.size() == 0) {
				log_.debug("executeCustomNodeFinder() - Custom finder " + finderClassName + "." + finderMethodName + " returned no results");
			}
			else {
				log_.debug("executeCustomNodeFinder() - Custom finder found " + retVal.size() + " nodes");
			}
			profiler_.collectStats("CustomNodeFinderImpl.executeCustomNodeFinder(view=" + viewDesc.getViewName() + ", finderMethodName=" + finderMethodName);

			return retVal;
		}
		catch (ClassNotFoundException cnfe) {
			log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomNodeFinderImpl.E.0", new Object[] {finderClassName}), cnfe);
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomNodeFinderImpl.E.1", new Object[] {finderClassName}));
		}
		catch (NoSuchMethodException nsme) {
			log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomNodeFinderImpl.E.2", new Object[] {finderMethodName, finderClassName}), nsme);
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomNodeFinderImpl.E.3", new Object[] {finderMethodName, finderClassName}));
		}
		catch (IllegalAccessException iae) {
			log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomNodeFinderImpl.E.4", new Object[] {finderClassName}), iae);
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomNodeFinderImpl.E.5", new Object[] {finderClassName}));
		}
		catch (InvocationTargetException ite) {
			log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomNodeFinderImpl.E.6", new Object[] {finderClassName}), ite);
			throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomNodeFinderImpl.E.7", new Object[] {finderClassName, ite.getTargetException().getMessage()}));
		}
	}
}
