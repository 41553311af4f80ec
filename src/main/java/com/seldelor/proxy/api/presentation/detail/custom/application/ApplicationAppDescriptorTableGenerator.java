/*
 * Builds the application descriptor table for the application under id. Rows come first from the
 * application's appDescriptors, each giving its server and its content. Further rows come from
 * each computer-system component of the application: its config contents of type appDesc are
 * scanned for a matching app-instance-name. fillServer adds the server cell as a popup link, and
 * fillContent adds the file columns. Both passes append to the same list, so descriptor rows come
 * before host rows.
 */
package com.seldelor.proxy.api.presentation.detail.custom.application;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.clientproxy.server.rmi.ClientProxyServer;
import com.seldelor.proxy.common.ApplicationComponent;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplicationAppDescriptorTableGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;
    /**
     * Assigned in the static block at the end of the class.
     */
    private static final Logger logger;
    
    /**
     * Content type that marks a LogicalContent as an application descriptor.
     */
    private static final String APPLICATION_DESCRIPTOR = "appDesc";
    /**
     * Substring looked for in a component's collation type to pick out hosts.
     */
    private static final String COMPUTER_SYSTEM = "ComputerSystem";

    @Override
    public DetailTableModel getModel() {
        // The same list is passed into and returned from both process methods, so an exception in
        // the second pass still returns the rows from the first.
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);
        try {
            final ModelObjectLite application = detailData.get(id);
            final Object appDescriptors = DataExtractor.getValue(application, "appDescriptors", detailData);

            logger.debug("Processing app descriptors");
            data = processAppDescriptors(data, appDescriptors);
            
            List<?> components = BizHelper.getApplicationComponents(id, version, session, true);
            logger.debug("Processing host descriptors");
            
            // The application's name attribute is the app-instance-name that must match; a null
            // name makes toString throw, and the catch below logs it.
            data = processHostAppDescriptors(data, components, DataExtractor.getValue(application, "name", detailData).toString());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return new DetailTableModelImpl(data, id, tableContent,
                        ProxyApiLocalizedMessages.getUIString("tbl.application_descriptors"));
    }
    
    /**
     * Adds one row for each component whose collation type contains ComputerSystem, with the host
     * as the server, followed by the file columns of every matching appDesc config content. A host
     * with no match still gets a row holding only the server column. A host with several matches
     * gets several groups of columns in the same row. Every element of components is cast to
     * ApplicationComponent.
     */
    List<DetailTableData> processHostAppDescriptors(List<DetailTableData> data, List<?> components, String name) throws AttributeNotSetException {
        if (components != null) {
        	Iterator<?> it = components.iterator();
        	while (it.hasNext()) {
        		ApplicationComponent currentApplicationComponent = (ApplicationComponent) it.next();
        		
        		ModelObjectLite componentModelObject =
        				(ModelObjectLite) currentApplicationComponent.getModelObject();
        		logger.debug("processHostAppDescriptors() - server is " + componentModelObject.getClass().getName() + " collation type:" + componentModelObject.getCollationType());
        		
        		if (componentModelObject.getCollationType().contains(COMPUTER_SYSTEM)) {
        			logger.debug("processHostAppDescriptors() - processing " + componentModelObject.getDisplayName());
        			DetailTableData tData = new DetailTableDataImpl();
        			tData.setModelObject(componentModelObject);
        			// A null configContents is treated as empty, so the host still gets its row.
        			LogicalContent[] contents = (LogicalContent[])componentModelObject.get("configContents");
        			fillServer(tData, componentModelObject);
        			
        			for (LogicalContent content : contents != null ? contents : new LogicalContent[0]) {
        				// hasContentType is checked first, so getContentType is called only on
        				// contents that have a type.
        				if (content.hasContentType() && content.getContentType().equals(APPLICATION_DESCRIPTOR))
        				{
        					// Converted to ModelObjectLite so that fillContent reads the same
        					// attributes as it does for rows from processAppDescriptors.
        					ModelObjectLite mol = ClientProxyServer.convertModelObjectWithAttributes(content);
        					String con = content.getContent();
        					// only descriptors whose app-instance-name is this application
        					Pattern p = Pattern.compile(".*app-instance-name[\\s]*=[\\s]*\"" + Pattern.quote(name) + "\".*");
        					Matcher m = p.matcher(con);
        					if (m.find()) {
        						fillContent(tData, mol);
        					}
        				}
        			}
        			
        			data.add(tData);
        		}
        		
        	}
        }
        return data;
    }
    
    /**
     * Adds one row per element of the appDescriptors array, each holding the descriptor's server
     * and content columns, with the descriptor as the row's model object. A null array adds no
     * rows.
     */
    List<DetailTableData> processAppDescriptors(List<DetailTableData> data, Object appDescriptors) throws AttributeNotSetException {
        if (appDescriptors != null) {
            final int size = Array.getLength(appDescriptors);
            for (int i = 0; i < size; ++i) {
                final ModelObjectLite appDescriptor = (ModelObjectLite)Array.get(appDescriptors, i);
                final DetailTableData tData = new DetailTableDataImpl();
                tData.setModelObject(appDescriptor);
                final ModelObjectLite server = (ModelObjectLite)DataExtractor.getValue(appDescriptor, "server", detailData);
                
                fillServer(tData, server);
                
                final ModelObjectLite content = (ModelObjectLite)DataExtractor.getValue(appDescriptor, "content", detailData);
                fillContent(tData, content);
                data.add(tData);
            }
        }
        return data;
    }
    
 /**
  * Always adds the server column. With a server, addPopup builds a separate row and only its first
  * value, the link, is copied here; with a null server the cell is an empty string.
  */
 private void fillServer(final DetailTableData tData, final ModelObject server) throws AttributeNotSetException {
     tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.server"));
     if (server != null) {
         final String name = TextGenerator.getComponent(String.valueOf(server.getDisplayName()));
         logger.debug("fillServer() - " + name);
         final DetailTableData popup = addPopup(server, ProxyApiLocalizedMessages.getUIString("tbl.server"), name);
         tData.addValue(popup.getValue(0));
     }
     else {
         tData.addValue("");
     }
 }
 
 
 /**
  * A null content adds no columns, so rows can differ in length. Otherwise the name column comes
  * from addConfigFilePopup using the URI field, and five more columns follow. lastModified is
  * rendered through a DateGenerator, and the other values as plain text.
  */
 private void fillContent(final DetailTableData tData, final ModelObjectLite content) {
     if (content != null) {
         final String column = ProxyApiLocalizedMessages.getUIString("tbl.name");
         final String fieldName = "URI";
         addConfigFilePopup(tData, column, content, fieldName);
         tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.size"));
         final String s = TextGenerator.getComponent(String.valueOf(content.get("size")));
         tData.addValue(s);
         tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.lastModified"));
         final Object lastMod = content.get("lastModified");
         final DateGenerator d = new DateGenerator();
         d.setValue(null, lastMod);
         tData.addValue(d);
         tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.owner"));
         final String o = TextGenerator.getComponent(String.valueOf(content.get("owner")));
         tData.addValue(o);
         tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.group"));
         final String g = TextGenerator.getComponent(String.valueOf(content.get("group")));
         tData.addValue(g);
         tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.permissions"));
         final String p = TextGenerator.getComponent(String.valueOf(content.get("permissions")));
         tData.addValue(p);
     }
 }
 
    static {
        logger = LogFactory.getLogger(ApplicationAppDescriptorTableGenerator.class);
    }
}
