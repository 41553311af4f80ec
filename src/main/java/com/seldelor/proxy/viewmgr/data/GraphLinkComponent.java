package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;

/**
 * A link component in a topology graph.
 */
public class GraphLinkComponent extends ViewComponent {

	/**
	 * Shared by all instances and used only for the constructor trace.
	 */
	private static Logger log_ = LogFactory.getLogger(GraphLinkComponent.class);

	protected Guid fromNode;

	protected Guid toNode;

	protected int linkType;

	protected boolean labelEditable = false;

	protected String label;

	protected String tooltip;

	protected boolean boldSetting = false;

	/**
	 * Empty constructor.
	 */
	public GraphLinkComponent() {
		super();
	}

	/**
	 * Constructor.
	 */
	public GraphLinkComponent( Guid from, Guid to, int lt ) {
		super();

		// The trace runs before the fields are set, so it shows the arguments exactly as passed,
		// including null nodes.
		log_.debug( "GraphLinkComponent(" + from + ", " + to + ", " + lt + ")" );

		// The node fields must be assigned before displayName() is called below, because that text
		// is built from them.
		this.fromNode = from;
		this.toNode = to;
		this.linkType = lt;

		// Sets the same component type value that the four-argument constructor assigns directly.
		setComponentType( 1 );
		// Unlike the four-argument constructor, this one leaves the guid unset.
		setDisplayName( displayName() );
		this.adminName = "n/a";

		return;
	}

	/**
	 * Constructor.
	 * 
	 * @param from - from node guid
	 * @param to - to node guid
	 * @param dependencyId - unique identifier
	 * @param lt - link type
	 */
	public GraphLinkComponent( Guid from, Guid to, Guid dependencyId, int lt ) {
		super();

		log_.debug( "GraphLinkComponent(" + from + ", " + to + ", " + lt + ")" );

		this.fromNode = from;
		this.toNode = to;

		// The dependency id becomes this link's own guid, so the link can be told apart from other
		// links between the same two nodes.
		this.guid = dependencyId;

		this.linkType = lt;

		// This writes the inherited fields directly instead of going through the setters, but
		// gives the same values as the three-argument constructor.
		this.componentType = 1;
		this.displayName = displayName();
		this.adminName = "n/a";

		return;
	}

	/**
	 * Get the "from" node for this link.
	 * 
	 * @return A guid
	 */
	public Guid getFromNode() {
		return fromNode;
	}

	/**
	 * Set the "from" node for this link.
	 * 
	 * @param fn guid
	 */
	public void setFromNode( Guid fn ) {
		this.fromNode = fn;
	}

	/**
	 * Get the "to" node for this link.
	 * 
	 * @return A guid
	 */
	public Guid getToNode() {
		return toNode;
	}

	/**
	 * Set the "to" node for this link.
	 * 
	 * @param tn
	 */
	public void setToNode( Guid tn ) {
		this.toNode = tn;
	}

	/**
	 * Get the link type.
	 * 
	 * @return link type
	 */
	public int getLinkType() {
		return linkType;
	}

	/**
	 * Set the link type.
	 * 
	 * @param lt link type
	 */
	public void setLinkType( int lt ) {
		this.linkType = lt;
	}

	/**
	 * Can the label be changed?
	 * 
	 * @return true if there changing the label is allowed
	 */
	public boolean getLabelEditable() {
		return labelEditable;
	}

	/**
	 * Set if the label can be changed
	 * 
	 * @param lblEdit edit flag
	 */
	public void setLabelEditable( boolean lblEdit ) {
		this.labelEditable = lblEdit;
	}

	/**
	 * Get the link label.
	 * 
	 * @return the link label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Set the link label.
	 * 
	 * @param lbl link label
	 */
	public void setLabel( String lbl ) {
		this.label = lbl;
	}

	/**
	 * Get the link ToolTip. This string appears when the mouse pointer is over this link.
	 * 
	 * @return ToolTip string for this link.
	 */
	public String getTooltip() {
		return tooltip;
	}

	/**
	 * Set the link ToolTip. This string appears when the mouse pointer is over this link.
	 * 
	 * @param tltp ToolTip string for this link.
	 */
	public void setTooltip( String tltp ) {
		this.tooltip = tltp;
	}

	/**
	 * Indicates whether or not the link should be drawn in with a bold line.
	 * 
	 * @return true if the link should be drawn with a bold line.
	 */
	public boolean getBoldSetting() {
		return boldSetting;
	}

	/**
	 * Set the flag that indicates whether or not the link should be drawn in with a bold line.
	 * 
	 * @param bld If true, set that link is drawn with a bold line.
	 */
	public void setBoldSetting( boolean bld ) {
		this.boldSetting = bld;
	}

	/**
	 * Get string representation of this node. For complete details.
	 * 
	 * @return Resulting string.
	 */
	@Override
	public String toString() {
		final StringBuffer sbuf = new StringBuffer();

		// DETAILED_OUTPUT is inherited and picks between the full form and the short form. Both
		// forms always include both node ids and the editable flag.
		if ( DETAILED_OUTPUT ) {
			sbuf.append( "Link: [From obj id: " + fromNode );
			sbuf.append( ", To obj id: " + toNode );
			sbuf.append( ", Display name: " + displayName );
			sbuf.append( ", Admin name: " + adminName );
			sbuf.append( ", Container id: " + containerId );
			sbuf.append( ", type: " + type() );
			sbuf.append( ", editable: " + labelEditable + "]" );
		}
		else {
			sbuf.append( "Link: [From obj id: " + fromNode );
			sbuf.append( ", To obj id: " + toNode );
			sbuf.append( ", editable: " + labelEditable + "]" );
		}

		return sbuf.toString();
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Public methods

	/**
	 * Return the client display name for the dependency
	 * 
	 * @return client display name
	 */
	public String displayName() {
		// For nodes A and B this gives "Link from A to B". A null node prints as "null". The text
		// is not rebuilt when setFromNode or setToNode is called later.
		return "Link from " + fromNode + " to " + toNode;
	}

} // end GraphLinkComponent class
