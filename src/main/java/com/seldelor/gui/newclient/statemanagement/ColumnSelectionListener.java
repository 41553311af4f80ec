/*
 * Sorts the top-level rows of an event history table when a column header is clicked. mouseClicked
 * finds the clicked column, flips a per-column direction flag kept in colsAscending, and calls
 * sortAllRowsBy, which sorts the root's children with a ColumnSorter and re-adds them in the new
 * order. The sorter calls back into getValueAt for each row's cell text, so the sort keys are the
 * strings built here, not the model's own values. A wait cursor is shown on the table during the
 * sort and cleared on both exit paths.
 */
package com.seldelor.gui.newclient.statemanagement;

import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.monitor.agent.Severity;
import com.seldelor.monitor.statemanager.StateChangeEvent;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;

class ColumnSelectionListener extends MouseAdapter {
   /**
    * The table whose cursor is changed and whose rows are reordered; mouseClicked's local JTable
    * of the same name shadows it, hence the explicit this.table uses there.
    */
   EventHistoryTable table;
   /**
    * Passed unchanged to every ColumnSorter created by sortAllRowsBy.
    */
   long version = 0;

   /**
    * This ArrayList holds the Integers representing the column whose top
    * cell is already ascending order
    */
   ArrayList colsAscending = new ArrayList();

   /*
    * Initializes the required variables
    */
   public ColumnSelectionListener(EventHistoryTable table, long version) {
      this.table = table;
      this.version = version;
   }

   /*
    * When the button is pressed on the column selector, the data of the
    * column selected will be sorted either in ascending / decending
    * order based on the number of times of the colum is selected
    */
   public void mouseClicked(MouseEvent evt) {
      // Applies a wait cursor
      table.setCursor(new Cursor(Cursor.WAIT_CURSOR));

      final JTable table = ((JTableHeader)evt.getSource()).getTable();
      final TableColumnModel colModel = table.getColumnModel();

      // The index of the column whose header was clicked
      int vColIndex = colModel.getColumnIndexAtX(evt.getX());

      // getColumnIndexAtX gives -1 when the click lies past the last column; the wait cursor must
      // still be cleared before returning.
      if (vColIndex == -1) {
          this.table.setCursor(null);
          return;
      }

      Rectangle headerRect = table.getTableHeader().getHeaderRect(vColIndex);

      if (vColIndex == 0) {
          headerRect.width -= 3;    // Hard-coded constant
      }
      else {
          headerRect.grow(-3, 0);   // Hard-coded constant
      }
      
      if (!headerRect.contains(evt.getX(), evt.getY())) {
         // Mouse was not released over header rectangle
         int vLeftColIndex = vColIndex;
         if (evt.getX() < headerRect.x) {
            vLeftColIndex--;
         }
      }
      boolean direction = false;
      
      // Membership in colsAscending alternates per column: the first click adds the index and
      // sorts with direction false, the next removes it and sorts with true, the third adds it
      // again. Entries for other columns are untouched, so each column keeps its own state.
      if (isAlreadyAscending(vColIndex)) {
    	  direction = true;
    	  for (int i=0; i<colsAscending.size(); i++) {
    		  Integer it = (Integer)colsAscending.get(i);
    		  int colIndex = it.intValue();
    		  
    		  if (colIndex == vColIndex) {
    			  colsAscending.remove(i);
    			  break;
    		  }
    	  }
      } else {
    	  colsAscending.add(new Integer(vColIndex));
      }

      if (vColIndex != -1) {
    	  this.sortAllRowsBy(this.table, vColIndex, direction);
      }
      this.table.setCursor(null);
   }
   
   private boolean isAlreadyAscending(int col) {
	   for (int i=0; i<colsAscending.size(); i++) {
		   Integer it = (Integer)colsAscending.get(i);
		   int colIndex = it.intValue();
		   
		   if (colIndex == col) {
			   return true;
		   }
	   }
	   
	   return false;
   }
   
   /**
    * Only the root's direct children are reordered; they are copied into a list first so the
    * sorted order survives removeAllChildren, then each is added back through table.addChild with
    * a null parent.
    */
   public void sortAllRowsBy(EventHistoryTable table, int colIndex, boolean ascending) {
	   EventTreeTableModel model = table.getModel();
	   Enumeration children = ((DefaultMutableTreeNode)model.getRoot()).children();
	   ArrayList list = new ArrayList();
	   
	   while (children.hasMoreElements()) {
		   list.add(children.nextElement());
	   }
	   
	   Collections.sort(list, new ColumnSorter(colIndex, ascending, version, this));
	   ((DefaultMutableTreeNode)model.getRoot()).removeAllChildren();
	   for (int i=0; i<list.size(); i++) {
		   table.addChild(null, (EventTableTreeNode)list.get(i));
	   }
   }
   
   /**
    * Returns the text a row is sorted by; an event that is not a StateChangeEvent, column 0 and
    * unknown columns all give the empty string, which ColumnSorter ranks after every non-empty
    * value in either direction.
    */
   public String getValueAt (EventTableTreeNode node, int column) {
	   Object data = node.event;

	   if (!(data instanceof StateChangeEvent)) { return ""; }

	   switch (column) {
	      // Sensor
	   case 0:
		   return "";

	      // Time Stamp
	   case 1:
		   // The timestamp is compared as formatted date text, not as a number.
		   return GuiUtil.getFormattedServerDateString(new Date(((StateChangeEvent) data).getTimeStamp()), 0);

	      // Severity
	   case 2:
		   int severity = ((StateChangeEvent) data).getNewSeverity();
		   return Severity.getDescription(severity);

	      // History
	   case 3:
		   return new Integer(((StateChangeEvent) data).getHistorySize()).toString();

	      // Description
	   case 4:
		   return ((StateChangeEvent) data).getDescription();

	      // Propagated
	   case 5:
		   return new Boolean(((StateChangeEvent) data).getPropagated()).toString();
		   
	   case 6:
		   return ((StateChangeEvent) data).getSource();
	   }

	   return "";
   }
}
