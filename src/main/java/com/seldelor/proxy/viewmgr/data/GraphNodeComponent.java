package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.model.Guid;

/**
 * A node component in a topology graph.
 */
public class GraphNodeComponent extends ViewComponent {

	/**
	 * Changing this value stops previously serialized nodes from being read back.
	 */
	private static final long serialVersionUID = -10459347L;

	/**
	 * All flags start false, so a new node counts as an ordinary, visible, non-host node.
	 */
	private boolean hideIfNotLinked = false;

    /**
     * Flag to indicate whether this object is included in the graph because it has a reference relationship
     * with a node that is part of the initial baseline.
     */
    private boolean includedByReference = false;

	/**
	 * Indicator if the node is a host
	 */
	private boolean isHost = false;

	/**
	 * Placeholder node - no associated with real component yet - CI is going to be added later
	 */
	private boolean isPlaceholder = false;

	/**
	 * If the node is split into 2 nodes - both layer and host are shown in the graph
	 * These nodes are linked by link named "HOSTED ON"
	 */
	private GraphLinkComponent link = null;

	/**
	 * Identify whether graph node is a Core CI
	 */
	private boolean coreCI;

	/**
	 * Storing hierarchy domain details for the node.
	 * In executive summary tab, grouping tooltip will be displayed on the graph nodes.
	 * We need to display the hierarchy domains to which the node belongs (if any).
	 */
	private String hierarchyDomain;

	/**
	 * This is filled when if node is part of hierarchy.
	 */
	private String hierarchyType;

	/**
	 * Creates a blank node component - will need a display name and id.
	 */
	public GraphNodeComponent() {
		// Guid, names and type stay unset until the caller fills them in.
		return;
	}

	/**
	 * Create a blank node component but with an id.
	 * 
	 * @param ident Unique identifier for this node
	 */
	public GraphNodeComponent( Guid ident ) {
		// Only the guid is set; the display name stays null until assigned.
		this.guid = ident;
	}

	/**
	 * Creates a node component with all detail necessary. This is usually used when starting from an initial graph node for exploring the topology from.
	 * 
	 * @param aName Admin name
	 * @param dName Display name
	 * @param category Baseline classification category
	 * @param cName Class name
	 * @param ident Element identifier
	 * @param type Element type
	 * @param vd ViewDescriptor for current view
	 */
	public GraphNodeComponent( String aName, String dName, int category, String cName, Guid ident, int type, ViewDescriptor vd ) {
		super( aName, dName, category, cName, ident, type, vd );

		return;
	}

	/**
	 * Creates a node component as a place filler until server side calculation are made to complete its details. This is usually only used for the listControl views
	 * when we show the list control with minimal detail then update the control any poulate with a full ViewComponent returned by the server.
	 * 
	 * @param dName Display name
	 */
	public GraphNodeComponent( String dName ) {
		// Only the display name is set; the guid stays null until the full component arrives from
		// the server.
		this.displayName = dName;

		return;
	}

	/**
	 * Get the hideIfNotLinked flag. Most nodes we want to display on a graph. It is possible that a node has been removed from the graph at the server due to
	 * de-duplication and master node selection. However lower level servers in the topology are still sending that definition across and it is showing in their
	 * baselines. When that definition is received at the selected server, that node is removed from the graph and, if no links are associated with it, it would be
	 * shown floating on the graph unless we hide it here. Check here and hide floaters if they are set to hideIfNotLinked
	 * 
	 * @return Flag as above
	 */
	public boolean getHideIfNotLinked() {
		return hideIfNotLinked;
	}

	/**
	 * Set the hideIfNotLinked flag. Set when view is returned from server attached to this node. If attached, it shows a space on the view for this node. See getter
	 * for description
	 * 
	 * @param hide Is this option set?
	 */
	public void setHideIfNotLinked( boolean hide ) {
		// This only stores the flag. Hiding an unlinked node is left to whoever reads it.
		this.hideIfNotLinked = hide;

		return;
	}

    /**
     * Get the flag indicating whether this object is included in the graph because
     * it has a reference relationship with a node that is part of the initial baseline.
     * 
     * @return Value of the includedByReference flag.
     */
    public boolean getIncludedByReference() {
        return includedByReference;
    }

    /**
     * Set the flag indicating whether this object is included in the graph because
     * it has a reference relationship with a node that is part of the initial baseline.
     *
     * @param inclByRef Value to store in the includedByReference flag.
     */
    public void setIncludedByReference( boolean inclByRef ) {
        includedByReference = inclByRef;
    }

	/**
	 * Returns true if this node is a host
	 */
	public boolean getIsHost() {
		return isHost;
	}

	/**
	 * Sets the information that this node is a host.
	 * Related to the split nodes - node is split in two - layer and host
	 */
	public void setIsHost( boolean host ) {
		this.isHost = host;
	}

	/**
	 * Get string representation of this node. For complete details.
	 * 
	 * @return Resulting string.
	 */
	@Override
	public String toString() {
		final StringBuffer sbuf = new StringBuffer();

		// DETAILED_OUTPUT is inherited. The short form keeps just the display name, container id
		// and guid.
		if ( DETAILED_OUTPUT ) {
			sbuf.append( "Graph node: [" );
			sbuf.append( "display name: " + displayName );
			sbuf.append( ", admin name: " + adminName );
			sbuf.append( ", id: " + guid );
			sbuf.append( ", container id: " + containerId );
			sbuf.append( ", class: " + className );
			sbuf.append( ", hideIfNotLinked: " + hideIfNotLinked );
			sbuf.append( ", isPlaceholder: " + isPlaceholder );

			sbuf.append( ", category: " + category() );
			// The sub-type is left out entirely when it is null rather than printed as "null".
			if ( collationSubType != null ) {
				sbuf.append( ", sub-type: " + collationSubType );
			}

			sbuf.append( ", type: " + type() + "]" );
		}
		else {
			sbuf.append( "Node: [" );
			sbuf.append( "Display name: " + displayName );
			sbuf.append( ", container id: " + containerId );
			sbuf.append( ", id: " + guid + "]" );
		}

		return sbuf.toString();
	}

	/**
	 * Null unless this node has been split into layer and host nodes joined by this link.
	 */
	public GraphLinkComponent getLink() {
		return link;
	}

	public void setLink( GraphLinkComponent link ) {
		this.link = link;
	}

	public boolean isPlaceholder() {
		return isPlaceholder;
	}

	public void setPlaceholder( boolean isPlaceholder ) {
		this.isPlaceholder = isPlaceholder;
	}

	/**
	 * Defaults to false when never set.
	 */
	public void setCoreCI( boolean coreCI ) {
		this.coreCI = coreCI;
	}

	public boolean isCoreCI() {
		return coreCI;
	}

	/**
	 * Null when the node belongs to no hierarchy domain.
	 */
	public String getHierarchyDomain() {
		return hierarchyDomain;
	}

	public void setHierarchyDomain( String hierarchyDomain ) {
		this.hierarchyDomain = hierarchyDomain;
	}

	public String getHierarchyType() {
		return hierarchyType;
	}

	public void setHierarchyType( String hierarchyType ) {
		this.hierarchyType = hierarchyType;
	}

} // end class
