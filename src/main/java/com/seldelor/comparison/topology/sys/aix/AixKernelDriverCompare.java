/*
 * Compares AIX kernel driver model objects by wrapping one driver as the original object.
 * Equality, hashing and the text form depend only on that object's guid, while similarity depends
 * on the driver names of both sides. Full comparison checks refMap for an already-compared pair
 * and otherwise hands the work to the parent kernel driver comparator. The driver must be set
 * through the constructor or setOriginalObject before any comparison; until then the guid-based
 * methods take their fallback paths.
 */
package com.seldelor.comparison.topology.sys.aix;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.KernelDriverCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.aix.AixKernelDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AixKernelDriverCompare extends KernelDriverCompare {
		/**
		 * One logger is shared by all instances; the messages are debug or trace, except errors
		 * caught while reading names or guids.
		 */
		private static Logger logger = LogFactory.getLogger(AixKernelDriverCompare.class);
		
		/**
		 * Stays null until the constructor or setOriginalObject supplies a driver; every other
		 * method reads it through getOriginalObject.
		 */
		private AixKernelDriver originalObject=null;
		
		public AixKernelDriverCompare(AixKernelDriver originalObject){
			super();
			this.originalObject=originalObject;
		}
		public AixKernelDriverCompare(){
			super();
		}
		public void setOriginalObject(ModelObject mo){
			// A ModelObject that is not an AixKernelDriver throws ClassCastException here, while
			// null is stored as is.
			this.originalObject=(AixKernelDriver)mo;
		}
		public ModelObject getOriginalObject(){
			return originalObject;
		}
		public boolean equals(Object o) {
			// A null or non-ICompare argument, or a missing original object or guid on either
			// side, throws inside the try and ends in false, so only equal guids make two
			// comparators equal.
			try {
				ICompare thatObj = (ICompare) o;
				ModelObject thisOrig = this.getOriginalObject();
				ModelObject thatOrig = thatObj.getOriginalObject();
				return (thisOrig.getGuid().equals(thatOrig.getGuid()));
			} catch (Exception e) {
				return false;
			}
		}

		public int hashCode() {
			// Matches equals: equal guids give equal hashes, and without a driver or guid the
			// parent's hash is used instead.
			try {
				ModelObject thisOrig = this.getOriginalObject();
				return (thisOrig.getGuid().hashCode());
			} catch (Exception e) {
				return super.hashCode();
			}
		}

		public String toString() {
			try {
				return (this.getClass().getName() + " of guid:" + this
						.getOriginalObject().getGuid());
			} catch (Exception e) {
				return super.toString();
			}
		}
	
		/**
		 * Objects are similar only when both drivers have a name and the names are equal; a
		 * missing name on either side, or any exception while reading them, counts as a mismatch.
		 */
		public boolean similarObject(ICompare obj) {
			if (obj == null)
				return false;

			// Logging is kept apart so that a missing guid is only logged and never stops the name
			// check.
			try{
				logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
						+ " and " + obj.getOriginalObject().getGuid());
			}catch(Exception e){
				logger.error(e.toString(),e);
			}
		
			boolean notSimilar = false;
			{
				logger.debug("attribute name: name");
				if (!notSimilar) {
					
					try {
						Object left = null;
						Object right = null;
						// hasName is checked before getName, so an unset name stays null; a driver
						// without a name never counts as similar, even to another unnamed driver.
						if (((AixKernelDriver) this.getOriginalObject()).hasName()){
							left = ((AixKernelDriver) this.getOriginalObject()).getName();
							logger.debug("left=" + left);
						}
						if (((AixKernelDriver) obj.getOriginalObject()).hasName()){
							right = ((AixKernelDriver) obj.getOriginalObject()).getName();
							logger.debug("right=" + right);
						}
						
						if ((left != null && right != null)) {
							// Names are compared with equals, so two drivers both named "x" are
							// similar.
							if(left.equals(right)){

							}else{ notSimilar = true; }
						} else {
							notSimilar = true;
						}
					} catch (Exception e) {
						logger.error(e.toString(),e);
						notSimilar = true;
					}
					logger.debug("notSimilar=" + notSimilar);
				}
				
				// The first matching name test returns true at once.
				if(!notSimilar)
					return true;
				}
			
			
			notSimilar = false;
			{
				logger.debug("attribute name: name");
				if (!notSimilar) {
					
					try {
						Object left = null;
						Object right = null;
						if (((AixKernelDriver) this.getOriginalObject()).hasName()){
							left = ((AixKernelDriver) this.getOriginalObject()).getName();
							logger.debug("left=" + left);
						}
						if (((AixKernelDriver) obj.getOriginalObject()).hasName()){
							right = ((AixKernelDriver) obj.getOriginalObject()).getName();
							logger.debug("right=" + right);
						}
						
						if ((left != null && right != null)) {
							if(left.equals(right)){

							}else{ notSimilar = true; }
						} else {
							notSimilar = true;
						}
					} catch (Exception e) {
						logger.error(e.toString(),e);
						notSimilar = true;
					}
					logger.debug("notSimilar=" + notSimilar);
				}
				
				if(!notSimilar)
					return true;
				}
					// Reached only when the name tests found a missing, unequal or unreadable
					// name.
					return false;
		}
				
	
	
		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
				boolean includeDeep) {
			// Each top-level call starts with an empty map, and the map is passed on through the
			// parent comparison.
			return compareObject(o, includeDynamic, includeDeep ,new TwoDimensionalMap());
		}
		
		

		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
				boolean includeDeep, TwoDimensionalMap refMap) {
			
			ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();
			
			// These lookups run outside the try, so a null argument or original object throws from
			// here and is not caught.
			String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
			String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
				
			try {
				logger.debug("****** compareObject called for this object " +leftActualClassName+" of guid " + thisOriginalObject.getGuid()
						+ "  and that object "+rightActualClassName+ " of guid " + thatOriginalObject.getGuid());
			}catch(Exception e){
				logger.error(e.toString(),e);
			}

			// a pair already recorded in refMap has been compared, which avoids comparing in cycles
            if (refMap.get(this, o) !=null){
			logger.debug(" this " + this +" and o " + o + " have been compared already");
			// o is not cast here, so a comparator of any type gets this result.
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}

			// Return values are discarded; both calls simply run before the parent comparison.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
						
			// The parent does the attribute comparison with the same flags and the same refMap.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			
			try{
				AixKernelDriverCompare obj=(AixKernelDriverCompare)o;
				return results;
			}catch(Exception ex){
				
			}
			
			// The results are the same whether or not o is an AixKernelDriverCompare.
			return results;  
		}
		public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
			// No attribute is examined, so the method returns false for any flags; the original
			// object is read only for the trace message.
			boolean foundNotNullAttr=false;
			this.getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + (AixKernelDriver)this.getOriginalObject());
			
			

			return foundNotNullAttr;
		}

}
