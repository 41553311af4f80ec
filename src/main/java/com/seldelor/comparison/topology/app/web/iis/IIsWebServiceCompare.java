/*
 * Compares two IIs web service model objects attribute by attribute and records the differences in
 * an ObjectCompareResults tree, on top of the results the parent web server comparer produces.
 * Each comparer wraps one model object. compareObject takes the inherited results first and then
 * runs the five compareAttribute_ helpers in a fixed order; each helper adds a named nested result
 * only when it finds a difference. similarObject decides from identifying attributes (host, key
 * name, address and port, and others) whether two services describe the same thing. The two array
 * helpers pair up array elements through reflectively created element comparers, and they call
 * hasNotNullAttr when two similar elements of different class types show no differences in their
 * common attributes.
 */
package com.seldelor.comparison.topology.app.web.iis;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.web.WebServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iis.IIsParameter;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparison class for IIsWebService model objects
 */
public class IIsWebServiceCompare extends WebServerCompare
{
    /**
     * Static logger shared by every instance. All comparison methods log exceptions here and keep
     * going, so a failing attribute shows up in the log and not as a thrown error.
     */
    private static Logger logger = LogFactory.getLogger(IIsWebServiceCompare.class);
    /**
     * The single service this comparer speaks for. It is null until the source-object constructor
     * or setOriginalObject supplies it. Every method reads it through getOriginalObject and casts
     * it to IIsWebService, so a call made while it is null ends up in that method's catch block.
     */
    private IIsWebService originalObject = null;

    /**
     * Default constructor
     *
     */
    public IIsWebServiceCompare()
    {
    }

    /**
     * Constructor with source object
     *
     */
    public IIsWebServiceCompare(IIsWebService sourceInstance)    {
      // The array helpers below create comparers reflectively through Class.newInstance, which
      // needs a no-argument constructor followed by setOriginalObject. This constructor does both
      // steps in one, and it is the form used when a comparer is built directly around a known
      // service.
      originalObject = sourceInstance;
    }

    /**
     * Sets the original object in this object.
     * @param mo the model object
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
      // A model object that is not an IIsWebService fails with ClassCastException here, when it is
      // set, rather than later inside a comparison. A null argument passes the cast and leaves the
      // comparer empty.
      originalObject = (IIsWebService) mo;
  }

    /**
     * Gets the original object in this object.
     * @return ModelObject The original object
     */
    @Override
    public ModelObject getOriginalObject() {
      // Returns the wrapped service, which may be null. Everything else in the class reaches the
      // object only through this getter, so a subclass that overrides it changes what every
      // comparison sees.
      return (ModelObject) originalObject;
  }


  /*
     * whether this object is identical to the passed ICompare object
     * @param o
     * @return boolean whether this object is identical to the passed ICompare object
     */
    @Override
    public boolean equals(Object o){
      // Two comparers are equal when their wrapped objects have equal guids, whatever comparer
      // class each one is. Any failure is caught and answers false: o not being an ICompare, a
      // null o, a null wrapped object, or a null guid on this side.
      try{
        ICompare thatObj = (ICompare)o;
        com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
        return thisOrig.getGuid().equals(thatOrig.getGuid());
      }catch(Exception e){
        return false;
      }
    }

    /*
     * Returns a hash code value for the compare object
     * @return int
     */
    @Override
    public int hashCode(){
      // Hashes the guid, so comparers that are equal by the rule above also have equal hash codes
      // and work as keys in hash-based collections. With no wrapped object or no guid, the
      // exception falls back to the inherited hashCode.
      try {
              com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
              return thisOrig.getGuid().hashCode();
      } catch (Exception e) {
              return super.hashCode();
      }
    }

    /*
     * Return String representation of the compare object.
     * @return String
     */
    @Override
    public String toString()    {
      try {
              // This text appears in debug messages such as the leftGuid/rightGuid lines of the
              // array helpers and the already-compared message in compareObject. Without a wrapped
              // object it falls back to the inherited form.
              return this.getClass().getName() +
                      " of guid:" + this.getOriginalObject().getGuid();
      } catch (Exception e) {
              return super.toString();
      }
    }

    /* (non-Javadoc)
     * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
     */
    @Override
    public boolean similarObject(ICompare obj) {
      // Rejects null before any cast or getter call, so a null argument never reaches the checks
      // below.
      if (obj == null)   {
              return false;
      }

      // Only the debug message sits in this try. A missing wrapped object on either side is logged
      // here, and the attribute checks below then catch the same failure again and count it as not
      // similar.
      try     {
            logger.debug("similarObject called for : " +
                    this.getOriginalObject().getGuid() + " and " +
                    obj.getOriginalObject().getGuid());
      }    catch (Exception e)    {
        logger.error(e.toString(),e);
      }

      // Flag for the attribute group being tested. The checks form separate groups, and the
      // services count as similar if any one group matches fully. After a group is decided, a
      // match returns true at once; otherwise the flag is reset so the next group starts fresh.
      // Within a group there is no reset between checks, so a later check runs only while every
      // earlier check in that group has matched.
      boolean notSimilar = false;

      /*
       * host
       */
      logger.debug("attribute name: host");
      // First group, host alone. Both services must have a host, and the two hosts are compared by
      // wrapping each in a ComputerSystemCompare and calling its similarObject. A matching host is
      // enough to make the services similar.
      if (!notSimilar){
          try{
            Object left = null;
            Object right = null;

            if (((IIsWebService) this.getOriginalObject()).hasHost()){
              left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                      this.getOriginalObject()).
                      getHost();
              logger.debug("left=" + left);
            }

            if (((IIsWebService) obj.getOriginalObject()).hasHost()){
              right = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                    obj.getOriginalObject()).
                    getHost();
              logger.debug("right=" + right);
            }

            // A host missing on either side makes this group fail. Two services that both lack a
            // host are therefore not similar on the strength of the host.
            if ((left == null) || (right == null))  {
              notSimilar = true;
            } else if (!(new ComputerSystemCompare(((IIsWebService)this.getOriginalObject()).getHost())).similarObject(new ComputerSystemCompare(((IIsWebService)obj.getOriginalObject()).getHost()))) {
              notSimilar = true;
            }
            } catch (Exception e) {
              // Any exception here, such as a wrapped object that is not an IIsWebService, counts
              // as not similar for this group and does not stop the checks that follow.
              logger.error(e.toString(),e);
              notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
      }

      // First group decided. A match returns true; otherwise clearing the flag lets the primarySAP
      // check run instead of being skipped.
      if (!notSimilar){
        return true;
      }else{
        notSimilar = false;
      }



      /*
       * primarySAP
       */
      logger.debug("attribute name: primarySAP");
      // Start of the second group. There is no decision after this check, so the result carries
      // straight into keyName: the group matches only when the primary SAPs are similar under
      // BindAddressCompare and the key names are equal.
      if (!notSimilar){
          try{
            Object left = null;
            Object right = null;

            if (((IIsWebService) this.getOriginalObject()).hasPrimarySAP()){
              left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                      this.getOriginalObject()).
                      getPrimarySAP();
              logger.debug("left=" + left);
            }

            if (((IIsWebService) obj.getOriginalObject()).hasPrimarySAP()){
              right = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                    obj.getOriginalObject()).
                    getPrimarySAP();
              logger.debug("right=" + right);
            }

            if ((left == null) || (right == null))  {
              notSimilar = true;
            } else if (!(new BindAddressCompare(((IIsWebService)this.getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(((IIsWebService)obj.getOriginalObject()).getPrimarySAP()))) {
              notSimilar = true;
            }
            } catch (Exception e) {
              logger.error(e.toString(),e);
              notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
      }

      /*
       * keyName
       */
      logger.debug("attribute name: keyName");
      // This runs only if primarySAP matched. The key names are compared with equals, and both
      // must be present.
      if (!notSimilar){
          try{
            Object left = null;
            Object right = null;

            if (((IIsWebService) this.getOriginalObject()).hasKeyName()){
              left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                      this.getOriginalObject()).
                      getKeyName();
              logger.debug("left=" + left);
            }

            if (((IIsWebService) obj.getOriginalObject()).hasKeyName()){
              right = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                    obj.getOriginalObject()).
                    getKeyName();
              logger.debug("right=" + right);
            }

            if ((left == null) || (right == null))  {
              notSimilar = true;
            } else if (!(left.equals(right))) {
              notSimilar = true;
            }
            } catch (Exception e) {
              logger.error(e.toString(),e);
              notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
      }

      // Second group decided. For example, equal key names do not help when one service lacks a
      // primarySAP, because the keyName check is then skipped and the flag stays set.
      if (!notSimilar){
        return true;
      }else{
        notSimilar = false;
      }

      /*
       * managedSystemName
       */
      logger.debug("attribute name: managedSystemName");
      // Third group, managedSystemName alone, compared with equals. For example, two services with
      // different hosts and no primarySAP, but with the same managed system name, are found
      // similar here.
      if (!notSimilar){
          try{
            Object left = null;
            Object right = null;

            if (((IIsWebService) this.getOriginalObject()).hasManagedSystemName()){
              left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                      this.getOriginalObject()).
                      getManagedSystemName();
              logger.debug("left=" + left);
            }

            if (((IIsWebService) obj.getOriginalObject()).hasManagedSystemName()){
              right = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                    obj.getOriginalObject()).
                    getManagedSystemName();
              logger.debug("right=" + right);
            }

            if ((left == null) || (right == null))  {
              notSimilar = true;
            } else if (!(left.equals(right))) {
              notSimilar = true;
            }
            } catch (Exception e) {
              logger.error(e.toString(),e);
              notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
      }

      if (!notSimilar){
        return true;
      }else{
        notSimilar = false;
      }

      /*
       * openId
       */
      logger.debug("attribute name: openId");
      // Fourth group, openId alone, compared with equals. Both services must report one.
      if (!notSimilar){
          try{
            Object left = null;
            Object right = null;

            if (((IIsWebService) this.getOriginalObject()).hasOpenId()){
              left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                      this.getOriginalObject()).
                      getOpenId();
              logger.debug("left=" + left);
            }

            if (((IIsWebService) obj.getOriginalObject()).hasOpenId()){
              right = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                    obj.getOriginalObject()).
                    getOpenId();
              logger.debug("right=" + right);
            }

            if ((left == null) || (right == null))  {
              notSimilar = true;
            } else if (!(left.equals(right))) {
              notSimilar = true;
            }
            } catch (Exception e) {
              logger.error(e.toString(),e);
              notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
      }

      if (!notSimilar){
        return true;
      }else{
        notSimilar = false;
      }

      /*
       * portNumber
       */
      logger.debug("attribute name: portNumber");
      // Start of the fifth group, port then IP address, with no decision in between. The has-flags
      // are the only presence test here: the port values themselves are compared with != only when
      // both services report having one.
      if (!notSimilar){
            try{
              boolean left = ((IIsWebService) this.getOriginalObject()).hasPortNumber();
              boolean right = ((IIsWebService) obj.getOriginalObject()).hasPortNumber();

              // For example, ports 80 and 80 leave the flag clear and the IP address check
              // follows. Ports 80 and 8080 set the flag, so the IP check is skipped and the group
              // fails.
              if ((left == true) && (right == true)){
                if ((((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).getPortNumber()) != (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)obj.getOriginalObject()).getPortNumber())){
                    notSimilar = true;
                }
                else{
                  logger.debug("left=" +  (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).getPortNumber()) +
                    "; right=" + (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)obj.getOriginalObject()).getPortNumber()));
                }
              }else{
                notSimilar = true;
              }

            } catch(Exception e)    {
              logger.error(e.toString(),e);
              notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
      }

      /*
       * ipAddress
       */
      logger.debug("attribute name: ipAddress");
      // Completes the port-plus-address group. Both addresses must be present, and they are
      // compared through IpAddressCompare.similarObject.
      if (!notSimilar){
          try{
            Object left = null;
            Object right = null;

            if (((IIsWebService) this.getOriginalObject()).hasIpAddress()) {
              left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                      this.getOriginalObject()).
                      getIpAddress();
              logger.debug("left=" + left);
            }

            if (((IIsWebService) obj.getOriginalObject()).hasIpAddress()){
              right = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                    obj.getOriginalObject()).
                    getIpAddress();
              logger.debug("right=" + right);
            }

            if ((left == null) || (right == null))  {
              notSimilar = true;
            } else if (!(new IpAddressCompare(((IIsWebService)this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((IIsWebService)obj.getOriginalObject()).getIpAddress()))) {
              notSimilar = true;
            }
            } catch (Exception e) {
              logger.error(e.toString(),e);
              notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
      }

      // Fifth group decided. This is the last reset, so everything from here on forms one final
      // group.
      if (!notSimilar){
        return true;
      }else{
        notSimilar = false;
      }

      /*
       * connectsTo
       */
      logger.debug("attribute name: connectsTo");
      // The final group starts with connectsTo, compared through
      // SSoftwareServerCompare.similarObject. The IP address and port checks that follow repeat
      // the earlier ones, so this group needs connectsTo, address and port to all match.
      if (!notSimilar){
          try{
            Object left = null;
            Object right = null;

            if (((IIsWebService) this.getOriginalObject()).hasConnectsTo()){
              left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                      this.getOriginalObject()).
                      getConnectsTo();
              logger.debug("left=" + left);
            }

            if (((IIsWebService) obj.getOriginalObject()).hasConnectsTo()){
              right = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                    obj.getOriginalObject()).
                    getConnectsTo();
              logger.debug("right=" + right);
            }

            if ((left == null) || (right == null))  {
              notSimilar = true;
            } else if (!(new SSoftwareServerCompare(((IIsWebService)this.getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(((IIsWebService)obj.getOriginalObject()).getConnectsTo()))) {
              notSimilar = true;
            }
            } catch (Exception e) {
              logger.error(e.toString(),e);
              notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
      }

      /*
       * ipAddress
       */
      logger.debug("attribute name: ipAddress");
      // Same address test as in the fifth group. Here it runs only when connectsTo matched.
      if (!notSimilar){
          try{
            Object left = null;
            Object right = null;

            if (((IIsWebService) this.getOriginalObject()).hasIpAddress()) {
              left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                      this.getOriginalObject()).
                      getIpAddress();
              logger.debug("left=" + left);
            }

            if (((IIsWebService) obj.getOriginalObject()).hasIpAddress()){
              right = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                    obj.getOriginalObject()).
                    getIpAddress();
              logger.debug("right=" + right);
            }

            if ((left == null) || (right == null))  {
              notSimilar = true;
            } else if (!(new IpAddressCompare(((IIsWebService)this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((IIsWebService)obj.getOriginalObject()).getIpAddress()))) {
              notSimilar = true;
            }
            } catch (Exception e) {
              logger.error(e.toString(),e);
              notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
      }

      /*
       * portNumber
       */
      logger.debug("attribute name: portNumber");
      // Same port test as before. It runs only when connectsTo and the IP address both matched.
      if (!notSimilar){
            try{
              boolean left = ((IIsWebService) this.getOriginalObject()).hasPortNumber();
              boolean right = ((IIsWebService) obj.getOriginalObject()).hasPortNumber();

              if ((left == true) && (right == true)){
                if ((((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).getPortNumber()) != (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)obj.getOriginalObject()).getPortNumber())){
                    notSimilar = true;
                }
                else{
                  logger.debug("left=" +  (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).getPortNumber()) +
                    "; right=" + (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)obj.getOriginalObject()).getPortNumber()));
                }
              }else{
                notSimilar = true;
              }

            } catch(Exception e)    {
              logger.error(e.toString(),e);
              notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
      }

      // The final group gives the overall answer, since every earlier group has already returned
      // true if it matched. For example, services that differ in host, primarySAP, managed system
      // name, open id and port are not similar, whatever their connectsTo.
      if (!notSimilar){
        return true;
      } else {
        return false;
      }
    }

  /**
   * Pairs up the IIs parameter arrays of the two services and gathers left-only, right-only and
   * matched-with-differences entries into one ArrayCompareResults. That result is stored under
   * "IIsParameters" only if it holds something. Elements are matched through similarObject, not by
   * position, so reordered arrays give no differences.
   */
  void compareAttribute_IIsParameters(IIsWebServiceCompare obj,
    ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){


      // The start time is used only for the execution-time debug message at the end of the method.
      long starttime = System.currentTimeMillis();

      // Holds the nested results for this array. It is created before any fetch, so a failure
      // still leaves it in a state the final isEmpty check can handle.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      Object[] leftArray = null;
      Object[] rightArray = null;

      // A failure while fetching is only logged. The affected array stays null and is then treated
      // like an empty one by the branches below.
      try{
        if (((IIsWebService) this.getOriginalObject()).hasIIsParameters()){
          leftArray = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                      this.getOriginalObject()).
                      getIIsParameters();
        }

        if (((IIsWebService) obj.getOriginalObject()).hasIIsParameters()){
           rightArray = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                       obj.getOriginalObject()).
                       getIIsParameters();
        }

      }catch (Exception e){
        logger.error(e.toString(),e);
      }

      // Three outcomes before any matching: both arrays empty gives nothing; exactly one empty
      // makes every element of the other one-sided; otherwise the elements are paired. A null
      // array and an array of length zero are handled the same way.
      try{
          ICompare compareLeft = null;
          ICompare compareRight = null;
          /* This is a simple array */
          if(( (leftArray == null) || (leftArray.length == 0)) &&
             ( (rightArray == null) || (rightArray.length == 0))) {
            // both arrays are null or empty
          }else if( (leftArray == null) || (leftArray.length == 0)){
            // left array is null or empty, right one is not.
            for(int ri = 0; ri < rightArray.length; ri++) {
              // The element comparer serves only to hand back the element. Each right element is
              // recorded with a null left side.
              compareRight = new IIsParameterCompare((com.seldelor.platform.model.topology.app.web.iis.IIsParameter)rightArray[ri]);
              logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + " - Diff = IIsParameters, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
            }
          } else if( (rightArray == null) || (rightArray.length == 0)) {
            // right array is null or empty, left one is not.
            for(int li = 0; li < leftArray.length; li++) {
              // Mirror case: each left element is recorded with a null right side.
              compareLeft = new IIsParameterCompare((com.seldelor.platform.model.topology.app.web.iis.IIsParameter)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + " - Diff = IIsParameters, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
            }
          } else {
            // compare both arrays
            logger.debug("IIsParameters" +
                                 "(" + "com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + ")" +
                                 "leftArray lengh=" + leftArray.length +
                                 "; rightArray length=" + rightArray.length);
//                leftArray and rightArray cannot be null at this point since we have handled null case before.

            java.util.List leftList = CompareUtil.array2List(leftArray);
            // Both arrays are turned into lists so that elements can be removed as they are
            // paired. Each removal shortens the search for the elements that come after it.
            java.util.List rightList = CompareUtil.array2List(rightArray);

            Object left = null;
            Object right = null;
            int ri = 0;
            // Each left element, from the end, is tried against the remaining right elements, also
            // from the end. For example, with left [a, b] and right [b2, c], where b and b2 are
            // the same object: b misses c and pairs with b2, and both are removed. Then a misses c
            // and is recorded as left-only, and c is recorded as right-only after the loop.
            // Removing the current left element leaves li-1 pointing at the next one still
            // waiting.
            for (int li = leftList.size()-1; li >= 0; li--){
              boolean matchFound = false;
              left = leftList.get(li);

              // The model interface of the left element. It selects the compare class and is the
              // starting point for the type walks in the switch below.
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              for (ri = rightList.size()-1; ri >= 0; ri--) {
                right = rightList.get(ri);

                // When isSameObject holds, both elements are removed and no result is recorded, so
                // identical elements add nothing to the output.
                if(CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,(com.seldelor.platform.model.ModelObject)right)) {
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                }
                logger.trace("(" + "IIsParameters" + "same object NOT found.");
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // Only the first key of the returned map is read. It is the compare case, whose
                // values 1 to 6 the switch below handles, and it maps to the name of the compare
                // class to use for this pair.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.web.iis.IIsParameter");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both sides are wrapped in new instances of the same compare class, created
                // reflectively through the no-argument constructor and then given their element.
                // This way left and right are compared at one common type even when their actual
                // interfaces differ.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

                logger.debug("(" + "IIsParameters" + " leftGuid=" + compareLeft.toString() +
                                      "; rightGuid=" + compareRight.toString());
                // Elements that are not similar are not a pair. The search moves on to the next
                // right element, and the left element stays unmatched for now.
                if (!compareLeft.similarObject(compareRight)) {
                  continue;
                }
                // The detailed comparison passes on the shared refMap and both flags, so nested
                // comparisons can see which pairs have already been compared in this run.
                logger.debug("****** calling compareObject for attribute " + "IIsParameters");

                /*
                *     compareObject() to get the detail compare
                */
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // a non-empty result is recorded as a match; otherwise
                // check whether the differing class types carry extra values.
                if (!r.isEmpty()){
                  // Differences in the common attributes make this a recorded match. An empty
                  // result sends control to the switch, which decides whether the differing class
                  // types alone deserve an entry.
                  arrayCmp.addNestedResultsMatch(r);
                }else{
                  // diff becomes true once a subtype-specific comparer finds a set attribute. The
                  // class names hold the compare classes chosen for the actual element types.
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  /*
                  *   In here, we want to determine if the common attr have
                  *   any not null value in the subclass(es).
                  *   For which the Object Class Type will be populated in
                  *   any case even though we want to treat this Array comparison
                  *   as if all common attr are null.
                  *   It may be going as deep as MostToplevel class in disparity
                  */
                  switch (compareCase.intValue()) {
                    // Same class type: an empty result means the elements agree. The pair is still
                    // removed below, with nothing recorded.
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2:
                        /*
                         * Check the com.seldelor.platform.model.topology.app.web.iis.IIsParameter(right)
                         * for not null attributes.  Since we are here, the common attributes are all null.
                         */
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // Left's type is the supertype. The right element is asked, through the
                        // comparer for its own type, whether it has any attribute set; if so, both
                        // interface names are recorded under "Object Class Type" and the pair
                        // counts as a match.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); //right type
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff){
                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        /*
                         * right object began to have values for the attributes
                         * that left object does not have in right object class.
                         * This happens when right object class is deeper than left
                         * object class.
                         * Since PrimitiveCompareResults of com.seldelor.platform.model.topology.app.web.iis.IIsParameter(right)
                         * for not null attributes are not populated in the result, we need to check further if
                         * the attributes in right object are not null other than common ones.
                         */
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        // Walks up from right's type. For each interface of the current type, the
                        // walk stops when it reaches left's type by name. Otherwise it moves to
                        // that interface, and if the interface is still a subtype of left's type,
                        // it asks that interface's comparer whether right has attributes set at
                        // that level. Checking the intermediate levels covers attributes that lie
                        // between left's type and right's type.
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        while (ctd){
                          Class[] supers = sClass.getInterfaces();
                          for (int i = 0; i < supers.length; i++){
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                            // Finding left's type directly means no intermediate level had a set
                            // attribute, which the warning reports. The walk ends without
                            // recording anything.
                            if (supers[i].getName().equals(rootCls.getName())){
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                              leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                              // Only interfaces that remain under left's type are checked; their
                              // own comparer class is looked up by interface name.
                              if (rootCls.isAssignableFrom(sClass)){
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); //right type
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }else if (i == supers.length-1){
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                            }

                            // The first set attribute found records the class-type difference and
                            // ends both the for loop and the walk.
                            if (diff){
                              r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                        break;
                    case 3:
                        /*
                         * Check the com.seldelor.platform.model.topology.app.web.iis.IIsParameter(left)
                         * for not null attributes.  Since we are here, the common attributes are all null.
                         */
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // Mirror of the previous case with the roles swapped. Right's type is the
                        // supertype, so the left element is first checked through the comparer for
                        // its own type.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left); //left type
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff){
                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }

                        /*
                         * Left object began to have values for the attributes
                         * that right object does not have in left object class.
                         * This happens when left object class is deeper than right
                         * object class.
                         * Since PrimitiveCompareResults of com.seldelor.platform.model.topology.app.web.iis.IIsParameter(left)
                         * for not null attributes are not populated in the result, we need to check further if
                         * the attributes in left object are not null other than common ones.
                         */
                        sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        // The walk now starts from left's type and stops at right's type, asking
                        // each intermediate interface's comparer about the left element.
                        rootCls = Class.forName(rightActualClass.getName());
                        ctd = true;
                        while (ctd){
                          Class[] supers = sClass.getInterfaces();
                          for (int i = 0; i < supers.length; i++){
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())){
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                              leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                            if (rootCls.isAssignableFrom(sClass)){
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left); //left type
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }else if (i == supers.length-1){
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                            }

                            if (diff){
                              r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                        break;
                    case 4:
                        /*
                         * Check the com.seldelor.platform.model.topology.app.web.iis.IIsParameter(left and right)
                         * for not null attributes. Since we are here, the common attributes are all null.
                         */
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // Sibling types: the left element is checked first, then the right
                        // element, each through its own comparer. The first one with a set
                        // attribute records the class-type difference. If neither has one, only a
                        // warning is logged.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left); //left type
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff){
                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); //right type
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff){
                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }

                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                              leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
                        break;
                    // Null elements are not expected here, because empty and missing arrays were
                    // dealt with before the pairing started. This case only logs.
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    // Type relationships the walk does not handle are only logged. The pair is
                    // still removed below.
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                              leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
                        break;
                    default:
                      break;
                  }
                }
                /*
                *   Since we found the match in the right array, we need to
                *   remove the left array's element so that we can make progress
                *   through the left array. Also, remove the element from right array so
                *   that there are not as many right array elements to check over and over.
                */
                logger.debug("(" + "IIsParameters" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                // A similar pair is consumed whether or not anything was recorded, so neither
                // element is reported later as one-sided.
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }// ri for loop
              // No right element was the same or similar, so the left element is recorded with a
              // null right side.
              if (!matchFound) {
                  //send only left value
                  compareLeft = new IIsParameterCompare((IIsParameter) left);
                  logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + " - Diff = " + "IIsParameters"+ ", right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
              }
            }// li for loop
            logger.debug("(" + "IIsParameters" + ") leftList lengh=" + leftList.size() +
              "; rightList length=" + rightList.size());
            /*
            *   If we have left over right array elements, then those are not
            *   covered by left array. So include as is.
            */
              //send only right value
            for(int r = rightList.size()-1; r >= 0;r--) {
                // Right elements still in the list were never paired with any left element. Each
                // one is recorded with a null left side.
                compareRight = new IIsParameterCompare((com.seldelor.platform.model.topology.app.web.iis.IIsParameter)rightList.get(r));
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + " - Diff = " + "IIsParameters"+ ", left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
            }
          }


      }catch (Exception e) {
        // An exception ends the pairing part way through. Entries already placed in arrayCmp are
        // still stored by the check below.
        logger.error(e.toString(),e);
      }
      // An attribute key is added only when there is at least one difference, so identical arrays
      // leave no trace in the results.
      if (!arrayCmp.isEmpty()){
        results.addNestedResults("IIsParameters", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for " + "IIsParameters" + "(" + "com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare" + ")" +
                  " exec time: " + (endtime - starttime));
  }


  /**
   * Compares the raw parameter values with a null-aware rule. If both are absent nothing is
   * recorded. If one is absent, the entry holds null on that side. If both are present and not
   * equal, both are recorded. A has-flag that is false counts the same as a null value.
   */
  void compareAttribute_IIsParametersRaw(IIsWebServiceCompare obj,
    ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)   {


      try{
        Object left = null;
        Object right = null;

        if (((IIsWebService) this.getOriginalObject()).hasIIsParametersRaw()){
          left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                  this.getOriginalObject()).
                  getIIsParametersRaw();
          logger.debug("left=" + left);
        }

        if (((IIsWebService) obj.getOriginalObject()).hasIIsParametersRaw()){
          right = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                obj.getOriginalObject()).
                getIIsParametersRaw();
          logger.debug("right=" + right);
        }

        // For example, left "a" with right absent records ("a", null); "a" against "a" records
        // nothing; "a" against "b" records ("a", "b").
        if ((left != null) || (right != null))  {
          if (left == null) {
            results.addNestedResults("IIsParametersRaw", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

          }  else if (right == null) {
            results.addNestedResults("IIsParametersRaw", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

          }    else if  ( !left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + " - Diff = " + "IIsParametersRaw");

            results.addNestedResults("IIsParametersRaw", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

          }
        }
      } catch (Exception e) {
        // A failure is logged and no entry is written for this attribute. The remaining attribute
        // comparisons in compareObject still run.
        logger.error(e.toString(),e);
      }
    }


  /**
   * Same null-aware rule as the raw parameters, applied to the image path and stored under
   * "imagePath".
   */
  void compareAttribute_imagePath(IIsWebServiceCompare obj,
    ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)   {


      try{
        Object left = null;
        Object right = null;

        if (((IIsWebService) this.getOriginalObject()).hasImagePath()){
          left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                  this.getOriginalObject()).
                  getImagePath();
          logger.debug("left=" + left);
        }

        if (((IIsWebService) obj.getOriginalObject()).hasImagePath()){
          right = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                obj.getOriginalObject()).
                getImagePath();
          logger.debug("right=" + right);
        }

        if ((left != null) || (right != null))  {
          if (left == null) {
            results.addNestedResults("imagePath", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

          }  else if (right == null) {
            results.addNestedResults("imagePath", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

          }    else if  ( !left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + " - Diff = " + "imagePath");

            results.addNestedResults("imagePath", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

          }
        }
      } catch (Exception e) {
        logger.error(e.toString(),e);
      }
    }


  /**
   * Same null-aware rule again, applied to runAs. Values are compared with equals.
   */
  void compareAttribute_runAs(IIsWebServiceCompare obj,
    ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)   {


      try{
        Object left = null;
        Object right = null;

        if (((IIsWebService) this.getOriginalObject()).hasRunAs()){
          left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                  this.getOriginalObject()).
                  getRunAs();
          logger.debug("left=" + left);
        }

        if (((IIsWebService) obj.getOriginalObject()).hasRunAs()){
          right = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                obj.getOriginalObject()).
                getRunAs();
          logger.debug("right=" + right);
        }

        if ((left != null) || (right != null))  {
          if (left == null) {
            results.addNestedResults("runAs", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

          }  else if (right == null) {
            results.addNestedResults("runAs", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

          }    else if  ( !left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + " - Diff = " + "runAs");

            results.addNestedResults("runAs", new com.seldelor.comparison.PrimitiveCompareResults(left, right));

          }
        }
      } catch (Exception e) {
        logger.error(e.toString(),e);
      }
    }


  /**
   * Pairs the web server arrays with the same algorithm as the IIs parameter helper, using
   * IIsWebServer elements and IIsWebServerCompare. Results go under "webServers".
   */
  void compareAttribute_webServers(IIsWebServiceCompare obj,
    ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){


      // The start time is used only for the execution-time debug message at the end.
      long starttime = System.currentTimeMillis();

      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      Object[] leftArray = null;
      Object[] rightArray = null;

      // Fetch failures are only logged. An array left null is then treated as empty.
      try{
        if (((IIsWebService) this.getOriginalObject()).hasWebServers()){
          leftArray = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                      this.getOriginalObject()).
                      getWebServers();
        }

        if (((IIsWebService) obj.getOriginalObject()).hasWebServers()){
           rightArray = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                       obj.getOriginalObject()).
                       getWebServers();
        }

      }catch (Exception e){
        logger.error(e.toString(),e);
      }

      try{
          ICompare compareLeft = null;
          ICompare compareRight = null;
          /* This is a simple array */
          if(( (leftArray == null) || (leftArray.length == 0)) &&
             ( (rightArray == null) || (rightArray.length == 0))) {
            // both arrays are null or empty
          }else if( (leftArray == null) || (leftArray.length == 0)){
            // left array is null or empty, right one is not.
            for(int ri = 0; ri < rightArray.length; ri++) {
              // The right array has elements and the left has none, so each web server is recorded
              // with a null left side.
              compareRight = new IIsWebServerCompare((com.seldelor.platform.model.topology.app.web.iis.IIsWebServer)rightArray[ri]);
              logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + " - Diff = " + "webServers"+ ", left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
            }
          } else if( (rightArray == null) || (rightArray.length == 0)) {
            // right array is null or empty, left one is not.
            for(int li = 0; li < leftArray.length; li++) {
              // Mirror case: each left web server is recorded with a null right side.
              compareLeft = new IIsWebServerCompare((com.seldelor.platform.model.topology.app.web.iis.IIsWebServer)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + " - Diff = " + "webServers"+ ", right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
            }
          } else {
            // compare both arrays
            logger.debug("webServers" +
                                 "(" + "com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + ")" +
                                 "leftArray lengh=" + leftArray.length +
                                 "; rightArray length=" + rightArray.length);
//                leftArray and rightArray cannot be null at this point since we have handled null case before.

            java.util.List leftList = CompareUtil.array2List(leftArray);
            // Lists allow paired web servers to be removed, which narrows the search for the left
            // elements that follow.
            java.util.List rightList = CompareUtil.array2List(rightArray);

            Object left = null;
            Object right = null;
            int ri = 0;
            // Each left web server, from the end, is tried against the remaining right ones, also
            // from the end. The first same or similar right element is its partner, and both are
            // removed from their lists.
            for (int li = leftList.size()-1; li >= 0; li--){
              boolean matchFound = false;
              left = leftList.get(li);

              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              for (ri = rightList.size()-1; ri >= 0; ri--) {
                right = rightList.get(ri);

                // Identical web servers are removed quietly and produce no result.
                if(CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,(com.seldelor.platform.model.ModelObject)right)) {
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                }
                logger.trace("(" + "webServers" + "same object NOT found.");
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The first key is the compare case, and its value names the compare class to use
                // for this pair of web servers.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.web.iis.IIsWebServer");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both web servers are wrapped in new instances of the same compare class, so they
                // are compared at one common type.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

                logger.debug("(" + "webServers" + " leftGuid=" + compareLeft.toString() +
                                      "; rightGuid=" + compareRight.toString());
                // A web server that is not similar is skipped, and the left element keeps looking.
                if (!compareLeft.similarObject(compareRight)) {
                  continue;
                }
                logger.debug("****** calling compareObject for attribute " + "webServers");

                /*
                *     compareObject() to get the detail compare
                */
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // a non-empty result is recorded as a match; otherwise
                // check whether the differing class types carry extra values.
                if (!r.isEmpty()){
                  // Differences in the common attributes are recorded as a match. An empty result
                  // goes on to the class-type checks.
                  arrayCmp.addNestedResultsMatch(r);
                }else{
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  /*
                  *   In here, we want to determine if the common attr have
                  *   any not null value in the subclass(es).
                  *   For which the Object Class Type will be populated in
                  *   any case even though we want to treat this Array comparison
                  *   as if all common attr are null.
                  *   It may be going as deep as MostToplevel class in disparity
                  */
                  switch (compareCase.intValue()) {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2:
                        /*
                         * Check the com.seldelor.platform.model.topology.app.web.iis.IIsWebServer(right)
                         * for not null attributes.  Since we are here, the common attributes are all null.
                         */
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // Left's type is the supertype, so the right web server is checked first
                        // through the comparer for its own type.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); //right type
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff){
                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        /*
                         * right object began to have values for the attributes
                         * that left object does not have in right object class.
                         * This happens when right object class is deeper than left
                         * object class.
                         * Since PrimitiveCompareResults of com.seldelor.platform.model.topology.app.web.iis.IIsWebServer(right)
                         * for not null attributes are not populated in the result, we need to check further if
                         * the attributes in right object are not null other than common ones.
                         */
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        // Walks the interfaces from right's type toward left's type, checking each
                        // intermediate level for set attributes. It stops at left's type, at an
                        // interface outside the hierarchy, or at the first set attribute.
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        while (ctd){
                          Class[] supers = sClass.getInterfaces();
                          for (int i = 0; i < supers.length; i++){
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())){
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                              leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                              if (rootCls.isAssignableFrom(sClass)){
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); //right type
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }else if (i == supers.length-1){
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                            }

                            if (diff){
                              r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                        break;
                    case 3:
                        /*
                         * Check the com.seldelor.platform.model.topology.app.web.iis.IIsWebServer(left)
                         * for not null attributes.  Since we are here, the common attributes are all null.
                         */
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // Mirror of the previous case: the left web server is checked first
                        // through the comparer for its own type.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left); //left type
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff){
                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }

                        /*
                         * Left object began to have values for the attributes
                         * that right object does not have in left object class.
                         * This happens when left object class is deeper than right
                         * object class.
                         * Since PrimitiveCompareResults of com.seldelor.platform.model.topology.app.web.iis.IIsWebServer(left)
                         * for not null attributes are not populated in the result, we need to check further if
                         * the attributes in left object are not null other than common ones.
                         */
                        sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
                        // The walk starts from left's type and stops at right's type.
                        rootCls = Class.forName(rightActualClass.getName());
                        ctd = true;
                        while (ctd){
                          Class[] supers = sClass.getInterfaces();
                          for (int i = 0; i < supers.length; i++){
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())){
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                              leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            }
                            sClass = supers[i];
                            if (rootCls.isAssignableFrom(sClass)){
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left); //left type
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }else if (i == supers.length-1){
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                            }

                            if (diff){
                              r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                        break;
                    case 4:
                        /*
                         * Check the com.seldelor.platform.model.topology.app.web.iis.IIsWebServer(left and right)
                         * for not null attributes. Since we are here, the common attributes are all null.
                         */
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // Sibling types: the left web server is checked, then the right one. A
                        // warning follows only when neither has an attribute set.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left); //left type
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff){
                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right); //right type
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff){
                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          break;
                        }

                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                              leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
                        break;
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                              leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
                        break;
                    default:
                      break;
                  }
                }
                /*
                *   Since we found the match in the right array, we need to
                *   remove the left array's element so that we can make progress
                *   through the left array. Also, remove the element from right array so
                *   that there are not as many right array elements to check over and over.
                */
                logger.debug("(" + "webServers" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                // The similar pair is removed from both lists whether or not a result was
                // recorded.
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }// ri for loop
              // No partner was found, so the left web server is recorded with a null right side.
              if (!matchFound) {
                  //send only left value
                  compareLeft = new IIsWebServerCompare((IIsWebServer) left);
                  logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + " - Diff = " + "webServers"+ ", right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
              }
            }// li for loop
            logger.debug("(" + "webServers" + ") leftList lengh=" + leftList.size() +
              "; rightList length=" + rightList.size());
            /*
            *   If we have left over right array elements, then those are not
            *   covered by left array. So include as is.
            */
              //send only right value
            for(int r = rightList.size()-1; r >= 0;r--) {
                // Web servers left over on the right had no partner on the left and are recorded
                // with a null left side.
                compareRight = new IIsWebServerCompare((com.seldelor.platform.model.topology.app.web.iis.IIsWebServer)rightList.get(r));
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebServiceCompare" + " - Diff = " + "webServers"+ ", left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
            }
          }


      }catch (Exception e) {
        // An exception stops the pairing, but entries already gathered are still stored below.
        logger.error(e.toString(),e);
      }
      // The "webServers" key is added only when some difference exists.
      if (!arrayCmp.isEmpty()){
        results.addNestedResults("webServers", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for " + "webServers" + "(" + "com.seldelor.comparison.topology.app.web.iis.IIsWebServerCompare" + ")" +
                  " exec time: " + (endtime - starttime));
  }



/**
 * Compare method
 * @param o ICompare
 * @param includeDynamic boolean
 * @return ObjectCompareResults
 */
@Override
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                        boolean includeDeep) {

    // A top-level comparison starts with an empty record of compared pairs, which the
    // four-argument form then passes down through every nested comparison.
    TwoDimensionalMap refMap = new TwoDimensionalMap();
    return compareObject(o, includeDynamic, includeDeep, refMap);
}

    /**
     * Method to compare two objects
     * @param o ICompare
     * @param includeDynamic boolean
     * @param refMap map of object pairs already compared
     * @return ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o,
                                 boolean includeDynamic,
                                 boolean includeDeep,
                                 TwoDimensionalMap refMap) {


      // These lines run outside any try, so a null o or a failing getter makes the exception reach
      // the caller.
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try    {
        logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }

      // A pair that is already in refMap gets a result holding both objects and no nested
      // differences. This ends repeated descent when the same pair is reached again through nested
      // attributes.
      if(refMap.get(this,o) != null) {
        logger.debug("this " + this + " and o " + o + " have been compared already");
        return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
      }
      // Called on both objects before any attribute is compared. The return values are discarded.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      /*
       *    Construct and ObjectCompare class that will be set for
       *    difference of the passed obj against this.
       */
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      // The results already hold the inherited attribute differences. The cast below decides
      // whether this class's own attributes can be compared as well.
      IIsWebServiceCompare obj = null;
      try    {
        // are the two objects the same class type?
        obj = (IIsWebServiceCompare) o;
      }  catch (Exception ex)  {
              // A comparer of a different class cannot be cast, so only the inherited differences
              // are returned.
              return results;
      }

        // The helpers append their entries to the same results in this order. Each one catches its
        // own exceptions, so one failing attribute does not stop the rest.
        compareAttribute_IIsParameters (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_IIsParametersRaw (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_imagePath (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_runAs (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_webServers (obj, results, includeDynamic, includeDeep, refMap);

        // This is the same results object the superclass created, now with this class's nested
        // entries added to it.
        return results;

    }


  /**
   * Has not null attributes in the object
   * @param includeDynamic boolean
   * @return boolean
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    // Looks only at the five attributes this class compares. It returns true at the first one that
    // is set: a scalar counts when it is non-null, and an array only when it is non-null and
    // non-empty.
    boolean foundNotNullAttr = false;
    ModelObject thisOriginalObject = this.getOriginalObject();
    Object left = null;
    logger.trace("hasNotNullAttr() - this original object: " +
                    (com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject());
    try  {

      // An IIs parameter array that is present but empty does not count as set. For example, a
      // length of 0 falls through to the next attribute.
      if (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).hasIIsParameters()){
        left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                this.getOriginalObject()).
                getIIsParameters();
        logger.trace("IIsParameters=" + left);
        logger.trace("IIsParameters array length=" + (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).getIIsParameters() == null ? null : ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).getIIsParameters().length));
        if ((left != null) && (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).getIIsParameters().length != 0)){
          foundNotNullAttr = true;
          logger.trace("IIsParameters is not null");
          return foundNotNullAttr;
        }
      }
      // The raw parameters, image path and runAs count as set as soon as their value is non-null,
      // without any check of the content.
      if (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).hasIIsParametersRaw()){
        left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                this.getOriginalObject()).
                getIIsParametersRaw();
        logger.trace("IIsParametersRaw=" + left);
        if ((left != null)){
          foundNotNullAttr = true;
          logger.trace("IIsParametersRaw is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).hasImagePath()){
        left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                this.getOriginalObject()).
                getImagePath();
        logger.trace("imagePath=" + left);
        if ((left != null)){
          foundNotNullAttr = true;
          logger.trace("imagePath is not null");
          return foundNotNullAttr;
        }
      }
      if (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).hasRunAs()){
        left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                this.getOriginalObject()).
                getRunAs();
        logger.trace("runAs=" + left);
        if ((left != null)){
          foundNotNullAttr = true;
          logger.trace("runAs is not null");
          return foundNotNullAttr;
        }
      }
      // The web server array follows the same rule as the parameter array: it must be non-null and
      // non-empty.
      if (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).hasWebServers()){
        left = ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)
                this.getOriginalObject()).
                getWebServers();
        logger.trace("webServers=" + left);
        logger.trace("webServers array length=" + (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).getWebServers() == null ? null : ((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).getWebServers().length));
        if ((left != null) && (((com.seldelor.platform.model.topology.app.web.iis.IIsWebService)this.getOriginalObject()).getWebServers().length != 0)){
          foundNotNullAttr = true;
          logger.trace("webServers is not null");
          return foundNotNullAttr;
        }
      }


    } catch (Exception e) {
      // Each successful check returns at once, so reaching this catch means no set attribute had
      // been found yet, and the method answers false.
      logger.error(e.toString(),e);
    }
    return foundNotNullAttr;
  }




}
