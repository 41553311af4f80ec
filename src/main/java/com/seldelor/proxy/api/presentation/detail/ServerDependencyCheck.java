/*
 * Decides whether a class, given by name, may have dependencies added, by checking it against
 * provider types loaded once from DependencyGenerator. The check method is synchronized, so the
 * lazy load runs once under the class lock.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;

public class ServerDependencyCheck {
	
	private static final Logger logger = LogFactory.getLogger("DependencyCheck");
	
	private static Class[] providers = null;
	@SuppressWarnings("unused")
	private static Class[] dependents = null;
	private static boolean init = false;
	
	@SuppressWarnings({ "rawtypes" })
	private static void init() {
		try {
			dependents = DependencyGenerator.getTypes(1);
			providers = DependencyGenerator.getTypes(2);
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static synchronized boolean shouldEnableAddDependency(String clazz) {
		if(init == false) {
			init();
			// The flag is set even when init() logged a failure, so loading is not retried;
			// providers then stays null and every answer is false.
			init = true;
		}
		
		boolean enable = false;
		try {
			// An unknown class name throws here, is logged, and yields false.
			Class objectClass = Class.forName(clazz);
			if(providers != null) {
				for(int i = 0; i < providers.length; i++) {
					if(providers[i].isAssignableFrom(objectClass)) {
						enable = true;
						break;
					}
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(), e);
		}
		return enable;
	}
}
