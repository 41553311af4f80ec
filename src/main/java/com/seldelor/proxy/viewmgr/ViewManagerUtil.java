package com.seldelor.proxy.viewmgr;

import com.seldelor.gui.client.discovery.BidiUtil;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ModelObjectUtils;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.SystemPComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.finder.BaseFinderImpl;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.GroupAction;
import com.ibm.cdb.gui.client.layout.CategoryFolder;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.TMCursorImpl;
import com.ibm.cdb.visual.graph.util.node.Name;
import com.ibm.cdb.visual.graph.util.node.NodeInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

/**
 * General utility class for the view manager component.
 *
 *
 */
public class ViewManagerUtil
{
	/** The message logger */
	private static final Logger LOG = LogFactory.getLogger(ViewManagerUtil.class);
	private static final boolean IS_DEBUG_LEVEL = LOG.isLoggable(Level.FINE);

	//object used to guard cache access.
	private static final Object CACHE_ACCESSOR = new Object();

	/**
	 * Private constructor; this class only has static methods
	 */
	private ViewManagerUtil() {}

   /**
	* Convert the collection of <code>ModelObject</code>s to a collection of
	* {@link TopologyTreeNode}s.
	*
	* @param	modelObjects		The collection of <code>ModelObject</code>s
	* @param	viewDesc			The view descriptor for the collection of model
	*								objects
	* @param	addModules			A flag indicating whether to call back into
	* 								the platform to find configuration modules
	* 								for the model object being converted (e.g., a
	* 								server may have many configuration modules
	* 								associated with it).
	* @param 	groupActions 		Group action declarations, if
	* 								applicable
	*
	* @return	A collection of <code>TopologyTreeNode</code>s
	*
	* @throws @code{Exception} if an error occurs reaching out to the platform
	* 		to find configuration modules for this object
	*/
	public static Collection<TopologyTreeNode> convertToTreeNodes(
									Collection<ModelObject> modelObjects,
									ViewDescriptor viewDesc, boolean addModules,
									List<GroupAction> groupActions)
									throws Exception
	{
		LOG.debug("convertToTreeNodes(addModules=" +
							addModules + ", group actions=" + groupActions + ")");

		// return early if no model objects are present
		if(modelObjects == null || modelObjects.isEmpty())
		{
			LOG.debug("convertToTreeNodes() was sent no model objects");
			// Returns null, not an empty collection, when there is no input, so callers must check
			// for null.
			return null;
		}

		// convert the MOs into a collection of treenodes
		Collection<TopologyTreeNode> treeNodes =
						new Vector<TopologyTreeNode>(modelObjects.size());

		// convert the modelObjects to treeNodes
		for(ModelObject mo : modelObjects)
		{
			TopologyTreeNode treeNode =
				new TopologyTreeNode(buildTreeNodeComponent(mo, viewDesc, groupActions));

			// Module lookup calls back into the container-to-module metadata and the view cache
			// for each object, so it is done only on request.
			if(addModules)
			{
				List<TopologyTreeNode> moduleNodes =
						findContainerModules(mo, viewDesc, groupActions);

				if(moduleNodes != null && !moduleNodes.isEmpty())
				{
					// add the modules as children of the node
					for (TopologyTreeNode next : moduleNodes)
					{
						treeNode.add(next);
					}
					LOG.debug("convertToTreeNodes() - added " +
										moduleNodes.size() +
										" module nodes to container " + mo);
				}
				else
					LOG.debug("convertToTreeNodes() - added no module nodes " +
														"to container " + mo);
			}

			// add the node to the list
			treeNodes.add(treeNode);
		}

		return treeNodes;
	}

	/**
	 * Convenience overload that passes no group actions.
	 */
	public static Collection<TopologyTreeNode> convertToTreeNodes(
									Collection<ModelObject> modelObjects,
									ViewDescriptor viewDesc, boolean addModules)
									throws Exception
	{
		return convertToTreeNodes(modelObjects, viewDesc, addModules, null);
	}

	/**
	 * Find any configuration modules associated with the given
	 * <code>ModelObject</code>.
	 *
	 * @param	containerMO			The container for which to find modules
	 * @param	viewDesc			The view descriptor for the current view
	 * @param	groupActions 		The group action meta if applicable
	 *
	 * @return	A collection of <code>TopologyTreeNode</code>s for the configuration
	 * 			modules associated with the container MO
	 */
	private static List<TopologyTreeNode> findContainerModules(ModelObject containerMO,
											ViewDescriptor viewDesc,
											List<GroupAction> groupActions)
											throws Exception
	{

		// get the "type" of the ModelObject
		String containerType = InterfaceIntrospector.getModelObjectInterface(containerMO).getName();

		// find out if we should have module lookups for this type
		List<Map<Integer, String>> moduleMappings = (List) ViewMetaLoader.getContainerToModuleMap().get(containerType);

		// When no module mapping is configured for this container type, a warning is logged and
		// the method returns null rather than an empty list. convertToTreeNodes handles both cases
		// the same way.
		if (moduleMappings != null && !moduleMappings.isEmpty())
		{

			List<TopologyTreeNode> moduleNodes = new  ArrayList<>();

			// These modules are excluded below because they already appear under an application.
			// An empty or null collection means nothing is excluded.
			Collection modulesInApps = ViewCache.getModulesInApps();

			for (Map<Integer, String> moduleMapping : moduleMappings)
			{

				Object moduleMOVal = ModelObjectUtils.getModelObjectAttribute(containerMO,
									moduleMapping.get(ViewMetaLoader.MODULE_GETTER),
									moduleMapping.get(ViewMetaLoader.MODULE_EXISTENCE_CHECKER),
									"Unknown");

				// The sentinel "Unknown" is passed to the attribute lookup as its null value and
				// compared here by reference, so only that exact object means the attribute was
				// absent. Any other value, including an equal string from elsewhere, is cast to a
				// ModelObject array below.
				if(moduleMOVal != "Unknown" )
				{
					ModelObject[] moduleMOs = (ModelObject[])moduleMOVal;

					if(moduleMOs.length > 0)
					{
						if (IS_DEBUG_LEVEL)
						{
							LOG.debug("findContainerModules() - classtype " +
							InterfaceIntrospector.getModelObjectInterface(moduleMOs[0]));
						}

						for(ModelObject modIt : moduleMOs)
						{
							// don't add the ModelObject if is is already part of an app
							if((modulesInApps == null || modulesInApps.isEmpty()) || !modulesInApps.contains(modIt))
							{
								// convert the MO to a node
								moduleNodes.add(new TopologyTreeNode(
											buildTreeNodeComponent(modIt, viewDesc, groupActions)));
							} else
							{
								LOG.debug("findContainerModules() skipping module " + modIt + " as it is already in an app");
							}
						}
					}
				}
			}

			LOG.debug("findContainerModules() returning " + moduleNodes.size() +
													" nodes");
			return moduleNodes;
		}
		else
		{
			LOG.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.0", new Object[] { containerType }));
			return null;
		}
	}

	/**
	 * Build a tree node component for the given model object.
	 *
	 * @param	mo			The model object
	 * @param	viewDesc	The view descriptor for the view which will use the
	 *						tree node component
	 * @param 	groupActions Group action declarations, if applicable
	*/
	public static TreeNodeComponent buildTreeNodeComponent(ModelObject mo,
										ViewDescriptor viewDesc,
										List<GroupAction> groupActions)
										throws Exception
	{
		LOG.debug("buildTreeNodeComponent(ModelObject" + mo + ")");

		// get the label
		String displayName = "DisplayNameNotSet";

		try
		{
			// use the label, falling back to the display name if no label is set
			displayName = (String)ModelObjectUtils.getModelObjectAttribute(mo, "getLabel", "hasLabel", null);

			if (displayName == null)
			{
				// mo.getGuid() may itself throw AttributeNotSetException, so the debug message has
				// its own fallback that logs the object instead of the guid.
				try
				{
					if(IS_DEBUG_LEVEL)
					{
						LOG.debug("buildTreeNodeComponent() no label attr, looking for displayName attr for " +
														mo.getGuid());
					}
				}
				catch (AttributeNotSetException anse)
				{
					LOG.trace("buildTreeNodeComponent() no label attr, looking for displayName attr for the following object (no guid found):"+mo);
				}

				try
				{
					displayName = (String)ModelObjectUtils.getModelObjectAttribute(mo, "getDisplayName", "hasDisplayName");

				}
				catch (AttributeNotSetException anse)
				{
					LOG.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.19", new Object[] { mo }), anse);

				}

			}

		}
		catch (AttributeNotSetException anse)
		{
			try
			{
				if(IS_DEBUG_LEVEL)
				{
					LOG.debug("buildTreeNodeComponent() no label attr, looking for displayName attr for " +
														mo.getGuid());
				}
			}
			catch (AttributeNotSetException anse2)
			{
				LOG.trace("buildTreeNodeComponent() no label attr, looking for displayName attr for the following object (no guid found):"+mo);
			}

			try
			{
				displayName = (String)ModelObjectUtils.getModelObjectAttribute(mo, "getDisplayName", "hasDisplayName");

			}
			catch (AttributeNotSetException anse2)
			{
				LOG.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.19", new Object[] { mo }), anse2);

			}

		}


		// get the guid

		//In some cases we do not get a MO but just the object id.

		Guid id = null;
		try
		{
			// The guid is read once and reused both for the view association and for the node
			// component. If the object cannot supply it, the id stays null and the node is still
			// built.
			id = mo.getGuid();
		}
		catch(ClassCastException cce )
		{
			LOG.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.2", new Object[] { mo }), cce);
		}


		//if MO doesnt have a GUID dont create the object association.
		if(id != null & viewDesc != null)
		{
			// associate the object id with this view
			ViewCache.createObjectAssociation(id, viewDesc);
		}
		else
		{
			LOG.debug("buildTreeNodeComponent() - non ModelObject, not creating object assocation");
		}


		// create the node component
		TreeNodeComponent userObject = new TreeNodeComponent(null,
							BidiUtil.normalizeContextual(displayName), 0,
							InterfaceIntrospector.getModelObjectInterface(mo).getName(),
																	id,
																	2,
																	viewDesc);


		// The flags are checked against the runtime class, so subclasses of SoftwareModule and
		// Composite also count.
		userObject.setSoftwareModule(SoftwareModule.class.isAssignableFrom(mo.getClass()));

		userObject.setComposite(Composite.class.isAssignableFrom(mo.getClass()));

		userObject.setCollationType(InterfaceIntrospector.getCollationType(mo));

		userObject.setCollationSubType(ModelObjectUtils.getSubType(mo));

		// set group actions if present
		if (groupActions != null && !groupActions.isEmpty())
		{
			userObject.setActions(buildGroupActions(groupActions));
		}


		//set the virtual type on the treeNodeComponent so that it can be displayed
		//correctly.

		//if computer system then check whether it is virtual.
		if (mo instanceof ComputerSystem)
		{
			Object isVirtualObject = ModelObjectUtils.getModelObjectAttribute(mo, "getVirtual", "hasVirtual");

			Object  host = ModelObjectUtils.getModelObjectAttribute(mo, "getHostSystem", "hasHostSystem");

			if (isVirtualObject instanceof Boolean)
			{
				Boolean isVirtual = (Boolean)isVirtualObject;

				if (isVirtual)
				{
					if (host instanceof VmwareUnitaryComputerSystem)
					{
						userObject.setVirtualType(1);
					}
					else
					if (host instanceof SystemPComputerSystem)
					{
						userObject.setVirtualType(2);
					}
					else
					if (host instanceof SunFireComputerSystem)
					{
						userObject.setVirtualType(3);
					}
					else
					{
						//default to the vmware type
						userObject.setVirtualType(1);
					}
				}
				else
				{
					userObject.setVirtualType(0);
				}

				if (IS_DEBUG_LEVEL)
				{
					LOG.debug("userObject.setVirtualType for displayName = "+displayName+",  is = "+userObject.getVirtualType());
				}
			}
		}

		// return the node component
		return userObject;
	}

   /**
	* Convert the guids to com.seldelor.platform.model @code{ModelObject}s
	*
	* @param	serverMediator		The server mediator
	* @param	version				The topology manager version to query
	* @param	guids				The guids for which to find the model objects
	*
	* @return	A collection of <code>ModelObject</code>s
	* @throws Exception
	*/
	public static Collection<ModelObject> getModelObjectsFromGuids(
		ServerMediator serverMediator,
		long version,
		Guid[] guids)
		throws Exception
	{
		LOG.debug("getModelObjectsFromGuids()");

		// Returns null when there are no guids. Otherwise it returns one entry per guid, in order,
		// including any null result from the lookup.
		Collection<ModelObject> mos = null;

		if(guids != null && guids.length > 0)
		{
			mos = new Vector<ModelObject>(guids.length);
			for(Guid i : guids)
			{
				ModelObject mo =
								serverMediator.getTopologyManager(version).getObjectByGuid(i, null);

				// add the MO to the collection
				mos.add(mo);

				LOG.debug("getModelObjectsFromGuids() got object guid " + i);
			}
		}

		LOG.debug("getModelObjectsFromGuids() returning " + mos);
		return mos;
	}

   /**
	 * Convert the collection of <code>ModelObjectId</code>s to a collection of
	 * {@link TopologyTreeNode}s.
	 *
	 * @param	mediator	The server mediator
	 * @param	version		The topology manager version to query
	 * @param	modelObjectIds		The collection of <code>ModelObjectId</code>s
	 * @param	viewDesc			The view descriptor for the collection of mode
	 *								object ids
	 *
	 * @return	A collection of <code>TopologyTreeNode</code>s
	 * @throws Exception
	 */
	public static Collection<TopologyTreeNode> convertFromObjectIdsToTreeNodes(
									ServerMediator mediator,
									long version,
									Collection<Guid> modelObjectIds,
									ViewDescriptor viewDesc)
									 throws Exception

	{
		LOG.debug("convertFromObjectIdsToTreeNodes()");

		// return early if no model object ids are present
		if(modelObjectIds == null || modelObjectIds.isEmpty())
		{
			LOG.debug("convertFromObjectIdsToTreeNodes() was sent no " +
													"model object ids");
			return null;
		}

		// collect the model objects for the ids
		Collection<ModelObject> modelObjects =
							new ArrayList<ModelObject>(modelObjectIds.size());

		// tranform all the object ids into ModelObjects
		for(Guid it : modelObjectIds)
		{
			ModelObject mo =
						mediator.getTopologyManager(version).getObjectByGuid(it, null);

			modelObjects.add(mo);
		}

		// call the standard converter now that the ModelObjects are found
		return convertToTreeNodes(modelObjects, viewDesc, false, null);
	}


   /**
	 * Convert the collection of <code>ModelObject</code>s to a list of
	 * graph node components.
	 *
	 * @param	modelObjects		The collection of <code>ModelObject</code>s
	 * @param	containerId			The container id
	 * @param	hideIfNotLinked		A flag indicating whether the nodes should
	 * 								be hidden if not linked to a container
	 * @param	viewDesc			The view descriptor
	 *
	 * @return	A list of <code>GraphNodeComponent</code>s
	 * @throws Exception
	 */
	public static List<GraphNodeComponent> convertToGraphNodes(
									Collection< ? extends ModelObject> modelObjects,
									Guid containerId,
									boolean hideIfNotLinked,
									ViewDescriptor viewDesc)
									throws Exception
	{

		// return early if no model objects are present
		if(modelObjects == null || modelObjects.isEmpty())
		{
			LOG.debug("convertToGraphNodes() was sent no model objects");
			return null;
		}

		// the list of graph nodes to return
		List<GraphNodeComponent> graphNodes = new ArrayList<GraphNodeComponent>(modelObjects.size());

		// convert the MOs to graph nodes
		for(ModelObject mo : modelObjects)
		{
			// build the node component
			GraphNodeComponent gnc = buildGraphNodeComponent(mo, containerId,
													hideIfNotLinked, viewDesc);

			// A node counts as a host either when its model interface is a ComputerSystem type or
			// when its class name contains the ComputerSystem interface name. The second test
			// matters for Node objects, whose class name is copied from the source attributes
			// rather than taken from the node itself.
			if(ComputerSystem.class.isAssignableFrom(InterfaceIntrospector.getModelObjectInterface(mo)) ||
										(gnc.getClassName() != null && gnc.getClassName().contains(ComputerSystem.class.getName())))
			{
				gnc.setIsHost(true);
			}

			//for handling of visualization set the virtual type.
			if(mo instanceof ComputerSystem)
			{
				Object isVirtualObject = ModelObjectUtils.getModelObjectAttribute(mo, "getVirtual", "hasVirtual");

				Object  host = ModelObjectUtils.getModelObjectAttribute(mo, "getHostSystem", "hasHostSystem");

				if (isVirtualObject instanceof Boolean)
				{

					Boolean isVirtual = (Boolean)isVirtualObject;

					if (isVirtual)
					{
						if (host instanceof VmwareUnitaryComputerSystem)
						{
							gnc.setVirtualType(1);
						}
						else
						if (host instanceof SystemPComputerSystem)
						{
							gnc.setVirtualType(2);
						}
						else
						if (host instanceof SunFireComputerSystem)
						{
							gnc.setVirtualType(3);
						}
						else
						{
							//default to the vmware type
							gnc.setVirtualType(1);
						}
					}
					else
					{
						gnc.setVirtualType(0);
					}

					if (IS_DEBUG_LEVEL)
					{
						LOG.debug("convertToGraphNodes, userObject.setVirtualType is = "+gnc.getVirtualType());
					}
				}
			}


			// add the node to the list
			graphNodes.add(gnc);
		}

		return graphNodes;
	}

	/**
	 * Build a graph link component based on the specified guids and
	 * link type, and set the link guid and label on it.
	 *
	 * @param	fromNode			The guid of the from node of the link
	 * @param	toNode				The guid of the to node of the link
	 * @param	linkType			The link type
	 * @param	viewDesc			The view descriptor for the view generating
	 * 								the link
	 * @param	containerId			The container id, if any
	 * @param	linkGuid			The link object guid
	 * @param	label				The label of the link
	 *
	 * @return	A <code>GraphLinkComponent</code>
	 */
	public static GraphLinkComponent convertToGraphLink(Guid fromNode,
											Guid toNode, int linkType,
											ViewDescriptor viewDesc,
											Guid containerId, Guid linkGuid,
											String label)
	{
		LOG.debug("convertToGraphLink with linkGuid " + linkGuid);

		// Returns the base link, then adds the link guid. The label is set only when it is
		// non-empty.
		GraphLinkComponent glc = convertToGraphLink(fromNode, toNode, linkType,
												viewDesc, containerId);

		// set the link guid and the label, if any
		if (glc!=null)
		{
			glc.setGuid(linkGuid);
			if (label!=null && !label.isEmpty())
				glc.setLabel(label);
		}
		return glc;
	}

	/**
	 * Build a graph link component based on the specified guids and link
	 * type.
	 *
	 * @param	fromNode			The guid of the from node of the link
	 * @param	toNode				The guid of the to node of the link
	 * @param	linkType			The link type
	 * @param	viewDesc			The view descriptor for the view generating
	 * 								the link
	 * @param	containerId			The container id, if any
	 *
	 * @return	A <code>GraphLinkComponent</code>
	 */
	public static GraphLinkComponent convertToGraphLink(Guid fromNode,
														Guid toNode,
														int linkType,
														ViewDescriptor viewDesc,
														Guid containerId)
	{
		LOG.debug("convertToGraphLink(fromNode= " + fromNode + ", toNode= "
		   												+ toNode + ", " +
		   												"linkType=" + linkType +
		   												")");
		GraphLinkComponent glc = new GraphLinkComponent(fromNode, toNode,
		   												linkType);

		// Without an explicit container, the link takes the referring component id from the view
		// descriptor, so viewDesc must not be null in that case.
		if (containerId != null)
		{
			glc.setContainerId(containerId);
		}
		else
			glc.setContainerId(viewDesc.getReferringComponentId());

		if(IS_DEBUG_LEVEL)
		{
			LOG.debug("convertToGraphLink() - set container id to " + glc.getContainerId());
		}

		return glc;
	}

	/**
	 * Build a graph link component based on the specified guids, link object
	 * and link type.
	 *
	 * @param	fromNode			The raw guid for the from node of the link
	 * @param	toNode				The raw guid for the to node of the link
	 * @param	linkObj				The link object
	 * @param	linkType			The link type
	 * @param	viewDesc			The view descriptor for the view generating
	 * 								the link
	 * @param	containerId			The container id, if any
	 * @param	identifyContainerId	A flag indicating whether the container id
	 * 								attribute of the <code>GraphLinkComponent</code>
	 * 								should be set when a link object is given
	 *
	 * @return	A <code>GraphLinkComponent</code>
	 * @throws AttributeNotSetException
	 */
	public static GraphLinkComponent convertToGraphLink(Guid fromNode,
									Guid toNode, ModelObject linkObj, int linkType,
									ViewDescriptor viewDesc, Guid containerId,
									boolean identifyContainerId)
									throws AttributeNotSetException
	{
		LOG.debug("convertToGraphLink(fromNode= " + fromNode + ", toNode= "
		   												+ toNode + ", linkObj=" +
		   												linkObj + ", linkType=" +
		   												linkType +
		   												", identifyContainer=" +
		   												identifyContainerId +")");
		// With a link object, the link is tied to that object's guid and associated with the view,
		// and its container is set only when identifyContainerId is true. Without a link object,
		// the container is always set by the simpler overload.
		if(linkObj != null)
		{

                      	Guid linkObjId = linkObj.getGuid();

			// associate the link object with this view
			ViewCache.createObjectAssociation(linkObjId, viewDesc);

			GraphLinkComponent glc = new GraphLinkComponent(fromNode, toNode,
										linkObjId, linkType);

			glc.setLabelEditable(true);

			if (linkObj.hasLabel())
			{
				String linkLabel = linkObj.getLabel();
				// A label that is blank after trimming is ignored, so the link keeps whatever
				// label the constructor gave it.
				if(linkLabel != null && !linkLabel.trim().equals(""))
				{
					glc.setLabel(linkLabel);
					LOG.debug("convertToGraphLink() - setting link label to " +
							linkLabel);
				}
			}

			// set the view descriptor
			glc.setViewDescriptor(viewDesc);

			// set the container id if applicable and desired
			if (identifyContainerId)
			{
				if (containerId != null)
				{
					glc.setContainerId(containerId);
				}
				else
					glc.setContainerId(viewDesc.getReferringComponentId());

				if(IS_DEBUG_LEVEL)
				{
					LOG.debug("convertToGraphLink() - set container id to " + glc.getContainerId());
				}
			}

			return glc;
		}
		else
			return convertToGraphLink(fromNode, toNode, linkType, viewDesc, containerId);
	}

	public static void populateLinkLabelAttributes(
														ServerMediator serverMediator,
														long version,
														GraphLinkComponent glc,
														Guid linkObjId)
	{
		LOG.debug("populateLinkLabelAttributes(" + linkObjId + ")");

		glc.setLabelEditable(true);

		// The label comes from the AdminInfo note. A failed lookup is only logged, and the link
		// stays editable but unlabelled.
		String linkLabel = null;

		try
		{
			AdminInfo linkAdminInfo =
				serverMediator.getTopologyManager(version).getAdminInfo(linkObjId, FetchGroup_AdminInfo);

			if (linkAdminInfo != null && linkAdminInfo.hasNote())
			{
				linkLabel = linkAdminInfo.getNote();
			}
		}
		catch (Exception ex)
		{
			LOG.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.3", new Object[] { linkObjId }), ex);
		}

		if(linkLabel != null && !linkLabel.trim().equals(""))
		{
			LOG.debug("populateLinkLabelAttributes() - setting link label to " + linkLabel);

			glc.setLabel(linkLabel);

		}
	}
    /**
     * Fetch group that limits AdminInfo retrieval to the note attribute.
     */
    private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_AdminInfo = FetchGroups.create("note");

	/**
	 * Build a <code>GraphNodeComponent</code> for the given ModelObject
	 * instance
	 *
	 * @param	mo					The <code>ModelObject</code> instance
	 * @param	containerId			The container id the graph node component
	 * 								should be associated with, or <code>null</code>
	 * 								if no container id should be set within the
	 * 								graph node
	 * @param	hideIfNotLinked		A flag indicating whether the graph node
	 * 								component should be hidden if not explicitly
	 * 								linked to a container
	 * @param	viewDesc			The view descriptor
	 *
	 * @return	A graph node component
	 * @throws Exception
	 */
	public static GraphNodeComponent buildGraphNodeComponent(ModelObject mo,
										Guid containerId,
										boolean hideIfNotLinked,
										ViewDescriptor viewDesc)
										throws Exception
	{
		String displayName = "DisplayNameNotSet";
		Guid id = null;
		boolean coreCI = false;
		String className = null;
		String collationType = null;
		String collationSubType = null;
		String hierarchyDomain = null;
		String hierarchyType = null;
		int virtualType = 0;

		// A Node stands in for another object, so every attribute here, including the guid used
		// for the view association, is taken from its source fields. Each field is set only when
		// its has-check passes; anything missing keeps its default (null, false or 0).
		if(mo instanceof Node)
		{
			Node node = (Node)mo;

			// get display name
			try
			{
				if(node.hasSourceDisplayName())
					displayName = node.getSourceDisplayName();
			}
			catch(AttributeNotSetException e)
			{
				if(IS_DEBUG_LEVEL)
					LOG.debug("buildGraphNodeComponent() no source_displayName attr for node" + mo.getGuid());
			}

			// get the source guid
			if(node.hasSourceGuid())
			{
				try
				{
					id = node.getSourceGuid();
				} catch (AttributeNotSetException e)
				{
					LOG.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.20", new Object[] { mo }), e);
				}
			}

			// get class name
			if(node.hasSourceClassName())
			{
				className = node.getSourceClassName();
			}

			// get the collation type
			if(node.hasSourceCollationType())
			{
				collationType = node.getSourceCollationType();
			}

			// get the sub type
			if(node.hasSourceCollationSubType())
			{
				collationSubType = node.getSourceCollationSubType();
			}

			// get the virtual type
			if(node.hasSourceVirtualType())
			{
				virtualType = node.getSourceVirtualType();
			}

			// get CoreCI flag
			if(node.hasCoreCI())
			{
				coreCI = node.getCoreCI();
			}

			// get hierarchy domain
			if(node.hasSourceHierarchyDomain())
			{
				hierarchyDomain = node.getSourceHierarchyDomain();
			}

			// get hierarchy type
			if(node.hasSourceHierarchyType())
			{
				hierarchyType = node.getSourceHierarchyType();
			}


			if(IS_DEBUG_LEVEL)
			{
				LOG.debug("buildGraphNodeComponent(): attributes for node " + mo.getGuid() + "\n className=" + className +
											", collationType=" + collationType +
											", subType=" + collationSubType +
											", virtualType=" + virtualType +
											", coreCI=" + coreCI);
			}
		}
		else
		{
			try
			{
				// use the label, falling back to the display name if no label is set
				displayName = (String)ModelObjectUtils.getModelObjectAttribute(mo, "getLabel", "hasLabel", null);

				if (displayName == null)
				{
					try
					{
						if(IS_DEBUG_LEVEL)
						{
							LOG.debug("buildGraphNodeComponent() no label attr, looking for displayName attr for " +
															mo.getGuid());
						}
					}
					catch (AttributeNotSetException anse)
					{
						LOG.trace("buildGraphNodeComponent() no label attr, looking for displayName attr for the following object (no guid found):"+mo);
					}

					try
					{
						displayName = (String)ModelObjectUtils.getModelObjectAttribute(mo, "getDisplayName", "hasDisplayName");

					}
					catch (AttributeNotSetException anse)
					{
						LOG.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.18", new Object[] { mo }), anse);

					}

				}

			}
			catch (AttributeNotSetException anse)
			{
				try
				{
					if(IS_DEBUG_LEVEL)
					{
						LOG.debug("buildGraphNodeComponent() no label attr, looking for displayName attr for " +
															mo.getGuid());
					}
				}
				catch (AttributeNotSetException anse2)
				{
					LOG.trace("buildGraphNodeComponent() no label attr, looking for displayName attr for the following object (no guid found):"+mo);
				}

				try
				{
					displayName = (String)ModelObjectUtils.getModelObjectAttribute(mo, "getDisplayName", "hasDisplayName");

				}
				catch (AttributeNotSetException anse2)
				{
					LOG.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.18", new Object[] { mo }), anse2);

				}

			}

			// get the guid

			//In some cases we do not get a MO but just the object id.
			try
			{
				id = mo.getGuid();

			}
			catch(ClassCastException cce)
			{
				LOG.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.5", new Object[] { mo }), cce);
			}

			// get class name
			className = InterfaceIntrospector.getModelObjectInterface(mo).getName();

			// get the collation type
			collationType = InterfaceIntrospector.getCollationType(mo);

			// get the sub type
			collationSubType = ModelObjectUtils.getSubType(mo);

			// get the virtual type
			try
			{
				//for handling of visualization set the virtual type.
				if(mo instanceof ComputerSystem)
				{
					Object isVirtualObject = ModelObjectUtils.getModelObjectAttribute(mo, "getVirtual", "hasVirtual");

					Object  host = ModelObjectUtils.getModelObjectAttribute(mo, "getHostSystem", "hasHostSystem");

					if (isVirtualObject instanceof Boolean)
					{

						Boolean isVirtual = (Boolean)isVirtualObject;

						if (isVirtual)
						{
							if (host instanceof VmwareUnitaryComputerSystem)
							{
								virtualType = 1;
							}
							else
							if (host instanceof SystemPComputerSystem)
							{
								virtualType = 2;
							}
							else
							if (host instanceof SunFireComputerSystem)
							{
								virtualType = 3;
							}
							else
							{
								//default to the vmware type
								virtualType = 1;
							}
						}
					}
				}
			}
			catch (AttributeNotSetException e)
			{
				// Any unset virtual or host attribute leaves virtualType at 0.
				LOG.debug("caught AttributeNotSetException after modelObject.setLocalMode(). " , e);
			}

		}


		LOG.debug("buildGraphNodeComponent, CI with displayName = " + displayName + " and guid = " + id);
		// create the graph node component
		GraphNodeComponent gnc = new GraphNodeComponent(null, displayName, 0,
												className, id, 0, viewDesc);

		// set the collation sub type
		gnc.setCollationSubType(collationSubType);

		// set the collation type
		gnc.setCollationType(collationType);

		// set the container id
		gnc.setContainerId(containerId);

		// set the view descriptor
		gnc.setViewDescriptor(viewDesc);

		// set the virtual type
		gnc.setVirtualType(virtualType);

		// set coreCI Flag
		gnc.setCoreCI(coreCI);

		// set the hierarchy domain
		gnc.setHierarchyDomain(hierarchyDomain);

		// set the hierarchy type
		gnc.setHierarchyType(hierarchyType);


		// set hideIfNotLinked
		if (gnc.getContainerId() == null &&	gnc.getCollationType() == null &&
							"com.seldelor.platform.model.topology.app.AppServer".equals(gnc.getClassName()))
		{
			gnc.setHideIfNotLinked(true);
		}
		else
			gnc.setHideIfNotLinked(hideIfNotLinked);

		// Only nodes with a known guid are associated with the view. For a Node this is the source
		// guid, not the node's own guid.
		if (id != null)
		{
			// associate the object id with this view
			ViewCache.createObjectAssociation(id, viewDesc);
		}

		if (mo instanceof ManagedSystemElement)
		{
			ManagedSystemElement mse = (ManagedSystemElement)mo;

			if (mse.hasIsPlaceholder())
			{
				try
				{
					gnc.setPlaceholder(mse.getIsPlaceholder());
				}
				catch(AttributeNotSetException ade)
				{
					LOG.debug(ade);
				}
			}
			else
				if (LOG.isLoggable(Level.FINE))
				{
					LOG.debug("MO: " + mse.getGuid() + " isPlaceholder flag is not defined");
				}
		}

		return gnc;
	}


   /**
	 * Convert the collection of <code>ModelObject</code>s to a list of
	 * graph node components without a container id.
	 *
	 *
	 * @param	modelObjects		The collection of <code>ModelObject</code>s
	 * @param	hideIfNotLinked		A flag indicating whether the nodes should
	 * 								be hidden if not linked to a container
	 * @param	viewDesc			The view descriptor
	 *
	 * @return	A list of <code>GraphNodeComponent</code>s
	 * @throws Exception
	 */
	public static List<GraphNodeComponent> convertToGraphNodes(
									Collection< ? extends ModelObject> modelObjects,
									boolean hideIfNotLinked,
									ViewDescriptor viewDesc)
									throws Exception
	{
		return convertToGraphNodes(modelObjects, null, hideIfNotLinked, viewDesc);
	}

	/**
	 * Utility method to get the value of a ModelObject attribute.
	 *
	 * This method is deprecated in favour of the same method in
	 * @{code com.seldelor.platform.model.ModelObjectUtils}.
	 *
	 * TODO: remove all references to this method in the code and remove this
	 * method.
	 *
	 * @param	modelObject			The <code>ModelObject</code> from which the
	 * 								value should be retrieved
	 * @param	getterMethod		The name of the getter method
	 * @param	attrExistenceCheckMethod The method to call to see if the attribute
	 * 								exists on the target object
	 *
	 * @return	The value of the Objects attribute
	 *
	 * @throws	Exception if there is a reflection error
	 */
	@Deprecated
	public static Object getModelObjectAttribute(ModelObject modelObject,
									String getterMethod,
									String attrExistenceCheckMethod)
									throws Exception
	{
                return ModelObjectUtils.getModelObjectAttribute(modelObject, getterMethod, attrExistenceCheckMethod);
	}

	/**
	 * Utility method to get the value of a ModelObject attribute.
	 *
	 * This method is deprecated in favour of the same method in
	 * @{code com.seldelor.platform.model.ModelObjectUtils}.
	 * 
	 * TODO: remove all references to this method in the code and remove this
	 * method.
	 *
	 * @param	modelObject		The <code>ModelObject</code> instance from
	 * 							which to retrieve the attribute value
	 * @param	getterMethod		The name of the getter method to call on the
	 * 								<code>ModelObject</code>
	 * @param	attrExistenceCheckMethod The method to call to see if the attribute
	 * 								exists on the target object
	 * @param	nullValue	The value to return if no value could be
	 * 								   derived
	 *
	 *
	 * @return	The value of the attribute
	 * @throws Exception
	 */

	@Deprecated
	public static Object getModelObjectAttribute(ModelObject modelObject,
			String getterMethod, String attrExistenceCheckMethod,
			Object nullValue) throws Exception
	{
        return ModelObjectUtils.getModelObjectAttribute(modelObject, getterMethod, attrExistenceCheckMethod, nullValue);
	}

	/**
	 * A one-element array holding null. It is not used by this class, so callers elsewhere may
	 * depend on it, and it must stay public and unchanged.
	 */
	public static final Object[] NULL = { null };

	/**
	 * Utility method to get the value of a PersistentObject attribute.
	 *
	 * @param	po					The <code>PersistentObject</code> instance from
	 * 								which to retrieve the attribute value
	 * @param	getterMethod			The name of the getter method to call on the
	 * 								<code>PersistentObject</code>
	 * @param	nullValue			The value to return if no value could be
	 * 								   derived
	 *
	 * @return	The value of the attribute
	 *
	 * @throws	Exception if there is a reflection error
	 */
	public static Object getPersistentObjectAttribute(PersistentObject po,
												String getterMethod,
												Object nullValue)
												throws Exception
	{
		LOG.debug("getPersistentObjectAttribute(PersistentObject=" + po +
				", getter=" + getterMethod + ", nullValue=" + nullValue +
				")");


		try
		{
			if(po == null)
			{
				LOG.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.13", new Object[] { nullValue }));

				// return the default since the PO is null
				return nullValue;
			}
			else
			{
				// The getter must be public and take no arguments. NoSuchMethodException and
				// IllegalAccessException are not caught here and propagate to the caller.
				Method m = po.getClass().getMethod(getterMethod, (Class[]) null);
				Object attribute = m.invoke(po, (Object[]) null);
				// An empty string is treated the same as null, so the caller gets nullValue in
				// either case.
				if(attribute == null ||
						attribute.equals(""))
					return nullValue;
				else
					return attribute;
			}
		}
		catch(InvocationTargetException ite)
		{
			Throwable te = ite.getTargetException();
			if(te instanceof AttributeNotSetException)
			{
				LOG.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.14", new Object[] { po, getterMethod }));

				// return the default value since the attribute was not set
				return nullValue;
			}
			else
			{
				LOG.error(ProxyViewmgrLocalizedMessages.getString("ViewManagerUtil.E.15"), te);
				// Any reflection failure other than an unset attribute is rethrown as a plain
				// Exception that wraps the target's cause, not the target itself. A target that
				// has no cause therefore produces an Exception with a null cause.
				throw new Exception(te.getCause());
			}
		}
	}

	public static List<ActionData> buildGroupActions (List<GroupAction> lGa)
	{
		List<ActionData> groupActions = new ArrayList<ActionData>();
		// lGa must not be null. Names are stored as localisation keys (isKeyName true) and are
		// translated later by translateTreeNode or translateNodeGroups.
		for (GroupAction ga : lGa)
		{
			ActionData hAction = new ActionData();
			String actionName = ga.getName();
			hAction.setActionName(actionName);
			String actionViewName = ga.getViewName();
			hAction.setActionViewName(actionViewName);
			hAction.setIsKeyName(true);
			groupActions.add(hAction);
		}
		return groupActions;
	}

	/*
	 * Return a collection of Software Modules that are part of Apps
	 */
	public static Collection queryForModulesInApps (ServerMediator serverMediator, long version)
			throws Exception
	{
		LOG.debug("queryForModulesInApps()");

		// query for all the apps
		try
		{
			Collection<Application> apps =
				serverMediator.getTopologyManager(version).getAllObjects(Application.class, false, null);

			// This list may contain the same module more than once if it belongs to several apps.
			Collection mods  = new ArrayList();;

			if(apps != null && !apps.isEmpty())
			{
				LOG.debug("queryForModulesInApps() - found " +	apps.size() + " apps");

				Iterator appIt = apps.iterator();

				while(appIt.hasNext())
				{
					Application app = (Application)appIt.next();

					// query to find the app's components
					Collection compMOs = BaseFinderImpl.queryAllComponentsInApp
											(serverMediator, version, app);


					// filter the collection to just find SoftawareModules
					Collection appMods = BaseFinderImpl.filterObjectsByType(
								compMOs, new Class[]{SoftwareModule.class}, null, true);

					if(appMods != null && !appMods.isEmpty())
					{

						LOG.debug("queryForModulesInApps() - adding " +
										appMods.size() + " modules for app " +
										app);

						//add the modules to the collection
						mods.addAll(appMods);
					}
					else
						LOG.debug("queryForModulesInApps() - adding no modules " +
															"for app " + app);
				}
			}
			else
				LOG.debug("queryForModulesInApps() - no apps found");

			//cache the set of modules in apps
			synchronized(CACHE_ACCESSOR)
			{
				ViewCache.setModulesInApps(mods);
			}
			return mods;
		}
		catch(Exception ex)
		{
			LOG.error(ProxyViewmgrLocalizedMessages.getString("ViewManagerUtil.E.16"));
			LOG.debug(ex);
		}

		return null;
	}


	/**
	 * Every category, vendor and layout field name is replaced with its translation for the
	 * current locale. Unlike the tree translation there is no is-key flag, so calling this twice
	 * translates values that are already translated.
	 */
	public static void translateAuthDialogLayouts(Map<String,CategoryFolder.Category> layoutMap)
	{
		if (layoutMap != null)
		{
			for (Map.Entry<String, CategoryFolder.Category> ent : layoutMap.entrySet())
			{
				CategoryFolder.Category cat = ent.getValue();

				cat.setCategoryDisplayName(PluginProxyViewmgrLocalizedMsg.getUIString(
										cat.getCategoryDisplayName(),
										LocaleCoordinator.getCurrentLocale()));
				List<CategoryFolder.Category.Vendor> vendorList = cat.getVendor();
				for (CategoryFolder.Category.Vendor vendor : vendorList)
				{
					vendor.setVendorDisplayName(PluginProxyViewmgrLocalizedMsg.getUIString(
										vendor.getVendorDisplayName(),
										LocaleCoordinator.getCurrentLocale()));
					CategoryFolder.Category.Vendor.Layout layout = vendor.getLayout();
					List<CategoryFolder.Category.Vendor.Layout.TextField> fields = layout.getTextField();
					for (CategoryFolder.Category.Vendor.Layout.TextField f : fields)
					{
						f.setDisplayName(PluginProxyViewmgrLocalizedMsg.getUIString(
										f.getDisplayName(),
										LocaleCoordinator.getCurrentLocale()));
					}
					List<CategoryFolder.Category.Vendor.Layout.PasswordField> passwords = layout.getPasswordField();
					for (CategoryFolder.Category.Vendor.Layout.PasswordField p : passwords)
					{
						p.setDisplayName(PluginProxyViewmgrLocalizedMsg.getUIString(
										p.getDisplayName(),
										LocaleCoordinator.getCurrentLocale()));
					}
					List<CategoryFolder.Category.Vendor.Layout.DropDownList> dropDownLists = layout.getDropDownList();
					for (CategoryFolder.Category.Vendor.Layout.DropDownList list : dropDownLists)
					{
						list.setDisplayName(PluginProxyViewmgrLocalizedMsg.getUIString(
											list.getDisplayName(),
											LocaleCoordinator.getCurrentLocale()));
						List<CategoryFolder.Category.Vendor.Layout.DropDownList.ListItem> items = list.getListItem();
						for (CategoryFolder.Category.Vendor.Layout.DropDownList.ListItem item : items)
						{
							item.setDisplayName(PluginProxyViewmgrLocalizedMsg.getUIString(
											item.getDisplayName(),
											LocaleCoordinator.getCurrentLocale()));
						}
					}
				}
			}
		}
	}

	public static void translateTreeNode(TopologyTreeNode rootNode)
	{
		Object userObj = rootNode.getUserObject();
		if (userObj != null && userObj instanceof TreeNodeComponent)
		{
			TreeNodeComponent treeComp = (TreeNodeComponent)userObj;
			// Translation happens only while the name is still a key. The flag is cleared
			// afterwards, so running this again on the same tree does not translate an already
			// translated name.
			if (treeComp.isKeyDisplayName())
			{
				//nodeName is the String key, need internationalize it here
				if(IS_DEBUG_LEVEL)
				{
					LOG.debug("translateTreeNode() convert from node name = " + treeComp.getDisplayName());
				}

				treeComp.setDisplayName(PluginProxyViewmgrLocalizedMsg.getUIString(
										treeComp.getDisplayName(),
										LocaleCoordinator.getCurrentLocale()));

				if(IS_DEBUG_LEVEL)
				{
					LOG.debug("translateTreeNode() convert to   node name = " + treeComp.getDisplayName());
				}

				treeComp.setKeyDisplayName(false);
			}

			List<ActionData> actions = treeComp.getActions();
			if (actions != null)
			{
				for (ActionData action :  actions)
				{
					if (action != null)
					{

						if(IS_DEBUG_LEVEL)
						{
							LOG.debug("translateTreeNode() is action name still the key = " + action.getIsKeyName());
						}

						if (action.getIsKeyName())
						{
							//actionName is the String key, need internationalize it here

							if(IS_DEBUG_LEVEL)
							{
								LOG.debug("translateTreeNode() convert from action name = " + action.getActionName());
							}

							action.setActionName(PluginProxyViewmgrLocalizedMsg.getUIString(
										action.getActionName(),
										LocaleCoordinator.getCurrentLocale()));

							if(IS_DEBUG_LEVEL)
							{
								LOG.debug("translateTreeNode() convert to   action name = " + action.getActionName());
							}

							action.setIsKeyName(false);
						}
					}
				}
			}
		}

		Enumeration<?> childs = rootNode.children();
		if (childs != null)
		{
			while (childs.hasMoreElements())
			{
				Object child = childs.nextElement();
				if (child != null && child instanceof TopologyTreeNode)
				{
					TopologyTreeNode childNode = (TopologyTreeNode)child;
					// Recurses through the whole subtree. Children that are not TopologyTreeNodes
					// are skipped along with their descendants.
					translateTreeNode(childNode);
				}
			}
		}
	}

	public static void translateTreeView(TopologyTreeModel view)
	{
		if (view != null)
		{
			Object root = view.getRoot();
			if (root != null && root instanceof TopologyTreeNode)
			{
				TopologyTreeNode rootNode = (TopologyTreeNode)root;
				translateTreeNode(rootNode);
			}
		}
	}

	public static void translateLinkGroups(List<LinkData> linkGroups)
	{
		if (linkGroups != null)
		{
			for (LinkData linkGroup : linkGroups)
			{
				if (linkGroup != null)
				{

					if(IS_DEBUG_LEVEL)
					{
						LOG.debug("translateLinkGroups() convert from group name = " + linkGroup.getGroupName());
					}

					linkGroup.setGroupName(PluginProxyViewmgrLocalizedMsg.getUIString(
											linkGroup.getGroupName(),
											LocaleCoordinator.getCurrentLocale()));

					if(IS_DEBUG_LEVEL)
					{
						LOG.debug("translateLinkGroups() convert to   group name = " + linkGroup.getGroupName());
					}

				}
			}
		}
	}

	public static void translateNodeGroups(List<GroupData> nodeGroups)
	{
		if (nodeGroups != null)
		{
			for (GroupData group : nodeGroups)
			{
				if (group != null)
				{
					String groupName = group.getGroupName();

					if(IS_DEBUG_LEVEL)
					{
						LOG.debug("translateNodeGroups() convert from group name = " + groupName);
					}


					group.setGroupName(PluginProxyViewmgrLocalizedMsg.getUIString(
											groupName,
											LocaleCoordinator.getCurrentLocale()));


					if(IS_DEBUG_LEVEL)
					{
						LOG.debug("translateNodeGroups() convert to   group name = " + group.getGroupName());
					}


					List<ActionData> actions = group.getGroupActions();
					if (actions != null)
					{
						for (ActionData action : actions)
						{
							if (action != null)
							{

								if(IS_DEBUG_LEVEL)
								{
									LOG.debug("translateNodeGroups() is action name still the key = " + action.getIsKeyName());
								}

								if (action.getIsKeyName())
								{
									//actionName is the String key, need internationalize it here
									String actionName = action.getActionName();

									if(IS_DEBUG_LEVEL)
									{
										LOG.debug("translateNodeGroups() convert from action name = " + actionName);
									}

									// For this one action inside the applications group, a shorter
									// alternate name is also set. The comparison must use the
									// untranslated names, so it has to run before setActionName
									// replaces the key.
									if (actionName.equals("name_show_software_topology") &&
																	groupName.equals("groupname_applications"))
									{

										// if group name is applications then use a shortened version
										// of the action name
										action.setActionAlternateName(
											PluginProxyViewmgrLocalizedMsg.getUIString(
												"name_show_topology",
												LocaleCoordinator.getCurrentLocale()));
									}


									action.setActionName(
										PluginProxyViewmgrLocalizedMsg.getUIString(
											actionName,
											LocaleCoordinator.getCurrentLocale()));

									if(IS_DEBUG_LEVEL)
									{
										LOG.debug("translateNodeGroups() convert to   action name = " + action.getActionName());
									}

									action.setIsKeyName(false);
								}
							}
						}
					}
				}
			}
		}
	}

	public static void translateGraphView(TopologyGraphModel view)
	{
		if (view != null)
		{
			List<LinkData> linkGroups = view.getLinkGroups();
			if (linkGroups != null)
			{
				translateLinkGroups(linkGroups);
			}
			List<GroupData> nodeGroups = view.getNodeGroups();
			if (nodeGroups != null)
			{
				translateNodeGroups(nodeGroups);
			}
		}
	}

	/**
	 * Please use ModelObjectUtils.getSubType method instead.
	 *
	 * @deprecated
	 */
	@Deprecated
	public static String getSubType(ModelObject modelObject) throws Exception
	{
		return ModelObjectUtils.getSubType(modelObject);
	}

	/**
	 * Please use ModelObjectUtils.getSubTypeFromOs method instead.
	 *
 	 * @deprecated
	 */
	@Deprecated
	public static String getSubTypeFromOs(ModelObject modelObject)
	{
		return ModelObjectUtils.getSubTypeFromOs(modelObject);
	}


	/**
	 * The locale parameter is not used; names are translated for LocaleCoordinator's current
	 * locale. Entries whose NodeInfo has no name are skipped.
	 */
	public static void translateNodesInfoMap(Map<String,NodeInfo> nodesMap, Locale locale)
	{
		LOG.debug("translateNodesInfoMap() method - start");

		if (nodesMap !=  null)
		{
			Set<Map.Entry<String, NodeInfo>> entries = nodesMap.entrySet();
			for (Map.Entry<String, NodeInfo> entry : entries)
			{
				NodeInfo ni = entry.getValue();
				Name nt = ni.getName();
				if (nt != null)
				{
					nt.setValue(PluginProxyViewmgrLocalizedMsg.getUIString(nt.getValue(),
							LocaleCoordinator.getCurrentLocale()));
				}
			}
		}

		LOG.debug("translateNodesInfoMap() method - stop");
	}

	/**
	 * Extract the model objects out of a given cursor and return them as a collection.
	 * If the cursor is a TMCursorImpl then close it before completing.
	 *
	 * @param cursor The Cursor we are processing.  This can be an TMCursorImpl or it could be a series of collections
	 * @return A collection of all the model objects extracted from the cursor
	 */
	public static <T> Collection<T> getCollectionFromCursor(Collection cursor)
	{

		ArrayList objs = new ArrayList();

		try
		{
			// process the cursor
			Iterator iter = cursor.iterator();

			while(iter.hasNext())
			{
				Object someObj = iter.next();


				if(null == someObj)
				{
					LOG.debug("Cursor returned a null");
				}
				else
				if(someObj instanceof Collection)
				{
					Collection myc = (Collection)someObj;

					LOG.debug("Cursor returned " + myc.size() + "  objects");

					objs.addAll(myc); //sometimes we get back a collection from the iterator
				}
				else
				if(someObj instanceof ModelObject)
				{
					ModelObject temp = (ModelObject) someObj;
					objs.add(temp);
				}

		   }
		}
		catch (Exception e)
		{
			LOG.debug("Unexpected Exception while reading cursor", e);
		}
		finally
		{
			// close the cursor if it is a TMCursorImpl
			if (cursor instanceof TMCursorImpl)
			{
				try
				{
					((TMCursorImpl)cursor).close();
				}
				catch(RemoteException e)
				{
					LOG.debug("Unexpected exception closing cursor", e);
				}
			}
		}

		return (Collection<T>)objs;
	}

}
