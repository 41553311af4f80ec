package com.seldelor.platform.ip;

import com.seldelor.platform.ip.messages.PlatformIpLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.FqdnScope;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Converts a composite IP set to an equivilent CDB model Scope.
 * This is basically achieved by converting the items of interest
 * within the <code>IpSet</code> into Platform model scope items.
 */
public class IpSetToScope {
	
	private static final Logger logger = LogFactory.getLogger(IpSetToScope.class);

	/**
	 * An empty set gives an empty array; any element that cannot be converted makes the whole call
	 * fail with ScopeException.
	 */
	private static ScopeElement[] getScopeElements(Set<IpSet> ipSetSet) throws ScopeException {
		int size = ipSetSet.size();
		List<ScopeElement> elements = new ArrayList<ScopeElement>(size);
		if (size >0) {
			for (IpSet ipSet : ipSetSet) {
				elements.add(convert(ipSet));
			}
		}
		return elements.toArray(new ScopeElement[size]);
	}

	/**
	 * Converts the <code>IpCompositeSet</code> to a <code>Scope</code>
	 * equivilent.
	 * @param scopeName
	 * @param ipSet
	 * @return the scope, or null if ipSet is null
	 * @throws ScopeException 
	 */
	public static Scope convert(String scopeName, IpCompositeSet ipSet) throws ScopeException {
		String msg = "convert(" + scopeName + ", ipSet=" + ipSet + "): "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		logger.debug(msg + "begin"); //$NON-NLS-1$
		
		// The debug message above is built before the null check, so a null ipSet is logged as
		// "ipSet=null".
		if (ipSet == null) {
			return null;
		}
		ScopeElement[] includes = getScopeElements(ipSet.getIncludes());
		ScopeElement[] excludes = getScopeElements(ipSet.getExcludes());
		Scope scope = ScopeFactory.create(scopeName);
		// With no includes the scope is returned without elements, and any excludes are dropped.
		if (includes.length > 0) {
			if (excludes.length > 0) {
				// for the present add excludes to first include
				includes[0].setExcludes(excludes);
			}
			scope.setElements(includes);
		}
		logger.debug(msg + "returning " + scope); //$NON-NLS-1$
		return scope;
	}

	/**
	 * Maps each leaf set to its scope element; a nested IpCompositeSet or any other type reaches
	 * the final branch and throws MalformedIpSetException.
	 */
	private static ScopeElement convert(IpSet ipSet) throws ScopeException {
		

		try {
			// FqdnSet is an IpAddressSet too and is handled by its own branch
			if (ipSet instanceof IpAddressSet && !(ipSet instanceof FqdnSet)) {
				IpAddressSet ipAddressSet = (IpAddressSet) ipSet;
				IpAddress ipAddress = ipAddressSet.getIp();
				IpAddressScope scope = ModelFactory.newInstance(IpAddressScope.class, true);
				scope.setIp(ipAddress.getStringNotation());
				return scope;
			} else if (ipSet instanceof FqdnSet) {
				FqdnSet fqdnSet = (FqdnSet) ipSet;
				IpAddress ipAddress = fqdnSet.getIp();
				FqdnScope scope = ModelFactory.newInstance(FqdnScope.class);
				// An FQDN set whose address has no names gives an FqdnScope with no FQDN set
				// rather than an error.
				if (ipAddress.getFqdns().length > 0) {
					scope.setFqdn(ipAddress.getFqdns()[0].getFqdn());
				}
				return scope;
			} else if (ipSet instanceof IpRangeSet) {
				IpRangeSet ipRangeSet = (IpRangeSet) ipSet;
				IpAddress start = ipRangeSet.getStart();
				IpAddress end = ipRangeSet.getEnd();
	
				IpRangeScope scope = ModelFactory.newInstance(IpRangeScope.class, true);
				scope.setStart(start.getStringNotation());
				scope.setEnd(end.getStringNotation());
				return scope;
			} else if (ipSet instanceof IpNetworkSet) {	
				IpNetworkSet ipNetworkSet = (IpNetworkSet) ipSet;
				IpNetwork network = ipNetworkSet.getNetwork();
				
				IpNetworkScope scope = ModelFactory.newInstance(IpNetworkScope.class, true);
				scope.setIpAddress(network.getSubnetAddress());
				scope.setSubnetMask(network.getNetmask());
				return scope;
			} else {
				Object[] params = new Object[] { ipSet.getClass().getName() };
				throw new MalformedIpSetException(PlatformIpLocalizedMessages.getFormattedString(
						"PLATFORM.IP.E.19", params)); //$NON-NLS-1$
			}
		} catch (AttributeNotSetException e) {
			// this should never happen
			throw new MalformedIpSetException(StringUtils.toString(e)); 
		}
	}
}
