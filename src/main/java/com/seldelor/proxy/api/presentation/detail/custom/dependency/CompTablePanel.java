/*
 * Builds the detail-screen table of dependencies for one object, given its GUID and version.
 * getModel picks a query type from the hostContainedSoftwareServers flag, fetches the matching
 * dependencies through DependencyGenerator and wraps them in a DependencyTableModel stored in a
 * field. renderData then turns each row of that model into a DetailTableData with the model's text
 * columns, a "contents" popup and a "type" column. getBeans is a separate helper that converts a
 * raw Dependency list into DependencyBean objects labelled by the object's role in each
 * dependency.
 */
package com.seldelor.proxy.api.presentation.detail.custom.dependency;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DependencyTableModel;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.common.DependencyBean;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CompTablePanel extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger("CompTablePanel");

    /**
     * Set by getModel just before renderData reads it, so renderData only works after getModel has
     * assigned it.
     */
    private DependencyTableModel dependencyTableModel = null;

    /**
     * Defaults to -1 until the constructor runs; passed both to the dependency query and to each
     * row's action listener.
     */
    private long version = -1;
    private Guid objectId = null;

    /**
     * Chooses the query type (6 or 3) and the table title, and is also handed to
     * DependencyTableModel.
     */
    private boolean hostContainedSoftwareServers = false;

    /**
     * Session and detail data go into inherited fields; getModel later reads the session through
     * the inherited field.
     */
    public CompTablePanel(Guid objectId, long version, TableContent type, boolean hostContainedSoftwareServers,
      SessionContext sessionContext, Map detailData) {
        this.objectId = objectId;
        this.version = version;
        this.tableContent = type;
        this.hostContainedSoftwareServers = hostContainedSoftwareServers;
        this.session = sessionContext;
        this.detailData = detailData;
    }

    @SuppressWarnings("unchecked")
    protected List<DependencyBean> getBeans(List dependencies) throws Exception {
        ArrayList<DependencyBean> dep = new ArrayList<DependencyBean>(4);
        Iterator it = dependencies.iterator();

        while (it.hasNext()) {
            Dependency dependency = (Dependency) it.next();
            DependencyBean dBean = new DependencyBean();
            dBean.setDependency(dependency);
            dBean.setProvider(dependency.getTarget());
            dBean.setDependent(dependency.getSource());

            ModelObject provider = dependency.getTarget();
            ModelObject dependent = dependency.getSource();

            ModelObject objectToFind = null;
            if ((objectId.equals(provider.getGuid()))
              && (objectId.equals(dependent.getGuid()))) {
                dBean.setDependencyString(ProxyApiLocalizedMessages
                  .getUIString("tbl.provider_and_dependent"));
                objectToFind = dependent;
            } else if (objectId.equals(provider.getGuid())) {
                dBean.setDependencyString(ProxyApiLocalizedMessages
                  .getUIString("tbl.provider"));
                objectToFind = dependent;
            } else if (objectId.equals(dependent.getGuid())) {
                dBean.setDependencyString(ProxyApiLocalizedMessages
                  .getUIString("tbl.dependent"));
                objectToFind = provider;
            }

            ModelObject result = objectToFind;

            dBean.setProviderName(result.getDisplayName());
            dBean.setModelObject(result);

            // Uses List.contains, so which beans count as duplicates depends on
            // DependencyBean.equals, and each check scans the whole list built so far.
            if (!dep.contains(dBean)) {
                dep.add(dBean);
            }
        }

        return dep;
    }

    /**
     * Resolves a GUID to a model object through the inherited topology manager, passing null as
     * the second argument.
     */
    private ModelObject getObject(Guid objectToFind) throws Exception {
        TopologyManager tm = getTopologyManager();
        return tm.getObjectByGuid(objectToFind, null);
    }

    /**
     * 
     * @return DetailTableModel
     */
    @Override
    public DetailTableModel getModel() {
        // Any failure, in the query or in rendering, is logged and makes this method return null
        // instead of a table.
        try {
            int queryType = 0;
            // query type 6: host contained software servers, 3: components
            if (hostContainedSoftwareServers) {
                queryType = 6;
            } else {
                queryType = 3;
            }

            // Example: with the flag set, the query uses type 6 for contained software servers;
            // otherwise it uses type 3 for components.
            List dependencies = DependencyGenerator.getDependency(queryType, objectId, version, session, getTopologyManager());
            dependencyTableModel = new DependencyTableModel(dependencies,
              hostContainedSoftwareServers);
            return renderData();

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return null;
    }

    /**
     * Each row's cells, in order, are the model's columns as text, then the contents popup, then
     * the type added by addType. The table title is chosen by the same flag as the query.
     */
    private DetailTableModel renderData() {
        int rows = dependencyTableModel.getRowCount();
        int columns = dependencyTableModel.getColumnCount();
        ArrayList<DetailTableData> data = new ArrayList<DetailTableData>(4);

        for (int i = 0; i < rows; i++) {
            DetailTableData tData = new DetailTableDataImpl();

            ModelObject modelObject = dependencyTableModel.getModelObject(i);

            tData.setModelObject(modelObject);

            for (int j = 0; j < columns; j++) {
                // Column names are added again for every row, so each row carries its own header
                // list alongside its values.
                tData.addColumn(dependencyTableModel.getColumnName(j));
                // String.valueOf turns a null cell into the text "null" rather than failing.
                tData.addValue(TextGenerator.getComponent(String
                  .valueOf(dependencyTableModel.getValueAt(i, j))));
            }

            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.contents"));

            PopupGenerator pGenerator = new PopupGenerator();

            // A failure while labelling the popup is only logged, so the row is still added with
            // an unlabelled popup.
            try {
                if (modelObject != null) {
                    // The popup shows the label when the object has one and falls back to the
                    // display name otherwise.
                    if (modelObject.hasLabel()) {
                        pGenerator.setValue(null, modelObject.getLabel());
                    } else {
                        pGenerator.setValue(null,
                          modelObject.getDisplayName());
                    }

                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

            DetailListener listener = DataExtractor.getActionListener(dependencyTableModel
              .getModelObject(i), version);
            pGenerator.addListener(listener);

            tData.addValue(pGenerator);

            // If modelObject is null, the type lookup throws inside addType's try block, so the
            // type cell is left empty.
            this.addType(tData, modelObject);
            data.add(tData);
        }

        String displayName = "";
        if (hostContainedSoftwareServers) {
            displayName = ProxyApiLocalizedMessages.getUIString("display.contained_software_servers");
        } else {
            displayName = ProxyApiLocalizedMessages.getUIString("display.components");
        }

        // id and tableContent are inherited fields; tableContent was set in the constructor.
        return new DetailTableModelImpl(data, id, tableContent, displayName);
    }

    /**
     * Adds the type.
     * 
     * @param tData
     *            the t data
     * @param modelObject
     *            the model object
     */
    protected void addType(DetailTableData tData, ModelObject modelObject) {
        // The column name is added before the lookup, and a value (possibly "") is always added
        // after it, so column and value lists stay paired even on errors.
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.type"));
        String type = "";

        try {
            // resource subtype
            if (modelObject.hasObjectType()) {
                // An explicit object type wins. Otherwise the class name, from ModelObjectLite or
                // from the introspected interface, is combined with the OS-derived subtype to find
                // a screen layout, and that layout's display name is used.
                type = modelObject.getObjectType();
            } else {
                String clazzName = null;
                if (modelObject instanceof ModelObjectLite) {
                    ModelObjectLite uim = (ModelObjectLite) modelObject;
                    clazzName = uim.getClassName();
                } else {
                    clazzName = InterfaceIntrospector
                      .getModelObjectInterface(modelObject).getName();
                }

                Layout layout = ScreenLayoutParser.getInstance().getLayout(
                  clazzName, TypeGenerator.getSubTypeFromOs(modelObject));
                type = layout.getDisplayName();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        tData.addValue(type);
    }

}
