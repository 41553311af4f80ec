/*
 * Lists the configuration management nodes that belong to the group selected by id. getModel asks
 * the TopologyManager for MemberOf relationships whose target_ is the group's GUID. It keeps the
 * source end of each one that is a ConfigurationManagementNode and passes it to proceedNode.
 * proceedNode builds a one-column row with the node name as a popup link, or an empty cell. An
 * exception from the query or the loop is logged at debug level with an empty message, and the
 * rows built so far are returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.sys.hpc;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode;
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

public class CMGroupToNodesGenerator extends CustomTableGenerator {
        
        private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n"; //$NON-NLS-1$
        private static final long serialVersionUID = -2178389469824339989L;
        private static final Logger logger = LogFactory.getLogger(CMGroupToNodesGenerator.class);

        /**
         * Builds the table of configuration management nodes found through
         * MemberOf relationships of the group.
         */
        @Override
        public DetailTableModel getModel() {
                logger.debug("getModel() method start"); //$NON-NLS-1$
                
                List<DetailTableData> data = new ArrayList();
                //Getting all nodes that belongs to this group(node group)
                ModelObjectLite group = detailData.get(this.id);
                
                if (group != null) {
                        try {
                                // This local id hides the field, so the field is written this.id
                                // in this method.
                                Guid id = group.getGuid();
                                
                                if (id != null) {
                                        TopologyManager tm = getTopologyManager();
                                        // Relationships are filtered on target_ being the group,
                                        // and the row comes from getSource below; only sources
                                        // that are ConfigurationManagementNode instances produce
                                        // rows.
                                        Collection<MemberOf> relationships = tm.find(MemberOf.class,"target_ == '"+id+"'", null, null, null, false, false, true, null, new Object[]{});
                                        
                                        Iterator<MemberOf> iterator = relationships.iterator();
                                        
                                        while (iterator.hasNext()) {
                                                MemberOf relationship = iterator.next();
                                                // instanceof is false for null, so relationships
                                                // with no source object are skipped along with
                                                // sources of other types.
                                                ModelObject target = relationship.getSource();
                                                
                                                if (target instanceof ConfigurationManagementNode) {
                                                        ConfigurationManagementNode node = 
                                                                (ConfigurationManagementNode)target;
                                                        
                                                        DetailTableData tData = proceedNode(node);
                                                        
                                                        if (tData != null) {
                                                                data.add(tData);
                                                        }
                                                }
                                        }                                                
                                }                               
                        }
                        catch (Exception e) {
                                // The message is empty, so only the stack trace tells what went
                                // wrong.
                                logger.debug("", e);
                        }
                }
                // The title key is "tbl.nodes". A missing group or GUID gives a table with no
                // rows.
                return new DetailTableModelImpl(data, this.id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.nodes")); //$NON-NLS-1$
        }       
        
        private DetailTableData proceedNode(ConfigurationManagementNode node) {
                
                DetailTableData tData = new DetailTableDataImpl();
                tData.setModelObject(node);
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name")); //$NON-NLS-1$
                // Unlike the cluster dependency tables, this checks the name attribute rather than
                // the display name. A missing name or an unset attribute raised by addPopup leaves
                // an empty cell, so the row always has one value.
                if(node.hasName()) {
                        try {
                                DetailTableData popup = addPopup(node, ProxyApiLocalizedMessages.getUIString("tbl.name")); //$NON-NLS-1$
                                // Only the first value of the popup row is copied into the node's
                                // row.
                                tData.addValue(popup.getValue(0));
                        } catch (AttributeNotSetException e) {
                                tData.addValue(""); //$NON-NLS-1$
                        }
                }
                else {
                        tData.addValue(""); //$NON-NLS-1$
                }
                                                
                return tData;
        }
}
