/*
 * Holds a topology graph as two lists, node groups and link groups, along with a graph type, a
 * cache flag and a node-count estimate. Either list may stay null until it is set or added to. The
 * add methods create a synchronized list the first time they are called, while the setters and the
 * list constructor store whatever list they are given. toString and logGraphInfo both render the
 * lines built by graphInfo: the first joins them with newlines, the second sends each one to the
 * debug logger.
 */
package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.viewmgr.ActionData;
import com.seldelor.proxy.viewmgr.GroupData;
import com.seldelor.proxy.viewmgr.LinkData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A model of the topology graph.
 * 
 */
public class TopologyGraphModelImpl implements TopologyGraphModel {

	private static Logger log_ = LogFactory.getLogger( "com.seldelor.proxy.viewmgr.TopologyGraphModel" );

	private static final long serialVersionUID = 1L;

	/**
	 * Node groups
	 */
	private List<GroupData> nodeGroups_;

	/**
	 * Link groups
	 */
	private List<LinkData> linkGroups_;

	/**
	 * Graph type
	 */
	private int graphType_;

	/**
	 * Is the cache enabled for this model.
	 */
	private boolean enableCache_;

	/**
	 * Estimated number of nodes in the graph.
	 */
	private int nodeEstimation_ = -1;

	/**
	 * Both lists stay null and the graph type is 0, which matches neither REGULAR_GRAPH (1) nor
	 * BUS_GRAPH (2).
	 */
	public TopologyGraphModelImpl() {
		super();
	}

	/**
	 * @param type graph type
	 */
	public TopologyGraphModelImpl( int type ) {
		super();

		graphType_ = type;
	}

	/**
	 * @param ng
	 * @param lg
	 */
	public TopologyGraphModelImpl( List<GroupData> ng, List<LinkData> lg ) {
		// Keeps the caller's lists as they are, with no synchronized wrapper, and leaves the graph
		// type at 0.
		this.nodeGroups_ = ng;
		this.linkGroups_ = lg;
	}

	public int getGraphType() {
		return graphType_;
	}

	public void setGraphType( int type ) {
		graphType_ = type;
	}

	public List<GroupData> getNodeGroups() {
		return nodeGroups_;
	}

	public void setNodeGroups( List<GroupData> ng ) {
		this.nodeGroups_ = ng;
	}

	public void addNodeGroup( GroupData ng ) {
		// The synchronized list is made only when the field is null, so adds go straight into any
		// list that was set earlier.
		if ( nodeGroups_ == null ) {
			nodeGroups_ = Collections.synchronizedList( new ArrayList<GroupData>() );
		}
		nodeGroups_.add( ng );
	}

	public List<LinkData> getLinkGroups() {
		return linkGroups_;
	}

	public void setLinkGroups( List<LinkData> lg ) {
		this.linkGroups_ = lg;
	}

	public void addLinkGroup( LinkData lg ) {
		if ( linkGroups_ == null ) {
			linkGroups_ = Collections.synchronizedList( new ArrayList<LinkData>() );
		}
		linkGroups_.add( lg );
	}

	@Override
	public String toString() {
		StringBuilder output = new StringBuilder();

		List<String> graphInfo = graphInfo();
		for ( String info : graphInfo ) {
			output.append( info );
			output.append( '\n' );
		}

		return output.toString();
	}

	public void logGraphInfo() {
		List<String> graphInfo = graphInfo();
		for ( String info : graphInfo ) {
			log_.debug( info );
		}
	}

	/**
	 * Each group gets a header with a 1-based index and its name. Size and members are listed only
	 * when the group's contents are non-null.
	 */
	private List<String> graphInfo() {
		List<String> grapfInfo = new ArrayList<String>();

		// Print node groups
		if ( nodeGroups_ != null ) {
			int index = 0;
			for ( GroupData m : nodeGroups_ ) {
				index++;
				grapfInfo.add( "***** Group #" + index + " [NODE]:" );
				grapfInfo.add( "Group name: " + m.getGroupName() );

				List<GraphNodeComponent> l = m.getGroupContents();
				if ( l != null ) {
					grapfInfo.add( "Group size: " + l.size() );
					grapfInfo.add( "Group contents:" );

					for ( GraphNodeComponent o : l ) {
						grapfInfo.add( '\t' + o.toString() );
					}

					// Actions are listed only inside the non-null contents branch, so a group with
					// null contents shows no actions even if it has some.
					List<ActionData> groupActions = m.getGroupActions();
					if ( groupActions != null ) {
						grapfInfo.add( "Group actions:" );

						for ( ActionData groupAction : groupActions ) {
							grapfInfo.add( '\t' + groupAction.toString() );
						}
					}
				}
			}
		}

		// Print link groups
		if ( linkGroups_ != null ) {
			// Link groups are numbered from 1 again, so two node groups and one link group give
			// headers #1, #2 [NODE] and then #1 [LINK].
			int index = 0;
			for ( LinkData m : linkGroups_ ) {
				index++;
				grapfInfo.add( "***** Group #" + index + " [LINK]:" );
				grapfInfo.add( "Group name: " + m.getGroupName() );

				List<GraphLinkComponent> l = m.getGroupContents();
				if ( l != null ) {
					grapfInfo.add( "Group size: " + l.size() );
					grapfInfo.add( "Group contents:" );

					for ( GraphLinkComponent o : l ) {
						grapfInfo.add( '\t' + o.toString() );
					}
				}
			}
		}

		return grapfInfo;
	}

	public boolean getIsEnableCache() {
		return enableCache_;
	}

	public void setIsEnableCache( boolean cache ) {
		enableCache_ = cache;
	}

	public void setNodeEstimation( int estimation ) {
		nodeEstimation_ = estimation;
	}

	/**
	 * Returns -1 until setNodeEstimation is called, which marks that no estimate has been set.
	 */
	public int getNodeEstimation() {
		return nodeEstimation_;
	}

} // end module
