package com.seldelor.comparison.topology.sys.cisco.ucs;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.physpkg.BoardCompare;
import com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSBladeServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Provides a method that compares two instances of type
 * CiscoUCSBladeServer It returns the comparison results of either a match or
 * ANY discrepancies found.
 */
public class CiscoUCSBladeServerCompare
   extends
      BoardCompare
{

   private static Logger logger = LogFactory
      .getLogger (CiscoUCSBladeServerCompare.class);
   private CiscoUCSBladeServer originalObject = null;

   public CiscoUCSBladeServerCompare (CiscoUCSBladeServer originalObject)
   {
      this.originalObject = originalObject;
   }

   public CiscoUCSBladeServerCompare ()
   {
      super ();
   }

   /**
    * The argument must be a CiscoUCSBladeServer, otherwise the cast throws ClassCastException.
    */
   public void setOriginalObject (ModelObject mo)
   {
      this.originalObject = (CiscoUCSBladeServer) mo;
   }

   public ModelObject getOriginalObject ()
   {
      return this.originalObject;
   }

   /**
    * Overridden, such that, two instances of ICompare are considered equal if
    * their "original objects" are the same.
    * 
    * @param o
    * @return boolean
    */
   public boolean equals (Object o)
   {
      try
      {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject ();
         ModelObject thatOrig = thatObj.getOriginalObject ();
         return thisOrig.getGuid ().equals (thatOrig.getGuid ());
      }
      catch (Exception e)
      {
         // the other is not ICompare or original objects may be null
         return false;
      }
   }

   /**
    * Overridden, such that, the hash code of this instance equals to the hash
    * code of the original object.
    * 
    * @return int
    */
   public int hashCode ()
   {
      int hashCode;
      try
      {
         ModelObject thisOrig = getOriginalObject ();
         hashCode = thisOrig.getGuid ().hashCode ();
      }
      catch (Exception e)
      {
         // Here originalObject is null
         hashCode = super.hashCode ();
      }
      return hashCode;
   }

   /**
    * Overridden, such that, to return the object type and the guid of the
    * original object instance.
    * 
    * @return String
    */
   public String toString ()
   {
      String thisString;
      try
      {
         thisString = getClass ().getName () + " of guid:"
            + getOriginalObject ().getGuid ();
      }
      catch (Exception e)
      {
         // Here originalObject is null
         thisString = super.toString ();
      }
      return thisString;
   }

   /**
    * This is a specialized equals with no indication of delta. It is used to
    * look for matches based on identifier attributes. Therefore, identifier
    * attributes are the only attributes that are relevant in this comparison.
    * 
    * @param obj
    * @return boolean
    */
   public boolean similarObject (ICompare obj)
   {
      if (obj == null)
         return false;
      try
      {
         logger.debug ("similarObject called for : "
            + getOriginalObject ().getGuid () + " and "
            + obj.getOriginalObject ().getGuid ());
      }
      catch (Exception e)
      {
         logger.error (e.toString (), e);
      }

      // This stays false while every check in the current set passes. It is reset before each new
      // set.
      boolean notSimilar = false;

      // The identifier sets are checked in turn; the first set that matches
      // makes the two objects similar.


// for identifier set : { CiscoUCSBladeServer::originNode , CiscoUCSBladeServer::domainName , CiscoUCSBladeServer::distinguishedName , CiscoUCSBladeServer::machineName }
logger.debug("attribute name: originNode");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasOriginNode()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getOriginNode();
               logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasOriginNode()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getOriginNode();
               logger.debug("right="+right);
             }
            if (!( left==null || right==null )) {
               if (!left.equals(right)) {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
logger.debug("attribute name: domainName");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasDomainName()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getDomainName();
               logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasDomainName()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getDomainName();
               logger.debug("right="+right);
             }
            // any value present on either side makes them not similar
            if (left != null || right != null) {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
logger.debug("attribute name: distinguishedName");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasDistinguishedName()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getDistinguishedName();
               logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasDistinguishedName()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getDistinguishedName();
               logger.debug("right="+right);
             }
            if (!( left==null || right==null )) {
               if (!left.equals(right)) {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
logger.debug("attribute name: machineName");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasMachineName()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getMachineName();
               logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasMachineName()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getMachineName();
               logger.debug("right="+right);
             }
            // any value present on either side makes them not similar
            if (left != null || right != null) {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
if (notSimilar == false) {
	return true;	// when an identifier set uniquely identifies the object, they are in same logical key set, hence they are similar
}
// for identifier set : { CiscoUCSBladeServer::originNode , CiscoUCSBladeServer::domainName , CiscoUCSBladeServer::distinguishedName , CiscoUCSBladeServer::machineName }
notSimilar = false;          // re-initialize for next identifier set check
logger.debug("attribute name: originNode");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasOriginNode()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getOriginNode();
               logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasOriginNode()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getOriginNode();
               logger.debug("right="+right);
             }
            if (!( left==null || right==null )) {
               if (!left.equals(right)) {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
logger.debug("attribute name: domainName");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasDomainName()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getDomainName();
               logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasDomainName()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getDomainName();
               logger.debug("right="+right);
             }
            // any value present on either side makes them not similar
            if (left != null || right != null) {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
logger.debug("attribute name: distinguishedName");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasDistinguishedName()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getDistinguishedName();
               logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasDistinguishedName()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getDistinguishedName();
               logger.debug("right="+right);
             }
            if (!( left==null || right==null )) {
               if (!left.equals(right)) {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
logger.debug("attribute name: machineName");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasMachineName()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getMachineName();
               logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasMachineName()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getMachineName();
               logger.debug("right="+right);
             }
            // any value present on either side makes them not similar
            if (left != null || right != null) {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
if (notSimilar == false) {
	return true;	// when an identifier set uniquely identifies the object, they are in same logical key set, hence they are similar
}
// for identifier set : { CiscoUCSBladeServer::physicalPackage , CiscoUCSBladeServer::name , CiscoUCSBladeServer::relativePosition }
notSimilar = false;          // re-initialize for next identifier set check
logger.debug("attribute name: physicalPackage");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasPhysicalPackage()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getPhysicalPackage();
              	logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasPhysicalPackage()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getPhysicalPackage();
               logger.debug("right="+right);
             }
            // The physical packages are matched through PhysicalPackageCompare.similarObject,
            // using its identifier rules, instead of equals.
            if (!( left==null || right==null )) {
               if (!
                    new PhysicalPackageCompare(((CiscoUCSBladeServer)getOriginalObject()).getPhysicalPackage()).similarObject(new PhysicalPackageCompare(((CiscoUCSBladeServer)obj.getOriginalObject()).getPhysicalPackage()))
                  ) 
               {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
logger.debug("attribute name: name");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasName()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getName();
              	logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasName()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getName();
              	logger.debug("right="+right);
             }
            if (!( left==null || right==null )) {
               if (!left.equals(right)) {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
logger.debug("attribute name: relativePosition");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            // relativePosition is a primitive, so presence comes from the has flags. The set fails
            // unless both sides have it with the same value; two absent values also fail.
            boolean left = ((CiscoUCSBladeServer)getOriginalObject()).hasRelativePosition();
            boolean right = ((CiscoUCSBladeServer)obj.getOriginalObject()).hasRelativePosition();
            if (left && right) {
               if (((CiscoUCSBladeServer)getOriginalObject()).getRelativePosition() != ((CiscoUCSBladeServer)obj.getOriginalObject()).getRelativePosition()) {
                  notSimilar = true ;
               } else {
                  logger.debug("left="+((CiscoUCSBladeServer)getOriginalObject()).getRelativePosition()+"; right="+((CiscoUCSBladeServer)obj.getOriginalObject()).getRelativePosition());
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
if (notSimilar == false) {
	return true;	// when an identifier set uniquely identifies the object, they are in same logical key set, hence they are similar
}
// for identifier set : { CiscoUCSBladeServer::managedSystemName }
notSimilar = false;          // re-initialize for next identifier set check
logger.debug("attribute name: managedSystemName");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasManagedSystemName()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getManagedSystemName();
              	logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasManagedSystemName()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getManagedSystemName();
              	logger.debug("right="+right);
             }
            if (!( left==null || right==null )) {
               if (!left.equals(right)) {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
if (notSimilar == false) {
	return true;	// when an identifier set uniquely identifies the object, they are in same logical key set, hence they are similar
}
// for identifier set : { CiscoUCSBladeServer::model , CiscoUCSBladeServer::serialNumber , CiscoUCSBladeServer::manufacturer }
notSimilar = false;          // re-initialize for next identifier set check
logger.debug("attribute name: model");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasModel()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getModel();
              	logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasModel()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getModel();
              	logger.debug("right="+right);
             }
            if (!( left==null || right==null )) {
               if (!left.equals(right)) {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
logger.debug("attribute name: serialNumber");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasSerialNumber()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getSerialNumber();
              	logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasSerialNumber()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getSerialNumber();
              	logger.debug("right="+right);
             }
            if (!( left==null || right==null )) {
               if (!left.equals(right)) {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
logger.debug("attribute name: manufacturer");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasManufacturer()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getManufacturer();
              	logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasManufacturer()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getManufacturer();
              	logger.debug("right="+right);
             }
            if (!( left==null || right==null )) {
               if (!left.equals(right)) {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
if (notSimilar == false) {
	return true;	// when an identifier set uniquely identifies the object, they are in same logical key set, hence they are similar
}
// for identifier set : { CiscoUCSBladeServer::systemBoardUUID }
notSimilar = false;          // re-initialize for next identifier set check
logger.debug("attribute name: systemBoardUUID");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasSystemBoardUUID()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getSystemBoardUUID();
              	logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasSystemBoardUUID()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getSystemBoardUUID();
              	logger.debug("right="+right);
             }
            if (!( left==null || right==null )) {
               if (!left.equals(right)) {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
if (notSimilar == false) {
	return true;	// when an identifier set uniquely identifies the object, they are in same logical key set, hence they are similar
}
// for identifier set : { CiscoUCSBladeServer::managedSystemName }
notSimilar = false;          // re-initialize for next identifier set check
logger.debug("attribute name: managedSystemName");
      if (notSimilar == false) {  // only when previous identifier check is false
         try {
            Object left = null;
            Object right = null;
            if (((CiscoUCSBladeServer)getOriginalObject()).hasManagedSystemName()) {
             	left = ((CiscoUCSBladeServer)getOriginalObject()).getManagedSystemName();
              	logger.debug("left="+left);
             }
            if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasManagedSystemName()) {
             	right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getManagedSystemName();
              	logger.debug("right="+right);
             }
            if (!( left==null || right==null )) {
               if (!left.equals(right)) {
                  notSimilar = true ;
               }
            } else {  // if any is null, they are not the same
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
if (notSimilar == false) {
	return true;	// when an identifier set uniquely identifies the object, they are in same logical key set, hence they are similar
}
return false;


   }

   /**
    * Pattern shared by the int-state attributes: absent on both sides means no result; present on
    * one side records null for the missing side; present on both records a result only when the
    * values differ. The int is boxed with Integer.valueOf so it can sit in
    * PrimitiveCompareResults. includeDynamic, includeDeep and refMap are not used here.
    */
   void compareAttribute_administrationState (
           CiscoUCSBladeServerCompare obj,
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap)
   {
    try       {
      boolean left = ((CiscoUCSBladeServer)getOriginalObject()).hasAdministrationState();
      boolean right = ((CiscoUCSBladeServer)obj.getOriginalObject()).hasAdministrationState();
      if (left || right)
      {
        if (!left && right)
        {
          results.addNestedResults (
            "administrationState", 
            new PrimitiveCompareResults(null, 
               Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getAdministrationState())));
        }
        else if (left && !right)
        {
          results.addNestedResults ("administrationState", 
            new PrimitiveCompareResults((Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getAdministrationState())) , null));
        }
        else
        {
          // we have both not null
          if (((CiscoUCSBladeServer)getOriginalObject()).getAdministrationState() != ((CiscoUCSBladeServer)obj.getOriginalObject()).getAdministrationState())
          {
        // The debug line is logged only for a value mismatch, not for one-sided presence.
        logger.debug ("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSBladeServerCompare - Diff = administrationState");						
            results.addNestedResults (
            "administrationState", 
            new PrimitiveCompareResults(Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getAdministrationState()) ,
                             Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getAdministrationState())));
          }
        }
      }
    }
    catch (Exception e)
    {
      // original objects may be null
         logger.error (e.toString(), e);
    }
   }


   void compareAttribute_associationState (
           CiscoUCSBladeServerCompare obj,
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap)
   {
    try       {
      boolean left = ((CiscoUCSBladeServer)getOriginalObject()).hasAssociationState();
      boolean right = ((CiscoUCSBladeServer)obj.getOriginalObject()).hasAssociationState();
      if (left || right)
      {
        if (!left && right)
        {
          results.addNestedResults (
            "associationState", 
            new PrimitiveCompareResults(null, 
               Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getAssociationState())));
        }
        else if (left && !right)
        {
          results.addNestedResults ("associationState", 
            new PrimitiveCompareResults((Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getAssociationState())) , null));
        }
        else
        {
          // we have both not null
          if (((CiscoUCSBladeServer)getOriginalObject()).getAssociationState() != ((CiscoUCSBladeServer)obj.getOriginalObject()).getAssociationState())
          {
        logger.debug ("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSBladeServerCompare - Diff = associationState");						
            results.addNestedResults (
            "associationState", 
            new PrimitiveCompareResults(Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getAssociationState()) ,
                             Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getAssociationState())));
          }
        }
      }
    }
    catch (Exception e)
    {
      // original objects may be null
         logger.error (e.toString(), e);
    }
   }


   void compareAttribute_availabilityState (
           CiscoUCSBladeServerCompare obj,
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap)
   {
    try       {
      boolean left = ((CiscoUCSBladeServer)getOriginalObject()).hasAvailabilityState();
      boolean right = ((CiscoUCSBladeServer)obj.getOriginalObject()).hasAvailabilityState();
      if (left || right)
      {
        if (!left && right)
        {
          results.addNestedResults (
            "availabilityState", 
            new PrimitiveCompareResults(null, 
               Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getAvailabilityState())));
        }
        else if (left && !right)
        {
          results.addNestedResults ("availabilityState", 
            new PrimitiveCompareResults((Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getAvailabilityState())) , null));
        }
        else
        {
          // we have both not null
          if (((CiscoUCSBladeServer)getOriginalObject()).getAvailabilityState() != ((CiscoUCSBladeServer)obj.getOriginalObject()).getAvailabilityState())
          {
        logger.debug ("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSBladeServerCompare - Diff = availabilityState");						
            results.addNestedResults (
            "availabilityState", 
            new PrimitiveCompareResults(Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getAvailabilityState()) ,
                             Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getAvailabilityState())));
          }
        }
      }
    }
    catch (Exception e)
    {
      // original objects may be null
         logger.error (e.toString(), e);
    }
   }


   void compareAttribute_checkPointStatus (
           CiscoUCSBladeServerCompare obj,
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap)
   {
    try       {
      boolean left = ((CiscoUCSBladeServer)getOriginalObject()).hasCheckPointStatus();
      boolean right = ((CiscoUCSBladeServer)obj.getOriginalObject()).hasCheckPointStatus();
      if (left || right)
      {
        if (!left && right)
        {
          results.addNestedResults (
            "checkPointStatus", 
            new PrimitiveCompareResults(null, 
               Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getCheckPointStatus())));
        }
        else if (left && !right)
        {
          results.addNestedResults ("checkPointStatus", 
            new PrimitiveCompareResults((Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getCheckPointStatus())) , null));
        }
        else
        {
          // we have both not null
          if (((CiscoUCSBladeServer)getOriginalObject()).getCheckPointStatus() != ((CiscoUCSBladeServer)obj.getOriginalObject()).getCheckPointStatus())
          {
        logger.debug ("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSBladeServerCompare - Diff = checkPointStatus");						
            results.addNestedResults (
            "checkPointStatus", 
            new PrimitiveCompareResults(Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getCheckPointStatus()) ,
                             Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getCheckPointStatus())));
          }
        }
      }
    }
    catch (Exception e)
    {
      // original objects may be null
         logger.error (e.toString(), e);
    }
   }


   /**
    * Compares the service profile reference. Presence on only one side is recorded as an
    * ObjectCompareResults holding null for the missing side. Two objects that
    * CompareUtil.isSameObject treats as the same produce no result.
    */
   void compareAttribute_ciscoUCSServiceProfile (
           CiscoUCSBladeServerCompare obj,
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap)
   {
    try       {
      Object left = null;
      Object right = null;
             
      if (((CiscoUCSBladeServer)getOriginalObject()).hasCiscoUCSServiceProfile()) {
         left =  ((CiscoUCSBladeServer)getOriginalObject()).getCiscoUCSServiceProfile();
                logger.debug("left="+left);
      }
      if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasCiscoUCSServiceProfile()) {
         right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getCiscoUCSServiceProfile();
               logger.debug("right="+right);
      }
      if (left==null && right!=null){
                                  logger.debug ("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSBladeServerCompare - Diff = ciscoUCSServiceProfile"); 
                                  results.addNestedResults (
                                    "ciscoUCSServiceProfile",
                                    new ObjectCompareResults(null, right ));
      }
      else if (left!=null && right==null){
                                  logger.debug ("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSBladeServerCompare - Diff = ciscoUCSServiceProfile"); 
                                  results.addNestedResults (
                                    "ciscoUCSServiceProfile", 
                                    new ObjectCompareResults(left, null));
      }
      else if (left==null && right==null){
                // no diff
      }
      else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
         // we have polymorphism case.  we need to find out which compare implementation needs
         // to be used.
         String compareClassName;
         ICompare compareLeft;
         ICompare compareRight;
         String leftGuid, rightGuid;

        
         // we have polymorphism cases:
         // Consider super class type c0, and its subclass types c1A, c1B, c2A, c2AA; c0, c1B and c2AA(ordered left to right)
         // are the bottom level for left obj and right obj, respctively.
         // c2A is ancestor class of c2AA.  c1A is ancestor class of c2A and c2AA.
         // c1A and c1B are siblings.  c2A and c2AA are siblings as well.
         // we need to consider the following combinations:
         //  1. two actual instances of the same class type (immediately following compareObjectLeftAndRight are same)
         //  2. the left obj is assignable to right (the right could be the ultimate actual class type)
         //  3. the right obj is assignable to left (the right could be the ultimate actual class type)
         //  4. the left and right are siblings
         //  5. null left or right: NOT APPLICABLE as it should NOT check further if any of the left or right
         //     within comapre objects are null.
         //  6. non of the above cases (most likely super class type is not
         //     in the comparison map for Topology). print warning to let user add.

         Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
         Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

         // CompareUtil picks the compare class from the two actual interfaces, falling back to the
         // named base type. Only the first key of the returned map is read; it is the case number
         // 1 to 6 used by the switch below.
         Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                                                "com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile");
         Set keys = compareClassInfo.keySet();
         Iterator iter = keys.iterator();
         Integer compareCase = (Integer) iter.next();
         compareClassName = (String) compareClassInfo.get(compareCase);

         logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
         // Two fresh instances of the chosen compare class wrap the left and right profiles, so
         // the nested comparison runs on their common type.
         compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
         compareLeft.setOriginalObject((ModelObject) left);
         compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
         compareRight.setOriginalObject((ModelObject) right);

               leftGuid =  compareLeft.toString();
               rightGuid = compareRight.toString();
               logger.debug("leftGuid="+leftGuid+"; rightGuid="+rightGuid);
               logger.debug("****** calling compareObject for attribute ciscoUCSServiceProfile");
               // refMap is passed down so cycles back through this blade server end at the
               // already-compared check.
               ObjectCompareResults r = compareLeft.compareObject(compareRight, 
                                                                   includeDynamic, 
                                                                   includeDeep, refMap);
               // A non-empty result is recorded as is. An empty result with differing class types
               // is then checked for subclass attributes below, so a type difference with extra
               // set attributes is still reported.
               if (!r.isEmpty()) {
                    results.addNestedResults ("ciscoUCSServiceProfile",  r);
               } else {
                  boolean diff = false;
                  Class sClass = null;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  switch (compareCase)
                  {
                  case 1:
                    // COMPARE_SAME_CLASS_TYPE: NO support as yet
                    logger.debug ("COMPARE_SAME_CLASS_TYPE. break."); 
                    break;
                  case 2:
                    logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                    // The right side is the more specific type. If it holds any set attribute of
                    // its own, a class-type difference is added to the result.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, 
                                                            includeDeep);
                          if (diff) {
                           r.addNestedResults("Object Class Type", 
                              new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults(
                         "ciscoUCSServiceProfile",  
                            r);
                          }
                          else {

                            sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            // Otherwise the walk goes up the right interfaces toward the left
                            // type, checking set attributes at each interface assignable to that
                            // type.
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd){
                                 Class[] supers = sClass.getInterfaces();
                                 for (int i = 0; i<supers.length; i++ ){
                                      logger.trace("supers["+i+"] name: "+supers[i].getName());
                                      if (supers[i].getName().equals(rootCls.getName()) ){
                                           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                           ctd = false;
                                           break;
                                       }
                                       sClass = supers[i];
                                       if (rootCls.isAssignableFrom(sClass)) {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, 
                                                                                     includeDeep);
                                        }
                                        else {
                                          // recursive the supers of these supers

                                             if (i == supers.length - 1) {
                              // no more to try the super
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                  ctd = false;
                                             }
                                        } //if (rootCls.isAssignableFrom(sClass))

                                        if (diff) {
                                             r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  results.addNestedResults(
                                                       "ciscoUCSServiceProfile",  
                                                       r);
                                             ctd = false;
                                             break;
                                        } //if (diff)
                                   }//for
                              }//while
                       }//if diff
                    break;
                  case 3:
                    logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                    // Mirror of case 2 with left as the more specific type. Inside the loop the
                    // left comparer is rebuilt for each assignable ancestor and checked.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, 
                                                      includeDeep);
                    if (diff) {
                     r.addNestedResults("Object Class Type", 
                              new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults(
                         "ciscoUCSServiceProfile",  
                            r);
                    }
                    else {
                              sClass = leftActualClass;
                              logger.trace("sClass name: "+sClass.getName());
                              Class rootCls = Class.forName(rightActualClass.getName());
                              boolean ctd = true;                              
                             while (ctd) {
                                   Class[] supers = sClass.getInterfaces();
                                   for (int i = 0; i<supers.length; i++ ){
                                         logger.trace("supers["+i+"] name: "+supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName()) ){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, 
                                                                                     includeDeep);
                                        }
                                        else {
                                             // recursive the supers of these supers
                                             if (i == supers.length - 1) {
                                                  // no more to try the super
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                  ctd = false;
                                             }
                                        } //if (rootCls.isAssignableFrom(sClass))

                                        if (diff) {
                                             r.addNestedResults("Object Class Type", 
                                                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  results.addNestedResults(
                                                       "ciscoUCSServiceProfile", 
                                                       r);
                                             ctd = false;
                                             break;
                                        } //if (diff)
                                   }//for
                              }//while
                   }//if diff
                    break;
                  case 4:
                    logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                    // Sibling types: the left subclass attributes are checked first, then the
                    // right. If neither side has a set attribute, only a warning is logged.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                          compareLeft.setOriginalObject((ModelObject) left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, 
                                                                    includeDeep);
                
                    if (diff) {
                     r.addNestedResults("Object Class Type", 
                              new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults(
                         "ciscoUCSServiceProfile", 
                          r);
                    }
                    else { 
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                          compareRight.setOriginalObject((ModelObject) right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, 
                                                                    includeDeep);
                      if (diff) {
                              r.addNestedResults("Object Class Type", 
                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults(
                              "ciscoUCSServiceProfile", 
                                r);
                      }
                      else { 
logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      }
                    }
                  break;
                  case 5:
logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                    break;
                  case 6:
logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                    break;
                  }//switch
               } //if has diff in attributes
      }   //if (!CompareUtil.isSameObject(left, right)) 
              }
    catch (Exception e)
    {
      // original objects may be null
         logger.error (e.toString(), e);
    }
   }


   void compareAttribute_discoveryState (
           CiscoUCSBladeServerCompare obj,
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap)
   {
    try       {
      boolean left = ((CiscoUCSBladeServer)getOriginalObject()).hasDiscoveryState();
      boolean right = ((CiscoUCSBladeServer)obj.getOriginalObject()).hasDiscoveryState();
      if (left || right)
      {
        if (!left && right)
        {
          results.addNestedResults (
            "discoveryState", 
            new PrimitiveCompareResults(null, 
               Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getDiscoveryState())));
        }
        else if (left && !right)
        {
          results.addNestedResults ("discoveryState", 
            new PrimitiveCompareResults((Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getDiscoveryState())) , null));
        }
        else
        {
          // we have both not null
          if (((CiscoUCSBladeServer)getOriginalObject()).getDiscoveryState() != ((CiscoUCSBladeServer)obj.getOriginalObject()).getDiscoveryState())
          {
        logger.debug ("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSBladeServerCompare - Diff = discoveryState");						
            results.addNestedResults (
            "discoveryState", 
            new PrimitiveCompareResults(Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getDiscoveryState()) ,
                             Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getDiscoveryState())));
          }
        }
      }
    }
    catch (Exception e)
    {
      // original objects may be null
         logger.error (e.toString(), e);
    }
   }


   /**
    * slotId is held as an object, so equality uses equals, and a null value counts as absent even
    * when the has flag is true.
    */
   void compareAttribute_slotId (
           CiscoUCSBladeServerCompare obj,
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap)
   {
    try       {
      Object left = null;
      Object right = null;
             
      if (((CiscoUCSBladeServer)getOriginalObject()).hasSlotId()) {
         left =  ((CiscoUCSBladeServer)getOriginalObject()).getSlotId();
                logger.debug("left="+left);
      }
      if (((CiscoUCSBladeServer)obj.getOriginalObject()).hasSlotId()) {
         right = ((CiscoUCSBladeServer)obj.getOriginalObject()).getSlotId();
               logger.debug("right="+right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
           // if left is null and right is not null
           results.addNestedResults("slotId", 
              new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
           // if right is null and left is not null
           results.addNestedResults("slotId", 
              new PrimitiveCompareResults(left, null));
         }
         else {
           // we have both not null
           if (!left.equals(right)) {

        logger.debug ("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSBladeServerCompare - Diff = slotId");						
              results.addNestedResults (
                 "slotId", 
                 new PrimitiveCompareResults(left, 
                   right));
            }
         }
      }
    }
    catch (Exception e)
    {
      // original objects may be null
         logger.error (e.toString(), e);
    }
   }



   void compareAttribute_slotStatus (
           CiscoUCSBladeServerCompare obj,
           ObjectCompareResults results,
           boolean includeDynamic,
           boolean includeDeep,
           TwoDimensionalMap refMap)
   {
    try       {
      boolean left = ((CiscoUCSBladeServer)getOriginalObject()).hasSlotStatus();
      boolean right = ((CiscoUCSBladeServer)obj.getOriginalObject()).hasSlotStatus();
      if (left || right)
      {
        if (!left && right)
        {
          results.addNestedResults (
            "slotStatus", 
            new PrimitiveCompareResults(null, 
               Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getSlotStatus())));
        }
        else if (left && !right)
        {
          results.addNestedResults ("slotStatus", 
            new PrimitiveCompareResults((Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getSlotStatus())) , null));
        }
        else
        {
          // we have both not null
          if (((CiscoUCSBladeServer)getOriginalObject()).getSlotStatus() != ((CiscoUCSBladeServer)obj.getOriginalObject()).getSlotStatus())
          {
        logger.debug ("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSBladeServerCompare - Diff = slotStatus");						
            results.addNestedResults (
            "slotStatus", 
            new PrimitiveCompareResults(Integer.valueOf (((CiscoUCSBladeServer)getOriginalObject()).getSlotStatus()) ,
                             Integer.valueOf (((CiscoUCSBladeServer)obj.getOriginalObject()).getSlotStatus())));
          }
        }
      }
    }
    catch (Exception e)
    {
      // original objects may be null
         logger.error (e.toString(), e);
    }
   }





   /**
    * Compares all attributes of this object with the attributes of the
    * specified object o. It returns the comparison results of either a match
    * or ANY discrepancies found. Either value A and value B are not null or at
    * least one of them is not null in each result instance of
    * PrimitiveCompareResults of the returned ObjectCompareResults instance.
    * 
    * @param o
    * @return ObjectCompareResults
    */
   public ObjectCompareResults compareObject (ICompare o,
           boolean includeDynamic, boolean includeDeep)
   {
      // Starts a fresh refMap, so pairs compared in earlier calls do not count here.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap ());
    }

   /**
    * Full comparison guarded by refMap against revisiting the same pair. Both original objects
    * must be non-null here: the interface lookups run before any try block, so a null original
    * object fails the call instead of being logged.
    */
   public ObjectCompareResults compareObject (ICompare o,
           boolean includeDynamic, boolean includeDeep,
           TwoDimensionalMap refMap)
     {
      ModelObject thisOriginalObject = getOriginalObject ();
      ModelObject thatOriginalObject = o.getOriginalObject ();

      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
         
      try
      {
         logger.debug ("****** compareObject called for this object "
            + leftActualClassName + " of guid "
            + thisOriginalObject.getGuid () + "  and that object "
            + rightActualClassName + " of guid "
            + thatOriginalObject.getGuid ());
      }
      catch (Exception e)
      {
         logger.error (e.toString(), e);
      }

      // a pair found in refMap has been compared already (cyclic structures)
      if (refMap.get (this, o) != null)
      {
         logger.debug ("this " + this + " and o " + o
            + " have been compared already");
         return new ObjectCompareResults (getOriginalObject (),
                 o.getOriginalObject());
      }

      // load all attributes of both objects before comparing
      thisOriginalObject.getAllAttributes ();
      thatOriginalObject.getAllAttributes ();

      // The superclass compares the attributes inherited from BoardCompare first; the methods
      // below add this type's own attributes into the same results.
      ObjectCompareResults results = super.compareObject (o, includeDynamic, includeDeep, refMap);

      // below will cause other attributes of the specific type (base type)
      // to be compared
      CiscoUCSBladeServerCompare obj = null;
      try
      {
         // When o is not a CiscoUCSBladeServerCompare, the cast fails and only the inherited
         // attribute results are returned.
         obj = (CiscoUCSBladeServerCompare) o;
      }
      catch (Exception ex)
      {
         // the other is not CiscoUCSBladeServerCompare but has
         // attributes of
         // the super (BoardCompare)
         return results;
      }
      
      // Each attribute adds a nested result under its own name, and only when the two sides
      // differ. An exception inside one method is logged there and does not stop the others.
      compareAttribute_administrationState (obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_associationState (obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_availabilityState (obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_checkPointStatus (obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_ciscoUCSServiceProfile (obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_discoveryState (obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_slotId (obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_slotStatus (obj, results, includeDynamic, includeDeep, refMap);

      return results;
   }

   /**
    * Reports whether any of this type's own attributes is set, stopping at the first one found in
    * declaration order. The object-typed attributes also require a non-null value. Exceptions are
    * logged and give false unless an attribute was already found. Inherited attributes are not
    * checked.
    */
   public boolean  hasNotNullAttr(
           boolean includeDynamic,  
           boolean includeDeep) {

      boolean foundNotNullAttr = false;

      // The result of this call is discarded.
      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: "+(CiscoUCSBladeServer)getOriginalObject());
      try {
            if (((CiscoUCSBladeServer)getOriginalObject()).hasAdministrationState()) {
            logger.trace("administrationState="+((CiscoUCSBladeServer)getOriginalObject()).getAdministrationState());
            foundNotNullAttr = true;
            logger.trace("administrationState is not null");
            return foundNotNullAttr ;
        }

            if (((CiscoUCSBladeServer)getOriginalObject()).hasAssociationState()) {
            logger.trace("associationState="+((CiscoUCSBladeServer)getOriginalObject()).getAssociationState());
            foundNotNullAttr = true;
            logger.trace("associationState is not null");
            return foundNotNullAttr ;
        }

            if (((CiscoUCSBladeServer)getOriginalObject()).hasAvailabilityState()) {
            logger.trace("availabilityState="+((CiscoUCSBladeServer)getOriginalObject()).getAvailabilityState());
            foundNotNullAttr = true;
            logger.trace("availabilityState is not null");
            return foundNotNullAttr ;
        }

            if (((CiscoUCSBladeServer)getOriginalObject()).hasCheckPointStatus()) {
            logger.trace("checkPointStatus="+((CiscoUCSBladeServer)getOriginalObject()).getCheckPointStatus());
            foundNotNullAttr = true;
            logger.trace("checkPointStatus is not null");
            return foundNotNullAttr ;
        }

            if (((CiscoUCSBladeServer)getOriginalObject()).hasCiscoUCSServiceProfile()) {
            logger.trace("ciscoUCSServiceProfile="+((CiscoUCSBladeServer)getOriginalObject()).getCiscoUCSServiceProfile());
            if (((CiscoUCSBladeServer)getOriginalObject()).getCiscoUCSServiceProfile()  != null) {
               foundNotNullAttr = true;
            logger.trace("ciscoUCSServiceProfile is not null");
               return foundNotNullAttr ;
            }
        }

            if (((CiscoUCSBladeServer)getOriginalObject()).hasDiscoveryState()) {
            logger.trace("discoveryState="+((CiscoUCSBladeServer)getOriginalObject()).getDiscoveryState());
            foundNotNullAttr = true;
            logger.trace("discoveryState is not null");
            return foundNotNullAttr ;
        }

            if (((CiscoUCSBladeServer)getOriginalObject()).hasSlotId()) {
            logger.trace("slotId="+((CiscoUCSBladeServer)getOriginalObject()).getSlotId());
            if (((CiscoUCSBladeServer)getOriginalObject()).getSlotId()  != null) {
               foundNotNullAttr = true;
            logger.trace("slotId is not null");
               return foundNotNullAttr ;
            }
        }

            if (((CiscoUCSBladeServer)getOriginalObject()).hasSlotStatus()) {
            logger.trace("slotStatus="+((CiscoUCSBladeServer)getOriginalObject()).getSlotStatus());
            foundNotNullAttr = true;
            logger.trace("slotStatus is not null");
            return foundNotNullAttr ;
        }

       } catch (Exception e) {
          logger.error(e.toString(), e);
       }

      return foundNotNullAttr ;
    }
}
