/*
 * Computes a field-by-field difference between two InternetClusterManager model objects, each held
 * by one of these comparer instances, which receive it through the constructor or
 * setOriginalObject. compareObject is the entry point. It records the pair in the shared
 * TwoDimensionalMap so a pair reached again through references is not compared twice, then runs
 * the compareAttribute_ methods in a fixed order. Each of those methods adds a named nested entry
 * to one ObjectCompareResults only when the two sides differ. Plain values become
 * PrimitiveCompareResults holding left and right, the orgEntity reference is compared by a
 * comparer chosen at run time by reflection, and the serviceInstances array is matched element by
 * element into an ArrayCompareResults. hasNotNullAttr and similarObject answer the same questions
 * that this class itself asks of other comparers when it handles orgEntity and serviceInstances.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.InternetClusterManager;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The held object is always the left side of a comparison and the argument's object the right
 * side. Methods cast the held ModelObject to InternetClusterManager, so a comparer holding another
 * model type fails those casts inside their try blocks, and the affected attributes are logged and
 * skipped rather than reported.
 */
public class InternetClusterManagerCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(InternetClusterManagerCompare.class);
	/**
	 * Left-hand object of every comparison. It is null until set; equals then returns false, and
	 * hashCode and toString fall back to the Object versions through their catch blocks.
	 */
	private InternetClusterManager originalObject = null;
	
	public InternetClusterManagerCompare(InternetClusterManager originalObject){
		this.originalObject = originalObject;
	}
	/**
	 * Allows creation through Class.forName(name).newInstance(), which is how this class builds
	 * comparers in orgEntity and serviceInstances. setOriginalObject must be called before any
	 * comparison, or every attribute read fails and is only logged.
	 */
	public InternetClusterManagerCompare(){

	}
	/**
	 * Casts at once, so a model object that is not an InternetClusterManager throws
	 * ClassCastException to the caller here instead of failing later inside a comparison; null
	 * passes the cast and is stored.
	 */
	public void setOriginalObject(ModelObject mo){
			this.originalObject = (InternetClusterManager)mo;
	}
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	/**
	 * Two comparers are equal when their held objects have equal guids, whatever their comparer
	 * classes are. A non-ICompare argument, a null held object on either side, or a null guid on
	 * this side all end in the catch and give false; a null guid on the other side makes equals on
	 * this guid return false.
	 */
	public boolean equals(Object o){
		try{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid()).equals(thatOrig.getGuid());
		} catch (Exception e){
			return false;
		}
	}
	/**
	 * Hashes the same guid that equals compares, which keeps the two methods consistent when
	 * comparers serve as keys, as they do in refMap in compareObject. Without a held object or a
	 * guid it falls back to identity hashing.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = this.getOriginalObject();
			return (thisOrig.getGuid()).hashCode();
		} catch (Exception e){
			return super.hashCode();
		}
	}
	/**
	 * Used in debug output such as the leftGuid/rightGuid log lines. When no guid can be reached,
	 * the catch falls back to the default Object text.
	 */
	public String toString(){
		try{
			return this.getClass().getName() + " of guid:" + (this.getOriginalObject()).getGuid();
		} catch (Exception e){
			return super.toString();
		}
	}
	/**
	 * Returns false only for a null argument. Because notSimilar starts out false, the first test
	 * after the debug line returns true for every non-null argument.
	 */
	public boolean similarObject(ICompare obj){
		if (obj == null){
			return false;
		}
		// Logging only. An exception here, such as one from a null held object on either side, is
		// logged at error level and the method carries on.
		try{
			logger.debug("similarObject called for : " + (this.getOriginalObject()).getGuid() + " and " + (obj.getOriginalObject()).getGuid() );
		} catch (Exception e){
			logger.error(e.toString(), e);
		}	
		boolean notSimilar = false;
		
		if (!notSimilar){
			return true;
		}
		notSimilar = false; // reinitialize the flag
		/**** check on attribute: managedSystemName ***/
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar){
			try{
				Object left = null;
				Object right = null;
				if (((InternetClusterManager)this.getOriginalObject()).hasManagedSystemName()){
					left = ((InternetClusterManager)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((InternetClusterManager)obj.getOriginalObject()).hasManagedSystemName()){
					right = ((InternetClusterManager)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null){
					notSimilar = true;
				}else{
					if ( !(left.equals(right)) ){
						notSimilar = true;
					}
				}
			} catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}	
			logger.debug("notSimilar=" + notSimilar);				
		}
		if (!notSimilar){
			return true;
		} else { // different managedSystemName values, so return false
			return false;
		}
	}
	/**
	 * Presence-flag pattern used for scalar attributes. The has-flags pick the case before any
	 * value is read: an attribute set on one side only is reported with null for the other side,
	 * one set on both sides is reported only when the getter values differ under !=, and one set
	 * on neither side adds nothing. Example: left unset and right set to 80 gives ICMNotesPort ->
	 * (null, 80); both set to 80 gives no entry.
	 */
	void compareAttribute_ICMNotesPort(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasICMNotesPort();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasICMNotesPort();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("ICMNotesPort", 
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getICMNotesPort()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("ICMNotesPort", 
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getICMNotesPort(), null)) ;
				}else{	    				
					if ( ((InternetClusterManager)this.getOriginalObject()).getICMNotesPort() != ((InternetClusterManager)obj.getOriginalObject()).getICMNotesPort() ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = ICMNotesPort");
						results.addNestedResults("ICMNotesPort", 
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getICMNotesPort(), 
										((InternetClusterManager)obj.getOriginalObject()).getICMNotesPort()));
					} 
				}
			} 
		} catch (Exception e) {
			// Any failure, such as a held object of another type, is logged and leaves results
			// without an ICMNotesPort entry; the caller still goes on to the remaining attributes.
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * Object-valued pattern. Each side's value is read only when its has-flag is set, so an unset
	 * flag and a null value count the same. Values present on both sides are compared with equals;
	 * a value on one side only gives a pair with null for the missing side, for example
	 * (leftValue, null) when only the left is set.
	 */
	void compareAttribute_ICMSSLKeyFile(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasICMSSLKeyFile()){
				left = ((InternetClusterManager)this.getOriginalObject()).getICMSSLKeyFile();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasICMSSLKeyFile()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getICMSSLKeyFile();
				logger.debug("right=" + right);
			}
			// Both sides absent is the usual case for an attribute that is not set; no entry is
			// added then.
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("ICMSSLKeyFile", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("ICMSSLKeyFile", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					// left is known to be non-null on this branch, so calling equals on it cannot
					// throw NullPointerException.
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = ICMSSLKeyFile");
						results.addNestedResults("ICMSSLKeyFile", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * The key passed to addNestedResults, here SSLPortNumber, is the name under which the
	 * difference is stored in results, so changing the string changes the reported attribute name.
	 */
	void compareAttribute_SSLPortNumber(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasSSLPortNumber();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasSSLPortNumber();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("SSLPortNumber",
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getSSLPortNumber()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("SSLPortNumber",
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getSSLPortNumber(), null)) ;
				}else{	    				
					if ( ((InternetClusterManager)this.getOriginalObject()).getSSLPortNumber() != ((InternetClusterManager)obj.getOriginalObject()).getSSLPortNumber() ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = SSLPortNumber");
						results.addNestedResults("SSLPortNumber",
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getSSLPortNumber(), 
										((InternetClusterManager)obj.getOriginalObject()).getSSLPortNumber()));
					} 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * As with the other flag-checked scalars, equal values on both sides record nothing. An empty
	 * results object therefore means no difference was found, not that the attribute was missing.
	 */
	void compareAttribute_SSLPortStatus(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasSSLPortStatus();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasSSLPortStatus();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("SSLPortStatus",
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getSSLPortStatus()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("SSLPortStatus",
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getSSLPortStatus(), null)) ;
				}else{	    				
					if ( ((InternetClusterManager)this.getOriginalObject()).getSSLPortStatus() != ((InternetClusterManager)obj.getOriginalObject()).getSSLPortStatus() ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = SSLPortStatus");
						results.addNestedResults("SSLPortStatus",
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getSSLPortStatus(), 
										((InternetClusterManager)obj.getOriginalObject()).getSSLPortStatus()));
					} 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * Only the both-present branch writes a Diff debug line. One-sided differences are recorded
	 * without logging, so counting Diff lines in the debug log undercounts the differences.
	 */
	void compareAttribute_TCPPort(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasTCPPort();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasTCPPort();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("TCPPort",
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getTCPPort()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("TCPPort",
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getTCPPort(), null)) ;
				}else{	    				
					if ( ((InternetClusterManager)this.getOriginalObject()).getTCPPort() != ((InternetClusterManager)obj.getOriginalObject()).getTCPPort() ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = TCPPort");
						results.addNestedResults("TCPPort",
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getTCPPort(), 
										((InternetClusterManager)obj.getOriginalObject()).getTCPPort()));
					} 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * Compared on its own, apart from TCPPort, so a status difference is reported even when the
	 * port values match, and the other way round.
	 */
	void compareAttribute_TCPPortStatus(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasTCPPortStatus();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasTCPPortStatus();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("TCPPortStatus",
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getTCPPortStatus()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("TCPPortStatus",
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getTCPPortStatus(), null)) ;
				}else{	    				
					if ( ((InternetClusterManager)this.getOriginalObject()).getTCPPortStatus() != ((InternetClusterManager)obj.getOriginalObject()).getTCPPortStatus() ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = TCPPortStatus");
						results.addNestedResults("TCPPortStatus",
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getTCPPortStatus(), 
										((InternetClusterManager)obj.getOriginalObject()).getTCPPortStatus()));
					} 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * Flag-checked like the numeric attributes. Entries are keyed by the model attribute name, and
	 * hasNotNullAttr checks this attribute at the same point in the order that compareObject uses.
	 */
	void compareAttribute_allowUsersToBrowseDatabasesOverHTTP(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasAllowUsersToBrowseDatabasesOverHTTP();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasAllowUsersToBrowseDatabasesOverHTTP();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("allowUsersToBrowseDatabasesOverHTTP",
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("allowUsersToBrowseDatabasesOverHTTP",
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP(), null)) ;
				}else{	    				
					if ( ((InternetClusterManager)this.getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP() != ((InternetClusterManager)obj.getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP() ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = allowUsersToBrowseDatabasesOverHTTP");
						results.addNestedResults("allowUsersToBrowseDatabasesOverHTTP",
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP(), 
										((InternetClusterManager)obj.getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP()));
					} 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * An attribute whose has-flag is set but whose getter returns null is treated as absent. This
	 * matches hasNotNullAttr, which also requires a non-null clusterName before counting it.
	 */
	void compareAttribute_clusterName(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasClusterName()){
				left = ((InternetClusterManager)this.getOriginalObject()).getClusterName();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasClusterName()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getClusterName();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("clusterName", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("clusterName", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = clusterName");
						results.addNestedResults("clusterName", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * Same null-as-absent handling. The results key keeps the full attribute name
	 * getConfigurationFrom, while the getter carries an extra get prefix.
	 */
	void compareAttribute_getConfigurationFrom(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasGetConfigurationFrom()){
				left = ((InternetClusterManager)this.getOriginalObject()).getGetConfigurationFrom();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasGetConfigurationFrom()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getGetConfigurationFrom();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("getConfigurationFrom", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("getConfigurationFrom", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = getConfigurationFrom");
						results.addNestedResults("getConfigurationFrom", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * Compares the single orgEntity reference. A value on one side only is recorded as an
	 * ObjectCompareResults with null for the missing side. When both exist and
	 * CompareUtil.isSameObject reports them as different, a comparer class chosen from both
	 * runtime model interfaces compares them recursively with the same refMap. If that finds no
	 * attribute differences, the class-type cases below decide whether to report an Object Class
	 * Type difference.
	 */
	void compareAttribute_orgEntity(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasOrgEntity()){
				left = ((InternetClusterManager)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasOrgEntity()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Unlike the scalar methods, one-sided reference differences also write a Diff debug
			// line.
			if (left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
						new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null){
				logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
						new ObjectCompareResults(left, null));	
			}
			else if ((left != null) || (right != null)){  			
				// Pairs that CompareUtil.isSameObject treats as the same get no entry and no
				// recursive comparison.
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ){
					// The model interfaces of the two values, not their implementation classes,
					// decide the choice of comparer and the hierarchy walk below.
					Class leftActualClass =  InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass =  InterfaceIntrospector.getModelObjectInterface(right);
					// getCompareClassInfo returns the case number as a map key, paired with the
					// comparer class name to use; the base interface name bounds the lookup to
					// OrganizationalEntity. Only the first key from the iterator is read. The
					// switch below handles 1 same type, 2 left is supertype, 3 right is supertype,
					// 4 siblings, 5 null and 6 unsupported.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" +  compareCase);  
					// Both sides get a comparer of the same class so compareObject sees matching
					// types. Each instance is built through its no-argument constructor and then
					// given its object.
					ICompare compareLeft =  (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight =  (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					ObjectCompareResults r;
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString()); 	
					logger.debug("****** calling compareObject for attribute orgEntity" );
					// refMap is passed on, so the nested comparison shares the set of pairs
					// already visited with this one.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is attached as it is. The class-type checks run only when
					// the shared attributes showed no difference.
					if (!r.isEmpty()){
						results.addNestedResults("orgEntity", r);			
					}else{ // no attribute diff; check the class types
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Example: left is an OrganizationalEntity and right a subtype of it,
						// which is case 2. The shared comparison found nothing, so any value the
						// right object carries through its own type's comparer is taken as a
						// reason to report the class-type difference.
						switch (compareCase.intValue()) {
							case 1: // same class type
								/* compareObject already covered all attributes of this class type. */
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break; 
							case 2: // left is super class type
								/* the left obj class is a super type of the right obj class.
								   For subclass attributes, we need to check each subclass type in the object hierarchy.  */
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
								// Rebuilds compareRight with the comparer for the right object's
								// own interface, so hasNotNullAttr looks at that type's attributes
								// rather than only the shared ones.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									// The class-type entry goes into r, which has no attribute
									// entries at this point, and r is then attached under
									// orgEntity.
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
									results.addNestedResults("orgEntity", r);			
								}else{ 
									// Nothing was found through the right object's own comparer,
									// so the walk checks each interface between the right type and
									// the left type.
									Class sClass = rightActualClass; 
									logger.trace("sClass name: " + sClass.getName()); 	
									Class rootCls = Class.forName(leftActualClass.getName());
									/* walk up the extended interfaces to check whether a subclass attr has a value. */
									boolean ctd = true;
									// Each pass reads the interfaces of sClass. Meeting the left
									// type itself ends the walk with a warning. An interface not
									// assignable to the left type is stepped over, and the walk
									// ends if it was the last one. An assignable interface has its
									// comparer asked for a set attribute. Example: right C extends
									// B extends A, left A. B is assignable, so B's comparer runs;
									// if it finds nothing, the next pass reads B's interfaces,
									// meets A and stops.
									while (ctd) { 
										Class[] supers = sClass.getInterfaces(); 
										for(int i=0; i<supers.length; i++){ 
											logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
											if ((supers[i].getName()).equals(rootCls.getName())){ 
												//must not be lower than the left object class type.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +  
													leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
												ctd = false;
												break;
											}
											// sClass is reassigned before the assignability test,
											// so the next pass of the while loop starts from the
											// last interface visited in this for loop.
											sClass= supers[i];
											if (!rootCls.isAssignableFrom(sClass)){ 
												if (i == supers.length-1){
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());										
													ctd = false;
												}
											}else{ // found a class that we can apply the compare object function	
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} 
											// diff becomes true only through a hasNotNullAttr
											// call, so a single hit records the class-type entry
											// and ends both loops.
											if (diff){
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										} 
									} 
								}
								break; 
							case 3: // right is super class type
								//the right obj class is a super type of the left obj class.
								// For subclass attributes, we need to check each subclass type in the object hierarchy.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
								// Mirror of case 2 with the sides swapped: the left object is the
								// subtype, so its own comparer is asked first, and then its
								// interfaces are walked up to the right type.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left); 
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
									results.addNestedResults("orgEntity", r);			
								}else{ // walk up the left object's type hierarchy
									// Same walk as in case 2, starting from the left object's
									// interface and stopping at the right object's interface.
									Class sClass = leftActualClass; 
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) { 
										Class[] supers = sClass.getInterfaces(); 
										for(int i=0; i<supers.length; i++){ 
											logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
											if ((supers[i].getName()).equals(rootCls.getName())){ 
												//must not be lower than the right object class type.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +  
													leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
												ctd = false;
												break;
											}
											sClass= supers[i];
											if (!rootCls.isAssignableFrom(sClass)){ 
												if (i == supers.length-1){
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());										
													ctd = false;
												}
											}else{ // found a class that we can apply the compare object function
												// An assignable interface of the left type has its
												// comparer rebuilt around the left object, so only
												// that interface's attributes decide diff.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} 
											if (diff){
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										} 
									}
								}
								break; 
							case 4: // sibling class type
								/* cannot directly compare the object; a non null subclass attribute on either side
								   is reported as a class type diff. */
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Siblings have no subtype relation, so each side's own comparer
								// is asked in turn, left first. The first one that finds a set
								// attribute causes the class-type entry.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);			
									// This break leaves the switch, skipping the right-side check
									// once the left side has produced the entry.
									break;
								}else{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);			
										break;
									}else{ 
										//neither left nor right has a subclass attr; we should not get here.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +  
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");										
									}
								}
								break; 
							// Cases 5 and 6 only log a warning. Nothing is added to results, so
							// the pair shows as identical in the output.
							case 5: // null
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");								
								break; 
							case 6: // not supported
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +  
										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	
								break; 
							default: break; 
						} 		        			
					}	    					
				} 
			} 
		} catch (Exception e) {
			// Reflection failures, such as an unknown comparer class name or a class that cannot
			// be instantiated, end here together with cast failures. An entry already added under
			// orgEntity stays.
			logger.error(e.toString(), e);
		}
	}    
	/**
	 * Registration times use the flag-checked scalar logic, so a changed timestamp on objects that
	 * are otherwise equal still produces an entry.
	 */
	void compareAttribute_oslcChangeRegistrationTime(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getOslcChangeRegistrationTime(), null)) ;
				}else{	    				
					if ( ((InternetClusterManager)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((InternetClusterManager)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime",
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getOslcChangeRegistrationTime(), 
										((InternetClusterManager)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					} 	    				
				} 	
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * Compared separately from oslcChangeRegistrationTime; either one can differ while the other
	 * matches.
	 */
	void compareAttribute_oslcRegistrationTime(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getOslcRegistrationTime()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getOslcRegistrationTime(), null)) ;
				}else{	    				
					if ( ((InternetClusterManager)this.getOriginalObject()).getOslcRegistrationTime() != ((InternetClusterManager)obj.getOriginalObject()).getOslcRegistrationTime() ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime",
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getOslcRegistrationTime(), 
										((InternetClusterManager)obj.getOriginalObject()).getOslcRegistrationTime()));
					} 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * Matches the two serviceInstances arrays into an ArrayCompareResults. Elements found only on
	 * the right go to its right list, elements found only on the left go to its left list, and
	 * paired elements that differ go to its match list. The whole ArrayCompareResults is attached
	 * only when it holds something, and the elapsed time is logged at the end.
	 */
	void compareAttribute_serviceInstances(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();
		// Created before the reads so it exists even when they fail. It is the only container the
		// three kinds of array difference are added to.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// A side stays null when its has-flag is unset or its read throws. Because the reads sit
		// in their own try, a failure on one side is treated like an empty array on that side.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try{
			if (((InternetClusterManager)this.getOriginalObject()).hasServiceInstances()){
				leftArray = ((InternetClusterManager)this.getOriginalObject()).getServiceInstances();
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasServiceInstances()){
				rightArray = ((InternetClusterManager)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		try{
			// cases: neither side has entries, only one side has entries, or both sides have entries
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays count the same, and when both sides are empty in either
			// way nothing is recorded. Example: left null and right of length 2 gives two
			// right-only entries.
			if ( !( (( leftArray == null) || (leftArray != null && leftArray.length == 0) ) && 
					((rightArray == null) || (rightArray != null && rightArray.length == 0) ) ) ) {

				if ( ( (leftArray == null) || (leftArray != null && leftArray.length == 0) ) && 
						(rightArray != null && rightArray.length != 0) ) { 
					// Each right-only element is wrapped in a ServiceInstanceCompare only to pass
					// its object on. Elements are cast to ServiceInstance, so an element of
					// another type throws and ends the loop in the catch below.
					for(int ri=0; ri < rightArray.length; ri++){
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]); 
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (  (leftArray != null && leftArray.length != 0) &&
						( (rightArray == null) || (rightArray != null && rightArray.length == 0) ) ) { 
					// The left-only case mirrors the right-only one, producing entries with null
					// on the right.
					for(int li=0; li < leftArray.length; li++){
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {// both left and right have array
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare)" + "leftArray lengh=" + leftArray.length +
							"; rightArray length=" + rightArray.length) ;
					// Works on lists from CompareUtil.array2List so that elements can be removed
					// as they are paired. Whatever is left in rightList at the end is right-only.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Both loops count down from the end. The current left element is removed when
					// it pairs up, and counting down keeps the lower indices still to visit valid
					// after each removal. Each left element pairs with at most one right element,
					// because the inner loop breaks after any pairing.
					for(int li=leftList.size()-1; li>=0; li--){
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri=rightList.size()-1; ri>=0; ri--){
							Object right = rightList.get(ri);
							// An element that CompareUtil.isSameObject treats as the same is
							// removed from both lists with no entry recorded.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break; 
							}else { // same object not found   
								logger.trace("(serviceInstancessame object NOT found."); 
								// We do still need to check if the scenario of same object value with different object class type
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// For a pair that is not the same object, the case and comparer
								// class are looked up as for orgEntity, with the lookup bounded
								// here by ServiceInstance.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" +  compareCase);  
								compareLeft =  (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight =  (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								ObjectCompareResults r;
								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString()); 		
								// A pair that the chosen comparer does not call similar is
								// skipped, and the next right element is tried. A similar pair is
								// compared and then removed from both lists whether or not
								// differences were found.
								if (!compareLeft.similarObject(compareRight)) {
									continue;
								}
								logger.debug("****** calling compareObject for attribute serviceInstances" );
								r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()){
									// Differences from the recursive comparison go into the match
									// list of arrayCmp, not under a named key.
									arrayCmp.addNestedResultsMatch(r);			
								}else{ // no attribute diff; check the class types
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Same class-type cases as in compareAttribute_orgEntity; each
									// class-type entry is added to the match list instead of under
									// orgEntity.
									switch (compareCase.intValue()) {
										case 1: // same class type
											/* compareObject already covered all attributes of this class type. */
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break; 
										case 2: // left is super class type
											/* the left obj class is a super type of the right obj class.
										   For subclass attributes, we need to check each subclass type in the object hierarchy.  */
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
											// Here too the right object's own comparer decides
											// first, before the interface walk starts.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
												arrayCmp.addNestedResultsMatch(r);			
											}else{ 
												Class sClass = rightActualClass; 
												logger.trace("sClass name: " + sClass.getName()); 	
												Class rootCls = Class.forName(leftActualClass.getName());
												/* walk up the extended interfaces to check whether a subclass attr has a value. */
												boolean ctd = true;
												// Walks the right type's interfaces toward the left
												// type exactly as in the orgEntity version; any hit
												// adds r to the match list.
												while (ctd) { 
													Class[] supers = sClass.getInterfaces(); 
													for(int i=0; i<supers.length; i++){ 
														logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
														if ((supers[i].getName()).equals(rootCls.getName())){ 
															//must not be lower than the left object class type.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +  
																	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
															ctd = false;
															break;
														}
														sClass= supers[i];
														if (!rootCls.isAssignableFrom(sClass)){ 
															if (i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());										
																ctd = false;
															}
														}else{ // found a class that we can apply the compare object function	
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} 
														if (diff){
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													} 
												} 
											}
											break; 
										case 3: // right is super class type
											//the right obj class is a super type of the left obj class.
											// For subclass attributes, we need to check each subclass type in the object hierarchy.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
											// Mirror of case 2 with the left object as the
											// subtype.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left); 
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
												arrayCmp.addNestedResultsMatch(r);			
											}else{ // walk up the left object's type hierarchy
												Class sClass = leftActualClass; 
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												// Interface walk from the left type toward the right
												// type, as in the orgEntity version.
												while (ctd) { 
													Class[] supers = sClass.getInterfaces(); 
													for(int i=0; i<supers.length; i++){ 
														logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
														if ((supers[i].getName()).equals(rootCls.getName())){ 
															//must not be lower than the right object class type.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +  
																	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
															ctd = false;
															break;
														}
														sClass= supers[i];
														if (!rootCls.isAssignableFrom(sClass)){ 
															if (i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());										
																ctd = false;
															}
														}else{ // found a class that we can apply the compare object function
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} 
														if (diff){
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													} 
												}
											}
											break; 
										case 4: // sibling class type
											/* cannot directly compare the object; a non null subclass attribute on either side
										   is reported as a class type diff. */
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Sibling types: the left comparer is asked first,
											// then the right one.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);			
												// Leaves the switch only; the pair is still removed
												// from both lists below.
												break;
											}else{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);			
													break;
												}else{ 
													//neither left nor right has a subclass attr; we should not get here.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +  
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");										
												}
											}
											break; 
										// A warning only. The pair is still removed from both
										// lists, so it is reported neither as a difference nor as
										// one-sided.
										case 5: // null
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");								
											break; 
										case 6: // not supported
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +  
													leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	
											break; 
										default: break; 
									} 		        			
								}	
								
								// Removal is by element, not by index. The break then hands
								// control to the outer loop, which moves to the next lower left
								// index.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");										
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break; 	
							}
							
						}// end for rightList
						
						// A left element with no same or similar right element is reported as
						// left-only.
						if (!matchFound){
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} // end for leftList
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + 
							"; rightList length=" + rightList.size()) ;

					// Whatever remains in rightList had no partner and is reported as right-only,
					// again walking from the end.
					for(int ri=rightList.size()-1; ri>=0; ri--){
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri)); 
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} // end right and left have array
			} // end either left or right have array
				
			
		} catch (Exception e) {
			// A failure here ends the matching early. Entries gathered so far in arrayCmp are kept
			// and still attached below.
			logger.error(e.toString(), e);
		}
		// An array comparison that found nothing adds no serviceInstances entry, so equal arrays
		// leave results untouched.
		if (!(arrayCmp.isEmpty() )){
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}  
	/**
	 * Flag-checked, but the both-present case compares the String.valueOf forms of the two values.
	 * Values therefore count as equal when their text forms match, and two null getter values both
	 * become the same text and record nothing.
	 */
	void compareAttribute_XA(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasXA();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getXA()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getXA(), null)) ;
				}else{	    				
					if ( !String.valueOf(((InternetClusterManager)this.getOriginalObject()).getXA()).equals(String.valueOf(((InternetClusterManager)obj.getOriginalObject()).getXA())) ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = XA");
						results.addNestedResults("XA", 
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getXA(), 
										((InternetClusterManager)obj.getOriginalObject()).getXA()));
					} 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * Same text-form comparison as XA. hasNotNullAttr likewise needs XD to be non-null, not just
	 * flagged.
	 */
	void compareAttribute_XD(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasXD();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getXD()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getXD(), null)) ;
				}else{	    				
					if ( !String.valueOf(((InternetClusterManager)this.getOriginalObject()).getXD()).equals(String.valueOf(((InternetClusterManager)obj.getOriginalObject()).getXD())) ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = XD");
						results.addNestedResults("XD", 
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getXD(), 
										((InternetClusterManager)obj.getOriginalObject()).getXD()));
					} 	    				
				} 	
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * Null-as-absent object comparison. A present value compared with an absent one is reported
	 * whatever the present value is.
	 */
	void compareAttribute_addressScope(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasAddressScope()){
				left = ((InternetClusterManager)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasAddressScope()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("addressScope", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("addressScope", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = addressScope");
						results.addNestedResults("addressScope", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * adminState is flag-checked and compared with !=, as are bidiFlag and lastStoredTime further
	 * on.
	 */
	void compareAttribute_adminState(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasAdminState();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getAdminState()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getAdminState(), null)) ;
				}else{	    				
					if ( ((InternetClusterManager)this.getOriginalObject()).getAdminState() != ((InternetClusterManager)obj.getOriginalObject()).getAdminState() ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = adminState");
						results.addNestedResults("adminState",
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getAdminState(), 
										((InternetClusterManager)obj.getOriginalObject()).getAdminState()));
					} 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * Flag-checked comparison; with the flag set on both sides, only a changed value is reported.
	 */
	void compareAttribute_bidiFlag(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getBidiFlag()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getBidiFlag(), null)) ;
				}else{	    				
					if ( ((InternetClusterManager)this.getOriginalObject()).getBidiFlag() != ((InternetClusterManager)obj.getOriginalObject()).getBidiFlag() ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = bidiFlag");
						results.addNestedResults("bidiFlag",
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getBidiFlag(), 
										((InternetClusterManager)obj.getOriginalObject()).getBidiFlag()));
					} 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * Object pattern: the flag gates the read, and a present value is compared with equals.
	 */
	void compareAttribute_bidiFormat(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasBidiFormat()){
				left = ((InternetClusterManager)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasBidiFormat()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("bidiFormat", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("bidiFormat", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * Same object pattern; the difference is stored under cmdbSource.
	 */
	void compareAttribute_cmdbSource(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasCmdbSource()){
				left = ((InternetClusterManager)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasCmdbSource()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("cmdbSource", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("cmdbSource", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * No has-flag check here. The getter is read on both sides unconditionally and a null return
	 * stands for absence, so two nulls record nothing and a single null gives a one-sided pair.
	 */
	void compareAttribute_createdBy(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			left = ((InternetClusterManager)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((InternetClusterManager)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("createdBy", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("createdBy", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = createdBy");
						results.addNestedResults("createdBy", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * Object pattern with the has-flag gating each read.
	 */
	void compareAttribute_description(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasDescription()){
				left = ((InternetClusterManager)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasDescription()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("description", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("description", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = description");
						results.addNestedResults("description", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * Flag-gated object comparison; hierarchyType below follows the same steps.
	 */
	void compareAttribute_hierarchyDomain(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasHierarchyDomain()){
				left = ((InternetClusterManager)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasHierarchyDomain()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("hierarchyDomain", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("hierarchyDomain", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * Compared independently of hierarchyDomain; either can differ while the other matches.
	 */
	void compareAttribute_hierarchyType(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasHierarchyType()){
				left = ((InternetClusterManager)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasHierarchyType()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("hierarchyType", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("hierarchyType", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * Flag-gated object comparison stored under label.
	 */
	void compareAttribute_label(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasLabel()){
				left = ((InternetClusterManager)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasLabel()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("label", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("label", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = label");
						results.addNestedResults("label", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * Read without a has-flag, like createdBy, so only a null getter value counts as absent.
	 */
	void compareAttribute_lastModifiedBy(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			left = ((InternetClusterManager)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((InternetClusterManager)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("lastModifiedBy", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("lastModifiedBy", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	void compareAttribute_lastModifiedTime(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	}
	/**
	 * Flag-checked scalar compared with !=; both sides flagged with equal values records nothing.
	 */
	void compareAttribute_lastStoredTime(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((InternetClusterManager)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((InternetClusterManager)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if ( (!left) && (right) ){
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getLastStoredTime()));
				}else if  ( (left) && (!right) ){
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getLastStoredTime(), null)) ;
				}else{	    				
					if ( ((InternetClusterManager)this.getOriginalObject()).getLastStoredTime() != ((InternetClusterManager)obj.getOriginalObject()).getLastStoredTime() ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime",
								new PrimitiveCompareResults(((InternetClusterManager)this.getOriginalObject()).getLastStoredTime(), 
										((InternetClusterManager)obj.getOriginalObject()).getLastStoredTime()));
					} 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}  
	/**
	 * Object pattern; a flagged side whose getter returns null counts as absent.
	 */
	void compareAttribute_locationTag(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasLocationTag()){
				left = ((InternetClusterManager)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasLocationTag()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("locationTag", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("locationTag", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = locationTag");
						results.addNestedResults("locationTag", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * Last attribute in the compareObject order; same object pattern as locationTag.
	 */
	void compareAttribute_sourceToken(InternetClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((InternetClusterManager)this.getOriginalObject()).hasSourceToken()){
				left = ((InternetClusterManager)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((InternetClusterManager)obj.getOriginalObject()).hasSourceToken()){
				right = ((InternetClusterManager)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null) ) {   			
				if (left == null){
					results.addNestedResults("sourceToken", 
							new PrimitiveCompareResults(null, right));
				}else if (right == null){
					results.addNestedResults("sourceToken", 
							new PrimitiveCompareResults(left, null));
				}else{	    				
					if ( !(left.equals(right)) ){
						logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare" + " - Diff = sourceToken");
						results.addNestedResults("sourceToken", 
								new PrimitiveCompareResults(left, right));
					}
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}     
	/**
	 * Starts a fresh comparison with an empty refMap. The four-argument form is the one to use
	 * inside a larger comparison, so that pairs already visited are shared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Looks the pair up in refMap first. A pair already there returns a new, empty
	 * ObjectCompareResults for the same two objects, which stops recursion through cyclic
	 * references. Otherwise the new results object is stored in refMap before any attribute is
	 * compared, so a nested comparison that reaches this pair again takes the early return.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Resolved before the try below, so an exception from resolving either interface reaches
		// the caller instead of being logged.
		String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName() ;
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName()  ;
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
					(thisOriginalObject).getGuid() + "  and that object " + 
					rightActualClassName + " of guid " + (thatOriginalObject).getGuid() );
		} catch (Exception e){
			logger.error(e.toString(), e);
		}	
		ObjectCompareResults results;
		if (refMap.get(this, o) != null){
			logger.debug("this " + this + " and o " + o + " have been compared already" );
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}else{ // not compared.  add to matrix for future reference
			// getAllAttributes is invoked on both objects before any attribute is read; the values
			// it returns are not used here.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
			results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			refMap.put(this, o, results);
			InternetClusterManagerCompare obj = null;
			try {  
				// A comparer of any other class ends the comparison with the results created
				// above, which hold no attribute entries and are already registered in refMap.
				obj = (InternetClusterManagerCompare) o;
			} 
			catch(Exception ex) {
				return results;
			}

			// This order fixes the order in which entries are added to results. Each attribute
			// method catches its own exceptions, so one failing attribute does not stop the rest.
			compareAttribute_ICMNotesPort(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_ICMSSLKeyFile(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_SSLPortNumber(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_SSLPortStatus(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_TCPPort(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_TCPPortStatus(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_allowUsersToBrowseDatabasesOverHTTP(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_clusterName(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_getConfigurationFrom(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
			return results;
		}
	}
	/**
	 * Reports whether the held object has at least one attribute with a value, returning at the
	 * first one found in the same order compareObject uses. Flag-checked scalars count on the
	 * has-flag alone, object attributes must also be non-null, and serviceInstances needs a
	 * non-empty array. The orgEntity and serviceInstances code here calls this method on other
	 * comparers to decide whether a subtype carries values beyond a shared supertype.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (InternetClusterManager)this.getOriginalObject());
		try{
			/* one non null value is enough */			
			if (((InternetClusterManager)this.getOriginalObject()).hasICMNotesPort() ){
				logger.trace("ICMNotesPort=" + ((InternetClusterManager)this.getOriginalObject()).getICMNotesPort());
				foundNotNullAttr = true;
				logger.trace("ICMNotesPort is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasICMSSLKeyFile() ){
				logger.trace("ICMSSLKeyFile=" + ((InternetClusterManager)this.getOriginalObject()).getICMSSLKeyFile());
				// Object attributes must be flagged and non-null; a flagged null falls through to
				// the next check.
				if (((InternetClusterManager)this.getOriginalObject()).getICMSSLKeyFile() != null) {
					foundNotNullAttr = true;
					logger.trace("ICMSSLKeyFile is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasSSLPortNumber() ){
				logger.trace("SSLPortNumber=" + ((InternetClusterManager)this.getOriginalObject()).getSSLPortNumber());
				foundNotNullAttr = true;
				logger.trace("SSLPortNumber is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasSSLPortStatus() ){
				logger.trace("SSLPortStatus=" + ((InternetClusterManager)this.getOriginalObject()).getSSLPortStatus());
				foundNotNullAttr = true;
				logger.trace("SSLPortStatus is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasTCPPort() ){
				logger.trace("TCPPort=" + ((InternetClusterManager)this.getOriginalObject()).getTCPPort());
				foundNotNullAttr = true;
				logger.trace("TCPPort is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasTCPPortStatus() ){
				logger.trace("TCPPortStatus=" + ((InternetClusterManager)this.getOriginalObject()).getTCPPortStatus());
				foundNotNullAttr = true;
				logger.trace("TCPPortStatus is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasAllowUsersToBrowseDatabasesOverHTTP() ){
				logger.trace("allowUsersToBrowseDatabasesOverHTTP=" + ((InternetClusterManager)this.getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP());
				foundNotNullAttr = true;
				logger.trace("allowUsersToBrowseDatabasesOverHTTP is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasClusterName() ){
				logger.trace("clusterName=" + ((InternetClusterManager)this.getOriginalObject()).getClusterName());
				if (((InternetClusterManager)this.getOriginalObject()).getClusterName() != null) {
					foundNotNullAttr = true;
					logger.trace("clusterName is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasGetConfigurationFrom() ){
				logger.trace("getConfigurationFrom=" + ((InternetClusterManager)this.getOriginalObject()).getGetConfigurationFrom());
				if (((InternetClusterManager)this.getOriginalObject()).getGetConfigurationFrom() != null) {
					foundNotNullAttr = true;
					logger.trace("getConfigurationFrom is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasOrgEntity() ){
				logger.trace("orgEntity=" + ((InternetClusterManager)this.getOriginalObject()).getOrgEntity());
				if (((InternetClusterManager)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasOslcChangeRegistrationTime() ){
				logger.trace("oslcChangeRegistrationTime=" + ((InternetClusterManager)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasOslcRegistrationTime() ){
				logger.trace("oslcRegistrationTime=" + ((InternetClusterManager)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasServiceInstances() ){
				logger.trace("serviceInstances=" + ((InternetClusterManager)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((InternetClusterManager)this.getOriginalObject()).getServiceInstances() == null ? null : ((InternetClusterManager)this.getOriginalObject()).getServiceInstances().length));
				// Both a null array and a zero-length array count as no value, matching how
				// compareAttribute_serviceInstances treats them.
				if (((InternetClusterManager)this.getOriginalObject()).getServiceInstances() != null && ((InternetClusterManager)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasXA() ){
				logger.trace("XA=" + ((InternetClusterManager)this.getOriginalObject()).getXA());
				// XA counts only when flagged and non-null, even though its comparison uses the
				// text form.
				if (((InternetClusterManager)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasXD() ){
				logger.trace("XD=" + ((InternetClusterManager)this.getOriginalObject()).getXD());
				if (((InternetClusterManager)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasAddressScope() ){
				logger.trace("addressScope=" + ((InternetClusterManager)this.getOriginalObject()).getAddressScope());
				if (((InternetClusterManager)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasAdminState() ){
				logger.trace("adminState=" + ((InternetClusterManager)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasBidiFlag() ){
				logger.trace("bidiFlag=" + ((InternetClusterManager)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasBidiFormat() ){
				logger.trace("bidiFormat=" + ((InternetClusterManager)this.getOriginalObject()).getBidiFormat());
				if (((InternetClusterManager)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasCmdbSource() ){
				logger.trace("cmdbSource=" + ((InternetClusterManager)this.getOriginalObject()).getCmdbSource());
				if (((InternetClusterManager)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag check here either; a non-null getter value is enough.
			logger.trace("createdBy=" + ((InternetClusterManager)this.getOriginalObject()).getCreatedBy());
			if (((InternetClusterManager)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasDescription() ){
				logger.trace("description=" + ((InternetClusterManager)this.getOriginalObject()).getDescription());
				if (((InternetClusterManager)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasHierarchyDomain() ){
				logger.trace("hierarchyDomain=" + ((InternetClusterManager)this.getOriginalObject()).getHierarchyDomain());
				if (((InternetClusterManager)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasHierarchyType() ){
				logger.trace("hierarchyType=" + ((InternetClusterManager)this.getOriginalObject()).getHierarchyType());
				if (((InternetClusterManager)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasLabel() ){
				logger.trace("label=" + ((InternetClusterManager)this.getOriginalObject()).getLabel());
				if (((InternetClusterManager)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy, like createdBy, is judged by a non-null getter value alone.
			logger.trace("lastModifiedBy=" + ((InternetClusterManager)this.getOriginalObject()).getLastModifiedBy());
			if (((InternetClusterManager)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasLastStoredTime() ){
				logger.trace("lastStoredTime=" + ((InternetClusterManager)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasLocationTag() ){
				logger.trace("locationTag=" + ((InternetClusterManager)this.getOriginalObject()).getLocationTag());
				if (((InternetClusterManager)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((InternetClusterManager)this.getOriginalObject()).hasSourceToken() ){
				logger.trace("sourceToken=" + ((InternetClusterManager)this.getOriginalObject()).getSourceToken());
				if (((InternetClusterManager)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception, such as one from a held object of another type, is logged, and the
			// method then returns false, since every earlier hit has already returned.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
