/*
 * Compares SystemBusCard model objects for a comparison framework: each instance wraps one card as
 * its original object and tests it against another ICompare wrapper. Identity in equals, hashCode
 * and toString rests on the wrapped card's guid, so two wrappers of the same guid act as one key
 * in hashed collections. similarObject gives a looser match by checking groups of attributes in a
 * fixed order and succeeding on the first group that matches in full. compareObject uses a map
 * keyed by the pair of wrappers to skip pairs already compared, and passes the rest of the work to
 * the CardCompare superclass.
 */
package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SystemBusCardCompare extends CardCompare
{
   private static Logger logger = LogFactory.getLogger(SystemBusCardCompare.class);
   /**
    * Card being compared. It stays null until the one-argument constructor or setOriginalObject
    * sets it. Every method below reads it through getOriginalObject rather than directly.
    */
   private SystemBusCard originalObject = null;
   
   public SystemBusCardCompare(SystemBusCard originalObject)
   {
       this.originalObject = originalObject;
   }

   /**
    * Leaves the original object null, so setOriginalObject must be called before compareObject.
    * Without it, compareObject throws a NullPointerException, and equals, similarObject and
    * toString fall back to their failure paths.
    */
   public SystemBusCardCompare()
   {
       
   }
   /**
    * The cast throws ClassCastException for any model object that is not a SystemBusCard. A null
    * passes the cast and leaves the wrapper empty.
    */
   public void setOriginalObject(ModelObject mo)
   {
       originalObject = (SystemBusCard) mo;
   }
   public ModelObject getOriginalObject()
   {
       return originalObject;
   }
   /**
    * Two wrappers are equal when their original objects share a guid, whatever the wrapper classes
    * are. A null or non-ICompare argument, a missing original, or a null guid on this side throws
    * inside the try and yields false.
    */
   public boolean equals(Object o)
   {
	   try
	   {
	      ICompare thatObj = ( ICompare ) o;
	      ModelObject thisOrig = this.getOriginalObject();
	      ModelObject thatOrig = thatObj.getOriginalObject();

	      return thisOrig.getGuid().equals( thatOrig.getGuid() );
	   }
	   catch( Exception e )
	   {
	   }
	   return false;
   }
   /**
    * Uses the guid's hash so it agrees with equals. When the original object or its guid is null,
    * it falls back to the superclass hash.
    */
   public int hashCode()
   {
      try
      {
         ModelObject thisOrig = this.getOriginalObject();

         return thisOrig.getGuid().hashCode();
      }
      catch( Exception e )
      {
      }
      return super.hashCode();
   }
   /**
    * Prints the runtime class name and the guid. If the original object is null, it falls back to
    * the superclass string.
    */
   public String toString()
   {
	   try
	   {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
	   }
	   catch(Exception e)
	   {
	   }
	   return super.toString();
   }

   // Attributes are checked in groups; the objects are similar as soon as one group matches completely.
   public boolean similarObject(ICompare obj)
	{
        // A null argument is rejected before any logging or casting.
        if(obj == null)
		{
			return false;
		}
		// A null original on either side throws here. The exception is only logged, and the
		// attribute checks below then fail through their own catches.
		try
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        }
		// notSimilar is the state within one group. Once it is set, the remaining attributes of
		// that group are skipped. It is reset to false between groups so each group is judged on
		// its own.
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		// The name check needs both cards to have a name and the two names to be equal. A missing
		// name on either side counts as a mismatch, so two unnamed cards never match on this
		// group.
		if(notSimilar == false)
		{
        try
			{
         Object left = null;
         Object right = null;
         if (((SystemBusCard)this.getOriginalObject()).hasName())
         {
          left =  ((SystemBusCard)this.getOriginalObject()).getName();
          logger.debug("left="+left);
         }
         
         // The cast throws ClassCastException if obj wraps some other model type. The catch below
         // turns that into a mismatch for this group.
         if (((SystemBusCard)obj.getOriginalObject()).hasName())
         {
          right = ((SystemBusCard)obj.getOriginalObject()).getName();
          logger.debug("right="+right);
         }
         
         if (left != null && right != null)
         {
          if (!left.equals(right))
			 {
				notSimilar = true;
			 }
				}
         else
				{
					notSimilar = true;
				}
			}
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        	notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: relativePosition");
		if(notSimilar == false)
		{
        try
			{
         boolean left = ((SystemBusCard)this.getOriginalObject()).hasRelativePosition();
         boolean right = ((SystemBusCard)obj.getOriginalObject()).hasRelativePosition();

         // Both cards must report a relative position and the two values must be the same. If
         // either card lacks one, the group fails.
         if(left && right)
			 {
            if(((SystemBusCard)this.getOriginalObject()).getRelativePosition() !=  ((SystemBusCard)obj.getOriginalObject()).getRelativePosition())
				{
					notSimilar = true;
				}
            else
				{
            logger.debug("left="+((SystemBusCard)this.getOriginalObject()).getRelativePosition() + "; right="+((SystemBusCard)obj.getOriginalObject()).getRelativePosition());
				}
				}
				else
				{
					notSimilar = true;
				}
			}
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        	notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: physicalPackage");
		if(notSimilar == false)
		{
        try
			{
         Object left = null;
         Object right = null;
         if (((SystemBusCard)this.getOriginalObject()).hasPhysicalPackage())
         {
          left = ((SystemBusCard)this.getOriginalObject()).getPhysicalPackage();
          logger.debug("left="+left);
         }
         if (((SystemBusCard)obj.getOriginalObject()).hasPhysicalPackage())
         {
          right = ((SystemBusCard)obj.getOriginalObject()).getPhysicalPackage();
          logger.debug("right="+right);
         }
         // left and right serve only as presence tests here. The packages themselves are judged by
         // PhysicalPackageCompare.similarObject, so they need only be similar, not equal.
         if(left !=null && right !=null)
			 {
            PhysicalPackageCompare leftObj = new PhysicalPackageCompare(((SystemBusCard)this.getOriginalObject()).getPhysicalPackage());
            PhysicalPackageCompare rightObj = new PhysicalPackageCompare(((SystemBusCard)obj.getOriginalObject()).getPhysicalPackage());
            if(leftObj.similarObject(rightObj)==false)
				{
					notSimilar = true;
				}
			}
			 else
			{
					notSimilar = true;
				}
			}
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        	notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
		}
		// The first group (name, relativePosition and physicalPackage) matched completely, so the
		// cards are similar. Otherwise the flag is cleared for the next group. For example, two
		// cards with the same name and position but dissimilar packages fall through to the
		// managedSystemName check.
		if(notSimilar == false)
		{
	        return true;
		}
        else
		{
			notSimilar = false;
		}
		// managedSystemName alone forms the second group. Equal, present values on both sides are
		// enough to return true.
		logger.debug("attribute name: managedSystemName");
		if(notSimilar == false)
		{
        try
			{
         Object left = null;
         Object right = null;
         if (((SystemBusCard)this.getOriginalObject()).hasManagedSystemName())
         {
          left =  ((SystemBusCard)this.getOriginalObject()).getManagedSystemName();
          logger.debug("left="+left);
         }
         
         if (((SystemBusCard)obj.getOriginalObject()).hasManagedSystemName())
         {
          right = ((SystemBusCard)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right="+right);
         }
         
         if (left != null && right != null)
         {
          if (!left.equals(right))
			 {
				notSimilar = true;
			 }
				}
         else
				{
					notSimilar = true;
				}
			}
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        	notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
		}
		if(notSimilar == false)
		{
	        return true;
		}
        else
		{
			notSimilar = false;
		}
		// The third group needs model, serialNumber and manufacturer all present and equal on both
		// cards. A mismatch in model skips the other two checks.
		logger.debug("attribute name: model");
		if(notSimilar == false)
		{
        try
			{
         Object left = null;
         Object right = null;
         if (((SystemBusCard)this.getOriginalObject()).hasModel())
         {
          left =  ((SystemBusCard)this.getOriginalObject()).getModel();
          logger.debug("left="+left);
         }
         
         if (((SystemBusCard)obj.getOriginalObject()).hasModel())
         {
          right = ((SystemBusCard)obj.getOriginalObject()).getModel();
          logger.debug("right="+right);
         }
         
         if (left != null && right != null)
         {
          if (!left.equals(right))
			 {
				notSimilar = true;
			 }
				}
         else
				{
					notSimilar = true;
				}
			}
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        	notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: serialNumber");
		if(notSimilar == false)
		{
        try
			{
         Object left = null;
         Object right = null;
         if (((SystemBusCard)this.getOriginalObject()).hasSerialNumber())
         {
          left =  ((SystemBusCard)this.getOriginalObject()).getSerialNumber();
          logger.debug("left="+left);
         }
         
         if (((SystemBusCard)obj.getOriginalObject()).hasSerialNumber())
         {
          right = ((SystemBusCard)obj.getOriginalObject()).getSerialNumber();
          logger.debug("right="+right);
         }
         
         if (left != null && right != null)
         {
          if (!left.equals(right))
			 {
				notSimilar = true;
			 }
				}
         else
				{
					notSimilar = true;
				}
			}
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        	notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: manufacturer");
		if(notSimilar == false)
		{
        try
			{
         Object left = null;
         Object right = null;
         if (((SystemBusCard)this.getOriginalObject()).hasManufacturer())
         {
          left =  ((SystemBusCard)this.getOriginalObject()).getManufacturer();
          logger.debug("left="+left);
         }
         
         if (((SystemBusCard)obj.getOriginalObject()).hasManufacturer())
         {
          right = ((SystemBusCard)obj.getOriginalObject()).getManufacturer();
          logger.debug("right="+right);
         }
         
         if (left != null && right != null)
         {
          if (!left.equals(right))
			 {
				notSimilar = true;
			 }
				}
         else
				{
					notSimilar = true;
				}
			}
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        	notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
		}
		if(notSimilar == false)
		{
	        return true;
		}
        else
		{
			notSimilar = false;
		}
		// systemBoardUUID alone forms the fourth group, compared with equals like the string-like
		// attributes above.
		logger.debug("attribute name: systemBoardUUID");
		if(notSimilar == false)
		{
        try
			{
         Object left = null;
         Object right = null;
         if (((SystemBusCard)this.getOriginalObject()).hasSystemBoardUUID())
         {
          left =  ((SystemBusCard)this.getOriginalObject()).getSystemBoardUUID();
          logger.debug("left="+left);
         }
         
         if (((SystemBusCard)obj.getOriginalObject()).hasSystemBoardUUID())
         {
          right = ((SystemBusCard)obj.getOriginalObject()).getSystemBoardUUID();
          logger.debug("right="+right);
         }
         
         if (left != null && right != null)
         {
          if (!left.equals(right))
			 {
				notSimilar = true;
			 }
				}
         else
				{
					notSimilar = true;
				}
			}
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        	notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
		}
		if(notSimilar == false)
		{
	        return true;
		}
        else
		{
			notSimilar = false;
		}
		logger.debug("attribute name: managedSystemName");
		if(notSimilar == false)
		{
        try
			{
         Object left = null;
         Object right = null;
         if (((SystemBusCard)this.getOriginalObject()).hasManagedSystemName())
         {
          left =  ((SystemBusCard)this.getOriginalObject()).getManagedSystemName();
          logger.debug("left="+left);
         }
         
         if (((SystemBusCard)obj.getOriginalObject()).hasManagedSystemName())
         {
          right = ((SystemBusCard)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right="+right);
         }
         
         if (left != null && right != null)
         {
          if (!left.equals(right))
			 {
				notSimilar = true;
			 }
				}
         else
				{
					notSimilar = true;
				}
			}
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        	notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
		}
		if(notSimilar == false)
		{
	        return true;
		}
		// Reached only when every group ended in a mismatch, a missing value or an exception.
		return false;
	}
   /**
    * Starts with an empty pair map, so no pair counts as already compared at the top level.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {

      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   /**
    * The caller's refMap is passed on to the superclass, so one map is shared across a whole
    * nested comparison.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
	  
	  // The interface names are used only in the debug message. They are computed outside the try,
	  // so a failure here propagates to the caller.
	  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try
      {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
      catch(Exception e)
      {
      	logger.error(e.toString(),e);
      }

      // A pair already recorded in refMap returns a result built from the two originals without
      // comparing again. This way, a pair reached a second time through references is not compared
      // twice.
      if(refMap.get(this,o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
		 return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject() );
      }

      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The superclass result is returned unchanged, so this class contributes no attribute
      // differences of its own beyond what CardCompare reports.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      try
      {
         SystemBusCardCompare obj = ( SystemBusCardCompare ) o;
      }
      catch(Exception ex)
      {
      }
      return results;
   }

   /**
    * Returns false for every input; neither flag is read. The only effect is a trace log of the
    * wrapped card.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      boolean foundNotNullAttr = false;

      SystemBusCard thisOriginal = (SystemBusCard)this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + thisOriginal);

      return foundNotNullAttr;
   }
}
