/*
 * Compares two SharePoint farm model objects, each wrapped in a compare instance, and builds a
 * tree of their differences. compareObject lets the superclass compare the inherited attributes
 * first. It then has each compareAttribute_ method add its entries for three scalar attributes and
 * three child arrays (servers, shared service providers, web applications) to the same
 * ObjectCompareResults. Array children are paired by CompareUtil.isSameObject or by the element
 * compare class's similarObject; paired children are compared recursively with the shared refMap,
 * and unpaired ones are reported as present on one side only. similarObject decides whether two
 * farms are the same farm through a chain of identifying attributes, and hasNotNullAttr tells the
 * array logic whether a more specific type sets attributes of its own. The original object must be
 * set, through the constructor or setOriginalObject, before any comparison method is called.
 */
package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointFarm;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointServer;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointWebApplication;
import com.seldelor.platform.model.topology.app.sharepoint.SharedServiceProvider;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Java class implementing comparison method for SharePoint Farm.
 */
public class SharePointFarmCompare
   extends AppServerClusterCompare {
   /**
    * Shared by all instances; most steps log here at debug or trace level, and caught exceptions
    * are logged here instead of being thrown to the caller.
    */
   private static Logger logger = LogFactory.getLogger(
      SharePointFarmCompare.class);
   /**
    * The farm read as the left side of every comparison; the right side always comes from the
    * argument's getOriginalObject(). It stays null until the constructor or setOriginalObject sets
    * it, and most methods cast it back to SharePointFarm on each access.
    */
   private SharePointFarm originalObject = null;

   /**
    * Stores the given farm reference as is, with no copy, so later changes to that farm are seen
    * by the comparison.
    */
   public SharePointFarmCompare(SharePointFarm originalObject) {
      this.originalObject = originalObject;
   }
   /**
    * The no-argument form lets Class.forName(name).newInstance() create an instance, as the array
    * comparisons below do for element compare classes; setOriginalObject must follow before any
    * comparison method is used.
    */
   public SharePointFarmCompare() {
   }

   /**
    * Takes the generic ModelObject required by ICompare but casts it at once, so anything other
    * than a SharePointFarm throws ClassCastException here rather than later during a comparison.
    */
   public void setOriginalObject(ModelObject mo) {
      this.originalObject = (SharePointFarm)mo;
   }

   /**
    * Hands back the wrapped farm as a plain ModelObject; the methods of this class cast it back to
    * SharePointFarm wherever they read farm attributes.
    */
   public ModelObject getOriginalObject() {
      return this.originalObject;
   }

   /**
    * Two compare objects are equal when their original objects have equal guids, whatever the
    * concrete compare class of the argument. Any exception yields false instead of being thrown: o
    * not being an ICompare, o being null (the cast passes but the next call fails), or either side
    * lacking an original object or guid.
    */
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Hashes the guid so the result agrees with equals; if the original object or its guid is
    * missing, the exception is caught and the superclass hash is used instead.
    */
   public int hashCode() {
      try {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch (Exception e) {
         return super.hashCode();
      }
   }

   /**
    * Prints the class name followed by the guid; for a farm whose guid is g1, the text ends in "
    * of guid:g1". Falls back to the superclass form when the guid cannot be read.
    */
   public String toString() {
      try {
         return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      } catch (Exception e) {
         return super.toString();
      }
   }

   /**
    * Decides whether two farms identify the same farm by trying identifying attributes in a fixed
    * order and returning true at the first that matches: centralAdminURL, then ip together with
    * port, then managedSystemName, then openId. Each test needs the attribute set on both sides. A
    * value missing on either side, an unequal value or an exception fails only that test, and the
    * next one is tried. The method returns false when none of the four tests matches.
    */
   public boolean similarObject(ICompare obj) {
      // A null argument has no original object to read, so it is never similar.
      if (obj == null) {
         return false;
      }
      // Logging only; a failure here is logged and does not stop the tests below.
      try {
         logger.debug("similarObject called for : " +
            getOriginalObject().getGuid() + " and " +
            obj.getOriginalObject().getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // notSimilar is set true on a mismatch, on a value missing on either side, or on an
      // exception; it is reset before each later test so every attribute is judged on its own.
      boolean notSimilar = false;
      if (!notSimilar) {
         logger.debug("attribute name: centralAdminURL");
         try {
            Object left = null;
            Object right = null;
            // The has-flag is checked before the getter, so an unset URL leaves its side null, and
            // the pair then fails this test.
            if (((SharePointFarm)getOriginalObject()).
               hasCentralAdminURL()) {
               left = ((SharePointFarm)getOriginalObject()).getCentralAdminURL();
               logger.debug("left=" + left);
            }
            if (((SharePointFarm)obj.
               getOriginalObject()).hasCentralAdminURL()) {
               right = ((SharePointFarm)obj.getOriginalObject()).
                  getCentralAdminURL();
               logger.debug("right=" + right);
            }
            // Example: left URL u1 and right u1 pass, and the method returns true below; u1
            // against u2, or u1 against an unset right side, fails this test and moves on to ip.
            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar) {
         return true;
      }

      // Ip and port form one combined test: port is examined only when the ip check leaves
      // notSimilar false, and true is returned only when both pass.
      notSimilar = false;
      if (!notSimilar) {
         logger.debug("attribute name: ip");
         try {
            Object left = null;
            Object right = null;
            if (((SharePointFarm)getOriginalObject()).hasIp()) {
               left = ((SharePointFarm)getOriginalObject()).getIp();
               logger.debug("left=" + left);
            }
            if (((SharePointFarm)obj.getOriginalObject()).hasIp()) {
               right = ((SharePointFarm)obj.getOriginalObject()).getIp();
               logger.debug("right=" + right);
            }
            // Addresses are matched through IpAddressCompare.similarObject rather than equals, so
            // the rule for when two ip values count as the same is the one that class defines.
            if (left != null && right != null) {
               if (!new IpAddressCompare(
                  ((SharePointFarm)getOriginalObject()).getIp()).similarObject(
                  new IpAddressCompare(((SharePointFarm)obj.getOriginalObject()).
                     getIp()))) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      // This line sits outside the notSimilar guard, so the port label is logged even when the ip
      // check has already failed and port is never read.
      logger.debug("attribute name: port");
      if (!notSimilar) {
         try {
            // Port presence comes only from the has-flags, and the two values are compared with
            // !=. For example, 443 against 8080, or either side unset, fails the combined test.
            boolean left = ((SharePointFarm)getOriginalObject()).hasPort();
            boolean right = ((SharePointFarm)obj.getOriginalObject()).
               hasPort();
            if (left && right) {
               if (((SharePointFarm)getOriginalObject()).getPort() !=
                  ((SharePointFarm)obj.getOriginalObject()).getPort()) {
                  notSimilar = true;
               }
               else {
                  logger.debug("left=" +
                     ((SharePointFarm)getOriginalObject()).getPort() +
                     "; right=" +
                     ((SharePointFarm)obj.getOriginalObject()).getPort());
               }
            }
            else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar) {
         return true;
      }

      // Reached only when neither the URL test nor the ip-and-port test matched.
      notSimilar = false;
      if (!notSimilar) {
         logger.debug("attribute name: managedSystemName");
         try {
            Object left = null;
            Object right = null;
            if (((SharePointFarm)getOriginalObject()).
               hasManagedSystemName()) {
               left = ((SharePointFarm)getOriginalObject()).
                  getManagedSystemName();
               logger.debug("left=" + left);
            }
            if (((SharePointFarm)obj.getOriginalObject()).
               hasManagedSystemName()) {
               right = ((SharePointFarm)obj.getOriginalObject()).
                  getManagedSystemName();
               logger.debug("right=" + right);
            }
            // Both names must be present and equal under equals; a name set on only one farm fails
            // this test.
            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar) {
         return true;
      }

      // The last identifying test; if openId also fails, the method falls through to return false.
      notSimilar = false;
      if (!notSimilar) {
         logger.debug("attribute name: openId");
         try {
            Object left = null;
            Object right = null;
            if (((SharePointFarm)getOriginalObject()).hasOpenId()) {
               left = ((SharePointFarm)getOriginalObject()).getOpenId();
               logger.debug("left=" + left);
            }
            if (((SharePointFarm)obj.getOriginalObject()).hasOpenId()) {
               right = ((SharePointFarm)obj.getOriginalObject()).getOpenId();
               logger.debug("right=" + right);
            }
            if (left != null && right != null) {
               if (!left.equals(right)) {
                  notSimilar = true;
               }
            }
            else {
               notSimilar = true;
            }
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar) {
         return true;
      }

      // None of the four identifying tests matched.
      return false;
   }

   /*****************property/attribute level comparison*********************/

   void compareAttribute_adminUser(
      SharePointFarmCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
      // Reports adminUser in results. It adds nothing when both sides are unset, a (null, value)
      // or (value, null) entry when only one side has it, and a (left, right) entry when both are
      // set but unequal. Any exception is logged and not rethrown, so the other attribute
      // comparisons in compareObject still run.
      try {
         Object left = null;
         Object right = null;
         if (((SharePointFarm)getOriginalObject()).hasAdminUser()) {
            left = ((SharePointFarm)getOriginalObject()).getAdminUser();
            logger.debug("left=" + left);
         }
         if (((SharePointFarm)obj.getOriginalObject()).hasAdminUser()) {
            right = ((SharePointFarm)obj.getOriginalObject()).getAdminUser();
            logger.debug("right=" + right);
         }
         // Absent on both sides counts as no difference.
         if (left == null && right == null) {
            return;
         }
         // Example: left unset and right "admin" records (null, admin); the null marks which farm
         // lacks the value.
         if (left == null) {
            results.addNestedResults("adminUser", new PrimitiveCompareResults(null, right));
            return;
         }
         if (right == null) {
            results.addNestedResults("adminUser", new PrimitiveCompareResults(left, null));
            return;
         }
         // Equal values add nothing, so results holds only the attributes that actually differ.
         if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = adminUser");
            results.addNestedResults("adminUser", new PrimitiveCompareResults(left, right));
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   void compareAttribute_centralAdminURL(
      SharePointFarmCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
      // Applies the adminUser reporting rules to centralAdminURL. similarObject also compares this
      // attribute with equals, so two farms judged similar through a matching URL never get an
      // entry here.
      try {
         Object left = null;
         Object right = null;
         if (((SharePointFarm)getOriginalObject()).
            hasCentralAdminURL()) {
            left = ((SharePointFarm)getOriginalObject()).getCentralAdminURL();
            logger.debug("left=" + left);
         }
         if (((SharePointFarm)obj.
            getOriginalObject()).hasCentralAdminURL()) {
            right = ((SharePointFarm)obj.getOriginalObject()).
               getCentralAdminURL();
            logger.debug("right=" + right);
         }
         // Unset on both farms: nothing to report.
         if (left == null && right == null) {
            return;
         }
         if (left == null) {
            results.addNestedResults("centralAdminURL", new PrimitiveCompareResults(null, right));
            return;
         }
         // Set only on the left: recorded with null on the right side.
         if (right == null) {
            results.addNestedResults("centralAdminURL", new PrimitiveCompareResults(left, null));
            return;
         }
         // Both URLs set but unequal, for example u1 against u2, gives the entry (u1, u2).
         if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = centralAdminURL");
            results.addNestedResults("centralAdminURL", new PrimitiveCompareResults(left, right));
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   void compareAttribute_installationMode(
      SharePointFarmCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
      // Whether installationMode is set is known only from its has-flag, so each side counts as
      // set or unset by that flag alone. Values are wrapped with Integer.valueOf so
      // PrimitiveCompareResults receives objects, with null standing for the unset side.
      try {
         boolean left = ((SharePointFarm)getOriginalObject()).hasInstallationMode();
         boolean right = ((SharePointFarm)obj.getOriginalObject()).hasInstallationMode();
         // Example: left unset and right 2 records (null, 2); left 1 and right 2 records (1, 2);
         // both 1, or both unset, records nothing.
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("installationMode",
                  new PrimitiveCompareResults(null,
                  Integer.valueOf(((SharePointFarm)obj.getOriginalObject()).getInstallationMode())));
               return;
            }
            else if (left && !right) {
               results.addNestedResults("installationMode",
                  new PrimitiveCompareResults(Integer.valueOf(((SharePointFarm)getOriginalObject()).getInstallationMode()), null));
               return;
            }
            // Reached only when both flags are set, since the one-sided cases returned above.
            if (((SharePointFarm)getOriginalObject()).getInstallationMode() !=
               ((SharePointFarm)obj.getOriginalObject()).getInstallationMode()) {
               logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = installationMode");
               results.addNestedResults("installationMode",
                  new PrimitiveCompareResults(
                  Integer.valueOf(((SharePointFarm)getOriginalObject()).getInstallationMode()),
                  Integer.valueOf(((SharePointFarm)obj.getOriginalObject()).getInstallationMode())));
            }
         }
      } catch (Exception e) {
         // A failure reading either mode is logged, and the entry for this attribute is simply
         // left out.
         logger.error(e.toString(), e);
      }
   }

   void compareAttribute_sharePointServers(
      SharePointFarmCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
      // Compares the two farms' server arrays as unordered collections and, when anything differs,
      // adds one ArrayCompareResults under "sharePointServers". Servers are paired first by
      // CompareUtil.isSameObject, which records nothing for the pair, and otherwise by the element
      // compare class's similarObject, which records the pair's own compareObject result as a
      // match. Unpaired servers are recorded as left-only or right-only. The elapsed time is
      // logged at the end.
      long starttime = System.currentTimeMillis();

      // Collects match, left-only and right-only entries; it is attached to results only when
      // non-empty, so arrays with no differences leave no entry.
      ArrayCompareResults arrayCmp =
         new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      // Fetching is guarded on its own so that a failure reading one side is logged; the
      // comparison then goes on with whatever was read, and a side left null is treated as empty.
      try {
         if (((SharePointFarm)getOriginalObject()).hasSharePointServers()) {
            leftArray = ((SharePointFarm)getOriginalObject()).getSharePointServers();
         }
         if (((SharePointFarm)obj.getOriginalObject()).
            hasSharePointServers()) {
            rightArray = ((SharePointFarm)obj.getOriginalObject()).
                                                    getSharePointServers();
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      try {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         // Null and zero-length arrays are treated alike. Example: left empty and right with 3
         // servers gives 3 right-only entries and no pairing at all.
         if ((leftArray == null || leftArray.length == 0) &&
             (rightArray == null || rightArray.length == 0)) {
            // nothing to compare on either side
         } else if ((leftArray == null || leftArray.length == 0) && rightArray != null &&
             rightArray.length != 0) {
            // Every right server is reported as missing on the left; the SharePointServerCompare
            // wrapper only passes its original object on to the result.
            for (int ri=0; ri<rightArray.length; ri++) {
               compareRight = new SharePointServerCompare((SharePointServer)rightArray[ri]);
               logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharePointServers, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
         } else if ((rightArray == null || rightArray.length == 0) &&
             leftArray != null && leftArray.length != 0) {
            // Mirror case: every left server is reported as missing on the right.
            for (int li=0; li<leftArray.length; li++) {
               compareLeft = new SharePointServerCompare((SharePointServer)leftArray[li]);
               logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharePointServers, right missing");
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
         } else {
            logger.debug("sharePointServers(com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare)leftArray lengh=" + leftArray.length +
               "; rightArray length=" + rightArray.length);
            // Lists are used because paired elements are removed as soon as they are found, so a
            // paired server is not offered again and whatever remains afterwards is the unpaired
            // set.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // Both loops walk from the end, so removing the current element only shifts positions
            // already visited and the indices still to be visited stay valid. Example: with left
            // [a, b] and right [x, y], b is tried against y and then x, and a is then tried
            // against the right elements still left.
            for (int li=leftList.size()-1; li>=0; li--) {
               boolean matchFound = false;
               Object left = leftList.get(li);
               // The model interface of each element, not its implementation class, decides which
               // compare class and which class-type case apply.
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               for (int ri=rightList.size()-1; ri>=0; ri--) {
                  Object right = rightList.get(ri);
                  // An isSameObject match removes both elements and records nothing, so the pair
                  // is treated as identical without any attribute comparison here.
                  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                     leftList.remove(left);
                     rightList.remove(right);
                     matchFound = true;
                     break;
                  }
                  else {
                     logger.trace("(sharePointServerssame object NOT found.");
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     // For the two interfaces and the declared element type, the map gives a case
                     // number as key and, as value, the compare class used for both sides. Only
                     // the first key its iterator returns is used.
                     Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.app.sharepoint.SharePointServer");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     Integer compareCase = (Integer)iter.next();
                     String  compareClassName = (String)compareClassInfo.get(compareCase);
                     logger.debug("compareClassName=" + compareClassName +
                        "; case=" + compareCase);
                     // Each side gets a fresh instance of that compare class through its
                     // no-argument constructor, followed by setOriginalObject. A class that cannot
                     // be found or created throws, and the outer catch then ends the whole pairing
                     // pass, keeping the entries already added.
                     compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);

                     logger.debug("(sharePointServers leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());
                     // Only similar pairs are compared. A right element that is not similar is
                     // skipped for the next one, so a left element can stay unpaired even when
                     // elements of the same type exist on the right.
                     if (compareLeft.similarObject(compareRight)) {
                        logger.debug("****** calling compareObject for attribute sharePointServers");
                        // The shared refMap goes down to the nested comparison, so compareObject
                        // implementations that consult it, as this class's does, can return early
                        // for pairs already compared.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // Attribute differences are recorded as a match entry, and the class-type
                        // checks below are skipped.
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        } else {
                           // When the pair shows no attribute differences, the switch checks the
                           // more specific side. If its own compare class reports a set attribute
                           // through hasNotNullAttr, an "Object Class Type" entry holding both
                           // interface names is added and recorded as a match.
                           boolean diff = false;
                           String leftCompareClassName = null;
                           String rightCompareClassName = null;

                           switch (compareCase.intValue()) {
                              // Case 1, logged as same class type: an empty result means the pair
                              // is fully equal, and nothing is recorded.
                              case 1:
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;

                              // Case 2, logged as left being the super type: the right side's own
                              // compare class is asked first whether the right server sets any
                              // attribute.
                              case 2:
                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              rightCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              // The walk then climbs the right type's super-interfaces towards the
                              // left interface, checking the compare class of each level in
                              // between. Example: right C extends B extends A, the left type. C's
                              // interfaces give B, which is assignable to A, so B's compare class
                              // is checked. If B sets nothing, the next round reads B's
                              // interfaces, finds A itself and stops with a warning.
                              Class sClass = rightActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              Class rootCls = Class.forName(leftActualClass.getName());
                              boolean ctd = true;
                              while (ctd) {
                                 Class[] supers = sClass.getInterfaces();

                                 for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    // Reaching the left interface means no level in between set an
                                    // attribute, so the walk ends after logging a warning.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                          "with different object class type (left: " + leftActualClass.getName() +
                                          "; right:" + rightActualClass.getName() + ")");
                                       ctd = false;
                                       break;
                                    }
                                    // sClass moves to the interface just examined, so the next
                                    // round of the while loop starts from the last interface
                                    // examined in this round.
                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass)) {
                                       rightCompareClassName =
                                          CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    } else {
                                       // An interface that is not below the left type is passed
                                       // over; if it is the last one at this level, the walk stops
                                       // with a warning.
                                       if (i == supers.length -1) {
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                          ctd = false;
                                       }
                                    }
                                    // The first level found with a set attribute records the
                                    // class-type entry and ends the walk.
                                    if (diff) {
                                       r.addNestedResults("Object Class Type",
                                          new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       ctd = false;
                                       break;
                                    }
                                 }
                              }
                              break;

                              // Case 3 mirrors case 2 with the roles swapped: the left server has
                              // the more specific type, so its own compare class is checked first,
                              // and then its super-interfaces are walked towards the right
                              // interface.
                              case 3:
                              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              leftCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              // sClass, rootCls and ctd are declared in case 2 and share the
                              // switch's scope, so this case assigns them again before use.
                              sClass = leftActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              rootCls = Class.forName(rightActualClass.getName());
                              ctd = true;
                              while (ctd) {
                                 Class[] supers = sClass.getInterfaces();

                                 for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                          "with different object class type (left: " + leftActualClass.getName() +
                                          "; right:" + rightActualClass.getName() + ")");
                                       ctd = false;
                                       break;
                                    }
                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass)) {
                                       leftCompareClassName =
                                          CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left);
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    } else {
                                       if (i == supers.length -1) {
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                          ctd = false;
                                       }
                                    }
                                    if (diff) {
                                       r.addNestedResults("Object Class Type",
                                          new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       ctd = false;
                                       break;
                                    }
                                 }
                              }
                              break;

                              // Case 4, sibling types: each side's own compare class is checked in
                              // turn, left first, and the first side with a set attribute records
                              // the class-type entry. If neither sets anything, a warning is
                              // logged and nothing is recorded.
                              case 4:
                              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              leftCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              rightCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                 "with sibling object class type (left: " + leftActualClass.getName() +
                                 "; right:" + rightActualClass.getName() + ")");
                              break;

                              // Cases 5 and 6 only log a warning; the pair still counts as matched
                              // below and is removed from both lists.
                              case 5:
                              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                              break;

                              case 6:
                              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                              "; right:" + rightActualClass.getName() + ")");
                              break;
                           }
                        }
                        // Every similar pair is removed from both lists, whatever the switch did,
                        // and the inner loop ends, so each left element pairs with at most one
                        // right element.
                        logger.debug("(sharePointServerssimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                  }
               }
               // No right element was the same or similar, so this left server is recorded as
               // present only on the left.
               if (!matchFound) {
                  compareLeft = new SharePointServerCompare(
                     (SharePointServer)left);
                  logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharePointServers, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }
            logger.debug("(sharePointServers) leftList lengh=" + leftList.size() +
               "; rightList length=" + rightList.size());
            // Whatever is still in rightList found no partner and is recorded as present only on
            // the right. Example: left [a] and right [a2, z], with a similar to a2, leaves z here
            // and gives one right-only entry.
            for (int ri=rightList.size()-1; ri>=0; ri--) {
               compareRight = new SharePointServerCompare(
                  (SharePointServer)rightList.get(ri));
               logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharePointServers, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
         }

      } catch (Exception e) {
         // Any exception during pairing is logged and ends the pass; entries already gathered in
         // arrayCmp are still attached below.
         logger.error(e.toString(), e);
      }
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("sharePointServers", arrayCmp);
      }

      // The elapsed milliseconds since the start of this method are logged for diagnosis only.
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for sharePointServers(com.seldelor.comparison.topology.app.sharepoint.SharePointServerCompare) exec time: " +
         (endtime-starttime));
   }

   void compareAttribute_sharedServiceProviders(
      SharePointFarmCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
      // Runs the same pairing algorithm as the server comparison on the shared service provider
      // arrays. SharedServiceProviderCompare wraps the one-sided entries, the element type name
      // SharedServiceProvider goes to the class-case lookup, and any differences are attached
      // under "sharedServiceProviders".
      long starttime = System.currentTimeMillis();

      ArrayCompareResults arrayCmp =
         new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      // A failure reading either provider array is logged, and that side is then treated as empty.
      try {
         if (((SharePointFarm)getOriginalObject()).hasSharedServiceProviders()) {
            leftArray = ((SharePointFarm)getOriginalObject()).getSharedServiceProviders();
         }
         if (((SharePointFarm)obj.getOriginalObject()).
            hasSharedServiceProviders()) {
            rightArray = ((SharePointFarm)obj.getOriginalObject()).
                                                    getSharedServiceProviders();
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      try {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         // Both sides empty or null: no entry; one side empty: every provider on the other side
         // becomes a one-sided entry without any pairing.
         if ((leftArray == null || leftArray.length == 0) &&
             (rightArray == null || rightArray.length == 0)) {
            // nothing to compare on either side
         } else if ((leftArray == null || leftArray.length == 0) && rightArray != null &&
             rightArray.length != 0) {
            for (int ri=0; ri<rightArray.length; ri++) {
               compareRight = new SharedServiceProviderCompare((SharedServiceProvider)rightArray[ri]);
               logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharedServiceProviders, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
         } else if ((rightArray == null || rightArray.length == 0) &&
             leftArray != null && leftArray.length != 0) {
            for (int li=0; li<leftArray.length; li++) {
               compareLeft = new SharedServiceProviderCompare((SharedServiceProvider)leftArray[li]);
               logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharedServiceProviders, right missing");
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
         } else {
            logger.debug("sharedServiceProviders(com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare)leftArray lengh=" + leftArray.length +
               "; rightArray length=" + rightArray.length);
            // The lists shrink as providers are paired, so the loops below must keep indexing from
            // the end.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            for (int li=leftList.size()-1; li>=0; li--) {
               boolean matchFound = false;
               Object left = leftList.get(li);
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               for (int ri=rightList.size()-1; ri>=0; ri--) {
                  Object right = rightList.get(ri);
                  // Identical providers by CompareUtil.isSameObject are taken out of both lists
                  // with no entry recorded.
                  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                     leftList.remove(left);
                     rightList.remove(right);
                     matchFound = true;
                     break;
                  }
                  else {
                     logger.trace("(sharedServiceProviderssame object NOT found.");
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     // Only the first key of the returned map is used: the case number, together
                     // with the compare class that both sides are wrapped in.
                     Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.app.sharepoint.SharedServiceProvider");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     Integer compareCase = (Integer)iter.next();
                     String  compareClassName = (String)compareClassInfo.get(compareCase);
                     logger.debug("compareClassName=" + compareClassName +
                        "; case=" + compareCase);
                     compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);

                     logger.debug("(sharedServiceProviders leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());
                     // A provider that is not similar to the current right element is tried
                     // against the remaining right elements, towards the front of the list.
                     if (compareLeft.similarObject(compareRight)) {
                        logger.debug("****** calling compareObject for attribute sharedServiceProviders");
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // A non-empty nested result is recorded as a match, and the class-type
                        // checks are skipped.
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        } else {
                           boolean diff = false;
                           String leftCompareClassName = null;
                           String rightCompareClassName = null;

                           // The class-type cases follow the server comparison: case 1 records
                           // nothing, cases 2 and 3 check the more specific side and its
                           // intermediate super-interfaces, case 4 checks both siblings, and cases
                           // 5 and 6 only warn.
                           switch (compareCase.intValue()) {
                              case 1:
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;

                              case 2:
                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              rightCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              // The walk starts at the right interface and climbs towards the left
                              // one, checking each assignable level's compare class until one sets
                              // an attribute or the left interface is reached.
                              Class sClass = rightActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              Class rootCls = Class.forName(leftActualClass.getName());
                              boolean ctd = true;
                              while (ctd) {
                                 Class[] supers = sClass.getInterfaces();

                                 for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                          "with different object class type (left: " + leftActualClass.getName() +
                                          "; right:" + rightActualClass.getName() + ")");
                                       ctd = false;
                                       break;
                                    }
                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass)) {
                                       rightCompareClassName =
                                          CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    } else {
                                       // The last interface at this level is not below the left
                                       // type, so there is nowhere further to climb.
                                       if (i == supers.length -1) {
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                          ctd = false;
                                       }
                                    }
                                    if (diff) {
                                       r.addNestedResults("Object Class Type",
                                          new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       ctd = false;
                                       break;
                                    }
                                 }
                              }
                              break;

                              case 3:
                              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              leftCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              sClass = leftActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              // rootCls becomes the right interface here because case 3 climbs
                              // from the left type.
                              rootCls = Class.forName(rightActualClass.getName());
                              ctd = true;
                              while (ctd) {
                                 Class[] supers = sClass.getInterfaces();

                                 for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                          "with different object class type (left: " + leftActualClass.getName() +
                                          "; right:" + rightActualClass.getName() + ")");
                                       ctd = false;
                                       break;
                                    }
                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass)) {
                                       leftCompareClassName =
                                          CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left);
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    } else {
                                       if (i == supers.length -1) {
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                          ctd = false;
                                       }
                                    }
                                    if (diff) {
                                       r.addNestedResults("Object Class Type",
                                          new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       ctd = false;
                                       break;
                                    }
                                 }
                              }
                              break;

                              case 4:
                              // Left is checked before right, and a set attribute on the left
                              // records the class-type entry without consulting the right side.
                              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              leftCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              rightCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                 "with sibling object class type (left: " + leftActualClass.getName() +
                                 "; right:" + rightActualClass.getName() + ")");
                              break;

                              case 5:
                              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                              break;

                              case 6:
                              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                              "; right:" + rightActualClass.getName() + ")");
                              break;
                           }
                        }
                        // Paired providers, whether or not anything was recorded for them, leave
                        // both lists so they are neither paired again nor reported as one-sided.
                        logger.debug("(sharedServiceProviderssimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                  }
               }
               // A provider left without a partner after the whole right list was tried is
               // recorded as left-only.
               if (!matchFound) {
                  compareLeft = new SharedServiceProviderCompare(
                     (SharedServiceProvider)left);
                  logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharedServiceProviders, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }
            logger.debug("(sharedServiceProviders) leftList lengh=" + leftList.size() +
               "; rightList length=" + rightList.size());
            // Providers still in rightList had no partner on the left and become right-only
            // entries.
            for (int ri=rightList.size()-1; ri>=0; ri--) {
               compareRight = new SharedServiceProviderCompare(
                  (SharedServiceProvider)rightList.get(ri));
               logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharedServiceProviders, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
         }

      } catch (Exception e) {
         // A failure here, for example a compare class that cannot be created, stops the pairing
         // but keeps the entries collected so far.
         logger.error(e.toString(), e);
      }
      // The array result is attached only when some provider differed or was one-sided.
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("sharedServiceProviders", arrayCmp);
      }

      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for sharedServiceProviders(com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare) exec time: " +
         (endtime-starttime));
   }

   void compareAttribute_webApplications(
      SharePointFarmCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
      // Runs the same pairing algorithm as the server comparison on the web application arrays.
      // SharePointWebApplicationCompare wraps the one-sided entries, the element type name
      // SharePointWebApplication goes to the class-case lookup, and any differences are attached
      // under "webApplications".
      long starttime = System.currentTimeMillis();

      ArrayCompareResults arrayCmp =
         new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      // Reading is guarded so that a failure on one farm leaves that side null, and null is
      // handled below the same way as an empty array.
      try {
         if (((SharePointFarm)getOriginalObject()).hasWebApplications()) {
            leftArray = ((SharePointFarm)getOriginalObject()).getWebApplications();
         }
         if (((SharePointFarm)obj.getOriginalObject()).
            hasWebApplications()) {
            rightArray = ((SharePointFarm)obj.getOriginalObject()).
                                                    getWebApplications();
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      try {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         // Example: 2 web applications on the left and none on the right give 2 left-only entries
         // with no pairing.
         if ((leftArray == null || leftArray.length == 0) &&
             (rightArray == null || rightArray.length == 0)) {
            // nothing to compare on either side
         } else if ((leftArray == null || leftArray.length == 0) && rightArray != null &&
             rightArray.length != 0) {
            for (int ri=0; ri<rightArray.length; ri++) {
               compareRight = new SharePointWebApplicationCompare((SharePointWebApplication)rightArray[ri]);
               logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = webApplications, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
         } else if ((rightArray == null || rightArray.length == 0) &&
             leftArray != null && leftArray.length != 0) {
            for (int li=0; li<leftArray.length; li++) {
               compareLeft = new SharePointWebApplicationCompare((SharePointWebApplication)leftArray[li]);
               logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = webApplications, right missing");
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
         } else {
            logger.debug("webApplications(com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare)leftArray lengh=" + leftArray.length +
               "; rightArray length=" + rightArray.length);
            // Working copies in list form let paired applications be removed so that only unpaired
            // ones remain at the end.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // Walking from the end keeps the remaining indices valid after the current element is
            // removed.
            for (int li=leftList.size()-1; li>=0; li--) {
               boolean matchFound = false;
               Object left = leftList.get(li);
               // The interface found here is compared with the right element's interface to choose
               // the compare class and class-type case.
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               for (int ri=rightList.size()-1; ri>=0; ri--) {
                  Object right = rightList.get(ri);
                  // Applications judged the same object are dropped from both lists without any
                  // entry.
                  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                     leftList.remove(left);
                     rightList.remove(right);
                     matchFound = true;
                     break;
                  }
                  else {
                     logger.trace("(webApplicationssame object NOT found.");
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.app.sharepoint.SharePointWebApplication");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     // The case number is the first key the map's iterator yields, and the compare
                     // class name is the value stored under it.
                     Integer compareCase = (Integer)iter.next();
                     String  compareClassName = (String)compareClassInfo.get(compareCase);
                     logger.debug("compareClassName=" + compareClassName +
                        "; case=" + compareCase);
                     // Both applications are wrapped in the same compare class, created
                     // reflectively, so their similarObject and compareObject use one rule set.
                     compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);

                     logger.debug("(webApplications leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());
                     // similarObject decides pairing; a pair that is not similar is never compared
                     // and may end up as two one-sided entries.
                     if (compareLeft.similarObject(compareRight)) {
                        logger.debug("****** calling compareObject for attribute webApplications");
                        // The nested comparison receives the same flags and refMap as this farm's
                        // comparison.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // Any nested difference makes this pair a match entry carrying those
                        // differences.
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        } else {
                           // No nested differences: the case number decides whether a difference
                           // in type alone should still be recorded.
                           boolean diff = false;
                           String leftCompareClassName = null;
                           String rightCompareClassName = null;

                           switch (compareCase.intValue()) {
                              // Same interface on both sides with an empty result means the
                              // applications are equal.
                              case 1:
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;

                              // The left interface is the more general one, so the right side's
                              // own compare class checks for set attributes first.
                              case 2:
                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              rightCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              // Climbs the right interface's super-interfaces towards the left
                              // one, checking each assignable level in between.
                              Class sClass = rightActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              Class rootCls = Class.forName(leftActualClass.getName());
                              boolean ctd = true;
                              while (ctd) {
                                 Class[] supers = sClass.getInterfaces();

                                 for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    // The left interface itself has been reached without finding a
                                    // level that sets an attribute, so the walk ends with a
                                    // warning.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                          "with different object class type (left: " + leftActualClass.getName() +
                                          "; right:" + rightActualClass.getName() + ")");
                                       ctd = false;
                                       break;
                                    }
                                    // The next round of the while loop reads the interfaces of the
                                    // last interface examined.
                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass)) {
                                       rightCompareClassName =
                                          CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    } else {
                                       // No interface at this level leads towards the left type,
                                       // so the walk stops here.
                                       if (i == supers.length -1) {
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                          ctd = false;
                                       }
                                    }
                                    // A set attribute at any checked level records the class-type
                                    // entry and stops the walk.
                                    if (diff) {
                                       r.addNestedResults("Object Class Type",
                                          new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       ctd = false;
                                       break;
                                    }
                                 }
                              }
                              break;

                              // Mirror of case 2: the left application is the more specific type,
                              // so its compare class and then its super-interfaces are checked.
                              case 3:
                              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              leftCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              // The variables declared in case 2 are reused here, reassigned for
                              // the climb from the left type.
                              sClass = leftActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              rootCls = Class.forName(rightActualClass.getName());
                              ctd = true;
                              while (ctd) {
                                 Class[] supers = sClass.getInterfaces();

                                 for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                          "with different object class type (left: " + leftActualClass.getName() +
                                          "; right:" + rightActualClass.getName() + ")");
                                       ctd = false;
                                       break;
                                    }
                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass)) {
                                       leftCompareClassName =
                                          CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left);
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    } else {
                                       if (i == supers.length -1) {
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                          ctd = false;
                                       }
                                    }
                                    if (diff) {
                                       r.addNestedResults("Object Class Type",
                                          new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       ctd = false;
                                       break;
                                    }
                                 }
                              }
                              break;

                              // Siblings: left's own compare class is checked, then right's; the
                              // first with a set attribute records the class-type entry, otherwise
                              // only a warning is logged.
                              case 4:
                              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              leftCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              rightCompareClassName =
                                 CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(),
                                    rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                                 break;
                              }
                              logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                 "with sibling object class type (left: " + leftActualClass.getName() +
                                 "; right:" + rightActualClass.getName() + ")");
                              break;

                              // Case 5 only logs a warning, and the pair is still removed below as
                              // matched.
                              case 5:
                              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                              break;

                              // Case 6 likewise only warns, naming both interfaces, and the pair
                              // still counts as matched.
                              case 6:
                              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                              "; right:" + rightActualClass.getName() + ")");
                              break;
                           }
                        }
                        // Every similar pair leaves both lists here, and the inner loop stops at
                        // the first similar right element.
                        logger.debug("(webApplicationssimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                  }
               }
               // An application with no same or similar partner is recorded as left-only.
               if (!matchFound) {
                  compareLeft = new SharePointWebApplicationCompare(
                     (SharePointWebApplication)left);
                  logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = webApplications, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }
            logger.debug("(webApplications) leftList lengh=" + leftList.size() +
               "; rightList length=" + rightList.size());
            // Applications remaining in rightList are recorded as right-only.
            for (int ri=rightList.size()-1; ri>=0; ri--) {
               compareRight = new SharePointWebApplicationCompare(
                  (SharePointWebApplication)rightList.get(ri));
               logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = webApplications, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
         }

      } catch (Exception e) {
         // Exceptions end the pairing; the partial results collected so far are kept.
         logger.error(e.toString(), e);
      }
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("webApplications", arrayCmp);
      }

      // The elapsed milliseconds for this array are logged for diagnosis only.
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for webApplications(com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare) exec time: " +
         (endtime-starttime));
   }

   /**
    * Starts a comparison with an empty TwoDimensionalMap, so no pair counts as already compared.
    */
   public ObjectCompareResults compareObject(ICompare o,
      boolean includeDynamic,
      boolean includeDeep) {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   /**
    * Builds the full difference tree for this farm against o. Inherited attributes are compared
    * through the superclass, then this class's own attributes in a fixed order, each
    * compareAttribute_ method adding its entries to the same results object. refMap is shared with
    * every nested comparison started from here.
    */
   public ObjectCompareResults compareObject(ICompare o,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();

      // The interface names are read for the log line below only.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try {
         logger.debug("****** compareObject called for this object " +
            leftActualClassName + " of guid " +
            thisOriginalObject.getGuid() + "  and that object " +
            rightActualClassName + " of guid " +
            thatOriginalObject.getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }
      // A pair already present in refMap gets a fresh results object that holds only the two
      // originals, and none of the comparisons below run.
      if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }


      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The superclass comparison runs first and returns the results object that the attribute
      // methods below add to.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      SharePointFarmCompare obj;
      // When o is not a SharePointFarmCompare the cast throws, and only the superclass's results
      // are returned.
      try {
         obj = (SharePointFarmCompare) o;
      }
      catch (Exception ex) {
         return results;
      }

      // Each attribute method catches its own exceptions, so a failure in one does not stop the
      // ones after it.
      compareAttribute_adminUser(obj, results, includeDynamic, includeDeep, refMap);

      compareAttribute_centralAdminURL(obj, results, includeDynamic, includeDeep, refMap);

      compareAttribute_installationMode(obj, results, includeDynamic, includeDeep, refMap);

      compareAttribute_sharePointServers(obj, results, includeDynamic, includeDeep, refMap);

      compareAttribute_sharedServiceProviders(obj, results, includeDynamic, includeDeep, refMap);

      compareAttribute_webApplications(obj, results, includeDynamic, includeDeep, refMap);

      return results;
   }

   /**
    * Reports whether the wrapped farm sets any of the six attributes this class declares,
    * returning true at the first one found, checked in the same order as compareObject. Inherited
    * attributes are not examined here. Any exception is logged and the method returns false. The
    * array comparisons call this on an element's more specific compare class to decide whether a
    * difference in type alone is worth recording.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " +
         (SharePointFarm)getOriginalObject());
      try {
         // adminUser and centralAdminURL count only when flagged present and non-null.
         if (((SharePointFarm)getOriginalObject()).hasAdminUser()) {
            logger.trace("adminUser=" + ((SharePointFarm)getOriginalObject()).getAdminUser());
            if (((SharePointFarm)getOriginalObject()).getAdminUser() != null) {
               foundNotNullAttr = true;
               logger.trace("adminUser is not null");
               return foundNotNullAttr;
            }
         }
         if (((SharePointFarm)getOriginalObject()).hasCentralAdminURL()) {
            logger.trace("centralAdminURL=" + ((SharePointFarm)getOriginalObject()).getCentralAdminURL());
            if (((SharePointFarm)getOriginalObject()).getCentralAdminURL() != null) {
               foundNotNullAttr = true;
               logger.trace("centralAdminURL is not null");
               return foundNotNullAttr;
            }
         }
         // installationMode counts as soon as its has-flag is set, whatever its value, since no
         // value test is applied.
         if (((SharePointFarm)getOriginalObject()).hasInstallationMode()) {
            logger.trace("installationMode=" + ((SharePointFarm)getOriginalObject()).getInstallationMode());
            foundNotNullAttr = true;
            logger.trace("installationMode is not null");
            return foundNotNullAttr;
         }
         // The arrays count only when present, non-null and non-empty; a flagged but empty array
         // does not make the farm count as setting that attribute.
         if (((SharePointFarm)getOriginalObject()).hasSharePointServers()) {
            logger.trace("sharePointServers=" + ((SharePointFarm)getOriginalObject()).getSharePointServers());
            logger.trace("sharePointServers array length=" + (((SharePointFarm)getOriginalObject()).getSharePointServers() == null ? null : ((SharePointFarm)getOriginalObject()).getSharePointServers().length));
            if (((SharePointFarm)getOriginalObject()).getSharePointServers() != null &&
               ((SharePointFarm)getOriginalObject()).getSharePointServers().length != 0) {
               foundNotNullAttr = true;
               logger.trace("sharePointServers is not null");
               return foundNotNullAttr;
            }
         }
         if (((SharePointFarm)getOriginalObject()).hasSharedServiceProviders()) {
            logger.trace("sharedServiceProviders=" + ((SharePointFarm)getOriginalObject()).getSharedServiceProviders());
            logger.trace("sharedServiceProviders array length=" + (((SharePointFarm)getOriginalObject()).getSharedServiceProviders() == null ? null : ((SharePointFarm)getOriginalObject()).getSharedServiceProviders().length));
            if (((SharePointFarm)getOriginalObject()).getSharedServiceProviders() != null &&
               ((SharePointFarm)getOriginalObject()).getSharedServiceProviders().length != 0) {
               foundNotNullAttr = true;
               logger.trace("sharedServiceProviders is not null");
               return foundNotNullAttr;
            }
         }
         if (((SharePointFarm)getOriginalObject()).hasWebApplications()) {
            logger.trace("webApplications=" + ((SharePointFarm)getOriginalObject()).getWebApplications());
            logger.trace("webApplications array length=" + (((SharePointFarm)getOriginalObject()).getWebApplications() == null ? null : ((SharePointFarm)getOriginalObject()).getWebApplications().length));
            if (((SharePointFarm)getOriginalObject()).getWebApplications() != null &&
               ((SharePointFarm)getOriginalObject()).getWebApplications().length != 0) {
               foundNotNullAttr = true;
               logger.trace("webApplications is not null");
               return foundNotNullAttr;
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // Reached when none of the six attributes is set, or after an exception; the result is false
      // in both cases.
      return foundNotNullAttr;
   }

}
