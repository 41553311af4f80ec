/*
 * Orders top-level event rows by one column for ColumnSelectionListener. Each compare fetches both
 * rows' cell text through the listener's getValueAt. When both texts look like dotted addresses,
 * any "/" or ":" suffix is stripped, the octets are padded and joined, and the results are
 * compared as numbers. Otherwise empty text sorts last and the rest goes through
 * GuiUtil.localeSensitiveCompare, in the order the ascending flag picks.
 */
package com.seldelor.gui.newclient.statemanagement;

import com.seldelor.gui.client.util.GuiUtil;

import java.util.Comparator;
import java.util.StringTokenizer;

class ColumnSorter implements Comparator {
	int colIndex;
	boolean ascending;
	long version;
	ColumnSelectionListener listener;

	ColumnSorter(int colIndex, boolean ascending, long version, ColumnSelectionListener listener) {
		this.colIndex = colIndex;
		this.ascending = ascending;
		this.version = version;
		this.listener = listener;
	}

	public boolean isIpAddress(String value) {
		int index1 = value.indexOf(".");

		if (index1 == -1 || index1 > 3) { return false; }
		
		int index3 = value.lastIndexOf(".");

		if (index3 == -1) { return false; }
		
		if (index1 != -1 && index1 != index3) {
			int index2 = value.indexOf(".", index1+1);
			
			if (index2 != -1 && index2 != index3) {
				return true;
			}
		}

		return false;
	}

	public int compare(Object o1, Object o2) {
		EventTableTreeNode node1 = (EventTableTreeNode)o1;
		EventTableTreeNode node2 = (EventTableTreeNode)o2;

		o1 = listener.getValueAt(node1, colIndex);
		o2 = listener.getValueAt(node2, colIndex);
  
		if ((o1 instanceof String) && (o2 instanceof String) && this.isIpAddress((String)o1) && this.isIpAddress((String)o2)) {
			String str1 = (String)o1;
			String str2 = (String)o2;

			int index1 = str1.indexOf("/");
			
			if (index1 != -1) {
				str1 = str1.substring(0, index1);
			}
						
			index1 = str1.indexOf(":");
			
			if (index1 != -1) {
				str1 = str1.substring(0, index1);
			}
			
			index1 = str2.indexOf("/");
			
			if (index1 != -1) {
				str2 = str2.substring(0, index1);
			}
			
			index1 = str2.indexOf(":");
			
			if (index1 != -1) {
				str2 = str2.substring(0, index1);
			}
			
			try {
				int number = 0;
				StringTokenizer token = new StringTokenizer(str1, ".");
				String newStr1 = "";

				while (token.hasMoreElements()) {
					String temp = (String)token.nextElement();
					int size = temp.length();
					
					while (size < 3 && number > 0) {
						temp = "0" + temp;
						size++;
					}
					
					newStr1 += temp;
					
					number++;
				}
				
				token = new StringTokenizer(str2, ".");
				String newStr2 = "";
				number = 0;
				
				while (token.hasMoreElements()) {
					String temp = (String)token.nextElement();
					int size = temp.length();
					
					while (size < 3 && number > 0) {
						temp = "0" + temp;
						size++;
					}
					
					newStr2 += temp;
					
					number++;
				}

				// An octet that is not a number throws here, and the pair is then compared as text.
				Long num1 = new Long(newStr1);
				Long num2 = new Long(newStr2);
				
				// Same direction as the non-IP branch for the same flag.
				if (ascending) {
					return Long.compare(num1.longValue(), num2.longValue());
				} else {
					return Long.compare(num2.longValue(), num1.longValue());
				}
			} catch (NumberFormatException e) {
				return ascending ? GuiUtil.localeSensitiveCompare(o1, o2) : GuiUtil.localeSensitiveCompare(o2, o1);
			}
		} else {
			// Empty text becomes null so blank cells sort after every filled cell whichever
			// direction is chosen.
			if ((o1 instanceof String) && ((String) o1).length() == 0) {
				o1 = null;
			}

			if ((o2 instanceof String) && ((String) o2).length() == 0) {
				o2 = null;
			}

			if (o1 == null && o2 == null) {
				return 0;
			}
			else if (o1 == null) {
				return 1;
			}
			else if (o2 == null) {
				return -1;
			}
			else if (o1 instanceof Comparable) {
				if (ascending) {
					return GuiUtil.localeSensitiveCompare(o1, o2);
				}
				else {
					return GuiUtil.localeSensitiveCompare(o2, o1);
				}
			}
			else {
				if (ascending) {
					return GuiUtil.localeSensitiveCompare(o1.toString(), o2.toString());
				}
				else {
					return GuiUtil.localeSensitiveCompare(o2.toString(), o1.toString());
				}
			}
		}
	}
}
