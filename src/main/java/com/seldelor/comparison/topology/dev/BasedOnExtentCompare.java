/*
 * Compares two BasedOnExtent model objects wrapped as ICompare adapters, adding to the comparison
 * inherited from BasedOnCompare. The wrapped extent is set through a constructor or
 * setOriginalObject, and every other method reads it back through getOriginalObject, so it must be
 * in place before any comparison. similarObject decides identity from three key attributes,
 * source, type and target. compareObject runs the superclass comparison and then adds a
 * startingAddress difference entry to the same results object. equals and hashCode both key on the
 * wrapped object's guid, so wrappers of the same guid are treated as one object in hash-based
 * collections.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.relation.BasedOnCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.util.TwoDimensionalMap;

public  class BasedOnExtentCompare
        extends BasedOnCompare {

        /**
         * Shared by all instances; debug output traces each key and attribute value as it is read,
         * and error output carries the exceptions that the comparison methods catch and do not
         * rethrow.
         */
        private static Logger   logger = LogFactory.getLogger(BasedOnExtentCompare.class);

        // Properties
        private BasedOnExtent   originalObject = null;

        /**
         * Wraps the given extent; with null, the guid-based methods below end up in their catch
         * branches.
         */
        public BasedOnExtentCompare(BasedOnExtent originalObject) {
                this.originalObject = originalObject;
        }

        /**
         * Leaves the wrapped object null until setOriginalObject is called, and the comparison
         * methods need it set first.
         */
        public BasedOnExtentCompare() {
        }

        /**
         * Accepts any ModelObject but casts it, so a model object that is not a BasedOnExtent
         * fails here with ClassCastException rather than later in a comparison.
         */
        public void setOriginalObject(ModelObject mo) {
                originalObject = (BasedOnExtent)mo;
        }

        public ModelObject getOriginalObject() {
                return originalObject;
        }

        // Method to see if these objects are equal, based on their guids. Used in hashing.
        public boolean 	equals(Object o) {

                // Any failure here, such as an argument that is not an ICompare or a missing
                // wrapped object or guid on either side, yields false instead of an exception; the
                // other side may be any ICompare, not only this class.
                try {
                        ICompare thatObj = (ICompare)o;
                        ModelObject thisOrig = this.getOriginalObject();
                        ModelObject thatOrig = thatObj.getOriginalObject();
                        // Equality depends only on the guids, and attribute values play no part.
                        return thisOrig.getGuid().equals( thatOrig.getGuid() );
                } catch( Exception e ) {
                        return false;
                }
        }

        // Method to give a hash code for these objects. Used in hashing.
        public int hashCode() {

                try {
                        ModelObject thisOrig = this.getOriginalObject();
                        // Hashing the guid keeps wrappers that are equal under equals on the same
                        // hash code; when the guid cannot be read, the superclass hash is used.
                        return thisOrig.getGuid().hashCode();
                } catch(Exception e) {
                        return super.hashCode();
                }
        }

        public String toString() {

                try {
                // Gives the concrete class name followed by " of guid:" and the guid, falling back
                // to the superclass string when the guid cannot be read.
                return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
                } catch( Exception e) {
                        return super.toString();
                }
        }

        // Returns true if the supplied object is similar to this object. Similarity
        // is simply based on imported identity attributes, which is Business Key for reconciled objects.
        // Child relationships are not included.
        public boolean similarObject(ICompare obj) {

                // A null candidate is never similar, and returning here keeps the key checks below
                // from dereferencing it.
                if( obj == null ) return false;

                // Wrapped so that a missing wrapped object or guid only logs an error and does not
                // stop the key checks.
                try{
                        logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
                                " and " + ((ICompare)obj).getOriginalObject().getGuid() );
                }catch( Exception e) {
                        logger.error( e.toString(), e );
                }

                  // Starts as no mismatch. Each of the three key checks runs only while the flag
                  // is still false, so the first failing key decides the result and the later keys
                  // are not read.
                  boolean notSimilar  = false;

                  // check to see if key attribute source is set on both sides
                  logger.debug("attribute name: source");
                  if( ! notSimilar ) {
                          try {
                                  Object left  = null;
                                  Object right = null;
                                // A source is read only when its has-flag is set, so an unset
                                // source stays null and counts as missing below.
                                if(((BasedOnExtent)this.getOriginalObject() ).hasSource() ) {
                                  left  = ((BasedOnExtent)this.getOriginalObject() ).getSource();
                                  logger.debug("left=" + left);
                            }
                                // If the other side's object is not a BasedOnExtent, this cast
                                // throws ClassCastException, and the catch below turns it into a
                                // mismatch.
                                if(((BasedOnExtent)obj.getOriginalObject() ).hasSource() ) {
                                  right = ((BasedOnExtent)obj.getOriginalObject() ).getSource();
                                  logger.debug("right=" + right);
                            }

                                 // The source key matches only when both sides have a source and
                                 // both sources, cast to ModelObject, report the same guid. For
                                 // example, equal guids leave the flag false, while a source set
                                 // on only one side sets it true.
                                 if( (left != null) && (right != null) ) {
                                         if( (left != null) && (right != null) ) {
                                                 if( (left != null) && (right != null) ) {
                                                         if((!((ModelObject)left).getGuid().equals( ((ModelObject)right).getGuid() ))) {
                                                                 notSimilar = true;
                                                         }
                                                 } else {
                                                         notSimilar = false;
                                                 }
                                         } else {
                                                 notSimilar = false;
                                         }
                                 } else {
                                         notSimilar = true;
                                 }
                          } catch (Exception e) {
                                  // An exception while reading the source is logged and sets
                                  // the flag.
                                  logger.error( e.toString(), e );
                                  notSimilar = true;
                          }
                          logger.debug("notSimilar="+ notSimilar );
                  }

                  // check to see if key attribute type is equal
                  logger.debug("attribute name: type");
                  if( ! notSimilar ) {
                          try {
                                  Object left  = null;
                                  Object right = null;
                                if(((BasedOnExtent)this.getOriginalObject() ).hasType() ) {
                                  left  = ((BasedOnExtent)this.getOriginalObject() ).getType();
                                  logger.debug("left=" + left);
                            }
                                if(((BasedOnExtent)obj.getOriginalObject() ).hasType() ) {
                                  right = ((BasedOnExtent)obj.getOriginalObject() ).getType();
                                  logger.debug("right=" + right);
                            }

                                 // Type is compared by value equality rather than by guid, so a
                                 // type set on one side only, or two set but unequal types, counts
                                 // as a mismatch.
                                 if( (left == null) || (right == null) ) {
                                         notSimilar = true;
                                 } else if((!left.equals( right ))) {
                                         notSimilar = true;
                                 }
                          } catch (Exception e) {
                                  logger.error( e.toString(), e );
                                  notSimilar = true;
                          }
                          logger.debug("notSimilar="+ notSimilar );
                  }

                  // check to see if key attribute target is set on both sides
                  logger.debug("attribute name: target");
                  if( ! notSimilar ) {
                          try {
                                  Object left  = null;
                                  Object right = null;
                                if(((BasedOnExtent)this.getOriginalObject() ).hasTarget() ) {
                                  left  = ((BasedOnExtent)this.getOriginalObject() ).getTarget();
                                  logger.debug("left=" + left);
                            }
                                if(((BasedOnExtent)obj.getOriginalObject() ).hasTarget() ) {
                                  right = ((BasedOnExtent)obj.getOriginalObject() ).getTarget();
                                  logger.debug("right=" + right);
                            }

                                 // Target follows the source rule: both present and the same guid,
                                 // or a mismatch. Reaching this check means source and type have
                                 // already matched.
                                 if( (left != null) && (right != null) ) {
                                         if( (left != null) && (right != null) ) {
                                                 if( (left != null) && (right != null) ) {
                                                         if((!((ModelObject)left).getGuid().equals( ((ModelObject)right).getGuid() ))) {
                                                                 notSimilar = true;
                                                         }
                                                 } else {
                                                         notSimilar = false;
                                                 }
                                         } else {
                                                 notSimilar = false;
                                         }
                                 } else {
                                         notSimilar = true;
                                 }
                          } catch (Exception e) {
                                  logger.error( e.toString(), e );
                                  notSimilar = true;
                          }
                          logger.debug("notSimilar="+ notSimilar );
                  }

                   // if we found any mismatch, this is not a reconciled business object

                  return ( notSimilar ? false : true );
        }

         /**
          * Adds a startingAddress entry to results only when at least one side has the attribute
          * set. The has-flags decide presence because the value is a primitive long. With only the
          * right set to 512 the entry is (null, 512); with only the left set it is (left value,
          * null); with both set to 0 and 512 it is (0, 512). When both are set and equal, or
          * neither is set, nothing is added.
          */
         void  compareAttribute_startingAddress( BasedOnExtentCompare obj,
                                                ObjectCompareResults results,
                                                boolean includeDynamic, boolean includeDeep,
                                                TwoDimensionalMap refMap) {

                 try{

                          // check to see if attribute startingAddress equals, and if not, record it
                          boolean		 left  = ((BasedOnExtent)this.getOriginalObject() ).hasStartingAddress();
                          boolean		 right = ((com.seldelor.platform.model.topology.dev.BasedOnExtent)obj.getOriginalObject() ).hasStartingAddress();

                          if( left || right ) {
                          if( (!left) && (right) ) {
                            results.addNestedResults( "startingAddress",
                            new PrimitiveCompareResults( null,
                            Long.valueOf( ((com.seldelor.platform.model.topology.dev.BasedOnExtent)obj.getOriginalObject() ).getStartingAddress() )));
                          } else if( (left) && (!right) ) {
                            results.addNestedResults( "startingAddress",
                            new PrimitiveCompareResults( Long.valueOf( ((BasedOnExtent)this.getOriginalObject() ).getStartingAddress() ), null));
                          } else if( ((BasedOnExtent)this.getOriginalObject() ).getStartingAddress() != ((com.seldelor.platform.model.topology.dev.BasedOnExtent)obj.getOriginalObject() ).getStartingAddress() ) {
                                logger.debug( "com.seldelor.comparison.topology.dev.BasedOnExtentCompare - Diff = startingAddress" );
                                results.addNestedResults( "startingAddress",
                                new PrimitiveCompareResults( Long.valueOf( ((BasedOnExtent)this.getOriginalObject() ).getStartingAddress() ),
                                Long.valueOf( ((com.seldelor.platform.model.topology.dev.BasedOnExtent)obj.getOriginalObject() ).getStartingAddress() )));
                          }
                   }
                 } catch(Exception e) {
                         // The exception is logged and not rethrown, so compareObject still
                         // returns the results gathered so far.
                         logger.error( e.toString(), e );
                 }
         }

         /**
          * Convenience form that starts comparing with a new TwoDimensionalMap of already compared
          * pairs.
          */
         public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
                 return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
         }

         public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                                           TwoDimensionalMap refMap) {

                 // The interface names resolved below are used only in the debug message.
                 ModelObject thisOriginalObject = this.getOriginalObject();
                 ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();
                String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
                    thisOriginalObject).getName();
                String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
                    thatOriginalObject).getName();

                try{
                logger.debug( "****** compareObject called for this object " +
                leftActualClassName + " of guid " + (thisOriginalObject).getGuid() +
                "  and that object " + rightActualClassName + " of guid "
                + ((ModelObject)thatOriginalObject).getGuid() );
                }catch( Exception e) {
                        logger.error( e.toString(), e );
                }

                // When refMap already holds an entry for this pair, a new results object is built
                // from the two originals and returned without running the superclass or
                // startingAddress comparisons.
                if( refMap.get( this, o ) != null ) {
                    logger.debug( "this " + this + " and o " + o + " have been compared already" );
                    return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
                }

                // get all attributes for this and that
                thisOriginalObject.getAllAttributes();
                // The return values of both getAllAttributes calls are discarded; the calls are
                // made before the superclass comparison reads the objects.
                thatOriginalObject.getAllAttributes();

                // The superclass fills the results first, and the startingAddress entry is then
                // added to the same object.
                ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );

                BasedOnExtentCompare obj = null;
                try {
                  // If the other wrapper is not a BasedOnExtentCompare, the ClassCastException is
                  // caught and only the superclass results are returned.
                  obj = (BasedOnExtentCompare)o;
                } catch( Exception ex ) { return results; }

                 compareAttribute_startingAddress( obj, results, includeDynamic, includeDeep, refMap );

                return results;
        }

        /**
         * Reports whether the wrapped extent has its own attribute set. Here the only such
         * attribute is startingAddress, judged by its has-flag because a long cannot be null. The
         * method returns false when the flag is unset, or when reading it throws, after logging
         * the exception.
         */
        public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
                boolean foundNotNullAttr = false;
                ModelObject thisOriginalObject = this.getOriginalObject();
                logger.trace("hasNotNullAttr() - this original object: " +
                        (com.seldelor.platform.model.topology.dev.BasedOnExtent)thisOriginalObject );
                try {

                        if(( ((com.seldelor.platform.model.topology.dev.BasedOnExtent)thisOriginalObject).hasStartingAddress() )) {
                        logger.trace("startingAddress=" + ((com.seldelor.platform.model.topology.dev.BasedOnExtent)thisOriginalObject).getStartingAddress() );
                                        foundNotNullAttr = true;
                                logger.trace("startingAddress is not null");
                                          return foundNotNullAttr;
                                  }

                } catch (Exception e) {
                        logger.error( e.toString(), e );
                }

                return foundNotNullAttr;
        }

}
