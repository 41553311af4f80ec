/*
 * Interfaces for a tree read from XML. A folder holds categories, each category holds vendors,
 * each vendor holds one layout, and a layout lists text fields, password fields and drop-down
 * lists, whose entries are list items. The classes in the impl package implement every interface
 * here, so callers can walk and edit the tree without naming the binding classes.
 */
package com.ibm.cdb.gui.client.layout;

import java.util.List;

public interface CategoryFolder
{

	/**
	 * There is no setter for the list, so callers add or remove categories by changing the list
	 * this returns.
	 */
	public List<Category> getCategory();

	public interface Category
	{

		/**
		 * Vendors are changed through the returned list in the same way as categories.
		 */
		public List<Vendor> getVendor();

		public String getCategoryName();

		public void setCategoryName(String value);

		public String getCategoryDisplayName();

		public void setCategoryDisplayName(String value);

		public interface Vendor
		{

			/**
			 * A vendor has exactly one layout, not a list of them.
			 */
			public Layout getLayout();

			public void setLayout(Layout value);

			public String getAuthClassName();

			public void setAuthClassName(String value);

			public String getVendorName();

			public void setVendorName(String value);

			public String getVendorDisplayName();

			public void setVendorDisplayName(String value);

			public interface Layout
			{

				/**
				 * Each list getter returns the list itself, so edits to it are stored in the
				 * layout.
				 */
				public List<TextField> getTextField();

				public List<PasswordField> getPasswordField();

				public List<DropDownList> getDropDownList();

				/**
				 * These flags are separate from the field lists, and the implementation keeps them
				 * as primitive booleans, so an unset flag reads as false.
				 */
				public boolean isHasSSLData();

				public void setHasSSLData(boolean value);

				public boolean isHasWalletData();

				public void setHasWalletData(boolean value);

				public interface TextField
				{

					public String getID();

					public void setID(String value);

					public String getProperty();

					public void setProperty(String value);

					public String getDisplayName();

					public void setDisplayName(String value);
				}

				public interface PasswordField
				{

					public String getID();

					public void setID(String value);

					public String getProperty();

					public void setProperty(String value);

					public String getDisplayName();

					public void setDisplayName(String value);
				}

				public interface DropDownList
				{

					public List<ListItem> getListItem();

					public String getID();

					public void setID(String value);

					public String getProperty();

					public void setProperty(String value);

					public String getDisplayName();

					public void setDisplayName(String value);

					public interface ListItem
					{

						public String getID();

						public void setID(String value);

						public String getDisplayName();

						public void setDisplayName(String value);
					}
				}
			}
		}
	}
}
