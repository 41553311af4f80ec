/*
 * Builds the Cisco UCS service profile table for a cluster domain. getModel takes the display name
 * of the object under id in detailData. It asks the inherited topology manager for every
 * CiscoUCSServiceProfile in that domain, loading the fields in the class's fetch plan. Each
 * profile becomes one row with six columns. The label column is a popup with a DetailListener
 * bound to the profile. Then come the Id, the profile type, and three state values converted
 * through DataExtractor.convertEnums. Exceptions are logged at debug level, and any rows already
 * built are still returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.blade;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServiceProfileGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(ServiceProfileGenerator.class);

    /**
     * The fetch plan lists the profile fields the find call loads along with each
     * CiscoUCSServiceProfile, and getModel reads them for its columns and debug logs.
     */
    private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCHPLAN_UCS_SERVICE_PROFILE =
        FetchGroups.collect(new String[] {
        		"profileType",
                "assignedState",
                "assocState",
                "operationalState",
                "distinguishedName",
                "Id"
        });
    
    @Override
    public DetailTableModel getModel() {
        // The list is created before the try block so the return below can still use it after an
        // exception.
        List<DetailTableData> data = new ArrayList<DetailTableData>();

        String tableTitle = ProxyApiLocalizedMessages.getUIString("tbl.service_profile");
        
        try{
            String tableName = tableContent.getName();
            logger.debug("tableName: "+tableName);
            
            ModelObjectLite clusterDomain = detailData.get(id);
            // The domain's display name is the only value used to select profiles.
            String domainName = clusterDomain.getDisplayName();
            logger.debug("cluster domain name: "+clusterDomain.getDisplayName());
            
            // The filter pieces put the domain name between quotes after the domainName_ field; a
            // null result skips the loop and yields an empty table.
            List<CiscoUCSServiceProfile> serviceProfile = getTopologyManager().find
            (CiscoUCSServiceProfile.class, null, true, FETCHPLAN_UCS_SERVICE_PROFILE, "domainName_ == \"", domainName, "\"");
            
            if ( serviceProfile != null ){
            	for (CiscoUCSServiceProfile sp: serviceProfile ){
            		// These checks only feed debug logging; each guarded getter is called only
            		// when its has-method is true.
            		if (sp.hasDistinguishedName()) {
            			logger.debug ("service profile getDistinguishedName: "+sp.getDistinguishedName());
            		}
            		if (sp.hasProfileType()){
            			logger.debug ("service profile ProfileType: "+sp.getProfileType());
            		}
            		if (sp.hasAssignedState()){
            			logger.debug ("service profile getAssignedState: "+sp.getAssignedState());
            		}
            		if (sp.hasAssocState()) {
            			logger.debug ("service profile getAssocState: "+sp.getAssocState());
            		}
            		if (sp.hasOperationalState()) {
            			logger.debug ("service profile getOperationalState(): "+sp.getOperationalState());
            		}
            		
            		DetailTableData tData = new DetailTableDataImpl();
                    tData.setModelObject(sp);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.label"));
                    // The label popup gets a listener bound to this profile and the generator's
                    // version, so each row's popup refers to its own profile.
                    PopupGenerator popupGenerator = new PopupGenerator(version);
                    popupGenerator.setValue(null, sp.getLabel());
                    DetailListener listener = new DetailListener();
                    listener.setDisplayType(3);
                    listener.setModelObject(sp);
                    listener.setVersion(version);
                    popupGenerator.addListener(listener);
                    tData.addValue(popupGenerator);
            		
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.user_label"));
                    // The user label column shows the profile's Id, or null when the profile has
                    // none; the profile type column follows the same has-check rule.
                    tData.addValue(sp.hasId()?sp.getId():null);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.profile_type"));
                    tData.addValue(sp.hasProfileType()?sp.getProfileType():null);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.assigned_state"));
                    // The state getters are called without a has-check, and their raw values are
                    // turned into display values by convertEnums using the field name and the
                    // profile.
                    tData.addValue(DataExtractor.convertEnums("assignedState", sp, sp.getAssignedState()));
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.assoc_state"));
                    tData.addValue(DataExtractor.convertEnums("assocState", sp, sp.getAssocState()));
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.operational_state"));
                    tData.addValue(DataExtractor.convertEnums("operationalState", sp, sp.getOperationalState()));
                    
            		data.add(tData);
            	}
            }
        }
        catch (Exception e){
            // An exception part way through leaves the rows built so far in data, and they are
            // returned below with the fixed title.
            logger.debug(e);
        }
        return new DetailTableModelImpl(data, id, tableContent, tableTitle);
    }
}
