/*
 * Builds the external-dependency table for the object stored under the inherited id key. getModel
 * looks that object up in detailData and asks the topology manager for SystemDependency
 * relationships, first those whose source is the object and then those whose target is. It turns
 * the object at the far end of each one into a one-column name row through processModelObject. A
 * model is always returned, holding whatever rows were collected, even when the lookup fails.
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

public class ClusterExtDepGenerator extends CustomTableGenerator {

   private static final long serialVersionUID = -5203054973814823L;
   private static final Logger logger = LogFactory.getLogger(ClusterExtDepGenerator.class);

   public ClusterExtDepGenerator() {
      super();
   }

   @Override
   public DetailTableModel getModel() {
      logger.debug("getModel() method start");
      List<DetailTableData> data = new ArrayList<DetailTableData>();

      // A missing entry skips the queries, so an empty table with the same title is returned.
      ModelObjectLite cluster = detailData.get(id);
      if (cluster != null) { try {
         // This local Guid hides the inherited id inside the block. The id passed to the model at
         // the end is the inherited key, not this Guid.
         Guid id = cluster.getGuid();
         if (id != null) {
            TopologyManager tm = getTopologyManager();
            // The guid is spliced into a query string matching source_. This first pass therefore
            // collects relationships leaving the cluster and shows their targets.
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
            // The second pass matches target_ and shows the source ends. An object linked in both
            // directions appears twice, with outgoing rows listed before incoming ones.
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
         // A null topology manager or a failing query is only logged at debug level. Rows added
         // before the failure are kept, and if the first query throws, the second never runs.
         logger.debug(e.toString(), e);
      } }
      return new DetailTableModelImpl(data, id, tableContent,
         ProxyApiLocalizedMessages.getUIString("tbl.extdep"));
   }

   /**
    * Produces one "tbl.name" column holding the first value of the popup built by addPopup. It
    * uses an empty string when the object has no display name or when addPopup throws
    * AttributeNotSetException, and it never returns null.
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
