/*
 * Orders discovery profiles by name with GuiUtil.localeSensitiveCompare; if either name is unset,
 * the stack trace is printed and the pair counts as equal (0).
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;

import java.util.Comparator;

public class DiscoveryProfileComparator implements Comparator<DiscoveryProfile>{

	public int compare(DiscoveryProfile o1, DiscoveryProfile o2) {
		DiscoveryProfile first = o1;
		DiscoveryProfile second = o2;
		try {
		return GuiUtil.localeSensitiveCompare(first.getName(), second.getName());
		} catch (AttributeNotSetException ae){
			ae.printStackTrace();
		}
		return 0;
	}
}
