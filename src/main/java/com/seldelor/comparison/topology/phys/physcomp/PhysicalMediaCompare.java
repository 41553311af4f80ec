/*
 * Compares PhysicalMedia model objects so that a larger comparison can match and diff them.
 * Identity (equals, hashCode, toString) rests on the original object's guid. similarObject is a
 * looser match: either name and relativePosition both agree, or managedSystemName agrees.
 * compareObject logs the pair, returns an empty result for a pair already recorded in the shared
 * TwoDimensionalMap, and otherwise hands the work to PhysicalComponentCompare with that same map.
 */
package com.seldelor.comparison.topology.phys.physcomp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PhysicalMediaCompare extends PhysicalComponentCompare {

   private static Logger logger = LogFactory.getLogger(PhysicalMediaCompare.class);

   public ModelObject getOriginalObject(){
       return originalObject;
   }

   /**
    * Casts to PhysicalMedia, so passing any other ModelObject throws ClassCastException.
    */
   public void setOriginalObject(ModelObject mo){
       originalObject=(PhysicalMedia)mo;
   }

   /**
    * This private field shadows any field of the same role in the parent class; inherited code
    * still reaches it because it calls the overridden getOriginalObject.
    */
   private PhysicalMedia originalObject=null;

   public PhysicalMediaCompare(PhysicalMedia physicalMedia) {
       originalObject=physicalMedia;
   }

   public PhysicalMediaCompare() {
   }

   /**
    * Two wrappers are equal when their originals share a guid, even if the wrapper classes differ,
    * since o is cast only to ICompare. A failed cast, null argument or null original makes the
    * result false.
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
    * Hashes the guid so equal wrappers hash alike. If the original or its guid is missing, it
    * falls back to identity hashing.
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
    * Example: names "A" and "A" with relativePosition 3 and 4 fail the first group. If both
    * managedSystemName values are "s1", the result is still true.
    */
   public boolean similarObject(ICompare obj) {
       if (obj==null) return false;
       boolean notSimilar;

       // Logging failures are caught so a missing original does not stop the checks below.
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

              // left and right stay null when the attribute is absent. An absent value on either
              // side therefore counts as a mismatch, not as a match.
              if (((PhysicalMedia)getOriginalObject()).hasName())
                  logger.debug("left="+((left=((PhysicalMedia)getOriginalObject()).getName())));
              if (((PhysicalMedia)obj.getOriginalObject()).hasName())
                  logger.debug("right="+(right=((PhysicalMedia)obj.getOriginalObject()).getName()));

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
       // Skipped once name has already failed, so relativePosition only refines a name match.
       if (!notSimilar){
          try{
              boolean found_left=((PhysicalMedia)getOriginalObject()).hasRelativePosition();
              boolean found_right=((PhysicalMedia)obj.getOriginalObject()).hasRelativePosition();

              // Both sides must report the attribute. If either lacks it, the pair is not similar
              // on this group.
              if ((found_left) && (found_right)){
                  if (((PhysicalMedia)getOriginalObject()).getRelativePosition()!=((PhysicalMedia)obj.getOriginalObject()).getRelativePosition()) {
                      notSimilar=true;
                  } else {
                      logger.debug("left="+((PhysicalMedia)getOriginalObject()).getRelativePosition()+"; right="+((PhysicalMedia)obj.getOriginalObject()).getRelativePosition());
                  }
              } else {
                  notSimilar=true;
              }
          } catch (Exception e) {
              // Any exception, such as an original that is not a PhysicalMedia, counts as a
              // mismatch.
              logger.error(e.toString(), e);
              notSimilar = true;
          }
          logger.debug("notSimilar="+notSimilar);
       }

       // A name plus relativePosition match is enough on its own.
       if (!notSimilar) return true;

       // check the attribute 'managedSystemName'
       notSimilar=false;
       logger.debug("attribute name: "+"managedSystemName");
       if (!notSimilar){
          try{
              Object left=null;
              Object right=null;

              if (((PhysicalMedia)getOriginalObject()).hasManagedSystemName())
                  logger.debug("left="+((left=((PhysicalMedia)getOriginalObject()).getManagedSystemName())));
              if (((PhysicalMedia)obj.getOriginalObject()).hasManagedSystemName())
                  logger.debug("right="+(right=((PhysicalMedia)obj.getOriginalObject()).getManagedSystemName()));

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

       if (!notSimilar) return true;

       return (false);
   }

   /**
    * Starts a fresh map, so the cycle guard covers only this top-level call and its recursion.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean compareProxies, boolean currentObjOnly) {
       return this.compareObject(o, compareProxies, currentObjOnly, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean compareProxies, boolean currentObjOnly, TwoDimensionalMap twoDimMap) {
       ModelObject thisOriginalObject=getOriginalObject();
       ModelObject thatOriginalObject=o.getOriginalObject();
       // The interface names are used only in the debug message below.
       String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
       String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

       try {
           logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+ thatOriginalObject.getGuid());
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }

       // A recorded pair returns an empty result at once, which stops endless recursion through
       // cyclic references. o is not cast, so it need not be a PhysicalMediaCompare.
       if (twoDimMap.get(this, o)!=null){
           logger.debug("this "+this+" and o "+o+" have been compared already");
           return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       }

       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();

       // Passes the same map down, so pairs recorded during the parent comparison are seen by
       // nested compares.
       ObjectCompareResults superResult= super.compareObject(o, compareProxies, currentObjOnly, twoDimMap);

       try {
           PhysicalMediaCompare entObj=(PhysicalMediaCompare) o;
       } catch (Exception e) {
       }

       return superResult;
  }

    /**
     * The cast means a non-PhysicalMedia original throws here before the trace is written.
     */
    public boolean hasNotNullAttr(boolean compareProxies, boolean currentObjOnly) {
        boolean foundNotNullAttr=false;

       PhysicalMedia my=(PhysicalMedia)this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: "+my);


       return  foundNotNullAttr;
    }

}
