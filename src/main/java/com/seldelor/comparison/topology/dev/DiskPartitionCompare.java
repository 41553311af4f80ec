/*
 * Compares two DiskPartition model objects wrapped as ICompare adapters, adding to the comparison
 * inherited from StorageExtentCompare. The wrapped partition is set by a constructor or
 * setOriginalObject, and every other method reads it back through getOriginalObject. similarObject
 * treats two partitions as the same when the name key matches or, failing that, the
 * managedSystemName key matches. compareObject runs the superclass comparison and then adds
 * difference entries for partitionSubType, partitionType and primaryPartition, in that order, to
 * one shared results object. equals and hashCode key on the guid, so hash lookups stay consistent
 * with equality.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.util.TwoDimensionalMap;

public  class DiskPartitionCompare
        extends StorageExtentCompare {

        /**
         * Shared by all instances; it traces key and attribute values and logs the exceptions that
         * the comparison methods catch and do not rethrow.
         */
        private static Logger   logger = LogFactory.getLogger(DiskPartitionCompare.class);

        // Properties
        private DiskPartition   originalObject = null;

        /**
         * Wraps the given partition; with null, the guid-based methods below end up in their catch
         * branches.
         */
        public DiskPartitionCompare(DiskPartition originalObject) {
                this.originalObject = originalObject;
        }

        /**
         * Leaves the wrapped partition null until setOriginalObject is called, and the comparison
         * methods need it set first.
         */
        public DiskPartitionCompare() {
        }

        /**
         * The cast makes a model object that is not a DiskPartition fail here with
         * ClassCastException.
         */
        public void setOriginalObject(ModelObject mo) {
                originalObject = (DiskPartition)mo;
        }

        public ModelObject getOriginalObject() {
                return originalObject;
        }

        // Method to see if these objects are equal, based on their guids. Used in hashing.
        public boolean 	equals(Object o) {

                // A non-ICompare argument, or a missing wrapped object or guid on either side,
                // gives false instead of an exception.
                try {
                        ICompare thatObj = (ICompare)o;
                        ModelObject thisOrig = this.getOriginalObject();
                        ModelObject thatOrig = thatObj.getOriginalObject();
                        // Only the guids decide equality, and attribute values play no part.
                        return thisOrig.getGuid().equals( thatOrig.getGuid() );
                } catch( Exception e ) {
                        return false;
                }
        }

        // Method to give a hash code for these objects. Used in hashing.
        public int hashCode() {

                try {
                        ModelObject thisOrig = this.getOriginalObject();
                        // Uses the guid's hash so that wrappers equal under equals share a hash
                        // code; when the guid cannot be read, the superclass hash is used.
                        return thisOrig.getGuid().hashCode();
                } catch(Exception e) {
                        return super.hashCode();
                }
        }

        public String toString() {

                try {
                // Gives the class name and guid, or the superclass string when the guid cannot be
                // read.
                return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
                } catch( Exception e) {
                        return super.toString();
                }
        }

        // Returns true if the supplied object is similar to this object. Similarity
        // is simply based on imported identity attributes, which is Business Key for reconciled objects.
        // Child relationships are not included.
        public boolean similarObject(ICompare obj) {

                // A null candidate is never similar, and returning here keeps both key checks from
                // dereferencing it.
                if( obj == null ) return false;

                try{
                        logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
                                " and " + ((ICompare)obj).getOriginalObject().getGuid() );
                }catch( Exception e) {
                        logger.error( e.toString(), e );
                }

                  // Unlike a single combined key, each key gets its own pass. After the name check
                  // the method returns true at once if the flag is still false; otherwise the flag
                  // is reset so that managedSystemName is judged on its own.
                  boolean notSimilar  = false;

                  // check to see if key attribute name is equal
                  logger.debug("attribute name: name");
                  if( ! notSimilar ) {
                          try {
                                  Object left  = null;
                                  Object right = null;
                                // The name is read only when its has-flag is set; an unset name,
                                // or a set flag with a null value, stays null and counts as
                                // missing.
                                if(((DiskPartition)this.getOriginalObject() ).hasName() ) {
                                  left  = ((DiskPartition)this.getOriginalObject() ).getName();
                                  logger.debug("left=" + left);
                            }
                                // A candidate that is not a DiskPartition throws
                                // ClassCastException on this cast, which the catch below turns
                                // into a name mismatch.
                                if(((DiskPartition)obj.getOriginalObject() ).hasName() ) {
                                  right = ((DiskPartition)obj.getOriginalObject() ).getName();
                                  logger.debug("right=" + right);
                            }

                                 // Both names must be present and equal by equals. For example,
                                 // two partitions with the same name return true below without
                                 // reading managedSystemName, while a partition with no name falls
                                 // through to the second key.
                                 if( (left == null) || (right == null) ) {
                                         notSimilar = true;
                                 } else if((!left.equals( right ))) {
                                         notSimilar = true;
                                 }
                          } catch (Exception e) {
                                  // An exception while reading the name is logged and sets the
                                  // flag, so the name key counts as a mismatch.
                                  logger.error( e.toString(), e );
                                  notSimilar = true;
                          }
                          logger.debug("notSimilar="+ notSimilar );
                  }

                   // a match on this key is enough

                  if( ! notSimilar ) {
                      // A name match is enough on its own.
                      return true;
                  }

                // reset and try the next key
                notSimilar = false;

                  // check to see if key attribute managedSystemName is equal
                  logger.debug("attribute name: managedSystemName");
                  if( ! notSimilar ) {
                          try {
                                  Object left  = null;
                                  Object right = null;
                                if(((DiskPartition)this.getOriginalObject() ).hasManagedSystemName() ) {
                                  left  = ((DiskPartition)this.getOriginalObject() ).getManagedSystemName();
                                  logger.debug("left=" + left);
                            }
                                if(((DiskPartition)obj.getOriginalObject() ).hasManagedSystemName() ) {
                                  right = ((DiskPartition)obj.getOriginalObject() ).getManagedSystemName();
                                  logger.debug("right=" + right);
                            }

                                 // Same rule as the name key. Partitions whose names differ but
                                 // whose managedSystemName values are present and equal are still
                                 // similar; if this key is also missing or unequal, the result is
                                 // false.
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

                   // if we found any mismatch, this is not a reconciled business object

                  if( ! notSimilar ) {
                     return true;
                 }

                // Reached only when both the name key and the managedSystemName key failed.
                return false;
        }

         /**
          * Records a partitionSubType difference into results. Presence is judged by the value
          * after the has-flag check, so a set flag with a null value counts as unset. With only
          * the left value present the entry is (left, null); with only the right present it is
          * (null, right); with both present and unequal by equals it is (left, right). When both
          * are absent or equal, nothing is added.
          */
         void  compareAttribute_partitionSubType( DiskPartitionCompare obj,
                                         ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep,
                                         TwoDimensionalMap refMap) {

               try{

                       // check to see if attribute partitionSubType equals, and if not, record it
                       Object     	 left  = null;
                       Object     	 right = null;

                       if( ((DiskPartition)this.getOriginalObject() ).hasPartitionSubType() ) {
                         left  = ((DiskPartition)this.getOriginalObject() ).getPartitionSubType();
                         logger.debug("left=" + left);
                   }
                       if( ((DiskPartition)obj.getOriginalObject() ).hasPartitionSubType() ) {
                         right = ((DiskPartition)obj.getOriginalObject() ).getPartitionSubType();
                         logger.debug("right=" + right);
                   }

                       if( (left != null) || (right != null) ) {
                         if( left == null ) {
                                 results.addNestedResults( "partitionSubType", new PrimitiveCompareResults( null, right ));
                       } else if( right == null ) {
                                 results.addNestedResults( "partitionSubType", new PrimitiveCompareResults( left, null ));
                         } else if( !left.equals( right ) ) {
                               logger.debug( "com.seldelor.comparison.topology.dev.DiskPartitionCompare - Diff = partitionSubType" );
                               results.addNestedResults( "partitionSubType", new PrimitiveCompareResults( left, right ) );
                       }
                }
              } catch(Exception e) {
                      // Logged and not rethrown, so the remaining attribute comparisons in
                      // compareObject still run.
                      logger.error( e.toString(), e );
              }
         }

         /**
          * Follows the partitionSubType rules exactly, recording under the key "partitionType".
          */
         void  compareAttribute_partitionType( DiskPartitionCompare obj,
                                                ObjectCompareResults results,
                                                boolean includeDynamic, boolean includeDeep,
                                                TwoDimensionalMap refMap) {

                 try{

                          // check to see if attribute partitionType equals, and if not, record it
                          Object     	 left  = null;
                          Object     	 right = null;

                          if( ((DiskPartition)this.getOriginalObject() ).hasPartitionType() ) {
                            left  = ((DiskPartition)this.getOriginalObject() ).getPartitionType();
                            logger.debug("left=" + left);
                      }
                          if( ((DiskPartition)obj.getOriginalObject() ).hasPartitionType() ) {
                            right = ((DiskPartition)obj.getOriginalObject() ).getPartitionType();
                            logger.debug("right=" + right);
                      }

                          if( (left != null) || (right != null) ) {
                            if( left == null ) {
                                    results.addNestedResults( "partitionType", new PrimitiveCompareResults( null, right ));
                          } else if( right == null ) {
                                    results.addNestedResults( "partitionType", new PrimitiveCompareResults( left, null ));
                            } else if( !left.equals( right ) ) {
                                  logger.debug( "com.seldelor.comparison.topology.dev.DiskPartitionCompare - Diff = partitionType" );
                                  results.addNestedResults( "partitionType", new PrimitiveCompareResults( left, right ) );
                          }
                   }
                 } catch(Exception e) {
                         // Logged and not rethrown, so primaryPartition is still compared
                         // afterwards.
                         logger.error( e.toString(), e );
                 }
         }

         /**
          * Compares a primitive boolean, so presence comes from the has-flags rather than from
          * null. With the left set to true and the right unset the entry is (TRUE, null); with
          * both set, to true and false, it is (TRUE, FALSE). When both are unset, or both are set
          * and equal, nothing is added.
          */
         void  compareAttribute_primaryPartition( DiskPartitionCompare obj,
                                                ObjectCompareResults results,
                                                boolean includeDynamic, boolean includeDeep,
                                                TwoDimensionalMap refMap) {

                 try{

                          // check to see if attribute primaryPartition equals, and if not, record it
                          boolean		 left  = ((DiskPartition)this.getOriginalObject() ).hasPrimaryPartition();
                          boolean		 right = ((DiskPartition)obj.getOriginalObject() ).hasPrimaryPartition();

                          if( left || right ) {
                          if( (!left) && (right) ) {
                            results.addNestedResults( "primaryPartition",
                            new PrimitiveCompareResults( null,
                            Boolean.valueOf( ((DiskPartition)obj.getOriginalObject() ).getPrimaryPartition() )));
                          } else if( (left) && (!right) ) {
                            results.addNestedResults( "primaryPartition",
                            new PrimitiveCompareResults( Boolean.valueOf( ((DiskPartition)this.getOriginalObject() ).getPrimaryPartition() ), null));
                          } else if( ((DiskPartition)this.getOriginalObject() ).getPrimaryPartition() != ((DiskPartition)obj.getOriginalObject() ).getPrimaryPartition() ) {
                                logger.debug( "com.seldelor.comparison.topology.dev.DiskPartitionCompare - Diff = primaryPartition" );
                                results.addNestedResults( "primaryPartition",
                                new PrimitiveCompareResults( Boolean.valueOf( ((DiskPartition)this.getOriginalObject() ).getPrimaryPartition() ),
                                Boolean.valueOf( ((DiskPartition)obj.getOriginalObject() ).getPrimaryPartition() )));
                          }
                   }
                 } catch(Exception e) {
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

                 // The interface names resolved here are used only in the debug message below.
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

                // A pair already present in refMap gets a new results object built from the two
                // originals, without any attribute comparison being run.
                if( refMap.get( this, o ) != null ) {
                    logger.debug( "this " + this + " and o " + o + " have been compared already" );
                    return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
                }

                // get all attributes for this and that
                thisOriginalObject.getAllAttributes();
                // The return values of both getAllAttributes calls are discarded; the calls are
                // made before the superclass comparison reads the objects.
                thatOriginalObject.getAllAttributes();

                // The superclass fills the results first, and this class's three attribute entries
                // are added to the same object afterwards.
                ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );

                DiskPartitionCompare obj = null;
                try {
                  // If the other wrapper is not a DiskPartitionCompare, the ClassCastException is
                  // caught and only the superclass results are returned.
                  obj = (DiskPartitionCompare)o;
                } catch( Exception ex ) { return results; }

                 // Each of these three calls catches its own exceptions, so a failure in one still
                 // lets the later ones add their entries.
                 compareAttribute_partitionSubType( obj, results, includeDynamic, includeDeep, refMap );
                 compareAttribute_partitionType( obj, results, includeDynamic, includeDeep, refMap );
                 compareAttribute_primaryPartition( obj, results, includeDynamic, includeDeep, refMap );

                return results;
        }

        /**
         * Checks partitionSubType, partitionType and primaryPartition in that order and returns
         * true at the first one found. It returns false when none is found, or after logging an
         * exception thrown before any was found.
         */
        public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
                boolean foundNotNullAttr = false;
                ModelObject thisOriginalObject = this.getOriginalObject();
                logger.trace("hasNotNullAttr() - this original object: " +
                        (DiskPartition)thisOriginalObject );
                try {

                        if(( ((DiskPartition)thisOriginalObject).hasPartitionSubType() )) {
                          logger.trace("partitionSubType=" + ((DiskPartition)thisOriginalObject).getPartitionSubType() );
                          // For the object-valued attributes, a set has-flag is not enough; the
                          // value must also be non-null. So a subtype flagged but null moves on to
                          // partitionType.
                          if( ((DiskPartition)thisOriginalObject).getPartitionSubType() != null ) {
                                  foundNotNullAttr = true;
                            logger.trace("partitionSubType is not null");
                                      return foundNotNullAttr;
                          }
                        }
                        if(( ((DiskPartition)thisOriginalObject).hasPartitionType() )) {
                          logger.trace("partitionType=" + ((DiskPartition)thisOriginalObject).getPartitionType() );
                          if( ((DiskPartition)thisOriginalObject).getPartitionType() != null ) {
                                  foundNotNullAttr = true;
                            logger.trace("partitionType is not null");
                                      return foundNotNullAttr;
                          }
                        }
                        // primaryPartition is a primitive boolean, so its has-flag alone counts,
                        // even when its value is false.
                        if(( ((DiskPartition)thisOriginalObject).hasPrimaryPartition() )) {
                        logger.trace("primaryPartition=" + ((DiskPartition)thisOriginalObject).getPrimaryPartition() );
                                        foundNotNullAttr = true;
                                logger.trace("primaryPartition is not null");
                                          return foundNotNullAttr;
                                  }

                } catch (Exception e) {
                        logger.error( e.toString(), e );
                }

                return foundNotNullAttr;
        }

}
