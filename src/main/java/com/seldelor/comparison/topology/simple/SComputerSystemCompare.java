package com.seldelor.comparison.topology.simple;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares SComputerSystem model objects, attribute by attribute.
 */
public class SComputerSystemCompare extends ICompare
{
   
   private static Logger logger = LogFactory.getLogger( SComputerSystemCompare.class);
   
   private SComputerSystem originalObject = null;
   
   /**
    * The wrapped object may be null here or after the no-arg constructor; every compare and
    * override below assumes it is set to an SComputerSystem.
    */
   public SComputerSystemCompare(SComputerSystem originalObject)
   {
      this.originalObject = originalObject;
   }
   
   public SComputerSystemCompare()
   {
   }
   
   public void setOriginalObject(ModelObject mo)
   {
      // Throws ClassCastException unless mo is an SComputerSystem; a null mo is accepted and
      // leaves the comparer empty.
      originalObject = (SComputerSystem)mo;
   }
   
   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   /**
    * Common overrides
    */
   public boolean equals(Object o)
   {
      // Any failure (o not an ICompare, either original object null, a null guid on this side)
      // yields false rather than an exception, so broken wrappers are never equal to anything.
      try
      {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         // Equality rests on guid alone, so two wrappers of different objects with the same guid
         // are equal even if every other attribute differs.
         return ( thisOrig.getGuid().equals(thatOrig.getGuid() ) );
      }
      catch ( Exception e)
      {
         return false;
      }
   }

   public int hashCode()
   {
      // Must agree with equals: the guid hash is used whenever the guid is reachable, so equal
      // wrappers hash alike.
      try
      {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch ( Exception e)
      {
         // Fallback identity hash when no object or guid is set; such wrappers never compare
         // equal, so this stays consistent with equals.
         return super.hashCode();
      }
   }

   public String toString()
   {
      try
      {
         // Falls back to the default form if the object or guid is missing, so logging a
         // half-built comparer never throws.
         return this.getClass().getName() + " of guid:"+ getOriginalObject().getGuid();
      }
      catch ( Exception e)
      {
         return super.toString();
      }
   }

   /**
    * similarObject determines whether two objects are similar
    * by comparing their openId attributes; both must be set and equal.
    *
    * @param obj the object to compare to this
    * @return boolean true if ICompare object is similar
    */
   public boolean similarObject(ICompare obj)
   {
      // A null counterpart is never similar; checked before any dereference below.
      if ( obj == null ) return false;
      
      try
      {
         // Logging only; a failure here (missing object or guid) is recorded and the similarity
         // check still runs.
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e);
      }
      
      boolean notSimilar = false;
      logger.debug("attribute name: openId" );
      // Always true here; the flag lets one attribute test be chained after another without
      // changing the result logic.
      if ( !notSimilar )
      {
         try
         {
            Object left = null;
            Object right = null;
            // The has-check comes first, so an attribute that is not set is treated as null rather
            // than reading a default value.
            if ( ((SComputerSystem)getOriginalObject()).hasOpenId())
            {
                 left = ((SComputerSystem)getOriginalObject()).getOpenId();
                 logger.debug( "left=" + left);
            }
            if ( ((SComputerSystem)obj.getOriginalObject()).hasOpenId())
            {
                 right = ((SComputerSystem)obj.getOriginalObject()).getOpenId();
                 logger.debug( "right=" + right);
            }
            // Both sides must carry an openId: if either is missing the objects count as not
            // similar, even when both are missing.
            if ( left != null && right != null )
            {
               if ( !left.equals( right) )
               {
                  notSimilar = true;
               }
            }
            else
            {
               notSimilar = true;
            }
         }
         catch ( Exception e)
         {
            // An exception (a counterpart that is not an SComputerSystem, or a null original
            // object) is logged and leaves notSimilar false, so the method then reports the
            // objects as similar.
            logger.error( e.toString(), e);
         }
         logger.debug( "notSimilar=" + notSimilar);
      } 
      if ( !notSimilar)
      {
            return true;
      }
      return false;
   }


   /**
    * Records an OSDescription entry in results only when the values differ; includeDynamic,
    * includeDeep and refMap are taken for a uniform signature and not read here.
    */
   void compareAttribute_OSDescription( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         // This and the attribute methods below read through has-checks, so an unset attribute
         // counts as null on that side.
         if ( ((SComputerSystem)getOriginalObject()).hasOSDescription() )
         {
              left = ((SComputerSystem)getOriginalObject()).getOSDescription();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasOSDescription() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getOSDescription();
              logger.debug( "right=" + right);
         }
         
         // Both unset means no difference and nothing is added to results.
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            // A value present on only one side is reported with null for the missing side, e.g.
            // (null, right) when only the counterpart has it.
            results.addNestedResults("OSDescription", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("OSDescription", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = OSDescription");
            results.addNestedResults("OSDescription",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         // Any failure, such as obj not wrapping an SComputerSystem, is logged and swallowed, so
         // the attribute is simply left out of results.
         logger.error( e.toString(), e );
      }
   }

   /**
    * Same pattern as OSDescription: a result is added only for one-sided or unequal values, keyed
    * by "OSKernelVersion".
    */
   void compareAttribute_OSKernelVersion( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasOSKernelVersion() )
         {
              left = ((SComputerSystem)getOriginalObject()).getOSKernelVersion();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasOSKernelVersion() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getOSKernelVersion();
              logger.debug( "right=" + right);
         }
         
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("OSKernelVersion", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("OSKernelVersion", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = OSKernelVersion");
            results.addNestedResults("OSKernelVersion",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

   /**
    * Same pattern, keyed by "OSMode"; the extra flags and map are not read.
    */
   void compareAttribute_OSMode( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasOSMode() )
         {
              left = ((SComputerSystem)getOriginalObject()).getOSMode();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasOSMode() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getOSMode();
              logger.debug( "right=" + right);
         }
         
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("OSMode", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("OSMode", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = OSMode");
            results.addNestedResults("OSMode",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

   /**
    * Same pattern, keyed by "OSName".
    */
   void compareAttribute_OSName( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasOSName() )
         {
              left = ((SComputerSystem)getOriginalObject()).getOSName();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasOSName() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getOSName();
              logger.debug( "right=" + right);
         }
         
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("OSName", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("OSName", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = OSName");
            results.addNestedResults("OSName",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

   /**
    * Same pattern, keyed by "OSVersion".
    */
   void compareAttribute_OSVersion( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasOSVersion() )
         {
              left = ((SComputerSystem)getOriginalObject()).getOSVersion();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasOSVersion() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getOSVersion();
              logger.debug( "right=" + right);
         }
         
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("OSVersion", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("OSVersion", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = OSVersion");
            results.addNestedResults("OSVersion",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

   /**
    * Same pattern, keyed by "UUID"; UUID differences are reported here but play no part in
    * similarObject, which looks only at openId.
    */
   void compareAttribute_UUID( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasUUID() )
         {
              left = ((SComputerSystem)getOriginalObject()).getUUID();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasUUID() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getUUID();
              logger.debug( "right=" + right);
         }
         
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("UUID", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("UUID", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = UUID");
            results.addNestedResults("UUID",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

   /**
    * Same pattern; the result key is lower-case "architecture", unlike the other keys, so callers
    * looking up the key must match that spelling.
    */
   void compareAttribute_architecture( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasArchitecture() )
         {
              left = ((SComputerSystem)getOriginalObject()).getArchitecture();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasArchitecture() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getArchitecture();
              logger.debug( "right=" + right);
         }
         
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("architecture", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("architecture", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = architecture");
            results.addNestedResults("architecture",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

}
