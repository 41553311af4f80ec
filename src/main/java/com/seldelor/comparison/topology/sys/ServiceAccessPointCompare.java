/*
 * Compares two ServiceAccessPoint model objects field by field and collects each difference as a
 * nested entry, keyed by attribute name, in an ObjectCompareResults tree. compareObject records
 * the pair in a shared TwoDimensionalMap, then runs one compareAttribute_ method per attribute in
 * a fixed order. Scalar fields are compared directly. The bindAddress, provider and orgEntity
 * references and the serviceInstances array pick a comparer class through CompareUtil, build it
 * reflectively and recurse with the same map. When that recursion reports nothing, hasNotNullAttr
 * on subtype comparers decides whether a difference in model type alone is recorded. The wrapped
 * model object is the only instance state and must be set before any comparison.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Callers hold instances through the ICompare contract, so compareObject casts its peer back to
 * ServiceAccessPointCompare, and every attribute method casts the wrapped objects on both sides to
 * ServiceAccessPoint before reading them.
 */
public class ServiceAccessPointCompare extends  ICompare

{
        /**
         * One static logger shared by every instance. Most failures in this class are caught and
         * end up here as error entries rather than being thrown to the caller, so a missing
         * difference in the results may only be explained by the log.
         */
        private static Logger logger = LogFactory.getLogger(ServiceAccessPointCompare.class);

        /**
         * The model object this comparer stands for. It stays null after the no-argument
         * constructor until setOriginalObject runs, and every comparison method casts it to
         * ServiceAccessPoint on each access rather than keeping a typed copy.
         */
        private ServiceAccessPoint originalObject = null;

        /**
         * Wraps the given access point directly; a null argument is stored as is and only fails
         * later, when a comparison method dereferences it.
         */
        public ServiceAccessPointCompare(ServiceAccessPoint originalObject)
        {
        this.originalObject = originalObject;
        }

        /**
         * The no-argument form suits reflective creation through
         * Class.forName(name).newInstance(), which is how this class itself builds comparers for
         * nested objects; setOriginalObject must be called before any comparison or the casts and
         * getters hit a null object.
         */
        public ServiceAccessPointCompare() {
        }

                public void setOriginalObject(ModelObject mo){
          // Accepts any ModelObject but casts it at once, so anything other than a
          // ServiceAccessPoint (null aside) throws ClassCastException here, which keeps the later
          // casts in the attribute methods from failing on a wrong type.
          this.originalObject =  (ServiceAccessPoint) mo;
        }

        /**
         * Returns the stored object typed as ModelObject; callers such as the attribute methods
         * and similarObject cast it back to ServiceAccessPoint on each use.
         */
        public ModelObject getOriginalObject(){
        return this.originalObject;
        }

        /**
         * Two comparers are equal when their wrapped objects share a guid, whichever ICompare
         * subclass wraps them. Any exception, such as o not being an ICompare, o being null,
         * either side lacking an original object, or this side having a null guid, yields false
         * instead of propagating.
         */
        public boolean equals(Object o)
        {
          try
          {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
           }
           catch(Exception e){
           return false;
           }
           }

        /**
         * Hashes the guid so that comparers equal under equals get the same hash. When the
         * original object or its guid is missing, the resulting exception is caught and
         * super.hashCode() is used instead.
         */
        public int hashCode()
        {
        try
        {
                   ModelObject thisOrig = getOriginalObject();
                   return thisOrig.getGuid().hashCode();
           }
           catch(Exception e){
           return super.hashCode();
           }
        }

        /**
         * Builds the class name plus guid; this is the text the leftGuid and rightGuid debug lines
         * print for nested comparers. Any failure, such as a missing original object, falls back
         * to super.toString().
         */
        public String toString(){
        try
        {
        return this.getClass().getName()+" of guid:" + getOriginalObject().getGuid();
        }
        catch(Exception e){
        return super.toString();
        }
        }

      /**
       * Decides whether the peer counts as a similar access point using only bindAddress: true
       * only when both sides have one and BindAddressCompare.similarObject agrees. A null peer
       * returns false at once; other failures are logged and also give false.
       * compareAttribute_serviceInstances shows the role of this check for element comparers: a
       * similar pair is treated as the same element and compared in depth.
       */
      public boolean similarObject(ICompare obj)
      {
               // Guards the guid lookup in the debug call below and the casts further down, which
               // would otherwise throw on a null peer.
               if(obj == null) return false;
                try{
                // This lookup only feeds the log; a missing original object or guid is logged as
                // an error and the check carries on to the bind address test.
                logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }

                boolean notSimilar = false;
                                                       logger.debug("attribute name: bindAddress");
                // The notSimilar flag starts false. A failed bind address match sets it, and so
                // does an exception thrown inside this block.
                if(!notSimilar){
                try{
                     Object left=null;
                     Object right=null;

                     // hasBindAddress gates the getter, so a bind address that is flagged as
                     // present but null and one that is absent both leave this side null.
                     if(((ServiceAccessPoint)getOriginalObject()).hasBindAddress()){
                       left = ((ServiceAccessPoint)getOriginalObject()).getBindAddress();
                       logger.debug("left=" + left);
                     }
                     if(((ServiceAccessPoint)obj.getOriginalObject()).hasBindAddress()){
                       right = ((ServiceAccessPoint)obj.getOriginalObject()).getBindAddress();
                       logger.debug("right=" + right);
                     }

                     // Both sides need a bind address. If either is missing the pair is not
                     // similar, so two access points that both lack one never match each other.
                     // Example: left has a bind address, right has none; right stays null, the
                     // else branch sets notSimilar, and the method returns false.
                     if(left!=null&&right!=null){
                        // Fresh BindAddressCompare wrappers hold each side's address so that
                        // class's own similarObject does the matching; the getters are read again
                        // here rather than reusing left and right.
                        ICompare CompareObject = new BindAddressCompare(((ServiceAccessPoint)getOriginalObject()).getBindAddress());
                         ICompare inputCompare = new BindAddressCompare(((ServiceAccessPoint)obj.getOriginalObject()).getBindAddress());
                        if(!CompareObject.similarObject(inputCompare)){
                            notSimilar = true;
                        }
                     }else{
                      notSimilar = true;
                     }
                    }catch(Exception e){
                     logger.error(e.toString(),e);
                     notSimilar = true;
                    }
                logger.debug("notSimilar=" + notSimilar);
                }
                // The outcome is the inverse of notSimilar; nothing else in the method affects it.
                if(!notSimilar)return true;

                return false;
        }
        /**
         * Records how the two bindAddress values differ. Presence alone yields an
         * ObjectCompareResults with null on the missing side; both absent, or
         * CompareUtil.isSameObject true, records nothing. Otherwise a comparer class is chosen for
         * the two runtime model types and compareObject recurses; a non-empty result is stored,
         * and an empty one falls through to the type-difference checks in the switch. The refMap
         * passed down stops endless recursion on object graphs that loop back to a pair already
         * being compared.
         */
        void compareAttribute_bindAddress(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              // Declared before the try; after the first recursive comparison the switch reassigns
              // them to comparers for a specific subtype so hasNotNullAttr runs against that
              // subtype's attributes.
              ICompare compareLeft = null;
              ICompare compareRight = null;
              try
                {
                 Object left=null;
                 Object right=null;

                 // The has-check gates the getter: unless hasBindAddress is true the getter is
                 // never called and the side stays null.
                 if(((ServiceAccessPoint)getOriginalObject()).hasBindAddress()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getBindAddress();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasBindAddress()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getBindAddress();
                   logger.debug("right=" + right);
                 }
                 // Set only by the hasNotNullAttr calls in the switch. True means the more
                 // specific side holds at least one attribute, and that is the condition for
                 // recording the type mismatch.
                 boolean diff = false;
                 if(left==null && right!=null){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = bindAddress");
                     // Right-only value: the whole right object is stored as the new side, with no
                     // recursion into its fields.
                     results.addNestedResults("bindAddress", new ObjectCompareResults(null, right));
                 }
                 else if(left!=null && right==null){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = bindAddress");
                     // Left-only value, stored the mirror way with null as the right side.
                     results.addNestedResults("bindAddress", new ObjectCompareResults(left, null));
                 }
                 else if (left == null && right == null);
                 else if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
                                 //general handling all these special cases handling below.
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  // The runtime model interfaces of both values; getCompareClassInfo below turns
                  // their relationship into a case number and a comparer class name, with the
                  // BindAddress interface name as the base type.
                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    //Get the ICompare interface used to compare the model objects
                  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");

                  // Only the first key the iterator yields is used, so the map is read as holding
                  // one case. The labels logged in the switch name the cases: 1 same type, 2 left
                  // is the supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported.
                  // An empty map makes next() throw, which the outer catch logs, and bindAddress
                  // then gets no entry.
                  Set keys=compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  Integer compareCase = (Integer)iter.next();
                  String compareClassName = compareClassInfo.get(compareCase);
                          logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
                  // Both sides get an instance of the same comparer class, so that class's
                  // compareObject can cast its peer to its own type and compare the fields both
                  // objects share.
                  compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                  compareLeft.setOriginalObject((ModelObject)left);
                  compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                  compareRight.setOriginalObject((ModelObject)right);
                  logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                      logger.debug("****** calling compareObject for attribute bindAddress");
                   // Passing refMap on means a pair already under comparison higher up the chain
                   // returns at once instead of recursing forever.
                   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // Any field difference is stored as is; the type checks below run only
                        // when the comparison of shared fields came back empty.
                        if (!r.isEmpty()){
                  results.addNestedResults("bindAddress", r);
               }else{
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
              // Reached only when the shared fields match. What remains to decide is whether the
              // two values still differ because one side is a more specific type with extra
              // attributes set.
              switch (compareCase.intValue()){

                 // Same type and no field differences, so nothing is recorded.
                 case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;

                 // The left value's type is an ancestor of the right's. A comparer for the right's
                 // own type checks whether any of its attributes is set; if so, r gains an Object
                 // Class Type entry holding both type names and is stored under bindAddress.
                 case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                         compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                         compareRight.setOriginalObject((ModelObject)right);
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                         if(diff){
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("bindAddress", r);
                         }else{
                           // No attribute is set at the right's own type, so the loop climbs the
                           // right type's interfaces towards the left's type and asks each level
                           // the same question. Example: right is C extending B extending A, left
                           // is A. First pass: C's interfaces are [B]; B is not A, but A is
                           // assignable from B, so B's comparer runs hasNotNullAttr. If false, the
                           // while repeats with sClass B; its interface A matches the root name, a
                           // warning is logged and the loop ends with nothing stored.
                           Class sClass = rightActualClass;
                           logger.trace("sClass name: " + sClass.getName());

                           // The root is the left type, looked up again by name through
                           // Class.forName.
                           Class rootCls = Class.forName(leftActualClass.getName());

                           boolean ctd = true;
                           while(ctd) {
                            // getInterfaces returns only the interfaces declared directly on
                            // sClass, so each pass of the while climbs one level.
                            Class[] supers = sClass.getInterfaces();

                            for (int i=0; i< supers.length; i++) {
                                 logger.trace("supers["+i+"] name: " + supers[i].getName());
                                 // Reaching the root itself means no level between the two types
                                 // had an attribute set: the same values under different types,
                                 // which is logged as a warning and not stored.
                                 if(supers[i].getName().equals(rootCls.getName())){
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break;
                                 }
                                 // sClass moves to the interface just examined; if the for loop
                                 // ends without stopping, the next while pass climbs from the last
                                 // interface in the array.
                                 sClass = supers[i];

                                 // Only interfaces still below the root get a comparer. One
                                 // outside the root's hierarchy is passed over, and if it is the
                                 // last in the array the climb ends with a warning.
                                 if(rootCls.isAssignableFrom(sClass)){
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 }else{
                                 if(i==supers.length-1){
                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                     ctd = false;
                                 }
                                 }
                                 // The first level that reports a set attribute records the type
                                 // names and ends both loops, so the entry is stored once.
                                 if(diff){
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("bindAddress", r);
                                  ctd = false;
                                  break;
                                 }
                            }
                           }

                         }

                         break;

                 // Mirror of case 2 with the roles swapped: the right value's type is the
                 // ancestor, so the left value's own type is checked first and then its
                 // interfaces, and the first hit stores the same Object Class Type entry under
                 // bindAddress.
                 case 3: logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if(diff){
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("bindAddress", r);
                         }else{
                           // Climbs from the left type towards the right type; each step matches
                           // case 2, with left-side comparers and the right type as root.
                           Class sClass = leftActualClass;
                           logger.trace("sClass name: " + sClass.getName());

                           Class rootCls = Class.forName(rightActualClass.getName());

                           boolean ctd = true;

                           while(ctd) {
                            Class[] supers = sClass.getInterfaces();

                            for (int i=0; i< supers.length; i++) {
                                 logger.trace("supers["+i+"] name: " + supers[i].getName());
                                 if(supers[i].getName().equals(rootCls.getName())){
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break;
                                 }
                                 sClass = supers[i];

                                 if(rootCls.isAssignableFrom(sClass)){
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 }else{
                                 if(i==supers.length-1){
                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                     ctd = false;
                                 }
                                 }
                                 if(diff){
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("bindAddress", r);
                                     ctd = false;
                                     break;
                                 }
                            }
                           }

                         }
                           break;

                 // Sibling types share an ancestor but neither contains the other, so nothing is
                 // climbed: the left's own comparer is asked first, then the right's, and either
                 // one reporting a set attribute records both type names. If neither does, a
                 // warning is logged and nothing is stored.
                 case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if(diff){
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("bindAddress", r);
                         }else{
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if(diff){
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("bindAddress", r);
                           }else{
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           }
                         }
                         break;

                 // Null values were handled by the branches before the helper call, so this case
                 // only logs a warning.
                 case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                         break;

                 // Type pairs the helper reports as unsupported are logged and left out of the
                 // results.
                 case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         break;

                 // Any other case number is ignored without a log entry.
                 default:
                         break;


                           }
               }

                 }

                }
                catch(Exception e){
                 // Any failure, including a comparer class that cannot be found or instantiated,
                 // is logged here; only this attribute's entry is lost, and compareObject goes on
                 // to the next attribute.
                 logger.error(e.toString(),e);
                }
                }
  /**
   * Compares name as a plain value. A side counts only when hasName is true and the getter returns
   * non-null. Both missing records nothing; one missing records a PrimitiveCompareResults with
   * null on that side; two present values are compared with equals. Example: left "a" and right
   * without a name give the entry ("a", null); "a" against "b" gives ("a", "b").
   */
  void compareAttribute_name(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasName()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getName();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasName()){
                   // A peer with no original object throws NullPointerException here; the catch
                   // logs it and name gets no entry.
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getName();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  // Left missing, right present: the entry keeps null as the left value so the
                  // report shows an addition.
                  results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = name");
                     // The left value's equals decides, so equal values held in different
                     // instances record nothing.
                     results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 // A failure while reading either side is logged and name simply gets no entry;
                 // later attributes are still compared.
                 logger.error(e.toString(),e);
                }
                }
  /**
   * Same rules as name, applied to productName: has-check gate, a null-sided entry when one side
   * lacks it, and equals when both have it.
   */
  void compareAttribute_productName(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasProductName()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getProductName();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasProductName()){
                   // The right side is read from the peer comparer's wrapped object, which
                   // compareObject has already checked is a ServiceAccessPointCompare.
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getProductName();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("productName", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("productName", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = productName");
                     // Both values are stored as found, so the report carries the actual old and
                     // new product names.
                     results.addNestedResults("productName", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * productVersion follows the same presence-then-equals rules; the values are held as Object, so
   * the getter's own return type decides what equals compares.
   */
  void compareAttribute_productVersion(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasProductVersion()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getProductVersion();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasProductVersion()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getProductVersion();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("productVersion", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("productVersion", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = productVersion");
                     // Only a real inequality reaches here; one-sided cases were stored by the
                     // branches above without this debug line.
                     results.addNestedResults("productVersion", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
        /**
         * Same reference-attribute flow as bindAddress, applied to provider, with the AppServer
         * interface name as the base type given to CompareUtil.getCompareClassInfo. A one-sided
         * value, a difference found by recursion, or a type mismatch where the more specific side
         * has an attribute set is stored under provider.
         */
        void compareAttribute_provider(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              ICompare compareLeft = null;
              ICompare compareRight = null;
              try
                {
                 Object left=null;
                 Object right=null;

                 // As with bindAddress, the has-check gates the getter, so an absent provider and
                 // a null one look the same below.
                 if(((ServiceAccessPoint)getOriginalObject()).hasProvider()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getProvider();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasProvider()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getProvider();
                   logger.debug("right=" + right);
                 }
                 boolean diff = false;
                 if(left==null && right!=null){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = provider");
                     // A provider that only the right side has is stored whole, with no recursion
                     // into its fields.
                     results.addNestedResults("provider", new ObjectCompareResults(null, right));
                 }
                 else if(left!=null && right==null){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = provider");
                     results.addNestedResults("provider", new ObjectCompareResults(left, null));
                 }
                 else if (left == null && right == null);
                 else if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
                                 //general handling all these special cases handling below.
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    //Get the ICompare interface used to compare the model objects
                  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.AppServer");

                  // Only the first case key is read; an empty map throws and ends up in the catch
                  // below, leaving provider without an entry.
                  Set keys=compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  Integer compareCase = (Integer)iter.next();
                  String compareClassName = compareClassInfo.get(compareCase);
                          logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
                  // Both sides use the same comparer class so its compareObject can compare the
                  // fields they share.
                  compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                  compareLeft.setOriginalObject((ModelObject)left);
                  compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                  compareRight.setOriginalObject((ModelObject)right);
                  logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                      logger.debug("****** calling compareObject for attribute provider");
                   // The shared refMap means a provider that refers back to an object already
                   // under comparison stops the recursion instead of looping.
                   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()){
                  results.addNestedResults("provider", r);
               }else{
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
              // Runs only when the shared fields of the two providers match, to decide whether
              // their type difference alone is worth recording.
              switch (compareCase.intValue()){

                 case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;

                 // Left provider type is the ancestor: the right's own comparer checks for set
                 // attributes before the climb through its interfaces.
                 case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                         compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                         compareRight.setOriginalObject((ModelObject)right);
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                         if(diff){
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("provider", r);
                         }else{
                           // The climb works as in compareAttribute_bindAddress: one interface
                           // level per while pass, stopping at the root, at an unrelated last
                           // interface, or at the first level with an attribute set.
                           Class sClass = rightActualClass;
                           logger.trace("sClass name: " + sClass.getName());

                           Class rootCls = Class.forName(leftActualClass.getName());

                           boolean ctd = true;
                           while(ctd) {
                            Class[] supers = sClass.getInterfaces();

                            for (int i=0; i< supers.length; i++) {
                                 logger.trace("supers["+i+"] name: " + supers[i].getName());
                                 if(supers[i].getName().equals(rootCls.getName())){
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break;
                                 }
                                 sClass = supers[i];

                                 if(rootCls.isAssignableFrom(sClass)){
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 }else{
                                 if(i==supers.length-1){
                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                     ctd = false;
                                 }
                                 }
                                 if(diff){
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("provider", r);
                                  ctd = false;
                                  break;
                                 }
                            }
                           }

                         }

                         break;

                 // Right provider type is the ancestor, so the checks run on the left provider's
                 // type and its interfaces.
                 case 3: logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if(diff){
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("provider", r);
                         }else{
                           Class sClass = leftActualClass;
                           logger.trace("sClass name: " + sClass.getName());

                           Class rootCls = Class.forName(rightActualClass.getName());

                           boolean ctd = true;

                           while(ctd) {
                            Class[] supers = sClass.getInterfaces();

                            for (int i=0; i< supers.length; i++) {
                                 logger.trace("supers["+i+"] name: " + supers[i].getName());
                                 if(supers[i].getName().equals(rootCls.getName())){
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break;
                                 }
                                 sClass = supers[i];

                                 if(rootCls.isAssignableFrom(sClass)){
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 }else{
                                 if(i==supers.length-1){
                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                     ctd = false;
                                 }
                                 }
                                 if(diff){
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("provider", r);
                                     ctd = false;
                                     break;
                                 }
                            }
                           }

                         }
                           break;

                 // Sibling provider types: each side's own comparer is asked once, left first; a
                 // hit on either records the type names.
                 case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if(diff){
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("provider", r);
                         }else{
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if(diff){
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("provider", r);
                           }else{
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           }
                         }
                         break;

                 case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                         break;

                 case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         break;

                 default:
                         break;


                           }
               }

                 }

                }
                catch(Exception e){
                 // Failures, including reflective ones, are logged and only cost the provider
                 // entry.
                 logger.error(e.toString(),e);
                }
                }
  /**
   * vendorName uses the plain-value rules of name: has-check and non-null for presence, a
   * null-sided entry when one side lacks it, equals when both have it.
   */
  void compareAttribute_vendorName(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasVendorName()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getVendorName();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasVendorName()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getVendorName();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("vendorName", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("vendorName", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = vendorName");
                     // Stores both vendor names as found once equals has reported them different.
                     results.addNestedResults("vendorName", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 // Logged failure; vendorName gets no entry and the remaining attributes still
                 // run.
                 logger.error(e.toString(),e);
                }
                }
  /**
   * orgEntity follows the reference-attribute flow of bindAddress, with the OrganizationalEntity
   * interface name as the base type for picking a comparer class.
   */
  void compareAttribute_orgEntity(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              ICompare compareLeft = null;
              ICompare compareRight = null;
              try
                {
                 Object left=null;
                 Object right=null;

                 // has-check gate; an absent and a null orgEntity are treated the same.
                 if(((ServiceAccessPoint)getOriginalObject()).hasOrgEntity()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getOrgEntity();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasOrgEntity()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getOrgEntity();
                   logger.debug("right=" + right);
                 }
                 boolean diff = false;
                 if(left==null && right!=null){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = orgEntity");
                     // One-sided orgEntity values are stored whole as the new or removed side.
                     results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
                 }
                 else if(left!=null && right==null){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = orgEntity");
                     results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
                 }
                 else if (left == null && right == null);
                 else if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
                                 //general handling all these special cases handling below.
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    //Get the ICompare interface used to compare the model objects
                  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                  Set keys=compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  // First case key only, as in the other reference comparisons.
                  Integer compareCase = (Integer)iter.next();
                  String compareClassName = compareClassInfo.get(compareCase);
                          logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
                  compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                  compareLeft.setOriginalObject((ModelObject)left);
                  compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                  compareRight.setOriginalObject((ModelObject)right);
                  logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                      logger.debug("****** calling compareObject for attribute orgEntity");
                   // Recursion into the organisational entity comparer, sharing refMap so
                   // back-references end the recursion.
                   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()){
                  results.addNestedResults("orgEntity", r);
               }else{
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
              // Reached only when the recursive comparison found no field difference; the cases
              // then decide whether the type difference alone is stored.
              switch (compareCase.intValue()){

                 case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;

                 // Left type is the ancestor: check the right's own type, then climb its
                 // interfaces towards the left type.
                 case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                         compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                         compareRight.setOriginalObject((ModelObject)right);
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                         if(diff){
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("orgEntity", r);
                         }else{
                           Class sClass = rightActualClass;
                           logger.trace("sClass name: " + sClass.getName());

                           Class rootCls = Class.forName(leftActualClass.getName());

                           boolean ctd = true;
                           while(ctd) {
                            Class[] supers = sClass.getInterfaces();

                            for (int i=0; i< supers.length; i++) {
                                 logger.trace("supers["+i+"] name: " + supers[i].getName());
                                 if(supers[i].getName().equals(rootCls.getName())){
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break;
                                 }
                                 sClass = supers[i];

                                 if(rootCls.isAssignableFrom(sClass)){
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 }else{
                                 if(i==supers.length-1){
                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                     ctd = false;
                                 }
                                 }
                                 if(diff){
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("orgEntity", r);
                                  ctd = false;
                                  break;
                                 }
                            }
                           }

                         }

                         break;

                 // Right type is the ancestor: check the left's own type, then climb its
                 // interfaces towards the right type.
                 case 3: logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if(diff){
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
                         }else{
                           Class sClass = leftActualClass;
                           logger.trace("sClass name: " + sClass.getName());

                           Class rootCls = Class.forName(rightActualClass.getName());

                           boolean ctd = true;

                           while(ctd) {
                            Class[] supers = sClass.getInterfaces();

                            for (int i=0; i< supers.length; i++) {
                                 logger.trace("supers["+i+"] name: " + supers[i].getName());
                                 if(supers[i].getName().equals(rootCls.getName())){
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ctd = false;
                                 break;
                                 }
                                 sClass = supers[i];

                                 if(rootCls.isAssignableFrom(sClass)){
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 }else{
                                 if(i==supers.length-1){
                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                     ctd = false;
                                 }
                                 }
                                 if(diff){
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("orgEntity", r);
                                     ctd = false;
                                     break;
                                 }
                            }
                           }

                         }
                           break;

                 // Sibling types: check the left's own type, then the right's, recording the type
                 // names on the first hit.
                 case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if(diff){
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("orgEntity", r);
                         }else{
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                           compareRight.setOriginalObject((ModelObject)right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if(diff){
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("orgEntity", r);
                           }else{
                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           }
                         }
                         break;

                 case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                         break;

                 case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         break;

                 default:
                         break;


                           }
               }

                 }

                }
                catch(Exception e){
                 // Logged failure; only the orgEntity entry is lost.
                 logger.error(e.toString(),e);
                }
                }
  /**
   * Presence of oslcChangeRegistrationTime comes from the has-checks alone, with no null test, and
   * a getter is read only for a side whose flag is set. Both flags false records nothing; exactly
   * one true records the present value against null; both true compares the two values with !=.
   */
  void compareAttribute_oslcChangeRegistrationTime(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {

                 boolean left=false;
                 boolean right=false;

                left = ((ServiceAccessPoint)getOriginalObject()).hasOslcChangeRegistrationTime();
                right = ((ServiceAccessPoint)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
                 // The whole block is skipped when neither side has the value, so no getter is
                 // called then.
                 if(left||right){
                         if(!left && right){
                             // Left lacks the value, so only the right getter is read and null
                             // fills the left slot.
                             results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ServiceAccessPoint)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                         }
                         else if(left && !right){
                           results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getOslcChangeRegistrationTime(), null));
                         }
                   else if (((ServiceAccessPoint)getOriginalObject()).getOslcChangeRegistrationTime() != ((ServiceAccessPoint)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
                                           logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = oslcChangeRegistrationTime");
                                           // Both values are read again for the stored entry
                                           // rather than kept from the comparison.
                                           results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getOslcChangeRegistrationTime(), ((ServiceAccessPoint)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                   }
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * Same flag-based presence rules as oslcChangeRegistrationTime, applied to oslcRegistrationTime:
   * one-sided values against null, and != when both flags are set.
   */
  void compareAttribute_oslcRegistrationTime(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {

                 boolean left=false;
                 boolean right=false;

                left = ((ServiceAccessPoint)getOriginalObject()).hasOslcRegistrationTime();
                right = ((ServiceAccessPoint)obj.getOriginalObject()).hasOslcRegistrationTime();
                 if(left||right){
                         if(!left && right){
                             // Right-only value; the left getter is never read because its flag is
                             // false.
                             results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ServiceAccessPoint)obj.getOriginalObject()).getOslcRegistrationTime()));
                         }
                         else if(left && !right){
                           results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getOslcRegistrationTime(), null));
                         }
                   else if (((ServiceAccessPoint)getOriginalObject()).getOslcRegistrationTime() != ((ServiceAccessPoint)obj.getOriginalObject()).getOslcRegistrationTime()){
                                           logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = oslcRegistrationTime");
                                           results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getOslcRegistrationTime(), ((ServiceAccessPoint)obj.getOriginalObject()).getOslcRegistrationTime()));
                   }
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * Pairs up the two serviceInstances arrays and records the outcome in an ArrayCompareResults. If
   * only one side has elements, every element is listed as missing from the other. If both do,
   * each left element, taken from the end, is matched against right elements by isSameObject, or
   * by similarObject on reflectively built comparers followed by a recursive compareObject; each
   * matched pair leaves both lists. Unmatched left elements become left-only entries and leftover
   * right elements become right-only entries.
   */
  void compareAttribute_serviceInstances(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {

        // Start time for the execution-time debug line written at the end.
        long starttime = System.currentTimeMillis();
      // Gathers every element entry; it is attached under serviceInstances only if something ends
      // up in it.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();

          Object[] leftArray=null;
          Object[] rightArray=null;

              // Reading the arrays has its own try, so a failure leaves that array null and the
              // comparison below treats the side as empty.
              try{

              if(((ServiceAccessPoint)getOriginalObject()).hasServiceInstances()){
                        leftArray = ((ServiceAccessPoint)getOriginalObject()).getServiceInstances();
                        }
                    if(((ServiceAccessPoint)obj.getOriginalObject()).hasServiceInstances()){
                        rightArray = ((ServiceAccessPoint)obj.getOriginalObject()).getServiceInstances();
                        }
              }
              catch(Exception e){
               logger.error(e.toString(),e);
              }

              try
              {

                ICompare compareLeft=null;
                    ICompare compareRight=null;

                    // A null array and a zero-length one are treated alike; both sides empty means
                    // nothing is recorded.
                    if((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0)){
                         // Only the right has elements: each one is wrapped in a
                         // ServiceInstanceCompare and listed as right-only, with no matching
                         // attempted.
                         if((leftArray==null || leftArray.length==0)&& (rightArray!=null && rightArray.length!=0)){
                         int ri;
                                         for(ri=0; ri<rightArray.length; ri++){
                          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                                          logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = serviceInstances, left missing");
                          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                         }

                         }else if((rightArray==null || rightArray.length==0)&& (leftArray!=null && leftArray.length!=0)){
                        // Only the left has elements: each one is listed as left-only.
                        int li;
                                         for(li=0; li<leftArray.length; li++){
                          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                                  logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = serviceInstances, right missing");
                          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                         }

                         }else{
                                           // Both arrays are non-null and non-empty here, which
                                           // the two branches above guarantee, so the lengths can
                                           // be read safely for the log.
                                           logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.ServiceAccessPointCompare)leftArray lengh=" + leftArray.length+ "; rightArray length=" + rightArray.length);

                                 // Elements are removed from these lists as they pair up, so
                                 // whatever remains after the loops is unmatched.
                                 List leftList = CompareUtil.array2List(leftArray);
                                 List rightList = CompareUtil.array2List(rightArray);

                                 int ri;
                                 int li;

                             // Walks the left list from the end so removing the current element
                             // leaves the indices still to be visited in place. Example: left [x,
                             // y], right [y]. li is 1 and picks y; isSameObject matches the right
                             // y and both are removed. li is 0 and picks x; the right list is now
                             // empty, the inner loop never runs, matchFound stays false and x is
                             // recorded as left-only.
                             for(li = leftList.size()-1; li>=0; li--){
                                  boolean matchFound = false;
                             Object left = leftList.get(li);

                             // The left element's type is looked up once and reused for every
                             // right element it is tried against.
                             Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                             // Also from the end; a left element stops at its first match, so the
                             // removal inside the loop is always followed by a break.
                             for(ri=rightList.size()-1; ri>=0; ri--){
                                 Object right = rightList.get(ri);

                             // Identical objects pair up with no entry recorded; removing them
                             // here keeps them out of the leftover reports.
                             if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
                                                                 leftList.remove(left);
                             rightList.remove(right);
                                                                 matchFound = true;
                             break;
                             }
                                                               logger.trace("(serviceInstancessame object NOT found.");

                             // Reached only when the two are not the same object; a comparer class
                             // is chosen as for single references, with the ServiceInstance
                             // interface name as the base type.
                             Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                             //Get the ICompare interface used to compare the model objects
                             Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

                             Set keys=compareClassInfo.keySet();
                             Iterator iter = keys.iterator();
                             // First case key only, as in the single-reference methods.
                             Integer compareCase = (Integer)iter.next();
                             String compareClassName = compareClassInfo.get(compareCase);
                                     logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);

                             compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
                             compareLeft.setOriginalObject((ModelObject)left);
                             compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
                             compareRight.setOriginalObject((ModelObject)right);
                                     logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                             // A dissimilar right element is passed over and the next one tried;
                             // only a similar pair goes on to the full comparison and counts as a
                             // match.
                             if(!compareLeft.similarObject(compareRight)) continue;

                             logger.debug("****** calling compareObject for attribute serviceInstances");
                             // Differences within a similar pair are kept as one match entry,
                             // rather than as a left-only entry plus a right-only entry.
                             ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                             if (!r.isEmpty()){
                            arrayCmp.addNestedResultsMatch(r);
                             }
                             else{
                                  String leftCompareClassName = null;
                                  String rightCompareClassName = null;
                            boolean diff = false;
                            // Type-difference checks as in the single-reference methods, except
                            // that hits are added to arrayCmp as match entries.
                            switch (compareCase.intValue()){

                               case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                       break;

                               // The left element's type is the ancestor; the right element's own
                               // type and then its interfaces are checked for set attributes.
                               case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                       compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                       compareRight.setOriginalObject((ModelObject)right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                       if(diff){
                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                         Class sClass = rightActualClass;
                                         logger.trace("sClass name: " + sClass.getName());

                                         Class rootCls = Class.forName(leftActualClass.getName());

                                         boolean ctd = true;
                                         while(ctd) {
                                          Class[] supers = sClass.getInterfaces();

                                          for (int i=0; i< supers.length; i++) {
                                               logger.trace("supers["+i+"] name: " + supers[i].getName());
                                               if(supers[i].getName().equals(rootCls.getName())){
                                                             logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;
                                               }
                                               sClass = supers[i];

                                               if(rootCls.isAssignableFrom(sClass)){
                                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                               compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                               compareRight.setOriginalObject((ModelObject)right);
                                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }else{
                                               if(i==supers.length-1){
                                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                   ctd = false;
                                               }
                                               }
                                               if(diff){
                                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                               }
                                          }
                                         }

                                       }

                                       break;

                               // The right element's type is the ancestor; the left element's own
                               // type and its interfaces are checked instead.
                               case 3: logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                       compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                       compareLeft.setOriginalObject((ModelObject)left);
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       if(diff){
                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                         Class sClass = leftActualClass;
                                         logger.trace("sClass name: " + sClass.getName());

                                         Class rootCls = Class.forName(rightActualClass.getName());

                                         boolean ctd = true;

                                         while(ctd) {
                                          Class[] supers = sClass.getInterfaces();

                                          for (int i=0; i< supers.length; i++) {
                                               logger.trace("supers["+i+"] name: " + supers[i].getName());
                                               if(supers[i].getName().equals(rootCls.getName())){
                                                             logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;
                                               }
                                               sClass = supers[i];
                                               if(rootCls.isAssignableFrom(sClass)){
                                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                               compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                               compareLeft.setOriginalObject((ModelObject)left);
                                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }else{
                                               if(i==supers.length-1){
                                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                   ctd = false;
                                               }
                                               }
                                               if(diff){
                                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                   arrayCmp.addNestedResultsMatch(r);
                                                   ctd = false;
                                                   break;
                                               }
                                          }
                                         }

                                       }
                                         break;


                               // Sibling element types: left's own comparer first, then right's,
                               // recording the type names on the first hit.
                               case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                       compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                       compareLeft.setOriginalObject((ModelObject)left);
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       if(diff){
                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                         compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                         compareRight.setOriginalObject((ModelObject)right);
                                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                         if(diff){
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  arrayCmp.addNestedResultsMatch(r);
                                         }else{
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                         }
                                       }
                                       break;

                               case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                       break;

                               case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                       break;

                               default:
                                       break;


                            }
                             }

                             // A similar pair is removed whether or not any difference was found,
                             // and the break ends the inner loop so the next left element starts
                             // afresh.
                             logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                             logger.debug("removing left: " + left);
                                                        leftList.remove(left);
                             logger.debug("removing right: " + right);
                             rightList.remove(right);
                                                        matchFound = true;
                             break;

                        }
                        // No right element was the same or similar, so the left element is
                        // reported as left-only.
                        if(!matchFound)
                        {
                         compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                                         logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = serviceInstances, right missing");
                         arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                       }

                     logger.debug("(serviceInstances) leftList lengh=" + leftList.size()+ "; rightList length=" + rightList.size());

                     // Right elements still present after every left element has had its turn had
                     // no partner, so each is reported as right-only.
                     for(ri=rightList.size()-1; ri>=0; ri--){
                     compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                                  logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = serviceInstances, left missing");
                     arrayCmp.addNestedResultsRight((new ObjectCompareResults(null, compareRight.getOriginalObject())));
                                  }

                  }

                  }
              }
                catch(Exception e){
                 // A failure is logged; entries gathered in arrayCmp before it are still attached
                 // below.
                 logger.error(e.toString(),e);
                }
                // Keeps an empty array result out of the parent, so unchanged service instances
                // leave no trace.
                if(!arrayCmp.isEmpty())
                results.addNestedResults("serviceInstances", arrayCmp);
                long endtime = System.currentTimeMillis();
            // Logs the elapsed milliseconds between the start and end times.
            logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
                }
  /**
   * Same presence rules as oslcChangeRegistrationTime: the has-checks decide presence, and present
   * values are compared by their text.
   */
  void compareAttribute_XA(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {

                 boolean left=false;
                 boolean right=false;

                left = ((ServiceAccessPoint)getOriginalObject()).hasXA();
                right = ((ServiceAccessPoint)obj.getOriginalObject()).hasXA();
                 if(left||right){
                         if(!left && right){
                             // A one-sided XA entry stores the raw getter value, not its text
                             // form.
                             results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ServiceAccessPoint)obj.getOriginalObject()).getXA()));
                         }
                         else if(left && !right){
                           results.addNestedResults("XA", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getXA(), null));
                         }
                   else if (!String.valueOf(((ServiceAccessPoint)getOriginalObject()).getXA()).equals(String.valueOf(((ServiceAccessPoint)obj.getOriginalObject()).getXA()))){
                                           logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = XA");
                                           results.addNestedResults("XA", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getXA(), ((ServiceAccessPoint)obj.getOriginalObject()).getXA()));
                   }
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * Same flow as XA, applied to XD: has-checks give presence, one-sided values are stored raw, and
   * two present values count as equal when String.valueOf gives the same text for both. Example:
   * two distinct objects that print the same text record nothing.
   */
  void compareAttribute_XD(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {

                 boolean left=false;
                 boolean right=false;

                left = ((ServiceAccessPoint)getOriginalObject()).hasXD();
                right = ((ServiceAccessPoint)obj.getOriginalObject()).hasXD();
                 if(left||right){
                         if(!left && right){
                             results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ServiceAccessPoint)obj.getOriginalObject()).getXD()));
                         }
                         else if(left && !right){
                           results.addNestedResults("XD", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getXD(), null));
                         }
                   else if (!String.valueOf(((ServiceAccessPoint)getOriginalObject()).getXD()).equals(String.valueOf(((ServiceAccessPoint)obj.getOriginalObject()).getXD()))){
                                           logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = XD");
                                           results.addNestedResults("XD", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getXD(), ((ServiceAccessPoint)obj.getOriginalObject()).getXD()));
                   }
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
        /**
         * addressScope uses the plain-value rules of name: has-check and non-null for presence,
         * null-sided entries for one-sided values, equals when both are present.
         */
        void compareAttribute_addressScope(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasAddressScope()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getAddressScope();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasAddressScope()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getAddressScope();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = addressScope");
                     // Stores both scopes as found once equals reports them different.
                     results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * adminState uses flag-based presence like oslcChangeRegistrationTime; the getters are read only
   * for sides whose flag is set, and two present states are compared with !=.
   */
  void compareAttribute_adminState(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {

                 boolean left=false;
                 boolean right=false;

                left = ((ServiceAccessPoint)getOriginalObject()).hasAdminState();
                right = ((ServiceAccessPoint)obj.getOriginalObject()).hasAdminState();
                 if(left||right){
                         if(!left && right){
                             results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ServiceAccessPoint)obj.getOriginalObject()).getAdminState()));
                         }
                         else if(left && !right){
                           results.addNestedResults("adminState", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getAdminState(), null));
                         }
                   else if (((ServiceAccessPoint)getOriginalObject()).getAdminState() != ((ServiceAccessPoint)obj.getOriginalObject()).getAdminState()){
                                           logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = adminState");
                                           results.addNestedResults("adminState", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getAdminState(), ((ServiceAccessPoint)obj.getOriginalObject()).getAdminState()));
                   }
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * bidiFlag also uses flag-based presence and != between two present values.
   */
  void compareAttribute_bidiFlag(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {

                 boolean left=false;
                 boolean right=false;

                left = ((ServiceAccessPoint)getOriginalObject()).hasBidiFlag();
                right = ((ServiceAccessPoint)obj.getOriginalObject()).hasBidiFlag();
                 if(left||right){
                         if(!left && right){
                             results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ServiceAccessPoint)obj.getOriginalObject()).getBidiFlag()));
                         }
                         else if(left && !right){
                           results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getBidiFlag(), null));
                         }
                   else if (((ServiceAccessPoint)getOriginalObject()).getBidiFlag() != ((ServiceAccessPoint)obj.getOriginalObject()).getBidiFlag()){
                                           logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = bidiFlag");
                                           results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getBidiFlag(), ((ServiceAccessPoint)obj.getOriginalObject()).getBidiFlag()));
                   }
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
        /**
         * bidiFormat follows the plain-value rules of name.
         */
        void compareAttribute_bidiFormat(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasBidiFormat()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getBidiFormat();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasBidiFormat()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getBidiFormat();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = bidiFormat");
                     results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * cmdbSource follows the plain-value rules of name.
   */
  void compareAttribute_cmdbSource(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasCmdbSource()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getCmdbSource();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasCmdbSource()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getCmdbSource();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = cmdbSource");
                     results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
        /**
         * createdBy has no has-check: both getters are always called, and a null return is what
         * marks a side as missing. The null and equals rules of name then apply.
         */
        void compareAttribute_createdBy(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                   left = ((ServiceAccessPoint)getOriginalObject()).getCreatedBy();
                    logger.debug("left=" + left);
                   // Read from the peer's original object unconditionally; a peer without one
                   // throws here and the catch logs it.
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getCreatedBy();
                    logger.debug("right=" + right);

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = createdBy");
                     results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * description follows the plain-value rules of name.
   */
  void compareAttribute_description(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasDescription()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getDescription();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasDescription()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getDescription();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = description");
                     results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * hierarchyDomain follows the plain-value rules of name.
   */
  void compareAttribute_hierarchyDomain(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasHierarchyDomain()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getHierarchyDomain();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasHierarchyDomain()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getHierarchyDomain();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = hierarchyDomain");
                     results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * hierarchyType follows the plain-value rules of name.
   */
  void compareAttribute_hierarchyType(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasHierarchyType()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getHierarchyType();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasHierarchyType()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getHierarchyType();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = hierarchyType");
                     results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * label follows the plain-value rules of name.
   */
  void compareAttribute_label(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasLabel()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getLabel();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasLabel()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getLabel();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = label");
                     results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
        /**
         * lastModifiedBy, like createdBy, is read without a has-check, so only a null getter
         * result counts as missing.
         */
        void compareAttribute_lastModifiedBy(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                   left = ((ServiceAccessPoint)getOriginalObject()).getLastModifiedBy();
                    logger.debug("left=" + left);
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getLastModifiedBy();
                    logger.debug("right=" + right);

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = lastModifiedBy");
                     results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
    void compareAttribute_lastModifiedTime(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
  }

        /**
         * lastStoredTime uses flag-based presence; two present values are compared with !=.
         */
        void compareAttribute_lastStoredTime(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {

                 boolean left=false;
                 boolean right=false;

                left = ((ServiceAccessPoint)getOriginalObject()).hasLastStoredTime();
                right = ((ServiceAccessPoint)obj.getOriginalObject()).hasLastStoredTime();
                 if(left||right){
                         if(!left && right){
                             results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ServiceAccessPoint)obj.getOriginalObject()).getLastStoredTime()));
                         }
                         else if(left && !right){
                           results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getLastStoredTime(), null));
                         }
                   else if (((ServiceAccessPoint)getOriginalObject()).getLastStoredTime() != ((ServiceAccessPoint)obj.getOriginalObject()).getLastStoredTime()){
                                           logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = lastStoredTime");
                                           results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ServiceAccessPoint)getOriginalObject()).getLastStoredTime(), ((ServiceAccessPoint)obj.getOriginalObject()).getLastStoredTime()));
                   }
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * locationTag follows the plain-value rules of name.
   */
  void compareAttribute_locationTag(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasLocationTag()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getLocationTag();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasLocationTag()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getLocationTag();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = locationTag");
                     results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
  /**
   * sourceToken follows the plain-value rules of name.
   */
  void compareAttribute_sourceToken(ServiceAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
              try
                {
                 Object left=null;
                 Object right=null;

                 if(((ServiceAccessPoint)getOriginalObject()).hasSourceToken()){
                   left = ((ServiceAccessPoint)getOriginalObject()).getSourceToken();
                   logger.debug("left=" + left);
                 }
                 if(((ServiceAccessPoint)obj.getOriginalObject()).hasSourceToken()){
                   right = ((ServiceAccessPoint)obj.getOriginalObject()).getSourceToken();
                   logger.debug("right=" + right);
                 }

                 if (left == null && right == null);
                 else if(left == null){
                  results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                  }
                 else if(right == null){
                                   results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                 }
                 else if (!left.equals(right)){
                     logger.debug("com.seldelor.comparison.topology.sys.ServiceAccessPointCompare - Diff = sourceToken");
                     results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                 }


                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }
                }
   /**
    * Starts a top-level comparison with an empty TwoDimensionalMap, so nothing compared in earlier
    * calls is remembered.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    return this.compareObject(o, includeDynamic, includeDeep,new TwoDimensionalMap());
    }

    /**
     * Entry point for nested use, sharing refMap down the whole recursion. It resolves both type
     * names, returns early for a pair already in the map, registers a new result, casts the peer,
     * then fills the result one attribute at a time.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
        {
                ModelObject thisOriginalObject = this.getOriginalObject();
                ModelObject thatOriginalObject = o.getOriginalObject();

                // These lookups sit outside any try, so whatever they throw reaches the caller.
                String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
                String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

                try{
                logger.debug("****** compareObject called for this object " + leftActualClassName+ " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }

        // A pair already in the map, which happens when object references loop back, gets a new
        // result holding just the two objects with no attributes compared, ending the recursion
        // there.
        if(refMap.get(this,o)!=null){
          logger.debug("this " + this + " and o " + o + " have been compared already");
        return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

         thisOriginalObject.getAllAttributes();
         thatOriginalObject.getAllAttributes();

         ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Registration happens before any attribute is compared, so a recursive call that returns
        // to this pair finds it and stops.
        refMap.put(this,o,results);

         ServiceAccessPointCompare obj;

                try{
                    // If the cast fails, the results are returned without any attribute
                    // comparisons.
                    obj = (ServiceAccessPointCompare) o;
                }
             catch(Exception ex){
             return results;
               }

                // Each call adds at most one entry keyed by its attribute name and catches its own
                // failures, so one bad attribute does not stop the others.
                compareAttribute_bindAddress(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_name(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_productName(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_productVersion(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_provider(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_vendorName(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_XA(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_XD(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_adminState(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_description(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_label(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,refMap);
                compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,refMap);

                // Returns the same object that was placed in refMap, so the entries filled in
                // above are also in the map.
                return results;

        }

        /**
         * Reports whether this access point has any attribute set, returning true at the first one
         * found, in the order compareObject compares them. Value attributes need both the
         * has-check and a non-null value; flag-style ones need only the has-check; createdBy and
         * lastModifiedBy are read without a has-check; serviceInstances needs a non-empty array.
         * Any failure inside the try is logged and gives false. The attribute methods call it to
         * decide whether a type mismatch is recorded.
         */
        public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
        {
        // Only ever set just before a return, so reaching the final return means no attribute was
        // found.
        boolean foundNotNullAttr = false;

        getOriginalObject();

          // The cast here runs outside the try and even when tracing is off; a null original
          // passes it and then fails inside the try, which returns false.
          logger.trace("hasNotNullAttr() - this original object: "  + (ServiceAccessPoint)getOriginalObject());

                try{
        // Example: an access point whose only set value is a label passes every earlier check and
        // returns true at the label block; one with nothing set falls through to the final return
        // of false.
        if(((ServiceAccessPoint)getOriginalObject()).hasBindAddress()){
              logger.trace("bindAddress=" + ((ServiceAccessPoint)getOriginalObject()).getBindAddress());
        if(((ServiceAccessPoint)getOriginalObject()).getBindAddress()!=null){
              foundNotNullAttr = true;
          logger.trace("bindAddress is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasName()){
              logger.trace("name=" + ((ServiceAccessPoint)getOriginalObject()).getName());
        if(((ServiceAccessPoint)getOriginalObject()).getName()!=null){
              foundNotNullAttr = true;
          logger.trace("name is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasProductName()){
              logger.trace("productName=" + ((ServiceAccessPoint)getOriginalObject()).getProductName());
        if(((ServiceAccessPoint)getOriginalObject()).getProductName()!=null){
              foundNotNullAttr = true;
          logger.trace("productName is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasProductVersion()){
              logger.trace("productVersion=" + ((ServiceAccessPoint)getOriginalObject()).getProductVersion());
        if(((ServiceAccessPoint)getOriginalObject()).getProductVersion()!=null){
              foundNotNullAttr = true;
          logger.trace("productVersion is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasProvider()){
              logger.trace("provider=" + ((ServiceAccessPoint)getOriginalObject()).getProvider());
        if(((ServiceAccessPoint)getOriginalObject()).getProvider()!=null){
              foundNotNullAttr = true;
          logger.trace("provider is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasVendorName()){
              logger.trace("vendorName=" + ((ServiceAccessPoint)getOriginalObject()).getVendorName());
        if(((ServiceAccessPoint)getOriginalObject()).getVendorName()!=null){
              foundNotNullAttr = true;
          logger.trace("vendorName is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasOrgEntity()){
              logger.trace("orgEntity=" + ((ServiceAccessPoint)getOriginalObject()).getOrgEntity());
        if(((ServiceAccessPoint)getOriginalObject()).getOrgEntity()!=null){
              foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
         }
                }
                //just check if the attribute exists or not
          if(((ServiceAccessPoint)getOriginalObject()).hasOslcChangeRegistrationTime()){
              logger.trace("oslcChangeRegistrationTime=" + ((ServiceAccessPoint)getOriginalObject()).getOslcChangeRegistrationTime());
                  foundNotNullAttr = true;
                  logger.trace("oslcChangeRegistrationTime is not null");
                  return foundNotNullAttr;
          }
        //just check if the attribute exists or not
          if(((ServiceAccessPoint)getOriginalObject()).hasOslcRegistrationTime()){
              logger.trace("oslcRegistrationTime=" + ((ServiceAccessPoint)getOriginalObject()).getOslcRegistrationTime());
                  foundNotNullAttr = true;
                  logger.trace("oslcRegistrationTime is not null");
                  return foundNotNullAttr;
          }
        // An array that is present but empty does not count, in line with
        // compareAttribute_serviceInstances treating empty like missing.
        if(((ServiceAccessPoint)getOriginalObject()).hasServiceInstances()){
              logger.trace("serviceInstances=" + ((ServiceAccessPoint)getOriginalObject()).getServiceInstances());
          logger.trace("serviceInstances array length=" + (((ServiceAccessPoint)getOriginalObject()).getServiceInstances() == null ? null : ((ServiceAccessPoint)getOriginalObject()).getServiceInstances().length));
        if(((ServiceAccessPoint)getOriginalObject()).getServiceInstances()!=null && ((ServiceAccessPoint)getOriginalObject()).getServiceInstances().length!=0){
              foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
         }
        }
        if(((ServiceAccessPoint)getOriginalObject()).hasXA()){
              logger.trace("XA=" + ((ServiceAccessPoint)getOriginalObject()).getXA());
        if(((ServiceAccessPoint)getOriginalObject()).getXA()!=null){
              foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasXD()){
              logger.trace("XD=" + ((ServiceAccessPoint)getOriginalObject()).getXD());
        if(((ServiceAccessPoint)getOriginalObject()).getXD()!=null){
              foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasAddressScope()){
              logger.trace("addressScope=" + ((ServiceAccessPoint)getOriginalObject()).getAddressScope());
        if(((ServiceAccessPoint)getOriginalObject()).getAddressScope()!=null){
              foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
         }
                }
                //just check if the attribute exists or not
          if(((ServiceAccessPoint)getOriginalObject()).hasAdminState()){
              logger.trace("adminState=" + ((ServiceAccessPoint)getOriginalObject()).getAdminState());
                  foundNotNullAttr = true;
                  logger.trace("adminState is not null");
                  return foundNotNullAttr;
          }
        //just check if the attribute exists or not
          if(((ServiceAccessPoint)getOriginalObject()).hasBidiFlag()){
              logger.trace("bidiFlag=" + ((ServiceAccessPoint)getOriginalObject()).getBidiFlag());
                  foundNotNullAttr = true;
                  logger.trace("bidiFlag is not null");
                  return foundNotNullAttr;
          }
        if(((ServiceAccessPoint)getOriginalObject()).hasBidiFormat()){
              logger.trace("bidiFormat=" + ((ServiceAccessPoint)getOriginalObject()).getBidiFormat());
        if(((ServiceAccessPoint)getOriginalObject()).getBidiFormat()!=null){
              foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasCmdbSource()){
              logger.trace("cmdbSource=" + ((ServiceAccessPoint)getOriginalObject()).getCmdbSource());
        if(((ServiceAccessPoint)getOriginalObject()).getCmdbSource()!=null){
              foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
         }
                }
              // No has-check for createdBy, so the getter alone decides; lastModifiedBy below
              // works the same way.
              logger.trace("createdBy=" + ((ServiceAccessPoint)getOriginalObject()).getCreatedBy());
        if(((ServiceAccessPoint)getOriginalObject()).getCreatedBy()!=null){
              foundNotNullAttr = true;
          logger.trace("createdBy is not null");
          return foundNotNullAttr;
         }
        if(((ServiceAccessPoint)getOriginalObject()).hasDescription()){
              logger.trace("description=" + ((ServiceAccessPoint)getOriginalObject()).getDescription());
        if(((ServiceAccessPoint)getOriginalObject()).getDescription()!=null){
              foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasHierarchyDomain()){
              logger.trace("hierarchyDomain=" + ((ServiceAccessPoint)getOriginalObject()).getHierarchyDomain());
        if(((ServiceAccessPoint)getOriginalObject()).getHierarchyDomain()!=null){
              foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasHierarchyType()){
              logger.trace("hierarchyType=" + ((ServiceAccessPoint)getOriginalObject()).getHierarchyType());
        if(((ServiceAccessPoint)getOriginalObject()).getHierarchyType()!=null){
              foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasLabel()){
              logger.trace("label=" + ((ServiceAccessPoint)getOriginalObject()).getLabel());
        if(((ServiceAccessPoint)getOriginalObject()).getLabel()!=null){
              foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
         }
                }
              logger.trace("lastModifiedBy=" + ((ServiceAccessPoint)getOriginalObject()).getLastModifiedBy());
        if(((ServiceAccessPoint)getOriginalObject()).getLastModifiedBy()!=null){
              foundNotNullAttr = true;
          logger.trace("lastModifiedBy is not null");
          return foundNotNullAttr;
         }
                //just check if the attribute exists or not
          if(((ServiceAccessPoint)getOriginalObject()).hasLastStoredTime()){
              logger.trace("lastStoredTime=" + ((ServiceAccessPoint)getOriginalObject()).getLastStoredTime());
                  foundNotNullAttr = true;
                  logger.trace("lastStoredTime is not null");
                  return foundNotNullAttr;
          }
        if(((ServiceAccessPoint)getOriginalObject()).hasLocationTag()){
              logger.trace("locationTag=" + ((ServiceAccessPoint)getOriginalObject()).getLocationTag());
        if(((ServiceAccessPoint)getOriginalObject()).getLocationTag()!=null){
              foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
         }
                }
        if(((ServiceAccessPoint)getOriginalObject()).hasSourceToken()){
              logger.trace("sourceToken=" + ((ServiceAccessPoint)getOriginalObject()).getSourceToken());
        if(((ServiceAccessPoint)getOriginalObject()).getSourceToken()!=null){
              foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
         }
                }
                }
                catch(Exception e){
                 logger.error(e.toString(),e);
                }


        // False both when no check matched and when the try ended in an exception.
        return foundNotNullAttr;

        }
}
