/*
 * Lists the business applications that contain a given configuration item on its detail screen.
 * getModel asks the topology manager for every Node whose sourceGuid equals the item's GUID, with
 * a fetch plan that also loads each node's parent collection. It keeps parents whose hierarchy
 * type is BusinessApplication, adds one popup row per distinct parent GUID, and returns the rows
 * as a table titled "business applications".
 */
package com.seldelor.proxy.api.presentation.detail.custom.dependency;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.BaseCollectionHierarchyType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to print business applications on 
 * detail screen for configuration items
 *
 */
public class DependencyBusinessApplicationPanel extends CustomTableGenerator
{

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory
            .getLogger(DependencyBusinessApplicationPanel.class);

    /**
     * Embedded as text into the query filter in getModel.
     */
    private Guid objectId = null;


    /**
     * Only the identifier, version and table content are set; session and detail data are not
     * assigned by this constructor.
     */
    public DependencyBusinessApplicationPanel(Guid objectId, long version,
            TableContent tableContentType)
    {
        this.objectId = objectId;
        this.version = version;
        this.tableContent = tableContentType;
    }

    /**
     * 
     * @return DetailTableModel
     */
    @Override
    public DetailTableModel getModel()
    {
        List<DetailTableData> data = new ArrayList<DetailTableData>();
        // Tracks parent GUIDs already added, so that several nodes for the same item in one
        // collection produce a single row.
        Set<Guid> processedBusinessApplications = new HashSet<Guid>();
        try
        {
            // The nested fetch plan loads guid, displayName and hierarchyType for
            // CustomCollection, and guid, sourceGuid and parent for Node, so getParent below
            // returns a collection with those fields filled.
            Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCHPLAN_NODE =
                    FetchGroups.create(FetchGroups.create(CustomCollection.class, "guid",
                            "displayName", "hierarchyType"), Node.class, "guid", "sourceGuid", "parent");

            //Get list of Nodes with sourceGuid as CI
            List<Node> nodes =
                    this.getTopologyManager().find(Node.class, null, false, false, FETCHPLAN_NODE, new Object[]
                        { "sourceGuid_ == \"" + objectId + "\"" });

            if (nodes != null)
            {
                for (Node node : nodes)
                {//For each node, get parent of node and accept type only business application
                    // hasHierarchyType is checked first, so collections without a hierarchy type
                    // are skipped instead of compared.
                    if (node.getParent().hasHierarchyType() && node.getParent().getHierarchyType().equals(
                            BaseCollectionHierarchyType.BusinessApplication.toString()))
                    {
                        logger.trace("CustomCollection for CI=" + objectId + "=>"
                                + node.getParent().getGuid());

                        Guid customCollectionGuid = node.getParent().getGuid();
                        if (!processedBusinessApplications.contains(customCollectionGuid))
                        {
                            processedBusinessApplications.add(customCollectionGuid);
                            //column name as defined in ProxyApiLocalizedMessages
                            data.add(addPopup(node.getParent(), ProxyApiLocalizedMessages
                                    .getUIString("tbl.name")));
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // The exception object goes to the debug log and its text to the error log; rows
            // gathered before the failure are still returned.
            logger.debug(e);
            logger.error(e.toString());

        }

        // Always returns a table model, which is empty when no matching node exists or the query
        // fails at once.
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.business_applications"));
    }
}
