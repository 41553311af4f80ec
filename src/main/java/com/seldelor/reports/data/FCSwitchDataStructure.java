package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * FC switch data structure container class.
 */

public class FCSwitchDataStructure
   implements IDataStructure
   
{
   /**
    * Represents the standard copyright string.
    */
   private static final String COPYRIGHT = 
      "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems"
      + " 2006, 2007, 2012, 2013.\n"
      + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication \nor disclosure "
      + "restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
   /**
    * Serial version id.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Fields start as empty strings, so toString prints blanks rather than "null" until a setter
    * stores null.
    */
   private String label = "";
   private String model = "";
   private String manufacturer = "";
   private String serialNumber = "";
   private String description = "";
   private String version = "";
   /**
    * Set only by the constructor. No setter exists.
    */
   private Guid   objectId;

   /**
    * Constructor for FCSwitchDataStructure
    * @param objectId Object id
    */
   public FCSwitchDataStructure( Guid objectId )
   {
      this.objectId = objectId;
   }

   /**
    * Method getObjectId returns the ObjectId
    * @return ObjectId
    */
   public Guid  getObjectId()
   {
      return objectId;
   }

   /**
    * Method getColumnInfo will return the column props
    * @return Array list
    */
   public List getColumnInfo()
   {
      // Six entries, one per text field shown in toString. Each uses the same value of 50. Adding
      // a field means adding an entry here too.
      List colInfo = new ArrayList(6);

      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      
      return colInfo;
   }
   
   /**
    * Method toString will represent the Object as String.
    */
   public String toString()
   {
      // Output looks like "FCSwitch: label: L model: M ...", with fields in the same order as the
      // column list.
      StringBuffer retVal = new StringBuffer();

      retVal.append( "FCSwitch: " );
      retVal.append( "label: " );
      retVal.append( label );
      retVal.append( " model: " );
      retVal.append( model );
      retVal.append( " manufacturer: " );
      retVal.append( manufacturer );
      retVal.append( " serialNumber: " );
      retVal.append( serialNumber );
      retVal.append( " description: " );
      retVal.append( description );
      retVal.append( " version: " );
      retVal.append( version );

      return retVal.toString();
   }

   /**
    * Method setLabel will set the Label
    * @param label
    */
   public void setLabel ( String label )
   {
      // Setters store the value as given, including null.
      this.label = label;
   }

   /**
    * Method getLabel will return the label.
    * @return Label
    */
   public String getLabel()
   {
      return label;
   }

   /**
    * Method setDescription will set the description
    * @param description
    */
   public void setDescription ( String description )
   {
      this.description = description;
   }

   /**
    * Method getDescription will return the description
    * @return Description
    */
   public String getDescription()
   {
      return description;
   }

   /**
    * Method setModel will set the model
    * @param model - Model
    */
   public void setModel ( String model )
   {
      this.model = model;
   }

   /**
    * Method getModel will return the model
    * @return model.
    */
   public String getModel()
   {
      return model;
   }

   /**
    * Method setManufacturer will set the manufacturer of the FC Switch
    * @param manufacturer
    */
   public void setManufacturer ( String manufacturer )
   {
      this.manufacturer = manufacturer;
   }

   /**
    * Method getManufacturer will return the manufacturer.
    * @return The manufacturer
    */
   public String getManufacturer()
   {
      return manufacturer;
   }

   /**
    * Method setSerialNumber will set the serial number
    * @param serialNumber - SerialNumber
    */
   public void setSerialNumber ( String serialNumber )
   {
      this.serialNumber = serialNumber;
   }

   /**
    * Method getSerialNumber will return the serialNumber.
    * @return SerialNumber
    */
   public String getSerialNumber()
   {
      return serialNumber;
   }

   /**
    * Method setVersion will set the version
    * @param version
    */
   public void setVersion ( String version )
   {
      this.version = version;
   }

   /**
    * Method getVersion will return the version
    * @return version
    */
   public String getVersion()
   {
      return version;
   }

   /**
    * Method getDisplayName is used to get the display name.
    * @return the name
    */
   public String getDisplayName()   
   {
      // The label comes from the localized message bundle under this key.
      return ReportsLocalizedMessages.getUIString ("ds.fc_switches");
   }
}
