/*
 * Compares two Docker host model objects for a topology diff, each wrapped by one instance of this
 * comparer. similarObject decides whether two hosts count as the same host by trying five identity
 * rules in order, built from key name, primary SAP, managed-system name, open id, port, IP address
 * and connected server. compareObject runs the inherited app-server comparison, then pairs the
 * volume, image and network arrays element by element and files left-only, right-only and changed
 * elements under each array's name. hasNotNullAttr reports whether any of those arrays is set and
 * non-empty. Equality, hash code and text form follow the wrapped host's guid.
 */
package com.seldelor.comparison.topology.app.docker.dockerhost;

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
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerHost;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerImage;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerNetwork;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerVolume;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

//Compare Logic class for DockerHost.  For the definition of each attribute, please @see:
//   com.seldelor.platform.model.topology.app.docker.dockerhost.DockerHost
//   com.seldelor.platform.model.topology.app.docker.dockerhost.DockerVolume
//   com.seldelor.platform.model.topology.app.docker.dockerhost.DockerImage
//   com.seldelor.platform.model.topology.app.docker.dockerhost.DockerNetwork



public class DockerHostCompare extends AppServerCompare  {
    
    /**
     * Shared by all instances. Decisions go to debug or trace, caught exceptions to error with
     * their stack trace, and class-type cases the matching code does not expect go to warning, so
     * the debug log shows which rule or branch produced a result.
     */
    private static Logger logger = LogFactory.getLogger(DockerHostCompare.class);
    
    /**
     * The host this comparer speaks for. Every method reads attributes from it through
     * getOriginalObject cast to DockerHost. It stays null until the first constructor or
     * setOriginalObject supplies a host; until then equals returns false, hashCode and toString
     * fall back to the inherited versions, and each similarity rule fails inside its catch block.
     */
    private DockerHost originalObject = null;
    
    /**
     * Wraps the given host directly; the array methods below use the same style of constructor for
     * element comparers when they only need to hand an element back through getOriginalObject.
     */
    public DockerHostCompare(DockerHost obj) {
        originalObject = obj;
    }
    /**
     * Leaves the host unset. Class.newInstance, which the array methods use to build comparers by
     * class name, needs an accessible no-argument constructor; setOriginalObject must follow
     * before any comparison method is called.
     */
    public DockerHostCompare() {
    }
    
    /**
     * Replaces the wrapped host. The cast throws ClassCastException for any model object that is
     * not a DockerHost, so a comparer holds no other model type; a null argument passes the cast
     * and clears the host.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (DockerHost) mo;
    }
    
    /**
     * Returns the host typed as ModelObject, the same type other comparers give through ICompare;
     * code in this class casts it back to DockerHost at every use instead of keeping a typed copy.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * Two comparers are equal when their wrapped objects share a guid, whatever ICompare class the
     * other one is and even when they wrap distinct object instances. Any exception counts as not
     * equal: an o of another type fails the ICompare cast, a null o or an unset host throws on
     * dereference, and a null guid on this side throws on equals. Example: two DockerHostCompare
     * instances around separate copies of a host with the same guid are equal.
     */
    public boolean equals(Object o ){
      try {
        ICompare thatObj = (ICompare) o;
        ModelObject thisOrig = getOriginalObject();
        ModelObject thatOrig = thatObj.getOriginalObject();
        return thisOrig.getGuid().equals(thatOrig.getGuid());
      }catch (Exception e) {
        return false;
      }
    }
    /**
     * Hashes the guid, so comparers that equals treats as equal hash alike. With no host or a null
     * guid it falls back to the inherited hashCode. The value moves with the wrapped host, so
     * calling setOriginalObject on a comparer already stored in a hash-based collection would
     * leave it filed under its old hash.
     */
    public int hashCode() {
      try {
        ModelObject thisOrig = getOriginalObject();
        return thisOrig.getGuid().hashCode();
      }catch (Exception e) {
        return super.hashCode();
      }
    }
    
    /**
     * Gives the full class name followed by " of guid:" and the host guid; without a host the
     * getGuid call throws and the inherited text is used instead.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Decides whether obj wraps the same host under one of five rules, tried in order until one
     * passes: equal key name plus similar primary SAP; equal managed-system name; equal open id;
     * equal port plus similar IP address; similar IP address with no port on either side plus
     * similar connected server. A rule passes only when every attribute it names is present on
     * both hosts. A null obj is not similar, and an obj not wrapping a DockerHost fails every rule
     * through the ClassCastException each rule catches.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null)
        {
            return false;
        }
        
        // This try guards only the debug line; a missing host or guid on either side is logged as
        // an error and the rule checks still run.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception t) {
            logger.error(t.toString(), t);
            
        }
        // Failure flag for the rule being evaluated. Each check inside a rule runs only while it
        // is false, so the first failing attribute skips the rest of that rule; it is reset to
        // false before each following rule starts.
        boolean notSimilar = false;
        // left and right hold the attribute values of this host and of obj's host. They are nulled
        // before every attribute so a value read for an earlier attribute cannot make a later one
        // look present.
        Object left = null;
        Object right = null;
        
        logger.debug("attribute name: keyName");
        left = null;
        right = null;
        // matching attribute keyName
        if (!notSimilar) {
          try {
            // An attribute counts as absent when its has* call returns false, and an absent side
            // leaves its value null. Two hosts that both lack a key name therefore fail this rule
            // rather than matching on absence.
            if (((DockerHost)getOriginalObject()).hasKeyName()) {
                left = ((DockerHost)getOriginalObject()).getKeyName();
                logger.debug("left=" + left);
            }
            
            if (((DockerHost)obj.getOriginalObject()).hasKeyName()) {
                // obj's host is read the same way; its has* check is independent of this host's,
                // so each side can be absent on its own.
                right = ((DockerHost)obj.getOriginalObject()).getKeyName();
                logger.debug("right=" + right);
            }
            
            // Present values must be equal by equals. Example: keys "a" and "a" pass; "a" and "b",
            // or "a" against an absent key, set the flag.
            if (left == null || right == null) {
                notSimilar = true;
            }
            else if (!left.equals(right)) {
                notSimilar = true;
            }
          }
          catch (Exception t) {
            // Any exception here, such as the ClassCastException when obj wraps something other
            // than a DockerHost, fails the rule instead of escaping similarObject.
            logger.error(t.toString(), t);
            notSimilar = true;
          }
          // Each rule part logs its outcome, which lets a debug log show where a pair stopped
          // matching.
          logger.debug("notSimilar=" + notSimilar);
        }
        
        
        // Second half of rule one. Its checks run only when the key names already matched, because
        // of the if (!notSimilar) guard around them.
        logger.debug("attribute name: primarySAP");
        left = null;
        right = null;
        // matching attribute primarySAP
        if (!notSimilar) {
          try {
            if (((DockerHost)getOriginalObject()).hasPrimarySAP()) {
                left = ((DockerHost)getOriginalObject()).getPrimarySAP() ;
                logger.debug("left=" + left);
            }
            
            if (((DockerHost)obj.getOriginalObject()).hasPrimarySAP()) {
                right = ((DockerHost)obj.getOriginalObject()).getPrimarySAP() ;
                logger.debug("right=" + right);
            }
                        
            // Presence alone is checked here; the values themselves are then judged by
            // BindAddressCompare.similarObject, the bind address comparer's own similarity rules,
            // not by equals.
            if (left == null || right == null) {
                notSimilar = true;
            }
            else {
                // next level object compare
                BindAddressCompare objCompare = new BindAddressCompare(((DockerHost)getOriginalObject()).getPrimarySAP());
                // Two fresh bind-address comparers are built per call, reading getPrimarySAP again
                // rather than reusing left and right.
                if (!objCompare.similarObject(new BindAddressCompare(((DockerHost)obj.getOriginalObject()).getPrimarySAP()))) {
                    notSimilar = true;
                }
            }
          }
          catch (Exception t) {
            logger.error(t.toString(), t);
            notSimilar = true;
          }
          logger.debug("notSimilar=" + notSimilar);
        }
        
        // similar object return true
        if (!notSimilar) {
            // Rule one passed: the hosts share a key name and have similar primary SAPs, and no
            // later rule is evaluated.
            return true;
        }
        
        
        // Clears rule one's failure so rule two is judged only on its own attribute.
        notSimilar = false;
        
        
        // Rule two: the managed-system name alone identifies the host when both sides have it and
        // the values are equal.
        logger.debug("attribute name: managedSystemName");
        left = null;
        right = null;
        // matching attribute managedSystemName
        if (!notSimilar) {
          try {
            if (((DockerHost)getOriginalObject()).hasManagedSystemName()) {
                left = ((DockerHost)getOriginalObject()).getManagedSystemName();
                logger.debug("left=" + left);
            }
            
            if (((DockerHost)obj.getOriginalObject()).hasManagedSystemName()) {
                right = ((DockerHost)obj.getOriginalObject()).getManagedSystemName();
                logger.debug("right=" + right);
            }
            
            // Same presence and equality test as the key name check. Example: names "m1" and "m1"
            // pass, while a missing name on either side fails.
            if (left == null || right == null) {
                notSimilar = true;
            }
            else if (!left.equals(right)) {
                notSimilar = true;
            }
          }
          catch (Exception t) {
            logger.error(t.toString(), t);
            notSimilar = true;
          }
          logger.debug("notSimilar=" + notSimilar);
        }
        
        
        // similar object return true
        if (!notSimilar) {
            // Rule two passed on the managed-system name.
            return true;
        }
        
        
        notSimilar = false;
        
        
        // Rule three: equal open ids on both hosts, with the same presence test as the two rules
        // before.
        logger.debug("attribute name: openId");
        left = null;
        right = null;
        // matching attribute openId
        if (!notSimilar) {
          try {
            if (((DockerHost)getOriginalObject()).hasOpenId()) {
                left = ((DockerHost)getOriginalObject()).getOpenId();
                logger.debug("left=" + left);
            }
            
            if (((DockerHost)obj.getOriginalObject()).hasOpenId()) {
                right = ((DockerHost)obj.getOriginalObject()).getOpenId();
                logger.debug("right=" + right);
            }
            
            if (left == null || right == null) {
                notSimilar = true;
            }
            else if (!left.equals(right)) {
                notSimilar = true;
            }
          }
          catch (Exception t) {
            logger.error(t.toString(), t);
            notSimilar = true;
          }
          logger.debug("notSimilar=" + notSimilar);
        }
        
        
        // similar object return true
        if (!notSimilar) {
            // Rule three passed on the open id.
            return true;
        }
        
        
        // Clears rule three's failure before the two-part rule four.
        notSimilar = false;
        
        
        // Rule four needs both an equal port number and similar IP addresses; no return sits
        // between the two parts, so a failed port skips the IP check through its guard.
        logger.debug("attribute name: portNumber");
        left = null;
        right = null;
        // matching attribute portNumber
        if (!notSimilar) {
       try {
            // Presence comes from hasPortNumber, so an unset port on either side fails this part.
            // Example: 8080 and 8080 pass and are logged; 8080 and 8081, or 8080 against no port,
            // set the flag.
            boolean leftIsNull = !((DockerHost)getOriginalObject()).hasPortNumber();
            boolean rightIsNull = !((DockerHost)obj.getOriginalObject()).hasPortNumber();
            
            // Either port absent fails rule four; this rule needs a port on both hosts, the
            // opposite of what rule five demands.
            if (leftIsNull || rightIsNull) {
                notSimilar = true;
            }
            else if (((DockerHost)getOriginalObject()).getPortNumber() != ((DockerHost)obj.getOriginalObject()).getPortNumber()) {
                notSimilar = true;
            } else {
                // Logs the two ports only on a match.
                logger.debug("left=" + ((DockerHost)getOriginalObject()).getPortNumber() + "; right=" +  ((DockerHost)obj.getOriginalObject()).getPortNumber());
            }
       }
       catch (Exception t) {
            // A failure while reading either port fails rule four and, through the guard, skips
            // its IP part.
            logger.error(t.toString(), t);
            notSimilar = true;
       }
       logger.debug("notSimilar=" + notSimilar);
      }
        
        // Second part of rule four, judged through IpAddressCompare.similarObject once both hosts
        // have an IP address.
        logger.debug("attribute name: ipAddress");
        left = null;
        right = null;
        // matching attribute ipAddress
        if (!notSimilar) {
          try {
            if (((DockerHost)getOriginalObject()).hasIpAddress()) {
                left = ((DockerHost)getOriginalObject()).getIpAddress() ;
                logger.debug("left=" + left);
            }
            
            if (((DockerHost)obj.getOriginalObject()).hasIpAddress()) {
                right = ((DockerHost)obj.getOriginalObject()).getIpAddress() ;
                logger.debug("right=" + right);
            }
                        
            if (left == null || right == null) {
                notSimilar = true;
            }
            else {
                // next level object compare
                IpAddressCompare objCompare = new IpAddressCompare(((DockerHost)getOriginalObject()).getIpAddress());
                // As with the primary SAP, fresh IP address comparers wrap the values read again
                // from each host.
                if (!objCompare.similarObject(new IpAddressCompare(((DockerHost)obj.getOriginalObject()).getIpAddress()))) {
                    notSimilar = true;
                }
            }
          }
          catch (Exception t) {
            logger.error(t.toString(), t);
            notSimilar = true;
          }
          logger.debug("notSimilar=" + notSimilar);
        }
        
        // similar object return true
        if (!notSimilar) {
            // Rule four passed: equal ports and similar IP addresses.
            return true;
        }
        
        
        // Clears rule four's failure; rule five starts again from the IP address.
        notSimilar = false;
        
        
        // Rule five opens with the same IP address check as rule four, run again because the flag
        // was reset; it then requires that neither host has a port and that the connected servers
        // are similar.
        logger.debug("attribute name: ipAddress");
        left = null;
        right = null;
        // matching attribute ipAddress
        if (!notSimilar) {
          try {
            if (((DockerHost)getOriginalObject()).hasIpAddress()) {
                left = ((DockerHost)getOriginalObject()).getIpAddress() ;
                logger.debug("left=" + left);
            }
            
            if (((DockerHost)obj.getOriginalObject()).hasIpAddress()) {
                right = ((DockerHost)obj.getOriginalObject()).getIpAddress() ;
                logger.debug("right=" + right);
            }
                        
            if (left == null || right == null) {
                notSimilar = true;
            }
            else {
                // next level object compare
                IpAddressCompare objCompare = new IpAddressCompare(((DockerHost)getOriginalObject()).getIpAddress());
                if (!objCompare.similarObject(new IpAddressCompare(((DockerHost)obj.getOriginalObject()).getIpAddress()))) {
                    notSimilar = true;
                }
            }
          }
          catch (Exception t) {
            logger.error(t.toString(), t);
            notSimilar = true;
          }
          logger.debug("notSimilar=" + notSimilar);
        }
        
        
        // Port part of rule five, the reverse of rule four's port test. Example: with similar IP
        // addresses and ports 80 and 81, rule four fails on unequal ports and rule five fails
        // because ports exist, so unless an earlier rule matched the hosts are not similar.
        logger.debug("attribute name: portNumber");
        left = null;
        right = null;
        // matching attribute portNumber
        if (!notSimilar) {
       try {
            boolean leftIsNull = !((DockerHost)getOriginalObject()).hasPortNumber();
            boolean rightIsNull = !((DockerHost)obj.getOriginalObject()).hasPortNumber();
            
            // this rule only matches when neither side has a port number
            if (!leftIsNull || !rightIsNull) {
                notSimilar = true;
            }
            else if (((DockerHost)getOriginalObject()).getPortNumber() != ((DockerHost)obj.getOriginalObject()).getPortNumber()) {
                notSimilar = true;
            } else {
                logger.debug("left=" + ((DockerHost)getOriginalObject()).getPortNumber() + "; right=" +  ((DockerHost)obj.getOriginalObject()).getPortNumber());
            }
       }
       catch (Exception t) {
            logger.error(t.toString(), t);
            notSimilar = true;
       }
       logger.debug("notSimilar=" + notSimilar);
      }
      // Last part of rule five: both hosts must have a connected server, and the two are judged by
      // SSoftwareServerCompare.similarObject.
      logger.debug("attribute name: connectsTo");
      left = null;
      right = null;
      // matching attribute connectsTo
      if (!notSimilar) {
        try {
            if (((DockerHost)getOriginalObject()).hasConnectsTo()) {
                left = ((DockerHost)getOriginalObject()).getConnectsTo();
                logger.debug("left=" + left);
            }
            
            if (((DockerHost)obj.getOriginalObject()).hasConnectsTo()) {
                right = ((DockerHost)obj.getOriginalObject()).getConnectsTo();
                logger.debug("right=" + right);
            }
            
            // Both connected servers must be present before their similarity is judged.
            if (left == null || right == null) {
                notSimilar = true;
            }
            else {
                // next level object compare
                SSoftwareServerCompare objCompare = new SSoftwareServerCompare(((DockerHost)getOriginalObject()).getConnectsTo());
                // Fresh comparers again read getConnectsTo from each host rather than reusing left
                // and right.
                if (!objCompare.similarObject(new SSoftwareServerCompare(((DockerHost)obj.getOriginalObject()).getConnectsTo()))) {
                    notSimilar = true;
                }
            }
        }
        catch (Exception t) {
            // Any exception from the connected-server check fails rule five, which is the last
            // rule.
            logger.error(t.toString(), t);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      
      // similar object return true
      if (!notSimilar) {
        // Rule five passed: similar IP addresses, no ports on either host, similar connected
        // servers.
        return true;
      }
      
      // No rule passed, which also covers a host lacking every identifying attribute and an obj
      // whose wrapped object is not a DockerHost.
      return false;
    }
    
    
        
        
        /**
         * Diffs the dockerVolumes arrays of this host and obj's host and adds one nested entry
         * named dockerVolumes to results when anything differs. Elements on one side only are
         * recorded as left-only or right-only. When both sides have elements, each left element is
         * paired with the first right element, scanning from the end, that is either the same
         * object or similar by the element comparer; similar pairs are deep-compared and, when no
         * attribute differs, checked for a differing model interface. Right elements never paired
         * become right-only.
         */
        void compareAttribute_dockerVolumes(DockerHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            // Start time for the elapsed-time debug line at the end.
            long starttime = System.currentTimeMillis();
            // Collects three kinds of outcome: addNestedResultsLeft for volumes only this host
            // has, addNestedResultsRight for volumes only obj's host has, and
            // addNestedResultsMatch for paired volumes with differences.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Object left = null;
            Object right = null;
            
            // Both arrays stay null when the matching has* call returns false; the branches below
            // treat a null array and a zero-length one alike.
            Object[] leftArray = null;
            Object[] rightArray = null;
            
            // get left and right array
            
            try {
            // If reading either array throws, the error is logged and the unread side stays null.
            // Example: a failure while reading the right array after a left array of three volumes
            // was read leaves three left-only entries, as if obj's host had no volumes.
            if (((DockerHost)getOriginalObject()).hasDockerVolumes()) {
                leftArray = ((DockerHost)getOriginalObject()).getDockerVolumes();
            }
            
            if (((DockerHost)obj.getOriginalObject()).hasDockerVolumes()) {
                rightArray = ((DockerHost)obj.getOriginalObject()).getDockerVolumes();
            }
            }
            catch (Exception t)
            {
                logger.error(t.toString(), t);
            }
            	
            
            // An exception anywhere in matching, such as a failed cast, a failed reflective load
            // or a throwing comparer, ends the matching here; the entries gathered so far in
            // arrayCmp are kept and still attached below.
            try {
                ObjectCompareResults r = null;
                ICompare compareLeft = null;
                ICompare compareRight = null;
                // Four cases by emptiness: neither side, right only, left only, both. Only the
                // last one pairs elements.
                if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
                {
                    // do nothing here as both array are empty
                }
                // only the right array has elements
                else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
            	{
                    // No left volumes: each right volume, in array order, is reported with a null
                    // left side. Example: left null and right [v1, v2] gives two right-only
                    // entries, v1 then v2.
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        right = rightArray[ri];
                    	// The comparer only hands the element back through getOriginalObject; the
                    	// cast throws ClassCastException for an element that is not a
                    	// DockerVolume, ending matching through the outer catch.
                    	compareRight = new DockerVolumeCompare((DockerVolume) right);
                    	logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = dockerVolumes, left missing");
                    	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if (leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0))
                {
                    // only the left array has elements
                    
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        // No right volumes: each left volume, in array order, is reported with a
                        // null right side, mirroring the branch above.
                        left = leftArray[li];
                    	compareLeft = new DockerVolumeCompare((DockerVolume) left);
                    	logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = dockerVolumes, right missing");
                        // Each left-only entry carries the left volume and a null right side.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else
                {
                    // Both arrays have at least one element here, so both lengths are safe to
                    // read.
                    logger.debug("dockerVolumes(com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" +  rightArray.length );
                    // both array are not empty do the array comparison
                    Class leftActualClass = null;
                    
                    // Working lists for pairing. Paired and identical elements are removed from
                    // both as they are found, so whatever remains in rightList after the outer
                    // loop has no left partner.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // Walks left elements from the end. When the element removed on a match is the
                    // one at li, the lower indices still to be visited keep their positions.
                    // Example: with three left elements, li runs 2, 1, 0 even if element 2 is
                    // paired and removed.
                    for (int li = leftList.size()-1; li >= 0; li--)
                    {
                        left = null;
                        right = null;
                        boolean matchFound = false;
                        left = leftList.get(li);
                        // Model interface of the left element, computed once per left element;
                        // each right candidate's interface is looked up inside the inner loop.
                        leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Restarts from the current end of rightList for every left element, so
                        // right elements already paired or removed are not offered again.
                        for (int ri = rightList.size()-1; ri >= 0; ri--)
                        {
                            Class rightActualClass = null;
                        	right = rightList.get(ri);
                            // Cheapest test first: a pair isSameObject accepts is dropped from
                            // both lists without adding any result, so unchanged volumes produce
                            // no entry.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                            {
                                // no change detected
                                // remove the node equal so that next iteration will be faster.
                                leftList.remove(left);
                                // The break right after removal keeps the inner loop from indexing
                                // the list it has just shortened.
                                rightList.remove(right);
                                // matchFound keeps the identical left volume from also being
                                // reported as right missing below.
                                matchFound = true;
                                // break out of the inner loop to do the next left array object
                                break;
                            }
                            
                            // same guid NOT found and we have to deep compare
                            logger.trace("(dockerVolumes" + "same object NOT found.");
                            rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Classifies how the two interfaces relate, relative to the
                            // DockerVolume base interface. The map's first key is the case,
                            // labelled in the switch below as same type 1, left is super type 2,
                            // right is super type 3, sibling types 4, null 5 and unsupported 6;
                            // its value names the compare class to use for both sides.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerVolume");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key is read. An empty map makes iter.next() throw
                            // NoSuchElementException, which ends matching through the outer catch.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);

                            // Both sides get a comparer of the same class, so similarObject and
                            // compareObject judge them by one rule set even when their actual
                            // interfaces differ. A class name that cannot be loaded or
                            // instantiated throws, ending matching through the outer catch.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            // compareRight wraps the right candidate; both comparers are replaced
                            // for every candidate examined.
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(dockerVolumes" + " leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());
                            // Pairing is first-fit: the first right candidate, scanning from the
                            // end, that the comparer finds similar becomes the partner. Example:
                            // if right volumes at indices 1 and 4 are both similar to a left
                            // volume, index 4 is taken.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute dockerVolumes");
                                // Deep-compares the pair, passing refMap and both flags through
                                // unchanged so the nested comparison works under the same
                                // settings.
                                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A non-empty r skips the class-type check below, so a pair that
                                // differs in both attribute values and model interface records
                                // only the attribute differences.
                                if (!r.isEmpty())
                                {
                                    // the elements in the array are not the same
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    // the content of the element is the same but object class type not the same
                                    switch (compareCase)
                                    {
                                        // Same interface and no attribute differences: the pair is
                                        // unchanged and nothing is recorded.
                                        case 1:
                                            // same class type: nothing to do here
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Right is the subclass: the right volume is checked again
                                        // through the comparer of its actual interface, to see
                                        // whether it has anything set that the shared comparer did
                                        // not look at.
                                        case 2:
                                            // check the classname of the right compareClassName     
                                        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Maps a model interface name to the name of its
                                            // compare class.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            // compareRight is replaced by the comparer of the
                                            // right volume's own interface; the shared comparer
                                            // built earlier is no longer used for this pair.
                                            compareRight.setOriginalObject((ModelObject) right);
                                            
                                            // check if it has any non Null attribute, if it does then treat them
                                            // as a difference.                                            
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            // An attribute that this comparer reports as set turns
                                            // into an Object Class Type entry holding both
                                            // interface names, added to r, and r is then recorded
                                            // as a match. Example: a base-type volume on the left
                                            // against a subtype volume on the right with such an
                                            // attribute yields the left interface name against the
                                            // right one.
                                            if (diff)
                                            {
                                                //! need to log difference for object class type
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // Nothing set at the subclass level, so the walk
                                                // climbs the right interface's ancestry towards the
                                                // left interface, checking each intermediate level.
                                                // Example: right C extends B extends left A; the
                                                // first pass sees B, to which A is assignable, and
                                                // checks B's comparer; if that finds nothing, the
                                                // next pass sees A by name, logs the warning and
                                                // stops.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // else the child doesn't have anything.
                                                // so check whether the rightActualClass does its classname 
                                                //belongs the left class type tree
                                                
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                // ctd keeps the climb going; it turns false when the
                                                // root is reached, when the last superinterface at a
                                                // level is outside the root's tree, or when a
                                                // difference is recorded.
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    // For an interface, getInterfaces gives its direct
                                                    // superinterfaces in declaration order.
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Interfaces are matched by name. Reaching the root
                                                        // without a recorded difference means the two
                                                        // volumes differ only in declared interface, which
                                                        // is logged as unexpected.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            // Warning only: the pair still counts as matched and
                                                            // no entry is recorded.
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            // sClass moves to this superinterface, so when the
                                                            // for loop finishes, the next while pass climbs from
                                                            // the last superinterface visited.
                                                            sClass = supers[i];
                                                            // A superinterface outside the root's tree is passed
                                                            // over; only when it is the last one at this level
                                                            // does the climb stop.
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i == supers.length-1)
                                                                {
                                                                    // Warning only; the climb stops without recording an
                                                                    // entry.
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // check hasNotAttribute is set for this
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                // The right volume is checked again, now through the
                                                                // comparer named for this intermediate interface.
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                                
                                                                // check if it has any non Null attribute, if it does then treat them
                                                                // as a difference.                                            
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                            
                                                            }
                                                            // diff was false when the climb began, so only an
                                                            // intermediate comparer's hasNotNullAttr result can
                                                            // make this true; the entry is then recorded once
                                                            // and the climb ends.
                                                            if (diff)
                                                            {
                                                                //! need to log difference for object class type
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                // r held nothing before the switch, so after this
                                                                // call it carries only the class-type entry.
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // When the climb records nothing, the pair is still
                                            // counted as matched below but leaves no entry.
                                            break;
                                        // Left is the subclass: the same steps as case 2 with the
                                        // sides swapped; the recorded entry still lists the left
                                        // interface name first.
                                        case 3:
                                            // check the classname of the left compareClassName
                                        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // The left volume is rechecked through the comparer of
                                            // its own actual interface.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                                    
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            
                                            // check if it has any non Null attribute, if it does then treat them
                                            // as a difference.                                            
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                //! need to log difference for object class type
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // Climbs the left interface's ancestry towards the
                                                // right interface, exactly as case 2 climbs the
                                                // right one.
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // else the child doesn't have anything.
                                                // so check whether the leftActualClass does its classname 
                                                //belongs the right class type tree
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i == supers.length-1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // Left counterpart of the intermediate-level check
                                                                // in case 2.
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                            
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);
                                                                
                                                                // check if it has any non Null attribute, if it does then treat them
                                                                // as a difference.                                            
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                            
                                                            }
                                                            // Records the class-type entry once and stops the
                                                            // climb, as in case 2.
                                                            if (diff)
                                                            {
                                                                //! need to log difference for object class type
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Sibling interfaces, neither deriving from the other: the
                                        // left volume's own comparer is asked first, and the right
                                        // one's only when the left has nothing set; either finding
                                        // records the same Object Class Type entry.
                                        case 4:
                                            // check the classname of the left and right compareClassName
                                        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // The left volume's own interface comparer replaces
                                            // the shared one for this check.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                        
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                  
                                            // check if it has any non Null attribute, if it does then treat them
                                            // as a difference.                                            
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                //! need to log difference for object class type
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                // Left side alone decides here; the right side is
                                                // not checked once a difference is recorded.
                                                arrayCmp.addNestedResultsMatch(r);
                                           }
                                            else
                                            {    
                                                // Reached only when the left subclass comparer
                                                // reports nothing set.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                // check if it has any non Null attribute, if it does then treat them
                                                // as a difference.                                            
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                            
                                                if (diff)
                                                {
                                                    //! need to log difference for object class type
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    // Right side alone has something set; the entry is
                                                    // the same as for the left side.
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
                                                    // this state is unexpected as this case means both left and right has no child attributes 
                                                    // and yet has different classtype
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                }
                                            }
                                            break;
                                        // Cases 5 and 6 only log a warning; the pair still counts
                                        // as matched and is removed below with no entry.
                                        case 5:
                                            //! NULL CASE should have been handled previously
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        // Unsupported relation between the two interfaces; logged
                                        // with both names.
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                            break;
                                    }
                                }
                                // Every similar pair ends here, whatever the class-type outcome:
                                // both elements leave the working lists and the inner loop stops
                                // so the next left volume is taken.
                                matchFound = true;
                                logger.debug("(dockerVolumes" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // List.remove(Object) drops the first element equal to the
                                // argument, so removal relies on the elements' equals.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);                                
                                break;
                            }
                            
                            // else no similar object.  keep looking
                        }
                        
                        // No right volume was the same or similar, so this left volume is reported
                        // with a null right side.
                        if (!matchFound)
                        {
                            // no similar object on the right side
                            compareLeft = new DockerVolumeCompare((DockerVolume) left);
                            logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = dockerVolumes, right missing");
                            // The entry carries the left volume and a null right side, the same
                            // shape as in the left-only branch.
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    // the remaining right objects have no counterpart on the left
                    logger.debug("(dockerVolumes) leftList lengh=" + leftList.size() + "; rightList length=" +  rightList.size() );
                    // What remains in rightList matched no left volume. These are added from the
                    // end backwards, so their order is the reverse of the array order, unlike the
                    // right-only branch above.
                    for (int ri = rightList.size()-1; ri >= 0; ri--)
                    {
                        right = rightList.get(ri);
                        compareRight = new DockerVolumeCompare((DockerVolume) right);
                        logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = dockerVolumes, left missing");
                        // The entry carries a null left side and the right volume.
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
            }
            
            // Attaches the nested result only when something was recorded, so equal volume arrays
            // leave no dockerVolumes key in results.
            if (!arrayCmp.isEmpty())
            {
                // The whole array result goes under one key; its nested lists tell additions,
                // removals and changes apart.
                results.addNestedResults("dockerVolumes", arrayCmp);
            }        
            long endtime = System.currentTimeMillis();
            // Elapsed wall-clock milliseconds for this array, logged at debug.
            logger.debug("array comparison for dockerVolumes(com.seldelor.comparison.topology.app.docker.dockerhost.DockerVolumeCompare) exec time: " + (endtime - starttime));
        }
        
        /**
         * Diffs the images arrays the same way the volume arrays are diffed, using
         * DockerImageCompare for one-sided elements and the DockerImage base interface for
         * classification; any difference lands under an images entry in results.
         */
        void compareAttribute_images(DockerHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            long starttime = System.currentTimeMillis();
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Object left = null;
            Object right = null;
            
            Object[] leftArray = null;
            Object[] rightArray = null;
            
            // get left and right array
            
            try {
            // Reading is guarded as for volumes: a throwing getter leaves its side null and every
            // element of the other side becomes one-sided.
            if (((DockerHost)getOriginalObject()).hasImages()) {
                leftArray = ((DockerHost)getOriginalObject()).getImages();
            }
            
            if (((DockerHost)obj.getOriginalObject()).hasImages()) {
                rightArray = ((DockerHost)obj.getOriginalObject()).getImages();
            }
            }
            catch (Exception t)
            {
                logger.error(t.toString(), t);
            }
            	
            
            try {
                ObjectCompareResults r = null;
                ICompare compareLeft = null;
                ICompare compareRight = null;
                // Example of the branch choice: left images null and right images of length zero
                // both count as empty, so nothing is recorded and no images key appears.
                if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
                {
                    // do nothing here as both array are empty
                }
                // only the right array has elements
                else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
            	{
                    // Only obj's host has images; each is reported with a null left side, in array
                    // order.
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        right = rightArray[ri];
                    	compareRight = new DockerImageCompare((DockerImage) right);
                    	logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = images, left missing");
                    	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if (leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0))
                {
                    // only the left array has elements
                    
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        // Only this host has images; each is reported with a null right side, in
                        // array order.
                        left = leftArray[li];
                    	compareLeft = new DockerImageCompare((DockerImage) left);
                    	logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = images, right missing");
                        // The comparer only unwraps the image; its cast fails for an element that
                        // is not a DockerImage.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else
                {
                    logger.debug("images(com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" +  rightArray.length );
                    // both array are not empty do the array comparison
                    Class leftActualClass = null;
                    
                    // The shrinking lists hold the images not yet paired; both lengths were logged
                    // just before.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // Left images are taken from the last index down; each is either found
                    // identical, paired as similar, or reported as right missing before the next
                    // one.
                    for (int li = leftList.size()-1; li >= 0; li--)
                    {
                        left = null;
                        right = null;
                        boolean matchFound = false;
                        left = leftList.get(li);
                        leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri = rightList.size()-1; ri >= 0; ri--)
                        {
                            Class rightActualClass = null;
                        	right = rightList.get(ri);
                            // An image accepted by isSameObject is dropped from both lists with no
                            // result entry.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                            {
                                // no change detected
                                // remove the node equal so that next iteration will be faster.
                                leftList.remove(left);
                                // Removing the right image here keeps it from being paired with
                                // another left image later.
                                rightList.remove(right);
                                matchFound = true;
                                // break out of the inner loop to do the next left array object
                                break;
                            }
                            
                            // same guid NOT found and we have to deep compare
                            logger.trace("(images" + "same object NOT found.");
                            rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Classification is made relative to the DockerImage base interface;
                            // the first map entry decides both the switch case and the compare
                            // class loaded below.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerImage");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);

                            // Both images get comparers of the one class named by the map, made by
                            // reflection through their no-argument constructors.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            // The right image is bound to its comparer before the similarity test,
                            // since similarObject reads it through getOriginalObject.
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(images" + " leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());
                            // First-fit pairing by similarity, scanning rightList from its end.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute images");
                                // Recurses into the image comparer with the same refMap,
                                // includeDynamic and includeDeep.
                                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                {
                                    // the elements in the array are not the same
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    // the content of the element is the same but object class type not the same
                                    switch (compareCase)
                                    {
                                        case 1:
                                            // same class type: nothing to do here
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The right image's interface is a subtype of the left's;
                                        // its own comparer is asked whether it has anything set.
                                        case 2:
                                            // check the classname of the right compareClassName     
                                        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            // The right image is bound to the subtype comparer
                                            // before hasNotNullAttr reads it.
                                            compareRight.setOriginalObject((ModelObject) right);
                                            
                                            // check if it has any non Null attribute, if it does then treat them
                                            // as a difference.                                            
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                //! need to log difference for object class type
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                // The image pair is recorded once, carrying only the
                                                // class-type entry.
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // else the child doesn't have anything.
                                                // so check whether the rightActualClass does its classname 
                                                //belongs the left class type tree
                                                
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                // Climb control for the right image's ancestry;
                                                // stops at the root, at a dead end, or on a recorded
                                                // difference.
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    // Direct superinterfaces of the current level; the
                                                    // loop below looks for the left interface among
                                                    // them.
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            // Root reached with nothing set at any level: only a
                                                            // warning, and the image pair leaves no entry.
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i == supers.length-1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // check hasNotAttribute is set for this
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                // The right image is checked through the comparer of
                                                                // this intermediate ancestor.
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                                
                                                                // check if it has any non Null attribute, if it does then treat them
                                                                // as a difference.                                            
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                            
                                                            }
                                                            if (diff)
                                                            {
                                                                //! need to log difference for object class type
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                // One class-type entry per image pair, then the
                                                                // climb ends.
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Mirror of case 2 for an image whose left interface is
                                        // the subtype.
                                        case 3:
                                            // check the classname of the left compareClassName
                                        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                                    
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            
                                            // check if it has any non Null attribute, if it does then treat them
                                            // as a difference.                                            
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                //! need to log difference for object class type
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                // Left subtype image with something set: recorded
                                                // with the left interface name first, as in every
                                                // class-type entry.
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // Climbs from the left image's actual interface
                                                // towards the right one.
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // else the child doesn't have anything.
                                                // so check whether the leftActualClass does its classname 
                                                //belongs the right class type tree
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            // Root reached from the left side with nothing set:
                                                            // only a warning.
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i == supers.length-1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                            
                                                                // The left image is checked through the comparer of
                                                                // this intermediate ancestor.
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);
                                                                
                                                                // check if it has any non Null attribute, if it does then treat them
                                                                // as a difference.                                            
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                            
                                                            }
                                                            if (diff)
                                                            {
                                                                //! need to log difference for object class type
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                // One class-type entry for the image pair, then the
                                                                // climb ends.
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Sibling case for images: left comparer first, right
                                        // comparer only if the left finds nothing set.
                                        case 4:
                                            // check the classname of the left and right compareClassName
                                        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                        
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                  
                                            // check if it has any non Null attribute, if it does then treat them
                                            // as a difference.                                            
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                //! need to log difference for object class type
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                // Left sibling image has something set; the right
                                                // side is not checked.
                                                arrayCmp.addNestedResultsMatch(r);
                                           }
                                            else
                                            {    
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                // check if it has any non Null attribute, if it does then treat them
                                                // as a difference.                                            
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                            
                                                if (diff)
                                                {
                                                    //! need to log difference for object class type
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    // Right sibling image has something set; recorded
                                                    // the same way as the left.
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
                                                    // this state is unexpected as this case means both left and right has no child attributes 
                                                    // and yet has different classtype
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                }
                                            }
                                            break;
                                        case 5:
                                            //! NULL CASE should have been handled previously
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                            break;
                                    }
                                }
                                // Any similar image pair is removed from both lists here, recorded
                                // or not.
                                matchFound = true;
                                logger.debug("(images" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);                                
                                break;
                            }
                            
                            // else no similar object.  keep looking
                        }
                        
                        // Left image without a same or similar partner: reported as right missing.
                        if (!matchFound)
                        {
                            // no similar object on the right side
                            compareLeft = new DockerImageCompare((DockerImage) left);
                            logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = images, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    // the remaining right objects have no counterpart on the left
                    logger.debug("(images) leftList lengh=" + leftList.size() + "; rightList length=" +  rightList.size() );
                    // Images left in rightList are reported as left missing, from the end
                    // backwards.
                    for (int ri = rightList.size()-1; ri >= 0; ri--)
                    {
                        right = rightList.get(ri);
                        compareRight = new DockerImageCompare((DockerImage) right);
                        logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = images, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
            }
            
            // Only a non-empty result adds the images key.
            if (!arrayCmp.isEmpty())
            {
                results.addNestedResults("images", arrayCmp);
            }        
            long endtime = System.currentTimeMillis();
            logger.debug("array comparison for images(com.seldelor.comparison.topology.app.docker.dockerhost.DockerImageCompare) exec time: " + (endtime - starttime));
        }
        
        /**
         * Diffs the networks arrays with the same pairing steps as volumes and images, using
         * DockerNetworkCompare for one-sided elements and the DockerNetwork base interface for
         * classification; differences land under networks in results.
         */
        void compareAttribute_networks(DockerHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            long starttime = System.currentTimeMillis();
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Object left = null;
            Object right = null;
            
            Object[] leftArray = null;
            Object[] rightArray = null;
            
            // get left and right array
            
            try {
            // A has* check of false leaves that side's array null, which the emptiness test below
            // handles the same as zero length.
            if (((DockerHost)getOriginalObject()).hasNetworks()) {
                leftArray = ((DockerHost)getOriginalObject()).getNetworks();
            }
            
            if (((DockerHost)obj.getOriginalObject()).hasNetworks()) {
                rightArray = ((DockerHost)obj.getOriginalObject()).getNetworks();
            }
            }
            catch (Exception t)
            {
                logger.error(t.toString(), t);
            }
            	
            
            // Everything after reading shares one catch, so an exception while pairing networks
            // keeps the entries already in arrayCmp and skips the rest.
            try {
                ObjectCompareResults r = null;
                ICompare compareLeft = null;
                ICompare compareRight = null;
                if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
                {
                    // do nothing here as both array are empty
                }
                // only the right array has elements
                else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
            	{
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        right = rightArray[ri];
                    	compareRight = new DockerNetworkCompare((DockerNetwork) right);
                    	logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = networks, left missing");
                    	// Each right-only network entry has a null left side.
                    	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if (leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0))
                {
                    // only the left array has elements
                    
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        left = leftArray[li];
                    	compareLeft = new DockerNetworkCompare((DockerNetwork) left);
                    	logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = networks, right missing");
                        // Each left-only network entry has a null right side.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else
                {
                    logger.debug("networks(com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" +  rightArray.length );
                    // both array are not empty do the array comparison
                    Class leftActualClass = null;
                    
                    // Both non-empty: these lists shrink as networks are paired, and whatever
                    // stays in rightList is right-only at the end.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    for (int li = leftList.size()-1; li >= 0; li--)
                    {
                        left = null;
                        right = null;
                        boolean matchFound = false;
                        left = leftList.get(li);
                        leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri = rightList.size()-1; ri >= 0; ri--)
                        {
                            Class rightActualClass = null;
                        	right = rightList.get(ri);
                            // An identical network is removed from both lists and contributes
                            // nothing.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                            {
                                // no change detected
                                // remove the node equal so that next iteration will be faster.
                                leftList.remove(left);
                                // The right network leaves the list so no later left network can
                                // claim it.
                                rightList.remove(right);
                                matchFound = true;
                                // break out of the inner loop to do the next left array object
                                break;
                            }
                            
                            // same guid NOT found and we have to deep compare
                            logger.trace("(networks" + "same object NOT found.");
                            rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Classification relative to DockerNetwork; the first key of the map
                            // selects the case.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerNetwork");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);

                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            // Both networks are judged by comparers of the same class, so the
                            // similarity test uses one rule set for the pair.
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(networks" + " leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());
                            // The first similar network in the scan becomes the partner even if a
                            // candidate scanned later would fit better.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute networks");
                                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // Attribute differences found by the network comparer are recorded
                                // as a match and the class-type check is skipped.
                                if (!r.isEmpty())
                                {
                                    // the elements in the array are not the same
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    // the content of the element is the same but object class type not the same
                                    switch (compareCase)
                                    {
                                        case 1:
                                            // same class type: nothing to do here
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The network on the right is the subtype; its own
                                        // comparer is asked whether it has anything set.
                                        case 2:
                                            // check the classname of the right compareClassName     
                                        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            // The right network is bound to its subtype comparer
                                            // before the check.
                                            compareRight.setOriginalObject((ModelObject) right);
                                            
                                            // check if it has any non Null attribute, if it does then treat them
                                            // as a difference.                                            
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                //! need to log difference for object class type
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                // Class-type entry for the network pair, recorded
                                                // once.
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // else the child doesn't have anything.
                                                // so check whether the rightActualClass does its classname 
                                                //belongs the left class type tree
                                                
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    // Climbs towards the left interface one level of
                                                    // superinterfaces per while pass.
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            // Left interface reached with nothing set at any
                                                            // level: warning only, no entry.
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i == supers.length-1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // check hasNotAttribute is set for this
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                // The right network is checked through this
                                                                // intermediate ancestor's comparer.
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                                
                                                                // check if it has any non Null attribute, if it does then treat them
                                                                // as a difference.                                            
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                            
                                                            }
                                                            if (diff)
                                                            {
                                                                //! need to log difference for object class type
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                // One class-type entry for the network pair, then
                                                                // the climb ends.
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // The left network is the subtype; same climb with sides
                                        // swapped.
                                        case 3:
                                            // check the classname of the left compareClassName
                                        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                                    
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            
                                            // check if it has any non Null attribute, if it does then treat them
                                            // as a difference.                                            
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                //! need to log difference for object class type
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                // Left subtype network with something set:
                                                // class-type entry recorded.
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // else the child doesn't have anything.
                                                // so check whether the leftActualClass does its classname 
                                                //belongs the right class type tree
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            // Right interface reached from the left side with
                                                            // nothing set: warning only.
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i == supers.length-1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                            
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                // compareLeft is rebuilt from this ancestor's compare class
                                                                // and re-seeded with the left object for the subclass
                                                                // check.
                                                                compareLeft.setOriginalObject((ModelObject) left);
                                                                
                                                                // check if it has any non Null attribute, if it does then treat them
                                                                // as a difference.                                            
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                            
                                                            }
                                                            if (diff)
                                                            {
                                                                //! need to log difference for object class type
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                // One class-type entry for the network pair, then
                                                                // the climb ends.
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Sibling network interfaces; each side's own comparer is
                                        // asked in turn, left first.
                                        case 4:
                                            // check the classname of the left and right compareClassName
                                        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                        
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                  
                                            // check if it has any non Null attribute, if it does then treat them
                                            // as a difference.                                            
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                //! need to log difference for object class type
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                // Left sibling network has something set; the right
                                                // is not checked.
                                                arrayCmp.addNestedResultsMatch(r);
                                           }
                                            else
                                            {    
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                // check if it has any non Null attribute, if it does then treat them
                                                // as a difference.                                            
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                            
                                                if (diff)
                                                {
                                                    //! need to log difference for object class type
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    // Right sibling network has something set; recorded
                                                    // like the left.
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
                                                    // this state is unexpected as this case means both left and right has no child attributes 
                                                    // and yet has different classtype
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                                }
                                            }
                                            break;
                                        // Unexpected cases only warn; the network pair is still
                                        // treated as matched.
                                        case 5:
                                            //! NULL CASE should have been handled previously
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                                            break;
                                    }
                                }
                                // Matched networks are removed from both lists and the next left
                                // network is taken.
                                matchFound = true;
                                logger.debug("(networks" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);                                
                                break;
                            }
                            
                            // else no similar object.  keep looking
                        }
                        
                        // An unpaired left network is reported with a null right side.
                        if (!matchFound)
                        {
                            // no similar object on the right side
                            compareLeft = new DockerNetworkCompare((DockerNetwork) left);
                            logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = networks, right missing");
                            // Same entry shape as the left-only branch.
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    // the remaining right objects have no counterpart on the left
                    logger.debug("(networks) leftList lengh=" + leftList.size() + "; rightList length=" +  rightList.size() );
                    // Leftover right networks are reported with a null left side, last index
                    // first.
                    for (int ri = rightList.size()-1; ri >= 0; ri--)
                    {
                        right = rightList.get(ri);
                        compareRight = new DockerNetworkCompare((DockerNetwork) right);
                        logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerHostCompare - Diff = networks, left missing");
                        // Right-only network entry with a null left side.
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
            }
            
            // The networks key is added only when something differs.
            if (!arrayCmp.isEmpty())
            {
                results.addNestedResults("networks", arrayCmp);
            }        
            long endtime = System.currentTimeMillis();
            logger.debug("array comparison for networks(com.seldelor.comparison.topology.app.docker.dockerhost.DockerNetworkCompare) exec time: " + (endtime - starttime));
        }
        
    /**
     * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    
    /**
     * Full comparison of this host against o: logs both sides, returns early for a pair refMap
     * already holds, runs the inherited comparison and, when o is also a DockerHostCompare, adds
     * the dockerVolumes, images and networks entries in that order. One results object gathers the
     * inherited differences and the three array entries.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // These lookups sit outside the try below, so an exception from them propagates to the
        // caller.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            // Only this log line is guarded; a failure reading either guid is logged and the
            // comparison goes on.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception t) {
            logger.error(t.toString(), t);
        }
        // refMap records pairs that have already been compared, so a reference cycle between hosts
        // cannot recurse forever. A pair seen before gets a new, empty result holding the two
        // originals. o is not cast, so this holds whatever the compare type of o.
        if (refMap.get(this, o) != null) {
            // this pair has been compared already
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Return values are ignored; both hosts get this call before the inherited comparison
        // reads any attribute.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // The inherited comparison fills results first, and the array methods below add to that
        // same object. Nothing in this class writes to refMap; it is only read above and passed
        // on.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        DockerHostCompare obj = null;
        try {
            // A comparer of another type skips the three array comparisons and returns only the
            // inherited results.
            obj = (DockerHostCompare) o;
        }
        catch (Exception e) {
            return results;
        }
        
          // Each array method catches its own exceptions, so a failure in one array still lets the
          // next run; each adds at most one entry, under dockerVolumes, images or networks.
          compareAttribute_dockerVolumes(obj, results, includeDynamic, includeDeep, refMap);
          compareAttribute_images(obj, results, includeDynamic, includeDeep, refMap);
          compareAttribute_networks(obj, results, includeDynamic, includeDeep, refMap);
        
        return results;
    }
    
    
    // checks whether any array attribute of the original object is set and not empty.
    // The caller should treat that as a difference.
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Result flag; it is set true only on paths that return at once, so falling through leaves
        // it false. The arrays are checked in the order volumes, images, networks, and the first
        // one present and non-empty decides. Example: no volumes, an empty images array and two
        // networks give true from the networks check.
        boolean foundNotNullAttr = false;
        
        // Trace of the host before any check; string concatenation prints null when no host is
        // set.
        logger.trace("hasNotNullAttr() - this original object: " + (DockerHost)getOriginalObject());               
        
        try {
        	        
                    // has* true with a null or zero-length array counts as nothing set, and the
                    // next array is checked.
                    if (((DockerHost)getOriginalObject()).hasDockerVolumes())
            {
                logger.trace("dockerVolumes=" +  ((DockerHost)getOriginalObject()).getDockerVolumes());
                logger.trace("dockerVolumes array length=" +  (((DockerHost)getOriginalObject()).getDockerVolumes() == null ? null : ((DockerHost)getOriginalObject()).getDockerVolumes().length));      
                if (((DockerHost)getOriginalObject()).getDockerVolumes() == null || ((DockerHost)getOriginalObject()).getDockerVolumes().length == 0)
                {
                    // don't care.  do nothing.
                }
                else
                {
                    // other side has an array of nodes
                    foundNotNullAttr = true;
                    logger.trace("dockerVolumes is not null");
                    // return immediate as the code doesn't execute any beyond
                    return foundNotNullAttr;
                }
            }
            // Images are checked only when volumes gave no answer.
            if (((DockerHost)getOriginalObject()).hasImages())
            {
                logger.trace("images=" +  ((DockerHost)getOriginalObject()).getImages());
                logger.trace("images array length=" +  (((DockerHost)getOriginalObject()).getImages() == null ? null : ((DockerHost)getOriginalObject()).getImages().length));      
                if (((DockerHost)getOriginalObject()).getImages() == null || ((DockerHost)getOriginalObject()).getImages().length == 0)
                {
                    // don't care.  do nothing.
                }
                else
                {
                    // other side has an array of nodes
                    foundNotNullAttr = true;
                    logger.trace("images is not null");
                    // return immediate as the code doesn't execute any beyond
                    return foundNotNullAttr;
                }
            }
            // Networks are the last array checked.
            if (((DockerHost)getOriginalObject()).hasNetworks())
            {
                logger.trace("networks=" +  ((DockerHost)getOriginalObject()).getNetworks());
                logger.trace("networks array length=" +  (((DockerHost)getOriginalObject()).getNetworks() == null ? null : ((DockerHost)getOriginalObject()).getNetworks().length));      
                if (((DockerHost)getOriginalObject()).getNetworks() == null || ((DockerHost)getOriginalObject()).getNetworks().length == 0)
                {
                    // don't care.  do nothing.
                }
                else
                {
                    // other side has an array of nodes
                    foundNotNullAttr = true;
                    logger.trace("networks is not null");
                    // return immediate as the code doesn't execute any beyond
                    return foundNotNullAttr;
                }
            }
            
        }
        catch (Exception e)
        {
            // An exception, for instance from an unset host, is logged and the method returns
            // false, because every true result has already returned.
            logger.error(e.toString(), e);
        }
        
        // Reached when no array is set and non-empty, or after a logged exception.
        return foundNotNullAttr;
    }
    
}
