package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;

/**
 * This class is used for identifying a view/model. When opening a view we can send view such request/object to the server.
 * 
 */
public class ViewDescriptor implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	/**
	 * View name as appears in topology
	 */
	protected String viewName;
	/**
	 * View version
	 */
	protected long version;

	/**
	 * Referring component id (and filled only when applicable, need to be not empty when referringComponent is also not empty)
	 */
	protected Guid referringComponentId = null;

	/**
	 * Referring component (and filled only when applicable)
	 */
	protected ViewComponent referringComponent = null;

	/**
	 * View type tree or graph
	 */
	protected int viewType;

	/**
	 * Filter
	 */
	protected Object filter;

	/**
	 * Ctor
	 * 
	 * @param viewName name of view as appears in topology
	 * @param version view version
	 */
	public ViewDescriptor( String viewName, long version ) {
		// Referring id, referring component, view type and filter stay null or 0 here.
		this.viewName = viewName;
		this.version = version;
	}

	/**
	 * Ctor
	 * 
	 * @param viewName name of view as appears in topology
	 * @param version view version
	 * @param referringComponentId id of the referring component
	 */
	public ViewDescriptor( String viewName, long version, Guid referringComponentId ) {
		this( viewName, version );

		this.referringComponentId = referringComponentId;
	}

	/**
	 * Ctor
	 * 
	 * @param viewName name of view as appears in topology
	 * @param version view version
	 * @param referringComponent can be null. In this case referringComponentId will be null.
	 * @param viewType the view type
	 */
	public ViewDescriptor( String viewName, long version, ViewComponent referringComponent, int viewType ) {
		this( viewName, version );

		this.referringComponent = referringComponent;
		// With a null referring component, referringComponentId stays null.
		if ( referringComponent != null ) {
			this.referringComponentId = referringComponent.getGuid();
		}
		this.viewType = viewType;
	}

	public String getViewName() {
		return viewName;
	}

	public void setViewName( String viewName ) {
		this.viewName = viewName;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion( long version ) {
		this.version = version;
	}

	public Guid getReferringComponentId() {
		return referringComponentId;
	}

	public void setReferringComponentId( Guid referringComponentId ) {
		this.referringComponentId = referringComponentId;
	}

	public ViewComponent getReferringComponent() {
		return referringComponent;
	}

	public void setReferringComponent( ViewComponent referringComponent ) {
		this.referringComponent = referringComponent;
	}

	public int getViewType() {
		return viewType;
	}

	public void setViewType( int viewType ) {
		this.viewType = viewType;
	}

	public Object getFilter() {
		return filter;
	}

	public void setFilter( Object filter ) {
		this.filter = filter;
	}

	/**
	 * Return a string representation of this view descriptor.
	 * 
	 * @return String representation
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder toStringBuilder = new StringBuilder( "ViewDescriptor [" );
		toStringBuilder.append( "type: " ).append( getViewTypeString() );
		toStringBuilder.append( ", view name: " ).append( viewName );
		toStringBuilder.append( ", version: " ).append( version );
		toStringBuilder.append( ", referring component id (optional): " ).append( referringComponentId );
		toStringBuilder.append( ", referring component (optional): " ).append( referringComponent );
		toStringBuilder.append( ", filter (optional): " ).append( filter );
		toStringBuilder.append( "]" );

		return toStringBuilder.toString();
	}

	public String toShortString() {
		StringBuilder toStringBuilder = new StringBuilder( "ViewDescriptor [" );
		toStringBuilder.append( "view name: " ).append( viewName );
		toStringBuilder.append( "]" );

		return toStringBuilder.toString();
	}

	/**
	 * Only 1 and 2 are recognised. A descriptor whose type was never set shows "(unknown)".
	 */
	protected String getViewTypeString() {
		switch ( viewType ) {
			case 1:
				return "Tree";
			case 2:
				return "Graph";
			default:
				return "(unknown)";
		}
	}

	/**
	 * Determines equality between "this" and a given object.
	 * 
	 * @param o Object who's equality you want to test.
	 * @return True of the designated objects have the same status, false otherwise.
	 */
	@Override
	public boolean equals( Object o ) {

		// Do we have an instance of ourselves ?
		if ( !( o instanceof ViewDescriptor ) ) {
			return false;
		}

		ViewDescriptor v = (ViewDescriptor) o;

		// A null view name in the other descriptor makes them unequal, even when this view name is
		// also null.
		if ( v.viewName == null || !v.viewName.equals( this.viewName ) ) {
			return false;
		}
		
		// version
		if(v.version != this.version){
			return false;
		}

		// Ids match when both are null or when they are equal.
		if ( v.referringComponentId == null && this.referringComponentId == null ) {
			// equal (both null)
		}
		else if ( v.referringComponentId == null || this.referringComponentId == null
				|| !v.referringComponentId.equals( this.referringComponentId ) ) {
			return false;
		}

		// View type, filter and referring component take no part in equality.
		return true;
	}

	/**
	 * Cached hash value, shared by all instances.
	 */
	private static int hashCode_ = -1;

	/**
	 * Get hash value for this object.
	 * 
	 * @return This hash value
	 */
	@Override
	public int hashCode() {
		// -1 marks the value as not yet computed. The identity hash of the first instance to call
		// this is then returned by every instance, so equal descriptors always share a hash.
		if ( hashCode_ == -1 ) {
			hashCode_ = super.hashCode();
		}
		return hashCode_;
	}

}
