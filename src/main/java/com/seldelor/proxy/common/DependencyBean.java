/*
 * Holds one dependency edge between two model objects for display: the dependency itself, its
 * dependent and provider endpoints, a related model object, display names, an application name and
 * a creator tag. The model-object setters store the result of ModelObjectFactory.newInstance at a
 * fixed or given depth, or a CacheWrapper lite object when asked. Localized labels come from the
 * creator tag and from the dependency's runtime type. Equality matches beans first by dependency
 * and then by the GUIDs of both endpoints, which is why hashCode is constant.
 */
package com.seldelor.proxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.io.Serializable;

public class DependencyBean implements Serializable
{

    private static final long serialVersionUID = 1L;
    private String providerName;
    private Dependency dependency;
    private String dependencyString;
    private ModelObject modelObject;
    
    private ModelObject dependent;
    private ModelObject provider;
    private String createdBy;
    private boolean isDependent = false;
    private String applicationName = null;
    /**
     * Depth passed to ModelObjectFactory.newInstance when storing the dependency, the dependent
     * and the provider.
     */
    private static final int DEPTH = 1;
    
	public String getApplicationName() {
		return applicationName;
	}

	
	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
	

    public boolean isDependent() {
    	return isDependent;
    }
    public void setDependent(boolean dependent)
    {
    	isDependent = dependent;
    }
    
    /**
     * @return the createdBy
     */
    public String getCreatedBy() {
    	return createdBy;
    }
    
    /**
     * @return a localized label telling whether the dependency was discovered or added manually
     */
    public String getHowDiscoveryCreated() {
    	// Calling equals on the literals keeps a null createdBy safe: null, like any tag other
    	// than the two discovery tags, gives the manually-added label, while "system" or
    	// "TopologyBuilder" gives the discovered label.
    	if (!"system".equals(createdBy) && !"TopologyBuilder".equals(createdBy)) {
    		return ProxyApiLocalizedMessages.getUIString("dependency.manually_added");
    	}
    	return ProxyApiLocalizedMessages.getUIString("dependency.discovered");
    }

    /**
     * @param createdBy the createdBy to set
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    private static final Logger logger = LogFactory.getLogger(DependencyBean.class);

    private String dependentName;

    /**
     * Delegates with lite set to false, so the full factory instance at DEPTH is stored.
     */
    public void setDependent(ModelObject m)
    {
    	setDependent(m, false);
    }
    /**
     * With lite true the stored dependent is CacheWrapper's lite object; otherwise it is a factory
     * instance at DEPTH.
     */
    public void setDependent(ModelObject m, boolean lite)
    {
    	if(lite){
    		dependent = CacheWrapper.createLiteObject(m);
    	}
    	else{
    		dependent = ModelObjectFactory.newInstance(m, DEPTH);
    	}	
    }

    public void setProvider(ModelObject m)
    {
       setProvider(m, false);
    }
    
    /**
     * Same choice as setDependent, applied to the provider endpoint.
     */
    public void setProvider(ModelObject m, boolean lite)
    {
    	if(lite){
    		provider = CacheWrapper.createLiteObject(m);
    	}
    	else{
    		provider = ModelObjectFactory.newInstance(m, DEPTH);
    	}
    }


    public ModelObject getProvider() {
        return provider;
    }

    public ModelObject getDependent() {
        return dependent;
    }


    public void setDependentName(String n)
    {
    	dependentName = n;
    }
    
    public String getDependentName()
    {
    	return dependentName;
    }
    
    /**
     * The caller picks the depth, unlike the one-argument overload, which always uses depth 2 and
     * neither restores the GUID nor rewrites the object type.
     */
    public void setModelObject(ModelObject mo, int depth)
    {
    	modelObject = ModelObjectFactory.newInstance(mo, depth);
    	// When the factory result has no GUID, the source's GUID is copied over; if the source has
    	// none either, the error is logged and the bean keeps a GUID-less object.
    	if (!modelObject.hasGuid())
        {
            try
            {
                modelObject.setGuid(mo.getGuid());
            }
            catch (AttributeNotSetException e)
            {
                logger.error(e.toString(), e);
            }
        }
        
        // lite objects carry their type as a qualified collation type; keep only the part after the first dot
        if (mo instanceof ModelObjectLite){
        	String collType = ((ModelObjectLite)mo).getCollationType();
        	// With no dot, indexOf gives -1 and the whole string is kept; for example "a.b.c"
        	// becomes "b.c".
        	collType = collType.substring(collType.indexOf(".")+1);
        	modelObject.setObjectType(collType);
        }
    	
    }
    
    public void setModelObject(ModelObject mo)
    {
    	modelObject = ModelObjectFactory.newInstance(mo, 2);
    }
    
    public ModelObject getModelObject()
    {
    	return modelObject;
    }
    
    public void setDependencyString(String dependencyString)
    {
        this.dependencyString = dependencyString;
    }

    public String getDependencyString()
    {
        return dependencyString;
    }

    public Dependency getDependency()
    {
        return dependency;
    }

    public void setDependency(Dependency v)
    {
    	// The factory result is cast back to Dependency, so getDependencyType and equals work on
    	// the stored instance.
    	this.dependency = (Dependency) ModelObjectFactory.newInstance(v, DEPTH);    
    }

    public String getProviderName()
    {
        return providerName;
    }

    public void setProviderName(String v)
    {
        this.providerName = v;
    }

    public String getDependencyType()
    {
        // ServiceDependency is tested before IpDependency, and any other type, including a null
        // dependency, falls through to the transactional label.
        if (dependency instanceof ServiceDependency)
        {
            return ProxyApiLocalizedMessages.getUIString("dependency.service");
        }
        else if (dependency instanceof IpDependency)
        {
            return ProxyApiLocalizedMessages.getUIString("dependency.ip");
        }
        return ProxyApiLocalizedMessages.getUIString("dependency.transactional");
    }



    @Override
	public boolean equals(Object obj)
    {
        if (!(obj instanceof DependencyBean))
        {
            return false;
        }
        try
        {
            DependencyBean other = (DependencyBean) obj;

            Dependency thatDependency = other.getDependency();
            // Two beans with the same dependency reference, including both null, or equal
            // dependencies match without comparing endpoints.
            if (dependency == thatDependency ||
                            (dependency != null && dependency.equals(thatDependency)))
            {
                return true;
            }
            // Without both endpoints on this bean there are no GUIDs to compare, so the beans are
            // unequal.
            if (dependent == null || provider == null)
            {
                return false;
            }

            Guid thisDependentId = dependent.getGuid();
            Guid thisProviderId = provider.getGuid();
            Guid thatDependentId = other.getDependent().getGuid();
            Guid thatProviderId = other.getProvider().getGuid();
            // Both the dependent GUIDs and the provider GUIDs must match; a match on only one
            // endpoint is not enough.
            if (!(thisDependentId.equals(thatDependentId) && thisProviderId
                            .equals(thatProviderId)))
            {
                return false;
            }
            return true;
        }
        catch (Exception e)
        {
            // Failures such as the other bean lacking an endpoint or a GUID are logged and treated
            // as not equal rather than thrown to the caller.
            logger.error(e.toString(), e);
            return false;
        }

    }

    /**
     * Beans may be equal through their dependency objects or through their endpoint GUIDs alone,
     * so no field can be hashed without splitting beans that equals treats as the same; a
     * constant keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

}
