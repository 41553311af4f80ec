/*
 * Holds one icon choice, a family name and a tree-size icon name with the images loaded for that
 * name and its "Picker" variant, ordered by tree-size name ignoring case.
 */
package com.seldelor.gui.client.customserver;

import com.seldelor.gui.client.Icons;

import javax.swing.ImageIcon;

class IconData implements Comparable
{
	public String familyName;
	public String treeSizeName;
	public ImageIcon icon;
	public ImageIcon pickerIcon;

	public IconData(String familyName_, String treeSizeName_)
	{
		familyName = familyName_;
		treeSizeName = treeSizeName_;
		icon = Icons.getInstance().getIcon(treeSizeName_);
		pickerIcon = Icons.getInstance().getIcon(treeSizeName_ + "Picker");
	}

	public int compareTo(Object obj)
	{
		if (obj instanceof IconData)
		{
			IconData id = (IconData) obj;
			if (this.treeSizeName != null && id.treeSizeName != null)
			{
				return this.treeSizeName.toLowerCase().compareTo(id.treeSizeName.toLowerCase());
			}
		}
		// A non-IconData argument or a null name on either side compares as equal.
		return 0;
	}

}
