/*
 * Holds the Verification entries for one version and database in insertion order, and can be
 * visited as a whole through accept, which calls the Verifications overload of
 * ActionsVisitor.visit.
 */
package com.ibm.cdb.topomgr.migration.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Verifications implements ActionElement {

	private String version = null;
	private String database = null;

	private List<Verification> verifications;

	public Verifications()
	{
		this.version = null;
		this.database = null;
		this.verifications = new ArrayList<Verification>();
	}
	
	public void setVersion(String version){
		this.version = version;
	}

	public String getDatabase()
	{
		return database;
	}

	public String getVersion()
	{
		return version;
	}
	
	public void setDatabase(String database){
		this.database = database;
	}

	public void addVerification(Verification verification){
		verifications.add(verification);
	}

	/**
	 * Returns the internal list itself, not a copy, so any change a caller makes to it alters this
	 * object's contents.
	 */
	public List<Verification> getMigrationVerificationsActions(){
		return verifications;
	}
	
	public void accept(ActionsVisitor visitor) throws IOException {
		visitor.visit(this);
	}

	/**
	 * Appends each entry's description with no separator between entries; an entry whose
	 * description is null adds the text "null".
	 */
	public String toString(){
		
		StringBuilder sb = new StringBuilder();
		sb.append("Verifications for ");
		sb.append(version);
		sb.append(" for database ");
		sb.append(database);
		sb.append("\n");
		
		Iterator it = verifications.iterator();
		while(it.hasNext())
		{
			Verification ma = (Verification) it.next();
			sb.append(ma.getDescription());
		}
		return sb.toString();
	}
}
