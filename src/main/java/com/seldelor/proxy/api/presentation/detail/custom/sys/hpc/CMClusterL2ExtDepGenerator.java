/*
 * Lists the objects tied to the cluster by IpDependency relationships. getModel queries the
 * TopologyManager twice, first for relationships whose source_ is the cluster's GUID and then for
 * those whose target_ is, and keeps the object at the far end of each one. processModelObject
 * makes a one-column row from it, holding a popup link or an empty cell. Outgoing links are listed
 * before incoming ones, and repeats are kept. A failure in either query stops the work, is logged
 * at debug level, and leaves the rows found so far in the table.
 */
package com.seldelor.proxy.api.presentation.detail.custom.sys.hpc;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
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

public class CMClusterL2ExtDepGenerator extends CustomTableGenerator {
        
        private static final long serialVersionUID = -5203059913052474823L;
        private static final Logger logger = LogFactory.getLogger(CMClusterL2ExtDepGenerator.class);

        /**
         * Builds the table of objects linked to the cluster by IP dependencies,
         * in either direction.
         */
        @Override
        public DetailTableModel getModel() {
                logger.debug("getModel() method start"); //$NON-NLS-1$
                
                List<DetailTableData> data = new ArrayList();
                ModelObjectLite cluster = detailData.get(this.id);
                
                if (cluster != null) {
                        try {
                                // The local id hides the field id, so the field is reached through
                                // this.id.
                                Guid id =  cluster.getGuid();
                                
                                if (id != null) {
                                        TopologyManager tm = getTopologyManager();
                                        
                                        // The condition is sent in the trailing Object array, with
                                        // the GUID's string form quoted; the other positional
                                        // arguments stay as shown.
                                        Collection<IpDependency> relationships = tm.find(IpDependency.class, null, null, null, null, false, false, true, null, new Object[]{"source_ == '"+id+"'"});
                                        
                                        Iterator<IpDependency> iterator = relationships.iterator();
                                        
                                        while ( iterator.hasNext() ) {
                                                IpDependency relationship = iterator.next();
                                                
                                                // The cluster is the source here, so the target end
                                                // supplies the row.
                                                ModelObject target =  relationship.getTarget();
                                                if (target != null) {
                                                        DetailTableData tData = processModelObject(target);
                                                        
                                                        if (tData != null) {
                                                                data.add(tData);
                                                        }
                                                }
                                               
                                        }
                                        // The incoming query runs only if the outgoing query and
                                        // its loop finished without an exception, and it reuses
                                        // the same variables.
                                        relationships = tm.find(IpDependency.class, null, null, null, null, false, false, true, null, new Object[]{"target_ == '"+id+"'"});
                                        iterator = relationships.iterator();
                                        while ( iterator.hasNext() ) {
                                                IpDependency relationship = iterator.next();
                                                
                                                // The cluster is the target here, so the source end
                                                // supplies the row.
                                                ModelObject source =  relationship.getSource();
                                                if (source != null) {
                                                        DetailTableData tData =  processModelObject(source);
                                                        if (tData != null) {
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
                // The title key is "tbl.L2extdep". A model is returned even when no rows were
                // built.
                return new DetailTableModelImpl(data, this.id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.L2extdep")); //$NON-NLS-1$
        }

        /**
         * Populates model table item with values
         */
        private DetailTableData processModelObject(ModelObject obj) {
                DetailTableData tData = new DetailTableDataImpl();
                tData.setModelObject(obj);
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name")); //$NON-NLS-1$
                // Objects without a display name, or whose popup raises AttributeNotSetException,
                // get an empty cell, so the single column always has a value.
                if(obj.hasDisplayName())
                {
                        try {
                                DetailTableData popup = addPopup(obj, ProxyApiLocalizedMessages.getUIString("tbl.name")); //$NON-NLS-1$
                                // The row keeps only the first value of the popup row.
                                tData.addValue(popup.getValue(0));
                        } catch (AttributeNotSetException e) {
                                tData.addValue(""); //$NON-NLS-1$
                        }
                }
                else
                {
                        tData.addValue(""); //$NON-NLS-1$
                }
                return tData;
        }
}
