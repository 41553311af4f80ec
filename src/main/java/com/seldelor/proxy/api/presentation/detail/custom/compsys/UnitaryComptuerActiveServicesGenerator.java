/*
 * Builds a one-column detail table of the distinct active service names found on a computer
 * system's IP interfaces. getModel looks up the system by id in the inherited detailData and walks
 * its ipInterfaces array. It passes each interface to processIPInterface, which parses that
 * interface's portList and adds service names to the shared activeServices set. getModel then
 * turns every set entry into one table row, so processing must finish before rows are built.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UnitaryComptuerActiveServicesGenerator extends CustomTableGenerator {

    
    private static final long serialVersionUID = -9174237816828051722L;

    /**
     * Creates a new <code>UnitaryComptuerActiveServicesGenerator</code> object.
     */
    public UnitaryComptuerActiveServicesGenerator() {
        super();
    }

    
    private static final Logger logger = LogFactory.getLogger(UnitaryComptuerActiveServicesGenerator.class.getName());    
    
    /**
     * Instance field, cleared at the start of each getModel call so only the current system's
     * names are listed. A HashSet drops duplicates and gives rows in no fixed order.
     */
    private Set<String> activeServices = new HashSet<String>();

    /**
     * {@inheritDoc}
     */      
    @Override
    public DetailTableModel getModel() {

        activeServices.clear();
        ModelObjectLite computerSystem = detailData.get(id);
        
        Object ipInterfaces = DataExtractor.getValue(computerSystem, "ipInterfaces", detailData);
        
        List<DetailTableData> data = new ArrayList<DetailTableData>();
        ModelObjectLite ipInterface;
        
        // A missing ipInterfaces value skips collection, so the table is still built but has no
        // rows.
        if (ipInterfaces != null) {
            // Reflection reads the value as an array of any component type, and each element is
            // then cast to ModelObjectLite.
            int length = Array.getLength(ipInterfaces);
            
            for (int i = 0; i < length; i++ ) {
                // Get the ipInterface model object
                ipInterface = (ModelObjectLite) Array.get(ipInterfaces, i);
                
                processIPInterface(ipInterface);
                
            }
        }

        Iterator<String> iterator = activeServices.iterator();
        DetailTableData tData;
        String service;
        
        while (iterator.hasNext()) {
            service = iterator.next();
            
            tData = new DetailTableDataImpl();
            // Each row points at the computer system rather than the interface the name came from,
            // and holds a single column.
            tData.setModelObject(computerSystem);
            
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.active_services"));            
            tData.addValue(service);
            data.add(tData);
        }
                        
        return new DetailTableModelImpl(data, id, tableContent,
                ProxyApiLocalizedMessages.getUIString("tbl.services"));
    }

    /**
     * Collects the service names (the part after ':' of each entry) from the
     * port list of the given interface.
     *
     * @param ipInterface the ip interface model object
     */
    private void processIPInterface(ModelObjectLite ipInterface) {
        Object ports = DataExtractor.getValue(ipInterface, "portList", detailData);
        
        if (ports != null) {
            // The port list is parsed from its string form as comma-separated entries.
            String portList = String.valueOf(ports);
            if (portList != null && portList.length() > 0) {
                // For "80:http,443:https,22" the tokens are "80:http", "443:https" and "22"; the
                // first two add "http" and "https", and "22" is skipped because it has no colon.
                String[] tokens = portList.split(",");
                int index;
                for (int i = 0; i < tokens.length; i++) {
                    // Only the first colon splits a token, so "8080:a:b" yields "a:b"; spaces
                    // around a token are kept in the name.
                    index = tokens[i].indexOf(":");
                    if (index != -1) {
                        this.activeServices.add(tokens[i].substring(index+1));
                    }
                }
                
            }
        }
    }

}
