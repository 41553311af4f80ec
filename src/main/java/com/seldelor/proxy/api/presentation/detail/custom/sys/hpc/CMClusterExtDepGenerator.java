/*
 * Lists the objects tied to the cluster by SystemDependency relationships. getModel runs two
 * TopologyManager queries, first for relationships whose source_ is the cluster's GUID and then
 * for those whose target_ is, and takes the object at the other end of each. processModelObject
 * turns each object into a one-column row holding a popup link, or an empty cell. Rows from
 * outgoing relationships come before incoming ones, with no removal of repeats, so an object
 * linked both ways appears twice. An exception stops both queries and is logged, and the rows
 * gathered so far are still returned.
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

public class CMClusterExtDepGenerator extends CustomTableGenerator {
        
        private static final long serialVersionUID = -5203059913052474823L;
        private static final Logger logger = LogFactory.getLogger(CMClusterExtDepGenerator.class);
        /**
         * Builds the table of objects linked to the cluster by system dependencies,
         * in either direction.
         */
        @Override
        public DetailTableModel getModel() {
                logger.debug("getModel() method start"); //$NON-NLS-1$
                
                List<DetailTableData> data = new ArrayList();
                //Getting all cluster dependency relationships
                ModelObjectLite cluster = detailData.get(this.id);
                
                if (cluster != null) {
                        try {
                                // This local id hides the field, which is why the field is written
                                // this.id elsewhere in the method.
                                Guid id =  cluster.getGuid();
                                
                                if (id != null)
                                {
                                        TopologyManager tm = getTopologyManager();
                                        
                                        // The filter goes in the final Object array and puts the
                                        // GUID's string form in single quotes; the remaining
                                        // arguments are passed exactly as shown.
                                        Collection<SystemDependency> relationships = tm.find(SystemDependency.class, null, null, null, null, false, false, true, null, new Object[]{"source_ == '"+id+"'"});
                                        
                                        Iterator<SystemDependency> iterator = relationships.iterator();
                                        
                                        while ( iterator.hasNext() )
                                        {
                                                SystemDependency relationship = iterator.next();
                                                
                                                // For a relationship that starts at the cluster, the
                                                // row shows the object at the target end.
                                                ModelObject target =  relationship.getTarget();
                                                
                                                if (target != null)
                                                {
                                                        DetailTableData tData = processModelObject(target);
                                                        
                                                        if (tData != null)
                                                        {
                                                                data.add(tData);
                                                        }
                                                }
                                               
                                        }
                                        // The second query reuses both variables. It runs only if
                                        // the first query and its loop finished without an
                                        // exception.
                                        relationships = tm.find(SystemDependency.class, null, null, null, null, false, false, true, null, new Object[]{"target_ == '"+id+"'"});
                                        iterator = relationships.iterator();
                                        while ( iterator.hasNext() )
                                        {
                                                SystemDependency relationship = iterator.next();
                                                
                                                // For a relationship that ends at the cluster, the
                                                // row shows the object at the source end.
                                                ModelObject source =  relationship.getSource();
                                                
                                                if (source != null)
                                                {
                                                        DetailTableData tData =  processModelObject(source);
                                                        if (tData != null)
                                                        {
                                                                data.add(tData);
                                                        }
                                                }
                                               
                                        }       
                                }
                        }
                        catch (Exception e) {
                                logger.debug(e.toString(), e);
                        }
                }
                // The title key is "tbl.extdep". An empty list still yields a model, for example
                // when the cluster or its GUID is missing.
                return new DetailTableModelImpl(data, this.id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.extdep"));
        }

        /**
         * Populates model table item with values
         */
        private DetailTableData processModelObject(ModelObject obj) {
                DetailTableData tData = new DetailTableDataImpl();
                tData.setModelObject(obj);
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name")); //$NON-NLS-1$
                // Only objects with a display name get a link. An unset attribute raised by
                // addPopup also falls back to an empty cell, so every row has exactly one value
                // for its one column.
                if(obj.hasDisplayName())
                {
                        try {
                                DetailTableData popup = addPopup(obj, ProxyApiLocalizedMessages.getUIString("tbl.name"));
                                // Only the first value of the row that addPopup builds is copied
                                // into this row.
                                tData.addValue(popup.getValue(0));
                        } catch (AttributeNotSetException e) {
                                tData.addValue("");
                        }
                }
                else
                {
                        tData.addValue(""); //$NON-NLS-1$
                }
                return tData;
        }
}
