/*
 * Builds the CICS resources table for one CICS region: it looks up the region by id in detailData,
 * reads its cicsresource value, and turns each element whose model interface is a CICSResource
 * into a two-column row of type and name. The rows are then sorted by type and, on equal types, by
 * name, using the inherited compare method. Any failure is logged, and the table is still returned
 * with whatever rows were built.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.sys.zOS.CICSResource;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CICSRegionResourcesGenerator extends CustomTableGenerator {
        
    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory
            .getLogger("CICSRegionResourcesGenerator"); 
  
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n" //$NON-NLS-1$
		+ "5724-N55\n" //$NON-NLS-1$
		+ "(C)Copyright IBM Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\n" //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication \n" //$NON-NLS-1$
		+ "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp." //$NON-NLS-1$
		+ "\n\n"; //$NON-NLS-1$
    @Override
    public DetailTableModel getModel() {
    	// Rows are gathered here and returned even if an exception cuts the loop short, so the
    	// table may be partial; 64 is only the initial capacity.
    	final List<DetailTableData> data = new ArrayList<DetailTableData>(64);
    
    	try {
    	    // A null region makes the getClassName call below throw, which the catch turns into an
    	    // empty table.
    	    ModelObjectLite cicsRegion = detailData.get(id);
    	    logger.debug("cicsRegion = "+cicsRegion+" id = "+id);
    	    Object cicsLabel = DataExtractor.getValue(cicsRegion, "label", detailData);
    	    logger.debug("cicsLabel = "+cicsLabel);
    	    String cicsClass         = TypeGenerator.getTypeString(cicsRegion.getClassName(),TypeGenerator.getSubType(cicsRegion));
    	    logger.debug("cicsClass = "+cicsClass);
    	    Object croa = DataExtractor.getValue(cicsRegion, "cicsresource", detailData);
    	    // Only an Object[] is walked: a null value adds no rows and logs nothing, while any
    	    // other type is logged in the else branch.
    	    if (croa instanceof Object[]) {
    		String col_type = ProxyApiLocalizedMessages
    		.getUIString("label.cicsresource_type");
    		String col_name = ProxyApiLocalizedMessages
    		.getUIString("label.cicsresource_name");
    		    for (Object cro : (Object[])(Object[]) croa) {
    			// The check uses the model interface reported by the introspector, not the runtime
    			// class.
    			Class cls = InterfaceIntrospector.getModelObjectInterface(cro);
    	    	if (!CICSResource.class.isAssignableFrom(cls))
    	    	{
    	    		logger.error("Not an instance of CICSResource"+((null==cro)?"null":cro.getClass()));
    	    		continue;
    	    	}
    	    	String targetClassName = cls.getName();
    		logger.debug("targetClassName = "+targetClassName);
    		// No subtype is passed here, unlike the region's own type string above.
    		String targetClass = TypeGenerator.getTypeString(targetClassName, null);
    		logger.debug(targetClass);
    		// The label wins; a null or blank label falls back to the display name, and if that is
    		// also null or blank the resource gets no row. For example, a label of "  " with no
    		// display name is skipped.
    		String crLabel = ((CICSResource)cro).hasLabel() ? ((CICSResource)cro).getLabel() : null;
    
    		if (null == crLabel || crLabel.trim().length() == 0)
    		    crLabel = ((CICSResource)cro).hasDisplayName() ? ((CICSResource)cro).getDisplayName() : null;
    		if (null == crLabel || crLabel.trim().length() == 0)
    		    continue;
    			
    		final DetailTableData tData = new DetailTableDataImpl();
    		// Every row is tied to the region object rather than to the resource it lists.
    		tData.setModelObject(cicsRegion);
    		// Column 0 holds the type and column 1 the name; the comparator below reads them by
    		// these positions.
    		tData.addColumn(col_type); tData.addValue(TextGenerator.getComponent(targetClass));
    		tData.addColumn(col_name); tData.addValue(TextGenerator.getComponent(String.valueOf(crLabel)));
    		data.add(tData);
    		    }
    		    // Sorting runs only on the array path, and only after all rows are built.
    		    Collections.sort(data, new Comparator<DetailTableData>() {
    			public int compare(DetailTableData o1, DetailTableData o2) {
    			    if (o1 == o2) return 0;
    			    String v1 = o1.getValue(0).toString();
    			    String v2 = o2.getValue(0).toString();
    			    // Types are compared first, and only a tie moves on to the names. For example,
    			    // two rows of the same type named B and A are ordered by compare on B and A.
    			    int ret = CICSRegionResourcesGenerator.this.compare(v1, v2);
    			    if (ret == 0) {
    				v1 = o1.getValue(1).toString();
    				v2 = o2.getValue(1).toString();
    				ret = CICSRegionResourcesGenerator.this.compare(v1, v2);
    			    }
    			    return ret;
    			}
    		    });
    		} else if(croa != null)
    		{
    			logger.error("Not an array of Objects"+croa.getClass().getCanonicalName());
    		}
    	} catch (Exception e) {
    	    logger.error("caught exception e");
    	    logger.error(e.toString(), e);
    	}
    	
    	return new DetailTableModelImpl( 
    		data, id, tableContent, 
    		ProxyApiLocalizedMessages.getUIString("tbl.cicsresources")
    	);
        }
    }
