package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.ActionData;

import java.util.List;

/**
 * A node component in a tree graph.
 */
public class TreeNodeComponent extends ViewComponent {

	private static final long serialVersionUID = -6029352533286486415L;

	/**
	 * Actions. Full application context nodes can be used as a grouping component for group baseline actions. Default context nodes can be used as a grouping
	 * component for "calculated actions" i.e. "select nodes".
	 */
	protected List<ActionData> actions;

	/**
	 * Node context, i.e. a "full application context" or a "default context".
	 */
	protected int nodeContext = DEFAULT_NODE_CONTEXT;

	/**
	 * Default node context.
	 */
	public final static int DEFAULT_NODE_CONTEXT = 1;

	/**
	 * Full application cluster and application node context.
	 */
	public final static int FULL_APPLICATION_NODE_CONTEXT = 2;

	/**
	 * Node identifier, shown when no guid is set.
	 */
	protected String nodeId;

	/**
	 * Creates a node component with all detail necessary. This is usually used not for building the initial structure.
	 * 
	 * @param aName Admin name
	 * @param dName Display name
	 * @param category Baseline classification category
	 * @param cName Class name
	 * @param ident Element identifier
	 * @param type Element type
	 * @param vd ViewDescriptor for current view
	 */
	public TreeNodeComponent( String aName, String dName, int category, String cName, Guid ident, int type, ViewDescriptor vd ) {
		super( aName, dName, category, cName, ident, type, vd );
	}

	/**
	 * Creates a node component as a place filler until server side calculation are made to complete its details.
	 * 
	 * @param dName Display name
	 */
	public TreeNodeComponent( String dName ) {
		// Guid and nodeId stay null, so getDisplayId returns "N/A" until one is set.
		this.displayName = dName;
	}

	public List<ActionData> getActions() {
		return actions;
	}

	public void setActions( List<ActionData> acts ) {
		this.actions = acts;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId( String nid ) {
		this.nodeId = nid;
	}

	public int getNodeContext() {
		return nodeContext;
	}

	public void setNodeContext( int nc ) {
		this.nodeContext = nc;
	}

	/**
	 * Get string representation of this node, either for complete detail or to use the minimum.
	 * 
	 * @return Resulting string
	 */
	@Override
	public String toString() {
		final StringBuffer sbuf = new StringBuffer();

		// DETAILED_OUTPUT is inherited. Both forms use getDisplayId, so a node with no guid still
		// shows an id.
		if ( DETAILED_OUTPUT ) {
			sbuf.append( "Tree node: [" );
			sbuf.append( "Display name: " + displayName );
			sbuf.append( ", Admin name: " + adminName );
			sbuf.append( ", id: " + getDisplayId() );
			sbuf.append( ", container id: " + containerId );
			sbuf.append( ", class: " + className );

			sbuf.append( ", category: " + category() );
			sbuf.append( ", node context: " + nodeContext );
			if ( collationSubType != null ) {
				sbuf.append( ", sub-type: " + collationSubType );
			}

			sbuf.append( ", type: " + type() + "]" );
		}
		else {
			sbuf.append( "Tree node: [" );
			sbuf.append( "Display name: " + displayName );
			sbuf.append( ", container id: " + containerId );
			sbuf.append( ", id: " + getDisplayId() + "]" );
		}

		return sbuf.toString();
	}

	/**
	 * The guid takes precedence over nodeId, and "N/A" is returned only when both are null.
	 */
	public Object getDisplayId() {
		if ( this.guid != null ) {
			return this.guid;
		}
		else if ( this.nodeId != null ) {
			return this.nodeId;
		}
		else {
			return "N/A";
		}
	}

}
