package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preferences of the logged in user on the client: the user's preference object from the
 * login, and the named preferences the client reads and changes. Changed preferences are written
 * back to the server when the client saves them.
 */
public class UserPreferenceWrapper {

	private static final Logger logger = LogFactory.getLogger(UserPreferenceWrapper.class);

	private UserPreference userPreference;

	/** Preferences by name */
	private Map<String, Preference> preferences = new LinkedHashMap<String, Preference>();

	/**
	 * @param userPreference the user's preference object, null when the user has none yet
	 */
	public UserPreferenceWrapper(UserPreference userPreference) {
		this.userPreference = userPreference;
	}

	public UserPreference getUserPreference() {
		return userPreference;
	}

	/**
	 * @param name name of a preference
	 * @return the preference, or null when it is not set
	 */
	public Preference getUserPreference(String name) {
		return preferences.get(name);
	}

	/**
	 * Adds a preference, or replaces the one with the same name.
	 */
	public void addUserPreference(Preference preference) {
		try {
			preferences.put(preference.getName(), preference);
		}
		catch (AttributeNotSetException e) {
			logger.error("A preference without a name is ignored", e);
		}
	}

	/**
	 * Stores the preferences on the server.
	 *
	 * @param version topology version to store them in
	 * @throws Exception when the server could not store them
	 */
	public void writeUserPreferenceToDatabase(long version) throws Exception {
		for (Preference preference : preferences.values()) {
			ModelObjectRequest request = new ModelObjectRequest("storeObject");
			request.setModelObject(preference);
			ServerFacade.getInstance().performAction(request, version);
		}
		if (userPreference != null) {
			ModelObjectRequest request = new ModelObjectRequest("storeObject");
			request.setModelObject(userPreference);
			ServerFacade.getInstance().performAction(request, version);
		}
	}
}
