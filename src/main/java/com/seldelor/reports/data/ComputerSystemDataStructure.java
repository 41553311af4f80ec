package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * Computer System Data Structure: a computer system in an inventory report. The kinds of computer
 * system extend it with their own display name.
 */
public class ComputerSystemDataStructure
   implements IDataStructure
{
   private static final long serialVersionUID = 1L;

   private Guid objectId;

   public ComputerSystemDataStructure( Guid objectId )
   {
      this.objectId = objectId;
   }

   public Guid getObjectId()
   {
      return objectId;
   }

   public String getDisplayName()
   {
      return ReportsLocalizedMessages.getUIString( "ds.computer_systems" );
   }
}
