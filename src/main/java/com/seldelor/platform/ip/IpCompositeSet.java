package com.seldelor.platform.ip;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A <code>IpCompositeSet</code> represents a combination of IpSets like a range
 * and sub net etc. It can have a set of included or excluded IpSets.
 */
public class IpCompositeSet implements IpSet {

	/**
	 * Set of <code>IpSet</code>s included by this set
	 */
	Set<IpSet> includes_;

	/**
	 * Set of <code>IpSet</code>s excluded by this set
	 */
	Set<IpSet> excludes_;

	
	// map of element includes to element (sub) exclusions
	Map<IpSet, List<IpSet>> elementExcludesMap_;
	
	/**
	 * Composite IpSet constructor
	 */
	public IpCompositeSet() {
		// Insertion-ordered sets keep the order elements were added, which fixes the order
		// toString lists them and the order contains tests them in.
		includes_ = new LinkedHashSet<IpSet>();
		excludes_ = new LinkedHashSet<IpSet>();
		elementExcludesMap_ = new HashMap<IpSet, List<IpSet>>();
	}

	/**
	 * Composite IpSet constructor
	 */
	public IpCompositeSet(Set<IpSet> includes, Set<IpSet> excludes) {
		// The given sets are copied, so later changes to them do not affect this composite.
		includes_ = new LinkedHashSet<IpSet>(includes);
		excludes_ = new LinkedHashSet<IpSet>(excludes);
		elementExcludesMap_ = new HashMap<IpSet, List<IpSet>>();
	}

	/**
	 * Returns included <code>IpSet</code>s
	 */
	public Set<IpSet> getIncludes() {
		// Returns the live set, so callers can add or remove includes directly.
		return includes_;
	}

	/**
	 * Returns excluded <code>IpSet</code>s
	 */
	public Set<IpSet> getExcludes() {
		return excludes_;
	}

	/**
	 * Returns included <code>IpSet</code>s iterator
	 */
	public Iterator<IpSet> getIncludesIterator() {
		return includes_.iterator();
	}

	/**
	 * Returns excluded <code>IpSet</code>s iterator
	 */
	public Iterator<IpSet> getExcludesIterator() {
		return excludes_.iterator();
	}

	/**
	 * Adds a set to the included sets.
	 * @param set
	 */
	public void includeSet(IpSet set) {
		includes_.add(set);
	}

	/**
	 * Adds a set to the excluded sets.
	 * @param set
	 */
	public void excludeSet(IpSet set) {
		excludes_.add(set);
	}

	/**
	 * exclude a set within the scope of another set
	 * @param include
	 * @param exclude
	 */
	public void excludeSet(IpSet include, IpSet exclude) {
		// The exclusion is also added to the global excludes, so contains rejects it everywhere,
		// not only inside include; the map only drives toString grouping.
		excludes_.add(exclude);
		
		List<IpSet> excludeList = elementExcludesMap_.get(include);
		if (excludeList == null) {
			excludeList = new ArrayList<IpSet>();
			elementExcludesMap_.put(include, excludeList);
		}
		excludeList.add(exclude);
	}

	/**
	 * @param ip
	 */
	public boolean contains(IpAddress ip) {
		// if one of Excludes contains it, we exclude it no matter what
		for (IpSet exc : getExcludes()) {
			// Excludes are checked before includes, so an address in both is rejected; with no
			// includes nothing is contained.
			if (exc.contains(ip)) {
				return false;
			}
		}
		// if the Includes contains it, include it
		for (IpSet inc : getIncludes()) {
			if (inc.contains(ip)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param network
	 */
	public boolean overlaps(IpNetwork network) {
		// Only includes are checked, so a network that lies entirely inside an exclude still
		// counts as overlapping.
		for (IpSet ipSet : this.getIncludes()) {
			if (ipSet.overlaps(network)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @return normalized <code>IpCompositeSet</code>
	 */
	public IpCompositeSet flatten() {
		// The per-include exclusion map is not carried over, so the flattened set's toString no
		// longer shows grouped exclusions.
		Set<IpSet> includes = flatten(includes_, true);
		Set<IpSet> excludes = flatten(excludes_, false);
		// A nested include's own excludes become excludes of the flattened set.
		for (IpSet s : includes_) {
			if (s instanceof IpCompositeSet) {
				excludes.addAll(((IpCompositeSet) s).flatten().getExcludes());
			}
		}

		return new IpCompositeSet(includes, excludes);

	}

	/**
	 * Recursively flattens CompositeIpSets.
	 * 
	 * @param sets
	 * @param includes
	 *            - true if its includes otherwise false
	 * @return Set<IpSet>
	 */
	Set<IpSet> flatten(Set<IpSet> sets, boolean includes ) {
		// A HashSet gives up the insertion order of the original sets and drops duplicates by
		// equals.
		Set<IpSet> result = new HashSet<IpSet>();
		for (IpSet s : sets) {
			if (s instanceof IpCompositeSet) {
				Set<IpSet> compList;
				if(includes ) {
				  // For includes a nested composite gives its flattened includes (flatten() adds
				  // its excludes to the outer excludes); for excludes, its flattened excludes.
				  compList = ((IpCompositeSet) s).flatten().getIncludes();	  
				} else {
				  compList = ((IpCompositeSet) s).flatten().getExcludes();	  
				}
				result.addAll(compList);
			} else {
				result.contains(s);
				result.add(s);
			}
		}
		return result;
	}

	public String toString() {
		StringBuilder result = new StringBuilder(""); //$NON-NLS-1$
		boolean first = true;
		for (IpSet includeSet: getIncludes()) {
			if (!first) {
				result.append(", "); //$NON-NLS-1$
			}
			first = false;
			result.append(includeSet);
			// Exclusions added with excludeSet(include, exclude) are printed in parentheses after
			// their include; those added with excludeSet(set) are not printed at all.
			List<IpSet> excludeList = elementExcludesMap_.get(includeSet);
			if (excludeList!=null) {
				for (IpSet exclude: excludeList) {
					result.append(", ("); //$NON-NLS-1$
					result.append(exclude);
					result.append(')');
				}
			}
		}
		return result.toString();
	}

}
