package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.platform.util.ModelFactory;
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
		try {
			if (userPreference != null && userPreference.hasPreferences()) {
				for (Preference preference : userPreference.getPreferences()) {
					addUserPreference(preference);
				}
			}
		}
		catch (AttributeNotSetException e) {
			logger.error(e.toString(), e);
		}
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
	 * Stores the user's preference object, holding the preferences, on the server; a user without
	 * one gets one named after the user of the login.
	 *
	 * @param version topology version to store them in
	 * @throws Exception when the server could not store them
	 */
	public void writeUserPreferenceToDatabase(long version) throws Exception {
		if (userPreference == null) {
			userPreference = ModelFactory.newInstance(UserPreference.class);
			userPreference.setUserName(ConnectionInfo.getLoginResult().getSessionContext().getUserName());
		}
		for (Preference preference : preferences.values()) {
			preference.setParent(userPreference);
		}
		userPreference.setPreferences(preferences.values().toArray(new Preference[preferences.size()]));
		ModelObjectRequest request = new ModelObjectRequest("storeObject");
		request.setModelObject(userPreference);
		ServerFacade.getInstance().performAction(request, version);
	}
}
