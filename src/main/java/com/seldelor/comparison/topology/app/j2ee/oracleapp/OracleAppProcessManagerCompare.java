/*
 * Compares two OracleAppProcessManager model objects and builds a tree of differences from them.
 * compareObject is the entry point. It returns early for a pair already present in refMap, lets
 * the superclass compare inherited attributes, and then appends entries for domains, httpServer
 * and the three ports to the same ObjectCompareResults. similarObject decides whether two managers
 * are the same entity by matching groups of identity attributes, while equals and hashCode key the
 * wrapper by the guid of the wrapped object. Nested values go to compare classes that CompareUtil
 * picks at run time and that are created by reflection, with hasNotNullAttr reporting whether a
 * manager has any of its own attributes set.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one OracleAppProcessManager as the left side of a comparison; the right side is always
 * another ICompare passed into each method, whose wrapped object is cast to the same model type
 * before its attributes are read.
 */
public class OracleAppProcessManagerCompare
   extends AppServerCompare
{
   private static Logger logger =
      LogFactory.getLogger(OracleAppProcessManagerCompare.class);
   /**
    * Holds the wrapped model object, and it is null until a constructor or setOriginalObject sets
    * it. Every attribute method reads it through getOriginalObject and casts it, so it must be set
    * before any comparison runs.
    */
   private OracleAppProcessManager originalObject = null;
   
   /**
    * Binds the wrapper to a manager at construction, so it is ready for compareObject or
    * similarObject without a separate setOriginalObject call.
    */
   public OracleAppProcessManagerCompare(OracleAppProcessManager originalObject)
   {
      this.originalObject = originalObject;
   }

   /**
    * Leaves the wrapped object null. This matches the pattern used throughout this file, where a
    * compare class is built with Class.forName(...).newInstance() and then filled through
    * setOriginalObject.
    */
   public OracleAppProcessManagerCompare() 
   {
   }

   /**
    * Casts straight to OracleAppProcessManager, so passing any other ModelObject type throws
    * ClassCastException here, and the field keeps its previous value.
    */
   public void setOriginalObject(ModelObject mo) {
      this.originalObject = (OracleAppProcessManager)mo;
   }
   
   public ModelObject getOriginalObject() {
      return this.originalObject;
   }
   
   /**
    * Two wrappers are equal when their wrapped objects share a guid. The wrapper classes
    * themselves are not compared: any ICompare whose original object has the same guid counts. A
    * null or non-ICompare argument, or a guid that cannot be read on either side, ends in the
    * catch and gives false.
    */
   public boolean equals(Object o)
	{
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			// Comparison goes through this side's guid, so the guid's own equals decides the
			// outcome.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}
   
   /**
    * Hashes the same guid that equals compares, which keeps the two consistent for wrappers used
    * as map keys, such as in refMap. If the guid cannot be read, the superclass hash is used
    * instead.
    */
   public int hashCode() 
	{
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

   /**
    * Gives the class name plus guid, for example "...OracleAppProcessManagerCompare of guid:"
    * followed by the guid. The debug logs in this file print that form as leftGuid and rightGuid.
    * It falls back to the superclass form when the guid cannot be read.
    */
   public String toString() 
	{
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
   }
   
   /**
    * Tells whether obj wraps a manager that stands for the same entity as this one. The domains
    * matching in other compare classes uses this kind of test to pair collection members before
    * comparing them in depth. It reads only identity attributes and never records differences.
    */
   public boolean similarObject(ICompare obj)
	{   
      // A null argument is never similar. Any other argument must wrap an OracleAppProcessManager;
      // a different type fails the cast inside each try, is logged, and that attribute then
      // counts as a mismatch.
      if(obj == null)
         return false;

		// This logging is isolated in its own try, so a missing guid on either side only logs an
		// error and never blocks the attribute checks that follow.
		try {
     	   logger.debug("similarObject called for : " + getOriginalObject().getGuid() 
		      + " and " + obj.getOriginalObject().getGuid());
		}
	   catch (Exception e) {
	      logger.error(e.toString(), e);
		}


	// similarObject answers true as soon as any one group of attributes all match. The groups are
	// tried in order: primarySAP with keyName, then managedSystemName, then openId, then ipAddress
	// with portNumber, then portNumber combined with connectsTo and
	// ipAddress. Every attribute in a group must be set on both sides and equal. A value missing
	// on either side marks the group not similar.
	boolean notSimilar = false;
      
           
	  /*******************************************************************
       * attribute name: primarySAP
       *******************************************************************/
	logger.debug("attribute name: primarySAP");
	 // Both sides must be set, and the two bind addresses must be similar by BindAddressCompare.
	 // If only one side is set, or neither, the group is not similar. An exception is logged
	 // and also makes the group not similar.
	 if(!notSimilar) {
	     // Every attribute check reads its values inside a try, so a wrong-typed argument or a
	     // failing getter marks the group as not similar instead of escaping from similarObject.
	     try {
		    Object left = null;
		    Object right = null;

      	    // The has-flag is checked before the getter, so an unset attribute leaves left as
      	    // null, and the null test below then treats that group as not matching.
      	    if(((OracleAppProcessManager)getOriginalObject()).hasPrimarySAP()) {
                left = ((OracleAppProcessManager)getOriginalObject()).getPrimarySAP();
                logger.debug("left=" + left);
	   	    }
	        if(((OracleAppProcessManager)obj.getOriginalObject()).hasPrimarySAP()) {
                right = ((OracleAppProcessManager)obj.getOriginalObject()).getPrimarySAP();
		        logger.debug("right=" + right);
		    }

	        // Bind addresses are not compared with equals. Each side is wrapped in a fresh
	        // BindAddressCompare and judged by that class's own similarObject.
	        if(left != null && right != null) {
			    if(!(new BindAddressCompare(((OracleAppProcessManager)getOriginalObject()).getPrimarySAP())).similarObject((new BindAddressCompare(
				((OracleAppProcessManager)obj.getOriginalObject()).getPrimarySAP())) ))
				        notSimilar = true;
	   	    }
			else
            	notSimilar = true;
		 }
		 catch (Exception e) {
	        logger.error(e.toString(), e);
	        notSimilar = true;
		 }
		 
		logger.debug("notSimilar=" + notSimilar);
     } /* end of if !notSimilar */
       
	  /*******************************************************************
       * attribute name: keyName
       *******************************************************************/
	logger.debug("attribute name: keyName");
	 // This runs only if primarySAP matched, because notSimilar is still false at that point. Both
	 // attributes must match for the first group to return true.
	 if(!notSimilar) {
	     try {
		    Object left = null;
		    Object right = null;

      	    if(((OracleAppProcessManager)getOriginalObject()).hasKeyName()) {
                left = ((OracleAppProcessManager)getOriginalObject()).getKeyName();
                logger.debug("left=" + left);
	   	    }
	        if(((OracleAppProcessManager)obj.getOriginalObject()).hasKeyName()) {
                right = ((OracleAppProcessManager)obj.getOriginalObject()).getKeyName();
		        logger.debug("right=" + right);
		    }
			
	        if(left != null && right != null) {
			    // keyName values are compared with equals, so only identical values pass, and case
			    // or spacing differences make the group fail.
			    if(!left.equals(right))
				        notSimilar = true;
	   	    }
			else
            	notSimilar = true;

		 }
		 catch (Exception e) {
	        logger.error(e.toString(), e);
	        notSimilar = true;
		 }
		 
		logger.debug("notSimilar=" + notSimilar);
     } /* end of if !notSimilar */
                   
     /* same comp object */
     if(!notSimilar)
         return true;
	// Clearing the flag starts the next group fresh. For example, a pair whose primarySAP matches
	// but whose keyName differs fails the first group, and it can still be judged similar here by
	// an equal managedSystemName.
	notSimilar = false;
       
	  /*******************************************************************
       * attribute name: managedSystemName
       *******************************************************************/
	logger.debug("attribute name: managedSystemName");
	 // The managedSystemName group is a single attribute, so an equal value set on both sides
	 // returns true on its own.
	 if(!notSimilar) {
	     try {
		    Object left = null;
		    Object right = null;

      	    if(((OracleAppProcessManager)getOriginalObject()).hasManagedSystemName()) {
                left = ((OracleAppProcessManager)getOriginalObject()).getManagedSystemName();
                logger.debug("left=" + left);
	   	    }
	        if(((OracleAppProcessManager)obj.getOriginalObject()).hasManagedSystemName()) {
                right = ((OracleAppProcessManager)obj.getOriginalObject()).getManagedSystemName();
		        logger.debug("right=" + right);
		    }
			
	        if(left != null && right != null) {
			    // Compared with equals, just like keyName.
			    if(!left.equals(right))
				        notSimilar = true;
	   	    }
			else
            	notSimilar = true;

		 }
		 catch (Exception e) {
	        logger.error(e.toString(), e);
	        notSimilar = true;
		 }
		 
		logger.debug("notSimilar=" + notSimilar);
     } /* end of if !notSimilar */
                   
     /* same comp object */
     if(!notSimilar)
         return true;
	notSimilar = false;
       
	  /*******************************************************************
       * attribute name: openId
       *******************************************************************/
	logger.debug("attribute name: openId");
	 // openId is a single-attribute group as well, and it is tried only after managedSystemName
	 // has failed.
	 if(!notSimilar) {
	     try {
		    Object left = null;
		    Object right = null;

      	    if(((OracleAppProcessManager)getOriginalObject()).hasOpenId()) {
                left = ((OracleAppProcessManager)getOriginalObject()).getOpenId();
                logger.debug("left=" + left);
	   	    }
	        if(((OracleAppProcessManager)obj.getOriginalObject()).hasOpenId()) {
                right = ((OracleAppProcessManager)obj.getOriginalObject()).getOpenId();
		        logger.debug("right=" + right);
		    }
			
	        if(left != null && right != null) {
			    // Equality by equals, so both openId values must be set and identical.
			    if(!left.equals(right))
				        notSimilar = true;
	   	    }
			else
            	notSimilar = true;

		 }
		 catch (Exception e) {
	        logger.error(e.toString(), e);
	        notSimilar = true;
		 }
		 
		logger.debug("notSimilar=" + notSimilar);
     } /* end of if !notSimilar */
                   
     /* same comp object */
     if(!notSimilar)
         return true;
	notSimilar = false;
       
	  /*******************************************************************
       * attribute name: ipAddress
       *******************************************************************/
	logger.debug("attribute name: ipAddress");
	 // There is no return or reset after this ipAddress block, so it forms one group with the
	 // portNumber check below. Both must match before the method returns true.
	 if(!notSimilar) {
	     try {
		    Object left = null;
		    Object right = null;

      	    if(((OracleAppProcessManager)getOriginalObject()).hasIpAddress()) {
                left = ((OracleAppProcessManager)getOriginalObject()).getIpAddress();
                logger.debug("left=" + left);
	   	    }
	        if(((OracleAppProcessManager)obj.getOriginalObject()).hasIpAddress()) {
                right = ((OracleAppProcessManager)obj.getOriginalObject()).getIpAddress();
		        logger.debug("right=" + right);
		    }
			
	        if(left != null && right != null) {
			    // IP addresses are judged by IpAddressCompare.similarObject on fresh wrappers, not
			    // by equals.
			    if(!(new IpAddressCompare(((OracleAppProcessManager)getOriginalObject()).getIpAddress())).similarObject((new IpAddressCompare(
				((OracleAppProcessManager)obj.getOriginalObject()).getIpAddress())) ))
				        notSimilar = true;
	   	    }
			else
            	notSimilar = true;

		 }
		 catch (Exception e) {
	        logger.error(e.toString(), e);
	        notSimilar = true;
		 }
		 
		logger.debug("notSimilar=" + notSimilar);
     } /* end of if !notSimilar */
       
                   
	  /*******************************************************************
       * attribute name: portNumber
       *******************************************************************/
	logger.debug("attribute name: portNumber");
	 // This runs only when ipAddress matched. A port set on just one side fails the ipAddress and
	 // port group.
	 if(!notSimilar) {
	     try {
			// Presence is read from has-flags, not from a null test, and getPortNumber is read
			// only once both flags are set.
			boolean left = ((OracleAppProcessManager)getOriginalObject()).hasPortNumber();
			boolean right = ((OracleAppProcessManager)obj.getOriginalObject()).hasPortNumber();

	        if(left && right){
			    // The two port values are compared with != directly.
			    if(((OracleAppProcessManager)getOriginalObject()).getPortNumber() != 
						((OracleAppProcessManager)obj.getOriginalObject()).getPortNumber())
					notSimilar = true;
				else
					logger.debug("left=" + (((OracleAppProcessManager)getOriginalObject()).getPortNumber()) + "; right=" + (((OracleAppProcessManager)obj.getOriginalObject()).getPortNumber()));
	   	    }
			else
            	notSimilar = true;
		 }
		 catch (Exception e) {
	        logger.error(e.toString(), e);
	        notSimilar = true;
		 }
		 
		logger.debug("notSimilar=" + notSimilar);
     } /* end of if !notSimilar */
       
              
     /* same comp object */
     if(!notSimilar)
         return true;
	// The flag is cleared again so the last group, port plus connectsTo plus ipAddress, is judged
	// on its own.
	notSimilar = false;
                   
	  /*******************************************************************
       * attribute name: portNumber
       *******************************************************************/
	logger.debug("attribute name: portNumber");
	 // The fallback group applies only when both sides have a port number. In that case the two
	 // getPortNumber values are compared.
	 if(!notSimilar) {
	     try {
			// The port presence flags for the last group are read again here, the same way as in
			// the previous block.
			boolean left = ((OracleAppProcessManager)getOriginalObject()).hasPortNumber();
			boolean right = ((OracleAppProcessManager)obj.getOriginalObject()).hasPortNumber();

	        if((left) && (right)){
			    if(((OracleAppProcessManager)getOriginalObject()).getPortNumber() != 
						((OracleAppProcessManager)obj.getOriginalObject()).getPortNumber())
					notSimilar = true;
				else
					logger.debug("left=" + (((OracleAppProcessManager)getOriginalObject()).getPortNumber()) + "; right=" + (((OracleAppProcessManager)obj.getOriginalObject()).getPortNumber()));
	   	    }
			else
            	notSimilar = true;
		 }
		 catch (Exception e) {
	        logger.error(e.toString(), e);
	        notSimilar = true;
		 }
		 
		// No reset after this block: connectsTo and the second ipAddress check run only when the
		// port test passed, so the three form one group.
		logger.debug("notSimilar=" + notSimilar);
     } /* end of if !notSimilar */
                    
	  /*******************************************************************
       * attribute name: connectsTo
       *******************************************************************/
	logger.debug("attribute name: connectsTo");
	 // connectsTo is reached only when the port test just above passed.
	 if(!notSimilar) {
	     try {
		    Object left = null;
		    Object right = null;

      	    if(((OracleAppProcessManager)getOriginalObject()).hasConnectsTo()) {
                left = ((OracleAppProcessManager)getOriginalObject()).getConnectsTo();
                logger.debug("left=" + left);
	   	    }
	        if(((OracleAppProcessManager)obj.getOriginalObject()).hasConnectsTo()) {
                right = ((OracleAppProcessManager)obj.getOriginalObject()).getConnectsTo();
		        logger.debug("right=" + right);
		    }
			
	        if(left != null && right != null) {
			    // The connected servers are compared by SSoftwareServerCompare.similarObject on
			    // new wrappers around each getConnectsTo value.
			    if(!(new SSoftwareServerCompare(((OracleAppProcessManager)getOriginalObject()).getConnectsTo())).similarObject((new SSoftwareServerCompare(
				((OracleAppProcessManager)obj.getOriginalObject()).getConnectsTo())) ))
				        notSimilar = true;
	   	    }
			else
            	notSimilar = true;

		 }
		 catch (Exception e) {
	        logger.error(e.toString(), e);
	        notSimilar = true;
		 }
		 
		logger.debug("notSimilar=" + notSimilar);
     } /* end of if !notSimilar */
       
	  /*******************************************************************
       * attribute name: ipAddress
       *******************************************************************/
	logger.debug("attribute name: ipAddress");
	 // This ipAddress check closes the last group and runs only when port and connectsTo both
	 // matched.
	 if(!notSimilar) {
	     try {
		    Object left = null;
		    Object right = null;

      	    if(((OracleAppProcessManager)getOriginalObject()).hasIpAddress()) {
                left = ((OracleAppProcessManager)getOriginalObject()).getIpAddress();
                logger.debug("left=" + left);
	   	    }
	        if(((OracleAppProcessManager)obj.getOriginalObject()).hasIpAddress()) {
                right = ((OracleAppProcessManager)obj.getOriginalObject()).getIpAddress();
		        logger.debug("right=" + right);
		    }
			
	        if(left != null && right != null) {
			    // Uses the same IpAddressCompare similarity rule as the earlier ipAddress check.
			    if(!(new IpAddressCompare(((OracleAppProcessManager)getOriginalObject()).getIpAddress())).similarObject((new IpAddressCompare(
				((OracleAppProcessManager)obj.getOriginalObject()).getIpAddress())) ))
				        notSimilar = true;
	   	    }
			else
            	notSimilar = true;

		 }
		 catch (Exception e) {
	        logger.error(e.toString(), e);
	        notSimilar = true;
		 }
		 
		logger.debug("notSimilar=" + notSimilar);
     } /* end of if !notSimilar */
       
     // A false notSimilar here means the whole port, connectsTo and ipAddress group matched.
     if(!notSimilar)
         return true;

      // Every group failed, or was cut short by a missing value or an exception, so the two
      // managers are treated as different entities.
      return false;
   }                            
                                  
                                

   /**
    * Compares the domains arrays of the two managers as unordered collections and records the
    * outcome under "domains" in results. Identical members are dropped silently. Similar members
    * are compared in depth, and unpaired members are reported as missing on the other side.
    * Nothing is added when both sides end up with no differences.
    */
   void
   compareAttribute_domains(OracleAppProcessManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, 
      boolean includeDeep, TwoDimensionalMap refMap)
   {
       // The start time feeds only the timing debug log at the end.
       long starttime = System.currentTimeMillis();
       // Collects left-only, right-only and matched-with-differences entries. It is attached to
       // results only if it ends up non-empty.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       Object[] leftArray = null;
       Object[] rightArray = null;

       // If reading domains throws, the failure is logged, and the side that was not read stays
       // null, which counts as empty below.
       try {
           if (((OracleAppProcessManager)getOriginalObject()).hasDomains()) {
               leftArray = ((OracleAppProcessManager)getOriginalObject()).getDomains();
           }
           if (((OracleAppProcessManager)obj.getOriginalObject()).hasDomains()) {
               rightArray = ((OracleAppProcessManager)obj.getOriginalObject()).getDomains();
           } 
       }
       catch (Exception e) {
           logger.error(e.toString(), e);
       }

       // Any exception during matching is logged here. Whatever arrayCmp has gathered up to that
       // point is still attached after the catch.
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;
           boolean matchFound = false;
           Class leftActualClass = null;
           Class rightActualClass = null;
           String compareClassName = null;
           // The case is chosen from which side is empty, where an empty side means null or zero
           // length. With both empty nothing is recorded. With only one side filled, each of its
           // members is reported as missing on the other side, and with both filled the pairing
           // loop below runs.
           if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
              /* both sides empty: nothing to compare */
           }
           else if((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0) {
              // The left side is empty, so each right domain is listed as right-only with a null
              // left.
              for (int ri = 0; ri < rightArray.length; ri++) {
                 compareRight = new OracleAppDomainCompare((OracleAppDomain)rightArray[ri]);
                 logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = domains, left missing");
                 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));  
              }
           }
           else if((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length > 0) {
              // The right side is empty, so each left domain is listed as left-only with a null
              // right.
              for (int li = 0; li < leftArray.length; li++) {
                  compareLeft = new OracleAppDomainCompare((OracleAppDomain)leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = domains, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));  
                 }   
           }
           else { 
                  logger.debug("domains(com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare)leftArray lengh=" + leftArray.length + 
		   "; rightArray length=" + rightArray.length);
                  // The domain arrays are turned into lists so that matched members can be removed
                  // as pairs are found. Whatever is left in them afterwards is reported as
                  // unpaired.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  // For example, with left [A, B] and right [B', C], where B' is the same object
                  // as B: li=1 (B) skips C if it is not similar, finds B' the same, and removes
                  // both. li=0 (A) then meets only C. If A and C are not similar, A is reported as
                  // right missing, and after the loop C is reported as left missing.
                  for (int li = leftList.size()-1; li >= 0; li--) {
                       matchFound = false;
                       Object left = leftList.get(li);
                       leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                       // The inner loop also counts down over the right list and stops at the
                       // first right member that is the same as or similar to the current left
                       // member.
                       for (int ri = rightList.size()-1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);
                            // An identical object pair is removed at once with no result recorded,
                            // so unchanged domains add nothing to the output.
                            if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                               leftList.remove(left);
                               rightList.remove(right);  
                               matchFound = true;
                               break;
                            }
                            logger.trace("(domainssame object NOT found.");

			    // The interface types of both members decide which compare class handles the pair
			    // and which class-type relation applies.
			    rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            /****************************************************
                             * determine how the class types of the left and
                             * right objects relate and which compare class
                             * to use for them.
                             ****************************************************/
			    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
			       leftActualClass, rightActualClass, 
			       "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain");

			    // Only the first key of the map is read. That key is the case number used in the
			    // switch below, and its value is the name of the compare class to use.
			    Set keys = compareClassInfo.keySet();
			    Iterator iter = keys.iterator();
			    Integer compareCase = (Integer)iter.next();
			    compareClassName = (String)compareClassInfo.get(compareCase);
			    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			    // Both sides get an instance of the same chosen compare class. Each is built by
			    // reflection with the no-argument constructor and then bound with
			    // setOriginalObject.
			    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject)right);

                            logger.debug("(domains leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());	
                            // A right member that is not similar is skipped, and the search moves
                            // to the next lower right index. If none is found, the left member
                            // ends up reported as right missing.
                            if(!compareLeft.similarObject(compareRight))
                               continue;

                        logger.debug("****** calling compareObject for attribute domains");
			// A similar pair is compared in depth with the same flags and the same refMap, so
			// cycles found further down are cut off in the same way.
			ObjectCompareResults r = ((ICompare)compareLeft).compareObject((ICompare)compareRight, includeDynamic, includeDeep, refMap);

			// Attribute differences are kept as a matched entry. The class-type checks below run
			// only when the common compare class found nothing.
			if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        }
			else {
			    // Here the values match as seen through the common compare class, but the two
			    // members may still be of different types. Each case checks whether the more
			    // specific side has attributes of its own set, and if so records an "Object Class
			    // Type" entry with both interface names.
			    boolean diff = false;
                            String leftCompareClassName = null;
			    String rightCompareClassName = null;
			    Class sClass = null;
			    // The case numbers follow the labels in the log messages: 1 same type, 2 left is
			    // the supertype, 3 right is the supertype, 4 siblings, 5 a null type, 6 an
			    // unsupported relation.
			    switch (compareCase.intValue()) {
			    case 1:
				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				break;
			    // The left is the supertype, so the right member is checked with the compare class
			    // of its own actual type. If it has any attribute set, the class-type difference
			    // is recorded and the interface walk below is skipped.
			    case 2:
				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff) {
				    r.addNestedResults("Object Class Type", 
						       new PrimitiveCompareResults(
                                                          leftActualClass.getName(), rightActualClass.getName()));
				    arrayCmp.addNestedResultsMatch(r);
				    break;
				}
				// The flag is reset before the interface walk, so each level starts without a
				// found difference.
				diff = false;
				sClass = rightActualClass;
				logger.trace("sClass name: " + sClass.getName()); 
				// The left type is the root the walk stops at. Only interfaces assignable to it
				// are checked.
				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;
				// Walks upward through the interfaces of the right object's type, starting from
				// its actual interface, looking for one that the left type is assignable from. The
				// loop stops only when ctd is cleared, by a match with non-null attributes, by the
				// root-name test, or when the last interface of a level is not assignable.
				while (ctd) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i=0; i<supers.length; i++) {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());
					if (supers[i].getName().equals(rootCls.getName())) {
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
							       + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    ctd = false;
					    break;
					}
					// sClass moves down to this interface, so the next pass of the while loop
					// reads that interface's own supertypes.
					sClass = supers[i];
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i == supers.length -1) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
							       + rootCls.getName());
						ctd = false;
					    }
					}
					else {
					    // An interface between the right type and the root gets its own compare
					    // class, bound to the right member, to test for attributes that are set.
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					}
					// The first level that reports a set attribute records the class-type
					// difference once and ends the walk.
					if (diff) {
					    r.addNestedResults("Object Class Type", 
							       new PrimitiveCompareResults(
												 leftActualClass.getName(), rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    ctd = false;
					    break;	
					}
				    }
				}
				break;
			    // This case mirrors case 2 with the sides swapped. The left member is the more
			    // specific one, so the left member is checked first with its own actual compare
			    // class.
			    case 3:
				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff) {
				    r.addNestedResults("Object Class Type", 
						       new PrimitiveCompareResults(
                                                          leftActualClass.getName(), rightActualClass.getName()));
				    arrayCmp.addNestedResultsMatch(r);
				    break;
				}
				// The walk runs upward from the left type, and the right type serves as the root.
				diff = false;
				sClass = leftActualClass;
				logger.trace("sClass name: " + sClass.getName()); 
				// The right type is the stopping root for the walk from the left member's
				// interfaces.
				Class rootCls2 = Class.forName(rightActualClass.getName());
				boolean ctd2 = true;
				while (ctd2) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i=0; i<supers.length; i++) {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());
					if (supers[i].getName().equals(rootCls2.getName())) {
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
							       + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    ctd2 = false;
					    break;
					}
					sClass = supers[i];
					if (!rootCls2.isAssignableFrom(sClass)) {
					    if (i == supers.length -1) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
							       + rootCls2.getName());
						ctd2 = false;
					    }
					}
					else {
					    // In this branch the compare instance is built from the supertype name and
					    // stored in compareLeft, which then holds the left object for hasNotNullAttr.
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}
					if (diff) {
					    r.addNestedResults("Object Class Type", 
							       new PrimitiveCompareResults(
												 leftActualClass.getName(), rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    ctd2 = false;
					    break;	
					}
				    }
				}
				break;
			    // The two types are siblings, so neither is a supertype of the other. The left
			    // member's own compare class is tried first and the right member's second, and a
			    // set attribute on either side records the class-type difference.
			    case 4:
				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff) {
				    r.addNestedResults("Object Class Type", 
						       new PrimitiveCompareResults(
                                                          leftActualClass.getName(), rightActualClass.getName()));
				    arrayCmp.addNestedResultsMatch(r);
				    break;
				}
				// This is reached only when the left member showed no attribute of its own. The
				// right member is then tested with its own compare class.
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff) {
				   r.addNestedResults("Object Class Type", 
					              new PrimitiveCompareResults(
                                                          leftActualClass.getName(), rightActualClass.getName()));
				    arrayCmp.addNestedResultsMatch(r);
				    break;
				}
				else {
				    // Neither sibling has an attribute of its own set, so only a warning is logged
				    // and no class-type entry is added.
				    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
						   + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				}
				break;
			    // Cases 5 and 6 only log a warning, and nothing is added to arrayCmp for the pair.
			    case 5:
				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				break;
			    case 6:
				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
					       + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				break;
			    default:
				break;
			    }
			} /* same object value with different class type */
                    // Every similar pair reaches this point whatever the switch did. Removing both
                    // members means neither is later reported as missing.
                    logger.debug("(domainssimilar object found.  shrinking list.");
                    logger.debug("removing left: " + left);
                    leftList.remove(left);
                    logger.debug("removing right: " + right);
                    rightList.remove(right);  
                    matchFound = true;
                    break;
                 }
                 // No right member was the same as or similar to this left member, so it is
                 // reported as present only on the left.
                 if(!matchFound) {
                    compareLeft = new OracleAppDomainCompare((OracleAppDomain)left);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = domains, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));  
                 }
           } /* end of outer loop on stack collection */
	   // The right list now holds only members that no left member claimed.
	   logger.debug("(domains) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
           // Each unclaimed right domain is reported as present only on the right.
           for (int ri = rightList.size()-1; ri >= 0; ri--) {
               compareRight = new OracleAppDomainCompare((OracleAppDomain)rightList.get(ri));
               logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = domains, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
           }
        }   
   }
   catch (Exception e) {
      logger.error(e.toString(), e);
   } 

	  // The "domains" key is added only when something differed, so fully matching domain sets
	  // leave results unchanged.
	  if (!arrayCmp.isEmpty()) {
	      results.addNestedResults("domains", arrayCmp);
	  }

          long endtime = System.currentTimeMillis();      
	  logger.debug("array comparison for domains(" + "com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppDomainCompare" + ")" + " exec time: " + (endtime - starttime));                             
   }
                                
                                
   /**
    * Compares the single httpServer value of the two managers and records any difference under
    * "httpServer". Unlike domains, there is no similarObject test here: two set values are
    * compared in depth directly.
    */
   void
   compareAttribute_httpServer(OracleAppProcessManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, 
      boolean includeDeep, TwoDimensionalMap refMap)
   {
	  try {
	     Object left = null;
	     Object right = null;
	     // The has-flag guards the getter on each side, so an unset server stays null and falls
	     // into the missing-side cases below.
	     if (((OracleAppProcessManager)getOriginalObject()).hasHttpServer()) {
	     left = ((OracleAppProcessManager)getOriginalObject()).getHttpServer();
	     logger.debug("left=" + left);
	     }
	     if (((OracleAppProcessManager)obj.getOriginalObject()).hasHttpServer()) {
	     right = ((OracleAppProcessManager)obj.getOriginalObject()).getHttpServer();
	     logger.debug("right=" + right);
	     }
	     
	     ICompare compareLeft = null;
	     ICompare compareRight = null;

	     // Only the right side has a server, so it is recorded with a null left and no deeper
	     // comparison.
	     if(left == null && right != null) {
	        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = httpServer");
		results.addNestedResults("httpServer", new ObjectCompareResults(null, right));
	     }
	     else if(left != null && right == null) {
	        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = httpServer");
		results.addNestedResults("httpServer", new ObjectCompareResults(left, null));
	     }
	     else if(left != null || right != null) {
		// This line is reached only when both sides are set; when both are null nothing is
		// recorded. The identical-object test comes first, and the same object on both sides
		// records nothing.
		if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // The pair's interface types choose the compare class and the class-type case,
                    // just as for domain members.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                        leftActualClass, rightActualClass,
			"com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer");
	
		    // Only the first entry of the map is used: its key is the case number and its value
		    // the compare class name.
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    Integer compareCase = (Integer)iter.next();
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);
		    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)right);
		
		    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		    /*******************************************
		     * call compareObject for attribute comp
		     *******************************************/
		    logger.debug("****** calling compareObject for attribute httpServer");
		    // The deep comparison shares refMap with the caller, so server pairs that have already
		    // been visited are not walked again.
		    ObjectCompareResults r = ((ICompare)compareLeft).compareObject((ICompare)compareRight, includeDynamic, includeDeep, refMap);
		
		    // A non-empty result is attached under "httpServer", and the class-type checks below
		    // are skipped.
		    if (!r.isEmpty()) {
		    	results.addNestedResults("httpServer", r);
		    }
		    else {
			// The values look equal through the common compare class. The switch checks whether
			// the more specific type carries attributes of its own and, if so, adds an "Object
			// Class Type" entry to r and attaches r.
			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			Class sClass = null;
			switch (compareCase.intValue()) {
			case 1:
			    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			    break;
			// The left is the supertype, so the right server is checked with its own compare class
			// first, and then level by level up its interfaces.
			case 2:
			    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject)right);
			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
				r.addNestedResults("Object Class Type", 
						   new PrimitiveCompareResults(
						         leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("httpServer", r);
				break;
			    }
			    diff = false;
			    sClass = rightActualClass;
			    logger.trace("sClass name: " + sClass.getName()); 
			    Class rootCls = Class.forName(leftActualClass.getName());
			    boolean ctd = true;
			    // The walk ends on reaching the root type, on the first set attribute, or when the
			    // last interface of a level is not assignable to the root.
			    while (ctd) {
				Class[] supers = sClass.getInterfaces();
				for (int i=0; i<supers.length; i++) {
				    logger.trace("supers[" + i + "] name: " + supers[i].getName());
				    if (supers[i].getName().equals(rootCls.getName())) {
					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
						       + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					ctd = false;
					break;
				    }
				    sClass = supers[i];
				    if (!rootCls.isAssignableFrom(sClass)) {
					if (i == supers.length -1) {
					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
							   + rootCls.getName());
					    ctd = false;
					}
				    }
				    else {
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    }
				    if (diff) {
					r.addNestedResults("Object Class Type", 
							   new PrimitiveCompareResults(
                                                              leftActualClass.getName(), rightActualClass.getName()));
					results.addNestedResults("httpServer", r);
					ctd = false;
					break;	
				    }
				}
			    }
			    break;
			// This mirrors case 2 with the left server as the more specific side, and the right
			// type as the root of the walk.
			case 3:
			    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
				r.addNestedResults("Object Class Type", 
						   new PrimitiveCompareResults(
                                                      leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("httpServer", r);
				break;
			    }
			    diff = false;
			    sClass = leftActualClass;
			    logger.trace("sClass name: " + sClass.getName()); 
			    Class rootCls2 = Class.forName(rightActualClass.getName());
			    boolean ctd2 = true;
			    while (ctd2) {
				Class[] supers = sClass.getInterfaces();
				for (int i=0; i<supers.length; i++) {
				    logger.trace("supers[" + i + "] name: " + supers[i].getName());
				    if (supers[i].getName().equals(rootCls2.getName())) {
					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
						       + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					ctd2 = false;
					break;
				    }
				    sClass = supers[i];
				    if (!rootCls2.isAssignableFrom(sClass)) {
					if (i == supers.length -1) {
					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
							   + rootCls2.getName());
					    ctd2 = false;
					}
				    }
				    else {
					// As in compareAttribute_domains, the supertype compare instance goes into
					// compareLeft, which is then checked.
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    }
				    if (diff) {
					r.addNestedResults("Object Class Type", 
							   new PrimitiveCompareResults(
                                                              leftActualClass.getName(), rightActualClass.getName()));
					results.addNestedResults("httpServer", r);
					ctd2 = false;
					break;	
				    }
				}
			    }
			    break;
			// Sibling types: the left server's own compare class is tried, then the right one's.
			// Only a warning is logged when neither has an attribute of its own set.
			case 4:
			    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
				r.addNestedResults("Object Class Type", 
						   new PrimitiveCompareResults(
                                                      leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("httpServer", r);
				break;
			    }
			    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject)right);
			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
				r.addNestedResults("Object Class Type", 
						   new PrimitiveCompareResults(
                                                      leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("httpServer", r);
				break;
			    }
			    else {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
					       + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    }
			    break;
			// The last two cases only log a warning; no entry is added for httpServer.
			case 5:
			    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			    break;
			case 6:
			    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
					   + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    break;
			default:
			    break;
			}
		    }
		}/* same object value with different class type */
             }
         }
         catch (Exception e) {
            // Any failure while reading, resolving classes or comparing is logged, and results
            // keeps whatever this method had already added.
            logger.error(e.toString(), e);
         }
   }
                                
                                
   /**
    * Records a localPort difference as a PrimitiveCompareResults entry with boxed values. Presence
    * comes from the has-flags, so an unset port shows as null on that side.
    */
   void
   compareAttribute_localPort(OracleAppProcessManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, 
      boolean includeDeep, TwoDimensionalMap refMap)
   {
       try {
	       boolean left = ((OracleAppProcessManager)getOriginalObject()).hasLocalPort();
	       boolean right = ((OracleAppProcessManager)obj.getOriginalObject()).hasLocalPort();

	       // Nothing is recorded when neither side has a port. For example, left 9000 with right
	       // unset gives (9000, null), left 9000 with right 9001 gives (9000, 9001), and 9000 on
	       // both sides gives nothing.
	       if(left || right) {
		   if((!left) && right){
		       results.addNestedResults("localPort", new PrimitiveCompareResults(
		   	   null, Integer.valueOf(((OracleAppProcessManager)obj.getOriginalObject()).getLocalPort())));

		   }
		   else if(left && (!right)){
		       results.addNestedResults("localPort", new PrimitiveCompareResults(
	   	       Integer.valueOf(((OracleAppProcessManager)getOriginalObject()).getLocalPort()), null));

		   }
		   else {
		       // The values are compared only when both flags are set. Equal ports add no entry.
		       if(((OracleAppProcessManager)getOriginalObject()).getLocalPort() != ((OracleAppProcessManager)obj.getOriginalObject()).getLocalPort()){
	   	              logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = localPort");
		          results.addNestedResults("localPort", new PrimitiveCompareResults(
	  		      Integer.valueOf(((OracleAppProcessManager)getOriginalObject()).getLocalPort()), 
	       		      Integer.valueOf(((OracleAppProcessManager)obj.getOriginalObject()).getLocalPort())));
		       }
	   	   }
	       }
      } /* outer try */
      catch (Exception e) {
              logger.error(e.toString(), e);
      }

   }
                                
                                
   /**
    * Uses the same three-way rule as compareAttribute_localPort, applied to remotePort and
    * recorded under "remotePort".
    */
   void
   compareAttribute_remotePort(OracleAppProcessManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, 
      boolean includeDeep, TwoDimensionalMap refMap)
   {
       try {
	       boolean left = ((OracleAppProcessManager)getOriginalObject()).hasRemotePort();
	       boolean right = ((OracleAppProcessManager)obj.getOriginalObject()).hasRemotePort();

	       // If neither side has a remote port set, this method adds no entry for it.
	       if(left || right) {
		   if((!left) && right){
		       results.addNestedResults("remotePort", new PrimitiveCompareResults(
		   	   null, Integer.valueOf(((OracleAppProcessManager)obj.getOriginalObject()).getRemotePort())));

		   }
		   else if(left && (!right)){
		       results.addNestedResults("remotePort", new PrimitiveCompareResults(
	   	       Integer.valueOf(((OracleAppProcessManager)getOriginalObject()).getRemotePort()), null));

		   }
		   else {
		       // With both remote ports set, an entry is added only when they differ, and it holds
		       // both boxed values.
		       if(((OracleAppProcessManager)getOriginalObject()).getRemotePort() != ((OracleAppProcessManager)obj.getOriginalObject()).getRemotePort()){
	   	              logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = remotePort");
		          results.addNestedResults("remotePort", new PrimitiveCompareResults(
	  		      Integer.valueOf(((OracleAppProcessManager)getOriginalObject()).getRemotePort()), 
	       		      Integer.valueOf(((OracleAppProcessManager)obj.getOriginalObject()).getRemotePort())));
		       }
	   	   }
	       }
      } /* outer try */
      catch (Exception e) {
              logger.error(e.toString(), e);
      }

   }
                                
                                
   /**
    * Uses the same three-way rule again, applied to requestPort and recorded under "requestPort".
    */
   void
   compareAttribute_requestPort(OracleAppProcessManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, 
      boolean includeDeep, TwoDimensionalMap refMap)
   {
       try {
	       boolean left = ((OracleAppProcessManager)getOriginalObject()).hasRequestPort();
	       boolean right = ((OracleAppProcessManager)obj.getOriginalObject()).hasRequestPort();

	       // If neither side has a request port set, this method adds no entry for it.
	       if(left || right) {
		   if((!left) && right){
		       results.addNestedResults("requestPort", new PrimitiveCompareResults(
		   	   null, Integer.valueOf(((OracleAppProcessManager)obj.getOriginalObject()).getRequestPort())));

		   }
		   else if(left && (!right)){
		       results.addNestedResults("requestPort", new PrimitiveCompareResults(
	   	       Integer.valueOf(((OracleAppProcessManager)getOriginalObject()).getRequestPort()), null));

		   }
		   else {
		       // With both request ports set, only a difference in value produces an entry.
		       if(((OracleAppProcessManager)getOriginalObject()).getRequestPort() != ((OracleAppProcessManager)obj.getOriginalObject()).getRequestPort()){
	   	              logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppProcessManagerCompare - Diff = requestPort");
		          results.addNestedResults("requestPort", new PrimitiveCompareResults(
	  		      Integer.valueOf(((OracleAppProcessManager)getOriginalObject()).getRequestPort()), 
	       		      Integer.valueOf(((OracleAppProcessManager)obj.getOriginalObject()).getRequestPort())));
		       }
	   	   }
	       }
      } /* outer try */
      catch (Exception e) {
              logger.error(e.toString(), e);
      }

   }
                                
                                
                                
   /**
    * Starts a top-level comparison with a new, empty TwoDimensionalMap, so no pair counts as
    * already compared at the start.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   
   /**
    * Builds the full difference tree for this manager against o. The superclass supplies results
    * for inherited attributes, and this method appends the five attributes of its own to the same
    * results object.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      OracleAppProcessManagerCompare thisObject = this;

      ModelObject thisOriginalObject = thisObject.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      
      // The interface names are read before the try block, so a failure here is not caught by this
      // method.
      String leftActualClassName =   InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName =   InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      
      // Only the debug log is guarded by the try, so an unreadable guid does not stop the
      // comparison.
      try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " 
      + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
	  catch (Exception e) {
	      logger.error(e.toString(), e);
	  }

      
      // A pair already present in refMap returns an empty result carrying both objects, which
      // stops a cycle through mutual references from recursing. o is not cast here, so any other
      // type gets this result; only the guarded cast further down needs this class.
      if(refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }
      
      /* resolving node */
      thisOriginalObject.getAllAttributes();
      // Both originals have their attributes loaded through getAllAttributes before
      // super.compareObject or any has- or get-call reads them.
      thatOriginalObject.getAllAttributes();

      // The superclass receives the same flags and refMap. Its results object is the one this
      // method appends to and returns.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      OracleAppProcessManagerCompare obj;
      // If o is not an OracleAppProcessManagerCompare, only the inherited differences are
      // returned, and the manager-specific checks are skipped.
      try {
         obj = (OracleAppProcessManagerCompare)o;
      }
      catch (Exception ex) {
         return results;
      }

      // The five checks run in a fixed order and each catches its own exceptions, so a failure in
      // one still lets the later ones add their entries.
      compareAttribute_domains(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_httpServer(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_localPort(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_remotePort(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_requestPort(obj, results, includeDynamic, includeDeep, refMap);
      return results;
   }
                                  
                                

	

/**
 * Reports whether this manager has any of its five own attributes set. It is used in the
 * class-type checks of other compare classes. It returns true at the first hit, in the order
 * domains, httpServer, localPort, remotePort, requestPort. The two flags are not read here, and
 * inherited attributes are not consulted.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
      
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + 
		    (OracleAppProcessManager) getOriginalObject());		
		try {
		/*******************************************************************
		* attribute name: domains
		 *******************************************************************/
		   if (((OracleAppProcessManager)getOriginalObject()).hasDomains()) {
		      logger.trace("domains=" + ((OracleAppProcessManager)getOriginalObject()).getDomains());
		      logger.trace("domains array length=" + (((OracleAppProcessManager)getOriginalObject()).getDomains() == null ? null : ((OracleAppProcessManager)getOriginalObject()).getDomains().length));
		      // Domains count only when the array is non-null and has at least one element; an
		      // empty array with the has-flag set does not count.
		      if (((OracleAppProcessManager)getOriginalObject()).getDomains() != null &&
		       ((OracleAppProcessManager)getOriginalObject()).getDomains().length != 0) {
		         foundNotNullAttr = true;

		         logger.trace("domains is not null");
		         return foundNotNullAttr;
	         }
	      }
		
		/*******************************************************************
		* attribute name: httpServer
		 *******************************************************************/
		   if (((OracleAppProcessManager)getOriginalObject()).hasHttpServer()) {
		      logger.trace("httpServer=" + ((OracleAppProcessManager)getOriginalObject()).getHttpServer());
		      // httpServer counts only when the getter returns a non-null value as well as the
		      // flag being set.
		      if (((OracleAppProcessManager)getOriginalObject()).getHttpServer() != null) {
		         foundNotNullAttr = true;

		         logger.trace("httpServer is not null");
		         return foundNotNullAttr;
	         }
	      }
		
		/*******************************************************************
		* attribute name: localPort
		 *******************************************************************/
		   if (((OracleAppProcessManager)getOriginalObject()).hasLocalPort()) {
		      // A port counts as soon as its has-flag is set, whatever its value, so a port of 0
		      // still counts.
		      logger.trace("localPort=" + ((OracleAppProcessManager)getOriginalObject()).getLocalPort());
		         foundNotNullAttr = true;

		         logger.trace("localPort is not null");
		         return foundNotNullAttr;
	         }
		
		/*******************************************************************
		* attribute name: remotePort
		 *******************************************************************/
		   if (((OracleAppProcessManager)getOriginalObject()).hasRemotePort()) {
		      logger.trace("remotePort=" + ((OracleAppProcessManager)getOriginalObject()).getRemotePort());
		         foundNotNullAttr = true;

		         logger.trace("remotePort is not null");
		         return foundNotNullAttr;
	         }
		
		/*******************************************************************
		* attribute name: requestPort
		 *******************************************************************/
		   if (((OracleAppProcessManager)getOriginalObject()).hasRequestPort()) {
		      logger.trace("requestPort=" + ((OracleAppProcessManager)getOriginalObject()).getRequestPort());
		         foundNotNullAttr = true;

		         logger.trace("requestPort is not null");
		         return foundNotNullAttr;
	         }
		
			
        } /* outer try */
        catch (Exception e) {
              // An exception is logged and the method falls through to return the flag. Because
              // the flag is set only right before each return, that result is false.
              logger.error(e.toString(), e);
        }

		// Reached with false when none of the five attributes is set.
		return foundNotNullAttr;
	}


	

}
