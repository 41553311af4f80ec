package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.detail.BaseHelper;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.Tab;
import com.seldelor.proxy.api.presentation.detail.data.TabData;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.TopologyManager;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Base class of all classes, which are intended to generate
 * tables for specific objects.
 * These tables are more complex than translation data attributes to table.
 * So binding between attributes and table goes here.
 * Some utility functions for value retrieving, comparing and tables constructing are included.
 *
 */
public abstract class CustomTableGenerator implements Serializable
{
	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constant for object label
	 */
	public static final String DISPLAY_NAME = "displayName"; //$NON-NLS-1$
	
	protected Map<Guid, ModelObjectLite> detailData;
	protected Guid id;
	protected long version ;
	/**
	 * Transient, so a deserialized generator has no session until setValues is called again.
	 */
	protected transient SessionContext session ;

	
	protected TableContent tableContent;

	protected Tab tab;
	protected TabData TabData;
	protected static final String EMPTY_VALUE = ""; //$NON-NLS-1$
	
	/**
	 * Created lazily and shared by all instances; the lazy creation is not synchronized.
	 */
	private static Collator collator = null;


	/**
	 * Must be called before getModel or any helper, since they all read these fields.
	 */
	public void setValues(Map<Guid, ModelObjectLite> detailData,
			Guid id, TableContent tableContent, long version, Tab tab, TabData TabData, SessionContext session ) {
		this.detailData = detailData;
		this.id = id;
		this.tableContent = tableContent;
		this.version = version;
		this.tab = tab;
		this.TabData = TabData;
		this.session = session ;
	}
	
	protected TopologyManager getTopologyManager() {
		return BaseHelper.getTopologyManager(version, session );
	}
	
	public abstract DetailTableModel getModel(); 
	
	
	
	/**
	 * Returns Popup Generator instance for specific object and displayed text
	 * @param mo
	 * @param name
	 * @param actualValue
	 * @return DetailTableData
	 */
	protected DetailTableData addPopup( ModelObject mo, String name,
			String actualValue ) {

		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject( mo );
		tData.addColumn( name );

		// The first argument of setValue (the Plain) is null, so getAttributeName on this
		// generator would throw.
		PopupGenerator pGenerator = new PopupGenerator();
		pGenerator.setValue( null, actualValue );

		DetailListener listener = DataExtractor.getActionListener( mo, version);
		pGenerator.addListener( listener );
		tData.addValue( pGenerator );

		return tData;
	}
	
	/**
	 * Returns Popup Generator instance for specific object and displayed text
	 * @param mo
	 * @param name
	 * @param actualValue
	 * @param hm
	 * @return DetailTableData
	 */
	protected final DetailTableData addPopup( ModelObject mo, String name,
			String actualValue, Collection<String> hm) {

		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject( mo );
		tData.addColumn( name );

		PopupGenerator pGenerator = new PopupGenerator();
		pGenerator.setValue( null, actualValue );

		DetailListener listener = DataExtractor.getActionListener( mo, version, hm);
		pGenerator.addListener( listener );
		tData.addValue( pGenerator );

		return tData;
	}
	
	/**
	 * Returns Popup Generator for specific object and column name.
	 * @param mo
	 * @param name
	 * @return Popup Generator
	 * @throws AttributeNotSetException
	 */
	protected DetailTableData addPopup( ModelObject mo, String name ) throws AttributeNotSetException  {

		// A label is preferred over the display name when one is set.
		if ( mo.hasLabel() ) {
			return addPopup( mo, name, mo.getLabel() );
		} else {
			return addPopup( mo, name, mo.getDisplayName() );
		}
	}
	
	/**
	 * Returns Popup Generator for specific object and column name.
	 * @param mo
	 * @param name
	 * @param hm
	 * @return Popup Generator
	 * @throws AttributeNotSetException
	 */
	protected final DetailTableData addPopup( ModelObject mo, String name, Collection<String> hm ) throws AttributeNotSetException  {

		if ( mo.hasLabel() ) {
			return addPopup( mo, name, mo.getLabel(), hm);
		} else {
			return addPopup( mo, name, mo.getDisplayName(), hm );
		}
	}
	
	/**
	 * Returns an empty string for null and for the literal text "null"; anything else goes through
	 * String.valueOf.
	 */
	protected String getNonNullString(Object obj)
	{
		String s = EMPTY_VALUE;

		if (obj != null)
		{
			if( obj.equals("null")){
				s = EMPTY_VALUE;
			}else{
				s = String.valueOf(obj);
			}
		}
		return s;
	}
	
	/**
	 * Adds simple variable into table
	 * @param tData DetailTableData instance
	 * @param column column name
	 * @param deployedObjectLite ModelObjectLite
	 * @param variable - variable name
	 */
	protected void addPrimitiveVariable( DetailTableData tData, String column, ModelObjectLite deployedObjectLite, String variable ) {
		tData.addColumn( column );
		// A null object still adds the column, with an empty value, so columns and values stay
		// paired.
		if ( deployedObjectLite != null ) {
			Object displayName = deployedObjectLite.get(variable);
			tData.addValue( displayName ) ;
		} else {
			tData.addValue( "" );
			
		}
			
	}
	
	/**
	 * Creates DetailTableData object
	 * @param mo
	 * @param label
	 * @param attributeName
	 * @return DetailTableData object
	 */
	protected DetailTableData createSimpleDetailTableData(ModelObject mo, String label, String attributeName)
	{
        // Both columns have empty names: the first value is the label and the second is the
        // attribute value.
        DetailTableDataImpl tableData = new DetailTableDataImpl();

        tableData.addColumn( "" ); 
        tableData.addValue( label );
        tableData.addColumn( "" ); 
        tableData.addValue(  DataExtractor.getValue(mo, attributeName, detailData) );
        return tableData;
	}
	
	
	/**
	 * Adds ListGenerator instanse for variable
	 * @param tData - DetailTableData object
	 * @param column - column name
	 * @param modelObjectLite ModelObjectLite
	 * @param variableName  - variable name
	 * @param listDisplayVar - Var to retrieve from variableName object
	 */
	protected void addListVariable( DetailTableData tData, String column, ModelObjectLite modelObjectLite, String variableName, String listDisplayVar ) {
		tData.addColumn( column );
		// The value must be an array whose elements are ModelObjectLite, or the cast in the loop
		// throws ClassCastException. A null value adds an empty string instead of a list.
		Object aliases = DataExtractor.getValue(modelObjectLite, variableName, detailData);
		if ( aliases != null ) {
			ArrayList<Object> list = new ArrayList<Object>( 4 );
			for ( int j = 0; j < Array.getLength( aliases ); j++ ) {
				ModelObjectLite alias = (ModelObjectLite) Array.get( aliases, j );
				Object displayName = alias.get( listDisplayVar );			
				list.add( displayName );
			}
			ListGenerator lg = new ListGenerator();
			lg.setValue( null, list );
			tData.addValue( lg );
		} else {
			tData.addValue( "" );
		}
	}
	
	/**
	 * Adds ListPopupGenerator instance for the objects in an array variable
	 * @param tData - DetailTableData object
	 * @param column - column name
	 * @param modelObject - ModelObject
	 * @param variableName - variable name
	 */
	protected void addListPopupVariable( DetailTableData tData, String column, ModelObject modelObject, String variableName) {
		tData.addColumn( column );
		Object aliases = DataExtractor.getValue(modelObject, variableName, detailData);
		if ( aliases != null ) {
			ArrayList<ModelObject> list = new ArrayList<ModelObject>( 4 );
			for ( int j = 0; j < Array.getLength( aliases ); j++ ) {
				ModelObject alias = (ModelObject) Array.get( aliases, j );
				
				list.add( alias );
			}
			ListPopupGenerator lg = new ListPopupGenerator( list, version );
			tData.addValue( lg );
		} else {
			tData.addValue( "" );
		}
	}
		
	/**
	 * Adds popup variable
	 * @param deployedObjectLite - ModelObjectLite instance
	 * @param tData - DetailTableData object
	 * @param topFieldName - nested object name
	 * @param column - column name
	 * @param displayFieldName - variable name
	 */
	protected void addPopup(ModelObjectLite deployedObjectLite, 
							DetailTableData tData, 
							String topFieldName,
							String column,
							String displayFieldName)
	{
		// The nested field must hold a ModelObjectLite. Its displayFieldName value becomes the
		// popup text, and only the first value of the temporary row is copied into tData.
		ModelObjectLite server = (ModelObjectLite) DataExtractor.getValue(deployedObjectLite, topFieldName ,detailData);

		tData.addColumn( column );

		if ( server != null ) {
			String name = TextGenerator.getComponent(String.valueOf(server.get(displayFieldName)));
			DetailTableData popupData = addPopup( server, column , name);
			tData.addValue( popupData.getValue( 0 ));

		} else {
			tData.addValue( "" );
		}

	}
	
	/**
	 * Adds nested object variable
	 * @param deployedObjectLite
	 * @param nestedFieldName
	 * @param tData
	 * @param columnName
	 * @param variableName
	 */
	protected void addNestedVariable( ModelObjectLite deployedObjectLite, String nestedFieldName, DetailTableData tData,String columnName, String variableName ) {
		
		ModelObjectLite deploymentDescriptor = (ModelObjectLite) DataExtractor.getValue( deployedObjectLite, nestedFieldName, detailData );
		addPrimitiveVariable( tData, columnName, deploymentDescriptor, variableName );
		
		
	}		
	

	
	/**
	 * Adds popup "View" value with config file detail listener
	 * @param tData
	 * @param column
	 * @param content
	 * @param fieldName
	 */
	protected void addConfigFilePopup(DetailTableData tData, String column, ModelObjectLite content, String fieldName)
	{
		tData.addColumn( column );

        ConfigFileGenerator configFileGenerator = new ConfigFileGenerator(version);
        DetailListener listener = new DetailListener();
        // config file display type
        listener.setDisplayType(9);
        listener.setModelObject(content);
        listener.setVersion(version);
	
        configFileGenerator.addListener(listener);

        // A null content still adds a generator, with an empty name, and the listener still holds
        // the null object.
        String name = EMPTY_VALUE;
        if (content != null) {
        	name = TextGenerator.getComponent(String.valueOf(content.get(fieldName)));
        }
        configFileGenerator.setValue( null, getNonNullString( name ) );
        tData.addValue(configFileGenerator);
		
        		
	}
	
	/**
	 * Creates empty DetailTableData instance with 2 columns - "property" and "property value"
	 * @return DetailTableData instance
	 */
	protected DetailTableData newRow()
	{
		
			
		
		DetailTableData tData = new DetailTableDataImpl();

		tData.addColumn( "property" );
		tData.addColumn( "property value" );

		return tData;
	}
	
	protected int compare( String s1, String s2 ) {
		// Uses the default locale at first call; later locale changes are not picked up.
		if( null == collator )
			collator = Collator.getInstance();
		
		return collator.compare( s1, s2 );
	}
}
