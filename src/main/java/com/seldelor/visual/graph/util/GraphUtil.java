package com.seldelor.visual.graph.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.graph.node.SystemNode2;
import com.seldelor.visual.graph.subgraph.SubnetSubGraph;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Works out how an object is drawn: the kind of node (from its collation type, else its model
 * class, with the custom server template of that name when there is one), the graphic for a
 * graph and the icon of its tree node.
 */
public class GraphUtil {

	private static final Logger logger = LogFactory.getLogger(GraphUtil.class);

	/** Return a graph node (the clients' GuiUtil asks for one with 0) */
	public static final int RETURN_NODE = 1;

	/** Return only the name (GuiUtil's code) */
	public static final int RETURN_NAME = 2;

	/** Return only the tree icon */
	public static final int RETURN_TREE_ICON = 4;

	private static List<Template> templateList = null;

	private static UserPreference userPreference = null;

	/** Node information of each custom server template, by lower-case template name; null until loaded */
	private static Map<String, NodeInfo> nodesMap = null;

	private GraphUtil() {
	}

	/**
	 * @param templates the custom server templates, ordered; may be null
	 */
	public static void setTemplateList(List<Template> templates) {
		templateList = templates;
		nodesMap = null;
	}

	/**
	 * Works out the node information (kind and tree icon, no graphic) of each custom server
	 * template set with setTemplateList, so that drawing a graph need not look through the
	 * templates for every node.
	 *
	 * @param version topology version
	 * @param client whether the nodes are drawn by a client
	 * @return the node information by lower-case template name
	 */
	public static Map<String, NodeInfo> loadNodes(long version, boolean client) {
		Map<String, NodeInfo> nodes = new HashMap<String, NodeInfo>();
		if (templateList == null) {
			return nodes;
		}
		for (Template template : templateList) {
			try {
				if (template.hasName()) {
					String name = template.getName();
					nodes.put(name.toLowerCase(),
							motherOfAllIfStatements(null, null, name, name, RETURN_TREE_ICON, version, 0, client));
				}
			}
			catch (AttributeNotSetException e) {
				logger.debug(e);
			}
		}
		return nodes;
	}

	/**
	 * @param nodes node information by lower-case template name, from loadNodes; null to look
	 *        through the templates again
	 */
	public static void setNodesMap(Map<String, NodeInfo> nodes) {
		nodesMap = nodes;
	}

	/**
	 * @param preference preferences of the user the graphs are drawn for; may be null
	 */
	public static void setUserPreference(UserPreference preference) {
		userPreference = preference;
	}

	public static UserPreference getUserPreference() {
		return userPreference;
	}

	/**
	 * Same as the eight-argument form, for a system that is not virtual, drawn by the client.
	 */
	public static NodeInfo motherOfAllIfStatements(String className, String subType, String collationType,
			String name, int rtn, long version) {
		return motherOfAllIfStatements(className, subType, collationType, name, rtn, version, 0, true);
	}

	/**
	 * @param className model interface of the object
	 * @param subType collation sub-type of the object, may be null
	 * @param collationType collation type of the object, may be null
	 * @param name name shown for the object
	 * @param rtn RETURN_NODE (or 0) for a graph node; RETURN_NAME or RETURN_TREE_ICON for the
	 *        name and tree icon only
	 * @param version topology version
	 * @param virtualType 0 for a real system, else the kind of virtual system
	 * @param client whether the node is drawn by a client (true) or on the server (false)
	 * @return the node information; getNode() is null unless a graph node was asked
	 */
	public static NodeInfo motherOfAllIfStatements(String className, String subType, String collationType,
			String name, int rtn, long version, int virtualType, boolean client) {
		NodeInfo info = new NodeInfo();
		String kind = getKind(className, collationType);
		String template = findTemplate(kind);
		if (template != null) {
			kind = template;
		}
		info.setName(kind);
		String iconName = kind.toLowerCase();
		if (subType != null && subType.length() > 0) {
			iconName = iconName + "_" + subType.toLowerCase();
		}
		if (virtualType != 0) {
			iconName = iconName + "_virtual";
		}
		info.setTreeIcon(iconName);
		if (rtn == RETURN_NODE || rtn == 0) {
			if (isSubnet(className)) {
				info.setNode(new SubnetSubGraph(name));
			} else {
				info.setNode(new SystemNode2(name, kind));
			}
			info.setLayer(GraphConstants.NODE_LAYER);
		}
		return info;
	}

	/**
	 * @return the simple name of the collation type, else of the model class; "ManagedElement"
	 *         when neither is known
	 */
	private static String getKind(String className, String collationType) {
		String kind = (collationType != null && collationType.length() > 0) ? collationType : className;
		if (kind == null || kind.length() == 0) {
			return "ManagedElement";
		}
		return kind.substring(kind.lastIndexOf('.') + 1);
	}

	/**
	 * @return the name of the custom server template named like the kind, or null
	 */
	private static String findTemplate(String kind) {
		if (nodesMap != null) {
			NodeInfo info = nodesMap.get(kind.toLowerCase());
			return info == null ? null : info.getName();
		}
		if (templateList == null) {
			return null;
		}
		for (Template template : templateList) {
			try {
				if (template.hasName() && kind.equalsIgnoreCase(template.getName())) {
					return template.getName();
				}
			}
			catch (AttributeNotSetException e) {
				logger.debug(e);
			}
		}
		return null;
	}

	private static boolean isSubnet(String className) {
		return className != null && (className.endsWith(".IpNetwork") || className.endsWith(".IpV4Network")
				|| className.endsWith(".IpV6Network"));
	}
}
