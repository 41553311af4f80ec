/*
 * Compares two message-broker security-profile service model objects, each wrapped in an instance
 * of this class around its original object. compareObject first lets the superclass build a
 * results object, then appends one nested entry per differing attribute from ten
 * attribute-specific methods, each reading the has-flag and getter on both originals.
 * similarObject decides whether two wrappers stand for the same service by checking type, broker
 * and name in that order and stopping at the first mismatch. equals, hashCode and toString key the
 * wrapper on its original's guid, and hasNotNullAttr reports whether any of the ten attributes is
 * set.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBSecurityProfilesConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This is the Compare logic class for the MBSecurityProfilesConfigurableService class.
 */

public class MBSecurityProfilesConfigurableServiceCompare extends MBConfigurableServiceCompare
{
    /**
     * Shared by every instance; it records debug traces of each compared value and error entries
     * for the exceptions that the methods below catch and swallow instead of rethrowing.
     */
    private static Logger logger = LogFactory.getLogger(MBSecurityProfilesConfigurableServiceCompare.class);

    //---------------------------------------------------------------------
    // Instance variables.
    //---------------------------------------------------------------------

    private MBSecurityProfilesConfigurableService originalObject = null;

    //---------------------------------------------------------------------
    // Constructors.
    //---------------------------------------------------------------------

    public MBSecurityProfilesConfigurableServiceCompare(MBSecurityProfilesConfigurableService originalObject)
    {
        // Only the reference is stored, so every later read in the compare methods sees the
        // original's state at the moment of that read, not at construction time.
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null until setOriginalObject is called; compareObject calls
     * getAllAttributes on the original outside any try block, while equals, hashCode and toString
     * catch the resulting failure and fall back instead.
     */
    public MBSecurityProfilesConfigurableServiceCompare() {}

    //---------------------------------------------------------------------
    // Compare methods, excluding attribute specific methods
    // compareAttribute_<attr>(...)
    //---------------------------------------------------------------------

    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // The cast is not guarded, so passing any other ModelObject type throws ClassCastException
        // straight to the caller; a null argument passes the cast and is stored, leaving the
        // wrapper without an original.
        this.originalObject = (MBSecurityProfilesConfigurableService)mo;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        // Returned as ModelObject, so each method in this class casts it back to
        // MBSecurityProfilesConfigurableService before calling the typed has-flags and getters.
        return originalObject;
    }

    /**
     * Override for Object.equals().
     *
     * Here we make the wrapper object use the original object's guid as identity.
     *
     * Wrapper objects constructed on the same original will be considered equal(),
     * with respect to Sets and Maps. 
     */
    @Override
    public boolean equals ( Object o )
    {
        // Any exception in this block yields false: a non-ICompare argument fails the cast, while
        // a null argument, a null original on either side or a null guid on this side throws
        // NullPointerException.
        try
        {
            // The argument only has to be an ICompare, so a wrapper of another compare class whose
            // original carries the same guid also counts as equal.
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // Identity is the guid alone and attribute values play no part, so two wrappers around
            // differently configured objects that share a guid are equal.
            return ( thisOrig.getGuid().equals( thatOrig.getGuid() ) );
        }
        catch(Exception e)
        {
        }

        return false;
    }

    /**
     * Override hashCode().
     */
    @Override
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();

            // Matches equals: wrappers whose originals share a guid produce the same hash, which
            // lets sets and maps treat them as one entry.
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e)
        {
            // Reached when the original or its guid is null, for example on a wrapper built with
            // the no-argument constructor before setOriginalObject has been called.
            return super.hashCode();
        }
    }

    /**
     * Override toString()
     */
    @Override
    public String toString()
    {
        try
        {
            // Example: a wrapper whose original has guid g1 prints as its fully qualified class
            // name followed by " of guid:g1"; a null original makes the concatenation throw and
            // the superclass text is returned.
            return getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
        }
        catch( Exception e){return super.toString();}
    }

    @Override
    public boolean similarObject( ICompare obj )
    {
        // Starts false and turns true at the first failed check; every later block is guarded by
        // !notSimilar, so once one attribute fails the remaining attributes are never read.
        boolean notSimilar = false;

        // A null candidate is never similar and is rejected before either original is touched.
        if(obj == null)
        {
        	return false;
        }

        try
        {
        	// This block only logs; a failure here, such as a null original, is logged and the
        	// checks still run, where the same failure then sets notSimilar and the method returns
        	// false.
        	logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
        	logger.error(e.toString(),e);
        }

			// -----------------------------------------------------------------
			// Start: type checks --------------------------------
			// -----------------------------------------------------------------
			logger.debug("attribute name: "+"type");
			if(!notSimilar)
			{
				try
				{
					Object left = null;
					Object right = null;

					// The getter is read only when the has-flag is set, so an unset type stays
					// null and is handled exactly like a type whose value is null.
					if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasType())
					{
						left = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getType();
						logger.debug("left="+left);
					}

					// Casting the other side's original throws ClassCastException when it is a
					// different model type, and the catch below turns that into a mismatch.
					if(((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasType())
					{
						right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getType();
						logger.debug("right="+right);
					}

					// A type missing on either side counts as a mismatch, even when both are
					// missing: two services that both lack a type are never similar.
					if (left == null || right == null)
					{
						notSimilar = true;
					}
					else
					{
						// Types are compared with equals, so equal values held in distinct objects
						// still match.
						if ( !(left.equals(right)) )
						{
							notSimilar = true;
						}
					}
				}
				catch(Exception e)
				{
					// An exception here is logged and sets notSimilar, so a failed check counts
					// as a mismatch for this attribute.
					logger.error(e.toString(),e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}

			logger.debug("attribute name: "+"broker");
			// Reached only when the type check passed.
			if(!notSimilar)
			{
				try
				{
					Object left = null;
					Object right = null;

					if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasBroker())
					{
						left = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getBroker();
						logger.debug("left="+left);
					}

					if(((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasBroker())
					{
						right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getBroker();
						logger.debug("right="+right);
					}

					if (left == null || right == null)
					{
						notSimilar = true;
					}
					else
					{
						// Brokers are not compared with equals: each is wrapped in its own
						// MBBrokerCompare and that class's similarObject decides. The getters are
						// called again here instead of reusing left and right, which hold the same
						// two values.
						if ( !(new MBBrokerCompare(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getBroker())
						.similarObject(new MBBrokerCompare(((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getBroker()))) )
						{
							notSimilar = true;
						}
					}
				}
				catch(Exception e)
				{
					// As with type, an exception while comparing brokers sets notSimilar, so the
					// broker check fails.
					logger.error(e.toString(),e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}

			logger.debug("attribute name: "+"name");
			// Reached only when the types matched and the brokers were similar.
			if(!notSimilar)
			{
				try
				{
					Object left = null;
					Object right = null;

					if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasName())
					{
						left = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getName();
						logger.debug("left="+left);
					}

					if(((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasName())
					{
						right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getName();
						logger.debug("right="+right);
					}

					// As with type and broker, a name missing on either side fails the check.
					// Example: matching types, similar brokers and names "a" and "a" leave
					// notSimilar false and the method returns true; names "a" and "b" make it
					// return false.
					if (left == null || right == null)
					{
						notSimilar = true;
					}
					else
					{
						if ( !(left.equals(right)) )
						{
							notSimilar = true;
						}
					}
				}
				catch(Exception e)
				{
					logger.error(e.toString(),e);
					// A failure while reading either name also counts as a mismatch, so the method
					// returns false.
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}


		// Reaching this point with notSimilar still false means every check passed.
		if ( !(notSimilar) )
			{
			 return (true);
			}
    	return (false);
    }

    //---------------------------------------------------------------------
    // Attribute-specific-compare methods.
    //---------------------------------------------------------------------

		void compareAttribute_authentication(MBSecurityProfilesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
        // Flag-based rules: presence comes only from hasAuthentication, and the getter is read
        // only on a side whose flag is set. Neither set adds nothing; one side set adds an entry
        // with null for the missing side; both set adds an entry only when != reports the values
        // different. Exceptions, such as a wrongly typed original, are logged and leave results
        // unchanged.
        try
        {
            boolean left  = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasAuthentication();
            boolean right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasAuthentication();

            // Both flags unset means there is no difference, so nothing is written under
            // "authentication".
            if(!left && !right) return;

            if(!left && right)
            {
                results.addNestedResults("authentication",
                    new PrimitiveCompareResults(null,((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getAuthentication()));
            }
            else if(left && !right)
            {
                results.addNestedResults("authentication",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthentication(),null));
            }
            else if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthentication() != ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getAuthentication())
            {
                // Reached only when both flags are set and != reports the two values different;
                // the entry below carries both values, left first.
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceCompare - Diff = authentication");
                results.addNestedResults("authentication",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthentication(),((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getAuthentication()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

		void compareAttribute_authenticationConfig(MBSecurityProfilesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
        // Value-based rules: a side is present only when its flag is set and its getter returns
        // non-null, so a flagged null value counts as absent. Example: left unset and right
        // holding v adds an entry of (null, v); both sides holding equal values adds nothing,
        // since they are compared with equals.
        try
        {
            Object left = null;
            Object right = null;

            if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasAuthenticationConfig())
            {
                left = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthenticationConfig();
                logger.debug("left="+left);
            }

            if(((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasAuthenticationConfig())
            {
                right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getAuthenticationConfig();
                logger.debug("right="+right);
            }
           // Neither side present, so no entry is written under "authenticationConfig".
           if(left == null && right == null) return;

           if(left == null)
           {
               results.addNestedResults("authenticationConfig",
                   new PrimitiveCompareResults(null, right));
           }
           else if(right == null)
           {
               results.addNestedResults("authenticationConfig",
                   new PrimitiveCompareResults(left, null));
           }
           else if(!(left.equals(right)))
           {
// Reached only when both values are non-null and equals reports them different.
logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceCompare - Diff = authenticationConfig");
               results.addNestedResults("authenticationConfig",
                   new PrimitiveCompareResults(left,right));
          }

        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

		void compareAttribute_authorization(MBSecurityProfilesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
        try
        {
            // Same flag-based rules as authentication, with entries recorded under
            // "authorization".
            boolean left  = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasAuthorization();
            boolean right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasAuthorization();

            if(!left && !right) return;

            if(!left && right)
            {
                results.addNestedResults("authorization",
                    new PrimitiveCompareResults(null,((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getAuthorization()));
            }
            else if(left && !right)
            {
                results.addNestedResults("authorization",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthorization(),null));
            }
            else if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthorization() != ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getAuthorization())
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceCompare - Diff = authorization");
                results.addNestedResults("authorization",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthorization(),((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getAuthorization()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

		void compareAttribute_authorizationConfig(MBSecurityProfilesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
        try
        {
            // Unlike authenticationConfig, this uses the flag-based rules: presence comes from
            // hasAuthorizationConfig alone, and two set values are treated as different when !=
            // reports them different.
            boolean left  = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasAuthorizationConfig();
            boolean right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasAuthorizationConfig();

            if(!left && !right) return;

            if(!left && right)
            {
                results.addNestedResults("authorizationConfig",
                    new PrimitiveCompareResults(null,((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getAuthorizationConfig()));
            }
            else if(left && !right)
            {
                results.addNestedResults("authorizationConfig",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthorizationConfig(),null));
            }
            else if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthorizationConfig() != ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getAuthorizationConfig())
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceCompare - Diff = authorizationConfig");
                results.addNestedResults("authorizationConfig",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthorizationConfig(),((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getAuthorizationConfig()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

		void compareAttribute_keyStore(MBSecurityProfilesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
        try
        {
            // Value-based rules as in authenticationConfig: a flagged null key store counts as
            // absent, and two present key stores are compared with equals.
            Object left = null;
            Object right = null;

            if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasKeyStore())
            {
                left = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getKeyStore();
                logger.debug("left="+left);
            }

            if(((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasKeyStore())
            {
                right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getKeyStore();
                logger.debug("right="+right);
            }
           // No key store on either side, so the method ends without adding an entry.
           if(left == null && right == null) return;

           if(left == null)
           {
               results.addNestedResults("keyStore",
                   new PrimitiveCompareResults(null,right));
           }
           else if(right == null)
           {
               results.addNestedResults("keyStore",
                   new PrimitiveCompareResults(left, null));
           }
           else if(!(left.equals(right)))
           {
logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceCompare - Diff = keyStore");
               results.addNestedResults("keyStore",
                   new PrimitiveCompareResults(left,right));
          }

        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

		void compareAttribute_mapping(MBSecurityProfilesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
        try
        {
            // Same flag-based rules as authentication, with entries recorded under "mapping".
            boolean left  = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasMapping();
            boolean right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasMapping();

            if(!left && !right) return;

            if(!left && right)
            {
                results.addNestedResults("mapping",
                    new PrimitiveCompareResults(null,((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getMapping()));
            }
            else if(left && !right)
            {
                results.addNestedResults("mapping",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getMapping(),null));
            }
            else if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getMapping() != ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getMapping())
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceCompare - Diff = mapping");
                results.addNestedResults("mapping",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getMapping(),((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getMapping()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

		void compareAttribute_mappingConfig(MBSecurityProfilesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
        try
        {
            // Value-based rules as in authenticationConfig: a flagged null mapping config counts
            // as absent, and two present values are compared with equals.
            Object left = null;
            Object right = null;

            if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasMappingConfig())
            {
                left = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getMappingConfig();
                logger.debug("left="+left);
            }

            if(((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasMappingConfig())
            {
                right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getMappingConfig();
                logger.debug("right="+right);
            }
           if(left == null && right == null) return;

           if(left == null)
           {
               results.addNestedResults("mappingConfig",
                   new PrimitiveCompareResults(null, right));
           }
           else if(right == null)
           {
               results.addNestedResults("mappingConfig",
                   new PrimitiveCompareResults(left, null));
           }
           else if(!(left.equals(right)))
           {
logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceCompare - Diff = mappingConfig");
               results.addNestedResults("mappingConfig",
                   new PrimitiveCompareResults(left,right));
          }

        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

		void compareAttribute_passwordValue(MBSecurityProfilesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
        try
        {
            // Same flag-based rules as authentication; the values themselves go only into the
            // results entry, since the debug line below names the attribute without its values.
            boolean left  = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasPasswordValue();
            boolean right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasPasswordValue();

            if(!left && !right) return;

            if(!left && right)
            {
                results.addNestedResults("passwordValue",
                    new PrimitiveCompareResults(null,((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getPasswordValue()));
            }
            else if(left && !right)
            {
                results.addNestedResults("passwordValue",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getPasswordValue(),null));
            }
            else if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getPasswordValue() != ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getPasswordValue())
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceCompare - Diff = passwordValue");
                results.addNestedResults("passwordValue",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getPasswordValue(),((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getPasswordValue()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

		void compareAttribute_propagation(MBSecurityProfilesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
        try
        {
            // Same flag-based rules as authentication, with entries recorded under "propagation".
            boolean left  = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasPropagation();
            boolean right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasPropagation();

            if(!left && !right) return;

            if(!left && right)
            {
                results.addNestedResults("propagation",
                    new PrimitiveCompareResults(null,((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getPropagation()));
            }
            else if(left && !right)
            {
                results.addNestedResults("propagation",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getPropagation(),null));
            }
            else if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getPropagation() != ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getPropagation())
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceCompare - Diff = propagation");
                results.addNestedResults("propagation",
                    new PrimitiveCompareResults(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getPropagation(),((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getPropagation()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

		void compareAttribute_trustStore(MBSecurityProfilesConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
        try
        {
            // Value-based rules as in authenticationConfig: a flagged null trust store counts as
            // absent, and two present trust stores are compared with equals.
            Object left = null;
            Object right = null;

            if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasTrustStore())
            {
                left = ((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getTrustStore();
                logger.debug("left="+left);
            }

            if(((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).hasTrustStore())
            {
                right = ((MBSecurityProfilesConfigurableService)obj.getOriginalObject()).getTrustStore();
                logger.debug("right="+right);
            }
           if(left == null && right == null) return;

           if(left == null)
           {
               results.addNestedResults("trustStore",
                   new PrimitiveCompareResults(null,right));
           }
           else if(right == null)
           {
               results.addNestedResults("trustStore",
                   new PrimitiveCompareResults(left, null));
           }
           else if(!(left.equals(right)))
           {
logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBSecurityProfilesConfigurableServiceCompare - Diff = trustStore");
               results.addNestedResults("trustStore",
                   new PrimitiveCompareResults(left,right));
          }

        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

    //---------------------------------------------------------------------
    // Object compare methods. A 2D map tracks which
    // objects have been compared.
    //---------------------------------------------------------------------

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty pair map, so no pair counts as already compared; the four-argument
        // form takes a map so that one map can be shared across several comparisons.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // The originals are read before the try block, and the interface names taken from
        // InterfaceIntrospector are used only for the debug line below.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String  leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String  rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
          logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid()+
            "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        }
        catch( Exception e){logger.error(e.toString(),e);}
        //check to see if this and o have been compared already
        if(refMap.get(this, o) != null)
        {
            // A pair already present in refMap gets an empty result for the two originals instead
            // of a fresh comparison, so a pair met again within the same comparison is not
            // compared a second time. This method never writes to refMap itself.
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        //-------------------------------------
        //Start: Attribute processing ----------
        //-------------------------------------
        //This step is for retrieving all the attributes.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass produces the results object; everything below only adds nested entries to
        // it.
        ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);

        //The code below adds the logic specific to this compare class.
        MBSecurityProfilesConfigurableServiceCompare obj = null;
        try
        {
            // When o wraps a different compare class the cast fails and only the superclass
            // results are returned, with none of the ten attributes below compared.
            obj = (MBSecurityProfilesConfigurableServiceCompare)o;
        }
        catch(Exception ex)
        {
            return results;
        }

        // Each call adds at most one nested entry, named after its attribute, and catches its own
        // exceptions, so one failing attribute does not stop the rest; the order of these calls is
        // the order in which entries are added.
        compareAttribute_authentication(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_authenticationConfig(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_authorization(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_authorizationConfig(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_keyStore(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mapping(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mappingConfig(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_passwordValue(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_propagation(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_trustStore(obj, results, includeDynamic, includeDeep, refMap);

        //-------------------------------------
        //End: Attribute processing ----------
        //-------------------------------------
        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Returns true at the first attribute found set, checking in the same order as
        // compareObject, and false when none is set or an exception is thrown.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: "+((MBSecurityProfilesConfigurableService)this.getOriginalObject()));

        try
        {
        	// Start: Handling authentication
            if (((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasAuthentication())
            {
                logger.trace("authentication="+((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthentication());
                // For flag-based attributes the set flag alone makes the attribute count, whatever
                // value the getter returns.
                foundNotNullAttr = true;
                logger.trace("authentication is not null");

                return foundNotNullAttr;
            }

        	// Start: Handling authenticationConfig
            if (((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasAuthenticationConfig())
            {
                logger.trace("authenticationConfig="+((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthenticationConfig());
                // For authenticationConfig, keyStore, mappingConfig and trustStore the flag alone
                // is not enough: a null value falls through to the next attribute, just as their
                // compare methods treat a flagged null as absent.
                if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthenticationConfig() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("authenticationConfig is not null");

                    return foundNotNullAttr;
                }
            }

        	// Start: Handling authorization
            if (((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasAuthorization())
            {
                logger.trace("authorization="+((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthorization());
                foundNotNullAttr = true;
                logger.trace("authorization is not null");

                return foundNotNullAttr;
            }

        	// Start: Handling authorizationConfig
            if (((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasAuthorizationConfig())
            {
                logger.trace("authorizationConfig="+((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getAuthorizationConfig());
                foundNotNullAttr = true;
                logger.trace("authorizationConfig is not null");

                return foundNotNullAttr;
            }

        	// Start: Handling keyStore
            if (((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasKeyStore())
            {
                logger.trace("keyStore="+((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getKeyStore());
                if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getKeyStore() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("keyStore is not null");

                    return foundNotNullAttr;
                }
            }

        	// Start: Handling mapping
            if (((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasMapping())
            {
                logger.trace("mapping="+((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getMapping());
                foundNotNullAttr = true;
                logger.trace("mapping is not null");

                return foundNotNullAttr;
            }

        	// Start: Handling mappingConfig
            if (((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasMappingConfig())
            {
                logger.trace("mappingConfig="+((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getMappingConfig());
                if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getMappingConfig() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("mappingConfig is not null");

                    return foundNotNullAttr;
                }
            }

        	// Start: Handling passwordValue
            if (((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasPasswordValue())
            {
                logger.trace("passwordValue="+((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getPasswordValue());
                foundNotNullAttr = true;
                logger.trace("passwordValue is not null");

                return foundNotNullAttr;
            }

        	// Start: Handling propagation
            if (((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasPropagation())
            {
                logger.trace("propagation="+((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getPropagation());
                foundNotNullAttr = true;
                logger.trace("propagation is not null");

                return foundNotNullAttr;
            }

        	// Start: Handling trustStore
            if (((MBSecurityProfilesConfigurableService)this.getOriginalObject()).hasTrustStore())
            {
                logger.trace("trustStore="+((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getTrustStore());
                if(((MBSecurityProfilesConfigurableService)this.getOriginalObject()).getTrustStore() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("trustStore is not null");

                    return foundNotNullAttr;
                }
            }

        }
        catch(Exception e)
        {
            // Any exception, such as a null or wrongly typed original, is logged and the method
            // returns false, because every successful check has already returned true.
            logger.error(e.toString(),e);
        }
        return foundNotNullAttr;
    }
}
