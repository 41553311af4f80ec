package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.model.Guid;

import java.util.Locale;

import javax.swing.tree.DefaultMutableTreeNode;

public class NodeCenteredGraphViewDescriptor extends ViewDescriptor {

	private static final long serialVersionUID = 1L;

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	/**
	 * Operation codes decoded by getOperationString. Any other value is kept as given and prints
	 * as "(unknown)".
	 */
	public static final int OPERATION_REFRESH = 0;
	public static final int OPERATION_EXPLORE = 1;
	public static final int OPERATION_EXTEND = 2;
	public static final int OPERATION_REMOVE = 3;

	/**
	 * Client session
	 */
	private String sessionId;
	/**
	 * Locale
	 */
	private Locale locale;
	/**
	 * Required operation
	 */
	private int operation;

	/**
	 * Needed for expand/remove operations
	 */
	private Guid operationGuid;

	/**
	 * Current/selected nodes
	 */
	private DefaultMutableTreeNode[] nodes;

	/**
	 * Ctor - uses the refresh operation with no operation guid and no nodes.
	 * 
	 * @param centerGuid guid of central node
	 * @param version view version
	 * @param sessionId client session id
	 * @param locale client locale
	 */
	public NodeCenteredGraphViewDescriptor( Guid centerGuid, long version, String sessionId, Locale locale ) {
		// Delegates with OPERATION_REFRESH, and with a null operation guid and null nodes.
		this( centerGuid, version, sessionId, locale, NodeCenteredGraphViewDescriptor.OPERATION_REFRESH, null, null );
	}

	/**
	 * Ctor
	 * 
	 * @param centerGuid guid of central node
	 * @param version view version
	 * @param sessionId client session id
	 * @param locale client locale
	 * @param operation operation to perform
	 * @param operationGuid guid to operate upon (if applicable)
	 * @param nodes selected nodes
	 */
	public NodeCenteredGraphViewDescriptor( Guid centerGuid, long version, String sessionId, Locale locale, int operation, Guid operationGuid, DefaultMutableTreeNode[] nodes ) {
		// The view name passed here is null; it is replaced at the end of this constructor. The
		// center guid becomes referringComponentId.
		super( null, version, centerGuid );

		// graph view
		viewType = 2;

		this.sessionId = sessionId;
		this.operation = operation;
		this.operationGuid = operationGuid;
		this.nodes = nodes;
		this.locale = locale;
		// This placeholder node carries only the center guid, so its names and type are unset.
		this.referringComponent = new GraphNodeComponent( centerGuid );

		// Session "abc" gives the name "NodeCenteredTopology_abc", and a null session gives
		// "NodeCenteredTopology_null". equals compares only the name, version and referring id.
		// Descriptors for the same session, version and center are therefore equal whatever their
		// operation or nodes.
		StringBuilder sb = new StringBuilder();
		sb.append( "NodeCenteredTopology" );
		sb.append( '_' );
		sb.append( sessionId );

		viewName = sb.toString();
	}

	/**
	 * Get the client sessionId.
	 * 
	 * @return The client session id.
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Get the client locale.
	 * 
	 * @return The client locale.
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * Get the requested operation.
	 * 
	 * @return The operation, relative to the referring component
	 */
	public int getOperation() {
		return operation;
	}

	/**
	 * Get the guid of the operation node.
	 * 
	 * @return Guid of the operation node
	 */
	public Guid getOperationGuid() {
		return operationGuid;
	}

	/**
	 * Get the currently selected nodes. For example, the nodes that to be removed from the graph.
	 * 
	 * @return Nodes to be removed
	 */
	public DefaultMutableTreeNode[] getNodes() {
		// Returns the array as held, which may be null.
		return nodes;
	}

	/**
	 * Return a string representation of this view descriptor.
	 * 
	 * @return String representation
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder toStringBuilder = new StringBuilder( "NodeCenteredGraphViewDescriptor [" );
		toStringBuilder.append( "type: " ).append( getViewTypeString() );
		toStringBuilder.append( ", view name: " ).append( viewName );
		toStringBuilder.append( ", version: " ).append( version );
		toStringBuilder.append( ", referring component id (optional): " ).append( referringComponentId );
		toStringBuilder.append( ", referring component (optional): " ).append( referringComponent );
		toStringBuilder.append( ", filter (optional): " ).append( filter );

		toStringBuilder.append( ", operation: " ).append( getOperationString() );
		toStringBuilder.append( ", operationGuid: " ).append( operationGuid );
		toStringBuilder.append( ", sessionId: " ).append( sessionId );
		// A null nodes array is reported as 0.
		toStringBuilder.append( ", number of nodes: " ).append( nodes != null ? nodes.length : 0 );

		toStringBuilder.append( "]" );

		return toStringBuilder.toString();
	}

	protected String getOperationString() {
		switch ( operation ) {
			case OPERATION_REFRESH:
				return "Refresh";
			case OPERATION_EXPLORE:
				return "Explore";
			case OPERATION_EXTEND:
				return "Extend";
			case OPERATION_REMOVE:
				return "Remove";
			default:
				return "(unknown)";
		}
	}
}
