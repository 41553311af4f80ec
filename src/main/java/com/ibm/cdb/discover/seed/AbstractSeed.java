/*
 * Base seed that holds the target IP given at construction, plus a unique key, a scope and an
 * async flag, all set later. Identity rests on toString: equals and hashCode both use the runtime
 * class and the toString text. A subclass that overrides toString therefore changes which seeds
 * count as duplicates.
 */
package com.ibm.cdb.discover.seed;

import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.ibm.cdb.platform.ip.IpSimple;

public abstract class AbstractSeed implements Seed, Cloneable {

	private static final long serialVersionUID = 1L;

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
	
    protected final IpAddress ipAddress_;

    private String key_;

    private Scope scope_;

    private boolean isAsyncDiscovery_;

    public AbstractSeed(IpAddress ip) {
        ipAddress_ = ip;
    }

    public IpAddress getIpAddress() {
        return ipAddress_;
    }

    @Override
    public Seed getLightCopy() {
        // Returns this same instance, so no fields are dropped; a subclass holding data that must
        // not travel with a light copy has to override this.
        return this;
    }

    @Override
    public String getUniqueKey() {
        return key_;
    }

    public void setUniqueKey(String key) {
        key_ = key;
    }

    @Override
    public Scope getScope() {
        return scope_;
    }

    @Override
    public void setScope(Scope scope) {
        scope_ = scope;
    }

    @Override
    public boolean isAsyncDiscovery() {
        return isAsyncDiscovery_;
    }

    @Override
    public void setIsAsyncDiscovery(boolean isAsync) {
        isAsyncDiscovery_ = isAsync;
    }

    /**
     * The default implementation returns false. Override to change the default.
     * 
     */
    @Override
    public boolean isForcedToRunOnRoot() {
        return false;
    }

    @Override
    public IpSimple getTargetIp() {
        // Builds the target from the constructor IP; AbstractSoftwareSeed overrides this to use
        // its session IP instead.
        return IpSimple.create(getIpAddress());
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */
    @Override
	public String toString() {
    	if (ipAddress_ != null) {
    		return IpSimple.toString(ipAddress_);
    	}
    	// A null IP gives empty text, so two seeds of the same class that both have a null IP
    	// compare equal here.
    	return "";
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Equality needs the same runtime class and the same toString text; hashCode is
        // overridden to match.
        return getClass().equals(o.getClass()) && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        // toString is recomputed on every call, so changing a field that feeds it after the seed
        // is placed in a hash set or map leaves it under the old hash.
        return 31 * getClass().hashCode() + toString().hashCode();
    }
}
