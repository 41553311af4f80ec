/*
 * Describes one table's content: its name, layout, class name, generator name and an ordered list
 * of fields. When directGenerator is "true", the fields are hidden from getFields but can still be
 * reached through getAllFields.
 */
package com.seldelor.proxy.api.presentation.detail.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TableContent implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Field> fieldList = new ArrayList<Field>(5);

	private String name;

	private String layout;
	
	private String className;
	
	private String generator;
	
	private String directGenerator;
	
	
	public TableContent() {
		super();
	}
	
	public void setGenerator(String generator){
		this.generator = generator;
	}
	
	public String getGenerator(){
		return this.generator;
	}
	
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getLayout() {
		return layout;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void addField(Field field) {
		this.fieldList.add(field);
	}
	
	/**
	 * Returns a new empty list only when directGenerator is exactly "true"; the check is
	 * case-sensitive, so "TRUE" does not count. Otherwise it returns the stored list itself, as
	 * getAllFields always does.
	 */
	public List<Field> getFields(){
		if(getDirectGenerator()!=null && getDirectGenerator().equals("true"))
			return new ArrayList<Field>();
		
		return fieldList;
	}
	
	public List<Field> getAllFields(){
		return this.fieldList;
	}

	public String getDirectGenerator() {
		return directGenerator;
	}

	public void setDirectGenerator(String directGenerator) {
		this.directGenerator = directGenerator;
	}
}
