/*
 * JAXB-bound classes that map a CategoryFolder XML document onto the interfaces of the layout
 * package. Each nested class matches one element: its child elements map to lists or a single
 * field, and its XML attributes map to strings or booleans. Unmarshalling fills the tree from the
 * root down. Marshalling writes it back, with child elements in the order given by each propOrder.
 * The list getters return the live lists, so editing them in code changes what is marshalled.
 */
package com.ibm.cdb.gui.client.layout.impl;

import com.ibm.cdb.gui.client.layout.CategoryFolder;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, not the getters and setters, so the
 * getters' null handling does not run while binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name = "",
	propOrder = { "category" }
)
@XmlRootElement(name = "CategoryFolder")
public class CategoryFolderImpl implements Serializable,
		CategoryFolder
{

	private static final long serialVersionUID = 1234357L;
	// The type attribute tells JAXB to create CategoryImpl for each Category element, because the
	// declared element type is an interface that it cannot build.
	@XmlElement(
		name = "Category",
		required = true,
		type = CategoryImpl.class
	)
	protected List<Category> category = new Vector<Category>();

	@Override
	public List<Category> getCategory()
	{
		// If the field has been set to null, it is replaced with an empty Vector, so callers
		// always get a non-null list that they can add to.
		if (category == null)
			category = new Vector<Category>();
		return category;
	}

	// An empty type name makes this an anonymous type that belongs only to the Category element
	// inside CategoryFolder.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(
		name = "",
		propOrder = { "vendor" }
	)
	public static class CategoryImpl implements Serializable,
			Category
	{

		private static final long serialVersionUID = 1234357L;
		@XmlElement(
			name = "Vendor",
			required = true,
			type = VendorImpl.class
		)
		protected List<Vendor> vendor = new Vector<Vendor>();
		// Both attributes are required in the schema, but nothing here checks them, so either one
		// may still be null after reading.
		@XmlAttribute(name = "categoryName", required = true)
		protected String categoryName;
		@XmlAttribute(name = "categoryDisplayName", required = true)
		protected String categoryDisplayName;

		@Override
		public List<Vendor> getVendor()
		{
			if (vendor == null)
				vendor = new Vector<Vendor>();
			return vendor;
		}

		@Override
		public String getCategoryName()
		{
			return categoryName;
		}

		@Override
		public void setCategoryName(String value)
		{
			this.categoryName = value;
		}

		@Override
		public String getCategoryDisplayName()
		{
			return categoryDisplayName;
		}

		@Override
		public void setCategoryDisplayName(String value)
		{
			this.categoryDisplayName = value;
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(
			name = "",
			propOrder = { "layout" }
		)
		public static class VendorImpl implements Serializable,
				Vendor
		{

			private static final long serialVersionUID = 1234357L;
			// The field is declared as the concrete class, which gives JAXB a type it can
			// construct for the single Layout child.
			@XmlElement(name = "Layout", required = true, type = LayoutImpl.class)
			protected LayoutImpl layout;
			@XmlAttribute(name = "authClassName", required = true)
			protected String authClassName;
			@XmlAttribute(name = "vendorName", required = true)
			protected String vendorName;
			@XmlAttribute(name = "vendorDisplayName", required = true)
			protected String vendorDisplayName;

			@Override
			public Layout getLayout()
			{
				return layout;
			}

			@Override
			public void setLayout(Layout value)
			{
				// The cast means only a LayoutImpl or null can be stored. Any other Layout
				// implementation throws ClassCastException here.
				this.layout = (LayoutImpl) value;
			}

			@Override
			public String getAuthClassName()
			{
				return authClassName;
			}

			@Override
			public void setAuthClassName(String value)
			{
				this.authClassName = value;
			}

			@Override
			public String getVendorName()
			{
				return vendorName;
			}

			@Override
			public void setVendorName(String value)
			{
				this.vendorName = value;
			}

			@Override
			public String getVendorDisplayName()
			{
				return vendorDisplayName;
			}

			@Override
			public void setVendorDisplayName(String value)
			{
				this.vendorDisplayName = value;
			}

			// The order fixed here makes a marshalled layout write every TextField first, then
			// every PasswordField, then every DropDownList, whatever order they were added in.
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(
				name = "",
				propOrder = { "textField", "passwordField", "dropDownList" }
			)
			public static class LayoutImpl implements Serializable,
					Layout
			{

				private static final long serialVersionUID = 1234357L;
				// Only TextField is marked required, so a layout with only password fields or
				// drop-downs does not match the schema.
				@XmlElement(
					name = "TextField",
					required = true,
					type = TextFieldImpl.class
				)
				protected List<TextField> textField = new Vector<TextField>();
				// PasswordField and DropDownList are optional, so their lists are simply empty
				// when the elements are absent.
				@XmlElement(
					name = "PasswordField",
					type = PasswordFieldImpl.class
				)
				protected List<PasswordField> passwordField = new Vector<PasswordField>();
				@XmlElement(
					name = "DropDownList",
					type = DropDownListImpl.class
				)
				protected List<DropDownList> dropDownList = new Vector<DropDownList>();
				// Both flags are optional attributes on primitive booleans, so a missing attribute
				// leaves the value false, and false is still written out when marshalling.
				@XmlAttribute(name = "hasSSLData")
				protected boolean hasSSLData;
				@XmlAttribute(name = "hasWalletData")
				protected boolean hasWalletData;

				@Override
				public List<TextField> getTextField()
				{
					// The same lazy re-creation as in getCategory keeps all three list getters
					// from returning null.
					if (textField == null)
						textField = new Vector<TextField>();
					return textField;
				}

				@Override
				public List<PasswordField> getPasswordField()
				{
					if (passwordField == null)
						passwordField = new Vector<PasswordField>();
					return passwordField;
				}

				@Override
				public List<DropDownList> getDropDownList()
				{
					if (dropDownList == null)
						dropDownList = new Vector<DropDownList>();
					return dropDownList;
				}

				@Override
				public boolean isHasSSLData()
				{
					return hasSSLData;
				}

				@Override
				public void setHasSSLData(boolean value)
				{
					this.hasSSLData = value;
				}

				@Override
				public boolean isHasWalletData()
				{
					return hasWalletData;
				}

				@Override
				public void setHasWalletData(boolean value)
				{
					this.hasWalletData = value;
				}

				// A drop-down list is the only field type with child elements, and those are its
				// ListItem entries.
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(
					name = "",
					propOrder = { "listItem" }
				)
				public static class DropDownListImpl implements Serializable,
						DropDownList
				{

					private static final long serialVersionUID = 1234357L;
					// ListItem is marked required, so a drop-down list must have at least one
					// entry to match the schema. An empty list still marshals without error.
					@XmlElement(
						name = "ListItem",
						required = true,
						type = ListItemImpl.class
					)
					protected List<ListItem> listItem = new Vector<ListItem>();
					// The Java field is named id, but it binds to the upper-case ID attribute, the
					// same as in the other field classes.
					@XmlAttribute(name = "ID", required = true)
					protected String id;
					@XmlAttribute(name = "property", required = true)
					protected String property;
					@XmlAttribute(name = "displayName", required = true)
					protected String displayName;

					@Override
					public List<ListItem> getListItem()
					{
						if (listItem == null)
							listItem = new Vector<ListItem>();
						return listItem;
					}

					@Override
					public String getID()
					{
						return id;
					}

					@Override
					public void setID(String value)
					{
						this.id = value;
					}

					@Override
					public String getProperty()
					{
						return property;
					}

					@Override
					public void setProperty(String value)
					{
						this.property = value;
					}

					@Override
					public String getDisplayName()
					{
						return displayName;
					}

					@Override
					public void setDisplayName(String value)
					{
						this.displayName = value;
					}

					// A list item has only attributes and no child elements, so the type has no
					// propOrder.
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "")
					public static class ListItemImpl implements Serializable,
							ListItem
					{

						private static final long serialVersionUID = 1234357L;
						@XmlAttribute(name = "ID", required = true)
						protected String id;
						@XmlAttribute(name = "displayName", required = true)
						protected String displayName;

						@Override
						public String getID()
						{
							return id;
						}

						@Override
						public void setID(String value)
						{
							this.id = value;
						}

						@Override
						public String getDisplayName()
						{
							return displayName;
						}

						@Override
						public void setDisplayName(String value)
						{
							this.displayName = value;
						}
					}
				}

				// A password field holds the same three attributes as a text field. It is a
				// separate type only so that it binds to its own element name and list.
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "")
				public static class PasswordFieldImpl implements Serializable,
						PasswordField
				{

					private static final long serialVersionUID = 1234357L;
					@XmlAttribute(name = "ID", required = true)
					protected String id;
					@XmlAttribute(name = "property", required = true)
					protected String property;
					@XmlAttribute(name = "displayName", required = true)
					protected String displayName;

					@Override
					public String getID()
					{
						return id;
					}

					@Override
					public void setID(String value)
					{
						this.id = value;
					}

					@Override
					public String getProperty()
					{
						return property;
					}

					@Override
					public void setProperty(String value)
					{
						this.property = value;
					}

					@Override
					public String getDisplayName()
					{
						return displayName;
					}

					@Override
					public void setDisplayName(String value)
					{
						this.displayName = value;
					}
				}

				// A text field keeps ID, property and displayName as plain strings, with no checks
				// on their values.
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "")
				public static class TextFieldImpl implements Serializable,
						TextField
				{

					private static final long serialVersionUID = 1234357L;
					@XmlAttribute(name = "ID", required = true)
					protected String id;
					@XmlAttribute(name = "property", required = true)
					protected String property;
					@XmlAttribute(name = "displayName", required = true)
					protected String displayName;

					@Override
					public String getID()
					{
						return id;
					}

					@Override
					public void setID(String value)
					{
						this.id = value;
					}

					@Override
					public String getProperty()
					{
						return property;
					}

					@Override
					public void setProperty(String value)
					{
						this.property = value;
					}

					@Override
					public String getDisplayName()
					{
						return displayName;
					}

					@Override
					public void setDisplayName(String value)
					{
						this.displayName = value;
					}
				}
			}
		}
	}
}
