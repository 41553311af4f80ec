/*
 * Lists the servers of Citrix zones in a two-column table, one row per zone and server pair.
 * getModel looks up the inherited id's object in detailData and extracts its "zones" value. For
 * each zone it extracts "servers" with the same DataExtractor call, walking both arrays with
 * java.lang.reflect.Array. Null zones, null server lists and null servers are skipped. Exceptions
 * are logged, and the rows built so far are returned under the "tbl.Zones" title.
 */
package com.seldelor.proxy.api.presentation.detail.custom.application;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class CitrixZoneGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;
	
	private static final Logger logger = LogFactory.getLogger( "CitrixZoneGenerator" );
	
	public CitrixZoneGenerator() {
		super();
	}

	@Override
	public DetailTableModel getModel() {
		// 4 is only the initial capacity; the list grows as rows are added.
		List<DetailTableData> dataList = new ArrayList<DetailTableData>( 4 );
		
		try {
			ModelObjectLite object = detailData.get( id );
			Object value = DataExtractor.getValue( object, "zones", detailData );
			
			// With no zones, an empty table with the same title is returned at once.
			if( value==null ) {
				return new DetailTableModelImpl( dataList, id, tableContent, ProxyApiLocalizedMessages.getUIString( "tbl.Zones" ) );
			}
			
			int size = Array.getLength( value );
			for( int i=0;i<size;i++ ) {
				ModelObjectLite zone = (ModelObjectLite)Array.get( value, i );
				if( zone==null ) {
					continue;
				}
				
				// Example: zones holding two and one servers give three rows, with the first
				// zone's name repeated on its two rows.
				Object servers = DataExtractor.getValue( zone, "servers", detailData );
				if( servers == null ) {
					continue;
				}
				
				int numServers = Array.getLength( servers );
				for( int j=0;j<numServers;j++ ) {
					ModelObjectLite server = (ModelObjectLite)Array.get( servers, j );
					if( server == null ) {
						continue;
					}
					
					DetailTableData tData = new DetailTableDataImpl();
					
					tData.setModelObject( server );

					tData.addColumn( ProxyApiLocalizedMessages.getUIString( "tbl.zone_name" ) );
					// String.valueOf turns a missing zoneName into the text "null" instead of
					// throwing.
					tData.addValue( TextGenerator.getComponent( String.valueOf( zone.get("zoneName") ) ) );
										
					tData.addColumn( ProxyApiLocalizedMessages.getUIString( "tbl.server_name" ) );
					// The server cell is the first value of the row addPopup builds for the
					// server, labelled like the column.
					DetailTableData popupApp = addPopup( server, ProxyApiLocalizedMessages.getUIString( "tbl.server_name" ) );
					tData.addValue( popupApp.getValue( 0 ) );
					
					dataList.add( tData );
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
		
		return new DetailTableModelImpl( dataList, id, tableContent, ProxyApiLocalizedMessages.getUIString( "tbl.Zones" ) );
	}

}
