/*
 * Compares PhysicalTape model objects in the same way as the media comparer it extends. Equality
 * and hashing go by the original object's guid. similarObject accepts a pair when name and
 * relativePosition both match, or else when managedSystemName matches. compareObject guards
 * against repeated pairs through a TwoDimensionalMap and then delegates to PhysicalMediaCompare,
 * which passes the same map on to its own parent.
 */
package com.seldelor.comparison.topology.phys.physcomp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PhysicalTapeCompare extends PhysicalMediaCompare {

   private static Logger logger = LogFactory.getLogger(PhysicalTapeCompare.class);

   public ModelObject getOriginalObject(){
       return originalObject;
   }

   /**
    * Only PhysicalTape is accepted; any other ModelObject fails the cast with ClassCastException.
    */
   public void setOriginalObject(ModelObject mo){
       originalObject=(PhysicalTape)mo;
   }

   /**
    * Kept separately from the parent's field. Parent methods read it through the overridden
    * getOriginalObject, so the parent's own field can remain null.
    */
   private PhysicalTape originalObject=null;

   /**
    * Does not pass the tape to the parent constructor; the override of getOriginalObject is what
    * makes it visible to inherited code.
    */
   public PhysicalTapeCompare(PhysicalTape physicalTape) {
       originalObject=physicalTape;
   }

   public PhysicalTapeCompare() {
   }

   /**
    * Compares only guids, so a PhysicalTapeCompare and a PhysicalMediaCompare wrapping objects
    * with the same guid are equal. Exceptions yield false.
    */
   public boolean equals(Object o) {
       try {
           ICompare thatObj=(ICompare)o;
           ModelObject thisOrig=getOriginalObject();
           ModelObject thatOrig=thatObj.getOriginalObject();
           return thisOrig.getGuid().equals(thatOrig.getGuid());
       }catch (Exception e) {
           return false;
       }
   }

   /**
    * Consistent with equals: the same guid gives the same hash. Otherwise it uses Object identity.
    */
   public int hashCode() {
       try{
           ModelObject thisOrig=getOriginalObject();
           return thisOrig.getGuid().hashCode();
       }catch (Exception e){
           return super.hashCode();
       }
   }

   public String toString(){
       try{
           return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
       }catch (Exception e){
           return super.toString();
       }
   }

   /**
    * Example: names "T1" on both sides, with relativePosition absent on one side, fail the first
    * group. If managedSystemName is absent on either side as well, the result is false.
    */
   public boolean similarObject(ICompare obj) {
       if (obj==null) return false;
       boolean notSimilar;

       try{
           logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }

       // check the attribute 'name'
       notSimilar=false;
       logger.debug("attribute name: "+"name");
       if (!notSimilar){
          try{
              Object left=null;
              Object right=null;

              // The getter runs only when the has-check is true. A missing attribute leaves null,
              // which the next test treats as not similar.
              if (((PhysicalTape)getOriginalObject()).hasName())
                  logger.debug("left="+((left=((PhysicalTape)getOriginalObject()).getName())));
              if (((PhysicalTape)obj.getOriginalObject()).hasName())
                  logger.debug("right="+(right=((PhysicalTape)obj.getOriginalObject()).getName()));

              if ((left==null) || (right==null)){
                  notSimilar=true;
              } else {
                  if (!left.equals(right)){
                      notSimilar=true;
                  }
              }
          } catch (Exception e) {
              logger.error(e.toString(), e);
              notSimilar = true;
          }
          logger.debug("notSimilar="+notSimilar);
       }

       // check the attribute 'relativePosition'
       logger.debug("attribute name: "+"relativePosition");
       // Guarded by the name result, so relativePosition is only checked after the names have
       // matched.
       if (!notSimilar){
          try{
              boolean found_left=((PhysicalTape)getOriginalObject()).hasRelativePosition();
              boolean found_right=((PhysicalTape)obj.getOriginalObject()).hasRelativePosition();

              // Requires the attribute on both objects; one-sided presence is a mismatch.
              if ((found_left) && (found_right)){
                  if (((PhysicalTape)getOriginalObject()).getRelativePosition()!=((PhysicalTape)obj.getOriginalObject()).getRelativePosition()) {
                      notSimilar=true;
                  } else {
                      logger.debug("left="+((PhysicalTape)getOriginalObject()).getRelativePosition()+"; right="+((PhysicalTape)obj.getOriginalObject()).getRelativePosition());
                  }
              } else {
                  notSimilar=true;
              }
          } catch (Exception e) {
              logger.error(e.toString(), e);
              notSimilar = true;
          }
          logger.debug("notSimilar="+notSimilar);
       }

       // Returns as soon as the first group (name and relativePosition) agrees.
       if (!notSimilar) return true;

       // check the attribute 'managedSystemName'
       notSimilar=false;
       logger.debug("attribute name: "+"managedSystemName");
       if (!notSimilar){
          try{
              Object left=null;
              Object right=null;

              if (((PhysicalTape)getOriginalObject()).hasManagedSystemName())
                  logger.debug("left="+((left=((PhysicalTape)getOriginalObject()).getManagedSystemName())));
              if (((PhysicalTape)obj.getOriginalObject()).hasManagedSystemName())
                  logger.debug("right="+(right=((PhysicalTape)obj.getOriginalObject()).getManagedSystemName()));

              if ((left==null) || (right==null)){
                  notSimilar=true;
              } else {
                  if (!left.equals(right)){
                      notSimilar=true;
                  }
              }
          } catch (Exception e) {
              // Errors such as a failed PhysicalTape cast on obj's original are logged and treated
              // as not similar.
              logger.error(e.toString(), e);
              notSimilar = true;
          }
          logger.debug("notSimilar="+notSimilar);
       }

       if (!notSimilar) return true;

       return (false);
   }

   /**
    * Each top-level compare gets its own empty map of visited pairs.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean compareProxies, boolean currentObjOnly) {
       return this.compareObject(o, compareProxies, currentObjOnly, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean compareProxies, boolean currentObjOnly, TwoDimensionalMap twoDimMap) {
       ModelObject thisOriginalObject=getOriginalObject();
       ModelObject thatOriginalObject=o.getOriginalObject();
       String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
       String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

       try {
           logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+ thatOriginalObject.getGuid());
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }

       // An already recorded pair gets an empty result instead of another recursive compare. o is
       // not cast, so it need not be a PhysicalTapeCompare.
       if (twoDimMap.get(this, o)!=null){
           logger.debug("this "+this+" and o "+o+" have been compared already");
           return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       }

       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();

       // Shares twoDimMap with PhysicalMediaCompare and the classes above it, so the visited-pair
       // record spans the whole recursive walk.
       ObjectCompareResults superResult= super.compareObject(o, compareProxies, currentObjOnly, twoDimMap);

       try {
           PhysicalTapeCompare entObj=(PhysicalTapeCompare) o;
       } catch (Exception e) {
       }

       return superResult;
  }

    /**
     * Casts the original to PhysicalTape, so another type throws before anything is traced.
     */
    public boolean hasNotNullAttr(boolean compareProxies, boolean currentObjOnly) {
        boolean foundNotNullAttr=false;

       PhysicalTape my=(PhysicalTape)this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: "+my);


       return  foundNotNullAttr;
    }

}
