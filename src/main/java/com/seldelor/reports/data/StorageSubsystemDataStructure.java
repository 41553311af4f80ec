package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage Subsystem data structure container class.
 */

public class StorageSubsystemDataStructure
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
    * All text fields start empty, so each getter returns "" until its setter runs.
    */
   private String ansiT10Id = "";
   private String label ="";
   private String model = "";
   private String manufacturer = "";
   private String serialNumber = "";
   /**
    * The four capacity fields hold decimal text made from longs by their setters.
    */
   private String volumeGroupCapacity = "";
   private String volumeGroupFreeSpace = "";
   private String allocatedCapacity = "";
   private String availableCapacity = "";
   /**
    * Set only by the constructor. No setter exists.
    */
   private Guid   objectId;

   /**
    * Constructor for StorageSubsystemDataStructure
    * @param objectId Object id
    */
   public StorageSubsystemDataStructure( Guid objectId )
   {
      this.objectId = objectId;
   }

   /**
    * Method getObjectId returns ObjectId
    * @return ObjectId
    */
   public Guid  getObjectId()
   {
      return objectId;
   }

   /**
    * Method getColumnInfo will return the column attributes
    * @return a list of column attributes
    */
   public List getColumnInfo()
   {
      // Nine entries, one per field printed by toString. Each uses the same value of 50. Keep the
      // count in step with the fields.
      List colInfo = new ArrayList(9);

      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      colInfo.add( new ColumnInfo( 50 ) );
      
      return colInfo;
   }
   
   /**
    * Method toString will return the object as String
    * @return the object as String
    */
   public String toString()
   {
      StringBuffer retVal = new StringBuffer();

      retVal.append( "StorageSubsystem: " );
      // No separator is appended between the id value and "label: ", so the two run together, e.g.
      // "ansiT10Id :X1label: ...".
      retVal.append( "ansiT10Id :" );      
      retVal.append( ansiT10Id );
      retVal.append( "label: " );
      retVal.append( label );
      retVal.append( " model: " );
      retVal.append( model );
      retVal.append( " manufacturer: " );
      retVal.append( manufacturer );
      retVal.append( " serialNumber: " );
      retVal.append( serialNumber );
      retVal.append( " volumeGroupCapacity: " );
      retVal.append( volumeGroupCapacity );
      retVal.append( " volumeGroupFreeSpace: " );
      retVal.append( volumeGroupFreeSpace );
      retVal.append( " allocatedCapacity: " );
      retVal.append( allocatedCapacity );
      retVal.append( " availableCapacity: " );
      retVal.append( availableCapacity );

      return retVal.toString();
   }

   /**
    * Method setLabel will set the Label
    * @param label
    */
   public void setLabel ( String label )
   {
      this.label = label;
   }

   /**
    * Method getLabel returns the label
    * @return label
    */
   public String getLabel()
   {
      return  label;
   }
   /**
    * Method setAnsiT10Id sets the AnsiT10Id
    * @param ansiT10Id
    */
   public void setAnsiT10Id ( String ansiT10Id )
   {
      this.ansiT10Id = ansiT10Id;
   }

   /**
    * Method getAnsiT10Id returns the AnsiT10Id
    * @return AnsiT10Id
    */
   public String getAnsiT10Id()
   {   
      return ansiT10Id;     
   }
   /**
    * Method setModel sets the model
    * @param model
    */
   public void setModel ( String model )
   {
      this.model = model;
   }

   /**
    * Method getModel will return the model
    * @return model
    */
   public String getModel()
   {
      return model;
   }

   /**
    * Method setManufacturer sets the manufacturer
    * @param manufacturer
    */
   public void setManufacturer ( String manufacturer )
   {
      this.manufacturer = manufacturer;
   }

   /**
    * Method getManufacturer will return the manufacturer
    * @return manufacturer
    */
   public String getManufacturer()
   {
      return manufacturer;
   }

   /**
    * Method setSerialNumber will set the serialNumber
    * @param serialNumber
    */
   public void setSerialNumber ( String serialNumber )
   {
      this.serialNumber = serialNumber;
   }

   /**
    * Method getSerialNumber will return the SerialNumber
    * @return serialNumber
    */
   public String getSerialNumber()
   {
      return serialNumber;
   }

   /**
    * Method setVolumeGroupCapacity will set the VolumeGroup Capacity
    * @param capacity
    */
   public void setVolumeGroupCapacity ( long capacity )
   {
      // Converted at set time. For example, 1024 becomes "1024", and a negative long keeps its
      // minus sign.
      volumeGroupCapacity = String.valueOf( capacity );
   }

   /**
    * Method getVolumeGroupCapacity will return the VolumeGroup Capacity
    * @see #setVolumeGroupCapacity
    * @return the VolumeGroup Capacity
    */
   public String getVolumeGroupCapacity()
   {
      return volumeGroupCapacity;
   }

   /**
    * Method setVolumeGroupFreeSpace will set the VolumeGroupFreeSpace
    * @param freeSpace
    */
   public void setVolumeGroupFreeSpace ( long freeSpace )
   {
      // Stored as decimal text. For example, 0 becomes "0", which is distinct from the unset "".
      volumeGroupFreeSpace = String.valueOf( freeSpace );
   }

   /**
    * Method getVolumeGroupFreeSpace will return the Volume GroupFree Space
    * @see #setVolumeGroupFreeSpace
    * @return the Volume GroupFree Space
    */
   public String getVolumeGroupFreeSpace()
   {
      return volumeGroupFreeSpace;
   }

   /**
    * Method setAllocatedCapacity will set the allocated Capacity
    * @param capacity
    */
   public void setAllocatedCapacity ( long capacity )
   {
      // Stored as decimal text through String.valueOf(long).
      allocatedCapacity = String.valueOf( capacity );
   }

   /**
    * Method getAllocatedCapacity will return the AllocatedCapacity
    * @see #setAllocatedCapacity
    * @return the AllocatedCapacity
    */
   public String getAllocatedCapacity()
   {
      return allocatedCapacity;
   }

   /**
    * Method setAvailableCapacity will set the Available Capacity
    * @param capacity
    */
   public void setAvailableCapacity ( long capacity )
   {
      // Stored as decimal text through String.valueOf(long).
      availableCapacity = String.valueOf( capacity );
   }

   /**
    * Method getAvailableCapacity will return the Available Capacity
    * @return the Available Capacity
    */
   public String getAvailableCapacity()
   {
      return availableCapacity;
   }
   
   /**
    * Method getDisplayName is used to get the display name.
    * @return the name
    */
   public String getDisplayName()   
   {
      // The label comes from the localized message bundle under this key.
      return ReportsLocalizedMessages.getUIString ("ds.storage_subsystems");
   }
  
}
