/*
 * Pairs a Class with the bytes it was defined from.
 */
package com.seldelor.discover.anchor;

class ClassDef {
	private byte[] data;

	private Class<?> cl;

	ClassDef(Class<?> c, byte[] data_) {
		data = data_;
		cl = c;
	}

	Class<?> getClassDef() {
		return (cl);
	}

	byte[] getData() {
		return (data);
	}
}
