package com.seldelor.visual.graph;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.GroupData;
import com.seldelor.proxy.viewmgr.LinkData;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The nodes and links of a graph view, taken from the node groups and link groups of its model.
 * A node that is in several node groups is taken once.
 */
public class GraphData {

	private final TopologyGraphModel graphModel;

	private final List<GraphNode> nodeList = new ArrayList<GraphNode>();

	private final List<GraphLink> linkList = new ArrayList<GraphLink>();

	public GraphData(TopologyGraphModel graphModel) {
		this.graphModel = graphModel;
		Map<Object, GraphNodeComponent> nodes = new LinkedHashMap<Object, GraphNodeComponent>();
		List<GroupData> nodeGroups = graphModel.getNodeGroups();
		if (nodeGroups != null) {
			for (GroupData group : nodeGroups) {
				if (group.getGroupContents() == null) {
					continue;
				}
				for (GraphNodeComponent gnc : group.getGroupContents()) {
					Object key = (gnc.getGuid() != null) ? gnc.getGuid() : gnc;
					if (!nodes.containsKey(key)) {
						nodes.put(key, gnc);
					}
				}
			}
		}
		for (GraphNodeComponent gnc : nodes.values()) {
			nodeList.add(new GraphNode(gnc));
		}
		List<LinkData> linkGroups = graphModel.getLinkGroups();
		if (linkGroups != null) {
			for (LinkData group : linkGroups) {
				if (group.getGroupContents() == null) {
					continue;
				}
				for (GraphLinkComponent glc : group.getGroupContents()) {
					linkList.add(new GraphLink(glc));
				}
			}
		}
	}

	public TopologyGraphModel getGraphModel() {
		return graphModel;
	}

	public List<GraphNode> getNodeList() {
		return nodeList;
	}

	public List<GraphLink> getLinkList() {
		return linkList;
	}

	/**
	 * @return the node of the object with the guid given, or null
	 */
	public GraphNode getGraphNode(Guid id) {
		for (GraphNode node : nodeList) {
			if (id.equals(node.getGraphNodeComponent().getGuid())) {
				return node;
			}
		}
		return null;
	}
}
