/*
 * Holds one field's content for a table: any number of plain entries and actions, at most one
 * nested entry, and a hidden flag. isNested and isPlain report whether the nested entry or the
 * plain list has been filled, so a field can be both.
 */
package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Field implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Nested nested = null;
	private List<Plain> plainList = new ArrayList<Plain>(5);
	private List<Action> actionList = new ArrayList<Action>(6);


	private boolean hidden = false;

	public Field() {
		super();
	}
	
	public void setHidden(boolean hidden){
		this.hidden = hidden;
	}
	
	public boolean getHidden(){
		return this.hidden;
	}

	public void addAction(Action action){
		actionList.add(action);
	}
	
	public List<Action> getActionList(){
		return actionList;
	}

	/**
	 * Replaces any earlier nested entry rather than adding to a list.
	 */
	public void addNested(Nested nestedField) {
		this.nested = nestedField;
	}

	public void addPlain(Plain plainField) {
		this.plainList.add(plainField);		
	}

	public Nested getNested() {
		return this.nested;
	}
	
	public List<Plain> getPlainList(){
		return this.plainList;
	}

	public boolean isNested() {
		if(nested == null) return false;
		return true;
	}

	public boolean isPlain() {
		if(plainList.isEmpty()) return false;
		return true;
	}

}
