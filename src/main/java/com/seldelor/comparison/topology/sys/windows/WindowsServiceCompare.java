/*
 * Computes an attribute-by-attribute difference between two WindowsService model objects, each
 * held by a compare wrapper, and gathers the differences as named entries in an
 * ObjectCompareResults. compareObject is the entry point: it records the pair in refMap, has both
 * objects load their attributes, and then calls one compareAttribute_ method per attribute, each
 * of which adds an entry only when the attribute is set on one side only or the two values differ.
 * Scalar attributes become PrimitiveCompareResults, the orgEntity reference recurses into a
 * compare class chosen through CompareUtil, and the serviceInstances array is paired element by
 * element into an ArrayCompareResults. similarObject tests whether two services match by name or
 * managed system name, and hasNotNullAttr reports whether a service carries any set attribute. The
 * wrapped object must be set through a constructor or setOriginalObject before any comparison, and
 * equality and hashing of wrappers go by the wrapped object's guid.
 */
package com.seldelor.comparison.topology.sys.windows;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper for one WindowsService, the left side of each comparison; the right side is
 * another ICompare passed to compareObject or similarObject. The attribute methods cast both sides
 * to WindowsService on every read, so a wrapper holding some other model type makes each attribute
 * step throw, log and add nothing, instead of failing the whole comparison.
 */
public class WindowsServiceCompare extends ICompare {
	/**
	 * Shared by every instance; comparison steps report values and differences at debug or trace
	 * level and swallowed exceptions at error level through it.
	 */
	private static Logger logger = LogFactory.getLogger(WindowsServiceCompare.class);
	/**
	 * The left-hand object of every comparison this wrapper runs. It stays null after the
	 * no-argument constructor until setOriginalObject is called, and every attribute method reads
	 * it through getOriginalObject and casts it to WindowsService.
	 */
	private WindowsService originalObject = null;

	/**
	 * Wraps the given service directly, as the serviceInstances matching does for its own element
	 * type with ServiceInstanceCompare.
	 */
	public WindowsServiceCompare(WindowsService originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves the wrapped object null. Building a compare object from a class name with
	 * Class.forName(...).newInstance(), as the nested comparisons in this file do, needs a public
	 * no-argument constructor, and setOriginalObject has to follow before the object is compared.
	 */
	public WindowsServiceCompare() {
		super();
	}


	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast makes a non-WindowsService argument fail here with ClassCastException, at set
		// time rather than partway through a later comparison.
		this.originalObject = (WindowsService)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, whatever the wrapper
	 * classes are. Every failure, whether o is not an ICompare, either wrapped object is null or
	 * this side has no guid, lands in the catch and gives false. Example: wrappers around two
	 * distinct objects that both carry guid "g1" are equal.
	 */
	public boolean equals(Object o){
		try{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid()); 
		} catch(Exception e){
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that wrappers equal under equals hash alike; when the guid cannot be read
	 * the identity hash from Object is used, and such a wrapper is never equal to anything under
	 * equals either.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e){
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the class name plus guid, as seen in the leftGuid/rightGuid debug lines; if the
	 * guid cannot be read it falls back to Object's default text.
	 */
	public String toString(){
		try{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e){
			return super.toString();
		}
	}
	
    /**
     * Returns true when both services have a name and the names are equal, or, failing that, when
     * both have a managed system name and those are equal. Example: names "alpha" and "alpha" give
     * true without reading the managed system name; names "alpha" and "beta" with managed system
     * names "h1" and "h1" give true; names "alpha" and "beta" with one managed system name unset
     * give false. A null argument gives false at once.
     */
    public boolean similarObject(ICompare obj){
	
		if(obj == null) return false;
		
		// The debug line reads both guids, so it is guarded on its own; a failure there is only
		// logged and the name checks still run.
		try {
        	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
        	logger.error(e.toString(),e);
		}
        
		// The flag starts false so the name check always runs. An exception inside a check sets
		// the flag, so an error while reading the name is treated as a mismatch.
		boolean notSimilar = false;
		logger.debug("attribute name: name");if(!notSimilar) {
		
		try {
			Object left = null;
			Object right = null;
			// An unset name leaves its side null, and the both-present test further down then
			// counts the pair as not similar.
			if(((WindowsService)getOriginalObject()).hasName()) {
				left = ((WindowsService)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			
			if(((WindowsService)obj.getOriginalObject()).hasName()) {
				right = ((WindowsService)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			
			// Both sides must be present for a match. An attribute unset on both sides counts as
			// not similar here, whereas the compareAttribute_ methods treat that same case as no
			// difference.
			if(left != null && right != null) {
				if(!left.equals(right)) {
					notSimilar = true;
				} 
			} else {
				notSimilar = true;
			}
			
		} catch(Exception e) {
        	logger.error(e.toString(),e);
        	notSimilar = true;
		}
		
		logger.debug("notSimilar=" + notSimilar);

		}
		// Reached only when the name check failed. The flag is reset so that the managed system
		// name check, which follows the same rules as the name check, runs and alone decides the
		// result.
		if(notSimilar){
			notSimilar = false;
		logger.debug("attribute name: managedSystemName");if(!notSimilar) {
		
		try {
			Object left = null;
			Object right = null;
			if(((WindowsService)getOriginalObject()).hasManagedSystemName()) {
				left = ((WindowsService)getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left);
			}
			
			if(((WindowsService)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((WindowsService)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right=" + right);
			}
			
			if(left != null && right != null) {
				if(!left.equals(right)) {
					notSimilar = true;
				} 
			} else {
				notSimilar = true;
			}
			
		} catch(Exception e) {
        	logger.error(e.toString(),e);
        	notSimilar = true;
		}
		
		logger.debug("notSimilar=" + notSimilar);

		}
		// The managed system name outcome is final: a mismatch or an unreadable value gives false,
		// a present and equal value gives true.
		if(notSimilar){
			return false;
		}
		else return true;

		}
		else return true;

		}
	
		/**
		 * Compares the account attribute. Each side is read only when its has-check is true, so an
		 * unset attribute and a getter returning null both leave that side null. This pattern is
		 * shared by every Object-valued attribute method in this file except createdBy and
		 * lastModifiedBy, which read without a has-check. The flag and refMap parameters are not
		 * read here; only orgEntity and serviceInstances pass them on to nested comparisons.
		 */
		void compareAttribute_account(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasAccount()) {
					left = ((WindowsService)getOriginalObject()).getAccount();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasAccount()) {
					right = ((WindowsService)obj.getOriginalObject()).getAccount();
					logger.debug("right=" + right);
				}
				
				// Outcome table: both null adds nothing; one side null adds an entry with null on
				// the missing side; both present adds an entry only when equals is false. Example:
				// left "svcUser" and right unset give ("svcUser", null); "a" and "a" give no
				// entry.
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("account", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("account", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = account");
							results.addNestedResults("account", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	// An exception while reading or comparing is logged and swallowed; this attribute
	        	// then contributes no entry, and compareObject carries on with the next attribute.
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares canBePaused, using the pattern of every flag-style attribute: presence comes
		 * from the has-checks alone, values are read only for the side that has them, and two
		 * present values are compared with != rather than equals.
		 */
		void compareAttribute_canBePaused(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasCanBePaused();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasCanBePaused();
				
				// Example: left has canBePaused true and right has false, so both flags are set,
				// the values differ, and the entry (true, false) is added; if only the right had
				// the attribute the entry would be (null, rightValue).
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("canBePaused", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getCanBePaused()));
					} else if(left && !right){
						results.addNestedResults("canBePaused", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getCanBePaused(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getCanBePaused() != ((WindowsService)obj.getOriginalObject()).getCanBePaused()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = canBePaused");
							results.addNestedResults("canBePaused", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getCanBePaused(), ((WindowsService)obj.getOriginalObject()).getCanBePaused()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares canBeStopped with the flag-style pattern: one-sided presence gives an entry
		 * with null on the missing side, and both present give an entry only when the values
		 * differ under !=.
		 */
		void compareAttribute_canBeStopped(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasCanBeStopped();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasCanBeStopped();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("canBeStopped", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getCanBeStopped()));
					} else if(left && !right){
						results.addNestedResults("canBeStopped", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getCanBeStopped(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getCanBeStopped() != ((WindowsService)obj.getOriginalObject()).getCanBeStopped()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = canBeStopped");
							results.addNestedResults("canBeStopped", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getCanBeStopped(), ((WindowsService)obj.getOriginalObject()).getCanBeStopped()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares desktopInteract with the flag-style pattern; when neither side has the
		 * attribute nothing is added, so absence on both sides is never reported as a difference.
		 */
		void compareAttribute_desktopInteract(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasDesktopInteract();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasDesktopInteract();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("desktopInteract", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getDesktopInteract()));
					} else if(left && !right){
						results.addNestedResults("desktopInteract", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getDesktopInteract(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getDesktopInteract() != ((WindowsService)obj.getOriginalObject()).getDesktopInteract()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = desktopInteract");
							results.addNestedResults("desktopInteract", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getDesktopInteract(), ((WindowsService)obj.getOriginalObject()).getDesktopInteract()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares errorControl with the has-check and equals pattern, so two present values
		 * differing only in a way their equals ignores produce no entry.
		 */
		void compareAttribute_errorControl(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasErrorControl()) {
					left = ((WindowsService)getOriginalObject()).getErrorControl();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasErrorControl()) {
					right = ((WindowsService)obj.getOriginalObject()).getErrorControl();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("errorControl", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("errorControl", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = errorControl");
							results.addNestedResults("errorControl", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares exitCode with the flag-style pattern. Example: left has exitCode 0 and right
		 * has 1, so both flags are set, 0 != 1, and the entry (0, 1) is added under "exitCode".
		 */
		void compareAttribute_exitCode(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasExitCode();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasExitCode();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("exitCode", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getExitCode()));
					} else if(left && !right){
						results.addNestedResults("exitCode", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getExitCode(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getExitCode() != ((WindowsService)obj.getOriginalObject()).getExitCode()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = exitCode");
							results.addNestedResults("exitCode", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getExitCode(), ((WindowsService)obj.getOriginalObject()).getExitCode()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares operatingState with the has-check and equals pattern; left present and right
		 * unset give (leftValue, null) without calling equals.
		 */
		void compareAttribute_operatingState(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasOperatingState()) {
					left = ((WindowsService)getOriginalObject()).getOperatingState();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasOperatingState()) {
					right = ((WindowsService)obj.getOriginalObject()).getOperatingState();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("operatingState", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("operatingState", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = operatingState");
							results.addNestedResults("operatingState", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares pathName with the has-check and equals pattern; two present values are compared
		 * with left.equals(right), so the left value's equals decides.
		 */
		void compareAttribute_pathName(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasPathName()) {
					left = ((WindowsService)getOriginalObject()).getPathName();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasPathName()) {
					right = ((WindowsService)obj.getOriginalObject()).getPathName();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("pathName", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("pathName", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = pathName");
							results.addNestedResults("pathName", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares serviceName with the has-check and equals pattern; the entry key matches the
		 * attribute name, which is also the text hasNotNullAttr logs for it.
		 */
		void compareAttribute_serviceName(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasServiceName()) {
					left = ((WindowsService)getOriginalObject()).getServiceName();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasServiceName()) {
					right = ((WindowsService)obj.getOriginalObject()).getServiceName();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("serviceName", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("serviceName", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = serviceName");
							results.addNestedResults("serviceName", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares serviceSpecificCode with the flag-style pattern; the values are read from the
		 * model again for the entry rather than kept in locals.
		 */
		void compareAttribute_serviceSpecificCode(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasServiceSpecificCode();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasServiceSpecificCode();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("serviceSpecificCode", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getServiceSpecificCode()));
					} else if(left && !right){
						results.addNestedResults("serviceSpecificCode", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getServiceSpecificCode(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getServiceSpecificCode() != ((WindowsService)obj.getOriginalObject()).getServiceSpecificCode()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = serviceSpecificCode");
							results.addNestedResults("serviceSpecificCode", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getServiceSpecificCode(), ((WindowsService)obj.getOriginalObject()).getServiceSpecificCode()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares serviceType with the has-check and equals pattern; an exception on either side
		 * leaves this attribute without an entry.
		 */
		void compareAttribute_serviceType(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasServiceType()) {
					left = ((WindowsService)getOriginalObject()).getServiceType();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasServiceType()) {
					right = ((WindowsService)obj.getOriginalObject()).getServiceType();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("serviceType", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("serviceType", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = serviceType");
							results.addNestedResults("serviceType", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares startMode with the has-check and equals pattern. Example: left has startMode
		 * "Auto" and right has "Manual", so the entry ("Auto", "Manual") is added.
		 */
		void compareAttribute_startMode(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasStartMode()) {
					left = ((WindowsService)getOriginalObject()).getStartMode();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasStartMode()) {
					right = ((WindowsService)obj.getOriginalObject()).getStartMode();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("startMode", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("startMode", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = startMode");
							results.addNestedResults("startMode", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares started with the flag-style pattern; the same value on both sides adds nothing,
		 * so a result with no "started" key means equal or unset on both.
		 */
		void compareAttribute_started(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasStarted();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasStarted();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("started", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getStarted()));
					} else if(left && !right){
						results.addNestedResults("started", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getStarted(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getStarted() != ((WindowsService)obj.getOriginalObject()).getStarted()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = started");
							results.addNestedResults("started", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getStarted(), ((WindowsService)obj.getOriginalObject()).getStarted()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares date with the flag-style pattern; the two values are compared with != exactly
		 * as the model getters return them.
		 */
		void compareAttribute_date(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasDate();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasDate();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("date", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getDate()));
					} else if(left && !right){
						results.addNestedResults("date", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getDate(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getDate() != ((WindowsService)obj.getOriginalObject()).getDate()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = date");
							results.addNestedResults("date", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getDate(), ((WindowsService)obj.getOriginalObject()).getDate()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares manufacturer with the has-check and equals pattern; a has-check that is true
		 * while the getter returns null is treated like an unset attribute.
		 */
		void compareAttribute_manufacturer(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasManufacturer()) {
					left = ((WindowsService)getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasManufacturer()) {
					right = ((WindowsService)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("manufacturer", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("manufacturer", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = manufacturer");
							results.addNestedResults("manufacturer", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares name as a reportable attribute. similarObject reads the same value to pair
		 * services, but there a name unset on both sides means not similar, while here it adds no
		 * entry.
		 */
		void compareAttribute_name(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasName()) {
					left = ((WindowsService)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasName()) {
					right = ((WindowsService)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("name", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("name", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = name");
							results.addNestedResults("name", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares path with the has-check and equals pattern; path and pathName are separate
		 * attributes, each with its own entry key.
		 */
		void compareAttribute_path(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasPath()) {
					left = ((WindowsService)getOriginalObject()).getPath();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasPath()) {
					right = ((WindowsService)obj.getOriginalObject()).getPath();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("path", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("path", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = path");
							results.addNestedResults("path", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares size with the flag-style pattern. Example: left size 10 and right size 12 give
		 * the entry (10, 12); left size 10 and right unset give (10, null).
		 */
		void compareAttribute_size(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasSize();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasSize();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("size", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getSize()));
					} else if(left && !right){
						results.addNestedResults("size", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getSize(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getSize() != ((WindowsService)obj.getOriginalObject()).getSize()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = size");
							results.addNestedResults("size", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getSize(), ((WindowsService)obj.getOriginalObject()).getSize()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares softwareVersion with the has-check and equals pattern, so versions are equal
		 * only when their equals says so; no ordering between versions is applied.
		 */
		void compareAttribute_softwareVersion(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasSoftwareVersion()) {
					left = ((WindowsService)getOriginalObject()).getSoftwareVersion();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasSoftwareVersion()) {
					right = ((WindowsService)obj.getOriginalObject()).getSoftwareVersion();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("softwareVersion", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("softwareVersion", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = softwareVersion");
							results.addNestedResults("softwareVersion", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares the orgEntity reference. Values are read with the has-check pattern, but
		 * differences are reported as ObjectCompareResults, and a reference that is not the same
		 * object on both sides is compared recursively through a compare class chosen for the
		 * pair's actual interface types. When that recursion finds no attribute differences, the
		 * class-type relationship of the two values decides whether an "Object Class Type" entry
		 * is still added.
		 */
		void compareAttribute_orgEntity(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasOrgEntity()) {
					left = ((WindowsService)getOriginalObject()).getOrgEntity();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasOrgEntity()) {
					right = ((WindowsService)obj.getOriginalObject()).getOrgEntity();
					logger.debug("right=" + right);
				}
				
				// Four outcomes: both unset adds nothing, one side unset adds an
				// ObjectCompareResults with null on the missing side, isSameObject true adds
				// nothing, and everything else goes to the recursive comparison.
				if(left == null && right == null) {
					//nothing to do
				} else if(left == null) {
					logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(null,right));
				} else if(right == null) {
					logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
				} else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Looks up the relationship between the two actual interface types, with
					// OrganizationalEntity given as the expected base type, and gets back a case
					// code with the compare class to use.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator returns is used as the case code, and its
					// value is the compare class name. The switch further down handles codes 1 to
					// 6.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Each side gets its own compare object of the chosen class, so the nested
					// compareObject runs that class's attribute comparisons rather than this
					// class's.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The same refMap is passed down, so if this pair is already under comparison
					// higher in the recursion the nested call returns at once with an empty result
					// instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any nested difference is recorded under "orgEntity" as the nested result
					// itself, so a caller walks into it to see which attributes of the referenced
					// object differ.
					if(!r.isEmpty()){
						results.addNestedResults("orgEntity", r);
					} else {
						//Do class type level check, actual attr check
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Reached only when the nested comparison found nothing. Equal attributes
						// under a shared compare class can still hide a difference in actual type,
						// so the case code decides whether the extra attributes of the more
						// specific type are checked.
						switch(compareCase.intValue()) {
						case 1:
							//same classtype with same value => no issue
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							//left is super class type => check subclass attr
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 2: the left value's type is the more general one. The right
							// value is wrapped in the compare class for its own actual type, and
							// hasNotNullAttr on it reports whether the right carries any set
							// attribute.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// A set attribute on the right counts as a type difference: both
							// actual interface names are added to the nested result under "Object
							// Class Type", and that result is added under "orgEntity".
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// Otherwise the interface hierarchy of the right value's type is
								// walked upward toward the left value's type, testing at each
								// ancestor assignable to it whether the right value has set
								// attributes seen through that ancestor's compare class.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								
								boolean ctd = true;
								while(ctd) {
									// The interfaces are fetched once per while pass from the
									// current sClass, and sClass is reassigned to each interface
									// the for loop visits, so the next pass starts from the last
									// interface the loop reached.
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left value's type itself means no
										// intermediate type showed set attributes; a warning is
										// logged, the walk ends and nothing is recorded.
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											// An interface not below the root type is skipped. If
											// it is the last interface in the array the walk ends
											// with a warning; otherwise the loop moves on to the
											// next one.
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												} else {
													//continue to the next interface class in the list
												}
											} else {
												// For an interface below the root type,
												// hasNotNullAttr is run through that interface's
												// compare class, and its answer replaces diff.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// A true diff records the type difference the same way
											// as the direct check and ends both loops; false lets
											// the for loop try the next interface.
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											} else {
												//continue to the next super class if any
											}
										}
									}									
								}
							}
							break;
						case 3:
							//right is super class type => check subclass attr
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3 mirrors case 2 with the roles swapped: the right value's type
							// is the more general one, so the left value is checked through its
							// own compare class and then through the interfaces of its type,
							// walking toward the right value's type.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								Class sClass = leftActualClass;
								
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if(!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												} else {
													//continue to the next interface class in the list
												}
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											} else {
												//continue to the next super class if any
											}
										}
									}									
								}
							}							
							break;
						case 4:
							//sibling classes => check each subclass attr
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Case 4, sibling types: the left value is checked through the compare
							// class of its own type first, and the right value is checked only if
							// the left shows no set attributes. Either side showing one records
							// the "Object Class Type" entry.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								// When neither sibling shows a set attribute, the only sign of
								// difference is the type itself; it is logged as a warning and no
								// entry is added.
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// Cases 5 and 6 only log a warning; nothing is added to the results for
						// this attribute in either case.
						case 5:
							//null case, expected to be handled before this point
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							//not supported (e.g. one type string, other boolean)
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
						
					}
                    
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares oslcChangeRegistrationTime with the flag-style pattern; a time set on one side
		 * only gives an entry with null on the other side.
		 */
		void compareAttribute_oslcChangeRegistrationTime(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasOslcChangeRegistrationTime();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					} else if(left && !right){
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getOslcChangeRegistrationTime(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getOslcChangeRegistrationTime() != ((WindowsService)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getOslcChangeRegistrationTime(), ((WindowsService)obj.getOriginalObject()).getOslcChangeRegistrationTime()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares oslcRegistrationTime with the flag-style pattern. Example: left 100 and right
		 * 200 give the entry (100, 200); equal times add nothing.
		 */
		void compareAttribute_oslcRegistrationTime(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasOslcRegistrationTime();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasOslcRegistrationTime();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getOslcRegistrationTime()));
					} else if(left && !right){
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getOslcRegistrationTime(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getOslcRegistrationTime() != ((WindowsService)obj.getOriginalObject()).getOslcRegistrationTime()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = oslcRegistrationTime");
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getOslcRegistrationTime(), ((WindowsService)obj.getOriginalObject()).getOslcRegistrationTime()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Pairs the two serviceInstances arrays and collects the result in one
		 * ArrayCompareResults: elements found on the right only go in as right entries, elements
		 * found on the left only go in as left entries, and similar pairs that differ go in as
		 * match entries. Pairing first looks for the same object, then for a similar one under the
		 * compare class chosen for the two element types. The array result is added under
		 * "serviceInstances" only if it is not empty.
		 */
		void compareAttribute_serviceInstances(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Start of the timing reported in the debug line at the end of this method.
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			
			try {
				// Reading happens in its own try, so a failure here leaves the side not yet read
				// as null, and the matching step treats a null array the same as an empty one.
				if(((WindowsService)getOriginalObject()).hasServiceInstances()) {
					leftArray = ((WindowsService)getOriginalObject()).getServiceInstances();
				}
				if(((WindowsService)obj.getOriginalObject()).hasServiceInstances()) {
					rightArray = ((WindowsService)obj.getOriginalObject()).getServiceInstances();
				}
			} catch(Exception e) {
			    logger.error(e.toString(),e);
			}
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				
				// Null and zero length count alike. Example: left [] and right [s1, s2] add two
				// right entries, each an ObjectCompareResults with null on the left; both empty
				// adds nothing.
				if((leftArray == null || leftArray.length == 0)  && (rightArray == null || rightArray.length == 0)) {
					//nothing to do
				} else if((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
					// Every right element is wrapped and reported as missing on the left; no
					// pairing is attempted.
					for(int ri=0; ri<rightArray.length; ri++) {
						//left has none, so every right item is missing on the left
						compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}				
				} else if(rightArray == null || rightArray.length == 0) {
					// Reached only when the left has elements and the right is null or empty;
					// every left element is reported as missing on the right.
					for(int li=0; li<leftArray.length; li++) {
						//right has none, so every left item is missing on the right
						compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}				
				} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Pairing runs on lists so that each paired element can be removed from both
					// sides; whatever remains after the loop is unmatched.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);				
					
					// Both loops count down, so removing the current entry leaves the lower
					// indices that are still to be visited in place.
					for(int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						
						Object left = leftList.get(li);
						// The left element's actual interface type is resolved once per left
						// element and reused against every right candidate.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for(int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
						
							// The same object on both sides is removed from both lists with no
							// entry, so identical elements never show up in the results.
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// For a candidate that is not the same object, the two actual
								// types pick a case code and compare class, with ServiceInstance
								// given as the expected base type.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								
								// The candidate counts as a pairing only when similarObject on the
								// chosen compare class accepts it; otherwise the loop moves on to
								// the next right candidate.
								if(compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// The shared refMap guards the nested comparison against
									// element pairs already being compared higher in the
									// recursion.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					                if(!r.isEmpty()){
										// Attribute differences of a similar pair are added as a
										// single match entry holding the nested result.
										arrayCmp.addNestedResultsMatch(r);
					                } else {
					                	boolean diff = false;
					                	String leftCompareClassName = null;
					                	String rightCompareClassName = null;
					                	// Same decision as for orgEntity when the nested
					                	// comparison is empty, except that a type difference is
					                	// added as a match entry in the array result rather than
					                	// under an attribute key.
					                	switch(compareCase.intValue()) {
					                	case 1:
					                		//same classtype with same value => no issue
					                		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					                	    break;
					                	case 2:
					                		//left is super class type => check subclass attr
					                		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					            			// Case 2 for elements: the right element is checked
					            			// through the compare class of its own actual type,
					            			// and a set attribute there marks the pair as
					            			// differing in type.
					            			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					            			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
						                		// The upward interface walk for elements follows the
						                		// same rules as for orgEntity, starting from the
						                		// right element's type and stopping at the left
						                		// element's type.
						                		Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
						                		Class rootCls = Class.forName(leftActualClass.getName());
						                		
						                		boolean ctd = true;
						                		while(ctd) {
						                			Class[] supers = sClass.getInterfaces();
						                			for(int i=0; i<supers.length; i++) {
							                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
						                				if(supers[i].getName().equals(rootCls.getName())) {
								            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								            				ctd = false;
								            				break;
						                				} else {
						                					sClass = supers[i];
						                					if(!rootCls.isAssignableFrom(sClass)) {
						                						if(i == supers.length-1) {
						                							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                							ctd = false;
						                						} else {
						                							//continue to the next interface class in the list
						                						}
						                					} else {
																// An intermediate interface below the root type gets
																// its own compare object for the right element, and
																// its hasNotNullAttr answer replaces diff.
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														 		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                					}
															// A type difference found during the walk is added
															// as a match entry and ends both loops.
															if(diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															} else {
																//continue to the next super class if any
															}											
						                				}
						                			}									
						                		}
											}
					                	    break;
					                	case 3:
					                		//right is super class type => check subclass attr
					                		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										    // Case 3 for elements swaps the roles: the left
										    // element is checked through its own type's compare
										    // class, then through the interfaces of its type
										    // toward the right element's type.
										    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
						                		Class sClass = leftActualClass;
						                		
												logger.trace("sClass name: " + sClass.getName());
						                		Class rootCls = Class.forName(rightActualClass.getName());
						                		
						                		boolean ctd = true;
						                		while(ctd) {
						                			Class[] supers = sClass.getInterfaces();
						                			for(int i=0; i<supers.length; i++) {
							                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
						                				if(supers[i].getName().equals(rootCls.getName())) {
								            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								            				ctd = false;
								            				break;
						                				} else {
						                					sClass = supers[i];
						                					if(!rootCls.isAssignableFrom(sClass)) {
						                						if(i == supers.length-1) {
						                							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                							ctd = false;
						                						} else {
						                							//continue to the next interface class in the list
						                						}
						                					} else {
																// Same replacement of diff as in case 2, now for the
																// left element seen through the intermediate
																// interface.
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														 		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						                					}											
															if(diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															} else {
																//continue to the next super class if any
															}											
						                				}
						                			}									
						                		}
											}							
					                	    break;
					                	case 4:
					                		//sibling classes => check each subclass attr
					                		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										    // Case 4 for elements: the left sibling is checked
										    // first and the right only when the left shows no set
										    // attribute; if neither does, only a warning is
										    // logged.
										    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
					            			    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
					                	    break;
					                	// Cases 5 and 6 only log; the pair is still removed from
					                	// both lists below, so it is reported neither as missing
					                	// nor as differing.
					                	case 5:
					                		//null case, expected to be handled before this point
					            			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					                	    break;
					                	case 6:
					                		//not supported (e.g. one type string, other boolean)
					            			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					                	    break;
					                	}
					                	
					                }
								} else {
									//not similar: try the next right item
									continue;
								}
							}
							
							// Every similar pair is removed from both lists once handled, whether
							// or not an entry was added, so a right element is paired with at most
							// one left element.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						
						// A left element that found neither the same object nor a similar one
						// among the remaining right elements is reported as missing on the right.
						if(!matchFound) {
							compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
						
					}
					// The right list now holds only the elements no left element paired with.
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					//check for items missing from left
					for(int ri=rightList.size()-1; ri>=0; ri--) {
						// Each leftover right element is reported as missing on the left. Example:
						// left [a, b] and right [b, c] with b the same object on both sides give
						// one left entry for a and one right entry for c.
						compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} catch(Exception e) {
			    // An exception during pairing stops the rest of it; entries already collected are
			    // kept and still added below.
			    logger.error(e.toString(),e);
			}
			// The key is added only when something differs, so an absent "serviceInstances" entry
			// means the arrays paired completely.
			if(!arrayCmp.isEmpty()) {
				results.addNestedResults("serviceInstances", arrayCmp);
			}	
			// The elapsed milliseconds cover reading, pairing and all nested comparisons for this
			// attribute.
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
		}

		/**
		 * Compares XA with the flag-style presence checks, but two present values are compared
		 * through their String.valueOf text, so values with the same text count as equal.
		 */
		void compareAttribute_XA(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasXA();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasXA();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getXA()));
					} else if(left && !right){
						results.addNestedResults("XA", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getXA(),null));
					} else {
				    	// Example: text forms "1" and "1" add nothing; "1" and "2" add the entry
				    	// with both raw values, not their text forms.
				    	if(!String.valueOf(((WindowsService)getOriginalObject()).getXA()).equals(String.valueOf(((WindowsService)obj.getOriginalObject()).getXA()))) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = XA");
							results.addNestedResults("XA", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getXA(), ((WindowsService)obj.getOriginalObject()).getXA()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares XD in the same way as XA: presence from the has-checks, equality by
		 * String.valueOf text, and the raw values in the entry.
		 */
		void compareAttribute_XD(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasXD();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasXD();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getXD()));
					} else if(left && !right){
						results.addNestedResults("XD", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getXD(),null));
					} else {
				    	if(!String.valueOf(((WindowsService)getOriginalObject()).getXD()).equals(String.valueOf(((WindowsService)obj.getOriginalObject()).getXD()))) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = XD");
							results.addNestedResults("XD", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getXD(), ((WindowsService)obj.getOriginalObject()).getXD()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares addressScope with the has-check and equals pattern; a value set on both sides
		 * and equal adds nothing.
		 */
		void compareAttribute_addressScope(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasAddressScope()) {
					left = ((WindowsService)getOriginalObject()).getAddressScope();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasAddressScope()) {
					right = ((WindowsService)obj.getOriginalObject()).getAddressScope();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = addressScope");
							results.addNestedResults("addressScope", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares adminState with the flag-style pattern. Example: left 1 and right 2 give the
		 * entry (1, 2); left 1 and right unset give (1, null).
		 */
		void compareAttribute_adminState(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasAdminState();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasAdminState();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getAdminState()));
					} else if(left && !right){
						results.addNestedResults("adminState", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getAdminState(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getAdminState() != ((WindowsService)obj.getOriginalObject()).getAdminState()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getAdminState(), ((WindowsService)obj.getOriginalObject()).getAdminState()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares bidiFlag with the flag-style pattern; both sides unset adds nothing.
		 */
		void compareAttribute_bidiFlag(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasBidiFlag();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasBidiFlag();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getBidiFlag()));
					} else if(left && !right){
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getBidiFlag(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getBidiFlag() != ((WindowsService)obj.getOriginalObject()).getBidiFlag()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getBidiFlag(), ((WindowsService)obj.getOriginalObject()).getBidiFlag()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares bidiFormat with the has-check and equals pattern; one side set and the other
		 * unset always gives an entry, whatever the set value is.
		 */
		void compareAttribute_bidiFormat(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasBidiFormat()) {
					left = ((WindowsService)getOriginalObject()).getBidiFormat();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasBidiFormat()) {
					right = ((WindowsService)obj.getOriginalObject()).getBidiFormat();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = bidiFormat");
							results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares cmdbSource with the has-check and equals pattern; the entry carries the raw
		 * values as the getters return them.
		 */
		void compareAttribute_cmdbSource(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasCmdbSource()) {
					left = ((WindowsService)getOriginalObject()).getCmdbSource();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasCmdbSource()) {
					right = ((WindowsService)obj.getOriginalObject()).getCmdbSource();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = cmdbSource");
							results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares createdBy without a has-check: both getters are called directly, so a null from
		 * either getter is the only way a side counts as unset.
		 */
		void compareAttribute_createdBy(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;

				left = ((WindowsService)getOriginalObject()).getCreatedBy();
				logger.debug("left=" + left);

				right = ((WindowsService)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right=" + right);
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = createdBy");
							results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares description with the has-check and equals pattern; text differing only in
		 * whitespace or case still counts as a difference, as String equals would.
		 */
		void compareAttribute_description(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasDescription()) {
					left = ((WindowsService)getOriginalObject()).getDescription();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasDescription()) {
					right = ((WindowsService)obj.getOriginalObject()).getDescription();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("description", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = description");
							results.addNestedResults("description", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares hierarchyDomain with the has-check and equals pattern; errors on either side
		 * are logged and leave no entry.
		 */
		void compareAttribute_hierarchyDomain(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasHierarchyDomain()) {
					left = ((WindowsService)getOriginalObject()).getHierarchyDomain();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasHierarchyDomain()) {
					right = ((WindowsService)obj.getOriginalObject()).getHierarchyDomain();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = hierarchyDomain");
							results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares hierarchyType with the has-check and equals pattern. Example: left "x" and
		 * right unset give ("x", null).
		 */
		void compareAttribute_hierarchyType(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasHierarchyType()) {
					left = ((WindowsService)getOriginalObject()).getHierarchyType();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasHierarchyType()) {
					right = ((WindowsService)obj.getOriginalObject()).getHierarchyType();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = hierarchyType");
							results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares label with the has-check and equals pattern; equal labels on both sides add
		 * nothing.
		 */
		void compareAttribute_label(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasLabel()) {
					left = ((WindowsService)getOriginalObject()).getLabel();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasLabel()) {
					right = ((WindowsService)obj.getOriginalObject()).getLabel();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("label", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = label");
							results.addNestedResults("label", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares lastModifiedBy like createdBy, reading both getters without a has-check and
		 * treating null as unset.
		 */
		void compareAttribute_lastModifiedBy(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;

				left = ((WindowsService)getOriginalObject()).getLastModifiedBy();
				logger.debug("left=" + left);

				right = ((WindowsService)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right=" + right);
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		void compareAttribute_lastModifiedTime(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				
		}

		/**
		 * Compares lastStoredTime with the flag-style pattern; differing times give an entry
		 * holding both times.
		 */
		void compareAttribute_lastStoredTime(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				boolean left = ((WindowsService)getOriginalObject()).hasLastStoredTime();
				boolean right = ((WindowsService)obj.getOriginalObject()).hasLastStoredTime();
				
				if(left || right) {
					if(!left && right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,((WindowsService)obj.getOriginalObject()).getLastStoredTime()));
					} else if(left && !right){
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getLastStoredTime(),null));
					} else {
				    	if(((WindowsService)getOriginalObject()).getLastStoredTime() != ((WindowsService)obj.getOriginalObject()).getLastStoredTime()) {
				    		logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = lastStoredTime");
							results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WindowsService)getOriginalObject()).getLastStoredTime(), ((WindowsService)obj.getOriginalObject()).getLastStoredTime()));	    		
				    	}
					}
				}
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}
    
		}

		/**
		 * Compares locationTag with the has-check and equals pattern; unset on both sides adds
		 * nothing.
		 */
		void compareAttribute_locationTag(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasLocationTag()) {
					left = ((WindowsService)getOriginalObject()).getLocationTag();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasLocationTag()) {
					right = ((WindowsService)obj.getOriginalObject()).getLocationTag();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = locationTag");
							results.addNestedResults("locationTag", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}

		/**
		 * Compares sourceToken with the has-check and equals pattern; it is the last attribute
		 * compareObject visits, so its entry, if any, is added after all others.
		 */
		void compareAttribute_sourceToken(WindowsServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
			try {
				Object left = null;
				Object right = null;
				if(((WindowsService)getOriginalObject()).hasSourceToken()) {
					left = ((WindowsService)getOriginalObject()).getSourceToken();
					logger.debug("left=" + left);
				}
				
				if(((WindowsService)obj.getOriginalObject()).hasSourceToken()) {
					right = ((WindowsService)obj.getOriginalObject()).getSourceToken();
					logger.debug("right=" + right);
				}
				
				if(left != null || right != null) {
					if(left == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));
					} else if(right == null){
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
					} else {
						if(!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare - Diff = sourceToken");
							results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));
						}				
					}
				}
				
			} catch(Exception e) {
	        	logger.error(e.toString(),e);
			}				
				
		}
					

    /**
     * Starts a top-level comparison with an empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());	
    }

    /**
     * Builds the result for this pair and fills it attribute by attribute. The pair is recorded in
     * refMap before any attribute is compared, so a nested comparison that reaches the same pair
     * again returns at the early check instead of recursing without end. The result is returned
     * even when it has no entries; callers test isEmpty to decide whether the objects differ.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();  
		// Both actual interface names are resolved before the try, so they are available to the
		// debug line.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
        	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		} catch(Exception e) {
        	logger.error(e.toString(),e);
		}
		
        // A pair already present in refMap gets a fresh result with no entries, which callers read
        // as no difference for this visit.
        if(refMap.get(this, o) != null) {
        	logger.debug("this " + this + " and o " + o + " have been compared already");
        	return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        
        //populate lazy-loaded attrs
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // This same result object is registered in refMap and filled by the attribute methods, so
        // the map entry points to the complete result once the method returns.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
    	WindowsServiceCompare obj = null;
    	// If o is not a WindowsServiceCompare, the result is returned with no attribute entries.
    	try{
    		obj = (WindowsServiceCompare)o;
    	}catch(Exception ex){
    		return results;
    	}

		// Each attribute method runs on its own and swallows its own exceptions, so one failing
		// attribute does not stop the rest; the call order fixes the order in which entries are
		// added.
		compareAttribute_account(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_canBePaused(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_canBeStopped(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_desktopInteract(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_errorControl(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_exitCode(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_operatingState(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_pathName(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_serviceName(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_serviceSpecificCode(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_serviceType(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_startMode(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_started(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_date(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_manufacturer(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_size(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_softwareVersion(obj, results, includeDynamic, includeDeep, refMap);
					
        // orgEntity recurses into another compare class and shares refMap with it.
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
  				
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
					
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
					
		// serviceInstances pairs array elements and may run many nested comparisons, each sharing
		// refMap.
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
					
        // The same result was placed in refMap earlier, so later comparisons of this pair within
        // the same refMap find it there.
        return results;
    }

    /**
     * Returns true as soon as any attribute of the wrapped service counts as set, checking them in
     * the same order as compareObject, and false when none does or when a read throws.
     * Object-valued attributes need both a true has-check and a non-null value, flag-style
     * attributes need only the has-check, serviceInstances needs a non-empty array, and createdBy
     * and lastModifiedBy need only a non-null getter. The class-type checks in this file call
     * hasNotNullAttr on compare objects built from a class name; for a WindowsService this method
     * gives that answer.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WindowsService)getOriginalObject());
		
		try {
			// An Object-valued attribute counts only when its has-check is true and its getter
			// returns non-null; a has-check true with a null value moves on to the next attribute.
			if(((WindowsService)getOriginalObject()).hasAccount()) {
				logger.trace("account=" + ((WindowsService)getOriginalObject()).getAccount());
				if(((WindowsService)getOriginalObject()).getAccount() != null) {
					foundNotNullAttr = true;
					logger.trace("account is not null");
					return foundNotNullAttr;
				}
			}
    	
			// A flag-style attribute counts as soon as its has-check is true; its value is read
			// only for the trace line.
			if(((WindowsService)getOriginalObject()).hasCanBePaused()) {
				logger.trace("canBePaused=" + ((WindowsService)getOriginalObject()).getCanBePaused());
				foundNotNullAttr = true;
				logger.trace("canBePaused is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasCanBeStopped()) {
				logger.trace("canBeStopped=" + ((WindowsService)getOriginalObject()).getCanBeStopped());
				foundNotNullAttr = true;
				logger.trace("canBeStopped is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasDesktopInteract()) {
				logger.trace("desktopInteract=" + ((WindowsService)getOriginalObject()).getDesktopInteract());
				foundNotNullAttr = true;
				logger.trace("desktopInteract is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasErrorControl()) {
				logger.trace("errorControl=" + ((WindowsService)getOriginalObject()).getErrorControl());
				if(((WindowsService)getOriginalObject()).getErrorControl() != null) {
					foundNotNullAttr = true;
					logger.trace("errorControl is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasExitCode()) {
				logger.trace("exitCode=" + ((WindowsService)getOriginalObject()).getExitCode());
				foundNotNullAttr = true;
				logger.trace("exitCode is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasOperatingState()) {
				logger.trace("operatingState=" + ((WindowsService)getOriginalObject()).getOperatingState());
				if(((WindowsService)getOriginalObject()).getOperatingState() != null) {
					foundNotNullAttr = true;
					logger.trace("operatingState is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasPathName()) {
				logger.trace("pathName=" + ((WindowsService)getOriginalObject()).getPathName());
				if(((WindowsService)getOriginalObject()).getPathName() != null) {
					foundNotNullAttr = true;
					logger.trace("pathName is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasServiceName()) {
				logger.trace("serviceName=" + ((WindowsService)getOriginalObject()).getServiceName());
				if(((WindowsService)getOriginalObject()).getServiceName() != null) {
					foundNotNullAttr = true;
					logger.trace("serviceName is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasServiceSpecificCode()) {
				logger.trace("serviceSpecificCode=" + ((WindowsService)getOriginalObject()).getServiceSpecificCode());
				foundNotNullAttr = true;
				logger.trace("serviceSpecificCode is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasServiceType()) {
				logger.trace("serviceType=" + ((WindowsService)getOriginalObject()).getServiceType());
				if(((WindowsService)getOriginalObject()).getServiceType() != null) {
					foundNotNullAttr = true;
					logger.trace("serviceType is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasStartMode()) {
				logger.trace("startMode=" + ((WindowsService)getOriginalObject()).getStartMode());
				if(((WindowsService)getOriginalObject()).getStartMode() != null) {
					foundNotNullAttr = true;
					logger.trace("startMode is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasStarted()) {
				logger.trace("started=" + ((WindowsService)getOriginalObject()).getStarted());
				foundNotNullAttr = true;
				logger.trace("started is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasDate()) {
				logger.trace("date=" + ((WindowsService)getOriginalObject()).getDate());
				foundNotNullAttr = true;
				logger.trace("date is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasManufacturer()) {
				logger.trace("manufacturer=" + ((WindowsService)getOriginalObject()).getManufacturer());
				if(((WindowsService)getOriginalObject()).getManufacturer() != null) {
					foundNotNullAttr = true;
					logger.trace("manufacturer is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasName()) {
				logger.trace("name=" + ((WindowsService)getOriginalObject()).getName());
				if(((WindowsService)getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasPath()) {
				logger.trace("path=" + ((WindowsService)getOriginalObject()).getPath());
				if(((WindowsService)getOriginalObject()).getPath() != null) {
					foundNotNullAttr = true;
					logger.trace("path is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasSize()) {
				logger.trace("size=" + ((WindowsService)getOriginalObject()).getSize());
				foundNotNullAttr = true;
				logger.trace("size is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasSoftwareVersion()) {
				logger.trace("softwareVersion=" + ((WindowsService)getOriginalObject()).getSoftwareVersion());
				if(((WindowsService)getOriginalObject()).getSoftwareVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("softwareVersion is not null");
					return foundNotNullAttr;
				}
			}
    	
			// A set orgEntity reference counts as a set attribute on its own; the referenced
			// object's attributes are not examined.
			if(((WindowsService)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((WindowsService)getOriginalObject()).getOrgEntity());
				if(((WindowsService)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((WindowsService)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((WindowsService)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
	    	}
			// The array must be non-null and non-empty; a has-check true with an empty array does
			// not count.
			if(((WindowsService)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((WindowsService)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((WindowsService)getOriginalObject()).getServiceInstances() == null ? null : ((WindowsService)getOriginalObject()).getServiceInstances().length));
				if(((WindowsService)getOriginalObject()).getServiceInstances() != null && ((WindowsService)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((WindowsService)getOriginalObject()).getXA());
				if(((WindowsService)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((WindowsService)getOriginalObject()).getXD());
				if(((WindowsService)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((WindowsService)getOriginalObject()).getAddressScope());
				if(((WindowsService)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((WindowsService)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((WindowsService)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((WindowsService)getOriginalObject()).getBidiFormat());
				if(((WindowsService)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((WindowsService)getOriginalObject()).getCmdbSource());
				if(((WindowsService)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
    	
			// createdBy has no has-check, so only a null getter result lets the search continue.
			logger.trace("createdBy=" + ((WindowsService)getOriginalObject()).getCreatedBy());
			if(((WindowsService)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
    	
			if(((WindowsService)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((WindowsService)getOriginalObject()).getDescription());
				if(((WindowsService)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((WindowsService)getOriginalObject()).getHierarchyDomain());
				if(((WindowsService)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((WindowsService)getOriginalObject()).getHierarchyType());
				if(((WindowsService)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((WindowsService)getOriginalObject()).getLabel());
				if(((WindowsService)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
    	
			// Checked like createdBy: a non-null getter result alone counts.
			logger.trace("lastModifiedBy=" + ((WindowsService)getOriginalObject()).getLastModifiedBy());
			if(((WindowsService)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
    	
			if(((WindowsService)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((WindowsService)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
	    	}
			if(((WindowsService)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((WindowsService)getOriginalObject()).getLocationTag());
				if(((WindowsService)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
    	
			if(((WindowsService)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((WindowsService)getOriginalObject()).getSourceToken());
				if(((WindowsService)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
    	
        } catch(Exception e) {
            // Any exception is logged and ends the search; since every earlier hit returns at
            // once, the flag is still false here, so a failing read reports no set attribute.
            logger.error(e.toString(),e);
        }

		// Reached only when no attribute counted as set or a read threw, so the value returned is
		// false.
		return foundNotNullAttr;
    }
    
}
