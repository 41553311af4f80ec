/*
 * Builds the applications table for a server by querying the topology manager for
 * WebSphereJ2EEApplication objects whose parent software module guid equals the inherited id,
 * rather than reading the detail data map. Each application becomes one row holding a lite copy of
 * the object and thirteen columns. These are scalar attributes, a config file cell for the
 * deployment descriptor, lists of component and shared library names, and three session tuning
 * values. An unset attribute gives a null cell, while a missing link or list gives an empty
 * string. Any exception stops the loop and is logged at debug level, and the rows built so far are
 * returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.ConfigFileGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Generates the "Applications" output for a WebSphere Server object model
 * object.
 *
 * 
 */
public class WebSphereServerApplicationsGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(WebSphereServerApplicationsGenerator.class);

    /** The fetchplan to use while fetching the application details from the CDB. */
    private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCHPLAN_WS_SERVER_APPS = FetchGroups.collect(new String[]{
        "displayName", "deployed", "fileName", "useMetadataFromBinaries",
        "enableDistribution", "warClassLoaderPolicy", "classLoaderMode",
        "deploymentDescriptor", "components", "libraryRefs", "sessionTuningParams"});


    /**
     * Retrieves the data and generates the model for the tab
     *
     * @return the built model for the "Applications" tab.
     */
    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>();
        try {
            // The fetch plan lists the application attributes read below, so a new column needs
            // its attribute added there or it may not be loaded. The trailing arguments put
            // this.id between quotes in the guid filter.
            List<WebSphereJ2EEApplication> apps = this.getTopologyManager().find(WebSphereJ2EEApplication.class, null, false, FETCHPLAN_WS_SERVER_APPS,
                "parentSoftwareModule_.guid_==\"", this.id, "\"");
            
            // A null result leaves the table empty.
            if (apps != null) {
                for (WebSphereJ2EEApplication app : apps) {
                    DetailTableData tData = new DetailTableDataImpl();
                    
                    // Attaching the lite form lets the row carry the application object. This
                    // relies on modelObjectToLite returning at least one element.
                    tData.setModelObject(this.modelObjectToLite(app));
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
                    // Each has check comes first, so an unset attribute puts null in the cell
                    // rather than a default such as false or an empty name.
                    tData.addValue(app.hasDisplayName() ? app.getDisplayName() : null);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.deployed"));
                    tData.addValue(app.hasDeployed() ? Boolean.valueOf(app.getDeployed()) : null);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.file_name"));
                    tData.addValue(app.hasFileName() ? app.getFileName() : null);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.use_metadata_from_binaries"));
                    tData.addValue(app.hasUseMetadataFromBinaries() ? Boolean.valueOf(app.getUseMetadataFromBinaries()) : null);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.enable_distribution"));
                    tData.addValue(app.hasEnableDistribution() ? Boolean.valueOf(app.getEnableDistribution()) : null);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.war_classloader_policy"));
                    tData.addValue(app.hasWarClassLoaderPolicy() ? Boolean.valueOf(app.getWarClassLoaderPolicy()) : null);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.classloader_mode"));
                    tData.addValue(app.hasClassLoaderMode() ? Boolean.valueOf(app.getClassLoaderMode()) : null);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.configFile"));
                    
                    // The descriptor must be set, be non-null and have a URI. Otherwise the cell
                    // is an empty string.
                    if (app.hasDeploymentDescriptor() && app.getDeploymentDescriptor() != null && app.getDeploymentDescriptor().hasURI()) {
                        ConfigFileGenerator configFileGenerator = new ConfigFileGenerator(this.version);
                                
                        // The listener gets display type 9, the descriptor object and the version,
                        // and it is registered before the value is set.
                        DetailListener listener = new DetailListener();
                        listener.setDisplayType(9);
                        listener.setModelObject(app.getDeploymentDescriptor());
                        listener.setVersion(this.version);
                        configFileGenerator.addListener(listener);
                        // getNonNullString wraps the text component built from the URI, and the
                        // first argument to setValue is null.
                        configFileGenerator.setValue(null, getNonNullString(TextGenerator.getComponent(app.getDeploymentDescriptor().getURI())));
                        
                        tData.addValue(configFileGenerator);
                    } else {
                        tData.addValue("");
                    }
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.components"));
                    // Components without a display name are left out. An application whose
                    // components all lack names still shows an empty list generator rather than an
                    // empty string.
                    if (app.hasComponents()) {
                        List<String> names = new ArrayList<String>();
                        for (J2EEModule component : app.getComponents()) {
                            if (component.hasDisplayName()) {
                                names.add(component.getDisplayName());
                            }
                        }
                        ListGenerator lg = new ListGenerator();
                        lg.setValue(null, names);
                                
                        tData.addValue(lg);
                    } else {
                        tData.addValue("");
                    }
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.shared_library_refs"));
                    if (app.hasLibraryRefs()) {
                        List<String> names = new ArrayList<String>();
                        for (WebSphereLibraryRef component : app.getLibraryRefs()) {
                            if (component.hasDisplayName()) {
                                names.add(component.getDisplayName());
                            }
                        }
                        // Library references use a list popup that receives the version, while
                        // components use a plain list.
                        ListPopupGenerator lg = new ListPopupGenerator(names, this.version);
                        tData.addValue(lg);
                    } else {
                        tData.addValue("");
                    }
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.max_in_mem_session_count"));
                    // Each session value needs the params to be set and non-null, and its own
                    // field to be set. For example, params with only invalidationTimeout set give
                    // null, a number, then null across these three columns.
                    tData.addValue(app.hasSessionTuningParams() && app.getSessionTuningParams() != null
                        && app.getSessionTuningParams().hasMaxInMemSessionCount() ? Integer.valueOf(app.getSessionTuningParams().getMaxInMemSessionCount()) : null);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.invalidation_timeout"));
                    tData.addValue(app.hasSessionTuningParams() && app.getSessionTuningParams() != null
                        && app.getSessionTuningParams().hasInvalidationTimeout() ? Integer.valueOf(app.getSessionTuningParams().getInvalidationTimeout()) : null);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.allow_overflow"));
                    tData.addValue(app.hasSessionTuningParams() && app.getSessionTuningParams() != null
                        && app.getSessionTuningParams().hasAllowOverflow() ? Boolean.valueOf(app.getSessionTuningParams().getAllowOverflow()) : null);
                    
                    // The row is appended last, so an exception while building it discards this
                    // row while earlier rows survive.
                    data.add(tData);
                }
            }
        } catch (Exception e) {
            // The exception is logged at debug level only, so a failure such as a failed query
            // produces an empty or short table without an error entry.
            logger.debug(e);
        }

        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.applications"));
    }
    
    /**
     * Converts one full model object to its lite form by wrapping it in a one-element list for
     * BizHelper.getLiteObjects and taking the first result. An empty result throws
     * IndexOutOfBoundsException, which the catch in getModel handles.
     */
    private ModelObjectLite modelObjectToLite(final ModelObject modelObject) {
        List<ModelObject> objects = new LinkedList<ModelObject>();
        objects.add(modelObject);
        return (ModelObjectLite) BizHelper.getLiteObjects(objects).get(0);
    }
}
