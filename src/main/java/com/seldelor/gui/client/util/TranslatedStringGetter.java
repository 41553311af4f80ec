/*
 * Maps fixed English strings for tab buttons, discovery list elements and change history entries
 * to display strings, and falls back to the input when no entry exists. Three static maps are
 * built once at class load from localized message lookups and parallel label arrays. A fourth,
 * locale-specific change-history map is rebuilt on each call to the two-argument method. All
 * lookups go through one shared helper.
 */
package com.seldelor.gui.client.util;

import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.HashMap;
import java.util.Locale;

public class TranslatedStringGetter {
	/**
	 * These static initializers run at class load, so every message lookup happens before any
	 * getter is first called.
	 */
	private static HashMap translationMapOfTabButton = createTranslationMapOfTabButton();
	private static HashMap translationMapOfListElement = createTranslationMapOfListElement();
	private static HashMap translationMapOfChangeHistory = createTranslationMapOfChangeHistory();
	
	private TranslatedStringGetter(){}
	
	
	public static String getTranslatedStringOfTabButton(String englishString){
		return getTranslatedStringUsingMap(englishString, translationMapOfTabButton);
	}
	
	public static String getTranslatedStringOfListElement(String englishString){
		return getTranslatedStringUsingMap(englishString, translationMapOfListElement);
	}
	
	public static String getTranslatedStringOfChangeHistory(String englishString){
		return getTranslatedStringUsingMap(englishString, translationMapOfChangeHistory);
	}
	
	
	/**
	 * Returns the mapped value, or the English string itself when the key is absent or maps to
	 * null; for example "Deleted" becomes its localized value, while an unmapped "Renamed" comes
	 * back unchanged.
	 */
	private static String getTranslatedStringUsingMap(String englishString, HashMap map){
		String translatedString = null;
		translatedString = (String) map.get(englishString);
		if(translatedString==null){
			translatedString = englishString;
		}
		return translatedString;
	}
	
	private static HashMap createTranslationMapOfTabButton() {
		HashMap map = new HashMap();
		map.put("Discovery", GuiNewclientLocalizedMessages.getUIString("discovery_title_discovery"));
		map.put("Topology", GuiNewclientLocalizedMessages.getUIString("topology_title_topology"));
		map.put("Analytics", GuiNewclientLocalizedMessages.getUIString("analytics_title_analytics"));
		return map;
	}
	
	private static HashMap createTranslationMapOfListElement() {
		HashMap map = new HashMap();
		String[] labels = DiscoverySlider.discoveryLabels;
		String[] displayLabels = DiscoverySlider.discoveryDisplayLabels;
		// Pairs the two arrays by index, so displayLabels must be at least as long as labels or an
		// ArrayIndexOutOfBoundsException is thrown; a repeated label keeps the last display label.
		for(int i=0;i<labels.length;i++){
			map.put(labels[i], displayLabels[i]);
		}
		return map;
	}
	
	private static HashMap createTranslationMapOfChangeHistory() {
		HashMap map = new HashMap();
		map.put("Created", ChangeHistory.DISPLAY_CREATED);
		map.put("Deleted", ChangeHistory.DISPLAY_DELETED);
		map.put("Updated", ChangeHistory.DISPLAY_UPDATED);
		map.put("Member added", ChangeHistory.DISPLAY_MEMBER_ADDED);
		map.put("Member deleted", ChangeHistory.DISPLAY_MEMBER_DELETED);
		return map;
	}
	
	/**
	 * Builds a fresh map for the given locale on every call, so the result follows loc rather than
	 * the static change-history map, and returns the translated string rather than the map.
	 */
	public static String createTranslationMapOfChangeHistory(String englishString, Locale loc) {
		HashMap map = new HashMap();
		map.put("Created", ReportsLocalizedMessages.getUIString("changehistory.created", loc));
		map.put("Deleted", ReportsLocalizedMessages.getUIString("changehistory.deleted", loc));
		map.put("Updated", ReportsLocalizedMessages.getUIString("changehistory.updated", loc));
		map.put("Member added", ReportsLocalizedMessages.getUIString("changehistory.member_added", loc));
		map.put("Member deleted", ReportsLocalizedMessages.getUIString("changehistory.member_deleted", loc));
		return getTranslatedStringUsingMap(englishString, map);
	}
	
}
