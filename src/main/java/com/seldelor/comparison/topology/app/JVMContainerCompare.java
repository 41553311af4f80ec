/*
 * Compares two JVM container model objects, each held by a compare wrapper, and records how their
 * attributes differ. Each instance holds one JVMContainer as its original object, and equality and
 * hashing go by that object's GUID. compareObject first lets the superclass compare the inherited
 * attributes, then runs eight attribute helpers in a fixed order, and each helper adds a
 * PrimitiveCompareResults entry under the attribute's name when the two sides differ.
 * similarObject decides by name or managed system name whether two containers count as the same
 * entity, and hasNotNullAttr reports whether any of the eight own attributes is set. A pair
 * already recorded in the refMap makes compareObject return early.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;

/**
 * Adds the JVM-specific attributes on top of the inherited process container comparison. Every
 * helper casts getOriginalObject() of both sides to JVMContainer and relies on its own catch block
 * when that cast or a null object fails.
 */
public class JVMContainerCompare
    extends ProcessContainerCompare
    {
        /**
         * One logger is shared by all instances. It writes debug traces for each attribute
         * compared and error entries for exceptions that the methods catch and do not rethrow.
         */
        private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(com.seldelor.comparison.topology.app.JVMContainerCompare.class);
        
        /**
         * The wrapped container that all comparisons read from. It stays null until the first
         * constructor or setOriginalObject sets it, and most methods here handle a null value only
         * through their catch blocks.
         */
        private com.seldelor.platform.model.topology.app.JVMContainer originalObject = null;

        /**
         * Wraps the given container directly. A null argument is accepted and leaves the instance
         * in the same state as the no-argument constructor.
         */
        public JVMContainerCompare(com.seldelor.platform.model.topology.app.JVMContainer origObj)
        {
            originalObject = origObj;
        }

        /**
         * Leaves originalObject null, so setOriginalObject must be called before compareObject.
         * compareObject dereferences the object outside any try block.
         */
        public JVMContainerCompare()
        {
        }
        
        /**
         * The cast throws ClassCastException for any ModelObject that is not a JVMContainer, and
         * in that case the field keeps its previous value. A null argument passes the cast and
         * clears the field.
         */
        public void setOriginalObject(com.seldelor.platform.model.ModelObject obj)
        {
            originalObject = (com.seldelor.platform.model.topology.app.JVMContainer) obj;
        }

        /**
         * Returns the container typed as ModelObject so that generic ICompare code can read it.
         * The methods in this class cast it back to JVMContainer each time they use it.
         */
        public com.seldelor.platform.model.ModelObject getOriginalObject()
        {
            return originalObject;
        }
        
        /**
         * Two wrappers are equal when their original objects have equal GUIDs, even if they are
         * different container instances. Any failure returns false instead of throwing: o is null
         * or not an ICompare, either original object is null, or this side's GUID is null.
         */
        public boolean equals(Object o)
        {
            try
            {
                // The cast is to ICompare, not to this class, so a compare wrapper of another type
                // whose original object carries the same GUID also counts as equal.
                com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) o;
                
                com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
                com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
                
                return (thisOrig.getGuid().equals(thatOrig.getGuid()));
            }
            catch (Exception e)
            {
                return false;
            }
        }
        
        /**
         * Uses the same GUID as equals, so equal wrappers hash alike. With no original object or a
         * null GUID, the catch falls back to the identity hash. The hash changes when
         * setOriginalObject replaces the object, so the object should stay fixed while the wrapper
         * sits in a hash-based collection.
         */
        public int hashCode()
        {
            try
            {
                com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
                return thisOrig.getGuid().hashCode();
            }
            catch (Exception e)
            {
                return super.hashCode();
            }
        }
        
        /**
         * Produces the class name and the GUID. When the original object is missing, the exception
         * falls back to Object's default text.
         */
        public String toString()
        {
            try
            {
                return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
            }
            catch (Exception e)
            {
                return super.toString();
            }
        }

        /**
         * Returns true as soon as one identifying attribute matches on both sides, checking name
         * first and then managedSystemName. An attribute matches only when both sides have it set
         * to non-null values that are equal. For example, names "a" and "a" give true without
         * looking at managed system names, while names "a" and "b" with managed system names "m"
         * and "m" also give true.
         */
        public boolean similarObject(com.seldelor.comparison.ICompare obj)
        {
            // A null argument is not similar to anything, and no logging happens in this case.
            if (obj == null)
            {
                return false;
            }

            // This try guards only the debug message. A missing original object is logged as an
            // error here but does not stop the method, because the attribute blocks below catch
            // the same failure and treat it as a mismatch.
            try
            {
                logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
            }
            
            //the objects are similar as soon as one identifying attribute matches
            
            {
                // Each braced block declares its own notSimilar flag, so the verdict on name does
                // not carry into the managedSystemName block.
                boolean notSimilar = false;
                logger.debug("attribute name: name");
                if (!(notSimilar)) //if not similar yet, lets compare this attribute
                {
                    try
                    {
                        
                        Object left = null;
                        Object right = null;
                        
                        // getName is read only when hasName reports the attribute as set. An unset
                        // name stays null and is then treated like a missing value.
                        if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasName())
                        {
                            left = ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getName();
                            logger.debug("left=" + left);
                        }
                        // If obj wraps something other than a JVMContainer, this cast throws
                        // ClassCastException. The catch below then marks the attribute as not
                        // similar.
                        if (((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).hasName())
                        {
                            right = ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getName();
                            logger.debug("right=" + right);
                        }
                        // Both values must be present. Two containers that both lack a name
                        // therefore do not match on name, and the managed system name decides
                        // instead.
                        if ((left != null) && (right != null))
                        {
                            if (!left.equals(right))
                            {
                                //they are found to be different
                                notSimilar = true;
                            }
                        }
                        else
                        {
                            //one of them is null, so they are not similar
                            notSimilar = true;
                        }
                    }
                    catch (Exception e)
                    {
                        // An exception counts as a mismatch for this attribute only, so the
                        // managed system name is still checked afterwards.
                        logger.error(e.toString(), e);
                        notSimilar = true;
                    }
                    logger.debug("notSimilar=" + notSimilar);
                }
                
                // A match on name ends the method with true and skips the remaining attribute.
                if (!(notSimilar))
                {
                    return true;
                }
                else
                {
                    notSimilar = false;
                }
            }
            
            {
                // managedSystemName is the second and last identifying attribute. It follows the
                // same rules: it must be set and non-null on both sides, and equal.
                boolean notSimilar = false;
                logger.debug("attribute name: managedSystemName");
                if (!(notSimilar)) //if not similar yet, lets compare this attribute
                {
                    try
                    {
                        
                        Object left = null;
                        Object right = null;
                        
                        if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasManagedSystemName())
                        {
                            left = ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getManagedSystemName();
                            logger.debug("left=" + left);
                        }
                        if (((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).hasManagedSystemName())
                        {
                            right = ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getManagedSystemName();
                            logger.debug("right=" + right);
                        }
                        if ((left != null) && (right != null))
                        {
                            if (!left.equals(right))
                            {
                                //they are found to be different
                                notSimilar = true;
                            }
                        }
                        else
                        {
                            //one of them is null, so they are not similar
                            notSimilar = true;
                        }
                    }
                    catch (Exception e)
                    {
                        logger.error(e.toString(), e);
                        notSimilar = true;
                    }
                    logger.debug("notSimilar=" + notSimilar);
                }
                
                if (!(notSimilar))
                {
                    return true;
                }
                else
                {
                    notSimilar = false;
                }
            }
            
            //return false at the end
            return false;
        }

        /**
         * Compares the JVMVersion attribute using the presence flags, which gives four cases. If
         * neither side has it, nothing is added. If only one side has it, the entry holds null for
         * the missing side. If both have it with equal values, nothing is added; if the values
         * differ, the entry holds both. For example, 8 on this side and unset on obj gives the
         * entry JVMVersion (8, null).
         */
        void compareAttribute_JVMVersion(JVMContainerCompare obj, ObjectCompareResults comparisonResults, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
            try {
            // Both presence flags are read before any value, so the getter is never called for an
            // unset attribute.
            boolean thisHasJVMVersion = ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasJVMVersion();
            boolean thatHasJVMVersion = ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).hasJVMVersion();
            
            // When neither side has the attribute, no entry is recorded, so an absent attribute on
            // both sides is not reported as a difference.
            if ((thisHasJVMVersion) || (thatHasJVMVersion))
            {
                if ((!thisHasJVMVersion) && (thatHasJVMVersion))
                {
                    //this is all null, and obj is not. so they are different
                    comparisonResults.addNestedResults("JVMVersion", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getJVMVersion())));
                    
                    
                }
                else if ((thisHasJVMVersion) && (!thatHasJVMVersion))
                {
                    //obj is all null, and this is not. so they are different
                    comparisonResults.addNestedResults("JVMVersion", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getJVMVersion()), null));
                
                }
                else
                {
                    //they both have JVMVersions . lets check if they are same or different
                    if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getJVMVersion() == ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getJVMVersion())
                        //they are the same. so we will simply move on
                    {
                    }
                    else
                    //they are different. so we will add both results
                    {
                        // This branch is reached only when both sides have a version and the
                        // getter results fail the == test.
                        logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = JVMVersion");
                        comparisonResults.addNestedResults("JVMVersion", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getJVMVersion()), Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getJVMVersion())));
                
                    }
                
                }
            
            }    
            }
            catch (Exception e)
            {
                // The exception is logged and not rethrown, and this method adds at most one
                // entry. A failure before the add leaves the results without a JVMVersion entry,
                // and compareObject still goes on to the next helper.
                logger.error(e.toString(), e);
            }
        }
        
        /**
         * Compares classPath as an object value. An attribute whose flag is set but whose getter
         * returns null is treated the same as an unset one, because presence is judged by the
         * local variables and not by the flags. For example, "a.jar" on this side and unset on obj
         * gives (a.jar, null), and both unset gives no entry.
         */
        void compareAttribute_classPath(JVMContainerCompare obj, ObjectCompareResults comparisonResults, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
            try {
            Object leftJVMCP = null;
            Object rightJVMCP = null;
            if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasClassPath())
            {
                leftJVMCP = ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getClassPath();
                logger.debug("left=" + leftJVMCP);
            }
            if (((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).hasClassPath())
            {
                rightJVMCP = ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getClassPath();
                logger.debug("right=" + rightJVMCP);
            }
            // If neither side ends up with a non-null value, nothing is recorded.
            if ((leftJVMCP != null) || (rightJVMCP != null))
            {
                if (leftJVMCP == null)
                    //this is null
                {
                    comparisonResults.addNestedResults("classPath", new PrimitiveCompareResults(null, rightJVMCP));
                }
                else if (rightJVMCP == null)
                    //obj is null
                {
                    comparisonResults.addNestedResults("classPath", new PrimitiveCompareResults(leftJVMCP, null));
                    
                }
                else
                {
                    // leftJVMCP is known to be non-null here. The values are compared with equals,
                    // so equal strings held in distinct instances count as the same.
                    if (leftJVMCP.equals(rightJVMCP))
                    {
                        //they are the same, so do nothing
                    
                    }
                    else
                    {
                        logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = classPath");
                        comparisonResults.addNestedResults("classPath", new PrimitiveCompareResults(leftJVMCP, rightJVMCP));
                
                    }
                
                }
            
            }    
            }
            catch (Exception e2)
            {
                // Failures are logged and not rethrown, so a failing classPath comparison does not
                // stop the attributes that compareObject compares after it.
                logger.error(e2.toString(), e2);
            }
        }
        
        /**
         * Compares the hotSpotEnabled flag, following the same four cases as JVMVersion. For
         * example, true on this side and false on obj gives the entry (TRUE, FALSE), one side
         * unset gives the set value paired with null, and both unset gives nothing.
         */
        void compareAttribute_hotSpotEnabled(JVMContainerCompare obj, ObjectCompareResults comparisonResults, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
            try {
            boolean thisHasHotSpotEnabled = ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasHotSpotEnabled();
            boolean thatHasHotSpotEnabled = ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).hasHotSpotEnabled();
            
            // An attribute that is unset on both sides produces no entry. This is different from
            // both sides being set to false, which falls through to the equality check below.
            if ((thisHasHotSpotEnabled) || (thatHasHotSpotEnabled))
            {
                if ((!thisHasHotSpotEnabled) && (thatHasHotSpotEnabled))
                {
                    //this is all null, and obj is not. so they are different
                    comparisonResults.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getHotSpotEnabled())));
                    
                    
                }
                else if ((thisHasHotSpotEnabled) && (!thatHasHotSpotEnabled))
                {
                    //obj is all null, and this is not. so they are different
                    comparisonResults.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getHotSpotEnabled()), null));
                
                }
                else
                {
                    //they both have hotSpotEnabled . lets check if they are same or different
                    if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getHotSpotEnabled() == ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getHotSpotEnabled())
                        //they are the same. so we will simply move on
                    {
                    }
                    else
                    //they are different. so we will add both results
                    {
                        // Reached only when both sides have the flag set and the two values
                        // differ.
                        logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = hotSpotEnabled");
                        comparisonResults.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getHotSpotEnabled()), Boolean.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getHotSpotEnabled())));
                
                    }
                
                }
            
            }    
            }
            catch (Exception e)
            {
                // A failure is logged and the results keep whatever entries were already added
                // before it.
                logger.error(e.toString(), e);
            }
        }
        
        /**
         * Compares incrementalGCEnabled with the same presence-then-value rules as hotSpotEnabled.
         * The missing side is recorded as null, and the present side is boxed with
         * Boolean.valueOf.
         */
        void compareAttribute_incrementalGCEnabled(JVMContainerCompare obj, ObjectCompareResults comparisonResults, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
            try {
            boolean thisHasIncrementalGCEnabled = ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasIncrementalGCEnabled();
            boolean thatHasIncrementalGCEnabled = ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).hasIncrementalGCEnabled();
            
            // Neither side set means no difference is recorded.
            if ((thisHasIncrementalGCEnabled) || (thatHasIncrementalGCEnabled))
            {
                if ((!thisHasIncrementalGCEnabled) && (thatHasIncrementalGCEnabled))
                {
                    //this is all null, and obj is not. so they are different
                    comparisonResults.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getIncrementalGCEnabled())));
                    
                    
                }
                else if ((thisHasIncrementalGCEnabled) && (!thatHasIncrementalGCEnabled))
                {
                    //obj is all null, and this is not. so they are different
                    comparisonResults.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getIncrementalGCEnabled()), null));
                
                }
                else
                {
                    //they both have incrementalGCEnabled . lets check if they are same or different
                    if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getIncrementalGCEnabled() == ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getIncrementalGCEnabled())
                        //they are the same. so we will simply move on
                    {
                    }
                    else
                    //they are different. so we will add both results
                    {
                        // Reached only when both flags are set and their values differ. Both boxed
                        // values go into the entry.
                        logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = incrementalGCEnabled");
                        comparisonResults.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getIncrementalGCEnabled()), Boolean.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getIncrementalGCEnabled())));
                
                    }
                
                }
            
            }    
            }
            catch (Exception e)
            {
                // The exception is logged and swallowed, so compareObject continues with
                // initialHeapSize.
                logger.error(e.toString(), e);
            }
        }
        
        /**
         * Compares initialHeapSize with the presence flags. For example, 256 against 512 gives the
         * entry initialHeapSize (256, 512). A size set on only one side is paired with null, and
         * equal sizes add nothing.
         */
        void compareAttribute_initialHeapSize(JVMContainerCompare obj, ObjectCompareResults comparisonResults, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
            try {
            boolean thisHasInitialHeapSize = ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasInitialHeapSize();
            boolean thatHasInitialHeapSize = ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).hasInitialHeapSize();
            
            // No entry is added when neither side has an initial heap size.
            if ((thisHasInitialHeapSize) || (thatHasInitialHeapSize))
            {
                if ((!thisHasInitialHeapSize) && (thatHasInitialHeapSize))
                {
                    //this is all null, and obj is not. so they are different
                    comparisonResults.addNestedResults("initialHeapSize", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getInitialHeapSize())));
                    
                    
                }
                else if ((thisHasInitialHeapSize) && (!thatHasInitialHeapSize))
                {
                    //obj is all null, and this is not. so they are different
                    comparisonResults.addNestedResults("initialHeapSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getInitialHeapSize()), null));
                
                }
                else
                {
                    //they both have InitialHeapSize . lets check if they are same or different
                    if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getInitialHeapSize() == ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getInitialHeapSize())
                        //they are the same. so we will simply move on
                    {
                    }
                    else
                    //they are different. so we will add both results
                    {
                        // Reached only when both sides have a size and the getter results fail the
                        // == test. The values are boxed with Integer.valueOf just for the entry.
                        logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = initialHeapSize");
                        comparisonResults.addNestedResults("initialHeapSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getInitialHeapSize()), Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getInitialHeapSize())));
                    }
                
                }
            
            }    
            }
            catch (Exception e)
            {
                // A failure here is logged and costs only this attribute's entry.
                logger.error(e.toString(), e);
            }
        }
        
        /**
         * Compares javaClassName as an object value, using the same rules as classPath. A value
         * that is set but null counts as absent, an entry is added only when exactly one side is
         * non-null or when both are non-null and not equal, and two absent values add nothing.
         */
        void compareAttribute_javaClassName(JVMContainerCompare obj, ObjectCompareResults comparisonResults, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
            try {
            Object leftJVMCN = null;
            Object rightJVMCN = null;
            if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasJavaClassName())
            {
                leftJVMCN = ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getJavaClassName();
                logger.debug("left=" + leftJVMCN);
            }
            if (((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).hasJavaClassName())
            {
                rightJVMCN = ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getJavaClassName();
                logger.debug("right=" + rightJVMCN);
            }
            // Nothing is recorded when both class names are absent or null.
            if ((leftJVMCN != null) || (rightJVMCN != null))
            {
                if (leftJVMCN == null)
                    //this is null
                {
                    comparisonResults.addNestedResults("javaClassName", new PrimitiveCompareResults(null, rightJVMCN));
                }
                else if (rightJVMCN == null)
                    //obj is null
                {
                    comparisonResults.addNestedResults("javaClassName", new PrimitiveCompareResults(leftJVMCN, null));
                    
                }
                else
                {
                    // leftJVMCN is non-null on this path, so calling equals on it cannot throw
                    // NullPointerException.
                    if (leftJVMCN.equals(rightJVMCN))
                    {
                        //they are the same, so do nothing
                    
                    }
                    else
                    {
                        logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = javaClassName");
                        comparisonResults.addNestedResults("javaClassName", new PrimitiveCompareResults(leftJVMCN, rightJVMCN));
                
                    }
                
                }
            
            }    
            }
            catch (Exception e2)
            {
                // The error is logged and not rethrown, and compareObject continues with
                // maxHeapSize.
                logger.error(e2.toString(), e2);
            }
        }
        
        /**
         * Compares maxHeapSize using the same presence-then-value cases as initialHeapSize. For
         * example, unset on this side and 1024 on obj gives the entry maxHeapSize (null, 1024).
         */
        void compareAttribute_maxHeapSize(JVMContainerCompare obj, ObjectCompareResults comparisonResults, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
            try {
            boolean thisHasMaxHeapSize = ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasMaxHeapSize();
            boolean thatHasMaxHeapSize = ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).hasMaxHeapSize();
            
            // When neither side has a maximum heap size, no entry is recorded.
            if ((thisHasMaxHeapSize) || (thatHasMaxHeapSize))
            {
                if ((!thisHasMaxHeapSize) && (thatHasMaxHeapSize))
                {
                    //this is all null, and obj is not. so they are different
                    comparisonResults.addNestedResults("maxHeapSize", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getMaxHeapSize())));
                    
                    
                }
                else if ((thisHasMaxHeapSize) && (!thatHasMaxHeapSize))
                {
                    //obj is all null, and this is not. so they are different
                    comparisonResults.addNestedResults("maxHeapSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getMaxHeapSize()), null));
                
                }
                else
                {
                    //they both have MaxHeapSize . lets check if they are same or different
                    if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getMaxHeapSize() == ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getMaxHeapSize())
                        //they are the same. so we will simply move on
                    {
                    }
                    else
                    //they are different. so we will add both results
                    {
                        // Reached only when both sides have a maximum heap size and the values
                        // differ.
                        logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = maxHeapSize");
                        comparisonResults.addNestedResults("maxHeapSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getMaxHeapSize()), Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getMaxHeapSize())));
                    }
                
                }
            
            }    
            }
            catch (Exception e)
            {
                // The exception is logged and the method returns normally.
                logger.error(e.toString(), e);
            }
        }
        
        /**
         * Compares stackSize, the last of the eight attributes. The cases are the same as for the
         * other sized attributes: one side unset pairs its value with null, both set and different
         * records both values, and both unset or equal records nothing.
         */
        void compareAttribute_stackSize(JVMContainerCompare obj, ObjectCompareResults comparisonResults, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
            try {
            boolean thisHasStackSize = ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasStackSize();
            boolean thatHasStackSize = ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).hasStackSize();
            
            // Neither side having a stack size leaves the results unchanged.
            if ((thisHasStackSize) || (thatHasStackSize))
            {
                if ((!thisHasStackSize) && (thatHasStackSize))
                {
                    //this is all null, and obj is not. so they are different
                    comparisonResults.addNestedResults("stackSize", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getStackSize())));
                    
                    
                }
                else if ((thisHasStackSize) && (!thatHasStackSize))
                {
                    //obj is all null, and this is not. so they are different
                    comparisonResults.addNestedResults("stackSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getStackSize()), null));
                
                }
                else
                {
                    //they both have StackSize . lets check if they are same or different
                    if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getStackSize() == ((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getStackSize())
                        //they are the same. so we will simply move on
                    {
                    }
                    else
                    //they are different. so we will add both results
                    {
                        // Reached only when both stack sizes are present and the getter results
                        // fail the == test.
                        logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = stackSize");
                        comparisonResults.addNestedResults("stackSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getStackSize()), Integer.valueOf(((com.seldelor.platform.model.topology.app.JVMContainer) obj.getOriginalObject()).getStackSize())));
                    }
                
                }
            
            }    
            }
            catch (Exception e)
            {
                // The exception is logged, and the results returned by compareObject simply lack a
                // stackSize entry.
                logger.error(e.toString(), e);
            }
        }
        
        /**
         * Entry point for a top-level comparison. Each call starts with an empty
         * TwoDimensionalMap, so pairs compared in earlier calls are not remembered.
         */
        public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
        {
            return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
        }
        
        /**
         * Runs the full comparison in three steps: return early for a pair already in refMap, let
         * the superclass compare the inherited attributes, then append the JVM-specific
         * differences to the same results object. The same refMap is handed to the superclass so
         * that nested comparisons share one pair record.
         */
        public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
        {
            
            com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
            
            // These lookups sit outside the try block, so a failure while introspecting either
            // object propagates to the caller. The names feed only the debug message below.
            String leftActualClassName  = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
            String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
            // This try protects only the logging, for example against a null GUID. The comparison
            // itself continues after a logged error.
            try {
                logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
            }
            
            // A pair already present in refMap returns a fresh result holding only the two
            // objects, with no nested differences. o is not cast here, so this holds even when o is not
            // a JVMContainerCompare.
            if (refMap.get(this, o) != null)
            {
                logger.debug("this " + this + " and o " + o + " have been compared already");
                return (new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
            }
            
            // results are not used; the calls are made for their side effects
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            
            // The superclass result is the object that all eight helpers add their nested entries
            // to. Replacing it would drop the inherited differences from what is returned.
            com.seldelor.comparison.ObjectCompareResults comparisonResults = super.compareObject(o, includeDynamic, includeDeep, refMap);
            
            
            
            JVMContainerCompare objComp = null;
            try
            {
            // If o is not a JVMContainerCompare, the cast fails and only the superclass results
            // are returned. Comparing against another container type therefore reports only the
            // inherited attributes.
            objComp = (com.seldelor.comparison.topology.app.JVMContainerCompare) o;
            }
            catch (Exception e)
            {
                return (comparisonResults);
            }
                                                     
            
            // The helpers run in a fixed order, and each one catches its own exceptions. A failure
            // in one attribute therefore does not prevent the following attributes from being
            // compared.
            compareAttribute_JVMVersion(objComp, comparisonResults, includeDynamic, includeDeep, refMap);
            compareAttribute_classPath(objComp, comparisonResults, includeDynamic, includeDeep, refMap);
            compareAttribute_hotSpotEnabled(objComp, comparisonResults, includeDynamic, includeDeep, refMap);
            compareAttribute_incrementalGCEnabled(objComp, comparisonResults, includeDynamic, includeDeep, refMap);
            compareAttribute_initialHeapSize(objComp, comparisonResults, includeDynamic, includeDeep, refMap);
            compareAttribute_javaClassName(objComp, comparisonResults, includeDynamic, includeDeep, refMap);
            compareAttribute_maxHeapSize(objComp, comparisonResults, includeDynamic, includeDeep, refMap);
            compareAttribute_stackSize(objComp, comparisonResults, includeDynamic, includeDeep, refMap);
            
            
            // The returned results hold the superclass entries followed by one entry for each JVM
            // attribute that differed.
            return (comparisonResults);
            
            
        }
                                
        /**
         * Returns true as soon as one of the eight JVM attributes is set, checking them in the
         * same order as compareObject. classPath and javaClassName must also be non-null to count.
         * Attributes inherited from the superclass are not consulted. The method returns false
         * when none of the eight is set or when an exception is thrown.
         */
        public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
        {
            boolean foundNotNullAttr = false;
            
            this.getOriginalObject();
            // The cast in this trace message sits outside the try, so an original object of
            // another type throws ClassCastException from this method instead of returning false.
            // A null object still passes the cast and fails later, inside the try.
            logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject());
            try
            {
                if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasJVMVersion())
                {
                    logger.trace("JVMVersion=" + ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getJVMVersion());
                    foundNotNullAttr = true;
                    logger.trace("JVMVersion is not null");
                    return foundNotNullAttr;
                }
                
                if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasClassPath())
                {
                    logger.trace("classPath=" + ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getClassPath());
                    // A classPath whose flag is set but whose value is null does not count, and
                    // the check moves on to hotSpotEnabled. This matches how
                    // compareAttribute_classPath treats such a value.
                    if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getClassPath() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("classPath is not null");
                        return foundNotNullAttr;
                    }
                    
                }
                
                if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasHotSpotEnabled())
                {
                    logger.trace("hotSpotEnabled=" + ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getHotSpotEnabled());
                    foundNotNullAttr = true;
                    logger.trace("hotSpotEnabled is not null");
                    return foundNotNullAttr;
                }
                
                if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasIncrementalGCEnabled())
                {
                    logger.trace("incrementalGCEnabled=" + ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getIncrementalGCEnabled());
                    foundNotNullAttr = true;
                    logger.trace("incrementalGCEnabled is not null");
                    return foundNotNullAttr;
                }
                
                if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasInitialHeapSize())
                {
                    logger.trace("initialHeapSize=" + ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getInitialHeapSize());
                    foundNotNullAttr = true;
                    logger.trace("initialHeapSize is not null");
                    return foundNotNullAttr;
                }
                
                if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasJavaClassName())
                {
                    logger.trace("javaClassName=" + ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getJavaClassName());
                    // As with classPath, a set but null javaClassName is skipped and the check
                    // continues with maxHeapSize.
                    if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getJavaClassName() != null)
                    {
                        foundNotNullAttr = true;
                        logger.trace("javaClassName is not null");
                        return foundNotNullAttr;
                    }
                    
                }
                
                if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasMaxHeapSize())
                {
                    logger.trace("maxHeapSize=" + ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getMaxHeapSize());
                    foundNotNullAttr = true;
                    logger.trace("maxHeapSize is not null");
                    return foundNotNullAttr;
                }
                
                if (((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).hasStackSize())
                {
                    logger.trace("stackSize=" + ((com.seldelor.platform.model.topology.app.JVMContainer) this.getOriginalObject()).getStackSize());
                    foundNotNullAttr = true;
                    logger.trace("stackSize is not null");
                    return foundNotNullAttr;
                }
                
                
            }
            catch (Exception e)
            {
                // Every path that finds a value returns true immediately, so reaching this catch
                // means no attribute was found before the failure, and the method returns false.
                logger.error(e.toString(), e);
            }
            
            // Reached when none of the eight attributes is set, or after a caught exception. In
            // both cases the result is false.
            return foundNotNullAttr;
        }
        
    }
