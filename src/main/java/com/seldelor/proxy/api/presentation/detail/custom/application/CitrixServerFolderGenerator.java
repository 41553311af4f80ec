/*
 * Lists the servers of Citrix server folders in a two-column table, one row per folder and server
 * pair. getModel looks up the inherited id's object in detailData and extracts its "serverFolders"
 * value. For each folder it extracts "servers" with the same DataExtractor call, walking both
 * arrays with java.lang.reflect.Array. Null folders, null server lists and null servers are
 * skipped. Exceptions are logged, and the rows built so far are returned under the
 * "tbl.ServerFolders" title.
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

/**
 * Custom table generator for Citrix server folder
 */
public class CitrixServerFolderGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = -551529506871699015L;
	
	private static final Logger logger = LogFactory.getLogger( "CitrixServerFolderGenerator" );
	
	@Override
	public DetailTableModel getModel() {
		
		// 4 is only the initial capacity; the list grows as rows are added.
		List<DetailTableData> dataList = new ArrayList<DetailTableData>( 4 );
		
		try {
			ModelObjectLite object = detailData.get( id );
			Object value = DataExtractor.getValue( object, "serverFolders", detailData );
			
			// With no folders, an empty table with the same title is returned at once instead of
			// entering the loop.
			if( value==null ) {
				return new DetailTableModelImpl( dataList, id, tableContent, ProxyApiLocalizedMessages.getUIString( "tbl.ServerFolders" ) );
			}
			
			int size = Array.getLength( value );
			for( int i=0;i<size;i++ ) {
				ModelObjectLite folder = (ModelObjectLite)Array.get( value, i );
				if( folder==null ) {
					continue;
				}
				
				// Example: two folders, one holding three servers and one with no server list,
				// give three rows, each repeating its folder's folderDN.
				Object servers = DataExtractor.getValue( folder, "servers", detailData );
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
					
					tData.addColumn( ProxyApiLocalizedMessages.getUIString( "tbl.folder_name" ) );
					// String.valueOf turns a missing folderDN into the text "null" instead of
					// throwing.
					tData.addValue( TextGenerator.getComponent( String.valueOf( folder.get("folderDN") ) ) );
					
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
		
		return new DetailTableModelImpl( dataList, id, tableContent, ProxyApiLocalizedMessages.getUIString( "tbl.ServerFolders" ) );
	}

}
