/*
 * Compares two web-service model objects: similarObject decides whether they denote the same
 * service by trying a fixed sequence of attribute rules, and compareObject records how they
 * differ. compareObject first runs the inherited service-level comparison. When the other side is
 * also a WebServiceCompare, it then adds results for the definingDocs array, the namespace value
 * and the ports array. The two array attributes pair elements whose compare objects report
 * similarObject, recurse into compareObject for each pair with the shared refMap, and list
 * unpaired elements as present on one side only. Every comparison reads the wrapped WebService,
 * which a constructor or setOriginalObject supplies.
 */
package com.seldelor.comparison.topology.soa;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.process.DocumentCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.ServiceAccessPointCompare;
import com.seldelor.comparison.topology.sys.ServiceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.soa.WSPort;
import com.seldelor.platform.model.topology.soa.WebService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The superclass supplies the service-level comparison results, which compareObject extends with
 * three WebService attributes. The similarity rules here are evaluated on their own and do not
 * call the superclass's similarObject.
 */
public class WebServiceCompare extends ServiceCompare 
{
    private static Logger logger = LogFactory.getLogger(WebServiceCompare.class);
	/**
	 * Declared as WebService, so getOriginalObject returns either a WebService or null. The casts
	 * of this side's object throughout the class rely on that.
	 */
	private WebService originalObject = null;
	
	/**
	 * Stores the given reference directly, without a copy; null is accepted without a check.
	 */
	public WebServiceCompare(WebService obj)
	{
		originalObject = obj;
	}
	
	/**
	 * Leaves the wrapped service null. This constructor followed by setOriginalObject is the same
	 * way this file creates other compare objects by reflection through
	 * Class.forName(...).newInstance().
	 */
	public WebServiceCompare()
	{
	}

	/**
	 * Casts to WebService, so passing any other model object type throws ClassCastException and
	 * leaves the previous value in place; null is accepted and clears the field.
	 */
	public void setOriginalObject(ModelObject mo){
        originalObject=(WebService)mo;
    }
	
	public ModelObject getOriginalObject() {
	    return originalObject;
	}

  /**
   * Two compare objects are equal when their wrapped model objects have equal GUIDs, whatever
   * their compare classes are. A non-ICompare argument, a null argument, a missing wrapped object
   * on either side or a null GUID on this side each raise an exception that is turned into false.
   */
  public boolean equals(Object o)
  {
      try {
          ICompare thatObj = (ICompare) o;
          ModelObject thisOrig = this.getOriginalObject();
          ModelObject thatOrig = thatObj.getOriginalObject();
          return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception e) {
          return false;
      }
  }

   /**
    * Hashes only the GUID, matching equals. When no wrapped object or GUID can be read, it falls
    * back to the superclass hashCode.
    */
   public int hashCode()
   {
       try {
           ModelObject thisOrig = this.getOriginalObject();
           return thisOrig.getGuid().hashCode();
       } catch (Exception e) {
           return super.hashCode();
       }
   }


    /**
     * The array comparisons use this in their debug logs to identify each side by class and GUID;
     * if the GUID cannot be read, the superclass form is returned.
     */
    public  String toString(){
        try {
            return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true at the first of seven rule groups whose attributes all match: namespace and
     * name; primarySAP; name and host; managedSystemName; openId; portNumber and ipAddress;
     * connectsTo, absent port numbers and ipAddress. Apart from the last group's port check, an
     * attribute matches only when both sides hold a non-null value that is equal, or that the
     * attribute's own compare class reports as similar. A value missing on either side, including
     * both, fails that group.
     */
    public boolean similarObject(ICompare obj)
    {
    	// A null argument is rejected here. A non-null argument whose wrapped object is null or
    	// not a WebService still runs through every group, where each read throws, counts as a
    	// mismatch and so leads to false.
    	if (obj == null)
    		return false;
        
        boolean notSimilar=false;
        ModelObject thisOriginalObject=null;
        ModelObject thatOriginalObject=null;
        // These reads only feed the debug log; a failure is logged and does not stop the rule
        // checks below, which read both objects again themselves.
        try {
            thisOriginalObject = getOriginalObject();
            thatOriginalObject = obj.getOriginalObject();
            logger.debug("similarObject called for : "+thisOriginalObject.getGuid()+" and "+thatOriginalObject.getGuid());
        } catch (Exception ex){
            logger.error(ex.toString(),ex);
        }
        logger.debug("attribute name: namespace");
        // Group one checks namespace, then name. Within a group, once notSimilar is set, the later
        // attributes are skipped by their !notSimilar guards, so a group stops at its first
        // mismatch.
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                if (((WebService)this.getOriginalObject()).hasNamespace())
                {
                    left = ((WebService)this.getOriginalObject()).getNamespace();
                    logger.debug("left="+left);
                }
                if (((WebService)obj.getOriginalObject()).hasNamespace())
                {
                    right = ((WebService)obj.getOriginalObject()).getNamespace();
                    logger.debug("right="+right);
                }
                // Both values must be present. For example, namespaces "urn:a" and "urn:a" pass,
                // "urn:a" and "urn:b" fail, and a namespace missing on one or both sides also
                // fails. Two services that both lack a namespace are therefore never matched by
                // this group.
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
            catch (Exception e)
            {
                // Any exception while reading or comparing, such as a wrapped object that is not a
                // WebService, counts as a mismatch instead of reaching the caller.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                if (((WebService)this.getOriginalObject()).hasName())
                {
                    left = ((WebService)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((WebService)obj.getOriginalObject()).hasName())
                {
                    right = ((WebService)obj.getOriginalObject()).getName();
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
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        // Group one passed, so no later rule is consulted. For example, both sides with namespace
        // "urn:a" and the same name give true here even if their hosts differ.
        if (!notSimilar)
        {
            return true;
        }
        
        // Each later group starts from a cleared flag, so a failure in an earlier group does not
        // count against it.
        notSimilar=false;
        logger.debug("attribute name: primarySAP");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                if (((WebService)this.getOriginalObject()).hasPrimarySAP())
                {
                    left = ((WebService)this.getOriginalObject()).getPrimarySAP();
                    logger.debug("left="+left);
                }
                if (((WebService)obj.getOriginalObject()).hasPrimarySAP())
                {
                    right = ((WebService)obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)
                {
                    // Service access points are judged by ServiceAccessPointCompare's own
                    // similarity rules instead of equals; new compare wrappers are built around
                    // both values for this single call.
                    if (!(new ServiceAccessPointCompare(((WebService)this.getOriginalObject()).getPrimarySAP()).similarObject(new ServiceAccessPointCompare(((WebService)obj.getOriginalObject()).getPrimarySAP()))))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        if (!notSimilar)
        {
            return true;
        }
        
        notSimilar=false;
        // Group three repeats the name check from group one, paired with host instead of
        // namespace. Two services with the same name but different or missing namespaces can still
        // match through similar hosts.
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                if (((WebService)this.getOriginalObject()).hasName())
                {
                    left = ((WebService)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((WebService)obj.getOriginalObject()).hasName())
                {
                    right = ((WebService)obj.getOriginalObject()).getName();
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
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        logger.debug("attribute name: host");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                if (((WebService)this.getOriginalObject()).hasHost())
                {
                    left = ((WebService)this.getOriginalObject()).getHost();
                    logger.debug("left="+left);
                }
                if (((WebService)obj.getOriginalObject()).hasHost())
                {
                    right = ((WebService)obj.getOriginalObject()).getHost();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)
                {
                    // Hosts only need to satisfy ComputerSystemCompare's similarity rules; they do
                    // not have to be equal objects.
                    if (!(new ComputerSystemCompare(((WebService)this.getOriginalObject()).getHost()).similarObject(new ComputerSystemCompare(((WebService)obj.getOriginalObject()).getHost()))))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        if (!notSimilar)
        {
            return true;
        }
        
        notSimilar=false;
        // Group four checks managedSystemName alone with equals; equal non-null values on both
        // sides are enough by themselves.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                if (((WebService)this.getOriginalObject()).hasManagedSystemName())
                {
                    left = ((WebService)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }
                if (((WebService)obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((WebService)obj.getOriginalObject()).getManagedSystemName();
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
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        if (!notSimilar)
        {
            return true;
        }
        
        notSimilar=false;
        // Group five checks openId alone with equals, in the same way as managedSystemName.
        logger.debug("attribute name: openId");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                if (((WebService)this.getOriginalObject()).hasOpenId())
                {
                    left = ((WebService)this.getOriginalObject()).getOpenId();
                    logger.debug("left="+left);
                }
                if (((WebService)obj.getOriginalObject()).hasOpenId())
                {
                    right = ((WebService)obj.getOriginalObject()).getOpenId();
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
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        if (!notSimilar)
        {
            return true;
        }
        
        notSimilar=false;
        // Group six requires matching port numbers and then similar IP addresses.
        logger.debug("attribute name: portNumber");
        if (!notSimilar)
        {
            try {
                boolean left = false;
                boolean right = false;
                // Port numbers are tested through the hasPortNumber flags instead of null checks.
                // Both flags must be true before the two getPortNumber values are compared with
                // !=.
                left = ((WebService)this.getOriginalObject()).hasPortNumber();
                right = ((WebService)obj.getOriginalObject()).hasPortNumber();
                if (left == true && right == true)
                {
                    if (((WebService)this.getOriginalObject()).getPortNumber() != ((WebService)obj.getOriginalObject()).getPortNumber())
                    {
                        notSimilar = true;
                    }
                    else
                    {
                        // Equal ports are only logged here, and the group goes on to the ipAddress
                        // check, which must also pass. For example, ports 8080 and 8080 with
                        // similar IP addresses return true, while 8080 against 8443 fails the
                        // group before the addresses are read.
                        logger.debug("left="+((WebService)this.getOriginalObject()).getPortNumber()+
                                "; right="+((WebService)obj.getOriginalObject()).getPortNumber());
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        logger.debug("attribute name: ipAddress");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                if (((WebService)this.getOriginalObject()).hasIpAddress())
                {
                    left = ((WebService)this.getOriginalObject()).getIpAddress();
                    logger.debug("left="+left);
                }
                if (((WebService)obj.getOriginalObject()).hasIpAddress())
                {
                    right = ((WebService)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)
                {
                    // IP addresses are judged by IpAddressCompare.similarObject, not by equals.
                    if (!(new IpAddressCompare(((WebService)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((WebService)obj.getOriginalObject()).getIpAddress()))))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        if (!notSimilar)
        {
            return true;
        }
        
        notSimilar=false;
        // Group seven checks connectsTo through SSoftwareServerCompare.similarObject, then the
        // port number and ipAddress checks below.
        logger.debug("attribute name: connectsTo");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                if (((WebService)this.getOriginalObject()).hasConnectsTo())
                {
                    left = ((WebService)this.getOriginalObject()).getConnectsTo();
                    logger.debug("left="+left);
                }
                if (((WebService)obj.getOriginalObject()).hasConnectsTo())
                {
                    right = ((WebService)obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)
                {
                    if (!(new SSoftwareServerCompare(((WebService)this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((WebService)obj.getOriginalObject()).getConnectsTo()))))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        logger.debug("attribute name: portNumber");
        if (!notSimilar)
        {
            try {
                boolean left = false;
                boolean right = false;
                left = ((WebService)this.getOriginalObject()).hasPortNumber();
                right = ((WebService)obj.getOriginalObject()).hasPortNumber();
                // Unlike group six, this port check passes only when neither side has a port
                // number. It then still compares the two getPortNumber values with !=, so a port
                // number present on either side fails the group.
                if (left == false && right == false)
                {
                    if (((WebService)this.getOriginalObject()).getPortNumber() != ((WebService)obj.getOriginalObject()).getPortNumber())
                    {
                        notSimilar = true;
                    }
                    else
                    {
                        logger.debug("left="+((WebService)this.getOriginalObject()).getPortNumber()+
                                "; right="+((WebService)obj.getOriginalObject()).getPortNumber());
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        logger.debug("attribute name: ipAddress");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                if (((WebService)this.getOriginalObject()).hasIpAddress())
                {
                    left = ((WebService)this.getOriginalObject()).getIpAddress();
                    logger.debug("left="+left);
                }
                if (((WebService)obj.getOriginalObject()).hasIpAddress())
                {
                    right = ((WebService)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)
                {
                    if (!(new IpAddressCompare(((WebService)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((WebService)obj.getOriginalObject()).getIpAddress()))))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }    
        if (!notSimilar)
        {
            return true;
        }
        
        // No group matched.
        return false;    	
    }
    
    /**
     * Diffs the definingDocs arrays of this service and obj, adding any difference to results
     * under "definingDocs". Elements found on only one side become left-only or right-only
     * entries. Pairs judged similar are compared recursively and add a match entry when that
     * comparison, or a class-type check, finds a difference. refMap is passed on to each recursive
     * compareObject call.
     */
    void compareAttribute_definingDocs (WebServiceCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the execution-time debug line at the end of the method.
        long starttime=System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        ICompare compareLeft=null;
        Object[] leftArray=null;
        ICompare compareRight=null;
        Object[] rightArray=null;
        // If reading either array throws, the error is logged and that side stays null, which the
        // branches below treat the same as an empty array.
        try {
            if (((WebService)this.getOriginalObject()).hasDefiningDocs()){
                leftArray=((WebService)this.getOriginalObject()).getDefiningDocs();
            }
            if (((WebService)obj.getOriginalObject()).hasDefiningDocs()){
                rightArray=((WebService)obj.getOriginalObject()).getDefiningDocs();
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        try {
            // There are four cases. Both sides empty or null adds nothing. Only the right
            // populated makes every right document a right-only entry, and only the left populated
            // makes every left document a left-only entry. Otherwise the elements are paired. For
            // example, an empty left and a right holding two documents yields two right-only
            // entries and no recursion.
            if ((leftArray==null || leftArray.length==0) && 
                    (rightArray==null || rightArray.length==0))
            { //nothing to compare.
            }
            else if ((leftArray==null || leftArray.length==0) && 
                    (rightArray!=null && rightArray.length!=0))
            {
                for (int ri = 0; ri < rightArray.length; ri++){
                    // The DocumentCompare wrapper only supplies the model object for the entry. An
                    // element that is not a Document throws ClassCastException here, which ends
                    // the comparison in the outer catch.
                    compareRight=new DocumentCompare((Document)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare" + 
                    		" - Diff = definingDocs, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            }
            else if ((leftArray!=null && leftArray.length!=0) && 
                    (rightArray==null || rightArray.length==0))
            {
                for (int li = 0; li < leftArray.length; li++){
                    compareLeft=new DocumentCompare((Document)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare" +
                    		" - Diff = definingDocs, right missing");
                    arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                }
            }
            else
            { //both leftArray and rightArray has elements.
              //each element of the array maybe of different class object type, e.g. definingDocs[]
                logger.debug("definingDocs(com.seldelor.comparison.topology.soa.WebServiceCompare)" +
                    	"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);       

              // The arrays become lists so that paired elements can be removed from them; whatever
              // remains in rightList after the left pass is reported as right-only.
              List leftList=CompareUtil.array2List(leftArray);
              List rightList=CompareUtil.array2List(rightArray);
              // Left elements are visited from the last index down, so removing the element just
              // visited does not shift the indices of those still to come.
              for(int li = leftList.size() -1 ; li >= 0 ; li--){
                  boolean matchFound = false;
                  Object left = leftList.get(li);
                  // The left element's model interface is combined with each right element's
                  // interface to choose the compare class and the class-type case.
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);  
                  for(int ri = rightList.size()-1; ri >= 0; ri--){
                      Object right = rightList.get(ri);
                      // Elements that CompareUtil.isSameObject reports as the same are removed
                      // from both lists and produce no entry, so identical documents never appear
                      // as differences.
                      if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                    logger.trace("(definingDocs"+"same object NOT found.");

                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    String compareClassName;
                    // Only the first key returned by the key-set iterator is used. It is the case
                    // number for the switch below, and its value names the compare class to
                    // instantiate for both sides. The last argument names the base model interface
                    // of the array's elements.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Document");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                      // Both sides get a fresh instance of the same compare class, created through
                      // its no-argument constructor and then given its model object, so similarity
                      // and comparison apply one set of rules to the pair.
                      compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      logger.debug("(definingDocs"+" leftGuid="+compareLeft.toString() + 
                    		  "; rightGuid="+compareRight.toString());
                      // A right element is paired with the current left element only if their
                      // compare objects report similarObject. A non-similar right element is
                      // skipped, and the scan moves to the next lower index.
                      if (compareLeft.similarObject(compareRight))
                      {
                          logger.debug("****** calling compareObject for attribute definingDocs");                          
                          // The recursive call shares refMap. In this class's own compareObject,
                          // the refMap lookup is what stops a pair that is already in the map from
                          // being compared again.
                          ObjectCompareResults r = 
                        	  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                          
                        // A non-empty result is a difference inside the paired documents and is
                        // recorded as a match entry.
                        if (!r.isEmpty())
                	    {
                	    	arrayCmp.addNestedResultsMatch(r);
                	    }
                	    else
                	    {
                	        // An empty result means the compared attributes agreed, but the two
                	        // elements may still have different model types. The switch asks,
                	        // through hasNotNullAttr on the compare class of the more specific
                	        // type, whether that side has any attribute set; if so, it records an
                	        // "Object Class Type" entry with both interface names.
                	        boolean diff=false;
                            switch (compareCase)
                            {
                            // Case 1 is logged as the same class type; an empty result then means
                            // no difference at all.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                            {
                                // Case 2 is logged as the left being the super type. The right
                                // element's own compare class is asked whether the right object
                                // has any non-null attribute; if it has, the type difference is
                                // recorded at once and the case ends.
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                compareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                if (diff){
                                    r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(
                                                           leftActualClass.getName(), 
                                                           rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);   
                                    break;//break from case statement
                                }
                                // Otherwise the code walks up the right element's interfaces
                                // toward the left interface, testing each intermediate level's
                                // compare class. Example: if the right interface C extends B, and
                                // B extends the left interface A, the first round sees B. B is
                                // assignable to A, so B's compare class is tested. The next round
                                // starts from B, meets A and stops with a warning.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: "+sClass.getName());                                
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd=true;
                                while (ctd) {
                                	// Only the direct super-interfaces of the current level are
                                	// read here; deeper levels are reached in later rounds of the
                                	// while loop.
                                	Class[] supers = sClass.getInterfaces();
                                	for (int i = 0; i < supers.length; i++)
                                    {
                                		logger.trace("supers["+i+"] name: "+supers[i].getName());                                		
                                		// Reaching the left interface means no intermediate level
                                		// reported attributes, so the types differ without any
                                		// visible value difference; only a warning is logged.
                                		if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd=false;
                                            break;
                                        }
                                		// sClass moves to each interface in turn, so the next
                                		// round of the while loop continues from the last
                                		// interface examined in this round.
                                		sClass = supers[i]; //drill down the inheritance hierachy
                                    	// Only an interface that is still assignable to the left
                                    	// interface has its compare class tested. An interface
                                    	// that is not assignable ends the walk with a warning when
                                    	// it is also the last one in the list.
                                    	boolean ifrom = rootCls.isAssignableFrom(sClass);                                    	
                                        if( !ifrom ) {                                        	
                                            if( i==supers.length-1) {
                                            	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd=false;
                                            }
                                        } else {
                                        	compareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                        }
                                        // A level with attributes records the type difference
                                        // using the two original interface names, not the level's
                                        // own name, and ends both loops.
                                        if (diff){
                                            r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(
                                                                   leftActualClass.getName(), 
                                                                   rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd=false;
                                            break;//break from for loop
                                        }
                                    }
                                }
                                break;
                            }
                            case 3:
                            {
                                // Case 3 is logged as the right being the super type. It mirrors
                                // case 2 with the sides swapped: it tests the left element's
                                // compare classes while walking from the left interface up toward
                                // the right one.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                compareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                if (diff){
                                    r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(
                                                           leftActualClass.getName(), 
                                                           rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);   
                                    break;
                                }
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: "+sClass.getName());                                
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd=true;
                                while (ctd) {
                                	Class[] supers = sClass.getInterfaces();
                                	for (int i = 0; i < supers.length; i++)
                                    {
                                		logger.trace("supers["+i+"] name: "+supers[i].getName());                                		
                                		if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd=false;
                                            break;
                                        }
                                		sClass = supers[i]; //drill down the inheritance hierachy
                                    	boolean ifrom = rootCls.isAssignableFrom(sClass);                                    	
                                        if( !ifrom ) {                                        	
                                            if( i==supers.length-1) {
                                            	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd=false;
                                            }
                                        } else {
                                        	compareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                        }
                                        if (diff){
                                            r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(
                                                                   leftActualClass.getName(), 
                                                                   rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd=false;
                                            break;//break from for loop
                                        }
                                    }
                                }
                                break;
                            }
                            // Case 4 is logged as sibling types. The left element's own compare
                            // class is tested first, then the right's; the first one to find a
                            // non-null attribute records the type difference, and if neither does,
                            // only a warning is logged.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                compareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                if (diff){
                                    r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(
                                                           leftActualClass.getName(), 
                                                           rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                } else {    
                                    compareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                    if (diff){
                                        r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(
                                                               leftActualClass.getName(), 
                                                               rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    } else
                                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                }
                                break;
                            // Cases 5 and 6 only log a warning. The pair still counts as matched
                            // below, and no type entry is added.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            }
                	    }
                	    // Every similar pair, whatever its case, is removed from both lists and
                	    // ends the right-side scan for this left element. Each right element is
                	    // therefore paired with at most one left element.
                	    logger.debug("(definingDocs"+"similar object found.  shrinking list.");
      	                logger.debug("removing left: " + left);
      	                leftList.remove(left);
      	                logger.debug("removing right: " + right);
      	                rightList.remove(right);
                	    matchFound = true;
                	    break;
                	} 
                  }
                  // No right element was the same or similar, so the left document is reported as
                  // missing on the right.
                  if (! matchFound){
                      compareLeft=new DocumentCompare((Document)left);   
                      logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare" + 
                    		  " - Diff = definingDocs, right missing");
                      arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                   }
              }
              logger.debug("(definingDocs) leftList lengh="+leftList.size()+ "; rightList length="+rightList.size());              
              // Right elements that were never paired remain in the list and are reported as
              // missing on the left.
              for(int ri = rightList.size() -1; ri >= 0; ri--){
                  compareRight=new DocumentCompare((Document)rightList.get(ri)); 
                  logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare" + 
                		  " - Diff = definingDocs, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }        
            }            
            } catch (Exception ex) {
                // An exception anywhere in the pairing, such as a compare class that cannot be
                // loaded or instantiated, ends the array comparison; entries gathered before it
                // are still attached below.
                logger.error(ex.toString(), ex);
            }
        // Only a non-empty array result is attached, so arrays that agree add no "definingDocs"
        // key to results.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("definingDocs",arrayCmp);
        }
        long endtime=System.currentTimeMillis();
        logger.debug("array comparison for definingDocs("+DocumentCompare.class.getName()+") exec time: "+(endtime-starttime));
    }
    /**
     * Compares the namespace values with equals and adds a primitive entry under "namespace" when
     * they differ in value or in presence.
     */
    void compareAttribute_namespace (WebServiceCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((WebService)this.getOriginalObject()).hasNamespace())
            {
                left = ((WebService)this.getOriginalObject()).getNamespace();
                logger.debug("left="+left);
            }
            if (((WebService)obj.getOriginalObject()).hasNamespace())
            {
                right = ((WebService)obj.getOriginalObject()).getNamespace();
                logger.debug("right="+right);
            }
            // Both absent adds nothing. One absent records the present value against null on the
            // missing side. Both present records a pair only when they are unequal. Example: left
            // "urn:a" with the right missing gives ("urn:a", null), and "urn:a" against "urn:b"
            // gives ("urn:a", "urn:b").
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("namespace",new PrimitiveCompareResults(null,right));
                }
                else if (right == null)
                {
                    results.addNestedResults("namespace",new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare" +
                    		" - Diff = namespace");
                    results.addNestedResults("namespace",new PrimitiveCompareResults(left,right));
                }
            }
            
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Diffs the ports arrays with the same steps as compareAttribute_definingDocs. WSPort elements
     * are wrapped in WSPortCompare for one-sided entries, and the result is stored under "ports".
     */
    void compareAttribute_ports (WebServiceCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime=System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        ICompare compareLeft=null;
        Object[] leftArray=null;
        ICompare compareRight=null;
        Object[] rightArray=null;
        try {
            if (((WebService)this.getOriginalObject()).hasPorts()){
                leftArray=((WebService)this.getOriginalObject()).getPorts();
            }
            if (((WebService)obj.getOriginalObject()).hasPorts()){
                rightArray=((WebService)obj.getOriginalObject()).getPorts();
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        try {
            // These are the same four cases as for definingDocs: empty on both sides adds nothing,
            // and empty on one side lists every element of the other side as one-sided.
            if ((leftArray==null || leftArray.length==0) && 
                    (rightArray==null || rightArray.length==0))
            { //nothing to compare.
            }
            else if ((leftArray==null || leftArray.length==0) && 
                    (rightArray!=null && rightArray.length!=0))
            {
                for (int ri = 0; ri < rightArray.length; ri++){
                    compareRight=new WSPortCompare((WSPort)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare" +
                    		" - Diff = ports, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            }
            else if ((leftArray!=null && leftArray.length!=0) && 
                    (rightArray==null || rightArray.length==0))
            {
                for (int li = 0; li < leftArray.length; li++){
                    compareLeft=new WSPortCompare((WSPort)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare" +
                    		" - Diff = ports, right missing");
                    arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                }
            }
            else
            { //both leftArray and rightArray has elements.
              //each element of the array maybe of different class object type, e.g. ports[]
              logger.debug("ports(com.seldelor.comparison.topology.soa.WebServiceCompare)" +
                    	"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);       

              List leftList=CompareUtil.array2List(leftArray);
              List rightList=CompareUtil.array2List(rightArray);
              // Backward walk over the left ports, removing paired elements as in the definingDocs
              // pairing.
              for(int li = leftList.size() -1 ; li >= 0 ; li--){
                  boolean matchFound = false;
                  Object left = leftList.get(li);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);  
                  for(int ri = rightList.size()-1; ri >= 0; ri--){
                      Object right = rightList.get(ri);
                      if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                    logger.trace("(ports"+"same object NOT found.");

                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    String compareClassName;
                    // The base interface passed here is WSPort's, so getCompareClassInfo resolves
                    // compare classes within the port type hierarchy.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.soa.WSPort");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                      compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      logger.debug("(ports"+" leftGuid="+compareLeft.toString() + 
                    		  "; rightGuid="+compareRight.toString());
                      // Pairing and the class-type switch below follow the definingDocs rules.
                      // Similar pairs are compared recursively, empty results are checked for a
                      // model-type difference, and each pair is then removed from both lists.
                      if (compareLeft.similarObject(compareRight))
                      {
                          logger.debug("****** calling compareObject for attribute ports");                          
                          ObjectCompareResults r = 
                        	  compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                          
                        if (!r.isEmpty())
                	    {
                	    	arrayCmp.addNestedResultsMatch(r);
                	    }
                	    else
                	    {
                	        boolean diff=false;
                            switch (compareCase)
                            {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                            {
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                compareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                if (diff){
                                    r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(
                                                           leftActualClass.getName(), 
                                                           rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);   
                                    break;//break from case statement
                                }
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: "+sClass.getName());                                
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd=true;
                                while (ctd) {
                                	Class[] supers = sClass.getInterfaces();
                                	for (int i = 0; i < supers.length; i++)
                                    {
                                		logger.trace("supers["+i+"] name: "+supers[i].getName());                                		
                                		if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd=false;
                                            break;
                                        }
                                		sClass = supers[i]; //drill down the inheritance hierachy
                                    	boolean ifrom = rootCls.isAssignableFrom(sClass);                                    	
                                        if( !ifrom ) {                                        	
                                            if( i==supers.length-1) {
                                            	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd=false;
                                            }
                                        } else {
                                        	compareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                        }
                                        if (diff){
                                            r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(
                                                                   leftActualClass.getName(), 
                                                                   rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd=false;
                                            break;//break from for loop
                                        }
                                    }
                                }
                                break;
                            }
                            case 3:
                            {
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                compareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                if (diff){
                                    r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(
                                                           leftActualClass.getName(), 
                                                           rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);   
                                    break;
                                }
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: "+sClass.getName());                                
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd=true;
                                while (ctd) {
                                	Class[] supers = sClass.getInterfaces();
                                	for (int i = 0; i < supers.length; i++)
                                    {
                                		logger.trace("supers["+i+"] name: "+supers[i].getName());                                		
                                		if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd=false;
                                            break;
                                        }
                                		sClass = supers[i]; //drill down the inheritance hierachy
                                    	boolean ifrom = rootCls.isAssignableFrom(sClass);                                    	
                                        if( !ifrom ) {                                        	
                                            if( i==supers.length-1) {
                                            	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd=false;
                                            }
                                        } else {
                                        	compareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                        }
                                        if (diff){
                                            r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(
                                                                   leftActualClass.getName(), 
                                                                   rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd=false;
                                            break;//break from for loop
                                        }
                                    }
                                }
                                break;
                            }
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                compareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                if (diff){
                                    r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(
                                                           leftActualClass.getName(), 
                                                           rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                } else {    
                                    compareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                    if (diff){
                                        r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(
                                                               leftActualClass.getName(), 
                                                               rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    } else
                                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                }
                                break;
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            }
                	    }
                	    logger.debug("(ports"+"similar object found.  shrinking list.");
      	                logger.debug("removing left: " + left);
      	                leftList.remove(left);
      	                logger.debug("removing right: " + right);
      	                rightList.remove(right);
                	    matchFound = true;
                	    break;
                	} 
                  }
                  // An unpaired left port becomes a left-only entry; an element that is not a
                  // WSPort throws here and ends the comparison in the outer catch.
                  if (! matchFound){
                      compareLeft=new WSPortCompare((WSPort)left);   
                      logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare" +
                    		  " - Diff = ports, right missing");
                      arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                   }
              }
              logger.debug("(ports) leftList lengh="+leftList.size()+ "; rightList length="+rightList.size());              
              // Right ports that were never paired become right-only entries.
              for(int ri = rightList.size() -1; ri >= 0; ri--){
                  compareRight=new WSPortCompare((WSPort)rightList.get(ri)); 
                  logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare" +
                		  " - Diff = ports, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }        
            }            
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
        // A "ports" key is added only when some port differs or appears on one side only.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("ports",arrayCmp);
        }
        long endtime=System.currentTimeMillis();
        logger.debug("array comparison for ports("+WSPortCompare.class.getName()+") exec time: "+(endtime-starttime));
    }
    /**
     * Starts a comparison with an empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Builds the full difference result. The refMap check comes first, then the inherited
     * service-level comparison, then the three WebService attributes in a fixed order, all adding
     * to the same results object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject=getOriginalObject();
        ModelObject thatOriginalObject=o.getOriginalObject();
        String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()
            		+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        } catch (Exception ex){
            logger.error(ex.toString(), ex);
        }
	    // A pair already present in refMap returns a result with no nested differences. This stops
	    // endless recursion through cyclic references. o is not cast here, so this holds for any
	    // compare type.
	    if (refMap.get(this, o)!=null)
	    {
	        logger.debug("this "+this + " and o "+ o + " have been compared already");
	        return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	    }
	    
	    // getAllAttributes runs on both objects before any attribute is compared; its return value
	    // is not used here.
	    thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
        
        //base level comparison
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        WebServiceCompare obj;
        try {
            // When o is not a WebServiceCompare or a subclass of it, the cast throws and only the
            // service-level results are returned.
            obj = (WebServiceCompare)o;            
        } catch (Exception ex){
            return results;
        }
        
        // Each attribute method adds its entry only when it finds a difference, so attributes that
        // agree leave no trace in results.
        compareAttribute_definingDocs(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_namespace(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_ports(obj, results, includeDynamic, includeDeep, refMap);
                
	    return results;
	
    }
    /*
    verifies that at least one attribute is not null and non-zero. 
    */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){    	
        boolean foundNotNullAttr = false;
        ModelObject originalObject = getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(WebService)this.getOriginalObject());
        try {
        	if (((WebService)this.getOriginalObject()).hasDefiningDocs())
            {
        		logger.trace("definingDocs="+((WebService)this.getOriginalObject()).getDefiningDocs());
                logger.trace("definingDocs array length="+(((WebService)this.getOriginalObject()).getDefiningDocs() == null ? null : ((WebService)this.getOriginalObject()).getDefiningDocs().length));
                // A present but empty definingDocs array does not count; only a length greater
                // than zero does.
                if (((WebService)this.getOriginalObject()).getDefiningDocs() != null && 
                		(((WebService)this.getOriginalObject()).getDefiningDocs()).length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("definingDocs is not null");
                    return foundNotNullAttr;
                }
            } 
        	if (((WebService)this.getOriginalObject()).hasNamespace())
            {
        		logger.trace("namespace="+((WebService)this.getOriginalObject()).getNamespace());
                // The namespace counts as soon as it is non-null.
                if (((WebService)this.getOriginalObject()).getNamespace() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("namespace is not null");
                    return foundNotNullAttr;
                }
            } 
        	if (((WebService)this.getOriginalObject()).hasPorts())
            {
        		logger.trace("ports="+((WebService)this.getOriginalObject()).getPorts());
                logger.trace("ports array length="+(((WebService)this.getOriginalObject()).getPorts() == null ? null : ((WebService)this.getOriginalObject()).getPorts().length));
                // As with definingDocs, a present but empty ports array does not count.
                if (((WebService)this.getOriginalObject()).getPorts() != null && 
                		(((WebService)this.getOriginalObject()).getPorts()).length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("ports is not null");
                    return foundNotNullAttr;
                }
            } 
        } catch (Exception ex) {
            // An exception while reading the attributes is logged and the method returns false,
            // because foundNotNullAttr is set to true only immediately before each return.
            logger.error(ex.toString(), ex);
        }
		return foundNotNullAttr;
    }
}
