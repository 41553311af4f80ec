/*
 * Table model for discovery events with five named columns: sensor, host, date, status and
 * description. getValueAt reads the StateChangeEvent held by each EventTableTreeNode and builds
 * the cell: host text from the event's DiscoverDetails, a Long timestamp, a localized status
 * chosen from the severity, and the description. Descriptions for severities 1 and 4 are kept in
 * descMap keyed by event, and the removal methods drop those entries along with their rows. Any
 * exception while building a cell is logged and the cell becomes null.
 */
package com.seldelor.gui.newclient.statemanagement;

import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.monitor.event.discover.DiscoverDetails;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

class DiscoveryEventTableModel extends
      EventTreeTableModel {
   
   private static final Logger logger = LogFactory.getSimpleLogger("DiscoveryEventTableModel");
   
   /**
    * Keyed by the event object itself; entries are added only for column 4 and removed in
    * removeAll and removeChild.
    */
   private HashMap descMap = new HashMap();

   private static final String CRITICAL = GuiNewclientLocalizedMessages.getUIString("discovery_status_in_table_error");

   private static final String NORMAL = GuiNewclientLocalizedMessages.getUIString("discovery_status_in_table_done");

   private static final String INFO = GuiNewclientLocalizedMessages.getUIString("discovery_status_in_table_in_progress");

   private static final String MAJOR = GuiNewclientLocalizedMessages.getUIString("discovery_status_in_table_warning");

   public DiscoveryEventTableModel(
         DefaultMutableTreeNode root, long version) {
      super(root, version);
      // Header order matches cases 0 to 4 in getValueAt.
      colNames = new String[] { GuiNewclientLocalizedMessages.getUIString("column_sensor"), 
            GuiNewclientLocalizedMessages.getUIString("column_host_name_ip"), 
            GuiNewclientLocalizedMessages.getUIString("column_date"),
            GuiNewclientLocalizedMessages.getUIString("column_status"),
            GuiNewclientLocalizedMessages.getUIString("column_description") };
   }

   public Class getColumnClass(int col) {
      // The status column reports EventSeverityClass; every other column, including the Long date
      // column, reports String.
      if (col == 3) {
         return EventSeverityClass.class;
      }
      return String.class;
   }

   public int getColumnToSize() {
      return 3;
   }

   public void removeAll() {
      if (this.descMap != null)
         this.descMap.clear();
      super.removeAll();
   }

   public void removeChild(DefaultMutableTreeNode parent, int pos) {
      if (this.descMap != null && parent != null) {
         // The child is read before super.removeChild runs, while pos still points at it.
         Object obj = parent.getChildAt(pos);
         if (obj instanceof EventTableTreeNode) {
            Object child = ((EventTableTreeNode) obj).event;
            if (child != null) {
               this.descMap.remove(child);
            }
         }
      }
      super.removeChild(parent, pos);
   }

   /**
    * Return the value of the cell for a given node and column. In some cases,
    * null is used as the value.
    */
   public Object getValueAt(Object obj, int column) {
      
      try {
         if (!(obj instanceof EventTableTreeNode)) { return null; }
   
         Object data = ((EventTableTreeNode) obj).event;
   
         if (!(data instanceof StateChangeEvent)) { return null; }
   
         switch (column) {
            // Sensor
         case 0:
            return ((StateChangeEvent) data).getAttributeName();
   
            // Host
         case 1:
            String hostName = ((DiscoverDetails) ((StateChangeEvent) data).getDetails()).getHostName();
            String ipName = ((DiscoverDetails) ((StateChangeEvent) data).getDetails()).getIp();
            String title, ip;
            int index, index2, index3;
            if (hostName == null) {
               if (ipName != null && !ipName.equals("NULL_CONTEXT"))
                  return ipName;
               title = data.toString();
               index = title.indexOf("(");
               index2 = title.indexOf(")");
               ip = title.substring(index + 1, index2);
               index3 = ip.indexOf(":");
               if (index3 != -1)
                  ip = ip.substring(0, index3);
               return ip;
            } else if (ipName != null && hostName.equals("NULL_CONTEXT")) {
               // Extract IP
               title = data.toString();
               index = title.indexOf("(");
               index2 = title.indexOf(")");
               ip = title.substring(index + 1, index2);
               index3 = ip.indexOf(":");
               if (index3 != -1)
                  ip = ip.substring(0, index3);
               return ip;
            }
            return hostName;
   
            // Time stamp
         case 2:
            return new Long(((StateChangeEvent) data).getTimeStamp());
   
            // Severity
         case 3:
            int severity = ((StateChangeEvent) data).getNewSeverity();
   
            // Severity 5 shows the error text, 2 in-progress, 4 warning, and 1 done unless a child
            // event has severity 4, which turns it into warning as well; any other severity gives
            // an empty string.
            if (severity == 5) {
               return CRITICAL;
            } else if (severity == 1) {
               boolean hasWarningMessages = this
                     .hasWarningMessages((EventTableTreeNode) obj);
               return hasWarningMessages ? MAJOR : NORMAL;
            } else if (severity == 2) {
               return INFO;
            } else if (severity == 4) {
               return MAJOR;
            }
   
            return "";
   
            // description
         case 4:
            // Retrieve newSeverity
            severity = ((StateChangeEvent) data).getNewSeverity();
            // The first read stores the description for severities 1 and 4, and later reads return
            // the stored text even if the event's description changes; other severities are read
            // fresh each time.
            if (this.descMap.get(data) == null) {
               String desc = ((StateChangeEvent) data).getDescription();
               if (severity == 1) {
                  this.descMap.put(data, desc);
                  return desc;
               } else if (severity == 4) {
                  this.descMap.put(data, desc);
                  return desc;
               }
               return desc;
   
            }
            return this.descMap.get(data);
   
            // Propagated
         case 5:
            // Column 5 lies past the five named columns; it returns the inherited rawEvents or
            // propEvents field depending on the event's propagated flag.
            if (!((StateChangeEvent) data).getPropagated()) {
               return this.rawEvents;
            }
            return this.propEvents;
         }
         return null;
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
         return null;
      }
   }

   /**
    * Scans only direct children; a child whose event is not a StateChangeEvent throws
    * ClassCastException, which reaches getValueAt's catch and makes the status cell null.
    */
   private boolean hasWarningMessages(EventTableTreeNode node) {
      boolean hasWarningMessages = false;

      if (node.getChildCount() > 0) {
         for (int i = 0; i < node.getChildCount(); i++) {
            EventTableTreeNode childNode = (EventTableTreeNode) node
                  .getChildAt(i);
            StateChangeEvent sce = (StateChangeEvent) childNode.getEvent();
            int severity = sce.getNewSeverity();

            if (severity == 4) {
               hasWarningMessages = true;
            }
         }
      }

      return hasWarningMessages;
   }
}
