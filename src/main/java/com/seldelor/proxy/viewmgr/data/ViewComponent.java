package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;

/**
 * Base class of the components a view is made of: the tree nodes of a tree view and the nodes
 * and links of a graph view. A component stands for one model object (its guid, class, display
 * name) or for a folder/group that has no model object behind it.
 */
public class ViewComponent implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * When true, toString() lists every field of a component; when false only its name and ids.
	 */
	protected static boolean DETAILED_OUTPUT = true;

	/**
	 * Administrative name of the component
	 */
	protected String adminName;
	/**
	 * Name shown to the user (or, for tree folders read from a view definition, the key of that
	 * name until it is translated, see {@link #isKeyDisplayName()})
	 */
	protected String displayName;
	/**
	 * Component category
	 */
	protected int componentCategory;
	/**
	 * Name of the model interface of the object the component stands for
	 */
	protected String className;
	/**
	 * Guid of the object the component stands for (null for folders)
	 */
	protected Guid guid;
	/**
	 * Component type (1 for links, 2 for objects)
	 */
	protected int componentType;
	/**
	 * View the component belongs to
	 */
	protected ViewDescriptor viewDescriptor;
	/**
	 * Guid of the object that contains this one (for modules, their container)
	 */
	protected Guid containerId;
	/**
	 * Collation type of the object
	 */
	protected String collationType;
	/**
	 * Collation sub-type of the object
	 */
	protected String collationSubType;
	/**
	 * Kind of virtual system: 0 not virtual, 1 VMware, 2 System p, 3 Sun Fire
	 */
	protected int virtualType;
	/**
	 * True while displayName holds a resource key rather than a translated name
	 */
	protected boolean keyDisplayName = false;
	/**
	 * True when the object is a software module
	 */
	protected boolean softwareModule = false;
	/**
	 * True when the object is a composite
	 */
	protected boolean composite = false;

	/**
	 * Ctor
	 */
	public ViewComponent() {
		super();
	}

	/**
	 * Ctor
	 *
	 * @param aName administrative name
	 * @param dName display name
	 * @param category component category
	 * @param cName class name of the object
	 * @param ident guid of the object
	 * @param type component type
	 * @param vd view the component belongs to
	 */
	public ViewComponent( String aName, String dName, int category, String cName, Guid ident, int type, ViewDescriptor vd ) {
		this.adminName = aName;
		this.displayName = dName;
		this.componentCategory = category;
		this.className = cName;
		this.guid = ident;
		this.componentType = type;
		this.viewDescriptor = vd;
	}

	public static void setDetailedOutput( boolean detailed ) {
		DETAILED_OUTPUT = detailed;
	}

	public String getAdminName() {
		return adminName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName( String dName ) {
		this.displayName = dName;
	}

	public int getComponentCategory() {
		return componentCategory;
	}

	public int category() {
		return componentCategory;
	}

	public String getClassName() {
		return className;
	}

	public Guid getGuid() {
		return guid;
	}

	public void setGuid( Guid ident ) {
		this.guid = ident;
	}

	public int type() {
		return componentType;
	}

	public void setComponentType( int type ) {
		this.componentType = type;
	}

	public ViewDescriptor getViewDescriptor() {
		return viewDescriptor;
	}

	public void setViewDescriptor( ViewDescriptor vd ) {
		this.viewDescriptor = vd;
	}

	public Guid getContainerId() {
		return containerId;
	}

	public void setContainerId( Guid cid ) {
		this.containerId = cid;
	}

	public String getCollationType() {
		return collationType;
	}

	public void setCollationType( String cType ) {
		this.collationType = cType;
	}

	public String getCollationSubType() {
		return collationSubType;
	}

	public void setCollationSubType( String subType ) {
		this.collationSubType = subType;
	}

	public int getVirtualType() {
		return virtualType;
	}

	public void setVirtualType( int vType ) {
		this.virtualType = vType;
	}

	public boolean isKeyDisplayName() {
		return keyDisplayName;
	}

	public void setKeyDisplayName( boolean isKey ) {
		this.keyDisplayName = isKey;
	}

	public boolean isSoftwareModule() {
		return softwareModule;
	}

	public void setSoftwareModule( boolean module ) {
		this.softwareModule = module;
	}

	public boolean isComposite() {
		return composite;
	}

	public void setComposite( boolean comp ) {
		this.composite = comp;
	}

	@Override
	public String toString() {
		return "Component: [Display name: " + displayName + ", id: " + guid + "]";
	}
}
