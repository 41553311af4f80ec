/*
 * Compares two application-server-cluster model objects, each held by a compare object as its
 * original, and builds a tree of differences attribute by attribute. compareObject first lets the
 * superclass compare the attributes it handles. It then runs fifteen compareAttribute_ methods in
 * a fixed order, and each one adds a named nested entry to one shared ObjectCompareResults.
 * Object-valued attributes are compared recursively through compare classes created by reflection.
 * Those calls pass along a TwoDimensionalMap, which compareObject checks so that a pair already
 * compared is not compared again. similarObject gives a looser yes-or-no match, and hasNotNullAttr
 * reports whether the cluster sets any attribute of its own.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds one AppServerCluster as its original object. Every comparison reads attributes from that
 * original and from the original of the other compare object, casting both to AppServerCluster, so
 * the other side must wrap a cluster too.
 */
public class AppServerClusterCompare extends SLogicalGroupCompare
	    	
{

    /**
     * One logger shared by all instances. Most methods log each value they read, and the message
     * strings are built by concatenation before each logging call whatever level is enabled.
     */
    private static Logger logger = LogFactory.getLogger(AppServerClusterCompare.class);
    /**
     * Null until the first constructor or setOriginalObject assigns it. While it is null, equals,
     * hashCode and toString end in their catch blocks because each calls getGuid on it.
     */
    private AppServerCluster originalObject = null;

    /**
     * Stores the reference as given; a null cluster is accepted here and only fails later, when an
     * attribute or guid is read.
     */
    public AppServerClusterCompare(AppServerCluster obj) {
	originalObject = obj;
    }

    /**
     * Leaves originalObject null. Class.newInstance needs this form, and this class creates nested
     * compare objects that way, so an instance built through it must get its object from
     * setOriginalObject before it compares anything.
     */
    public AppServerClusterCompare(){
    }

    /**
     * The cast runs before the assignment, so a ModelObject that is not an AppServerCluster throws
     * ClassCastException and the previous original stays in place; null passes the cast and clears
     * it.
     */
    public void setOriginalObject(ModelObject mo) {
	originalObject = (AppServerCluster)mo;
    }

    /**
     * Gives callers that only know ICompare the cluster as a plain ModelObject; the compare
     * methods cast it back to AppServerCluster for each attribute read.
     */
    public ModelObject getOriginalObject() {
	return (ModelObject)originalObject;
    }

    /**
     * Two compare objects are equal when their originals have equal guids, whatever their concrete
     * compare classes. Any failure is caught and yields false: o not an ICompare, o null (the call
     * on a null thatObj throws), a missing original on either side, or a null guid on this side. A
     * null guid on the other side only makes equals return false without throwing.
     */
    public boolean equals(Object o) {
	try {
	    ICompare thatObj = (ICompare)o;
	    ModelObject thisOrig = getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    return thisOrig.getGuid().equals(thatOrig.getGuid());
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Hashes the same guid that equals compares, so equal compare objects hash alike. If the
     * original is missing or its guid is null, the exception is caught and the superclass hash
     * code is returned instead.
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
     * Gives the compare class name followed by " of guid:" and the guid, as seen in the leftGuid
     * and rightGuid debug lines. A missing original makes getGuid throw, and then the superclass
     * string is returned; a null guid is simply printed as null.
     */
    public String toString() {
	try {
	    return (this.getClass().getName()+" of guid:"+getOriginalObject().getGuid());
	} catch (Exception e) {
	    return super.toString();
	}
    }

    /**
     * Decides whether two clusters stand for the same thing, more loosely than compareObject.
     * Three tests run in turn, and the first to pass returns true: port and ip both match;
     * otherwise managedSystemName matches; otherwise openId matches. A value missing on either
     * side fails its test, and an exception fails only the test it happens in. For example, two
     * clusters on port 80 with different ips fail the first test and then pass if their
     * managedSystemName values are equal.
     */
    public boolean similarObject(ICompare obj) {
	if (obj == null) {
	    return false;
	}
	// compare each (composite) attribute
	try {
	    // Logging only. If obj has no original, the exception is logged and the tests still run;
	    // the first test's own catch then marks it failed.
	    logger.debug ("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
 	// Failure flag for the current test. It is cleared before the managedSystemName test and again
 	// before the openId test, so each of those starts fresh.
 	boolean notSimilar = false;
	// attribute name: port
	logger.debug("attribute name: port");
	if (!notSimilar) {
	    try {
		// Port is a primitive, so presence comes from the hasPort flags rather than a null check.
		boolean left = ((AppServerCluster)getOriginalObject()).hasPort();
		boolean right = ((AppServerCluster)obj.getOriginalObject()).hasPort();
		// Both sides must have a port. If either lacks one, the first test fails at once, even
		// when the ips would match.
		if (left && right) {
		    // Compared as primitives with !=; matching ports only log the two values and let the
		    // ip check run.
		    if (((AppServerCluster)getOriginalObject()).getPort() != ((AppServerCluster)obj.getOriginalObject()).getPort())
			notSimilar = true;
		    else
			logger.debug("left="+((AppServerCluster)getOriginalObject()).getPort()+"; right="+((AppServerCluster)obj.getOriginalObject()).getPort());
		}  else {
		    notSimilar = true;
		}
	    } catch (Exception e) {
		// An exception here is logged and sets notSimilar. A failure in this
		// block therefore marks the objects as different.
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar="+notSimilar);
	}

	// attribute name: ip
	logger.debug("attribute name: ip");
	// Skipped once the ports failed, so the first test needs both port and ip to pass.
	if (!notSimilar) {
	    try {
		Object left = null; Object right = null;
		if (((AppServerCluster)getOriginalObject()).hasIp()) {
		    left = ((AppServerCluster)getOriginalObject()).getIp();
		    logger.debug("left="+left);
		}		
		if (((AppServerCluster)obj.getOriginalObject()).hasIp()) {
		    right = ((AppServerCluster)obj.getOriginalObject()).getIp();
		    logger.debug("right="+right);
		}
		// The ips are matched by IpAddressCompare.similarObject rather than equals, so the ip
		// compare class decides what counts as the same address. Either side missing an ip fails
		// the test.
		if (left!=null && right!=null){
		    if (!(new IpAddressCompare(((AppServerCluster)getOriginalObject()).getIp()).similarObject(new IpAddressCompare(((AppServerCluster)obj.getOriginalObject()).getIp()))))
			notSimilar = true;
		} else {
		    notSimilar = true;
		}
	    } catch (Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar="+notSimilar);
	}

	// Port and ip both matched, so the clusters are similar without looking at names. Otherwise
	// the flag is cleared and the name tests get their turn.
	if (!notSimilar)
	    return true;
	else
	    notSimilar = false;
	// attribute name: managedSystemName
	logger.debug("attribute name: managedSystemName");
	if (!notSimilar) {
	    try {
		Object left = null; Object right = null;
		if (((AppServerCluster)getOriginalObject()).hasManagedSystemName()) {
		    left = ((AppServerCluster)getOriginalObject()).getManagedSystemName();
		    logger.debug("left="+left);
		}		
		if (((AppServerCluster)obj.getOriginalObject()).hasManagedSystemName()) {
		    right = ((AppServerCluster)obj.getOriginalObject()).getManagedSystemName();
		    logger.debug("right="+right);
		}
		// managedSystemName is matched with equals on the two values read; a missing name on
		// either side fails this test.
		if (left!=null && right!=null){
		    if (!(left.equals(right)))
			notSimilar = true;
		} else {
		    notSimilar = true;
		}
	    } catch (Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar="+notSimilar);
	}
	
	// A matching managedSystemName is enough on its own, whatever port and ip gave.
	if (!notSimilar)
	    return true;
	else
	    notSimilar = false;
	// attribute name: openId
	logger.debug("attribute name: openId");
	if (!notSimilar) {
	    try {
		Object left = null; Object right = null;
		if (((AppServerCluster)getOriginalObject()).hasOpenId()) {
		    left = ((AppServerCluster)getOriginalObject()).getOpenId();
		    logger.debug("left="+left);
		}		
		if (((AppServerCluster)obj.getOriginalObject()).hasOpenId()) {
		    right = ((AppServerCluster)obj.getOriginalObject()).getOpenId();
		    logger.debug("right="+right);
		}
		// Last chance: equal openId values make the clusters similar even when every earlier test
		// failed.
		if (left!=null && right!=null){
		    if (!(left.equals(right)))
			notSimilar = true;
		} else {
		    notSimilar = true;
		}
	    } catch (Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar="+notSimilar);
	}
	
	if (!notSimilar)
	    return true;

	// All three tests failed, or each was stopped by an exception.
	return false;
    }
    

	
    /**
     * Adds an "ip" entry to results when the two ip values differ. A one-sided ip gives an
     * ObjectCompareResults with null for the missing side. When both exist and
     * CompareUtil.isSameObject reports them as different, a compare class chosen by
     * CompareUtil.getCompareClassInfo compares them recursively with the same refMap, and any
     * non-empty result is recorded. An empty result can still be recorded when the two values have
     * different model types, as the switch below decides. Exceptions are logged and leave results
     * holding whatever was added before the failure.
     */
    void compareAttribute_ip (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null; Object right = null;
	    if (((AppServerCluster)getOriginalObject()).hasIp()) {
		left = ((AppServerCluster)getOriginalObject()).getIp();
		logger.debug("left="+left);
	    }
	    if (((AppServerCluster)obj.getOriginalObject()).hasIp()) {
		right = ((AppServerCluster)obj.getOriginalObject()).getIp();
		logger.debug("right="+right);
	    }
	    if (left == null && right != null) { 
		logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = ip");
		results.addNestedResults("ip", new ObjectCompareResults(null, right));
	    }
	    else if (left != null && right == null) { 
		logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = ip");
		results.addNestedResults("ip", new ObjectCompareResults(left, null));
	    }
	    else if (left != null || right!= null){
		// When CompareUtil reports the same object, nothing is recorded and no recursion happens.
		if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))){

		    // These interfaces, not the runtime classes of the values, are what the case lookup,
		    // the subtype walks and the "Object Class Type" entries work with.
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    
		    // Returns a map from a case number to the compare class name to use, with the
		    // IpAddress model type as the base of the lookup. Going by the log messages in the
		    // switch below, the cases are: 1 same type, 2 left is the supertype, 3 right is the
		    // supertype, 4 sibling types, 5 a null case, 6 an unsupported relation.
		    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.net.IpAddress");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    // Only the first key the iterator yields is used, so the map is expected to hold a
		    // single entry. An empty map makes next throw NoSuchElementException, which the outer
		    // catch logs.
		    Integer compareCase = (Integer)(iter.next()); 
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

		    // Both sides get the same compare class, so this first pass covers only the attributes
		    // that class handles. Failures from Class.forName or newInstance end in the outer
		    // catch, and nothing is recorded for ip.
		    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
		    compareLeft.setOriginalObject((ModelObject)left);
		    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
		    compareRight.setOriginalObject((ModelObject)right);
		    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

		    logger.debug("****** calling compareObject for attribute ip");
		    // refMap is passed on, so a pair already compared higher up in the recursion is not
		    // compared again.
		    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    // A non-empty nested result is an attribute difference and is filed as it is. The type
		    // checks below run only when the shared attributes showed no difference.
		    if (!(r.isEmpty()))
			results.addNestedResults("ip", r);
		    else 
			{
			    
			    boolean diffObjectClass = false;
			    String leftCompareClassName = ""; String rightCompareClassName = "";
			    
			    // The values can still differ in type even when their shared attributes are equal.
			    // Each case checks whether the more specific side sets any attribute of its own.
			    // If it does, an "Object Class Type" entry holding both interface names is added
			    // to r, and r is filed under "ip".
			    switch (compareCase.intValue()) {
				
			    case 1:
				
				// Same type and no attribute difference, so nothing is recorded.
				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				break;

			    case 2: 
				
				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				// Left has the wider type, so the right value is wrapped again in the compare
				// class of its own interface, which can see attributes the shared compare class
				// skipped.
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
				compareRight.setOriginalObject((ModelObject)right);
				
				// True means right sets something beyond the supertype's attributes, and that
				// counts as a type difference.
				diffObjectClass = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				
				// Tracking down to superclass up to the root level until one subclass object has non-null attrs
				if (diffObjectClass) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("ip", r);
				} else {
				    
				    // check all super interfaces of class of rightActualObject
				    Class sClass = rightActualClass;
				    logger.trace("sClass name: "+sClass.getName());
				    // rootCls is the left interface, reloaded by name. The walk climbs the right
				    // interface's super-interfaces toward it, asking at each level in between
				    // whether the right value sets an attribute there.
				    Class rootCls = Class.forName(leftActualClass.getName());
				    boolean ctd = true;
				    // sClass is reassigned inside the for loop, so each new pass reads the
				    // interfaces of the last interface visited. The loop ends when it reaches
				    // rootCls, when the last interface at a level is outside rootCls's hierarchy,
				    // or when an attribute is found.
				    while (ctd) {
					Class[] supers = sClass.getInterfaces();
					for (int i=0;i<supers.length;i++) {
					    logger.trace("supers["+i+"] name: "+supers[i].getName());
					    // Reaching the left interface itself means no level in between set an
					    // attribute. The values look the same while their types differ, and this
					    // is only logged, never recorded.
					    if (supers[i].getName().equals(rootCls.getName())) {
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						ctd = false;
						break;
					    }
					    sClass = supers[i];
					    // Interfaces outside rootCls's hierarchy are passed over, but if the last
					    // one at this level is unrelated, the walk stops with a warning.
					    if (!rootCls.isAssignableFrom(sClass)) {
						if (i==supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						    ctd = false;
						}
					    } else {
						// An interface between the right type and rootCls gets its own compare
						// class, so the value is tested only for the attributes defined at that
						// level.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
						compareRight.setOriginalObject((ModelObject)right);
						diffObjectClass = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    }
					    // Tested after every interface, so the first level that sets an attribute
					    // records the type difference and ends both loops.
					    if (diffObjectClass) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("ip", r);
						ctd = false;
						break;
					    }
					}
				    }
				}
				break;

			    case 3: 

				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				// Mirror of case 2 with the sides swapped: right has the wider type, so the left
				// value is wrapped again in its own compare class and its interfaces are walked
				// toward the right interface.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
				compareLeft.setOriginalObject((ModelObject)left);
				
				diffObjectClass = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				// Tracking down to superclass up to the root level until one subclass object has non-null attrs
				if (diffObjectClass) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("ip", r);
					} else {
					    

				    // check all super interfaces of class of leftActualObject
					    Class sClass = leftActualClass;
					    logger.trace("sClass name: "+sClass.getName());
					    // Here the root of the walk is the right interface, because left is the
					    // subtype.
					    Class rootCls = Class.forName(rightActualClass.getName());
					    boolean ctd = true;
					    while (ctd) {
						Class[] supers = sClass.getInterfaces();
						for (int i=0;i<supers.length;i++) {
						    logger.trace("supers["+i+"] name: "+supers[i].getName());
						    // Meeting the right interface ends the walk without recording
						    // anything; the difference is logged as unexpected.
						    if (supers[i].getName().equals(rootCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							ctd = false;
							break;
						    }
						    sClass = supers[i];
						    if (!rootCls.isAssignableFrom(sClass)) {
							if (i==supers.length-1) {
							    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
							    ctd = false;
							}
						    } else {
							// The left value, viewed through the compare class of an intermediate
							// interface, is checked for attributes at that level.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diffObjectClass = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    }
						    // The first level with an attribute set adds the type entry to r and
						    // files r under "ip"; later interfaces are not visited.
						    if (diffObjectClass) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("ip", r);
							ctd = false;
							break;
						    }
						}
					    }
					}

				break;
				
			    case 4:
				
				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				// Sibling types: neither side is the supertype, so each side is checked in its own
				// compare class, left first. The first side that sets any attribute records the
				// type difference.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
				compareLeft.setOriginalObject((ModelObject)left);
				
				diffObjectClass = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				if (diffObjectClass) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("ip", r);
				} else {
				    // Reached only when left set nothing in its own type; right gets the same
				    // test.
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
				    compareRight.setOriginalObject((ModelObject)right);
				    
				    diffObjectClass = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diffObjectClass) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					results.addNestedResults("ip", r);
				    } else {
					// Neither side sets an attribute in its own type, so the sibling types are
					// logged and results stays unchanged.
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

					
				    }
				}
				
				
				break;

			    case 5:
				
				// Missing values were settled before the case lookup, so case 5 only logs.
				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				break;

			    case 6:

				// Types with no supported relation are logged and nothing is recorded for ip.
				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				break;

			    }

			}
		}

	    } 

	} catch (Exception e) {
	    // Any failure, such as a failed reflective creation or a value that does not cast to
	    // ModelObject, ends the ip comparison here. compareObject still goes on to port.
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * Port is a primitive with a presence flag, and values are boxed with Integer.valueOf. If it
     * is set on one side only, the entry holds null for the other side: left 8080 and right unset
     * give port (8080, null). If both are set and differ, the entry holds both, as in (8080,
     * 9090). If neither is set, or both are set and equal, nothing is added.
     */
    void compareAttribute_port (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    boolean left = ((AppServerCluster)getOriginalObject()).hasPort();
	    boolean right = ((AppServerCluster)obj.getOriginalObject()).hasPort();
	    // With neither flag set there is nothing to compare, so the attribute is skipped.
	    if (left || right) {
		if (!left && right)
		    results.addNestedResults("port", new PrimitiveCompareResults(null, Integer.valueOf(((AppServerCluster)obj.getOriginalObject()).getPort())));
		else if (left && !right)
		    results.addNestedResults("port", new PrimitiveCompareResults(Integer.valueOf(((AppServerCluster)getOriginalObject()).getPort()), null));
		else if (((AppServerCluster)getOriginalObject()).getPort() != ((AppServerCluster)obj.getOriginalObject()).getPort()) {
		    logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = port");
		    results.addNestedResults("port", new PrimitiveCompareResults(Integer.valueOf(((AppServerCluster)getOriginalObject()).getPort()), Integer.valueOf(((AppServerCluster)obj.getOriginalObject()).getPort())));
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * Same presence-flag pattern as port, applied to the int status. For example, left unset and
     * right 2 give status (null, 2), and equal values add nothing.
     */
    void compareAttribute_status (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    boolean left = ((AppServerCluster)getOriginalObject()).hasStatus();
	    boolean right = ((AppServerCluster)obj.getOriginalObject()).hasStatus();
	    if (left || right) {
		if (!left && right)
		    results.addNestedResults("status", new PrimitiveCompareResults(null, Integer.valueOf(((AppServerCluster)obj.getOriginalObject()).getStatus())));
		else if (left && !right)
		    results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((AppServerCluster)getOriginalObject()).getStatus()), null));
		else if (((AppServerCluster)getOriginalObject()).getStatus() != ((AppServerCluster)obj.getOriginalObject()).getStatus()) {
		    logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = status");
		    results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((AppServerCluster)getOriginalObject()).getStatus()), Integer.valueOf(((AppServerCluster)obj.getOriginalObject()).getStatus())));
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * Same flow as compareAttribute_ip. Only the base type of the compare class lookup,
     * VipFunction, and the result key "vipFunction" differ. One-sided values give an
     * ObjectCompareResults with a null side, and two different values are compared recursively,
     * with the type checks run on an empty result.
     */
    void compareAttribute_vipFunction (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null; Object right = null;
	    if (((AppServerCluster)getOriginalObject()).hasVipFunction()) {
		left = ((AppServerCluster)getOriginalObject()).getVipFunction();
		logger.debug("left="+left);
	    }
	    if (((AppServerCluster)obj.getOriginalObject()).hasVipFunction()) {
		right = ((AppServerCluster)obj.getOriginalObject()).getVipFunction();
		logger.debug("right="+right);
	    }
	    if (left == null && right != null) { 
		logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = vipFunction");
		results.addNestedResults("vipFunction", new ObjectCompareResults(null, right));
	    }
	    else if (left != null && right == null) { 
		logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = vipFunction");
		results.addNestedResults("vipFunction", new ObjectCompareResults(left, null));
	    }
	    else if (left != null || right!= null){
		// The same vip function on both sides needs no recursion and records nothing.
		if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))){

		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    
		    // The VipFunction type name is the base handed to the lookup, in place of the
		    // IpAddress type used for ip.
		    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.net.vip.VipFunction");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    // As for ip, only the first map key is read, and an empty map ends in the outer catch.
		    Integer compareCase = (Integer)(iter.next()); 
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

		    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
		    compareLeft.setOriginalObject((ModelObject)left);
		    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
		    compareRight.setOriginalObject((ModelObject)right);
		    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

		    logger.debug("****** calling compareObject for attribute vipFunction");
		    // This recursion shares refMap with the caller, so a vip function already compared in
		    // this run is not walked again.
		    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    // Attribute differences are filed directly, and only an empty result goes on to the
		    // type checks.
		    if (!(r.isEmpty()))
			results.addNestedResults("vipFunction", r);
		    else 
			{

			    boolean diffObjectClass = false;
			    String leftCompareClassName = ""; String rightCompareClassName = "";
			    
			    // The cases and what each records are the same as for ip, with entries filed under
			    // "vipFunction".
			    switch (compareCase.intValue()) {
				
			    case 1:
				
				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				break;

			    case 2: 
				
				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				// Case 2: the right value is checked under the compare class of its own, more
				// specific, interface.
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
				compareRight.setOriginalObject((ModelObject)right);
				
				diffObjectClass = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				
				// Tracking down to superclass up to the root level until one subclass object has non-null attrs
				if (diffObjectClass) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("vipFunction", r);
				} else {
				    
				    // check all super interfaces of class of rightActualObject
				    Class sClass = rightActualClass;
				    logger.trace("sClass name: "+sClass.getName());
				    // The left interface is the stopping point for the walk up the right value's
				    // interfaces.
				    Class rootCls = Class.forName(leftActualClass.getName());
				    boolean ctd = true;
				    // sClass carries over between passes, so each pass starts from the last
				    // interface the for loop assigned.
				    while (ctd) {
					Class[] supers = sClass.getInterfaces();
					for (int i=0;i<supers.length;i++) {
					    logger.trace("supers["+i+"] name: "+supers[i].getName());
					    if (supers[i].getName().equals(rootCls.getName())) {
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						ctd = false;
						break;
					    }
					    sClass = supers[i];
					    // Unrelated interfaces are skipped, and when the last one at a level is
					    // unrelated the walk stops with a warning.
					    if (!rootCls.isAssignableFrom(sClass)) {
						if (i==supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						    ctd = false;
						}
					    } else {
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
						compareRight.setOriginalObject((ModelObject)right);
						diffObjectClass = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    }
					    // The first level where the right value sets an attribute files the type
					    // difference and leaves both loops.
					    if (diffObjectClass) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("vipFunction", r);
						ctd = false;
						break;
					    }
					}
				    }
				}
				break;

			    case 3: 

				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				// Case 3 swaps the roles: the left value is checked under its own interface's
				// compare class.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
				compareLeft.setOriginalObject((ModelObject)left);
				
				diffObjectClass = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				// Tracking down to superclass up to the root level until one subclass object has non-null attrs
				if (diffObjectClass) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("vipFunction", r);
				} else {
				    // check all super interfaces of class of leftActualObject
					    Class sClass = leftActualClass;
					    logger.trace("sClass name: "+sClass.getName());
					    // The walk now stops at the right interface.
					    Class rootCls = Class.forName(rightActualClass.getName());
					    boolean ctd = true;
					    while (ctd) {
						Class[] supers = sClass.getInterfaces();
						for (int i=0;i<supers.length;i++) {
						    logger.trace("supers["+i+"] name: "+supers[i].getName());
						    if (supers[i].getName().equals(rootCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							ctd = false;
							break;
						    }
						    sClass = supers[i];
						    if (!rootCls.isAssignableFrom(sClass)) {
							if (i==supers.length-1) {
							    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
							    ctd = false;
							}
						    } else {
							// At each intermediate interface the left value is wrapped again and
							// checked for attributes defined there.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diffObjectClass = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    }
						    if (diffObjectClass) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("vipFunction", r);
							ctd = false;
							break;
						    }
						}
					    }

				    }
				break;
				
			    case 4:
				
				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				// Sibling vip function types: left is checked in its own compare class first, then
				// right.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
				compareLeft.setOriginalObject((ModelObject)left);
				
				diffObjectClass = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				if (diffObjectClass) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("vipFunction", r);
				} else {
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
				    compareRight.setOriginalObject((ModelObject)right);
				    
				    diffObjectClass = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diffObjectClass) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					results.addNestedResults("vipFunction", r);
				    } else {
					// Neither sibling sets an attribute in its own type, so this is only logged.
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

					
				    }
				}
				
				
				break;

			    case 5:
				
				// Unreachable in practice, given the null handling above; it only logs.
				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				break;

			    case 6:

				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				break;

			    }

			}
		}

	    } 

	} catch (Exception e) {
	    // A failure here drops only the vipFunction entry; the attributes after it are still
	    // compared.
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * Compares the CICategory values with equals and files a PrimitiveCompareResults, with no
     * recursion into a compare class. If only one side has a value, the entry holds null for the
     * other side; if both have values that are not equal, the entry holds both.
     */
    void compareAttribute_CICategory (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null; Object right = null;
	    if (((AppServerCluster)getOriginalObject()).hasCICategory()) {
		left = ((AppServerCluster)getOriginalObject()).getCICategory();
		logger.debug("left="+left);
	    }
	    if (((AppServerCluster)obj.getOriginalObject()).hasCICategory()) {
		right = ((AppServerCluster)obj.getOriginalObject()).getCICategory();
		logger.debug("right="+right);
	    }
	    if (left != null || right != null)   { 
		if (left == null) 
		    results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
		else if (right == null)
		    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
		else {
		    // left.equals decides, so the value type's equals method sets what counts as a change.
		    if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = CICategory");
			results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
		    }
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * Presence-flag pattern for the int CIRole. For example, left 1 and right 3 give CIRole (1,
     * 3), and a flag set on one side only gives an entry with null for the missing value.
     */
    void compareAttribute_CIRole (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    boolean left = ((AppServerCluster)getOriginalObject()).hasCIRole();
	    boolean right = ((AppServerCluster)obj.getOriginalObject()).hasCIRole();
	    if (left || right) {
		if (!left && right)
		    results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((AppServerCluster)obj.getOriginalObject()).getCIRole())));
		else if (left && !right)
		    results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((AppServerCluster)getOriginalObject()).getCIRole()), null));
		else if (((AppServerCluster)getOriginalObject()).getCIRole() != ((AppServerCluster)obj.getOriginalObject()).getCIRole()) {
		    logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = CIRole");
		    results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((AppServerCluster)getOriginalObject()).getCIRole()), Integer.valueOf(((AppServerCluster)obj.getOriginalObject()).getCIRole())));
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * assetID follows the equals pattern of CICategory: a one-sided value gives an entry with a
     * null side, and two unequal values give both.
     */
    void compareAttribute_assetID (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null; Object right = null;
	    if (((AppServerCluster)getOriginalObject()).hasAssetID()) {
		left = ((AppServerCluster)getOriginalObject()).getAssetID();
		logger.debug("left="+left);
	    }
	    if (((AppServerCluster)obj.getOriginalObject()).hasAssetID()) {
		right = ((AppServerCluster)obj.getOriginalObject()).getAssetID();
		logger.debug("right="+right);
	    }
	    if (left != null || right != null)   { 
		if (left == null) 
		    results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
		else if (right == null)
		    results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
		else {
		    // Two present and equal values add nothing, so an absent entry means either no
		    // difference or no value on either side.
		    if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = assetID");
			results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
		    }
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * assetTag uses the same equals pattern; a value set on one side only is always reported.
     */
    void compareAttribute_assetTag (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null; Object right = null;
	    if (((AppServerCluster)getOriginalObject()).hasAssetTag()) {
		left = ((AppServerCluster)getOriginalObject()).getAssetTag();
		logger.debug("left="+left);
	    }
	    if (((AppServerCluster)obj.getOriginalObject()).hasAssetTag()) {
		right = ((AppServerCluster)obj.getOriginalObject()).getAssetTag();
		logger.debug("right="+right);
	    }
	    if (left != null || right != null)   { 
		if (left == null) 
		    results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
		else if (right == null)
		    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
		else {
		    if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = assetTag");
			results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
		    }
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * configLastUpdate is compared with the equals method of whatever type getConfigLastUpdate
     * returns, and unequal values are filed as a primitive pair.
     */
    void compareAttribute_configLastUpdate (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null; Object right = null;
	    if (((AppServerCluster)getOriginalObject()).hasConfigLastUpdate()) {
		left = ((AppServerCluster)getOriginalObject()).getConfigLastUpdate();
		logger.debug("left="+left);
	    }
	    if (((AppServerCluster)obj.getOriginalObject()).hasConfigLastUpdate()) {
		right = ((AppServerCluster)obj.getOriginalObject()).getConfigLastUpdate();
		logger.debug("right="+right);
	    }
	    if (left != null || right != null)   { 
		if (left == null) 
		    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
		else if (right == null)
		    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
		else {
		    if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = configLastUpdate");
			results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
		    }
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * Unlike the int CIRole, generalCIRole is read as an object and compared with equals, so
     * presence needs both the flag and a non-null value.
     */
    void compareAttribute_generalCIRole (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null; Object right = null;
	    if (((AppServerCluster)getOriginalObject()).hasGeneralCIRole()) {
		left = ((AppServerCluster)getOriginalObject()).getGeneralCIRole();
		logger.debug("left="+left);
	    }
	    if (((AppServerCluster)obj.getOriginalObject()).hasGeneralCIRole()) {
		right = ((AppServerCluster)obj.getOriginalObject()).getGeneralCIRole();
		logger.debug("right="+right);
	    }
	    if (left != null || right != null)   { 
		if (left == null) 
		    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
		else if (right == null)
		    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
		else {
		    if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = generalCIRole");
			results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
		    }
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * Presence-flag pattern for the int lastAuditState; equal values, or the flag missing on both
     * sides, add nothing.
     */
    void compareAttribute_lastAuditState (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    boolean left = ((AppServerCluster)getOriginalObject()).hasLastAuditState();
	    boolean right = ((AppServerCluster)obj.getOriginalObject()).hasLastAuditState();
	    if (left || right) {
		if (!left && right)
		    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((AppServerCluster)obj.getOriginalObject()).getLastAuditState())));
		else if (left && !right)
		    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((AppServerCluster)getOriginalObject()).getLastAuditState()), null));
		else if (((AppServerCluster)getOriginalObject()).getLastAuditState() != ((AppServerCluster)obj.getOriginalObject()).getLastAuditState()) {
		    logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = lastAuditState");
		    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((AppServerCluster)getOriginalObject()).getLastAuditState()), Integer.valueOf(((AppServerCluster)obj.getOriginalObject()).getLastAuditState())));
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * The times are longs boxed with Long.valueOf. For example, left 1000 and right 2000 give
     * lastAuditTime (1000, 2000), and left 1000 with right unset gives (1000, null).
     */
    void compareAttribute_lastAuditTime (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    boolean left = ((AppServerCluster)getOriginalObject()).hasLastAuditTime();
	    boolean right = ((AppServerCluster)obj.getOriginalObject()).hasLastAuditTime();
	    if (left || right) {
		if (!left && right)
		    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((AppServerCluster)obj.getOriginalObject()).getLastAuditTime())));
		else if (left && !right)
		    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((AppServerCluster)getOriginalObject()).getLastAuditTime()), null));
		else if (((AppServerCluster)getOriginalObject()).getLastAuditTime() != ((AppServerCluster)obj.getOriginalObject()).getLastAuditTime()) {
		    logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = lastAuditTime");
		    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((AppServerCluster)getOriginalObject()).getLastAuditTime()), Long.valueOf(((AppServerCluster)obj.getOriginalObject()).getLastAuditTime())));
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * Same long pattern as lastAuditTime, filed under lastLifecycleStateTime.
     */
    void compareAttribute_lastLifecycleStateTime (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    boolean left = ((AppServerCluster)getOriginalObject()).hasLastLifecycleStateTime();
	    boolean right = ((AppServerCluster)obj.getOriginalObject()).hasLastLifecycleStateTime();
	    if (left || right) {
		if (!left && right)
		    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((AppServerCluster)obj.getOriginalObject()).getLastLifecycleStateTime())));
		else if (left && !right)
		    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((AppServerCluster)getOriginalObject()).getLastLifecycleStateTime()), null));
		else if (((AppServerCluster)getOriginalObject()).getLastLifecycleStateTime() != ((AppServerCluster)obj.getOriginalObject()).getLastLifecycleStateTime()) {
		    logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = lastLifecycleStateTime");
		    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((AppServerCluster)getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((AppServerCluster)obj.getOriginalObject()).getLastLifecycleStateTime())));
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * Presence-flag pattern for the int lifecycleState, the last primitive attribute compared
     * before primaryOwner.
     */
    void compareAttribute_lifecycleState (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    boolean left = ((AppServerCluster)getOriginalObject()).hasLifecycleState();
	    boolean right = ((AppServerCluster)obj.getOriginalObject()).hasLifecycleState();
	    if (left || right) {
		if (!left && right)
		    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((AppServerCluster)obj.getOriginalObject()).getLifecycleState())));
		else if (left && !right)
		    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((AppServerCluster)getOriginalObject()).getLifecycleState()), null));
		else if (((AppServerCluster)getOriginalObject()).getLifecycleState() != ((AppServerCluster)obj.getOriginalObject()).getLifecycleState()) {
		    logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = lifecycleState");
		    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((AppServerCluster)getOriginalObject()).getLifecycleState()), Integer.valueOf(((AppServerCluster)obj.getOriginalObject()).getLifecycleState())));
		}
	    }

	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * Same flow as compareAttribute_ip, with OrganizationalEntity as the base type of the lookup
     * and entries filed under "primaryOwner". Owners are compared recursively, so the owner's own
     * attributes can show up as nested differences.
     */
    void compareAttribute_primaryOwner (AppServerClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null; Object right = null;
	    if (((AppServerCluster)getOriginalObject()).hasPrimaryOwner()) {
		left = ((AppServerCluster)getOriginalObject()).getPrimaryOwner();
		logger.debug("left="+left);
	    }
	    if (((AppServerCluster)obj.getOriginalObject()).hasPrimaryOwner()) {
		right = ((AppServerCluster)obj.getOriginalObject()).getPrimaryOwner();
		logger.debug("right="+right);
	    }
	    // Only the right cluster has an owner, so the whole owner is reported on the right side
	    // with null on the left.
	    if (left == null && right != null) { 
		logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = primaryOwner");
		results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
	    }
	    else if (left != null && right == null) { 
		logger.debug("com.seldelor.comparison.topology.app.AppServerClusterCompare - Diff = primaryOwner");
		results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
	    }
	    else if (left != null || right!= null){
		// The same owner object on both sides is left alone, with no recursion.
		if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))){

		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    
		    // OrganizationalEntity is the base given to the lookup, so the chosen compare class
		    // depends on how the two owner types relate to it.
		    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    // Only the first case in the map is used; an empty map is caught by the outer catch.
		    Integer compareCase = (Integer)(iter.next()); 
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

		    // Both owners are first compared under one shared compare class, so only the
		    // attributes that class covers take part.
		    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
		    compareLeft.setOriginalObject((ModelObject)left);
		    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
		    compareRight.setOriginalObject((ModelObject)right);
		    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

		    logger.debug("****** calling compareObject for attribute primaryOwner");
		    // Owners can lead back to objects already compared, so refMap is passed on to stop
		    // repeat comparisons of the same pair.
		    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    if (!(r.isEmpty()))
			results.addNestedResults("primaryOwner", r);
		    else 
			{
			    
			    boolean diffObjectClass = false;
			    String leftCompareClassName = ""; String rightCompareClassName = "";
			    
			    // As for ip: an empty owner comparison may still be filed when the owner types
			    // differ and the more specific one sets its own attributes.
			    switch (compareCase.intValue()) {
				
			    case 1:
				
				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				break;

			    case 2: 
				
				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				// Case 2: the right owner is checked under its own interface's compare class.
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
				compareRight.setOriginalObject((ModelObject)right);
				
				diffObjectClass = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				
				// Tracking down to superclass up to the root level until one subclass object has non-null attrs
				if (diffObjectClass) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("primaryOwner", r);
				} else {
				    
				    // check all super interfaces of class of rightActualObject
				    Class sClass = rightActualClass;
				    logger.trace("sClass name: "+sClass.getName());
				    // The walk over the right owner's interfaces stops at the left owner's
				    // interface.
				    Class rootCls = Class.forName(leftActualClass.getName());
				    boolean ctd = true;
				    // Each pass starts from the interface last assigned to sClass inside the for
				    // loop.
				    while (ctd) {
					Class[] supers = sClass.getInterfaces();
					for (int i=0;i<supers.length;i++) {
					    logger.trace("supers["+i+"] name: "+supers[i].getName());
					    if (supers[i].getName().equals(rootCls.getName())) {
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						ctd = false;
						break;
					    }
					    sClass = supers[i];
					    // An unrelated last interface at a level ends the walk with a warning and
					    // records nothing.
					    if (!rootCls.isAssignableFrom(sClass)) {
						if (i==supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						    ctd = false;
						}
					    } else {
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
						compareRight.setOriginalObject((ModelObject)right);
						diffObjectClass = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    }
					    // An attribute found at any level in between records the type difference
					    // under "primaryOwner".
					    if (diffObjectClass) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("primaryOwner", r);
						ctd = false;
						break;
					    }
					}
				    }
				}
				break;

			    case 3: 

				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				// Case 3: the left owner is the more specific type and is checked under its own
				// compare class.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
				compareLeft.setOriginalObject((ModelObject)left);
				
				diffObjectClass = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				// Tracking down to superclass up to the root level until one subclass object has non-null attrs
				if (diffObjectClass) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("primaryOwner", r);
					} else {
					    

				    // check all super interfaces of class of leftActualObject
					    Class sClass = leftActualClass;
					    logger.trace("sClass name: "+sClass.getName());
					    // The walk up the left owner's interfaces stops at the right owner's
					    // interface.
					    Class rootCls = Class.forName(rightActualClass.getName());
					    boolean ctd = true;
					    while (ctd) {
						Class[] supers = sClass.getInterfaces();
						for (int i=0;i<supers.length;i++) {
						    logger.trace("supers["+i+"] name: "+supers[i].getName());
						    if (supers[i].getName().equals(rootCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							ctd = false;
							break;
						    }
						    sClass = supers[i];
						    if (!rootCls.isAssignableFrom(sClass)) {
							if (i==supers.length-1) {
							    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
							    ctd = false;
							}
						    } else {
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diffObjectClass = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    }
						    // The first level where the left owner sets an attribute files the
						    // type entry and ends the walk.
						    if (diffObjectClass) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("primaryOwner", r);
							ctd = false;
							break;
						    }
						}
					    }

				    }
				break;
				
			    case 4:
				
				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				// Sibling owner types: each side is tested in its own compare class, left first.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
				compareLeft.setOriginalObject((ModelObject)left);
				
				diffObjectClass = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				if (diffObjectClass) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("primaryOwner", r);
				} else {
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
				    compareRight.setOriginalObject((ModelObject)right);
				    
				    diffObjectClass = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diffObjectClass) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					results.addNestedResults("primaryOwner", r);
				    } else {
					// Neither sibling owner sets its own attributes, so this is logged and results
					// are unchanged.
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

					
				    }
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
		}

	    } 

	} catch (Exception e) {
	    // A failure in the owner comparison is logged; entries already added for earlier
	    // attributes stay in results.
	    logger.error(e.toString(), e);
	}

	return;
    }


    /**
     * Entry point for a top-level comparison. A new, empty TwoDimensionalMap means no pair counts
     * as compared yet; nested comparisons use the four-argument form so they can share one map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    
    /**
     * Compares this cluster with o's original and returns the tree of differences; an empty result
     * means nothing differed. It first checks refMap for a pair already compared, then has the
     * superclass compare its attributes, and then, when o is the same compare type, compares each
     * cluster attribute in turn.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	ModelObject thisOriginalObject = getOriginalObject();
	ModelObject  thatOriginalObject = o.getOriginalObject();
	// Resolved outside the try, so an exception while finding either original's interface is not
	// caught in this method and reaches the caller.
	String leftActualClassName =  InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName =  InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	try {
	    logger.debug ("****** compareObject called for this object "+leftActualClassName+" of guid "+((ModelObject)thisOriginalObject).getGuid()
			  +"  and that object "+rightActualClassName+" of guid "+((ModelObject)thatOriginalObject).getGuid());
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// A pair already recorded in refMap is not compared again. Instead, a results object holding
	// both originals is returned, so object graphs that reference each other do not recurse
	// forever. o is not cast, so this holds whatever the compare type of o.
	if (refMap.get(this, o) != null) {
	    logger.debug ("this "+this+" and o "+o+" have been compared already");
	    return  new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	}

	((ModelObject)thisOriginalObject).getAllAttributes();
	((ModelObject)thatOriginalObject).getAllAttributes();

	 
	// Before this, getAllAttributes has run on both originals with its results discarded, so that
	// step comes before any attribute is read. The superclass compares the attributes it handles
	// and returns the results object that every compareAttribute_ method below adds to.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	AppServerClusterCompare obj = null;

	try {
	    // If o is some other compare type, only the superclass differences are returned, because
	    // the cluster attributes cannot be read from it.
	    obj = (AppServerClusterCompare) o;
	} catch (Exception ex) {
	    return results;
	}
	
	// This order fixes the order in which entries are added to results. Each method catches its
	// own exceptions, so one failing attribute does not stop the ones after it.
	compareAttribute_ip (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_port (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_status (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_vipFunction (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_CICategory (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_CIRole (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_assetID (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_assetTag (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_configLastUpdate (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_generalCIRole (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastAuditState (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastAuditTime (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastLifecycleStateTime (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lifecycleState (obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_primaryOwner (obj, results, includeDynamic, includeDeep, refMap);

	// Returned as built: superclass differences first, then the cluster attributes in call order.
	return results;
    }


    /**
     * Reports whether the wrapped cluster sets any of its own attributes, returning true at the
     * first one found, in the same order compareObject uses. Object-valued attributes need the
     * flag and a non-null value, while primitive ones need only the flag. The type checks in the
     * compareAttribute_ methods call this through ICompare. With no original, the trace line logs
     * null, the first has call throws, and the catch leads to false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
    {
	boolean foundNotNullAttr = false;

	ModelObject thisOriginalObject = getOriginalObject();
	logger.trace ("hasNotNullAttr() - this original object: "+(AppServerCluster)thisOriginalObject);

	try {
	    // ip is an object, so a flag with a null value does not count and the search goes on.
	    if (((AppServerCluster)getOriginalObject()).hasIp()) {		
		logger.trace("ip="+((AppServerCluster)getOriginalObject()).getIp());
		if (((AppServerCluster)getOriginalObject()).getIp() != null) {		    	    	foundNotNullAttr = true;		    	    	logger.trace("ip is not null");		    	    	return foundNotNullAttr;
		}	    
	    }
	    // port is a primitive, so the flag alone counts as set, even when the value is 0.
	    if (((AppServerCluster)getOriginalObject()).hasPort()) {		
		logger.trace("port="+((AppServerCluster)getOriginalObject()).getPort());
		foundNotNullAttr = true;		    	    logger.trace("port is not null");		    	    return foundNotNullAttr;
	    }
	    if (((AppServerCluster)getOriginalObject()).hasStatus()) {		
		logger.trace("status="+((AppServerCluster)getOriginalObject()).getStatus());
		foundNotNullAttr = true;		    	    logger.trace("status is not null");		    	    return foundNotNullAttr;
	    }
	    if (((AppServerCluster)getOriginalObject()).hasVipFunction()) {		
		logger.trace("vipFunction="+((AppServerCluster)getOriginalObject()).getVipFunction());
		if (((AppServerCluster)getOriginalObject()).getVipFunction() != null) {		    	    	foundNotNullAttr = true;		    	    	logger.trace("vipFunction is not null");		    	    	return foundNotNullAttr;
		}	    
	    }
	    if (((AppServerCluster)getOriginalObject()).hasCICategory()) {		
		logger.trace("CICategory="+((AppServerCluster)getOriginalObject()).getCICategory());
		if (((AppServerCluster)getOriginalObject()).getCICategory() != null) {		    	    	foundNotNullAttr = true;		    	    	logger.trace("CICategory is not null");		    	    	return foundNotNullAttr;
		}	    
	    }
	    if (((AppServerCluster)getOriginalObject()).hasCIRole()) {		
		logger.trace("CIRole="+((AppServerCluster)getOriginalObject()).getCIRole());
		// As with port, a set CIRole flag counts whatever the int value is.
		foundNotNullAttr = true;		    	    logger.trace("CIRole is not null");		    	    return foundNotNullAttr;
	    }
	    if (((AppServerCluster)getOriginalObject()).hasAssetID()) {		
		logger.trace("assetID="+((AppServerCluster)getOriginalObject()).getAssetID());
		if (((AppServerCluster)getOriginalObject()).getAssetID() != null) {		    	    	foundNotNullAttr = true;		    	    	logger.trace("assetID is not null");		    	    	return foundNotNullAttr;
		}	    
	    }
	    if (((AppServerCluster)getOriginalObject()).hasAssetTag()) {		
		logger.trace("assetTag="+((AppServerCluster)getOriginalObject()).getAssetTag());
		if (((AppServerCluster)getOriginalObject()).getAssetTag() != null) {		    	    	foundNotNullAttr = true;		    	    	logger.trace("assetTag is not null");		    	    	return foundNotNullAttr;
		}	    
	    }
	    if (((AppServerCluster)getOriginalObject()).hasConfigLastUpdate()) {		
		logger.trace("configLastUpdate="+((AppServerCluster)getOriginalObject()).getConfigLastUpdate());
		if (((AppServerCluster)getOriginalObject()).getConfigLastUpdate() != null) {		    	    	foundNotNullAttr = true;		    	    	logger.trace("configLastUpdate is not null");		    	    	return foundNotNullAttr;
		}	    
	    }
	    if (((AppServerCluster)getOriginalObject()).hasGeneralCIRole()) {		
		logger.trace("generalCIRole="+((AppServerCluster)getOriginalObject()).getGeneralCIRole());
		if (((AppServerCluster)getOriginalObject()).getGeneralCIRole() != null) {		    	    	foundNotNullAttr = true;		    	    	logger.trace("generalCIRole is not null");		    	    	return foundNotNullAttr;
		}	    
	    }
	    if (((AppServerCluster)getOriginalObject()).hasLastAuditState()) {		
		logger.trace("lastAuditState="+((AppServerCluster)getOriginalObject()).getLastAuditState());
		foundNotNullAttr = true;		    	    logger.trace("lastAuditState is not null");		    	    return foundNotNullAttr;
	    }
	    if (((AppServerCluster)getOriginalObject()).hasLastAuditTime()) {		
		logger.trace("lastAuditTime="+((AppServerCluster)getOriginalObject()).getLastAuditTime());
		foundNotNullAttr = true;		    	    logger.trace("lastAuditTime is not null");		    	    return foundNotNullAttr;
	    }
	    if (((AppServerCluster)getOriginalObject()).hasLastLifecycleStateTime()) {		
		logger.trace("lastLifecycleStateTime="+((AppServerCluster)getOriginalObject()).getLastLifecycleStateTime());
		foundNotNullAttr = true;		    	    logger.trace("lastLifecycleStateTime is not null");		    	    return foundNotNullAttr;
	    }
	    if (((AppServerCluster)getOriginalObject()).hasLifecycleState()) {		
		logger.trace("lifecycleState="+((AppServerCluster)getOriginalObject()).getLifecycleState());
		foundNotNullAttr = true;		    	    logger.trace("lifecycleState is not null");		    	    return foundNotNullAttr;
	    }
	    if (((AppServerCluster)getOriginalObject()).hasPrimaryOwner()) {		
		logger.trace("primaryOwner="+((AppServerCluster)getOriginalObject()).getPrimaryOwner());
		// primaryOwner is the last attribute checked; an owner flag with a null owner leaves the
		// result false.
		if (((AppServerCluster)getOriginalObject()).getPrimaryOwner() != null) {		    	    	foundNotNullAttr = true;		    	    	logger.trace("primaryOwner is not null");		    	    	return foundNotNullAttr;
		}	    
	    }

	} catch (Exception e) {
	    // An exception ends the search; attributes not yet checked are never looked at.
	    logger.error(e.toString(), e);
	}
	
	// Reached when nothing was set or a read threw; both cases return false.
	return foundNotNullAttr;

    }

    
}
