/*
 * Builds the related-objects table for one region, each row holding source type, source,
 * relationship, target type and target columns. getModel first adds a runs-on row when the
 * region's host, read from detailData, has an OSRunning value. It then queries the topology
 * manager for uses relationships and then federates relationships whose source is the region's
 * guid, adding a row per relationship that has both ends. A failed relationship query is logged
 * and that kind is skipped. Any other exception makes getModel return null rather than a model.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.util.DependencyTool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Generates Related Objects section for the CICS region detail table
 */
public class CICSRegionRelatedGenerator extends CustomTableGenerator {

  /** Serial version UID */
  private static final long serialVersionUID = 1L;

  private static final Logger logger = LogFactory
    .getLogger("CICSRegionRelatedGenerator"); //$NON-NLS-1$

  public CICSRegionRelatedGenerator() {
    super();
  }


  /**
   * Return the model for the detail table
   */
  public DetailTableModel getModel() {
   try {
    // Initial capacity only; one row is added per matching relationship plus the optional runs-on
    // row.
    List<DetailTableData> data = new ArrayList<DetailTableData>(4);
    
    // This first row object is added only when the runs-on target exists; otherwise it is replaced
    // by the first relationship row without being added.
    DetailTableData tData = new DetailTableDataImpl();
    
    java.util.Iterator iterator = detailData.keySet().iterator();
    ModelObjectLite cicsRegion = detailData.get(id);
    
    // Every row carries the region itself as its model object, not the related target.
    tData.setModelObject(cicsRegion);
    logger.debug("cicsRegion = " + cicsRegion + " id = " + id);
    
    Object cicsLabel = DataExtractor.getValue(cicsRegion, "label", detailData);
    logger.debug("cicsLabel = " + cicsLabel);
    // The guid fills both relationship queries below and is compared with each uses target.
    Guid cicsRegionGuid = (Guid)DataExtractor.getValue(cicsRegion, "guid", detailData);
   	// The source type text combines the class name with the subtype found for the region, and is
   	// reused in every row.
   	String cicsClass = TypeGenerator.getTypeString(cicsRegion.getClassName(), TypeGenerator.getSubType(cicsRegion));
    logger.debug("cicsClass = " + cicsClass);
       
    // get the host and the OS running on it
    ModelObjectLite cs = (ModelObjectLite) DataExtractor.getValue(cicsRegion, "host", detailData);
    logger.debug("tess cs = " + cs);
    if (cs != null) {
    	ModelObjectLite zos = (ModelObjectLite) DataExtractor.getValue(cs, "OSRunning", detailData);
       	logger.debug("tess zos = " + zos);
        if (zos != null) {
           	
    	   logger.debug("zos = " + zos);
    	   
    	   Object zosLabel = DataExtractor.getValue(zos, "label", detailData); 
      	   String zosLabelString = TextGenerator.getComponent(String.valueOf(zosLabel));
    	   logger.debug("zosLabelString = " + zosLabelString);
    	   
    	   tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); 			
	       tData.addValue(TextGenerator.getComponent(String.valueOf(cicsClass)));	
	       tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));		
  	       tData.addValue(TextGenerator.getComponent(String.valueOf(cicsLabel)));		

      	   tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));		
      	   tData.addValue(ProxyApiLocalizedMessages.getUIString("label.runson"));			
      	   tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));	
      	   String zosClass = TypeGenerator.getTypeString(zos.getClassName(), TypeGenerator.getSubType(zos));
      	   tData.addValue(TextGenerator.getComponent(zosClass));
    	   // addPopup is given the label caption and the label text; only its first value cell
    	   // becomes the target column.
    	   DetailTableData zosPopup = addPopup(zos, ProxyApiLocalizedMessages.getUIString("label.label"), zosLabelString);
    	   tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));		
    	   tData.addValue(zosPopup.getValue(0));		
  
           data.add(tData);    	   
       }
    }

	TopologyManager manager = getTopologyManager();
	
	// search for "uses" where source is this CICSRegion
	Collection<Relationship> relationships = null;
	try
	{
	  // The query is passed as pieces, the guid sitting between an opening quote string and a
	  // closing quote char; the fetch group is the one DependencyTool supplies for relationships.
	  relationships = manager.find(Relationship.class, null, true,
	      DependencyTool.FetchGroupRELATIONSHIP, "type_==\"uses\" && source_==\"", cicsRegionGuid, '\"');
	}
	catch (Exception e)
	{
      logger.error (e);
	  logger.error(e.toString(), e);
	  // Leaving relationships null makes the check below skip the uses rows.
	  relationships = null;
	}
	
	if (null != relationships)
	{
	  
	  // size() is called only after the null check, since a failed query leaves relationships
	  // null.
	  logger.debug("found " + relationships.size() + " uses relationships");
	  
	  for (Relationship relationship : relationships)
	  {
        // Relationships missing either end are skipped, since the row needs the target for its
        // type and label.
        if (relationship.hasSource() && relationship.hasTarget()) {
          ModelObject target = relationship.getTarget();
    	  tData = new DetailTableDataImpl();
    	  tData.setModelObject(cicsRegion);
    	  tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); 			
    	  tData.addValue(TextGenerator.getComponent(String.valueOf(cicsClass)));	
    	  tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));		
    	  tData.addValue(TextGenerator.getComponent(String.valueOf(cicsLabel)));		
    		
    	  tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));		
    	  tData.addValue(ProxyApiLocalizedMessages.getUIString("label.uses"));			
    	  tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));	
    	  // Target type comes from the target's model-object interface name with no subtype,
    	  // unlike the source type.
    	  Class cls = InterfaceIntrospector.getModelObjectInterface(target);
			  		 String targetClassName = cls.getName(); 
			  		 logger.debug("targetClassName = " + targetClassName);
			  		 String targetClass = TypeGenerator.getTypeString(targetClassName, null);
    		     logger.debug("targetClass = " + targetClass);
   		     tData.addValue(TextGenerator.getComponent(targetClass));
   		     
   		     String targetLabel = "";
   		     // Label falls back to the display name and then to an empty string, logging an error
   		     // when neither is set.
   		     try {
	             targetLabel = target.getLabel();
   		     } catch (AttributeNotSetException anse) {
                 try {
                    targetLabel = target.getDisplayName();
                 } catch (AttributeNotSetException displayNameAnse) {
                    targetLabel = "";
                    logger.error("Label and DisplayName AttributeNotSet for target with className " + 
                    		       targetClassName);
                 }
   		     }
  
			  		 Guid targetGuid = target.getGuid();
			  		 // When the region uses itself, the target is written as plain text instead of
			  		 // a popup.
			  		 if (targetGuid.equals(cicsRegionGuid))
			  		 {
			  		   tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
			  		   tData.addValue(TextGenerator.getComponent(String.valueOf(targetLabel)));	          
			  		 }
			  		 else
			  		 {
      	 		   DetailTableData targetPopup = addPopup(target, ProxyApiLocalizedMessages
                                .getUIString("label.label"), targetLabel);
                     tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));		
                     tData.addValue(targetPopup.getValue(0));		
			  		 }
		  
      	     data.add(tData);
        }
      }   	    
	 }

	// search for "federates" where source is this CICSRegion
	try
	{
  	  // The result overwrites the uses collection. If this find throws, relationships would still
  	  // hold the uses results, so the catch resets it to null to keep those rows from being
  	  // repeated under federates.
  	  relationships = manager.find(Relationship.class, null, true,
        DependencyTool.FetchGroupRELATIONSHIP, "type_==\"federates\" && source_==\"", cicsRegionGuid, '\"');
	}
	catch (Exception e)
	{
	  logger.error("catch exception" + e);
	  logger.error(e.toString(), e);
	  relationships = null;
	}
	
	if (null != relationships)
	{
      logger.debug("found " + relationships.size() + " federates relationships");	

	  for (Relationship relationship : relationships)
	  {
        // Unlike the uses loop, there is no self-target check, so every target here gets a popup.
        if (relationship.hasSource() && relationship.hasTarget()) {
          ModelObject target = relationship.getTarget();
          // As in the uses loop, the label falls back to the display name, then to an empty string.
          String targetLabel;
          try {
            targetLabel = target.getLabel();
          } catch (AttributeNotSetException anse) {
            try {
              targetLabel = target.getDisplayName();
            } catch (AttributeNotSetException displayNameAnse) {
              targetLabel = "";
            }
          }
    	  tData = new DetailTableDataImpl();
    	  tData.setModelObject(cicsRegion);
    	  tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type")); 			
    	  tData.addValue(TextGenerator.getComponent(String.valueOf(cicsClass)));	
    	  tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));		
    	  tData.addValue(TextGenerator.getComponent(String.valueOf(cicsLabel)));		

    	  tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));		
    	  tData.addValue(ProxyApiLocalizedMessages.getUIString("label.federates"));			
    	  tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));	
    	  Class cls = InterfaceIntrospector.getModelObjectInterface(target);
			  		 String targetClassName = cls.getName(); 
			  		 String targetClass = TypeGenerator.getTypeString(targetClassName, null);
    		     tData.addValue(TextGenerator.getComponent(targetClass));
    			
			  		 DetailTableData targetPopup = addPopup(target, ProxyApiLocalizedMessages
			  				.getUIString("label.label"), targetLabel);
			  		 tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));		
			  		 tData.addValue(targetPopup.getValue(0));		
      	     data.add(tData);		  		 
	      }
        }        	
    }
    
    // The model also carries the inherited id and tableContent along with the localized title.
    return new DetailTableModelImpl(data, id, tableContent,
        ProxyApiLocalizedMessages.getUIString("tbl.ip_interfaces"));
   } catch (Exception e)
   {
	   logger.error("caught exception e");
	   logger.error(e.toString(), e);
	   // Callers get null rather than an empty model when any step outside the query catches
	   // fails.
	   return null;
   }
   

  }

  private static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
      + "Licensed Materials - Property of Example Vendor" + "\n" //$NON-NLS-1$//$NON-NLS-2$
      + "5724-N55" + "\n" //$NON-NLS-1$//$NON-NLS-2$
      + "(C)Copyright Example Vendor Corporation 2006, 2007, 2012, 2013." + "\n" //$NON-NLS-1$ //$NON-NLS-2$
      + "All Rights Reserved." + "\n" //$NON-NLS-1$ //$NON-NLS-2$
      + "US Government Users Restricted Rights - Use, duplication " + "\n" //$NON-NLS-1$ //$NON-NLS-2$
      + "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp." //$NON-NLS-1$
      + "\n\n"; //$NON-NLS-1$
}
