package com.seldelor.platform.topo;

import com.seldelor.platform.model.ModelObject;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A piece of configuration content (a configuration file, a database schema) of a computer, and
 * the servers that use it.
 */
public class Content extends AbstractTopoObject {

	private Computer computer_;
	private final Collection<Server> servers_ = new ArrayList<Server>();

	public Content(String name, ModelObject obj) {
		super(name, obj);
	}

	public Computer getComputer() {
		return computer_;
	}

	public void setComputer(Computer computer) {
		computer_ = computer;
	}

	public Collection<Server> getServers() {
		return servers_;
	}
}
