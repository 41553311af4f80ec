/*
 * Builds the external-dependency table for a node. getModel finds the node in detailData under the
 * inherited id and uses its guid to query SystemDependency relationships in two passes. The first
 * pass matches the guid as source_ and shows the targets; the second matches it as target_ and
 * shows the sources. processModelObject turns each peer into a single name row, and the model
 * titled "tbl.extdep" is returned even if the queries fail.
 */
package com.seldelor.proxy.api.presentation.detail.custom.sys.hpc;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class NodeExtDepGenerator extends CustomTableGenerator {

   private static final long serialVersionUID = -52052913052013L;
   private static final Logger logger = LogFactory.getLogger(NodeExtDepGenerator.class);

   public NodeExtDepGenerator() {
      super();
   }

   @Override
   public DetailTableModel getModel() {
      logger.debug("getModel() method start");
      List<DetailTableData> data = new ArrayList<DetailTableData>();

      // When detailData has no entry, nothing is queried and the table is empty.
      ModelObjectLite node = detailData.get(id);
      if (node != null) { try {
         // This Guid shadows the inherited id only inside the block; the DetailTableModelImpl
         // below is given the inherited id.
         Guid id = node.getGuid();
         if (id != null) {
            TopologyManager tm = getTopologyManager();
            // Outgoing pass: the node is the source, so the target ends are listed.
            Collection<SystemDependency> relationships = tm.find(SystemDependency.class, null, null, null, null, false, false, true, null, new Object[] { "source_ == '" + id + "'" });
            Iterator<SystemDependency> iterator = relationships.iterator();
            while (iterator.hasNext()) { SystemDependency relationship = (SystemDependency)iterator.next();
               ModelObject target = relationship.getTarget();
               if (target != null) {
                  DetailTableData tData = processModelObject(target);
                  if (tData != null)
                     data.add(tData);
               }
            }
            // Incoming pass: the node is the target, so the source ends are listed. A peer
            // connected in both directions appears in both passes and so gets two rows.
            relationships = tm.find(SystemDependency.class, null, null, null, null, false, false, true, null, new Object[] { "target_ == '" + id + "'" });
            iterator = relationships.iterator();
            while (iterator.hasNext()) { SystemDependency relationship = (SystemDependency)iterator.next();
               ModelObject source = relationship.getSource();
               if (source != null) {
                  DetailTableData tData = processModelObject(source);
                  if (tData != null)
                     data.add(tData);
               }
            }
         }
      } catch (Exception e) {
         // Errors are logged at debug level only. The caller sees the rows gathered before the
         // exception, and none from the second pass if the first query threw.
         logger.debug(e.toString(), e);
      } }
      return new DetailTableModelImpl(data, id, tableContent,
         ProxyApiLocalizedMessages.getUIString("tbl.extdep"));
   }

   /**
    * Always returns a row with one "tbl.name" cell, filled from addPopup when a display name
    * exists. When the name is missing or unset, the cell is an empty string.
    */
   private DetailTableData processModelObject(ModelObject obj) {
      DetailTableData tData = new DetailTableDataImpl();
      tData.setModelObject(obj);
      tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
      if (obj.hasDisplayName()) {
         try {
            DetailTableData popup = addPopup(obj, ProxyApiLocalizedMessages.getUIString("tbl.name"));
            tData.addValue(popup.getValue(0));
         } catch (AttributeNotSetException e) {
            tData.addValue("");
         }
      } else {
         tData.addValue("");
      }
      return tData;
   }

}
