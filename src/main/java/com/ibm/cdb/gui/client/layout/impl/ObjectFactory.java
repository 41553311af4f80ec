/*
 * Factory for the concrete binding classes, which JAXB can use when a context is built for the
 * impl package. It creates the same classes as the factory in the layout package but returns the
 * concrete types. Each call returns a new, empty object with no link to any parent node.
 */
package com.ibm.cdb.gui.client.layout.impl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registering this class lets a JAXB context built from the impl package find these methods.
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * Returns CategoryFolderImpl itself, so callers get the root type that carries the
	 * root-element annotation.
	 */
	public CategoryFolderImpl createCategoryFolder()
	{
		return new CategoryFolderImpl();
	}

	public CategoryFolderImpl.CategoryImpl createCategoryFolderCategory()
	{
		return new CategoryFolderImpl.CategoryImpl();
	}

	public CategoryFolderImpl.CategoryImpl.VendorImpl createCategoryFolderCategoryVendor()
	{
		return new CategoryFolderImpl.CategoryImpl.VendorImpl();
	}

	public CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl createCategoryFolderCategoryVendorLayout()
	{
		// The new layout is not linked to any vendor until it is passed to setLayout.
		return new CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl();
	}

	public CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.DropDownListImpl createCategoryFolderCategoryVendorLayoutDropDownList()
	{
		return new CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.DropDownListImpl();
	}

	public CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.TextFieldImpl createCategoryFolderCategoryVendorLayoutTextField()
	{
		return new CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.TextFieldImpl();
	}

	public CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.PasswordFieldImpl createCategoryFolderCategoryVendorLayoutPasswordField()
	{
		return new CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.PasswordFieldImpl();
	}

	/**
	 * A new list item has both attributes null until they are set or filled by unmarshalling.
	 */
	public CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.DropDownListImpl.ListItemImpl createCategoryFolderCategoryVendorLayoutDropDownListListItem()
	{
		return new CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.DropDownListImpl.ListItemImpl();
	}
}
