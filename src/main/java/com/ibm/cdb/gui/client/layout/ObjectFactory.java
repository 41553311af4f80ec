/*
 * Builds each node of the category tree while returning only interface types, so callers depend on
 * the interfaces in this package. Each method creates a new, empty instance of the matching class
 * from the impl package, and nothing is cached or shared between calls.
 */
package com.ibm.cdb.gui.client.layout;

import com.ibm.cdb.gui.client.layout.impl.CategoryFolderImpl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds the factory methods through this registry annotation when a context is built for this
 * package.
 */
@XmlRegistry
public class ObjectFactory
{

	private static final Void _useJAXBProperties = null;

	public CategoryFolder createCategoryFolder()
	{
		// The new folder already holds an empty category list, so categories can be added at once.
		return new CategoryFolderImpl();
	}

	public CategoryFolder.Category createCategoryFolderCategory()
	{
		return new CategoryFolderImpl.CategoryImpl();
	}

	public CategoryFolder.Category.Vendor createCategoryFolderCategoryVendor()
	{
		return new CategoryFolderImpl.CategoryImpl.VendorImpl();
	}

	public CategoryFolder.Category.Vendor.Layout createCategoryFolderCategoryVendorLayout()
	{
		// A new layout starts with empty field lists and both flags false, and a vendor only gets
		// it after setLayout is called.
		return new CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl();
	}

	public CategoryFolder.Category.Vendor.Layout.DropDownList createCategoryFolderCategoryVendorLayoutDropDownList()
	{
		return new CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.DropDownListImpl();
	}

	public CategoryFolder.Category.Vendor.Layout.TextField createCategoryFolderCategoryVendorLayoutTextField()
	{
		return new CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.TextFieldImpl();
	}

	public CategoryFolder.Category.Vendor.Layout.PasswordField createCategoryFolderCategoryVendorLayoutPasswordField()
	{
		return new CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.PasswordFieldImpl();
	}

	public CategoryFolder.Category.Vendor.Layout.DropDownList.ListItem createCategoryFolderCategoryVendorLayoutDropDownListListItem()
	{
		return new CategoryFolderImpl.CategoryImpl.VendorImpl.LayoutImpl.DropDownListImpl.ListItemImpl();
	}
}
