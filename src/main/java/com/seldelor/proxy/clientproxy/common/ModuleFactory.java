package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.common.exception.SystemException;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the ProxyCommand that runs a request: the class the request's command name names. One
 * instance per command class is kept and shared.
 */
public class ModuleFactory {

	private static final Logger logger = LogFactory.getLogger(ModuleFactory.class);

	private static final ConcurrentHashMap<String, ProxyCommand> modules = new ConcurrentHashMap<String, ProxyCommand>();

	private ModuleFactory() {
	}

	/**
	 * @param request the request
	 * @return the command that runs it
	 * @throws SystemException when the command name does not name a ProxyCommand class
	 */
	public static ProxyCommand getModule(Request request) throws SystemException {
		String commandName = request.getCommandName();
		ProxyCommand module = modules.get(commandName);
		if (module == null) {
			try {
				Class<? extends ProxyCommand> cls = Class.forName(commandName, false, ModuleFactory.class.getClassLoader()).asSubclass(ProxyCommand.class);
				module = cls.newInstance();
			}
			catch (Exception e) {
				logger.error("No proxy command for " + commandName, e);
				throw new SystemException(e.toString());
			}
			ProxyCommand existing = modules.putIfAbsent(commandName, module);
			if (existing != null) {
				module = existing;
			}
		}
		return module;
	}
}
