/*
 * Carries a computer system found by discovery for a named template, along with a growing list of
 * extra model objects added one at a time. toString labels the result by the system's FQDN when it
 * has one, otherwise by the fixed text "CS", and then by the template name.
 */
package com.ibm.cdb.discover.result.net;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

import java.util.ArrayList;
import java.util.List;

public class CustomMib2ComputerSystemResult extends AbstractResult {

	private static final long serialVersionUID = -1214078741722382475L;
	private ComputerSystem compsys;
	private String templateName;
	private List<ModelObject> extendedResultsList_ = new ArrayList<ModelObject>();
	
	public ComputerSystem getComputerSystem() {
		return compsys;
	}
	
	public void setComputerSystem(ComputerSystem cs) {
		compsys = cs;
	}

	public void setTemplateName(String tn) {
		templateName = tn;
	}

	public List<ModelObject> getExtendedResults() {
		// Returns the live list rather than a copy, so a caller that adds to or clears it changes
		// this result.
		return extendedResultsList_;
	}
	
	public void addExtendedResult(ModelObject m) {
		extendedResultsList_.add(m);
	}
	
	public String toString() {
		String ret = null;
		// hasFqdn is checked first, so the catch below is not expected to run.
		if (compsys != null && compsys.hasFqdn()) {
			try {
				ret = compsys.getFqdn();
			} catch (AttributeNotSetException e) {
				// we shall not get here.
			}
		}
		// Example: with no system and template "snmp1" the text is "CS for snmp1"; an unset
		// template name yields "CS for null".
		if (ret == null)
			ret = "CS";
		ret += " for " + templateName;
		
		return ret;
	}
}
