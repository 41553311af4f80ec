/*
 * Compares two MB JDBC providers configurable service model objects: one is held by this comparer,
 * the other is reached through the ICompare argument. similarObject gives a yes/no answer from
 * broker, type and name, stopping at the first mismatch. compareObject first runs the inherited
 * comparison and then calls sixteen compareAttribute_ helpers in a fixed order, each adding a
 * nested PrimitiveCompareResults entry under the attribute's name when the two sides differ.
 * equals and hashCode depend only on the GUID of the wrapped object. The wrapped object must be
 * set, through the constructor or setOriginalObject, before any comparison or identity method is
 * used.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBJDBCProvidersConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends MBConfigurableServiceCompare so that compareObject can start from the inherited
 * comparison results and append this type's own attributes to the same results object.
 */
public class MBJDBCProvidersConfigurableServiceCompare  extends MBConfigurableServiceCompare {

	/**
	 *  Specify the LogFactory for logging
	 */
	 private static Logger logger = LogFactory.getLogger(MBJDBCProvidersConfigurableServiceCompare.class);

	 /**
	  * The MB object being compared
	  */
	 private MBJDBCProvidersConfigurableService originalObject = null;

	 /**
	  * Create a comparison wrapper for the given MBJDBCProvidersConfigurableService
	  *
	  * @param originalObject the original MB object
	  */
	 public MBJDBCProvidersConfigurableServiceCompare(MBJDBCProvidersConfigurableService originalObject){
		 // The reference is stored as given, and every comparison reads the live object through
		 // getOriginalObject rather than copying its attribute values here.
		 this.originalObject = originalObject;
	 }

	 /**
	  * Create a comparison wrapper for an unspecified MBJDBCProvidersConfigurableService
	  * (Only use if original object will be set later)
	  *
	  */
	 public MBJDBCProvidersConfigurableServiceCompare(){		 
	 }
	 
	 /**
	  * {@inheritDoc}
	  */
	 @Override
	 public void setOriginalObject(ModelObject mo) {
		 // The cast throws ClassCastException for any other model type, so the field only ever
		 // holds this service type or null. The helpers below cast getOriginalObject() back to
		 // this type and rely on that.
		 originalObject = (MBJDBCProvidersConfigurableService) mo;
	 }

	 /**
	  * {@inheritDoc}
	  */
	 @Override
	 public ModelObject getOriginalObject() {
		 // Returned as the general ModelObject type; the methods below cast it back to
		 // MBJDBCProvidersConfigurableService before reading attributes.
		 return originalObject;
	 }

	 /**
	  * {@inheritDoc}
	  */
	 @Override
	 public boolean equals(Object o) {
		 // Equality depends only on the two GUIDs, so comparers of different classes whose wrapped
		 // objects share a GUID are equal. A null or non-ICompare argument, or a missing wrapped
		 // object, throws inside the try and gives false instead of an exception.
		 try{
			 ICompare thatObj = (ICompare) o;
			 ModelObject thisOrig = this.getOriginalObject();
			 ModelObject thatOrig = thatObj.getOriginalObject();
			 // The GUID of this side is the receiver of equals, so a null GUID here throws and
			 // lands in the catch, which returns false.
			 return thisOrig.getGuid().equals(thatOrig.getGuid());
		 }catch(Exception e){
			 return false;
		 }
	 }

	 /**
	  * {@inheritDoc}
	  */
	 @Override
	 public int hashCode() {
		 try{
			 ModelObject thisOrig = this.getOriginalObject();
			 // Matches equals by hashing the same GUID, so equal comparers land in the same hash
			 // bucket; when there is no wrapped object or GUID, the identity hash from the
			 // superclass is used.
			 return thisOrig.getGuid().hashCode();
		 }catch(Exception e){
			 return super.hashCode();
		 }
	 }

	 /**
	  * {@inheritDoc}
	  */
	 @Override
	 public String toString(){
		 try{
			 // Example output: the runtime class name, then " of guid:" and the GUID. If the
			 // wrapped object is missing, the catch falls back to the default Object text.
			 return getClass().getName() + " of guid:"+this.getOriginalObject().getGuid();
		 }catch(Exception e){
			 return super.toString();
		 }
	 }

	 /**
	  * {@inheritDoc}
	  */
	 @Override
	 public boolean similarObject(ICompare obj) {

		 // A null argument is rejected before any logging or casting takes place.
		 if(obj == null) return false;
		 try{
			 // This log line is only diagnostic; a failure while building it is logged and the
			 // attribute checks still run.
			 logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		 }catch(Exception ex){
			 logger.error(ex.toString(), ex);
		 }
		 // Each attribute block below runs only while this flag is still false. Example: if the
		 // brokers differ, the type and name blocks are skipped and the method returns false.
		 boolean notSimilar = false;

		 //broker
		 logger.debug("attribute name: broker");
		 // The broker check comes first, so a broker mismatch decides the result before type or
		 // name are read.
		 if(notSimilar == false){
			 try{
				 Object left = null;
				 Object right = null;

				 // The has-check guards the getter, so left stays null when this object has no
				 // broker.
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasBroker()) {
					 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getBroker();
					 logger.debug("left="+left);
				 }

				 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasBroker()) {
					 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getBroker();
					 logger.debug("right="+right);
				 }

				 // Both sides must have a broker. If either side lacks one, even when both lack
				 // one, the objects count as not similar.
				 if(left != null && right != null){

					 // Broker similarity is delegated to new MBBrokerCompare wrappers around each
					 // broker, so the broker comparer's own similarObject rule decides this step,
					 // not equals on the broker objects. Both getters are called again here rather
					 // than reusing left and right.
					 if(!new MBBrokerCompare(((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getBroker()).
							 similarObject(new MBBrokerCompare(((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getBroker()))){
						 notSimilar = true;						 

					 }

				 }else{
					 notSimilar = true;
				 }

			 }catch(Exception e){
				 // An exception sets notSimilar. A failure inside this check therefore makes the
				 // objects dissimilar, and the later attributes are skipped.
				 logger.error(e.toString(), e);
				 notSimilar = true;
			 }

			 // Logs the flag after each attribute so a trace shows which attribute first made the
			 // objects dissimilar.
			 logger.debug("notSimilar="+notSimilar);
		 }

		 //type
		 logger.debug("attribute name: type");
		 // Reached only when the broker check passed.
		 if(notSimilar == false){
			 try{
				 Object left = null;
				 Object right = null;

				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasType()) {
					 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getType();
					 logger.debug("left="+left);
				 }

				 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasType()) {
					 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getType();
					 logger.debug("right="+right);
				 }

				 // Unlike compareObject, which ignores an attribute absent on both sides, this
				 // test treats a type missing on either side as a mismatch.
				 if(left != null && right != null){

					 // left is known to be non-null here, so calling equals on it cannot throw a
					 // NullPointerException.
					 if(!left.equals(right))
						 notSimilar = true;

				 }else{
					 notSimilar = true;
				 }

			 }catch(Exception e){
				 // A failure while reading type is logged and counts as a mismatch, so name is
				 // then skipped.
				 logger.error(e.toString(), e);
				 notSimilar = true;
			 }

			 logger.debug("notSimilar="+notSimilar);
		 }

		 //name
		 logger.debug("attribute name: name");
		 // Reached only when both broker and type passed; name is the last of the three checks.
		 if(notSimilar == false){
			 try{
				 Object left = null;
				 Object right = null;

				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasName()) {
					 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getName();
					 logger.debug("left="+left);
				 }

				 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasName()) {
					 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getName();
					 logger.debug("right="+right);
				 }

				 // Example: names "a" and "a" keep notSimilar false; "a" and "b", or a name
				 // missing on either side, set it to true.
				 if(left != null && right != null){

					 if(!left.equals(right))
						 notSimilar = true;

				 }else{
					 notSimilar = true;
				 }

			 }catch(Exception e){
				 logger.error(e.toString(), e);
				 notSimilar = true;
			 }

			 // After this point notSimilar is true if broker, type or name failed, or if reading
			 // any of them threw.
			 logger.debug("notSimilar="+notSimilar);
		 }

		 // The result is true only when all three checks passed.
		 if(notSimilar == false)
			 return true;
		 else
			 return false;

	 }
	 /**
	  * Adds a connectionUrlFormatAttr entry to results when the two sides differ. When only one
	  * side has a value, the missing side is recorded as null. When both have values that are not
	  * equal, both are recorded. Nothing is added when both are absent or equal. The other
	  * String-style helpers below follow this same rule.
	  */
	 void compareAttribute_connectionUrlFormatAttr(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 // Presence comes from the has-check; a value that is present but null is also treated
			 // as absent by the null tests below.
			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasConnectionUrlFormatAttr()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getConnectionUrlFormatAttr ();
				 logger.debug("right="+right);
			 }			 

			 // Example: left absent and right "x" gives an entry (null, "x"); left "x" and right
			 // absent gives ("x", null); both absent gives no entry.
			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("connectionUrlFormatAttr", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("connectionUrlFormatAttr", new PrimitiveCompareResults(left, null));

			 }else{

				 // Values are compared with equals on the left value, which is known to be
				 // non-null at this point.
				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = connectionUrlFormatAttr");
					 results.addNestedResults("connectionUrlFormatAttr", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 // Any exception is logged and swallowed, so one failing attribute leaves results
			 // without that entry but does not stop compareObject from running the remaining
			 // helpers.
			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the connectionUrlFormatAttr rule to connectionUrlFormatAttr1, recording the
	  * difference under the key "connectionUrlFormatAttr1".
	  */
	 void compareAttribute_connectionUrlFormatAttr1(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr1()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr1 ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasConnectionUrlFormatAttr1()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getConnectionUrlFormatAttr1 ();
				 logger.debug("right="+right);
			 }			 

			 // Both sides absent is not a difference, so an attribute set on neither object never
			 // shows up in results.
			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("connectionUrlFormatAttr1", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("connectionUrlFormatAttr1", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = connectionUrlFormatAttr1");
					 results.addNestedResults("connectionUrlFormatAttr1", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to connectionUrlFormatAttr2, under its own key.
	  */
	 void compareAttribute_connectionUrlFormatAttr2(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr2()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr2 ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasConnectionUrlFormatAttr2()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getConnectionUrlFormatAttr2 ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 // A one-sided value is reported even if the other side would count as empty,
				 // because only null means absent here.
				 results.addNestedResults("connectionUrlFormatAttr2", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("connectionUrlFormatAttr2", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = connectionUrlFormatAttr2");
					 results.addNestedResults("connectionUrlFormatAttr2", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to connectionUrlFormatAttr3, under its own key.
	  */
	 void compareAttribute_connectionUrlFormatAttr3(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr3()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr3 ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasConnectionUrlFormatAttr3()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getConnectionUrlFormatAttr3 ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("connectionUrlFormatAttr3", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("connectionUrlFormatAttr3", new PrimitiveCompareResults(left, null));

			 }else{

				 // Equal values add nothing, so results holds only attributes that actually
				 // differ.
				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = connectionUrlFormatAttr3");
					 results.addNestedResults("connectionUrlFormatAttr3", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to connectionUrlFormatAttr4, under its own key.
	  */
	 void compareAttribute_connectionUrlFormatAttr4(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr4()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr4 ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasConnectionUrlFormatAttr4()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getConnectionUrlFormatAttr4 ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("connectionUrlFormatAttr4", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("connectionUrlFormatAttr4", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = connectionUrlFormatAttr4");
					 results.addNestedResults("connectionUrlFormatAttr4", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to connectionUrlFormatAttr5, the last of the
	  * numbered URL format attributes.
	  */
	 void compareAttribute_connectionUrlFormatAttr5(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr5()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr5 ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasConnectionUrlFormatAttr5()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getConnectionUrlFormatAttr5 ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("connectionUrlFormatAttr5", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("connectionUrlFormatAttr5", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = connectionUrlFormatAttr5");
					 results.addNestedResults("connectionUrlFormatAttr5", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to databaseName, recorded under "databaseName".
	  */
	 void compareAttribute_databaseName(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasDatabaseName()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getDatabaseName ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasDatabaseName()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getDatabaseName ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("databaseName", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("databaseName", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = databaseName");
					 results.addNestedResults("databaseName", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to databaseType; the result key must match the
	  * string used here for readers of results to find it.
	  */
	 void compareAttribute_databaseType(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasDatabaseType()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getDatabaseType ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasDatabaseType()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getDatabaseType ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("databaseType", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("databaseType", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = databaseType");
					 results.addNestedResults("databaseType", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to databaseVersion, with values compared by
	  * equals.
	  */
	 void compareAttribute_databaseVersion(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasDatabaseVersion()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getDatabaseVersion ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasDatabaseVersion()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getDatabaseVersion ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("databaseVersion", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("databaseVersion", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = databaseVersion");
					 results.addNestedResults("databaseVersion", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to environmentParms, recorded under
	  * "environmentParms".
	  */
	 void compareAttribute_environmentParms(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasEnvironmentParms()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getEnvironmentParms ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasEnvironmentParms()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getEnvironmentParms ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("environmentParms", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("environmentParms", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = environmentParms");
					 results.addNestedResults("environmentParms", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to jarsURL, recorded under "jarsURL".
	  */
	 void compareAttribute_jarsURL(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasJarsURL()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getJarsURL ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasJarsURL()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getJarsURL ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("jarsURL", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("jarsURL", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = jarsURL");
					 results.addNestedResults("jarsURL", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * portNumber is handled differently from the other helpers because getPortNumber returns a
	  * primitive int. Presence comes only from hasPortNumber, values are compared with !=, and
	  * they are boxed with Integer.valueOf for the result entry.
	  */
	 void compareAttribute_portNumber(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 boolean left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasPortNumber();
			 boolean right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasPortNumber();

			 // When neither side has a port number, nothing is recorded and the getters are never
			 // called.
			 if(left || right) {

				 if(!left && right){

					 // Only the side that has the attribute is read; the missing side is recorded
					 // as null.
					 results.addNestedResults("portNumber", new PrimitiveCompareResults(null, Integer.valueOf(((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getPortNumber())));
				 }else if(left && !right){

					 results.addNestedResults("portNumber", new PrimitiveCompareResults(Integer.valueOf(((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getPortNumber()), null));

				 }else{

					 // Example: 8080 against 9090 records (8080, 9090); 8080 against 8080 records
					 // nothing.
					 if(((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getPortNumber() != ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getPortNumber()) {
						 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = portNumber");
						 results.addNestedResults("portNumber", new PrimitiveCompareResults(Integer.valueOf(((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getPortNumber()), Integer.valueOf(((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getPortNumber())));

					 }
				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to securityIdentity, recorded under
	  * "securityIdentity".
	  */
	 void compareAttribute_securityIdentity(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasSecurityIdentity()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getSecurityIdentity ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasSecurityIdentity()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getSecurityIdentity ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("securityIdentity", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("securityIdentity", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = securityIdentity");
					 results.addNestedResults("securityIdentity", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to serverName, recorded under "serverName".
	  */
	 void compareAttribute_serverName(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasServerName()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getServerName ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasServerName()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getServerName ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("serverName", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("serverName", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = serverName");
					 results.addNestedResults("serverName", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to type4DatasourceClassName, under its own key.
	  */
	 void compareAttribute_type4DatasourceClassName(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasType4DatasourceClassName()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getType4DatasourceClassName ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasType4DatasourceClassName()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getType4DatasourceClassName ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("type4DatasourceClassName", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("type4DatasourceClassName", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = type4DatasourceClassName");
					 results.addNestedResults("type4DatasourceClassName", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	  * Applies the same presence and equality rule to type4DriverClassName, the last helper that
	  * compareObject calls.
	  */
	 void compareAttribute_type4DriverClassName(MBJDBCProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 try{

			 Object left = null;
			 Object right = null;

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasType4DriverClassName()) {
				 left = ((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getType4DriverClassName ();
				 logger.debug("left="+left);
			 }

			 if (((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).hasType4DriverClassName()) {
				 right = ((MBJDBCProvidersConfigurableService)obj.getOriginalObject()).getType4DriverClassName ();
				 logger.debug("right="+right);
			 }			 

			 if(left == null && right == null){

				 //don't add an attribute diff

			 }else if(left == null){

				 results.addNestedResults("type4DriverClassName", new PrimitiveCompareResults(null, right));

			 }else if(right == null){

				 results.addNestedResults("type4DriverClassName", new PrimitiveCompareResults(left, null));

			 }else{

				 if(!left.equals(right)) {
					 logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDBCProvidersConfigurableServiceCompare - Diff = type4DriverClassName");
					 results.addNestedResults("type4DriverClassName", new PrimitiveCompareResults(left, right));

				 }
			 }

		 }catch(Exception e){

			 logger.error(e.toString(), e);

		 }
	 }
	 
	 /**
	 * {@inheritDoc}
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		// Each top-level call starts with a fresh TwoDimensionalMap, so pairs recorded in one
		// comparison do not affect the next.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	 /**
	  * {@inheritDoc}
	  */
	 @Override  
	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		 // Both wrapped objects are read up front; these lines are outside any try, so a failure
		 // here reaches the caller.
		 ModelObject thisOriginalObject = getOriginalObject();
		 ModelObject thatOriginalObject = o.getOriginalObject();

		 // The interface names are used only in the debug message below.
		 String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		 String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		 try{
			 logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		 }catch(Exception ex){
			 logger.error(ex.toString(), ex);
		 }

		 // If this pair is already in refMap, the method returns a results object naming both
		 // objects but holding no attribute entries, so a pair met again within one comparison is
		 // not compared a second time.
		 if(refMap.get(this, o) != null) {

			 logger.debug("this "+this+" and o "+o+" have been compared already");

			 // This path does not cast o, so a repeated pair may be a comparer of any
			 // class.
			 return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		 }

		 thisOriginalObject.getAllAttributes();//make sure the collection attribute carries value from the data store.
		 // Done for both sides before the inherited comparison runs, so both objects are loaded
		 // before any attribute is read.
		 thatOriginalObject.getAllAttributes();

		 // The inherited attributes are compared first, and the entries added below go into this
		 // same results object.
		 ObjectCompareResults results = super.compareObject(o, includeDynamic,includeDeep, refMap);
		 MBJDBCProvidersConfigurableServiceCompare obj;

		 try{
			 // If o is not a comparer of this class, only the inherited results are returned and
			 // none of the attributes specific to this type are compared.
			 obj = (MBJDBCProvidersConfigurableServiceCompare) o;
		 }catch(Exception ex){

			 return results;
		 }

		 // The helpers run in this fixed order, which sets the order of the nested entries; each
		 // catches its own exceptions, so every helper runs even if an earlier one fails.
		 compareAttribute_connectionUrlFormatAttr(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_connectionUrlFormatAttr1(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_connectionUrlFormatAttr2(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_connectionUrlFormatAttr3(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_connectionUrlFormatAttr4(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_connectionUrlFormatAttr5(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_databaseName(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_databaseType(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_databaseVersion(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_environmentParms(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_jarsURL(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_portNumber(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_securityIdentity(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_serverName(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_type4DatasourceClassName(obj, results, includeDynamic, includeDeep, refMap);

		 compareAttribute_type4DriverClassName(obj, results, includeDynamic, includeDeep, refMap);

		 // The returned results contain the inherited entries plus one entry for each attribute of
		 // this type that differs.
		 return results;

	 }

	 /**
	  * {@inheritDoc}
	  */	 
	 @Override
	 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		 // Scans this object's attributes in the same order as compareObject and returns true at
		 // the first one that has a value. Attributes compared by the superclass and the two
		 // include flags are not consulted.
		 boolean foundNotNullAttr = false;

		 getOriginalObject();

		 // The cast cannot fail here, because setOriginalObject and the constructor only ever
		 // store this service type or null.
		 logger.trace("hasNotNullAttr() - this original object: "+(MBJDBCProvidersConfigurableService)this.getOriginalObject());
		 try{
			 // An attribute counts only if the has-check passes and the getter returns non-null;
			 // present but null falls through to the next attribute.
			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr()) {
				 logger.trace("connectionUrlFormatAttr="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr() != null) {

					 foundNotNullAttr = true;
					 logger.trace("connectionUrlFormatAttr is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 // Each following block repeats the same two-step test for the next attribute, so the
			 // first attribute with a value ends the scan early.
			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr1()) {
				 logger.trace("connectionUrlFormatAttr1="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr1());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr1() != null) {

					 foundNotNullAttr = true;
					 logger.trace("connectionUrlFormatAttr1 is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr2()) {
				 logger.trace("connectionUrlFormatAttr2="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr2());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr2() != null) {

					 foundNotNullAttr = true;
					 logger.trace("connectionUrlFormatAttr2 is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr3()) {
				 logger.trace("connectionUrlFormatAttr3="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr3());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr3() != null) {

					 foundNotNullAttr = true;
					 logger.trace("connectionUrlFormatAttr3 is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr4()) {
				 logger.trace("connectionUrlFormatAttr4="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr4());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr4() != null) {

					 foundNotNullAttr = true;
					 logger.trace("connectionUrlFormatAttr4 is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasConnectionUrlFormatAttr5()) {
				 logger.trace("connectionUrlFormatAttr5="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr5());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getConnectionUrlFormatAttr5() != null) {

					 foundNotNullAttr = true;
					 logger.trace("connectionUrlFormatAttr5 is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasDatabaseName()) {
				 logger.trace("databaseName="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getDatabaseName());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getDatabaseName() != null) {

					 foundNotNullAttr = true;
					 logger.trace("databaseName is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasDatabaseType()) {
				 logger.trace("databaseType="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getDatabaseType());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getDatabaseType() != null) {

					 foundNotNullAttr = true;
					 logger.trace("databaseType is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasDatabaseVersion()) {
				 logger.trace("databaseVersion="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getDatabaseVersion());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getDatabaseVersion() != null) {

					 foundNotNullAttr = true;
					 logger.trace("databaseVersion is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasEnvironmentParms()) {
				 logger.trace("environmentParms="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getEnvironmentParms());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getEnvironmentParms() != null) {

					 foundNotNullAttr = true;
					 logger.trace("environmentParms is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasJarsURL()) {
				 logger.trace("jarsURL="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getJarsURL());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getJarsURL() != null) {

					 foundNotNullAttr = true;
					 logger.trace("jarsURL is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 // Because portNumber is a primitive, presence alone counts. Example: a port number of
			 // 0 that is set still returns true.
			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasPortNumber()) {
				 logger.trace("portNumber="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getPortNumber());

				 foundNotNullAttr = true;
				 logger.trace("portNumber is not null");

				 return foundNotNullAttr;

			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasSecurityIdentity()) {
				 logger.trace("securityIdentity="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getSecurityIdentity());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getSecurityIdentity() != null) {

					 foundNotNullAttr = true;
					 logger.trace("securityIdentity is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasServerName()) {
				 logger.trace("serverName="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getServerName());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getServerName() != null) {

					 foundNotNullAttr = true;
					 logger.trace("serverName is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 // The two type4 class name attributes are checked last, matching the order of the
			 // helpers in compareObject.
			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasType4DatasourceClassName()) {
				 logger.trace("type4DatasourceClassName="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getType4DatasourceClassName());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getType4DatasourceClassName() != null) {

					 foundNotNullAttr = true;
					 logger.trace("type4DatasourceClassName is not null");

					 return foundNotNullAttr;

				 }  
			 }  

			 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).hasType4DriverClassName()) {
				 logger.trace("type4DriverClassName="+((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getType4DriverClassName());
				 if (((MBJDBCProvidersConfigurableService)this.getOriginalObject()).getType4DriverClassName() != null) {

					 foundNotNullAttr = true;
					 logger.trace("type4DriverClassName is not null");

					 return foundNotNullAttr;

				 }  
			 }  

		 }
		 catch (Exception e){            logger.error(e.toString(), e);
		 }
		 // Returns false when no attribute held a value, or when an exception stopped the scan
		 // before one was found.
		 return foundNotNullAttr;
	 }
}
