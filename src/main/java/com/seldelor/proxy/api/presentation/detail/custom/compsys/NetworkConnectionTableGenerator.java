/*
 * Builds the detail table of network connections that have the page's object (id) at either end.
 * getModel first makes sure a topology manager exists for the inherited version and session.
 * getNetworkConnections then queries it with a filter on both endpoint guids, and each returned
 * connection becomes one row. The endpoint columns link to the other computer system through a
 * popup, except when that system is the page's own object. The count and time columns are left out
 * when Props.hideNetworkConnectionUnusedColumns() is true, and otherwise carry numeric actual
 * values so they can sort by number.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.custom.LongComparator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NetworkConnectionTableGenerator extends CustomTableGenerator
{
   private static final long   serialVersionUID = 1L;
   private static final Logger logger           = LogFactory.getLogger(NetworkConnectionTableGenerator.class);
   /**
    * Fetched lazily on the first getModel call and kept for later calls on this instance;
    * getNetworkConnections calls find on it without checking it.
    */
   private TopologyManager     topologyManager  = null;

   private static final String COPYRIGHT        =
                                                      "\n\n" +
                                                            "Licensed Materials - Property of Example Vendor Inc.\n" +
                                                            "5724-N55\n" +
                                                            "(C)Copyright Example Vendor Inc. 2006, 2007, 2012, 2013.\n" +
                                                            "All Rights Reserved.\n" +
                                                            "US Government Users Restricted Rights - Use, duplication \n" +
                                                            "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n";

   @Override
   public DetailTableModel getModel()
   {
      // If the lookup throws, the manager stays null and the failure is only logged at debug
      // level; the find in getNetworkConnections then throws inside its own catch, so the table is
      // built with no rows.
      try {
         if (topologyManager == null) {
            topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
         }
      } catch (Exception e) {
         logger.debug(e);
      }

      // When true, each row carries only the two endpoint columns, so the table has two columns
      // instead of seven.
      boolean hideUnusedColumns = Props.hideNetworkConnectionUnusedColumns();

      ArrayList<DetailTableData> data = new ArrayList<DetailTableData>(1);
      List<NetworkConnection> allConnections = getNetworkConnections();
      if (allConnections != null && !allConnections.isEmpty()) {
         // Column headings are looked up once, before the loop, and reused for every row.
         String toCS = ProxyApiLocalizedMessages.getUIString("tbl.to_compsys");
         String fromCS = ProxyApiLocalizedMessages.getUIString("tbl.from_compsys");
         String flows = ProxyApiLocalizedMessages.getUIString("tbl.flows");
         String packets = ProxyApiLocalizedMessages.getUIString("tbl.packets");
         String octets = ProxyApiLocalizedMessages.getUIString("tbl.octets");
         String firstSeen = ProxyApiLocalizedMessages.getUIString("tbl.firstSeen");
         String lastSeen = ProxyApiLocalizedMessages.getUIString("tbl.lastSeen");

         // value and mo are shared by both endpoint columns and reset before each one, so a name
         // or object from the from side can't carry over into the to side.
         String value = null;
         ModelObject mo = null;
         for (NetworkConnection conn : allConnections) {
            try {
               DetailTableData tData = new DetailTableDataImpl();

               // Column 0's actual value and the row's model object are both the object
               // ModelFactory.newInstance returns for the connection, not the queried connection
               // itself.
               ModelObject converted = ModelFactory.newInstance(conn, 1);
               tData.addActualValue(0, converted);
               tData.setModelObject(converted);

               tData.addColumn(fromCS);
               value = "";
               mo = null;
               // The label is used unless it is unset, null or empty; for example, a system whose
               // label is "" shows its display name. If an attribute read throws, value keeps
               // whatever it held, "" at the start, and the error is logged.
               try {
                  if (conn.hasFromComputerSystem()) {
                     ComputerSystem cs = conn.getFromComputerSystem();
                     mo = cs;
                     if (!cs.hasLabel() || cs.getLabel() == null || cs.getLabel().equals("")) {
                        value = cs.getDisplayName();
                     } else {
                        value = cs.getLabel();
                     }
                  }
               } catch (AttributeNotSetException e) {
                  logger.error(e);
               }
               // mo is still null when the connection has no from system, which gives a plain text
               // cell with an empty value.
               if (mo != null && !mo.getGuid().equals(id)) {
                  // if the mo is not set or
                  // if we are looking at a detail page and the to or from object
                  // matches the one we're looking at, don't place a popup
                  PopupGenerator popupGenerator = new PopupGenerator(version);
                  popupGenerator.setValue(null, value);
                  DetailListener listener = new DetailListener();
                  listener.setDisplayType(3);
                  listener.setModelObject(mo);
                  listener.setVersion(version);
                  popupGenerator.addListener(listener);
                  tData.addValue(popupGenerator);
               } else {
                  tData.addValue(TextGenerator.getComponent(value));
               }

               // Same steps as the from column, for the to end of the connection; this is column
               // 1.
               tData.addColumn(toCS);
               value = "";
               mo = null;
               try {
                  if (conn.hasToComputerSystem()) {
                     ComputerSystem cs = conn.getToComputerSystem();
                     mo = cs;
                     if (!cs.hasLabel() || cs.getLabel() == null || cs.getLabel().equals("")) {
                        value = cs.getDisplayName();
                     } else {
                        value = cs.getLabel();
                     }
                  }
               } catch (AttributeNotSetException e) {
                  logger.error(e);
               }
               if (mo != null && !mo.getGuid().equals(id)) {
                  // if the mo is not set or
                  // if we are looking at a detail page and the to or from object
                  // matches the one we're looking at, don't place a popup
                  PopupGenerator popupGenerator = new PopupGenerator(version);
                  popupGenerator.setValue(null, value);
                  DetailListener listener = new DetailListener();
                  listener.setDisplayType(3);
                  listener.setModelObject(mo);
                  listener.setVersion(version);
                  popupGenerator.addListener(listener);
                  tData.addValue(popupGenerator);
               } else {
                  tData.addValue(TextGenerator.getComponent(value));
               }

               // Columns 2 to 6 hold counts and times; the indexes passed to addActualValue and
               // addComparator must match the order in which the columns are added.
               if (!hideUnusedColumns) {
                  tData.addColumn(flows);
                  value = "";
                  try {
                     // A missing count leaves value as "", which becomes both the shown text and
                     // the sort value.
                     value = Long.toString(conn.getFlows());
                  } catch (AttributeNotSetException e) {
                  }
                  tData.addValue(value);
                  // The count string is also stored as the actual value of its column (2) with a
                  // LongComparator, so the column sorts numerically rather than as text, for
                  // example 9 before 10.
                  tData.addActualValue(2, value);
                  tData.addComparator(2, new LongComparator());

                  tData.addColumn(packets);
                  value = "";
                  try {
                     value = Long.toString(conn.getPackets());
                  } catch (AttributeNotSetException e) {
                  }
                  tData.addValue(value);
                  tData.addActualValue(3, value);
                  tData.addComparator(3, new LongComparator());

                  // Column 4; a missing octet count leaves both the shown text and the sort value
                  // as "".
                  tData.addColumn(octets);
                  value = "";
                  try {
                     value = Long.toString(conn.getOctets());
                  } catch (AttributeNotSetException e) {
                  }
                  tData.addValue(value);
                  tData.addActualValue(4, value);
                  tData.addComparator(4, new LongComparator());

                  tData.addColumn(firstSeen);
                  value = "";
                  // Kept apart from value so the cell can show formatted text while sorting on the
                  // raw milliseconds; it is set before formatting, so when the attribute is
                  // missing both stay "".
                  String firstSeenMillis = "";
                  try {
                     firstSeenMillis = Long.toString(conn.getFirstSeen());
                     value = DateGenerator.formatDateTime(new Date(conn.getFirstSeen()));
                  } catch (AttributeNotSetException e) {
                  }
                  tData.addValue(value);
                  // The first seen column (column 5) sorts by the milliseconds, not the shown text.
                  tData.addActualValue(5, firstSeenMillis);
                  tData.addComparator(5, new LongComparator());

                  tData.addColumn(lastSeen);
                  value = "";
                  try {
                     // Unlike first seen, this column is given no actual value or comparator, and
                     // its text is wrapped by TextGenerator.
                     value = DateGenerator.formatDateTime(new Date(conn.getLastSeen()));
                  } catch (AttributeNotSetException e) {
                  }
                  tData.addValue(TextGenerator.getComponent(value));
               }

               // A row is added only after all its columns are built; an exception part way
               // through drops that whole row, and the loop goes on with the next connection.
               data.add(tData);
            } catch (Exception e) {
               logger.error(e.toString(), e);
            }
         }
      }

      // With no connections, the model gets an empty row list but keeps the same id, content and
      // title.
      return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages
            .getUIString("tbl.network_connections"));
   }

   /**
    * Returns the connections whose to or from computer system has the guid id.
    */
   private List<NetworkConnection> getNetworkConnections()
   {
      List<NetworkConnection> connections = new ArrayList<NetworkConnection>();
      try {
         // The id is placed between quotes in the query text; for example, id abc gives
         // toComputerSystem_.guid_=='abc' on the to side and the same for the from side.
         String filter =
               "((toComputerSystem_.guid_=='" + id + "') || (fromComputerSystem_.guid_=='" + id + "'))";
         // If find throws, the initial empty list is returned. If it returns null, the isEmpty
         // check throws and null is returned, which getModel also checks for.
         connections =
               topologyManager.find(NetworkConnection.class, null, null, null, true, null,
                     new Object[] { filter });
         if (!connections.isEmpty()) {
            logger.debug("NetworkConnectTableGenerator found " + connections.size() +
                  " NetworkConnection objects.");
         } else {
            logger.debug("NetworkConnectTableGenerator queried for NetworkConnections but a none was returned.");
         }
      } catch (Exception e) {
         logger.error(e);
      }
      return connections;
   }
}
