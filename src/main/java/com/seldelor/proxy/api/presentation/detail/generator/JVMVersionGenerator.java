/*
 * Builds the JVM table for one node. getModel uses the detailData and id set by setValues and
 * reads the node's "jvms" array. It then adds one label/value row per attribute of the first JVM.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class JVMVersionGenerator extends CustomTableGenerator {
	
	/** The SVUID. */
	private static final long serialVersionUID = 1L;			
	@Override
	
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData> ( 4 );
		
		ModelObject node = (ModelObject) detailData.get( id );
		Object jvms = DataExtractor.getValue( node, "jvms", detailData );
		// With no jvms or an empty array, the model is still built, with zero rows and the
		// "tbl.JVM" title.
		if ( jvms != null && Array.getLength( jvms ) > 0 ) {
			// Only the first JVM is shown.
			ModelObject jvm = (ModelObject) Array.get( jvms, 0 );
			
			data.add( createSimpleDetailTableData(jvm, ProxyApiLocalizedMessages.getUIString("tbl.JVMVersion"), "JVMVersion" ) );	
			data.add( createSimpleDetailTableData(jvm, ProxyApiLocalizedMessages.getUIString("tbl.softwareVersion"), "softwareVersion" ) );
			data.add( createSimpleDetailTableData(jvm, ProxyApiLocalizedMessages.getUIString("tbl.publisher"), "publisher"));
			
			// Version, software version and publisher rows are always added, while the executable
			// name row appears only when that attribute yields a non-null value.
			Object exec = DataExtractor.getValue( jvm, "executableName", detailData );
			if ( exec != null ) {
				data.add( createSimpleDetailTableData(jvm, ProxyApiLocalizedMessages.getUIString("tbl.executableName"), "executableName"));
			}
		}
		
		return new DetailTableModelImpl( data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.JVM") ); 
	}
}
