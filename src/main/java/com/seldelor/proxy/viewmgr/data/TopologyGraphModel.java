package com.seldelor.proxy.viewmgr.data;

import com.seldelor.proxy.viewmgr.GroupData;
import com.seldelor.proxy.viewmgr.LinkData;

import java.io.Serializable;
import java.util.List;

/**
 * A model of the topology graph.
 */
public interface TopologyGraphModel extends Serializable {

	/**
	 * Graph types
	 */
	public final static int REGULAR_GRAPH = 1;
	/**
	 * Graph type codes. They are plain ints, and their values overlap with the link and group
	 * codes below, so keep the kinds apart.
	 */
	public final static int BUS_GRAPH = 2;

	/**
	 * Link types
	 */
	public final static int SERVICE_DEPENDENCY_LINK = 1;
	/**
	 * Link type codes, starting at 1. They must stay distinct because callers compare raw ints.
	 */
	public final static int LOGICAL_DEPENDENCY_LINK = 2;
	public final static int CLUSTER_DEPENDENCY_LINK = 3;
	public final static int J2EE_DOMAIN_DEPENDENCY_LINK = 4;
	public final static int APPLICATION_CONTAINMENT_LINK = 5;
	public final static int HOST_DEPENDENCY_LINK = 6;
	public final static int L2_CONNECTIVITY_LINK = 7;
	public final static int L3_CONNECTIVITY_LINK = 8;
	public final static int EXPLICIT_LINK = 9;
	public final static int BIDIRECTIONAL_SERVICE_LINK = 10;
	public final static int SUPER_LINK = 11;

	/**
	 * Group of nodes types
	 */
	public final static int DOMAIN_MEMBERSHIP_GROUP = 1;
	/**
	 * Node group type codes. They reuse the values 1 and 2 from the graph types.
	 */
	public final static int APPCLUSTER_MEMBERSHIP_GROUP = 2;

	/**
	 * @return type
	 */
	public int getGraphType();

	/**
	 * @param type
	 */
	public void setGraphType( int type );

	/**
	 * @return node groups
	 */
	public List<GroupData> getNodeGroups();

	/**
	 * @param ng
	 */
	public void setNodeGroups( List<GroupData> ng );

	/**
	 * @param ng
	 */
	public void addNodeGroup( GroupData ng );

	/**
	 * @return link groups
	 */
	public List<LinkData> getLinkGroups();

	/**
	 * @param lg
	 */
	public void setLinkGroups( List<LinkData> lg );

	/**
	 * @param lg
	 */
	public void addLinkGroup( LinkData lg );

	/**
	 * Get graph toString.
	 * 
	 * @return graph description
	 */
	public String toString();

	/**
	 * @return Get whether cache is enabled for this model
	 */
	public boolean getIsEnableCache();

	/**
	 * Set whether cache is enable for this model
	 * 
	 * @param cache
	 */
	public void setIsEnableCache( boolean cache );

	/**
	 * Set the estimated number nodes
	 * 
	 * @param estimation nodes
	 */
	public void setNodeEstimation( int estimation );

	/**
	 * Gets the estimated number nodes.
	 * 
	 * @return nodes
	 */
	public int getNodeEstimation();

	/**
	 * Log graph info to tracing.
	 */
	public void logGraphInfo();

}
