package com.seldelor.topomgr.topobuilder.osgi;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.topobuilder.TopologyBuildAgent;
import com.ibm.cdb.topomgr.topobuilder.meta.Opt;
import com.ibm.cdb.topomgr.topobuilder.meta.Prop;
import com.ibm.cdb.topomgr.topobuilder.meta.TopoPropertyAnnotation;
import com.ibm.cdb.topomgr.topobuilder.meta.TopoPropertyHandler;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This implementation of the TopologyBuildAgentInfo API augments the
 * setup of common TopologyBuildAgent behaviour.
 */
public class TopologyBuildAgentInfoImpl implements TopologyBuildAgentInfo
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	private static final long serialVersionUID = -3934713103213776118L;

    private static final Logger LOG = LogFactory.getLogger(TopologyBuildAgentInfoImpl.class);
    
    /**
     * OSGi unique id for this agent.
     */
    private String osgiId = null;

    /**
     * Toporeq agent class for this agent
     */
    private String agentClassName = null;
    
    private String simpleName = null;

    /**
     * list of properties annotated to be setup
     */
    private List<PropertyInfo<?,?>> properties = new ArrayList<PropertyInfo<?,?>>();

    /**
     * short (character) options of the type -x defined
     */
    private Set<Character> shortOptions = new HashSet<Character>();

    /**
     * Array of Opt options that this toporeq agent wants
     */
    private Opt[] options = null;

    /**
     * META: Check the agent class' fields' annotations for consistency and build up config
     * information
     * @param osgiId
     * @param agentClassName
     * @throws TopologyAgentProgrammerError
     */
    public TopologyBuildAgentInfoImpl(String osgiId, String agentClassName) throws TopologyAgentProgrammerError
    {
        this.osgiId = osgiId;
        this.agentClassName = agentClassName;
        try
        {
            initMeta();
        }
        catch (TopologyAgentProgrammerError tape)
        {
        	throw tape;
        }
        catch (ClassNotFoundException cnfe)
        {
            LOG.debug("Unable to instantiate agent class", cnfe);
            throw new TopologyAgentProgrammerError(cnfe);
        }
        catch (Throwable th)
        {
            LOG.debug("Unable to instantiate agent class", th);
            throw new TopologyAgentProgrammerError(th);
        }
    }
    
    @SuppressWarnings("unchecked")
   	private Class<TopologyBuildAgent> getAgentClass() throws ClassNotFoundException 
   	{
   		// The agent class is loaded with this class's own loader. The cast is unchecked, so a
   		// class that is not an agent fails only when used.
   		return (Class<TopologyBuildAgent>) Class.forName(agentClassName);
   	}

    /**
     * META: Do initialisation that should be done only once.
     * @throws TopologyAgentProgrammerError
     */
    private void initMeta() throws TopologyAgentProgrammerError, ClassNotFoundException
    {
        //Temp list of Options present in the list of PropertyInfo's:
        List<Opt> optsList = new ArrayList<Opt>();
        //Check and go through the annotations of the topo req agent class:
        Class<TopologyBuildAgent> agentClazz = getAgentClass();
        
        // "com.x.Agent" becomes "Agent". A name with no dot gives lastIndexOf of -1, so +1 keeps
        // the whole name.
        simpleName = agentClazz.getName().substring(agentClazz.getName().lastIndexOf('.') + 1);
        
        // Only fields declared on the agent class itself are scanned, not inherited ones.
        for (Field field : agentClazz.getDeclaredFields())
        {
            Annotation[] anns = field.getDeclaredAnnotations();
            for (Annotation ann : anns)
            {
                // An annotation counts when its own type carries TopoPropertyAnnotation. Other
                // annotations are ignored.
                TopoPropertyAnnotation meta = ann.annotationType().getAnnotation(TopoPropertyAnnotation.class);
                if (meta != null) //This is one recognised topo property annotation:
                {
                    PropertyInfo<?,?> propInfo = new PropertyInfo(field, meta, ann);
                    // Two fields with the same short option collapse to one set entry but still
                    // give two properties, and one argument then feeds both.
                    shortOptions.add(propInfo.getShortOption());
                    properties.add(propInfo);
                    optsList.add(propInfo.getOption());
                }
                else
                {
                    LOG.debug("Skipping unrecognized annotation: " + ann);
                }
            }
        }
        options = optsList.toArray(new Opt[optsList.size()]); //Package it up to return out of here
    }

    /**
     * Instantiate instance of agent class and set all known properties (as was set up during META).
     * @param args args to test all args set up during META.
     *
     * @throws TopologyAgentProgrammerError
     */
    public TopologyBuildAgent setupAgentInstance(Map<Character, String[]> args, boolean doInit)
                  throws TopologyAgentSetupException, TopologyAgentProgrammerError
    {
        TopologyBuildAgent agent = null;
        try
        {
            // A new agent instance is created for every call. It needs an accessible no-argument
            // constructor.
            agent = getAgentClass().newInstance();

            if (args != null)
            {
                //Check that all given args are for this agent:
                for (Character arg : args.keySet())
                {
                    // 'a' is always accepted even though no property declares it. Any other key
                    // must belong to one of this agent's properties.
                    if (!arg.equals('a') && !shortOptions.contains(arg))
                    {
                        throw new TopologyAgentSetupException(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "TopologyBuildAgentInfo.E.0",
                                        String.valueOf(arg)));
                    }
                }
            }

            // Every property is set, including those without an argument, and falls back to its
            // getter or property.
            for (PropertyInfo<?,?> agentProp : properties)
            {
                agentProp.setPropertyValue(args, agent);
            }
            
            if(doInit) {
            	// init() runs only after all fields are populated.
            	agent.init();
            }
            
            return agent;
        }
        catch (ReflectiveOperationException roe)
        {
        	LOG.debug("Problem during instantiation of agent: " + agentClassName, roe);
            throw new TopologyAgentProgrammerError(roe);
        } 
    }

    /**
     * Data to remember for a given annotated property...
     */
    private class PropertyInfo<T, A extends Annotation> implements Serializable {

        private static final long serialVersionUID = -637032051620986463L;
        private static final String COPYRIGHT1 = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

        /**
         * Transient Java field for the toporeq agent
         */
        private transient Field field;

        /**
         * The corresponding handler for this field:
         */
        TopoPropertyHandler<T,A> handler;

        /**
         * Note that this checks that the annotations that annotate the field are supportable.
         * @param field
         * @throws TopologyAgentProgrammerError if the field type is unsupported or could not set annotation on handler.
         */
        PropertyInfo(Field field,
                     TopoPropertyAnnotation meta,
                     A annotation)
                     throws TopologyAgentProgrammerError
        {
            this.field = field;
            //Our hope then is that our field's type is supportable:
            Class<?> fieldType = field.getType();

            Class<?>[] supportedTypes = meta.supportedFieldTypes();
            boolean matching = false;
            for (Class<?> supportedType : supportedTypes)
            {
                // The direction is deliberate: the field type must be the same as, or a supertype
                // of, one supported type.
                if (fieldType.isAssignableFrom(supportedType))
                {
                    matching = true;
                    break;
                }
            }
            if (!matching)
            {
                LOG.debug("Unable to find annotation supported types to field type for field: "
                        + agentClassName + ":" + field.getName() + "");
                throw new TopologyAgentProgrammerError();
            }

            Class<? extends TopoPropertyHandler<?,? extends Annotation>> handlerClazz = meta.handler();

            try
            {
                // The unchecked cast binds the raw handler class to this field's T and A.
                handler = (TopoPropertyHandler<T, A>) (TopoPropertyHandler) handlerClazz.newInstance();
                //Import the annotation into the handler:
                handler.setAnnotation(annotation);
                //Check that the annotation and handler are free of obvious defects:
                checkForProgrammerErrors();
            }
                    catch (TopologyAgentProgrammerError tape)  //Just pass onward
            {
               throw tape;
            }
            catch (Exception e) //Catch all else
            {
                LOG.debug("Problem during instantiation of agent: "
                              + agentClassName + " for field " + field.getName() , e);
                throw new TopologyAgentProgrammerError(e);
            }
        }

        /**
         * Runs once at meta time, so a bad getter or missing name fails when the agent is
         * registered rather than when an agent instance is set up.
         */
        private void checkForProgrammerErrors() throws TopologyAgentProgrammerError
        {
            Prop prop = handler.getProp();
            TopoPropertyHandler.TypeConvertor<T> convertor = handler.getConvertor();

            String getterName = prop.propertyGetter();
            if (getterName != null && getterName.length() > 0)
            {
                //Verify the getter:
                try
                {
                    // Calling the getter once proves it resolves. The value itself is discarded.
                    convertor.getFromPropertyByGetter(getterName);
                }
                catch (TopologyAgentProgrammerError tape) //Just pass on
                {
                	throw tape;
                }
                catch(Throwable th) //Catch all others
                {
                    throw new TopologyAgentProgrammerError(th);
                }
            }
            else
            {
                // An empty property name passes this check; only null is rejected.
                if (prop.propertyName() == null)
                {
                    //Not got the details needed to fill in the properties name or its getter:
                    LOG.debug("Neither property nor getter has beed defined for field: "
                                  + field.getName());
                    throw new TopologyAgentProgrammerError();
                }
            }
        }

        Character getShortOption()
        {
            return getOption().shortName();
        }

        Opt getOption()
        {
            return handler.getOption();
        }

        /**
         * See whether there is an argument for the property of this agent
         * or at least a property or getter.
         *
         * @param args the cmd line arguments provided
         * @param agent the topo req agent, which is to be setup
         * with this property's value
         *
         * @throws TopologyAgentProgrammerError
         * @throws TopologyAgentSetupException
         */
        public void setPropertyValue(Map<Character, String[]> args, TopologyBuildAgent agent)
               throws TopologyAgentProgrammerError, TopologyAgentSetupException
        {
        	TopoPropertyHandler.TypeConvertor<T> convertor = handler.getConvertor();
        	
            T value = null;
            
            Character shortOption = getShortOption();
            // Precedence is: a command-line argument, then the property getter, then the named
            // property with the handler's default.
            if (args != null && args.containsKey(shortOption))
            {
            	String[] argValues = args.get(shortOption);        		
            	if(field.getType().isArray()) {
            		value = (T) convertor.getFromStringArray(argValues);
            	} else {
                	// For a non-array field only the first value is used, and extra values are
                	// ignored. An empty array throws ArrayIndexOutOfBoundsException.
                	value = (T) convertor.getFromString(argValues[0]);    	
            	}	
            }
            else
            {
            	Prop prop = handler.getProp();
            	String getterName = prop.propertyGetter();
            	// This assumes propertyGetter() is non-null, which checkForProgrammerErrors does
            	// not require on the name path.
            	if (!getterName.isEmpty())
            	{
            		value = (T) convertor.getFromPropertyByGetter(getterName);
            	}
            	else
            	{
            		String propertyName = prop.propertyName();
            		// This only logs the fallback. The default is actually applied by
            		// getFromPropertyByName.
            		if(Props.getStringProperty(propertyName) == null) {
            			LOG.debug("Using default value for field: "+ field.getName());
            		}
                	
            		value = (T) ((TopoPropertyHandler.TypeConvertor) convertor)
            				.getFromPropertyByName(propertyName, handler.getDefaultValue());
            	}
            }
        	try {
        		// Needed because annotated agent fields may be private.
        		field.setAccessible(true);
        		field.set(agent, value);
        	} catch (Exception e) {
                LOG.debug("Unable to set field: " + field.getName());
                throw new TopologyAgentProgrammerError(e);
        	}
        }
    }

    public String getUniqueAgentName() {
        String agentName = getAgentName();
        return osgiId + ":" + agentName;
    }

    public String getAgentName()
    {
        return agentClassName;
    }

    public String getOSGiId()
    {
        return osgiId;
    }
    
    public String getSimpleName() 
    {
    	return simpleName;
    }

    public Opt[] getOptions()
    {
        return options;
    }
}
