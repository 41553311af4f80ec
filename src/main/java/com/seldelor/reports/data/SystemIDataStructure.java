package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * System i Unitary Computer System Data Structure
 * <p>
 */
public class SystemIDataStructure extends ComputerSystemDataStructure 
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
    * Serial version Id.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * SystemIDataStructure Constructor
    * 
    * @param objId - Object Id.
    */
   public SystemIDataStructure(Guid objId) 
   {
      // The object id is handed to the superclass, which owns it.
      super(objId);
   }

   /**
    * Method getDisplayName is used to get the display name.
    * 
    * @return the name.
    */
   public String getDisplayName() 
   {
      // The label comes from the localized message bundle under this key, so it follows the
      // current locale.
      return ReportsLocalizedMessages.getUIString("ds.systemi_computer_systems");
   }
}
