package com.ibm.cdb.gui.instrumentation;

/* SKELETON */
public class TimingProxyFactory {
}
